/*
 * Stand-in for the maker's Firebase Analytics wrapper (com.warrior, not served): logs each event's
 * name and bundle under the tag "WarriorFirebaseAnalytics".
 */
package com.warrior.firebaseAnalytics;

import android.os.Bundle;
import android.util.Log;

public class WarriorFirebaseAnalytics {
    private static final WarriorFirebaseAnalytics instance = new WarriorFirebaseAnalytics();

    public static WarriorFirebaseAnalytics getInstance() {
        return instance;
    }

    public void event(String name, Bundle bundle) {
        Log.i("WarriorFirebaseAnalytics", name + " " + bundle);
    }
}
