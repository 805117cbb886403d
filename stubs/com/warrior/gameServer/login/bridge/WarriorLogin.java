/*
 * Stand-in for the maker's sign-in service (com.warrior, not served; sign-in services are not
 * rebuilt): tourist (1) and Facebook (2) logins succeed for the device's player; other types fail.
 */
package com.warrior.gameServer.login.bridge;

import android.app.Activity;

import com.warrior.gameServer.login.WarriorGameServerLogin;
import com.warrior.gameServer.login.thirdPartyLogin.WarriorLoginCallBack;

public class WarriorLogin {
    private static final WarriorLogin instance = new WarriorLogin();

    public static WarriorLogin getInstance() {
        return instance;
    }

    public void login(Activity activity, int type, WarriorLoginCallBack<WarriorLoginUnifyResult> callBack) {
        if (type != 1 && type != 2) {
            callBack.onFailed("unknown login type " + type);
            return;
        }
        WarriorGameServerLogin server = WarriorGameServerLogin.getInstance();
        server.newSession();
        // The server keeps one account per login type for the device's player.
        String serverUserId = type + "-" + server.getUuid().substring(0, 8);
        callBack.onSuccess(new WarriorLoginUnifyResult(serverUserId, System.currentTimeMillis()));
    }
}
