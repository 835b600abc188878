/*
 * Shows a dialog urging the paid edition when the network drops, and closes it when the network
 * returns. The dialog is kept in the shared app.dialog field, so both callbacks work on one
 * instance.
 */
package kr.seldano.sherlock;

import android.app.AlertDialog;

class AdDialogController implements NetworkListener {
    final App app;

    AdDialogController(App app) {
        this.app = app;
    }

    @Override
    public void onConnected() {
        // 연결됨: 대화상자 있다면 닫기
        if (app.dialog != null) {
            app.dialog.dismiss();
            // Clearing the field lets the next disconnect build a fresh dialog.
            app.dialog = null;
        }
    }

    @Override
    public void onDisconnected() {
        // 끊어짐: 구매를 유도하는 대화상자 표시
        if (app.dialog == null) {
            // The null check above stops repeated disconnect events from stacking dialogs. Only
            // one is shown until onConnected clears the field.
            app.dialog = new AlertDialog.Builder(app)
                    .setTitle("Error: Can't connect to a server.")
                    .setMessage("You're using an AD-ware version of Sherlock. As you know, an ad-ware requires an internet connection to receive and send data. \nIf you want to use this app offline, you can purchase and use a Paid version instead.")
                    .setPositiveButton("Buy a Paid", new OfflineBuyListener(this))
                    .setNegativeButton("Connect Now", new OfflineConnectListener(this))
                    .setOnCancelListener(new OfflineCancelListener(this))
                    .create();
            app.dialog.show();
            app.trackEventWithLabel("인터넷끊김", "대화상자표시", app.authManager.getTimeSinceInstall());
        }
    }
}
