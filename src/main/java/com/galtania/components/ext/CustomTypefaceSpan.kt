/*
 * Replaces the typeface of a span of text with a given Typeface, applying the same step to both
 * the drawing paint and the measuring paint so that widths and rendering agree. Bold or italic
 * that the previous typeface had but the new one lacks is imitated with fake bold and a skew.
 */
package com.galtania.components.ext

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String? = "", private val newType: Typeface) :
        TypefaceSpan(family) {

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            // Styles the current typeface has but the new one lacks are faked
            val fake = (paint.typeface?.style ?: 0) and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                // A negative skew slants the glyphs rightward to imitate italic.
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }
}
