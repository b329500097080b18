/*
 * Lists the given strings as justified text. When a row is tapped, it starts
 * CourseDescriptionActivity with that row's index, the course key and the whole list. The key and
 * list come from the constructor. The index comes from the tag that onBindViewHolder writes on
 * each row's layout, because the click listener is attached only once per holder, in its
 * constructor.
 */
package com.melderel.computercourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.codesgood.views.JustifiedTextView;
import com.melderel.computercourse.R;
import com.melderel.computercourse.activity.CourseDescriptionActivity;

import java.util.ArrayList;

public class CoursedetailsAdapter extends RecyclerView.Adapter<CoursedetailsAdapter.MyDetails> {

    Context context;
    int pos;
    String key;
    ArrayList<String> arrayList;

    /**
     * key and arrayList are kept so they can be forwarded unchanged with every click; arrayList
     * also fixes the row count through getItemCount.
     */
    public CoursedetailsAdapter(Context context, int pos, ArrayList<String> arrayList, String key) {
        this.context = context;
        this.pos = pos;
        this.arrayList = arrayList;
        this.key = key;
    }

    @Override
    public MyDetails onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_course_details, parent, false);
        return new MyDetails(view);
    }

    @Override
    public void onBindViewHolder(final MyDetails holder, final int position) {
        holder.tv_courseDetails.setText(arrayList.get(position));
        holder.rl_cou_detais.setTag(position);


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyDetails extends RecyclerView.ViewHolder {
        JustifiedTextView tv_courseDetails;
        RelativeLayout rl_cou_detais;

        public MyDetails(View itemView) {
            super(itemView);
            tv_courseDetails = itemView.findViewById(R.id.tv_courseDetails);
            rl_cou_detais = itemView.findViewById(R.id.rl_cou_detais);

            rl_cou_detais.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CourseDescriptionActivity.class);
                    // If a CourseDescriptionActivity is already running in the task, the
                    // activities above it are closed before it is shown for this intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // the row's position is stored as its tag in onBindViewHolder
                    intent.putExtra("position", (Integer) view.getTag());
                    intent.putExtra("keys", key);
                    // ArrayList<String> is Serializable, so the full list is sent along, not only
                    // the tapped entry.
                    intent.putExtra("stringarray", arrayList);
                    context.startActivity(intent);
                }
            });
        }
    }
}
