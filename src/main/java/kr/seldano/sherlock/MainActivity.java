/*
 * Abstract main screen for the chord and scale search. onCreate finds views, attaches the click,
 * long-click and tab listeners, and adds two action bar tabs. onResume builds a fresh, empty
 * result adapter and starts a search only on the first resume after creation or after a pause;
 * onPause saves settings and both repositories and unloads sounds. onStart may prompt for an
 * update, then runs the startup check and the subclass's loadContent; onSearchStarted is called
 * after each search thread is launched.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;

import kr.seldano.appetizer.TrialManager;
import kr.seldano.sherlock.drawable.Candidate;
import kr.seldano.sherlock.drawable.ChordRepository;
import kr.seldano.sherlock.drawable.ChordTypes;
import kr.seldano.sherlock.ui.ActionCountView;
import kr.seldano.sherlock.ui.InputPanel;
import kr.seldano.sherlock.ui.PianoView;

public abstract class MainActivity extends BaseActivity {
	/**
	 * True after construction and after each onPause; onResume starts a search only while it is
	 * true, and startSearch clears it.
	 */
	private boolean firstResume = true;
	/**
	 * Created and started on the first startSearch call only, then kept for the life of this
	 * activity instance.
	 */
	private AuthCheckThread startupThread;
	/**
	 * Holds only the newest search thread; earlier ones are flagged cancelled but not joined.
	 */
	private SearchThread searchThread;
	private PianoBitmaps pianoBitmaps;
	private ChordRepository stackDb;

	boolean resumed = false;
	boolean paused = true;

	SoundPoolPlayer soundPlayer;
	ChordTypes lessonDb;
	TrialManager updateChecker;

	ActionCountView actionCount;

	PianoView pianoView;
	TextView titleText;
	InputPanel inputPanel;
	ListView resultList;
	View addStackButton, invertButton, playButton;

	AppListAdapter resultAdapter;
	ArrayList<kr.seldano.sherlock.drawable.Note> selectedNotes;
	ArrayList excludedNotes;

	/**
	 * Appends the candidate to the stack chosen by settings.getStackNumber(), then shows a custom
	 * toast with the step count that addStep returns. A null candidate does nothing: no step is
	 * added and no toast is shown.
	 */
	void addToStack(final Candidate pChord) {
		if (pChord != null) {
			final int count = stackDb.getStack(settings.getStackNumber()).addStep(pChord);

			final View layout = getLayoutInflater().inflate(R.layout.toast_stack_added, null, false);
			layout.setOnClickListener(new PanelClickListener(this));

			final TextView cnt = (TextView) layout.findViewById(R.id.cnt);
			cnt.setText(String.valueOf(count));

			final Toast toast = new Toast(this);
			// Offsets are pixels from the top-right corner; the vertical offset clears the action
			// bar, e.g. a 112-pixel bar gives y = 128.
			toast.setGravity(Gravity.TOP | Gravity.RIGHT, 16, 16 + getActionBar().getHeight());
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
			toast.show();
		}
	}

	/**
	 * The search part runs only once onResume has created resultAdapter, so an earlier call starts
	 * only the auth check thread.
	 */
	void startSearch() {
		if (startupThread == null) {
			startupThread = new AuthCheckThread(this);
			startupThread.start();
		}

		if (resultAdapter != null) {
			if (selectedNotes == null)
				selectedNotes = new ArrayList();

			if (excludedNotes == null)
				excludedNotes = new ArrayList();

			// The old thread is flagged rather than waited for, so two search threads can briefly
			// run at once.
			if (searchThread != null)
				searchThread.cancelled = true;

			searchThread = new SearchThread(this);
			searchThread.start();

			// Cleared so that the firstResume check in onResume does not start a second search.
			firstResume = false;
			onSearchStarted();
		}
	}

	protected void finishAfterDelay(final long pDelay) {
		new FinishScheduler(this, pDelay).start();
	}

	/**
	 * Fetches the shared singletons this screen uses; onCreate calls it after setContentView, so
	 * the fields are set before any listener runs.
	 */
	@Override
	protected void initSettings() {
		super.initSettings();
		pianoBitmaps = PianoBitmaps.getInstance(this);
		soundPlayer = SoundPoolPlayer.getInstance(this);
		lessonDb = ChordTypes.getInstance(this);
		stackDb = ChordRepository.getInstance(this);
		updateChecker = TrialManager.getInstance(this);
	}

	protected abstract void loadContent();

	@Override
	protected String getScreenName() {
		return "메인 화면";
	}

	protected abstract void onSearchStarted();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_PROGRESS);

		setContentView(R.layout.activity_app);
		initSettings();

		keepScreenView = findViewById(R.id.root);

		// These landscape views may be absent from the inflated layout, so every use of them here
		// and in the listeners is null-checked.
		pianoView = (PianoView) findViewById(R.id.pianoviewLand);
		titleText = (TextView) findViewById(R.id.txtTitleLand);

		if (pianoView != null)
			pianoView.setPianoViewListener(new LandscapePianoListener(this));

		addStackButton = findViewById(R.id.btnAddToStackLand);
		invertButton = findViewById(R.id.btnInvertLand);
		playButton = findViewById(R.id.btnPlayLand);

		final NoteEditClickListener clickListener = new NoteEditClickListener(this);
		if (addStackButton != null)
			addStackButton.setOnClickListener(clickListener);

		if (invertButton != null)
			invertButton.setOnClickListener(clickListener);

		if (playButton != null)
			playButton.setOnClickListener(clickListener);

		// The add-to-stack button gets no long-click handler; only invert and play do.
		final NoteEditLongClickListener longClick = new NoteEditLongClickListener(this);
		if (invertButton != null)
			invertButton.setOnLongClickListener(longClick);

		if (playButton != null)
			playButton.setOnLongClickListener(longClick);

		// Not null-checked: the layout must contain the input_panel fragment, or the next line
		// throws.
		inputPanel = (InputPanel) getFragmentManager().findFragmentById(R.id.input_panel);
		inputPanel.setListener(new SelectionCallback(this));

		resultList = (ListView) findViewById(R.id.list_result);

		final ActionBar bar = getActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Tab order matters: onResume selects index 0 for search mode 0 and index 1 for mode 1.
		bar.addTab(bar.newTab().setText(R.string.chord).setTabListener(new FirstTabListener(this)));
		bar.addTab(bar.newTab().setText(R.string.scale).setTabListener(new SecondTabListener(this)));

		pianoBitmaps.setListener(new ErrorReporter(this));
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu pMenu) {
		getMenuInflater().inflate(R.menu.menu_app, pMenu);

		final MenuItem countMenu = pMenu.findItem(R.id.action_countview);
		// The count shows the current adapter's size, or 0 before onResume has created one.
		actionCount = (ActionCountView) android.support.v4.view.MenuItemCompat.getActionView(countMenu);
		if (resultAdapter != null)
			actionCount.setText(resultAdapter.getCount());
		else
			actionCount.setText(0);

		return super.onCreateOptionsMenu(pMenu);
	}

	@Override
	protected void onDestroy() {
		// Frees the piano bitmaps; they are not reloaded unless initSettings runs again.
		pianoBitmaps.recycle();
		resumed = false;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Persists state on every pause. unloadSounds works on a background thread, so sounds may
		// still be unloading when the next onResume runs.
		settings.save();

		lessonDb.save();
		stackDb.save();
		soundPlayer.unloadSounds();

		// Rearms the search that onResume starts.
		firstResume = true;
		paused = true;

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-fetched on each resume, which also marks the player active again. setCallback
		// immediately reports onComplete(-1) whenever no load is in progress.
		soundPlayer = SoundPoolPlayer.getInstance(this);
		soundPlayer.setCallback(new DownloadProgressListener(this));

		final ActionBar bar = getActionBar();

		// A search mode other than 0 or 1 leaves the selected tab unchanged.
		if (settings.getSearchMode() == 0)
			bar.setSelectedNavigationItem(0);
		else if (settings.getSearchMode() == 1)
			bar.setSelectedNavigationItem(1);

		// Runs before the adapter is replaced, so it shows the previous adapter's count, or 0 on
		// the first resume.
		if (actionCount != null) {
			if (resultAdapter != null)
				actionCount.setText(resultAdapter.getCount());
			else
				actionCount.setText(0);
		}

		// Each resume starts from an empty list and reattaches the row listeners to the new
		// adapter.
		resultAdapter = new AppListAdapter(this, new ArrayList());

		if (resultList != null) {
			resultList.setAdapter(resultAdapter);
			resultList.setOnItemClickListener(new StackItemClickListener(this));
			resultList.setOnItemLongClickListener(new StackItemLongClickListener(this));
			resultList.setOnScrollListener(new ListScrollListener(this));
		}
		if (firstResume) {
			startSearch();
			firstResume = false;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Prompts only when the version changed and a last update time is recorded. The threshold
		// is 60 × 24 × 3,600,000 = 5,184,000,000 ms, or 60 days; the L suffixes keep the product
		// from overflowing int. The paid build opens its own store page, any other build the
		// legacy page.
		if (updateChecker.isVersionChanged() && updateChecker.getLastUpdateTime() > 0) {
			// last update more than 60 days ago
			if (updateChecker.getLastUpdateTime() < new Date().getTime() - 60L * 24L * 3600000L) {
				Toast.makeText(getApplicationContext(), "An updated version is available on Google Play.", Toast.LENGTH_SHORT).show();
				startActivity(new Intent("android.intent.action.VIEW", Uri.parse(isPaidVersion() ? "market://details?id=com.example.sherlock" : "market://details?id=com.example.sherlock.legacy")));
			}
		}

		// Runs on every start, not just the first, as does loadContent.
		new StartupChecker(this).startCheck(new LicenseCheckCallback(this));
		loadContent();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
