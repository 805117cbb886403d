/*
 * Stand-in for the maker's SDK (com.warrior, not served): the outcome of uploading the save.
 */
package com.warrior.gameServer.gameData;

public interface WarriorGameServerDataUploadCallback {
    void onSuccess();

    void onFailed(String reason);
}
