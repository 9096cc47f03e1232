package com.fwlst.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * Stand-in for the ad service, which this build does not hold: the action behind an ad gate runs
 * at once and a banner slot stays empty.
 */
object AdUtils {
    fun checkFunction(context: Context, action: () -> Unit) {
        action()
    }

    fun loadBannerAd(activity: Activity, container: ViewGroup) {
    }

    fun destroyBannerAd() {
    }
}
