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

// The companion object of ProfileDirections builds its navigation directions.
// The direction classes it creates are declared elsewhere in the class:
// private class ActionAddTalk : NavDirections
// private class ActionAwards : NavDirections
// private class ActionBrandFilterV2 : NavDirections
// private class ActionDialogProduct : NavDirections
// private class ActionEditFullname : NavDirections
// private class ActionEditPersonalInfo : NavDirections
// private class ActionSummaryInfo : NavDirections
// private class ActionToBrandDetail : NavDirections
// private class ActionToCategoryDetail : NavDirections
// private class ActionToComment : NavDirections
// private class ActionToDeletionDetail : NavDirections
// private class ActionToDetailVoucherPOS : NavDirections
// private class ActionToEditorChoices : NavDirections
// private class ActionToEventDetail : NavDirections
// private class ActionToEventList : NavDirections
// private class ActionToFeedDiscover : NavDirections
// private class ActionToFeedProfile : NavDirections
// private class ActionToFilterItemV2 : NavDirections
// private class ActionToFollow : NavDirections
// private class ActionToHashtagGrid : NavDirections
// private class ActionToHashtagList : NavDirections
// private class ActionToIntroVote : NavDirections
// private class ActionToListAddress : NavDirections
// private class ActionToPointFragment : NavDirections
// private class ActionToPostDetail : NavDirections
// private class ActionToProductDetail : NavDirections
// private class ActionToProfile : NavDirections
// private class ActionToReview : NavDirections
// private class ActionToSearchAllVariant : NavDirections
// private class ActionToSearchHashtag : NavDirections
// private class ActionToShareReview : NavDirections
// private class ActionToTicketDetail : NavDirections
// private class ActionToTreatmentDetail : NavDirections
// private class ActionToVariants : NavDirections
// private class ActionToWeb : NavDirections
// private class ActionToWishlist : NavDirections
// private class ActionTryReview : NavDirections
// private class ActionTryReviewDetail : NavDirections
// private class ActionVideos : NavDirections
class ProfileDirections {
    /**
     * Each factory wraps its arguments in a NavDirections object that a NavController can navigate
     * with. Callers get only the interface, so the concrete direction classes stay private to
     * ProfileDirections.
     */
    companion object {
        /**
         * Every parameter is required here. The nullable topic and talk must still be passed
         * explicitly, even when they are null.
         */
        fun actionAddTalk(
            topic: Topic?,
            talkId: Int,
            talk: Talk?,
            type: Int,
            parentId: Int,
        ): NavDirections = ActionAddTalk(topic, talkId, talk, type, parentId)

        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null,
        ): NavDirections = ActionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * This has the same parameters and defaults as actionToFeedDiscover. isFromBrand defaults
         * to true, so callers that open a plain hashtag feed must pass false themselves.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = ActionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = ActionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
                ActionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections = ActionToComment(id, ownerId, type, targetUsername)

