/*
 * Helpers that convert between dp, sp and pixels from the system display metrics, except spToPx,
 * which uses the given context's metrics.
 */
package com.galtania.components.ext

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import kotlin.math.roundToInt

/**
 * This rounds the density factor before multiplying. At 420 dpi, 2.625 becomes 3, so 10dp gives
 * 30px.
 */
@Deprecated("Use dpToPxV2")
fun Int.dpToPx(): Int = this * (Resources.getSystem().displayMetrics.densityDpi / 160f).roundToInt()
@Deprecated("Use dpToPxV2")
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()
/**
 * This rounds after multiplying, so 10dp at density 2.625 gives 26.25, rounded to 26px.
 */
fun Int.dpToPxV2(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
@JvmName("dpToPxV2Of")
fun dpToPxV2(dp: Int): Int = dp.dpToPxV2()
/**
 * This gives an unrounded result, the same as dpToPxFloat.
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
fun Int.pxToDp(): Int = (this/Resources.getSystem().displayMetrics.density).roundToInt()
/**
 * This is unrounded and divides by scaledDensity, which includes the user's font scale.
 */
fun Int.pxToSp(): Float = (this/Resources.getSystem().displayMetrics.scaledDensity)
fun Int.spToPx(context: Context): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this.toFloat(),
    context.resources.displayMetrics
)
fun Int.dpToPxFloat(): Float = (this * Resources.getSystem().displayMetrics.density)
