/*
 * Shows a bottom sheet telling a guest user to register or log in, with two optional callbacks
 * supplied through newInstance. initiateUiComponent looks up views into nullable fields. initUI
 * then writes FDString text into those fields, and listener wires the button. Each write uses a
 * safe call, so a missing view, or a step run before the lookup, is skipped silently. Pressing the
 * button dismisses the sheet and runs moveToAuth, and any dismissal, by the button or otherwise,
 * runs the onDismiss callback.
 */
package com.galtania.fdcore.util.bottom.guest

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRegisterIdOrLogIn
import com.galtania.domainkmp.stringres.data.dialogDescriptionGuestMode
import com.galtania.domainkmp.stringres.data.dialogTitleGuestMode
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment

class BottomGuestLoginFragment : FdBottomSheetFragment(R.layout.bottom_guest_login) {

    private var textTitleGuestMode: FdTextView? = null
    private var textDescriptionGuestMode: FdTextView? = null
    private var buttonLoginOrSignUp: FdButton? = null
    /**
     * Both callbacks are held only in instance fields set by newInstance; a null callback means
     * nothing runs for that event.
     */
    private var moveToAuth: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    companion object {
        fun newInstance(
            moveToAuth: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ): BottomGuestLoginFragment {
            val bottomGuestLoginFragment = BottomGuestLoginFragment()
            bottomGuestLoginFragment.moveToAuth = moveToAuth
            bottomGuestLoginFragment.onDismiss = onDismiss
            return bottomGuestLoginFragment
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            buttonLoginOrSignUp = findViewById(R.id.buttonLoginOrSignUp)
            textTitleGuestMode = findViewById(R.id.textTitleGuestMode)
            textDescriptionGuestMode = findViewById(R.id.textDescriptionGuestMode)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textTitleGuestMode?.text = FDString.dialogTitleGuestMode()
        textDescriptionGuestMode?.text = FDString.dialogDescriptionGuestMode()
        buttonLoginOrSignUp?.text = FDString.ctaRegisterIdOrLogIn()
    }

    override fun listener() {
        super.listener()
        // dismiss() closes the sheet and leads to onDismiss, so a single button press can run both
        // callbacks.
        buttonLoginOrSignUp?.setOnClickListener {
            dismiss()
            this.moveToAuth?.invoke()
        }
    }

    /**
     * Adds the fragment through its own transaction with commitAllowingStateLoss, so showing it
     * after the host has saved its state does not throw; an IllegalStateException from the
     * transaction is only logged, and the sheet then does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            FdLogsUtils.e(e.message.orEmpty())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismiss != null) onDismiss?.invoke()
    }
}
