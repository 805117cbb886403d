/*
 * Stand-in for the maker's SDK (com.warrior, not served): the outcome of changing the diamond balance.
 */
package com.warrior.gameServer.gameData;

public interface WarriorGameServerModifyDiamondCallback {
    void onSuccess();

    void onFailed(String reason);
}
