/*
 * Runs once per process, before any activity. MMKV must be initialized before MmkvUtils is used,
 * and ARouter before any route is opened.
 */
package com.example.module_hzd_host;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

/**
 * Sets up the key-value store behind MmkvUtils and the router that opens the other modules'
 * screens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ARouter.init(this);
    }
}
