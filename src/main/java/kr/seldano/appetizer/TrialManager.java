package kr.seldano.appetizer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;

import java.util.Date;

import org.json.JSONObject;

/**
 * Licence and trial state of this copy, one per process. The state is kept in a SecureStore and
 * read once when the instance is made; the licence request is sent at the same time. Only a
 * success answer from the server authorizes the copy (the store keeps what the server said): no
 * key, no setting and no date does.
 */
public final class TrialManager {
	private static final String STORE_NAME = ".appetizer";

	// keys of the stored state
	private static final int KEY_AUTHORIZED = 1;
	private static final int KEY_STATUS = 2;
	private static final int KEY_PROMPT_SHOWN = 3;
	private static final int KEY_SESSIONS = 4;
	private static final int KEY_VERSION = 5;

	private static TrialManager instance;

	private final Context context;
	private final SecureStore store;

	private String versionName;
	private int versionCode;
	private long firstInstallTime;
	private long lastUpdateTime;

	private boolean authorized = false;
	private int authStatus = 0;
	private boolean promptShown = false;
	private int sessionCount = 0;
	private int savedVersionCode;
	private boolean enabled = true;

	private TrialManager(Context context) {
		this.context = context;
		this.store = new SecureStore(context, STORE_NAME, context.getPackageName());

		try {
			final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;
			versionCode = info.versionCode;
			firstInstallTime = info.firstInstallTime;
			lastUpdateTime = info.lastUpdateTime;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		savedVersionCode = versionCode;

		loadState();
		sendRequest();
	}

	public static synchronized TrialManager getInstance(Context context) {
		if (instance == null) {
			instance = new TrialManager(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Reads the stored state. When the store can't be read (no file, or its cipher fails) the
	 * defaults stay: not authorized, status 0, prompt not shown.
	 */
	private synchronized void loadState() {
		try {
			final JsonPrefs prefs = store.openPrefs();
			authorized = prefs.getBoolean(KEY_AUTHORIZED, false);
			authStatus = prefs.getInt(KEY_STATUS, 0);
			promptShown = prefs.getBoolean(KEY_PROMPT_SHOWN, false);
			sessionCount = prefs.getInt(KEY_SESSIONS, 0);
			savedVersionCode = prefs.getInt(KEY_VERSION, versionCode);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the state. When the store's cipher fails nothing is written and memory keeps the
	 * state.
	 */
	public synchronized void saveState() {
		try {
			final PrefWriter writer = store.openWriter();
			writer.putBoolean(KEY_AUTHORIZED, authorized);
			writer.putInt(KEY_STATUS, authStatus);
			writer.putBoolean(KEY_PROMPT_SHOWN, promptShown);
			writer.putInt(KEY_SESSIONS, sessionCount);
			writer.putInt(KEY_VERSION, versionCode);
			writer.commit();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the licence request with the path of the app's APK. A request that can't be built is
	 * reported and leaves the state as it is.
	 */
	private void sendRequest() {
		try {
			new AuthRequest(context, context.getPackageCodePath()).request(new AuthAnswer());
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/** True only after a success answer, and while enabled. */
	public synchronized boolean isAuthorized() {
		return enabled && authorized;
	}

	/** The status of the last answer: 1638 when this copy failed the check, 0 before any answer. */
	public synchronized int getAuthStatus() {
		return authStatus;
	}

	public String getVersionName() {
		return versionName;
	}

	/** Milliseconds since the package was first installed. */
	public long getTimeSinceInstall() {
		return new Date().getTime() - firstInstallTime;
	}

	/** True when the installed version differs from the one the stored state was saved with. */
	public synchronized boolean isVersionChanged() {
		return savedVersionCode != versionCode;
	}

	/** The time the package was last updated, in milliseconds. */
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	/** True once the EULA has been accepted. */
	public synchronized boolean isPromptShown() {
		return promptShown;
	}

	public synchronized void setPromptShown(boolean promptShown) {
		this.promptShown = promptShown;
	}

	/** A disabled manager never reports the copy authorized. */
	public synchronized void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public synchronized void recordSession() {
		sessionCount++;
	}

	public synchronized int getSessionCount() {
		return sessionCount;
	}

	/**
	 * The answer to the licence request. The status is the answer's "code"; only a success answer
	 * authorizes. Without a network nothing changes.
	 */
	final class AuthAnswer implements AuthListener {
		@Override
		public void onSuccess(JSONObject result) {
			synchronized (TrialManager.this) {
				authorized = true;
				authStatus = result.optInt("code", authStatus);
			}
			saveState();
		}

		@Override
		public void onFailure(JSONObject error) {
			synchronized (TrialManager.this) {
				authorized = false;
				authStatus = error.optInt("code", authStatus);
			}
			saveState();
		}

		@Override
		public void onLocalCheck() {
			// offline: keep what was stored
		}
	}
}
