package com.zenmetix.foodcart.FirebaseService;

import androidx.core.app.NotificationCompat;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zenmetix.foodcart.R;

import java.util.Map;
import java.util.Random;

/**
 * Implementation of Firebase Token Service by overriding required methods
 */

@SuppressLint("Registered")
public class FirebaseInstance extends FirebaseMessagingService{

    //create notifications upon request

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // An empty data map selects the notification payload from getNotification(); otherwise title and body
        // come from the "title" and "body" data keys.
        if(remoteMessage.getData().isEmpty()) {
            //if the message carries no data

            //extract data to send android notification body
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();

            //notfication manager instance
            NotificationManager manager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);

            //create notification channel for android O+
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                // The channel id must match the id given to the builder below. Creating a channel
                // whose id already exists leaves its importance, lights and vibration unchanged,
                // so repeating this on every message is harmless.
                NotificationChannel notificationChannel=new NotificationChannel("com.zenmetix.foodcart","Notification", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("Foodkart");
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.BLUE);
                // Pattern: start at once, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
                notificationChannel.setVibrationPattern(new long[]{0,1000,500,1000});
                notificationChannel.enableLights(true);
                manager.createNotificationChannel(notificationChannel);
            }

            //create notification using builder
            NotificationCompat.Builder builder=new NotificationCompat.Builder(this,"com.zenmetix.foodcart");
            Uri uri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            //set configurations to builder
            builder.setAutoCancel(true);
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            long timeStamp=System.currentTimeMillis();
            builder.setWhen(timeStamp);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setSound(uri);
            // Wait 500 ms, then vibrate 1000 ms; on Android O and later the channel's vibration
            // settings take precedence over this.
            builder.setVibrate(new long[]{500,1000});
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setContentInfo("Info");

            // A random id gives each message its own tray entry; an id that repeats would replace
            // the earlier notification.
            int id=new Random().nextInt();

            //send notification to the system tray
            manager.notify(id,builder.build());


        }
        else {
            //data message received: show its title and body inside the notification
            Map<String,String> data=remoteMessage.getData();
            // A missing "title" or "body" key leaves that part of the notification empty.
            String title=data.get("title");
            String body=data.get("body");

            NotificationManager manager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);

            //create notification channel
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                NotificationChannel notificationChannel=new NotificationChannel("com.zenmetix.foodcart","Notification", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("Foodkart");
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setVibrationPattern(new long[]{0,1000,500,1000});
                notificationChannel.enableLights(true);
                manager.createNotificationChannel(notificationChannel);
            }

            //build notification

            NotificationCompat.Builder builder=new NotificationCompat.Builder(this,"com.zenmetix.foodcart");
            Uri uri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.setAutoCancel(true);
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            long timeStamp=System.currentTimeMillis();
            builder.setWhen(timeStamp);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setVibrate(new long[]{500,1000});
            builder.setSound(uri);
            builder.setContentInfo("Info");
            int id=new Random().nextInt();

            //show notifcation message at system tray
            manager.notify(id,builder.build());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is only written to the log; nothing here stores or sends it.
        super.onNewToken(token);
        //extract generated token at runtime
        Log.d("TOKENFIREBASE",token);

    }
}
