/*
 * Shows or hides the fragment's back-to-top button after a 300 ms delay, sliding it up when it is
 * shown.
 */
package com.galtania.main.ui.product.product

import android.view.View
import android.view.animation.AnimationUtils
import com.galtania.commons.ext.orFalse
import com.galtania.fdcore.R
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import kotlinx.coroutines.delay

internal suspend fun VariantsFragment.animateBackToTop(isShow: Boolean) {
    delay(300)
    if (isShow) {
        // If the button is already visible, return so the slide-up animation does not restart.
        if (buttonToTop?.let { it.visibility == View.VISIBLE }.orFalse()) return
        buttonToTop?.apply {
            visible()
            animation =
                AnimationUtils.loadAnimation(context, R.anim.slide_up)
        }
    } else {
        // Only a visible button is hidden, and any running animation is cleared first.
        if (buttonToTop?.let { it.visibility == View.VISIBLE }.orFalse()) {
            buttonToTop?.clearAnimation()
            buttonToTop?.gone()
        }
    }
}
