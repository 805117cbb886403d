/*
 * Stand-in for the maker's analytics back end (com.warrior, not served): logs each event's name and
 * parameters under the tag "WarriorAnalytics".
 */
package com.warrior.warriorAnalytics;

import android.util.Log;

import java.util.Map;

public class WarriorAnalytics {
    private static final WarriorAnalytics instance = new WarriorAnalytics();

    public static WarriorAnalytics getInstance() {
        return instance;
    }

    public void event(String name, Map<String, Object> params) {
        Log.i("WarriorAnalytics", name + " " + params);
    }
}
