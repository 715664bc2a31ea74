/*
 * Shows the participant summary page where a signed-in user reviews and completes their data
 * before joining a try-and-review campaign. The page loads the user's profile through
 * AuthViewModel, then loads the address list through TryReviewViewModel, and fills four expandable
 * sections: personal info, beauty profile, beauty concern and shipping. Each section keeps an "is
 * empty" flag, and all four must be cleared before Submit sends a JoinCampaignReq. Editing a
 * section opens another screen or module for a result; the result handlers refresh the affected
 * section, and some of them reload the profile. Back navigation asks for confirmation before
 * leaving.
 */
package com.galtania.tryreview.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtania.analytics.event.fdbr.AnalyticsSubmitParticipant
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fduser.CompleteProfileReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.ext.convertDate
import com.galtania.commons.ext.convertToPhoneNumberFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.toCapitalizeWord
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.ExpandableLayout
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdbr.request.tryreview.JoinCampaignReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaAddBeautyConcern
import com.galtania.domainkmp.stringres.data.ctaAddBeautyProfile
import com.galtania.domainkmp.stringres.data.ctaAddNewAddress
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaSubmit
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.dialogMessageStopJoinCampaign
import com.galtania.domainkmp.stringres.data.messageNeedFillAllData
import com.galtania.domainkmp.stringres.data.messageSuccessJoinCampaign
import com.galtania.domainkmp.stringres.data.messageSuccessUpdateBeautyConcern
import com.galtania.domainkmp.stringres.data.messageSuccessUpdateBeautyProfile
import com.galtania.domainkmp.stringres.data.messageSuccessUpdatePersonalInfo
import com.galtania.domainkmp.stringres.data.messageSuccessUpdateShippingInfo
import com.galtania.domainkmp.stringres.data.tnrBeautyConcern
import com.galtania.domainkmp.stringres.data.tnrBeautyProfile
import com.galtania.domainkmp.stringres.data.tnrBodyConcerns
import com.galtania.domainkmp.stringres.data.tnrColoredHair
import com.galtania.domainkmp.stringres.data.tnrCompleteDataToJoin
import com.galtania.domainkmp.stringres.data.tnrDateOfBirth
import com.galtania.domainkmp.stringres.data.tnrEmail
import com.galtania.domainkmp.stringres.data.tnrFullName
import com.galtania.domainkmp.stringres.data.tnrGender
import com.galtania.domainkmp.stringres.data.tnrHairConcerns
import com.galtania.domainkmp.stringres.data.tnrHairType
import com.galtania.domainkmp.stringres.data.tnrHijaber
import com.galtania.domainkmp.stringres.data.tnrMainAddress
import com.galtania.domainkmp.stringres.data.tnrNoteSummary
import com.galtania.domainkmp.stringres.data.tnrParticipantSummary
import com.galtania.domainkmp.stringres.data.tnrPersonalInfo
import com.galtania.domainkmp.stringres.data.tnrShippingInfo
import com.galtania.domainkmp.stringres.data.tnrSkinConcerns
import com.galtania.domainkmp.stringres.data.tnrSkinTone
import com.galtania.domainkmp.stringres.data.tnrSkinType
import com.galtania.domainkmp.stringres.data.tnrSkinUndertone
import com.galtania.domainkmp.stringres.data.titleTnr
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.visible
import com.galtania.tryreview.R

/**
 * The base class supplies the lifecycle hooks overridden here and the shared helpers used
 * throughout: loader, viewError, navigateForResult, layoutPageLoader, layoutPageError and
 * errorRetry. Views are looked up once into nullable fields, and every later use goes through ?.
 * so that a missing view is skipped rather than dereferenced.
 */
class SummaryFragment : FdFragment(R.layout.view_summary), BackNavigationListener {

