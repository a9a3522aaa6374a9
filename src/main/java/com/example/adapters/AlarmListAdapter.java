/*
 * Backs a RecyclerView of alarms held in the caller's List, kept by reference. onBindViewHolder
 * fills each row with the title, a 12-hour time and the repeat days, then wires three actions: the
 * switch reports the row's alarm to the OnToggleSwitchListener; the delete icon tells that
 * listener, removes the alarm from the Room table on a RunOnThread and drops it from the list; and
 * a tap on the row opens SetAlarmActivity with the alarm and its position.
 */
package com.example.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.alarmclock.R;
import com.example.alarmclock.SetAlarmActivity;
import com.example.database.Alarm;
import com.example.database.AlarmDatabase;
import com.example.utils.OnToggleSwitchListener;

import java.util.List;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.AlarmListHolder> {

    Context context;
    List<Alarm> list;
    OnToggleSwitchListener onToggleSwitchListener;
    /**
     * Holds the alarm being deleted. It is set just before RunOnThread is created, which keeps its
     * own copy, so a second delete does not change the first one's alarm.
     */
    Alarm alarm;

    public AlarmListAdapter(Context context, List<Alarm> list, OnToggleSwitchListener onToggleSwitchListener) {
        this.context = context;
        this.list = list;
        this.onToggleSwitchListener = onToggleSwitchListener;
    }

    @NonNull
    @Override
    public AlarmListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.alarms_list, parent, false);
        return new AlarmListHolder(view);
    }

    /**
     * Every listener set below captures this call's position and reads the list at that index when
     * it fires.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull AlarmListHolder holder, int position) {
        String title = list.get(position).getTitle();

        String alarmName = list.get(position).getTitle();

        // An empty title is shown as "Alarm"; any other title is shown as is.
        if (alarmName.equalsIgnoreCase("")) {
            alarmName = "Alarm";
        }else {
            alarmName = title;
        }

        int alarmHour = list.get(position).getHour();
        int alarmMinute = list.get(position).getMinute();

        String alarmAmPm;
        // Only an "AM" value, in any letter case, gives AM; every other value is shown as PM.
        if (list.get(position).getAmPm().equalsIgnoreCase("AM")) {
            alarmAmPm = "AM";
        }else {
            alarmAmPm = "PM";
        }

        // Converts the hour to 12-hour form: 0 and 12 both show as 12, and other hours use hour %
        // 12. Hour 13, minute 5 and PM give "01:05 PM", and hour 7, minute 30 and AM give "07:30
        // AM".
        String alarmTime = String.format("%02d:%02d %s", (alarmHour == 0 || alarmHour == 12) ? 12 : alarmHour % 12, alarmMinute, alarmAmPm);


        holder.alamrNameTxt.setText(alarmName);
        holder.time.setText(alarmTime);

        // The listener of the alarm this row showed before is removed first, so that setChecked
        // does not report a toggle for it.
        holder.switchBtn.setOnCheckedChangeListener(null);
        holder.switchBtn.setChecked(list.get(position).isStarted());

        holder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The range check keeps list.get from throwing when the list has shrunk below this
                // captured position.
                if (position >= 0 && position < list.size()){
                    onToggleSwitchListener.onToggleAlarm(list.get(position));
                }
            }
        });

        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is told first. Then the alarm is stored in the field, because the
                // RunOnThread built next copies it. Removal comes last, since list.get(position)
                // would return the following alarm once this one is gone.
                onToggleSwitchListener.onDeletAlarm(list.get(position));
                alarm = list.get(position);
                new RunOnThread().start();
                list.remove(position);
                notifyDataSetChanged();
            }
        });

        holder.alarmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SetAlarmActivity.class);
                // The activity gets the alarm under "object" and its list index under "position".
                intent.putExtra("object", list.get(position));
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

        // The text is cleared for non-recurring alarms because holders are recycled and would
        // otherwise keep another alarm's days.
        if (list.get(position).isRecurring()) {
                holder.repeatDays.setText(list.get(position).getRecurringDaysText());
        }else {
            holder.repeatDays.setText("");
        }

    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }else {
            return 0;
        }
    }

    public class AlarmListHolder extends RecyclerView.ViewHolder {

        TextView alamrNameTxt, time, repeatDays;
        Switch switchBtn;
        ImageView deleteBtn;
        RelativeLayout alarmLayout;

        public AlarmListHolder(@NonNull View itemView) {
            super(itemView);

            alamrNameTxt = itemView.findViewById(R.id.alamrNameTxt);
            time = itemView.findViewById(R.id.time);
            switchBtn = itemView.findViewById(R.id.alarmSwitchBtn);
            deleteBtn = itemView.findViewById(R.id.deleteBtn);
            alarmLayout = itemView.findViewById(R.id.alarmLayout);
            repeatDays = itemView.findViewById(R.id.repeatDays);
        }
    }

    /**
     * Deletes one alarm from the Room table off the main thread, where Room refuses queries by
     * default.
     */
    public class RunOnThread extends Thread{
        final Alarm alarm = AlarmListAdapter.this.alarm;

        @Override
        public void run() {
            super.run();

            // A database handle named "wakeup_table" is built on each delete and closed after it.
            AlarmDatabase database = Room.databaseBuilder(context, AlarmDatabase.class, "wakeup_table").build();
            database.wakeupDao().delete(alarm);
            database.close();
        }
    }
}
