/*
 * Stand-in for the Unity engine's UnityPlayer (the engine is not rebuilt here): it logs each message
 * that the Android side sends to Unity's C#, under the tag "UnityPlayer", as "receiver.method payload".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String receiver, String method, String payload) {
        Log.i("UnityPlayer", receiver + "." + method + " " + payload);
    }
}
