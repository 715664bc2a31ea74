/*
 * Shows the user's invite code and offers three ways to pass it on: copy it to the clipboard, send
 * it through the system share sheet, or open the contact-based invite screen. initView fills
 * codeCampaign and its label, and listener wires the buttons. Sharing and the phone-book route
 * each log a MixPanel invite event first. The contacts route asks for READ_CONTACTS when needed,
 * and in that case navigation happens in onRequestPermissionsResult.
 */
package com.galtania.setting.ui.invite

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageButton
import com.galtania.android.application.base.AmFragment
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.checkContactPermission
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.setClipboard
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.components.AmTextView
import com.galtania.setting.R

class InviteFragment : AmFragment(R.layout.view_invite) {

    /**
     * Holds the code that the label shows and that copy and share use, and stays empty until
     * initView assigns it.
     */
    private var codeCampaign = emptyString()

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        amActivity?.pageBack(true)
        // Fall back to the stored share code when the user has no campaign code
        codeCampaign = amActivity?.user()?.codeCampaign
            ?: Preferences(context, "constPrefUserShare").getString()
        requireView().findViewById<AmTextView?>(R.id.labelSendCode)?.text = codeCampaign
    }

    override fun listener() {
        super.listener()

        // Read once when the listeners are set, so both MixPanel events carry the name stored at
        // that moment.
        val username = Preferences(requireContext(), "constPrefUserName").getString()

        requireView().findViewById<ImageButton?>(R.id.buttonClipBoard)?.setOnClickListener {
            codeCampaign.setClipboard(activity)
            message(getString(R.string.text_copied_to_clipboard))
        }

        requireView().findViewById<ImageButton?>(R.id.buttonShare)?.setOnClickListener {
            // Both buttons log the same event and differ only in the channel label.
            MixPanel(it.context, amActivity?.getUserProfile()).TapOnInviteFriend(
                username,
                "sharelink",
                "frominvitepage"
            )
            shareText(codeCampaign)
        }

        requireView().findViewById<ImageButton?>(R.id.buttonPhoneBook)?.setOnClickListener {
            MixPanel(it.context, amActivity?.getUserProfile()).TapOnInviteFriend(
                username,
                "email",
                "frominvitepage"
            )
            goToContact()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads grantResults, so it navigates only if contacts access is now granted.
        if (requestCode == 1005 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            navigate(R.id.action_invite_contact)
        }
    }

    private fun goToContact() {
        // With access already granted it navigates at once; otherwise navigation waits for
        // onRequestPermissionsResult.
        if (contactPermissionCheck(requireContext())) {
            navigate(R.id.action_invite_contact)
        }
    }

    // Requests the contacts permission when it is not granted yet
    private fun contactPermissionCheck(context: Context): Boolean {
        val checkContactPermission = context.checkContactPermission()
        if (!checkContactPermission) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1005)
        }
        // Returns the state before any request, so false means a permission dialog was just
        // started, not that access was denied.
        return checkContactPermission
    }

    private fun shareText(referral: String) {
        // The referral code is the format argument of text_invite_url, so the link in the message
        // carries it.
        val msg =
            "Kamu Mendapatkan 100 Beauty Points! Download dan Daftar di Female Daily App Sekarang ${getString(
                R.string.text_invite_url, referral
            )}"

        Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, msg)
            .putExtra(Intent.EXTRA_SUBJECT, "Join with me in Female Daily")
            .apply {
                type = "text/plain"
                // Wrapping in a chooser makes the system list every app that accepts plain text
                // each time instead of using a default.
                startActivity(Intent.createChooser(this, "Invite friends"))
            }
    }
}
