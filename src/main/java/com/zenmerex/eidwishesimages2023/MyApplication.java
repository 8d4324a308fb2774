package com.zenmerex.eidwishesimages2023;

import android.app.Application;
import android.util.Log;

import com.zenmerex.appClasses.dbHelper;

import java.io.IOException;

/** Copies the bundled database out of the assets on the first start and starts the app open ads. */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            new dbHelper(this, getString(R.string.app_db)).create_database();
        } catch (IOException e) {
            Log.e("MyApplication", "Could not copy the database", e);
        }
        new AppOpenManager(this);
    }
}