    /**
     * Both view models are scoped to this fragment in initialize, so they live only as long as
     * this summary page.
     */
    private var authVm: AuthViewModel? = null
    private var tryReviewVm: TryReviewViewModel? = null
    private var textTitle: FdTextView? = null
    private var textNote: FdTextView? = null
    private var textSub: FdTextView? = null
    private var textShipping: FdTextView? = null
    private var textSkinConcern: FdTextView? = null
    private var labelMainAddress: FdTextView? = null
    private var labelHairType: FdTextView? = null
    private var labelSkinConcern: FdTextView? = null
    private var labelBodyConcerns: FdTextView? = null
    private var labelEmail: FdTextView? = null
    private var labelFullName: FdTextView? = null
    private var labelHairConcern: FdTextView? = null
    private var labelDateOfBirth: FdTextView? = null
    private var labelSkinTone: FdTextView? = null
    private var labelSkinUndertone: FdTextView? = null
    private var labelGender: FdTextView? = null
    private var labelColoredHair: FdTextView? = null
    private var labelHijabers: FdTextView? = null
    private var labelSkinType: FdTextView? = null
    private var textBodyConcern: FdTextView? = null
    private var textHairConcern: FdTextView? = null
    private var textHijab: FdTextView? = null
    private var textSkinType: FdTextView? = null
    private var textSkinTone: FdTextView? = null
    private var textSkinUndertone: FdTextView? = null
    private var textHairType: FdTextView? = null
    private var textHairColored: FdTextView? = null
    private var textEmail: FdTextView? = null
    private var textDob: FdTextView? = null
    private var textFullname: FdTextView? = null
    private var textGender: FdTextView? = null
    private var textShipFullname: FdTextView? = null
    private var textShipPhone: FdTextView? = null
    private var textShipAddress: FdTextView? = null
    private var tagMainAddress: RelativeLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutPersonal: RelativeLayout? = null
    private var layoutPersonalExpand: ExpandableLayout? = null
    private var layoutBeautyProfile: RelativeLayout? = null
    private var layoutBeautyProfileExpand: ExpandableLayout? = null
    private var layoutBeautyConcern: RelativeLayout? = null
    private var layoutBeautyConcernExpand: ExpandableLayout? = null
    private var layoutShipping: RelativeLayout? = null
    private var layoutShippingExpand: ExpandableLayout? = null
    private var buttonAddAddress: FdButton? = null
    private var buttonSubmit: FdButton? = null
    private var imageEditAddress: ImageView? = null
    private var imageEditBeautyProfile: ImageView? = null
    private var imageEditBeautyConcern: ImageView? = null
    private var imageEditPersonal: ImageView? = null
    private var buttonAddBeautyProfile: FdButton? = null
    private var buttonAddConcern: FdButton? = null
    private var imageExpandArrow4: ImageView? = null
    private var imageExpandArrow3: ImageView? = null
    private var imageExpandArrow2: ImageView? = null
    private var imageExpandArrow1: ImageView? = null
    private var layoutConcernContent: LinearLayout? = null
    private var imageVerifiedConcern: ImageView? = null
    private var textBeautyConcern: FdTextView? = null
    private var layoutProfileContent: LinearLayout? = null
    private var imageVerifiedBeautyProfile: ImageView? = null
    private var textBeautyProfile: FdTextView? = null
    private var layoutShippingContent: ConstraintLayout? = null
    private var imageVerifiedShipping: ImageView? = null
    private var imageVerifiedPersonal: ImageView? = null
    private var textPersonalInfo: FdTextView? = null

    /**
     * Navigation arguments supply the campaign id and name that identify which campaign the join
     * request and analytics event refer to.
     */
    private val args: SummaryFragmentArgs by navArgs()
    /**
     * Read from preferences in initialize and passed to authVm.profile; it stays 0 if the
     * preference holds nothing else.
     */
    private var userId: Int = 0
    private var campaignId: Int = 0
    /**
     * Used only for the analytics event on submit; a null navigation argument is stored as an
     * empty string.
     */
    private var campaignName: String = emptyString()
    /**
     * The whole loaded profile, kept so Submit can read the email and name and the personal-info
     * editor can receive it as an argument.
     */
    private var userProfile: Profile? = null
    /**
     * The user part of the latest profile, used only for the email in the analytics event.
     */
    private var user: User? = null
    /**
     * The four completeness flags start as true, so isSubmitValidate fails until the profile and
     * an address have been loaded and checked.
     */
    private var isPersonalInfoEmpty: Boolean = true
    private var isBeautyConcernEmpty: Boolean = true
    private var isBeautyProfileEmpty: Boolean = true
    private var isAddressEmpty: Boolean = true
    /**
     * The address shown in the shipping section. While it is non-null, later profile or address
     * loads do not replace it, so an address the user picked survives a profile reload.
     */
    private var currentAddress: Address? = null
    /**
     * Id of the shown address, or 0 when it has none; it is passed to the address list screen so
     * that screen knows the current choice.
     */
    private var addressId: Int = 0
    private var animatingArrow: Boolean = false

