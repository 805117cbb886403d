/*
 * Parses one "name;key,value,..." string into a parameter map and sends it through
 * WarriorAnalytics.
 */
package com.unity3d.sdk.warriorGames.Statistics;

import android.util.Log;

import com.warrior.warriorAnalytics.WarriorAnalytics;

import java.util.HashMap;
import java.util.Map;

public class WarriorAnalyticsSDK {
    private static String TAG = "Jordan";

    /**
     * 事件服务器打点
     * @param eventInfo
     */
    public static void CustomEventParams(String eventInfo)
    {
        Log.e(TAG,"WarriorAnalyticsSDK: 事件服务器打点：" + eventInfo);
        String[] eventParams = eventInfo.split(";");
        String eventName = eventParams[0];
        // Text after the first ';' is read as alternating keys and values; without a ';' this
        // index throws.
        String[] Params = eventParams[1].split(",");
        Map<String,Object> eventMap = new HashMap<>();

        for(int i = 0;i < Params.length;i += 2)
        {
            // An odd count leaves a trailing key with an empty value, so "a,1,b" gives {a:"1",
            // b:""}.
            if(i + 1 >= Params.length)
            {
                eventMap.put(Params[i],"");
            }
            else
            {
                eventMap.put(Params[i],Params[i + 1]);
            }
        }
        WarriorAnalytics.getInstance().event(eventName,eventMap);
    }
}
