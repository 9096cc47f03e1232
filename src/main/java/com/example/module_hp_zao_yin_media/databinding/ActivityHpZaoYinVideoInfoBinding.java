/*
 * Adds the video result screen's VideoView to the inherited result views; the constructor is
 * public, so it can be built directly from an inflated root.
 */
package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_hp_zao_yin_media.R;

/**
 * Binding for activity_hp_zao_yin_video_info, which has no layout variables.
 */
public class ActivityHpZaoYinVideoInfoBinding extends ResultBinding {
  @NonNull
  public final VideoView hpZaoYinPhotoVv;

  public ActivityHpZaoYinVideoInfoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root);
    this.hpZaoYinPhotoVv = _root.findViewById(R.id.hp_zao_yin_photo_vv);
  }
}