    /**
     * Turns on the activity's back affordance and sets the page title while visible; onStop turns
     * the back affordance off again.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.pageBack(true)
        fdActivity?.pageTitle(FDString.titleTnr())
    }

    override fun onStop() {
        super.onStop()
        fdActivity?.pageBack(false)
    }

    /**
     * Binds every view field from the inflated layout. If view is null at this point, nothing is
     * bound and every later ?. use becomes a no-op.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            // Texts
            textTitle = this.findViewById(R.id.textTitle)
            textNote = this.findViewById(R.id.textNote)
            textSub = this.findViewById(R.id.textSub)
            textShipping = this.findViewById(R.id.textShipping)
            textSkinConcern = this.findViewById(R.id.textSkinConcern)
            labelMainAddress = this.findViewById(R.id.labelMainAddress)
            labelHairType = this.findViewById(R.id.labelHairType)
            labelSkinConcern = this.findViewById(R.id.labelSkinConcern)
            labelBodyConcerns = this.findViewById(R.id.labelBodyConcerns)
            labelEmail = this.findViewById(R.id.labelEmail)
            labelFullName = this.findViewById(R.id.labelFullName)
            labelHairConcern = this.findViewById(R.id.labelHairConcern)
            labelDateOfBirth = this.findViewById(R.id.labelDateOfBirth)
            labelSkinTone = this.findViewById(R.id.labelSkinTone)
            labelSkinUndertone = this.findViewById(R.id.labelSkinUndertone)
            labelGender = this.findViewById(R.id.labelGender)
            labelColoredHair = this.findViewById(R.id.labelColoredHair)
            labelHijabers = this.findViewById(R.id.labelHijabers)
            labelSkinType = this.findViewById(R.id.labelSkinType)
            textBodyConcern = this.findViewById(R.id.textBodyConcern)
            textHairConcern = this.findViewById(R.id.textHairConcern)
            textHijab = this.findViewById(R.id.textHijab)
            textSkinType = this.findViewById(R.id.textSkinType)
            textSkinTone = this.findViewById(R.id.textSkinTone)
            textSkinUndertone = this.findViewById(R.id.textSkinUndertone)
            textHairType = this.findViewById(R.id.textHairType)
            textHairColored = this.findViewById(R.id.textHairColored)
            textEmail = this.findViewById(R.id.textEmail)
            textDob = this.findViewById(R.id.textDob)
            textFullname = this.findViewById(R.id.textFullname)
            textGender = this.findViewById(R.id.textGender)
            textShipFullname = this.findViewById(R.id.textShipFullname)
            textShipPhone = this.findViewById(R.id.textShipPhone)
            textShipAddress = this.findViewById(R.id.textShipAddress)

            // Layouts
            tagMainAddress = this.findViewById(R.id.tagMainAddress)
            layoutLoader = this.findViewById(R.id.layoutLoader)
            layoutError = this.findViewById(R.id.layoutError)
            layoutPersonal = this.findViewById(R.id.layoutPersonal)
            layoutPersonalExpand = this.findViewById(R.id.layoutPersonalExpand)
            layoutBeautyProfile = this.findViewById(R.id.layoutBeautyProfile)
            layoutBeautyProfileExpand = this.findViewById(R.id.layoutBeautyProfileExpand)
            layoutBeautyConcern = this.findViewById(R.id.layoutBeautyConcern)
            layoutBeautyConcernExpand = this.findViewById(R.id.layoutBeautyConcernExpand)
            layoutShipping = this.findViewById(R.id.layoutShipping)
            layoutShippingExpand = this.findViewById(R.id.layoutShippingExpand)
            // Buttons
            buttonAddAddress = this.findViewById(R.id.buttonAddAddress)
            buttonSubmit = this.findViewById(R.id.buttonSubmit)

            imageEditAddress = this.findViewById(R.id.imageEditAddress)
            imageEditBeautyProfile = this.findViewById(R.id.imageEditBeautyProfile)
            imageEditBeautyConcern = this.findViewById(R.id.imageEditBeautyConcern)
            imageEditPersonal = this.findViewById(R.id.imageEditPersonal)
            buttonAddBeautyProfile = this.findViewById(R.id.buttonAddBeautyProfile)
            buttonAddConcern = this.findViewById(R.id.buttonAddConcern)
            imageExpandArrow4 = this.findViewById(R.id.imageExpandArrow4)
            imageExpandArrow3 = this.findViewById(R.id.imageExpandArrow3)
            imageExpandArrow2 = this.findViewById(R.id.imageExpandArrow2)
            imageExpandArrow1 = this.findViewById(R.id.imageExpandArrow1)
            layoutConcernContent = this.findViewById(R.id.layoutConcernContent)
            imageVerifiedConcern = this.findViewById(R.id.imageVerifiedConcern)
            textBeautyConcern = this.findViewById(R.id.textBeautyConcern)
            layoutProfileContent = this.findViewById(R.id.layoutProfileContent)
            imageVerifiedBeautyProfile = this.findViewById(R.id.imageVerifiedBeautyProfile)
            textBeautyProfile = this.findViewById(R.id.textBeautyProfile)
            layoutShippingContent = this.findViewById(R.id.layoutShippingContent)
            imageVerifiedShipping = this.findViewById(R.id.imageVerifiedShipping)
            textShipping = this.findViewById(R.id.textShipping)
            imageVerifiedPersonal = this.findViewById(R.id.imageVerifiedPersonal)
            textPersonalInfo = this.findViewById(R.id.textPersonalInfo)
        }
    }

    /**
     * Creates the view models and reads the user and campaign ids. The user id comes from
     * preferences rather than the navigation arguments.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this@SummaryFragment)[AuthViewModel::class.java]
        tryReviewVm = ViewModelProvider(this@SummaryFragment)[TryReviewViewModel::class.java]
        userId = Preferences(context, "constPrefUserId").getInt()
        campaignId = args.campaignId
        campaignName = args.campaignName ?: ""
    }

    /**
     * Fills static labels and button texts. This depends on the view fields bound in
     * initiateUiComponent; any field that is still null is silently skipped.
     */
    override fun initUI(context: Context) {
        super.initUI(context)

        textTitle?.text = FDString.tnrParticipantSummary().uppercase()
        textSub?.text = FDString.tnrCompleteDataToJoin()
        textPersonalInfo?.text = FDString.tnrPersonalInfo()

        textBeautyProfile?.text = FDString.tnrBeautyProfile()
        buttonAddBeautyProfile?.text = FDString.ctaAddBeautyProfile()

        buttonAddConcern?.text = FDString.ctaAddBeautyConcern()
        textBeautyConcern?.text = FDString.tnrBeautyConcern()

        textShipping?.text = FDString.tnrShippingInfo()
        buttonAddAddress?.text = FDString.ctaAddNewAddress()
        textNote?.text = FDString.tnrNoteSummary()
        buttonSubmit?.text = FDString.ctaSubmit()

        labelSkinConcern?.text = FDString.tnrSkinConcerns()
        labelBodyConcerns?.text = FDString.tnrBodyConcerns()
        labelHairConcern?.text = FDString.tnrHairConcerns()

        labelSkinType?.text = FDString.tnrSkinType()
        labelSkinTone?.text = FDString.tnrSkinTone()
        labelSkinUndertone?.text = FDString.tnrSkinUndertone()
        labelHairType?.text = FDString.tnrHairType()
        labelHijabers?.text = FDString.tnrHijaber()
        labelColoredHair?.text = FDString.tnrColoredHair()

        labelMainAddress?.text = FDString.tnrMainAddress()

        labelFullName?.text = FDString.tnrFullName()
        labelEmail?.text = FDString.tnrEmail()
        labelDateOfBirth?.text = FDString.tnrDateOfBirth()
        labelGender?.text = FDString.tnrGender()

        // Hands the loader and error layouts to the base class so its loader and viewError helpers
        // know which views to toggle.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        // Initialize expand states
        showExpandPersonalInfo(true)
        showExpandBeautyProfile(true)
        showExpandConcern(true)
        showExpandShipping(true)
    }

