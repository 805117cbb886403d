/*
 * Entry point that Unity calls. initSDK sets up login, payment and ads, then stores the activity
 * and starts AppsFlyer. Instance methods forward login; static methods forward ad display, the
 * rating prompt, interstitial-policy checks and the role-creation time. adMax and inst are static
 * shared state, so showAd, showInterstitialAd, getGaid and getCountryCode need initSDK first.
 * Lifecycle callbacks reach AdMax only while adMax is set, and onDestroy clears it until initAdSDK
 * runs again.
 */
package com.unity3d.sdk.warriorGames;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.sdk.warriorGames.Ads.AdMax;
import com.unity3d.sdk.warriorGames.Login.WarLoginSDK;
import com.unity3d.sdk.warriorGames.Pay.PurchaseBridge;
import com.unity3d.sdk.warriorGames.Statistics.AppsflyerSdk;
import com.unity3d.sdk.warriorGames.Statistics.statisticsBase;
import com.warrior.common.WarriorGameInfo;
import com.warrior.common.WarriorUtil;
import com.warrior.configControl.WarriorInterstitialControl;
import com.warrior.starEvaluation.WarriorStarEvaluation;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WarriorSDK {

  private static String TAG = "Tomas";

  /**
   * Static so the static show methods can reach it; null before initAdSDK and after onDestroy,
   * when showAd throws NullPointerException.
   */
  public  static  AdMax  adMax;

    public   WarLoginSDK   loginSdk =null;
    private      List<statisticsBase> statisticsList = new LinkedList();

  /**
   * Set by initSDK; the static getters read it and throw while it is null.
   */
  private  static Activity  inst;

  public void initSDK(Activity  inst)
    {
      Log.e(TAG, "WarriorSDK初始化");
      // 初始化 各种功能
        initLoginSdk(inst);
        initPaySDK(inst);
        initAdSDK(inst);
        // getGaid and getCountryCode need initSDK to have reached this line first.
        WarriorSDK.inst  = inst;
        // AppsflyerSdk's own init is called before AppsFlyerLib is started.
        AppsflyerSdk.getAppsflyerSdk().init(inst);
        AppsFlyerLib.getInstance().start(inst);
    }

  private void initLoginSdk(Activity  inst)
  {
      loginSdk = WarLoginSDK.getWarLoginSDK();
      loginSdk.initLoginSDK(inst);
  }

   private void  initPaySDK(Activity  inst)
   {
       PurchaseBridge.InitSDK(inst);
   }

    public void  initAdSDK(Activity  inst){
        // After onDestroy clears adMax, this returns the same shared AdMax again.
        adMax =  AdMax.getAdMaxSdk();
        // Running it again registers a new init callback, which replaces the shared rewarded ad.
        adMax.init(inst);
    }

  //========================  登录 部分=========================================
        public  void   login(String  type,String  params){  loginSdk.login(type,params);}

 //========================  广告 部分=========================================

    public  static void  showAd(String params){  adMax.onShowAd(params);  }

    /**
     * Always ends in InterstitialAdNotReady, because AdMax never loads an interstitial.
     */
    public  static void  showInterstitialAd(String params){  adMax.showInterstitialAd(params);}



 //========================  其他 部分=========================================

  public static String  getGaid()
  {
      // Reads the Android ID through WarriorUtil, using the activity stored by initSDK.
      return   WarriorUtil.GetAndroidID(inst);
  }


   /**
    * Only logs the channel; always returns an empty string.
    */
   public  String bindAccount(String params)
    {
        Log.e(TAG,"绑定账号:"+"ChannelID:"+params);
        return  "";
    }

	public static String  getCountryCode()
    {
        // Region of the activity's current locale, e.g. "US" for en_US, or an empty string when
        // the locale has no country.
        return inst.getResources().getConfiguration().locale.getCountry();
    }

    public static void  gotoStorePage(){
        // Posted to the UI thread because Android dialogs must be shown there.
        UnityPlayerActivity.Inst.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "显示评星");
                WarriorStarEvaluation.getInstance().show(UnityPlayerActivity.Inst);
            }
        });
    }


 /**
  * Needs six fields: two Double, three Integer, then a key, e.g. "1.99|10.5|2|30|4|level_end"; a
  * bad number throws NumberFormatException and fewer fields throw an index error.
  */
 public  static String  isCanShowInterstitial(String params){

        //   daily_purchase|lifetime_purchase|daily_video|lifetime_video|daily_interstitial|...
      String[] ss =  params.split("\\|");

     Log.e(TAG,"是否播放插屏参数:"+params);
     Map<String, Object> _gameData =  new HashMap<String, Object>();
     _gameData.put("daily_purchase", Double.valueOf(ss[0]));
     _gameData.put("lifetime_purchase", Double.valueOf(ss[1]));
     _gameData.put("daily_video", Integer.valueOf(ss[2]));
     _gameData.put("lifetime_video", Integer.valueOf(ss[3]));
     _gameData.put("daily_interstitial", Integer.valueOf(ss[4]));
     Log.e(TAG,"是否播放插屏参数  _gameData:"+ _gameData.toString());
     // The sixth field is not put in the map; it is passed separately as the first argument.
     String  returnStr  = ss[5];
     boolean  isCan =  WarriorInterstitialControl.getInstance().isCanShowInterstitial(returnStr,_gameData);
       Log.e(TAG,"播放插屏装填:"+isCan);
     // Returns "1" or "0" as a string because the value goes back to Unity as text.
     if (isCan)
     {
         return "1";
     }
     else{
         return  "0";
     }

 }


 public  static  void  setCreateRoleTime(String  params)
  {

      Log.e(TAG,"设置创角时间:"+params);
      // Must be a decimal long, or NumberFormatException is thrown before anything is stored.
      long  time  = Long.parseLong(params);
      WarriorGameInfo.getInstance().setCreateRoleTimeStamp(time);
  }
 //===============================================================================

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onStop() {
        // Null checks are needed because adMax is unset before initAdSDK and after onDestroy.
        if (adMax != null)
            adMax.onStop();
    }

    public void onPause() {
        if (adMax != null)
            adMax.onPause();
    }

    public void onResume() {
        if (adMax != null)
            adMax.onResume();
    }

    public void onDestroy() {
        if (adMax != null) {
            adMax.onDestroy();
            // After this, showAd and showInterstitialAd throw until initAdSDK runs again; the
            // AdMax singleton and its rewarded ad stay alive.
            adMax = null;
        }
    }

    public void onStart() {
        if (adMax != null)
            adMax.onStart();
    }

    public void onRestart() {
        if (adMax != null)
            adMax.onRestart();
    }
}
