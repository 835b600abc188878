/*
 * Stores the picked spinner position as the current stack number and refreshes the items, so
 * spinner positions must match stack indices in stackStore.
 */
package kr.seldano.sherlock.ui;

import android.view.View;
import android.widget.AdapterView;

class StackSpinnerListener implements AdapterView.OnItemSelectedListener {
    final StackPanel panel;
    StackSpinnerListener(StackPanel panel){
        this.panel = panel;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        panel.settings.setStackNumber(i);
        panel.refreshItems();
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {

    }
}
