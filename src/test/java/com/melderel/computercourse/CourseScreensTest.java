package com.melderel.computercourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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
import com.melderel.computercourse.activity.CourseDescriptionActivity;
import com.melderel.computercourse.activity.CourseDetailsActivity;
import com.melderel.computercourse.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    /** Taps row k of a screen's list and returns the intent that the tap started. */
    private static Intent tap(Activity activity, RecyclerView list, int k) {
        list.findViewHolderForAdapterPosition(k).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_course_details)).getText().toString();
    }

    private static Intent topicIntent(int posi, int topic) {
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("posi", posi)).setup().get();
        return tap(details, details.findViewById(R.id.rv_courseDetails), topic);
    }

    @Test
    public void launcherListsTheNineCoursesAndOpensTheTappedOne() {
        RuntimeEnvironment.setQualifiers("h1200dp");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv_course = main.findViewById(R.id.rv_course);
        assertEquals(9, rv_course.getAdapter().getItemCount());
        for (int k = 0; k < 9; k++) {
            TextView name = rv_course.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.tv_coursename);
            Intent intent = tap(main, rv_course, k);
            assertEquals(CourseDetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(k, intent.getIntExtra("posi", -1));
            // the row is named as the course screen it opens is titled
            assertEquals(name.getText().toString(), text(Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get()));
        }
    }

    @Test
    public void courseDetailsShowsTheTopicsAndOpensTheTappedOne() {
        ActivityController<CourseDetailsActivity> controller = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("posi", 1)).setup();
        CourseDetailsActivity details = controller.get();
        RecyclerView topics = details.findViewById(R.id.rv_courseDetails);
        assertEquals("एमएस एक्सल", text(details));
        assertEquals(7, topics.getAdapter().getItemCount());
        Intent intent = tap(details, topics, 3);
        assertEquals(CourseDescriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
        assertEquals("Excel", intent.getStringExtra("keys"));
        assertEquals("फॉर्मूला टैब का उपयोग करना", intent.getStringArrayListExtra("stringarray").get(3));
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void courseOutsideTheNineHasNoTopics() {
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("posi", 9)).setup().get();
        assertNull(((RecyclerView) details.findViewById(R.id.rv_courseDetails)).getAdapter());
    }

    @Test
    public void topicPageShowsTheTopicAndItsContent() {
        CourseDescriptionActivity page = Robolectric.buildActivity(CourseDescriptionActivity.class, topicIntent(1, 3)).setup().get();
        assertEquals("फॉर्मूला टैब का उपयोग करना", text(page));
        ListView content = page.findViewById(R.id.rv_courseDescription);
        assertEquals(1, content.getAdapter().getCount());
        View row = content.getAdapter().getView(0, null, content);
        assertEquals(R.layout.excel_formulas_tab, row.getSourceLayoutResId());
    }

    /** Sets the three things the banner rests on: REMOVE_ADS, the network and the store flag. */
    private static void setAds(boolean removed, boolean online, boolean store) {
        FastSave.getInstance().saveBoolean("REMOVE_ADS", removed);
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", store);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void bothScreensShowTheBannerOnlyWithAdsOnlineAndAStoreInstall() {
        Intent details = new Intent().putExtra("posi", 1);
        Intent topic = topicIntent(1, 3);
        for (boolean[] ads : new boolean[][]{{false, true, true}, {true, true, true}, {false, false, true}, {false, true, false}}) {
            setAds(ads[0], ads[1], ads[2]);
            boolean on = !ads[0] && ads[1] && ads[2];
            for (Activity screen : new Activity[]{start(CourseDetailsActivity.class, details), start(CourseDescriptionActivity.class, topic)}) {
                ViewGroup ad_layout = screen.findViewById(R.id.ad_layout);
                assertEquals(on ? View.VISIBLE : View.GONE, ad_layout.getVisibility());
                assertEquals(on, ad_layout.getChildCount() == 1 && ad_layout.getChildAt(0) instanceof AdView);
            }
        }
    }

    @Test
    public void backOnTopicPageShowsTheLoadedInterstitialOnlyWithAdsOn() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent topic = topicIntent(1, 3);
        // ads on at resume and at back; then ads off at back (removed, not a store install); then
        // ads on at back but none loaded, the device having been offline at resume
        boolean[][] cases = {{false, true}, {true, true}, {false, false}};
        for (int i = 0; i <= cases.length; i++) {
            boolean offlineAtResume = i == cases.length;
            setAds(false, !offlineAtResume, true);
            CourseDescriptionActivity page = start(CourseDescriptionActivity.class, topic);
            if (!offlineAtResume) {
                setAds(cases[i][0], true, cases[i][1]);
            }
            EUGeneralHelper.is_show_open_ad = true;
            page.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page.isFinishing());
            // only a shown interstitial clears the app-open switch
            assertEquals(i == 0, !EUGeneralHelper.is_show_open_ad);
        }
    }
}
