/*
 * Lets the user deactivate or delete their account from a single screen that holds both layouts
 * and shows one of them according to deletionVm.type. initProcess loads the deletion reasons into
 * the view model, where a reason picked from a bottom sheet is kept as activeReason, shared by
 * both flows, and the submit button is enabled. Submitting opens a password bottom sheet, then a
 * confirmation dialog that sends an analytics event and calls deletionVm.deletion. A successful
 * result signs the user out. stackPage records a switch from the delete flow to the deactivate
 * flow, so the activity's back action can return to the delete flow before leaving the screen.
 */
package com.galtania.main.ui.profile.delete

import com.galtania.domainkmp.stringres.data.ctaDeactivateAccount
import com.galtania.domainkmp.stringres.data.ctaDeleteAccount
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.dialogDescriptionDeactivate
import com.galtania.domainkmp.stringres.data.dialogDescriptionDeletion
import com.galtania.domainkmp.stringres.data.dialogTitleDeactivate
import com.galtania.domainkmp.stringres.data.dialogTitleDeletion
import com.galtania.domainkmp.stringres.data.titleDeactivateAccount
import com.galtania.domainkmp.stringres.data.titleDeleteAccount
import com.galtania.domainkmp.stringres.data.userDescriptionDeactivate
import com.galtania.domainkmp.stringres.data.userDescriptionDeleteAccount1
import com.galtania.domainkmp.stringres.data.userDescriptionDeleteAccount2
import com.galtania.domainkmp.stringres.data.userDescriptionDeleteAccount3
import com.galtania.domainkmp.stringres.data.userPlaceholderPickYourReason
import com.galtania.domainkmp.stringres.data.userQuestionDeactivate
import com.galtania.domainkmp.stringres.data.userQuestionDeletion
import com.galtania.domainkmp.stringres.data.userTitleDeactivate
import com.galtania.domainkmp.stringres.data.userTitleDeletion
import android.content.Context
import android.os.Bundle
import android.text.SpannedString
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.galtania.analytics.event.fduser.AnalyticsClickDeactiveAccount
import com.galtania.analytics.event.fduser.AnalyticsClickDeleteAccount
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getCurrentDate
import com.galtania.commons.ext.getDeviceId
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.components.ext.initDeletionSpannedText
import com.galtania.components.message.FdMessageFactory
import com.galtania.components.message.ResultType
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.ui.bottom.delete.BottomReasonDeleteFragment
import com.galtania.main.ui.bottom.delete.BottomSheetPasswordFragment
import com.galtania.main.ui.main.MainActivity
import com.galtania.retinol.dialog.Dialog
import com.galtania.retinol.input.SelectInput
import com.google.android.material.button.MaterialButton

class DeletionDetailFragment : FdFragment(R.layout.view_deletion_detail) {

    // View Model
    private val deletionVm by lazy {
        // ViewModelProvider(this) scopes the view model to this fragment, so type, stackPage,
        // activeReason and the loaded reasons survive a configuration change while the views are
        // rebuilt.
        ViewModelProvider(this)[DeletionDetailViewModel::class.java]
    }

    /**
     * Supplies the initial flow type passed in through navigation; initialize reads it.
     */
    private val args: DeletionDetailFragmentArgs by navArgs()

    // UI Component
    private var layoutLoader: ConstraintLayout? = null

    /**
     * Views of the deactivate flow, bound in initiateUiComponent and shown together when type is
     * "Deactivate_account".
     */
    private var layoutDeactive: ConstraintLayout? = null
    private var textTitleDeactive: TextView? = null
    private var textDescDeactive: TextView? = null
    private var textTitleReasonDeactive: TextView? = null
    private var dropdownReasonDeactive: SelectInput? = null
    private var buttonDeactive: MaterialButton? = null

    /**
     * Views of the delete flow, shown for any type other than "Deactivate_account".
     */
    private var layoutDelete: ConstraintLayout? = null
    private var textTitleDelete: TextView? = null
    private var textDescDelete: TextView? = null
    private var textTitleReasonDelete: TextView? = null
    private var dropdownReasonDelete: SelectInput? = null
    private var buttonDelete: MaterialButton? = null

