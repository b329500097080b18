package com.melderel.computercourse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melderel.computercourse.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * Brings the app to the foreground with the launcher, as Android would, and tells whether the
     * app-open ad showed: once dismissed, a shown ad is replaced by the next one loaded.
     */
    private static boolean launcherShowsOpenAd(boolean showOpenAd, boolean removed, boolean store) {
        FireBaseInitializeApp app = (FireBaseInitializeApp) RuntimeEnvironment.getApplication();
        FastSave.getInstance().saveBoolean("REMOVE_ADS", removed);
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", store);
        EUGeneralHelper.is_show_open_ad = showOpenAd;
        // A stub ad is replaced only after it is shown, dismissed and refetched, so a new
        // reference means it showed.
        AppOpenAd loaded = app.appOpenManager.appOpenAd;
        // Starting the launcher brings the process to the foreground, which calls onStart and so
        // showAdIfAvailable.
        try (ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup()) {
            return app.appOpenManager.appOpenAd != loaded;
        } finally {
            // the app goes to the background, as the next start expects
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void showsOnStartOnlyWhenSwitchedOnWithAdsOn() {
        // Runs androidx startup, which sets up the process lifecycle that the manager observes.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Each case turns off one condition: switch, REMOVE_ADS, store flag; only the last has all
        // three on.
        assertFalse(launcherShowsOpenAd(false, false, true));
        assertFalse(launcherShowsOpenAd(true, true, true));
        assertFalse(launcherShowsOpenAd(true, false, false));
        assertTrue(launcherShowsOpenAd(true, false, true));
    }
}
