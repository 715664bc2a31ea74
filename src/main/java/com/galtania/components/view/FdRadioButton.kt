/*
 * A radio button that loads its typeface from an asset font file chosen by two integer attributes.
 * The XML constructors read fd_font_style and fd_font_family, then init looks both up in
 * ConfigureFont.View and applies the result. The one-argument constructor does neither and keeps
 * the default typeface.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatRadioButton
import com.galtania.components.R
import com.galtania.components.base.ConfigureFont

class FdRadioButton : AppCompatRadioButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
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

    private var fontStyle = 0
    private var fontName = 0

    private fun init() {
        setFont(fontStyle, fontName)
        setNewTypeFace()
    }

    private fun setNewTypeFace() {
        // The family entry, the style entry and ".ttf" are joined into one asset path, so together
        // they must name an existing file in assets.
        val path = ConfigureFont.View.name[fontName]
        val style = ConfigureFont.View.style[fontStyle]
        val tf = Typeface.createFromAsset(context.assets, path + style + ".ttf")
        setTypeface(tf, Typeface.NORMAL)
    }

    private fun setValues(attrs: AttributeSet?) {
        val a =
            context.obtainStyledAttributes(
                attrs, R.styleable.FdView
            )
        try {
            val attrCount = a.indexCount
            for (i in 0 until attrCount) {
                when (val attr = a.getIndex(i)) {
                    R.styleable.FdView_fd_font_style -> {
                        fontStyle = a.getInt(attr, 0)
                    }

                    R.styleable.FdView_fd_font_family -> {
                        fontName = a.getInt(attr, 0)
                    }

                    else -> {
                        Log.i(
                            this::class.simpleName,
                            "Unknown attribute for " + javaClass + ": " + attr
                        )
                    }
                }
            }
        } finally {
            a.recycle()
        }
    }


    /**
     * Only stores the two values. The typeface is built in init, so calling this later does not by
     * itself change the displayed font.
     */
    fun setFont(font: Int, name: Int) {
        this.fontStyle = font
        this.fontName = name
    }
}
