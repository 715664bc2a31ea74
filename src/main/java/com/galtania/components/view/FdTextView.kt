/*
 * A text view whose typeface is picked by two indices into the ConfigureFont name and style tables
 * and loaded through TypeFaceHelper. The XML constructors read the indices, then init() applies
 * the typeface and turns off font padding. setFont only stores the indices, so the preset methods
 * pair it with init() to make the change visible. talkCaption builds a styled caption from a topic
 * and a talk name.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galtania.components.R
import com.galtania.components.base.ConfigureFont
import com.galtania.components.ext.CustomTypefaceSpan
import com.galtania.components.helper.TypeFaceHelper

class FdTextView : AppCompatTextView {

    private var fontName: Int = 2
    private var fontStyle: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setValues(attrs)
        init()
    }

    private fun init() {
        setFont(fontStyle, fontName)
        setNewTypeFace()

        // Drops the extra top and bottom font padding, so the line height follows the font's own
        // metrics.
        setIncludeFontPadding(false)
    }

    private fun setNewTypeFace() {
        val typeface =
            TypeFaceHelper.getTypeFace(
                context,
                "${ConfigureFont.View.name[fontName]}${ConfigureFont.View.style[fontStyle]}"
            )
        setTypeface(typeface, Typeface.NORMAL)
    }

    private fun setValues(attrs: AttributeSet?) {

        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.FdView
        )

        try {
            val count = a.indexCount;
            for (i in 0 until count) {
                val attr = a.getIndex(i);

                if (attr ==
                    R.styleable.FdView_fd_font_style
                ) {
                    fontStyle = a.getInt(attr, 0)
                } else if (attr ==
                    R.styleable.FdView_fd_font_family
                ) {
                    fontName = a.getInt(attr, 0)
                } else {
                    Log.i(this::class.java.simpleName, "Unknown attribute for $javaClass: $attr");
                }
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Stores the indices only; the typeface stays the same until init() runs, as it does in bold()
     * and the other presets.
     */
    fun setFont(typeStyle: Int, typeName: Int) {
        this.fontStyle = typeStyle
        this.fontName = typeName
    }

    /**
     * Style index 3 with name index 0; normal() and setFontFamilyPoppins also use name 0, and the
     * toolbar methods use name 2.
     */
    fun bold() {
        setFont(3, 0)
        init()
    }

    fun normal() {
        setFont(0, 0)
        init()
    }

    fun setFontFamilyPoppins(style: Int) {
        setFont(style, 0)
        init()
    }

    fun setToolbarRobotoBold() {
        setFont(3, 2)
        init()
    }

    fun setToolbarRobotoNormal() {
        setFont(0, 2)
        init()
    }

    /**
     * Builds the topic, then " in " in the font from name 2 and style 0, then the talk colored
     * with colorPrimaryDark; for topic "A" and talk "B" the text is "A in B" and the color covers
     * offsets 5 to 6.
     */
    fun talkCaption(context: Context, topic: String, talk: String) {
        val spanTxt: SpannableStringBuilder = SpannableStringBuilder.valueOf(topic)
        spanTxt.append(" in ", CustomTypefaceSpan(null, Typeface.createFromAsset(context.assets, "${ConfigureFont.View.name[2]}${ConfigureFont.View.style[0]}.ttf")), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spanTxt.append(talk)
        spanTxt.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark)), spanTxt.length - talk.length, spanTxt.length, 0)
        setText(spanTxt)
    }
}
