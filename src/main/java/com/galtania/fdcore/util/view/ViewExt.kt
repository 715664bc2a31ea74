/*
 * Extension helpers for Android views, used across screens. They cover visibility switches and
 * text setters that hide or replace empty values, and text watchers that tie a field's content to
 * a button and an error state. Other groups handle the soft keyboard, chips added to a FlowLayout,
 * taps on a right-hand drawable, short alpha and rotation animations, display-cutout padding,
 * immersive dialogs, margin, size and padding setters, and filling a shared error section. No
 * state is kept in this file apart from the constants. The listeners and watchers these helpers
 * attach stay on the view, so calling a watcher-adding helper twice stacks two watchers.
 */
package com.galtania.fdcore.util.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.DisplayCutout
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.galtania.components.R
import com.galtania.components.base.CustomError
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.dpToPxFloat
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdCheckedTextView
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdInputWithError
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalDescriptionEmptySearch
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.generalTitleEmptySearch
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.domainkmp.stringres.data.generalYouAreOffline
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.nex3z.flowlayout.FlowLayout

/**
 * Default press-highlight time for simulateClick.
 */
const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L
/**
 * Bit mask applied to a dialog's decor view by showImmersive. It hides the status and navigation
 * bars with sticky immersive mode, so a swipe shows the bars only briefly before they hide again.
 */
const val FLAGS_FULLSCREEN: Int = View.SYSTEM_UI_FLAG_LOW_PROFILE or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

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
 * Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, and VISIBLE becomes GONE
 * rather than INVISIBLE.
 */
