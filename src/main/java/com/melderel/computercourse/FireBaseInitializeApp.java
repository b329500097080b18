/*
 * Application class that loads a native library, starts the mobile ads SDK and FastSave storage,
 * and splits a string supplied by native code into eight ad unit ids stored in static
 * EUGeneralHelper fields. It then compares the installing package against six fixed store package
 * names. It saves the result as the GOOGLE_PLAY_STORE_USER_ONLY boolean, which screens read to
 * decide whether ads are shown. The running instance is kept in a static field returned by
 * getInstance.
 */
package com.melderel.computercourse;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class FireBaseInitializeApp extends MultiDexApplication {

    static {
        // Runs when the class is initialized, so the native method StringADMobCode is bound before
        // onCreate calls it.
        System.loadLibrary("native-lib");
    }

    private static FireBaseInitializeApp fire_base_app;

    public static synchronized FireBaseInitializeApp getInstance() {
        return fire_base_app;
    }


    private static String google_play_store_package = "com.android.vending";
    private static String samsung_store_package = "com.sec.android.app.samsungapps";
    private static String amazon_store_package = "com.amazon.venezia";
    private static String xiomi_store_package = "com.xiaomi.market";
    private static String oppo_store_package = "com.oppo.market";
    private static String vivo_store_package = "com.vivo.appstore";

    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment has run.
        fire_base_app = this;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
            }
        });

        // FastSave must be initialized before any FastSave.getInstance call, including the one
        // below and those in the activity.
        FastSave.init(getApplicationContext());


        // Ad unit ids come from the native library as one "::"-separated string
        String[] ad_mob = StringADMobCode().split("::");
        // The split must yield at least eight parts because indexes 0 to 7 are read; fewer would
        // throw ArrayIndexOutOfBoundsException and stop onCreate.
        EUGeneralHelper.ad_mob_pub_id = ad_mob[0];
        EUGeneralHelper.ad_mob_app_id = ad_mob[1];
        EUGeneralHelper.ad_mob_banner_ad_id = ad_mob[2];
        EUGeneralHelper.ad_mob_banner_rectangle_ad_id = ad_mob[3];
        EUGeneralHelper.ad_mob_interstitial_ad_id = ad_mob[4];
        EUGeneralHelper.ad_mob_native_ad_id = ad_mob[5];
        EUGeneralHelper.ad_mob_open_ads_ad_id = ad_mob[6];
        EUGeneralHelper.ad_mob_reward_interstitial_ad_id = ad_mob[7];
        appOpenManager = new AppOpenManager(this);

        try {
            boolean google_play_store_user = isInstalledViaGooglePlay(this.getApplicationContext());
            FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", google_play_store_user);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the installer check falls back to true, which lets the activity's ad
            // checks pass.
            FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true);
        }
    }
    public native String StringADMobCode();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by everything
        // onCreate touches.
        MultiDex.install(this);
    }


    public static boolean isInstalledViaGooglePlay(Context ctx) {
        return isInstalledVia(ctx);
    }

    /**
     * Returns false when no installer is recorded (null), and also for the empty string returned
     * when the lookup fails, since that matches none of the six names; the comparison ignores
     * case.
     */
    public static boolean isInstalledVia(Context ctx){
        String installer = getInstallerPackageName(ctx);
        if(installer == null) return false;

        return (installer.equalsIgnoreCase(google_play_store_package)
                || installer.equalsIgnoreCase(samsung_store_package)
                || installer.equalsIgnoreCase(amazon_store_package)
                || installer.equalsIgnoreCase(xiomi_store_package)
                || installer.equalsIgnoreCase(oppo_store_package)
                || installer.equalsIgnoreCase(vivo_store_package)
        );
    }

    private static String getInstallerPackageName(Context ctx) {
        try {
            String pkg  = ctx.getPackageName();
            PackageManager pm = ctx.getPackageManager();
            // On API 30 and above the InstallSourceInfo path is used; if that returns null,
            // control falls through to the older getInstallerPackageName call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo info = pm.getInstallSourceInfo(pkg);
                if (info != null) return info.getInstallingPackageName();
            }
            return pm.getInstallerPackageName(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