    /**
     * Starts the load chain: profile first, then the address list from bindingUserInfo once a
     * profile arrives.
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)
        loadAllDataUser()
    }

    /**
     * Only requests the profile. The address list is requested later, from bindingUserInfo, and
     * only while no address is shown yet.
     */
    private fun loadAllDataUser() {
        authVm?.profile(userId)
    }

    /**
     * Three streams drive the page. The user profile fills the info sections, the address list
     * fills shipping, and the campaign stream reports the join result.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        authVm?.user?.observeFreshly(viewLifecycleOwner, {
            bindingUserInfo(it)
        })
        tryReviewVm?.listAddress?.observeFreshly(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    // Any successful address load hides the loader and the error view, even when
                    // the result is ignored because an address is already shown.
                    showContent(true)
                    if (currentAddress == null) {
                        // The as? cast returns null if the payload is not a PayloadResponse at
                        // all, but the element type of the list is not checked at run time because
                        // of generic erasure.
                        @Suppress("UNCHECKED_CAST")
                        val payLoad = it.payload as? PayloadResponse<List<Address>?>
                        getMainAddress(payLoad?.data)
                    }
                }

                Status.ERROR -> {
                    // The error view is shown only through the isError callback on the meta;
                    // statuses other than SUCCESS and ERROR are just logged.
                    it.meta.isError { _ ->
                        showContent(false, it.meta)
                    }
                }

                else -> {
                    FdLogsUtils.d(it.status.toString())
                }
            }
        })
        tryReviewVm?.campaign?.observeFreshly(viewLifecycleOwner, {
            // The loader follows the join request's loading state. On success, a snackbar is shown
            // and the page navigates up.
            loader(it.status.isLoading(), layoutLoader)
            when (it.status) {
                Status.SUCCESS -> {
                    fdActivity?.showSnackBarMessageApp(FDString.messageSuccessJoinCampaign(), ResultType.SUCCESS)
                    goBack()
                }

                Status.ERROR -> {
                    // Only the first entry of errorData is shown. If the list is null or empty, or
                    // the message is null, no snackbar appears or an empty one is shown. ERROR and
                    // ERROR_META are handled the same way.
                    val error = it.errorData?.getOrNull(0)
                    error?.let {
                        fdActivity?.showSnackBarMessageApp(error.message ?: "", ResultType.ERROR)
                    }
                }

                Status.ERROR_META -> {
                    val error = it.errorData?.getOrNull(0)
                    error?.let {
                        fdActivity?.showSnackBarMessageApp(error.message ?: "", ResultType.ERROR)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Wires the back confirmation, the retry action, the section toggles, submit, and the
     * navigation to each editor.
     */
    override fun listener() {
        super.listener()
        // Replaces the activity's back action with a prompt. The action passed to the prompt calls
        // goBack, so the user leaves only through the dialog.
        fdActivity?.let { activity ->
            activity.back = {
                activity.showDialogPrompt(
                    null,
                    FDString.dialogMessageStopJoinCampaign(),
                    FDString.ctaYes(),
                    FDString.ctaNo(),
                    { goBack() }
                )
            }
        }
        // Retry hides the error view and restarts the whole chain from the profile, which then
        // reloads addresses if none is shown.
        errorRetry = {
            viewError(false, layoutError)
            loadAllDataUser()
        }
        layoutPersonal?.setOnClickListener {
            // A section with no expandable layout counts as collapsed, so a tap then expands it.
            // The same toggle pattern repeats for all four headers.
            val isExpand = layoutPersonalExpand?.isExpanded == true
            showExpandPersonalInfo(!isExpand)
        }
        layoutBeautyProfile?.setOnClickListener {
            val isExpand = layoutBeautyProfileExpand?.isExpanded == true
            showExpandBeautyProfile(!isExpand)
        }
        layoutBeautyConcern?.setOnClickListener {
            val isExpand = layoutBeautyConcernExpand?.isExpanded == true
            showExpandConcern(!isExpand)
        }
        layoutShipping?.setOnClickListener {
            val isExpand = layoutShippingExpand?.isExpanded == true
            showExpandShipping(!isExpand)
        }
        // The add-address form returns its result through onNavigationResult under ADD_ADDRESS.
        buttonAddAddress?.setOnClickListener {
            val action = SummaryFragmentDirections.actionToFormAddress()
            navigateForResult(RequestCodeConstant.ADD_ADDRESS, action)
        }
        buttonSubmit?.setOnClickListener {
            // The request is built only when all four flags are false. For example, with a filled
            // profile but no address, isAddressEmpty stays true and the error snackbar is shown
            // instead.
            if (isSubmitValidate()) {
                val address = currentAddress?.address ?: emptyString()
                val email = userProfile?.user?.email ?: emptyString()
                val name = userProfile?.user?.name ?: emptyString()
                val referralId = campaignId
                val destCode = currentAddress?.destCode ?: emptyString()
                // Unlike the other fields, phone has no empty-string fallback, so it is null when
                // there is no address or no phone.
                val phone = currentAddress?.phone?.convertToPhoneNumberFormat()
                val postalCode = currentAddress?.postalCode ?: emptyString()

                // The campaign id is passed in the referralId slot. The argument order must match
                // JoinCampaignReq's constructor, because these are positional arguments.
                val req = JoinCampaignReq(
                    address,
                    email,
                    name,
                    referralId,
                    destCode,
                    phone,
                    postalCode,
                )
                tryReviewVm?.joinCampaign(req)

                // The analytics event is sent as soon as the request is dispatched, before the
                // campaign stream reports success or failure.
                AnalyticsModule.sendAnalytics(
                    AnalyticsSubmitParticipant(
                        campaignName,
                        campaignId.toString(),
                        user?.email ?: ""
                    )
                )
            } else {
                fdActivity?.showSnackBarMessageApp(FDString.messageNeedFillAllData(), ResultType.ERROR)
            }
        }
        // Opens the address list with the current address id. Its result comes back under
        // EDIT_ADDRESS with either a single chosen address or the full updated list.
        imageEditAddress?.setOnClickListener {
            val action = SummaryFragmentDirections.actionToListAddress(addressId)
            navigateForResult(RequestCodeConstant.EDIT_ADDRESS, action)
        }
        imageEditBeautyProfile?.setOnClickListener {
            openBeautyProfile()
        }
        imageEditBeautyConcern?.setOnClickListener {
           openBeautyConcern()
        }
        // Passes the current profile, which may still be null if it has not loaded, to the
        // personal-info editor.
        imageEditPersonal?.setOnClickListener {
            val action = SummaryFragmentDirections.actionEditPersonalInfo(userProfile)
            navigateForResult(RequestCodeConstant.EDIT_PERSONALINFO, action)
        }
        buttonAddBeautyProfile?.setOnClickListener {
            openBeautyProfile()
        }
        buttonAddConcern?.setOnClickListener {
            openBeautyConcern()
        }
    }

