/*
 * Top-level Kotlin extension functions and constants that shorten common Android view work. They
 * cover visibility toggles, text setters that hide the view or show a dash when given empty text,
 * and text watchers that enable a button or clear an error state. They also cover keyboard
 * control, chip creation inside a FlowLayout, touch zones over a compound drawable, fade and
 * rotation animations, window-inset padding, and layout-parameter resizing. The functions keep no
 * shared state, but the watcher and listener helpers register a new object on every call, so
 * calling one twice on the same view stacks two listeners.
 */
package com.galtania.components.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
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

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.paris.extensions.style
import com.galtania.components.R
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdCheckedTextView
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdInputWithError
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.nex3z.flowlayout.FlowLayout

import java.util.Locale

/**
 * Durations in milliseconds; the fast value is the default pressed-state duration used by
 * simulateClick.
 */
const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L

/** Convenience method to set a view to visible instead of using View.VISIBLE */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Convenience method to set a view to gone instead of using View.GONE */
fun View.gone() {
    visibility = View.GONE
}

/** Convenience method to set a view to invisible instead of using View.INVISIBLE */

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts as shown, so a VISIBLE view becomes GONE while both INVISIBLE and GONE
 * become VISIBLE.
 */
fun View.switchVisibility() {
    visibility.let {
        if (it == View.VISIBLE) this.gone() else this.visible()
    }
}

/**
 * Null and "" both hide the view (GONE, no layout space) and are still passed to setText, so stale
 * text is replaced rather than kept while hidden.
 */
fun FdTextView.setTextOrGone(text: String?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

fun FdTextView.setTextOrGone(text: SpannableStringBuilder?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

/**
 * Null or empty input shows a single "-" placeholder; visibility is left untouched.
 */
fun FdTextView.setTextOrDash(text: String?) {
    setText(if (!text.isNullOrEmpty()) text else "-")
}

/**
 * Unlike setTextOrGone, an empty value makes the view INVISIBLE, so it keeps its layout space.
 */
fun FdTextView.setTextOrInvisible(text: String?) {
    if (!text.isNullOrEmpty()) visible() else invisible()
    setText(text)
}

fun TextView.setTextOrGone(text: String?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

fun TextView.setTextOrGone(text: SpannableStringBuilder?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

fun TextView.setTextOrDash(text: String?) {
    setText(if (!text.isNullOrEmpty()) text else "-")
}

fun TextView.setTextOrInvisible(text: String?) {
    if (!text.isNullOrEmpty()) visible() else invisible()
    setText(text)
}

fun FdCheckedTextView.setTextOrGone(text: String?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text)
}

/**
 * Registers a new watcher on every call. After each edit, buttonNext is enabled exactly when the
 * text is non-empty, and a non-empty text also turns off the layout's error display and blanks its
 * message. Emptying the field disables the button but never re-enables an error.
 */
fun FdEditText.clearLayoutErrorAndEnabled(buttonNext: FdButton? = null, layout: FdTextInputLayout?) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Parsed as (length ?: 0) > 0, so a null Editable counts as empty.
            val isEnableButton = s?.length ?: 0 > 0
            buttonNext?.isEnabled = isEnableButton
            if (isEnableButton) {
                layout?.isErrorEnabled = false
                layout?.error = ""
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }
    })
}

/**
 * Same enable rule as clearLayoutErrorAndEnabled. Instead of touching a layout, each non-empty
 * edit clears this field's background tint list and reinstalls the bg_line_text_input_layout
 * drawable as its background. The layout parameter is not read here.
 */
fun FdEditText.clearLayoutErrorStateListAndEnabled(
    buttonNext: FdButton? = null,
    layout: FdTextInputLayout?,
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val isEnableButton = s?.length ?: 0 > 0
            buttonNext?.isEnabled = isEnableButton
            if (isEnableButton) {
                backgroundTintList = null
                background = ContextCompat.getDrawable(context, R.drawable.bg_line_text_input_layout)
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }
    })
}

/**
 * Extension function to quickly toggle the soft keyboard
 */
