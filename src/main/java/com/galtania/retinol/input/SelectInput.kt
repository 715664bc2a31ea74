/*
 * A compound form field that inflates one layout holding a tappable text field, a trailing icon, a
 * label, a helper text and an error text, and forwards taps to a caller callback. The constructors
 * only inflate and read the input_size attribute into heightSize. build() must then run to find
 * the child views, apply that height, the label, helper, icon and enabled state, and wire clicks.
 * Until build() runs every view reference is null, so setValue and errorState do nothing and
 * getText returns the string "null". isValidate checks the text against regex rules and drives
 * errorState, which switches between the error text and the helper text.
 */
package com.galtania.retinol.input

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galtania.retinol.R
import com.galtania.retinol.dpToPxV2
import com.google.android.material.textfield.TextInputEditText

class SelectInput : ConstraintLayout {
    private var containerSelectInput: RelativeLayout? = null
    private var texSelectInput: TextInputEditText? = null
    private var image: ImageView? = null
    private var textError: TextView? = null
    private var textHelper: TextView? = null
    private var labelAbove: TextView? = null
    /**
     * Raw input_size attribute value, 0 when the attribute is absent, passed through dpToPxV2 in
     * build.
     */
    private var heightSize: Int = 0

    constructor(context: Context) : super(context) {
        setValues(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setValues(attrs)
    }

    /**
     * Reads only Retinol_input_size from the Retinol styleable and logs every other index it
     * finds.
     */
    private fun setValues(attrs: AttributeSet?) {
        inflate(context, R.layout.view_select_input, this)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.Retinol
                                                       )
        try {
            val count = typedArray.indexCount
            for (i in 0 until count) {
                val attr = typedArray.getIndex(i)

                when (attr) {
                    R.styleable.Retinol_input_size -> {
                        heightSize = typedArray.getInt(attr, 0)
                    }
                    else -> {
                        Log.i(
                            this::class.simpleName, "Unknown attribute for $javaClass: $attr"
                                       )
                    }
                }
            }
        } finally {
            // Runs in finally so the TypedArray is released even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    fun build(
        labelTitle: String? = null,
        hint: String,
        helper: String? = null,
        isRequired: Boolean = false,
        isDisable: Boolean? = null,
        @DrawableRes icon: Int = ARROW_RIGHT,
        actionClickCallback: (() -> Unit)?
             ) {
        containerSelectInput = findViewById(R.id.containerSelectInput)
        texSelectInput = findViewById(R.id.textSelectInput)
        image = findViewById(R.id.image)
        textError = findViewById(R.id.textError)
        textHelper = findViewById(R.id.textHelper)
        labelAbove = findViewById(R.id.labelAbove)

        // Applied here rather than in the constructor because the views are only looked up in
        // build.
        containerSelectInput?.layoutParams?.height = dpToPxV2(heightSize)
        texSelectInput?.layoutParams?.height = dpToPxV2(heightSize)
        image?.setImageResource(icon)

        // An empty or null title hides the label, and setLabel then leaves its text untouched.
        setLabelEnable(labelTitle.orEmpty())
        setLabel(labelTitle.orEmpty(), isRequired)

        setTextHelper(helper.orEmpty())
        texSelectInput?.hint = hint
        // Null is treated the same as false, so the field is enabled unless true is passed.
        if (isDisable == true) {
            disable()
        } else {
            enable()
        }

        // The container and the field share one callback, so a tap on either runs it, and a null
        // callback makes taps do nothing.
        containerSelectInput?.setOnClickListener {
            actionClickCallback?.invoke()
        }

        texSelectInput?.setOnClickListener {
            actionClickCallback?.invoke()
        }

    }

    private fun setLabelEnable(labelTitle: String) {
        if (labelTitle.isEmpty()) {
            labelAbove?.visibility = View.GONE
        } else {
            labelAbove?.visibility = View.VISIBLE
        }
    }

    private fun setLabel(labelTitle: String, isRequired: Boolean) {
        if (labelTitle.isNotEmpty()) {
            labelAbove?.text = if (isRequired) {
                setRequired(labelTitle)
            } else {
                labelTitle
            }
        }
    }

    fun setValue(text: String) {
        texSelectInput?.setText(text)
    }

    /**
     * For "Name" this builds "Name *" and styles only index 5 to 6, the star, as superscript, in
     * the importance colour and at 9 dip, the true flag meaning dip rather than pixels.
     */
    private fun setRequired(label: String): SpannableString {
        val star = "$label *"
        val spannable = SpannableString(star)
        val spStart = star.length - 1
        val spEnd = star.length
        spannable.setSpan(SuperscriptSpan(), spStart, spEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_importance)),
            spStart,
            spEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                         )
        spannable.setSpan(AbsoluteSizeSpan(9, true), spStart, spEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun disable() {
        texSelectInput?.isEnabled = false
        image?.isEnabled = false
    }

    private fun enable() {
        texSelectInput?.isEnabled = true
        image?.isEnabled = true
    }

    /**
     * On error the helper is always hidden. On clearing, the helper comes back only if textHelper
     * still holds text.
     */
    fun errorState(isError: Boolean = true, error: String = "") {
        if (isError) {
            texSelectInput?.isActivated = true
            textError?.text = error
            texSelectInput?.setBackgroundResource(R.drawable.bg_text_input_layout_error)
            textError?.visibility = View.VISIBLE
            showHideTextHelper(false)
        } else {
            texSelectInput?.isActivated = false
            textError?.text = ""
            texSelectInput?.setBackgroundResource(R.drawable.bg_text_input_layout)
            textError?.visibility = View.GONE
            // A helper of "Optional" gives length 8, so it is shown again; an empty helper stays
            // hidden.
            val showHelper = (textHelper?.text?.length ?: 0) > 0
            showHideTextHelper(showHelper)
        }
    }

    fun getText(): String {
        return texSelectInput?.text.toString()
    }

    /**
     * An empty helper only hides the view and does not clear older text, which errorState(false)
     * would count and show again.
     */
    private fun setTextHelper(helper: String) {
        if (helper.isEmpty()) {
            showHideTextHelper(false)
        } else {
            showHideTextHelper(true)
            textHelper?.text = helper
        }
    }

    private fun showHideTextHelper(isShow: Boolean) {
        if (isShow) {
            textHelper?.visibility = View.VISIBLE
        } else {
            textHelper?.visibility = View.GONE
        }

    }

    /**
     * Rules run in list order, and Regex.matches needs the whole text to match. The first failing
     * rule shows its message and returns false. An empty list clears the error and returns true.
     */
    fun isValidate(regexs: List<Pair<Regex, String>> = listOf(RegexMap.empty())): Boolean {
        val value = getText()
        for (rex in regexs) {
            if (rex.first.matches(value)) continue
            errorState(true, rex.second)
            return false
        }
        errorState(false)
        return true
    }

    /**
     * Drawable ids for the icon parameter of build, where ARROW_RIGHT is the default.
     */
    companion object{
        @DrawableRes val ARROW_RIGHT = R.drawable.selector_ic_chevron_right
        @DrawableRes val ARROW_DOWN = R.drawable.ic_chevron_down_retinol
        @DrawableRes val CALENDAR = R.drawable.ic_calendar_retinol
    }
}
