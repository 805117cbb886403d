/*
 * Stand-in for the maker's game server (com.warrior, not served; game servers are not rebuilt): keeps
 * one save and the diamond balance in memory.
 */
package com.warrior.gameServer.gameData;

public class WarriorGameServerData {
    private static final WarriorGameServerData instance = new WarriorGameServerData();
    private String save;
    private int diamonds;

    public static WarriorGameServerData getInstance() {
        return instance;
    }

    public void uploadGameData(String data, WarriorGameServerDataUploadCallback callback) {
        save = data;
        callback.onSuccess();
    }

    public void requestGameData(WarriorGameServerDataRequestCallback callback) {
        if (save == null) {
            callback.onFailed("no save");
        } else {
            callback.onSuccess(save);
        }
    }

    public void deleteGameData(WarriorGameServerDataDeleteCallback callback) {
        if (save == null) {
            callback.onFailed("no save");
            return;
        }
        save = null;
        callback.onSuccess();
    }

    public void modifyDiamondData(int delta, WarriorGameServerModifyDiamondCallback callback) {
        if (diamonds + delta < 0) {
            callback.onFailed("balance " + diamonds + " cannot change by " + delta);
            return;
        }
        diamonds += delta;
        callback.onSuccess();
    }
}
