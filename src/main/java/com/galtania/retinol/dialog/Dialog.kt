/*
 * Builds a platform dialog from a layout resource, with three variants that differ only in their
 * layout and in how many buttons they wire. Each subclass supplies the abstract properties.
 * build() then inflates the layout, looks up optional views by id, and fills in the title,
 * description and button labels. It attaches click handlers that run the caller's action before
 * dismissing. The window is stretched to full width with a transparent background, and tapping
 * outside does not dismiss it. Each call to build creates a fresh dialog, which the caller still
 * has to show.
 */
package com.galtania.retinol.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galtania.retinol.R
import com.google.android.material.button.MaterialButton

/**
 * Sealed, so only the three variants below can exist, and each one fixes its own layoutId.
 */
sealed class Dialog {

    abstract val context: Context
    abstract val layoutId: Int

    abstract val title: String
    abstract val desc: Spanned

    abstract val isShowCloseButton: Boolean
    abstract val textActionNegative: String?
    abstract val textActionPositive: String?

    abstract val actionNegative: (() -> Unit)?
    abstract val actionPositive: (() -> Unit)?

    fun build(): android.app.Dialog {
        val dialog = android.app.Dialog(context, R.style.AppTheme_Dialog)
        val viewBinding = LayoutInflater.from(context)
        val dialogView = viewBinding.inflate(layoutId, null)
        // Every lookup is nullable, so a layout lacking an id just skips that view's text,
        // visibility and listener.
        val imageClose: ImageView? = dialogView?.findViewById(R.id.imageClose)
        val textTitle: TextView? = dialogView?.findViewById(R.id.textTitle)
        val textDesc: TextView? = dialogView?.findViewById(R.id.textDesc)
        val buttonActionPositive: MaterialButton? = dialogView?.findViewById(R.id.buttonActionPositive)
        val buttonActionNegative: MaterialButton? = dialogView?.findViewById(R.id.buttonActionNegative)
        textTitle?.text = title
        textDesc?.text = desc

        // A null label, as in OneButton, sets empty text on the negative button if the layout has
        // one.
        buttonActionNegative?.text = textActionNegative
        buttonActionPositive?.text = textActionPositive

        imageClose?.visibility = if (isShowCloseButton) View.VISIBLE else View.GONE

        if (dialog.window != null) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        // The action runs first and then the dialog is dismissed, so a null action still closes
        // it.
        buttonActionPositive?.setOnClickListener {
            actionPositive?.invoke()
            dialog.dismiss()
        }
        buttonActionNegative?.setOnClickListener {
            actionNegative?.invoke()
            dialog.dismiss()
        }
        imageClose?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        // Only outside taps are blocked, and the back press can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    class Horizontal(
        override val context: Context,
        override val title: String,
        override val desc: Spanned,
        override val isShowCloseButton: Boolean = false,
        override val textActionPositive: String = context.getString(R.string.label_yes),
        override val textActionNegative: String = context.getString(R.string.label_no),
        override val actionPositive: (() -> Unit)?,
        override val actionNegative: (() -> Unit)?,
    ) : Dialog() {
        override val layoutId: Int = R.layout.dialog_action_horizontal
    }

    class Vertical(
        override val context: Context,
        override val title: String,
        override val desc: Spanned,
        override val isShowCloseButton: Boolean = false,
        override val textActionPositive: String = context.getString(R.string.label_yes),
        override val textActionNegative: String = context.getString(R.string.label_no),
        override val actionPositive: (() -> Unit)?,
        override val actionNegative: (() -> Unit)?,
    ) : Dialog() {
        override val layoutId: Int = R.layout.dialog_action_vertical
    }

    class OneButton(
        override val context: Context,
        override val title: String,
        override val desc: Spanned,
        override val isShowCloseButton: Boolean = false,
        textAction: String = context.getString(R.string.label_yes),
        action: (() -> Unit)?,
    ) : Dialog() {
        /**
         * Only the positive slot is used. The negative slot is fixed to null, so its button, if
         * present, gets no label and dismisses without running an action.
         */
        override val layoutId: Int = R.layout.dialog_action_onebutton
        override val textActionPositive: String
        override val textActionNegative: String? = null
        override val actionPositive: (() -> Unit)?
        override val actionNegative: (() -> Unit)? = null

        init {
            textActionPositive = textAction
            actionPositive = action
        }
    }
}
