/*
 * A text input layout that loads a font file from assets, named by joining entries of the
 * ConfigureFont name and style tables, and applies it to both the layout and its error label. The
 * two-argument constructor reads the font and error-alignment attributes, then init() sets the
 * error color and the typeface. Every setError call and every setErrorEnabled call that turns
 * errors on runs changePosition, which restyles the error label's font, size, margins and
 * alignment. errorCustom puts the layout into an error state with its label hidden.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galtania.components.R
import com.galtania.components.base.ConfigureFont
import com.galtania.components.ext.dpToPx
import com.google.android.material.textfield.TextInputLayout

class FdTextInputLayout : TextInputLayout {

    /**
     * Index into ConfigureFont.View.name; fontStyle indexes ConfigureFont.View.style, and together
     * the pair picks the asset file.
     */
    private var fontName: Int = 2
    private var fontStyle: Int = 0

    // Edit Text Attr
    private var fontErrorIsLeft: Boolean = false
    private var editTextType: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        init()
    }

    private fun init() {
        setFont(fontStyle, fontName)
        setNewTypeFace()
    }

    private fun setNewTypeFace() {
        // With fontName 2 and fontStyle 0, the file name is name[2] followed by style[0] and
        // ".ttf"; an index outside either table throws here.
        val typeface = Typeface.createFromAsset(
            context.assets,
            "${ConfigureFont.View.name[fontName]}${ConfigureFont.View.style[fontStyle]}.ttf"
        )
        setTypeface(typeface)
    }

    private fun setValues(attrs: AttributeSet?) {

        // Load attributes
        val a = context.obtainStyledAttributes(attrs, R.styleable.FdView)

        try {
            val count = a.indexCount
            for (i in 0 until count) {
                val attr = a.getIndex(i)

                if (attr == R.styleable.FdView_fd_edit_text_style) {
                    editTextType = a.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_font_style) {
                    fontStyle = a.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_font_family) {
                    fontName = a.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_layout_error_left) {
                    fontErrorIsLeft = a.getBoolean(attr, false)
                } else {
                    Log.i(this::class.java.simpleName, "Unknown attribute for $javaClass: $attr")
                }
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Stores the indices without reloading the typeface, and sets the error text color from
     * colorPrimaryDark.
     */
    private fun setFont(typeStyle: Int, typeName: Int) {
        this.fontStyle = typeStyle
        this.fontName = typeName
        setErrorTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.colorPrimaryDark
            )
        )
    }

    /**
     * Sets a fixed message, which runs through setError and changePosition, then hides the label
     * so the layout shows the error state without its text.
     */
    fun errorCustom() {
        this.error = "Oops ... you need to fill in all data"
        try {
            val text =
                findViewById<View>(com.google.android.material.R.id.textinput_error) as AppCompatTextView?
            text?.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restyles only when errors are turned on, after super has created the error label that
     * changePosition looks up.
     */
    override fun setErrorEnabled(enabled: Boolean) {

        super.setErrorEnabled(enabled)
        if (!enabled) {
            return
        }

        changePosition()
    }

    override fun setError(errorText: CharSequence?) {
        // Restyles before calling super.setError; if errors are still off, super turns them on
        // through the override above, which restyles again once the label exists.
        changePosition()
        super.setError(errorText)
    }

    /**
     * If the superclass constructor reaches this through setError or setErrorEnabled, the field
     * initializers have not run yet, so fontName and fontStyle are 0 and fontErrorIsLeft is false.
     * Any exception, such as a missing asset or an index outside the font tables, is printed and
     * the remaining steps are skipped.
     */
    private fun changePosition() {
        try {
            val tf = Typeface.createFromAsset(
                context.assets,
                "${ConfigureFont.View.name[fontName]}${ConfigureFont.View.style[fontStyle]}.ttf"
            )

            val text =
                findViewById<View>(com.google.android.material.R.id.textinput_error) as AppCompatTextView?
            if (text != null) {
                val errorFrame = text.parent as FrameLayout?
                text.typeface = tf
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                // The error label's parent frame gets LinearLayout parameters: full width, no left
                // margin and a 4dp top gap.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.leftMargin = 0
                layoutParams.topMargin = 4.dpToPx()
                errorFrame?.layoutParams = layoutParams
                text.setPadding(0, 0, 0, 0)
                // fontErrorIsLeft picks start alignment, otherwise end alignment; both gravity and
                // textAlignment are set so the label follows the choice.
                text.gravity = if (fontErrorIsLeft) Gravity.START else Gravity.END
                text.textAlignment =
                    if (fontErrorIsLeft) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_TEXT_END
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
