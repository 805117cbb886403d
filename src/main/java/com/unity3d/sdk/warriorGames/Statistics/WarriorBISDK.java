/*
 * Reports purchases to WarriorBI. init stores the activity on the lazily created instance, and
 * purchaseEventsUpload builds a purchase event map from one comma-separated string plus the
 * advertising id.
 */
package com.unity3d.sdk.warriorGames.Statistics;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;
import com.warrior.bi.WarriorBI;
import com.warrior.common.AdvertisingIdClient;
import com.warrior.common.WarriorEventType;

import java.util.HashMap;
import java.util.Map;

public class WarriorBISDK extends statisticsBase
{
    public static Activity inst;
    private static WarriorBISDK mWarriorBISDK;
    private static String TAG = "Jordan";
    public WarriorBISDK()
    {

    }

    public static WarriorBISDK getWarriorBISDK() {
        if (mWarriorBISDK == null) {
            mWarriorBISDK = new WarriorBISDK();
        }
        return mWarriorBISDK;
    }
    public void init(Activity activity)
    {
        inst = activity;
    }

    /***
     * 内购上报数据
     * @param purchase
     */

    public static void purchaseEventsUpload(String purchase) {
        try {
            // Fields are positional: "gem_a,imei1,t0,4.99" yields productId gem_a, imei imei1,
            // createRoleTime t0 and revenue 4.99 parsed as a double.
            String[] purchaseInfo = purchase.split(",");
            Log.e(TAG,purchase);
            Map<String, Object> purchaseEventMap = new HashMap<>();
            purchaseEventMap.put("currency", "USD");
            purchaseEventMap.put("revenue", Double.parseDouble(purchaseInfo[3]));
            purchaseEventMap.put("createRoleTime", purchaseInfo[2]);
            purchaseEventMap.put("productId", purchaseInfo[0]);
            purchaseEventMap.put("imei", purchaseInfo[1]);
            try {
                // The advertising id is fetched with UnityPlayerActivity.Inst, not inst, and any
                // failure leaves deviceId empty so the event is still sent.
                String deviceId = AdvertisingIdClient.getAdvertisingIdInfo(UnityPlayerActivity.Inst).getId();
                Log.e(TAG," deviceId:" + deviceId);
                purchaseEventMap.put("deviceId", deviceId);
            } catch (Exception e) {
                purchaseEventMap.put("deviceId", "");
            }
            WarriorBI.getInstance().event(WarriorEventType.Purchase, purchaseEventMap);
        } catch (Exception e) {
            // The outer catch takes parse and index errors from malformed input, so a bad string
            // is only logged and no event is sent.
            Log.e(TAG, "内購事件上傳報錯 --> " + e.getMessage());
        }
    }


    @Override
    public void statisticsDot(String value) {
    }
}
