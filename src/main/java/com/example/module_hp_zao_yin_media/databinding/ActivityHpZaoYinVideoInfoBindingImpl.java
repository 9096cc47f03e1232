package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_zao_yin_media.R;

public class ActivityHpZaoYinVideoInfoBindingImpl extends ActivityHpZaoYinVideoInfoBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.hp_zao_yin_photo_bt1, 2);
        sViewsWithIds.put(R.id.hp_zao_yin_photo_bt3, 3);
        sViewsWithIds.put(R.id.hp_zao_yin_photo_vv, 4);
    }

    public ActivityHpZaoYinVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityHpZaoYinVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
    }
}
