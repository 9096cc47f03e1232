/*
 * Adds no behaviour; it only passes the owner through to the shared monitor.
 */
package com.example.module_hp_zao_yin_media.util;

import androidx.lifecycle.LifecycleOwner;

/**
 * The noise meter's level monitor, for the noise photo screen.
 */
public class AudioRecordDemo extends com.example.module_hp_zao_yin.utils.AudioRecordDemo {
    public AudioRecordDemo(LifecycleOwner owner) {
        super(owner);
    }
}
