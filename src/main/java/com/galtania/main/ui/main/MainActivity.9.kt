package com.galtania.main.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.galtania.analytics.referral.fdaward.AwardsHomeReferral
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.TryReviewHomeReferral
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.analytics.referral.fdeditorial.EditorialHomeReferral
import com.galtania.analytics.referral.fdevent.EventListReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.analytics.referral.fdtalk.GroupHomeReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.enums.EditorialIntentTypeEnum
import com.galtania.commons.enums.GoToBrandDetail
import com.galtania.commons.enums.GoToCatalog
import com.galtania.commons.enums.GoToCatalogFlashSale
import com.galtania.commons.enums.GoToHomePage
import com.galtania.commons.enums.GoToProductDetail
import com.galtania.commons.enums.NavAddProduct
import com.galtania.commons.enums.NavAddReview
import com.galtania.commons.enums.NavArticleDetail
import com.galtania.commons.enums.NavArticleList
import com.galtania.commons.enums.NavArticleVideo
import com.galtania.commons.enums.NavBOBAHome
import com.galtania.commons.enums.NavBrandDetail
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavCompleteProfile
import com.galtania.commons.enums.NavEditorialHome
import com.galtania.commons.enums.NavEventList
import com.galtania.commons.enums.NavFDSHome
import com.galtania.commons.enums.NavFeedDetail
import com.galtania.commons.enums.NavFlashSaleFDS
import com.galtania.commons.enums.NavGroup
import com.galtania.commons.enums.NavGroups
import com.galtania.commons.enums.NavGuestUser
import com.galtania.commons.enums.NavMission
import com.galtania.commons.enums.NavProduct
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.enums.NavProductRecommendations
import com.galtania.commons.enums.NavProfile
import com.galtania.commons.enums.NavShare
import com.galtania.commons.enums.NavTalkHome
import com.galtania.commons.enums.NavTopic
import com.galtania.commons.enums.NavTryReview
import com.galtania.commons.enums.NavTryReviewHome
import com.galtania.commons.enums.NavVariant
import com.galtania.commons.enums.NavVariants
import com.galtania.commons.enums.NavVoucherPosList
import com.galtania.commons.enums.NavigationType
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.domain.fdbr.model.banner.Banner
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleArticles
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.main.ui.home.HomeFragmentDirections
import java.io.Serializable

class MainActivity : FdActivity() {

    /**
     * Every in-activity navigation below goes through this holder's current value, so while it or
     * its value is null those branches do nothing.
     */
    private var currentNavController: LiveData<NavController>? = null
    private var dialogPopUpBanner: Dialog? = null
    private var dialogStatusUser: Dialog? = null
    /**
     * Must be true for checkPopUpDialogState to show the stored banner.
     */
    private var dialogPopUpNeedToShow: Boolean = false
    private var guestModeVm: GuestModeViewModel? = null
    private var topicVm: TopicViewModel? = null
    private var banner: Banner? = null

