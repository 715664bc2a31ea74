/*
 * Supplies the discover screen with navigation builders. Each builder returns a NavDirections by
 * passing its arguments, unchanged and in the same order, to the function of the same name on
 * HomeDirections. Nothing is stored and nothing navigates here. The only work of this file is to
 * fill in default values, so a caller can leave out trailing or named arguments and HomeDirections
 * still gets a full set. The parameter lists mirror HomeDirections, so a change to a signature
 * there must be copied here or this file stops compiling.
 */
package com.galtania.main.ui.discover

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
 * The private constructor blocks instances, so callers use the companion functions directly, for
 * example DiscoverFragmentDirections.actionToSetting().
 */
class DiscoverFragmentDirections private constructor() {
    companion object {
        /**
         * When qr is left out it defaults to null and is forwarded as null. Every other nullable
         * default in this file behaves the same way.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)
        /**
         * Example: actionToEditorialList(title = "x") forwards id 0, title "x", and null for slug,
         * tag and referral.
         */
        fun actionToEditorialList(id: Int = 0, title: String? = null, slug: String? = null, tag: String? = null, referral: String? = null): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)
        fun actionToListAddress(idAddress: Int = 0): NavDirections = HomeDirections.actionToListAddress(idAddress)
        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()
        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()
        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()
        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        /**
         * referral has no default, so every caller must supply it. tabTopic stays false unless the
         * caller sets it.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
            HomeDirections.actionRecentActivity(referral,tabTopic)

        /**
         * No check requires any identifier. With all defaults, topicId 0, groupTitle null, slug
         * null, detailType 0, topic null and referral null are forwarded as they are.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic:Topic?=null,
            referral: String? = null): NavDirections =
            HomeDirections.actionToTopicDetail(topicId,groupTitle,slug,detailType, topic,referral)

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections = HomeDirections.actionToTalkDetail(talk,referral)

        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections =
            HomeDirections.actionToGroupDetail(referral, groupId, slug)

        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections =
            HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionFormAddTopic(topic: Topic? = null, group: Group? = null, isEdit: Boolean=false, titleTopic: String? = null): NavDirections =
            HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        /**
         * Takes the same parameters, in the same order and with the same defaults, as
         * actionToTopicDetail, but forwards them to HomeDirections.actionCreateTopic. The
         * forwarding is by position, so swapping groupTitle and slug (both String?) would still
         * compile while sending the values to the wrong arguments.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic:Topic?=null,
            referral: String? = null): NavDirections =
            HomeDirections.actionCreateTopic(topicId,groupTitle,slug,detailType, topic,referral)
        /**
         * Same parameter list as actionCreateTopic, routed to HomeDirections.actionUpdateTopic.
         * Keep the positional order in line with that function.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic:Topic?=null,
            referral: String? = null): NavDirections =
            HomeDirections.actionUpdateTopic(topicId,groupTitle,slug,detailType, topic,referral)

        /**
         * talkId, type and parentId each default to 0, and topic and talk default to null. The
         * builder can therefore be called with no arguments at all.
         */
        fun actionAddTalk(topic:Topic? = null,talkId:Int=0, talk:Talk? =null,type:Int=0, parentId:Int=0): NavDirections =
            HomeDirections.actionAddTalk(topic,talkId,talk,type,parentId)

        fun actionToHashtagGrid(hashtag:String? = null,brandSlug: String? = null,nameBrand: String? = null): NavDirections =
            HomeDirections.actionToHashtagGrid(hashtag,brandSlug,nameBrand)

