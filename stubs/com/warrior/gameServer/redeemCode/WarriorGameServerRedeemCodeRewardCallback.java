/*
 * Stand-in for the maker's SDK (com.warrior, not served): answers a redeem code's reward.
 */
package com.warrior.gameServer.redeemCode;

public interface WarriorGameServerRedeemCodeRewardCallback {
    void onSuccess(String reward);

    void onFailed(String reason);
}
