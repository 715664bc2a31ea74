/*
 * Builds a password field as a custom layout. The constructors inflate view_password_input and
 * read the input_size attribute. build must then be called to look up the child views, size them,
 * fill in the label, hint and helper, and attach the edit callback and the eye toggle. isValidate
 * reads the text and tries each regex and message pair in order. It then calls errorState, which
 * swaps the field background and shows either the error line or the helper line.
 */
package com.galtania.retinol.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galtania.retinol.R
import com.galtania.retinol.dpToPxV2
import com.google.android.material.textfield.TextInputEditText

class PasswordInput : ConstraintLayout {

    /**
     * Child views stay null until build looks them up, and every use goes through safe calls.
     */
    private var containerPasswordInput: RelativeLayout? = null
    private var textPasswordInput: TextInputEditText? = null
    private var imageEye: ImageView? = null
    private var textError: TextView? = null
    /**
     * Holds the input_size value from XML, or 0 when that attribute is absent, and build applies
     * it to both the container and the edit text.
     */
    private var heightSize: Int = 0
    private var textHelper: TextView? = null
    private var labelAbove: TextView? = null

    constructor(context: Context) : super(context) {
        setValues(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setValues(attrs)
    }

    @SuppressLint("Recycle")
    private fun setValues(attrs: AttributeSet?) {
        // The layout is inflated into this view first, so the children already exist when build
        // calls findViewById.
        inflate(context, R.layout.view_password_input, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Retinol, 0, 0)
        try {
            val count = typedArray.indexCount
            // Only attributes actually set in XML are iterated: input_size sets heightSize, and
            // any other Retinol attribute is only logged.
            for (i in 0 until count) {
                when (val attribute = typedArray.getIndex(i)) {
                    R.styleable.Retinol_input_size -> heightSize = typedArray.getInt(attribute, 0)
                    else -> Log.i(
                        this@PasswordInput::class.simpleName,
                        "Unknown attribute for ${this@PasswordInput.javaClass}: $attribute"
                    )

                }
            }
        } finally {
            // Recycling in finally releases the typed array even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    fun build(
        labelTitle: String? = null,
        hint: String,
        helper: String? = null,
        isRequired: Boolean = true,
        actionOnEditCallback: (() -> Unit)?
    ) {
        // The views are looked up here rather than in the constructors, so errorState and
        // isValidate change nothing until build has run.
        containerPasswordInput = findViewById(R.id.containerPasswordInput)
        textPasswordInput = findViewById(R.id.textPasswordInput)
        imageEye = findViewById(R.id.imageEye)
        textError = findViewById(R.id.textError)
        textHelper = findViewById(R.id.textHelper)
        labelAbove = findViewById(R.id.labelAbove)

        containerPasswordInput?.layoutParams?.height = dpToPxV2(heightSize)
        textPasswordInput?.layoutParams?.height = dpToPxV2(heightSize)
        // A null or empty label hides labelAbove, and setLabel then leaves its text untouched.
        setLabelEnable(labelTitle ?: "")
        setLabel(labelTitle ?: "", isRequired)
        setTextHelper(helper ?: "")
        textPasswordInput?.hint = hint

        // Only afterTextChanged does anything, so the callback runs after every edit, including
        // deletions, and receives no text.
        textPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                actionOnEditCallback?.invoke()
            }
        })

        imageEye?.setOnClickListener {
            // The selected state doubles as the visibility flag: the first tap turns false into
            // true and shows plain text, and the next tap masks it again.
            imageEye?.isSelected = !(imageEye?.isSelected ?: true)
            if (imageEye?.isSelected == true) {
                textPasswordInput?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                textPasswordInput?.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back after the last character once the transformation method has
            // been swapped.
            textPasswordInput?.setSelection(textPasswordInput?.length() ?: 0)
        }
    }

    private fun setLabelEnable(text: String) {
        if (text.isEmpty()) {
            labelAbove?.visibility = GONE
        } else {
            labelAbove?.visibility = VISIBLE
        }
    }

    private fun setLabel(text: String, isRequired: Boolean) {
        if (text.isNotEmpty()) {
            val label = if (isRequired) {
                setRequired(text)
            } else {
                text
            }

            labelAbove?.text = label
        }
    }

    private fun setRequired(text: String): SpannableString {
        // For "Password" the string becomes "Password *", which has length 10, so start 9 and stop
        // 10 cover only the asterisk.
        val str = "$text *"
        val start = str.length - 1
        val stop = str.length


        return SpannableString(str).apply {
            setSpan(SuperscriptSpan(), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_importance)),
                start,
                stop,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // With the true flag the size is read in dip, so the asterisk is raised, tinted with
            // color_text_importance and drawn at 9 dip.
            setSpan(AbsoluteSizeSpan(9, true), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Error State
     * @param isError default value is true, false for set default.
     * @param error default value is an empty string.
     */
    fun errorState(isError: Boolean = true, error: String = "") {
        // The error branch marks the edit text activated, shows the message and swaps the
        // background, and it hides the helper so only one line shows under the field.
        if (isError) {
            textPasswordInput?.isActivated = true
            textError?.text = error
            textPasswordInput?.setBackgroundResource(R.drawable.bg_text_input_layout_error)
            textError?.visibility = VISIBLE

            showHideTextHelper(false)
        } else {
            textPasswordInput?.isActivated = false
            textError?.text = ""
            textPasswordInput?.setBackgroundResource(R.drawable.bg_text_input_layout)
            textError?.visibility = GONE

            // if turn back to design, text helper must be visibility when text helper has a text
            showHideTextHelper(textHelper?.text?.isNotEmpty() ?: false)
        }
    }

    /**
     * Get value from input text
     */
    fun getText(): String = textPasswordInput?.text.toString()

    private fun setTextHelper(text: String) {
        // An empty helper hides the line but keeps any old text, and errorState(false) later
        // checks that text to decide whether to show it again.
        if (text.isEmpty()) {
            showHideTextHelper(false)
        } else {
            showHideTextHelper(true)
            textHelper?.text = text
        }
    }

    private fun showHideTextHelper(isShow: Boolean) {
        if (isShow) {
            textHelper?.visibility = VISIBLE
        } else {
            textHelper?.visibility = GONE
        }
    }

    /**
     * Validate the text
     * @param regexs is List of Pair where first(0) come from Regex and second(1) come from error message
     *
     * @return TRUE if all regex pass, for vice versa returning FALSE
     */
    fun isValidate(regexs: List<Pair<Regex, String>> = listOf(
        RegexMap.empty(),
        RegexMap.length6To25()
    )): Boolean {
        // Pairs are checked in list order and the first failure wins. With the default list, an
        // empty or blank text fails EMPTY with "please enter your input". "abc" passes that check
        // but fails length6To25, so the error reads "should Contain 6-25 characters" and the
        // method returns false.
        val text = getText()
        for (pair in regexs) {
            if (!pair.first.matches(text)) {
                errorState(true, pair.second)
                return false
            }
        }
        // all checks success
        errorState(false)
        return true
    }
}
