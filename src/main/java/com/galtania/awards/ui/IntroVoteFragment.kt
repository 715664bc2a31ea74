/*
 * Shows the intro screen for voting in one award category. Navigation arguments supply the
 * category id, name and referral, and the category detail is loaded through AwardsViewModel to
 * fill the banner, the title and the description. A category already voted on gets a dialog that
 * can't be cancelled and that leads back instead. Pressing start loads the user's complete-profile
 * data through SsoViewModel. A profile at 100 percent sends an analytics event and opens voting;
 * any other percentage opens a bottom sheet asking the user to finish the profile.
 */
package com.galtania.awards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdaward.AnalyticsClickJoinBOBASurvey
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.completeprofile.PopupCompleteProfileReferral
import com.galtania.awards.R
import com.galtania.awards.recipient.AwardsRecipient
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleHomeAwards
import com.galtania.domainkmp.stringres.data.ctaStartSurvey
import com.galtania.domainkmp.stringres.data.dialogTitleAlreadyVote
import com.galtania.domainkmp.stringres.data.dialogDescriptionAlreadyVote
import com.galtania.domainkmp.stringres.data.ctaIGotIt
import com.galtania.domainkmp.stringres.data.dialogTitleCompleteProfile
import com.galtania.domainkmp.stringres.data.dialogTitleExitSurvey
import com.galtania.domainkmp.stringres.data.dialogDescriptionExitSurvey
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.awardsHiUsername
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.bottom.profile.BottomCompleteMyProfileFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.helper.PercentageStatusHelper
import com.galtania.fdcore.util.view.imageFlat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lint suppression covers text assigned directly to views throughout the class, such as the
 * category name and award name.
 */
