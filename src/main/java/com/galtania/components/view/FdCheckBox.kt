/*
 * Check box that, when built with attributes, reads two FdView indices and turns them into an
 * asset file name for its typeface. setValues must run before init because init reads the fields
 * it fills; the single-argument constructor runs neither and leaves the platform typeface. There
 * is no override flag, so both attribute-taking constructors always load a font.
 */
package com.galtania.components.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatCheckBox
import com.galtania.components.R
import com.galtania.components.base.ConfigureFont

/***
 * Check box whose typeface is loaded from assets using the
 * ``fd_font_style`` and ``fd_font_family`` attributes.
 **/
class FdCheckBox : AppCompatCheckBox {
    private var fontStyle: Int = 0
    /**
     * Family index 2 is used when fd_font_family is not given, while the style index falls back to
     * 0.
     */
    private var fontName: Int = 2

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
        setFont(fontStyle, fontName)
        setNewTypeFace()
    }

    private fun setNewTypeFace() {
        // The file name is the name entry, then the style entry, then ".ttf", so the defaults give
        // name[2] + style[0] + ".ttf". createFromAsset throws if no such asset exists, which fails
        // inflation.
        setTypeface(
            Typeface.createFromAsset(
                context.assets,
                ConfigureFont.View.name[fontName] + ConfigureFont.View.style[fontStyle] + ".ttf"
            ),
            0
        )
    }

    private fun setValues(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FdView)

        try {
            for (i in 0 until typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                if (attr == R.styleable.FdView_fd_font_style) {
                    fontStyle = typedArray.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_font_family) {
                    fontName = typedArray.getInt(attr, 0)
                } else {
                    // Other FdView attributes, such as fd_is_override_style, are logged and
                    // otherwise ignored here.
                    Log.i(this::class.simpleName, "Unknown attribute for ${javaClass}: $attr")
                }
            }
        } finally {
            // Recycling sits in finally so the pooled array is released even when a read fails.
            typedArray.recycle()
        }
    }

    private fun setFont(font: Int, name: Int) {
        fontStyle = font
        fontName = name
    }
}
