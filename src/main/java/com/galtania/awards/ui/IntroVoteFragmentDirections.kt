/*
 * Builds the navigation actions that the intro-vote screen can take, each returned as a
 * NavDirections object that navigation code can pass to a NavController. Only the voting action is
 * built here, from a local action id with no arguments. Every other method passes its parameters
 * unchanged, in the same order, to the HomeDirections method of the same name, so the destination
 * ids and argument bundles are defined there. The class holds no state, so the methods can be
 * called in any order and any number of times. The default values declared here are the ones
 * callers of this class get when they leave an argument out.
 */
package com.galtania.awards.ui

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
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.fdcore.HomeDirections
import com.galtania.fdcore.R

/**
 * The private constructor means no instance can be made; every action is reached through the
 * companion object below.
 */
class IntroVoteFragmentDirections private constructor() {
    companion object {

        /**
         * ActionOnlyNavDirections carries just the action id and an empty arguments bundle, so the
         * voting destination gets no input from this call. The id comes from the fdcore R class
         * imported above, not from this package's resources.
         */
        public fun actionToVoting(): NavDirections =
                ActionOnlyNavDirections(R.id.actionToVoting)

        /**
         * A null qr is forwarded as is, so the QR destination must handle having no code.
         */
        public fun actionToQRPage(
            qr: Qr? = null
        ): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * Arguments are forwarded by position. Swapping two of the String parameters, such as slug
         * and tag, would still compile but would send each value to the wrong place. With no
         * arguments the call forwards (0, null, null, null, null).
         */
        public fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug,
                tag, referral)

        /**
         * idAddress defaults to 0 whenever the caller gives none.
         */
        public fun actionToListAddress(idAddress: Int = 0): NavDirections =
                HomeDirections.actionToListAddress(idAddress)

        public fun actionToFormAddress(): NavDirections =
                HomeDirections.actionToFormAddress()

        public fun actionToLocation(): NavDirections =
                HomeDirections.actionToLocation()

        public fun actionToGroupHome(): NavDirections =
                HomeDirections.actionToGroupHome()

        public fun actionToSetting(): NavDirections =
                HomeDirections.actionToSetting()