inline fun View.switchVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun FdTextView.setTextOrGone(text: String?) {
    // Visibility is chosen before the text is written, and the text is written even when it is
    // null or empty, so a hidden view never keeps stale text.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

fun FdTextView.setTextOrGone(text: SpannableStringBuilder?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

/**
 * Only the text changes; visibility is left as it is. For example, null or "" shows "-", while
 * "12" shows "12".
 */
fun FdTextView.setTextOrDash(text: String?) {
    setText(if (text.isNullOrEmpty()) "-" else text)
}

fun FdTextView.setTextOrInvisible(text: String?) {
    // INVISIBLE keeps the view's layout space, unlike setTextOrGone, which collapses it.
    if (text.isNullOrEmpty()) invisible() else visible()
    setText(text)
}

inline fun TextView.setTextOrGone(text: String?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

inline fun TextView.setTextOrGone(text: SpannableStringBuilder?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

inline fun TextView.setTextOrDash(text: String?) {
    setText(if (text.isNullOrEmpty()) "-" else text)
}

inline fun TextView.setTextOrInvisible(text: String?) {
    if (text.isNullOrEmpty()) invisible() else visible()
    setText(text)
}

inline fun FdCheckedTextView.setTextOrGone(text: String?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

inline fun FdEditText.clearLayoutErrorAndEnabled(buttonNext: FdButton? = null, layout: FdTextInputLayout?) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The value is true when the field holds at least one character, so the button is
            // enabled only for non-empty text.
            val isEmpty = s != null && s.isNotEmpty()

            buttonNext?.isEnabled = isEmpty

            // The layout error is cleared as soon as text appears. Emptying the field again
            // disables the button but does not bring the error back.
            if (isEmpty) {
                layout?.isErrorEnabled = false
                layout?.error = ""
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

inline fun FdEditText.clearLayoutErrorStateListAndEnabled(buttonNext: FdButton? = null, layout: FdTextInputLayout?) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val isEmpty = s != null && s.isNotEmpty()

            buttonNext?.isEnabled = isEmpty

            // On non-empty text the tint is dropped first, so the plain line background set next
            // shows without a leftover tint. Emptying the field does not restore the earlier
            // background.
            if (isEmpty) {
                backgroundTintList = null
                background = ContextCompat.getDrawable(this@clearLayoutErrorStateListAndEnabled.context, R.drawable.bg_line_text_input_layout)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
}

inline fun Context.showKeyboard(showFlags: Int = InputMethodManager.SHOW_FORCED) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
    // shown can hide it instead.
    inputMethodManager.toggleSoftInput(showFlags, 0)
}

inline fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

inline fun Context.showSoftKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is only a request; the view generally needs input focus for the keyboard to
    // appear.
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

inline fun Context.addChipToGroup(
    txt: String,
    flowLayout: FlowLayout,
    noinline chipClick: (() -> Unit)? = null,
    noinline closeClick: (() -> Unit)? = null,
    add: Boolean = false
) {
    val chip = Chip(this)
    chip.isFocusable = false
    chip.isCheckable = false
    // The close icon is shown only when a close callback is given.
    chip.isCloseIconVisible = closeClick != null
    chip.chipMinHeight = 24.dpToPx().toFloat()
    // Chip text is lowercased with the device's default locale before display.
    chip.text = txt.lowercase(java.util.Locale.getDefault())
    chip.setTextColor(ContextCompat.getColorStateList(this, R.color.fdTextPrimary))
    chip.chipBackgroundColor = ContextCompat.getColorStateList(this, R.color.colorToolbarTransparent)
    chip.chipStrokeColor = ContextCompat.getColorStateList(this, R.color.fdBorder)

    chip.closeIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_black)
    chip.closeIconSize = 8.dpToPxFloat()
    chip.chipStrokeWidth = 1.dpToPxFloat()
    chip.shapeAppearanceModel = chip.shapeAppearanceModel.withCornerSize(16.dpToPx().toFloat())

    // With add set, the chip goes in before the current last child. With three children the index
    // is 2; with none the index is -1, which ViewGroup treats as appending at the end.
    if (add) {
        flowLayout.addView(chip, flowLayout.children.count() - 1)
    } else {
        flowLayout.addView(chip, flowLayout.children.count())
    }

    chip.setOnClickListener {
        chipClick?.invoke()
    }
    // The chip removes itself from the layout before the close callback runs, so the callback sees
    // the layout without it.
    chip.setOnCloseIconClickListener {
        flowLayout.removeView(chip)
        closeClick?.invoke()
    }
}

/*
 * Detect touch on right icon
 * */
fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            // The hit area runs from the right edge inward by the total right padding, which
            // includes the compound drawable. For example, width 300 and totalPaddingRight 48 give
            // x >= 252.
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                // Every event in that area is consumed, not only ACTION_UP, so the field does not
                // react to the touch there. The callback fires only once, on release.
                hasConsumed = true
            }
        }
        // Touches outside the area return false and fall through to the view's normal handling.
        hasConsumed
    }
}

/*
 * Detect touch on right icon
 * */
fun TextView.onRightClicked(onClicked: (view: TextView) -> Unit) {
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is TextView) {
            // Same hit test and consumption rules as onRightDrawableClicked, for any TextView.
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

fun FdButton.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    // The click runs first. The pressed state is then shown for delay milliseconds, 50 by default,
    // and cleared by the posted runnable.
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}

private fun padWithDisplayCutoutDoPadding(view: View, cutout: DisplayCutout) {
    // All four padding sides are overwritten with the cutout's safe insets, so any padding set
    // earlier is lost.
    view.setPadding(
        cutout.safeInsetLeft,
        cutout.safeInsetTop,
        cutout.safeInsetRight,
        cutout.safeInsetBottom
    )
}

