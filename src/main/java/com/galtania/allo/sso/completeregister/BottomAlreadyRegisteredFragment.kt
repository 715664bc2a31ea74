/*
 * Shows a bottom sheet saying the username is already registered, with a message from the caller
 * and login and cancel buttons. initiateUiComponent looks up the four views and stores them in
 * nullable fields. initUI then fills in their texts, and listener attaches the click handlers.
 * Those two methods read the fields, so if they ran before the lookup, every null-checked call
 * would do nothing. Each button runs its optional callback and then closes the sheet.
 */
package com.galtania.allo.sso.completeregister

import android.content.Context
import android.os.Bundle
import com.galtania.allo.R
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.fromHtml
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloUsernameAlreadyRegister
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaLogin
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdBottomSheetFragment

/**
 * All three arguments are optional. With the defaults, the description is empty and both buttons
 * only dismiss the sheet.
 */
class BottomAlreadyRegisteredFragment(
    private val message: String = emptyString(),
    private val loginClick: (() -> Unit)? = null,
    private val cancelClick: (() -> Unit)? = null,
    ) : FdBottomSheetFragment(R.layout.component_bottom_already_registered), BackNavigationListener {

    private var textDesc: FdTextView? = null
    private var buttonLogin: FdButton? = null
    private var buttonCancel: FdButton? = null
    private var textTitle: FdTextView? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            textDesc = findViewById(R.id.textDescription)
            buttonLogin = findViewById(R.id.buttonLogin)
            buttonCancel = findViewById(R.id.buttonCancel)
            textTitle = findViewById(R.id.textTitle)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textTitle?.text = FDString.alloUsernameAlreadyRegister()
        buttonLogin?.text = FDString.ctaLogin()
        buttonCancel?.text = FDString.ctaCancel()
        // Unlike the three fixed strings above, the caller's message goes through fromHtml instead
        // of being set as plain text.
        textDesc?.text = message.fromHtml()
    }

    override fun listener() {
        super.listener()
        buttonLogin?.setOnClickListener {
            loginClick?.invoke()
            // The callback runs before dismiss, so it is invoked while the sheet is still showing.
            dismiss()
        }
        buttonCancel?.setOnClickListener {
            cancelClick?.invoke()
            dismiss()
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {

    }


}
