/*
 * Shows one course's title and description list and manages its banner and interstitial ads.
 * onCreate reads the position, keys string and title list from the launching intent and hands
 * position and keys to the CustomeDescription adapter. Each onResume checks the saved REMOVE_ADS
 * and GOOGLE_PLAY_STORE_USER_ONLY flags and network state, then either loads a fresh banner plus
 * an interstitial or hides the ad container. A back press shows the loaded interstitial when
 * allowed and finishes once it is dismissed or fails; otherwise it finishes at once.
 */
package com.melderel.computercourse.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melderel.computercourse.EUGeneralClass;
import com.melderel.computercourse.EUGeneralHelper;
import com.melderel.computercourse.R;
import com.melderel.computercourse.adapter.CustomeDescription;

import java.util.ArrayList;

public class CourseDescriptionActivity extends AppCompatActivity {
    Context context;
    ImageView iv_back_descri;
    ListView rv_courseDescription;
    TextView tv_course_details;
    /**
     * A one-element array holding an empty string, passed to the adapter as its string array.
     */
    String[] blankarr = {""};

    //  Ads
    RelativeLayout rel_ad_layout;
    InterstitialAd ad_mob_interstitial;
    AdRequest banner_adRequest, interstitial_adRequest;
    AdView adView;
    AdManagerAdView adManagerAdView;
    AdManagerAdRequest banner_manager_request,interstitial_manager_request;
    AdManagerInterstitialAd adManagerInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_description);

        // Set true on every create; DisplayInterstitialAd sets it back to false once an
        // interstitial is shown.
        EUGeneralHelper.is_show_open_ad = true;
        getSupportActionBar().hide();
        changeStatusBarColor();
        InitDifine();

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which selects the first title.
        int intPosition = intent.getIntExtra("position", 0);
        String keysdata = intent.getStringExtra("keys");
        ArrayList<String> titlearray = intent.getStringArrayListExtra("stringarray");

        // The stringarray extra must be present and hold an entry at intPosition; for example,
        // position 2 needs a list of at least three titles, or get throws.
        tv_course_details.setText(titlearray.get(intPosition));

        CustomeDescription adapterDescription = new CustomeDescription(context, intPosition, blankarr, keysdata);
        rv_courseDescription.setAdapter(adapterDescription);

        iv_back_descri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    private void InitDifine() {
        context = CourseDescriptionActivity.this;
        rv_courseDescription = findViewById(R.id.rv_courseDescription);
        tv_course_details = findViewById(R.id.tv_course_details);
        iv_back_descri = findViewById(R.id.iv_back_descri);
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusclr));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the banner and requests a new
        // interstitial.
        AdMobConsent();
    }

    private void AdMobConsent() {
        boolean is_ads_removed = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        if (!is_ads_removed) {
            if (EUGeneralClass.isOnline(CourseDescriptionActivity.this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    private void AdsProcess() {
        // Defaults to false, so ads stay hidden until the application class has saved the
        // installer check result.
        boolean is_enable_ads = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
        if (is_enable_ads) {
            LoadAdMobBannerAd();
            LoadAdMobInterstitialAd();
        } else {
            HideViews();
        }
    }

    private void HideViews() {
        // Looked up on each call because the field is only assigned inside these helper methods.
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    private void LoadAdMobBannerAd() {
        banner_adRequest = new AdRequest.Builder().build();
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.VISIBLE);
        // The banner of an earlier resume is released, so only one is shown and loading.
        rel_ad_layout.removeAllViews();
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(this);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
        adView.loadAd(banner_adRequest);
        rel_ad_layout.addView(adView);
    }

    private AdSize getAdSize() {
        Configuration configuration = getResources().getConfiguration();
        // Width in dp from the current configuration; a screen 360dp wide asks for an anchored
        // adaptive banner 360dp wide in the current orientation.
        int adWidth = configuration.screenWidthDp;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    private void LoadAdMobInterstitialAd() {
        try {
            interstitial_adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous: ad_mob_interstitial stays null until onAdLoaded runs, and a
            // back press before that simply finishes.
            InterstitialAd.load(CourseDescriptionActivity.this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            ad_mob_interstitial = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing the field on failure makes the next back press finish
                            // without an ad.
                            ad_mob_interstitial = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike AdMobConsent, connectivity is not checked here; only whether an interstitial has
        // loaded matters.
        boolean is_enable_ads = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
        if (is_enable_ads) {
            boolean is_ads_removed = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
            if (!is_ads_removed) {
                ShowAdMobInterstitialAd();
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    private void ShowAdMobInterstitialAd() {
        if (ad_mob_interstitial != null) {
            // The ad is shown only while the app process is at least STARTED; otherwise the screen
            // just finishes.
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                DisplayInterstitialAd();
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    private void DisplayInterstitialAd() {
        if (ad_mob_interstitial != null) {
            // Finishing on both dismissal and a failure to show means the back press still leaves
            // the screen after the ad.
            ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared once shown, so the same ad object is not shown again on a later back
                    // press.
                    ad_mob_interstitial = null;
                }
            });
        }
        // This is reached only after ShowAdMobInterstitialAd has found ad_mob_interstitial
        // non-null.
        ad_mob_interstitial.show(this);
        EUGeneralHelper.is_show_open_ad = false;
    }

    private void BackScreen(){
        finish();
    }
}
