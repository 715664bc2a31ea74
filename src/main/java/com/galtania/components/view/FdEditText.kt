/*
 * Edit text that can load an asset typeface from the FdView attributes and reports pasted
 * clipboard text to a callback. The constructors that take attributes parse the fields in
 * setValues and then apply the font in init. fd_is_override_style defaults to true here, so the
 * font loads unless that attribute is set to false. Paste handling lets the platform paste first
 * and then hands the clipboard's first item to onPaste. errorCustom and updateError switch the
 * background tint between two color resources.
 */
package com.galtania.components.view

import android.content.ClipboardManager
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.galtania.components.R
import com.galtania.components.base.ConfigureFont

/***
 * Edit text whose typeface is loaded from assets using the
 * ``fd_font_style`` and ``fd_font_family`` attributes, unless
 * ``fd_is_override_style`` is false.
 **/
open class FdEditText : AppCompatEditText {
    /**
     * Defaults used when attributes are absent are family 2 and style 0, giving the asset name[2]
     * + style[0] + ".ttf".
     */
    private var fontName: Int = 2
    private var fontStyle: Int = 0
    private var editTextType: Int = 0
    private var isOverrideStyle = true

    /**
     * Invoked with the clipboard text after a paste
     */
    var onPaste: ((copyText: String) -> Unit)? = null
        set(value) {
            field = value
        }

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
        // Returning here keeps whatever typeface the theme or XML already set.
        if (!isOverrideStyle) return

        setTypeface(
            Typeface.createFromAsset(
                context.assets,
                ConfigureFont.View.name[fontName] +
                        ConfigureFont.View.style[fontStyle] + ".ttf"
            ),
            0
        )
    }

    private fun setValues(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FdView)

        try {
            for (i in 0 until typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                if (attr == R.styleable.FdView_fd_edit_text_style) {
                    editTextType = typedArray.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_font_style) {
                    fontStyle = typedArray.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_font_family) {
                    fontName = typedArray.getInt(attr, 0)
                } else if (attr == R.styleable.FdView_fd_is_override_style) {
                    // The fallback of true matches the field default, so omitting the attribute
                    // keeps the font loading.
                    isOverrideStyle = typedArray.getBoolean(attr, true)
                } else {
                    Log.i(this::class.simpleName, "Unknown attribute for ${javaClass}: $attr")
                }
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun setFont(font: Int, name: Int) {
        fontStyle = font
        fontName = name
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // super runs first, so the paste is already in the field when onPaste fires. Its result is
        // returned unchanged in every branch.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste -> {
                // Reads the primary clip's first item. A null clip or an item without text returns
                // early and skips the callback. The value passed is the raw clipboard text, not
                // what the field ends up holding.
                val copyText = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .primaryClip?.getItemAt(0)?.text?.toString() ?: return consumed
                onPaste?.invoke(copyText)
            }
        }
        return consumed
    }

    fun errorCustom() {
        // Replaces the tint outright, and updateError sets it back to the border color. Neither
        // method touches the text or any error message.
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorPrimaryDark)
    }

    fun updateError() {
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_fds_border)
    }
}
