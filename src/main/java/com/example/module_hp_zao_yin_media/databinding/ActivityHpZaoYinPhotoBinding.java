/*
 * Adds the photo screen's second control, a TextView, to the camera overlay views it inherits; the
 * constructor is public, so it can be built directly from an inflated root.
 */
package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_hp_zao_yin_media.R;

/**
 * Binding for activity_hp_zao_yin_photo, which has no layout variables.
 */
public class ActivityHpZaoYinPhotoBinding extends CameraOverlayBinding {
  @NonNull
  public final TextView hpZaoYinPhotoBt2;

  public ActivityHpZaoYinPhotoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root);
    this.hpZaoYinPhotoBt2 = _root.findViewById(R.id.hp_zao_yin_photo_bt2);
  }
}
