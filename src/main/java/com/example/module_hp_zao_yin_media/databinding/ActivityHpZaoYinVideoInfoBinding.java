package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.example.module_hzd_host.base.NoVariableBinding;

/**
 * Binding for activity_hp_zao_yin_video_info, which has no layout variables.
 */
public abstract class ActivityHpZaoYinVideoInfoBinding extends NoVariableBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView hpZaoYinPhotoBt1;

  @NonNull
  public final TextView hpZaoYinPhotoBt3;

  @NonNull
  public final VideoView hpZaoYinPhotoVv;

  protected ActivityHpZaoYinVideoInfoBinding(Object _bindingComponent, View _root, FrameLayout bannerContainer, TextView hpZaoYinPhotoBt1, TextView hpZaoYinPhotoBt3, VideoView hpZaoYinPhotoVv) {
    super(_bindingComponent, _root);
    this.bannerContainer = bannerContainer;
    this.hpZaoYinPhotoBt1 = hpZaoYinPhotoBt1;
    this.hpZaoYinPhotoBt3 = hpZaoYinPhotoBt3;
    this.hpZaoYinPhotoVv = hpZaoYinPhotoVv;
  }
}
