/*
 * Supplies the settings screen with navigation actions, each of which builds its result by calling
 * the HomeDirections function of the same name with the caller's arguments in the same order.
 * Nothing is stored, checked or converted here. The only logic is the default values, which fill
 * in any omitted argument before the call is forwarded. Functions that declare NavDirections
 * promise that type to callers. The rest take whatever type the HomeDirections call returns, so a
 * change to a HomeDirections signature changes those return types too.
 */
package com.galtania.profile.ui.setting.setting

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
 * The private constructor means no instance can be made, so callers reach every action through the
 * companion object, as in SettingFragmentDirections.actionToSetting().
 */
class SettingFragmentDirections private constructor() {
    /**
     * Every function below holds exactly one delegation, so keeping it in step with HomeDirections
     * means matching each parameter's order and type.
     */
    companion object {
        /**
         * With no argument, qr reaches HomeDirections.actionToQRPage as null.
         */
        fun actionToQRPage(
            qr: Qr? = null
        ) = HomeDirections.actionToQRPage(qr)
        /**
         * The return type is inferred, so it is exactly what HomeDirections.actionToEditorialList
         * returns; calling it with no arguments forwards (0, null, null, null, null).
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ) =
            HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        /**
         * With no argument, idAddress forwards as 0.
         */
        fun actionToListAddress(
            idAddress: Int = 0,
        ): NavDirections =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()
        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()
        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()
        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()
        /**
         * referral has no default, so every caller must supply it, while tabTopic falls back to
         * false.
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false,
        ): NavDirections =
            HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * For example, actionToTopicDetail(topicId = 42) forwards (42, null, null, 0, null, null),
         * because each omitted argument takes its default before delegation.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ) = HomeDirections.actionToTopicDetail(
            topicId,
            groupTitle,
            slug,
            detailType,
            topic, referral
        )

        fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null
        ) = HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * referral comes first and is required, and groupId and slug follow it, so a positional
         * call must keep that order.
         */
        fun actionToGroupDetail(
            referral: String, groupId: Int = 0, slug: String? = null
        ): NavDirections =
            HomeDirections.actionToGroupDetail(referral, groupId, slug)

        /**
         * All three arguments are optional, so a bare call forwards (null, null, 0).
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false, and the other three arguments default to null.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        /**
         * Takes the same parameters and defaults as actionToTopicDetail but forwards them to
         * HomeDirections.actionCreateTopic.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ) = HomeDirections.actionCreateTopic(
            topicId,
            groupTitle,
            slug,
            detailType,
            topic, referral
        )

        /**
         * Takes the same parameters and defaults again, this time forwarded to
         * HomeDirections.actionUpdateTopic.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ) = HomeDirections.actionUpdateTopic(
            topicId,
            groupTitle,
            slug,
            detailType,
            topic, referral
        )

        /**
         * type and parentId are both Int and sit next to each other, so swapping them in a
         * positional call still compiles; named arguments avoid that.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ) = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)


        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ) = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * Unlike most flags here, isFromBrand defaults to true, so a bare call forwards (0, null,
         * null, null, true, 0).
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ) = HomeDirections.actionToHashtagList(
            position,
            hashtag,
            brandSlug,
            brandName,
            isFromBrand,
            nextId
        )

        /**
         * Uses the same parameter list and defaults as actionToHashtagList, with true for
         * isFromBrand, but delegates to actionToFeedDiscover.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ) = HomeDirections.actionToFeedDiscover(
            position,
            hashtag,
            brandSlug,
            brandName,
            isFromBrand,
            nextId
        )

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * All four arguments are optional, so a bare call forwards (0, 0, null, null); id and
         * ownerId are adjacent Ints and can be swapped unnoticed in a positional call.
         */
        fun actionToComment(id: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername : String? = null) = HomeDirections.actionToComment(id, ownerId, type, targetUsername)
        /**
         * referral is required, and reviewId and productId both default to 0.
         */
        fun actionToReview(
            referral: String, userName: String? = null, reviewId: Int = 0, productId: Int = 0) =
            HomeDirections.actionToReview(referral, userName, reviewId, productId )
        /**
         * Only referral is required; a call with just a referral forwards (referral, 0, null,
         * false, 0).
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ) = HomeDirections.actionToProductDetail(
            referral,
            id,
            slug,
            isFromFemaleDailyStudio,
            prioritizedReviewerId
        )

        fun actionAwards(
            referral: String
        ) =
            HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct() = HomeDirections.actionIntroAddProduct()
        fun actionRulesAddProduct() = HomeDirections.actionRulesAddProduct()
        fun actionAddProduct() = HomeDirections.actionAddProduct()
        /**
         * Both the title and the target address are optional and forward as null when left out.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null) =
            HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String) = HomeDirections.actionTryReview(referral)
        fun actionEditPersonalInfo(data: Profile? = null) =
            HomeDirections.actionEditPersonalInfo(data)

        /**
         * campaignId defaults to 0 and campaignName to null.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ): NavDirections =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections =
            HomeDirections.actionToProductCategory()

        /**
         * isSearch defaults to false, and category and brand default to null.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections =
            HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections =
            HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(type: String? = null) =
            HomeDirections.actionToEditorChoices(type)

        fun actionToBrand() = HomeDirections.actionToBrand()

        /**
         * A bare call forwards (0, null, null).
         */
        fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null) =
            HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification() = HomeDirections.actionToNotification()
        /**
         * tag defaults to the four-letter text "null", which is a non-null String, so an omitted
         * tag reaches HomeDirections as that text rather than as null.
         */
        fun actionVideos(
            referral: String,
            tag: String? = "null"
        ): NavDirections = HomeDirections.actionVideos(referral, tag)

