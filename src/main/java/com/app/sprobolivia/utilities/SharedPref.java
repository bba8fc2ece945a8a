/*
 * Uses the private "setting" preferences file for the sleep timer. setSleepTime writes the on
 * flag, end time and id in one apply. The getters read them back, giving false or 0 when a value
 * is unset. The colour getters resolve two theme colours through the context kept at construction.
 */
package com.app.sprobolivia.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.app.sprobolivia.R;

/**
 * The sleep timer's state, kept in SharedPreferences, and the app's two theme colours.
 */
public class SharedPref {
    private static final String IS_SLEEP_TIME_ON = "isSleepTimeOn";
    private static final String SLEEP_TIME = "sleepTime";
    private static final String SLEEP_ID = "sleepID";

    private final Context context;
    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public void setSleepTime(boolean isOn, long time, int id) {
        // apply writes to disk in the background, but reads through this same SharedPreferences
        // see the new values at once.
        sharedPreferences.edit()
                .putBoolean(IS_SLEEP_TIME_ON, isOn)
                .putLong(SLEEP_TIME, time)
                .putInt(SLEEP_ID, id)
                .apply();
    }

    public boolean isSleepTimeOn() {
        return sharedPreferences.getBoolean(IS_SLEEP_TIME_ON, false);
    }

    public long getSleepTime() {
        return sharedPreferences.getLong(SLEEP_TIME, 0);
    }

    public int getSleepID() {
        return sharedPreferences.getInt(SLEEP_ID, 0);
    }

    // A timer whose time has already passed is turned off.
    public void setCheckSleepTime() {
        // Compares with the wall-clock time in milliseconds, so the stored time is an absolute
        // moment. An unset timer, stored as 0, is also cleared.
        if (getSleepTime() <= System.currentTimeMillis()) {
            setSleepTime(false, 0, 0);
        }
    }

    public int getFirstColor() {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public int getSecondColor() {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }
}
