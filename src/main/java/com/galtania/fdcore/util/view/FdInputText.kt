/*
 * Base for text inputs: a subclass inflates its own layout in initUIComponent and fills the shared
 * input, title and error views, and this class then wires focus handling, applies XML attributes
 * and runs validation. The constructors call init before setAttributes, so the views exist when
 * attributes are applied. Validators run in the order they were added and receive the title text
 * and the input text. A failure shows its message in the error view and calls errorCustom on the
 * input, while the input gaining focus hides the error.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galtania.components.R
import com.galtania.components.validator.base.FdValidator
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView

abstract class FdInputText : LinearLayout {

    protected var validatorList: MutableList<FdValidator> = ArrayList()

    // component
    protected var input: FdEditText? = null
    protected var title: FdTextView? = null
    protected var error: FdTextView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        setAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        setAttributes(attrs)
    }

    protected fun init() {
        initUIComponent()
        // Reassigned here because the property's own initializer runs before initUIComponent has
        // set input.
        editText = input
        listener()
    }

    abstract fun initUIComponent()

    protected open fun listener() {
        onTextChanged()

        // Focus that lands on the container is passed on to the input field.
        setOnFocusChangeListener { _, _ -> input?.requestFocus() }

        input?.setOnFocusChangeListener { _, _ ->
            if (input?.hasFocus() == true) hideError()
        }
    }

    protected open fun setAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FdInputText)
        try {
            val indexCount = a.indexCount
            // Only attributes present in attrs are visited. A maxLines of 1 makes the input
            // single-line, and any other value becomes the line limit.
            for (i in 0 until indexCount) {
                val index = a.getIndex(i)
                when {
                    index == R.styleable.FdInputText_title -> {
                        title?.text = a.getText(index)
                    }
                    index == R.styleable.FdInputText_hint -> {
                        input?.hint = a.getText(index)
                    }
                    index == R.styleable.FdInputText_maxLines -> {
                        val maxLines = a.getInt(index, 1)
                        if (maxLines == 1) input?.setSingleLine() else input?.maxLines = maxLines
                    }
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if applying an attribute
            // throws.
            a.recycle()
        }
    }

    fun addValidator(vararg validators: FdValidator) {
        for (v in validators) validatorList.add(v)
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        input?.addTextChangedListener(textWatcher)
    }

    protected open fun onTextChanged(onTextChanged: ((String) -> Unit)? = null) {
        input?.onTextChanged(onTextChanged)
    }

    /**
     * Stops at the first failing validator, shows its message (empty text if it has none) and
     * returns false. Each validator that passes before it calls hideError. The result is true when
     * there are no validators or all of them pass.
     */
    open fun validate(): Boolean {
        if (validatorList.isNotEmpty()) {
            for (validator in validatorList) {
                val result = validator.validate(title?.text.toString(), input?.text.toString())
                if (!result.isValid) {
                    showError(result.errorMessage ?: "")
                    return false
                } else {
                    hideError()
                }
            }
        }
        return true
    }

    /**
     * Checks every validator and leaves the error views unchanged.
     */
    fun isValid() = if (validatorList.isEmpty()) {
        true
    } else {
        // all returns at the first invalid result, so later validators are not run.
        validatorList.all { it.validate(title?.text.toString(), input?.text.toString()).isValid }
    }

    protected open fun showError(errorMessage: String) {
        error?.text = errorMessage
        error?.visibility = View.VISIBLE
        input?.errorCustom()
    }

    protected open fun hideError() {
        error?.visibility = View.GONE
    }

    fun updateBackground() {
        input?.updateError()
    }

    var text: String
        get() = input?.text.toString()
        set(value) { input?.setText(value) }

    fun removeTextChangedListener(watcher: TextWatcher) {
        input?.removeTextChangedListener(watcher)
    }

    fun doOnTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    var editText = input

}