        /**
         * isFromBrand defaults to true, while most Boolean parameters here default to false. So
         * actionToHashtagList(hashtag = "x") forwards position 0, brandSlug null, brandName null,
         * isFromBrand true and nextId 0.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            HomeDirections.actionToHashtagList(position,hashtag,brandSlug,brandName,isFromBrand,nextId)

        /**
         * Has the same six parameters and defaults as actionToHashtagList, including isFromBrand
         * true, but routes them to HomeDirections.actionToFeedDiscover.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            HomeDirections.actionToFeedDiscover(position,hashtag,brandSlug,brandName,isFromBrand,nextId)

        fun actionToSearchHashtag(listhashtag:String? = null,position:Int=0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag,position)

        /**
         * id and ownerId are adjacent Int parameters passed by position. Reordering either one
         * here or in HomeDirections would compile and silently swap them.
         */
        fun actionToComment(id:Int=0, ownerId:Int=0,type:String? = null, targetUsername:String? = null): NavDirections =
            HomeDirections.actionToComment(id,ownerId,type, targetUsername)
        /**
         * Only referral is required. userName defaults to null, and reviewId and productId default
         * to 0.
         */
        fun actionToReview(referral: String, userName: String? = null, reviewId: Int = 0,
                           productId: Int = 0): NavDirections =
            HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * Only referral is required. id 0 and slug null can both be forwarded, and
         * prioritizedReviewerId is 0 unless given.
         */
        fun actionToProductDetail(referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean=false,
             prioritizedReviewerId: Int =0  ): NavDirections =
            HomeDirections.actionToProductDetail(referral,id, slug,
                isFromFemaleDailyStudio,prioritizedReviewerId)

        fun actionAwards(referral: String): NavDirections =
            HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct(): NavDirections =
            HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()
        /**
         * title and urlTarget are both optional. Nothing here rejects a null urlTarget before
         * forwarding it.
         */
        fun actionToWeb(title: String? = null,urlTarget:String? = null): NavDirections =
            HomeDirections.actionToWeb(title, urlTarget)
        fun actionTryReviewDetail(data:TryReview? = null,referral: String? = null): NavDirections =
            HomeDirections.actionTryReviewDetail(data,referral)

        fun actionTryReview(referral: String): NavDirections =HomeDirections.actionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            HomeDirections.actionEditPersonalInfo(data)
        /**
         * With no arguments this forwards campaignId 0 and campaignName null.
         */
        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()
        /**
         * referral is required. type and the category and brand objects are forwarded as given,
         * and isSearch defaults to false.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch,category, brand)

        fun actionToProductMatches(): NavDirections =HomeDirections.actionToProductMatches()
        fun actionToEditorChoices(type: String? = null): NavDirections =HomeDirections.actionToEditorChoices(type)
        fun actionToBrand(): NavDirections =HomeDirections.actionToBrand()

        /**
         * userId 0 and userName null are the defaults, so calling this with nothing still builds
         * directions with both forwarded.
         */
        fun actionToProfile(userId: Int=0, userName: String? = null,
                            referral: String? = null): NavDirections =HomeDirections.actionToProfile(userId,userName, referral)
        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()
        fun actionVideos(referral: String,tag: String?=null): NavDirections = HomeDirections.actionVideos(referral,tag)

        /**
         * No parameter has a default, so all five values must be supplied. positiion is forwarded
         * as the fifth argument.
         */
        fun actionToFollow(userId: Int, userName:String, countFollow: Int, countFollowers: Int,positiion: Int): NavDirections =
            HomeDirections.actionToFollow(userId,userName,countFollow,countFollowers,positiion)

        /**
         * Both userId and userName are required, and neither is nullable.
         */
        fun actionToWishlist(userId: Int, userName:String): NavDirections =
            HomeDirections.actionToWishlist(userId,userName)