        /**
         * referral has no default, so every caller must supply it; tabTopic is false unless set.
         */
        public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections
                = HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * Has the same six parameters, in the same order and with the same defaults, as
         * actionCreateTopic and actionUpdateTopic; the three differ only in which HomeDirections
         * action they call. Calling actionToTopicDetail(topicId = 12) forwards (12, null, null, 0,
         * null, null).
         */
        public fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle,
                slug, detailType, topic, referral)

        public fun actionToTalkDetail(talk: Talk? = null, referral: String? = null):
                NavDirections = HomeDirections.actionToTalkDetail(talk, referral)

        public fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null
         ): NavDirections = HomeDirections.actionToGroupDetail(referral,
                groupId, slug)

        /**
         * topic, group and groupId are all optional, so a call with no arguments forwards (null,
         * null, 0).
         */
        public fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
         ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false, so a caller must set it explicitly to reach the edit path with
         * an existing topic.
         */
        public fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
         ): NavDirections = HomeDirections.actionFormAddTopic(topic, group,
                isEdit, titleTopic)

        public fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle,
                slug, detailType, topic, referral)

        public fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle,
                slug, detailType, topic, referral)

        /**
         * talkId, type and parentId are all Int and are forwarded by position, so reordering them
         * here would compile without error and mix up their values. An empty call forwards (null,
         * 0, null, 0, 0).
         */
        public fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
         ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type,
                parentId)

        /**
         * All three parameters are nullable and default to null.
         */
        public fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
         ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug,
                nameBrand)

        /**
         * isFromBrand defaults to true, while most Boolean defaults in this class are false. A
         * call that sets only hashtag therefore still forwards isFromBrand = true.
         */
        public fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
         ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag,
                brandSlug, brandName, isFromBrand, nextId)

        /**
         * Has the same parameters, defaults and order as actionToHashtagList, including
         * isFromBrand = true; only the HomeDirections target differs.
         */
        public fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
         ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag,
                brandSlug, brandName, isFromBrand, nextId)

        public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0):
                NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * id and ownerId are both Int and forwarded by position, so their order must match the
         * HomeDirections signature.
         */
        public fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
         ): NavDirections = HomeDirections.actionToComment(id, ownerId, type,
                targetUsername)

        /**
         * referral comes first and is required; reviewId and productId default to 0.
         */
        public fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
         ): NavDirections = HomeDirections.actionToReview(referral, userName,
                reviewId, productId)

        /**
         * Only referral is required. isFromFemaleDailyStudio defaults to false and
         * prioritizedReviewerId to 0, so actionToProductDetail("home", productId = 7) forwards
         * ("home", 7, null, false, 0).
         */
        public fun actionToProductDetail(
            referral: String,
            productId: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
         ): NavDirections = HomeDirections.actionToProductDetail(referral, productId,
                slug, isFromFemaleDailyStudio, prioritizedReviewerId)

        public fun actionAwards(referral: String): NavDirections =
                HomeDirections.actionAwards(referral)

        public fun actionIntroAddProduct(): NavDirections =
                HomeDirections.actionIntroAddProduct()

        public fun actionRulesAddProduct(): NavDirections =
                HomeDirections.actionRulesAddProduct()

        public fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        public fun actionToWeb(title: String? = null, urlTarget: String? = null):
                NavDirections = HomeDirections.actionToWeb(title, urlTarget)

        /**
         * data and referral may both be null; the method does not check them.
         */
        public fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null):
                NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        public fun actionTryReview(referral: String): NavDirections =
                HomeDirections.actionTryReview(referral)

        public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
                HomeDirections.actionEditPersonalInfo(data)

        /**
         * campaignId defaults to 0 and campaignName to null.
         */
        public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null):
                NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        public fun actionToProductCategory(): NavDirections =
                HomeDirections.actionToProductCategory()

        /**
         * referral is required; isSearch defaults to false, and category and brand are nullable
         * objects forwarded unchanged.
         */
        public fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
         ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch,
                category, brand)

        public fun actionToProductMatches(): NavDirections =
                HomeDirections.actionToProductMatches()

        public fun actionToEditorChoices(type: String? = null): NavDirections =
                HomeDirections.actionToEditorChoices(type)

        public fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        /**
         * With no arguments this forwards (0, null, null), leaving it to the destination to decide
         * which profile to show.
         */
        public fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
         ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

        public fun actionToNotification(): NavDirections =
                HomeDirections.actionToNotification()

        public fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
                HomeDirections.actionVideos(referral, tag)

        /**
         * None of these five parameters has a default, so every caller must give all of them. The
         * three trailing Int values are forwarded by position.
         */
        public fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow,
                countFollowers, positiion)

        /**
         * userId and userName are both required and non-null.
         */
        public fun actionToWishlist(userId: Int, userName: String): NavDirections =
                HomeDirections.actionToWishlist(userId, userName)

        /**
         * The widest signature here has seven parameters, all optional. For example,
         * actionToFeedProfile(userId = 5) forwards (0, false, null, 0, 5, null, false), so paging
         * starts at nextId 0 and followState is false.
         */
        public fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
         ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage,
                visiblePostItems, position, userId, userName, followState)

        public fun actionToPostDetail(postId: Int): NavDirections =
                HomeDirections.actionToPostDetail(postId)

        /**
         * Both parameters are optional: userId defaults to 0 and discover to false.
         */
        public fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
                HomeDirections.actionDialogProduct(userId, discover)

        public fun actionEditFullname(data: User? = null): NavDirections =
                HomeDirections.actionEditFullname(data)

        public fun actionToBeautyLevelOnboarding(): NavDirections =
                HomeDirections.actionToBeautyLevelOnboarding()

        public fun actionToBeautyLevelUser(): NavDirections =
                HomeDirections.actionToBeautyLevelUser()

        public fun actionToSearchDefault(): NavDirections =
                HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are required; prioritizedReviewerId defaults to 0, as it does in
         * actionToProductDetail.
         */
        public fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral,
                prioritizedReviewerId)

        public fun actionToEditProfile(): NavDirections =
                HomeDirections.actionToEditProfile()

        public fun actionToDeletionDetail(type: String = ""): NavDirections =
                HomeDirections.actionToDeletionDetail(type)

        public fun actionToVoucherPOS(): NavDirections =
                HomeDirections.actionToVoucherPOS()

        public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null):
                NavDirections = HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        /**
         * variantType defaults to the text "product" and brands to null.
         */
        public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
                NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * primaryId defaults to 0 and selected to null.
         */
        public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null):
                NavDirections = HomeDirections.actionToFilterItemV2(primaryId, selected)

        public fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

        /**
         * All three arguments are required Strings, including categoryId, which is text here
         * rather than an Int id.
         */
        public fun actionToIntroVote(categoryId: String, categoryName: String, referral: String):
                NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName,
                referral)

        /**
         * awardId is a required String, and it is forwarded as the first argument, before
         * referral.
         */
        public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
                HomeDirections.actionToCategoryDetail(awardId, referral)

        public fun actionToSearchAllVariant(referral: String): NavDirections =
                HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is the only required argument. The ticket, eventInformation and help objects
         * are nullable and forwarded unchanged, and eventId defaults to 0.
         */
        public fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket,
                eventInformation, help, eventId, referral)

        public fun actionToPointFragment(pointUrl: String): NavDirections =
                HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is required; isTopBrand defaults to false, so a plain brand call forwards
         * (slug, null, null, false).
         */
        public fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * Every argument is optional, so an empty call forwards (null, 0, null, null).
         */
        public fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
         ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * Has the same eventId, referral and code parameters as actionToEventDetail, but without
         * the status.
         */
        public fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

        public fun actionToHistoryEvent(): NavDirections =
                HomeDirections.actionToHistoryEvent()

        /**
         * referral is required; review and variantType default to null and are forwarded in that
         * order.
         */
        public fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
         ): NavDirections = HomeDirections.actionToShareReview(referral, review,
                variantType)
}
}
