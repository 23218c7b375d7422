/*
 * Robolectric tests that send broadcasts to the app, take the service intent each one starts, and
 * feed it to RadioPlayerService.
 */
package com.app.yoursingleradio.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import com.app.yoursingleradio.database.prefs.SharedPref;
import com.app.yoursingleradio.utils.SleepTimeReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    android.app.Application app = RuntimeEnvironment.getApplication();

    {
        // Gives every data source an empty MediaInfo, which ShadowMediaPlayer needs before a
        // source can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Runs pending main-looper work so receivers of the ordered broadcast finish, then returns the
     * next started service intent, or null if none.
     */
    Intent send(Intent intent) {
        app.sendOrderedBroadcast(intent, null);
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void mediaButtonTogglesPlayback() {
        Intent press = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
        RadioPlayerService service = Robolectric.setupService(RadioPlayerService.class);
        // The first press finds the player idle and starts it, and the next press pauses it.
        service.onStartCommand(send(press), 0, 1);
        assertTrue(service.mediaPlayer.isPlaying());
        service.onStartCommand(send(press), 0, 2);
        assertFalse(service.mediaPlayer.isPlaying());
        service.onDestroy();
        // Once the service is destroyed, a press is expected to start no service.
        assertNull(send(press));
    }

    @Test
    public void sleepAlarmStopsPlayback() {
        Intent alarm = new Intent(app, SleepTimeReceiver.class);
        new SharedPref(app).setSleepTime(true, 60000, 1);
        // The alarm's intent is expected to carry the stop action, so startCommand calls stopSelf.
        assertTrue(shadowOf(Robolectric.buildService(RadioPlayerService.class, send(alarm))
                .create().startCommand(0, 1).destroy().get()).isStoppedBySelf());
        // A second alarm is expected to start no service.
        assertNull(send(alarm));
    }
}
