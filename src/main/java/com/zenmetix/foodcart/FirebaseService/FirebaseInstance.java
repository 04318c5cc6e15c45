package com.zenmetix.foodcart.FirebaseService;

import a.i.e.h_2;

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

import b.e.b.w.b_2;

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
    public void a(b_2 remoteMessage) {
        super.a(remoteMessage);

        // An empty data map selects the notification payload from d(); otherwise title and body
        // come from the "title" and "body" data keys.
        if(remoteMessage.c().isEmpty()) {
            //if the message carries no data

            //extract data to send android notification body
            String title = remoteMessage.d().a;
            String body = remoteMessage.d().b;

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
            h_2 builder=new h_2(this,"com.zenmetix.foodcart");
            Uri uri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            //set configurations to builder
            builder.a(true);
            builder.a(-1);
            long timeStamp=System.currentTimeMillis();
            Notification notification=builder.N;
            notification.when=timeStamp;
            notification.icon=R.mipmap.ic_launcher;
            builder.a(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
            builder.D=1;
            builder.a(uri);
            // Wait 500 ms, then vibrate 1000 ms; on Android O and later the channel's vibration
            // settings take precedence over this.
            builder.N.vibrate=new long[]{500,1000};
            builder.c(title);
            builder.b(body);
            builder.a("Info");

            // A random id gives each message its own tray entry; an id that repeats would replace
            // the earlier notification.
            int id=new Random().nextInt();

            //send notification to the system tray
            manager.notify(id,builder.a());


        }
        else {
            //data message received: show its title and body inside the notification
            Map<String,String> data=remoteMessage.c();
            // Both "title" and "body" are required: a missing key returns null and toString
            // throws.
            String title=data.get("title").toString();
            String body=data.get("body").toString();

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

            h_2 builder=new h_2(this,"com.zenmetix.foodcart");
            Uri uri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.a(true);
            builder.a(-1);
            long timeStamp=System.currentTimeMillis();
            Notification notification=builder.N;
            notification.when=timeStamp;
            notification.icon=R.mipmap.ic_launcher;
            builder.a(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
            builder.c(title);
            builder.b(body);
            builder.D=1;
            builder.N.vibrate=new long[]{500,1000};
            builder.a(uri);
            builder.a("Info");
            int id=new Random().nextInt();

            //show notifcation message at system tray
            manager.notify(id,builder.a());
        }
    }

    @Override
    public void a(String s) {
        // The token is only written to the log; nothing here stores or sends it.
        super.a(s);
        //extract generated token at runtime
        Log.d("TOKENFIREBASE",s);

    }
}
