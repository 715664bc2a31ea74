package com.galtania.android.adapter.feed

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator

class LoveAnimateEndRunnable(val action: LoveAnimateEnd) : Runnable {
    override fun run() {
        // Shrinks the love icon from full size down to nothing
        val out = ValueAnimator.ofFloat(1f, 0f)
        // Each frame scales action.view through LoveAnimatorUpdateListener.
        out.addUpdateListener(LoveAnimatorUpdateListener(this))
        out.interpolator = AccelerateInterpolator()
        // The whole shrink lasts 100 ms.
        out.duration = 100L
        out.start()
    }
}
