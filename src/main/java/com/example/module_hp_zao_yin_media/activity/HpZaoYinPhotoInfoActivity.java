/*
 * Displays the captured bitmap from Utils.PHOTO_BM under a banner ad, and saves it through
 * DownBitmap once the gallery permission callback runs. The banner is loaded in initView and
 * destroyed in onDestroy.
 */
package com.example.module_hp_zao_yin_media.activity;

import android.view.View;

import com.example.module_hp_zao_yin_media.R;
import com.example.module_hzd_host.base.BaseMvvmActivity;
import com.example.module_hzd_host.base.BaseViewModel;
import com.example.module_hp_zao_yin_media.databinding.ActivityHpZaoYinPhotoInfoBinding;
import com.example.module_hp_zao_yin_media.util.DownBitmap;
import com.example.module_hp_zao_yin_media.util.Utils;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.JtXXPermissions;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpZaoYinPhotoInfoActivity extends BaseMvvmActivity<ActivityHpZaoYinPhotoInfoBinding, BaseViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.activity_hp_zao_yin_photo_info;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        // Reads the static bitmap that HpZaoYinPhotoActivity set just before navigating here; no
        // Intent extra carries it.
        binding.hpZaoYinPhotoIv.setImageBitmap(Utils.PHOTO_BM);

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
    }

    private void getPermission() {
        // Saving happens only inside the callback that requestGallery invokes, so each tap of the
        // save button goes through requestGallery again.
        JtXXPermissions.INSTANCE.requestGallery(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    // The same static bitmap that is shown on screen is the one written out.
                    DownBitmap.saveBitmap2File(mContext, Utils.PHOTO_BM, null, "");
                } catch (IOException e) {
                    // A failed save is told to the user, not thrown out of the callback.
                    showToast("Save failed");
                }
                // Returning null satisfies the Kotlin Function0<Unit> signature when implemented
                // from Java.
                return null;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the loadBannerAd call in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
