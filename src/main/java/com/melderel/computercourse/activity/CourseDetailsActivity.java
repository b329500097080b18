/*
 * Shows the topic list of one course, chosen by an integer the launching intent passes, with an
 * optional banner ad below or beside it. onCreate binds the views, colours the status bar and
 * builds nine fixed lists of Hindi topic titles. It then uses the position to pick one list, a key
 * string and a header title, and hands them with the position to CoursedetailsAdapter in a
 * vertical RecyclerView. On every resume, two saved flags and connectivity decide whether a fresh
 * adaptive banner is loaded into the ad layout or the layout is hidden. The back button and system
 * back both just finish the activity.
 */
package com.melderel.computercourse.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.melderel.computercourse.EUGeneralClass;
import com.melderel.computercourse.EUGeneralHelper;
import com.melderel.computercourse.R;
import com.melderel.computercourse.adapter.CoursedetailsAdapter;

import java.util.ArrayList;

public class CourseDetailsActivity extends AppCompatActivity {
    RecyclerView rv_courseDetails;
    Context context;
    /**
     * The basic-course list is the only topic list kept in a field; the other eight are locals of
     * onCreate.
     */
    ArrayList<String> arrCoursdata;
    /**
     * Stays null if the position falls outside 0 to 8, because no branch then assigns it.
     */
    String key = null;
    TextView tv_course_details;
    ImageView iv_back_detai;
    //admobbanner ads
    AdRequest banner_adRequest;
    /**
     * Looked up again with findViewById in both HideViews and LoadAdMobBannerAd, so it is never
     * read before one of them runs.
     */
    RelativeLayout rel_ad_layout;
    AdView adView;
    AdManagerAdView adManagerAdView;
    AdManagerAdRequest banner_manager_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        // The default action bar is hidden because the layout supplies its own header text and
        // back image.
        getSupportActionBar().hide();
        // Must run before anything else here: it sets context and the view fields that the click
        // listener, the layout manager and the adapter calls below rely on.
        Initdefine();
        changeStatusBarColor();
        // Sets the shared static flag on every creation of this screen; other code reads it.
        EUGeneralHelper.is_show_open_ad = true;
        // The position defaults to 0 when the extra is absent, so a bare launch shows the
        // basic-computer course.
        int position = getIntent().getIntExtra("posi", 0);
        iv_back_detai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        arrCoursdata = new ArrayList<>();

        arrCoursdata.add("कम्प्यूटर का परिचय");
        arrCoursdata.add("कंप्यूटर का इतिहास");
        arrCoursdata.add("कंप्यूटर की पीढ़ी");
        arrCoursdata.add("कम्प्यूटर के लाभ और हानि");
        arrCoursdata.add("हमारा मस्तिष्क और कम्प्यूटर");
        arrCoursdata.add("कंप्यूटर की कार्य प्रणाली");
        arrCoursdata.add("कंप्यूटर की हार्डवेयर संरचना");
        arrCoursdata.add("कम्प्यूटर की-बोर्ड");
        arrCoursdata.add("ऑपरेटिंग सिस्टम");
        arrCoursdata.add("सॉफ्टवेयर");


        // Excel hindi topic  arraylist
        ArrayList<String> excellist = new ArrayList<>();
        excellist.add("होम टैब का उपयोग करना");
        excellist.add("इंसर्ट टैब का उपयोग करना");
        excellist.add("पेज लेआउट टैब का उपयोग करना");
        excellist.add("फॉर्मूला टैब का उपयोग करना");
        excellist.add("डाटा टैब का उपयोग करना");
        excellist.add("समीक्षा टैब का उपयोग करना");
        excellist.add("दृश्य टैब का उपयोग करना");

        // Word hindi topic  arraylist
        ArrayList<String> wordlist = new ArrayList<>();
        wordlist.add("\u090dम एस वर्ड क्या हैं?");
        wordlist.add("Home Tab का उपयोग");
        wordlist.add("Insert Tab का उपयोग");
        wordlist.add("Page Layout Tab का उपयोग ");
        wordlist.add("References Tab का उपयोग");
        wordlist.add("Mailings Tab का उपयोग");
        wordlist.add("Review Tab का उपयोग");
        wordlist.add("View Tab का उपयोग ");

