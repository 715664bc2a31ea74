/*
 * Gives the event detail screen a set of navigation factory functions. Each one passes its
 * arguments unchanged to the HomeDirections function of the same name and returns whatever that
 * call returns. No state is kept and calls can come in any order. When a caller leaves an argument
 * out, the default declared here is what reaches HomeDirections. Arguments are passed by position,
 * so the parameter order here must stay in step with HomeDirections.
 */
package com.galtania.event.ui.eventdetail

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
 * The private constructor blocks creating instances, so callers reach the functions through the
 * companion, e.g. EventDetailFragmentDirections.actionToQRPage().
 */
class EventDetailFragmentDirections private constructor() {
    /**
     * The companion has no fields, so every function builds its result only from its own
     * parameters through HomeDirections.
     */
    companion object {
        /**
         * A call with no argument passes a null qr.
         */
        fun actionToQRPage(qr: Qr? =null) = HomeDirections.actionToQRPage(qr)

        /**
         * A bare call passes id 0 and null title, slug, tag and referral. The three String? values
         * next to each other go by position, so reordering them in either place would swap them
         * with no compile error.
         */
        fun actionToEditorialList(id: Int =0, title: String? =null, slug: String? =null, tag: String? =null, referral: String? =null) = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        fun actionToListAddress(idAddress:Int =0) = HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress() = HomeDirections.actionToFormAddress()

        fun actionToLocation() = HomeDirections.actionToLocation()

        fun actionToGroupHome() = HomeDirections.actionToGroupHome()

        fun actionToSetting() = HomeDirections.actionToSetting()

        /**
         * referral has no default, so every caller must supply it. tabTopic falls back to false.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean =false) = HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * actionCreateTopic and actionUpdateTopic below take the same six parameters with the same
         * defaults. A bare call passes topicId 0, detailType 0 and null for the rest.
         */
        fun actionToTopicDetail(topicId: Int =0, groupTitle: String? =null, slug: String? =null, detailType: Int =0, topic: Topic? =null, referral: String? =null) = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionToTalkDetail(talk: Talk? =null, referral: String? =null) = HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * Here referral comes first and is required, while in actionToTopicDetail it comes last
         * and is optional.
         */
        fun actionToGroupDetail(referral: String, groupId: Int =0, slug: String? =null) = HomeDirections.actionToGroupDetail(referral, groupId, slug)

        fun actionAddTopic(topic: Topic? =null, group: Group? =null, groupId: Int =0) = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionFormAddTopic(topic: Topic? =null, group: Group? =null, isEdit: Boolean =false, titleTopic: String? =null) = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        fun actionCreateTopic(topicId: Int =0, groupTitle: String? =null, slug: String? =null, detailType: Int =0, topic: Topic? =null, referral: String? =null) = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionUpdateTopic(topicId: Int =0, groupTitle: String? =null, slug: String? =null, detailType: Int =0, topic: Topic? =null, referral: String? =null) = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionAddTalk(topic: Topic? =null, talkId: Int =0, talk: Talk? =null, type: Int =0, parentId: Int =0) = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        fun actionToHashtagGrid(hashtag: String? =null, brandSlug: String? =null, nameBrand: String? =null) = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * isFromBrand defaults to true, not false. A call that passes only a hashtag still sends
         * isFromBrand = true unless the caller overrides it.
         */
        fun actionToHashtagList(position: Int =0, hashtag: String? =null, brandSlug: String? =null, brandName: String? =null, isFromBrand: Boolean =true, nextId: Int =0) = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        /**
         * Same parameters and defaults as actionToHashtagList, including isFromBrand = true, but
         * they go to a different HomeDirections function.
         */
        fun actionToFeedDiscover(position: Int =0, hashtag: String? =null, brandSlug: String? =null, brandName: String? =null, isFromBrand: Boolean =true, nextId: Int =0) = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToSearchHashtag(listhashtag: String? =null, position: Int =0) = HomeDirections.actionToSearchHashtag(listhashtag, position)

        fun actionToComment(id: Int =0, ownerId: Int =0, type: String? =null, targetUsername: String? =null) = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        fun actionToReview(referral: String, userName: String? =null, reviewId: Int =0, productId: Int =0) = HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * A call with only referral passes id 0, slug null, isFromFemaleDailyStudio false and
         * prioritizedReviewerId 0.
         */
        fun actionToProductDetail(referral: String, id: Int =0, slug: String? =null, isFromFemaleDailyStudio: Boolean =false, prioritizedReviewerId: Int =0) = HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)