fun Context.showKeyboard(showFlags: Int = InputMethodManager.SHOW_FORCED) {
    // toggleSoftInput flips the current state, so calling this while the keyboard is already up
    // hides it.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(showFlags, 0)
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden for whichever window owns the given view's token, not necessarily the
    // focused view.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Displays the soft keyboard */
fun Context.showSoftKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is a soft request; the view generally needs to hold focus for the keyboard to
    // appear.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Applies styling to an FdInputWithError in a fixed order: the layout (hint and background) first,
 * then the error style, then the input text settings, and finally the error message text.
 */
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
    initStyleInputLayout(hintLayoutEnable, background, hintLayout)
    initStyleError(errorStyle)
    initStyleInputText(textStyleInput, iconRight, hintEditText, maxLines, isInputNumber, isDropDown, maxInput)
    setMessageError(errorMessage)
}

/**
 * Builds a small outlined, non-checkable chip whose text is lowercased with the default locale.
 * The chip shows a close icon only when closeClick is given, and is placed into flowLayout.
 */
fun Context.addChipToGroup(
    txt: String,
    flowLayout: FlowLayout,
    chipClick: (() -> Unit)? = null,
    closeClick: (() -> Unit)? = null,
    add: Boolean = false,
) {
    val chip = Chip(this).apply {
        isFocusable = false
        isCheckable = false
        isCloseIconVisible = closeClick != null
        chipMinHeight = 24.dpToPx().toFloat()
        text = txt.lowercase(Locale.getDefault())
        setTextColor(ContextCompat.getColorStateList(this@addChipToGroup, R.color.fdTextPrimary))
        chipBackgroundColor =
            ContextCompat.getColorStateList(this@addChipToGroup, R.color.colorToolbarTransparent)
        chipStrokeColor = ContextCompat.getColorStateList(this@addChipToGroup, R.color.fdBorder)
        closeIcon = ContextCompat.getDrawable(this@addChipToGroup, R.drawable.ic_close_black)
        closeIconSize = 8.dpToPxFloat()
        chipStrokeWidth = 1.dpToPxFloat()
        shapeAppearanceModel =
            shapeAppearanceModel.withCornerSize(16.dpToPx().toFloat())
    }

    // With add = true the chip goes in before the current last child, so with 3 children it lands
    // at index 2 and the existing last child stays last. Otherwise it is appended at index count.
    if (add) {
        flowLayout.addView(chip, flowLayout.children.count() - 1)
    } else {
        flowLayout.addView(chip, flowLayout.children.count())
    }

    chip.setOnClickListener {
        chipClick?.invoke()
    }
    // The close icon removes this chip from the FlowLayout before notifying the caller, so
    // closeClick sees the layout without it.
    chip.setOnCloseIconClickListener {
        flowLayout.removeView(chip)
        closeClick?.invoke()
    }
}

/**
 * Treats touches on the right edge as a click on the end drawable: the zone starts at width -
 * totalPaddingRight, so with width 300 and totalPaddingRight 48 any x >= 252 qualifies.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            if (event.x >= v.width - v.totalPaddingRight) {
                // Every event in the zone is consumed, which keeps the EditText from handling it,
                // but the callback fires only on ACTION_UP. Touches outside the zone return false
                // and reach normal text handling.
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

/**
 * Same right-edge hit test as onRightDrawableClicked, applied to any TextView.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.onRightClicked(onClicked: (view: TextView) -> Unit) {
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is TextView) {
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

/**
 * Fires the click listener at once via performClick, then shows the pressed visual state for delay
 * milliseconds before clearing it on the view's message queue.
 */
fun FdButton.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}

/**
 * Combined system UI visibility flags that hide the status and navigation bars with sticky
 * immersive behaviour while keeping the layout stable; showImmersive applies them to a dialog's
 * decor view.
 */
const val FLAGS_FULLSCREEN = View.SYSTEM_UI_FLAG_LOW_PROFILE or
    View.SYSTEM_UI_FLAG_FULLSCREEN or
    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

/**
 * Pads the view by exactly the cutout's safe insets on all four sides, replacing any previous
 * padding.
 */
private fun doPadding(view: View, cutout: DisplayCutout) {
    view.setPadding(
        cutout.safeInsetLeft,
        cutout.safeInsetTop,
        cutout.safeInsetRight,
        cutout.safeInsetBottom,
    )
}

