/*
 * A concrete binding that can be instantiated; it adds nothing and passes the component and root
 * straight to the abstract binding's constructor.
 */
package com.example.module_hp_zao_yin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHpGongJuSoundBindingImpl extends ActivityHpGongJuSoundBinding  {
    public ActivityHpGongJuSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