        fun actionAwards(referral: String) = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct() = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct() = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct() = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? =null, urlTarget: String? =null) = HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? =null, referral: String? =null) = HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String) = HomeDirections.actionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? =null) = HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int =0, campaignName: String? =null) = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory() = HomeDirections.actionToProductCategory()

        /**
         * actionToVariants(referral) alone passes type null, isSearch false, and null category and
         * brand.
         */
        fun actionToVariants(referral: String, type: String? =null, isSearch: Boolean =false, category: CategoryV2? =null, brand: BrandV2? =null) = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches() = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(type: String? =null) = HomeDirections.actionToEditorChoices(type)

        fun actionToBrand() = HomeDirections.actionToBrand()

        fun actionToProfile(userId: Int =0, userName: String? =null, referral: String? =null) = HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification() = HomeDirections.actionToNotification()

        fun actionVideos(referral: String, tag: String? = null) = HomeDirections.actionVideos(referral, tag)

        /**
         * No parameter has a default, so all five must be given. Four are Int and go by position,
         * so swapping countFollow and countFollowers at a call site compiles but sends the wrong
         * counts.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int) = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        fun actionToWishlist(userId: Int, userName: String) = HomeDirections.actionToWishlist(userId, userName)

        /**
         * A bare call passes nextId 0, notLastPage false, visiblePostItems null, position 0,
         * userId 0, userName null and followState false.
         */
        fun actionToFeedProfile(nextId: Int =0, notLastPage: Boolean =false, visiblePostItems: String? =null, position: Int =0, userId: Int =0, userName: String? =null, followState: Boolean =false) = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        fun actionToPostDetail(postId: Int) = HomeDirections.actionToPostDetail(postId)

        fun actionDialogProduct(userId: Int =0, discover: Boolean =false) = HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? =null) = HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding() = HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser() = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault() = HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are both required String values passed in that order. Only
         * prioritizedReviewerId has a default, 0.
         */
        fun actionToTreatmentDetail(slug: String, referral: String, prioritizedReviewerId: Int =0) = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile() = HomeDirections.actionToEditProfile()

        fun actionToDeletionDetail(type: String ="") = HomeDirections.actionToDeletionDetail(type)

        fun actionToVoucherPOS() = HomeDirections.actionToVoucherPOS()

        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? =null) = HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        /**
         * variantType defaults to the literal "product", so actionBrandFilterV2() passes "product"
         * and a null brands.
         */
        fun actionBrandFilterV2(variantType: String ="product", brands: String? =null) = HomeDirections.actionBrandFilterV2(variantType, brands)

        fun actionToFilterItemV2(primaryId: Int =0, selected: String? =null) = HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToFilter() = HomeDirections.actionToFilter()

        /**
         * All three String parameters are required and go by position. Their order at the call
         * site decides which value HomeDirections gets as the id, the name and the referral.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String) = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        fun actionToCategoryDetail(awardId: String, referral: String) = HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String) = HomeDirections.actionToSearchAllVariant(referral)

        /**
         * Only eventName is required. A call with just a name passes null ticket, eventInformation
         * and help, eventId 0 and a null referral.
         */
        fun actionToTicketDetail(eventName: String, ticket: Ticket? =null, eventInformation: EventInformation? =null, help: HelpdeskEvent? =null, eventId: Int =0, referral: String? =null) = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)
        fun actionToPointFragment(pointUrl:String) = HomeDirections.actionToPointFragment(pointUrl)
        /**
         * brandSlug is required. type and referral default to null and isTopBrand to false.
         */
        fun actionToBrandDetail(brandSlug:String, type: String? =null, referral: String? =null, isTopBrand:Boolean =false) = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * A bare call passes a null status, eventId 0, and null referral and code.
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId:Int = 0, referral:String? = null, code:String? = null) = HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * Same defaults as actionToEventDetail, without the status parameter.
         */
        fun actionToEventList(eventId:Int = 0, referral:String? = null, code:String? = null) = HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent() = HomeDirections.actionToHistoryEvent()
        /**
         * referral is required; review and variantType default to null.
         */
        fun actionToShareReview(referral:String, review:ReviewV2? =null, variantType:String? =null) =
            HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
