/*
 * Shows a bottom sheet where the user types or pastes a ticket code for a business partner, then
 * passes the cleaned code to a callback supplied by the caller. newInstance puts the partner in
 * the arguments Bundle and keeps the callback on the instance. initialize reads the partner back,
 * and initUI fills in its instruction texts. On a claim click, a URL is reduced to its "code"
 * query value, a blank result is dropped, and otherwise the callback runs and the sheet is
 * dismissed.
 */
package com.galtania.event.ui.addticket

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.getParcelableData
import com.galtania.domain.fdevent.model.BusinessPartner
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaClaimTicket
import com.galtania.event.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.util.view.onTextChanged

class BottomAddTicketFragment : FdBottomSheetFragment(R.layout.bottom_add_ticket) {

    // UI Component
    private var textTitle : TextView ?= null
    private var textDesc : TextView ?= null
    private var inputCode : AppCompatEditText ?= null
    private var buttonClaim : AppCompatButton ?= null

    // Data
    private var businessPartner : BusinessPartner ?= null
    /**
     * This is held only in memory, not in arguments. If the system recreates the fragment it is
     * null, so a claim click then only dismisses the sheet.
     */
    private var submitClick : ((String) -> Unit ) ?= null

    companion object {
        fun newInstance(
            businessPartner : BusinessPartner,
            submitClick: ((String) -> Unit)? = null
        ): BottomAddTicketFragment {
            // The key must match the one read back in initialize.
            val args = Bundle().apply {
                putParcelable("business_partner", businessPartner)
            }
            return BottomAddTicketFragment().apply {
                arguments = args
                this.submitClick = submitClick
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Without arguments the partner stays null, and initUI falls back to empty title,
        // description and hint.
        arguments?.also { bundle ->
            businessPartner = bundle.getParcelableData("business_partner", BusinessPartner::class.java)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            textTitle = findViewById(R.id.textTitle)
            textDesc = findViewById(R.id.textDesc)
            inputCode = findViewById(R.id.inputCode)
            buttonClaim = findViewById(R.id.buttonClaim)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonClaim?.text = FDString.ctaClaimTicket()
        textTitle?.text = businessPartner?.instructionTitle?:""
        textDesc?.text = (businessPartner?.instructionDescription?:"").fromHtml()
        inputCode?.hint = businessPartner?.instructionPlaceholder?:""
    }

    override fun listener() {
        super.listener()
        buttonClaim?.setOnClickListener {

            // The button's enabled state only shows that the raw text is non-empty.
            val code = getCleanUnicode(inputCode?.text?.toString()?:"")

            // This catches whitespace-only input and URLs with no "code" parameter: nothing is
            // sent and the sheet stays open.
            if (code.isBlank()) return@setOnClickListener

            submitClick?.invoke(code)
            dismiss()
        }

        inputCode?.onTextChanged {
            buttonClaim?.isEnabled = it.isNotEmpty()
        }
    }

    // A scanned URL carries the ticket code in its "code" query parameter
    private fun getCleanUnicode(input : String) : String {
        // For example, a pasted URL ending in "?code=AB12" yields "AB12". Text that neither check
        // treats as a URL is returned unchanged.
        return if (URLUtil.isValidUrl(input) ||
            Patterns.WEB_URL.matcher(input).matches()) {
            val uri = Uri.parse(input)
            uri.getQueryParameter("code")?:""
        } else {
            input
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The fragment is added with commitAllowingStateLoss so it can still be shown after state
        // is saved. An IllegalStateException is only printed, not rethrown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e : IllegalStateException) {
            e.printStackTrace()
        }
    }

}
