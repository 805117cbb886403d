/*
 * Stand-in for the maker's SDK (com.warrior, not served): the outcome of deleting the save.
 */
package com.warrior.gameServer.gameData;

public interface WarriorGameServerDataDeleteCallback {
    void onSuccess();

    void onFailed(String reason);
}
