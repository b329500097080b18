/*
 * Checks what application start leaves behind: the eight ad ids split into EUGeneralHelper and the
 * store-install flag. It also checks the installer tests on their own.
 */
package com.melderel.computercourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric creates the manifest's application class and runs its onCreate before each test,
     * so the start work is already done here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startReadsTheEightAdIdsAndStoresTheStoreFlag() {
        assertTrue(context instanceof FireBaseInitializeApp);
        // The ids come as one string joined by "::"; their order decides which field each one
        // lands in.
        String[] ids = ((FireBaseInitializeApp) context).StringADMobCode().split("::");
        assertEquals(8, ids.length);
        assertEquals(ids[0], EUGeneralHelper.ad_mob_pub_id);
        assertEquals(ids[1], EUGeneralHelper.ad_mob_app_id);
        assertEquals(ids[2], EUGeneralHelper.ad_mob_banner_ad_id);
        assertEquals(ids[3], EUGeneralHelper.ad_mob_banner_rectangle_ad_id);
        assertEquals(ids[4], EUGeneralHelper.ad_mob_interstitial_ad_id);
        assertEquals(ids[5], EUGeneralHelper.ad_mob_native_ad_id);
        assertEquals(ids[6], EUGeneralHelper.ad_mob_open_ads_ad_id);
        assertEquals(ids[7], EUGeneralHelper.ad_mob_reward_interstitial_ad_id);
        // Robolectric installs the app with no installer: not a store install
        assertFalse(FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true));
    }

    @Test
    public void storeInstallIsAnyListedStoreInAnyCase() {
        // The mixed case checks that the package name is matched regardless of case.
        setInstaller("COM.Android.Vending");
        assertTrue(FireBaseInitializeApp.isInstalledViaGooglePlay(context));
        setInstaller("com.vivo.appstore");
        assertTrue(FireBaseInitializeApp.isInstalledVia(context));
        setInstaller("com.example.sideloader");
        assertFalse(FireBaseInitializeApp.isInstalledVia(context));
        // A null installer, as for an app not installed by a store, must give false.
        setInstaller(null);
        assertFalse(FireBaseInitializeApp.isInstalledVia(context));
    }

    /**
     * Sets the initiating and the installing package alike, so the checks hold whichever of the
     * two they read.
     */
    private void setInstaller(String installer) {
        PackageManager pm = context.getPackageManager();
        shadowOf(pm).setInstallSourceInfo(context.getPackageName(), installer, installer);
    }
}
