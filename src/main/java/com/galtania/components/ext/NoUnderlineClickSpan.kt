/*
 * Clickable span drawn without an underline in the colorPrimaryDark colour; clicking does nothing
 * unless a subclass overrides onClick.
 */
package com.galtania.components.ext

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.galtania.components.R

open class NoUnderlineClickSpan(val context: Context) : ClickableSpan(){
    override fun onClick(widget: View) {

    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        // The colour is resolved from the context on every draw.
        textPaint.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    }
}
