package kr.seldano.sherlock;

class SecondTabListener implements android.support.v7.a.f {
    final MainActivity activity;
    SecondTabListener(MainActivity a) {
        activity = a;
    }

    /**
     * Same as FirstTabListener but stores tab 1. Keep the two in step.
     */
    @Override
    public void a(android.support.v7.a.e tab, android.support.v4.app.z ft) {
        activity.settings.setSearchMode(1);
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
