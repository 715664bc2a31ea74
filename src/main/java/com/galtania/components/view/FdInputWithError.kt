/*
 * Wraps an inflated edit text, an error text and an input layout into one component, where
 * attributes read in setValues are stored in fields and applied to the edit text only when
 * initStyleInputText runs. The constructors that take attributes call setValues before init, so
 * the stored values exist before the layout is inflated, filtered and given its text watcher.
 * Typing forwards the text to textChange and hides any error that is showing, while
 * setMessageError, visibleError and setInvisibilityError let callers show it again. Drop-down mode
 * turns the field into a non-focusable click target that forwards taps to userClick.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.galtania.components.R
import com.galtania.components.ext.dpToPxV2

class FdInputWithError : LinearLayout {
    //region - Private Variable
    private var inputText: FdEditText? = null
    private var errorInput: FdTextView? = null
    /**
     * Characters accepted by the DigitsKeyListener installed when initStyleInputText gets
     * isInputNumber, so such a field takes only these ten digits.
     */
    private var numberFormat = "0123456789"
    /**
     * Chooses how the text watcher hides the error: INVISIBLE keeps its space in the layout, GONE
     * removes it.
     */
    private var isErrorInvisible = false
    /**
     * Raw attribute value where 0 means unset; only a positive value is passed to the edit text.
     */
    private var inputType = 0
    /**
     * This and the padding and height fields hold raw attribute integers that go through dpToPxV2
     * when applied, and 0 leaves the edit text's own value.
     */
    private var drawablePadding = 0
    private var paddingLeftSize = 0
    private var paddingTopSize = 0
    private var paddingRightSize = 0
    private var paddingBottomSize = 0
    private var inputMaxHeight = 0
    private var inputMinHeight = 0
    private var inputGravity = 0
    /**
     * Holds a color resource id rather than a color, resolved with ContextCompat.getColor only
     * when positive.
     */
    private var hintColor = 0
    /**
     * When set, initStyleInputText installs a touch listener that stops the parent from
     * intercepting the field's touches.
     */
    private var isScrollable = false
    private var inputLayout: FdTextInputLayout? = null

    //endregion
    //region - Public Variable
    var userClick: (() -> Unit)? = null
    /**
     * Receives the full current text on every change, including changes made through setText or
     * addText.
     */
    var textChange: ((String) -> Unit)? = null
    //endregion
    // region - Initial
    constructor(context: Context) : super(context) {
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
        setValues(attrs)
        init()
    }
    // endregion
    private fun setValues(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FdInputWithError)
        try {
            // Only attributes actually present are visited through indexCount and getIndex, so
            // absent ones keep their field defaults.
            val n = ta.indexCount
            for (i in 0 until n) {
                val attr = ta.getIndex(i)
                when (attr) {
                    R.styleable.FdInputWithError_input_type -> {
                        // Every numeric attribute here is read with getInt as a plain integer, so
                        // no dimension units are resolved while reading.
                        inputType = ta.getInt(attr, 0)
                    }
                    R.styleable.FdInputWithError_drawable_padding -> {
                        drawablePadding = ta.getInt(attr, 0)
                    }
                    R.styleable.FdInputWithError_input_padding_left -> {
                        paddingLeftSize = ta.getInt(attr, 0)
                    }
                    R.styleable.FdInputWithError_input_padding_top -> {
                        paddingTopSize = ta.getInt(attr, 0)
                    }
                    R.styleable.FdInputWithError_input_padding_right -> {
                        paddingRightSize = ta.getInt(attr, 0)
                    }
                    R.styleable.FdInputWithError_input_padding_bottom -> {
                        paddingBottomSize = ta.getInt(attr, 0)
                    }
                    R.styleable.FdInputWithError_input_max_height -> {
                        inputMaxHeight = ta.getInt(attr, 0)
                    }
                    R.styleable.FdInputWithError_input_min_height -> {
                        inputMinHeight = ta.getInt(attr, 0)
                    }
                    R.styleable.FdInputWithError_input_gravity -> {
                        inputGravity = ta.getInt(attr, 0)
                    }
                    R.styleable.FdInputWithError_is_error_invisible -> {
                        isErrorInvisible = ta.getBoolean(attr, false)
                    }
                    R.styleable.FdInputWithError_is_scrollable -> {
                        isScrollable = ta.getBoolean(attr, false)
                    }
                    R.styleable.FdInputWithError_hint_color -> {
                        hintColor = ta.getResourceId(attr,0)
                    }
                    else -> {
                        // Attributes of the styleable set that have no branch are only logged.
                        Log.i(
                            this::class.simpleName,
                            "Unknown attribute for " + this.javaClass + ": " + attr
                        )
                    }
                }
            }
        } finally {
            // Recycled in finally so the array is returned even if reading an attribute throws.
            ta.recycle()
        }
    }

    private fun init() {
        // Attaches the inflated layout to this view; a missing id leaves its field null, and every
        // later call then skips that child through its safe call.
        val view =
            LayoutInflater.from(context).inflate(R.layout.component_input_with_error, this, true)
        inputLayout = view.findViewById(R.id.inputLayout)
        inputText = view.findViewById<FdEditText>(R.id.inputTextWithError)
        errorInput = view.findViewById<FdTextView>(R.id.errorInput)
        inputText?.let {
            // Replaces any filters the edit text had with only the emoji filter;
            // initStyleInputText later appends to this array, while setInputFilters replaces it.
            it.filters = arrayOf(EMOJI_FILTER)
        }
        listener()
    }

    // Rejects input that contains surrogate characters (emoji)
    private val EMOJI_FILTER = InputFilter { source, start, end, _, _ , _ ->
        (start until end).forEach { index ->
            source.get(index).let {
                // Each char of the inserted range is checked, and a high or low surrogate half, as
                // used by emoji, drops the insertion.
                val type = Character.getType(it)
                if (type == Character.SURROGATE.toInt()) {
                    // The empty string replaces the whole inserted range, so pasting two letters
                    // followed by an emoji inserts nothing at all.
                    return@InputFilter ""
                }
            }
        }
        // Null tells the framework to keep the inserted text unchanged.
        null
    }

    private fun listener() {
        inputText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Runs before the error check, so the callback gets the new text whether or not an
                // error was shown.
                textChange?.invoke(charSequence.toString())
                errorInput?.let {
                    // Only a visible error is hidden, so an error that is already hidden keeps its
                    // GONE or INVISIBLE state.
                    if (it.visibility == View.VISIBLE) {
                        // Clears the selected state of the whole component, not of the edit text,
                        // because the anonymous watcher has no isSelected of its own.
                        isSelected = false
                        if(isErrorInvisible){
                            errorInput?.visibility = View.INVISIBLE
                        } else {
                            errorInput?.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    //region - Create Component
    fun initStyleInputLayout(
        hintEnable: Boolean = false,
        background: Drawable?,
        hint: String = ""
    ) {
        inputLayout?.let {
            it.isHintEnabled = hintEnable
            it.background = background
            // The hint text is set only when hints are enabled; with hintEnable false the layout's
            // earlier hint is left unchanged.
            if (hintEnable) {
                it.hint = hint
            }
        }
    }

    fun initStyleInputText(
        style: Int,
        iconRight: Drawable? = null,
        hint: String,
        maxLines: Int = 1,
        isInputNumber: Boolean = false,
        isDropDown: Boolean = false,
        maxInput: Int = -1
    ) {

        inputText?.let { fdEditText ->
            if (maxInput != -1) {
                // Appended after the existing filters, which start with the emoji filter from
                // init; each call with maxInput adds another LengthFilter, and -1 means no limit.
                val filterArr = fdEditText.filters
                fdEditText.filters = filterArr?.plus(InputFilter.LengthFilter(maxInput))
            }

            if (inputType > 0) {
                // A positive input_type attribute is applied here, before isInputNumber may
                // replace the raw type below.
                fdEditText.setInputType(inputType)
            }

            // The text appearance is applied before the attribute-driven settings, so a hint_color
            // attribute overrides any hint color from the style.
            fdEditText.setTextAppearance(style)
            fdEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, iconRight, null)
            fdEditText.maxLines = maxLines
            // An empty hint leaves the current hint in place.
            if (hint.isNotEmpty()) {
                fdEditText.hint = hint
            }

            if (isInputNumber) {
                // The raw type asks for a numeric keyboard, and the key listener then limits the
                // accepted characters to numberFormat.
                fdEditText.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                fdEditText.keyListener = DigitsKeyListener.getInstance(numberFormat)
            }

            if (drawablePadding != 0)
                fdEditText.compoundDrawablePadding = drawablePadding.dpToPxV2()

            // Padding is replaced only when at least one side was set; all four are then applied,
            // so an unset side is passed as 0 through dpToPxV2 instead of keeping the edit text's
            // padding.
            if(paddingLeftSize != 0 || paddingTopSize != 0 || paddingRightSize != 0 || paddingBottomSize != 0){
                fdEditText.setPadding(
                    paddingLeftSize.dpToPxV2(),
                    paddingTopSize.dpToPxV2(),
                    paddingRightSize.dpToPxV2(),
                    paddingBottomSize.dpToPxV2()
                )
            }

            if (inputMaxHeight > 0)
                fdEditText.maxHeight = inputMaxHeight.dpToPxV2()

            if (inputMinHeight > 0)
                fdEditText.minHeight = inputMinHeight.dpToPxV2()

            if (inputGravity > 0)
                // Used as a raw Gravity bit mask; 0 keeps the default gravity.
                fdEditText.gravity = inputGravity

            if(isScrollable)
                fdEditText.setOnTouchListener { v, _ ->
                    v.performClick()
                    // Disallowing interception lets a scrolling parent leave drags inside the
                    // field to the field itself.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Returning false lets the edit text still handle the touch for its cursor and
                    // its own scrolling.
                    return@setOnTouchListener false
                }

            if(hintColor > 0)
                fdEditText.setHintTextColor(ContextCompat.getColor(fdEditText.context, hintColor))
        }

        // Runs after the styling above, so drop-down mode overrides focusability whatever those
        // settings were.
        if (isDropDown) {
            renderDropDown()
        }
    }

    fun initStyleError(style: Int) {
        errorInput?.setTextAppearance(style)
    }
    //endregion
    //region - Private Function
    private fun renderDropDown() {
        inputText?.let {
            it.setOnClickListener {
                // userClick is read when the tap happens, so it can be assigned before or after
                // this setup.
                userClick?.let { it() }
            }
        }
        // The surrounding layout is made non-interactive, which leaves the edit text's click
        // listener as the tap handler.
        inputLayout?.isClickable  = false
        inputLayout?.isFocusable  = false
        inputLayout?.isLongClickable = false

        // A non-focusable edit text gets no focus, so no keyboard opens and taps go only to the
        // click listener, which makes the field behave as a selector.
        inputText?.isFocusable= false
        inputText?.isLongClickable = false
        inputText?.isCursorVisible = false
    }
    //endregion
    //region - Public Function
    fun setMessageError(error: String) {
        errorInput?.let {
            it.text = error
        }
    }

    fun visibleError(isError: Boolean) {
        errorInput?.let {
            // Hiding here always uses GONE, unlike the text watcher, which follows
            // isErrorInvisible.
            it.visibility = if (isError) View.VISIBLE else View.GONE
        }
    }

    fun setInvisibilityError(isInvisible: Boolean){
        errorInput?.let {
            // Unlike visibleError, false here shows the error and true hides it while keeping its
            // space.
            it.visibility = if(isInvisible) View.INVISIBLE else View.VISIBLE
        }
    }

    fun addText(text: String?) {
        inputText?.let {
            // Passes null straight to the edit text, whereas setText below turns null into an
            // empty string.
            it.setText(text)
        }
    }

    fun enableInput(isEnable: Boolean){
        inputLayout?.let {
            // Only the layout's enabled state changes; the edit text's own isEnabled is not set
            // here.
            it.isEnabled = isEnable
        }
    }

    fun updateHintText(hint: String){
        inputText?.let {
            it.hint = hint
        }
    }

    fun setText(text: String?) {
        inputText?.let {
            it.setText(text ?: "")
        }
    }

    fun setInputFilters(inputFilters: Array<InputFilter>) {
        inputText?.let {
            // Replaces every filter, including the emoji filter from init and any LengthFilter
            // from initStyleInputText.
            it.filters = inputFilters
        }
    }

    fun length() : Int{
        // Returns 0 when the edit text was not found.
        return inputText?.length() ?: 0
    }

    fun setInputType(inputType: Int){
        inputText?.let {
            // Sets the type on the edit text at once, unlike the input_type attribute, which is
            // applied only in initStyleInputText.
            it.inputType =  inputType
        }
    }
    //endregion
}
