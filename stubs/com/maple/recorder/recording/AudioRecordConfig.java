package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Stand-in for the recorder library (not served): how a recording is taken, 16-bit mono PCM from
 * the microphone.
 */
public class AudioRecordConfig {
    final int audioSource = MediaRecorder.AudioSource.MIC;
    final int sampleRateInHz = 44100;
    final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
}
