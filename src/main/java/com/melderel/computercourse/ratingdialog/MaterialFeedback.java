/*
 * Dialog whose view shows the set rating and a text box; Send builds a mail intent from both and
 * closes the dialog, while Later only closes it.
 */
package com.melderel.computercourse.ratingdialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.melderel.computercourse.R;

/** Asks for a few words about the given rating and mails them, with the rating, to from. */
public class MaterialFeedback extends DialogFragment {
    String from;
    float rating;
    EditText et_feedback;

    public MaterialFeedback(String from) {
        this.from = from;
    }

    /**
     * Must be called before the view is created, since onCreateView reads rating only once.
     */
    public void setRating(float rating) {
        this.rating = rating;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_material_feedback, container, false);
        RatingBar rb_rating = view.findViewById(R.id.rb_rating);
        rb_rating.setRating(rating);
        et_feedback = view.findViewById(R.id.et_feedback);
        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedback();
            }
        });
        view.findViewById(R.id.btn_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void sendFeedback() {
        String feedback = et_feedback.getText().toString().trim();
        // Empty or whitespace-only text marks the box with an error and keeps the dialog open
        // without sending.
        if (feedback.isEmpty()) {
            et_feedback.setError(getString(R.string.feedback_hint));
            return;
        }
        // ACTION_SENDTO with a bare mailto: URI targets mail apps; the address goes in
        // EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{from});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // For rating 4.5 and the text Very useful, the body is Rating: 4.5, then a blank line,
        // then Very useful.
        intent.putExtra(Intent.EXTRA_TEXT, "Rating: " + rating + "\n\n" + feedback);
        startActivity(intent);
        dismiss();
    }
}