    /**
     * Launches the beauty module at step 4 in change-data mode for this flow. Its result comes
     * back through onResult under UPDATE_BEAUTY_CONCERN.
     */
    private fun openBeautyConcern() {
        val data = Intent().apply {
            putExtra("changeData", true)
            putExtra("pageStep", 4)
            putExtra("referral", CompleteProfileReferral.EditTryReview().key)
            putExtra("is_tnr", true)
        }
        fdActivity?.let { activity ->
            activity.loadAndLaunchModule(
                ConfigureConstant.Feature(activity).moduleBeauty,
                data,
                true,
                RequestCodeConstant.UPDATE_BEAUTY_CONCERN
            )
        }
    }

    /**
     * Same launch as openBeautyConcern, but at step 2, with its result under
     * UPDATE_BEAUTY_PROFILE.
     */
    private fun openBeautyProfile() {
        val data = Intent().apply {
            putExtra("changeData", true)
            putExtra("pageStep", 2)
            putExtra("referral", CompleteProfileReferral.EditTryReview().key)
            putExtra("is_tnr", true)
        }
        fdActivity?.let { activity ->
            activity.loadAndLaunchModule(
                ConfigureConstant.Feature(activity).moduleBeauty,
                data,
                true,
                RequestCodeConstant.UPDATE_BEAUTY_PROFILE
            )
        }
    }

