/*
 * Exposes, for the topic detail screen, a set of navigation actions that each just return the
 * androidx NavDirections built by the matching HomeDirections function. Each method in the
 * companion object passes its parameters to that function unchanged and in the same order, so this
 * class holds no state and needs no call order. The defaults written here are what a caller gets
 * for any argument it leaves out. Because every argument is passed explicitly, defaults declared
 * on the HomeDirections side are never used through these calls. The result is a NavDirections
 * value, which NavController.navigate from androidx Navigation accepts.
 */
package com.galtania.talk.ui.topic.detail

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
 * companion, for example TopicDetailFragmentDirections.actionToTopicDetail(topicId = 5).
 */
class TopicDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Calling this with no argument forwards a null qr to HomeDirections.actionToQRPage.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections =
            HomeDirections.actionToQRPage(qr)

        /**
         * All five parameters are optional. A call with only title set forwards id 0 and null for
         * slug, tag and referral.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        fun actionToListAddress(idAddress: Int = 0): NavDirections =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        /**
         * The referral argument is required. Omitting tabTopic forwards false.
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false
        ): NavDirections = HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * Calling this with no arguments forwards topicId 0, null groupTitle, null slug,
         * detailType 0, null topic and null referral. A caller must therefore set either an id, a
         * slug or a topic for the destination to receive anything beyond these defaults.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTopicDetail(
            topicId,
            groupTitle,
            slug,
            detailType,
            topic,
            referral
        )

        fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * Only referral is required. groupId falls back to 0 and slug to null, so a call such as
         * actionToGroupDetail("home", slug = "x") forwards ("home", 0, "x").
         */
        fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

        /**
         * The three arguments are forwarded positionally as topic, group, groupId. Leaving all of
         * them out sends null, null, 0.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false, so a call must pass isEdit = true explicitly for that flag to
         * reach the destination as true.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        /**
         * This takes the same parameters and defaults as actionToTopicDetail but forwards them to
         * HomeDirections.actionCreateTopic, so the two produce different directions from the same
         * arguments.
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
         * This has the same parameter list as actionCreateTopic but is routed through
         * HomeDirections.actionUpdateTopic.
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
         * The call forwards topic, talkId, talk, type and parentId in that order. With no
         * arguments it sends null, 0, null, 0, 0.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * Unlike most boolean parameters here, isFromBrand defaults to true. A call that omits it
         * forwards true, and a caller must pass false to turn it off.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        /**
         * This shares actionToHashtagList's parameters and defaults, including isFromBrand = true,
         * but is forwarded to HomeDirections.actionToFeedDiscover.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * The id and ownerId parameters both default to 0 and are passed by position. Swapping
         * them at a call site that uses positional arguments would go unnoticed by the compiler.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * Only referral is required. A call actionToReview("feed", reviewId = 9) forwards ("feed",
         * null, 9, 0).
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * The referral argument is required. id and prioritizedReviewerId both default to 0, and
         * the boolean defaults to false.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)

        fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeDirections.actionToWeb(title, urlTarget)

        /**
         * Both arguments are optional, so a call with neither forwards a null TryReview and a null
         * referral.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String): NavDirections =
            HomeDirections.actionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * Only referral is required. Omitting everything else forwards null type, false isSearch,
         * null category and null brand.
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
         * A call with no arguments forwards userId 0 with a null userName and a null referral.
         */
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        /**
         * The referral argument is required, and the tag default written here is what is forwarded
         * when a caller leaves tag out.
         */
        fun actionVideos(
            referral: String,
            tag: String? = "null"
        ): NavDirections = HomeDirections.actionVideos(referral, tag)

        /**
         * None of these five parameters has a default, so every call must supply all of them. Four
         * are Int and are forwarded by position as userId, countFollow, countFollowers, positiion.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections =
            HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both userId and userName are required and non-null.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * This forwards seven values in a fixed order. With no arguments it sends 0, false, null,
         * 0, 0, null, false.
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
            HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        /**
         * Only postId is passed on, and it is required.
         */
        fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

        /**
         * Omitting both arguments forwards userId 0 and discover false.
         */
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
            HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null): NavDirections =
            HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding(): NavDirections =
            HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

        /**
         * Both slug and referral are non-null and required. prioritizedReviewerId falls back to 0.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

        /**
         * The type argument is a non-nullable String, so the value forwarded is never null.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections =
            HomeDirections.actionToDeletionDetail(type)

        fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
            HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        /**
         * When a caller omits variantType, the literal "product" is forwarded. brands stays null
         * unless given.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null
        ): NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * The call forwards primaryId (default 0) and selected (default null) in that order.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections = HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

        /**
         * All three arguments are required Strings forwarded by position, so the order categoryId,
         * categoryName, referral must be kept at the call site.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String
        ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        /**
         * Both awardId and referral are required Strings, passed to HomeDirections in that order.
         */
        fun actionToCategoryDetail(
            awardId: String,
            referral: String
        ): NavDirections = HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections =
            HomeDirections.actionToSearchAllVariant(referral)

        /**
         * Only eventName is required. The ticket, eventInformation and help objects default to
         * null, eventId to 0, and referral to null.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections =
            HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

        fun actionToPointFragment(pointUrl: String): NavDirections =
            HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is the only required argument. isTopBrand defaults to false.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * A call with no arguments forwards a null status, eventId 0, a null referral and a null
         * code.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * This takes the same trailing three parameters as actionToEventDetail but has no status
         * parameter.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * The referral argument is required. review and variantType default to null.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
