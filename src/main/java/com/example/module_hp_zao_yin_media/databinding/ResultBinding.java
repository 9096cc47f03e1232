/*
 * Finds the three views that the result screen layouts share, once in the constructor, so the
 * photo and video result bindings only add their own views. Each of those layouts must contain
 * these ids with the declared types.
 */
package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.module_hp_zao_yin_media.R;
import com.example.module_hzd_host.base.NoVariableBinding;

/**
 * The views that the layouts of the result screens share: the back and save controls and the
 * banner slot.
 */
public abstract class ResultBinding extends NoVariableBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView hpZaoYinPhotoBt1;

  @NonNull
  public final TextView hpZaoYinPhotoBt3;

  /**
   * The views are looked up under _root; _bindingComponent is passed on unchanged.
   */
  protected ResultBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
    this.bannerContainer = _root.findViewById(R.id.bannerContainer);
    this.hpZaoYinPhotoBt1 = _root.findViewById(R.id.hp_zao_yin_photo_bt1);
    this.hpZaoYinPhotoBt3 = _root.findViewById(R.id.hp_zao_yin_photo_bt3);
  }
}