    /**
     * Each showExpand function sets the expandable layout, rotates its arrow (180 degrees when
     * open, 0 when closed), and marks the header as selected while open. Arrow 3 belongs to
     * concern, 4 to shipping, 2 to beauty profile and 1 to personal info.
     */
    private fun showExpandConcern(expand: Boolean) {
        layoutBeautyConcernExpand?.setExpanded(expand)
        if (expand) {
            animateExpandArrow(imageExpandArrow3)
        } else {
            animateCollapseArrow(imageExpandArrow3)
        }
        layoutBeautyConcern?.isSelected = expand
    }

    private fun showExpandShipping(expand: Boolean) {
        layoutShippingExpand?.setExpanded(expand)
        if (expand) {
            animateExpandArrow(imageExpandArrow4)
        } else {
            animateCollapseArrow(imageExpandArrow4)
        }
        layoutShipping?.isSelected = expand
    }

    private fun showExpandBeautyProfile(expand: Boolean) {
        layoutBeautyProfileExpand?.setExpanded(expand)
        if (expand) {
            animateExpandArrow(imageExpandArrow2)
        } else {
            animateCollapseArrow(imageExpandArrow2)
        }
        layoutBeautyProfile?.isSelected = expand
    }

    private fun showExpandPersonalInfo(expand: Boolean) {
        layoutPersonalExpand?.setExpanded(expand)
        if (expand) {
            animateExpandArrow(imageExpandArrow1)
        } else {
            animateCollapseArrow(imageExpandArrow1)
        }
        layoutPersonal?.isSelected = expand
    }

    /**
     * Skipped when the fragment is no longer added, because findNavController needs the fragment
     * attached to a navigation host. This can happen when a join result arrives late.
     */
    private fun goBack() {
        if (!isAdded) return
        findNavController().navigateUp()
    }

    /**
     * Binds one profile into three sections. Inside apply, plain user refers to the profile's
     * user, so the fragment field has to be set through this@SummaryFragment.
     */
    private fun bindingUserInfo(profile: Profile?) {
        profile?.apply {
            userProfile = this
            this@SummaryFragment.user = this.user

            // labels
            textEmail?.setTextOrDash(user.email)
            textDob?.setTextOrDash(convertDate(user.birthday ?: ""))
            textFullname?.setTextOrDash(user.name)
            textGender?.setTextOrDash(user.gender?.toCapitalizeWord())

            // personal info
            isPersonalInfoEmpty = user.email.isNullOrEmpty()
                    || user.birthday.isNullOrEmpty()
                    || user.name.isNullOrEmpty()
                    || user.gender.isNullOrEmpty()
            setupPersonalInfo(isPersonalInfoEmpty)

            // concern
            textHijab?.setTextOrDash(user.hijabString())
            // The concern flag is true if any one of the three concern strings is null or empty,
            // so all three must be filled to submit.
            isBeautyConcernEmpty = user.skinConcerns.isNullOrEmpty()
                    || user.bodyConcerns.isNullOrEmpty()
                    || user.hairConcerns.isNullOrEmpty()
            // Nulls become empty strings, so setupBeautyConcern can tell "none", "some" and "all"
            // apart by emptiness alone.
            setupBeautyConcern(
                user.skinConcerns.orEmpty(),
                user.bodyConcerns.orEmpty(),
                user.hairConcerns.orEmpty()
            )
            textSkinConcern?.setTextOrDash(user.skinConcerns.convertConcernInfo())
            textBodyConcern?.setTextOrDash(user.bodyConcerns.convertConcernInfo())
            textHairConcern?.setTextOrDash(user.hairConcerns.convertConcernInfo())

            // profiles
            isBeautyProfileEmpty = this.skinTypeName.isNullOrEmpty()
                    && this.skinToneName.isNullOrEmpty()
                    && this.skinUnderToneName.isNullOrEmpty()
                    && this.hairTypeName.isNullOrEmpty()
                    && this.hairColorName.isNullOrEmpty()
            setupBeautyProfile(isBeautyProfileEmpty)
            textSkinType?.setTextOrDash(this.skinTypeName)
            textSkinTone?.setTextOrDash(this.skinToneName)
            textSkinUndertone?.setTextOrDash(this.skinUnderToneName)
            textHairType?.setTextOrDash(this.hairTypeName)
            textHairColored?.setTextOrDash(this.hairColorName?.toCapitalizeWord())
        }
        // The address load follows a non-null profile and only runs while no address is shown. A
        // null profile shows the error view with a retry that reloads the profile.
        if (profile != null) {
            if (currentAddress == null) {
                loader(true, layoutLoader)
                tryReviewVm?.getListAddress()
            }
        } else {
            showContent(false)
        }
    }

    // Puts each comma-separated concern on its own line
    private fun String?.convertConcernInfo(): String = this?.replace(", ", "\n") ?: emptyString()

