package com.example.module_hp_zao_yin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_zao_yin.R;

public class ActivityHpGongJuSoundBindingImpl extends ActivityHpGongJuSoundBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customs_tb_title, 1);
        sViewsWithIds.put(R.id.hp_zao_yin_list_rv, 2);
        sViewsWithIds.put(R.id.return_tb, 3);
    }

    public ActivityHpGongJuSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityHpGongJuSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
    }
}
