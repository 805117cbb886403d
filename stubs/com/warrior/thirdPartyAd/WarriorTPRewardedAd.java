/*
 * Stand-in for the maker's ad SDK (com.warrior, not served; ad services are not rebuilt): a rewarded
 * ad that is always ready; showing it reports, on the main thread, that it was watched to its end.
 */
package com.warrior.thirdPartyAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class WarriorTPRewardedAd {
    private final RewardedAdListener listener;

    private WarriorTPRewardedAd(RewardedAdListener listener) {
        this.listener = listener;
    }

    public static WarriorTPRewardedAd getInstance(Activity activity, String unitId, RewardedAdListener listener) {
        return new WarriorTPRewardedAd(listener);
    }

    public boolean showAd(String position, String extra) {
        Log.i("WarriorTPRewardedAd", "show at " + position + " " + extra);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdHidden(true);
            }
        });
        return true;
    }

    public interface RewardedAdListener {
        void onAdDisplayFailed(String msg);

        void onAdHidden(boolean completed);
    }
}
