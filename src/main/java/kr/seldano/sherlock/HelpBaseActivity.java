/*
 * Runs the help screen. onCreate sets up the analytics checkbox, version text, a section promoting
 * the paid edition and a credits line, each varying with isPaidVersion(). onClick routes taps on
 * the link views to view or send intents, logging an analytics event before each one. A sound
 * player is fetched in onResume and its sounds are unloaded in onPause. Several lifecycle
 * overrides only call through to the superclass.
 */
package kr.seldano.sherlock;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import kr.seldano.appetizer.TrialManager;

/**
 * 도움말 화면.
 */
public abstract class HelpBaseActivity extends BaseActivity {
    /**
     * Held from onResume to onPause so that onPause can call unloadSounds on the same instance.
     */
    private SoundPoolPlayer soundPlayer;

    @Override
    protected void initSettings() {
        super.initSettings();
    }

    @Override
    protected String getScreenName() {
        return "도움말 화면";
    }

    /**
     * 버튼 클릭, 링크 클릭 시.
     * @param target 클릭한 버튼 등의 뷰
     */
    public void onClick(View target) {
        // Looked up once per click. Every branch uses it to stamp its event with the days since
        // install.
        TrialManager trial = TrialManager.getInstance(this);
        // The view id selects the branch; an id that matches none of them does nothing.
        int id = target.getId();
        if (id == R.id.link_to_website) {
            // getTimeSinceInstall() is divided by 1000, 60, 60 and 24 to turn milliseconds into
            // days, so 172,800,000 logs as 2. Every branch below uses the same conversion.
            trackEventWithLabel("링크", "웹사이트", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.vendor.example/android/sherlock/")));
        }
        else if (id == R.id.link_to_community) {
            trackEventWithLabel("링크", "구글커뮤니티", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://plus.google.com/communities/COMMUNITY_ID")));
        }
        else if (id == R.id.link_to_review) {
            trackEventWithLabel("링크", "리뷰", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            // The review link opens the store page of whichever edition is running, chosen by
            // isPaidVersion().
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(isPaidVersion() ? "market://details?id=example.vendor.sherlock" : "market://details?id=example.dev.sherlock")));
        }
        else if (id == R.id.link_to_sendmail) {
            trackEventWithLabel("링크", "이메일", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            // ACTION_SEND with a text/plain type lets the user pick any app that can send text.
            // The subject is the app name, a space and the version name, so version 1.2 ends the
            // subject with " 1.2".
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support.sherlock@vendor.example"});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " " + TrialManager.getInstance(this.getApplicationContext()).getVersionName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
        else if (id == R.id.link_to_translate) {
            trackEventWithLabel("링크", "번역", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.google.com/spreadsheet/ccc?key=SPREADSHEET_KEY&usp=sharing")));
        }
        else if (id == R.id.buy_paid) {
            // The branches from here on log under the marketing category rather than the link
            // category. They open the paid edition's store page and other store listings.
            trackEventWithLabel("마케팅", "유료 버전", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=example.vendor.sherlock")));
        }
        else if (id == R.id.link_to_chordwheel) {
            trackEventWithLabel("마케팅", "코드휠", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=example.dev.chordwheel")));
        }
        else if (id == R.id.link_to_guitarchord) {
            trackEventWithLabel("마케팅", "기타코드", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=example.dev.guitar.chord")));
        }
        else if (id == R.id.link_to_ukulele) {
            trackEventWithLabel("마케팅", "우쿨렐레", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=example.dev.ukulele.chord")));
        }
        else if (id == R.id.link_to_moreapps) {
            trackEventWithLabel("마케팅", "더많은앱", trial.getTimeSinceInstall() / 1000 / 60 / 60 / 24);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/search?q=pub:ExampleDev")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        keepScreenView = findViewById(R.id.root);

        CheckBox chkSendAnalytics = (CheckBox) findViewById(R.id.chkSendAnalytics);
        // The box first shows the stored preference. The listener is attached only after both
        // branches below, so this initial setChecked does not write back into settings.
        chkSendAnalytics.setChecked(settings.isUseStats());
        if (isPaidVersion()) {
            // Paid edition: the box stays enabled and its compound drawables are removed.
            chkSendAnalytics.setCompoundDrawables(null, null, null, null);
        } else {
            // AD 버전은 선택 해제할 수 없음
            chkSendAnalytics.setEnabled(false);
            settings.setUseStats(true);
        }
        chkSendAnalytics.setOnCheckedChangeListener(new AnalyticsToggleListener(this));

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.txtVersion)).setText(TrialManager.getInstance(this.getApplicationContext()).getVersionName());

        // The section promoting the paid edition is hidden when the paid edition is already
        // running.
        if (isPaidVersion()) {
            findViewById(R.id.section_paid).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.text_thanks_to)).setText(Html.fromHtml(
                isPaidVersion()
                ? "<font color='#aa66cc'>Sam Example</font> (<i>android-midi-lib; under Apache License 2.0</i>)<br/>\n" +
                  "<font color='#aa66cc'>polyglot</font> (<i>translation in Deutsch</i>)"
                : "<font color='#aa66cc'>polyglot</font> (<i>translation in Deutsch</i>)"
        ), TextView.BufferType.SPANNABLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_help, menu);
        // The base class still gets its call after the help menu is inflated; the value it returns
        // decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // soundPlayer is assigned in onResume, which always runs before onPause.
        soundPlayer.unloadSounds();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A player is fetched on every resume to pair with the unload in onPause. Here it is
        // fetched before super.onResume(), while the library screen fetches it after.
        soundPlayer = SoundPoolPlayer.getInstance(this);
        super.onResume();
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