fun View.padWithDisplayCutout() {
    // Display cutouts need API 28. Below that the view is left untouched and no listener is
    // installed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
    // Handle padding of the view based on display cutout
    rootWindowInsets?.displayCutout?.let { cutout ->
        padWithDisplayCutoutDoPadding(this, cutout)
    }
    // Padding is applied once now, if the view already has window insets, and then again on every
    // inset dispatch. This listener replaces any other OnApplyWindowInsetsListener on the view.
    setOnApplyWindowInsetsListener { _, insets ->
        insets.displayCutout?.let { cutout ->
            padWithDisplayCutoutDoPadding(this, cutout)
        }
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}

/** Extension function to simplify setting an immersive dialog */
fun AlertDialog.showImmersive() {
    // Set the dialog to not focusable (makes navigation ignore us adding the window)
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )

    // Make the dialog take up the full screen
    window?.decorView?.systemUiVisibility = FLAGS_FULLSCREEN

    // Show the dialog while still in immersive mode
    show()

    // Set the dialog to focusable again
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

inline fun View?.fadeOut() {
    // A null receiver or a view that is not VISIBLE makes this a no-op. The view ends INVISIBLE
    // after the 50 ms fade, keeping its layout space.
    if (this?.visibility == View.VISIBLE) {
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 50
        anim.repeatCount = 0
        anim.repeatMode = Animation.REVERSE

        this@fadeOut.startAnimation(anim)

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                this@fadeOut.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
    }
}

inline fun View?.fadeIn() {
    // Runs only from INVISIBLE or GONE. Visibility becomes VISIBLE only when the fade ends, not
    // when it starts.
    if (this?.visibility == View.INVISIBLE || this?.visibility == View.GONE) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 50
        anim.repeatCount = 0
        anim.repeatMode = Animation.REVERSE

        this@fadeIn.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                this@fadeIn.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
    }
}

/**
 * Walks from the receiver itself up through its parents. It stops at the first CoordinatorLayout
 * or at the FrameLayout whose id is android.R.id.content.
 */
inline fun View?.findSuitableParent(): ViewGroup? {
    var view: View? = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                return view
            } else {
                // Each later FrameLayout overwrites this value, so the fallback is the outermost
                // non-content FrameLayout met on the way up.
                fallback = view
            }

        }

        if (view != null) {
            val parent = view.parent
            view = parent as? View
        }
    } while (view != null)

    // Reached when the walk leaves the view tree without a match. A null receiver returns null
    // after one pass.
    return fallback
}

inline fun View?.animateCollapseArrow() {
    this?.let {
        // With a single target value the animation starts from the current rotation. Calling
        // collapse at rotation 0, or expand at 180, therefore shows no movement.
        val animRotate = ObjectAnimator.ofFloat(this, "rotation", 0f)
            .setDuration(300)
        animRotate.interpolator = DecelerateInterpolator()
        animRotate.start()
    }
}

inline fun View?.animateExpandArrow() {
    this?.let {
        val animRotate = ObjectAnimator.ofFloat(this, "rotation", 180f)
            .setDuration(300)
        animRotate.interpolator = DecelerateInterpolator()
        animRotate.start()
    }
}

fun FdTextView?.setStyleTextBS(style: Int, fontStyle: Int) {
    this?.let {
        setTextAppearance(style)
        // The font is applied after the text appearance, so it sits on top of whatever typeface
        // the style set.
        setFontFamilyPoppins(fontStyle)
    }
}

fun TextView?.setStyleTextBS(style: Int) {
    this?.let {
        setTextAppearance(style)
    }
}

fun EditText.clearFocusKeyboard(event: MotionEvent, activity: Activity) {
    val outRect = Rect()
    // The field's visible rectangle is compared with the event's raw coordinates. Only a touch
    // outside the field clears its focus and hides the keyboard.
    this.getGlobalVisibleRect(outRect)

    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
        this.clearFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

fun TextView?.setFontColor(@ColorRes i: Int) {
    this?.let {
        // The color resource is loaded as a state list, so per-state colors in the resource are
        // kept.
        setTextColor(ContextCompat.getColorStateList(this.context, i))
    }
}

fun View.transparentView(
    isTransparent: Boolean,
    timeAnimation: Long = 1_000,
    isGone: Boolean = false
) {
    // When fading out, visibility at the end is GONE only with isGone. Otherwise the view stays
    // VISIBLE at alpha 0 and still takes space.
    if (isTransparent) {
        this.animate()
            .alpha(0f)
            .setDuration(timeAnimation)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@transparentView.visibility = if (isGone) View.GONE else View.VISIBLE
                }
            })
    } else {
        // Alpha is reset to 0 first, so the fade-in always starts from fully transparent even if a
        // fade-out was midway.
        this.alpha = 0f
        this.visibility = View.VISIBLE
        this.animate()
            .alpha(1f)
            .setDuration(timeAnimation)
            .setListener(null)
    }
}

