/*
 * Exposes the talk detail screen's navigation actions by forwarding each call to the function of
 * the same name on HomeDirections, so this screen reuses the shared home actions instead of
 * defining its own. Each function first fills in its own default values, then passes every
 * argument, unchanged and in the same order, to HomeDirections. No argument is checked or
 * transformed here. The class holds no state and cannot be instantiated, so callers use the
 * companion functions directly and give the result to a navigation controller.
 */
package com.galtania.talk.ui.talk.detail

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
 * The private constructor prevents instances, so every action is called on the companion object,
 * as in TalkDetailFragmentDirections.actionToTalkDetail(...).
 */
class TalkDetailFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only function here that declares NavDirections as its return type; the
         * others take whatever type their HomeDirections counterpart returns. With no argument, qr
         * is forwarded as null.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * All five parameters have defaults, so a call with none of them forwards (0, null, null,
         * null, null); callers pass the values they need by name.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null,
        ) = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        fun actionToListAddress(idAddress: Int = 0) =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress() = HomeDirections.actionToFormAddress()

        fun actionToLocation() = HomeDirections.actionToLocation()

        fun actionToGroupHome() = HomeDirections.actionToGroupHome()

        fun actionToSetting() = HomeDirections.actionToSetting()

        /**
         * referral has no default and must be given, while tabTopic defaults to false, so
         * actionRecentActivity("feed") forwards ("feed", false).
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false) =
            HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * This signature exactly matches actionCreateTopic and actionUpdateTopic; the three differ
         * only in which HomeDirections action they call, so choosing the wrong one still compiles.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ) = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Both arguments are optional, so passing only a talk forwards (talk, null).
         */
        fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null,
        ) = HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * Unlike most functions here, referral comes first and is required, while groupId defaults
         * to 0 and slug defaults to null.
         */
        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null) =
            HomeDirections.actionToGroupDetail(referral, groupId, slug)

        /**
         * groupId is forwarded separately from group, so a caller can send the object, the id, or
         * both.
         */
        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0) =
            HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false, so a call that omits it forwards false along with whichever
         * topic, group or title was given.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null,
        ) = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ) = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ) = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Three Int parameters (talkId, type, parentId) follow topic, so positional calls can mix
         * them up without an error; actionAddTalk(topic, 5) sets talkId to 5 and leaves type and
         * parentId at 0.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ) = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        /**
         * Every argument is nullable with a null default, so an empty call forwards (null, null,
         * null).
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null,
        ) =
            HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * This has the same parameters and defaults as actionToFeedDiscover and differs only in
         * destination. Because isFromBrand defaults to true, actionToHashtagList(position = 3)
         * forwards (3, null, null, null, true, 0).
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ) =
            HomeDirections.actionToHashtagList(
                position,
                hashtag,
                brandSlug,
                brandName,
                isFromBrand,
                nextId
            )

        /**
         * isFromBrand also defaults to true here, so a caller that starts from a hashtag rather
         * than a brand must pass isFromBrand = false explicitly.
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

        /**
         * Both arguments are optional, so an empty call forwards (null, 0).
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * The two leading Int parameters are easy to swap; actionToComment(12, 7) forwards id 12
         * and ownerId 7, with type and targetUsername null.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ) = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referral is required and comes first, while reviewId and productId default to 0.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
        ) = HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * referral is required; the Boolean flag defaults to false and prioritizedReviewerId to 0,
         * so actionToProductDetail("search", 42) forwards ("search", 42, null, false, 0).
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0,
        ) =
            HomeDirections.actionToProductDetail(
                referral,
                id,
                slug,
                isFromFemaleDailyStudio,
                prioritizedReviewerId
            )

        /**
         * Only the required referral string is forwarded.
         */
        fun actionAwards(referral: String) = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct() = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct() = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct() = HomeDirections.actionAddProduct()

        /**
         * Both title and urlTarget may be null and are passed on unchanged.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null) =
            HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String) = HomeDirections.actionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null) =
            HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory() = HomeDirections.actionToProductCategory()

        /**
         * referral is required; isSearch defaults to false, and category and brand default to
         * null.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null,
        ) = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches() = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(type: String? = null) =
            HomeDirections.actionToEditorChoices(type)

        fun actionToBrand() = HomeDirections.actionToBrand()

        /**
         * All three parameters are optional, so actionToProfile(userName = "x") forwards (0, "x",
         * null).
         */
        fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null) =
            HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification() = HomeDirections.actionToNotification()

        /**
         * referral must be supplied, and tag is forwarded exactly as received or as its declared
         * default.
         */
        fun actionVideos(referral: String, tag: String? = "null") =
            HomeDirections.actionVideos(referral, tag)

        /**
         * None of the five parameters has a default, so every call must supply all of them;
         * positiion is forwarded last.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ) = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both userId and userName are required and have no defaults.
         */
        fun actionToWishlist(userId: Int, userName: String) =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * All seven parameters have defaults; an empty call forwards (0, false, null, 0, 0, null,
         * false), so callers name the ones they set.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
        ) =
            HomeDirections.actionToFeedProfile(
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
        fun actionToPostDetail(postId: Int) = HomeDirections.actionToPostDetail(postId)

        /**
         * userId defaults to 0 and discover defaults to false.
         */
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false) = HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null) = HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding() = HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser() = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault() = HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are both required Strings in that order, so swapping them still
         * compiles; prioritizedReviewerId defaults to 0.
         */
        fun actionToTreatmentDetail(slug: String, referral: String, prioritizedReviewerId: Int = 0) =
            HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile() = HomeDirections.actionToEditProfile()

        fun actionToDeletionDetail(type: String = "") = HomeDirections.actionToDeletionDetail(type)

        fun actionToVoucherPOS() = HomeDirections.actionToVoucherPOS()

        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null) =
            HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        /**
         * variantType defaults to "product" rather than to null, so a call without arguments
         * forwards ("product", null).
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null) =
            HomeDirections.actionBrandFilterV2(variantType, brands)

        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null) =
            HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToFilter() = HomeDirections.actionToFilter()

        /**
         * All three required parameters are Strings, so positional calls must keep the order
         * categoryId, categoryName, referral.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String) = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        /**
         * awardId comes before referral, and both are required Strings.
         */
        fun actionToCategoryDetail(awardId : String, referral: String) = HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String) = HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is the only required argument; the rest default to null or 0, so
         * actionToTicketDetail("Expo") forwards ("Expo", null, null, null, 0, null).
         */
        fun actionToTicketDetail(eventName: String, ticket: Ticket? = null, eventInformation: EventInformation? = null, help: HelpdeskEvent? = null, eventId: Int = 0, referral: String? = null) = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

        fun actionToPointFragment(pointUrl: String) = HomeDirections.actionToPointFragment(pointUrl)

        fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false) = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * All four parameters are optional, so an empty call forwards (null, 0, null, null).
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null) = HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * This takes the same eventId, referral and code parameters as actionToEventDetail,
         * without status.
         */
        fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null) = HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent() = HomeDirections.actionToHistoryEvent()

        /**
         * referral is required, while review and variantType default to null.
         */
        fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null) = HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
