package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Stand-in for MMKV, whose native library does not load on the JVM: the called members only, over
 * a properties file in the app's files folder, so values outlive a restart of the app.
 */
public class MMKV {
    private static File rootDir;
    private final File file;

    private MMKV(File file) {
        this.file = file;
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(new File(rootDir, "mmkv.default"));
    }

    public String decodeString(String key, String defaultValue) {
        return load().getProperty(key, defaultValue);
    }

    public synchronized boolean encode(String key, String value) {
        Properties values = load();
        values.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }

    /**
     * Every read loads the whole file again and every encode rewrites it, unlike MMKV, which
     * serves reads from memory.
     */
    private Properties load() {
        Properties values = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return values;
    }
}
