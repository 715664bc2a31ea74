/*
 * A compound text field that inflates a layout holding an edit field, a label above it, a helper
 * line and an error line, and reads height and input-mode attributes when constructed. Callers
 * then call build, which looks up the child views and applies height, filters, input type, label,
 * helper text and hint. build also attaches a listener that runs the callback after each text
 * change. errorState swaps between error and normal styling, and isValidate drives it by checking
 * regex and message pairs against the current text.
 */
package com.galtania.retinol.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galtania.retinol.R
import com.galtania.retinol.dpToPxV2
import com.google.android.material.textfield.TextInputEditText

class TextInput : ConstraintLayout {
    // Maps the input_mode attribute value to an EditText input type
    private val inputModeMap = mapOf(
        0 to InputType.TYPE_CLASS_TEXT,
        1 to InputType.TYPE_CLASS_NUMBER,
        2 to InputType.TYPE_CLASS_PHONE,
        3 to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    )

    constructor(context: Context) : super(context) {
        setValues(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        setValues(attrs)
    }

    private var textInputEditText: TextInputEditText? = null
    private var textError: TextView? = null
    private var textHelper: TextView? = null
    private var labelAbove: TextView? = null

    /**
     * Stays plain text unless the input_mode attribute is set in XML.
     */
    private var inputMode: Int? = inputModeMap[0]
    /**
     * Read from input_size and converted with dpToPxV2 only when build runs, so later attribute
     * changes are not applied.
     */
    private var heightSize: Int = 0

    /**
     * Inflation comes first so the children exist for build to find. The loop visits only the
     * indices reported by the TypedArray, so any attribute it does not report keeps its field
     * default.
     */
    private fun setValues(attrs: AttributeSet?) {
        inflate(context, R.layout.view_textinput, this)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.Retinol
        )

        try {
            val indexCount = typedArray.indexCount
            for (i in 0 until indexCount) {
                val attribute = typedArray.getIndex(i)
                when (attribute) {
                    R.styleable.Retinol_input_size -> heightSize =
                        typedArray.getInt(attribute, 0)
                    // A value outside 0 to 3 is missing from the map and gives null, which
                    // setInputType later turns into plain text.
                    R.styleable.Retinol_input_mode -> inputMode =
                        inputModeMap[typedArray.getInt(attribute, 0)]
                    else -> {
                        Log.i(javaClass.kotlin.simpleName, "Unknown attribute for $javaClass: $attribute")
                    }
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * The child view fields stay null until this runs, so errorState, enable and disable do
     * nothing before it. Each call adds another TextWatcher, so calling build twice invokes the
     * callback twice per edit.
     */
    fun build(
        labelTitle: String? = null,
        hint: String,
        helper: String? = null,
        isRequired: Boolean = false,
        isDisable: Boolean? = null,
        inputFilters: Array<InputFilter>? = null,
        actionOnEditCallback: (() -> Unit)?
    ) {
        textInputEditText = findViewById<TextInputEditText?>(R.id.textInputEditText)
        textError = findViewById<TextView?>(R.id.textError)
        textHelper = findViewById<TextView>(R.id.textHelper)
        labelAbove = findViewById<TextView>(R.id.labelAbove)

        textInputEditText?.layoutParams?.height = dpToPxV2(heightSize)

        // Without filters the field keeps whatever filters it already had.
        inputFilters?.let { setInputFilter(inputFilters) }
        setInputType()
        // A null label becomes empty, which hides the label and makes setLabel leave its previous
        // text in place.
        setLabelEnable(labelTitle ?: "")
        setLabel(labelTitle ?: "", isRequired)
        setTextHelper(helper ?: "")
        textInputEditText?.hint = hint
        // Both null and false enable the field.
        if (isDisable == true) disable() else enable()
        textInputEditText?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Runs after every text change, whether typed or set in code.
            override fun afterTextChanged(p0: Editable?) {
                actionOnEditCallback?.invoke()
            }

        })
    }

    private fun setInputFilter(inputFilters: Array<InputFilter>) {
        textInputEditText?.filters = inputFilters
    }

    private fun setInputType() {
        textInputEditText?.inputType = inputMode ?: InputType.TYPE_CLASS_TEXT
    }

    private fun setTextHelper(text: String) {
        if (text.isEmpty()) showHideTextHelper(false) else {
            showHideTextHelper(true)
            textHelper?.text = text
        }
    }

    private fun showHideTextHelper(isShow: Boolean) {
        if (isShow)
            textHelper?.visibility = VISIBLE
        else
            textHelper?.visibility = GONE
    }

    private fun setLabelEnable(text: String) {
        if (text.isEmpty()) labelAbove?.visibility = GONE else labelAbove?.visibility = VISIBLE
    }

    private fun setLabel(text: String, isRequired: Boolean) {
        if (text.isNotEmpty()) {
            labelAbove?.text = if (isRequired) setRequired(text) else text
        }
    }

    /**
     * For "Name" the text becomes "Name *" with length 6, so start is 5 and all three spans cover
     * only the star: superscript, the importance colour and a fixed 9dp size.
     */
    private fun setRequired(text: String): SpannableString {
        val textWithStar = "$text *"
        val length = textWithStar.length
        val start = length - 1
        val spannableString = SpannableString(textWithStar)
        val superscriptSpan = SuperscriptSpan()
        spannableString.setSpan(superscriptSpan, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_importance))
        spannableString.setSpan(colorSpan, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val textSizeSpan = AbsoluteSizeSpan(9, true)
        spannableString.setSpan(textSizeSpan, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun disable() {
        textInputEditText?.isEnabled = false
    }

    private fun enable() {
        textInputEditText?.isEnabled = true
    }

    /**
     * Showing an error hides the helper line. Clearing it shows the helper again only if the
     * helper already holds text, since setTextHelper never writes empty text.
     */
    fun errorState(isError: Boolean = true, error: String = "") {
        if (isError) {
            textInputEditText?.isActivated = true
            textError?.text = error
            textInputEditText?.setBackgroundResource(R.drawable.bg_text_input_layout_error)
            textError?.visibility = VISIBLE
            showHideTextHelper(false)
        } else {
            textInputEditText?.isActivated = false
            textError?.text = ""
            textInputEditText?.setBackgroundResource(R.drawable.bg_text_input_layout)
            textError?.visibility = GONE
            showHideTextHelper(textHelper?.text?.isNotEmpty() == true)
        }
    }

    fun getText() = textInputEditText?.text.toString()

    /**
     * Pairs are checked in list order and the first failing pattern's message is shown.
     * Regex.matches needs the whole text to match, not just a part. An empty list always clears
     * the error state and returns true.
     */
    fun isValidate(regexs: List<Pair<Regex, String>> = listOf(RegexMap.empty())): Boolean {
        for (regex in regexs) {
            if (!regex.first.matches(getText())) {
                errorState(true, regex.second)
                return false
            }
        }
        errorState(false)
        return true
    }

}
