/*
 * Declares the data-bound view holder for fragment_area_homepage: typed fields for its three Flow
 * helpers, the banner, seven tab images and two titles, plus the bindable view model the layout
 * uses. All the static inflate and bind methods go through ViewDataBinding, which creates the
 * concrete implementation. The variants without a component pass DataBindingUtil's default
 * component. The constructor only stores views that the implementation has already found.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;
import com.example.module_hzd_host.base.BaseViewModel;

public abstract class FragmentAreaHomepageBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowTag;

  @NonNull
  public final Flow flowTag2;

  @NonNull
  public final Flow flowTag3;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final ImageView ivTab6;

  @NonNull
  public final ImageView ivTab7;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  protected BaseViewModel mData;

  protected FragmentAreaHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowTag, Flow flowTag2, Flow flowTag3, ImageView ivBanner, ImageView ivTab1,
      ImageView ivTab2, ImageView ivTab3, ImageView ivTab4, ImageView ivTab5, ImageView ivTab6,
      ImageView ivTab7, TextView tvTitle, TextView tvTitle2) {
    // The local field count is the number of observables the binding can watch; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag = flowTag;
    this.flowTag2 = flowTag2;
    this.flowTag3 = flowTag3;
    this.ivBanner = ivBanner;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.ivTab6 = ivTab6;
    this.ivTab7 = ivTab7;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Implemented by the subclass; calling it has the same effect as setVariable with BR.data.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentAreaHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAreaHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // attached to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentAreaHomepageBinding>inflateInternal(inflater, R.layout.fragment_area_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAreaHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<FragmentAreaHomepageBinding>inflateInternal(inflater, R.layout.fragment_area_homepage, null, false, component);
  }

  @NonNull
  public static FragmentAreaHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAreaHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_area_homepage for this cast to hold.
    return (FragmentAreaHomepageBinding)bind(component, view, R.layout.fragment_area_homepage);
  }
}
