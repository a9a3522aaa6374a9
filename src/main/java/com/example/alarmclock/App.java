/*
 * Application entry point that prepares the shared config and, on Android 8 and later, registers
 * the notification channels that alarm notifications post to.
 */
package com.example.alarmclock;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.example.utils.MyAppConfig;

public class App extends Application {

    public static String channelId = "Notification";
    public static String channelId1 = "channel_id_1";
    public static String channelId2 = "channel_id_2";


    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before any activity starts, so screens that read MyAppConfig.getInstance find it
        // already set.
        MyAppConfig.initInstance(this);

        // NotificationChannel exists only from API 26, so older versions skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationChannel();
            notificationChannelTwo();

        }
    }

    public void notificationChannel(){

        // High importance lets these notifications make sound and appear as heads-up.
        int importance = NotificationManager.IMPORTANCE_HIGH;


        NotificationChannel notificationChannel = new NotificationChannel(channelId,"Alarm clock notification",importance);
        notificationChannel.setDescription("Alarm Clock");

        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not reset its importance, so repeating
        // this on every start keeps any setting the user changed.
        manager.createNotificationChannel(notificationChannel);

    }

    public void notificationChannelTwo(){

        int importance = NotificationManager.IMPORTANCE_HIGH;


        NotificationChannel notificationChannel = new NotificationChannel(channelId1,"Set Alarm notification",importance);
        notificationChannel.setDescription("Alarm Clock");

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(notificationChannel);

    }

    private void createNotificationChannel(String id,CharSequence channelName, int importanceLevel){
        NotificationChannel notificationChannel = new NotificationChannel(id,channelName,importanceLevel);

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(notificationChannel);

    }
}
