/*
 * Stand-in for the maker's SDK (com.warrior, not served): device helpers.
 */
package com.warrior.common;

import android.app.Activity;
import android.provider.Settings;

public class WarriorUtil {
    public static String GetAndroidID(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
