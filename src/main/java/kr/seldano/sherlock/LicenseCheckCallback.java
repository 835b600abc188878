/*
 * Handles the result of the startup check. Each result logs a "플레이서비스체크" event whose value is the
 * number of whole days since install. Codes 1, 3, 9 and any unlisted code go through
 * showErrorDialog, which shows a GooglePlayServicesUtil error dialog only after a week. Code 2
 * shows that dialog directly after three weeks. Code 63078 clears lessonDb, disables the update
 * checker and schedules the activity to finish 30 seconds later.
 */
package kr.seldano.sherlock;

import android.app.Dialog;

import com.google.android.gms.common.GooglePlayServicesUtil;

class LicenseCheckCallback implements StartupCallback {
    final MainActivity activity;
    LicenseCheckCallback(MainActivity a) {
        activity = a;
    }

    // elapsed time is reported in whole days
    @Override
    public void onStartupOk() {
        // Integer division truncates milliseconds to whole days: 1814400000 ms gives 21, and
        // 86399999 ms gives 0.
        activity.trackEventWithLabel("플레이서비스체크", "성공", activity.updateChecker.getTimeSinceInstall() / 24L / 60L / 60L / 1000L);
    }

    @Override
    public void onStartupError(int errorCode) {
        switch (errorCode) {
            case 0:
                activity.trackEventWithLabel("플레이서비스체크", "성공?", activity.updateChecker.getTimeSinceInstall() / 24L / 60L / 60L / 1000L);
                break;
            case 1:
                activity.trackEventWithLabel("플레이서비스체크", "실종", activity.updateChecker.getTimeSinceInstall() / 24L / 60L / 60L / 1000L);
                showErrorDialog(errorCode);
                break;
            case 2:
                // three weeks
                if(activity.updateChecker.getTimeSinceInstall() > 1814400000L) {
                    activity.trackEventWithLabel("플레이서비스체크", "업그레이드요망", activity.updateChecker.getTimeSinceInstall() / 24L / 60L / 60L / 1000L);
                    GooglePlayServicesUtil.getErrorDialog(errorCode, activity, 0, null).show();
                }
                break;
            case 3:
                activity.trackEventWithLabel("플레이서비스체크", "불능", activity.updateChecker.getTimeSinceInstall() / 24L / 60L / 60L / 1000L);
                showErrorDialog(errorCode);
                break;
            case 9:
                activity.trackEventWithLabel("플레이서비스체크", "무효", activity.updateChecker.getTimeSinceInstall() / 24L / 60L / 60L / 1000L);
                showErrorDialog(errorCode);
                break;
            case 63078:
                activity.trackEventWithLabel("플레이서비스체크", "디버거블", activity.updateChecker.getTimeSinceInstall() / 24L / 60L / 60L / 1000L);
                // The data is cleared and update checks are turned off before the delayed finish
                // is scheduled, so both take effect while the activity is still open.
                activity.lessonDb.clear();
                activity.updateChecker.setEnabled(false);
                activity.finishAfterDelay(30000L);
                break;
            default:
                activity.trackEventWithLabel("플레이서비스체크", "응?", activity.updateChecker.getTimeSinceInstall() / 24L / 60L / 60L / 1000L);
                showErrorDialog(errorCode);
                break;
        }
	}

    private void showErrorDialog(int errorCode) {
        // one week
        if(activity.updateChecker.getTimeSinceInstall() > 604800000L) {
            activity.trackEventWithLabel("플레이서비스체크", "실패", activity.updateChecker.getTimeSinceInstall() / 24L / 60L / 60L / 1000L);
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, activity, 0, new ExitOnCancelListener(this));
            errorDialog.show();
        }
    }
}
