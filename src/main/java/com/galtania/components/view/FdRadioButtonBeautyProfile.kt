/*
 * Radio button that draws its label in a typeface loaded from the app assets. The font family and
 * style indexes come from XML attributes, and init combines them into an asset file name.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatRadioButton

import com.galtania.components.R
import com.galtania.components.base.ConfigureFont

class FdRadioButtonBeautyProfile : AppCompatRadioButton {

    private var fontName = 0
    private var fontStyle = 0

    constructor(context: Context) : super(context)
    /**
     * This and the three-argument constructor read XML attributes; the one-argument one never
     * applies a custom typeface.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setValues(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // With null attrs both indexes stay 0, so the first family and style are used.
        attrs?.let { setValues(it) }
        init()
    }

    private fun init() {
        setFont(fontStyle, fontName)
        setNewTypeFace()
    }

    /**
     * The asset path is name[fontName] + style[fontStyle] + ".ttf", so an attribute value outside
     * either ConfigureFont array fails this lookup.
     */
    private fun setNewTypeFace() {
        val typeface = Typeface.createFromAsset(context.assets,
            ConfigureFont.View.name[fontName] + ConfigureFont.View.style[fontStyle] + ".ttf")
        setTypeface(typeface, Typeface.NORMAL)
    }

    private fun setValues(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FdView)
        try {
            for (i in 0 until typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                when (attr) {
                    R.styleable.FdView_fd_font_style -> {
                        fontStyle = typedArray.getInt(attr, 0)
                    }
                    R.styleable.FdView_fd_font_family -> {
                        fontName = typedArray.getInt(attr, 0)
                    }
                    else -> {
                        // Unrecognised attributes are only logged, not rejected.
                        Log.i(this::class.simpleName, "Unknown attribute for $javaClass: $attr")
                    }
                }
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Only stores the indexes; the typeface is built in init, which only the constructors call.
     */
    fun setFont(font: Int, name: Int) {
        fontStyle = font
        fontName = name
    }
}
