/*
 * Drives the launcher, the course screen and the topic screen through taps, as a user would. It
 * checks the intents each tap starts, the titles and lists each screen shows, and when banners and
 * interstitials appear. Ad conditions are set through setAds before a screen is built, and screens
 * are chained by feeding one screen's recorded intent to the next.
 */
package com.melderel.computercourse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;
import com.melderel.computercourse.EUGeneralHelper;
import com.melderel.computercourse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    /**
     * setup() runs create, start, post-create and resume, so the screen is laid out before its
     * views are read.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps row k of a screen's list and returns the intent that the tap started. */
    private static Intent tap(Activity screen, int list, int k) {
        ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(k).itemView.performClick();
        // Removes the recorded intent, so each tap reads only its own; this is null if the tap
        // started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Pause then resume, as on returning to the screen, so the onResume work runs a second time.
     */
    private static Activity resumedTwice(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().pause().resume().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, hence the tall
     * screen below.
     */
    private static MainActivity launcher() {
        // tall enough for every course row
        RuntimeEnvironment.setQualifiers("h1200dp");
        return start(MainActivity.class, new Intent());
    }

    /**
     * Launcher row posi opens the course screen, whose row topic gives the intent for the topic
     * page; for example, (1, 3) leads to Excel's fourth topic.
     */
    private static Intent topicIntent(int posi, int topic) {
        return tap(start(CourseDetailsActivity.class, tap(launcher(), R.id.rv_course, posi)), R.id.rv_courseDetails, topic);
    }

    /**
     * The course and topic screens both put their title in tv_course_details.
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_course_details)).getText().toString();
    }

    /** Sets the three things that ads rest on: REMOVE_ADS, the network and the store flag. */
    private static void setAds(boolean removed, boolean online, boolean store) {
        FastSave.getInstance().saveBoolean("REMOVE_ADS", removed);
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", store);
        // A null active network makes EUGeneralClass.isOnline report offline.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void launcherListsTheNineCoursesAndOpensTheTappedOne() {
        MainActivity main = launcher();
        RecyclerView rv_course = main.findViewById(R.id.rv_course);
        assertEquals(9, rv_course.getAdapter().getItemCount());
        for (int k = 0; k < 9; k++) {
            TextView name = rv_course.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.tv_coursename);
            Intent intent = tap(main, R.id.rv_course, k);
            assertEquals(CourseDetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(k, intent.getIntExtra("posi", -1));
            // each row is named as the course screen that it opens is titled
            assertEquals(name.getText().toString(), title(start(CourseDetailsActivity.class, intent)));
        }
    }

    @Test
    public void courseDetailsShowsTheTopicsAndOpensTheTappedOne() {
        // Row 1 of the launcher is Excel: it has seven topics, and topic 3 carries its position,
        // the key Excel and the full topic list.
        CourseDetailsActivity details = start(CourseDetailsActivity.class, tap(launcher(), R.id.rv_course, 1));
        assertEquals("एमएस एक्सल", title(details));
        assertEquals(7, ((RecyclerView) details.findViewById(R.id.rv_courseDetails)).getAdapter().getItemCount());
        Intent intent = tap(details, R.id.rv_courseDetails, 3);
        assertEquals(CourseDescriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
        assertEquals("Excel", intent.getStringExtra("keys"));
        assertEquals("फॉर्मूला टैब का उपयोग करना", intent.getStringArrayListExtra("stringarray").get(3));
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void courseOutsideTheNineHasNoTopics() {
        // posi 9 is one past the last course (0 to 8): the screen leaves its list without an
        // adapter rather than failing.
        CourseDetailsActivity details = start(CourseDetailsActivity.class, new Intent().putExtra("posi", 9));
        assertNull(((RecyclerView) details.findViewById(R.id.rv_courseDetails)).getAdapter());
    }

    @Test
    public void topicPageShowsTheTopicAndItsContent() {
        CourseDescriptionActivity page = start(CourseDescriptionActivity.class, topicIntent(1, 3));
        assertEquals("फॉर्मूला टैब का उपयोग करना", title(page));
        ListView content = page.findViewById(R.id.rv_courseDescription);
        // A topic's content is one list item inflated from that topic's own layout, here
        // excel_formulas_tab.
        assertEquals(1, content.getAdapter().getCount());
        assertEquals(R.layout.excel_formulas_tab, content.getAdapter().getView(0, null, content).getSourceLayoutResId());
    }

    @Test
    public void bothScreensShowTheBannerOnlyWithAdsOnlineAndAStoreInstall() {
        Intent details = new Intent().putExtra("posi", 1);
        // Built once, before any ad state changes, and reused for every case.
        Intent topic = topicIntent(1, 3);
        // The first row meets all three conditions and each later row breaks one. For {false,
        // false, true}, on is !false && false && true, which is false, so the banner is hidden and
        // empty.
        for (boolean[] ads : new boolean[][]{{false, true, true}, {true, true, true}, {false, false, true}, {false, true, false}}) {
            setAds(ads[0], ads[1], ads[2]);
            boolean on = !ads[0] && ads[1] && ads[2];
            // resumed twice, as when the user comes back to the screen: one banner still
            for (Activity screen : new Activity[]{resumedTwice(CourseDetailsActivity.class, details), resumedTwice(CourseDescriptionActivity.class, topic)}) {
                ViewGroup ad_layout = screen.findViewById(R.id.ad_layout);
                assertEquals(on ? View.VISIBLE : View.GONE, ad_layout.getVisibility());
                // A hidden layout must also be empty: without ads, no banner is even added.
                assertEquals(on, ad_layout.getChildCount() == 1 && ad_layout.getChildAt(0) instanceof AdView);
            }
        }
    }

    /**
     * Opens the topic page online or not, sets REMOVE_ADS and the store flag as they are at back,
     * presses back and tells whether an interstitial showed; the page closes only once it is dismissed.
     */
    private static boolean backShowsInterstitial(Intent topic, boolean onlineAtResume, boolean removed, boolean store) {
        // At resume the ads are on and the store flag is true, so only onlineAtResume decides
        // whether an interstitial loads.
        setAds(false, onlineAtResume, true);
        CourseDescriptionActivity page = start(CourseDescriptionActivity.class, topic);
        // The flags change after resume so the back press sees them; the device is now online
        // whatever the resume saw.
        setAds(removed, true, store);
        page.onBackPressed();
        // Read before idling: a shown ad's dismissal arrives through the main looper, and the page
        // finishes only then.
        boolean closedAtOnce = page.isFinishing();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        // a shown interstitial is dropped and keeps the app-open ad away
        boolean shown = page.ad_mob_interstitial == null && !EUGeneralHelper.is_show_open_ad;
        // A shown interstitial means the page waited; with none, the page finished at the press.
        assertEquals(shown, !closedAtOnce);
        return shown;
    }

    @Test
    public void backOnTopicPageShowsTheLoadedInterstitialOnlyWithAdsOn() {
        // Runs the startup initializers so the process lifecycle is set up as on a real start.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent topic = topicIntent(1, 3);
        assertTrue(backShowsInterstitial(topic, true, false, true));
        assertFalse(backShowsInterstitial(topic, true, true, true));
        assertFalse(backShowsInterstitial(topic, true, false, false));
        // offline at resume: no interstitial loaded
        assertFalse(backShowsInterstitial(topic, false, false, true));
    }
}
