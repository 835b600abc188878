/*
 * Launches the app's launcher activity under Robolectric with native graphics and lets about two
 * seconds of posted UI work run. It then prints the activity's class and title, its action bar
 * tabs, the visible views that carry text, and the message of any shown alert dialog. Last, it
 * draws the decor view into a bitmap and writes it to target/screen.png. start drives the run, and
 * print walks the view tree depth first.
 */
package kr.seldano.sherlock;

import android.app.Activity;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the host's part only. Launches the manifest's launcher activity under Robolectric,
 * takes it to resumed, prints what the screen shows and saves target/screen.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// The launch intent comes from the manifest's launcher entry, so the test names no
		// activity class.
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		final Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start, post-create, resume and visible before
		// it is read.
		final Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
		// Twenty rounds of a 100 ms sleep, each followed by draining the main looper, give work
		// posted from other threads about two seconds to reach the UI thread.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}

		System.out.println("Screen: " + activity.getClass().getName() + " - " + activity.getTitle());
		final ActionBar bar = activity.getActionBar();
		if (bar != null)
			for (int i = 0; i < bar.getTabCount(); i++)
				System.out.println("  tab: " + bar.getTabAt(i).getText() + (bar.getSelectedNavigationIndex() == i ? " (selected)" : ""));
		print(activity.getWindow().getDecorView(), "  ");
		for (android.app.Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog instanceof AlertDialog && dialog.isShowing())
				System.out.println("Dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());

		final View root = activity.getWindow().getDecorView();
		// Math.max(1, ...) keeps the bitmap size legal when the decor view has not been laid out
		// and reports zero width or height.
		final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		final File out = new File("target/screen.png");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("Saved " + out.getAbsolutePath());
	}

	private static void print(final View view, final String indent) {
		// A hidden or gone view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// A text view that has text prints that text. A group prints nothing itself, only its
		// children. Any other leaf prints just its class name, so an empty TextView shows as a
		// bare name.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		else if (!(view instanceof ViewGroup))
			System.out.println(indent + view.getClass().getSimpleName());
		// Children keep the parent's indent, so the output is a flat list in child order rather
		// than an indented tree.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent);
	}
}