fun FdInputWithError.initStyleInput(
    context: Context,
    background: Drawable?,
    textStyleInput: Int,
    errorStyle: Int,
    errorMessage: String = "",
    hintEditText: String = "",
    hintLayout: String = "",
    maxInput: Int = -1,
    hintLayoutEnable: Boolean = false,
    maxLines: Int = 1,
    iconRight: Drawable? = null,
    isInputNumber: Boolean = false,
    isDropDown: Boolean = false,
) {

    // The three style setters run first and errorMessage is applied last. maxInput defaults to -1
    // and maxLines to 1.
    initStyleInputLayout(hintLayoutEnable, background, hintLayout)
    initStyleError(errorStyle)
    initStyleInputText(textStyleInput, iconRight, hintEditText, maxLines, isInputNumber,isDropDown, maxInput)
    setMessageError(errorMessage)
}

inline fun EditText.onTextChanged(
    noinline onTextChanged: ((String) -> Unit)? = null
) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires during each change rather than after it, with "" when the sequence is null. A
            // null callback still adds a watcher that does nothing.
            onTextChanged?.invoke(s?.toString() ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}

inline fun hiddenViewsItem(vararg views: View?) {
    // Null entries are skipped, so optional views can be passed directly.
    views.forEach { it?.gone() }
}

inline fun View.invisibleWithCondition(isVisible: Boolean) {
    // A false value hides the view but keeps its layout space.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

inline fun FdEditText?.clearText() {
    // Setting "" still notifies any text watchers on the field.
    this?.setText("")
}

inline fun EditText?.clearText() {
    this?.setText("")
}

fun EditText.addFilterSpaceTextListener() {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(p0: Editable?) {

            // Reads the field's current text rather than the Editable argument.
            val result = text.toString()

            // Only the space character is removed; tabs and other whitespace stay. For example, "a
            // b " becomes "ab" with the cursor at 2.
            if (result.isNotEmpty() && result.contains(" ")) {
                // The watcher is detached around setText. Otherwise the new text would re-enter
                // afterTextChanged from inside this call.
                this@addFilterSpaceTextListener.removeTextChangedListener(this)
                setText(text.toString().replace(" ", ""))
                this@addFilterSpaceTextListener.addTextChangedListener(this)
                // setText puts the cursor at the start, so it is moved back to the end of the
                // filtered text.
                this@addFilterSpaceTextListener.setSelection(this@addFilterSpaceTextListener.text?.length ?: 0)
            }
        }
    })
}

inline fun AppCompatImageView.setUpBackground(
    context: Context,
    color: String,
    image: String
) {
    try {
        // A color string that parses leaves the image unused. Any exception from parsing switches
        // to loading the image, with white as the background if that load fails.
        setBackgroundColor(Color.parseColor(color))
    } catch (ex: Exception) {
        imageFlat(url = image, context = context, failedLoadImage = {
            setBackgroundColor(context.getColor(R.color.colorWhite))
        })
    }
}

inline fun FdTextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Each side defaults to its current padding, so fdSetPadding(top = 8) changes only the top. Values
 * are passed as given, without the dpToPxV2 step that setMargin uses.
 */
inline fun View.fdSetPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)

inline fun FdEditText.searchBox(
    searchIcon: Int,
    clearIcon: Int = 0
) {
    // Relative variant: the icons go at start and end. A resource id of 0 means no drawable on
    // that side, and the default clearIcon of 0 leaves the end empty.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        searchIcon, 0, clearIcon, 0
    )
}