        // powerpoint hindi topic  arraylist
        ArrayList<String> powerpointlist = new ArrayList<>();
        powerpointlist.add("Home Tab का उपयोग");
        powerpointlist.add("Insert Tab का उपयोग");
        powerpointlist.add("Design Tab का उपयोग ");
        powerpointlist.add("Transitions Tab का उपयोग ");
        powerpointlist.add("Animation Tab का उपयोग");
        powerpointlist.add("Slide Show Tab का उपयोग");
        powerpointlist.add("Review Tab का उपयोग");
        powerpointlist.add("View Tab का उपयोग ");

        //photoshop hindi topic  arraylist
        ArrayList<String> photoshoplist = new ArrayList<>();
        photoshoplist.add("File Tab का उपयोग");
        photoshoplist.add("Edit Tab का उपयोग");
        photoshoplist.add("Image Tab का उपयोग");
        photoshoplist.add("Layer Tab का उपयोग");
        photoshoplist.add("Select Tab का उपयोग");
        photoshoplist.add("Filter Tab का उपयोग");
        photoshoplist.add("View Tab का उपयोग");
        photoshoplist.add("Window Tab का उपयोग");

        //Pagemaker hindi topic  arraylist
        ArrayList<String> pagemakerlist = new ArrayList<>();
        pagemakerlist.add("File Tab का उपयोग");
        pagemakerlist.add("Edit Tab का उपयोग");
        pagemakerlist.add("Layout Tab का उपयोग");
        pagemakerlist.add("Type Tab का उपयोग");
        pagemakerlist.add("Description of Utilities का उपयोग");

        //printer hindi topic  arraylist
        ArrayList<String> printerlist = new ArrayList<>();
        printerlist.add("प्रिंटर क्या हैं");
        printerlist.add("प्रिंटर के प्रकार");

        // monitor hindi topic arraylist
        ArrayList<String> monitorlist = new ArrayList<>();
        monitorlist.add(" मॉनीटर क्या हैं?");
        monitorlist.add("मॉनिटर के प्रकार");
        monitorlist.add("मॉनिटर के लक्षण");

        //tricks hindi topic  arraylist
        ArrayList<String> tricks = new ArrayList<>();
        tricks.add("अपने कंप्यूटर में स्क्रीनशॉट कैसे लें");
        tricks.add("Find/Delete Large Files:");
        tricks.add(" Remove Unnecessary Startup Programs::");


