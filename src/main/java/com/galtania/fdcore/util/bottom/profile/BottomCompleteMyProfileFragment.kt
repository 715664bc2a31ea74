/*
 * Shows a bottom sheet urging the user to complete their profile. The constructor takes a
 * completion percentage, a message, an analytics referral and an optional dismiss callback, and
 * copies them into fields. initiateUiComponent looks up the views, and initUI then fills them,
 * reports a view event to AnalyticsModule with the referral and calls setPercentage. The close
 * icon, the later button and the complete button all go through dismiss, and onDismiss then runs
 * the callback; the complete button also hands off to FdCoreRecipient.actionCompleteBeauty when
 * that is set.
 */
package com.galtania.fdcore.util.bottom.profile

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewPopupComplete
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.completeprofile.LandingPageCompleteReferral
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCompleteMyProfile
import com.galtania.domainkmp.stringres.data.ctaIWillDoItLater
import com.galtania.domainkmp.stringres.data.dialogDescriptionCompleteProfile0
import com.galtania.domainkmp.stringres.data.dialogDescriptionCompleteProfile25
import com.galtania.domainkmp.stringres.data.dialogDescriptionCompleteProfile50
import com.galtania.domainkmp.stringres.data.dialogDescriptionCompleteProfile75
import com.galtania.domainkmp.stringres.data.dialogPercentageVerifyAccountCompleted
import com.galtania.domainkmp.stringres.data.dialogTitleLetCompleteProfile
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.di.recipient.FdCoreRecipient

class BottomCompleteMyProfileFragment constructor(
    referrals: String = emptyString(),
    messages: String = emptyString(),
    percentages: Int = 0,
    dismissClick: (() -> Unit)? = null
) : FdBottomSheetFragment(R.layout.component_bottom_status_user), DialogInterface.OnDismissListener {

    private var imageClose: ImageView? = null
    private var buttonComplete: FdButton? = null
    private var buttonLater: RelativeLayout? = null
    private var progress: ProgressBar? = null
    private var textMessage: FdTextView? = null
    private var textPercentage: FdTextView? = null
    private var labelCompleteProfile: FdTextView? = null
    private var textDoItLater: FdTextView? = null
    private var textDesc: FdTextView? = null
    /**
     * The constructor defaults give an empty referral and message, a percentage of 0 and no
     * callback, so the sheet then shows the 0 percent description.
     */
    private var referral: String = referrals
    private var percentage: Int = percentages
    private var message: String = messages
    private val dismissListener: (() -> Unit)? = dismissClick

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            imageClose = findViewById(R.id.imageClose)
            buttonComplete = findViewById(R.id.buttonComplete)
            buttonLater = findViewById(R.id.buttonLater)
            progress = findViewById(R.id.progress)
            textMessage = findViewById(R.id.textMessage)
            textPercentage = findViewById(R.id.textPercentage)
            labelCompleteProfile = findViewById(R.id.labelCompleteProfile)
            textDoItLater = findViewById(R.id.textDoItLater)
            textDesc = findViewById(R.id.textDesc)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelCompleteProfile?.text = FDString.dialogTitleLetCompleteProfile()
        buttonComplete?.text = FDString.ctaCompleteMyProfile()
        textDoItLater?.text = FDString.ctaIWillDoItLater()
        textMessage?.text = message
        setPercentage()
        // Sent each time initUI runs, tagged with the referral given at construction.
        AnalyticsModule.sendAnalytics(AnalyticsViewPopupComplete(referral))
    }

    /**
     * Only 0, 25, 50 and 75 pick a description. Any other value, such as 60, leaves textDesc with
     * whatever the layout holds, while the bar and the percentage text still use 60. For 50, the
     * bar fills half of max 100, and FDString.replace gets the completion template with "50".
     */
    private fun setPercentage() {
        progress?.progress = percentage
        progress?.max = 100
        when (percentage) {
            0 -> textDesc?.text = FDString.dialogDescriptionCompleteProfile0()
            25 -> textDesc?.text = FDString.dialogDescriptionCompleteProfile25()
            50 -> textDesc?.text = FDString.dialogDescriptionCompleteProfile50()
            75 -> textDesc?.text = FDString.dialogDescriptionCompleteProfile75()
        }
        textPercentage?.text = FDString.replace(FDString.dialogPercentageVerifyAccountCompleted(), percentage.toString())
    }

    override fun listener() {
        super.listener()
        // dismiss() reaches onDismiss, which calls the dismiss callback.
        imageClose?.setOnClickListener {
            dismiss()
        }
        buttonLater?.setOnClickListener {
            dismiss()
        }
        buttonComplete?.setOnClickListener {
            dismiss()
            // Runs only if actionCompleteBeauty has been set, passing this fragment, 0 and the
            // popup referral key; dismiss is called first, so the sheet closes whether or not the
            // action exists.
            FdCoreRecipient.actionCompleteBeauty?.invoke(this, 0, LandingPageCompleteReferral.PopupCompleteProfile().key)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // dismissListener is a val, so after the null check invoke needs no safe call; it fires on
        // every dismissal path, including the three buttons.
        if (dismissListener != null) dismissListener.invoke()
    }

    /**
     * Uses the same transaction-based show as the guest sheet: commitAllowingStateLoss avoids a
     * throw after the host has saved its state, and an IllegalStateException is only printed, so
     * the sheet does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
