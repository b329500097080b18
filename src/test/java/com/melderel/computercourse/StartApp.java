/*
 * A manual run, not an assertion: it finds the launcher activity from the manifest, builds it
 * through setup and prints what it shows.
 */
package com.melderel.computercourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android would and prints the launcher's title and each
 * course row: mvn -q test -Dtest=StartApp (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Runs the androidx.startup initializers, which set up the process lifecycle that
        // AppOpenManager observes.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the resolved launch component, so this follows whichever activity
        // the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(activity.getTitle());
        RecyclerView rv_course = activity.findViewById(R.id.rv_course);
        // Each position gets its own holder, built and bound by hand, so rows below the screen's
        // edge are printed too; view type 0 is used for every row.
        for (int i = 0; i < rv_course.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv_course.getAdapter().createViewHolder(rv_course, 0);
            rv_course.getAdapter().bindViewHolder(holder, i);
            System.out.println(((TextView) holder.itemView.findViewById(R.id.tv_coursename)).getText());
        }
    }
}
