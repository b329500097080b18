/*
 * Opens the feedback dialog through DialogManager over a launched MainActivity. It checks that the
 * rating reaches the bar, that Send mails only non-empty text and then closes, and that Later
 * closes.
 */
package com.melderel.computercourse.ratingdialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.melderel.computercourse.R;
import com.melderel.computercourse.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialFeedbackTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private View show() {
        DialogManager.showMaterialFeedback(activity, 4.5f, "feedback@example.com");
        // The fragment transaction is posted to the main looper; idling commits it so the dialog
        // and its view exist.
        shadowOf(Looper.getMainLooper()).idle();
        // fragment_rate is the tag that DialogManager shows the dialog under.
        return activity.getSupportFragmentManager().findFragmentByTag("fragment_rate").getView();
    }

    private boolean isShowing() {
        // Dismissal also removes the fragment asynchronously, so this idles before asking whether
        // the dialog is still there.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("fragment_rate") != null;
    }

    @Test
    public void showsTheRatingAndMailsTheFeedbackOnlyWithText() {
        View dialog = show();
        assertEquals(4.5f, ((RatingBar) dialog.findViewById(R.id.rb_rating)).getRating(), 0);
        EditText et_feedback = dialog.findViewById(R.id.et_feedback);

        // Sending with the box empty must set an error, start nothing and leave the dialog up.
        dialog.findViewById(R.id.btn_send).performClick();
        assertNotNull(et_feedback.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(isShowing());

        et_feedback.setText("Very useful");
        dialog.findViewById(R.id.btn_send).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A bare mailto: URI; the address travels in EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The float 4.5 is written as 4.5 in the body, beside the typed text; the body doubles as
        // the failure message.
        assertTrue(body, body.contains("4.5") && body.contains("Very useful"));
        assertFalse(isShowing());
    }

    @Test
    public void laterCloses() {
        show().findViewById(R.id.btn_later).performClick();
        assertFalse(isShowing());
    }
}
