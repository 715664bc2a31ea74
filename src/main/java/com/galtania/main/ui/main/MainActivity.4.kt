package com.galtania.main.ui.main

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.galtania.analytics.event.fdbr.AnalyticsClickClosePopupTryReview
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.event.fdbr.AnalyticsViewPopupTryReview
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdaward.IntroVoteReferral
import com.galtania.analytics.referral.fdbr.MainReferral
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.ReviewDetailReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.components.view.FdGroupBalloon
import com.galtania.domain.fdbr.model.banner.Banner
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.view.fadeIn
import com.galtania.fdcore.util.view.fadeOut
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.visible
import com.galtania.main.ui.home.HomeFragmentDirections
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class MainActivity : FdActivity() {
    private var bannerVm: BannerViewModel? = null
    private var shareVm: ShareViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null
    private var currentNavController: LiveData<NavController?>? = null
    private var navigationBottom: BottomNavigationView? = null
    private var layoutLoader: ConstraintLayout? = null
    private var isFABFetched = false
    private var isPopUpBannerFetched = false
    private var isNeedShowFab = false
    private var fabClose: AppCompatImageView? = null
    private var fabEventMain: FdGroupBalloon? = null
    private var imageXb: ImageView? = null
    private var banner: Banner? = null
    private var dialogPopUpNeedToShow = false
    private var dialogPopUpBanner: Dialog? = null
    private var isAfterReview = false
    private var userId = 0
    private var isActive = false
    private var isNeedCheckFromLocal = false
    private var isOpenShareLink = false
    private var isWaitingForOpenShareLink = false
    private var referralShareLink: String? = null

    /**
     * The FAB is hidden and nothing else happens when there is no image view or the activity is
     * already destroyed. Otherwise the view event is sent on every call, even when the FAB ends up
     * not shown.
     */
    private fun showFAB(banner: Banner) {
        if (imageXb == null || isDestroyed) {
            fabClose.fadeOut()
            fabEventMain.fadeOut()
            return
        }

        AnalyticsModule.sendAnalytics(AnalyticsViewBanner(banner.name.orEmpty(), banner.placement.orEmpty()))
        // This is set before the check below, so only the current destination decides visibility.
        // The FAB fades in only while the home destination is showing; isNeedShowFab stays true
        // either way.
        isNeedShowFab = true
        imageXb?.imageCircle(
            banner.image.orEmpty(),
            applicationContext,
            false,
            com.galtania.components.R.drawable.ic_error_image_circle,
        )
        if (isNeedShowFab && currentNavController?.value?.currentDestination?.id == com.galtania.fdcore.R.id.navigationHome) {
            fabClose.fadeIn()
            fabEventMain.fadeIn()
        }
        fabEventMain?.setOnClickListener {
            AnalyticsModule.sendAnalytics(
                AnalyticsViewBannerDetail(
                    banner.name.orEmpty(),
                    banner.placement.orEmpty()
                )
            )
            navigationDeeplinkBanner(banner, MainReferral.FloatingButton().key)
        }
        // This is set only after a banner has been applied, so getFABBanner keeps asking for the
        // placement until one arrives.
        isFABFetched = true
    }

    private fun showPopUpBanner(popUpBanner: Banner?) {
        // Only the first pop-up banner received is kept. Later calls reuse it, and the dialog is
        // built at most once.
        if (banner == null) {
            banner = popUpBanner
            if (!popUpBanner?.image.isNullOrEmpty() && dialogPopUpBanner == null) {
                dialogPopUpBanner =
                    banner?.let {
                        FdDialog.showPopUpBanner(
                            context = this,
                            imagePopUpBanner = it.image ?: emptyString(),
                            onContentClick = {
                                navigationDeeplinkBanner(banner = popUpBanner, IntroVoteReferral.PopUpBanner().key)
                            },
                            onCloseClick = {
                                val user = getUserProfile()?.user
                                AnalyticsModule.sendAnalytics(
                                    AnalyticsClickClosePopupTryReview(
                                        it.placement ?: emptyString(),
                                        it.name ?: emptyString(),
                                        user?.email ?: emptyString(),
                                    )
                                )
                            }
                        )
                    }
            }
        }

        // This is false while no dialog exists, because null is not equal to false. The request is
        // remembered, and the dialog is shown now only on the home destination.
        if (dialogPopUpBanner?.isShowing == false && !banner?.image.isNullOrEmpty()) {
            dialogPopUpNeedToShow = true
            if (currentNav == com.galtania.fdcore.R.id.navigationHome) {
                dialogPopUpShow()
            }
        }
    }

    private fun dialogPopUpShow() {
        if (dialogPopUpNeedToShow && banner != null) {
            dialogPopUpBanner?.show()
            val user = getUserProfile()?.user
            AnalyticsModule.sendAnalytics(
                AnalyticsViewPopupTryReview(
                    banner?.placement.orEmpty(),
                    banner?.name.orEmpty(),
                    user?.email.orEmpty(),
                )
            )
            // Clearing the flag means each request shows the dialog and sends the view event at
            // most once.
            dialogPopUpNeedToShow = false
        }
    }

    private fun getFABBanner() {
        if (!isFABFetched) {
            bannerVm?.getMultiObserveBannerPlacement("floating_button_apps")
        }
    }

    private fun getPopUpBanner() {
        if (!isPopUpBannerFetched) {
            // The flag is set before the request, unlike the FAB flag, so the pop-up placement is
            // requested at most once even if nothing comes back.
            isPopUpBannerFetched = true
            bannerVm?.getMultiObserveBannerPlacement("pop_up_banner")
        }
    }

    fun openShareUrl(code: String) {
        shareVm?.detailShare(code)
        layoutLoader?.visible()
    }

    private fun goToSharedPage(data: ShareUrl) {
        when (data.linkType) {
            "article" -> {
                val referral = if (referralShareLink == "fromigstory") {
                    ArticleDetailReferral.IgStory().key
                } else {
                    ArticleDetailReferral.ShareLink().key
                }
                goToModuleArticleDetail(
                    slug = data.objectId.toString(),
                    referral = referral,
                )

                // Clearing the intent data keeps this link from being acted on again from the same
                // intent.
                intent?.data = null
            }

            "review" -> {
                val action =
                    HomeFragmentDirections.actionToReview(
                        referral = ReviewDetailReferral.ShareLink().key,
                        productName = emptyString(),
                        reviewId = data.objectId,
                        lastPage = data.relatedId,
                    )
                currentNavController?.value?.navigate(action)
                intent?.data = null
            }

            "post" -> {
                // Guests get the login sheet instead. The intent data is left in place and no
                // navigation happens.
                if (guestModeVm?.isUserLoggedIn() == false) {
                    showBottomSheetLogin(
                        loginStsSubmitReferral = LoginReferral.URL().key,
                    )
                } else {
                    val action = HomeFragmentDirections.actionToPostDetail(
                        data.objectId
                    )
                    currentNavController?.value?.navigate(action)
                    intent?.data = null
                }
            }

            "product" -> {
                val action =
                    HomeFragmentDirections.actionToProductDetail(
                        referral = ProductDetailReferral.ShareLink().key,
                        idSlug = data.objectId,
                        data.objectSlug,
                    )
                currentNavController?.value?.navigate(action)
                intent?.data = null
            }

            "service" -> {
                val action = HomeFragmentDirections.actionToTreatmentDetail(
                    idSlug = data.objectSlug,
                    referral = TreatmentDetailReferral.URL().key,
                )
                currentNavController?.value?.navigate(action)
                intent?.data = null
            }

            else -> {
                // For an unknown link type nothing is opened. A pending wait for the share link
                // ends by loading the stored complete profile.
                isOpenShareLink = false
                if (isWaitingForOpenShareLink) {
                    isWaitingForOpenShareLink = false
                    loadCompleteProfileLocal()
                }
            }
        }
        // This runs after every branch and resets both share-link flags 500 ms later. The scope is
        // not tied to the activity lifecycle, so it still runs if the activity has finished.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            isOpenShareLink = false
            isWaitingForOpenShareLink = false
        }
    }

    private fun detailShare(code: String) {
        shareVm?.detailShare(code)
        layoutLoader?.visible()
    }

    private fun goToPlayStore() {
        val appPackageName = packageName
        // The market scheme needs an installed store app. Without one, ActivityNotFoundException
        // falls back to the web page for the same package.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    fun profileOnline() {
        authVm.profileOnline(userId().toString())
    }

    fun updateUserData(user: User) {
        setUser(user)
    }

    override fun onStop() {
        super.onStop()
        // The whole cache directory is deleted every time the activity stops, not only at exit.
        cacheDir.deleteRecursively()
        isNeedCheckFromLocal = true
        isActive = false
    }

    override fun onRestart() {
        super.onRestart()
        // isActive is set back to true only here, after a stop, and not on the first start.
        isActive = true
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The navigation controller handles Up first. Next comes the return path after a
                // review, which leaves the activity once no back stack is left. The stored back
                // callback runs last.
                if (onSupportNavigateUp()) {
                    onBackPressed()
                } else if (isAfterReview) {
                    if (isHasBackStack) {
                        currentNavController?.value?.navigateUp()
                    } else {
                        isAfterReview = false
                        finish()
                    }
                } else {
                    back?.invoke()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A tap outside the focused EditText drops its focus and closes the keyboard. The event is
        // still passed on to super, so the tapped view receives it too.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)

                // The raw screen coordinates of the touch are checked against the field's global
                // visible rectangle.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun loadCompleteProfile() {
        // The logged-in value is refreshed before it is read. A null view model counts as not
        // logged in, so no profile load happens.
        guestModeVm?.updateValueIsUserLoggedIn()
        if (guestModeVm?.isUserLoggedIn().orFalse()) {
            ssoViewModel.loadCompleteProfile()
        }
    }

    private fun loadCompleteProfileLocal() {
        authVm.getCompleteProfile(userId())
    }

    private var retrySessionExpired = false
    private fun retryStatusUserAfterSessionExpired() {
        // The retry runs only when the flag was set, and it clears the flag, so each set causes
        // one reload.
        if (retrySessionExpired) {
            loadCompleteProfile()
            retrySessionExpired = false
        }
    }

    private var completeProfile: CompleteProfile? = null

    fun actionCompleteBeauty(page: Int = 0, referral: String = "fromverifystep") {
        // A negative page is ignored: the video widget is kept and no module is launched.
        if (page >= 0) {
            destroyVideoWidget()
            val intent =
                Intent().apply {
                    putExtra("changeData", false)
                    putExtra("pageStep", page)
                    putExtra("referral", referral)
                }
            loadAndLaunchModule(
                featureName = ConfigureConstant.Feature(this).moduleBeauty,
                newIntent = intent,
                justCheckStatus = true,
                600,
            )
            completeProfile = null
        }
    }

    private fun navigateToProfileFromAddReview(data: Intent?) {
        if (data?.getStringExtra("variant_type") == "service") {
            // A review added from the service detail screen only records its result type. The
            // video widget is left alone and the tab is not switched.
            if (data.getStringExtra("add_type") == "Add Review Service Detail") {
                setTypeResult("Add Review Service Detail")
                return
            } else {
                setTypeResult("Add Review Service")
                destroyVideoWidget()
            }
        } else {
            // A null intent also lands here and is treated as a product review.
            setTypeResult("Add Review Product")
        }
        // When the profile tab is already selected, it is not selected again and the video widget
        // is kept.
        if (navigationBottom?.selectedItemId == com.galtania.fdcore.R.id.profile) return
        destroyVideoWidget()
        navigationBottom?.selectedItemId = com.galtania.fdcore.R.id.profile

    }
}
