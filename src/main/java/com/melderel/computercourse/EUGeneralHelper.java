package com.melderel.computercourse;

/** Ad unit ids, read from the native library at start, and the app-open ad switch. */
public class EUGeneralHelper {
    /**
     * Null until startup fills them, in this field order, from the eight "::"-separated parts of
     * StringADMobCode.
     */
    public static String ad_mob_pub_id;
    public static String ad_mob_app_id;
    public static String ad_mob_banner_ad_id;
    public static String ad_mob_banner_rectangle_ad_id;
    public static String ad_mob_interstitial_ad_id;
    public static String ad_mob_native_ad_id;
    public static String ad_mob_open_ads_ad_id;
    public static String ad_mob_reward_interstitial_ad_id;

    // Cleared while an interstitial shows, so the app-open ad stays away from it.
    public static boolean is_show_open_ad = true;
}
