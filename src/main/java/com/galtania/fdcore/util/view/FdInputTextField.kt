/*
 * Input with a character counter, built from component_fd_input_text_field. XML attributes pick
 * the font and decide whether the counter shows a minimum or a maximum length. The limit is
 * written into a localized label and stored as minLength or maxLength. Each text change updates
 * the count and, for non-empty text, colors it by isLengthValid; validate instead colors it by the
 * validators' result.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galtania.components.R
import com.galtania.components.base.ConfigureFont
import com.galtania.components.helper.TypeFaceHelper
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrCounterMax
import com.galtania.domainkmp.stringres.data.fdbrCounterMin

class FdInputTextField : FdInputText {

    private val COUNTER_MIN = 1
    private val COUNTER_MAX = 2

    private var counterSize: Int
    private var counterType: Int

    // component
    private var counterContainer: LinearLayout? = null
    private var counter: FdTextView? = null
    private var divider: FdTextView? = null
    private var constant: FdTextView? = null
    private var fontName: Int
    private var fontStyle: Int = 0
    private var minLength: Int? = null
    private var maxLength: Int? = null

    constructor(context: Context) : super(context) {
        counterSize = -1
        counterType = -1
        fontName = 2
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        counterSize = -1
        counterType = -1
        fontName = 2
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        counterSize = -1
        counterType = -1
        fontName = 2
    }

    override fun initUIComponent() {
        val view = LayoutInflater.from(context).inflate(R.layout.component_fd_input_text_field,this,true)
        input = view.findViewById(R.id.input)
        error = view.findViewById(R.id.error)
        counterContainer = view.findViewById(R.id.counterContainer)
        counter = view.findViewById(R.id.counter)
        divider = view.findViewById(R.id.divider)
        constant = view.findViewById(R.id.constant)
        // The title is a hidden view that is never added to the layout. It only receives the title
        // attribute and supplies the text handed to validators.
        title = FdTextView(view.context).apply { visibility = View.GONE }
        counter?.text = input?.text?.length.toString()
        divider?.text = " / "
    }

    override fun setAttributes(attrs: AttributeSet?) {
        // Super applies title, hint and maxLines first. The same styleable is then read again for
        // the counter and font values, with defaults of -1, -1, 0 and 2.
        super.setAttributes(attrs)
        val a = context.obtainStyledAttributes(attrs, R.styleable.FdInputText)
        counterSize = a.getInt(R.styleable.FdInputText_counterSize, -1)
        counterType = a.getInt(R.styleable.FdInputText_counterType, -1)
        fontStyle = a.getInt(R.styleable.FdInputText_fd_font_style, 0)
        fontName = a.getInt(R.styleable.FdInputText_fd_font_family, 2)
        a.recycle()
        setNewTypeFace()

        // counterType: -1 hides the counter, 0 sets a minimum length, 1 sets a maximum length
        when (counterType) {
            -1 -> {
                counterContainer?.visibility = View.GONE
            }
            0 -> {
                // With counterSize 20, "20" is substituted into the template, and minLength 20
                // makes any length below 20 invalid. Any counterType other than -1, 0 or 1 matches
                // no branch and sets no limit.
                constant?.text = FDString.replace(FDString.fdbrCounterMin(), counterSize.toString())
                minLength = counterSize
            }
            1 -> {
                constant?.text = FDString.replace(FDString.fdbrCounterMax(), counterSize.toString())
                maxLength = counterSize
            }
        }
    }

    private fun setNewTypeFace() {
        // Builds the typeface key by joining the name entry at fontName with the style entry at
        // fontStyle.
        val typeFace = TypeFaceHelper.getTypeFace(context, "${ConfigureFont.View.name[fontName]}${ConfigureFont.View.style[fontStyle]}")
        input?.setTypeface(typeFace, Typeface.NORMAL)
    }

    override fun onTextChanged(onTextChanged: ((String) -> Unit)?) {
        super.onTextChanged(onTextChanged)
        // Updates the counter to the new length. Empty text skips the coloring, so the counter
        // keeps its previous color.
        input?.onTextChanged { string ->
            val textSize = string.length
            counter?.text = "$textSize"
            if (textSize >= 1) {
                setCounterColor(isLengthValid(string.length))
            }
        }
    }

    fun setCounterColor(isValid: Boolean) {
        when(isValid) {
            true -> { counter?.setTextColor(ContextCompat.getColor(context, R.color.colorSuccess)) }
            false -> { counter?.setTextColor(ContextCompat.getColor(context, R.color.colorTextError)) }
        }
    }

    override fun validate(): Boolean {
        // The counter color here follows the validators, not the length limits, so passing
        // validators turn it success-colored even when the length is out of range.
        val isValid = super.validate()
        setCounterColor(isValid)
        return isValid
    }

    /**
     * Example: with minLength 5, a length of 3 gives false; with maxLength 10, a length of 11
     * gives false. A length equal to a limit passes.
     */
    private fun isLengthValid(length: Int): Boolean =
        when {
            minLength != null && length < minLength!! -> false
            maxLength != null && length > maxLength!! -> false
            else -> true
        }

}
