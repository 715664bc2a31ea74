/*
 * Gives the edit-account screen its navigation actions by passing each call on to the matching
 * HomeDirections method, with the arguments unchanged and in the same order. The class cannot be
 * created, so callers reach every action through the companion object, for example
 * EditAccountFragmentDirections.actionToSetting(). Nothing is stored between calls, and no method
 * adds logic beyond the forwarding call. Defaults are declared here and applied before forwarding,
 * so a caller that leaves out an argument sends this file's default value to HomeDirections.
 */
package com.galtania.main.ui.profile.editprofile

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
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.fdcore.HomeDirections

/**
 * The private constructor blocks instances. The class only groups the companion functions below.
 */
class EditAccountFragmentDirections private constructor() {
    /**
     * Every function forwards its arguments by position, not by name. When a destination's
     * parameters change, keep the order here in step with the HomeDirections method. Two swapped
     * parameters of the same type, such as two Int ids, would still compile.
     */
    companion object {
        /**
         * This function declares NavDirections as its return type. Functions without a declared
         * type take the return type of the HomeDirections call they wrap, so their type follows
         * any change to that call.
         */
        fun actionEditFullname(data: User? = null): NavDirections = HomeDirections.actionEditFullname(data)

        fun actionToQRPage(qr: Qr? = null) = HomeDirections.actionToQRPage(qr)

        /**
         * id defaults to 0 and every text argument to null. So actionToEditorialList() with no
         * arguments is valid and forwards (0, null, null, null, null).
         */
        fun actionToEditorialList(
            id: Int = 0, title: String? = null, slug: String? = null,
            tag: String? = null, referral: String? = null
        ) =
            HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        fun actionToListAddress(idAddress: Int = 0) = HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress() = HomeDirections.actionToFormAddress()

        fun actionToLocation() = HomeDirections.actionToLocation()

        fun actionToGroupHome() = HomeDirections.actionToGroupHome()

        fun actionToSetting() = HomeDirections.actionToSetting()

        /**
         * referral has no default, so every caller must pass one. tabTopic defaults to false.
         */
        fun actionRecentActivity(
            referral: String, tabTopic: Boolean = false
        ): NavDirections = HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * actionToTopicDetail, actionCreateTopic and actionUpdateTopic take the same six
         * parameters in the same order but forward to three different HomeDirections methods.
         * Choosing the wrong one still compiles, so pick by destination, not by signature.
         */
        fun actionToTopicDetail(
            topicId: Int = 0, groupTitle: String? = null,
            slug: String? = null, detailType: Int = 0, topic: Topic? = null,
            referral: String? = null
        ) =
            HomeDirections.actionToTopicDetail(
                topicId, groupTitle, slug, detailType, topic, referral
            )

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null) =
            HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * referral comes first here and cannot be null, while in actionToTopicDetail it comes last
         * and may be null. A positional call cannot be copied from one to the other.
         */
        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null) =
            HomeDirections.actionToGroupDetail(referral, groupId, slug)

        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0) =
            HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false. A call passing only topic and group forwards (topic, group,
         * false, null).
         */
        fun actionFormAddTopic(
            topic: Topic? = null, group: Group? = null, isEdit: Boolean = false,
            titleTopic: String? = null
        ) =
            HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ) = HomeDirections.actionCreateTopic(
            topicId, groupTitle, slug, detailType, topic, referral
        )

        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ) = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * All five parameters have defaults. actionAddTalk(topic) forwards (topic, 0, null, 0, 0).
         */
        fun actionAddTalk(
            topic: Topic? = null, talkId: Int = 0, talk: Talk? = null,
            type: Int = 0, parentId: Int = 0
        ) =
            HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        fun actionToHashtagGrid(
            hashtag: String? = null, brandSlug: String? = null, nameBrand: String? = null
        ) = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * isFromBrand defaults to true, the same as in actionToFeedDiscover, while the other
         * Boolean flags in this companion default to false. A caller that leaves it out forwards
         * true.
         */
        fun actionToHashtagList(
            position: Int = 0, hashtag: String? = null, brandSlug: String? = null,
            brandName: String? = null, isFromBrand: Boolean = true, nextId: Int = 0
        ) = HomeDirections.actionToHashtagList(
            position, hashtag, brandSlug, brandName, isFromBrand, nextId
        )

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ) = HomeDirections.actionToFeedDiscover(
            position, hashtag, brandSlug, brandName, isFromBrand, nextId
        )

        /**
         * listhashtag is forwarded by position, so its spelling matters only to callers that use
         * named arguments.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * Example: actionToComment(id = 5) forwards (5, 0, null, null).
         */
        fun actionToComment(
            id: Int = 0, ownerId: Int = 0,
            type: String? = null, targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * Example: actionToReview("x") forwards ("x", null, 0, 0). Only referral is required.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ) = HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * prioritizedReviewerId defaults to 0 here and in actionToTreatmentDetail.
         * isFromFemaleDailyStudio defaults to false.
         */
        fun actionToProductDetail(
            referral: String, id: Int = 0, slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false, prioritizedReviewerId: Int = 0
        ) =
            HomeDirections.actionToProductDetail(
                referral,
                id,
                slug,
                isFromFemaleDailyStudio,
                prioritizedReviewerId
            )

        /**
         * referral is required and is the only argument.
         */
        fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
            HomeDirections.actionToWeb(title, urlTarget)

        /**
         * data is the TryReview response type from the data layer, not a domain model, and it may
         * be null.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String) = HomeDirections.actionTryReview(referral)

        /**
         * data is a Profile from the local auth relation package. With no argument it forwards
         * null.
         */
        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        // Discover Product
        fun actionToProductCategory() = HomeDirections.actionToProductCategory()
        /**
         * category and brand are passed on as domain objects. referral is the only required
         * argument; all the others default to null or false.
         */
        fun actionToVariants(
            referral: String, type: String? = null, isSearch: Boolean = false,
            category: CategoryV2? = null, brand: BrandV2? = null
        ) =
            HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches() = HomeDirections.actionToProductMatches()
        /**
         * type defaults to null.
         */
        fun actionToEditorChoices(type: String? = null) =
            HomeDirections.actionToEditorChoices(type)

        fun actionToBrand() = HomeDirections.actionToBrand()

        // public profile
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ) = HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification() = HomeDirections.actionToNotification()

        /**
         * The default for tag is the four-character string "null", not a Kotlin null. Leaving it
         * out forwards that text.
         */
        fun actionVideos(
            referral: String,
            tag: String = "null"
        ) = HomeDirections.actionVideos(referral, tag)

        /**
         * None of the five parameters has a default. The fifth, positiion, is forwarded as the
         * fifth argument, after the two counts.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ) = HomeDirections.actionToFollow(
            userId, userName, countFollow, countFollowers, positiion
        )

        /**
         * Both userId and userName are required and cannot be null.
         */
        fun actionToWishlist(userId: Int, userName: String) =
            HomeDirections.actionToWishlist(userId, userName)
        // End Public Profile

        //Pos
        fun actionToFeedProfile(
            nextId: Int = 0, notLastPage: Boolean = false, visiblePostItems: String? = null,
            position: Int = 0, userId: Int = 0, userName: String? = null, followState: Boolean = false
        ) = HomeDirections.actionToFeedProfile(
            nextId, notLastPage, visiblePostItems, position, userId, userName, followState
        )
        /**
         * postId is required. There is no default id as there is in most other actions.
         */
        fun actionToPostDetail(postId: Int) = HomeDirections.actionToPostDetail(postId)
        /// End Pos

        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false) =
            HomeDirections.actionDialogProduct(userId, discover)

        fun actionToBeautyLevelOnboarding() = HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser() = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault() = HomeDirections.actionToSearchDefault()

        /**
         * slug comes before referral here, and both are required. prioritizedReviewerId defaults
         * to 0.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ) = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile() = HomeDirections.actionToEditProfile()

        fun actionToDeletionDetail(type: String = "") =
            HomeDirections.actionToDeletionDetail(type)

        fun actionToVoucherPOS() = HomeDirections.actionToVoucherPOS()

        /**
         * promotionPOS may be left out. In that case it forwards null.
         */
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null) =
            HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        //Filter v2
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null) =
            HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * primaryId defaults to 0 and selected to null.
         */
        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null) =
            HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToFilter() = HomeDirections.actionToFilter()

        /**
         * All three String parameters are required and forwarded in the order categoryId,
         * categoryName, referral. Because they share a type, swapping two of them still compiles.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String) =
            HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        /**
         * awardId is a String here, not an Int like most ids in this companion.
         */
        fun actionToCategoryDetail(awardId: String, referral: String) =
            HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String) = HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is the only required parameter. Example: actionToTicketDetail("Expo") forwards
         * ("Expo", null, null, null, 0, null).
         */
        fun actionToTicketDetail(
            eventName: String, ticket: Ticket? = null, eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null, eventId: Int = 0, referral: String? = null
        ) = HomeDirections.actionToTicketDetail(
            eventName, ticket, eventInformation, help, eventId, referral
        )

        fun actionToPointFragment(pointUrl: String) = HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is required. isTopBrand defaults to false, and type and referral default to
         * null.
         */
        fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false) =
            HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * This takes the same eventId, referral and code as actionToEventList, plus status as its
         * first argument. A positional call moved between the two shifts every argument by one.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null
        ) = HomeDirections.actionToEventDetail(status, eventId, referral, code)

        fun actionToEventList(
            eventId: Int = 0, referral: String? = null, code: String? = null
        ) = HomeDirections.actionToEventList(eventId, referral, code)

        /**
         * This takes no arguments, like the other zero-parameter actions, and forwards the call as
         * it stands.
         */
        fun actionToHistoryEvent() = HomeDirections.actionToHistoryEvent()

        /* Detail Review */
        fun actionToShareReview(
            referral: String, review: ReviewV2? = null, variantType: String? = null
        ) = HomeDirections.actionToShareReview(
            referral, review, variantType
        )
    }
}
