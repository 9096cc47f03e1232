/*
 * saveBitmap2File creates the folder, writes the JPEG, asks the media scanner to index the file
 * and then calls succeedDialog. Because that ends by showing an AlertDialog, the whole call must
 * run on the main thread with a context that can host a dialog, such as an Activity.
 */
package com.example.module_hp_zao_yin_media.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves pictures into the public folders and tells the user where they went.
 */
public class DownBitmap {
    /**
     * Writes the bitmap as a JPEG file into dirPath (null: the public Pictures folder), named
     * fileName (empty: the current epoch milliseconds), asks the media scanner for it and shows
     * succeedDialog.
     */
    public static void saveBitmap2File(Context context, Bitmap bitmap, String dirPath, String fileName) throws IOException {
        File dir = dirPath == null ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) : new File(dirPath);
        // The result is ignored; an existing folder is fine, and a folder that cannot be made
        // fails when the file is opened, as an IOException.
        dir.mkdirs();
        // A file already at this name is overwritten.
        File file = new File(dir, (TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName) + ".jpg");
        // try-with-resources closes the stream even if compress throws.
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100, the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The dialog names only the folder's last path segment.
        succeedDialog(context, dir.getName());
    }

    /** Says that the file was saved into the folder. */
    public static void succeedDialog(Context context, String folder) {
        new AlertDialog.Builder(context)
                .setTitle("Saved")
                .setMessage("The file was saved into the " + folder + " folder.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
