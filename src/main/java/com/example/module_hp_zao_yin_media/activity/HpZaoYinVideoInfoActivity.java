/*
 * Plays the recorded video from Utils.result in a VideoView with a MediaController and a banner
 * ad. When the gallery permission callback runs, it copies the file into the public Downloads
 * folder. If the recording screen left no result, the activity closes immediately. A successful
 * copy shows a dialog and asks the media scanner to index the new file.
 */
package com.example.module_hp_zao_yin_media.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import com.example.module_hp_zao_yin_media.R;
import com.example.module_hzd_host.base.BaseMvvmActivity;
import com.example.module_hzd_host.base.BaseViewModel;
import com.example.module_hp_zao_yin_media.databinding.ActivityHpZaoYinVideoInfoBinding;
import com.example.module_hp_zao_yin_media.util.DownBitmap;
import com.example.module_hp_zao_yin_media.util.Utils;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpZaoYinVideoInfoActivity extends BaseMvvmActivity<ActivityHpZaoYinVideoInfoBinding, BaseViewModel> {
    /**
     * Taken from the static Utils.result in initView; the uri field is derived from its file.
     */
    public VideoResult result;
    private Uri uri;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_zao_yin_video_info;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        result = Utils.result;
        // Returning right after finish keeps uri, the banner, the listeners and playback from
        // being set up without a result.
        if (result == null) {
            finish();
            return;
        }
        // A file Uri pointing at the recording; copyFileByUri later turns its path back into a
        // File.
        uri = Uri.fromFile(result.getFile());

        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        binding.hpZaoYinPhotoBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.hpZaoYinPhotoBt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission();
            }
        });
        binding.hpZaoYinPhotoVv.setVideoURI(uri);
        MediaController controller = new MediaController(mContext);
        //关联VideoView和MediaController
        controller.setAnchorView(binding.hpZaoYinPhotoVv);
        binding.hpZaoYinPhotoVv.setMediaController(controller);
        // Playback starts immediately; onResume restarts it if it is not playing when the screen
        // comes back.
        binding.hpZaoYinPhotoVv.start();
    }

    private void getPermission() {
        JtXXPermissions.INSTANCE.requestGallery(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                copyFileByUri();
                return null;
            }
        });
    }
    public void copyFileByUri() {
        // The copy is named by the current time in milliseconds plus .mp4, so separate saves get
        // different names unless they fall in the same millisecond.
        String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis());

        File dstFile = new File(downloadPath, timestamp + ".mp4");
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(new File(uri.getPath()));
            out = new FileOutputStream(dstFile);
            FileChannel inC = in.getChannel();
            FileChannel outC = out.getChannel();
            // Copies the whole source, from position 0 through its size, into the destination
            // channel.
            inC.transferTo(0, inC.size(), outC);
            // Any exception before this line skips both the dialog and the media scan; the user
            // is told that the save failed instead.
            DownBitmap.succeedDialog(mContext, Environment.DIRECTORY_DOWNLOADS);

            // 通知媒体库更新文件夹
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // Built from the same path and timestamp as dstFile, so the scan targets the file just
            // written.
            Uri contentUri = Uri.fromFile(new File(downloadPath + "/" + timestamp + ".mp4"));
            mediaScanIntent.setData(contentUri);
            mContext.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Save failed");
        } finally {
            // Either stream may still be null if opening failed, hence the checks; in is closed
            // before out.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback when the activity returns to the foreground, if the video is not
        // playing.
        if (!binding.hpZaoYinPhotoVv.isPlaying()) {
            binding.hpZaoYinPhotoVv.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
