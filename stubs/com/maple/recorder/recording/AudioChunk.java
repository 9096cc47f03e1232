package com.maple.recorder.recording;

/**
 * Stand-in for the recorder library (not served): one buffer of 16-bit samples as it was read.
 */
public class AudioChunk {
    private final short[] samples;
    private final int length;

    AudioChunk(short[] samples, int length) {
        this.samples = samples;
        this.length = length;
    }

    /** The largest absolute sample value in the chunk. */
    public int maxAmplitude() {
        int max = 0;
        for (int i = 0; i < length; i++) {
            max = Math.max(max, Math.abs(samples[i]));
        }
        return max;
    }
}