/**
 * On API levels below P this returns without effect. Otherwise it pads immediately from the
 * current root insets when the view is already attached, and also installs a listener so later
 * inset dispatches re-pad it. The insets are returned unconsumed so children still receive them.
 */
fun View.padWithDisplayCutout() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
    rootWindowInsets?.let { insets ->
        insets.displayCutout?.let { doPadding(this, it) }
    }

    setOnApplyWindowInsetsListener { _, insets ->
        insets.displayCutout?.let { doPadding(this, it) }
        insets
    }
}

fun AlertDialog.showImmersive() {
    // Set the dialog to not focusable.
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
    )

    // Show the dialog with NavBar hidden.
    window?.decorView?.systemUiVisibility = FLAGS_FULLSCREEN
    // show() runs while the window is still not focusable, so the fullscreen flags set just above
    // are in place before focus returns.
    show()

    // Set the dialog to focusable again.
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

/**
 *Method ini digunakan untuk lama durasi jeda waktu animasi dari View
 *Sebagai contoh berapa lama View Tersebut hilang artinya invisible.
 *Jika kalian berkeiinginan tersebuat ingin menggunakan tampilan dari View seperti Button, TextView, Layout, dll
 *Dengan Animasi Hilang. Kalian bisa menggunakan method ini.
 */

fun View?.fadeOut() {
    // A null receiver compares as not VISIBLE, so null and already-hidden views are ignored. The
    // alpha animation only draws the fade; the view is set to INVISIBLE when it ends, 50 ms later,
    // and keeps its layout space.
    if (this?.visibility == View.VISIBLE) {
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 50
        anim.repeatCount = 0
        anim.repeatMode = Animation.REVERSE
        this.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                this@fadeOut?.visibility = View.INVISIBLE
            }
        })
    }
}

/**
 *Method ini digunakan untuk lama durasi jeda waktu animasi dari View
 *Sebagai contoh berapa lama View Tersebut ngetun
 *Jika kalian berkeiinginan tersebuat ingin menggunakan tampilan dari View seperti Button, TextView, Layout, dllnya.
 *Kalian bisa menggunakan method ini.
 */

fun View?.fadeIn() {
    // Acts only on INVISIBLE or GONE views (null is skipped) and sets VISIBLE when the 50 ms
    // fade-in ends.
    if (this?.visibility == View.INVISIBLE || this?.visibility == View.GONE) {
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 50
        anim.repeatCount = 0
        anim.repeatMode = Animation.REVERSE
        this.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                this@fadeIn?.visibility = View.VISIBLE
            }
        })
    }
}

/**
 * Iterates through a ViewGroup's ancestors and finds a suitable one that can be used for
 * hosting a [Snackbar]. This currently includes:
 * - [CoordinatorLayout]
 * - A [FrameLayout] with an id of `android.R.id.content`.
 *
 * This method can be used to find a [View] to be used as the `anchor` view
 * when [showing][Snackbar.show] a [Snackbar].
 */
fun View?.findSuitableParent(): ViewGroup? {
    // Walks from this view up through each parent. It returns the first CoordinatorLayout it
    // meets, or the android.R.id.content FrameLayout if that comes first.
    var view: View? = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return view
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = view
            }
        }

        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = view.parent
            // A parent that is not a View, such as the view root, ends the loop.
            view = parent as? View
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}

fun View?.animateCollapseArrow() {
    this?.also {
        // With a single target value, the animator starts from the view's current rotation, so
        // collapsing from 180 to 0 takes 300 ms and slows toward the end.
        ObjectAnimator.ofFloat(it, "rotation", 0F).setDuration(300).also { anim ->
            anim.interpolator = DecelerateInterpolator()
            anim.start()
        }
    }
}

fun View?.animateExpandArrow() {
    this?.also {
        // Rotates to an absolute 180 degrees, so calling it twice leaves the arrow where it is
        // instead of turning it further.
        ObjectAnimator.ofFloat(it, "rotation", 180F).setDuration(300).also { anim ->
            anim.interpolator = DecelerateInterpolator()
            anim.start()
        }
    }
}

/**
 * Fungsi ini disesuaikan Horizontal su style tab bar disetting Fixed
 * Recomendation untuk center :
 * android:gravity="center" pada style component tablayout (agar jarak antar item tabnya center)
 * Fungsi ini digunakan khusus untuk horizontal tab
 */

