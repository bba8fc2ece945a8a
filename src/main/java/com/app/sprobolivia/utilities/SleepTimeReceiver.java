package com.app.sprobolivia.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.sprobolivia.services.RadioManager;

/**
 * The sleep timer's alarm: stops the radio and clears the stored sleep time.
 */
public class SleepTimeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // With no service connected this only clears the pending url.
        RadioManager.with().stopServices();
        new SharedPref(context).setSleepTime(false, 0, 0);
    }
}
