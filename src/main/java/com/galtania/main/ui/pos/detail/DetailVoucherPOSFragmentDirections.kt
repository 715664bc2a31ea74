/*
 * Supplies the voucher detail screen with the navigation actions it may request. Each action
 * forwards its arguments to the HomeDirections function of the same name, unchanged and in the
 * same order, and returns that function's NavDirections, which is the value a NavController
 * navigates with. Nothing is stored and no action depends on another, so they can be called in any
 * order. The defaults declared here decide what HomeDirections receives when a caller leaves an
 * argument out, so editing a default here changes navigation from this screen only.
 */
package com.galtania.main.ui.pos.detail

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
 * The private constructor stops anyone creating an instance, so callers reach every action through
 * the companion, for example DetailVoucherPOSFragmentDirections.actionToDetailVoucherPOS(promo).
 */
class DetailVoucherPOSFragmentDirections private constructor() {

    /**
     * The companion holds every action, so a call reads like a static method and needs no screen
     * or context.
     */
    companion object {

        /**
         * A missing qr defaults to null and is forwarded as is; no check is made here.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections {
            return HomeDirections.actionToQRPage(qr)
        }

        /**
         * Called with no arguments, this forwards id 0 followed by four nulls, in the order id,
         * title, slug, tag, referral.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToEditorialList(id, title, slug, tag, referral)
        }

        /**
         * An idAddress of 0 is the default and is forwarded like any other value, with no range
         * check here.
         */
        fun actionToListAddress(idAddress: Int = 0): NavDirections {
            return HomeDirections.actionToListAddress(idAddress)
        }

        fun actionToFormAddress(): NavDirections {
            return HomeDirections.actionToFormAddress()
        }

        fun actionToLocation(): NavDirections {
            return HomeDirections.actionToLocation()
        }

        fun actionToGroupHome(): NavDirections {
            return HomeDirections.actionToGroupHome()
        }

        fun actionToSetting(): NavDirections {
            return HomeDirections.actionToSetting()
        }

        /**
         * The referral has no default, so every caller must name a source string, while tabTopic
         * falls back to false when omitted.
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false
        ): NavDirections {
            return HomeDirections.actionRecentActivity(referral, tabTopic)
        }

        /**
         * This parameter list is repeated exactly in actionCreateTopic and actionUpdateTopic. For
         * example, actionToTopicDetail(topicId = 7) forwards (7, null, null, 0, null, null). A
         * change to one of the three lists does not carry over to the others.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)
        }

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections {
            return HomeDirections.actionToTalkDetail(talk, referral)
        }

        /**
         * Referral comes first and is required, while groupId and slug are optional. A caller who
         * gives only a slug must use a named argument, as in actionToGroupDetail("home", slug =
         * "s").
         */
        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections {
            return HomeDirections.actionToGroupDetail(referral, groupId, slug)
        }

        /**
         * Accepts a Topic, a Group and a numeric groupId together and forwards all three
         * unchanged; any conflict between them is not resolved here.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections {
            return HomeDirections.actionAddTopic(topic, group, groupId)
        }

        /**
         * The isEdit flag defaults to false, so leaving it out requests the add form rather than
         * the edit form with the same topic and group.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections {
            return HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)
        }

        /**
         * Same six parameters and defaults as actionToTopicDetail, forwarded in the same order to
         * a differently named HomeDirections function.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)
        }

        /**
         * Shares the topic parameter list above. Callers that pass arguments by position must keep
         * detailType in fourth place.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)
        }

        /**
         * Five optional arguments forwarded positionally. The three Int values, talkId, type and
         * parentId, all default to 0, so swapping them in a positional call would not be caught by
         * the compiler.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections {
            return HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)
        }

        /**
         * All three hashtag and brand arguments are nullable, so a call with none of them still
         * builds a valid direction.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections {
            return HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)
        }

        /**
         * Unlike the other Boolean flags in this class, isFromBrand defaults to true. So
         * actionToHashtagList(hashtag = "x") forwards (0, "x", null, null, true, 0).
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)
        }

        /**
         * Takes the same six parameters and defaults as actionToHashtagList, including isFromBrand
         * true, but targets the discover feed action.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)
        }

        /**
         * The listhashtag parameter is a single nullable String, forwarded with the position as
         * given.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections {
            return HomeDirections.actionToSearchHashtag(listhashtag, position)
        }

        /**
         * Both ids default to 0 and type to null, so a caller must set them explicitly to target a
         * real item.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections {
            return HomeDirections.actionToComment(id, ownerId, type, targetUsername)
        }

        /**
         * Referral is the only required argument. The user name, review id and product id fall
         * back to null, 0 and 0.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToReview(referral, userName, reviewId, productId)
        }

        /**
         * Both isFromFemaleDailyStudio and prioritizedReviewerId are optional, defaulting to false
         * and 0.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)
        }

        fun actionAwards(referral: String): NavDirections {
            return HomeDirections.actionAwards(referral)
        }

        fun actionIntroAddProduct(): NavDirections {
            return HomeDirections.actionIntroAddProduct()
        }

        fun actionRulesAddProduct(): NavDirections {
            return HomeDirections.actionRulesAddProduct()
        }

        fun actionAddProduct(): NavDirections {
            return HomeDirections.actionAddProduct()
        }

        /**
         * Title and urlTarget are both nullable and forwarded without any URL checking in this
         * class.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections {
            return HomeDirections.actionToWeb(title, urlTarget)
        }

        /**
         * The TryReview object is passed whole rather than by id, so the destination receives
         * whatever instance the caller holds.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionTryReviewDetail(data, referral)
        }

        fun actionTryReview(referral: String): NavDirections {
            return HomeDirections.actionTryReview(referral)
        }

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections {
            return HomeDirections.actionEditPersonalInfo(data)
        }

        /**
         * A call without arguments forwards campaignId 0 and a null campaign name.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ): NavDirections {
            return HomeDirections.actionSummaryInfo(campaignId, campaignName)
        }

        fun actionToProductCategory(): NavDirections {
            return HomeDirections.actionToProductCategory()
        }

        /**
         * Referral is required. Category and brand are optional typed objects, so a variant list
         * can be requested with neither, one or both filters.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections {
            return HomeDirections.actionToVariants(referral, type, isSearch, category, brand)
        }

        fun actionToProductMatches(): NavDirections {
            return HomeDirections.actionToProductMatches()
        }

        fun actionToEditorChoices(type: String? = null): NavDirections {
            return HomeDirections.actionToEditorChoices(type)
        }

        fun actionToBrand(): NavDirections {
            return HomeDirections.actionToBrand()
        }

        /**
         * Every argument is optional, so actionToProfile() forwards userId 0 with a null name and
         * a null referral.
         */
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToProfile(userId, userName, referral)
        }

