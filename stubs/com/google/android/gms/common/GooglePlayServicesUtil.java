// Stand-in for Google Play services' GooglePlayServicesUtil: availability check and error dialog.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

public final class GooglePlayServicesUtil {
	private GooglePlayServicesUtil() {
	}

	/** 0 when the package com.google.android.gms is installed, else 1 (missing). */
	public static int isGooglePlayServicesAvailable(Context context) {
		try {
			context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return 0;
		} catch (PackageManager.NameNotFoundException e) {
			return 1;
		}
	}

	/** A plain dialog saying Play services are missing; null without an activity to show it on. */
	public static Dialog getErrorDialog(int code, Activity activity, int requestCode,
			DialogInterface.OnCancelListener cancelListener) {
		if (activity == null)
			return null;
		return new AlertDialog.Builder(activity)
				.setMessage("Google Play services are missing (" + code + ").")
				.setOnCancelListener(cancelListener)
				.create();
	}
}
