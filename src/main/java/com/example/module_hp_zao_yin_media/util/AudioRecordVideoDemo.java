/*
 * Adds no behaviour to the shared monitor; it only passes the lifecycle owner through.
 */
package com.example.module_hp_zao_yin_media.util;

import androidx.lifecycle.LifecycleOwner;

/**
 * The noise meter's level monitor, for the noise video screen.
 */
public class AudioRecordVideoDemo extends com.example.module_hp_zao_yin.utils.AudioRecordDemo {
    public AudioRecordVideoDemo(LifecycleOwner owner) {
        super(owner);
    }
}
