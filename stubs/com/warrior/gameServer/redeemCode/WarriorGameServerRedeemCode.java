/*
 * Stand-in for the maker's game server (com.warrior, not served; game servers are not rebuilt): any
 * non-empty code is accepted once, for a reward that names it.
 */
package com.warrior.gameServer.redeemCode;

import java.util.HashSet;
import java.util.Set;

public class WarriorGameServerRedeemCode {
    private static final WarriorGameServerRedeemCode instance = new WarriorGameServerRedeemCode();
    private final Set<String> usedCodes = new HashSet<>();

    public static WarriorGameServerRedeemCode getInstance() {
        return instance;
    }

    public void useRedeemCode(String code, WarriorGameServerRedeemCodeRewardCallback callback) {
        if (code == null || code.isEmpty() || !usedCodes.add(code)) {
            callback.onFailed("invalid or used code");
            return;
        }
        callback.onSuccess("reward for " + code);
    }
}