    private fun showBottomSheetLogin(
        saveDeepLink: String = emptyString(),
        referral: String,
        sourceUrl: String = emptyString()
    ) {
        // Does nothing when the view model is not set or the user is already logged in.
        guestModeVm?.let {
            if (!it.isUserLoggedIn()) {
                // The deeplink is stored only when the user taps log in and only if non-empty, so
                // it can be opened once login finishes.
                val dialog = BottomGuestLoginFragment.newInstance(logIn = {
                    guestModeVm?.navigateToAuth(this, referral, sourceUrl)
                    // Keep the deeplink so it can be opened after login
                    if (saveDeepLink.isNotEmpty()) {
                        guestModeVm?.updateValueDeepLink(saveDeepLink)
                    }
                })
                dialog.show(supportFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Turns the banner URL into a NavigationType and dispatches it; a null URL is passed on as an
     * empty string.
     */
    fun navigationDeeplinkBanner(banner: Banner, referral: String) {
        this.navigateDeeplink(
            url = banner.url.orEmpty(),
            function = { navigation: NavigationType ->
                when (navigation) {
                    is NavVariants -> goToVariantList(navigation.slug, navigation.type)
                    is NavVariant -> goToVariant(navigation.slug, navigation.type)
                    is NavEditorialHome -> goToEditorialHome(EditorialHomeReferral.Home().key)
                    is NavGroups -> {
                        val bundle = Bundle()
                        // The group home always gets the Banner referral, whatever referral the
                        // caller passed.
                        bundle.putString("referral", GroupHomeReferral.Banner().key)
                        currentNavController?.value?.navigate(R.id.navigationGroupHome, bundle)
                    }

                    is NavGroup -> {
                        val directions =
                            HomeFragmentDirections.actionToGroupDetail(referral, slug = navigation.slug)
                        currentNavController?.value?.navigate(directions)
                    }

                    is NavProductRecommendations -> {
                        val bundle = Bundle()
                        // The cast throws at runtime if the queries value does not implement
                        // Serializable.
                        bundle.putSerializable("queries", navigation.queries as Serializable)
                        currentNavController?.value?.navigate(
                            resId = R.id.navigationProductMatches,
                            args = bundle
                        )
                    }

                    is NavEventList -> {
                        // The event list always gets the Banner referral, ignoring the caller's
                        // referral.
                        val directions = HomeFragmentDirections.actionToEventList(referral = EventListReferral.Banner().key)
                        currentNavController?.value?.navigate(directions)
                    }

                    is NavFDSHome -> {
                        goToModuleFDS(
                            paramsModuleFDS = GoToHomePage(referral = referral)
                        )
                    }

                    is NavBOBAHome -> {
                        // Always tagged with the PopUpReminder referral, even though this path
                        // starts from a banner.
                        val deeplink = HomeFragmentDirections.actionAwards(referral = AwardsHomeReferral.PopUpReminder().key)
                        currentNavController?.value?.navigate(deeplink)
                    }

                    is NavTryReviewHome -> {
                        // A FloatingButton referral is kept as is; every other referral is
                        // replaced by the Banner key.
                        val directions = HomeFragmentDirections.actionTryReview(
                            referral = if (referral == TryReviewHomeReferral.FloatingButton().key) referral else TryReviewHomeReferral.Banner().key
                        )
                        currentNavController?.value?.navigate(directions)
                    }

                    is NavTalkHome -> {
                        currentNavController?.value?.navigate(R.id.navigationTalkHome)
                    }

                    is NavCategoryFDS -> goToModuleFDS(
                        paramsModuleFDS = GoToCatalog(
                            referral = referral, categorySlugOrId = navigation.categorySlugOrId,
                            source = referral
                        )
                    )

                    is NavFlashSaleFDS -> {
                        goToModuleFDS(
                            paramsModuleFDS = GoToCatalogFlashSale
                        )
                    }

                    is NavBrandFDS -> {
                        goToModuleFDS(
                            paramsModuleFDS = GoToBrandDetail(
                                referral = referral,
                                idOrSlug = navigation.brandSlugOrId,
                                source = referral
                            )
                        )
                    }

                    is NavProductFDS -> {
                        goToModuleFDS(
                            paramsModuleFDS = GoToProductDetail(
                                referral = referral,
                                productSlugOrId = navigation.slugOrId,
                                type = navigation.type,
                                source = ProductDetailFDSReferral.Banner().key
                            )
                        )
                    }

                    is NavArticleVideo -> {
                        goToEditorialVideoList(referral = referral)
                    }

                    is NavArticleDetail -> {
                        goToModuleArticleDetail(path = navigation.path, referral = referral)
                    }

                    is NavShare -> {
                        openShareUrl(navigation.code)
                    }

                    is NavTryReview -> {
                        // This is the method's banner parameter, which shadows the activity's
                        // banner property.
                        goToTryNReview(banner = banner)
                    }

                    is NavTopic -> {
                        this.topicVm?.topic(navigation.slug)
                    }

                    is NavAddProduct -> {
                        navigateToAddProduct()
                    }

                    is NavBrandDetail -> {
                        val directions = HomeFragmentDirections.actionToBrandDetail(
                            idOrSlug = navigation.slug, type = navigation.type,
                            source = referral
                        )
                        currentNavController?.value?.navigate(directions)
                    }

                    is NavProduct -> {
                        this.goToProductDetail(navigation.slug)
                    }

                    is NavAddReview -> {
                        goToAddReview(
                            topicId = 2000,
                            referral = AddReviewReferral.URL().key,
                            sourceType = navigation.type
                        )
                    }

                    is NavGuestUser -> {
                        // The banner's own URL is saved so the same link can be opened again after
                        // the guest logs in.
                        this.showBottomSheetLogin(
                            saveDeepLink = banner.url.orEmpty(),
                            referral = LoginReferral.URL().key,
                            sourceUrl = navigation.sourceUrl
                        )
                    }

                    is NavCompleteProfile -> {
                        actionCompleteBeauty(0)
                    }

                    is NavArticleList -> {
                        goToEditorialArticleList(ArticleListReferral.Url().key, navigation, FDString.titleArticles())
                    }

                    is NavProfile -> {
                        goToUserProfile(navigation.userId, navigation.userName)
                    }
                    is NavMission -> {
                        goToModuleLoyalty()
                    }

                    is NavVoucherPosList -> {
                        val deeplink  = HomeFragmentDirections.actionToVoucherPOS()
                        currentNavController?.value?.navigate(deeplink)
                    }

                    is NavFeedDetail -> {
                        navigateToFeedDetail(navigation.postId)
                    }
                }
            },
            removeDeeplinkKey = guestModeVm?.isUserLoggedIn().orFalse()
        )
    }


    /**
     * Builds an Intent with no explicit target; the editorial module reads the list type and
     * referral from its extras.
     */
    fun goToEditorialVideoList(referral: String) {
        val intent = Intent()
        intent.putExtra("referral", referral)
        EditorialIntentTypeEnum.toIntent(
            intent,
            EditorialIntentTypeEnum.VIDEO_LIST
        )
        val moduleEditorial = ConfigureConstant.Feature(this).moduleEditorial
        this.loadAndLaunchModule(
            moduleName = moduleEditorial,
            intent = intent,
            true
        )
    }

    /**
     * Shows the stored banner pop-up only when neither dialog is visible, a pop-up is pending and
     * the current destination is home.
     */
    fun checkPopUpDialogState() {
        if (dialogStatusUser?.isShowing == true
            || dialogPopUpBanner?.isShowing == true
            || !dialogPopUpNeedToShow
            || getCurrentNav() != R.id.navigationHome
        ) return

        // Floating button banners are not shown as a pop-up
        banner?.let {
            // Banners placed as a floating button are skipped, so a pending banner with that
            // placement never appears as a pop-up.
            if (it.placement != "floating_button_apps") {
                showPopUpBanner(it)
            }
        }
    }
}
