/*
 * Shows lap time strings, one row per list entry, with the row's index beside each time, reading
 * the caller's ArrayList by reference.
 */
package com.example.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alarmclock.R;

import java.util.ArrayList;

public class LapsAdapter extends RecyclerView.Adapter<LapsAdapter.LapsHolder> {

    Context context;
    ArrayList<String> list;

    public LapsAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public LapsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.laps_list_item, parent, false);
        return new LapsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LapsHolder holder, int position) {
        // The label is the zero-based position, so the first row reads "0". The +"" turns the int
        // into text, because setText with an int would be taken as a resource id.
        holder.lap.setText(position+"");
        holder.lapTime.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (list != null) {
            return list.size();
        }else {
            return 0;
        }
    }

    public class LapsHolder extends RecyclerView.ViewHolder {

        TextView lap, lapTime;
        public LapsHolder(@NonNull View itemView) {
            super(itemView);

            lap = itemView.findViewById(R.id.lap);
            lapTime = itemView.findViewById(R.id.lapTime);
        }
    }
}
