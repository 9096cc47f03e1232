/*
 * Shows a live noise meter. A tap on start asks for the record-audio permission and then sets the
 * view model's current type to 2. The observer on that type resets the readings, starts a WAV
 * recorder, and feeds each positive level from AudioRecordDemo into the dial and the min, max and
 * average texts. Type 1 stops both sources and saves the file path, the collected levels and the
 * three texts as the head entry of a JSON list kept in MMKV under "mAudioList". numArr, recorder
 * and audioFile are shared by these steps, so a save refers to the file named by the last
 * getRecorder call.
 */
package com.example.module_hp_zao_yin;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hp_zao_yin.activity.HpGongJuSoundActivity;
import com.example.module_hzd_host.base.BaseMvvmFragment;
import com.example.module_hzd_host.base.BaseViewModel;
import com.example.module_hp_zao_yin.databinding.FragmentHpZaoYinMainBinding;
import com.example.module_hp_zao_yin.entity.HpAudioEntity;
import com.example.module_hp_zao_yin.utils.AudioRecordDemo;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.maple.recorder.recording.AudioChunk;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpZaoYinMainFragment extends BaseMvvmFragment<FragmentHpZaoYinMainBinding, BaseViewModel> {
    /**
     * Created in initView, and stopped on type 1 and in onDestroy.
     */
    private AudioRecordDemo audioRecordDemo;
    /**
     * Holds every positive level since the last reset. Its JSON form is stored with each saved
     * entry.
     */
    private List<Double> numArr = new ArrayList<>();


    /**
     * Built when type 2 arrives and set to null after stopRecording, so the next start builds a
     * new recorder with a new file name.
     */
    Recorder recorder;
    private AudioRecordConfig recordConfig = new AudioRecordConfig();//录音配置


    /**
     * Set by getRecorder to a .wav path in the app's files dir. saveAudioList uses it as the key
     * of the saved entry.
     */
    private String audioFile = "";//录音文件路径

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_zao_yin_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    private List<HpAudioEntity> mDataList;

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {


        // Start does not record directly. It only begins the permission chain in getPermission,
        // which ends by posting type 2.
        binding.startBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission();
            }
        });
        audioRecordDemo = new AudioRecordDemo(this);

        viewModel.getCurrentType().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Type codes: 0 does nothing, 1 stops and saves, 2 resets and starts. Any other
                // value matches no case and has no effect.
                switch (integer) {
                    case 0:
                        break;
                    case 1:

                    // Monitoring and the recorder are stopped before the save, so the levels and
                    // texts are final when saveAudioList reads them.
                    audioRecordDemo.stop();

                    if (recorder != null)//结束录音（保存录音文件）
                    {
                        recorder.stopRecording();
                        recorder = null;
                    }
                   saveAudioList();
                   // Marks the stop as handled, so the view made anew after a rotation does not
                   // save an entry again.
                   viewModel.setCurrentType(0);




                    break;
                case 2:
                    // Clears the last session's levels so that min, max and average cover only
                    // this recording.
                    reset();
                    if (recorder == null)
                    {
                        recorder = getRecorder();
                    }
                    recorder.startRecording();
                    audioRecordDemo.getNoiseLevel(new AudioRecordDemo.MonitorInterface() {
                        @Override
                        public void monitorListener(Double value) {
                            // Readings of zero or below are dropped. For example, the readings
                            // 0.0, 42.0 and 48.0 leave numArr as [42.0, 48.0].
                            if (value > 0.00) {
                                binding.hpZaoYinCv1.setNum(value.floatValue());
                                numArr.add(value);
                                setNumArr();
                            }
                        }
                    });
                }
            }
        });


        // Clears only the shown values. The recorder and monitoring keep running, and new levels
        // fill numArr again.
        binding.hpZaoYinMainBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });

        binding.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo and video use the same pair of checks: AdUtils.checkFunction first, then a
                // request for RECORD_AUDIO and CAMERA. ARouter opens the route only inside the
                // permission callback.
                AdUtils.INSTANCE.checkFunction(requireContext(),new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        List<String> list = new ArrayList<>();
                        list.add(Manifest.permission.RECORD_AUDIO);
                        list.add(Manifest.permission.CAMERA);


                        JtXXPermissions.INSTANCE.requestPermission(requireContext(), "", list, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                ARouter.getInstance().build("/hpZaoYinMedia/route/HpZaoYinPhotoActivity").navigation();

                                return null;
                            }
                        });
                        return null;
                    }
                });
            }
        });
        binding.llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdUtils.INSTANCE.checkFunction(requireContext(),new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        List<String> list = new ArrayList<>();
                        list.add(Manifest.permission.RECORD_AUDIO);
                        list.add(Manifest.permission.CAMERA);


                        JtXXPermissions.INSTANCE.requestPermission(requireContext(), "", list, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                ARouter.getInstance().build("/hpZaoYinMedia/route/HpZaoYinVideoActivity").navigation();
                                return null;
                            }
                        });

                        return null;
                    }
                });
            }
        });

        binding.llFenBei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike photo and video, the decibel screen is opened here with no permission
                // request.
                AdUtils.INSTANCE.checkFunction(requireContext(),new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        navigateTo(HpGongJuSoundActivity.class);
                        return null;
                    }
                });

            }
        });



    }

    /**
     * Runs after each added level and recomputes over the whole list. It needs a non-empty numArr,
     * since Collections.max throws on an empty list; its only caller adds a value first.
     */
    private void setNumArr() {
        Double max = Collections.max(numArr);
        Double min = Collections.min(numArr);

        Double average = 0.0;//平均分贝
        for (Double d : numArr) {
            average += d;
        }
        average = average / numArr.size();
        // Rounds to one decimal. For [42.0, 48.0, 45.35] the mean is 135.35 / 3 = 45.1166…, times
        // 10 rounds to 451, which gives 45.1. Min and max are shown unrounded.
        average = (Math.round(average * 10) / 10.0);
        binding.hpZaoYinTv1.setText(min + "dB");
        binding.hpZaoYinTv2.setText(max + "dB");
        binding.hpZaoYinTv3.setText(average + "dB");


    }


    /**
     * The texts go back to "0dB", which is what a save stores if no positive level arrived.
     */
    private void reset() {
        numArr = new ArrayList<>();
        binding.hpZaoYinCv1.setNum(0);
        binding.hpZaoYinTv1.setText("0dB");
        binding.hpZaoYinTv2.setText("0dB");
        binding.hpZaoYinTv3.setText("0dB");

    }

    /**
     * Order: the RECORD_AUDIO request, then AdUtils.checkFunction. Only inside both callbacks is
     * type 2 posted, which the observer turns into a recording start.
     */
    private void getPermission() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.RECORD_AUDIO);
        JtXXPermissions.INSTANCE.requestPermission(requireContext(), "", list, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AdUtils.INSTANCE.checkFunction(requireContext(),new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        viewModel.setCurrentType(2);


                        return null;
                    }
                });

                return null;
            }
        });
    }



    /**
     * 获取recorder实例
     */
    private Recorder getRecorder() {
        // The current epoch milliseconds name the file, so each call gives a new path. audioFile
        // changes even when the permission check below fails.
        audioFile = mContext.getFilesDir() + "/" + new Date().getTime() + ".wav";//录音文件保存地址
        Log.e("录音文件存储地址：", audioFile);
        // Without RECORD_AUDIO this shows a toast and returns null.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "没有 RECORD_AUDIO 权限，无法开始录音～", Toast.LENGTH_SHORT).show();
            return null;
        }
        // The chunk listener only logs each chunk's peak amplitude. The dB values shown come from
        // AudioRecordDemo, not from these chunks.
        return MsRecorder.wav(new File(audioFile), recordConfig, new PullTransport.Default().setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
            @Override
            public void onAudioChunkPulled(@NonNull AudioChunk audioChunk) {
                Log.d("数据监听", "最大值 : " + audioChunk.maxAmplitude());
            }
        }));
    }




    private void saveAudioList() {
        String jsonStr = MmkvUtils.INSTANCE.get("mAudioList", "");
        Type type = new TypeToken<List<HpAudioEntity>>() {
        }.getType();
        // Gson returns null for an empty string, which is the default when nothing is stored, so
        // the fallback below creates the first list.
        mDataList = new Gson().fromJson(jsonStr, type);
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // An entry whose getPath() equals audioFile is not added a second time, so repeated saves
        // of one recording keep a single entry. A new entry goes to index 0, newest first.
        boolean exists = false;
        for (HpAudioEntity audioEntity : mDataList) {
            if (audioEntity.getPath().equals(audioFile)) {
               exists = true;
               break;
            }
        }
        if (!exists) {
            mDataList.add(0, new HpAudioEntity(audioFile, new Gson().toJson(numArr), binding.hpZaoYinTv1.getText().toString(), binding.hpZaoYinTv2.getText().toString(), binding.hpZaoYinTv3.getText().toString()));
        }
        // The whole list is written back, even when nothing was added.
        String jsonStr2 = new Gson().toJson(mDataList);
        MmkvUtils.INSTANCE.save("mAudioList", jsonStr2);

    }





    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops level monitoring and the recording when the fragment is destroyed, not only when
        // type 1 arrives.
        audioRecordDemo.stop();
        if (recorder != null) {
            recorder.stopRecording();
            recorder = null;
        }



    }
}