    // Bottom Sheet
    private var dialogReason = BottomReasonDeleteFragment()
    /**
     * Replaced with a new instance each time showBottomPassword runs; the reason sheet is handled
     * the same way by the two reason actions.
     */
    private var dialogPassword = BottomSheetPasswordFragment()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // When stackPage is not empty, the user has already switched to deactivate and the view
        // model holds that type, so copying args.type again on recreation would wrongly reset the
        // screen to the delete flow.
        if (deletionVm.stackPage.isEmpty()) deletionVm.type = args.type
    }

    /**
     * Inisialisasi declare komponen di view
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the fragment has no view yet, nothing is bound and every later call on these nullable
        // fields is skipped.
        view?.apply {
            layoutLoader = findViewById(R.id.layoutLoader)

            layoutDeactive = findViewById(R.id.layoutDeletionDeactive)
            // The deactivate title and texts are looked up inside layoutDeactive. textDescDelete,
            // both dropdowns and both buttons are looked up from the root view further down.
            textTitleDeactive = layoutDeactive?.findViewById(R.id.textTitleDeactive)
            textDescDeactive = layoutDeactive?.findViewById(R.id.textDescDeactive)
            textTitleReasonDeactive = layoutDeactive?.findViewById(R.id.textTitleReasonDeactive)

            layoutDelete = findViewById(R.id.layoutDeletionDelete)
            textTitleDelete = layoutDelete?.findViewById(R.id.textTitleDelete)
            textTitleReasonDelete = layoutDelete?.findViewById(R.id.textTitleReasonDelete)

            dropdownReasonDeactive = findViewById(R.id.dropdownReasonDeactive)
            dropdownReasonDelete = findViewById(R.id.dropdownReasonDelete)

            // Both dropdowns get the same hint and arrow icon. Tapping one opens the reason bottom
            // sheet for its flow rather than an inline list.
            dropdownReasonDeactive?.build(
                hint = FDString.userPlaceholderPickYourReason(),
                icon = SelectInput.ARROW_DOWN,
                actionClickCallback = { actionReasonDeactive() })
            dropdownReasonDelete?.build(
                hint = FDString.userPlaceholderPickYourReason(),
                icon = SelectInput.ARROW_DOWN,
                actionClickCallback = { actionReasonDelete() })

            textDescDelete = findViewById(R.id.textDescDelete)
            buttonDeactive = findViewById(R.id.buttonDeactive)
            buttonDelete = findViewById(R.id.buttonDelete)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textTitleDeactive?.text = FDString.userTitleDeactivate()
        textDescDeactive?.text = FDString.userDescriptionDeactivate()
        textTitleReasonDeactive?.text = FDString.userQuestionDeactivate()
        buttonDeactive?.text = FDString.ctaDeactivateAccount()

        textTitleDelete?.text = FDString.userTitleDeletion()
        textTitleReasonDelete?.text = FDString.userQuestionDeletion()
        buttonDelete?.text = FDString.ctaDeleteAccount()
        // Hands the loader layout to the base fragment's layoutPageLoader.
        layoutPageLoader = layoutLoader

        // Applies to the button of the current type only, and takes effect one second later, as
        // enableSubmit posts it with a delay.
        enableSubmit(false)

        showDeactiveOrDelete()

        // The clickable part of the delete description switches to the deactivate flow. It pushes
        // the new type onto stackPage so back can undo the switch, copies the shared activeReason
        // into the deactivate dropdown, and enables submit only if a reason was already chosen. A
        // reason picked in the delete flow therefore carries over.
        textDescDelete?.initDeletionSpannedText(
            context = context,
            actionClick = {
                deletionVm.type = "Deactivate_account"

                deletionVm.stackPage.add(deletionVm.type)

                dropdownReasonDeactive?.setValue(deletionVm.activeReason)

                enableSubmit(deletionVm.activeReason.isNotEmpty())

                showDeactiveOrDelete()
            },
            labelSeePreview1 = FDString.userDescriptionDeleteAccount1(),
            labelSeePreview2 = FDString.userDescriptionDeleteAccount2(),
            labelSeePreview3 = FDString.userDescriptionDeleteAccount3(),
            colorSpan = com.galtania.components.R.color.color_text_accent
        )
        (fdActivityCastTo() as? MainActivity)?.isDeletionDetailOpen = true
    }

    /**
     * Any type other than exactly "Deactivate_account", including a null navigation argument,
     * falls through to the delete layout and title.
     */
    private fun showDeactiveOrDelete() {
        // show view
        if (deletionVm.type == "Deactivate_account") {
            layoutDelete?.gone()
            layoutDeactive?.visible()
            fdActivity?.pageTitle(title = FDString.titleDeactivateAccount())
        } else {
            layoutDelete?.visible()
            layoutDeactive?.gone()
            fdActivity?.pageTitle(title = FDString.titleDeleteAccount())
        }
    }

    /**
     * Inisialisasi prepare data di Model
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Requests the reason data with an empty argument. The result arrives through
        // deletionVm.reason in observer.
        deletionVm.getReason(emptyString())
    }

    /**
     * Observer observable data di View Model
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Until this success branch has run, deletionVm.deletion stays null, so tapping either
        // dropdown does nothing.
        deletionVm.reason.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> disabledLoaderSubmit(true)
                is FDSuccess -> {
                    disabledLoaderSubmit(false)

                    deletionVm.deletion = it.payload.data
                    deletionVm.reasonList = it.payload.data?.list ?: emptyList()
                    // A missing deletedAt becomes "". That value is later passed as the date to
                    // the password sheet.
                    deletionVm.deletedAt = it.payload.data?.deletedAt ?: ""
                }
                is FDError -> {
                    disabledLoaderSubmit(false)
                    // Shows the error message only while the fragment is attached to an
                    // FdActivity. The loader is hidden in every case.
                    fdActivity?.let { fd ->
                        FdMessageFactory.showMessageApp(fd, it.meta.message, {}, ResultType.ERROR)
                    }
                }
                is FDErrorMeta -> {
                    // Only the first error entry is shown. If errorData is null or empty, only the
                    // loader is hidden.
                    val meta = it.errorData?.getOrNull(0)
                    disabledLoaderSubmit(false)
                    meta?.let {
                        fdActivity?.let { fd ->
                            FdMessageFactory.showMessageApp(fd, meta.message.orEmpty(), {}, ResultType.ERROR)
                        }
                    }
                }
                else -> Unit
            }
        })

        // Result of the deactivate or delete request started from the confirmation dialog in
        // showBottomPassword.
        deletionVm.deleteDeactive.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> disabledLoaderSubmit(true)
                is FDSuccess -> {
                    // A completed deactivation or deletion ends the session through the activity's
                    // signOut.
                    disabledLoaderSubmit(false)
                    (fdActivity)?.signOut()
                }
                is FDError -> {
                    disabledLoaderSubmit(false)
                    fdActivity?.let { fd ->
                        FdMessageFactory.showMessageApp(fd, it.meta.message, {}, ResultType.ERROR)
                    }
                }
                is FDErrorMeta -> {
                    val meta = it.errorData?.getOrNull(0)
                    disabledLoaderSubmit(false)
                    meta?.let {
                        fdActivity?.let { fd ->
                            FdMessageFactory.showMessageApp(fd, meta.message.orEmpty(), {}, ResultType.ERROR)
                        }
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Posts the enabled state on the current flow's button with a 1000 ms delay. For example,
     * enableSubmit(true) makes the button clickable one second after a reason is picked.
     */
    private fun enableSubmit(isEnable: Boolean) {
        if (deletionVm.type == "Deactivate_account") {
            buttonDeactive?.apply {
                postDelayed({
                    isEnabled = isEnable
                }, 1000)
            }
        } else {
            buttonDelete?.apply {
                postDelayed({
                    isEnabled = isEnable
                }, 1000)
            }
        }
    }

    /**
     * Always toggles the page loader. The submit button is changed only when a reason has been
     * chosen: with activeReason "" it stays as it is, whether disabled or not, during and after
     * loading. With a reason, it is disabled while loading and enabled again afterwards.
     */
    private fun disabledLoaderSubmit(isShow: Boolean) {
        loader(isShow)
        if (deletionVm.activeReason.isNotEmpty()) {
            if (deletionVm.type == "Deactivate_account") {
                buttonDeactive?.isEnabled = !isShow
            } else {
                buttonDelete?.isEnabled = !isShow
            }
        }
    }

    /**
     * Opens nothing until the reason data has loaded. The sheet receives the current activeReason
     * to preselect it. The callback stores the chosen id, shows it in the deactivate dropdown and
     * enables submit.
     */
    private fun actionReasonDeactive() {
        deletionVm.deletion?.let { delete ->
            dialogReason = BottomReasonDeleteFragment.newInstance(
                active = deletionVm.activeReason,
                data = delete,
                action = { id, reason, action ->
                    deletionVm.activeReason = id
                    dropdownReasonDeactive?.setValue(deletionVm.activeReason)

                    enableSubmit(true)
                })
            dialogReason.show(childFragmentManager, dialogReason::class.java.simpleName)
        }
    }

    /**
     * Same as actionReasonDeactive but updates the delete dropdown. Both write the same
     * activeReason, so the choice is shared between the flows.
     */
    private fun actionReasonDelete() {
        deletionVm.deletion?.let { delete ->
            dialogReason = BottomReasonDeleteFragment.newInstance(
                active = deletionVm.activeReason,
                data = delete,
                action = { id, reason, action ->
                    deletionVm.activeReason = id
                    dropdownReasonDelete?.setValue(deletionVm.activeReason)

                    enableSubmit(true)
                })
            dialogReason.show(childFragmentManager, dialogReason::class.java.simpleName)
        }
    }

    /**
     * Listener View
     */
    override fun listener() {
        super.listener()

        // Both buttons open the password sheet with the current type and deletedAt. The type
        // decides which confirmation dialog follows.
        buttonDeactive?.setOnClickListener {
            showBottomPassword(
                type = deletionVm.type,
                date = deletionVm.deletedAt
            )
        }
        buttonDelete?.setOnClickListener {
            showBottomPassword(
                type = deletionVm.type,
                date = deletionVm.deletedAt
            )
        }
        (fdActivityCastTo() as? MainActivity)?.apply {
            // Back handler installed on MainActivity. With an empty stackPage it performs the
            // normal back. Otherwise it returns to the delete flow. Example: delete, then the
            // description link, gives stackPage ["Deactivate_account"]. The first back restores
            // "Delete_account" and empties the stack, and the next back leaves.
            // isDeletionDetailOpen is cleared in both cases.
            back = {
                isDeletionDetailOpen = false
                if (deletionVm.stackPage.isEmpty()) {
                    this.onBackPressed()
                } else {
                    // Set to the delete type directly because entries are pushed only by the
                    // description link, which switches from delete to deactivate.
                    deletionVm.type = "Delete_account"
                    deletionVm.stackPage.removeLast()

                    dropdownReasonDelete?.setValue(deletionVm.activeReason)

                    enableSubmit(deletionVm.activeReason.isNotEmpty())

                    showDeactiveOrDelete()
                }
            }
        }
    }

    /**
     * The password sheet's callback passes a type string. "Deactivate_account" and
     * "Delete_account" each show a matching confirmation dialog, and any other value shows
     * nothing. "No" closes without action. "Yes" sends the analytics event with the reason and
     * current date, then requests deletion with the deactivate flag set to match. The outcome is
     * handled by the deleteDeactive observer.
     */
    private fun showBottomPassword(type: String?, date: String?) {
        dialogPassword = BottomSheetPasswordFragment.newInstance(type, date, action = {
            if (it == "Deactivate_account") {
                // Without an attached FdActivity no dialog is shown and no request is made.
                fdActivity?.let { fd ->
                    Dialog.Horizontal(
                        context = fd,
                        title = FDString.dialogTitleDeactivate(),
                        desc = SpannedString.valueOf(FDString.dialogDescriptionDeactivate()),
                        textActionNegative = FDString.ctaNo(),
                        textActionPositive = FDString.ctaYes(),
                        actionNegative = {},
                        actionPositive = {
                            AnalyticsModule.sendAnalytics(
                                AnalyticsClickDeactiveAccount(
                                    deletionVm.activeReason,
                                    getCurrentDate()
                                )
                            )
                            deletionVm.deletion(
                                deviceId = getDeviceId(fd),
                                reason = deletionVm.activeReason,
                                deactivate = true
                            )
                        }
                    ).build().show()
                }
            } else if (it == "Delete_account") {
                // Same sequence as the deactivate branch, with deletion texts, the delete
                // analytics event and deactivate = false.
                fdActivity?.let { fd ->
                    Dialog.Horizontal(
                        context = fd,
                        title = FDString.dialogTitleDeletion(),
                        desc = SpannedString.valueOf(FDString.dialogDescriptionDeletion()),
                        textActionNegative = FDString.ctaNo(),
                        textActionPositive = FDString.ctaYes(),
                        actionNegative = {},
                        actionPositive = {
                            AnalyticsModule.sendAnalytics(
                                AnalyticsClickDeleteAccount(
                                    deletionVm.activeReason,
                                    getCurrentDate()
                                )
                            )
                            deletionVm.deletion(
                                deviceId = getDeviceId(fd),
                                reason = deletionVm.activeReason,
                                deactivate = false
                            )
                        }
                    ).build().show()
                }
            }
        })
        // Shown as a child of this fragment, tagged with the sheet's class name.
        dialogPassword.show(childFragmentManager, dialogPassword::class.java.simpleName)
    }

}
