/*
 * Robolectric tests of the noise meter. A fake microphone plays a square wave whose level the test
 * sets through amplitude, while real sleeps plus main-looper idling let both the recording thread
 * and the UI updates run. The tests check the shown levels, the WAV file written to the files dir
 * and its header, and the sessions saved as JSON under mAudioList and listed on the records
 * screen. They also cover behaviour across activity recreation, and check that nothing records
 * without the RECORD_AUDIO grant.
 */
package com.example.module_hp_zao_yin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_zao_yin.activity.HpGongJuSoundActivity;
import com.example.module_hp_zao_yin.entity.HpAudioEntity;
import com.example.module_hp_zao_yin.utils.AudioRecordDemo;
import com.example.module_hp_zao_yin.view.ClockView;
import com.example.module_hzd_host.MeasureHomeTest;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoiseMeterTest {
    /** The microphone: a square wave of this amplitude, in real time. */
    public static volatile short amplitude;
    private ActivityController<HpZaoYinMainActivity> controller;
    private Activity meter;

    @Before
    public void openMeter() {
        feedMicrophone();
        // setup brings the activity to resumed. No permission is granted yet, so each test decides
        // whether recording can work.
        controller = Robolectric.buildActivity(HpZaoYinMainActivity.class).setup();
        meter = controller.get();
    }

    public static void feedMicrophone() {
        // Replaces the source of every AudioRecord in the test. It is static, so NoiseMediaTest
        // uses the same microphone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // Alternating +A and -A gives a mean square of A², a level of 20·log10(A) dB.
                    // So 1000 gives 60.0, 3162 gives 70.0, and 100 gives 40.0, as the expected
                    // texts show.
                    data[offset + i] = (short) (i % 2 == 0 ? amplitude : -amplitude);
                }
                try {
                    // The 10 ms pause per read keeps samples arriving at roughly real-time pace,
                    // not as fast as the thread can loop.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Every read reports a full buffer; an interrupt only ends the pause early.
                return size;
            }
        });
    }

    /** Lets the given time pass, on the clock of the main looper too. */
    public static void listen(int millis) throws InterruptedException {
        // The recording thread runs on the real clock, but posted UI work runs only when the
        // paused main looper is advanced, so both steps are needed.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) meter.findViewById(id)).getText().toString();
    }

    private File session(short... amplitudes) throws InterruptedException {
        // Set before Start, so the first samples written, including the WAV's first sample, have
        // the first amplitude.
        amplitude = amplitudes[0];
        meter.findViewById(R.id.start_bt).performClick();
        for (short a : amplitudes) {
            amplitude = a;
            // Each level is held for 400 ms, long enough to be measured and shown.
            listen(400);
        }
        meter.findViewById(R.id.stop_bt).performClick();
        // Index 0 is the newest session, the one this Stop has just saved.
        return new File(savedSessions().get(0).getPath());
    }

    private static List<HpAudioEntity> savedSessions() {
        // TypeToken keeps the List element type that erasure would lose, so the JSON comes back as
        // HpAudioEntity objects.
        return new Gson().fromJson(MmkvUtils.INSTANCE.get("mAudioList", ""), new TypeToken<List<HpAudioEntity>>() {
        }.getType());
    }

    @Test
    public void startShowsLevelsOfTheSamplesAndStopSavesTheWav() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        File wav = session((short) 1000, (short) 3162);

        // The two phases must show up as 60.0dB in tv1 and 70.0dB in tv2.
        assertEquals("60.0dB", text(R.id.hp_zao_yin_tv1));
        assertEquals("70.0dB", text(R.id.hp_zao_yin_tv2));
        float dial = ((ClockView) meter.findViewById(R.id.hp_zao_yin_cv1)).getNum();
        // Either level may be the last one drawn when Stop lands, so both are accepted.
        assertTrue(dial == 60f || dial == 70f);
        assertEquals(meter.getFilesDir(), wav.getParentFile());
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // These are the offsets of a canonical 44-byte WAV header: "RIFF" at 0, "WAVEfmt " at 8,
        // and "data" at 36.
        assertEquals("RIFFWAVEfmt data", new String(bytes.array(), 0, 4) + new String(bytes.array(), 8, 8) + new String(bytes.array(), 36, 4));
        // The RIFF chunk size is the file length minus 8, the bytes of "RIFF" and of the size
        // field itself.
        assertEquals(bytes.capacity() - 8, bytes.getInt(4));
        // Format 1 is PCM, followed by 44100 Hz and 16 bits per sample.
        assertEquals(1, bytes.getShort(20));
        assertEquals(44100, bytes.getInt(24));
        assertEquals(16, bytes.getShort(34));
        // The data size must equal the file length minus 44, so the header is written with the
        // final length when Stop is pressed.
        assertEquals(bytes.capacity() - 44, bytes.getInt(40));
        // The first sample after the header is ±1000, the amplitude set before Start.
        assertEquals(1000, Math.abs(bytes.getShort(44)));

        // This button must put the current reading and the dial back to zero.
        meter.findViewById(R.id.hp_zao_yin_main_bt).performClick();
        assertEquals("0dB", text(R.id.hp_zao_yin_tv3));
        assertEquals(0f, ((ClockView) meter.findViewById(R.id.hp_zao_yin_cv1)).getNum(), 0);
    }

    @Test
    public void aRotationFinishesTheRunningWavAndSavesNoStopTwice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The level is set before Start so the running file gets data at once.
        amplitude = 1000;
        meter.findViewById(R.id.start_bt).performClick();
        listen(300);
        // The file already exists while recording is still running.
        File running = meter.getFilesDir().listFiles((dir, name) -> name.endsWith(".wav"))[0];
        // recreate destroys the activity, as a rotation does, and builds a new one in the same
        // controller.
        meter = controller.recreate().get();
        long length = running.length();
        listen(300);
        // The file no longer grows, so the old activity's recording has stopped.
        assertEquals(length, running.length());
        // Its header is complete too: the data size is the length minus 44, as after a Stop.
        assertEquals(length - 44, ByteBuffer.wrap(Files.readAllBytes(running.toPath())).order(ByteOrder.LITTLE_ENDIAN).getInt(40));

        meter.findViewById(R.id.stop_bt).performClick();
        meter = controller.recreate().get();
        // Only the one Stop made an entry; the second recreate adds none.
        assertEquals(1, savedSessions().size());
    }

    @Test
    public void sessionsAreListedNewestFirstAcrossRestarts() throws Exception {
        meter.findViewById(R.id.llFenBei).performClick();
        // With no sessions there is one child, the empty placeholder.
        RecyclerView empty = records();
        assertEquals(1, empty.getChildCount());
        assertTrue(empty.getChildAt(0).findViewById(R.id.item_empty_text).isShown());

        // Stop before any Start saves an entry without a file: it is listed without date and time.
        meter.findViewById(R.id.stop_bt).performClick();
        meter.findViewById(R.id.llFenBei).performClick();
        // The date and time are blank, and min, max and average are all 0dB.
        List<String> noFile = Arrays.asList("", "", "0dB", "0dB", "0dB");
        assertEquals(noFile, row(records(), 0));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        File first = session((short) 100);
        File second = session((short) 1000);
        // MMKV is set up again, as at a fresh start, before the stored list is read.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Newest first: the later session is at index 0.
        assertEquals(second.getPath(), savedSessions().get(0).getPath());
        assertEquals(first.getPath(), savedSessions().get(1).getPath());

        meter.findViewById(R.id.llFenBei).performClick();
        RecyclerView list = records();
        // Three rows: the two sessions and the entry without a file.
        assertEquals(3, list.getChildCount());
        // The expected date and time come from the file name, read as milliseconds since the
        // epoch.
        Date started = new Date(Long.parseLong(second.getName().replace(".wav", "")));
        assertEquals(Arrays.asList(new SimpleDateFormat("yyyy-MM-dd").format(started),
                new SimpleDateFormat("HH:mm:ss").format(started), "60.0dB", "60.0dB", "60.0dB"), row(list, 0));
        // The second row is the amplitude-100 session, with a max of 40.0dB.
        assertEquals("40.0dB", row(list, 1).get(3));
        // The entry without a file stays last.
        assertEquals(noFile, row(list, 2));
    }

    /**
     * Reads one row's five texts in the order date, time, min, max, av.
     */
    private static List<String> row(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.item_chunk_date, R.id.item_chunk_time, R.id.item_chunk_min_num, R.id.item_chunk_max_num, R.id.item_chunk_av_num}) {
            texts.add(((TextView) list.getChildAt(position).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private RecyclerView records() {
        // The llFenBei click must have started the records screen; a fresh one is then built to
        // read.
        String screen = MeasureHomeTest.nextScreen(meter);
        assertEquals(HpGongJuSoundActivity.class.getName(), screen);
        Activity records = Robolectric.setupActivity(HpGongJuSoundActivity.class);
        // return_tb finishes the screen, but its views stay readable afterwards.
        records.findViewById(R.id.return_tb).performClick();
        assertTrue(records.isFinishing());
        return records.findViewById(R.id.hp_zao_yin_list_rv);
    }

    @Test
    public void withoutMicrophonePermissionNothingRecords() throws Exception {
        amplitude = 1000;
        // Start is pressed with no RECORD_AUDIO grant.
        meter.findViewById(R.id.start_bt).performClick();
        listen(300);
        // No level is shown and no WAV is written.
        assertEquals("0dB", text(R.id.hp_zao_yin_tv2));
        assertEquals(0, meter.getFilesDir().list((dir, name) -> name.endsWith(".wav")).length);
    }

    @Test
    public void levelIsTheMeanSquareInDecibels() {
        // All-zero samples give 0, not minus infinity.
        assertEquals(0, AudioRecordDemo.toDecibels(new short[4], 4), 0);
        // Full scale gives 20·log10(32767) ≈ 90.3.
        assertEquals(90.3, AudioRecordDemo.toDecibels(new short[]{32767, -32767}, 2), 0);
        // Only the first n = 2 samples count; the trailing zeros would otherwise lower the mean.
        assertEquals(60.0, AudioRecordDemo.toDecibels(new short[]{1000, -1000, 0, 0, 0}, 2), 0);
    }
}
