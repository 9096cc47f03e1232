/*
 * Both fields are static, so a value stays here after its activity ends, until it is overwritten
 * or cleared.
 */
package com.example.module_hp_zao_yin_media.util;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.VideoResult;

/**
 * What the camera screens hand to their result screens.
 */
public class Utils {
    public static Bitmap PHOTO_BM;
    public static VideoResult result;
}
