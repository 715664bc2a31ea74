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

/**
 * Builds the NavDirections for each action leaving the home graph. These are companion members, so
 * callers use HomeDirections.actionX(...) without creating an instance. Many callers likely rely
 * on the defaults or on argument order, so renaming, reordering or re-defaulting a parameter
 * changes every such call site silently.
 */
class HomeDirections {
    companion object {
        /**
         * Each default here (null, 0) is handed to ActionAddTalk unchanged, so a call with no
         * arguments still builds a complete directions object.
         */
        fun actionAddTalk(
            topic: Topic? = null, talkId: Int = 0, talk: Talk? = null, type: Int = 0, parentId: Int = 0
        ): NavDirections =
            ActionAddTalk(topic, talkId, talk, type, parentId)

        fun actionToHashtagGrid(
            hashtag: String? = null, brandSlug: String? = null, nameBrand: String? = null
        ): NavDirections =
            ActionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * The parameter list and defaults match actionToFeedDiscover exactly. Keep the two in step
         * if either changes.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = ActionToHashtagList(
            position, hashtag, brandSlug, brandName, isFromBrand, nextId
        )

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = ActionToFeedDiscover(
            position, hashtag, brandSlug, brandName, isFromBrand, nextId
        )

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            ActionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            commentId: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null
        ): NavDirections =
            ActionToComment(commentId, ownerId, type, targetUsername)

        /**
         * referral has no default, so every caller must supply one. The same holds for the other
         * actions that take a non-null referral.
         */
        fun actionToReview(
            referral: String, userName: String? = null, reviewId: Int = 0, productId: Int = 0
        ): NavDirections =
            ActionToReview(referral, userName, reviewId, productId)

        fun actionToProductDetail(
            referral: String,
            productId: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections = ActionToProductDetail(
            referral, productId, slug, isFromFemaleDailyStudio, prioritizedReviewerId
        )

        fun actionAwards(referral: String): NavDirections = ActionAwards(referral)

        /**
         * Actions without arguments use ActionOnlyNavDirections, which carries only the action id
         * and an empty argument bundle. Giving any of these a parameter means switching to a
         * dedicated directions class.
         */
        fun actionIntroAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionIntroAddProduct)

        fun actionRulesAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionRulesAddProduct)

        fun actionAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionAddProduct)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            ActionToWeb(title, urlTarget)

        fun actionTryReviewDetail(
            data: TryReview? = null, referral: String? = null
        ): NavDirections =
            ActionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String): NavDirections = ActionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections = ActionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            ActionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections = ActionOnlyNavDirections(R.id.actionToProductCategory)

        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections = ActionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections = ActionOnlyNavDirections(R.id.actionToProductMatches)

        fun actionToEditorChoices(type: String? = null): NavDirections = ActionToEditorChoices(type)

        fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

        fun actionToProfile(
            userId: Int = 0, userName: String? = null, referral: String? = null
        ): NavDirections =
            ActionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = ActionOnlyNavDirections(R.id.actionToNotification)

        fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
            ActionVideos(referral, tag)

        /**
         * Every parameter is required here, so callers must pass all five counts and ids with no
         * defaults. The misspelled positiion is the actual parameter name, and named-argument
         * calls must use it.
         */
        fun actionToFollow(
            userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int
        ): NavDirections = ActionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both arguments are required and userName is non-null, unlike actionToProfile, where both
         * default.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            ActionToWishlist(userId, userName)

        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections = ActionToFeedProfile(
            nextId, notLastPage, visiblePostItems, position, userId, userName, followState
        )

        fun actionToPostDetail(postId: Int): NavDirections = ActionToPostDetail(postId)

        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
            ActionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null): NavDirections = ActionEditFullname(data)

        fun actionToBeautyLevelOnboarding(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBeautyLevelOnboarding)

        fun actionToBeautyLevelUser(): NavDirections = ActionOnlyNavDirections(R.id.actionToBeautyLevelUser)

        fun actionToSearchDefault(): NavDirections = ActionOnlyNavDirections(R.id.actionToSearchDefault)

        /**
         * slug and referral are both required. Only prioritizedReviewerId falls back to 0.
         */
        fun actionToTreatmentDetail(
            slug: String, referral: String, prioritizedReviewerId: Int = 0
        ): NavDirections =
            ActionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditProfile)

        fun actionToDeletionDetail(type: String = ""): NavDirections = ActionToDeletionDetail(type)

        fun actionToVoucherPOS(): NavDirections = ActionOnlyNavDirections(R.id.actionToVoucherPOS)

        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
            ActionToDetailVoucherPOS(promotionPOS)

        /**
         * With no variantType, the filter receives "product". Pass another type explicitly for
         * other variant lists.
         */
        fun actionBrandFilterV2(
            variantType: String = "product", brands: String? = null
        ): NavDirections = ActionBrandFilterV2(variantType, brands)

        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
            ActionToFilterItemV2(primaryId, selected)

        fun actionToFilter(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilter)

        fun actionToIntroVote(
            categoryId: String, categoryName: String, referral: String
        ): NavDirections = ActionToIntroVote(categoryId, categoryName, referral)

        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
            ActionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections = ActionToSearchAllVariant(referral)

        /**
         * Only eventName is required. The ticket, event details and helpdesk data default to null,
         * and eventId defaults to 0.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections = ActionToTicketDetail(
            eventName, ticket, eventInformation, help, eventId, referral
        )

        fun actionToPointFragment(pointUrl: String): NavDirections = ActionToPointFragment(pointUrl)

        /**
         * brandSlug is required, and isTopBrand is false unless it is passed.
         */
        fun actionToBrandDetail(
            brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false
        ): NavDirections =
            ActionToBrandDetail(brandSlug, type, referral, isTopBrand)

        fun actionToEventDetail(
            status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null
        ): NavDirections =
            ActionToEventDetail(status, eventId, referral, code)

        fun actionToEventList(
            eventId: Int = 0, referral: String? = null, code: String? = null
        ): NavDirections =
            ActionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections = ActionOnlyNavDirections(R.id.actionToHistoryEvent)

        fun actionToShareReview(
            referral: String, review: ReviewV2? = null, variantType: String? = null
        ): NavDirections = ActionToShareReview(referral, review, variantType)
    }
}
