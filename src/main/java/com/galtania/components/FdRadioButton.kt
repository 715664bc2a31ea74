/*
 * Radio button that loads its typeface from app assets, using a family index and a style index
 * read from the AmView XML attributes. The two- and three-argument constructors read the
 * attributes, store them through setFont and then build and apply the typeface. The one-argument
 * constructor does neither, so the button keeps the default typeface.
 */
package com.galtania.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.galtania.commons.utils.FdLogsUtils

class FdRadioButton : AppCompatRadioButton {

    private var fontName: Int = 0
    private var fontStyle: Int = 0

    /**
     * Indexed by fontStyle: style 1 with family 0 gives "fonts/Roboto-Bold.ttf".
     */
    private var fontStyleDefine = arrayOf("Regular", "Bold", "BoldItalic", "Italic")
    /**
     * Holds a single prefix, so the family index from XML must be 0 for the lookup to stay in
     * range.
     */
    private var fontNameDefine = arrayOf("fonts/Roboto-")

    private var fontType = ".ttf"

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

    private fun init() {
        setFont(fontStyle, fontName)
        setNewTypeFace()
    }

    private fun setNewTypeFace() {
        val typeface = Typeface.createFromAsset(
            context.assets,
            fontNameDefine[fontName] + fontStyleDefine[fontStyle] + fontType
        )
        // Style 0 is passed because weight and slant come from the chosen font file itself.
        setTypeface(typeface, 0)
    }

    private fun setValues(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AmView
        )

        try {
            val count = typedArray.indexCount
            // Only attributes present in the XML are visited, so missing ones keep their default
            // of 0.
            for (i in 0 until count) {
                val attr = typedArray.getIndex(i)
                when (attr) {
                    R.styleable.AmView_am_font_style -> {
                        fontStyle = typedArray.getInt(attr, 0)
                    }

                    R.styleable.AmView_am_font_family -> {
                        fontName = typedArray.getInt(attr, 0)
                    }

                    else -> {
                        FdLogsUtils.i("Unknown attribute for ${this::class.java}: $attr")
                    }
                }
            }
        } finally {
            // In finally so the array is released even if a read throws.
            typedArray.recycle()
        }
    }

    /**
     * Only stores the indices: the typeface is built once, during construction, so a later call
     * does not change the font shown.
     */
    fun setFont(font: Int, name: Int) {
        fontStyle = font
        fontName = name
    }

}