        fun actionToNotification(): NavDirections {
            return HomeDirections.actionToNotification()
        }

        fun actionVideos(
            referral: String,
            tag: String? = "null"
        ): NavDirections {
            return HomeDirections.actionVideos(referral, tag)
        }

        /**
         * All five arguments are required and are passed by position. countFollow must come before
         * countFollowers, because both are Int and a swap would compile without complaint.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections {
            return HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)
        }

        /**
         * Both userId and userName are required, with no defaults.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections {
            return HomeDirections.actionToWishlist(userId, userName)
        }

        /**
         * Seven arguments forwarded in this exact order. For example, actionToFeedProfile(position
         * = 3, userId = 12) forwards (0, false, null, 3, 12, null, false).
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections {
            return HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)
        }

        /**
         * The post id is required, so a direction cannot be built without one.
         */
        fun actionToPostDetail(postId: Int): NavDirections {
            return HomeDirections.actionToPostDetail(postId)
        }

        /**
         * The discover flag defaults to false, and userId defaults to 0.
         */
        fun actionDialogProduct(
            userId: Int = 0,
            discover: Boolean = false
        ): NavDirections {
            return HomeDirections.actionDialogProduct(userId, discover)
        }

        fun actionEditFullname(data: User? = null): NavDirections {
            return HomeDirections.actionEditFullname(data)
        }

        fun actionToBeautyLevelOnboarding(): NavDirections {
            return HomeDirections.actionToBeautyLevelOnboarding()
        }

        fun actionToBeautyLevelUser(): NavDirections {
            return HomeDirections.actionToBeautyLevelUser()
        }

        fun actionToSearchDefault(): NavDirections {
            return HomeDirections.actionToSearchDefault()
        }

        /**
         * Slug and referral are both required. Only prioritizedReviewerId has a default, which is
         * 0.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)
        }

        fun actionToEditProfile(): NavDirections {
            return HomeDirections.actionToEditProfile()
        }

        fun actionToDeletionDetail(type: String = ""): NavDirections {
            return HomeDirections.actionToDeletionDetail(type)
        }

        fun actionToVoucherPOS(): NavDirections {
            return HomeDirections.actionToVoucherPOS()
        }

        /**
         * The PromotionPOS object itself is forwarded, and may be null, so a voucher detail screen
         * can also open another voucher detail.
         */
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections {
            return HomeDirections.actionToDetailVoucherPOS(promotionPOS)
        }

        /**
         * The variantType default is "product", a non-null value, unlike most String defaults in
         * this class. So actionBrandFilterV2() forwards ("product", null).
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null
        ): NavDirections {
            return HomeDirections.actionBrandFilterV2(variantType, brands)
        }

        /**
         * The selected value arrives as a nullable String with primaryId 0 by default, and is
         * forwarded without parsing.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections {
            return HomeDirections.actionToFilterItemV2(primaryId, selected)
        }

        fun actionToFilter(): NavDirections {
            return HomeDirections.actionToFilter()
        }

        /**
         * All three arguments are required Strings, including categoryId, which is passed as text
         * rather than as an Int.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String): NavDirections {
            return HomeDirections.actionToIntroVote(categoryId, categoryName, referral)
        }

        /**
         * The award id is a required String, paired with a required referral.
         */
        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections {
            return HomeDirections.actionToCategoryDetail(awardId, referral)
        }

        fun actionToSearchAllVariant(referral: String): NavDirections {
            return HomeDirections.actionToSearchAllVariant(referral)
        }

        /**
         * eventName is the only required argument and comes first. The ticket, event information
         * and helpdesk objects are optional, and eventId defaults to 0.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)
        }

        /**
         * The point URL is required and non-null, and is forwarded unchanged.
         */
        fun actionToPointFragment(pointUrl: String): NavDirections {
            return HomeDirections.actionToPointFragment(pointUrl)
        }

        /**
         * brandSlug is required, and isTopBrand defaults to false when omitted.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections {
            return HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)
        }

        /**
         * The status is a nullable TicketStatus. When left out, null is forwarded along with
         * eventId 0 and null referral and code.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections {
            return HomeDirections.actionToEventDetail(status, eventId, referral, code)
        }

        /**
         * Takes the same eventId, referral and code trio as actionToEventDetail, with the same
         * defaults, but has no status.
         */
        fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null): NavDirections {
            return HomeDirections.actionToEventList(eventId, referral, code)
        }

        /**
         * Written as an expression body, but it forwards to HomeDirections in the same way as the
         * block-bodied actions.
         */
        fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * Referral is required, while the review and variantType may be null, so a share direction
         * can be built before a review object exists.
         */
        fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null): NavDirections {
            return HomeDirections.actionToShareReview(referral, review, variantType)
        }
    }
}
