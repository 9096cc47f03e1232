/*
 * Declares the fragment layout's ten views as final fields filled from constructor arguments, plus
 * the storage for the data variable. The Impl subclass takes the views out of its mapped bindings
 * array, passes them here in a fixed order, and implements setData. getData returns whatever was
 * last set, which is null before the first setData.
 */
package com.example.module_hp_zao_yin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_zao_yin.view.ClockView;
import com.example.module_hzd_host.base.BaseViewModel;

/**
 * Binding for fragment_hp_zao_yin_main with one layout variable, data, of type BaseViewModel.
 */
public abstract class FragmentHpZaoYinMainBinding extends ViewDataBinding {
  @NonNull
  public final ClockView hpZaoYinCv1;

  @NonNull
  public final TextView hpZaoYinMainBt;

  @NonNull
  public final TextView hpZaoYinTv1;

  @NonNull
  public final TextView hpZaoYinTv2;

  @NonNull
  public final TextView hpZaoYinTv3;

  @NonNull
  public final LinearLayout llFenBei;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView startBt;

  @NonNull
  public final TextView stopBt;

  /**
   * Written by setData in the subclass and read when stop_bt is clicked.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the subclass passes 0. The view arguments must arrive in this order, since they are matched by
   * position.
   */
  protected FragmentHpZaoYinMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClockView hpZaoYinCv1, TextView hpZaoYinMainBt, TextView hpZaoYinTv1, TextView hpZaoYinTv2,
      TextView hpZaoYinTv3, LinearLayout llFenBei, LinearLayout llPhoto, LinearLayout llVideo,
      TextView startBt, TextView stopBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hpZaoYinCv1 = hpZaoYinCv1;
    this.hpZaoYinMainBt = hpZaoYinMainBt;
    this.hpZaoYinTv1 = hpZaoYinTv1;
    this.hpZaoYinTv2 = hpZaoYinTv2;
    this.hpZaoYinTv3 = hpZaoYinTv3;
    this.llFenBei = llFenBei;
    this.llPhoto = llPhoto;
    this.llVideo = llVideo;
    this.startBt = startBt;
    this.stopBt = stopBt;
  }

  /**
   * Implementations store the value in mData and schedule a rebind.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }
}
