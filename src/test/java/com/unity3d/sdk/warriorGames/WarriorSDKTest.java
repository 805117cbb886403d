/*
 * Exercises WarriorSDK's login, ad gating, device, store and invite calls after a launch. Answers
 * are read from the Unity log or, where a call returns a value, from that value.
 */
package com.unity3d.sdk.warriorGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.sdk.warriorGames.Invite.FacebookInviteSDK;
import com.warrior.common.WarriorGameInfo;
import com.warrior.gameServer.login.WarriorGameServerLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WarriorSDKTest {

    @Test
    public void loginSendsTheSessionToUnityOrLoginFail() {
        UnityPlayerActivity activity = Host.launch();
        activity.warriorSDK.login("1", "");
        // The session payload is comma-separated: field 0 is the player's uuid, field 2 is a login
        // time above zero and field 3 is the current token; field 1 is not checked.
        String[] session = Host.lastToUnity().split(" ")[1].split(",");
        assertTrue(Host.lastToUnity().startsWith("~WarLoginSDK.Login "));
        assertEquals(WarriorGameServerLogin.getInstance().getUuid(), session[0]);
        assertTrue(Long.parseLong(session[2]) > 0);
        assertEquals(WarriorGameServerLogin.getInstance().getToken(), session[3]);

        // Login type "7" is expected to end in LoginFail with an empty payload.
        activity.warriorSDK.login("7", "");
        assertEquals("~WarLoginSDK.LoginFail ", Host.lastToUnity());
    }

    @Test
    public void interstitialIsNeverReadyAndIsAllowedOnlyForPlayersWhoHaveNotPaid() {
        Host.launch();
        WarriorSDK.showInterstitialAd("home");
        assertEquals("~CMopubSDK.InterstitialAdNotReady ", Host.lastToUnity());
        // The gate string is "|"-separated, and changing only the second field from 0 to 4.99
        // turns the answer from "1" to "0".
        assertEquals("1", WarriorSDK.isCanShowInterstitial("0|0|2|10|3|home"));
        assertEquals("0", WarriorSDK.isCanShowInterstitial("0|4.99|2|10|3|home"));
    }

    /**
     * The qualifiers set the device locale to German in Germany, so the country code is expected
     * to be "DE".
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void deviceIdAndCountryComeFromTheDevice() {
        UnityPlayerActivity activity = Host.launch();
        // The id is written after the launch, so getGaid is expected to read it when called rather
        // than keep a value from start-up.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", WarriorSDK.getGaid());
        assertEquals("DE", WarriorSDK.getCountryCode());
    }

    @Test
    public void bindAccountAnswersEmpty() {
        assertEquals("", Host.launch().warriorSDK.bindAccount("google"));
    }

    @Test
    public void storePageAsksForARatingThatOpensTheStore() {
        UnityPlayerActivity activity = Host.launch();
        WarriorSDK.gotoStorePage();
        // The dialog appears only after the looper idles, and pressing its positive button is
        // expected to start a view intent for the app's store page.
        Host.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.unity3d.sdk.warriorGames", store.getDataString());
    }

    @Test
    public void roleCreationTimeIsKept() {
        Host.launch();
        WarriorSDK.setCreateRoleTime("1700000000000");
        assertEquals(1700000000000L, WarriorGameInfo.getInstance().getCreateRoleTimeStamp());
    }

    @Test
    public void invitesWithALinkRecordTheRecommenderUntilDeleted() {
        Host.launch();
        // With the third "|" field empty, the invite fails. With a link it succeeds, and user42,
        // the first field, stays listed as a recommender until deleteAllRecommenders empties the
        // list.
        FacebookInviteSDK.invite("user42|menu|");
        assertEquals("~CFacebookInviteSDK.SendInviteFail ", Host.lastToUnity());
        FacebookInviteSDK.invite("user42|menu|https://example.com/invite");
        assertEquals("~CFacebookInviteSDK.SendInviteSuccess ", Host.lastToUnity());
        FacebookInviteSDK.getRecommenders();
        assertEquals("~CFacebookInviteSDK.RecommendersSuccess [user42]", Host.lastToUnity());

        FacebookInviteSDK.deleteAllRecommenders();
        FacebookInviteSDK.getRecommenders();
        assertEquals("~CFacebookInviteSDK.RecommendersSuccess []", Host.lastToUnity());
    }
}
