/*
 * Records a video snapshot from a camera preview while showing a clock, an elapsed-recording timer
 * and live sound-level statistics. The resulting VideoResult reaches HpZaoYinVideoInfoActivity
 * through the static Utils.result. The record button toggles between starting a recording, gated
 * by AdUtils.checkFunction, and stopping it; the finished file arrives later in onVideoTaken. A
 * one-second main-looper task redraws the clock and, while recording, advances timerNum. After
 * RECORD_AUDIO is granted, noise readings from AudioRecordVideoDemo feed numArr, from which max,
 * average and min are recomputed.
 */
package com.example.module_hp_zao_yin_media.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_hp_zao_yin_media.R;
import com.example.module_hzd_host.base.BaseMvvmActivity;
import com.example.module_hzd_host.base.BaseViewModel;
import com.example.module_hp_zao_yin_media.databinding.ActivityHpZaoYinVideoBinding;
import com.example.module_hp_zao_yin_media.util.AudioRecordVideoDemo;
import com.example.module_hp_zao_yin_media.util.Utils;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Route(path = "/hpZaoYinMedia/route/HpZaoYinVideoActivity")
public class HpZaoYinVideoActivity extends BaseMvvmActivity<ActivityHpZaoYinVideoBinding, BaseViewModel> {
    CameraView camera;
    private AudioRecordVideoDemo audioRecordDemo;
    private List<Double> numArr = new ArrayList<>();
    private Handler mHandler;
    /**
     * Seconds elapsed in the current recording. It is reset to 0 when recording starts or stops,
     * and only the tick increments it, and only while isTakingVideo is true.
     */
    private int timerNum = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_zao_yin_video;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        camera = findViewById(R.id.camera);
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
                // Stored before navigation because the next screen reads the result from this
                // static field.
                Utils.result = result;
                navigateTo(HpZaoYinVideoInfoActivity.class);
            }
            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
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
                // The same button both stops and starts, depending on whether a video is currently
                // being taken.
                if (camera.isTakingVideo()) {
                    // Stopping is asynchronous: the file comes back through onVideoTaken, which
                    // then navigates away.
                    camera.stopVideo();
                    binding.hpZaoYinPhotoBt2.setImageResource(R.mipmap.module_hp_zao_yin_media_img2);
                    timerNum = 0;
                    binding.hpZaoYinVideoTime.setVisibility(View.INVISIBLE);
                } else {
                    // Recording begins only when checkFunction runs this block; the icon swap,
                    // timer reset and timer visibility change together with it.
                    AdUtils.INSTANCE.checkFunction(HpZaoYinVideoActivity.this, () -> {
                        // Every recording writes to the same video.mp4 in app-private storage,
                        // replacing the previous one.
                        camera.takeVideoSnapshot(new File(getFilesDir(), "video.mp4"));
                        binding.hpZaoYinPhotoBt2.setImageResource(R.mipmap.module_hp_zao_yin_media_img5);
                        timerNum = 0;
                        binding.hpZaoYinVideoTime.setVisibility(View.VISIBLE);
                        // Returning null satisfies the Kotlin function type that checkFunction
                        // expects.
                        return null;
                    });
                }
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

        audioRecordDemo = new AudioRecordVideoDemo(this);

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
                audioRecordDemo.getNoiseLevel(new AudioRecordVideoDemo.MonitorInterface() {
                    @Override
                    public void monitorListener(Double db) {
                        binding.hpZaoYinTv0.setText(db + "dB");
                        // Only positive readings enter the statistics; the others are still shown
                        // in hpZaoYinTv0.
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
        // numArr cannot be empty here, since the only caller adds a value first.
        Double max = Collections.max(numArr);
        Double min = Collections.min(numArr);
        Double average = 0.0;
        for (Double d : numArr) {
            average += d;
        }

        // One-decimal mean: readings 50.0 and 55.5 give 105.5 / 2 = 52.75; times 10 that is 527.5,
        // Math.round gives 528, and 52.8 is shown.
        average = Math.round((average / numArr.size()) * 10) / 10.0;
        binding.hpZaoYinTv1.setText(max + "dB");
        binding.hpZaoYinTv2.setText(average + "dB");
        binding.hpZaoYinTv3.setText(min + "dB");
    }

    private void startRepeatedTask() {
        mHandler.postDelayed(() -> {
            setTime();
            startRepeatedTask();
            // The timer advances only on ticks where recording is active, so it counts recording
            // time at one-second resolution.
            if (camera.isTakingVideo()) {
                timerNum++;
                changeTimerView();
            }
        }, 1000);
    }

    private void changeTimerView() {
        // Splits seconds into minutes and seconds. For example, timerNum 75 gives 75 / 60 = 1 and
        // 75 % 60 = 15, each passed through returnValue before being joined with a colon.
        String min = BaseUtils.INSTANCE.returnValue(timerNum / 60);
        String sec = BaseUtils.INSTANCE.returnValue(timerNum % 60);
        binding.hpZaoYinVideoTime.setText(min + ":" + sec);
    }

    private void setTime() {
        long time = System.currentTimeMillis() / 1000;
        binding.hpZaoYinPhotoTv1.setText(BaseUtils.INSTANCE.formatTime((int) time, "yyyy.MM.dd"));
        // Unlike the photo screen, the time shown here includes seconds.
        binding.hpZaoYinPhotoTv2.setText(BaseUtils.INSTANCE.formatTime((int) time, "HH:mm:ss"));
        binding.hpZaoYinPhotoLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        camera.destroy();
        audioRecordDemo.stop();
        // Removing every pending message stops the self-posting tick after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }
}
