package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.module_hzd_host.base.NoVariableBinding;

/**
 * Binding for activity_hp_zao_yin_photo, which has no layout variables.
 */
public abstract class ActivityHpZaoYinPhotoBinding extends NoVariableBinding {
  @NonNull
  public final TextView hpZaoYinPhotoBt1;

  @NonNull
  public final TextView hpZaoYinPhotoBt2;

  @NonNull
  public final TextView hpZaoYinPhotoBt3;

  @NonNull
  public final LinearLayout hpZaoYinPhotoLl;

  @NonNull
  public final TextView hpZaoYinPhotoTv1;

  @NonNull
  public final TextView hpZaoYinPhotoTv2;

  @NonNull
  public final TextView hpZaoYinTv0;

  @NonNull
  public final TextView hpZaoYinTv1;

  @NonNull
  public final TextView hpZaoYinTv2;

  @NonNull
  public final TextView hpZaoYinTv3;

  protected ActivityHpZaoYinPhotoBinding(Object _bindingComponent, View _root, TextView hpZaoYinPhotoBt1, TextView hpZaoYinPhotoBt2, TextView hpZaoYinPhotoBt3, LinearLayout hpZaoYinPhotoLl, TextView hpZaoYinPhotoTv1, TextView hpZaoYinPhotoTv2, TextView hpZaoYinTv0, TextView hpZaoYinTv1, TextView hpZaoYinTv2, TextView hpZaoYinTv3) {
    super(_bindingComponent, _root);
    this.hpZaoYinPhotoBt1 = hpZaoYinPhotoBt1;
    this.hpZaoYinPhotoBt2 = hpZaoYinPhotoBt2;
    this.hpZaoYinPhotoBt3 = hpZaoYinPhotoBt3;
    this.hpZaoYinPhotoLl = hpZaoYinPhotoLl;
    this.hpZaoYinPhotoTv1 = hpZaoYinPhotoTv1;
    this.hpZaoYinPhotoTv2 = hpZaoYinPhotoTv2;
    this.hpZaoYinTv0 = hpZaoYinTv0;
    this.hpZaoYinTv1 = hpZaoYinTv1;
    this.hpZaoYinTv2 = hpZaoYinTv2;
    this.hpZaoYinTv3 = hpZaoYinTv3;
  }
}
