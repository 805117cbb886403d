/*
 * Stand-in for the maker's SDK (com.warrior, not served): keeps the game's role creation time.
 */
package com.warrior.common;

public class WarriorGameInfo {
    private static final WarriorGameInfo instance = new WarriorGameInfo();
    private long createRoleTimeStamp;

    public static WarriorGameInfo getInstance() {
        return instance;
    }

    public void setCreateRoleTimeStamp(long createRoleTimeStamp) {
        this.createRoleTimeStamp = createRoleTimeStamp;
    }

    public long getCreateRoleTimeStamp() {
        return createRoleTimeStamp;
    }
}
