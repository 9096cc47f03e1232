/*
 * Shows a live camera preview with a clock and a sound-level readout, and turns a snapshot into a
 * bitmap that HpZaoYinPhotoInfoActivity receives through the static Utils.PHOTO_BM. Once
 * RECORD_AUDIO is granted, AudioRecordDemo pushes readings into a callback. The callback shows
 * each current value and, for positive readings, appends it to numArr and refreshes the maximum,
 * average and minimum. A main-looper Handler repeats a one-second task that redraws the date and
 * time. onDestroy releases the camera, stops the recorder and removes the pending task.
 */
package com.example.module_hp_zao_yin_media.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_hp_zao_yin_media.R;
import com.example.module_hzd_host.base.BaseMvvmActivity;
import com.example.module_hzd_host.base.BaseViewModel;
import com.example.module_hp_zao_yin_media.databinding.ActivityHpZaoYinPhotoBinding;
import com.example.module_hp_zao_yin_media.util.AudioRecordDemo;
import com.example.module_hp_zao_yin_media.util.Utils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Route(path = "/hpZaoYinMedia/route/HpZaoYinPhotoActivity")
public class HpZaoYinPhotoActivity extends BaseMvvmActivity<ActivityHpZaoYinPhotoBinding, BaseViewModel> {
    CameraView camera;
    private AudioRecordDemo audioRecordDemo;
    /**
     * Every positive reading seen since the activity started; it only grows, and the statistics
     * are recomputed over all of it on each new entry.
     */
    private List<Double> numArr = new ArrayList<>();
    private Handler mHandler;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_zao_yin_photo;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        camera = findViewById(R.id.camera);
        // Binding the camera to this activity's lifecycle lets CameraView open and close it with
        // the activity, so no explicit open call is made here.
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // Pictures that arrive while a video is being taken are dropped without
                // navigating.
                if (camera.isTakingVideo()) return;
                result.toBitmap(new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // The bitmap is stored as delivered, before navigation, because the next
                        // screen reads it from this static field and not from an Intent.
                        Utils.PHOTO_BM = bitmap;
                        navigateTo(HpZaoYinPhotoInfoActivity.class);
                    }
                });
            }
        });
        binding.hpZaoYinPhotoBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.hpZaoYinPhotoBt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a snapshot is still in progress, so one tap yields at most
                // one onPictureTaken.
                if (camera.isTakingPicture()) return;
                camera.takePictureSnapshot();
            }
        });
        binding.hpZaoYinPhotoBt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching cameras is refused during any picture or video capture.
                if (camera.isTakingPicture() || camera.isTakingVideo())
                    return;
                camera.toggleFacing();
            }
        });

        audioRecordDemo = new AudioRecordDemo(this);

        // Monitoring starts inside the permission callback, so without RECORD_AUDIO no readings
        // arrive and the statistics labels keep their layout text.
        getPermission();

        mHandler = new Handler(Looper.getMainLooper());
        startRepeatedTask();
    }

    private void getPermission() {
        List<String> permissionArr = new ArrayList<>();
        permissionArr.add(Manifest.permission.RECORD_AUDIO);
        JtXXPermissions.INSTANCE.requestPermission(this, "", permissionArr, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                audioRecordDemo.getNoiseLevel(new AudioRecordDemo.MonitorInterface() {
                    @Override
                    public void monitorListener(Double db) {
                        binding.hpZaoYinTv0.setText(db + "dB");
                        // Zero and negative readings are shown but kept out of the statistics.
                        if (db > 0) {
                            numArr.add(db);
                            setNumArr();
                        }
                    }
                });
                return null;
            }
        });
    }

    private void setNumArr() {
        // numArr is never empty here because the only caller adds a value just before calling, so
        // Collections.max and min do not throw NoSuchElementException.
        Double max = Collections.max(numArr);
        Double min = Collections.min(numArr);
        Double average = 0.0;
        for (Double d : numArr) {
            average += d;
        }

        // Rounds the mean to one decimal. Readings 40.0, 45.0 and 52.0 sum to 137.0, giving a mean
        // of 45.666…; times 10 that is 456.67, Math.round gives 457, and dividing by 10.0 gives
        // 45.7. Max and min are printed unrounded.
        average = Math.round((average / numArr.size()) * 10) / 10.0;
        binding.hpZaoYinTv1.setText(max + "dB");
        binding.hpZaoYinTv2.setText(average + "dB");
        binding.hpZaoYinTv3.setText(min + "dB");
    }

    private void startRepeatedTask() {
        // Each run posts the next one, giving a tick about every second on the main thread until
        // onDestroy removes the callbacks.
        mHandler.postDelayed(() -> {
            setTime();
            startRepeatedTask();
        }, 1000);
    }

    private void setTime() {
        // Seconds since the epoch, cast to int for formatTime; the date and the minute-precision
        // time are rewritten on each tick.
        long time = System.currentTimeMillis() / 1000;
        binding.hpZaoYinPhotoTv1.setText(BaseUtils.INSTANCE.formatTime((int) time, "yyyy.MM.dd"));
        binding.hpZaoYinPhotoTv2.setText(BaseUtils.INSTANCE.formatTime((int) time, "HH:mm"));
        // The clock row becomes visible on the first tick, roughly one second after start.
        binding.hpZaoYinPhotoLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        camera.destroy();
        audioRecordDemo.stop();
        // Without this the self-posting task would keep running after destruction and keep
        // touching the binding.
        mHandler.removeCallbacksAndMessages(null);
    }
}
