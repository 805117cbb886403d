/*
 * Logs game events to AppsFlyer through static methods that read the activity held in the static
 * inst field. That field is set only by init on the instance that getAppsflyerSdk creates lazily,
 * so init must run before any event method. Methods take Unity's strings, split the
 * comma-separated ones where needed, and map them onto AppsFlyer event names and parameter maps.
 * statisticsDot from statisticsBase is left empty.
 */
package com.unity3d.sdk.warriorGames.Statistics;

import android.app.Activity;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

public class AppsflyerSdk extends statisticsBase
{
    /**
     * Shared by every static method as the context for logEvent and getAppsFlyerUID.
     */
    public static Activity inst;
    private static AppsflyerSdk mAppsflyerSdk;
    private static String TAG = "Jordan";
    public AppsflyerSdk()
    {
    }

    /**
     * Creates the instance on the first call and returns the same one on later calls.
     */
    public static AppsflyerSdk getAppsflyerSdk() {
        if (mAppsflyerSdk == null) {
            mAppsflyerSdk = new AppsflyerSdk();
        }
        return mAppsflyerSdk;
    }
    public void init(Activity activity)
    {
        inst = activity;
    }

    /**
     * 自定义事件打点
     * @param eventName
     */
    public static void AFCustomEvent(String eventName)
    {
        Log.e(TAG,"af2自定义事件1：" + eventName);
        // The event is sent under the name Unity supplies, with no parameters.
        AppsFlyerLib.getInstance().logEvent(inst, eventName, null);
    }

    /**
     * 注册完成事件打点
     */
    public static void AFRegisterComplete()
    {
        Log.e(TAG,"af注册事件");
        AppsFlyerLib.getInstance().logEvent(inst, "af_complete_registration", null);
    }

    /**
     * 登录事件打点
     */
    public static void AFLoginEvent()
    {
        Log.e(TAG,"af登录成功事件");
        AppsFlyerLib.getInstance().logEvent(inst, "af_login", null);
    }

    /**
     * 完成引导事件
     */
    public static void AFGuideComplete()
    {
        Log.e(TAG,"af引导完成事件");
        AppsFlyerLib.getInstance().logEvent(inst, "af_tutorial_completion", null);
    }

    /**
     * 视频广告事件打点
     * @param revenue
     */
    public static void AFAdView(String revenue)
    {
        Log.e(TAG,"af视频事件:" + revenue);
        Map<String, Object> advEvent = new HashMap<>();
        // Revenue is parsed to a double here, so a non-numeric string throws NumberFormatException
        // before anything is logged.
        advEvent.put("af_revenue", Double.parseDouble(revenue));
        AppsFlyerLib.getInstance().logEvent(inst,"af_ad_view",advEvent);
    }

    /**
     * 升级打点
     * @param level
     */
    public static void AFUpgrade(String level)
    {
        Map<String,Object> eventMap = new HashMap<>();
        eventMap.put("af_level", level);
        AppsFlyerLib.getInstance().logEvent(inst,"af_level_achieved",eventMap);
    }

    /**
     * 支付事件打点
     * @param purchase
     */
    public static void AFPurchase(String purchase)
    {
        // Expects "productId,revenue": "gem_a,4.99" gives af_content_id "gem_a" and af_revenue
        // "4.99", which is kept as a string. Quantity is fixed at 1 and currency at USD.
        String[] purchaseParams = purchase.split(",");
        Map<String,Object> eventMap = new HashMap<>();
        eventMap.put("af_revenue",purchaseParams[1]);
        eventMap.put("af_currency","USD");
        eventMap.put("af_quantity",1);
        eventMap.put("af_content_id", purchaseParams[0]);
        AppsFlyerLib.getInstance().logEvent(inst,"af_purchase",eventMap);
        Log.e(TAG,"af 内购上传:" + purchase);
    }
    /**
     * 24小时留存
     */
    public static void AFRetention_24h()
    {
        AppsFlyerLib.getInstance().logEvent(inst,"af_retention_24h",null);
    }
    /**
     * 48小时留存
     */
    public static void AFRetention_48h()
    {
        AppsFlyerLib.getInstance().logEvent(inst,"af_retention_48h",null);
    }

    /**
     * 获取AppsflyerId
     **/
    public static String AFGetAppsFlyerId()
    {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(inst);
    }

    public static void AFRvAdView(String afRevenue,double originMaxData)
    {
        Map<String, Object> advEvent = new HashMap<>();
        // Unlike AFAdView, revenue arrives as a string and is stored unparsed, alongside the raw
        // double under originMaxData.
        advEvent.put("af_revenue", afRevenue);
        advEvent.put("af_currency", "USD");
        advEvent.put("originMaxData",originMaxData);
        AppsFlyerLib.getInstance().logEvent(inst,"af_rv_ad_view",advEvent);
    }


    /**
     *
     * LTV 事件
     * @param value
     */
    public static void AFLtv(String value)
    {
        // Expects "eventName,revenue", and the first part becomes the event name itself, so
        // "ltv_top10,1.5" logs event ltv_top10 with af_revenue "1.5".
        String[] ltvData = value.split(",");
        Map<String, Object> advEvent = new HashMap<>();
        advEvent.put("af_revenue", ltvData[1]);
        advEvent.put("af_currency", "USD");
        AppsFlyerLib.getInstance().logEvent(inst,ltvData[0],advEvent);
        Log.e(TAG, "LTV 事件上传" + value);
    }

    @Override
    public void statisticsDot(String value) {
    }
}
