/*
 * Exposes navigation entry points for the group home screen. Each function hands its arguments, in
 * the same order, to the function of the same name on HomeDirections and returns whatever that
 * call returns. No state is kept and no call order is required. The wrappers supply defaults so
 * call sites can omit most arguments: numeric ids default to 0, flags mostly to false, and
 * optional objects and text to null. Parameters declared without a default must be given at every
 * call.
 */
package com.galtania.talk.ui.group.home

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
 * The private constructor means no instance can be created, so callers reach the functions through
 * the class name via the companion object.
 */
class GroupHomeFragmentDirections private constructor() {
    /**
     * Holds no fields, so every call result depends only on its arguments and on HomeDirections.
     */
    companion object {
        /**
         * With no argument, qr is null and HomeDirections receives null for it.
         */
        fun actionToQRPage(qr: Qr? = null) =
            HomeDirections.actionToQRPage(qr)

        /**
         * An id of 0 is what HomeDirections receives when the caller gives only text keys such as
         * slug or tag.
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
         * The three address functions form one group: listing takes an optional id, defaulting to
         * 0, while the form and location calls take nothing.
         */
        fun actionToListAddress(idAddress: Int = 0) = HomeDirections.actionToListAddress(idAddress)
        fun actionToFormAddress() = HomeDirections.actionToFormAddress()
        fun actionToLocation() = HomeDirections.actionToLocation()

        fun actionToGroupHome() = HomeDirections.actionToGroupHome()
        fun actionToSetting() = HomeDirections.actionToSetting()
        /**
         * referral has no default, so every caller must pass it. Leaving out tabTopic sends false.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false) =
            HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * actionCreateTopic and actionUpdateTopic take the same six parameters with the same
         * defaults but call different HomeDirections functions. A change to one signature likely
         * needs matching changes in the other two.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ) =
            HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Both arguments are optional. A bare call forwards two nulls.
         */
        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null) =
            HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * referral comes first and is required, unlike the id and slug that follow it. For
         * example, actionToGroupDetail("home") forwards ("home", 0, null).
         */
        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null) =
            HomeDirections.actionToGroupDetail(referral, groupId, slug)

        /**
         * group and groupId are separate parameters. Passing only one leaves the other at null or
         * 0 respectively.
         */
        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0) =
            HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false, so an edit flow must set it explicitly along with the topic.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ) =
            HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        /**
         * The parameter list matches actionToTopicDetail, but the call targets actionCreateTopic
         * on HomeDirections.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ) =
            HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)


        /**
         * Same parameter list again, routed to actionUpdateTopic instead.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null

        ) = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Every parameter is optional. Numeric fields default to 0 and objects to null, so a bare
         * call forwards (null, 0, null, 0, 0).
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ) =
            HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        /**
         * All three text arguments are nullable and default to null.
         */
        fun actionToHashtagGrid(hashtag: String? = null, brandSlug: String? = null, nameBrand: String? = null) =
            HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * isFromBrand defaults to true here, unlike most flags in this object, so callers coming
         * from a hashtag rather than a brand must pass false.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ) =
            HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        /**
         * The signature and defaults match actionToHashtagList, including isFromBrand defaulting
         * to true, but the call goes to actionToFeedDiscover.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ) =
            HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        /**
         * The parameter is spelled listhashtag and is forwarded as the first argument.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * type is a nullable String here, while several other functions in this object take type
         * with different nullability.
         */
        fun actionToComment(id: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null) =
            HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * Only referral is required. For example, actionToReview("feed") forwards ("feed", null,
         * 0, 0).
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ) =
            HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * The required referral leads, and the remaining four arguments are forwarded in
         * declaration order. The call is spread across lines only for layout.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ) =
            HomeDirections.actionToProductDetail(
                referral,
                id,
                slug,
                isFromFemaleDailyStudio,
                prioritizedReviewerId
            )

        /**
         * These four functions take no arguments, except for the required referral on
         * actionAwards.
         */
        fun actionAwards(referral: String) = HomeDirections.actionAwards(referral)
        fun actionIntroAddProduct() = HomeDirections.actionIntroAddProduct()
        fun actionRulesAddProduct() = HomeDirections.actionRulesAddProduct()
        fun actionAddProduct() = HomeDirections.actionAddProduct()

        /**
         * Both title and urlTarget may be null and default to null.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
            HomeDirections.actionToWeb(title, urlTarget)

        /**
         * data carries a TryReview object from the data layer rather than a domain model.
         */
        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null) =
            HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String) = HomeDirections.actionTryReview(referral)
        fun actionEditPersonalInfo(data: Profile? = null) =
            HomeDirections.actionEditPersonalInfo(data)

        /**
         * Leaving out both arguments forwards campaign id 0 and a null name.
         */
        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory() = HomeDirections.actionToProductCategory()

        /**
         * category and brand are optional domain objects. isSearch defaults to false.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ) =
            HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches() = HomeDirections.actionToProductMatches()
        fun actionToEditorChoices(type: String? = null) =
            HomeDirections.actionToEditorChoices(type)

        fun actionToBrand() = HomeDirections.actionToBrand()
        /**
         * userId, userName and referral are all optional, so an omitted identity arrives as 0 and
         * null.
         */
        fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null) =
            HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification() = HomeDirections.actionToNotification()
        /**
         * When tag is omitted, its default is the four-character text "null", a non-null string.
         * HomeDirections therefore receives that text rather than a null reference.
         */
        fun actionVideos(referral: String, tag: String? = "null") =
            HomeDirections.actionVideos(referral, tag)

        /**
         * None of the five parameters has a default, so each call must supply all of them. The
         * last one is named positiion and is forwarded as is.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ) =
            HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both arguments are required and non-null.
         */
        fun actionToWishlist(userId: Int, userName: String) =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven parameters are forwarded in declaration order. Flags default to false, numbers to
         * 0, and text to null.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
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
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false) =
            HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null) = HomeDirections.actionEditFullname(data)
        fun actionToBeautyLevelOnboarding() =
            HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser() =
            HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault() =
            HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are required. prioritizedReviewerId falls back to 0.
         */
        fun actionToTreatmentDetail(slug: String, referral: String, prioritizedReviewerId: Int = 0) =
            HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile() =
            HomeDirections.actionToEditProfile()

        /**
         * type is non-null with an empty-text default, so HomeDirections never receives null for
         * it through this wrapper.
         */
        fun actionToDeletionDetail(type: String = "") =
            HomeDirections.actionToDeletionDetail(type)

        fun actionToVoucherPOS() =
            HomeDirections.actionToVoucherPOS()

        /**
         * promotionPOS defaults to null when omitted.
         */
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null) =
            HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        /**
         * variantType defaults to "product" rather than null. brands stays optional.
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null) =
            HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * primaryId defaults to 0 and selected to null.
         */
        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null) =
            HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToFilter() =
            HomeDirections.actionToFilter()

        /**
         * All three parameters are required non-null Strings, including the category id.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String) =
            HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        fun actionToCategoryDetail(awardId: String, referral: String) =
            HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String) =
            HomeDirections.actionToSearchAllVariant(referral)

        /**
         * Only eventName is required. The other five arguments default to null or 0 and are
         * forwarded in the same order.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ) =
            HomeDirections.actionToTicketDetail(
                eventName,
                ticket,
                eventInformation,
                help,
                eventId,
                referral
            )

        /**
         * pointUrl is required and non-null.
         */
        fun actionToPointFragment(pointUrl: String) =
            HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is required. type and referral default to null and isTopBrand to false.
         */
        fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false) =
            HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * status is the first argument and is nullable. The remaining three mirror the optional
         * eventId, referral and code of actionToEventList.
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null) =
            HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * All three arguments are optional.
         */
        fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null) =
            HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent() =
            HomeDirections.actionToHistoryEvent()

        /**
         * referral is required. review and variantType default to null.
         */
        fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null) =
            HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