@SuppressLint("SetTextI18n")
class IntroVoteFragment : FdFragment(
    R.layout.view_intro_vote
) {

    // view model
    private val ssoViewModel: SsoViewModel by viewModel()
    /**
     * Created in initialize with a fragment-scoped ViewModelProvider; every call uses ?. so
     * nothing happens before initialize has run.
     */
    private var awardsVm: AwardsViewModel? = null
    private var authVM: AuthViewModel? = null
    /**
     * Kept so showBottomCompleteProfile can skip creating a second sheet while the current one is
     * still added or visible.
     */
    var dialogCompleteProfile: BottomCompleteMyProfileFragment? = null

    /**
     * View references filled by initiateUiComponent; they stay null if the view is missing, and
     * every use goes through ?. for that reason.
     */
    private var buttonStartSurvey: FdButton? = null
    private var imageBannerCategory: AppCompatImageView? = null
    private var textTitleIntro: FdTextView? = null
    private var textCategory: FdTextView? = null
    private var textDescIntroVote: FdTextView? = null
    private var layoutError: ConstraintLayout? = null
    private var containerIntro: ConstraintLayout? = null
    private var shimmerIntro: ShimmerFrameLayout? = null

    //state declaration
    private var categoryName: String = emptyString()
    private var categoryId: String = emptyString()
    /**
     * Taken from the navigation arguments and only forwarded as the referral of the join-survey
     * analytics event.
     */
    private var refferal: String = emptyString()
    private var isStartSurvey: Boolean = false
    /**
     * Set only when the loaded category has not been voted on; validateStatus reads its award and
     * category names for analytics.
     */
    private var categoryAward: CategoryAward? = null
    private var completeProfile: CompleteProfile? = null

    private val args: IntroVoteFragmentArgs by navArgs()

    override fun initialize(
        context: Context,
        savedInstanceState: Bundle?
    ) {
        // Without this the options menu callbacks are not invoked, so the close item and its exit
        // dialog would never appear.
        setHasOptionsMenu(true)
        // ViewModelProvider(this) scopes both view models to this fragment, not to the activity.
        authVM = ViewModelProvider(this)[AuthViewModel::class.java]
        awardsVm = ViewModelProvider(this)[AwardsViewModel::class.java]
        handleIntent()
    }

    /**
     * Copies the arguments into fields; categoryId and categoryName must be set here before initUI
     * and initProcess read them.
     */
    private fun handleIntent() {
        categoryId = args.categoryId
        categoryName = args.categoryName
        refferal = args.referral
    }

    /**
     * If the fragment has no view yet, no lookups happen and all view fields remain null.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            it.apply {
                buttonStartSurvey = findViewById(R.id.buttonStartSurvey)
                imageBannerCategory = findViewById(R.id.imageBannerCategory)
                textTitleIntro = findViewById(R.id.textTitleIntro)
                textCategory = findViewById(R.id.textCategory)
                textDescIntroVote = findViewById(R.id.textDescIntroVote)
                layoutError = findViewById(R.id.layoutError)
                shimmerIntro = findViewById(R.id.shimmerIntro)
                containerIntro = findViewById(R.id.containerIntro)
            }
        }
    }

    /**
     * pageTitle is called twice, so the category name from the arguments replaces the generic
     * awards title. When that name is empty, showCategoryDetail later sets the title from the
     * loaded detail.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.let {
            it.pageTitle(FDString.titleHomeAwards())
        }

        buttonStartSurvey?.text = FDString.ctaStartSurvey()
        fdActivity?.let {
            it.pageBack(false)
            it.pageTitle(categoryName)

        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The result is not returned here; it arrives through categoryDetail, observed in
        // observer.
        awardsVm?.getDetailCategory(categoryId)
    }

    override fun listener() {
        // Replaces the activity back action with a no-op, matching pageBack(false) in initUI;
        // leaving goes through the close menu item.
        fdActivity?.let {
            it.back = {
                // nothing to do
            }
        }
        // The click only starts a profile load. The decision to open voting or the profile sheet
        // is made later, when completeProfileFlow emits FDSuccess.
        buttonStartSurvey?.setOnClickListener {
            isStartSurvey = true
            ssoViewModel.loadCompleteProfile()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        awardsVm?.categoryDetail?.observeFreshly(viewLifecycleOwner, {
            // Runs on every emission, so the shimmer stops and the content returns for success and
            // for both error states.
            showShimmerIntro(it.status.isLoading())
            when (it.status) {
                Status.LOADING -> {
                    // nothing to do
                }
                Status.SUCCESS -> {
                    showCategoryDetail(it.payload?.data, activity)
                }
                // Shows the error layout with a retry that hides it and requests the same
                // categoryId again.
                Status.ERROR_META -> {
                    viewError(
                        true, layoutError, meta = it.meta, actionRetry = {
                            viewError(false, layoutError)
                            awardsVm?.getDetailCategory(categoryId)
                        }
                    )
                }
                Status.ERROR -> {
                    // For plain ERROR the error view is shown only if meta.isError runs its block;
                    // otherwise the emission changes nothing beyond the shimmer.
                    it.meta.isError { _ ->
                        viewError(
                            true, layoutError, meta = it.meta, actionRetry = {
                                viewError(false, layoutError)
                                awardsVm?.getDetailCategory(categoryId)
                            }
                        )
                    }
                }
                else -> {
                    // nothing to do
                }
            }

        })
        // complete profile
        ssoViewModel.completeProfileFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> {
                    // A success with null data is ignored, so no profile is stored and no
                    // navigation or sheet follows.
                    with(it.payload?.data) {
                        if (this != null) {
                            completeProfile = this
                            // The profile is stored in the field and passed to authVM before
                            // validateStatus decides what to show.
                            authVM?.insertCompleteProfile(completeProfile = this)
                            validateStatus(this)
                        }
                    }
                }
                is FDError -> fdActivity?.showSnackBarMessageApp(
                    it.meta.message,
                    ResultType.ERROR
                )
                else -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Only isVoted == true triggers the dialog. A null category falls into the else branch, where
     * the null-safe reads leave the texts and banner empty.
     */
    private fun showCategoryDetail(category: CategoryAward?, activity: FdActivity) {
        if (category?.isVoted == true) {
            showDialogPrompt(
                info = FDString.dialogTitleAlreadyVote(),
                message = FDString.dialogDescriptionAlreadyVote(),
                labelPossitive = FDString.ctaIGotIt(),
                labelNegative = null,
                actionPossitve = {
                    if (isAdded) {
                        // navigateUp runs only while the fragment is still added, since
                        // findNavController needs an attached fragment.
                        findNavController().navigateUp()
                        FdLogsUtils.log("action positif")
                    }
                },
                isCancelAble = false
            )
        } else {
            // A category that was already voted on never reaches this assignment.
            categoryAward = category
            if (categoryName.isEmpty()) {
                fdActivity?.let {
                    it.pageTitle(category?.categoryName)
                }
            }

            imageBannerCategory?.let {
                Glide.with(this)
                    .imageFlat(
                        it,
                        category?.categoryBanner.orEmpty(),
                        it.context,
                        false
                    )
            }
            textCategory?.text = category?.categoryName
            textDescIntroVote?.setDescIntro(
                activity.username().orEmpty(),
                category?.categoryDesc.orEmpty()
            )
            textTitleIntro?.text = category?.awardName.orEmpty()

            // Stores the category in AwardsRecipient for this fragment; validateStatus opens
            // voting only if it can read it back as non-null.
            AwardsRecipient.setCategoryAward.invoke(this, categoryAward)

        }
    }

    /**
     * Checks the profile completion reported by PercentageStatusHelper, whose Pair's second value
     * is the percentage.
     */
    private fun validateStatus(data: CompleteProfile) {
        // validate status complete profile
        val presentation = PercentageStatusHelper(data).getInfoCompleteProfile().second
        // Only exactly 100 counts as complete; for example, 99 goes to the bottom sheet.
        if (presentation == 100) {
            // Falls back to an empty string when the activity, the profile or the email is
            // missing.
            val email = fdActivity?.userProfile?.user?.email.orEmpty()
            val awardName = categoryAward?.awardName.orEmpty()
            val categoryName = categoryAward?.categoryName.orEmpty()
            AnalyticsModule.sendAnalytics(
                AnalyticsClickJoinBOBASurvey(
                    email = email,
                    awardName = awardName,
                    categoryName = categoryName,
                    referral = refferal
                )
            )
            // Navigation to voting is skipped if no category was stored, for example when start is
            // pressed before the detail has loaded.
            if (AwardsRecipient.getCategoryAward?.invoke(this) != null) {
                findNavController().navigate(com.galtania.fdcore.R.id.actionToVoting)
            }
        } else {
            showBottomCompleteProfile(data)
        }

    }


    private fun showBottomCompleteProfile(data: CompleteProfile?) {
        data?.let {
            completeProfile = it
            // check percentage
            val infoCompleteProfile =
                PercentageStatusHelper(it).getInfoCompleteProfile()
            val presentation = infoCompleteProfile.second
            // Repeats the completeness check, so a complete profile never opens the sheet even
            // when called from elsewhere.
            if (presentation == 100) return
            // Returns early while an earlier sheet is added or visible, so repeated start clicks
            // don't stack sheets.
            if (dialogCompleteProfile != null && dialogCompleteProfile?.isAdded == true) return
            if (dialogCompleteProfile != null && dialogCompleteProfile?.isVisible == true) return

            // show dialog complete profile
            dialogCompleteProfile = BottomCompleteMyProfileFragment(
                referrals = PopupCompleteProfileReferral.TryAndReview().key,
                messages = FDString.dialogTitleCompleteProfile(),
                percentages = presentation,
                dismissClick = {}
            )
            // Shown on the parent fragment manager with a fixed tag.
            dialogCompleteProfile?.show(
                parentFragmentManager,
                "BottomCompleteMyProfileFragment"
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vote, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item asks for confirmation; super's result is returned for every item,
        // close included.
        if (item.itemId == R.id.close) {
            if (fdActivity != null) {
                showDialogPrompt(
                    info = FDString.dialogTitleExitSurvey(),
                    message = FDString.dialogDescriptionExitSurvey(),
                    labelPossitive = FDString.ctaYes(),
                    labelNegative = FDString.ctaNo(),
                    actionPossitve = {
                        if (isAdded) {
                            findNavController().navigateUp()
                            FdLogsUtils.log("action positif")
                        }
                    }
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The shimmer and the intro container are mutually exclusive: while loading, the shimmer
     * animates and shows and the container is gone, and the reverse afterwards.
     */
    private fun showShimmerIntro(isShow: Boolean) {
        shimmerIntro?.apply {
            if (isShow) startShimmer() else stopShimmer()
            isVisible = isShow
        }
        containerIntro?.isGone = isShow
    }

    /**
     * Builds two lines: the greeting with the username put into the awardsHiUsername string, then
     * the category description parsed from HTML.
     */
    private fun TextView.setDescIntro(
        username: String,
        categoryDesc: String,
    ) {
        val married = SpannableStringBuilder.valueOf(
            FDString.replace(FDString.awardsHiUsername(), username)
        )
        // On Android the line.separator property is "\n", so the description starts on its own
        // line.
        married.append(System.getProperty("line.separator"))
        married.append(categoryDesc.fromHtml())
        text = married
    }

}
