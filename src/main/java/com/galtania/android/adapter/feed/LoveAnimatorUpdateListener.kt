/*
 * Shrinks the runnable's action view, X and Y alike, to each frame's value.
 */
package com.galtania.android.adapter.feed

import android.animation.ValueAnimator

class LoveAnimatorUpdateListener(private val runnable: LoveAnimateEndRunnable) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
        // The value runs from 1 to 0 for the animator that LoveAnimateEndRunnable builds.
        val valueX = valueAnimator?.animatedValue as Float
        runnable.action.view.scaleX = valueX
        runnable.action.view.scaleY = valueX
    }
}
