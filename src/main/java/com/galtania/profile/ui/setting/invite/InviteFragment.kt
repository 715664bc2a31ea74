/*
 * Shows the user's invite code and lets them copy it or share it. initialize picks the code once,
 * from the signed-in user's campaign code or else a stored preference, and keeps it in
 * codeCampaign, which the label, clipboard button and share button all read. View references are
 * looked up in initiateUiComponent and used only through safe calls.
 */
package com.galtania.profile.ui.setting.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import com.galtania.analytics.event.fdbr.AnalyticsClickOnInviteFriend
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.InviteFriendReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.setClipboard
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.profile.R

class InviteFragment : FdFragment(R.layout.view_invite) {

    private var labelSendCode: FdTextView? = null
    private var buttonShare: ImageButton? = null
    private var buttonPhoneBook: ImageButton? = null
    private var buttonClipBoard: ImageButton? = null
    /**
     * Starts empty; an empty user code is kept as is, since only a null one falls back to the
     * preference.
     */
    private var codeCampaign = emptyString()

    override fun initUI(context: Context) {
        super.initUI(context)
        // Copies the current value once; nothing in this class updates the label again.
        labelSendCode?.text = codeCampaign
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // With no view, all four references stay null and no click listener below gets attached.
        view?.let {
            labelSendCode = it.findViewById(R.id.labelSendCode)
            buttonShare = it.findViewById(R.id.buttonShare)
            buttonPhoneBook = it.findViewById(R.id.buttonPhoneBook)
            buttonClipBoard = it.findViewById(R.id.buttonClipBoard)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        fdActivity?.pageBack(true)

        // Fall back to the stored share code when the user has no campaign code
        codeCampaign =
            fdActivity?.user()?.codeCampaign ?: Preferences(context, "constPrefUserShare").getString()
    }

    override fun listener() {
        super.listener()
        val context = requireContext()
        Preferences(context, "constPrefUserName").getString()

        buttonClipBoard?.setOnClickListener {
            // Copies the bare code, while the share button wraps it in a link and message.
            codeCampaign.setClipboard(activity)
            showMessage(getString(R.string.text_copied_to_clipboard))
        }

        buttonShare?.setOnClickListener {
            // Sends the same label and referral key as the phone book button, so this event alone
            // can't tell the two clicks apart.
            AnalyticsModule.sendAnalytics(
                AnalyticsClickOnInviteFriend(
                    "sharelink",
                    InviteFriendReferral.Invite().key
                )
            )
            shareText(codeCampaign)
        }

        buttonPhoneBook?.setOnClickListener {
            AnalyticsModule.sendAnalytics(
                AnalyticsClickOnInviteFriend(
                    "sharelink",
                    InviteFriendReferral.Invite().key
                )
            )
            goToContact()
        }
    }

    private fun shareText(referral: String) {
        // The referral code fills the URL resource's format argument, and the link goes at the end
        // of the message.
        val link = getString(com.galtania.fdcore.R.string.text_invite_url, referral)
        val referralText = "Kamu Mendapatkan 100 Beauty Points! Download dan Daftar di Female Daily App Sekarang $link"
        val i = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, referralText)
            .putExtra(Intent.EXTRA_SUBJECT, "Join with me in Female Daily")
        i.type = "text/plain"
        // The chooser makes the system show the app picker on every share.
        startActivity(Intent.createChooser(i, "Invite friends"))
    }

    private fun goToContact() {
    }

}
