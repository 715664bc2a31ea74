/*
 * Shows a user profile screen, either the signed-in user's own or another user's, and shows a
 * guest blocker instead of the content tabs when nobody is logged in. Navigation arguments and
 * preferences set isOwnUser and choose the id or username to load. setUpInitProcess then asks the
 * AuthViewModel held by MainActivity for the profile, and the observers send each result to the
 * error page, a snackbar or bindingUserInfo. bindingUserInfo fills the header and builds the four
 * content tabs once through initTab. The click handlers, the options menu and the report and block
 * dialogs all share activeUserId, user and profile, so they act only after a profile has arrived.
 * Follow results and RxBus events keep MainActivity's discover lists and the tab fragments in step
 * with changes made on this screen.
 */
package com.galtania.main.ui.profile

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fduser.AnalyticsClickOnFollow
import com.galtania.analytics.event.fduser.AnalyticsViewProfile
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.AddPostReferral
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.FollowReferral
import com.galtania.analytics.referral.fdbr.ShareReviewReferral
import com.galtania.analytics.referral.fdbr.completeprofile.PopupCompleteProfileReferral
import com.galtania.analytics.referral.fduser.CompleteProfileReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.enums.DataStateEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.eventbus.event.RefreshAccountStatus
import com.galtania.commons.eventbus.event.RefreshProfileUser
import com.galtania.commons.eventbus.event.UpdatePostProfile
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.replaceUsername
import com.galtania.commons.preference.Preferences
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdCircleImageView
import com.galtania.components.view.FdTabLayout
import com.galtania.components.view.ReadMoreTextView
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.fdbr.model.category.CategoryReview
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaBlock
import com.galtania.domainkmp.stringres.data.ctaBeautyId
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaEditProfile
import com.galtania.domainkmp.stringres.data.ctaFollow
import com.galtania.domainkmp.stringres.data.ctaFollowing
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaRegisterIdOrLogIn
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.dialogDescriptionReportUser
import com.galtania.domainkmp.stringres.data.dialogTitleCompleteProfile
import com.galtania.domainkmp.stringres.data.generalReadMore
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.messageSuccessUpdateProfile
import com.galtania.domainkmp.stringres.data.titleUserBlocked
import com.galtania.domainkmp.stringres.data.userDescriptionGuestUserProfile
import com.galtania.domainkmp.stringres.data.userFollowers
import com.galtania.domainkmp.stringres.data.userFollowing
import com.galtania.domainkmp.stringres.data.userLevelMember
import com.galtania.domainkmp.stringres.data.userPosts
import com.galtania.domainkmp.stringres.data.userReviews
import com.galtania.domainkmp.stringres.data.userTabPosts
import com.galtania.domainkmp.stringres.data.userTabReviews
import com.galtania.domainkmp.stringres.data.userTabTopics
import com.galtania.domainkmp.stringres.data.userTabTalks
import com.galtania.domainkmp.stringres.data.userTitleBio
import com.galtania.domainkmp.stringres.data.userTitleGuestUserProfile
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.BlockViewModel
import com.galtania.fdcore.business.viewmodel.FollowViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.ReportViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.bottom.profile.BottomCompleteMyProfileFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.helper.PercentageStatusHelper
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.setTextOrInvisible
import com.galtania.main.R
import com.galtania.fdcore.application.base.BaseTabAdapter
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.main.MainViewModel
import com.galtania.main.ui.profile.dialog.BeautyIDBottomSheetFragment
import com.galtania.main.ui.profile.dialog.SettingBottomSheetFragment
import com.galtania.main.ui.profile.post.PostFragment
import com.galtania.main.ui.profile.review.ReviewFragment
import com.galtania.main.ui.profile.talk.TalkFragment
import com.galtania.main.ui.profile.topic.TopicFragment
import com.google.android.material.appbar.AppBarLayout

import io.reactivex.disposables.Disposable

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements FdDialogInterface so that the report and block list built in initMenu calls back into
 * actionMenu and actionReport. Implements BackNavigationListener so that the edit-profile screen
 * returns its result to onNavigationResult.
 */
