/*
 * Checks the activity's launch and its lifecycle against WarriorSDK's static ad state. The tests
 * run in name order, and the second test ends with destroy clearing the rewarded ad.
 */
package com.unity3d.sdk.warriorGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    // Runs first: the rewarded ad is static, so it is missing only before any launch has idled.
    @Test
    public void launchSetsUpSdksAndTheRewardedAdOnceTheAdSdkReportsInit() {
        // Only create() runs, not setup(), and the main looper has not idled. The first showAd is
        // therefore expected to answer AdNotReady and still log an ad_view event.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).create();
        assertNotNull(controller.get().warriorSDK);
        WarriorSDK.showAd("shop|1");
        assertEquals("[~CMopubSDK.AdNotReady ]", Host.unity().toString());
        assertEquals("[ad_view {revenue=0, state=11, ad_pos=shop}]", Host.logs("WarriorAnalytics").toString());

        // Idling runs the work posted during create; after that, the same call is expected to
        // succeed.
        Host.idle();
        WarriorSDK.showAd("shop|1");
        Host.idle();
        assertEquals("~CMopubSDK.AdSuccess ", Host.lastToUnity());
    }

    @Test
    public void lifecycleIsForwardedUntilDestroyClearsTheAd() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        assertNotNull(WarriorSDK.adMax);
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        assertNull(WarriorSDK.adMax);
    }
}
