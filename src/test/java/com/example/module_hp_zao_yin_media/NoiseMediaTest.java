/*
 * Robolectric tests of the photo and video screens reached from the noise meter. Both show the
 * live noise level over the camera, then hand their result through Utils to an info screen that
 * displays it and saves it into a public folder. They reuse NoiseMeterTest's fake microphone at
 * amplitude 1000, so every overlay reading is 60.0dB, and they grant both camera and microphone
 * first.
 */
package com.example.module_hp_zao_yin_media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.example.module_hp_zao_yin.HpZaoYinMainActivity;
import static com.example.module_hp_zao_yin.NoiseMeterTest.listen;

import com.example.module_hp_zao_yin.NoiseMeterTest;
import com.example.module_hp_zao_yin_media.activity.HpZaoYinPhotoActivity;
import com.example.module_hp_zao_yin_media.activity.HpZaoYinPhotoInfoActivity;
import com.example.module_hp_zao_yin_media.activity.HpZaoYinVideoActivity;
import com.example.module_hp_zao_yin_media.activity.HpZaoYinVideoInfoActivity;
import com.example.module_hp_zao_yin_media.util.Utils;
import com.example.module_hzd_host.MeasureHomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NoiseMediaTest {
    /** Opens the screen behind the noise meter's control, as the router starts it. */
    private Activity open(int control, Class<? extends Activity> expected) {
        NoiseMeterTest.feedMicrophone();
        NoiseMeterTest.amplitude = 1000;
        // Granted before the meter is built, so the camera and the recording can both start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity meter = Robolectric.setupActivity(HpZaoYinMainActivity.class);
        meter.findViewById(control).performClick();
        assertEquals(expected.getName(), MeasureHomeTest.nextScreen(meter));
        // The screen is built fresh, not from the started intent, so no extras reach it.
        return Robolectric.setupActivity(expected);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks that from started expected, then builds that screen fresh. The result travels through
     * Utils, not through the intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        assertEquals(expected.getName(), MeasureHomeTest.nextScreen(from));
        return Robolectric.setupActivity(expected);
    }

    private void checkOverlay(Activity screen) throws InterruptedException {
        // 1.1 s lets the overlay update at least once.
        listen(1100);
        assertEquals("60.0dB", text(screen, R.id.hp_zao_yin_tv0));
        assertEquals("60.0dB", text(screen, R.id.hp_zao_yin_tv1));
        assertEquals("60.0dB", text(screen, R.id.hp_zao_yin_tv3));
        // The date is shown as yyyy.MM.dd digits.
        assertTrue(text(screen, R.id.hp_zao_yin_photo_tv1).matches("\\d{4}\\.\\d\\d\\.\\d\\d"));
        assertTrue(screen.findViewById(R.id.hp_zao_yin_photo_ll).isShown());
    }

    @Test
    public void photoIsTakenShownAndSavedIntoPictures() throws Exception {
        Activity camera = open(com.example.module_hp_zao_yin.R.id.llPhoto, HpZaoYinPhotoActivity.class);
        checkOverlay(camera);
        // Cleared first, so the loop below can only end on a bitmap from this click.
        Utils.PHOTO_BM = null;
        camera.findViewById(R.id.hp_zao_yin_photo_bt2).performClick();
        // Polls for up to 50 × 100 ms = 5 s for the capture to finish.
        for (int wait = 0; wait < 50 && Utils.PHOTO_BM == null; wait++) {
            listen(100);
        }
        assertNotNull(Utils.PHOTO_BM);
        Activity info = next(camera, HpZaoYinPhotoInfoActivity.class);
        assertNotNull(((ImageView) info.findViewById(R.id.hp_zao_yin_photo_iv)).getDrawable());

        info.findViewById(R.id.hp_zao_yin_photo_bt3).performClick();
        // The save must write exactly one non-empty file into the public Pictures folder.
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].length() > 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The first broadcast must ask the media scanner for that same path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(pictures[0].getPath(), scan.getData().getPath());
    }

    @Test
    public void videoIsRecordedPlayedAndSavedIntoDownloads() throws Exception {
        Activity camera = open(com.example.module_hp_zao_yin.R.id.llVideo, HpZaoYinVideoActivity.class);
        checkOverlay(camera);
        ImageView record = camera.findViewById(R.id.hp_zao_yin_photo_bt2);
        record.performClick();
        // The record button's icon switches to img5 while recording and back to img2 afterwards.
        assertEquals(R.mipmap.module_hp_zao_yin_media_img5, shadowOf(record.getDrawable()).getCreatedFromResId());
        listen(2100);
        // 2.1 s of recording shows as 00:02, counted in whole seconds.
        assertEquals("00:02", text(camera, R.id.hp_zao_yin_video_time));
        record.performClick();
        assertEquals(R.mipmap.module_hp_zao_yin_media_img2, shadowOf(record.getDrawable()).getCreatedFromResId());
        // Waits 100 ms for the finished video to be stored in Utils.result.
        listen(100);
        assertEquals(new File(camera.getFilesDir(), "video.mp4"), Utils.result.getFile());

        Activity info = next(camera, HpZaoYinVideoInfoActivity.class);
        VideoView player = info.findViewById(R.id.hp_zao_yin_photo_vv);
        // The player is given the file URI of that result.
        assertEquals(Uri.fromFile(Utils.result.getFile()).toString(), shadowOf(player).getVideoURIString());
        info.findViewById(R.id.hp_zao_yin_photo_bt3).performClick();
        File[] downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // The copy in Downloads must hold the recorded bytes, here "test video".
        assertEquals("test video", new String(java.nio.file.Files.readAllBytes(downloads[0].toPath())));
        // A dialog must be showing after the save.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Utils.result = null;
        // Without a result in Utils, the info screen finishes at once.
        assertTrue(Robolectric.setupActivity(HpZaoYinVideoInfoActivity.class).isFinishing());
    }
}
