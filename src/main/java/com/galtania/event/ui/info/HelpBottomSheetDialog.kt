/*
 * A bottom sheet that offers up to three ways to reach a helpdesk: a help-center link, email and
 * WhatsApp. newInstance packs a HelpdeskEvent and two strings into the fragment arguments, and
 * onCreate reads them back under the same keys. The view fields are looked up once, then initUI
 * sets the labels and hides each contact row whose value is empty. A row click sends an analytics
 * event built from the event name, a channel label and the referral, launches the matching app or
 * browser, and then dismisses the sheet.
 */
package com.galtania.event.ui.info

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galtania.analytics.event.fdevent.AnalyticsClickHelpEvent
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogEmail
import com.galtania.domainkmp.stringres.data.dialogHelp
import com.galtania.domainkmp.stringres.data.dialogHelpCenter
import com.galtania.domainkmp.stringres.data.dialogWhatsapp
import com.galtania.event.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment

class HelpBottomSheetDialog : FdBottomSheetFragment(R.layout.dialog_bottom_sheet_help) {

    companion object {
        fun newInstance(
            help: HelpdeskEvent,
            eventName: String,
            referral: String,
        ): HelpBottomSheetDialog {
            val fragment = HelpBottomSheetDialog()
            val args = Bundle()
            // The key "event_id" holds the whole HelpdeskEvent, not an id, and onCreate must read
            // it with this same key.
            args.putParcelable("event_id", help)
            args.putString("event_name", eventName)
            args.putString("referral", referral)
            fragment.arguments = args
            return fragment
        }
    }

    private var imageClose: ImageView? = null
    private var textHelpCenter: TextView? = null
    private var textEmail: TextView? = null
    private var textWhatsapp: TextView? = null
    private var textHelp: TextView? = null
    private var containerEmail: LinearLayout? = null
    private var containerWhatsapp: LinearLayout? = null
    private var containerHelp: LinearLayout? = null
    private var viewBorderHelp: View? = null
    private var viewBorderEmail: View? = null
    /**
     * Stays null when the arguments carry no parcel; then initUI leaves the rows as the layout
     * defines them and every click handler does nothing.
     */
    private var help: HelpdeskEvent? = null
    /**
     * The name and referral default to empty strings, so the analytics events never receive null
     * even without arguments.
     */
    private var eventName = emptyString()
    private var referral = emptyString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            help = it.getParcelableData("event_id", HelpdeskEvent::class.java)
            eventName = it.getString("event_name").orEmpty()
            referral = it.getString("referral").orEmpty()
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // view is null before the layout is inflated or after it is destroyed; then every view
        // field stays null and each later ?. call is skipped.
        view?.let {
            imageClose = it.findViewById(R.id.imageClose)
            containerEmail = it.findViewById(R.id.containerEmail)
            containerWhatsapp = it.findViewById(R.id.containerWhatsapp)
            containerHelp = it.findViewById(R.id.containerHelp)
            viewBorderHelp = it.findViewById(R.id.viewBorderHelp)
            viewBorderEmail = it.findViewById(R.id.viewBorderEmail)
            textHelpCenter = it.findViewById(R.id.textHelpCenter)
            textEmail = it.findViewById(R.id.textEmail)
            textWhatsapp = it.findViewById(R.id.textWhatsapp)
            textHelp = it.findViewById(R.id.textHelp)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textHelpCenter?.text = FDString.dialogHelpCenter()
        textEmail?.text = FDString.dialogEmail()
        textWhatsapp?.text = FDString.dialogWhatsapp()
        textHelp?.text = FDString.dialogHelp()
        // Each row follows one value. For example, with whatsapp "" and email set, the WhatsApp
        // row is GONE while the email row and its border show. The help row and its border both
        // follow url.
        help?.let { help ->
            containerWhatsapp?.visibility = if (help.whatsapp.isNotEmpty()) View.VISIBLE else View.GONE
            containerEmail?.visibility = if (help.email.isNotEmpty()) View.VISIBLE else View.GONE
            viewBorderEmail?.visibility = if (help.email.isNotEmpty()) View.VISIBLE else View.GONE
            viewBorderHelp?.visibility = if (help.url.isNotEmpty()) View.VISIBLE else View.GONE
            containerHelp?.visibility = if (help.url.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun listener() {
        super.listener()
        imageClose?.apply {
            // The close icon only dismisses and sends no analytics.
            setOnClickListener { dismiss() }
        }
        containerHelp?.apply {
            // The action runs before dismiss so the fragment is still attached when it calls
            // startActivity.
            setOnClickListener {
                openMicrosite()
                dismiss()
            }
        }
        containerEmail?.apply {
            setOnClickListener {
                doEmail()
                dismiss()
            }
        }
        containerWhatsapp?.apply {
            setOnClickListener {
                doWhatsapp()
                dismiss()
            }
        }
    }

    private fun doEmail() {
        help?.email?.let {
            AnalyticsModule.sendAnalytics(
                AnalyticsClickHelpEvent(eventName, "email", referral)
            )
            // ACTION_SENDTO with a mailto: URI limits the handlers to apps that send mail, and the
            // chooser with an empty title lets the user pick one.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$it")
                putExtra(Intent.EXTRA_TEXT, emptyString())
            }
            startActivity(Intent.createChooser(emailIntent, emptyString()))
        }
    }

    private fun openMicrosite() {
        // This row is reported under the channel label "T&C". If fdActivity is null, the analytics
        // event is still sent but no page opens.
        help?.url?.let {
            AnalyticsModule.sendAnalytics(
                AnalyticsClickHelpEvent(eventName, "T&C", referral)
            )
            fdActivity?.let { activity -> openBrowserBlockBackToApp(it, activity) }
        }
    }

    private fun doWhatsapp() {
        help?.whatsapp?.let {
            AnalyticsModule.sendAnalytics(
                AnalyticsClickHelpEvent(eventName, "whatsapp", referral)
            )
            try {
                val url = "https://api.whatsapp.com/send?phone=$it&text="
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Committing with commitAllowingStateLoss lets the sheet be shown after the host has saved its
     * state, without throwing. Any other IllegalStateException is logged, and the sheet is not
     * shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