fun TabLayout?.updateFontTabNew(tab: TabLayout.Tab, style: Int, isAllCaps: Boolean = true) {
    // Relies on the TabLayout's first child being the strip ViewGroup that holds one LinearLayout
    // per tab at tab.position, with the text at child index 1. A different structure throws
    // ClassCastException. The horizontal orientation places the icon beside the text instead of
    // above it.
    this?.also { tabLayout ->
        val layout =
            ((tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position) as LinearLayout).also {
                it.orientation = LinearLayout.HORIZONTAL
            }
        val tabTextView = layout.getChildAt(1) as TextView?
        tabTextView?.also { textView ->
            textView.isAllCaps = isAllCaps
            // Paris applies the given style resource to the tab's text, then the size is reset to
            // wrap content on both axes.
            textView.style(style)
            textView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            textView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}

fun FdTextView?.setStyleTextBS(style: Int, fontStyle: Int) {
    this?.also {
        // API 23 and later use the framework setTextAppearance(int); older devices go through
        // TextViewCompat. The font family is applied after the appearance so the appearance does
        // not replace it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setTextAppearance(style)
        } else {
            TextViewCompat.setTextAppearance(this, style)
        }
        this.setFontFamilyPoppins(fontStyle)
    }
}

fun TextView?.setStyleTextBS(style: Int) {
    this?.also {
        TextViewCompat.setTextAppearance(this, style)
    }
}

fun EditText.clearFocusKeyboard(event: MotionEvent, activity: Activity) {
    // The field's global visible rectangle is compared with the touch's raw coordinates. A touch
    // outside it clears focus and hides the keyboard for the field's window, while touches inside
    // change nothing.
    val outRect = Rect()
    this.getGlobalVisibleRect(outRect)

    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
        this.clearFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

/**
 * color must be a color resource id, resolved as a ColorStateList so state-dependent colors work.
 */
fun TextView?.setFontColor(color: Int) {
    this?.also {
        this.setTextColor(
            ContextCompat.getColorStateList(this.context, color),
        )
    }
}

/**
 * @param isTransparent: Flag Action for Animation
 * @param timeAnimation: Is for Long Milliseconds for Animation
 * @param isGone: Action for Hiding View if True
 */
fun View.transparentView(
    isTransparent: Boolean,
    timeAnimation: Long = 1000,
    isGone: Boolean = false,
) {
    // Fade-out ends with GONE when isGone is true. Otherwise the view stays VISIBLE at alpha 0,
    // still taking space and touches.
    if (isTransparent) {
        animate()
            .alpha(0f)
            .setDuration(timeAnimation)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = if (isGone) View.GONE else View.VISIBLE
                }
            })
    } else {
        // Alpha is forced to 0 first so the fade-in always starts from transparent. The null
        // listener removes any fade-out listener left on the view's shared animator, which would
        // otherwise change visibility when this animation ends.
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setDuration(timeAnimation)
            .setListener(null)
    }
}

fun TextView?.addTextStyle(context: Context, style: Int) {
    // Does nothing on API 23 and later; below that it uses the context-taking setTextAppearance
    // overload.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        this?.setTextAppearance(context, style)
    }
}

fun EditText.onTextChanged(onTextChanged: ((String) -> Unit)? = null) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires on every edit with the full current text, turning a null sequence into "".
            onTextChanged?.invoke(s?.toString() ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }
    })
}

/**
 * Null entries are skipped, so optional views can be passed directly.
 */
fun hiddenViewsItem(vararg views: View?) {
    views.forEach {
        it?.gone()
    }
}

fun View.invisibleWithCondition(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun FdEditText?.clearText() {
    this?.setText("")
}

fun EditText?.clearText() {
    this?.setText("")
}

fun EditText.addFilterSpaceTextListener() {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val inputText = this@addFilterSpaceTextListener.text.toString()
            val sizeText = inputText.count()

            // Removing the watcher before setText stops the replacement from re-entering
            // afterTextChanged. It is re-added afterwards and the cursor moves to the end: typing
            // "ab c" leaves "abc" with the cursor at 3.
            if (sizeText > 0 && inputText.contains(" ")) {
                this@addFilterSpaceTextListener.removeTextChangedListener(this)
                val currentText = this@addFilterSpaceTextListener.text.toString()
                this@addFilterSpaceTextListener.setText(currentText.replace(" ", ""))
                this@addFilterSpaceTextListener.addTextChangedListener(this)
                this@addFilterSpaceTextListener.setSelection(this@addFilterSpaceTextListener.text?.length ?: 0)
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }
    })
}

