/*
 * Android Application subclass that runs AppInitializer at process start and keeps a static
 * reference to the running application, which also holds an ImageUploadInfo in its uploadInfo
 * field.
 */
package com.caldalin.whatschat;

import android.content.Context;
import android.content.SharedPreferences;

import base.AppInitializer;
import base.BaseApplication;

import com.caldalin.whatschat.model.ImageUploadInfo;

public class PrefData extends BaseApplication {

    public static PrefData instance;
    public ImageUploadInfo uploadInfo;

    /**
     * Synchronized lazy lookup; once onCreate runs, it overwrites instance with the application
     * object the system created.
     */
    public static synchronized PrefData getInstance() {
        if (instance == null) {
            instance = new PrefData();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        Context context = getApplicationContext();
        instance = this;
        SharedPreferences prefs = getSharedPreferences("stylishchattext", 0);
        SharedPreferences.Editor editor = prefs.edit();
    }

}
