/*
 * Builds and shows the licence agreement dialog for MainActivity. The constructor reads a raw HTML
 * resource into styled text only while the update checker says the prompt has not been shown.
 * showEula then opens a dialog only if that text exists, wiring accept, refuse and cancel to
 * listeners that set the prompt flag or finish the activity.
 */
package kr.seldano.sherlock;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import kr.seldano.sherlock.drawable.StringIds;

public final class EulaDialog {
	final MainActivity activity;
	private Spanned eulaText;
	
	protected EulaDialog(MainActivity activity, int resId) {
		this.activity = activity;
		eulaText = null;
		if (!activity.updateChecker.isPromptShown()) {
			
			StringBuilder buffer = new StringBuilder();
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(
							new InputStreamReader(
									activity.getResources().openRawResource(resId), "utf-8"
									));
				String line;
				// readLine drops line breaks, so lines are joined with nothing between them.
				while ((line = reader.readLine()) != null) {
			        buffer.append(line);
			    }
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			// On a missing resource or a read error the exceptions are only printed and whatever
			// was read, possibly nothing, is still converted, so eulaText becomes non-null and
			// showEula still shows a dialog.
			eulaText = Html.fromHtml(buffer.toString());
		}
	}
	
	protected void showEula() {
		if (eulaText != null) {
			new AlertDialog.Builder(activity)
					.setTitle("End User License Agreement")
					.setMessage(eulaText)
					.setOnCancelListener(new EulaCancelListener(this))
					.setPositiveButton(StringIds.accept, new EulaAcceptListener(this))
					.setNegativeButton(StringIds.refuse, new EulaRefuseListener(this))
					.create().show();
		}
	}
}
