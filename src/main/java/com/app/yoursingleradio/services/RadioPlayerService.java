/*
 * Plays one MediaPlayer as a started service, where each start command either stops the service
 * for the stop action or toggles between play and pause. The static instance is set on creation
 * and cleared on destroy, so getInstance returns null whenever no service is alive.
 */
package com.app.yoursingleradio.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;

public class RadioPlayerService extends Service {
    private static RadioPlayerService instance;
    MediaPlayer mediaPlayer;

    public static RadioPlayerService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        mediaPlayer = MediaPlayer.create(this, Uri.parse("http://localhost:8000/"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("com.locucionar.fmdelcerro917.stop".equals(intent.getAction())) {
            stopSelf();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
        // Not sticky, so the system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        instance = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
