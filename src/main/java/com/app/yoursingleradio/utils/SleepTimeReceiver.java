/*
 * When it receives a broadcast, ends the sleep timer: if the stored sleep-time flag is set, it
 * clears the timer settings and sends a stop command to the radio player service.
 */
package com.app.yoursingleradio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.yoursingleradio.database.prefs.SharedPref;
import com.app.yoursingleradio.services.RadioPlayerService;

public class SleepTimeReceiver extends BroadcastReceiver {
    SharedPref sharedPref;



    @Override
    public void onReceive(Context context, Intent intent) {


        sharedPref = new SharedPref(context);
        if (sharedPref.getIsSleepTimeOn())
        {
            // Resetting the stored flag and values means the timer no longer reads as active once
            // it has fired.
            sharedPref.setSleepTime(false,0,  0);

            Intent playIntent = new Intent(context, RadioPlayerService.class);
            playIntent.setAction("com.locucionar.fmdelcerro917.stop");
            context.startService(playIntent);
        }

    }



}
