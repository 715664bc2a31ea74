package com.galtania.main.ui.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.galtania.analytics.event.fdaward.AnalyticsClickClosePopupBoba
import com.galtania.analytics.event.fdaward.AnalyticsViewPopupBoba
import com.galtania.analytics.event.fdaward.AnalyticsViewPopupBobaDetail
import com.galtania.analytics.event.fdbr.AnalyticsViewPopupTryReviewDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdaward.AwardsHomeReferral
import com.galtania.analytics.referral.fdaward.CategoryBOBAReferral
import com.galtania.analytics.referral.fdaward.IntroVoteReferral
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdbr.TryReviewDetailReferral
import com.galtania.analytics.referral.fdbr.TryReviewHomeReferral
import com.galtania.analytics.referral.fdbr.VariantsReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdevent.EventListReferral
import com.galtania.analytics.referral.fdtalk.GroupHomeReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.preference.Preferences
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdboba.model.BobaReminder
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdbr.model.banner.Banner
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.livestream.VideoLiveStream
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.main.ui.home.HomeFragmentDirections

class MainActivity : FdActivity() {

    // ViewModel
    private var guestModeVm: GuestModeViewModel? = null
    private var topicVm: TopicViewModel? = null
    private var awardsVm: AwardsViewModel? = null

    private var currentNavController: LiveData<NavController>? = null

    //Dialog
    var dialogStatusUser: Dialog? = null
    private var dialogPopUpBobaReminder: Dialog? = null
    private var showDialogStatusUser = false

    private lateinit var referral: String  // for event
    private lateinit var uniqueCode: String  // for event

    private fun goToTryNReview(banner: Banner) {
        // A non-numeric or missing id gives null here, and ids of zero or below are rejected too.
        // Both cases open the try-and-review home instead of a detail page.
        val treatmentId = urlToIdTryAndReview(banner.url).toIntOrNull()
        if (treatmentId != null && treatmentId > 0) {
            val tryReview = TryReview(id = treatmentId)
            val action = HomeFragmentDirections.actionTryReviewDetail(
                tryReview,
                referral = TryReviewDetailReferral.PopUpBanner().key
            )
            // If there is no nav controller or it holds no value, nothing navigates. The analytics
            // event below is still sent.
            currentNavController?.value?.navigate(action)
            // This value is the profile email, not a numeric id. It is empty when no profile is
            // loaded.
            val userId = getUserProfile()?.user?.email.orEmpty()
            AnalyticsModule.sendAnalytics(
                AnalyticsViewPopupTryReviewDetail(
                    banner.placement.orEmpty(),
                    banner.name.orEmpty(),
                    userId
                )
            )
        } else {
            val action = HomeFragmentDirections.actionTryReview(
                referral = TryReviewHomeReferral.PopUpBanner().key
            )
            currentNavController?.value?.navigate(action)
        }
    }

    private fun goToAddReview(
        requestCode: Int = 0,
        referral: String,
        addType: String,
        variantSlug: String = emptyString(),
    ) {
        // clean bacstack
        while (isHasBackStack()) {
            onBackPressed()
        }

        goToModuleAdd(
            requestCode = requestCode,
            addType = addType,
            referral = referral,
            variantSlug = variantSlug,
        )
    }

    /**
     * For "/article/my-slug/123", the segments are [article, my-slug, 123], which gives id 123 and
     * slug "my-slug". For "/article/my-slug", the id is null and the slug is "my-slug". An empty
     * path opens the editorial home.
     */
    private fun openDetailArticle(url: String) {
        val uri = Uri.parse(url)
        val pathSegments = uri.pathSegments
        val articleId = pathSegments.lastOrNull()?.toIntOrNull()
        val referral = ArticleDetailReferral.ShareLink().key

        if (pathSegments.isEmpty()) {
            goToEditorialHome(ArticleDetailReferral.Home().key)
            return
        }

        if (articleId == null) {
            val articleSlug = pathSegments.lastOrNull().orEmpty()
            goToModuleArticleDetail(articleSlug = articleSlug, referral = referral)
        } else {
            // The slug is the segment before the numeric id. For "/123", index -1 gives null, so
            // the slug is empty.
            val articleSlug = pathSegments.getOrNull(pathSegments.size - 2).orEmpty()
            goToModuleArticleDetail(
                articleSlug = articleSlug,
                referral = referral,
                articleId = articleId
            )
        }
    }

    private fun goToProductDetail(slug: String, referral: String = ProductDetailReferral.Browser().key) {
        val action = HomeFragmentDirections.actionToProductDetail(
            referral,
            0,
            slug
        )

        currentNavController?.value?.navigate(action)
    }

