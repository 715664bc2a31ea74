/*
 * Input field with an optional length counter beside the text. initUIComponent inflates the layout
 * and fills the inherited input and error views plus the counter parts, while title is a hidden
 * view that is never added to the layout. Attributes choose whether the counter enforces a minimum
 * or a maximum length and which font to use. Each text change updates the counter digits and
 * colours them by isLengthValid, and validate recolours them by the validators' result.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galtania.components.R
import com.galtania.components.base.ConfigureFont
import com.galtania.components.ext.onTextChanged
import com.galtania.components.helper.TypeFaceHelper

class FdInputTextField : FdInputText {

    private var constant: FdTextView? = null
    internal var counter: FdTextView? = null
    private var counterContainer: LinearLayout? = null
    private var divider: FdTextView? = null

    private var counterSize = -1
    private var counterType = -1
    private val COUNTER_MIN = 1
    private val COUNTER_MAX = 2
    /**
     * fontName and fontStyle are indices into ConfigureFont.View.name and
     * ConfigureFont.View.style; their defaults are 2 and 0.
     */
    private var fontName = 2
    private var fontStyle = 0

    private var minLength: Int? = null
    private var maxLength: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initUIComponent() {
        val view: View = LayoutInflater.from(context)
                .inflate(R.layout.component_fd_input_text_field, this, true)
        input = view.findViewById(R.id.input)
        error = view.findViewById(R.id.error)
        counterContainer = view.findViewById(R.id.counterContainer)
        counter = view.findViewById(R.id.counter)
        divider = view.findViewById(R.id.divider)
        constant = view.findViewById(R.id.constant)
        title = FdTextView(view.context).apply {
            visibility = View.GONE
        }
        counter?.text = input?.text?.length.toString()
        divider?.text = " / "
    }

    override fun setAttributes(attrs: AttributeSet?) {
        super.setAttributes(attrs)
        // The base pass has already set title, hint and maxLines; this second read takes the
        // counter and font settings, using the same defaults as the fields.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FdInputText)
        counterSize = typedArray.getInt(R.styleable.FdInputText_counterSize, -1)
        counterType = typedArray.getInt(R.styleable.FdInputText_counterType, -1)
        fontStyle = typedArray.getInt(R.styleable.FdInputText_fd_font_style, 0)
        fontName = typedArray.getInt(R.styleable.FdInputText_fd_font_family, 2)
        typedArray.recycle()
        setNewTypeFace()
        // counterType -1 hides the counter, 0 makes counterSize a minimum length, 1 makes it a
        // maximum, and any other value leaves both limits unset.
        when (counterType) {
            -1 -> {
                counterContainer?.visibility = View.GONE
            }
            0 -> {
                constant?.text = context.getString(R.string.label_counter_min, counterSize)
                minLength = counterSize
            }
            1 -> {
                constant?.text = context.getString(R.string.label_counter_max, counterSize)
                maxLength = counterSize
            }
            else -> {
            }
        }
    }

    private fun setNewTypeFace() {
        // The font key joins the name entry and the style entry chosen by the two indices.
        val typeFace = TypeFaceHelper.getTypeFace(context, ConfigureFont.View.name[fontName] + ConfigureFont.View.style[fontStyle])
        input?.setTypeface(typeFace, Typeface.NORMAL)
    }

    override fun onTextChanged(function: ((String) -> Unit)?) {
        super.onTextChanged(function)
        // An empty text sets the count to 0 but keeps the previous colour, because the colour
        // update is skipped below a length of 1.
        input?.onTextChanged {
            val result = it.length
            counter?.text = result.toString()
            if (result < 1) return@onTextChanged
            setCounterColor(isLengthValid(result))
        }
    }

    fun setCounterColor(isValid: Boolean) {
        if (isValid)
            counter?.setTextColor(ContextCompat.getColor(context, R.color.colorSuccess))
        else counter?.setTextColor(ContextCompat.getColor(context, R.color.colorTextError))
    }

    /**
     * Here the counter colour follows the validators rather than the length limits, so it turns to
     * the success colour whenever all validators pass.
     */
    override fun validate(): Boolean {
        val result = super.validate()
        setCounterColor(result)
        return result
    }

    internal fun isLengthValid(length: Int): Boolean {
        // A null bound is treated as open: with only maxLength 10, a length of 10 is valid and 11
        // is not.
        return (minLength == null || length >= minLength!!) &&
                (maxLength == null || length <= maxLength!!)
    }
}
