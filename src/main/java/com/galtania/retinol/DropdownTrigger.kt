/*
 * A clickable dropdown-style field. Every constructor inflates its layout, but build() must be
 * called to find the child views and set the enabled state, hint, chevron and click callback.
 * Before build() the view fields are null, so the setters only store the title. A hint is shown in
 * the non-activated state, setText shows a chosen value in the activated state, and assigning
 * title shows the value non-activated and re-enables the view.
 */
package com.galtania.retinol

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class DropdownTrigger : ConstraintLayout {
    private var dropdownContainer: ConstraintLayout? = null
    private var imageDrawable: ImageView? = null
    private var textHint: TextView? = null
    /**
     * Drawable resource ids that callers can pass to build as typeDrawable.
     */
    val ARROW_DOWN = R.drawable.selector_ic_chevron_down
    val ARROW_RIGHT = R.drawable.selector_ic_chevron_right
    var title = ""
    set(value) {
        field = value
        textHint?.text = value
        defaultState()
        enable()
    }

    constructor(context: Context) : super(context) {
        setValues(null)
    }
    constructor (context: Context, attrs: AttributeSet?): super(context, attrs) {
        setValues(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setValues(attrs)
    }

    private fun setValues(attrs: AttributeSet?) {
        // Inflating with this as the parent adds the layout's views under this view, where build
        // later finds them by id.
        inflate(this.context, R.layout.view_dropdown_trigger, this)
    }

    fun build(
        hint: String,
        isDisable: Boolean? = null,
        typeDrawable: Int = ARROW_DOWN,
        actionCallback: (() -> Unit)?,
    ) {
        dropdownContainer = findViewById(R.id.container)
        imageDrawable = findViewById(R.id.imageDrawable)
        textHint = findViewById(R.id.textHint)

        // Both null and false leave the view enabled.
        if (isDisable == true) {
            disable()
        } else {
            enable()
        }
        setHint(hint)
        imageDrawable?.setImageResource(typeDrawable)
        // The listener is set on the container only. With a null callback, taps do nothing.
        dropdownContainer?.setOnClickListener {
            actionCallback?.invoke()
        }
    }

    private fun setHint(hint: String) {
        textHint?.text = hint
        defaultState()
    }

    fun setText(text: String) {
        // Assigning title runs its setter first, which calls defaultState and enable. Calling
        // activeState afterwards leaves the view activated and enabled.
        title = text
        textHint?.text = text
        activeState()
    }

    private fun defaultState() {
        dropdownContainer?.isActivated = false
        textHint?.isActivated = false
    }

    private fun activeState() {
        dropdownContainer?.isActivated = true
        textHint?.isActivated = true
    }

    private fun disable() {
        dropdownContainer?.isEnabled = false
        textHint?.isEnabled = false
    }

    private fun enable() {
        dropdownContainer?.isEnabled = true
        textHint?.isEnabled = true
    }
}