        /**
         * All seven parameters are optional. notLastPage and followState default to false,
         * visiblePostItems and userName to null, and the three Int values to 0.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections =HomeDirections.actionToFeedProfile(nextId,notLastPage,visiblePostItems,position,userId,userName, followState)

        /**
         * postId is required and has no default.
         */
        fun actionToPostDetail(postId: Int): NavDirections =HomeDirections.actionToPostDetail(postId)
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections = HomeDirections.actionDialogProduct(userId, discover)
        fun actionEditFullname(data: User? = null): NavDirections =HomeDirections.actionEditFullname(data)
        fun actionToBeautyLevelOnboarding(): NavDirections =HomeDirections.actionToBeautyLevelOnboarding()
        fun actionToBeautyLevelUser(): NavDirections =HomeDirections.actionToBeautyLevelUser()
        fun actionToSearchDefault(): NavDirections =HomeDirections.actionToSearchDefault()
        /**
         * Unlike actionToProductDetail, where slug is optional, here both slug and referral are
         * required non-null Strings. prioritizedReviewerId defaults to 0.
         */
        fun actionToTreatmentDetail(slug: String,
                                    referral: String,
                                    prioritizedReviewerId: Int=0
        ): NavDirections =HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)
        fun actionToEditProfile(): NavDirections =HomeDirections.actionToEditProfile()
        /**
         * type defaults to an empty string rather than null, so HomeDirections always receives a
         * non-null String.
         */
        fun actionToDeletionDetail(type: String=""): NavDirections = HomeDirections.actionToDeletionDetail(type)
        fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections = HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        /**
         * variantType is the one parameter in this file whose default is non-empty text
         * ("product"). brands defaults to null.
         */
        fun actionBrandFilterV2(variantType: String="product",brands: String? = null): NavDirections = HomeDirections.actionBrandFilterV2(variantType,brands)

        /**
         * primaryId defaults to 0 and selected defaults to null. Both are forwarded in that order.
         */
        fun actionToFilterItemV2(primaryId: Int=0,
                                 selected: String? = null): NavDirections = HomeDirections.actionToFilterItemV2(primaryId,selected)

        /**
         * Takes no parameters and forwards nothing.
         */
        fun actionToFilter(
        ): NavDirections = HomeDirections.actionToFilter()

        /**
         * All three Strings are required. The trailing comma after referral is allowed in Kotlin
         * parameter lists.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String,
        ): NavDirections = HomeDirections.actionToIntroVote(categoryId,categoryName,referral)

        /**
         * awardId and referral are both required Strings passed by position, so their order must
         * match HomeDirections.actionToCategoryDetail.
         */
        fun actionToCategoryDetail(
            awardId: String,
            referral: String
        ): NavDirections = HomeDirections.actionToCategoryDetail(awardId,referral)

        /**
         * referral is required and is the only argument.
         */
        fun actionToSearchAllVariant(referral: String): NavDirections = HomeDirections.actionToSearchAllVariant(referral)

        /**
         * Only eventName is required. ticket, eventInformation, help and referral default to null,
         * eventId defaults to 0, and all six are forwarded in the order shown.
         */
        fun actionToTicketDetail(eventName:String,
                                 ticket: Ticket? = null,
                                 eventInformation: EventInformation? = null,
                                 help: HelpdeskEvent? = null,
                                 eventId:Int=0, referral: String? = null ): NavDirections = HomeDirections.actionToTicketDetail(eventName,ticket,eventInformation,help,eventId, referral)

        /**
         * pointUrl is a required non-null String with no default.
         */
        fun actionToPointFragment(pointUrl:String): NavDirections = HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is required. type and referral default to null and isTopBrand to false.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false,
        ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug,type,referral,isTopBrand)

        /**
         * Every parameter is optional. status is a nullable TicketStatus, eventId defaults to 0,
         * and referral and code default to null.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventDetail(status,eventId,referral,code)

        /**
         * Matches actionToEventDetail without the status parameter. eventId defaults to 0, and
         * referral and code default to null.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventList(eventId,referral,code)

        fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * referral is required. review and variantType default to null and are forwarded after it
         * in that order.
         */
        fun actionToShareReview(referral: String,
                                review: ReviewV2? = null,
                                variantType: String? = null): NavDirections =
            HomeDirections.actionToShareReview(referral, review,variantType)
    }
}