    private fun goToVariantList(slug: String, type: String) {
        val category = CategoryV2(slug = slug, type = type)
        val action = HomeFragmentDirections.actionToVariants(
            category = category,
            referral = VariantsReferral.Browser().key,
            type = type
        )

        currentNavController?.value?.navigate(action)
    }

    private fun goToVariant(slug: String, type: String) {
        val action = HomeFragmentDirections.actionToTreatmentDetail(
            slug = slug,
            referral = TreatmentDetailReferral.URL().key
        )

        currentNavController?.value?.navigate(action)
    }

    private fun goToUserProfile(userId: Int, userName: String) {
        // A non-zero id is stored through authVm before navigating. An id of 0 opens the profile
        // by user name instead.
        val action = if (userId != 0) {
            authVm.insertUser(User(id = userId))
            HomeFragmentDirections.actionToProfile(userId = userId)
        } else HomeFragmentDirections.actionToProfile(userName = userName)

        currentNavController?.value?.navigate(action)
    }

    private fun goToWishlist() {
        // Id and name come from stored preferences, not from the loaded profile.
        val userId = Preferences(this, "constPrefUserId").getInt()
        val userName = Preferences(this, "constPrefUserName").getString()
        val action = HomeFragmentDirections.actionToWishlist(userId = userId, userName = userName)

        currentNavController?.value?.navigate(action)
    }

    private fun goToBrandDetail(slug: String, type: String, referral: String) {
        val action = HomeFragmentDirections.actionToBrandDetail(
            slug = slug,
            type = type,
            referral = referral
        )

        currentNavController?.value?.navigate(action)
    }

    /**
     * This guards against fetching the reminder more than once per activity instance.
     */
    private var isBobaPopUpFetched = false

    private fun getBobaReminder() {
        // The flag is set before the request, so a failed request is not retried by later calls.
        // Guests never trigger the fetch.
        if (!isBobaPopUpFetched && guestModeVm?.isUserLoggedIn.orFalse()) {
            isBobaPopUpFetched = true
            awardsVm?.getReminder_2()
        }
    }

    private fun goToBOBA(referral: String) {
        val action = HomeFragmentDirections.actionAwards(referral = referral)
        currentNavController?.value?.navigate(action)
    }

    private fun goToBOBAWinner() {
        val winner = Bundle().also {
            // Opens the award list in winner mode, with no award id and an empty referral.
            it.putBoolean("isWinner", true)
            it.putString("awardId", emptyString())
            it.putString("referral", emptyString())
        }
        currentNavController?.value?.navigate(com.galtania.fdcore.R.id.navigationAwardList, winner)
    }

    private fun getTopicDetail(slug: String) {
        topicVm?.topic(slug)
    }

    private fun goToGroupDetail(slug: String, referral: String) {
        val action = HomeFragmentDirections.actionToGroupDetail(
            slug = slug,
            referral = referral
        )

        currentNavController?.value?.navigate(action)
    }

    private fun goToAddProduct() {
        val action = HomeFragmentDirections.actionIntroAddProduct()

        currentNavController?.value?.navigate(action)
    }

    private fun goToBrandList() {
        val action = HomeFragmentDirections.actionToBrand()

        currentNavController?.value?.navigate(action)
    }


    private var videoLiveStream: VideoLiveStream? = null

    private fun goToEditorialHome(referral: String) {
        val result = Intent().also {
            // The extra may be null when no live stream has been set.
            it.putExtra("video_live_stream", videoLiveStream)
            it.putExtra("referral", referral)
        }

        loadAndLaunchModule(ConfigureConstant.Feature(this).moduleEditorial, result, true)
    }


    private fun goToGroupHome() {
        val home = Bundle().also {
            it.putString("referral", GroupHomeReferral.URL().key)
        }
        currentNavController?.value?.navigate(com.galtania.fdcore.R.id.navigationGroupHome, home)
    }

    private fun resetUniqueCode() {
        // Both values are cleared so a later event detail does not reuse this ticket code or
        // referral.
        uniqueCode = emptyString()
        referral = emptyString()
    }

    private fun goToEventDetail(status: TicketStatus) {
        // Copy both fields before resetUniqueCode clears them, because the action below must carry
        // the values set by the caller. Both fields are lateinit, so reading them before they are
        // assigned throws.
        val uniqueCode = uniqueCode
        // An empty referral falls back to the deep-link key.
        val referral = this.referral.ifEmpty {
            EventListReferral.DeepLink().key
        }
        val eventId = status.eventId
        val action =
            HomeFragmentDirections.actionToEventDetail(
                status = status,
                eventId = eventId,
                referral = referral,
                uniqueCodeForTicket = uniqueCode,
            )

        resetUniqueCode()
        currentNavController?.value?.navigate(action)

        dialogStatusUser?.dismiss()
        // The flag is set even when no status dialog existed to dismiss.
        showDialogStatusUser = true
    }

