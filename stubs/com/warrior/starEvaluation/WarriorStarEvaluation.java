/*
 * Stand-in for the maker's SDK (com.warrior, not served): asks the player to rate the game; the rate
 * button opens the game's store page.
 */
package com.warrior.starEvaluation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class WarriorStarEvaluation {
    private static final WarriorStarEvaluation instance = new WarriorStarEvaluation();

    public static WarriorStarEvaluation getInstance() {
        return instance;
    }

    public void show(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Enjoying the game? Please rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
