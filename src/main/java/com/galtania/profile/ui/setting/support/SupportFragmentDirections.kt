/*
 * Gives the support screen its own entry point to app-wide navigation actions. Each companion
 * function takes its arguments, applies its own defaults and passes every value by name to the
 * same-named function in com.galtania.fdcore.HomeDirections, returning whatever that call returns.
 * No state is held, and every function is a single expression, so nothing here depends on call
 * order. Because arguments are passed by name, reordering parameters in HomeDirections does not
 * break these calls, but renaming one there does. Callers going through this class get the
 * defaults declared here, because every value is passed explicitly.
 */
package com.galtania.profile.ui.setting.support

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

/**
 * Every function forwards to the global action of the same name in com.galtania.fdcore.HomeDirections,
 * keeping its parameter names and order. Callers reach those actions through this class, and the
 * private constructor means it is only used through its companion.
 */
class SupportFragmentDirections private constructor() {
    /**
     * Holding the functions in the companion lets callers write
     * SupportFragmentDirections.actionToX(...) without an instance, which the private constructor
     * could not provide anyway.
     */
    companion object {
        
        /**
         * qr defaults to null, so a bare call sends null explicitly rather than relying on any
         * default in HomeDirections.
         */
        fun actionToQRPage(qr: Qr? = null) = com.galtania.fdcore.HomeDirections.actionToQRPage(qr = qr)
        
        /**
         * All five arguments are optional, so actionToEditorialList() forwards id = 0 with title,
         * slug, tag and referral all null.
         */
        fun actionToEditorialList(id: Int = 0, title: String? = null, slug: String? = null, tag: String? = null, referral: String? = null) = com.galtania.fdcore.HomeDirections.actionToEditorialList(id =id , title =title , slug =slug , tag =tag , referral =referral )
        
        /**
         * When no address is given, idAddress of 0 is the value sent.
         */
        fun actionToListAddress(idAddress: Int = 0) = com.galtania.fdcore.HomeDirections.actionToListAddress(idAddress =idAddress )
        
        /**
         * This takes no arguments and passes none; if the target action gains a required argument,
         * this wrapper must change with it.
         */
        fun actionToFormAddress() = com.galtania.fdcore.HomeDirections.actionToFormAddress()
        
        fun actionToLocation() = com.galtania.fdcore.HomeDirections.actionToLocation()
        
        fun actionToGroupHome() = com.galtania.fdcore.HomeDirections.actionToGroupHome()
        
        fun actionToSetting() = com.galtania.fdcore.HomeDirections.actionToSetting()
        
        /**
         * referral has no default, so every caller must supply it, while tabTopic is false unless
         * set.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false) = com.galtania.fdcore.HomeDirections.actionRecentActivity(referral = referral, tabTopic = tabTopic)
        
        /**
         * All six arguments are optional. For example, actionToTopicDetail(slug = "x") sends
         * topicId = 0, groupTitle = null, slug = "x", detailType = 0, topic = null and referral =
         * null.
         */
        fun actionToTopicDetail(topicId: Int = 0, groupTitle: String? = null, slug: String? = null, detailType: Int = 0, topic: Topic? = null, referral: String? = null) = com.galtania.fdcore.HomeDirections.actionToTopicDetail(topicId =topicId , groupTitle =groupTitle , slug =slug , detailType =detailType , topic =topic , referral =referral )
        
        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null) = com.galtania.fdcore.HomeDirections.actionToTalkDetail(talk =talk , referral =referral )
        
