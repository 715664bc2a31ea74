/*
 * Base class for a labelled input with inline error text and a list of validators. Each
 * constructor calls init(), which has the subclass inflate its layout and assign title, input and
 * error in initUIComponent, mirrors input into editText and wires the listeners. Constructors that
 * receive attributes apply them afterwards, so the subclass views already exist when the
 * attributes are read. Validation runs every registered FdValidator against the title and input
 * text, either showing the first error (validate) or only reporting the result (isValid).
 */
package com.galtania.components.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galtania.components.R
import com.galtania.components.ext.onTextChanged
import com.galtania.components.validator.base.FdValidator

abstract class FdInputText : LinearLayout {

    protected var title: FdTextView? = null
    protected var input: FdEditText? = null
    protected var error: FdTextView? = null

    /**
     * Validators run in insertion order; addValidator appends and never removes or deduplicates.
     */
    protected var validatorList: MutableList<FdValidator> = ArrayList()

    // Assigned in init() once the input view is inflated
    var editText: FdEditText? = input

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        setAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        setAttributes(attrs)
    }

    protected fun init() {
        initUIComponent()
        editText = input
        listener()
    }

    abstract fun initUIComponent()

    protected open fun listener() {
        onTextChanged()
        // Focus landing on the container is passed on to the inner input.
        setOnFocusChangeListener { _, _ ->
            input?.requestFocus()
        }
        input?.setOnFocusChangeListener { _, _ ->
            if (input?.hasFocus() == true)
                hideError()
        }
    }

    protected open fun setAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FdInputText)
        try {
            // Only attributes actually set in XML are visited, so unset ones keep the values from
            // the layout.
            for (i in 0 until typedArray.indexCount) {
                val item = typedArray.getIndex(i)
                when (item) {
                    R.styleable.FdInputText_title -> title?.text = typedArray.getText(item)
                    R.styleable.FdInputText_hint -> input?.hint = typedArray.getText(item)
                    R.styleable.FdInputText_maxLines -> {
                        val maxLines = typedArray.getInt(item, 1)
                        // A maxLines of 1, which is also the default, forces single-line mode
                        // instead of setting maxLines.
                        if (maxLines == 1)
                            input?.setSingleLine()
                        else input?.maxLines = maxLines
                    }
                }
            }
        }finally {
            typedArray.recycle()
        }
    }

    fun addValidator(vararg validators: FdValidator) {
        validators.forEach {
            validatorList.add(it)
        }
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        input?.addTextChangedListener(textWatcher)
    }

    protected open fun onTextChanged(function: ((String) -> Unit)? = null) {
        input?.onTextChanged(onTextChanged = function)
    }

    open fun validate(): Boolean {
        // Stops at the first failing validator and shows its message, or an empty string when it
        // has none. Each passing validator before it hides the error, so a stale message clears
        // once all validators pass.
        if (validatorList.isNotEmpty()) {
            validatorList.forEach {
                val result = it.validate(title?.text.toString(), input?.text.toString())
                if (!result.isValid) {
                    showError(result.errorMessage ?: "")
                    return false
                }else {
                    hideError()
                }
            }
        }
        return true
    }

    fun getText(): String {
        return input?.text.toString()
    }

    fun setText(text: String) {
        input?.setText(text)
    }

    /**
     * Runs the same checks as validate but leaves the error text and input styling untouched.
     */
    fun isValid(): Boolean {
        if (validatorList.isEmpty())
            return true
        for (validatorItem in validatorList) {
            val result = validatorItem.validate(title?.text.toString(), input?.text.toString())
            if (!result.isValid)
                return false
        }
        return true
    }

    protected open fun showError(message: String) {
        error?.text = message
        error?.visibility = View.VISIBLE
        input?.errorCustom()
    }

    protected open fun hideError() {
        error?.visibility = GONE
    }

    fun updateBackground() {
        input?.updateError()
    }
    
    fun removeTextChangedListener(watcher: TextWatcher) {
        input?.removeTextChangedListener(watcher)
    }

    fun doOnTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

    }
}
