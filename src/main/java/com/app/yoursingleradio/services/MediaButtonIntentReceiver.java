/*
 * Turns a media-button broadcast into a toggle-pause command for the radio player service, acting
 * only on key-down events and only while a service instance exists.
 */
package com.app.yoursingleradio.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "Received!", Toast.LENGTH_SHORT).show();
        final String intentAction = intent.getAction();
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            return;
        }

        // A media-button intent without a key event carries nothing to act on, so it is dropped.
        final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null) {
            return;
        }

        final int action = event.getAction();

        // Any key press toggles playback while the player service is running
        if(action == KeyEvent.ACTION_DOWN && RadioPlayerService.getInstance() != null)
        {
            Intent playIntent = new Intent(context, RadioPlayerService.class);
            playIntent.setAction("com.locucionar.fmdelcerro917.togglepause");
            context.startService(playIntent);
            // Stops lower-priority receivers of an ordered broadcast from also handling the same
            // press.
            abortBroadcast();
        }
    }
}
