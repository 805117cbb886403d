/*
 * Stand-in for the maker's SDK (com.warrior, not served): answers the save.
 */
package com.warrior.gameServer.gameData;

public interface WarriorGameServerDataRequestCallback {
    void onSuccess(String data);

    void onFailed(String reason);
}
