package com.zenmetix.foodcart.AppTheme;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.ActivationListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.facebook.ads.AudienceNetworkAds;

import java.util.HashMap;
import java.util.Map;

/**
 * Application subclass that publishes itself through the static instance field and holds the
 * night-mode flag, loaded from default shared preferences in onCreate and written back by
 * setNightMode.
 */
public class InitApplication extends Application {

    public   static   InitApplication    instance;
    //flag for dark mode
    public   boolean                     nightMode=false;

    //Static getInstance method
    public static InitApplication getInstance(){
        // Before onCreate assigns instance, this returns a freshly constructed object whose
        // nightMode is still the default false.
        if(instance==null) //if instance is not initiated
            instance=new InitApplication();

        return instance;
    }
    public void setNightMode(boolean nightMode){
        this.nightMode=nightMode;
        SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit=  prefs.edit();
        edit.putBoolean("NIGHT_MODE",nightMode);
        // apply writes asynchronously, but the field is already updated, so getNightMode reflects
        // the new value at once.
        edit.apply();
    }

    public boolean getNightMode(){
        return nightMode;
    }
    //Initialize the application
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);

        //database setup
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        //remote config with default values
        final FirebaseRemoteConfig remoteConfig=FirebaseRemoteConfig.getInstance();
        final Map<String,Object> configMap=new HashMap<>();
        configMap.put("isUpdate",false);
        configMap.put("version","2.1");
        configMap.put("updateUrl","https://play.google.com/store/apps/details?id=com.example.storeapp" );

        //set initial remote config map
        remoteConfig.setDefaults(configMap);
        remoteConfig.fetch(5L).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

               if(task.isSuccessful()){
                   //copy the new config into the current one when they differ
                   ConfigContainer fetchedConfig=remoteConfig.fetchedConfigsCache.getBlocking();
                   if(fetchedConfig!=null){
                       ConfigContainer activeConfig=remoteConfig.activatedConfigsCache.getBlocking();
                       // Activate only when there is no active config or the fetched one's fetch
                       // time differs, so an unchanged fetch does nothing.
                       if(activeConfig==null || !fetchedConfig.fetchTime.equals(activeConfig.fetchTime)){
                           remoteConfig.activatedConfigsCache.put(fetchedConfig).addOnSuccessListener(remoteConfig.executor,new ActivationListener(remoteConfig));
                       }
                   }
               }

            }
        });

        instance=this;

        //retrieve Night Mode flag

        SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);
        // The key must match the one written in setNightMode; when nothing is stored the flag is
        // false.
        nightMode=prefs.getBoolean("NIGHT_MODE",false);
    }

}
