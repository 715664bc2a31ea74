/*
 * Supplies the deletion landing screen with navigation actions, each one forwarding to the method
 * of the same name on HomeDirections and returning the NavDirections built there. Arguments are
 * passed on unchanged and in the order they are declared, so the defaults written here are what
 * the destination gets when a caller leaves an argument out: zero for ids, null for optional text
 * and models, and mostly false for flags. The class holds no state, and its functions can be
 * called in any order.
 */
package com.galtania.main.ui.profile.delete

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
 * The private constructor stops instances from being created, so the companion functions are the
 * only way to use this class.
 */
class DeletionLandingFragmentDirections private constructor() {
    /**
     * Callers reach these functions through the class name, as with static methods, for example
     * DeletionLandingFragmentDirections.actionToSetting().
     */
    companion object {
        /**
         * A null qr is the default and is forwarded as null.
         */
        fun actionToQRPage(
            qr: Qr? = null
        ): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * The four String? parameters after id are passed by position, so a change in
         * HomeDirections' parameter order would still compile but swap title, slug, tag or
         * referral.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        /**
         * idAddress defaults to 0 when the caller gives no address id.
         */
        fun actionToListAddress(
            idAddress: Int = 0
        ): NavDirections = HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        /**
         * referral has no default, so every caller must supply one, while tabTopic falls back to
         * false.
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false
        ): NavDirections = HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * This signature and its defaults match actionCreateTopic and actionUpdateTopic exactly,
         * so the same argument set can be sent to any of the three destinations.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTalkDetail(talk, referral)

        fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

        /**
         * groupId defaults to 0 even when a group object is given, and both values are forwarded
         * side by side.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false, so omitting it forwards false.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        /**
         * Same parameters and defaults as actionToTopicDetail and actionUpdateTopic; only the
         * HomeDirections action called differs.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Same parameters and defaults as actionToTopicDetail and actionCreateTopic; only the
         * HomeDirections action called differs.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * talkId, type and parentId are all Int and default to 0, so a positional call such as
         * actionAddTalk(topic, 5, null, 2) sets talkId to 5 and type to 2, and parentId stays 0.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        /**
         * All three hashtag arguments are optional and default to null.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * isFromBrand defaults to true, unlike most flags in this class, so leaving it out
         * forwards true.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = HomeDirections.actionToHashtagList(
            position,
            hashtag,
            brandSlug,
            brandName,
            isFromBrand,
            nextId
        )

        /**
         * The parameter list and defaults, including isFromBrand defaulting to true, are identical
         * to actionToHashtagList.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = HomeDirections.actionToFeedDiscover(
            position,
            hashtag,
            brandSlug,
            brandName,
            isFromBrand,
            nextId
        )

        /**
         * The parameter is spelled listhashtag here, and named-argument calls must use that
         * spelling.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * id and ownerId are adjacent Int parameters defaulting to 0, so positional calls must
         * keep them in order.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * Only referral is required; reviewId and productId fall back to 0.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections =
            HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * prioritizedReviewerId defaults to 0 and isFromFemaleDailyStudio to false whenever they
         * are left out.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections =
            HomeDirections.actionToProductDetail(
                referral,
                id,
                slug,
                isFromFemaleDailyStudio,
                prioritizedReviewerId
            )

        fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        /**
         * Both title and urlTarget may be null and are forwarded as given.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String): NavDirections = HomeDirections.actionTryReview(referral)

        /**
         * data defaults to null and is passed through as the Profile argument.
         */
        fun actionEditPersonalInfo(
            data: Profile? = null
        ): NavDirections = HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * referral is required, and the category and brand models default to null.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(type: String? = null): NavDirections =
            HomeDirections.actionToEditorChoices(type)

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        /**
         * userId defaults to 0 and userName to null, so calling actionToProfile() with no
         * arguments forwards 0, null and null.
         */
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        fun actionVideos(referral: String, tag: String? = null): NavDirections =
            HomeDirections.actionVideos(referral, tag)

        /**
         * All five parameters are required, and countFollow, countFollowers and positiion are
         * adjacent Ints, so swapping them at a call site compiles but forwards the wrong counts.
         * The parameter name positiion must be used as spelled in named calls.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections =
            HomeDirections.actionToFollow(
                userId,
                userName,
                countFollow,
                countFollowers,
                positiion
            )

        /**
         * Both userId and userName must be supplied because neither has a default.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * All seven parameters have defaults, and several share a type, so named arguments avoid
         * shifting values, for example passing position=3 and userId=10 while leaving nextId at 0.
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
         * postId is required and forwarded directly.
         */
        fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

        /**
         * With no arguments this forwards userId 0 and discover false.
         */
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
            HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(
            data: User? = null
        ): NavDirections = HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding(): NavDirections = HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are both required Strings in that order, so a positional call that
         * reverses them still compiles.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

        /**
         * type defaults to an empty string, not null, and that value is forwarded unchanged.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections =
            HomeDirections.actionToDeletionDetail(type)

        fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

        fun actionToDetailVoucherPOS(
            promotionPOS: PromotionPOS? = null
        ): NavDirections = HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        /**
         * variantType defaults to "product", the only non-empty string default in this class, and
         * brands defaults to null.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null
        ): NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * primaryId defaults to 0 and selected to null.
         */
        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
            HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

        /**
         * Three required Strings are forwarded in the order categoryId, categoryName, referral, so
         * their order at the call site matters.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String): NavDirections =
            HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        /**
         * awardId comes before referral, and both are required.
         */
        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
            HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections =
            HomeDirections.actionToSearchAllVariant(referral)


        /**
         * Only eventName is required; ticket, eventInformation and help default to null and
         * eventId to 0.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections =
            HomeDirections.actionToTicketDetail(
                eventName,
                ticket,
                eventInformation,
                help,
                eventId,
                referral
            )

        /**
         * pointUrl is required and forwarded as given.
         */
        fun actionToPointFragment(pointUrl: String): NavDirections =
            HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is required; isTopBrand defaults to false.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * status may be null, and eventId defaults to 0 when only a code or referral is known.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * Takes the same eventId, referral and code arguments as actionToEventDetail, without the
         * status.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections =
            HomeDirections.actionToHistoryEvent()

        /**
         * referral is required, and review and variantType default to null.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