        /**
         * referral comes first and is required; groupId defaults to 0 and slug to null.
         */
        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null) = com.galtania.fdcore.HomeDirections.actionToGroupDetail(referral =referral , groupId =groupId , slug =slug )
        
        /**
         * With no arguments this sends topic = null, group = null and groupId = 0.
         */
        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0) = com.galtania.fdcore.HomeDirections.actionAddTopic(topic =topic , group =group , groupId =groupId )
        
        /**
         * isEdit defaults to false, so an edit must be requested explicitly even when a topic is
         * supplied.
         */
        fun actionFormAddTopic(topic: Topic? = null, group: Group? = null, isEdit: Boolean = false, titleTopic: String? = null) = com.galtania.fdcore.HomeDirections.actionFormAddTopic(topic =topic , group =group , isEdit =isEdit , titleTopic =titleTopic )
        
        /**
         * It has the same six parameters and defaults as actionToTopicDetail but forwards to
         * actionCreateTopic.
         */
        fun actionCreateTopic(topicId: Int = 0, groupTitle: String? = null, slug: String? = null, detailType: Int = 0, topic: Topic? = null, referral: String? = null) = com.galtania.fdcore.HomeDirections.actionCreateTopic(topicId =topicId , groupTitle =groupTitle , slug =slug , detailType =detailType , topic =topic , referral =referral )
        
        /**
         * It has the same parameter list and defaults again, forwarded to actionUpdateTopic.
         */
        fun actionUpdateTopic(topicId: Int = 0, groupTitle: String? = null, slug: String? = null, detailType: Int = 0, topic: Topic? = null, referral: String? = null) = com.galtania.fdcore.HomeDirections.actionUpdateTopic(topicId =topicId , groupTitle =groupTitle , slug =slug , detailType =detailType , topic =topic , referral =referral )
        
        /**
         * Every argument is optional; talkId, type and parentId fall back to 0, and topic and talk
         * fall back to null.
         */
        fun actionAddTalk(topic: Topic? = null, talkId: Int = 0, talk: Talk? = null, type: Int = 0, parentId: Int = 0) = com.galtania.fdcore.HomeDirections.actionAddTalk(topic =topic , talkId =talkId , talk =talk , type =type , parentId =parentId )
        
        fun actionToHashtagGrid(hashtag: String? = null, brandSlug: String? = null, nameBrand: String? = null) = com.galtania.fdcore.HomeDirections.actionToHashtagGrid(hashtag =hashtag , brandSlug =brandSlug , nameBrand =nameBrand )
        
        /**
         * isFromBrand defaults to true, unlike the other Boolean defaults in this class except
         * actionToFeedDiscover's. A call such as actionToHashtagList(hashtag = "x") still forwards
         * isFromBrand = true unless the caller passes false.
         */
        fun actionToHashtagList(position: Int = 0, hashtag: String? = null, brandSlug: String? = null, brandName: String? = null, isFromBrand: Boolean = true, nextId: Int = 0) = com.galtania.fdcore.HomeDirections.actionToHashtagList(position =position , hashtag =hashtag , brandSlug =brandSlug , brandName =brandName , isFromBrand =isFromBrand  , nextId =nextId )
        
        /**
         * It has the same parameters and defaults as actionToHashtagList, including isFromBrand =
         * true.
         */
        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null, brandSlug: String? = null, brandName: String? = null, isFromBrand: Boolean = true, nextId: Int = 0) = com.galtania.fdcore.HomeDirections.actionToFeedDiscover(position =position , hashtag =hashtag , brandSlug =brandSlug , brandName =brandName , isFromBrand =isFromBrand  , nextId =nextId )
        
        /**
         * listhashtag is passed under the same lowercase name it has in HomeDirections.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) = com.galtania.fdcore.HomeDirections.actionToSearchHashtag(listhashtag =listhashtag , position =position )
        
        /**
         * The local parameter id is passed as commentId. This is one of two functions here whose
         * parameter names differ from the target's.
         */
        fun actionToComment(id: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null) = com.galtania.fdcore.HomeDirections.actionToComment(commentId =id , ownerId =ownerId , type =type , targetUsername =targetUsername )
        
        /**
         * referral is required; reviewId and productId default to 0 and userName to null.
         */
        fun actionToReview(referral: String, userName: String? = null, reviewId: Int = 0, productId: Int = 0) = com.galtania.fdcore.HomeDirections.actionToReview(referral = referral, userName = userName, reviewId =reviewId , productId =productId )
        
        /**
         * The local id is renamed to productId on the way through. The other arguments keep their
         * names, and prioritizedReviewerId defaults to 0.
         */
        fun actionToProductDetail(referral: String, id: Int = 0, slug: String? = null, isFromFemaleDailyStudio: Boolean = false, prioritizedReviewerId: Int = 0) = com.galtania.fdcore.HomeDirections.actionToProductDetail(referral = referral, productId = id, slug = slug, isFromFemaleDailyStudio = isFromFemaleDailyStudio, prioritizedReviewerId = prioritizedReviewerId )
        
        /**
         * Only a referral string is needed, and it has no default.
         */
        fun actionAwards(referral: String) = com.galtania.fdcore.HomeDirections.actionAwards(referral = referral)
        
        /**
         * This and the next two forwarders take no arguments.
         */
        fun actionIntroAddProduct() = com.galtania.fdcore.HomeDirections.actionIntroAddProduct()
        
        fun actionRulesAddProduct() = com.galtania.fdcore.HomeDirections.actionRulesAddProduct()
        
        fun actionAddProduct() = com.galtania.fdcore.HomeDirections.actionAddProduct()
        
        /**
         * title and urlTarget may both be null; nothing here checks that urlTarget is set before
         * forwarding.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null) = com.galtania.fdcore.HomeDirections.actionToWeb(title =title , urlTarget =urlTarget )
        
        /**
         * data is a TryReview response object, passed through as given with an optional referral.
         */
        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null) = com.galtania.fdcore.HomeDirections.actionTryReviewDetail(data = data, referral = referral)
        
        fun actionTryReview(referral: String) = com.galtania.fdcore.HomeDirections.actionTryReview(referral = referral)
        
        /**
         * It passes a Profile, null by default.
         */
        fun actionEditPersonalInfo(data: Profile? = null) = com.galtania.fdcore.HomeDirections.actionEditPersonalInfo(data = data)
        
        /**
         * When omitted, campaignId is sent as 0 and campaignName as null.
         */
        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) = com.galtania.fdcore.HomeDirections.actionSummaryInfo(campaignId = campaignId, campaignName = campaignName)
        
        fun actionToProductCategory() = com.galtania.fdcore.HomeDirections.actionToProductCategory()
        
        /**
         * referral is required; category and brand are optional model objects, and isSearch
         * defaults to false.
         */
        fun actionToVariants(referral: String, type: String? = null, isSearch: Boolean = false, category: CategoryV2? = null, brand: BrandV2? = null) = com.galtania.fdcore.HomeDirections.actionToVariants(referral = referral, type = type, isSearch =isSearch , category =category , brand =brand )
        
        fun actionToProductMatches() = com.galtania.fdcore.HomeDirections.actionToProductMatches()
        
        /**
         * type is nullable and null by default.
         */
        fun actionToEditorChoices(type: String? = null) = com.galtania.fdcore.HomeDirections.actionToEditorChoices(type = type)
        
        fun actionToBrand() = com.galtania.fdcore.HomeDirections.actionToBrand()
        
        /**
         * The defaults are userId 0 and userName null, so actionToProfile() forwards neither an id
         * nor a name.
         */
        fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null) = com.galtania.fdcore.HomeDirections.actionToProfile(userId =userId , userName =userName , referral =referral )
        
        fun actionToNotification() = com.galtania.fdcore.HomeDirections.actionToNotification()
        
        fun actionVideos(referral: String, tag: String? = "null") = com.galtania.fdcore.HomeDirections.actionVideos(referral = referral, tag = tag)
        
        /**
         * All five arguments are required with no defaults, so callers must supply both counts and
         * positiion.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int) = com.galtania.fdcore.HomeDirections.actionToFollow(userId =userId , userName =userName , countFollow =countFollow , countFollowers =countFollowers , positiion =positiion )
        
        /**
         * userId and userName are both required and non-null.
         */
        fun actionToWishlist(userId: Int, userName: String) = com.galtania.fdcore.HomeDirections.actionToWishlist(userId =userId , userName =userName )
        
        /**
         * All seven arguments are optional. With none given it sends nextId 0, notLastPage false,
         * visiblePostItems null, position 0, userId 0, userName null and followState false.
         */
        fun actionToFeedProfile(nextId: Int = 0, notLastPage: Boolean = false, visiblePostItems: String? = null, position: Int = 0, userId: Int = 0, userName: String? = null, followState: Boolean = false) = com.galtania.fdcore.HomeDirections.actionToFeedProfile(nextId =nextId , notLastPage =notLastPage , visiblePostItems =visiblePostItems , position =position , userId =userId , userName =userName , followState =followState )
        
        /**
         * postId is a required Int, so there is no null or default case.
         */
        fun actionToPostDetail(postId: Int) = com.galtania.fdcore.HomeDirections.actionToPostDetail(postId = postId)
        
        /**
         * userId defaults to 0 and discover to false.
         */
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false) = com.galtania.fdcore.HomeDirections.actionDialogProduct(userId =userId , discover =discover )
        
        /**
         * data is a User, null by default.
         */
        fun actionEditFullname(data: User? = null) = com.galtania.fdcore.HomeDirections.actionEditFullname(data = data)
        
        fun actionToBeautyLevelOnboarding() = com.galtania.fdcore.HomeDirections.actionToBeautyLevelOnboarding()
        
        fun actionToBeautyLevelUser() = com.galtania.fdcore.HomeDirections.actionToBeautyLevelUser()
        
        fun actionToSearchDefault() = com.galtania.fdcore.HomeDirections.actionToSearchDefault()
        
        /**
         * slug and referral are required; prioritizedReviewerId defaults to 0, as in
         * actionToProductDetail.
         */
        fun actionToTreatmentDetail(slug: String, referral: String, prioritizedReviewerId: Int = 0) = com.galtania.fdcore.HomeDirections.actionToTreatmentDetail(slug = slug, referral = referral, prioritizedReviewerId = prioritizedReviewerId)
        
        fun actionToEditProfile() = com.galtania.fdcore.HomeDirections.actionToEditProfile()
        
        /**
         * type is a non-null String, so callers cannot pass null; when omitted, the default
         * declared here is forwarded.
         */
        fun actionToDeletionDetail(type: String = "") = com.galtania.fdcore.HomeDirections.actionToDeletionDetail(type = type)
        
        fun actionToVoucherPOS() = com.galtania.fdcore.HomeDirections.actionToVoucherPOS()
        
        /**
         * promotionPOS is optional and is forwarded as null when omitted.
         */
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null) = com.galtania.fdcore.HomeDirections.actionToDetailVoucherPOS(promotionPOS = promotionPOS)
        
        /**
         * variantType defaults to the literal "product", while brands defaults to null.
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null) = com.galtania.fdcore.HomeDirections.actionBrandFilterV2(variantType =variantType , brands =brands )
        
        /**
         * When omitted, primaryId is sent as 0 and selected as null.
         */
        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null) = com.galtania.fdcore.HomeDirections.actionToFilterItemV2(primaryId =primaryId , selected =selected )
        
        fun actionToFilter() = com.galtania.fdcore.HomeDirections.actionToFilter()
        
        /**
         * categoryId is a String here, not an Int, and all three arguments are required.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String) = com.galtania.fdcore.HomeDirections.actionToIntroVote(categoryId = categoryId, categoryName = categoryName, referral = referral)
        
        /**
         * awardId is likewise a String, and both arguments are required.
         */
        fun actionToCategoryDetail(awardId: String, referral: String) = com.galtania.fdcore.HomeDirections.actionToCategoryDetail(awardId = awardId, referral = referral)
        
        fun actionToSearchAllVariant(referral: String) = com.galtania.fdcore.HomeDirections.actionToSearchAllVariant(referral = referral)
        
        /**
         * eventName is the only required argument; ticket, eventInformation and help default to
         * null and eventId to 0.
         */
        fun actionToTicketDetail(eventName: String, ticket: Ticket? = null, eventInformation: EventInformation? = null, help: HelpdeskEvent? = null, eventId: Int = 0, referral: String? = null) = com.galtania.fdcore.HomeDirections.actionToTicketDetail(eventName = eventName, ticket = ticket, eventInformation = eventInformation, help = help, eventId =eventId , referral =referral )
        
        /**
         * pointUrl is required and non-null.
         */
        fun actionToPointFragment(pointUrl: String) = com.galtania.fdcore.HomeDirections.actionToPointFragment(pointUrl = pointUrl)
        
        /**
         * brandSlug is required; type and referral default to null and isTopBrand to false.
         */
        fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false) = com.galtania.fdcore.HomeDirections.actionToBrandDetail(brandSlug = brandSlug, type=type, referral = referral, isTopBrand = isTopBrand)
        
        /**
         * status is an optional TicketStatus; eventId defaults to 0, and referral and code to
         * null.
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null) = com.galtania.fdcore.HomeDirections.actionToEventDetail(status = status, eventId = eventId, referral = referral, code = code)
        
        /**
         * It has the same defaults as actionToEventDetail, without the status argument.
         */
        fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null) = com.galtania.fdcore.HomeDirections.actionToEventList(eventId = eventId, referral = referral, code = code)
        
        fun actionToHistoryEvent() = com.galtania.fdcore.HomeDirections.actionToHistoryEvent()
        
        /**
         * referral is required; review and variantType are optional and null by default.
         */
        fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null) = com.galtania.fdcore.HomeDirections.actionToShareReview(referral = referral, review = review, variantType=variantType )
        
    }
}
