/*
 * Connects a third-party rewarded-ad SDK to Unity. init starts the ad SDK, and only once the SDK
 * reports it is ready does it create the shared rewarded ad, using the live or test unit ID. A
 * listener on that ad reports a display failure, a completed view or an early close to Unity under
 * "~CMopubSDK". Until that callback has run, onShowAd logs an "ad_view" analytics event and
 * answers AdNotReady. showInterstitialAd never shows anything, and the lifecycle hooks do nothing.
 */
package com.unity3d.sdk.warriorGames.Ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;
import com.warrior.thirdPartyAd.WarriorTPAdSdk;
import com.warrior.thirdPartyAd.WarriorTPInterstitialAd;
import com.warrior.thirdPartyAd.WarriorTPRewardedAd;
import com.warrior.warriorAnalytics.WarriorAnalytics;

import java.util.HashMap;
import java.util.Map;

public class AdMax {

    private static String TAG = "Tomas";

    private static  AdMax  mAdMax =  null;

    private static Activity bindAct;

     /**
      * Creates the instance on the first call and returns that same object afterwards, even after
      * WarriorSDK drops its own reference.
      */
     public  static  AdMax  getAdMaxSdk()
     {
         if(mAdMax == null){
             mAdMax = new AdMax();
         }
         return  mAdMax;
     }

    /**
     * Rewarded unit used whenever isTestMode is false.
     */
    private static String  unitId ="YOUR_REWARDED_AD_UNIT_ID";        // 正式环境

    private static String  testUnitId ="YOUR_TEST_AD_UNIT_ID";   // 测试环境

    private static String  interstitialUnitId  ="YOUR_INTERSTITIAL_AD_UNIT_ID";   // 插屏


    private static WarriorTPRewardedAd m_WarriorRewardedAd;

    private static WarriorTPInterstitialAd  m_WarriorTPInterstitialAd;

    /**
     * When true, the init callback picks testUnitId and opens the ad SDK's debugger panel; it is
     * read only inside that callback.
     */
    private  boolean  isTestMode = false;


    public void init(Activity inst){
        // Stored before initSDK because the asynchronous onInitialized callback needs it to create
        // the rewarded ad.
        bindAct = inst;
        WarriorTPAdSdk.getInstance().initSDK(bindAct, new WarriorTPAdSdk.InitializaitonListener() {
            @Override
            public void onInitialized() {
                String tempUnitId =  unitId;
                if(isTestMode){
                    tempUnitId =testUnitId;
                    WarriorTPAdSdk.getInstance().showDebugger();        // 开启广告 调试面板
                }
                // Replaces m_WarriorRewardedAd on every init; display outcomes reach Unity only
                // through this listener, never as a return value of showAd.
                m_WarriorRewardedAd = WarriorTPRewardedAd.getInstance(bindAct, tempUnitId, new WarriorTPRewardedAd.RewardedAdListener() {
                    @Override
                    public void onAdDisplayFailed(String msg) {
                        UnityPlayerActivity.CallToUnity("~CMopubSDK", "AdFail", "");
                    }

                    @Override
                    public void onAdHidden(boolean completed) {
                        // A completed flag of true sends AdSuccess and false sends AdClose, so
                        // Unity can tell a finished view from an early close.
                        if (completed)
                            UnityPlayerActivity.CallToUnity("~CMopubSDK", "AdSuccess", "");
                        else
                            UnityPlayerActivity.CallToUnity("~CMopubSDK", "AdClose", "");
                    }
                });
            }
        });
    }
    public void onPause(){

    }

    public void onDestroy(){



      }

    public void onStop(){

    }

    public void  onResume()
    {

    }

    public void onStart(){

    }

    public void onRestart(){

    }

    /**
     * params is "position|second", e.g. "shop|gold" gives ss[0]="shop" and ss[1]="gold"; split
     * drops trailing empties, so "shop|" has one element and ss[1] throws once the ad exists.
     */
    public  void  onShowAd(String params){
        String[] ss  = params.split("\\|");
        // The field is still null if the SDK init callback has not run; the event records state
        // "11" with zero revenue.
        if (m_WarriorRewardedAd == null) {
            Map<String, Object> _gameData = new HashMap<String, Object>();
            _gameData.put("ad_pos", ss[0]);
            _gameData.put("state", "11");
            _gameData.put("revenue", "0");
            WarriorAnalytics.getInstance().event("ad_view", _gameData);
            UnityPlayerActivity.CallToUnity("~CMopubSDK", "AdNotReady", "");
            Log.e(TAG,"onShowAd: m_WarriorRewardedAd 是空");
            return;
        }
        // False means the ad could not be shown right now; a true result only starts display, and
        // the outcome arrives later through the listener.
        if (!m_WarriorRewardedAd.showAd(ss[0], ss[1])) {
            UnityPlayerActivity.CallToUnity("~CMopubSDK", "AdNotReady", "");
        }
     }


    /**
     * params is ignored and the reply is always InterstitialAdNotReady.
     */
    public void showInterstitialAd(String  params)
    {
        UnityPlayerActivity.CallToUnity("~CMopubSDK", "InterstitialAdNotReady", "");
    }



}
