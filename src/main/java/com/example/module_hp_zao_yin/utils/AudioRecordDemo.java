/*
 * getNoiseLevel opens an AudioRecord and starts a worker thread that reads a buffer, converts it
 * to dB, posts it to the main thread and then waits up to 100 ms on lock. The worker field acts as
 * an ownership token: a loop runs only while worker is its own thread, so a restart (a new thread)
 * or stop (null) ends the old loop after its current read. Each thread then stops and releases its
 * own AudioRecord, and stop wakes the wait early through the lock.
 */
package com.example.module_hp_zao_yin.utils;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Noise level monitor: reads the microphone on its own thread and hands the level of each buffer,
 * in dB, to the listener on the main thread, about ten times a second, while the owner lives.
 */
public class AudioRecordDemo {
    /**
     * 8000 Hz, mono, 16-bit PCM throughout.
     */
    private static final int SAMPLE_RATE_IN_HZ = 8000;
    private final LifecycleOwner owner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    /** The thread of the running session; null once stopped. */
    private volatile Thread worker;

    public interface MonitorInterface {
        void monitorListener(Double value);
    }

    public AudioRecordDemo(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Starts monitoring; a session still running is replaced. Needs RECORD_AUDIO. */
    @SuppressLint("MissingPermission")
    public void getNoiseLevel(MonitorInterface listener) {
        // The smallest buffer size the platform accepts for this format.
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        Thread thread = new Thread(() -> {
            Thread self = Thread.currentThread();
            audioRecord.startRecording();
            short[] buffer = new short[bufferSize];
            while (worker == self) {
                // Blocks until samples arrive; a zero or negative result (an error code) produces
                // no reading.
                int read = audioRecord.read(buffer, 0, bufferSize);
                if (read > 0) {
                    // Only the read part of the buffer counts, so stale samples from a previous
                    // read are left out.
                    Double level = toDecibels(buffer, read);
                    mainHandler.post(() -> {
                        // A reading that arrives after its session stopped is dropped.
                        if (worker == self && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            listener.monitorListener(level);
                        }
                    });
                }
                synchronized (lock) {
                    try {
                        // Paces the loop to about ten readings a second; stop's notifyAll cuts the
                        // wait short.
                        lock.wait(100);
                    } catch (InterruptedException e) {
                        // An interrupt ends the loop too, and the microphone is still released
                        // below.
                        break;
                    }
                }
            }
            // Reached on every exit from the loop, so the thread that used the recorder is the one
            // that stops and releases it.
            audioRecord.stop();
            audioRecord.release();
        }, "noise-level");
        // Set before start so the loop's first check already sees its own thread.
        worker = thread;
        thread.start();
    }

    /** Stops monitoring and releases the microphone. */
    public void stop() {
        // Cleared before the notify, so a woken worker sees null and leaves its loop.
        worker = null;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * The level of 16-bit samples: 10·log10 of their mean square, to one decimal; 0 for silence.
     * A full-scale square wave gives 90.3.
     */
    public static double toDecibels(short[] samples, int length) {
        double sum = 0;
        for (int i = 0; i < length; i++) {
            // Each product is computed as an int; 32768² is about 1.07e9, which fits, and the sum
            // is kept in a double.
            sum += samples[i] * samples[i];
        }
        // All samples at 100 give a mean square of 10000, log10 4, and 40.0; rounding 100·log10
        // and dividing by 10 keeps one decimal. A zero sum, which includes length 0, returns 0
        // before dividing.
        return sum == 0 ? 0 : Math.round(100 * Math.log10(sum / length)) / 10.0;
    }
}
