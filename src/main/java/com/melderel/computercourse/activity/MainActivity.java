/*
 * Fills the launcher's vertical list from the courses string array and leaves binding rows and
 * handling taps to CourseAdapter.
 */
package com.melderel.computercourse.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melderel.computercourse.R;
import com.melderel.computercourse.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/** The launcher: the nine courses, each row opening CourseDetailsActivity for its position. */
public class MainActivity extends AppCompatActivity {
    RecyclerView rv_course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rv_course = findViewById(R.id.rv_course);
        // LinearLayoutManager defaults to vertical, one row under another.
        rv_course.setLayoutManager(new LinearLayoutManager(this));
        // The array's order is the row order, and so it is also the position that a tapped row
        // hands to the next screen.
        ArrayList<String> arrCourse = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.courses)));
        rv_course.setAdapter(new CourseAdapter(this, arrCourse));
    }
}