        // context is this activity, already set by Initdefine; with the default constructor the
        // list scrolls vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv_courseDetails.setLayoutManager(layoutManager);
        // Each branch maps one position to a key string, a header title and its topic list, then
        // builds a new adapter. For example, position 6 gives key "printer" and the two-item
        // printerlist, so two rows appear. Any position other than 0 to 8 sets no adapter, leaving
        // the list empty and the header as the layout defines it.
        if (position == 0) {
            key = "computer";
            tv_course_details.setText("बेसिक कंप्यूटर ज्ञान");
            CoursedetailsAdapter coursedetailsAdapter = new CoursedetailsAdapter(context, position, arrCoursdata, key);
            rv_courseDetails.setAdapter(coursedetailsAdapter);
        } else if (position == 1) {
            key = "Excel";
            tv_course_details.setText("एमएस एक्सल");
            CoursedetailsAdapter coursedetailsAdapter = new CoursedetailsAdapter(context, position, excellist, key);
            rv_courseDetails.setAdapter(coursedetailsAdapter);
        } else if (position == 2) {
            key = "Word";
            tv_course_details.setText("एमएस वर्ड");
            CoursedetailsAdapter coursedetailsAdapter = new CoursedetailsAdapter(context, position, wordlist, key);
            rv_courseDetails.setAdapter(coursedetailsAdapter);
        } else if (position == 3) {
            key = "powerpoint";
            tv_course_details.setText("एमएस पावरपाइंट");
            CoursedetailsAdapter coursedetailsAdapter = new CoursedetailsAdapter(context, position, powerpointlist, key);
            rv_courseDetails.setAdapter(coursedetailsAdapter);
        } else if (position == 4) {
            key = "photoshop";
            tv_course_details.setText("अडोब फोटोशॉप");
            CoursedetailsAdapter coursedetailsAdapter = new CoursedetailsAdapter(context, position, photoshoplist, key);
            rv_courseDetails.setAdapter(coursedetailsAdapter);
        } else if (position == 5) {
            key = "pagemaker";
            tv_course_details.setText("अडोब पेजमेकर");
            CoursedetailsAdapter coursedetailsAdapter = new CoursedetailsAdapter(context, position, pagemakerlist, key);
            rv_courseDetails.setAdapter(coursedetailsAdapter);
        } else if (position == 6) {
            key = "printer";
            tv_course_details.setText("प्रिंटर");
            CoursedetailsAdapter coursedetailsAdapter = new CoursedetailsAdapter(context, position, printerlist, key);
            rv_courseDetails.setAdapter(coursedetailsAdapter);
        } else if (position == 7) {
            key = "monitor";
            tv_course_details.setText("मॉनीटर");
            CoursedetailsAdapter coursedetailsAdapter = new CoursedetailsAdapter(context, position, monitorlist, key);
            rv_courseDetails.setAdapter(coursedetailsAdapter);
        } else if (position == 8) {
            key = "tricks";
            tv_course_details.setText("कंप्यूटर टिप्स और ट्रिक्स");
            CoursedetailsAdapter coursedetailsAdapter = new CoursedetailsAdapter(context, position, tricks, key);
            rv_courseDetails.setAdapter(coursedetailsAdapter);
        }
    }

    /**
     * Caches the activity as context and binds the three views that onCreate uses; the ad layout
     * is looked up separately when the ad code runs.
     */
    private void Initdefine() {

        context = this;
        rv_courseDetails = findViewById(R.id.rv_courseDetails);
        tv_course_details = findViewById(R.id.tv_course_details);
        iv_back_detai = findViewById(R.id.iv_back_detai);

    }

    /**
     * Only on API 21 and up, because setStatusBarColor is unavailable below that. The translucent
     * flag must be cleared and the system-bar-backgrounds flag added, or the colour has no effect.
     * On older devices the theme's status bar stays as it is.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusclr));
        }
    }

    /**
     * The ad decision runs on every resume, not just once, so a change to the saved flags or to
     * connectivity is picked up when the user returns to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AdMobConsent();
    }

    /**
     * A banner is loaded only when REMOVE_ADS is false (its default), the device is online and
     * AdsProcess's own flag is set. Every other combination hides the ad layout.
     */
    private void AdMobConsent() {

        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false) == false) {

            if (EUGeneralClass.isOnline(this)) {
                AdsProcess();
            } else {
                HideViews();
            }

        } else {
            HideViews();
        }
    }

    private void AdsProcess() {
        // GOOGLE_PLAY_STORE_USER_ONLY defaults to false, so a fresh install with nothing saved
        // hides the banner.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            LoadAdMobBannerAd();
        } else {
            HideViews();
        }
    }

    private void HideViews() {

        // The layout is set to GONE, so it takes no space and the rest of the screen can use the
        // room.
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new request and a new AdView, sizes it for the current width, starts the
     * load and then attaches it. The container is made visible first, because an earlier HideViews
     * call may have set it to GONE.
     */
    private void LoadAdMobBannerAd() {
        //Admob Banner Ad
        banner_adRequest = new AdRequest.Builder().build();
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.VISIBLE);
        // The banner of an earlier resume is released, so only one is shown and loading.
        rel_ad_layout.removeAllViews();
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(this);
        // The size is taken at every load, so a resume after rotation gets a banner matching the
        // new width.
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
        adView.loadAd(banner_adRequest);
        rel_ad_layout.addView(adView);
    }

    // Adaptive banner size for the current screen width in dp.
    private AdSize getAdSize() {
        // The SDK picks the banner height for the current orientation from the given width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                getResources().getConfiguration().screenWidthDp);

    }


    /**
     * Back only finishes this activity, with no extra handling, so the screen that launched it
     * shows again.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
