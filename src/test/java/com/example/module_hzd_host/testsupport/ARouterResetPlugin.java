/*
 * Runs once at the start of each test's environment setup: turns on ARouter's debug mode, then
 * calls destroy, ignoring the InitException that ARouter throws when it was never initialised in
 * this class loader.
 */
package com.example.module_hzd_host.testsupport;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * ARouter keeps its state (init flag, Application, route tables, providers) in static fields, and Robolectric
 * reuses one class loader for many tests: without this, only the first test's Application.onCreate really runs
 * ARouter.init, and later tests route through the first test's (dead) Application.
 * Runs before each test's Application is created. ARouter.destroy() clears the tables only in debug mode.
 */
public class ARouterResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Must come before destroy; nothing here turns debug mode back off, so the test that
        // follows also runs with it on.
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitialisedYet) {
            // first test in this sandbox: nothing to reset
        }
    }
}
