/*
 * Stand-in for the maker's ad SDK (com.warrior, not served; ad services are not rebuilt): it reports
 * itself initialized on the main thread, and its debugger only logs.
 */
package com.warrior.thirdPartyAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class WarriorTPAdSdk {
    private static final WarriorTPAdSdk instance = new WarriorTPAdSdk();

    public static WarriorTPAdSdk getInstance() {
        return instance;
    }

    public void initSDK(Activity activity, final InitializaitonListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized();
            }
        });
    }

    public void showDebugger() {
        Log.i("WarriorTPAdSdk", "ad debugger shown");
    }

    public interface InitializaitonListener {
        void onInitialized();
    }
}
