/*
 * Gives feedback after a successful scan. playBeep plays a short tone on the music stream only
 * when the ringer mode is normal, and it vibrates briefly whenever the VIBRATE permission is
 * granted. The ToneGenerator is created on the first beep and kept until close releases it. Both
 * methods are synchronized, so they never use the generator at the same time.
 */
package com.jallanex.ZXing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;

/**
 * Beeps and vibrates briefly when a code has been read. The beep is left out when the phone is
 * set to silent or vibrate.
 */
public class BeepManager {

    private static final int BEEP_MS = 150;
    private static final long VIBRATE_MS = 200L;

    private final Context context;
    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        this.context = activity.getApplicationContext();
        // Sending the activity's volume keys to the music stream makes them adjust the stream the
        // beep is played on.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @SuppressWarnings("deprecation")
    public synchronized void playBeep() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A null AudioManager is treated like normal ringer mode, so the beep is still tried.
        if (audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            try {
                if (toneGenerator == null) {
                    // Volume is 80 percent of MAX_VOLUME in integer arithmetic; the generator is
                    // then reused for later beeps.
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME * 8 / 10);
                }
                // If creating the generator or starting the tone throws, the catch drops the
                // generator, so the next beep tries to create a new one.
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS);
            } catch (RuntimeException e) {
                // No audio output available: stay silent.
                toneGenerator = null;
            }
        }
        // This check is independent of the ringer check above, so in silent or vibrate mode the
        // phone still vibrates.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VIBRATE_MS);
            }
        }
    }

    /**
     * A second call does nothing, and a later playBeep creates a new generator.
     */
    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
