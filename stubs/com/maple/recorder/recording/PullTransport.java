package com.maple.recorder.recording;

import android.media.AudioRecord;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the recorder library (not served): pulls the samples from AudioRecord into the
 * output as little-endian 16-bit PCM until stopped, handing each chunk to the listener.
 */
public interface PullTransport {
    void start(AudioRecord audioRecord, OutputStream out) throws IOException;

    void stop();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(@NonNull AudioChunk audioChunk);
    }

    class Default implements PullTransport {
        private OnAudioChunkPulledListener listener;
        private volatile boolean pulling;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void start(AudioRecord audioRecord, OutputStream out) throws IOException {
            pulling = true;
            audioRecord.startRecording();
            short[] buffer = new short[4096];
            byte[] bytes = new byte[buffer.length * 2];
            while (pulling) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    continue;
                }
                for (int i = 0; i < read; i++) {
                    bytes[2 * i] = (byte) buffer[i];
                    bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                }
                out.write(bytes, 0, read * 2);
                if (listener != null) {
                    listener.onAudioChunkPulled(new AudioChunk(buffer, read));
                }
            }
            audioRecord.stop();
        }

        @Override
        public void stop() {
            pulling = false;
        }
    }
}
