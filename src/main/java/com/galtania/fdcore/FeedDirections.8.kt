package com.galtania.fdcore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic

// Companion factory functions that build navigation directions for the feed,
// profile, product, review, event and talk screens. The direction classes they
// return are nested in this class.
class FeedDirections {
    /**
     * These factories sit in the companion object so callers can write FeedDirections.actionX(...)
     * without an instance. Each one only wraps its arguments in a directions object and does not
     * navigate by itself.
     */
    companion object {
        /**
         * Every parameter is required here, unlike most factories below. Callers must pass topic,
         * talk, type and parentId explicitly, even when topic or talk is null.
         */
        fun actionAddTalk(
            topic: Topic?,
            talkId: Int,
            talk: Talk?,
            type: Int,
            parentId: Int
        ): NavDirections = ActionAddTalk(topic, talkId, talk, type, parentId)

        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections = ActionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * This takes the same parameters with the same defaults as actionToFeedDiscover, and
         * isFromBrand defaults to true. Callers that open a plain hashtag list must pass false
         * themselves.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            ActionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            ActionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            ActionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = ActionToComment(id, ownerId, type, targetUsername)

        /**
         * Here referral is the only non-null argument without a default. An omitted reviewId or
         * productId reaches the screen as 0.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections = ActionToReview(referral, userName, reviewId, productId)

        /**
         * With only referral given, the product detail screen gets productId 0, slug null,
         * isFromFemaleDailyStudio false and prioritizedReviewerId 0.
         */
        fun actionToProductDetail(
            referral: String,
            productId: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections = ActionToProductDetail(
            referral,
            productId,
            slug,
            isFromFemaleDailyStudio,
            prioritizedReviewerId
        )

        fun actionAwards(referral: String): NavDirections = ActionAwards(referral)

        /**
         * ActionOnlyNavDirections carries only the action id and no arguments, so the intro screen
         * gets an empty argument bundle. The other argument-free factories below work the same
         * way.
         */
        fun actionIntroAddProduct(): NavDirections =
            ActionOnlyNavDirections(R.id.actionIntroAddProduct)

        fun actionRulesAddProduct(): NavDirections =
            ActionOnlyNavDirections(R.id.actionRulesAddProduct)

        fun actionAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionAddProduct)

        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
            ActionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String): NavDirections = ActionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            ActionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            ActionSummaryInfo(campaignId, campaignName)

        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections = ActionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToProductMatches)

        fun actionToEditorChoices(type: String? = null): NavDirections =
            ActionToEditorChoices(type)

        fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections = ActionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToNotification)

        /**
         * The default for tag is the four-letter string "null", not a null reference, so a caller
         * that leaves tag out still passes non-null text to the videos screen.
         */
        fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
            ActionVideos(referral, tag)

        /**
         * All five arguments are required. The parameter name positiion is part of this factory's
         * signature, so callers using named arguments must spell it the same way.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections = ActionToFollow(userId, userName, countFollow, countFollowers, positiion)

        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            ActionToWishlist(userId, userName)

        /**
         * Every paging field has a default: nextId 0, notLastPage false and position 0. A caller
         * that sets only userId opens the feed with that paging state.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections =
            ActionToFeedProfile(
                nextId,
                notLastPage,
                visiblePostItems,
                position,
                userId,
                userName,
                followState
            )

        fun actionToPostDetail(postId: Int): NavDirections = ActionToPostDetail(postId)
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
            ActionDialogProduct(userId, discover)

        fun actionToBeautyLevelOnboarding(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBeautyLevelOnboarding)

        fun actionToBeautyLevelUser(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBeautyLevelUser)

        fun actionEditFullname(data: User? = null): NavDirections = ActionEditFullname(data)
        fun actionToSearchDefault(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToSearchDefault)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            ActionToWeb(title, urlTarget)

        /**
         * Here slug and referral are both required and non-null, unlike actionToBrandDetail, where
         * only brandSlug is required.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections = ActionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditProfile)
        fun actionToDeletionDetail(type: String = ""): NavDirections =
            ActionToDeletionDetail(type)

        fun actionToVoucherPOS(): NavDirections = ActionOnlyNavDirections(R.id.actionToVoucherPOS)
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
            ActionToDetailVoucherPOS(promotionPOS)

        /**
         * When variantType is left out, the brand filter gets the string "product". Callers
         * filtering another kind of variant must pass it explicitly.
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections =
            ActionBrandFilterV2(variantType, brands)

        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
            ActionToFilterItemV2(primaryId, selected)

        fun actionToListAddress(idAddress: Int = 0): NavDirections = ActionToListAddress(idAddress)
        fun actionToFilter(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilter)

        /**
         * The category id is passed as a String here, while most other ids in this class are Int.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String
        ): NavDirections = ActionToIntroVote(categoryId, categoryName, referral)

        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
            ActionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections =
            ActionToSearchAllVariant(referral)

        /**
         * Only eventName is required. Ticket, event information and helpdesk data may all be null,
         * and eventId defaults to 0.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections =
            ActionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

        fun actionToPointFragment(pointUrl: String): NavDirections =
            ActionToPointFragment(pointUrl)

        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections = ActionToBrandDetail(brandSlug, type, referral, isTopBrand)

        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = ActionToEventDetail(status, eventId, referral, code)

        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = ActionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToHistoryEvent)

        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections = ActionToShareReview(referral, review, variantType)
    }
}