        /**
         * referral is required and non-null here. Some other factories, such as actionToProfile,
         * accept a nullable referral instead, so the two kinds of referral are not
         * interchangeable.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            nextId: Int = 0,
        ): NavDirections = ActionToReview(referral, userName, reviewId, productId, nextId)

        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0,
        ): NavDirections = ActionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)

        fun actionAwards(referral: String): NavDirections = ActionAwards(referral)

        /**
         * ActionOnlyNavDirections carries just the action id and an empty argument bundle. This
         * and the other zero-argument factories below therefore pass no data to their
         * destinations.
         */
        fun actionIntroAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionIntroAddProduct)

        fun actionRulesAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionRulesAddProduct)

        fun actionAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionAddProduct)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
                ActionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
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
            brand: BrandV2? = null,
        ): NavDirections = ActionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections = ActionOnlyNavDirections(R.id.actionToProductMatches)

        fun actionToEditorChoices(type: String? = null): NavDirections = ActionToEditorChoices(type)

        fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null,
        ): NavDirections = ActionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = ActionOnlyNavDirections(R.id.actionToNotification)

        /**
         * The default tag is the four-letter string "null", not a null reference, so the
         * destination receives non-null text when the caller gives no tag. Passing null explicitly
         * is a different value.
         */
        fun actionVideos(referral: String, tag: String? = "null"): NavDirections = ActionVideos(referral, tag)

        fun actionToBeautyLevelOnboarding(): NavDirections =
                ActionOnlyNavDirections(R.id.actionToBeautyLevelOnboarding)

        fun actionToBeautyLevelUser(): NavDirections = ActionOnlyNavDirections(R.id.actionToBeautyLevelUser)

        /**
         * All five values are required and forwarded by name, so reordering the parameters here or
         * in ActionToFollow cannot swap two Ints silently. positiion is spelled to match the
         * ActionToFollow parameter it is passed to.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int,
        ): NavDirections = ActionToFollow(
                userId = userId,
                userName = userName,
                countFollow = countFollow,
                countFollowers = countFollowers,
                positiion = positiion
        )

        /**
         * Both userId and userName are required, unlike actionToProfile, where either can be left
         * out.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
                ActionToWishlist(userId = userId, userName = userName)

        /**
         * These arguments are forwarded by name. A default here only applies when the caller
         * leaves that argument out, for example nextId = 0 and notLastPage = false.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
        ): NavDirections = ActionToFeedProfile(
                nextId = nextId,
                notLastPage = notLastPage,
                visiblePostItems = visiblePostItems,
                position = position,
                userId = userId,
                userName = userName,
                followState = followState
        )

        fun actionToPostDetail(postId: Int): NavDirections = ActionToPostDetail(postId = postId)

        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false):
                NavDirections = ActionDialogProduct(userId = userId, discover = discover)

        fun actionEditFullname(data: User? = null): NavDirections =
                ActionEditFullname(data = data)

        fun actionToSearchDefault(): NavDirections = ActionOnlyNavDirections(R.id.actionToSearchDefault)

        /**
         * slug and referral are required. prioritizedReviewerId defaults to 0, the same default
         * actionToProductDetail uses.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0,
        ): NavDirections = ActionToTreatmentDetail(
                slug = slug,
                referral = referral,
                prioritizedReviewerId = prioritizedReviewerId
        )

        fun actionToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditProfile)

        /**
         * The default type is an empty string rather than null, so the destination always receives
         * a non-null String.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections =
                ActionToDeletionDetail(type = type)

        fun actionToVoucherPOS(): NavDirections = ActionOnlyNavDirections(R.id.actionToVoucherPOS)

        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
                ActionToDetailVoucherPOS(promotionPOS = promotionPOS)

        /**
         * variantType defaults to "product" when the caller gives no value. brands stays null
         * unless a value is passed.
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
                NavDirections = ActionBrandFilterV2(variantType = variantType, brands = brands)

        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
                ActionToFilterItemV2(primaryId = primaryId, selected = selected)

        fun actionToListAddress(idAddress: Int = 0): NavDirections =
                ActionToListAddress(idAddress = idAddress)

        fun actionToFilter(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilter)

        /**
         * categoryId is taken as a String, not an Int, so numeric ids must be converted before
         * they are passed.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String,
        ): NavDirections = ActionToIntroVote(
                categoryId = categoryId,
                categoryName = categoryName,
                referral = referral
        )

        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
                ActionToCategoryDetail(awardId = awardId, referral = referral)

        fun actionToSearchAllVariant(referral: String): NavDirections =
                ActionToSearchAllVariant(referral = referral)

        /**
         * Only eventName is required. The ticket, event information and helpdesk data are all
         * optional and default to null.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null,
        ): NavDirections = ActionToTicketDetail(
                eventName = eventName,
                ticket = ticket,
                eventInformation = eventInformation,
                help = help,
                eventId = eventId,
                referral = referral
        )

        fun actionToPointFragment(pointUrl: String): NavDirections =
                ActionToPointFragment(pointUrl = pointUrl)

        /**
         * brandSlug is the only required value. isTopBrand is false unless the caller sets it.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false,
        ): NavDirections = ActionToBrandDetail(
                brandSlug = brandSlug,
                type = type,
                referral = referral,
                isTopBrand = isTopBrand
        )

        /**
         * The status, eventId, referral and code arguments are all optional. A caller that passes
         * none of them gives the destination only defaults: null, and 0 for eventId.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null,
        ): NavDirections = ActionToEventDetail(
                status = status,
                eventId = eventId,
                referral = referral,
                code = code
        )

        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null,
        ): NavDirections = ActionToEventList(
                eventId = eventId,
                referral = referral,
                code = code
        )

        fun actionToHistoryEvent(): NavDirections = ActionOnlyNavDirections(R.id.actionToHistoryEvent)

        /**
         * referral is required. The review and variantType arguments may be left null.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null,
        ): NavDirections = ActionToShareReview(
                referral = referral,
                review = review,
                variantType = variantType
        )
    }
}
