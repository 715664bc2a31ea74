/*
 * Shared interpolator instances and linear interpolation helpers for animations. The companion
 * object holds each interpolator as a single instance, so callers can reuse it.
 */
package com.galtania.components.message.snackbar

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

internal class AnimationUtil {
    companion object {
        val LINEAR_INTERPOLATOR: Interpolator = LinearInterpolator()

        val FAST_OUT_SLOW_IN_INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()
        val DECELERATE_INTERPOLATOR: Interpolator = DecelerateInterpolator()

        /**
         * The scaled difference is rounded before it is added, so lerp(0, 10, 0.25f) gives 0 +
         * round(2.5) = 3.
         */
        internal fun lerp(startValue: Int, endValue: Int, fraction: Float): Int {
            return startValue + Math.round(fraction * (endValue - startValue))
        }

        /**
         * No rounding here, so lerp(0f, 10f, 0.25f) gives 2.5f.
         */
        internal fun lerp(startValue: Float, endValue: Float, fraction: Float): Float {
            return startValue + fraction * (endValue - startValue)
        }
    }
}
