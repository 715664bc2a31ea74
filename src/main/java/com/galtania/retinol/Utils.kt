/*
 * Converts dp to whole pixels using the system display density; at density 2.75, 10 dp gives 27.5,
 * which rounds to 28.
 */
package com.galtania.retinol

import android.content.res.Resources
import kotlin.math.roundToInt

fun Int.dpToPxV2(): Int {
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}

@JvmName("dpToPxV2Of")
fun dpToPxV2(dp: Int): Int = dp.dpToPxV2()
