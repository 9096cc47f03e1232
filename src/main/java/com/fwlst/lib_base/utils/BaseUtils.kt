/*
 * Each formatTime call builds its own SimpleDateFormat, so no formatter is shared between threads.
 * The seconds are multiplied by 1000L so the product is a Long: 2,000,000,000 × 1000 would
 * overflow an Int.
 */
package com.fwlst.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BaseUtils {
    /** Formats [seconds] since the epoch with [pattern] in the local time zone. */
    fun formatTime(seconds: Int, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000L))

    /** [value] with at least two digits: 5 -> "05". */
    fun returnValue(value: Int): String = String.format(Locale.US, "%02d", value)
}
