/*
 * Holds a lazily made singleton that builds a two-stream notification SoundPool once and releases
 * it on demand; calling init after a release builds a fresh pool.
 */
package com.meltelix.agent.common.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * The app's one SoundPool: made when the main tabs start, released when MainActivity ends.
 */
public class SoundPoolUtil {

    private static SoundPoolUtil instance;
    private SoundPool soundPool;

    public static synchronized SoundPoolUtil getInstance() {
        if (instance == null) {
            instance = new SoundPoolUtil();
        }
        return instance;
    }

    public synchronized void initSoundPool(Context context) {
        // A second init while a pool exists keeps the old one, so repeated calls build only one
        // pool.
        if (soundPool != null) {
            return;
        }
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
    }

    public synchronized void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.release();
            // Clearing the field lets a later initSoundPool build a new pool instead of keeping
            // the released one.
            soundPool = null;
        }
    }
}
