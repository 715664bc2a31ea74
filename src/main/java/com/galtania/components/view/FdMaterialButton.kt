/*
 * A MaterialButton whose typeface is picked by two integer indices read from the FdView
 * attributes. The indices select entries of ConfigureFont.View.name and ConfigureFont.View.style,
 * and the joined string names the typeface fetched through TypeFaceHelper. The constructors that
 * take attributes read them before init, so the typeface reflects them.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.galtania.components.R
import com.galtania.components.base.ConfigureFont
import com.galtania.components.helper.TypeFaceHelper
import com.google.android.material.button.MaterialButton

class FdMaterialButton : MaterialButton {
    private var fontStyle = 0
    private var fontName = 0
    // region - Initial
    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setValues(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // A null attribute set skips reading and leaves both indices at 0, which selects name[0]
        // followed by style[0].
        attrs?.let { setValues(it) }
        init()
    }
    // endregion

    private fun init() {
        setFont(fontStyle, fontName)
        setNewTypeFace()
    }

    private fun setNewTypeFace() {
        // Typeface.NORMAL adds no synthetic bold or italic, so any weight comes from the loaded
        // font itself.
        setTypeface(
            TypeFaceHelper.getTypeFace(context, ConfigureFont.View.name[fontName] + ConfigureFont.View.style[fontStyle]),
            Typeface.NORMAL
        )
    }

    private fun setValues(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FdView)
        try {
            val n = ta.indexCount
            for (i in 0 until n) {
                val attr = ta.getIndex(i)
                when (attr) {
                    R.styleable.FdView_fd_font_style -> {
                        fontStyle = ta.getInt(attr, 0)
                    }
                    R.styleable.FdView_fd_font_family -> {
                        fontName = ta.getInt(attr, 0)
                    }
                }
            }
        } finally {
            ta.recycle()
        }
    }

    /**
     * Only stores the indices; the typeface is built from them in init, which runs from the
     * constructors.
     */
    fun setFont(font: Int, name: Int) {
        this.fontStyle = font
        this.fontName = name
    }

}
