package kr.seldano.appetizer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import kr.seldano.sherlock.App;
import kr.seldano.sherlock.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The licence and trial state, and what the app does with a failed check. */
@RunWith(RobolectricTestRunner.class)
public class TrialManagerTest {
	private final ByteArrayOutputStream err = new ByteArrayOutputStream();
	private PrintStream oldErr;
	private Application app;

	@Before
	public void setUp() throws Exception {
		TestSupport.restart();
		app = RuntimeEnvironment.getApplication();
		oldErr = System.err;
		System.setErr(new PrintStream(err, true));
	}

	@After
	public void tearDown() {
		System.setErr(oldErr);
	}

	private String stderr() {
		return new String(err.toByteArray());
	}

	/** The start sends the request; the blank address fails in RequestThread; the copy stays unauthorized. */
	@Test
	public void licenceRequestIsSentAndLeavesCopyUnauthorized() throws Exception {
		TestSupport.signPackage();
		Robolectric.buildActivity(App.class).setup();
		for (int i = 0; i < 30 && !stderr().contains("RequestThread.run"); i++)
			TestSupport.settle(100);
		assertTrue(stderr(), stderr().contains("MalformedURLException"));
		assertTrue(stderr().contains("at kr.seldano.appetizer.RequestThread.run"));

		final TrialManager manager = TrialManager.getInstance(app);
		assertFalse(manager.isAuthorized());
		assertEquals(0, manager.getAuthStatus());
	}

	/** Offline the request is not sent (onLocalCheck) and the state stays as it was. */
	@Test
	public void offlineRequestIsNotSent() throws Exception {
		final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI })
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, true, NetworkInfo.State.DISCONNECTED));
		TestSupport.signPackage();
		final TrialManager manager = TrialManager.getInstance(app);
		TestSupport.settle(300);
		assertFalse(stderr(), stderr().contains("RequestThread"));
		assertFalse(manager.isAuthorized());
		assertEquals(0, manager.getAuthStatus());
	}

	/**
	 * A failure answer records its status (one without a code keeps it, offline keeps it); nothing
	 * the app or a user can set authorizes the copy, not even after a restart.
	 */
	@Test
	public void failureAnswerIsRecordedAndNothingAuthorizes() throws Exception {
		final TrialManager manager = TrialManager.getInstance(app);
		final AuthListener answer = manager.new AuthAnswer();
		answer.onFailure(new JSONObject().put("code", 1638));
		assertEquals(1638, manager.getAuthStatus());
		answer.onFailure(new JSONObject());
		answer.onLocalCheck();
		assertEquals(1638, manager.getAuthStatus());
		assertFalse(manager.isAuthorized());

		manager.setEnabled(true);
		manager.setPromptShown(true);
		manager.recordSession();
		manager.saveState();
		assertFalse(manager.isAuthorized());
		TestSupport.restart();
		assertFalse(TrialManager.getInstance(app).isAuthorized());
	}

	/**
	 * Status 1638: the 30 s auth check of a running main screen opens the store page (its
	 * lessonDb.save() then throws on the blank cipher, so it does not get to finish); a new
	 * screen's search thread opens the store page and finishes.
	 */
	@Test
	public void failedCheckSendsUserToStore() throws Exception {
		final App running = Robolectric.buildActivity(App.class).setup().get();
		TestSupport.settle(300);
		while (shadowOf(running).getNextStartedActivity() != null)
			;
		TrialManager.getInstance(app).new AuthAnswer().onFailure(new JSONObject().put("code", 1638));
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getClass().getName().equals("kr.seldano.sherlock.AuthCheckThread")) {
				final Field activity = t.getClass().getDeclaredField("activity");
				activity.setAccessible(true);
				if (activity.get(t) == running)
					t.interrupt();
			}
		TestSupport.settle(300);
		assertStore(shadowOf(running).getNextStartedActivity());

		final App main = Robolectric.buildActivity(App.class).setup().get();
		TestSupport.settle(500);
		assertStore(shadowOf(main).getNextStartedActivity());
		assertTrue(main.isFinishing());
	}

	private static void assertStore(Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=kr.seldano.sherlock", intent.getDataString());
	}
}
