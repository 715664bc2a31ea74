/*
 * Extension helpers for views, text fields, the soft keyboard, chips and dialogs, each applying
 * its change straight to the receiver with no state shared between calls. The text watchers tie a
 * field's content to a next button's enabled state and to clearing error styling. The chip builder
 * styles a Chip, inserts it into a FlowLayout and wires its click and close callbacks. Cutout
 * padding and the immersive dialog depend on call order: insets are applied once and again on
 * every later dispatch, and the dialog is shown between setting and clearing its not-focusable
 * flag.
 */
package com.galtania.android.util.extensions

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.DisplayCutout
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.galtania.android.R
import com.galtania.components.AmButton
import com.galtania.components.AmCheckedTextView
import com.galtania.components.AmEditText
import com.galtania.components.AmTextInputLayout
import com.galtania.components.AmTextView
import com.google.android.material.chip.Chip
import com.nex3z.flowlayout.FlowLayout
import android.content.Context

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Not a plain toggle: INVISIBLE also becomes VISIBLE, and VISIBLE always becomes GONE rather than
 * INVISIBLE.
 */
fun View.switchVisibility() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

fun AmTextView.setTextOrGone(text: String?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    this.text = text
}

fun AmTextView.setTextOrDash(text: String?) {
    this.text = if (text.isNullOrEmpty()) "-" else text
}

/**
 * Unlike setTextOrGone, an empty or null text keeps the view's layout space.
 */
fun AmTextView.setTextOrInvisible(text: String?) {
    if (text.isNullOrEmpty()) invisible() else visible()
    this.text = text
}

fun AmCheckedTextView.setTextOrGone(text: String?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    this.text = text
}

/**
 * custom function to clear the error message once there is any text changed
 * **/
fun AmEditText.clearLayoutErrorAndEnabled(
    buttonNext: AmButton? = null,
    layout: AmTextInputLayout?) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Runs on every edit, so deleting all text disables the button again; the layout error
            // is only cleared when text is present and is not restored on empty.
            buttonNext.let { it1 -> it1?.isEnabled = !editable.isNullOrEmpty() }
            if (!editable.isNullOrEmpty()) {
                layout?.isErrorEnabled = false
                layout?.error = emptyString()
            }
        }

        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    })
}


fun AmEditText.clearLayoutErrorStateListAndEnabled(
    buttonNext: AmButton? = null, layout: AmTextInputLayout) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            buttonNext.let { it1 -> it1?.isEnabled = !p0.isNullOrEmpty() }
            if (!p0.isNullOrEmpty()) {
                // The tint is dropped first so that it does not colour the line background that
                // replaces it.
                this@clearLayoutErrorStateListAndEnabled.backgroundTintList = null
                this@clearLayoutErrorStateListAndEnabled.background = ContextCompat.getDrawable(
                    this@clearLayoutErrorStateListAndEnabled.context,
                    R.drawable.bg_line_text_input_layout)
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

    })
}

/**
 * Extension function to show keyboard from any [Context].
 */
fun Context.showKeyboard(showFlags: Int = InputMethodManager.SHOW_FORCED) {
    val keyboard =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the current state, so calling this while the keyboard is already shown
    // can hide it.
    keyboard.toggleSoftInput(showFlags, 0)
}

fun Context.hideKeyboard(view: View) {
    val keyboard =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view must be attached to a window for its windowToken to identify which input to hide.
    keyboard.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.showSoftKeyboard(view: View){
    val keyboard = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.addChipToGroup(
    txt: String,
    flowLayout: FlowLayout,
    chipClick: (() -> Unit)? = null,
    closeClick: (() -> Unit)? = null,
    add: Boolean = false,){
    val chip = Chip(this)
    chip.isFocusable = false
    chip.isCheckable = false
    chip.isCloseIconVisible = closeClick != null
    chip.chipMinHeight = dpToPx(24).toFloat()
    chip.text = txt.toLowerCase()
    chip.setTextColor(ContextCompat.getColorStateList(this, R.color.colorPrimary))
    chip.chipBackgroundColor = ContextCompat.getColorStateList(this, R.color.colorToolbarTransparent)
    chip.chipStrokeColor = ContextCompat.getColorStateList(this, R.color.colorPrimary)
    chip.closeIconTint = ContextCompat.getColorStateList(this, R.color.colorPrimary)
    chip.chipStrokeWidth = dpToPx(1).toFloat()
    chip.shapeAppearanceModel = chip.shapeAppearanceModel
        .withCornerSize(dpToPx(4))
    // With add set, the chip goes just before the last child; for example, with 3 children it is
    // inserted at index 2, so the last view stays at the end.
    if(add)flowLayout.addView(chip, flowLayout.children.count() - 1)
    else flowLayout.addView(chip, flowLayout.children.count())
    chip.setOnClickListener { chipClick?.invoke() }
    // The chip is removed from the layout before the callback runs, so the callback sees the
    // layout without it.
    chip.setOnCloseIconClickListener {
        flowLayout.removeView(chip)
        closeClick?.invoke()
    }
}

fun EditText.onRightDrawableClicked(onClicked: (EditText) -> Unit) {
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            // totalPaddingRight includes the right compound drawable; with width 300 and
            // totalPaddingRight 48, touches at x >= 252 count.
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                // Down and move events in that zone are consumed too, so the field does not react
                // to them there; only ACTION_UP fires the callback.
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

fun AmButton.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    // Listeners run at once; the pressed look is only visual and lasts for delay milliseconds, 50
    // by default.
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}

fun View.padWithDisplayCutout() {
    // Display cutout insets exist only from API 28, so older versions get no padding.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return

    /** Checks for display cutout */

    fun doPadding(displayCutout: DisplayCutout?) = setPadding(
        displayCutout?.safeInsetLeft ?: 0,
        displayCutout?.safeInsetTop ?: 0,
        displayCutout?.safeInsetRight ?: 0,
        displayCutout?.safeInsetBottom ?: 0
    )

    // Apply padding using the display cutout designated "safe area".
    rootWindowInsets?.displayCutout?.apply {
        // rootWindowInsets is null until the view is attached, so this first pass only helps views
        // already attached; the listener below covers later dispatches.
        doPadding(
            this
        )
    }

    // Setting this listener replaces any listener the view already had.
    setOnApplyWindowInsetsListener { _, windowInsets ->
        windowInsets.displayCutout?.apply {
            doPadding(
                this
            )
        }
        // The insets are returned unconsumed, so they still reach the view's children.
        windowInsets
    }
}

// Milliseconds used for UI animations
const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L

/**
 * Hides the status and navigation bars while laying out as if they were present; sticky immersive
 * lets swiped-in bars hide again.
 */
const val FLAGS_FULLSCREEN =
        View.SYSTEM_UI_FLAG_LOW_PROFILE or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

/**
 * The order matters: the flags must be in place before show(), and focus is only restored once the
 * window has been added.
 */
fun AlertDialog.showImmersive() {
    // Set the dialog to not focusable (makes navigation ignore us adding the window)
    window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

    // Make sure the dialog is fullscreen
    window?.decorView?.systemUiVisibility = FLAGS_FULLSCREEN

    // Show the dialog while still in immersive mode
    show()

    // Set the dialog to focusable again
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

}
