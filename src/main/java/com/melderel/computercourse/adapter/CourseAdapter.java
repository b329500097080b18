/*
 * Shows a list of strings as RecyclerView rows, one row per element of the list given to the
 * constructor, and opens CourseDetailsActivity when a row is tapped. Binding writes the row's
 * adapter position into the tag of its clickable layout. The click listener, attached once per
 * holder, reads that tag back and sends it as the "posi" extra.
 */
package com.melderel.computercourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melderel.computercourse.R;
import com.melderel.computercourse.activity.CourseDetailsActivity;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.Myholder> {
    Context context;

    ArrayList<String> arrData;

    public  CourseAdapter(Context context,ArrayList<String>arrData){
        this.context=context;
        this.arrData=arrData;

    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.customview_course,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        holder.tv_coursename.setText(arrData.get(position));
        // Rewritten on each bind because holders are recycled: a holder first bound at position 0
        // and later rebound at 12 must send 12, not 0.
        holder.rl_main.setTag(position);

    }

    @Override
    public int getItemCount() {
        return arrData.size();
    }

    public class Myholder extends RecyclerView.ViewHolder{
        TextView tv_coursename;
        RelativeLayout rl_main;
        public Myholder(View itemView) {
            super(itemView);
            tv_coursename=itemView.findViewById(R.id.tv_coursename);
             rl_main=itemView.findViewById(R.id.rl_main);
            // Set once here rather than in onBindViewHolder, so the listener cannot capture a
            // position and depends entirely on the tag written above.
            rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CourseDetailsActivity.class);
                    intent.putExtra("posi", (Integer) view.getTag());
                    context.startActivity(intent);
                }
            });

        }
    }
}
