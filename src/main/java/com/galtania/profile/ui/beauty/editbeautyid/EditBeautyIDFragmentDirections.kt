/*
 * Builds NavDirections for the edit-beauty-ID screen by forwarding each call's arguments to the
 * function of the same name on HomeDirections, unchanged and in the same order. Nothing is
 * computed or stored: the class holds no state and cannot be instantiated, so callers reach it
 * only through the companion functions. Every parameter is passed positionally, so a default
 * declared here is the value HomeDirections receives when a caller leaves that argument out. Any
 * default HomeDirections may declare for that parameter is therefore never used on these paths.
 */
package com.galtania.profile.ui.beauty.editbeautyid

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
 * The private constructor leaves the companion object as the only entry point, so call sites use
 * the form EditBeautyIDFragmentDirections.actionX(...).
 */
class EditBeautyIDFragmentDirections private constructor() {
    /**
     * Each function is a one-line delegation. A new destination needs a matching function on
     * HomeDirections first, and a missing function or a wrong parameter type fails at compile time
     * rather than when navigating.
     */
    companion object {
        /**
         * When qr is omitted, an explicit null is forwarded.
         */
        fun actionToQRPage(
        qr: Qr? = null
        ): NavDirections = HomeDirections.actionToQRPage( qr)
    
        /**
         * Arguments are forwarded by position. Because title, slug, tag and referral are all
         * String?, swapping any two of them in either signature would still compile but would
         * deliver the wrong value to each slot.
         */
        fun actionToEditorialList(
            id: Int = 0,
                        title: String? = null,
                        slug: String? = null,
                        tag: String? = null,
                        referral: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList( id, title, slug, tag, referral)
        /**
         * When idAddress is omitted, the value 0 is passed through explicitly.
         */
        fun actionToListAddress(
            idAddress: Int = 0
        ): NavDirections = HomeDirections.actionToListAddress( idAddress)
        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()
        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()
        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()
        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()
        /**
         * referral has no default, so every caller must supply it, while tabTopic is sent as false
         * unless set.
         */
        fun actionRecentActivity(
            referral: String,
                        tabTopic: Boolean = false
        ): NavDirections = HomeDirections.actionRecentActivity( referral, tabTopic)
        /**
         * actionToTopicDetail, actionCreateTopic and actionUpdateTopic take the same six
         * parameters in the same order but forward to three different HomeDirections functions. A
         * change to one signature does not carry over to the other two.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
                        groupTitle: String? = null,
                        slug: String? = null,
                        detailType: Int = 0,
                        topic: Topic? = null,
                        referral: String? = null
        ): NavDirections = HomeDirections.actionToTopicDetail( topicId, groupTitle, slug, detailType, topic, referral)
        fun actionToTalkDetail(
            talk: Talk? = null,
                        referral: String? = null
        ): NavDirections = HomeDirections.actionToTalkDetail( talk, referral)
        /**
         * referral comes first and is required. A call such as actionToGroupDetail("x") sends
         * groupId 0 and a null slug.
         */
        fun actionToGroupDetail(
            referral: String,
                        groupId: Int = 0,
                        slug: String? = null
        ): NavDirections = HomeDirections.actionToGroupDetail( referral, groupId, slug)
        /**
         * actionAddTopic and actionFormAddTopic both begin with topic and group. The third
         * parameter differs, though: groupId here and isEdit there, so positional arguments are
         * not interchangeable between the two.
         */
        fun actionAddTopic(
            topic: Topic? = null,
                        group: Group? = null,
                        groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic( topic, group, groupId)
        fun actionFormAddTopic(
            topic: Topic? = null,
                        group: Group? = null,
                        isEdit: Boolean = false,
                        titleTopic: String? = null
        ): NavDirections = HomeDirections.actionFormAddTopic( topic, group, isEdit, titleTopic)
        fun actionCreateTopic(
            topicId: Int = 0,
                        groupTitle: String? = null,
                        slug: String? = null,
                        detailType: Int = 0,
                        topic: Topic? = null,
                        referral: String? = null
        ): NavDirections = HomeDirections.actionCreateTopic( topicId, groupTitle, slug, detailType, topic, referral)
        fun actionUpdateTopic(
            topicId: Int = 0,
                        groupTitle: String? = null,
                        slug: String? = null,
                        detailType: Int = 0,
                        topic: Topic? = null,
                        referral: String? = null
        ): NavDirections = HomeDirections.actionUpdateTopic( topicId, groupTitle, slug, detailType, topic, referral)
        /**
         * All five parameters are optional. A bare actionAddTalk() forwards null, 0, null, 0, 0 in
         * that order.
         */
        fun actionAddTalk(
            topic: Topic? = null,
                        talkId: Int = 0,
                        talk: Talk? = null,
                        type: Int = 0,
                        parentId: Int = 0
        ): NavDirections = HomeDirections.actionAddTalk( topic, talkId, talk, type, parentId)
        fun actionToHashtagGrid(
            hashtag: String? = null,
                        brandSlug: String? = null,
                        nameBrand: String? = null
        ): NavDirections = HomeDirections.actionToHashtagGrid( hashtag, brandSlug, nameBrand)
        /**
         * isFromBrand defaults to true here and in actionToFeedDiscover, while every other Boolean
         * parameter in this object defaults to false. A caller that omits it therefore sends true.
         */
        fun actionToHashtagList(
            position: Int = 0,
                        hashtag: String? = null,
                        brandSlug: String? = null,
                        brandName: String? = null,
                        isFromBrand: Boolean = true,
                        nextId: Int = 0
        ): NavDirections = HomeDirections.actionToHashtagList( position, hashtag, brandSlug, brandName, isFromBrand, nextId)
        /**
         * The parameter list is identical to actionToHashtagList, including the true default for
         * isFromBrand, but the call goes to a different HomeDirections function.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
                        hashtag: String? = null,
                        brandSlug: String? = null,
                        brandName: String? = null,
                        isFromBrand: Boolean = true,
                        nextId: Int = 0
        ): NavDirections = HomeDirections.actionToFeedDiscover( position, hashtag, brandSlug, brandName, isFromBrand, nextId)
        /**
         * listhashtag is a single nullable String, and position is forwarded after it.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
                        position: Int = 0
        ): NavDirections = HomeDirections.actionToSearchHashtag( listhashtag, position)
        /**
         * Both ids default to 0, and type and targetUsername default to null.
         */
        fun actionToComment(
            id: Int = 0,
                        ownerId: Int = 0,
                        type: String? = null,
                        targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment( id, ownerId, type, targetUsername)
        /**
         * referral is required and leads the argument list. userName, reviewId and productId may
         * each be left out.
         */
        fun actionToReview(
            referral: String,
                        userName: String? = null,
                        reviewId: Int = 0,
                        productId: Int = 0
        ): NavDirections = HomeDirections.actionToReview( referral, userName, reviewId, productId)
        /**
         * prioritizedReviewerId defaults to 0 here, as it does in actionToTreatmentDetail.
         */
        fun actionToProductDetail(
            referral: String,
                        id: Int = 0,
                        slug: String? = null,
                        isFromFemaleDailyStudio: Boolean = false,
                        prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToProductDetail( referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)
        /**
         * In this function and actionTryReview, referral is the only argument and has no default.
         */
        fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards( referral)
        fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()
        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()
        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()
        /**
         * Both parameters are nullable with null defaults, so actionToWeb() compiles and forwards
         * two nulls.
         */
        fun actionToWeb(
            title: String? = null,
                        urlTarget: String? = null
        ): NavDirections = HomeDirections.actionToWeb( title, urlTarget)
        /**
         * data is the TryReview response type from the data layer rather than a domain model.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
                        referral: String? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail( data, referral)
        fun actionTryReview(referral: String): NavDirections = HomeDirections.actionTryReview( referral)
        /**
         * The Profile passed here comes from the data layer's auth relation package, whereas
         * actionEditFullname takes the domain User type.
         */
        fun actionEditPersonalInfo(
            data: Profile? = null
        ): NavDirections = HomeDirections.actionEditPersonalInfo( data)
        fun actionSummaryInfo(
            campaignId: Int = 0,
                        campaignName: String? = null
        ): NavDirections = HomeDirections.actionSummaryInfo( campaignId, campaignName)
        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()
        /**
         * referral is required, and category and brand carry whole domain objects rather than ids.
         */
        fun actionToVariants(
            referral: String,
                        type: String? = null,
                        isSearch: Boolean = false,
                        category: CategoryV2? = null,
                        brand: BrandV2? = null
        ): NavDirections = HomeDirections.actionToVariants( referral, type, isSearch, category, brand)
        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()
        fun actionToEditorChoices(
            type: String? = null
        ): NavDirections = HomeDirections.actionToEditorChoices( type)
        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()
        /**
         * All three arguments are optional, so a call may identify the profile by userId, by
         * userName, or by neither.
         */
        fun actionToProfile(
            userId: Int = 0,
                        userName: String? = null,
                        referral: String? = null
        ): NavDirections = HomeDirections.actionToProfile( userId, userName, referral)
        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()
        fun actionVideos(
            referral: String,
                        tag: String? = null
        ): NavDirections = HomeDirections.actionVideos( referral, tag)
        /**
         * No parameter has a default, so all five values, including both counts and positiion,
         * must be given at every call. They are forwarded in declaration order.
         */
        fun actionToFollow(
            userId: Int,
                        userName: String,
                        countFollow: Int,
                        countFollowers: Int,
                        positiion: Int
        ): NavDirections = HomeDirections.actionToFollow( userId, userName, countFollow, countFollowers, positiion)
        /**
         * userId and userName are both required and non-null.
         */
        fun actionToWishlist(
            userId: Int,
                        userName: String
        ): NavDirections = HomeDirections.actionToWishlist( userId, userName)
        /**
         * This is the longest parameter list here, with seven optional values. Positional
         * forwarding means their order must match HomeDirections.actionToFeedProfile exactly.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
                        notLastPage: Boolean = false,
                        visiblePostItems: String? = null,
                        position: Int = 0,
                        userId: Int = 0,
                        userName: String? = null,
                        followState: Boolean = false
        ): NavDirections = HomeDirections.actionToFeedProfile( nextId, notLastPage, visiblePostItems, position, userId, userName, followState)
        /**
         * postId is a required non-null Int.
         */
        fun actionToPostDetail(
            postId: Int
        ): NavDirections = HomeDirections.actionToPostDetail( postId)
        fun actionDialogProduct(
            userId: Int = 0,
                        discover: Boolean = false
        ): NavDirections = HomeDirections.actionDialogProduct( userId, discover)
        /**
         * data is the domain User, forwarded as is or as null when omitted.
         */
        fun actionEditFullname(
            data: User? = null
        ): NavDirections = HomeDirections.actionEditFullname( data)
        fun actionToBeautyLevelOnboarding(): NavDirections = HomeDirections.actionToBeautyLevelOnboarding()
        fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()
        fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()
        /**
         * slug and referral are both required Strings, in that order. Swapping them compiles but
         * sends each value to the other slot.
         */
        fun actionToTreatmentDetail(
            slug: String,
                        referral: String,
                        prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToTreatmentDetail( slug, referral, prioritizedReviewerId)
        fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()
        /**
         * type is a non-null String, so callers cannot pass null here.
         */
        fun actionToDeletionDetail(
            type: String = ""
        ): NavDirections = HomeDirections.actionToDeletionDetail( type)
        fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()
        fun actionToDetailVoucherPOS(
            promotionPOS: PromotionPOS? = null
        ): NavDirections = HomeDirections.actionToDetailVoucherPOS( promotionPOS)
        /**
         * variantType is the only parameter here with a non-empty literal default. A call with no
         * arguments still sends "product" while brands stays null.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
                        brands: String? = null
        ): NavDirections = HomeDirections.actionBrandFilterV2( variantType, brands)
        /**
         * When both arguments are omitted, primaryId 0 and a null selected are sent.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
                        selected: String? = null
        ): NavDirections = HomeDirections.actionToFilterItemV2( primaryId, selected)
        fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()
        /**
         * All three parameters are required Strings, so their order categoryId, categoryName,
         * referral is enforced only by convention, not by the type checker.
         */
        fun actionToIntroVote(
            categoryId: String,
                        categoryName: String,
                        referral: String
        ): NavDirections = HomeDirections.actionToIntroVote( categoryId, categoryName, referral)
        /**
         * awardId and referral are both required Strings, so their order matters in the same way.
         */
        fun actionToCategoryDetail(
            awardId: String,
                        referral: String
        ): NavDirections = HomeDirections.actionToCategoryDetail( awardId, referral)
        fun actionToSearchAllVariant(
            referral: String
        ): NavDirections = HomeDirections.actionToSearchAllVariant( referral)
        /**
         * eventName is the only required argument. The ticket, event information and helpdesk
         * objects are each optional and forwarded as null when omitted.
         */
        fun actionToTicketDetail(
            eventName: String,
                        ticket: Ticket? = null,
                        eventInformation: EventInformation? = null,
                        help: HelpdeskEvent? = null,
                        eventId: Int = 0,
                        referral: String? = null
        ): NavDirections = HomeDirections.actionToTicketDetail( eventName, ticket, eventInformation, help, eventId, referral)
        /**
         * pointUrl is required and forwarded unchanged.
         */
        fun actionToPointFragment(
            pointUrl: String
        ): NavDirections = HomeDirections.actionToPointFragment( pointUrl)
        /**
         * brandSlug is required, and isTopBrand is sent as false unless set.
         */
        fun actionToBrandDetail(
            brandSlug: String,
                        type: String? = null,
                        referral: String? = null,
                        isTopBrand: Boolean = false
        ): NavDirections = HomeDirections.actionToBrandDetail( brandSlug, type, referral, isTopBrand)
        /**
         * This function shares eventId, referral and code with actionToEventList and adds a
         * leading optional status.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
                        eventId: Int = 0,
                        referral: String? = null,
                        code: String? = null
        ): NavDirections = HomeDirections.actionToEventDetail( status, eventId, referral, code)
        /**
         * The argument list matches actionToEventDetail without status, so its first positional
         * argument is eventId rather than status.
         */
        fun actionToEventList(
            eventId: Int = 0,
                        referral: String? = null,
                        code: String? = null
        ): NavDirections = HomeDirections.actionToEventList( eventId, referral, code)
        fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()
        /**
         * referral is required. review and variantType are optional and forwarded as null when
         * left out.
         */
        fun actionToShareReview(
            referral: String,
                        review: ReviewV2? = null,
                        variantType: String? = null
        ): NavDirections = HomeDirections.actionToShareReview( referral, review, variantType)
    }
}
