/*
 * Shows or hides the soft keyboard through the InputMethodManager fetched from the system services
 * of the view's, fragment's or activity's context. The hide functions return the manager's Boolean
 * result and need a window token, which they take from the focused view or, when nothing has
 * focus, from a new View.
 */
package com.galtania.commons.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

fun EditText.showKeyboard() =
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, 0)

fun EditText.hideKeyboard(): Boolean {
    return (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(
            windowToken,
            0
        )
}

fun Fragment.hideKeyboard(): Boolean {
    return (this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow((this.activity?.currentFocus ?: View(context)).windowToken, 0)
}

fun Activity.hideKeyboard(): Boolean {
    // A newly created View is not attached to any window, so its window token is null.
    return (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}
