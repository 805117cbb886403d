package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.unity3d.sdk.warriorGames.WarriorSDK;

/**
 * The activity that Unity's host launches. It sets up every SDK through WarriorSDK, forwards the
 * lifecycle to it, and hands messages back to Unity's C# through CallToUnity.
 */
public class UnityPlayerActivity extends Activity {

    public static UnityPlayerActivity Inst;

    private static String appsFlyerDevKey = "YOUR_APPSFLYER_DEV_KEY";

    // Unity's C# calls the instance methods of WarriorSDK on this object.
    public WarriorSDK warriorSDK;

    public static void CallToUnity(String receiver, String method, String payload) {
        UnityPlayer.UnitySendMessage(receiver, method, payload);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Inst = this;
        warriorSDK = new WarriorSDK();
        // WarriorSDK only starts AppsFlyer, so it is initialized with the dev key first.
        AppsFlyerLib.getInstance().init(appsFlyerDevKey, null, this);
        warriorSDK.initSDK(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        warriorSDK.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        warriorSDK.onResume();
    }

    @Override
    protected void onPause() {
        warriorSDK.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        warriorSDK.onStop();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        warriorSDK.onRestart();
    }

    @Override
    protected void onDestroy() {
        warriorSDK.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        warriorSDK.onActivityResult(requestCode, resultCode, data);
    }
}