inline fun EditText.searchBox(
    searchIcon: Int,
    clearIcon: Int = 0
) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        searchIcon, 0, clearIcon, 0
    )
}

@Deprecated("change to setMargin without layoutParams")
inline fun ViewGroup.LayoutParams.setMargin(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    // Only these three parameter types get margins; any other type is left unchanged. Each value
    // passes through dpToPxV2 first.
    when (this) {
        is ConstraintLayout.LayoutParams -> {
            setMargins(left.dpToPxV2(), top.dpToPxV2(), right.dpToPxV2(), bottom.dpToPxV2())
        }

        is LinearLayout.LayoutParams -> {
            setMargins(left.dpToPxV2(), top.dpToPxV2(), right.dpToPxV2(), bottom.dpToPxV2())
        }

        is RelativeLayout.LayoutParams -> {
            setMargins(left.dpToPxV2(), top.dpToPxV2(), right.dpToPxV2(), bottom.dpToPxV2())
        }
    }
}

inline fun View.setMargin(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    // Same rules as the LayoutParams variant, reading the view's own layoutParams. Unmatched
    // types, or no params at all, change nothing.
    when (val params = layoutParams) {
        is ConstraintLayout.LayoutParams -> {
            params.setMargins(left.dpToPxV2(), top.dpToPxV2(), right.dpToPxV2(), bottom.dpToPxV2())
        }

        is LinearLayout.LayoutParams -> {
            params.setMargins(left.dpToPxV2(), top.dpToPxV2(), right.dpToPxV2(), bottom.dpToPxV2())
        }

        is RelativeLayout.LayoutParams -> {
            params.setMargins(left.dpToPxV2(), top.dpToPxV2(), right.dpToPxV2(), bottom.dpToPxV2())
        }
    }
}

inline fun View.setWidthHeight(
    widthSize: Int = 1,
    heightSize: Int = 1
) {
    // A new params object is built from width and height only, so settings on the old params are
    // not carried over. An input of -1 maps to MATCH_PARENT and any other value goes through
    // dpToPxV2. For example, widthSize -1 and heightSize 40 give MATCH_PARENT by 40.dpToPxV2().
    // Unmatched parameter types leave the view unchanged.
    when (layoutParams) {
        is ConstraintLayout.LayoutParams -> {
            layoutParams = ConstraintLayout.LayoutParams(
                if (widthSize == -1) ViewGroup.LayoutParams.MATCH_PARENT else widthSize.dpToPxV2(),
                if (heightSize == -1) ViewGroup.LayoutParams.MATCH_PARENT else heightSize.dpToPxV2()
            )
        }

        is LinearLayout.LayoutParams -> {
            layoutParams = LinearLayout.LayoutParams(
                if (widthSize == -1) ViewGroup.LayoutParams.MATCH_PARENT else widthSize.dpToPxV2(),
                if (heightSize == -1) ViewGroup.LayoutParams.MATCH_PARENT else heightSize.dpToPxV2()
            )
        }

        is RelativeLayout.LayoutParams -> {
            layoutParams = RelativeLayout.LayoutParams(
                if (widthSize == -1) ViewGroup.LayoutParams.MATCH_PARENT else widthSize.dpToPxV2(),
                if (heightSize == -1) ViewGroup.LayoutParams.MATCH_PARENT else heightSize.dpToPxV2()
            )
        }

        is RecyclerView.LayoutParams -> {
            layoutParams = RecyclerView.LayoutParams(
                if (widthSize == -1) ViewGroup.LayoutParams.MATCH_PARENT else widthSize.dpToPxV2(),
                if (heightSize == -1) ViewGroup.LayoutParams.MATCH_PARENT else heightSize.dpToPxV2()
            )
        }
    }
}

