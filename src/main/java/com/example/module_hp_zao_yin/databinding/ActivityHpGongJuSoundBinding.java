/*
 * Holds the three views of activity_hp_gong_ju_sound, found by id once in the constructor and kept
 * in final fields; the Impl subclass only forwards its arguments here.
 */
package com.example.module_hp_zao_yin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_zao_yin.R;
import com.example.module_hzd_host.base.NoVariableBinding;

/**
 * Binding for activity_hp_gong_ju_sound, which has no layout variables.
 */
public abstract class ActivityHpGongJuSoundBinding extends NoVariableBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final RecyclerView hpZaoYinListRv;

  @NonNull
  public final TextView returnTb;

  /**
   * The views are looked up under _root, so it must be the inflated layout; _bindingComponent is
   * passed on unchanged.
   */
  protected ActivityHpGongJuSoundBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
    this.customsTbTitle = _root.findViewById(R.id.customs_tb_title);
    this.hpZaoYinListRv = _root.findViewById(R.id.hp_zao_yin_list_rv);
    this.returnTb = _root.findViewById(R.id.return_tb);
  }
}
