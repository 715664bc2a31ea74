package com.galtania.talk.ui.talk.add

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
 * Holds no state and cannot be instantiated. Each companion function forwards its arguments
 * unchanged and in the same order to the matching HomeDirections action, so this fragment can
 * reach the shared actions through its own Directions type. The defaults declared here are what a
 * caller gets when it omits an argument.
 */
class TalkAddFragmentDirections private constructor() {
    companion object {
        fun actionToEditorChoices(type: String? = null): NavDirections = HomeDirections.actionToEditorChoices(type)
        fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()
        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()
        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()
        fun actionToListAddress(idAddress : Int = 0): NavDirections = HomeDirections.actionToListAddress(idAddress)
        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()
        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()
        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * Arguments are forwarded by position, not by name. title, slug, tag and referral are all
         * String?, so reordering either parameter list still compiles but silently passes each
         * value into the wrong slot.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections = HomeDirections.actionToDetailVoucherPOS(promotionPOS)
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections = HomeDirections.actionToFilterItemV2(primaryId, selected)

        /**
         * referral is required. Only tabTopic has a default.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
            HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * topicId and detailType are both Int, so swapping them compiles without complaint. Keep
         * this order matched to HomeDirections.actionToTopicDetail.
         */
        fun actionToTopicDetail(
            topicId : Int = 0,
            groupTitle : String? = null,
            slug : String? = null,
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

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
            HomeDirections.actionToTalkDetail(talk, referral)

        fun actionToGroupDetail(referral: String, groupId : Int = 0, slug : String? = null): NavDirections =
            HomeDirections.actionToGroupDetail(referral, groupId, slug)

        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections =
            HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections =
            HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        /**
         * Takes the same parameter list as actionToTopicDetail but forwards to a different
         * HomeDirections action. Changing one of them does not change the others.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections =
            HomeDirections.actionCreateTopic(
                topicId,
                groupTitle,
                slug,
                detailType,
                topic,
                referral
            )

        /**
         * Takes the same parameters as actionCreateTopic, in the same order, but forwards to
         * actionUpdateTopic.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections =
            HomeDirections.actionUpdateTopic(
                topicId,
                groupTitle,
                slug,
                detailType,
                topic,
                referral
            )

        /**
         * talkId, type and parentId are three adjacent Ints. Their order must match
         * HomeDirections.actionAddTalk exactly.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections =
            HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)


        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections =
            HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * isFromBrand defaults to true, unlike the Boolean defaults elsewhere here. A caller that
         * omits it gets the brand variant. position and nextId are both Int and must not be
         * swapped.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand : Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        /**
         * Shares actionToHashtagList's parameters and defaults, including isFromBrand = true, so
         * both screens read an omitted argument the same way.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand : Boolean = true,
            nextId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToFeedDiscover(
                position,
                hashtag,
                brandSlug,
                brandName,
                isFromBrand,
                nextId
            )
        }

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * id and ownerId are both Int and are forwarded by position.
         */
        fun actionToComment(id : Int = 0, ownerId : Int = 0, type : String? = null, targetUsername : String? = null): NavDirections =
            HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        fun actionToReview(
            referral : String,
            userName: String? = null,
            reviewId : Int = 0,
            productId: Int = 0
            ): NavDirections =
            HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * referral is required, while id, slug and the flags are optional. id defaults to 0, and
         * prioritizedReviewerId also defaults to 0.
         */
        fun actionToProductDetail(referral : String, id: Int = 0, slug: String? = null, isFromFemaleDailyStudio: Boolean = false, prioritizedReviewerId : Int = 0): NavDirections =
            HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)

        fun actionAwards(referral: String): NavDirections =
            HomeDirections.actionAwards(referral)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral : String? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral : String): NavDirections =
            HomeDirections.actionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()
        fun actionToVariants(referral : String, type: String? = null, isSearch : Boolean = false, category : CategoryV2? = null, brand : BrandV2? = null): NavDirections =
            HomeDirections.actionToVariants(referral, type, isSearch, category, brand)


        fun actionToProductMatches(): NavDirections =
            HomeDirections.actionToProductMatches()

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null,
        ): NavDirections =
            HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
            HomeDirections.actionVideos(referral, tag)

        /**
         * Every argument is required, with no defaults. userId, countFollow, countFollowers and
         * positiion are four Ints forwarded by position, so their order must match
         * HomeDirections.actionToFollow.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections =
            HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        fun actionToWishlist(
            userId: Int,
            userName: String
        ): NavDirections = HomeDirections.actionToWishlist(userId, userName)

        /**
         * nextId, position and userId are Ints that sit apart in the list. Any reordering has to
         * be mirrored in HomeDirections.actionToFeedProfile.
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

        fun actionToPostDetail(
            postId: Int
        ): NavDirections = HomeDirections.actionToPostDetail(postId)

        fun actionDialogProduct(
            userId: Int = 0,
            discover: Boolean = false
        ): NavDirections = HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null): NavDirections
            = HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding(): NavDirections = HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are both required Strings forwarded by position, so swapping them
         * would compile.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

        /**
         * type is non-null, and an omitted argument forwards an empty string rather than null.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections = HomeDirections.actionToDeletionDetail(type)

        fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

        /**
         * categoryId, categoryName and referral are three required Strings. Their order must match
         * HomeDirections.actionToIntroVote.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String,referral: String): NavDirections =
            HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        fun actionToCategoryDetail(awardId: String,referral: String): NavDirections    =
            HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections    =
            HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is required. Every other argument is optional, and eventId defaults to 0.
         */
        fun actionToTicketDetail(eventName: String, ticket: Ticket? = null, eventInformation: EventInformation? = null, help : HelpdeskEvent? = null, eventId : Int = 0, referral: String? = null): NavDirections =
            HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

        fun actionToPointFragment(
            pointUrl: String
        ): NavDirections = HomeDirections.actionToPointFragment(pointUrl)

        /**
         * variantType is non-null and defaults to "product". brands stays null when omitted.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null
        ): NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * brandSlug is required and has no default. The remaining arguments are optional.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * All four arguments are optional. status is null and eventId is 0 when omitted.
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null): NavDirections =
            HomeDirections.actionToEventDetail(status, eventId, referral, code)

        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * referral is required. review and variantType default to null.
         */
        fun actionToShareReview(referral:String, review: ReviewV2? = null, variantType : String? = null): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)

    }
}
