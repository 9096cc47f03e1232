/*
 * Adds the photo result screen's ImageView to the inherited result views; the constructor is
 * public, so it can be built directly from an inflated root.
 */
package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_hp_zao_yin_media.R;

/**
 * Binding for activity_hp_zao_yin_photo_info, which has no layout variables.
 */
public class ActivityHpZaoYinPhotoInfoBinding extends ResultBinding {
  @NonNull
  public final ImageView hpZaoYinPhotoIv;

  public ActivityHpZaoYinPhotoInfoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root);
    this.hpZaoYinPhotoIv = _root.findViewById(R.id.hp_zao_yin_photo_iv);
  }
}
