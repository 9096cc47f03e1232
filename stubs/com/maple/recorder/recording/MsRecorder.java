package com.maple.recorder.recording;

import android.annotation.SuppressLint;
import android.media.AudioRecord;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the recorder library (not served): records into a WAV file (RIFF header, then the
 * PCM data) on its own thread until stopRecording.
 */
public final class MsRecorder {
    private MsRecorder() {
    }

    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new Recorder() {
            private Thread thread;

            @SuppressLint("MissingPermission")
            @Override
            public void startRecording() {
                AudioRecord audioRecord = new AudioRecord(config.audioSource, config.sampleRateInHz, config.channelConfig, config.audioFormat,
                        AudioRecord.getMinBufferSize(config.sampleRateInHz, config.channelConfig, config.audioFormat));
                thread = new Thread(() -> {
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                        out.write(new byte[44]);
                        transport.start(audioRecord, out);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    } finally {
                        audioRecord.release();
                    }
                }, "wav-recorder");
                thread.start();
            }

            @Override
            public void stopRecording() {
                transport.stop();
                try {
                    thread.join();
                    try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
                        wav.write(wavHeader(config.sampleRateInHz, (int) wav.length() - 44));
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    /** The 44-byte header of a 16-bit mono PCM WAV file holding dataLength bytes of samples. */
    static byte[] wavHeader(int sampleRate, int dataLength) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(dataLength);
        return header.array();
    }
}