fun AppCompatImageView.setUpBackground(context: Context, color: String, image: String) {
    try {
        // Color.parseColor throws on any string it cannot parse; in that case the image is loaded
        // through imageFlat with bg_white as its resource instead of a plain color.
        this.setBackgroundColor(Color.parseColor(color))
    } catch (e: Exception) {
        imageFlat(this, image, context, null, R.drawable.bg_white, null)
    }
}

fun FdTextView.underline() {
    // OR-ing keeps every other paint flag already set, such as antialiasing.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Each side defaults to its current padding, so fdSetPadding(top = 8) changes only the top. Values
 * go straight to setPadding as pixels.
 */
fun View.fdSetPadding(
    left: Int = this.paddingLeft,
    top: Int = this.paddingTop,
    right: Int = this.paddingRight,
    bottom: Int = this.paddingBottom,
) {
    setPadding(left, top, right, bottom)
}

fun FdEditText.searchBox(searchIcon: Int, clearIcon: Int = 0) {
    // Resource ids are placed at start and end (mirrored in RTL); 0 means no drawable on that
    // side, so clearIcon defaults to none.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, 0, clearIcon, 0)
}

fun EditText.searchBox(searchIcon: Int, clearIcon: Int = 0) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, 0, clearIcon, 0)
}

/**
 * Each argument goes through dpToPxV2 before setMargins. LayoutParams of other types are left
 * untouched, and only this params object is changed, so the caller must apply it to the view for
 * the margins to take effect.
 */
fun ViewGroup.LayoutParams.setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    when (this) {
        is ConstraintLayout.LayoutParams -> {
            this.setMargins(
                left.dpToPxV2(),
                top.dpToPxV2(),
                right.dpToPxV2(),
                bottom.dpToPxV2(),
            )
        }
        is LinearLayout.LayoutParams -> {
            this.setMargins(
                left.dpToPxV2(),
                top.dpToPxV2(),
                right.dpToPxV2(),
                bottom.dpToPxV2(),
            )
        }
        is RelativeLayout.LayoutParams -> {
            this.setMargins(
                left.dpToPxV2(),
                top.dpToPxV2(),
                right.dpToPxV2(),
                bottom.dpToPxV2(),
            )
        }
    }
}

/**
 * Replaces the view's layout params with a new object of the same class. Margins, constraints,
 * weights and rules held by the old params are therefore lost. -1 (MATCH_PARENT) passes through
 * unchanged and every other size goes through dpToPxV2. Params of any other class leave the view
 * unchanged.
 */
fun View.setWidthHeight(widthSize: Int = 1, heightSize: Int = 1) {
    when (this.layoutParams) {
        is ConstraintLayout.LayoutParams -> {
            layoutParams = ConstraintLayout.LayoutParams(
                if (widthSize != -1) widthSize.dpToPxV2() else -1,
                if (heightSize != -1) heightSize.dpToPxV2() else -1,
            )
        }
        is LinearLayout.LayoutParams -> {
            layoutParams = LinearLayout.LayoutParams(
                if (widthSize != -1) widthSize.dpToPxV2() else -1,
                if (heightSize != -1) heightSize.dpToPxV2() else -1,
            )
        }
        is RelativeLayout.LayoutParams -> {
            layoutParams = RelativeLayout.LayoutParams(
                if (widthSize != -1) widthSize.dpToPxV2() else -1,
                if (heightSize != -1) heightSize.dpToPxV2() else -1,
            )
        }
        is RecyclerView.LayoutParams -> {
            layoutParams = RecyclerView.LayoutParams(
                if (widthSize != -1) widthSize.dpToPxV2() else -1,
                if (heightSize != -1) heightSize.dpToPxV2() else -1,
            )
        }
    }
}
