/*
 * Calls each analytics bridge through its static methods after a launch and checks what reached
 * each back end. AppsFlyer events are read from the library's own debug log, and the others from
 * lines logged under their tags. Several tests show how the packed strings from Unity are split.
 */
package com.unity3d.sdk.warriorGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerLib;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.sdk.warriorGames.Statistics.AppsflyerSdk;
import com.unity3d.sdk.warriorGames.Statistics.FirebaseSdk;
import com.unity3d.sdk.warriorGames.Statistics.WarriorAnalyticsSDK;
import com.unity3d.sdk.warriorGames.Statistics.WarriorBISDK;
import com.warrior.common.AdvertisingIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Test
    public void appsFlyerLogsEachEventUnderItsName() throws InterruptedException {
        UnityPlayerActivity activity = Host.launch();
        // With debug logging on, AppsFlyer logs each sent event as "sendTrackingWithEvent: name",
        // which the loop below picks out.
        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsflyerSdk.AFCustomEvent("boss_killed");
        AppsflyerSdk.AFRegisterComplete();
        AppsflyerSdk.AFLoginEvent();
        AppsflyerSdk.AFGuideComplete();
        AppsflyerSdk.AFAdView("0.012");
        AppsflyerSdk.AFUpgrade("5");
        AppsflyerSdk.AFPurchase("gem_pack,4.99");
        AppsflyerSdk.AFRetention_24h();
        AppsflyerSdk.AFRetention_48h();
        AppsflyerSdk.AFRvAdView("0.02", 0.021);
        // The part before the comma is the event name, so "ltv_top,1.5" is expected as ltv_top;
        // AFCustomEvent uses its whole argument as the name.
        AppsflyerSdk.AFLtv("ltv_top,1.5");

        List<String> expected = Arrays.asList("boss_killed", "af_complete_registration", "af_login",
                "af_tutorial_completion", "af_ad_view", "af_level_achieved", "af_purchase", "af_retention_24h",
                "af_retention_48h", "af_rv_ad_view", "ltv_top");
        // AppsFlyer sends from its own threads, so the events are awaited, in any order.
        Set<String> sent = new TreeSet<>();
        // Waits at most 100 times for 100 ms each, about ten seconds, and stops early once all 11
        // names are seen. Each pass rescans the whole log, and the set drops repeats.
        for (int wait = 0; wait < 100 && sent.size() < expected.size(); wait++) {
            Thread.sleep(100);
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                int at = item.msg.indexOf("sendTrackingWithEvent: ");
                if (at >= 0) {
                    sent.add(item.msg.substring(at + "sendTrackingWithEvent: ".length()));
                }
            }
        }
        // The comparison is between sets, so order does not matter, but a missing or extra event
        // fails the test.
        assertEquals(new TreeSet<>(expected), sent);
        assertNotNull(AppsflyerSdk.AFGetAppsFlyerId());
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(activity), AppsflyerSdk.AFGetAppsFlyerId());
    }

    @Test
    public void firebaseEventsCarryTheirParameters() {
        Host.launch();
        FirebaseSdk.AdImpressionRevenue("0.5");
        // "level_end|level,3" splits on "|" into the event name and a key,value pair, giving a
        // bundle with level=3; the revenue call above adds currency USD itself.
        FirebaseSdk.CustomEventParam("level_end|level,3");
        assertEquals("[Ad_Impression_Revenue Bundle[{value=0.5, currency=USD}], level_end Bundle[{level=3}]]",
                Host.logs("WarriorFirebaseAnalytics").toString());
    }

    @Test
    public void analyticsEventsPairKeysWithValues() {
        Host.launch();
        WarriorAnalyticsSDK.CustomEventParams("shop;item,sword,count,2");
        assertEquals("shop {item=sword, count=2}", Host.last("WarriorAnalytics"));
        // Keys and values alternate after the ";", so a key left without a value, such as "count"
        // here, is paired with an empty string.
        WarriorAnalyticsSDK.CustomEventParams("shop;item,sword,count");
        assertEquals("shop {item=sword, count=}", Host.last("WarriorAnalytics"));
    }

    @Test
    public void biPurchaseCarriesTheAdvertisingIdAndAShortStringOnlyLogs() {
        UnityPlayerActivity activity = Host.launch();
        WarriorBISDK.purchaseEventsUpload("gem,abc,123,4.99");
        String event = Host.last("WarriorBI");
        // The fourth field, 4.99, becomes the revenue, and deviceId must equal this activity's
        // advertising id.
        assertTrue(event, event.startsWith("Purchase {") && event.contains("revenue=4.99")
                && event.contains("deviceId=" + AdvertisingIdClient.getAdvertisingIdInfo(activity).getId()));

        // With only two fields no BI event is sent, so the last BI line is unchanged and an error
        // line is logged under another tag instead.
        WarriorBISDK.purchaseEventsUpload("gem,abc");
        assertEquals(event, Host.last("WarriorBI"));
        assertTrue(Host.last("Jordan").startsWith("内購事件上傳報錯 --> "));
    }
}
