/*
 * Checked text view that loads an asset typeface chosen by the fd_font_family and fd_font_style
 * attributes. The two constructors that take attributes first parse the attributes into the index
 * fields and then build and apply the font. The plain-context constructor does neither, so the
 * view keeps its inherited typeface.
 */
package com.galtania.components.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.galtania.components.R
import com.galtania.components.base.ConfigureFont

/***
 * Checked text view whose typeface is loaded from assets using the
 * ``fd_font_style`` and ``fd_font_family`` attributes.
 **/
class FdCheckedTextView : AppCompatCheckedTextView {
    private var fontStyle: Int = 0
    /**
     * The family defaults to index 2 and the style to index 0 when the attributes are missing.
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
        // With family 0 and style 1, the asset opened is name[0] + style[1] + ".ttf". A missing
        // asset makes createFromAsset throw during construction. Style 0 asks for no synthetic
        // styling.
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
            // indexCount covers only the attributes present, so fields for absent attributes keep
            // their initial values.
            for (i in 0 until typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                if (attr == R.styleable.FdView_fd_font_style) {
                    fontStyle = typedArray.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_font_family) {
                    fontName = typedArray.getInt(attr, 0)
                } else {
                    // Any FdView attribute this class does not use is just logged.
                    Log.i(this::class.simpleName, "Unknown attribute for ${javaClass}: $attr")
                }
            }
        } finally {
            // The array is released in finally, whether or not parsing succeeded.
            typedArray.recycle()
        }
    }

    private fun setFont(font: Int, name: Int) {
        fontStyle = font
        fontName = name
    }
}
