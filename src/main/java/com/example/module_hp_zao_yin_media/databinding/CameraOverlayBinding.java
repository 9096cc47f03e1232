/*
 * Finds the nine views that the camera screen layouts share, once in the constructor, so the photo
 * and video bindings only add their own views. Each of those layouts must contain every id listed
 * here with the declared view type.
 */
package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.module_hp_zao_yin_media.R;
import com.example.module_hzd_host.base.NoVariableBinding;

/**
 * The views that the layouts of the camera screens share: the live levels, the date and time, and
 * the back and switch controls.
 */
public abstract class CameraOverlayBinding extends NoVariableBinding {
  @NonNull
  public final TextView hpZaoYinPhotoBt1;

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

  /**
   * The views are looked up under _root, so it must be one of the camera screen layouts;
   * _bindingComponent is passed on unchanged.
   */
  protected CameraOverlayBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
    this.hpZaoYinPhotoBt1 = _root.findViewById(R.id.hp_zao_yin_photo_bt1);
    this.hpZaoYinPhotoBt3 = _root.findViewById(R.id.hp_zao_yin_photo_bt3);
    this.hpZaoYinPhotoLl = _root.findViewById(R.id.hp_zao_yin_photo_ll);
    this.hpZaoYinPhotoTv1 = _root.findViewById(R.id.hp_zao_yin_photo_tv1);
    this.hpZaoYinPhotoTv2 = _root.findViewById(R.id.hp_zao_yin_photo_tv2);
    this.hpZaoYinTv0 = _root.findViewById(R.id.hp_zao_yin_tv0);
    this.hpZaoYinTv1 = _root.findViewById(R.id.hp_zao_yin_tv1);
    this.hpZaoYinTv2 = _root.findViewById(R.id.hp_zao_yin_tv2);
    this.hpZaoYinTv3 = _root.findViewById(R.id.hp_zao_yin_tv3);
  }
}
