/*
 * Presents a bottom sheet menu with QR code, invite friends, settings and support actions plus a
 * close button, each labeled with a localized string. The caller supplies one callback per action
 * through the constructor. initiateUiComponent finds the views, initUI sets their texts and
 * listener attaches the click handlers. Each action button runs its callback and then dismisses
 * the sheet, while the close button only dismisses it.
 */
package com.galtania.main.ui.profile.dialog

import android.content.Context
import android.os.Bundle
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaClose
import com.galtania.domainkmp.stringres.data.userInviteFriends
import com.galtania.domainkmp.stringres.data.userQrCode
import com.galtania.domainkmp.stringres.data.userSettings
import com.galtania.domainkmp.stringres.data.userSupport
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.main.R

/**
 * Every callback defaults to null, so leaving one out makes its button just close the sheet.
 */
class SettingBottomSheetFragment(
    private val navigateQR: (() -> Unit)? = null,
    private val navigateInviteFriend: (() -> Unit)? = null,
    private val navigateSettings: (() -> Unit)? = null,
    private val navigateSupport: (() -> Unit)? = null
) : FdBottomSheetFragment(R.layout.view_setting_bottom_sheet) {

    private var buttonQrCode: FdTextView? = null
    private var buttonInviteFriend: FdTextView? = null
    private var buttonSettings: FdTextView? = null
    private var buttonSupport: FdTextView? = null
    private var buttonClose: FdTextView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // When the fragment has no view yet, the fields stay null, and the later text and click
        // steps become no-ops through the safe calls.
        view?.let {
            buttonQrCode = it.findViewById(R.id.buttonQrCode)
            buttonInviteFriend = it.findViewById(R.id.buttonInviteFriend)
            buttonSettings = it.findViewById(R.id.buttonSettings)
            buttonSupport = it.findViewById(R.id.buttonSupport)
            buttonClose = it.findViewById(R.id.buttonClose)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        buttonQrCode?.text = FDString.userQrCode()
        buttonInviteFriend?.text = FDString.userInviteFriends()
        buttonSettings?.text = FDString.userSettings()
        buttonSupport?.text = FDString.userSupport()
        buttonClose?.text = FDString.ctaClose()
    }

    override fun listener() {
        super.listener()

        buttonClose?.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so the navigation starts before the sheet is closed;
        // the same order holds for the other three action buttons.
        buttonQrCode?.setOnClickListener {
            navigateQR?.invoke()
            dismiss()
        }
        buttonInviteFriend?.setOnClickListener {
            navigateInviteFriend?.invoke()
            dismiss()
        }
        buttonSettings?.setOnClickListener {
            navigateSettings?.invoke()
            dismiss()
        }
        buttonSupport?.setOnClickListener {
            navigateSupport?.invoke()
            dismiss()
        }
    }
}
