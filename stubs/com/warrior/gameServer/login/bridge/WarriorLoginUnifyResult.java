/*
 * Stand-in for the maker's sign-in service (com.warrior, not served): what a login answers.
 */
package com.warrior.gameServer.login.bridge;

public class WarriorLoginUnifyResult {
    private final String serverUserId;
    private final long loginTime;

    WarriorLoginUnifyResult(String serverUserId, long loginTime) {
        this.serverUserId = serverUserId;
        this.loginTime = loginTime;
    }

    public String getServerUserId() {
        return serverUserId;
    }

    public long getLoginTime() {
        return loginTime;
    }
}
