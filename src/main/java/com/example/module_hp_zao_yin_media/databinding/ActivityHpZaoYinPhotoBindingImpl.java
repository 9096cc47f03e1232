package com.example.module_hp_zao_yin_media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_zao_yin_media.R;

public class ActivityHpZaoYinPhotoBindingImpl extends ActivityHpZaoYinPhotoBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hp_zao_yin_photo_bt1, 1);
        sViewsWithIds.put(R.id.hp_zao_yin_photo_bt2, 2);
        sViewsWithIds.put(R.id.hp_zao_yin_photo_bt3, 3);
        sViewsWithIds.put(R.id.hp_zao_yin_photo_ll, 4);
        sViewsWithIds.put(R.id.hp_zao_yin_photo_tv1, 5);
        sViewsWithIds.put(R.id.hp_zao_yin_photo_tv2, 6);
        sViewsWithIds.put(R.id.hp_zao_yin_tv0, 7);
        sViewsWithIds.put(R.id.hp_zao_yin_tv1, 8);
        sViewsWithIds.put(R.id.hp_zao_yin_tv2, 9);
        sViewsWithIds.put(R.id.hp_zao_yin_tv3, 10);
    }

    public ActivityHpZaoYinPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityHpZaoYinPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        root.setTag(null);
        setRootTag(root);
    }
}
