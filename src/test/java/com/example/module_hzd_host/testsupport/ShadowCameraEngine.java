/*
 * Robolectric shadow that answers CameraBaseEngine's capture calls at once instead of driving a
 * camera. takePictureSnapshot fills the caller's stub with a 64×48 grey JPEG and hands it to the
 * real engine's result callback. The only video state is the video field. takeVideoSnapshot stores
 * the stub and reports that recording started. stopVideo writes a few bytes to the stub's file,
 * clears the field, then reports the end and the result. Calls must come in pairs: stopVideo needs
 * an earlier takeVideoSnapshot.
 */
package com.example.module_hzd_host.testsupport;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraBaseEngine;
import com.otaliastudios.cameraview.size.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The camera, a device the host lacks: CameraView's engine takes its snapshots from a grey test
 * frame and records a few bytes of video, handing the results on as the camera would.
 */
@Implements(className = "com.otaliastudios.cameraview.engine.CameraBaseEngine", isInAndroidSdk = false)
public class ShadowCameraEngine {
    /**
     * The real engine, set by Robolectric, through which results reach the engine's listeners as
     * they would from a camera.
     */
    @RealObject
    private CameraBaseEngine engine;
    private VideoResult.Stub video;

    @Implementation
    protected boolean isTakingVideo() {
        return video != null;
    }

    @Implementation
    protected boolean isTakingPicture() {
        // Pictures complete inside takePictureSnapshot, so there is never a picture in progress.
        return false;
    }

    @Implementation
    protected void takePictureSnapshot(PictureResult.Stub stub) {
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The stub must hold data, format and size that agree, a 64×48 JPEG at quality 90, before
        // it is handed on.
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(64, 48);
        // A null error passes the stub on as a successful picture.
        engine.onPictureResult(stub, null);
    }

    @Implementation
    protected void takeVideoSnapshot(VideoResult.Stub stub, File file) {
        stub.file = file;
        video = stub;
        engine.onVideoRecordingStart();
    }

    @Implementation
    protected void stopVideo() throws IOException {
        // With no recording started, video is null and this throws NullPointerException.
        try (FileOutputStream out = new FileOutputStream(video.file)) {
            out.write("test video".getBytes());
        }
        VideoResult.Stub result = video;
        // Cleared before the callbacks, so listeners see isTakingVideo as false and can start a
        // new recording from within them.
        video = null;
        engine.onVideoRecordingEnd();
        engine.onVideoResult(result, null);
    }
}
