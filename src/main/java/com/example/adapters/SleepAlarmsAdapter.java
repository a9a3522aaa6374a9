/*
 * Backs a RecyclerView of sleep-and-wake entries, each row showing a sleep time and a wake time in
 * 12-hour form along with its repeat days. Two switches per row report the entry to the
 * OnToggleAlarmListener through onToggle and onToggleTwo. Tapping either time opens
 * SleepingTimeActivity with the entry and its position. The menu icon deletes the entry through
 * the listener, from the Room table on a DeleteAlarmThread, and from the list. setData swaps in a
 * new list and redraws every row.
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
import com.example.alarmclock.SleepingTimeActivity;
import com.example.database.SleepAndWakeup;
import com.example.database.SleepAndWakeupDatabase;
import com.example.utils.OnToggleAlarmListener;

import java.util.List;

public class SleepAlarmsAdapter extends RecyclerView.Adapter<SleepAlarmsAdapter.SleepAlarmsHolder> {

    Context context;
    /**
     * The entry being deleted. It is set just before DeleteAlarmThread is created, which keeps its
     * own copy, so a second delete does not change the first one's entry.
     */
    SleepAndWakeup sleepAndWakeup;
    /**
     * Held by reference: setData replaces it, and deletes remove from it in place.
     */
    List<SleepAndWakeup> list;
    OnToggleAlarmListener listener;

    public SleepAlarmsAdapter(Context context, List<SleepAndWakeup> list, OnToggleAlarmListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SleepAlarmsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.sleep_alarm_list, parent, false);
        return new SleepAlarmsHolder(view);
    }

    /**
     * Every listener set here captures this call's position and reads the list at that index when
     * it fires.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull SleepAlarmsHolder holder, int position) {

        int sleepHour = list.get(position).getSleepHour();
        int sleepMinute = list.get(position).getSleepMinutes();

        String sleepAmPm;
        // Only "AM", in any letter case, gives AM, and anything else shows as PM. The wake time
        // uses its own marker from getAmpmTwo.
        if (list.get(position).getAmPm().equalsIgnoreCase("AM")) {
            sleepAmPm = "AM";
        }else {
            sleepAmPm = "PM";
        }

        // Hours 0 and 12 show as 12 and other hours as hour % 12, so sleep hour 23, minute 0 and
        // PM give "11:00 PM".
        String sleepTime = String.format("%02d:%02d %s", (sleepHour == 0 || sleepHour == 12) ? 12 : sleepHour % 12, sleepMinute, sleepAmPm);

        int wakeUpHour = list.get(position).getWakeupHour();
        int wakeUpMinute = list.get(position).getWakeupMinute();

        String wakeUpAmPm;
        if (list.get(position).getAmpmTwo().equalsIgnoreCase("AM")) {
            wakeUpAmPm = "AM";
        }else {
            wakeUpAmPm = "PM";
        }

        // The wake time uses the same conversion, so hour 6, minute 45 and AM give "06:45 AM".
        String wakeUpTime = String.format("%02d:%02d %s", (wakeUpHour == 0 || wakeUpHour == 12) ? 12 : wakeUpHour % 12, wakeUpMinute, wakeUpAmPm);


        holder.sleepTime.setText(sleepTime);
        holder.wakeupTime.setText(wakeUpTime);

        // Cleared for one-off entries because recycled holders would otherwise keep another
        // entry's days.
        if (list.get(position).isRecurring()) {
            holder.repeatDays.setText(list.get(position).getRecurringDaysText());
        }else {
            holder.repeatDays.setText("");
        }

        // The listeners of the entry this row showed before are removed first, so that
        // setChecked does not report a toggle for it.
        holder.switchBtn.setOnCheckedChangeListener(null);
        holder.switchBtn2.setOnCheckedChangeListener(null);
        holder.switchBtn.setChecked(list.get(position).isStarted());

        holder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The range check keeps list.get from throwing when the list has shrunk below this
                // captured position.
                if (position >= 0 && position < list.size()) {
                    listener.onToggle(list.get(position));
                }

            }
        });

        // Both time areas open the same screen, with the entry under "object" and its index under
        // "position".
        holder.sleepTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SleepingTimeActivity.class);
                intent.putExtra("object", list.get(position));
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });


        // The second switch's listener is still null from the clearing above, so this setChecked
        // does not call onToggleTwo.
        holder.switchBtn2.setChecked(list.get(position).isStartedTwo());

        holder.switchBtn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (position >= 0 && position < list.size()) {
                    listener.onToggleTwo(list.get(position));
                }
            }
        });

        holder.wakeupTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SleepingTimeActivity.class);
                intent.putExtra("object", list.get(position));
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

        holder.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The entry is stored in the field before DeleteAlarmThread is built, because the
                // thread copies the field when it is constructed. Removal is last because
                // list.get(position) would otherwise give the following entry.
                listener.deleteAlarm(list.get(position));
                sleepAndWakeup = list.get(position);
                new DeleteAlarmThread().start();
                notifyDataSetChanged();
                list.remove(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }else {
            return 0;
        }
    }

    /**
     * Replaces the list reference rather than its contents and rebinds every row. A null list is
     * allowed and shows no rows.
     */
    public void setData(List<SleepAndWakeup> dataItems) {
        this.list = dataItems;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, looked up once for each inflated layout.
     */
    public class SleepAlarmsHolder extends RecyclerView.ViewHolder {

        TextView sleepTime, wakeupTime, repeatDays;
        Switch switchBtn, switchBtn2;
        RelativeLayout sleepTimeLayout, wakeupTimeLayout;
        ImageView menuIcon;

        public SleepAlarmsHolder(@NonNull View itemView) {
            super(itemView);

            sleepTime = itemView.findViewById(R.id.sleepTime);
            switchBtn = itemView.findViewById(R.id.switchBtn);
            switchBtn2 = itemView.findViewById(R.id.switchBtn2);
            wakeupTime = itemView.findViewById(R.id.wakeupTime);
            sleepTimeLayout = itemView.findViewById(R.id.sleepTimeLayout);
            wakeupTimeLayout = itemView.findViewById(R.id.wakeupTimeLayout);
            menuIcon = itemView.findViewById(R.id.menuIcon);
            repeatDays = itemView.findViewById(R.id.repeatDays);

        }
    }

    /**
     * Deletes one entry from the Room table off the main thread, where Room refuses queries by
     * default.
     */
    public class DeleteAlarmThread extends Thread{
        final SleepAndWakeup sleepAndWakeup = SleepAlarmsAdapter.this.sleepAndWakeup;

        @Override
        public void run() {
            super.run();

            // A handle to the database named "alarm_table" is built on each delete and closed after it.
            SleepAndWakeupDatabase database = Room.databaseBuilder(context, SleepAndWakeupDatabase.class, "alarm_table").build();
            database.alarmDao().delete(sleepAndWakeup);
            database.close();

        }
    }

}
