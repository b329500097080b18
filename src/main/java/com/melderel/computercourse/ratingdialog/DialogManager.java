/*
 * Shows a MaterialFeedback dialog preset with the given rating, through the support fragment
 * manager of the calling activity.
 */
package com.melderel.computercourse.ratingdialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class DialogManager {
    public static void showMaterialFeedback(Context context, float rating, String from) {
        FragmentManager fragmentManager = getFragManager(context);
        MaterialFeedback materialFeedback = new MaterialFeedback(from);
        // The rating is set before show, so it is in place when the dialog first appears.
        materialFeedback.setRating(rating);
        materialFeedback.show(fragmentManager, "fragment_rate");
    }

    private static FragmentManager getFragManager(Context context) {
        // The cast throws ClassCastException unless the context is an AppCompatActivity, so
        // callers must pass the activity itself.
        return ((AppCompatActivity) context).getSupportFragmentManager();
    }
}
