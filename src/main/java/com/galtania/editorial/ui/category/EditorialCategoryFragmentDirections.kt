/*
 * Gives the editorial category screen one entry point for its outgoing destinations by passing
 * each call, with its arguments in the same order, to the function of the same name on
 * HomeDirections. None of these functions adds logic of its own. All this layer decides is which
 * parameters are required and what default fills each optional one, so a caller that leaves out an
 * argument gets the default written here. Nothing is stored and no call depends on another, so the
 * functions can be called in any order. Changing a signature on HomeDirections means changing the
 * matching function here.
 */
package com.galtania.editorial.ui.category

import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.fdcore.HomeDirections
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.review.ReviewV2

/**
 * The private constructor keeps the class from being created, so callers reach every function
 * through the companion, as in EditorialCategoryFragmentDirections.actionToSetting().
 */
class EditorialCategoryFragmentDirections private constructor() {
    companion object {
        /**
         * qr defaults to null, so this can be called with no arguments at all.
         */
        fun actionToQRPage(qr: Qr? = null) = HomeDirections.actionToQRPage(qr)

        /**
         * Every parameter is optional here; with none given, HomeDirections receives id 0 and four
         * null strings.
         */
        fun actionToEditorialList(id: Int = 0, title: String? = null, slug: String? = null, tag: String? = null, referral: String? = null) =
            HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        fun actionToEditorialHome(referral: String) = HomeDirections.actionToEditorialHome(referral)

        fun actionToListAddress(idAddress: Int = 0) = HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress() = HomeDirections.actionToFormAddress()

        fun actionToLocation() = HomeDirections.actionToLocation()

        fun actionToGroupHome() = HomeDirections.actionToGroupHome()

        fun actionToSetting() = HomeDirections.actionToSetting()

        /**
         * referral must be given; tabTopic stays false unless the caller sets it.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false) =
            HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * Takes the same six parameters, with the same defaults, as actionCreateTopic and
         * actionUpdateTopic. Each of the three calls its own HomeDirections function, so the
         * function chosen, not the arguments, is what tells them apart.
         */
        fun actionToTopicDetail(topicId: Int = 0, groupTitle: String? = null, slug: String? = null, detailType: Int = 0, topic: Topic? = null, referral: String? = null) =
            HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null) =
            HomeDirections.actionToTalkDetail(talk, referral)

        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null) =
            HomeDirections.actionToGroupDetail(referral, groupId, slug)

        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0) =
            HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false, so a call that gives only a topic and a group passes false.
         */
        fun actionFormAddTopic(topic: Topic? = null, group: Group? = null, isEdit: Boolean = false, titleTopic: String? = null) =
            HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        fun actionCreateTopic(topicId: Int = 0, groupTitle: String? = null, slug: String? = null, detailType: Int = 0, topic: Topic? = null, referral: String? = null) =
            HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionUpdateTopic(topicId: Int = 0, groupTitle: String? = null, slug: String? = null, detailType: Int = 0, topic: Topic? = null, referral: String? = null) =
            HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * All five parameters are optional; the numeric ones default to 0 and the object ones to
         * null.
         */
        fun actionAddTalk(topic: Topic? = null, talkId: Int = 0, talk: Talk? = null, type: Int = 0, parentId: Int = 0) =
            HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0, referral: String? = null) =
            HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId, referral)

        fun actionToHashtagGrid(hashtag: String? = null, brandSlug: String? = null, nameBrand: String? = null) =
            HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * Unlike most Boolean parameters in this class, isFromBrand defaults to true, so a call
         * that passes only a hashtag still sends true. Callers that want false must pass it.
         * actionToFeedDiscover has the same signature and the same default.
         */
        fun actionToHashtagList(position: Int = 0, hashtag: String? = null, brandSlug: String? = null, brandName: String? = null, isFromBrand: Boolean = true, nextId: Int = 0) =
            HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null, brandSlug: String? = null, brandName: String? = null, isFromBrand: Boolean = true, nextId: Int = 0) =
            HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        fun actionToComment(id: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null) =
            HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referral is the only required argument; the user name, review id and product id fall
         * back to null, 0 and 0.
         */
        fun actionToReview(referral: String, userName: String? = null, reviewId: Int = 0, productId: Int = 0) =
            HomeDirections.actionToReview(referral, userName, reviewId, productId)

        fun actionToProductDetail(referral: String, id: Int = 0, slug: String? = null) =
            HomeDirections.actionToProductDetail(referral, id, slug)

        fun actionAwards(referral: String) = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct() = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct() = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct() = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
            HomeDirections.actionToWeb(title, urlTarget)

        /**
         * The TryReview type comes from the data layer's response package rather than a domain
         * model, and it may be null.
         */
        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null) =
            HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String) = HomeDirections.actionTryReview(referral)

        /**
         * data is a Profile from the data layer's local relation package and defaults to null.
         */
        fun actionEditPersonalInfo(data: Profile? = null) =
            HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle() = HomeDirections.actionArticle()

        fun actionArticleCategory(title: String? = null, slug: String? = null) =
            HomeDirections.actionArticleCategory(title, slug)

        fun actionToProductCategory() = HomeDirections.actionToProductCategory()

        /**
         * Ten parameters are passed by position, so their order here must match
         * HomeDirections.actionToProductFilter. Swapping two nullable String arguments such as
         * brands and ages would still compile and send each value to the wrong slot.
         */
        fun actionToProductFilter(type: Int = 0, primaryId: Int = 0, hasShade: Boolean = false, hasHairType: Boolean = false, hasSkinType: Boolean = false, shades: String? = null, brands: String? = null, ages: String? = null, skins: String? = null, hairs: String? = null) =
            HomeDirections.actionToProductFilter(type, primaryId, hasShade, hasHairType, hasSkinType, shades, brands, ages, skins, hairs)

        fun actionToFilterBrand(categoryId: Int = 0, brands: String? = null, fromaddproduct: Boolean = false) =
            HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        fun actionToVariants(referral: String, type: String? = null, isSearch: Boolean = false, category: CategoryV2? = null, brand: BrandV2? = null) =
            HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches() = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices() = HomeDirections.actionToEditorChoices()

        fun actionToBrand() = HomeDirections.actionToBrand()

        fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null) =
            HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification() = HomeDirections.actionToNotification()

        fun actionVideos(referral: String, tag: String? = "null") =
            HomeDirections.actionVideos(referral, tag)

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null) =
            HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * All five parameters are required and have no defaults, so every call must give the user
         * id and name, both counts and the position. positiion is passed on as given.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int) =
            HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both arguments are required and non-null.
         */
        fun actionToWishlist(userId: Int, userName: String) =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven optional parameters; notLastPage and followState default to false,
         * visiblePostItems and userName to null, and the three Int values to 0.
         */
        fun actionToFeedProfile(nextId: Int = 0, notLastPage: Boolean = false, visiblePostItems: String? = null, position: Int = 0, userId: Int = 0, userName: String? = null, followState: Boolean = false) =
            HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        fun actionToPostDetail(postId: Int) = HomeDirections.actionToPostDetail(postId)

        /**
         * The longest function here, with fourteen optional parameters. page and limit default to
         * 0, the three Booleans to false and every text filter to null. As with
         * actionToProductFilter, the order must match HomeDirections.actionToReviews exactly.
         */
        fun actionToReviews(hasHairType: Boolean = false, hasSkinType: Boolean = false, selection: Boolean = false, productId: Int = 0, page: Int = 0, limit: Int = 0, sort: String? = null, ageRange: String? = null, skinType: String? = null, hairTexture: String? = null, hairType: String? = null, skinTone: String? = null, title: String? = null, subTitle: String? = null) =
            HomeDirections.actionToReviews(hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

        fun actionToFilterItem(type: String? = null, primaryId: Int = 0, selected: String? = null) =
            HomeDirections.actionToFilterItem(type, primaryId, selected)

        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false) =
            HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null) =
            HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding() = HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser() = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault() = HomeDirections.actionToSearchDefault()

        /**
         * Unlike actionToVariants, this takes type, slug and referral as required non-null
         * strings.
         */
        fun actionToVariant(type: String, slug: String, referral: String) =
            HomeDirections.actionToVariant(type, slug, referral)

        fun actionToEditProfile() = HomeDirections.actionToEditProfile()

        fun actionToDeletionDetail(type: String = "") =
            HomeDirections.actionToDeletionDetail(type)

        /**
         * variantType defaults to "product" when the caller gives none; brands stays null.
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null) =
            HomeDirections.actionBrandFilterV2(variantType, brands)

        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null) =
            HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToEditorialCategory() = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch() = HomeDirections.actionToEditorialSearch()

        fun actionToFilter() = HomeDirections.actionToFilter()

        /**
         * categoryId is a String here, unlike the Int ids elsewhere in this class; all three
         * arguments are required.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String) =
            HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        /**
         * awardId is also a String, and both arguments must be given.
         */
        fun actionToCategoryDetail(awardId: String, referral: String) =
            HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String) =
            HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is the only required argument. The ticket, event information and helpdesk
         * event are optional objects, and eventId defaults to 0.
         */
        fun actionToTicketDetail(eventName: String, ticket: Ticket? = null, eventInformation: EventInformation? = null, help: HelpdeskEvent? = null, eventId: Int = 0, referral: String? = null) =
            HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

        fun actionToPointFragment(pointUrl: String) =
            HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug must be given; type and referral default to null and isTopBrand to false.
         */
        fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false) =
            HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * All four parameters are optional. actionToEventList takes the last three of them with
         * the same defaults.
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null) =
            HomeDirections.actionToEventDetail(status, eventId, referral, code)

        fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null) =
            HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent() = HomeDirections.actionToHistoryEvent()

        /**
         * referral is required; review and variantType default to null.
         */
        fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null) =
            HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