class ProfileFragment : FdFragment(R.layout.view_profile),
    FdDialogInterface, BackNavigationListener {
    /**
     * A userName argument means the screen was opened by username, and a userId above zero means
     * it was opened by id. When neither is present, the screen is the signed-in user's own profile
     * tab.
     */
    private val args: ProfileFragmentArgs by navArgs()

    private var shimmerProfile: ShimmerFrameLayout? = null
    private var appBarLayout: AppBarLayout? = null

    private var layoutProfile: LinearLayout? = null
    private var imageUserProfile: FdCircleImageView? = null
    private var labelName: TextView? = null
    private var labelLevel: View? = null
    private var beautyLevelText: TextView? = null
    private var beautyLevelIcon: ImageView? = null
    private var beautyLevelChevron: ImageView? = null
    private var labelLocationAge: TextView? = null

    private var buttonLogin: AppCompatButton? = null
    private var titleGuestBlocker: TextView? = null
    private var descriptionGuestBlocker: TextView? = null
    private var textBeautyId: TextView? = null

    private var titleBio: TextView? = null
    private var titleReview: TextView? = null
    private var titlePost: TextView? = null
    private var titleFollowing: TextView? = null
    private var titleFollowers: TextView? = null
    private var labelBio: ReadMoreTextView? = null

    private var containerFollowers: LinearLayout? = null
    private var containerFollowing: LinearLayout? = null
    private var labelNumOfFollower: TextView? = null
    private var labelNumOfFollowing: TextView? = null

    private var containerPost: LinearLayout? = null
    private var containerReview: LinearLayout? = null
    private var labelNumOfPosts: TextView? = null
    private var labelNumOfReviews: TextView? = null

    private var buttonEditOrFollowing: AppCompatButton? = null
    private var buttonUpdateBeautyId: LinearLayout? = null
    private var followVm: FollowViewModel? = null
    private var imageVerified: AppCompatImageView? = null
    private var reportVm: ReportViewModel? = null
    private var blockVm: BlockViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null
    /**
     * Id of the profile on screen. It stays 0 while another user is loaded by username only, until
     * the profile observer adopts data.id from the first successful response.
     */
    private var activeUserId = 0
    /**
     * Signed-in user id read from preferences. showUIAfterLogin reads it again on every resume, so
     * a login made elsewhere is picked up.
     */
    private var currentUserId = 0
    /**
     * Together with a null tabAdapter, this flag lets initTab fill the pager with fragments only
     * once per fragment instance.
     */
    private var isTabNotInitialize: Boolean = true
    /**
     * Set by defineOwnUser. It decides whether the main button edits or follows, whether the
     * setting item opens the settings sheet or the report and block list, and whether the
     * complete-profile sheet may appear.
     */
    private var isOwnUser: Boolean = true
    /**
     * Kept from onCreateOptionsMenu so later code can show or hide the setting and wishlist items.
     * While it is null, those updates do nothing.
     */
    private var menu: Menu? = null

    /**
     * Event-bus subscriptions. listener creates each one only while its field is null, and
     * onDestroy disposes them.
     */
    private var blockDisposable: Disposable? = null
    private var refreshProfileUser: Disposable? = null
    private var refreshAccountStatusDisposable: Disposable? = null
    /**
     * Page index passed to MainActivity.actionCompleteBeauty when the Beauty ID sheet asks to add
     * a Beauty ID.
     */
    private var beautyPage = 3

    private var pointuser: String = emptyString()
    private var leveluser: String = emptyString()
    /**
     * Latest user received by the user observer. A BlockedUserEvent sets it to null, after which
     * photo taps, follow taps and the QR entry do nothing.
     */
    private var user: User? = null
    /**
     * Last Profile passed to bindingUserInfo. The Beauty ID sheet and the block branch of
     * actionMenu need it to be non-null.
     */
    private var profile: Profile? = null
    private var postFragment: PostFragment? = null
    private var reviewFragment: ReviewFragment? = null
    private var talkFragment: TalkFragment? = null
    private var topicFragment: TopicFragment? = null
    private var tabAdapter: BaseTabAdapter? = null
    private var tabLayout: FdTabLayout? = null
    private var pager: ViewPager? = null
    private var errorProfile: ConstraintLayout? = null
    private var guestProfile: LinearLayout? = null
    /**
     * Makes the view-profile analytics event fire once per binding. It is cleared when the event
     * is sent and set back to true in onPause, so each return to the screen sends the event again
     * on the next bind.
     */
    private var isNeedHitMixPanelUser = true

    private var username: String = emptyString()
    private var otherUsername: String = emptyString()

    private var isCompleteBeautyId = true

    /**
     * Source of the complete-profile data that drives the bottom sheet. loadCompleteProfile starts
     * the load, and completeProfileFlow delivers the result.
     */
    private val ssoViewModel: SsoViewModel by viewModel()
    /**
     * The sheet that showBottomCompleteProfile is showing or last showed. Its isAdded and
     * isVisible are checked so a second sheet is not stacked on top.
     */
    private var dialogCompleteProfile: BottomCompleteMyProfileFragment? = null
    /**
     * Copies AuthViewModel.profileLoaded. Once it is true, showLoadingShimmer stops showing the
     * shimmer, even while a new request is loading.
     */
    private var isProfileLoad: Boolean = false
    /**
     * Set when the complete-profile sheet is shown. Only the sheet's own dismiss callback clears
     * it.
     */
    private var isDialogCompleteProfileShow: Boolean = false

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        followVm = ViewModelProvider(this).get(FollowViewModel::class.java)
        reportVm = ViewModelProvider(this).get(ReportViewModel::class.java)
        // BlockViewModel is created only when isBlockActive, so otherwise blockVm stays null and
        // the blockUser call in initMenu becomes a no-op.
        if (isBlockActive) {
            blockVm = ViewModelProvider(this).get(BlockViewModel::class.java)
        }
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)

        initValues(context)
    }

    /**
     * This method to get data from preferences and navigation arguments
     */
    private fun initValues(context: Context) {
        username = Preferences(context, "constPrefUserName").getString()
        currentUserId = Preferences(context, "constPrefUserId").getInt()
        // isOwnUser depends on currentUserId, so the preference read above must come first.
        isOwnUser = defineOwnUser(args.userName, args.userId, currentUserId)
        // otherUsername is the argument after replaceUsername, or empty when there is no result.
        // It becomes the toolbar title and the lookup key when no id was passed.
        otherUsername = args.userName.replaceUsername().orEmpty()
    }

    /**
     * A username argument decides first: the profile is the user's own only if that username
     * equals the activity's current username, and it is false when fdActivity is null. Without a
     * username, a logged-out state (currentUserId 0) is never the user's own, and an id argument
     * of 0 or one equal to the current id is. Example: with currentUserId 42, userId 0 or 42 gives
     * true and userId 7 gives false. With currentUserId 0, every id gives false.
     */
    private fun defineOwnUser(username: String?, userId: Int, currentUserId: Int): Boolean {
        if (username !== null) {
            return username == fdActivity?.username()
        }
        if (currentUserId == 0) return false

        return userId == 0 || userId == currentUserId
    }

    /**
     *  Mapping Layout here to bind data properly before being called
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // view is null before the layout exists. In that case every widget field stays null, and
        // the null-safe calls elsewhere skip the widgets.
        view?.apply {
            shimmerProfile = findViewById(R.id.shimmerLoader)
            appBarLayout = findViewById(R.id.appBarLayout)
            layoutProfile = findViewById(R.id.layoutProfile)
            tabLayout = findViewById(R.id.tabLayout)
            pager = findViewById(R.id.pager)
            errorProfile = findViewById(R.id.errorProfile)
            guestProfile = findViewById(R.id.guestProfile)
            buttonLogin = findViewById(R.id.buttonLoginOrSignUp)
            descriptionGuestBlocker = findViewById(R.id.descriptionGuestBlocker)
            titleGuestBlocker = findViewById(R.id.titleGuestBlocker)
            // The header widgets are looked up inside layoutProfile rather than the whole view, so
            // the layout must place them inside it.
            layoutProfile?.apply {

                imageUserProfile = findViewById(R.id.imageUserProfile)
                labelName = findViewById(R.id.labelName)
                labelLevel = findViewById(R.id.labelLevel)
                // The beauty level text, icon and chevron come from a layout in the components
                // module, so their ids are taken from that module's R class.
                beautyLevelText = findViewById(com.galtania.components.R.id.textBeautyLevel)
                beautyLevelIcon = findViewById(com.galtania.components.R.id.iconBeautyLevel)
                beautyLevelChevron = findViewById(com.galtania.components.R.id.chevron)
                labelLocationAge = findViewById(R.id.labelLocationAge)
                titleBio = findViewById(R.id.titleBio)
                titleReview = findViewById(R.id.titleReview)
                titlePost = findViewById(R.id.titlePost)
                titleFollowing = findViewById(R.id.titleFollowing)
                titleFollowers = findViewById(R.id.titleFollowers)
                labelBio = findViewById(R.id.labelBio)
                textBeautyId = findViewById(R.id.textBeautyId)

                containerFollowers = findViewById(R.id.containerFollowers)
                containerFollowing = findViewById(R.id.containerFollowing)
                labelNumOfFollower = findViewById(R.id.labelNumOfFollower)
                labelNumOfFollowing = findViewById(R.id.labelNumOfFollowing)

                containerPost = findViewById(R.id.containerPost)
                containerReview = findViewById(R.id.containerReview)
                labelNumOfPosts = findViewById(R.id.labelNumOfPosts)
                labelNumOfReviews = findViewById(R.id.labelNumOfReviews)

                buttonEditOrFollowing = findViewById(R.id.buttonEditOrFollowing)
                buttonUpdateBeautyId = findViewById(R.id.buttonUpdateBeautyId)

                imageVerified = findViewById(R.id.imageVerified)
            }
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        titleGuestBlocker?.text = FDString.userTitleGuestUserProfile()
        descriptionGuestBlocker?.text = FDString.userDescriptionGuestUserProfile()
        buttonLogin?.text = FDString.ctaRegisterIdOrLogIn()
        titleBio?.text = FDString.userTitleBio()
        titleFollowers?.text = FDString.userFollowers()
        titleFollowing?.text = FDString.userFollowing()
        titlePost?.text = FDString.userPosts()
        titleReview?.text = FDString.userReviews()
        textBeautyId?.text = FDString.ctaBeautyId()

        // layoutPageError must point at errorProfile, because every viewError call in this screen
        // passes layoutPageError.
        layoutPageError = errorProfile
        fdActivity?.apply {
            // When returning from the beauty level flow, the flag is cleared and the toolbar, back
            // button and bottom bar setup is skipped. setUpInitProcess checks the same flag, so
            // whichever method reads it first clears it.
            if (isBeautyLevelFlow) {
                isBeautyLevelFlow = false
                return
            }
            pageBottomLine(false)
            // Only the own-profile tab (the signed-in user, opened without a username) shows the
            // left toolbar title and the bottom bar. Any profile reached by navigation gets a back
            // button and hides the bottom bar.
            if (isOwnUser && args.userName == null) {
                titleToolbarLeft(true)
                pageBack(false)
                mainVm()?.bottomBar(true)
            } else {
                pageBack(true)
                mainVm()?.bottomBar(false)
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        setUpInitProcess()
    }

    /**
     * This method to check activity as the owner of user or not
     */
    private fun setUpInitProcess() {
        // FollowViewModel always gets the signed-in id as the active user, whichever profile is on
        // screen.
        followVm?.setActiveUser(currentUserId)

        // check activity is for own user or other user
        if (isOwnUser) {
            // The signed-in user's own profile always loads by the signed-in id.
            activeUserId = currentUserId
            authVm()?.profile(currentUserId)

            if (args.userName != null) {
                fdActivity?.apply {
                    // Returning from the beauty level flow skips the title and also skips the
                    // loadCompleteProfile call below.
                    if (isBeautyLevelFlow) {
                        isBeautyLevelFlow = false
                        return
                    }
                    pageTitle(otherUsername)
                }
            }
            // Complete-profile data is requested only for the own profile, and
            // showBottomCompleteProfile also rejects other users.
            loadCompleteProfile()
        } else {
            // for other user
            fdActivity?.pageTitle(
                title = otherUsername,
            )

            // Another user is loaded by id when one was passed. Otherwise it is loaded by
            // username, and activeUserId stays 0 until the profile observer fills it in.
            if (args.userId > 0) {
                activeUserId = args.userId
                authVm()?.profile(args.userId)
            } else {
                authVm()?.profile(otherUsername)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Re-arms the view-profile analytics event for the next bind after the screen resumes.
        isNeedHitMixPanelUser = true
    }

    override fun onResume() {
        super.onResume()

        // check if this page needs to refresh
        if (guestModeVm?.checkPageNeedRefresh()?.orFalse().orFalse()) {
            initProfileDetail()
        }

        // Refreshes the ids, the button and the menu for a user who may have logged in while this
        // screen was paused.
        showUIAfterLogin()
        // select tab review
        (fdActivityCastTo() as? MainActivity)?.apply {
            showToolbar(true)

            if (this@ProfileFragment.tabLayout?.isVisible == true) {
                // Jumps to the reviews tab when MainActivity recorded a review add and the tabs
                // are visible. typeResult is not cleared here; initTab clears it.
                if (typeResult in listOf("Add Review Service", "Add Review Product")) {
                    selectTabReview()
                }
            }
        }
    }

    /**
     *   Hide the error page and reload the profile
     */
    private fun loadAllDataForUser() {
        // The error page is hidden first because the user observer does not bind while
        // errorProfile is visible. Hiding it lets the fresh result bind.
        viewError(false, layoutPageError)
        (fdActivityCastTo() as? MainActivity)?.profileOnline()
    }

    /**
     *   Load complete profile user
     */
    private fun loadCompleteProfile() {
        ssoViewModel.loadCompleteProfile()
    }

    /**
     * This method to enable the options menu of this fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not called and the setting and wishlist items
        // never appear.
        setHasOptionsMenu(true)
    }

    /**
     * This method will select tab with position review
     */
    private fun selectTabReview() {
        // Index 1 is the reviews tab, given the order in which initTab adds its fragments: posts,
        // reviews, topics, talks.
        tabLayout?.apply {
            val tab = getTabAt(1)
            if (tab !== null) {
                selectTab(tab)
            }
        }
    }

    /**
     * This method will initialize the tabs of activity only once
     */
    private fun initTab(userId: Int, username: String?) {
        // Runs only on the first bind; later binds take the else branch.
        if (tabAdapter == null && isTabNotInitialize) {
            // Skipped while the fragment is not added. The flags stay unchanged, so a later bind
            // can try again.
            if (isAdded) {
                tabAdapter = BaseTabAdapter(childFragmentManager)
                if (tabAdapter?.count.orZero() == 0) {
                    postFragment = PostFragment.newInstance(
                        userId = userId,
                        isOwnUser = isOwnUser,
                        userName = username.orEmpty()
                    )
                    reviewFragment = ReviewFragment.newInstance(
                        userId = userId,
                        isOwnUser = isOwnUser,
                        userName = username.orEmpty()
                    )
                    // The topic and talk fragments receive userId and username exactly as passed,
                    // so the username may be null. The post and review fragments get an empty
                    // string instead.
                    topicFragment = TopicFragment().new(_userId = userId, _userName = username)
                    talkFragment = TalkFragment().new(userId, username)
                }
                // The order here sets the indices used by selectTabReview and setActiveTab: 0
                // posts, 1 reviews, 2 topics, 3 talks.
                postFragment?.let { tabAdapter?.addFragment(it, FDString.userTabPosts()) }
                reviewFragment?.let { tabAdapter?.addFragment(it, FDString.userTabReviews()) }
                topicFragment?.let { tabAdapter?.addFragment(it, FDString.userTabTopics()) }
                talkFragment?.let { tabAdapter?.addFragment(it, FDString.userTabTalks()) }

                pager?.apply {
                    adapter = tabAdapter
                    // A limit of 5 is higher than the four tabs, so the pager keeps every tab page
                    // alive while swiping.
                    offscreenPageLimit = 5
                    tabLayout?.setupWithViewPager(this)
                }
                isTabNotInitialize = false

                (fdActivityCastTo() as? MainActivity)?.let {
                    // Handles a review that was added before the tabs existed, then clears
                    // typeResult so onResume and later binds do not jump to the reviews tab again.
                    if (it.typeResult in listOf("Add Review Service", "Add Review Product")) {
                        selectTabReview()
                        it.typeResult = emptyString()
                    }
                }
            }
        } else {
            (fdActivityCastTo() as? MainActivity)?.apply {
                // On later binds, asks the posts list to reload through RxBus when MainActivity
                // flagged a change, then clears the flag so the reload happens once.
                if (this.isNeedUpdateListPostUser()) {
                    RxBus.publish(UpdatePostProfile())
                    this.setUpdateListPostUser(false)
                }
            }
        }
    }

    /**
     * This method to set state of button need to differ between other user and own user
     */
    private fun buttonState() {
        fdActivity?.let { context ->
            val primaryDark = ContextCompat.getColor(context, com.galtania.components.R.color.colorPrimaryDark)
            val white = ContextCompat.getColor(context, com.galtania.components.R.color.color000_grey)

            buttonEditOrFollowing?.let {
                // The own user always sees Edit Profile. For other users, a true follow flag shows
                // Following, unselected with primary dark text. A false or null flag, or a null
                // user, shows Follow, selected with color000_grey text.
                when {
                    isOwnUser -> {
                        it.isSelected = false
                        it.text = FDString.ctaEditProfile()
                        it.setTextColor(primaryDark)
                    }
                    user?.follow == true -> {
                        it.isSelected = false
                        it.text = FDString.ctaFollowing()
                        it.setTextColor(primaryDark)
                    }
                    else -> {
                        it.isSelected = true
                        it.text = FDString.ctaFollow()
                        it.setTextColor(white)
                    }
                }
            }
        }
    }

    /**
     * This method to sign listener
     */
    override fun listener() {
        super.listener()
        // Each RxBus subscription is created only while its field is null, so repeated listener
        // calls do not stack subscribers.
        if (isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java)
                .subscribe {
                    user = null
                }
        }
        // Opens the full image dialog only for a non-empty photo path of the bound user.
        imageUserProfile?.setOnClickListener { view ->
            user?.photo?.let { path ->
                if (path.isNotEmpty()) {
                    FdDialog.initDialogImage(view.context, path).show()
                }
            }
        }
        // errorRetry retries the profile request through AuthViewModel.profileRetry. The retry
        // button below instead reloads through MainActivity.profileOnline.
        errorRetry = {
            authVm()?.profileRetry()
        }
        errorProfile?.apply {
            val buttonTryAgain = findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
            buttonTryAgain?.setOnClickListener {
                loadAllDataForUser()
            }
        }
        // Guests get the login sheet. Logged-in users go to edit profile or toggle follow,
        // depending on isOwnUser.
        buttonEditOrFollowing?.setOnClickListener {
            if (checkUserIsLoggedIn()) {
                followUser()
            }
        }

        // The counter click handlers are attached here only for logged-in users, and onResume can
        // attach them later.
        if (guestModeVm?.isUserLoggedIn().orFalse()) {
            initProfileDetail()
        }
        // Opens the beauty level onboarding. bindingUserInfo makes this label unclickable for
        // other users.
        labelLevel?.setOnClickListener {
            navigate(directions = ProfileFragmentDirections.actionToBeautyLevelOnboarding())
        }
        buttonUpdateBeautyId?.setOnClickListener {
            showBeautyIDBottomSheet()
        }
        if (refreshProfileUser == null) {
            // A RefreshProfileUser event reloads the header, all four tabs and the
            // complete-profile data.
            refreshProfileUser = RxBus.listen(RefreshProfileUser::class.java)
                .subscribe {
                    refreshProfile()
                }
        }

        if (refreshAccountStatusDisposable == null) {
            // An account status change only reloads the complete-profile data, which can make the
            // sheet appear again.
            refreshAccountStatusDisposable = RxBus.listen(RefreshAccountStatus::class.java)
                .subscribe { loadCompleteProfile() }
        }
        // The guest blocker's button starts authentication with the other-profile login referral.
        buttonLogin?.setOnClickListener {
            fdActivity?.apply {
                guestModeVm?.navigateToAuth(
                    this,
                    LoginReferral.OtherProfile().key
                )
            }
        }
    }

    private fun refreshProfile() {
        loadAllDataForUser()
        // The tab fragments are still null if initTab has not run yet. In that case, only the
        // header and the complete-profile data reload.
        postFragment?.refresh()
        reviewFragment?.refresh()
        talkFragment?.refresh()
        topicFragment?.refresh()
        loadCompleteProfile()
    }

    /**
     *  Listener after login or profile detail
     */
    private fun initProfileDetail() {
        containerFollowers?.setOnClickListener {
            // Position 0 opens the followers list.
            followPage(activeUserId, user?.username.orEmpty(), 0)
        }
        containerFollowing?.setOnClickListener {
            // Position 1 opens the following list.
            followPage(activeUserId, user?.username.orEmpty(), 1)
        }
        // The reviews counter opens tab 1, and the posts counter below opens tab 0.
        containerReview?.setOnClickListener {
            setActiveTab(1)
        }
        containerPost?.setOnClickListener {
            setActiveTab(0)
        }
    }

    private fun setActiveTab(position: Int) {
        // The app bar is collapsed first so the chosen tab's content fills the screen. The tab
        // strip is scrolled separately so its indicator follows the pager.
        appBarLayout?.setExpanded(false)
        pager?.setCurrentItem(position, true)
        tabLayout?.setScrollPosition(position, 0f, true, true)
    }

    private fun followUser() {
        if (isOwnUser) {
            // The own user opens edit profile with EDIT_PROFILE as the request code, and
            // onNavigationResult handles its result.
            navigateForResult(RequestCodeConstant.EDIT_PROFILE, ProfileFragmentDirections.actionToEditProfile())
        } else {
            // Nothing happens while user or its follow flag is null. The request sends the
            // negation of the current flag: a follow flag of true sends follow(activeUserId,
            // false).
            user?.follow?.let {
                followVm?.follow(activeUserId, !it)

                // The activity's follow status is set before the server answers. The follow
                // observer later writes the server's value into the discover lists.
                fdActivity?.followStatus = !it

                (fdActivityCastTo() as? MainActivity)?.apply {
                    // Inside apply the discover item is the receiver, so user there is the item's
                    // user, and it is still the previous follow flag.
                    discoverData?.firstOrNull { it.user?.id == this@ProfileFragment.user?.id }
                        ?.apply { user?.follow = !it }
                }
                (fdActivityCastTo() as? MainActivity)?.apply {
                    discoverHashtagData?.firstOrNull { it.user?.id == this@ProfileFragment.user?.id }
                        ?.apply { this.user?.follow = !it }
                }

                // Analytics are sent only for a follow, not an unfollow. Here it holds the old
                // flag, so false means the user is now being followed.
                if (!it) {
                    AnalyticsModule.sendAnalytics(AnalyticsClickOnFollow(
                        user?.username.orEmpty(),
                        FollowReferral.Profile().key
                    ))
                }
            }
        }
    }

    /**
     * This method to sign observer to broadcast result of each process
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Keeps isProfileLoad in step with the view model; showLoadingShimmer reads it.
        authVm()?.profileLoaded?.observeFreshly(viewLifecycleOwner, { loaded ->
            isProfileLoad = loaded
        })

        followVm?.follow?.observeFreshly(viewLifecycleOwner, {
            // On error, the message is shown as a snackbar, with the generic text when the message
            // is empty, and the rest of the handler is skipped.
            if (it.meta.isError(
                    function = {
                        val errorMessage = if (it.isEmpty()) {
                            FDString.generalSomethingWentWrong()
                        } else {
                            it
                        }
                        fdActivity?.showSnackBarMessageApp(errorMessage, ResultType.ERROR)
                    }
                )
            ) return@observeFreshly
            // On success, the first matching entry in the discover list and the first in the
            // hashtag list take the follow value that the server returned for that id.
            it.payload?.data?.let { data ->
                (fdActivityCastTo() as? MainActivity)?.apply {
                    discoverData?.firstOrNull {
                        it.user?.id == data.id
                    }?.apply {
                        user?.follow = data.follow
                    }
                }
                (fdActivityCastTo() as? MainActivity)?.apply {
                    discoverHashtagData?.firstOrNull {
                        it.user?.id == data.id
                    }?.apply {
                        user?.follow = data.follow
                    }
                }
            }
        })

        authVm()?.user?.observeFreshly(viewLifecycleOwner, { result ->
            result?.let { profile ->
                if (args.userName == null && isOwnUser) {
                    activeUserId = currentUserId
                }
                user = profile.user
                // Results for a different user id are stored in user but not bound. Binding also
                // waits while the error page is visible or while userId is 0.
                if (profile.user.id == activeUserId) {
                    if (errorProfile?.visibility != View.VISIBLE && profile.user.userId != 0) {
                        bindingUserInfo(profile, activity)
                    }
                }
                (fdActivityCastTo() as? MainActivity)?.apply {
                    discoverData?.firstOrNull { it.user?.id == profile.user.id }
                        ?.apply { user?.follow = profile.user.follow }
                }

                (fdActivityCastTo() as? MainActivity)?.apply {
                    discoverHashtagData?.firstOrNull { it.user?.id == profile.user.id }
                        ?.apply { user?.follow = profile.user.follow }
                }

                // && binds tighter than ||, so the first branch runs when resource is non-null and
                // is none of the listed sources, or whenever state is non-null. Otherwise, the
                // profile is refreshed online right away.
                if (profile.user.resource != UserSourceEnum.FOLLOW_LIST
                    && profile.user.resource != UserSourceEnum.PROFILE_POST_LIST
                    && profile.user.resource != UserSourceEnum.TALK_LIST
                    && profile.user.resource != UserSourceEnum.SEARCH
                    && profile.user.resource != UserSourceEnum.NOTIFICATION
                    && profile.user.resource != UserSourceEnum.REVIEW_DETAIL
                    && profile.user.resource != null || profile.user.state != null
                ) {
                    // Data in the NEED_UPDATE state triggers an online refresh. It is delayed 2500
                    // ms when the shown id is the signed-in id, and starts immediately otherwise.
                    if (profile.user.state == DataStateEnum.NEED_UPDATE) {
                        val delay = if (activeUserId == currentUserId) {
                            2500L
                        } else {
                            0L
                        }
                        Handler().postDelayed({
                            (fdActivityCastTo() as? MainActivity)?.profileOnline()
                        }, delay)
                    }
                } else {
                    (fdActivityCastTo() as? MainActivity)?.profileOnline()
                }
            }
        })

        authVm()?.profile?.observeFreshly(viewLifecycleOwner, { result ->
            showLoadingShimmer(result.status?.isLoading() == true)
            if (result.meta.isError(function = {
                    val responseHttpError = result?.meta
                    val typeCode = responseHttpError?.code
                    if (responseHttpError != null && typeCode != null && typeCode == -1) {
                        fdActivity?.pageTitle(title = FDString.titleUserBlocked())
                        menu?.findItem(R.id.setting)?.isVisible = false
                        menu?.findItem(R.id.wishlist)?.isVisible = false
                        viewError(true, layoutPageError, false, result.meta)
                    } else { // from network without data in local
                        // If the stored user has no ageRange, the full error page is shown.
                        // Otherwise the existing data stays on screen and only a snackbar reports
                        // the failure.
                        if (user?.ageRange.isNullOrEmpty()) { // data null or empty
                            viewError(true, layoutPageError)
                        } else {
                            val errorMessage = if (it.isEmpty()) {
                                FDString.generalSomethingWentWrong()
                            } else {
                                it
                            }
                            showSnackBarMessageApp(errorMessage, ResultType.ERROR)
                        }
                    }
                })
            ) return@observeFreshly
            result.payload?.data?.let { data ->
                if (activeUserId == 0) {
                    authVm()?.profile(data.id)
                    activeUserId = data.id
                }
                // Marks the profile as loaded, which stops later shimmers, then passes the data to
                // insertUser.
                authVm()?.profileLoaded(true)
                authVm()?.insertUser(data)
            }
        })

        ssoViewModel.completeProfileFlow.observeIn(this, action = { data ->
            if (data is FDSuccess) {
                data.payload.data?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        showBottomCompleteProfile(it)
                    }
                }
            }
        })

        reportVm?.reportUser?.observeFreshly(viewLifecycleOwner, Observer {
            // While loading, the loader is toggled. A success shows a confirmation prompt, and any
            // other state shows a generic error snackbar.
            if (it is FDLoading) {
                loader(it.isLoading)
            } else if (it is FDSuccess) {
                FdDialog.prompt(
                    context = activity,
                    description = FDString.dialogDescriptionReportUser(),
                    positive = FDString.ctaOk(),
                ).show()
            } else {
                fdActivity?.showSnackBarMessageApp(FDString.generalSomethingWentWrong(), ResultType.ERROR)
            }
        })
    }

    private fun followPage(userId: Int, username: String, position: Int) {
        // Passes the shown user's following and follower totals, which fall back through orZero
        // when user is null, plus the starting list position.
        val action = ProfileFragmentDirections.actionToFollow(
            userId,
            username,
            user?.totalFollowing.orZero(),
            user?.totalFollower.orZero(),
            position
        )
        navigate(directions = action)
    }

    private fun wishlistPage(userId: Int, username: String) {
        // Opens the wishlist of the shown user from the options menu.
        val action = ProfileFragmentDirections.actionToWishlist(userId, username)
        navigate(directions = action)
    }

    /**
     * This method to assign data on the widget of layout
     */
    private fun bindingUserInfo(user: Profile, context: Context) {
        // Stored for the Beauty ID sheet and for the block check in actionMenu.
        profile = user
        with(user.user) {
            // An empty ageRange is treated as incomplete data and keeps the shimmer showing,
            // unless the profile is already marked as loaded.
            showLoadingShimmer(ageRange.isNullOrEmpty())
            // The referral comes from the navigation argument when it is non-empty, and from
            // MainActivity otherwise.
            if (!username.isNullOrEmpty() && isNeedHitMixPanelUser) {
                isNeedHitMixPanelUser = false
                val referral = if (!args.referral.isNullOrEmpty()) {
                    args.referral
                } else {
                    (fdActivityCastTo() as? MainActivity)?.getReferralMain()
                }
                AnalyticsModule.sendAnalytics(AnalyticsViewProfile(
                    fdActivity?.username().orEmpty(),
                    this.username.orEmpty(),
                    referral.orEmpty()
                ))
            }
            labelName?.setTextOrDash(name)

            labelLocationAge?.setTextOrInvisible(locationNameAge())
            // The level text is the member template filled with level through FDString.replace.
            // When level is null, null is passed instead.
            beautyLevelText?.setTextOrInvisible(
                level?.let {
                    FDString.replace(
                        FDString.userLevelMember(),
                        it
                    )
                }
            )
            beautyLevelIcon?.let {
                Glide.with(context)
                    .load(levelImage)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)
            }
            imageVerified?.setVisibility(if (verified == true) View.VISIBLE else View.GONE)
            // For other users, the beauty level is not tappable and has no chevron. Nothing in
            // this method turns them back on for the own profile.
            if (!isOwnUser) {
                labelLevel?.isClickable = false
                beautyLevelChevron?.gone()
            }

            // A non-empty bio shows collapsed to two lines with a read-more link that covers the
            // whole text. An empty or null bio hides both the title and the text.
            if (!bio.isNullOrEmpty()) {
                titleBio?.visible()
                labelBio?.apply {
                    setupReadMore(
                        fullText = bio.orEmpty(),
                        isCollapse = true,
                        readMoreText = FDString.generalReadMore(),
                        maxLine = 2,
                        clickableAreaType = ClickableAreaEnum.ALL,
                        colorReadMore = ContextCompat.getColor(context, com.galtania.components.R.color.colorPrimaryDark)
                    )
                    visible()
                }
            } else {
                titleBio?.gone()
                labelBio?.gone()
            }

            labelNumOfFollower?.text = totalFollowerFormat()
            labelNumOfFollowing?.text = totalFollowingFormat()
            labelNumOfPosts?.text = totalPostFormat()
            labelNumOfReviews?.text = totalReviewFormat()

            fdActivity?.apply {
                imageUserProfile?.imageCircle(
                    photo, this,
                    placeHolderImage = com.galtania.components.R.drawable.ic_new_image_profile
                )
            }

            buttonState()
            // Only the own profile signs the campaign code and pushes the user data to
            // MainActivity.
            if (isOwnUser) {
                fdActivity?.signCampaign(codeCampaign)
                (fdActivityCastTo() as? MainActivity)?.let { activity ->
                    activity.updateUserData(this)
                }
            }

            level?.let { leveluser = it }
            pointuser = totalPointFormat()

            // Called on every bind. initTab builds the tabs on the first call and afterwards only
            // triggers the post refresh.
            initTab(id, username)
        }
    }

    /**
     * This method to hide UI elements based on user state
     */
    private fun showUIAfterLogin() {
        // Guests keep the guest blocker; the rest of this method runs only for logged-in users.
        if (guestModeVm?.isUserLoggedIn().orFalse().not()) {
            return
        }
        guestProfile?.gone()
        tabLayout?.visible()
        pager?.visible()
        context?.let {
            // Preferences are read again so currentUserId and isOwnUser reflect a login made while
            // the screen was away.
            initValues(it)
            buttonState()
            // The setting item is hidden when the screen was opened by username with the signed-in
            // id. Since this point is reached only when logged in, the wishlist item becomes
            // visible.
            val hideSettingMenuForOtherUser = args.userName != null && args.userId == currentUserId
            menu?.findItem(R.id.setting)?.isVisible = !hideSettingMenuForOtherUser
            menu?.findItem(R.id.wishlist)?.isVisible = guestModeVm?.isUserLoggedIn().orFalse()
        }
    }

    /**
     * For guests, shows the login sheet and returns false. Returns true when logged in, and also
     * when guestModeVm is null.
     */
    private fun checkUserIsLoggedIn(): Boolean {
        guestModeVm?.let {
            if (!it.isUserLoggedIn()) {
                val bottomGuestLoginFragment = BottomGuestLoginFragment.newInstance({
                    fdActivity?.apply {
                        guestModeVm?.navigateToAuth(
                            this,
                            LoginReferral.OtherProfile().key
                        )
                    }
                })
                bottomGuestLoginFragment.show(
                    childFragmentManager,
                    BottomGuestLoginFragment::class.java.simpleName
                )
                return false
            }
            return true
        }
        return true
    }

    /**
     * This dialog will show where the user not yet completed profiled
     */
    fun showBottomCompleteProfile(completeProfile: CompleteProfile?) {
        // The guards run in order: no data, not the own user, a sheet already flagged, a sheet
        // already added, a profile at 100 percent, or a sheet already visible. Any one of them
        // stops the sheet from showing.
        if (completeProfile == null) return

        // percentage is the second component of the result of getInfoCompleteProfile.
        PercentageStatusHelper(completeProfile).getInfoCompleteProfile().let { (_, percentage) ->
            if (!isOwnUser) return

            val isDialogShow = isDialogCompleteProfileShow
            if (isDialogShow) return

            val isDialogVisible = dialogCompleteProfile?.isAdded.orFalse()
            if (isDialogVisible) return

            if (percentage == 100) return

            val isBottomSheetVisible = dialogCompleteProfile?.isVisible.orFalse()
            if (isBottomSheetVisible) return

            dialogCompleteProfile = BottomCompleteMyProfileFragment(
                PopupCompleteProfileReferral.Profile().key,
                FDString.dialogTitleCompleteProfile(),
                percentage
            ) {
                isDialogCompleteProfileShow = false
            }.apply {
                // The flag is set before show, so a second result arriving in the meantime returns
                // early. The sheet's callback clears the flag.
                isDialogCompleteProfileShow = true
                show(
                    this@ProfileFragment.parentFragmentManager,
                    "BottomCompleteMyProfileFragment"
                )
            }
        }
    }

    /**
     * Returns null when the host is not MainActivity. In that case every profile request, and
     * every profile observer registered through it, is skipped.
     */
    fun authVm(): AuthViewModel? {
        return (fdActivityCastTo() as? MainActivity)?.authVm
    }

    private fun mainVm(): MainViewModel? {
        return (fdActivityCastTo() as? MainActivity)?.mainVm
    }

    fun navigateFeed(
        userId: Int,
        position: Int,
        nextId: Int?,
        notLastPage: Boolean,
        visiblePostItems: Set<Int>
    ) {
        // Falls back to the signed-in username on the own-profile tab.
        val userName: String? = if (args.userName == null) {
            fdActivity?.username()
        } else {
            args.userName
        }
        // visiblePostItems is flattened with joinToString's default separator, so {3, 8} becomes
        // "3, 8". followState is the shown user's current follow flag.
        navigate(
            directions = ProfileFragmentDirections.actionToFeedProfile(
                nextId = nextId.orZero(),
                notLastPage = notLastPage,
                visiblePostItems = visiblePostItems.joinToString(transform = Int::toString),
                position = position,
                userId = userId,
                userName = userName,
                followState = user?.follow.orFalse()
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)

        // The setting item is visible only to a logged-in user, unless the screen was opened by
        // username with the signed-in id. Example: userName set and userId 42 with currentUserId
        // 42 hides it.
        val hideSettingMenuForOtherUser = args.userName != null && args.userId == currentUserId
        menu.findItem(R.id.setting)?.isVisible =
            !hideSettingMenuForOtherUser && guestModeVm?.isUserLoggedIn().orFalse()
        menu.findItem(R.id.wishlist)?.isVisible = guestModeVm?.isUserLoggedIn().orFalse()
        // Saved so showUIAfterLogin and the blocked-user error handling can change these items
        // later.
        this.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.setting -> onSettingButtonClicked()
            // The wishlist opens for activeUserId, which is still 0 while a username-only profile
            // has not loaded.
            R.id.wishlist -> wishlistPage(activeUserId, user?.username.orEmpty())
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSettingButtonClicked() {
        // The own user gets the settings sheet. Other users get the report and block list, with
        // the shown user's userId as both owner and content id.
        if (isOwnUser) {
            showSettingBottomSheet()
        } else {
            initMenu(
                ownerId = user?.userId.orZero(),
                contentId = user?.userId.orZero(),
                context = fdActivity,
                typeContent = "user",
                typeAction = null,
                uuid = emptyString(),
                dialogImplementInterface = this
            )
        }
    }

    private fun showSettingBottomSheet() {
        // Each sheet entry navigates somewhere. The QR entry works only on the own-profile tab,
        // because showQr checks for that.
        SettingBottomSheetFragment(
            navigateQR = { showQr() },
            navigateInviteFriend = { navigate(com.galtania.fdcore.R.id.navigationInvite) },
            navigateSettings = { navigate(com.galtania.fdcore.R.id.navigationSetting) },
            navigateSupport = { navigate(com.galtania.fdcore.R.id.navigationSupport) },
        ).show(childFragmentManager, "SettingBottomSheetFragment")
    }

    private fun showBeautyIDBottomSheet() {
        // Nothing opens before a profile is bound. Adding a Beauty ID goes through MainActivity
        // with beautyPage and the profile referral.
        profile?.let {
            BeautyIDBottomSheetFragment.newInstance(
                profile = it,
                isOwenUser = isOwnUser,
                actionEdit = {
                    navigate(com.galtania.fdcore.R.id.navigationEditBeautyId)
                },
                actionAddBeautyId = {
                    (activity as? MainActivity)?.actionCompleteBeauty(
                        beautyPage,
                        CompleteProfileReferral.Profile().key
                    )
                }
            ).show(childFragmentManager, "BeautyIDBottomSheetFragment")
        }
    }

    private fun showQr() {
        // The QR page opens only on the own-profile tab (no username argument), and only after
        // user has loaded.
        if (args.userName == null) {
            user?.let {
                navigate(
                    directions = ProfileFragmentDirections.actionToQRPage(
                        Qr(
                            email = it.email,
                            username = it.username,
                            phone = it.phone
                        )
                    )
                )
            }
        }
    }

    fun addPost() {
        // Opens the add flow for a post, with ADD_POST_PROFILE as the request code and the profile
        // referral.
        fdActivity?.goToModuleAdd(RequestCodeConstant.ADD_POST_PROFILE, "Post", referral = AddPostReferral.Profile().key)
    }

    fun addReview(addType: String) {
        // addType is passed through unchanged as the add type, with ADD_REVIEW_PROFILE as the
        // request code.
        fdActivity?.goToModuleAdd(RequestCodeConstant.ADD_REVIEW_PROFILE, addType, referral = AddReviewReferral.Profile().key)
    }

    private fun showLoadingShimmer(isShow: Boolean) {
        // The shimmer shows only before the first loaded profile. Otherwise the app bar shows, and
        // below it either the pager appears for logged-in users or the guest blocker appears for
        // guests.
        if (isShow && !isProfileLoad) {
            shimmerProfile?.visible()
            appBarLayout?.gone()
            pager?.gone()
            guestProfile?.gone()
        } else {
            shimmerProfile?.gone()
            appBarLayout?.visible()
            if (guestModeVm?.isUserLoggedIn().orFalse()) {
                pager?.visible()
            } else {
                guestProfile?.visible()
            }
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Only a successful edit-profile result triggers the work below: the profile reloads by
        // the signed-in id, the complete-profile data reloads, and a success message is shown.
        if (result.resultCode != RESULT_OK) return

        if (result.requestCode == RequestCodeConstant.EDIT_PROFILE) {
            authVm()?.profileOnline(currentUserId.toString())
            loadCompleteProfile()

            if (fdActivity != null) {
                showSnackBarMessageApp(
                    FDString.messageSuccessUpdateProfile(),
                    ResultType.SUCCESS,
                )
            }
        }
    }

    override fun onDestroy() {
        // The subscriptions live until the fragment itself is destroyed, which matches the null
        // checks in listener that create each one only once. blockDisposable exists only when
        // isBlockActive.
        if (isBlockActive) {
            blockDisposable?.let {
                if (!it.isDisposed) it.dispose()
            }
        }
        refreshProfileUser?.let {
            if (!it.isDisposed) it.dispose()
        }
        refreshAccountStatusDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        super.onDestroy()
    }

    override fun actionDelete(action: String, contentId: Int): String {
        // A user profile has no delete action here; the method always returns an empty string.
        return emptyString()
    }

    override fun actionReport(
        action: String,
        contentId: Int,
        type: String?,
        uuid: String
    ): String {
        // The action label is mapped to a report type through SourceConstant.reportType, and a
        // label with no entry sends nothing.
        SourceConstant.reportType[action]?.let { reportVm?.reportUser(contentId, it) }
        return emptyString()
    }

    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        // Block opens its dialog only when isBlockActive and a profile is bound. Cancel matches
        // neither branch and does nothing.
        if (action == FDString.ctaReport()) {
            dialogReport()?.show()
        } else if (action == FDString.ctaBlock() && isBlockActive && profile != null) {
            dialogBlock()?.show()
        }
        return emptyString()
    }

    override fun initMenu(
        ownerId: Int,
        contentId: Int,
        context: Context?,
        typeContent: String,
        typeAction: String?,
        uuid: String,
        dialogImplementInterface: FdDialogInterface
    ): Dialog? {
        // Nothing is built when context is null.
        context?.let { ctx ->
            initReportUserDialog(
                ctx,
                contentId,
                typeContent,
                dialogImplementInterface
            )

            if (isBlockActive) {
                // Confirming the block calls blockUser, then publishes BlockedUserEvent, which
                // also clears user here through the subscription set up in listener, and then
                // leaves the screen.
                initBlockUserDialog(ctx, typeContent) {
                    if (it == FDString.ctaBlock()) {
                        blockVm?.blockUser(
                            contentId,
                            fdActivity?.userId(),
                            user?.name,
                            user?.username,
                            user?.photo
                        )
                        RxBus.publish(BlockedUserEvent())
                        findNavController().navigateUp()
                    }
                }
            }
            // The menu entries are Report, then Block when blocking is active, then Cancel.
            val userFlagActions = mutableListOf<String>().apply {
                add(FDString.ctaReport())
                if (isBlockActive) {
                    add(FDString.ctaBlock())
                }
                add(FDString.ctaCancel())
            }

            fdActivity?.apply {
                // A choice in the list returns to actionMenu with the same content id and type.
                dialogMenu = FdDialog.list(ctx, userFlagActions, actionClickCallBack = {
                    actionMenu(it, contentId, typeContent)
                })
            }

            dialogMenu()?.show()
        }
        // Always returns null; the dialogs are shown as side effects.
        return null
    }

    fun navigateToShareReview(dataTypeReview: List<CategoryReview>, review: ReviewV2) {
        // The review is converted for sharing with the shown user attached.
        val review = review.mapForShareReview(user = user)
        // The variant type is the name of the first selected category, lowercased with the default
        // locale, or empty when no category is selected.
        val typeReview = dataTypeReview.find { it.isSelected }?.name.orEmpty()
            .lowercase(Locale.getDefault())
        navigate(
            directions = ProfileFragmentDirections.actionToShareReview(
                referral = ShareReviewReferral.Profile().key,
                review = review,
                variantType = typeReview
            )
        )
    }
}