inline fun TextView.setCompoundDrawable(
    context: Context,
    @DrawableRes left: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes right: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    // A null resource gives no drawable on that side. All four sides are replaced, unlike the
    // relative start/end used by searchBox.
    val leftIcon = if (left != null) {
        ContextCompat.getDrawable(context, left)
    } else {
        null
    }
    val topIcon = if (top != null) {
        ContextCompat.getDrawable(context, top)
    } else {
        null
    }
    val rightIcon = if (right != null) {
        ContextCompat.getDrawable(context, right)
    } else {
        null
    }
    val bottomIcon = if (bottom != null) {
        ContextCompat.getDrawable(context, bottom)
    } else {
        null
    }
    setCompoundDrawablesWithIntrinsicBounds(leftIcon, topIcon, rightIcon, bottomIcon)
}

inline fun View.viewErrorMetaSection(
    isRetry: Boolean = true,
    meta: MetaShared? = null,
    customError: CustomError? = null,
    noinline actionRetry: (() -> Unit)? = null
) {
    // All four views are looked up inside the receiver and may be missing. Every later access is
    // null-safe, so a layout lacking one of them still works.
    val buttonRetry = findViewById<MaterialButton>(R.id.buttonRetry)
    val ivImageError = findViewById<AppCompatImageView>(R.id.imageNoResult)
    val tvTitleError = findViewById<TextView>(R.id.textError)
    val tvDescError = findViewById<TextView>(R.id.textErrorDescription)

    // This is only the starting visibility. Codes 204, 404 and 1004 hide the button, and 1028
    // decides from customError.needButton, ignoring isRetry.
    buttonRetry?.visibility = if (isRetry) View.VISIBLE else View.GONE
    // Without a callback the button keeps whatever click listener it already had.
    if (actionRetry != null) {
        buttonRetry?.setOnClickListener {
            actionRetry.invoke()
        }
    }

    // The generic error below also runs when a branch's last target view is missing
    meta?.let {
        when (it.code) {
            // 502 keeps the meta message but uses the offline title and the no-connection image.
            502 -> {
                ivImageError?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_no_connection
                    )
                )
                tvTitleError?.text = FDString.generalYouAreOffline()
                tvDescError?.setText(it.message)
            }

            // 204 and 404 show the meta's own error and message as the title and description.
            204, 404 -> {
                ivImageError?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_empty_data
                    )
                )
                tvTitleError?.text = it.error
                tvDescError?.text = it.message
                buttonRetry?.gone()
            }

            // 1004 ignores the meta text and shows the empty-search strings.
            1004 -> {
                ivImageError?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_empty
                    )
                )
                tvTitleError?.text = FDString.generalTitleEmptySearch()
                tvDescError?.text = FDString.generalDescriptionEmptySearch()
                buttonRetry?.gone()
            }

            400, 500, 503 -> {
                ivImageError?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_error
                    )
                )
                tvTitleError?.text = FDString.generalUhOh()
                tvDescError?.setText(it.message)
            }

            1028 -> {
                // Custom error: the button shows only when needButton is true, and its label
                // changes only for a non-empty textButton. The image falls back to ic_empty_data
                // and the texts fall back to "".
                buttonRetry?.visibility =
                    if (customError?.needButton == true) View.VISIBLE else View.GONE
                if (customError?.textButton.isNullOrEmpty().not()) {
                    buttonRetry?.text = customError?.textButton
                }

                ivImageError?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        customError?.imageError ?: R.drawable.ic_empty_data
                    )
                )
                tvTitleError?.text = customError?.title ?: ""
                tvDescError?.setText(customError?.message ?: "")
            }

            else -> {
                // Any unlisted code reuses the no-connection image with the generic sorry texts.
                ivImageError?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_no_connection
                    )
                )
                tvTitleError?.text = FDString.generalSorrySad()
                tvDescError?.setText(FDString.generalSomethingWentWrong())
            }
        }
    } ?: run {
        // Runs when no meta is given, showing the error image with the generic sorry texts.
        ivImageError?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_error
            )
        )
        tvTitleError?.text = FDString.generalSorrySad()
        tvDescError?.text = FDString.generalSomethingWentWrong()
    }
}

inline fun TextView?.addTextStyle(
    context: Context,
    style: Int
) {
}
