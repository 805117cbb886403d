/*
 * Stand-in for the maker's game server login (com.warrior, not served; sign-in services are not
 * rebuilt): the player's uuid, made once and kept, and the token of the latest login.
 */
package com.warrior.gameServer.login;

import java.util.UUID;

public class WarriorGameServerLogin {
    private static final WarriorGameServerLogin instance = new WarriorGameServerLogin();
    private final String uuid = UUID.randomUUID().toString();
    private String token;

    public static WarriorGameServerLogin getInstance() {
        return instance;
    }

    public String getUuid() {
        return uuid;
    }

    public String getToken() {
        return token;
    }

    /** Starts a session: a new token for this login. */
    public void newSession() {
        token = UUID.randomUUID().toString().replace("-", "");
    }
}
