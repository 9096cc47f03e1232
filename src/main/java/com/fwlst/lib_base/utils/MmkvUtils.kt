/*
 * Each call fetches the default instance, so MMKV.initialize must already have run. A missing key
 * or a stored null gives defaultValue.
 */
package com.fwlst.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value settings kept across restarts, in MMKV's default store (set up by the Application).
 */
object MmkvUtils {
    fun get(key: String, defaultValue: String): String =
        MMKV.defaultMMKV().decodeString(key, defaultValue) ?: defaultValue

    fun save(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
