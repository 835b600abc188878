package kr.seldano.sherlock;

class FirstTabListener implements android.support.v7.a.f {
    final MainActivity activity;
    FirstTabListener(MainActivity a) {
        activity = a;
    }

    /**
     * Selecting stores tab 0, resets any input panel, then refreshes. Unselect and reselect do
     * nothing.
     */
    @Override
    public void a(android.support.v7.a.e tab, android.support.v4.app.z ft) {
        activity.settings.setSearchMode(0);
        if(activity.inputPanel != null) {
            activity.inputPanel.refreshSpinners();
        }
        activity.loadStackData();
    }

    @Override
    public void b(android.support.v7.a.e tab, android.support.v4.app.z ft) {

    }

    @Override
    public void c(android.support.v7.a.e tab, android.support.v4.app.z ft) {
    }
}