    /**
     * Example: personal false, profile false, concern false, address false gives true. Any single
     * true flag makes it false.
     */
    private fun isSubmitValidate(): Boolean {
        return !isPersonalInfoEmpty && !isBeautyProfileEmpty && !isBeautyConcernEmpty && !isAddressEmpty
    }

    /**
     * Rotates to an absolute 180 degrees, so repeated expand calls leave the arrow where it is
     * rather than spinning further.
     */
    private fun animateExpandArrow(arrowView: View?) {
        arrowView?.let {
            animatingArrow = true
            val rotation = ObjectAnimator.ofFloat(it, "rotation", 180f)
            rotation.duration = 300
            rotation.interpolator = DecelerateInterpolator()
            rotation.start()
        }
    }

    /**
     * Rotates back to an absolute 0 degrees, which mirrors animateExpandArrow.
     */
    private fun animateCollapseArrow(arrowView: View?) {
        arrowView?.let {
            animatingArrow = true
            val rotation = ObjectAnimator.ofFloat(it, "rotation", 0f)
            rotation.duration = 300
            rotation.interpolator = DecelerateInterpolator()
            rotation.start()
        }
    }

    /**
     * Handles results from screens reached through navigateForResult. Anything other than
     * RESULT_OK is ignored.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        when (result.requestCode) {
            RequestCodeConstant.EDIT_ADDRESS -> {
                // A single returned address is shown and the shipping section is opened.
                val payloadAddress = result.data?.getParcelable<Address>("address")
                if (payloadAddress != null) {
                    showExpandShipping(true)
                    showAddress(payloadAddress)
                } else {
                    // Without a single address, the updated list is searched for the currently
                    // shown id. If that address is no longer in the list, the section is left as
                    // it was.
                    val allData = result.data?.getParcelableArrayList<Address>("address_list")
                    allData?.let { list ->
                        val currentData = list.find { it.id == currentAddress?.id }
                        currentData?.let {
                            showAddress(currentData)
                        }
                    }
                }
            }

            RequestCodeConstant.ADD_ADDRESS -> {
                val data = result.data?.getParcelable<Address>("address")
                data?.let { dt ->
                    fdActivity?.showSnackBarMessageApp(
                        FDString.messageSuccessUpdateShippingInfo(), ResultType.SUCCESS
                    )
                    showExpandShipping(true)
                    showAddress(dt)
                }
            }

            // Only reopens the section and shows a message. It does not reload the profile, so the
            // displayed personal fields are not refreshed here.
            RequestCodeConstant.EDIT_PERSONALINFO -> {
                showExpandPersonalInfo(true)
                fdActivity?.showSnackBarMessageApp(
                    FDString.messageSuccessUpdatePersonalInfo(), ResultType.SUCCESS
                )
            }
        }
    }

    /**
     * Handles results from the beauty module launched by openBeautyProfile and openBeautyConcern.
     * Both cases reload the profile so the flags and texts are recomputed.
     */
    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        if (activityResult.resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            RequestCodeConstant.UPDATE_BEAUTY_PROFILE -> {
                showExpandBeautyProfile(true)
                val info = activityResult.data?.getStringExtra("reward_information")
                // A non-empty reward_information text replaces the default message. An empty
                // string falls back through ifEmpty, and a null one through the elvis operator.
                showSnackBarMessageApp(
                    info?.ifEmpty { FDString.messageSuccessUpdateBeautyProfile() }
                        ?: FDString.messageSuccessUpdateBeautyProfile(), ResultType.SUCCESS
                )
                loadAllDataUser()
            }
            RequestCodeConstant.UPDATE_BEAUTY_CONCERN -> {
                showExpandConcern(true)
                val info = activityResult.data?.getStringExtra("reward_information")
                showSnackBarMessageApp(
                    info?.ifEmpty { FDString.messageSuccessUpdateBeautyConcern() }
                        ?: FDString.messageSuccessUpdateBeautyConcern(), ResultType.SUCCESS
                )
                loadAllDataUser()
            }
        }
    }

    /**
     * Picks the address to show from the loaded list. If several entries are marked main, each is
     * shown in turn and the last one stays. If none is main, the first entry is used; for example,
     * in [A, B(main), C], B is shown.
     */
    private fun getMainAddress(data: List<Address>?) {
        data?.let { list ->
            if (list.isNotEmpty()) {
                var isMainExist = false
                list.forEach { addr ->
                    if (addr.main == true) {
                        isMainExist = true
                        showAddress(addr)
                    }
                }
                if (!isMainExist) {
                    showAddress(list[0])
                }
                isAddressEmpty = false
                setupShippingView(isAddressEmpty)
            } else {
                isAddressEmpty = true
                setupShippingView(isAddressEmpty)
            }
            // A non-empty list is also handed to authVm.insertAddress.
            if (list.isNotEmpty()) authVm?.insertAddress(list)
        }
        // Covers a null list, which skips the let block above, by marking shipping as empty.
        if (data.isNullOrEmpty()) {
            isAddressEmpty = true
            setupShippingView(isAddressEmpty)
        }
    }

    /**
     * Becomes the current address, which stops later loads from replacing it, and clears the
     * address flag. When main is null, the main tag keeps its previous visibility.
     */
    private fun showAddress(data: Address) {
        currentAddress = data
        addressId = data.id ?: 0
        textShipFullname?.text = data.fullname
        textShipPhone?.text = data.phone
        textShipAddress?.text = data.address
        data.main?.let { main ->
            if (main) {
                tagMainAddress?.visible()
            } else {
                tagMainAddress?.gone()
            }
        }
        isAddressEmpty = false
        setupShippingView(isAddressEmpty)
    }

    /**
     * Three states. When all three concerns are empty, the add button is shown. When some are
     * empty, the content and edit icon are shown without the verified icon. When all are filled,
     * the content, edit and verified icons are shown with the primary title color.
     */
    private fun setupBeautyConcern(
        skinConcerns: String,
        bodyConcerns: String,
        hairConcerns: String
    ) {
        if (skinConcerns.isEmpty() && bodyConcerns.isEmpty() && hairConcerns.isEmpty()) {
            // none is selected
            layoutConcernContent?.gone()
            buttonAddConcern?.visible()
            imageEditBeautyConcern?.gone()
            imageVerifiedConcern?.gone()
            fdActivity?.apply {
                textBeautyConcern?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.galtania.components.R.color.colorTextPrimary
                    )
                )
            }
        } else if (skinConcerns.isEmpty() || bodyConcerns.isEmpty() || hairConcerns.isEmpty()) {
            // not all selected
            layoutConcernContent?.visible()
            buttonAddConcern?.gone()
            imageEditBeautyConcern?.visible()
            imageVerifiedConcern?.gone()
            fdActivity?.apply {
                textBeautyConcern?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.galtania.components.R.color.colorTextPrimary
                    )
                )
            }
        } else {
            // all selected
            layoutConcernContent?.visible()
            buttonAddConcern?.gone()
            imageEditBeautyConcern?.visible()
            imageVerifiedConcern?.visible()
            fdActivity?.apply {
                textBeautyConcern?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.galtania.components.R.color.colorPrimary
                    )
                )
            }
        }
    }

    /**
     * When empty, only the add button is shown. Otherwise the content, edit and verified icons are
     * shown and the title uses the primary color.
     */
    private fun setupBeautyProfile(isBeautyProfileEmpty: Boolean) {
        layoutProfileContent?.visibility = if (isBeautyProfileEmpty) View.GONE else View.VISIBLE
        buttonAddBeautyProfile?.visibility =
            if (isBeautyProfileEmpty) View.VISIBLE else View.GONE
        imageEditBeautyProfile?.visibility = if (isBeautyProfileEmpty) View.GONE else View.VISIBLE
        imageVerifiedBeautyProfile?.visibility = if (isBeautyProfileEmpty) View.GONE else View.VISIBLE
        fdActivity?.apply {
            if (isBeautyProfileEmpty) {
                textBeautyProfile?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.galtania.components.R.color.colorTextPrimary
                    )
                )
            } else {
                textBeautyProfile?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.galtania.components.R.color.colorPrimary
                    )
                )
            }
        }
    }

    /**
     * Mirrors setupBeautyProfile for the shipping section, switching between the add-address
     * button and the address content.
     */
    private fun setupShippingView(isAddressEmpty: Boolean) {
        layoutShippingContent?.visibility = if (isAddressEmpty) View.GONE else View.VISIBLE
        buttonAddAddress?.visibility = if (isAddressEmpty) View.VISIBLE else View.GONE
        imageEditAddress?.visibility = if (isAddressEmpty) View.GONE else View.VISIBLE
        imageVerifiedShipping?.visibility = if (isAddressEmpty) View.GONE else View.VISIBLE
        fdActivity?.apply {
            if (isAddressEmpty) {
                textShipping?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.galtania.components.R.color.colorTextPrimary
                    )
                )
            } else {
                textShipping?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.galtania.components.R.color.colorPrimary
                    )
                )
            }
        }
    }

    /**
     * Only the verified icon and the title color change here; the personal fields themselves are
     * always shown.
     */
    private fun setupPersonalInfo(isPersonalEmpty: Boolean) {
        imageVerifiedPersonal?.visibility = if (isPersonalEmpty) View.GONE else View.VISIBLE
        fdActivity?.apply {
            if (isPersonalEmpty) {
                textPersonalInfo?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.galtania.components.R.color.colorTextPrimary
                    )
                )
            } else {
                textPersonalInfo?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.galtania.components.R.color.colorPrimary
                    )
                )
            }
        }
    }

    /**
     * Always hides the loader. When show is false, the error view is shown with the given meta,
     * and its retry action reloads the profile.
     */
    private fun showContent(show: Boolean, meta: MetaResponse? = null) {
        loader(false, layoutLoader)
        if (show) {
            viewError(false, layoutError)
        } else {
            viewError(true, layoutError, meta = meta) {
                loadAllDataUser()
            }
        }
    }
}