        /**
         * No argument has a default, and four of the five are Int, so a positional call that
         * reorders userId, countFollow, countFollowers or positiion still compiles and forwards
         * the swapped values.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ) = HomeDirections.actionToFollow(
            userId,
            userName,
            countFollow,
            countFollowers,
            positiion
        )

        /**
         * Both arguments are required and non-null.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ) = HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven optional arguments are forwarded in order; a bare call passes (0, false, null, 0,
         * 0, null, false).
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ) = HomeDirections.actionToFeedProfile(
            nextId,
            notLastPage,
            visiblePostItems,
            position,
            userId,
            userName,
            followState
        )

        /**
         * postId is required and has no default.
         */
        fun actionToPostDetail(
            postId: Int
        ) = HomeDirections.actionToPostDetail(postId)

        /**
         * A bare call forwards (0, false).
         */
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false) =
            HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null) =
            HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding() = HomeDirections.actionToBeautyLevelOnboarding()
        fun actionToBeautyLevelUser() = HomeDirections.actionToBeautyLevelUser()
        fun actionToSearchDefault() = HomeDirections.actionToSearchDefault()
        /**
         * slug and referral are required, and prioritizedReviewerId defaults to 0.
         */
        fun actionToTreatmentDetail(slug: String, referral:String, prioritizedReviewerId: Int = 0) = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)
        fun actionToEditProfile() = HomeDirections.actionToEditProfile()
        fun actionToDeletionDetail(type: String = "") = HomeDirections.actionToDeletionDetail(type)
        fun actionToVoucherPOS() = HomeDirections.actionToVoucherPOS()
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null) =
            HomeDirections.actionToDetailVoucherPOS(promotionPOS)
        /**
         * variantType defaults to "product" rather than null, so an omitted value still reaches
         * HomeDirections as that text.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null
        ) = HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * primaryId defaults to 0 and selected to null.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null
        ) =
            HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToFilter() = HomeDirections.actionToFilter()
        /**
         * All three String arguments are required, and they are forwarded in the order categoryId,
         * categoryName, referral.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String
        ) = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)
        /**
         * Both arguments are required and are forwarded as (awardId, referral).
         */
        fun actionToCategoryDetail(  awardId: String,
                                     referral: String) =
            HomeDirections.actionToCategoryDetail( awardId, referral)
        fun actionToSearchAllVariant(referral: String): NavDirections = HomeDirections.actionToSearchAllVariant(referral)
        /**
         * Only eventName is required; a call with just eventName forwards (eventName, null, null,
         * null, 0, null).
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId:Int = 0, referral: String? = null,
        ) =
            HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)
        fun actionToPointFragment(pointUrl: String): NavDirections = HomeDirections.actionToPointFragment(pointUrl)
        /**
         * brandSlug is required, and isTopBrand defaults to false.
         */
        fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false): NavDirections =
            HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)
        /**
         * A bare call forwards (null, 0, null, null).
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null) =
            HomeDirections.actionToEventDetail(status, eventId, referral, code)
        /**
         * A bare call forwards (0, null, null).
         */
        fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null) =
            HomeDirections.actionToEventList(eventId, referral, code)
        fun actionToHistoryEvent() = HomeDirections.actionToHistoryEvent()
        /**
         * referral is required, and review and variantType default to null.
         */
        fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null) =
            HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