    private fun goToEventList() {
        val action =
            HomeFragmentDirections.actionToEventList(
                referral = EventListReferral.Home().key,
            )
        currentNavController?.value?.navigate(action)
        dialogStatusUser?.dismiss()
        showDialogStatusUser = true
    }

    var categoryAward: CategoryAward? = null

    private fun goToTopic(topicId: Int, topicTitle: String, topicSlug: String) {
        val action = HomeFragmentDirections.actionToTopicDetail(
            topicId = topicId,
            topicTitle = topicTitle,
            slug = topicSlug,
            referral = TopicDetailReferral.URL().key,
        )
        currentNavController?.value?.navigate(action)
    }

    private fun showPopUpBobaReminder(dataReminder: BobaReminder) {
        val bannerUrl = dataReminder.imgUrlMobile.orEmpty()
        // The dialog is built only once, and only when an image URL exists. Its click and dismiss
        // handlers keep the reminder from that first call, so later calls reuse it with the
        // original data.
        if (dialogPopUpBobaReminder == null && dataReminder.imgUrlMobile != null) {
            dialogPopUpBobaReminder = FdDialog.showPopUpBanner(
                context = this,
                imageUrl = bannerUrl,
                actionComplete = {
                    navigationBobaReminder(dataReminder)
                },
                onDismiss = {
                    val userId = getUserProfile()?.user?.email.orEmpty()
                    AnalyticsModule.sendAnalytics(AnalyticsClickClosePopupBoba(reminderId = dataReminder.reminderId.orEmpty(),emailUser = userId))
                }
            )
        }

        // the reminder is only shown on the home tab
        if (dialogPopUpBobaReminder?.isShowing == false && getCurrentNav() == com.galtania.fdcore.R.id.navigationHome){
            // The view event is sent each time the dialog is shown, not each time a reminder
            // arrives.
            dialogPopUpBobaReminder?.show()
            val userId = getUserProfile()?.user?.email.orEmpty()
            AnalyticsModule.sendAnalytics(
                AnalyticsViewPopupBoba(
                    reminderId = dataReminder.reminderId.orEmpty(),
                    emailUser = userId
                )
            )
        }
    }

    private fun navigationBobaReminder(dataReminder: BobaReminder) {
        // A null destination becomes 0, which matches no branch. Nothing navigates, but the detail
        // event above is still sent. A null hasVoted counts as not voted.
        val destination = dataReminder.destination ?: 0
        val hasVoted = dataReminder.hasVoted ?: false
        val userId = getUserProfile()?.user?.email.orEmpty()
        AnalyticsModule.sendAnalytics(
            AnalyticsViewPopupBobaDetail(
                reminderId = dataReminder.reminderId.orEmpty(),
                emailUser = userId
            )
        )
        // 1: awards home, 2: award category, 3: vote intro (awards home once voted)
        when (destination) {
            1 -> {
                goToBOBA(referral = AwardsHomeReferral.PopUpReminder().key)
            }

            2 -> {
                dataReminder.awardId?.let { awardsId ->
                    val actionToVoteCategory =
                        HomeFragmentDirections.actionToCategoryDetail(
                            awardsId = awardsId,
                            referral = CategoryBOBAReferral.PopUpReminder().key
                        )
                    currentNavController?.value?.navigate(actionToVoteCategory)
                } ?: goToBOBA(referral = AwardsHomeReferral.PopUpReminder().key)
            }

            3 -> {
                if (hasVoted) {
                    goToBOBA(referral = AwardsHomeReferral.PopUpReminder().key)
                } else {
                    // A reminder without a category id falls back to the awards home.
                    dataReminder.categoryId?.let { categoryId ->
                        val actionToVoteIntroReminder =
                            HomeFragmentDirections.actionToIntroVote(
                                categoryId,
                                emptyString(),
                                IntroVoteReferral.PopUpReminder().key
                            )
                        currentNavController?.value?.navigate(actionToVoteIntroReminder)
                    } ?: goToBOBA(referral = AwardsHomeReferral.PopUpReminder().key)
                }
            }
        }
    }

    private fun navigateToAddProduct() {
        val actionToIntroReminder = HomeFragmentDirections.actionIntroAddProduct()

        currentNavController?.value?.navigate(actionToIntroReminder)
    }
}
