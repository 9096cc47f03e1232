package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_hp_zao_yin_media.R;
import com.example.module_hzd_host.base.NoVariableBinding;

/**
 * Binding for activity_hp_zao_yin_photo_info, which has no layout variables.
 */
public class ActivityHpZaoYinPhotoInfoBinding extends NoVariableBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView hpZaoYinPhotoBt1;

  @NonNull
  public final TextView hpZaoYinPhotoBt3;

  @NonNull
  public final ImageView hpZaoYinPhotoIv;

  public ActivityHpZaoYinPhotoInfoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root);
    this.bannerContainer = _root.findViewById(R.id.bannerContainer);
    this.hpZaoYinPhotoBt1 = _root.findViewById(R.id.hp_zao_yin_photo_bt1);
    this.hpZaoYinPhotoBt3 = _root.findViewById(R.id.hp_zao_yin_photo_bt3);
    this.hpZaoYinPhotoIv = _root.findViewById(R.id.hp_zao_yin_photo_iv);
  }
}
