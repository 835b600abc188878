package kr.seldano.sherlock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.ViewGroup;

import com.admixer.AdView;
import com.zenvedex.tridad.TriDLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Play services check with its dialogs and exits, the ads (banner, interstitial,
 * 3D-engine loader, offline dialog, buy buttons) and the analytics the screens send.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	private static final String MISSING = "Google Play services are missing";

	@Before
	public void setUp() throws Exception {
		TestSupport.restart();
	}

	private static App start() {
		return Robolectric.buildActivity(App.class).setup().get();
	}

	/** Sets the package's first install time (read by TrialManager when it is made). */
	private static void installedAgo(long millis) throws Exception {
		final PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
		info.firstInstallTime = System.currentTimeMillis() - millis;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	private static void setOnline(boolean online) {
		final ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI })
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
					online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
	}

	/** The app's own waiting threads of this screen, cut short (their waits allow it), then settled. */
	private static void wake(Activity owner, Class<? extends Thread> cls) throws InterruptedException {
		final List<Thread> found = new ArrayList<Thread>();
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (cls.isInstance(t) && t.isAlive() && owner == ownerOf(t))
				found.add(t);
		assertFalse(cls.getSimpleName() + " not running", found.isEmpty());
		for (Thread t : found)
			t.interrupt();
		TestSupport.settle(400);
	}

	private static Activity ownerOf(Thread t) {
		if (t instanceof PlayServicesCheckThread)
			return ((PlayServicesCheckThread) t).owner.activity;
		if (t instanceof ExitDelayThread)
			return ((ExitDelayThread) t).checker.activity;
		if (t instanceof FinishScheduler)
			return ((FinishScheduler) t).activity;
		return ((NetworkPollThread) t).owner.activity;
	}

	private static boolean running(Activity owner, Class<? extends Thread> cls) {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (cls.isInstance(t) && t.isAlive() && owner == ownerOf(t))
				return true;
		return false;
	}

	/** The shown dialog of this screen whose message holds the text, or null. */
	private static AlertDialog dialog(Activity owner, String text) {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == owner
					&& String.valueOf(shadowOf((AlertDialog) d).getMessage()).contains(text))
				return (AlertDialog) d;
		return null;
	}

	private static String analytics() {
		final StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics"))
			text.append(item.msg).append('\n');
		return text.toString();
	}

	/** True when one logged hit holds every part (a hit's fields come in any order). */
	private static boolean hit(String... parts) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
			boolean all = item.msg.startsWith("hit ");
			for (String part : parts)
				all &= item.msg.contains(part);
			if (all)
				return true;
		}
		return false;
	}

	private static void drainStarted(Activity activity) {
		while (shadowOf(activity).getNextStartedActivity() != null)
			;
	}

	private static void assertMarket(Activity activity, String uri) {
		final Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	// --- Play services

	/** Missing Play services on an old install: the error dialog; cancelling it ends the app. */
	@Test
	public void missingPlayServicesShowsDialogAndCancelExits() throws Exception {
		installedAgo(8L * 24 * 3600000);
		final App main = start();
		wake(main, PlayServicesCheckThread.class);
		final AlertDialog dialog = dialog(main, MISSING + " (1)");
		assertNotNull(dialog);
		assertTrue(hit("&ec=플레이서비스체크", "&ea=실종,") && hit("&ea=실패,", "&el=라이트"));
		assertFalse(main.isFinishing());
		dialog.cancel();
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
	}

	/**
	 * Under a week the error is only logged, but the exit timer still ends the app; installed
	 * services report success and start no timer.
	 */
	@Test
	public void playServicesResultBranches() throws Exception {
		installedAgo(3600000L);
		final App young = start();
		wake(young, PlayServicesCheckThread.class);
		assertNull(dialog(young, MISSING));
		assertFalse(young.isFinishing());
		wake(young, ExitDelayThread.class);
		assertTrue(young.isFinishing());

		final PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
		final App ok = start();
		wake(ok, PlayServicesCheckThread.class);
		assertTrue(hit("&ec=플레이서비스체크", "&ea=성공,"));
		assertFalse(running(ok, ExitDelayThread.class));
		assertNull(dialog(ok, MISSING));
		assertFalse(ok.isFinishing());
	}

	/** A debuggable build: the library is cleared and the app ends after the delay. */
	@Test
	public void debuggableBuildClearsLibraryAndExits() throws Exception {
		final App main = start();
		main.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		assertFalse(main.lessonDb.getChords().isEmpty());
		wake(main, PlayServicesCheckThread.class);
		assertTrue(main.lessonDb.getChords().isEmpty());
		assertTrue(main.lessonDb.getScales().isEmpty());
		assertTrue(hit("&ea=디버거블,"));
		assertNull(dialog(main, MISSING));
		assertFalse(running(main, ExitDelayThread.class));
		assertFalse(main.isFinishing());
		wake(main, FinishScheduler.class);
		assertTrue(main.isFinishing());
	}

	// --- ads

	/** The main screen's banner: received, a click opens the store; other networks record a session while online. */
	@Test
	public void bannerOnMainScreen() throws Exception {
		final App main = start();
		TestSupport.settle(200);
		final ViewGroup container = (ViewGroup) main.findViewById(R.id.adContainer);
		assertTrue(container.getChildAt(0) instanceof AdView);
		assertTrue(hit("&ec=광고", "&ea=수신", "&el=default"));
		drainStarted(main);
		container.getChildAt(0).performClick();
		assertMarket(main, "market://details?id=com.example.sherlock");
		assertTrue(hit("&ec=광고", "&ea=클릭", "&el=default", "&ev=0"));

		final BannerAdListener listener = new BannerAdListener(main);
		final int sessions = main.authManager.getSessionCount();
		listener.onClickedAd("other", null);
		assertEquals(sessions + 1, main.authManager.getSessionCount());
		setOnline(false);
		listener.onClickedAd("other", null);
		assertEquals(sessions + 1, main.authManager.getSessionCount());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	/** The interstitial is shown once per screen; closing it clears it. */
	@Test
	public void interstitialShownAndClosed() throws Exception {
		final App main = start();
		TestSupport.settle(200);
		assertNotNull(main.interstitial);
		final AlertDialog ad = dialog(main, "Ad");
		assertNotNull(ad);
		assertTrue(hit("&ec=전면광고", "&ea=수신", "&el=default"));
		ad.dismiss();
		ShadowLooper.idleMainLooper();
		assertNull(main.interstitial);
		assertTrue(hit("&ec=전면광고", "&ea=닫음"));
	}

	/** Offline the poll shows the buy dialog: buy opens the store, connect and cancel close it, going online dismisses it. */
	@Test
	public void offlineDialog() throws Exception {
		final App main = start();
		TestSupport.settle(200);
		drainStarted(main);
		setOnline(false);
		wake(main, NetworkPollThread.class);
		assertNotNull(main.dialog);
		assertTrue(main.dialog.isShowing());
		assertEquals("Error: Can't connect to a server.", shadowOf(main.dialog).getTitle().toString());
		main.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertNull(main.dialog);
		assertMarket(main, "market://details?id=com.example.sherlock");

		wake(main, NetworkPollThread.class);
		AlertDialog shown = main.dialog;
		shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertNull(main.dialog);
		assertFalse(shown.isShowing());

		wake(main, NetworkPollThread.class);
		shown = main.dialog;
		shown.cancel();
		ShadowLooper.idleMainLooper();
		assertNull(main.dialog);
		assertNull(shadowOf(main).getNextStartedActivity());

		wake(main, NetworkPollThread.class);
		shown = main.dialog;
		setOnline(true);
		wake(main, NetworkPollThread.class);
		assertNull(main.dialog);
		assertFalse(shown.isShowing());
		for (String event : new String[] { "대화상자표시", "구매할게", "연결할게", "취소" })
			assertTrue(event, hit("&ec=인터넷끊김", "&ea=" + event + ","));
	}

	/** Stack and library screens: banner click and buy button open the store; the engine loader's handler renews the banner. */
	@Test
	public void stackAndLibraryAds() throws Exception {
		final ChordStackActivity stack = Robolectric.buildActivity(ChordStackActivity.class).setup().get();
		final Handler stackHolder = engineHandler(stack);
		assertSame(stack, ((ChordStackHolder) stackHolder).activity);
		checkScreenAds(stack, stack.adContainer, "코드스택", stackHolder);
		final LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class).setup().get();
		final Handler libraryHolder = engineHandler(library);
		assertSame(library, ((LibraryHolder) libraryHolder).activity);
		checkScreenAds(library, library.adContainer, "라이브러리", libraryHolder);
		assertTrue(new File(stack.getFilesDir(), "tridad1116").isDirectory());
		boolean failed = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("error"))
			failed |= item.msg.startsWith("TriDLoader - can not load engine");
		assertTrue(failed);
	}

	/** The handler the screen gave its engine loader (which TriDLoader calls once the engine is ready). */
	private static Handler engineHandler(Activity screen) throws Exception {
		final Field loaderField = screen.getClass().getDeclaredField("adLoader");
		loaderField.setAccessible(true);
		final TriDLoader loader = (TriDLoader) loaderField.get(screen);
		assertFalse(loader.ready());
		final Field handler = TriDLoader.class.getDeclaredField("checkedHandler");
		handler.setAccessible(true);
		return (Handler) handler.get(loader);
	}

	private static void checkScreenAds(Activity screen, ViewGroup container, String buyLabel, Handler holder) {
		final AdView banner = (AdView) container.getChildAt(0);
		banner.performClick();
		assertMarket(screen, "market://details?id=com.example.app");
		screen.findViewById(R.id.buy_paid).performClick();
		assertMarket(screen, "market://details?id=com.example.app");
		assertTrue(hit("&ec=유료 구매", "&ea=" + buyLabel + ","));
		holder.sendMessage(holder.obtainMessage());
		ShadowLooper.idleMainLooper();
		assertEquals(1, container.getChildCount());
		assertNotSame(banner, container.getChildAt(0));
		assertTrue(container.getChildAt(0) instanceof AdView);
	}

	// --- analytics

	/**
	 * onStart sends the screen view; with the stats setting off an unauthorized copy is still
	 * not opted out; the search sends its timing with the edition.
	 */
	@Test
	public void screenViewAndOptOut() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences(".pref", Context.MODE_PRIVATE).edit()
				.putBoolean("사용통계", false).commit();
		start();
		TestSupport.settle(300);
		final String log = analytics();
		assertTrue(log, log.contains("opt out true\nopt out false\ndry run false\n"));
		assertTrue(log.contains("hit  메인 화면 {&t=screenview}"));
		assertFalse(log.contains("dropped"));
		assertTrue(hit("&t=timing", "&utv=검색", "&utc=코드", "&utl=라이트"));
	}

	/** The crash reporter installed on start reports a fatal exception and hands it on. */
	@Test
	public void crashReporterChain() throws Exception {
		final Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
		final Throwable[] handed = new Throwable[1];
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable e) {
				handed[0] = e;
			}
		});
		try {
			start();
			final IllegalStateException crash = new IllegalStateException("boom");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			assertSame(crash, handed[0]);
			final String log = analytics();
			assertTrue(log, hit(" 메인 화면 {", "&t=exception", "&exf=1", "&exd=IllegalStateException (@kr.seldano.sherlock.ServicesTest"));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(old);
		}
	}
}
