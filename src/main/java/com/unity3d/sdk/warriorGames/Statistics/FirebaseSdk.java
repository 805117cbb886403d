/*
 * Turns Unity's event strings into Bundles of string values and sends them through
 * WarriorFirebaseAnalytics. CustomEventParam parses a pipe-delimited command and hands the result
 * to CustomEvent.
 */
package com.unity3d.sdk.warriorGames.Statistics;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.warrior.firebaseAnalytics.WarriorFirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseSdk {
    public static Activity activity;
    private static String TAG = "Jordan";


    public static void AdImpressionRevenue(String AdRevenue)
    {
        Bundle bundle = new Bundle();
        // Revenue is stored as a string under "value", with currency fixed to USD.
        bundle.putString("value",AdRevenue);
        bundle.putString("currency","USD");
        WarriorFirebaseAnalytics.getInstance().event("Ad_Impression_Revenue",bundle);
    }

    /**
     * 自定义事件
     * @param eventData
     */
    public static void CustomEventParam(String eventData)
    {
        // Expects "name|k1,v1|k2,v2": "level_end|level,3|win,1" gives event level_end with
        // {level:"3", win:"1"}. A segment without a comma throws, and a repeated key keeps its
        // last value.
        String[] eventCommand = eventData.split("\\|");
        Log.e(TAG,"firebase 事件打点参数：|" + eventData);
        Map<String,String> event = new HashMap<>();
        for(int i = 1;i < eventCommand.length;i ++)
        {
            String[] pars = eventCommand[i].split(",");
            event.put(pars[0],pars[1]);
        }
        CustomEvent(eventCommand[0],event);
    }

    /**
     * 上传打点
     * @param eventName
     * @param eventMap
     */
    public static void CustomEvent(String eventName, Map<String,String> eventMap)
    {
        Bundle bundle = new Bundle();
        for(String str:eventMap.keySet())
        {
            bundle.putString(str, eventMap.get(str));
        }
        WarriorFirebaseAnalytics.getInstance().event(eventName, bundle);
    }

}
