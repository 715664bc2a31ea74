/*
 * Cancels each page's scroll offset so pages stay put and cross-fade: at position 0.5, alpha is
 * 0.5.
 */
package com.galtania.components.slider

import android.view.View

import androidx.viewpager.widget.ViewPager

class FdSliderTransformation : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        page.translationX = -position * pageWidth
        page.alpha = 1 - Math.abs(position)
    }
}
