/*
 * Button that sets its typeface from the fd_font_family and fd_font_style attributes of the FdView
 * styleable. In the constructors that take attributes, setValues fills the fields first and init
 * then builds the font key from them, so this order must hold. The single-argument constructor
 * runs neither and keeps the inherited typeface. Setting fd_is_override_style to true skips the
 * typeface entirely.
 */
package com.galtania.components.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatButton
import com.galtania.components.R
import com.galtania.components.base.ConfigureFont
import com.galtania.components.helper.TypeFaceHelper

class FdButton : AppCompatButton {
    /**
     * fontName and fontStyle are indices into ConfigureFont.View.name and
     * ConfigureFont.View.style, and both stay 0 when their attribute is absent.
     */
    private var fontName: Int = 0
    private var fontStyle: Int = 0
    private var isOverrideStyle = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        setValues(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setValues(attrs)
        init()
    }

    private fun init() {
        if (!isOverrideStyle) {
            setFont(fontStyle, fontName)
            setNewTypeFace()
        }
    }

    private fun setNewTypeFace() {
        // The key is the name entry followed by the style entry, so family 1 with style 2 gives
        // name[1] + style[2]. The style argument 0 is Typeface.NORMAL, so no synthetic bold or
        // italic is added.
        setTypeface(
            TypeFaceHelper.getTypeFace(
                context,
                ConfigureFont.View.name[fontName] + ConfigureFont.View.style[fontStyle]
            ),
            0
        )
    }

    private fun setValues(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FdView)

        try {
            // Only attributes actually set in XML or a style are visited, so absent ones keep the
            // field defaults.
            for (i in 0 until typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                if (attr == R.styleable.FdView_fd_font_style) {
                    fontStyle = typedArray.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_font_family) {
                    fontName = typedArray.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_is_override_style) {
                    isOverrideStyle = typedArray.getBoolean(attr, false)
                } else {
                    Log.i(this::class.simpleName, "Unknown attribute for ${javaClass}: $attr")
                }
            }
        } finally {
            // The array is recycled in finally so it is returned to the pool even if a read
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * Only stores the two indices; nothing reapplies the typeface, so a call after construction
     * changes the stored values alone.
     */
    fun setFont(font: Int, name: Int) {
        fontStyle = font
        fontName = name
    }
}
