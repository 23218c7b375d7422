/*
 * Keeps the sleep-timer on/off flag in the private "setting" preferences file, which defaults to
 * false until it is first written.
 */
package com.app.yoursingleradio.database.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public boolean getIsSleepTimeOn() {
        return sharedPreferences.getBoolean("isSleepTimeOn", false);
    }

    public void setSleepTime(boolean isOn, long time, int id) {
        // apply() writes to disk in the background, but a read right after it already sees the new
        // value.
        sharedPreferences.edit().putBoolean("isSleepTimeOn", isOn).apply();
    }
}
