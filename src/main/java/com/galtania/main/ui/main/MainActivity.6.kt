package com.galtania.main.ui.main

import android.content.Intent
import android.app.Dialog
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.galtania.analytics.event.fdtalk.AnalyticsClickPushNotification
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdaward.AwardsHomeReferral
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.analytics.referral.fdbr.MainReferral
import com.galtania.analytics.referral.fdbr.TryReviewDetailReferral
import com.galtania.analytics.referral.fdbr.TryReviewHomeReferral
import com.galtania.analytics.referral.fdeditorial.EditorialHomeReferral
import com.galtania.analytics.referral.fdeditorial.VideoListReferral
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.ProductCatalogFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fduser.CompleteProfileReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.enums.EditorialIntentTypeEnum
import com.galtania.commons.enums.GoToBrandDetail
import com.galtania.commons.enums.GoToCatalog
import com.galtania.commons.enums.GoToProductDetail
import com.galtania.commons.enums.NavAddProduct
import com.galtania.commons.enums.NavAddReview
import com.galtania.commons.enums.NavArticleDetail
import com.galtania.commons.enums.NavArticleList
import com.galtania.commons.enums.NavArticleVideo
import com.galtania.commons.enums.NavBOBAHome
import com.galtania.commons.enums.NavBOBAWinner
import com.galtania.commons.enums.NavBrandDetail
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavBrandHome
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavCompleteProfile
import com.galtania.commons.enums.NavEditorialHome
import com.galtania.commons.enums.NavEvent
import com.galtania.commons.enums.NavEventList
import com.galtania.commons.enums.NavFeedDetail
import com.galtania.commons.enums.NavGroup
import com.galtania.commons.enums.NavGroups
import com.galtania.commons.enums.NavGuestUser
import com.galtania.commons.enums.NavMission
import com.galtania.commons.enums.NavProduct
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.enums.NavProductRecommendations
import com.galtania.commons.enums.NavProfile
import com.galtania.commons.enums.NavShare
import com.galtania.commons.enums.NavTopic
import com.galtania.commons.enums.NavTryReview
import com.galtania.commons.enums.NavTryReviewHome
import com.galtania.commons.enums.NavVariant
import com.galtania.commons.enums.NavVariants
import com.galtania.commons.enums.NavVoucherPosList
import com.galtania.commons.enums.NavWishlist
import com.galtania.commons.ext.decodeBase64ToString
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleArticles
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.main.ui.home.HomeFragmentDirections
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : FdActivity() {

    private var navigationBottom: BottomNavigationView? = null
    private var bottomBar: BottomAppBar? = null
    private var currentNavController: LiveData<NavController>? = null
    private var dialogStatusUser: Dialog? = null
    private var dialogPopUpBanner: Dialog? = null
    private var showDialogStatusUser = false
    private var isFromNotification = false
    private var isNotificationListOpen = false
    private var isOpenShareLink = false
    private var referralShareLink: String? = null
    private var uniqueCode: String? = null
    private var dialogPopUpNeedToShow = false
    private var guestModeVm: GuestModeViewModel? = null

    // Returns to the home tab, then opens the deep link carried by the notification intent.
    private fun redirectDeeplinkNotification() {
        // The scope is not tied to the activity lifecycle, so this block still runs after the
        // activity is destroyed. Dispatchers.Main keeps the dialog and navigation calls on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            // Feed, profile and discover clear their own stack inclusively. Any other tab
            // navigates to home unless home is already the current destination.
            when (navigationBottom?.selectedItemId) {
                R.id.feed -> currentNavController?.value?.popBackStack(R.id.navigationFeed, true)
                R.id.profile -> currentNavController?.value?.popBackStack(R.id.navigationProfile, true)
                R.id.discover -> currentNavController?.value?.popBackStack(R.id.navigationDiscover, true)
                else -> {
                    getCurrentNav().let { navId ->
                        if (navId != R.id.navigationHome) {
                            currentNavController?.value?.navigate(R.id.navigationHome)
                        }
                    }
                }
            }

            // The bottom bar is shown and the home tab selected before the deep link is opened, so
            // the link's screen is pushed on top of home.
            mainVm.bottomBar(true)
            navigationBottom?.selectedItemId = R.id.home

            // This second wait comes after the tab switch and before the status dialog check and
            // the deep link.
            delay(500L)
            getDialogStatusUser()?.let { dialog ->
                if (dialog.isShowing) {
                    // Records that the status dialog was open so it can be shown again later.
                    showDialogStatusUser = true
                    getDialogStatusUser()?.dismiss()
                }
            }

            isFromNotification = false
            isNotificationListOpen = true
            // The notification id extra is blanked on the activity's own intent rather than
            // removed.
            intent.putExtra("notif_id", emptyString())
            val deeplink = intent.getStringExtra("deeplink")
            val notifType = intent.getStringExtra("type")
            val categoryEvent = intent.getStringExtra("category")
            val childCategoryEvent = intent.getStringExtra("child_category")
            // Missing type or category extras are sent as empty strings, never null.
            AnalyticsModule.sendAnalytics(
                AnalyticsClickPushNotification(
                    notifType.orEmpty(),
                    categoryEvent.orEmpty(),
                    childCategoryEvent.orEmpty(),
                )
            )
            deeplink?.let {
                // Notification links always use the "fromnotification" referral instead of the
                // default.
                handleDeepLink(it, "fromnotification")
            }
        }
    }

    fun handleDeepLink(url: String, referral: String = MainReferral.URL().key) {
        // Empty links and the literal text "null" are ignored. The banner handling below still
        // runs for them.
        if (url.isNotEmpty() && url != "null") {
            // Only the product, article list and brand detail branches use the passed referral.
            // The others use their own fixed keys. With no guest view model the user counts as
            // logged out.
            navigateDeeplink(url, {
                when (it) {
                    is NavProduct -> {
                        goToProductDetail(it.slug, referral)
                    }

                    is NavVariants -> {
                        goToVariantList(it.slug, it.type)
                    }

                    is NavVariant -> {
                        goToVariant(it.slug, it.type)
                    }

                    is NavTryReview -> {
                        currentNavController?.value?.navigate(
                            HomeFragmentDirections.actionTryReviewDetail(
                                TryReview(it.id),
                                TryReviewDetailReferral.URL().key,
                            )
                        )
                    }

                    is NavTryReviewHome -> {
                        currentNavController?.value?.navigate(
                            HomeFragmentDirections.actionTryReview(
                                TryReviewHomeReferral.URL().key
                            )
                        )
                    }

                    is NavShare -> {
                        // The share flags are set before detailShare runs.
                        isOpenShareLink = true
                        referralShareLink = it.referral
                        detailShare(it.code)
                    }

                    is NavArticleVideo -> {
                        goToEditorialVideoList(VideoListReferral.URL().key)
                    }

                    is NavArticleList -> {
                        goToEditorialArticleList(referral, it, FDString.titleArticles())
                    }

                    is NavArticleDetail -> {
                        // Article details get the whole original link, not a parsed field.
                        openDetailArticle(url)
                    }

                    is NavBOBAHome -> {
                        goToBOBA(AwardsHomeReferral.Browser().key)
                    }

                    is NavBOBAWinner -> {
                        goToBOBAWinner()
                    }

                    is NavProfile -> {
                        goToUserProfile(it.userId, it.userName)
                    }

                    is NavWishlist -> {
                        goToWishlist()
                    }

                    is NavBrandDetail -> {
                        goToBrandDetail(it.slug, it.type, referral)
                    }

                    is NavTopic -> {
                        getTopicDetail(it.slug)
                    }

                    is NavGroup -> {
                        goToGroupDetail(it.slug, GroupDetailReferral.URL().key)
                    }

                    is NavAddProduct -> {
                        goToAddProduct()
                    }

                    is NavEvent -> {
                        // An empty event code is dropped. uniqueCode is set before the ticket
                        // status request that reads it.
                        if (it.code.isNotEmpty()) {
                            uniqueCode = it.code
                            mainVm.getTicketStatus(uniqueCode)
                        }
                    }

                    is NavEventList -> {
                        goToEventList()
                    }

                    is NavBrandHome -> {
                        goToBrandList()
                    }

                    is NavEditorialHome -> {
                        goToEditorialHome(EditorialHomeReferral.URL().key)
                    }

                    is NavGroups -> {
                        goToGroupHome()
                    }

                    is NavAddReview -> {
                        goToAddReview(referral = AddReviewReferral.URL().key, type = it.type)
                    }

                    is NavGuestUser -> {
                        showBottomSheetLogin(url, LoginReferral.URL().key, it.sourceUrl)
                    }

                    is NavCategoryFDS -> {
                        goToModuleFDS(
                            GoToCatalog(
                                referral = ProductCatalogFDSReferral.Event().key,
                                slugOrId = it.categorySlugOrId,
                            )
                        )
                    }

                    is NavBrandFDS -> {
                        goToModuleFDS(
                            GoToBrandDetail(
                                referral = BrandDetailFDSReferral.Event().key,
                                slugOrId = it.brandSlugOrId,
                            )
                        )
                    }

                    is NavProductFDS -> {
                        goToModuleFDS(
                            GoToProductDetail(
                                referral = ProductDetailFDSReferral.Event().key,
                                slugOrId = it.slugOrId,
                                type = it.type,
                            )
                        )
                    }

                    is NavProductRecommendations -> {
                        currentNavController?.value?.navigate(
                            HomeFragmentDirections.actionToProductMatches()
                        )
                    }

                    is NavCompleteProfile -> {
                        actionCompleteBeauty(0, CompleteProfileReferral.Deeplink().key)
                    }

                    is NavMission -> {
                        goToModuleLoyalty()
                    }

                    is NavVoucherPosList -> {
                        currentNavController?.value?.navigate(
                            HomeFragmentDirections.actionToVoucherPOS()
                        )
                    }

                    is NavFeedDetail -> {
                        navigateToFeedDetail(it.postId)
                    }
                }
            }, guestModeVm?.isUserLoggedIn().orFalse())
        }

        // Dialog work is skipped once the activity is destroyed.
        if (!isDestroyed) {
            dialogPopUpBanner?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                    // A visible banner is dismissed and flagged so it can be shown again after the
                    // deep link.
                    dialogPopUpNeedToShow = true
                }
            }
        }
    }

    // The post id in the deep link is Base64 encoded.
    private fun navigateToFeedDetail(postId: String) {
        // If the decoded text is not an integer, nothing happens and no error is raised.
        val decodedPostId = decodeBase64ToString(postId).toIntOrNull()
        decodedPostId?.let {
            currentNavController?.value?.navigate(
                HomeFragmentDirections.actionToPostDetail(it)
            )
        }
    }

    fun goToEditorialArticleList(referral: String, type: NavArticleList, title: String) {
        val intent = Intent()
        intent.putExtra("referral", referral)
        // The cast throws ClassCastException if queries is not Serializable.
        intent.putExtra("queries", type.queries as Serializable)
        // Only one of "category" or "tag" is ever set, keyed by isCategory.
        if (type.isCategory) {
            intent.putExtra("category", type.slug)
        } else {
            intent.putExtra("tag", type.slug)
        }
        intent.putExtra("title", title)
        EditorialIntentTypeEnum.toIntent(intent, EditorialIntentTypeEnum.ARTICLE_LIST)
        // The editorial feature module is loaded before the list is launched with this intent.
        loadAndLaunchModule(ConfigureConstant.Feature(this).moduleEditorial, intent, true)
    }

    private fun urlToIdTryAndReview(url: String?): String {
        var idTryAndReview = emptyString()
        // Links without "=" are not parsed. Null, that case, or a missing id_campaign all give an
        // empty string. For example, "?id_campaign=42" yields "42".
        if (url != null && url.contains("=")) {
            val uri: Uri = Uri.parse(url)
            idTryAndReview = uri.getQueryParameter("id_campaign").orEmpty()
        }
        return idTryAndReview
    }

}
