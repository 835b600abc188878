/*
 * Runs the library screen, where chord patterns and chord types (shown as the scale list) are
 * listed under two tabs and edited in a panel. initSettings loads the shared ChordTypes data, and
 * onCreate builds one adapter per list from it. onCreate also wires the click, tab and edit panel
 * listeners, which reach back into the package-private fields below. onResume restores the tab
 * stored as search mode 0 or 1; onPause saves settings and library data and unloads sounds.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import kr.seldano.sherlock.drawable.ChordType;
import kr.seldano.sherlock.drawable.ChordTypes;
import kr.seldano.sherlock.drawable.ChordPattern;
import kr.seldano.sherlock.drawable.Sequence;
import kr.seldano.sherlock.ui.ActionCountView;
import kr.seldano.sherlock.ui.EditPanel;

/**
 * 라이브러리 화면.
 */
public abstract class LibraryBaseActivity extends BaseActivity {
    /**
     * Loaded in initSettings, before onCreate builds both adapters from its getChords and
     * getScales results.
     */
    ChordTypes chordTypes;
    ListView chordList;
    ListView scaleList;
    EditPanel editPanel;
    ChordAdapter chordAdapter;
    ScaleAdapter scaleAdapter;
    /**
     * Assigned in onCreateOptionsMenu and null before that, so other callers check for null before
     * using it.
     */
    ActionCountView actionCountView;

    private SoundPoolPlayer soundPlayer;

    /**
     * 목록 영역의 가중치를 조정한다.
     * @param expand 편집 패널이 표시되는지 여부
     */
    final void setListWeight(boolean expand) {
        // Only landscape layouts change the list weight; in portrait the call does nothing.
        if (getResources().getBoolean(R.bool.isLandscape)) {
            // 가로 모드일 경우에만 동작하도록
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) findViewById(R.id.list_view_switcher).getLayoutParams();
            if (expand) {
                // With the panel shown the list area gets weight 3; with it hidden, weight 0.
                param.weight = 3.0f;
            } else {
                param.weight = 0;
            }
        }
    }

    /**
     * 항목을 새로 추가할 떄.
     */
    private void addItem() {
        Sequence seq;
        // Tab 1 creates a ChordType (scale list). Any other tab creates a ChordPattern (chord list).
        int current_tab = settings.getSearchMode();
        if (current_tab == 1) {
            // A new item starts with an empty name and a single value of 0.
            seq = new ChordType("", new int[]{0});
        } else {
            seq = new ChordPattern("", new int[]{0});
        }
        // A non-null tag marks the item as new. LibraryEditCallback.onSave adds a tagged item to
        // the data once and then clears the tag; items without a tag are only refreshed.
        seq.setTag(true);
        editPanel.setEditing(seq);
        editPanel.setPanelVisible(true);
        setListWeight(true);
    }

    @Override
    protected void initSettings() {
        // chordTypes must be set here, because onCreate builds both adapters from it.
        super.initSettings();

        // 데이터 로딩
        chordTypes = ChordTypes.getInstance(this);
    }

    @Override
    protected String getScreenName() {
        return "라이브러리 화면";
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open edit panel and restores the list weight. Only when the panel
        // is hidden does it leave the screen.
        if (editPanel.isShown()) {
            editPanel.setPanelVisible(false);
            setListWeight(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        keepScreenView = findViewById(R.id.root);

        // 리스트뷰 초기화
        chordList = (ListView) findViewById(R.id.list_chord);
        scaleList = (ListView) findViewById(R.id.list_scale);
        chordAdapter = new ChordAdapter(this, chordTypes.getChords());
        chordList.setAdapter(chordAdapter);
        // Lets focusable children of each row, such as the checkbox, take focus.
        chordList.setItemsCanFocus(true);
        scaleAdapter = new ScaleAdapter(this, chordTypes.getScales());
        scaleList.setAdapter(scaleAdapter);
        scaleList.setItemsCanFocus(true);
        chordList.setOnItemClickListener(new ChordClickListener(this));
        scaleList.setOnItemClickListener(new ScaleClickListener(this));

        // 편집 패널 초기화
        editPanel = (EditPanel) getFragmentManager().findFragmentById(R.id.edit_panel);
        // The callback keeps the lists, the counts and the action bar mode in step with saves,
        // deletes and panel visibility.
        editPanel.setListener(new LibraryEditCallback(this));

        // 액션바 & 탭 구성
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Tab mode is needed for the two tabs below. LibraryEditCallback switches to standard mode
        // while the panel is shown and back to tabs when it is hidden.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        ActionBar.Tab tab = actionBar.newTab().setText(R.string.chord).setTabListener(new ChordTabListener(this));
        // Tabs are indexed in the order added: chord is 0 and scale is 1, matching the search mode
        // values that onResume passes to setSelectedNavigationItem.
        actionBar.addTab(tab);

        tab = actionBar.newTab().setText(R.string.scale).setTabListener(new ScaleTabListener(this));
        actionBar.addTab(tab);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_library, menu);

        // Get the MenuItem for the action item
        MenuItem itemActionCount = menu.findItem(R.id.action_count);
        // Get the ActionView for that MenuItem
        actionCountView = (ActionCountView) android.support.v4.view.MenuItemCompat.getActionView(itemActionCount);

        // 카운트 세팅
        int current_tab = settings.getSearchMode();
        // Mode 0 shows the chord count and mode 1 the scale count; any other value leaves the
        // count unset.
        if (current_tab == 0) {
            actionCountView.setText(chordAdapter.getCount());
        } else if (current_tab == 1) {
            actionCountView.setText(scaleAdapter.getCount());
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            addItem();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Settings and library data are written on every pause, so changes made on this screen are
        // stored before it leaves the foreground.
        settings.save();
        chordTypes.save();
        soundPlayer.unloadSounds();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched after super.onResume() on each resume, and released in onPause.
        soundPlayer = SoundPoolPlayer.getInstance(this);
        // Each resume starts with the edit panel hidden and the list area at weight 0.
        editPanel.setPanelVisible(false);
        setListWeight(false);
        ActionBar actionBar = getActionBar();
        int current_tab = settings.getSearchMode();
        if (current_tab == 0) {
            // Restores the tab saved as search mode: 0 selects the chord tab, 1 the scale tab, and
            // any other value leaves the selection as it is.
            actionBar.setSelectedNavigationItem(0);
            if (actionCountView != null) {
                actionCountView.setText(chordAdapter.getCount());
            }
        } else if (current_tab == 1) {
            actionBar.setSelectedNavigationItem(1);
            if (actionCountView != null) {
                actionCountView.setText(scaleAdapter.getCount());
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
