/*
 * Sends a redeem code to WarriorGameServerRedeemCode and forwards the server's reply string to
 * Unity on "CWarriorServerSDK".
 */
package com.unity3d.sdk.warriorGames.Server;

import com.unity3d.player.UnityPlayerActivity;
import com.warrior.gameServer.redeemCode.WarriorGameServerRedeemCode;
import com.warrior.gameServer.redeemCode.WarriorGameServerRedeemCodeRewardCallback;

public class RedeemCodeBridge
{
    private static final String TAG = "RedeemCodeBridge";
    /**
     * 使用激活码兑换奖励
     * @param code
     */
    public static void requestRedeemCodeReward(String code)
    {
        WarriorGameServerRedeemCode.getInstance().useRedeemCode(code, new WarriorGameServerRedeemCodeRewardCallback() {
            @Override
            public void onSuccess(String s) {
                // Both outcomes pass the returned string through unchanged, so Unity receives
                // either the reward data or the failure text.
                UnityPlayerActivity.CallToUnity("CWarriorServerSDK","CodeAwardSuccess",s);
            }

            @Override
            public void onFailed(String s) {
                UnityPlayerActivity.CallToUnity("CWarriorServerSDK","CodeAwardFail",s);
            }
        });
    }
}
