/*
 * Builds two styled dialogs from inflated layouts and returns them without calling show, leaving
 * display to the caller. Each gives its window a transparent background and disables closing by
 * touching outside. Button handlers run the optional callback first and then dismiss the dialog.
 */
package com.galtania.allo.components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galtania.allo.R
import com.galtania.components.view.FdButton
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloWelcomeBack
import com.galtania.domainkmp.stringres.data.ctaGetStarted
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaYes

class AlloDialog {

    fun showDefaultDialogAllo(
        context: Context,
        info: String? = null,
        message: String? = null,
        positiveCallBack: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        isShowButtonCancel: Boolean = true,
        positive: String? = FDString.ctaYes(),
        negative: String? = FDString.ctaNo(),
        isCancelable: Boolean = true
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val viewDialog = inflater.inflate(R.layout.dialog_allo_default, null)

        val labelInfo = viewDialog.findViewById<TextView>(R.id.textTitle)
        val labelMessage = viewDialog.findViewById<TextView>(R.id.textDescription)
        val buttonPositive = viewDialog.findViewById<FdButton>(R.id.buttonPositive)
        val buttonNegative = viewDialog.findViewById<FdButton>(R.id.buttonCancel)

        // When the cancel button is hidden, negativeCallback can never fire from a click; only the
        // positive button or, if isCancelable, a back press closes the dialog.
        if (isShowButtonCancel) {
            buttonNegative.visibility = View.VISIBLE
            buttonNegative.text = negative
            buttonNegative?.setOnClickListener {
                negativeCallback?.invoke()
                dialog.dismiss()
            }
        } else {
            buttonNegative.visibility = View.GONE
        }

        labelInfo.text = info
        labelMessage.text = message

        buttonPositive.text = positive
        // The callback runs before dismiss; with no callback the button only closes the dialog.
        buttonPositive?.setOnClickListener {
            positiveCallBack?.invoke()
            dialog.dismiss()
        }

        dialog.setContentView(viewDialog)
        // WRAP_CONTENT on both axes sizes the window to the inflated layout, and the transparent
        // background leaves only that layout's drawing visible.
        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Outside touches never close the dialog; whether back press cancels it follows
        // isCancelable.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(isCancelable)
        return dialog
    }

    fun showDialogWelcomeBack(
        context: Context,
        clickAction: (() -> Unit)? = null,
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val viewDialog = inflater.inflate(R.layout.dialog_welcome_back, null)
        val button = viewDialog?.findViewById<FdButton>(R.id.buttonAction)
        val title = viewDialog?.findViewById<TextView>(R.id.textTitle)

        // Spans the full window width and takes its height from the content.
        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        title?.text = FDString.alloWelcomeBack()
        button?.text = FDString.ctaGetStarted()
        button?.setOnClickListener {
            clickAction?.invoke()
            dialog.dismiss()
        }
        dialog.setContentView(viewDialog)
        // setCancelable is not called, so the Dialog default applies and back press can still
        // close it without running clickAction.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
