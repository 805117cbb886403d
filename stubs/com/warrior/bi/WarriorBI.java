/*
 * Stand-in for the maker's BI back end (com.warrior, not served): logs each event's type and
 * parameters under the tag "WarriorBI".
 */
package com.warrior.bi;

import android.util.Log;

import com.warrior.common.WarriorEventType;

import java.util.Map;

public class WarriorBI {
    private static final WarriorBI instance = new WarriorBI();

    public static WarriorBI getInstance() {
        return instance;
    }

    public void event(WarriorEventType type, Map<String, Object> params) {
        Log.i("WarriorBI", type + " " + params);
    }
}
