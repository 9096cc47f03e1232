/*
 * Adds the video screen's second control and its elapsed-time text to the inherited camera overlay
 * views. The same control id is an ImageView here but a TextView in the photo binding, so each
 * layout must declare the matching type.
 */
package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_hp_zao_yin_media.R;

/**
 * Binding for activity_hp_zao_yin_video, which has no layout variables.
 */
public class ActivityHpZaoYinVideoBinding extends CameraOverlayBinding {
  @NonNull
  public final ImageView hpZaoYinPhotoBt2;

  @NonNull
  public final TextView hpZaoYinVideoTime;

  public ActivityHpZaoYinVideoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root);
    this.hpZaoYinPhotoBt2 = _root.findViewById(R.id.hp_zao_yin_photo_bt2);
    this.hpZaoYinVideoTime = _root.findViewById(R.id.hp_zao_yin_video_time);
  }
}
