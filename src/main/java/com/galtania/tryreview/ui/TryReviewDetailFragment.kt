/*
 * Shows one try-and-review campaign, either straight from the navigation argument or, when that
 * argument has no name, after fetching it by id through TryReviewViewModel. The campaign is stored
 * in `data`, which setupDetail renders and which the analytics and navigation steps read. Tapping
 * join sends guests to a login sheet. For a logged-in user it loads the complete-profile state
 * through SsoViewModel: a 100% profile triggers a registration check whose success opens the
 * summary screen, and a lower score opens a complete-profile sheet. onResume repeats the profile
 * load when GuestModeViewModel reports that the page needs a refresh.
 */
package com.galtania.tryreview.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.analytics.event.fdbr.AnalyticsClickJoinTryReview
import com.galtania.analytics.event.fdbr.AnalyticsViewTryReviewDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.completeprofile.PopupCompleteProfileReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdImageLandscape
import com.galtania.components.view.FdTextView
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaJoinNow
import com.galtania.domainkmp.stringres.data.dialogMessageTnrCompleteProfile
import com.galtania.domainkmp.stringres.data.generalNoImageAvailable
import com.galtania.domainkmp.stringres.data.tnrCampaignClosed
import com.galtania.domainkmp.stringres.data.tnrFinished
import com.galtania.domainkmp.stringres.data.tnrMemberSign
import com.galtania.domainkmp.stringres.data.tnrOngoing
import com.galtania.domainkmp.stringres.data.tnrPeriod
import com.galtania.domainkmp.stringres.data.titleTnr
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.bottom.profile.BottomCompleteMyProfileFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.helper.PercentageStatusHelper
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.tryreview.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TryReviewDetailFragment :
    FdFragment(R.layout.view_tryreview_detail) {

    /**
     * Supplies the optional campaign in `data` and the analytics `referral` string.
     */
    private val args: TryReviewDetailFragmentArgs by navArgs()

    private var authVm: AuthViewModel? = null
    private var tryReviewVm: TryReviewViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null

    private var contentTnR: ConstraintLayout? = null
    private var loader: View? = null
    private var loaderDetailTnr : View? = null

    private var glide: RequestManager? = null

    private var layoutImage: RelativeLayout? = null
    private var containerMember: ConstraintLayout? = null
    private var layoutTagOngoing: RelativeLayout? = null
    private var layoutTagFinish: RelativeLayout? = null
    private var imageNoCampaign: ImageView? = null
    private var textTnrNoImage: FdTextView? = null
    private var buttonJoinNow: FdButton? = null
    private var textTag: FdTextView? = null
    private var textTitle: FdTextView? = null
    private var textPeriod: FdTextView? = null
    private var textMemberCount: FdTextView? = null
    private var textCampaignClosed: FdTextView? = null
    private var textMemberSign: FdTextView? = null
    private var textDesc: FdTextView? = null

    private var image: FdImageLandscape? = null

    private var referral: String? = null
    /**
     * Starts true and is cleared by sendAnalyticsTryReviewDetail, so the detail-view event is sent
     * at most once per fragment instance even though setupDetail can run twice.
     */
    private var callMixPanel = true
    /**
     * Holds the latest profile received from completeProfileFlow or passed to
     * showBottomCompleteProfile.
     */
    private var completeProfile: CompleteProfile? = null

    private val ssoViewModel by viewModel<SsoViewModel>()
    /**
     * Kept so showBottomCompleteProfile can see whether a sheet is already added or visible and
     * avoid showing a second one.
     */
    var dialogCompleteProfile: BottomCompleteMyProfileFragment? = null

    private var userEmail: String = emptyString()
    /**
     * The campaign being displayed; stays null until initUI copies a named argument or the
     * tryReview observer delivers a fetched item.
     */
    private var data: TryReview? = null

    /**
     * Read from preferences on every access; initProcess uses it to request the profile whose
     * email goes into the join analytics event.
     */
    private val userId: Int
        get() = Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt()

    override fun onStart() {
        super.onStart()
        // Turned on here and off in onStop, so the page-back state only holds while this fragment
        // is started.
        fdActivity?.pageBack(true)
    }

    override fun onStop() {
        super.onStop()
        fdActivity?.pageBack(false)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // View references stay null if the fragment has no view yet, so every later access uses
        // safe calls.
        view?.apply {
            contentTnR = findViewById(R.id.layoutContent)
            loader = findViewById(R.id.loader)
            loaderDetailTnr = findViewById(R.id.loaderDetailTnr)
            buttonJoinNow = findViewById(R.id.buttonJoinNow)

            layoutTagOngoing = findViewById(R.id.layoutTagOngoing)
            layoutTagFinish = findViewById(R.id.layoutTagFinish)
            image = findViewById(R.id.image)
            layoutImage = findViewById(R.id.layoutImage)
            imageNoCampaign = findViewById(R.id.imageNoCampaign)
            containerMember = findViewById(R.id.containerMember)

            textTag = findViewById(R.id.textTag)
            textTitle = findViewById(R.id.textTitle)
            textPeriod = findViewById(R.id.textPeriod)
            textMemberCount = findViewById(R.id.textMemberCount)
            textDesc = findViewById(R.id.textDesc)
            textTnrNoImage = findViewById(R.id.textTnrNoImage)
            textCampaignClosed = findViewById(R.id.textCampaignClosed)
            textMemberSign = findViewById(R.id.textMemberSign)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        glide = Glide.with(this)

        // All three view models come from this fragment's own ViewModelProvider, so their LiveData
        // lives as long as this fragment.
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]

        tryReviewVm = ViewModelProvider(this)[TryReviewViewModel::class.java]
        guestModeVm = ViewModelProvider(this)[GuestModeViewModel::class.java]

        referral = args.referral
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textTnrNoImage?.text = FDString.generalNoImageAvailable()
        textCampaignClosed?.text = FDString.tnrCampaignClosed()
        textMemberSign?.text = FDString.tnrMemberSign()
        buttonJoinNow?.text = FDString.ctaJoinNow()

        // Hands the generic page loader to the base class; the detail fetch uses loaderDetailTnr
        // instead.
        layoutPageLoader = loader

        val arg = args.data
        if (arg != null) {
            // An argument with an empty name counts as an id-only reference, so `data` stays null
            // and setupDetail hides the content until the fetched item arrives.
            if (arg.name.isEmpty())
                tryReviewVm?.getTryReviewDetail(arg.id)
            else {
                data = arg
            }

            // The page title is set only when an argument exists, whether it was used directly or
            // only for its id.
            fdActivity?.pageTitle(FDString.titleTnr())
        }

        // Shows the ongoing tag and the join button by default, but setupDetail hides the button
        // straight away and shows it again only once `data` reports an ongoing campaign.
        isOngoing(true)

        setupDetail()
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Fetches the profile so the authVm.user observer can fill userEmail before the join event
        // is sent.
        authVm?.profile(userId)
    }

    override fun listener() {
        super.listener()
        buttonJoinNow?.setOnClickListener {
            // A null guest-mode result counts as logged out through orFalse, so the login sheet is
            // shown.
            if (guestModeVm?.isUserLoggedIn().orFalse()) {
                loadCompleteProfile()
            } else {
                val dialog = BottomGuestLoginFragment.newInstance {
                    fdActivity?.let {
                        // The login sheet's callback starts the auth flow only while the fragment
                        // is still attached to an FdActivity.
                        guestModeVm?.navigateToAuth(it, LoginReferral.JoinTNRButton().key)
                    }
                }
                dialog.show(
                    childFragmentManager,
                    BottomGuestLoginFragment::class.java.simpleName
                )
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        authVm?.user?.observeFreshly(viewLifecycleOwner) {
            // Falls back to an empty string when either the user or the email is missing.
            userEmail = it?.user?.email ?: ""
        }

        tryReviewVm?.checkRegistered?.observeFreshly(viewLifecycleOwner) {
            loader(it.status.isLoading())

            // Disabling the button while the check is loading keeps repeated taps from starting
            // overlapping registration checks.
            buttonJoinNow?.isEnabled = !it.status.isLoading()

            when (it.status) {
                Status.SUCCESS -> {
                    // Success opens the summary screen only when a campaign is loaded; with `data`
                    // null nothing happens.
                    data?.let { tryReview -> navigateToSummary(tryReview) }
                }
                Status.ERROR_META -> showSnackBarMessageApp(
                    it.meta?.message ?: "",
                    ResultType.ERROR
                )
                Status.ERROR -> {
                    // The first lambda reruns the registration check for the current id. The
                    // second shows the first errorData info if present, otherwise the supplied
                    // message, and shows nothing when that message is empty.
                    it.meta.isError({
                        val id = data?.id
                        if (id != null) {
                            tryReviewVm?.checkRegistered(id)
                        }
                    },
                        { message ->
                            it.errorData?.getOrNull(0)?.info?.let { info ->
                                fdActivity?.showSnackBarMessageApp(info, ResultType.ERROR)
                            } ?: run {
                                if (message.isNotEmpty()) {
                                    fdActivity?.showSnackBarMessageApp(message, ResultType.ERROR)
                                }
                            }
                        })
                }
                else -> FdLogsUtils.d(it.status.toString())
            }
        }

        tryReviewVm?.tryReview?.observeFreshly(viewLifecycleOwner) {
            // The detail fetch drives its own loader, so the main page loader is unaffected.
            loader(it.status.isLoading(), loaderDetailTnr)
            buttonJoinNow?.isEnabled = !it.status.isLoading()

            when (it.status) {
                Status.SUCCESS -> {
                    // The payload is cast without a type check, so a payload of a different type
                    // would fail here at runtime.
                    val response = it.payload as PayloadResponse<TryReview>?
                    response?.load?.data?.let { item ->
                        if (data?.name.isNullOrBlank()) {
                            data = item
                            setupDetail()
                        }
                    }
                }
                Status.ERROR -> {
                    it.meta.isError({
                        tryReviewVm?.retryTryReviewDetail()
                    },
                        { message ->
                            it.errorData?.getOrNull(0)?.info?.let { info ->
                                fdActivity?.showSnackBarMessageApp(info, ResultType.ERROR)
                            } ?: run {
                                if (message.isNotEmpty()) {
                                    fdActivity?.showSnackBarMessageApp(message, ResultType.ERROR)
                                }
                            }
                        })
                }
                else -> FdLogsUtils.d(it.status.toString())
            }
        }

        // Only success and loading states are handled; any other result is ignored.
        ssoViewModel.completeProfileFlow.observeIn(viewLifecycleOwner) { res ->
            when (res) {
                is FDSuccess -> {
                    res.payload.data?.let { data ->
                        completeProfile = data

                        // The profile is saved through authVm before it is evaluated, so the
                        // stored copy is already current when the sheet or the registration check
                        // runs.
                        authVm?.insertCompleteProfile(data)
                        showStatusUser(data)
                    }
                }

                is FDLoading -> {
                    loader(res.isLoading)
                }
            }
        }
    }

    private fun showStatusUser(entity: CompleteProfile?) {
        entity?.let {
            // The second value of the returned pair is used as a completion percentage.
            val infoCompleteProfile = PercentageStatusHelper(it).getInfoCompleteProfile()

            // Only exactly 100 starts the registration check. For example, 80 falls through to the
            // complete-profile sheet, which shows 80 as its progress.
            if (infoCompleteProfile.second == 100) {
                val id = data?.id
                if (id != null) {
                    tryReviewVm?.checkRegistered(id)
                }
            } else {
                showBottomCompleteProfile(it)
            }
        }
    }

    private fun loadCompleteProfile() {
        ssoViewModel.loadCompleteProfile()
    }

    private fun showBottomCompleteProfile(data: CompleteProfile?) {
        // A null profile or a 100% score returns early, so the sheet is only offered for
        // incomplete profiles.
        if (data == null)
            return

        completeProfile = data
        val infoCompleteProfile = PercentageStatusHelper(data).getInfoCompleteProfile()

        if (infoCompleteProfile.second == 100) {
            return
        }

        // Stops the sheet from being stacked when a previous instance is still added or visible.
        if (dialogCompleteProfile?.isAdded.orFalse() || dialogCompleteProfile?.isVisible.orFalse())
            return

        // Created with an empty callback, so closing the sheet does not trigger anything in this
        // fragment.
        dialogCompleteProfile = BottomCompleteMyProfileFragment(
            PopupCompleteProfileReferral.TryAndReview().key,
            FDString.dialogMessageTnrCompleteProfile(),
            infoCompleteProfile.second,
            {
            }
        )

        // Shown on the parent fragment manager, unlike the guest login sheet, which uses
        // childFragmentManager.
        dialogCompleteProfile?.show(
            parentFragmentManager,
            "BottomCompleteMyProfileFragment"
        )
    }

    private fun sendAnalyticsTryReviewDetail(referral: String? = null) {
        data?.let {
            // The state label reflects isOngoing, and a missing referral is sent as an empty
            // string.
            val state = if (it.isOngoing) FDString.tnrOngoing() else FDString.tnrFinished()
            val title = data?.name ?: emptyString()
            val id = data?.id.toString()
            callMixPanel = false
            AnalyticsModule.sendAnalytics(AnalyticsViewTryReviewDetail(title, state, id, referral ?: ""))
        }
    }

    /**
     * Switches the tag and the join button together but leaves the member container as it is;
     * setupDetail also handles that container.
     */
    private fun isOngoing(isOngoing: Boolean) {
        if (isOngoing) {
            layoutTagOngoing?.visible()
            layoutTagFinish?.gone()
            buttonJoinNow?.visible()
        } else {
            layoutTagOngoing?.gone()
            layoutTagFinish?.visible()
            buttonJoinNow?.gone()
        }
    }

    /**
     * Runs from initUI and again when a fetched item arrives. Each run hides the content when the
     * name is null or empty and hides the join button before any data is checked.
     */
    private fun setupDetail() {
        contentTnR?.visibility = if (data?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        buttonJoinNow?.visibility = View.GONE

        fdActivity?.let { activity ->
            data?.let { data ->
                if (callMixPanel) sendAnalyticsTryReviewDetail(referral)

                val imageUrl = data.image
                image?.let {
                    glide?.imageFlat(
                        imageView = it,
                        url = imageUrl,
                        context = activity,
                        transform = CenterInside()
                    )
                }
                // The no-campaign placeholder image is loaded on every run, whether or not the
                // campaign has its own image.
                imageNoCampaign?.imageFlat(with(FDImageRes) { getImageURL(ImageResEnum.NO_CAMPAIGN) }, activity, transform = FitCenter())

                // The no-image layout appears only when the URL equals the empty string.
                if (data.image == emptyString()) {
                    layoutImage?.visible()
                } else {
                    layoutImage?.gone()
                }

                // Only an ongoing campaign shows the member count and the join button; a finished
                // one hides both and shows the finished tag.
                if(data.isOngoing) {
                    layoutTagOngoing?.visible()
                    layoutTagFinish?.gone()
                    containerMember?.visible()
                    buttonJoinNow?.visible()
                } else {
                    layoutTagOngoing?.gone()
                    layoutTagFinish?.visible()
                    containerMember?.gone()
                    buttonJoinNow?.gone()
                }

                textTag?.text = data.getClosingTime()
                textTitle?.text = data.name
                // The campaign period, formatted for its ongoing or finished state, is inserted
                // into the localized period template.
                textPeriod?.text = FDString.replace(
                    FDString.tnrPeriod(),
                    data.getPeriod(data.isOngoing)
                )
                textMemberCount?.text = data.getParticipant()
                textDesc?.text = data.desc
            }

        }
    }

    private fun navigateToSummary(tryReview: TryReview) {
        // The address and table-place resets run on an IO coroutine that the navigation below does
        // not wait for, so the summary screen may open before they finish.
        val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
        scope.launch {
            authVm?.resetAddress()?.await()
            tryReviewVm?.resetTablePlaces()?.await()
        }

        // The join event uses the email gathered by the user observer, which is still empty if the
        // profile has not arrived.
        if (fdActivity != null) {
            val title = data?.name ?: emptyString()
            AnalyticsModule.sendAnalytics(AnalyticsClickJoinTryReview(title, data?.id.toString(), userEmail, referral ?: ""))
        }

        // The summary screen receives the id and name of the campaign whose registration check
        // just succeeded.
        val directions = TryReviewDetailFragmentDirections.actionSummaryInfo(tryReview.id, tryReview.name)
        navigate(directions = directions)
    }

    override fun onResume() {
        super.onResume()

        // Returning to this page, for example after logging in from the guest sheet, reloads the
        // profile when the guest-mode view model asks for a refresh.
        if (guestModeVm?.checkPageNeedRefresh().orFalse()) {
            loadCompleteProfile()
        }
    }
}
