/*
 * Gives the summary screen its navigation actions by forwarding each call to the function of the
 * same name on HomeDirections, so the screen reuses shared destinations instead of building its
 * own. Each function takes the destination's arguments, fills in Kotlin defaults for any the
 * caller leaves out, and passes them in the same order. It returns whatever NavDirections
 * HomeDirections builds. There is no state and no required call order, so any action can be called
 * on its own as often as needed.
 */
package com.galtania.tryreview.ui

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
 * The private constructor means the class is never instantiated, and the empty body adds nothing.
 * Every action is reached through the companion, for example
 * SummaryFragmentDirections.actionToWeb(title, url).
 */
class SummaryFragmentDirections private constructor() {
    /**
     * Each function here only forwards its arguments. Adding, removing or reordering a parameter
     * must match the HomeDirections signature, or this file stops compiling.
     */
    companion object {
        /**
         * Qr is optional, so calling actionToQRPage() with no argument forwards null.
         */
        fun actionToQRPage(
            qr: Qr? = null
        ): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * With no arguments this forwards id 0 and four nulls for title, slug, tag and referral.
         * The destination then receives an unset id and no text fields.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        /**
         * idAddress falls back to 0 when the caller passes no address id.
         */
        fun actionToListAddress(
            idAddress: Int = 0
        ): NavDirections = HomeDirections.actionToListAddress(idAddress)

        /**
         * The argument-less actions from here through actionToSetting return HomeDirections'
         * result directly. There is nothing to default or reorder.
         */
        fun actionToFormAddress(
        ): NavDirections = HomeDirections.actionToFormAddress()

        fun actionToLocation(
        ): NavDirections = HomeDirections.actionToLocation()

        fun actionToGroupHome(
        ): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(
        ): NavDirections = HomeDirections.actionToSetting()

        /**
         * referral has no default, so every caller must supply it. tabTopic is optional and falls
         * back to false.
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false
        ): NavDirections = HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * The parameter list is identical to actionCreateTopic and actionUpdateTopic: topicId,
         * groupTitle, slug, detailType, topic, referral. All of them default to 0 or null, so a
         * change to one usually has to be repeated in the other two.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Both arguments are optional. actionToTalkDetail() forwards a null Talk and a null
         * referral.
         */
        fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * referral is required and comes first, unlike the many actions where it trails as an
         * optional value. Callers using positional arguments must follow this order.
         */
        fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

        /**
         * All three arguments are optional, so actionAddTopic() forwards null, null, 0. The caller
         * can pass a Group object, a numeric groupId, or both.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit falls back to false, so leaving it out forwards a non-edit request along with any
         * topic, group and titleTopic given.
         */
        fun actionFormAddTopic(topic: Topic? = null,
                               group: Group? = null,
                               isEdit: Boolean = false,
                               titleTopic: String? = null): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Three of the five parameters are Ints that default to 0. A call with only a topic
         * forwards talkId 0, talk null, type 0 and parentId 0.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        /**
         * All three text arguments are optional. Leaving them all out forwards three nulls.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * This has the same parameters and defaults as actionToFeedDiscover. isFromBrand defaults
         * to true, so actionToHashtagList(hashtag = "x") forwards position 0, "x", null, null,
         * true, 0.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        /**
         * listhashtag is forwarded as one nullable String, not a list type. position defaults to
         * 0.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * Every argument is optional. actionToComment(id = 5) forwards 5, ownerId 0, and null for
         * type and targetUsername.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * Only referral must be given. userName defaults to null, and reviewId and productId to 0.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * referral is required. isFromFemaleDailyStudio defaults to false, and
         * prioritizedReviewerId to 0 when no reviewer is named.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)

        fun actionAwards(
            referral: String
        ): NavDirections = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct(
        ): NavDirections = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct(
        ): NavDirections = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct(
        ): NavDirections = HomeDirections.actionAddProduct()

        /**
         * Both title and urlTarget are nullable. actionToWeb() forwards two nulls.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections = HomeDirections.actionToWeb(title, urlTarget)

        /**
         * The TryReview object itself is passed as the argument, not an id. With no arguments both
         * values are null.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(
            referral: String
        ): NavDirections = HomeDirections.actionTryReview(referral)

        fun actionEditPersonalInfo(
            data: Profile? = null
        ): NavDirections = HomeDirections.actionEditPersonalInfo(data)

        /**
         * campaignId defaults to 0 and campaignName to null when the caller supplies neither.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(
        ): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * referral is required. isSearch defaults to false, and the CategoryV2 and BrandV2 objects
         * are optional and forwarded as given.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(
        ): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(
            type: String? = null
        ): NavDirections = HomeDirections.actionToEditorChoices(type)

        fun actionToBrand(
        ): NavDirections = HomeDirections.actionToBrand()

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification(
        ): NavDirections = HomeDirections.actionToNotification()

        fun actionVideos(
            referral: String,
            tag: String? = "null"
        ): NavDirections = HomeDirections.actionVideos(referral, tag)

        /**
         * None of these five parameters has a default, so both counts and the position must always
         * be supplied. They are forwarded in this exact order, with positiion as spelled.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both userId and userName are required. Neither has a fallback value.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ): NavDirections = HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven values are forwarded unchanged. Called with no arguments, this sends nextId 0,
         * notLastPage false, visiblePostItems null, position 0, userId 0, userName null and
         * followState false.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        /**
         * postId is a required, non-null Int with no default.
         */
        fun actionToPostDetail(
            postId: Int
        ): NavDirections = HomeDirections.actionToPostDetail(postId)

        /**
         * userId defaults to 0 and discover to false.
         */
        fun actionDialogProduct(
            userId: Int = 0,
            discover: Boolean = false
        ): NavDirections = HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(
            data: User? = null
        ): NavDirections = HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding(
        ): NavDirections = HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser(
        ): NavDirections = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault(
        ): NavDirections = HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are required, non-null Strings. Only prioritizedReviewerId has a
         * default, 0.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile(
        ): NavDirections = HomeDirections.actionToEditProfile()

        fun actionToDeletionDetail(
            type: String = ""
        ): NavDirections = HomeDirections.actionToDeletionDetail(type)

        fun actionToVoucherPOS(
        ): NavDirections = HomeDirections.actionToVoucherPOS()

        /**
         * The PromotionPOS object is forwarded as a whole and may be null.
         */
        fun actionToDetailVoucherPOS(
            promotionPOS: PromotionPOS? = null
        ): NavDirections = HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        /**
         * variantType is non-null and defaults to the literal "product". So actionBrandFilterV2()
         * forwards "product" and null brands.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null
        ): NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * primaryId defaults to 0 and selected to null.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections = HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToFilter(
        ): NavDirections = HomeDirections.actionToFilter()

        /**
         * All three values are required Strings. Here categoryId is a String, unlike the Int ids
         * most other actions take.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String
        ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        /**
         * awardId and referral are both required Strings.
         */
        fun actionToCategoryDetail(
            awardId: String,
            referral: String
        ): NavDirections = HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(
            referral: String
        ): NavDirections = HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is required and comes first. The Ticket, EventInformation and HelpdeskEvent
         * objects, eventId and referral are all optional, falling back to null or 0.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

        fun actionToPointFragment(
            pointUrl: String
        ): NavDirections = HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is required. type and referral default to null, and isTopBrand to false.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * status is a nullable TicketStatus. With no arguments this forwards null, 0, null, null.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * This takes the same eventId, referral and code as actionToEventDetail, but no status.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(
        ): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * referral is required. The ReviewV2 object and variantType are optional and forwarded as
         * null when left out.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
