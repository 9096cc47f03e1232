/*
 * Filters the list down to the permissions not yet granted. If none are missing, granted runs at
 * once. Otherwise a one-shot launcher is registered on the activity's result registry, launched
 * for the missing permissions, and unregistered in its own callback.
 */
package com.fwlst.lib_base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions: asks the running activity for what is not granted yet and runs the action
 * once everything is; a refusal runs nothing.
 */
object JtXXPermissions {
    /**
     * Gives each registration its own key, so a request made before an earlier one is answered
     * does not replace it.
     */
    private val requestCount = AtomicInteger()

    /** [context] is the running activity; [tip] is the reason for the request (none is given here). */
    fun requestPermission(context: Context, tip: String, permissions: List<String>, granted: () -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted()
            return
        }
        // The launcher is declared before it is assigned so the callback can unregister the
        // launcher it belongs to; the callback only runs after register has returned.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering by key, without a lifecycle owner, is allowed at any point in the activity's
        // life, but the launcher must then be unregistered by hand. The cast throws
        // ClassCastException for any context that is not a ComponentActivity.
        launcher = (context as ComponentActivity).activityResultRegistry.register(
            "JtXXPermissions#" + requestCount.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // Every missing permission must come back granted. A partial grant, or a result with
            // fewer entries than were asked for, runs nothing.
            if (result.size == missing.size && result.values.all { it }) granted()
        }
        launcher.launch(missing.toTypedArray())
    }

    /** What writing into the public Pictures and Download folders needs: before Android 11, the storage permission. */
    fun requestGallery(context: Context, granted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            granted()
        } else {
            requestPermission(context, "", listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), granted)
        }
    }
}
