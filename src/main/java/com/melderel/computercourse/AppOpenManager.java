/*
 * Keeps an app-open ad loaded and shows it each time the whole process comes to the foreground.
 * The activity callbacks keep currentActivity pointing at the activity last started or resumed,
 * and the ad is shown over that activity. The process lifecycle observer's onStart runs
 * showAdIfAvailable. A shown ad sets isShowingAd, and its dismissal clears the ad and the flag,
 * then loads the next ad.
 */
package com.melderel.computercourse;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an app-open ad and shows it over the current activity each time the app comes to the
 * foreground, unless EUGeneralHelper.is_show_open_ad is false or ads are off.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    final FireBaseInitializeApp myApplication;
    /**
     * Null while no ad is loaded; each ad is dropped once its dismissal arrives.
     */
    AppOpenAd appOpenAd = null;
    Activity currentActivity;
    boolean isShowingAd = false;

    public AppOpenManager(FireBaseInitializeApp myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    public void fetchAd() {
        // Only onAdLoaded is handled, so a failed load leaves appOpenAd null and the next
        // foreground start tries again.
        AppOpenAd.load(myApplication, EUGeneralHelper.ad_mob_open_ads_ad_id, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    public void showAdIfAvailable() {
        // With no ad yet, this foreground start only begins a load; the ad shows at the next one.
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        // Both reads default to false, so ads count as on only once the store flag has been saved
        // true and REMOVE_ADS is not true.
        boolean is_ads_on = !FastSave.getInstance().getBoolean("REMOVE_ADS", false)
                && FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
        if (isShowingAd || !EUGeneralHelper.is_show_open_ad || !is_ads_on) {
            return;
        }
        // Set before show() so that the shown and dismissed events reach this manager.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // This is a process-wide start: it fires when the app as a whole returns to the
        // foreground, not for each activity.
        showAdIfAvailable();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only for the same activity, since onActivityStarted may already have stored a
        // newer one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
