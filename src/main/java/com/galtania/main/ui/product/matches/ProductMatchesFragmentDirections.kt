/*
 * Gives the product-matches screen its navigation actions. Each function forwards its arguments
 * unchanged to the function of the same name on HomeDirections and returns the result, so every
 * destination reachable from here is resolved by that shared object. The class cannot be
 * instantiated; callers use the companion functions directly and hand the returned NavDirections
 * (or the inferred type, where none is declared) to a navigation controller. Nothing is kept
 * between calls, so the calls can come in any order. Every call passes all of its values through
 * explicitly, so the defaults declared here are what a caller gets for an omitted argument.
 */
package com.galtania.main.ui.product.matches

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
 * The private constructor means no instance is ever made; all use goes through the companion
 * functions.
 */
class ProductMatchesFragmentDirections private constructor() {
    companion object {
        /**
         * With no argument the QR destination receives a null Qr, so callers that have a code
         * object must pass it.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections =
            HomeDirections.actionToQRPage(qr)

        /**
         * The arguments are forwarded by position in the order id, title, slug, tag, referral. If
         * the HomeDirections signature reorders the four nullable Strings, this call still
         * compiles but sends values to the wrong arguments, so both signatures must change
         * together.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(
            id,
            title,
            slug,
            tag,
            referral
        )

        fun actionToListAddress(idAddress: Int = 0): NavDirections =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        /**
         * referral has no default, so every caller must supply it. tabTopic is false unless the
         * caller gives a value.
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false
        ): NavDirections =
            HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * Has the same six parameters and defaults as actionCreateTopic and actionUpdateTopic. The
         * three differ only in which HomeDirections action they call, so picking the wrong one
         * sends identical arguments to a different destination.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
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

        fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections =
            HomeDirections.actionToGroupDetail(referral, groupId, slug)

        /**
         * Has topic, group and groupId, while actionFormAddTopic below carries isEdit and
         * titleTopic instead of groupId. The two are not interchangeable.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections = HomeDirections.actionFormAddTopic(
            topic,
            group,
            isEdit,
            titleTopic
        )

        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionCreateTopic(
            topicId,
            groupTitle,
            slug,
            detailType,
            topic,
            referral
        )

        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionUpdateTopic(
            topicId,
            groupTitle,
            slug,
            detailType,
            topic,
            referral
        )

        /**
         * talkId, type and parentId default to 0, and topic and talk default to null, so a bare
         * call forwards only zero and null values.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections = HomeDirections.actionToHashtagGrid(
            hashtag,
            brandSlug,
            nameBrand
        )

        /**
         * Has the same parameter list and defaults as actionToFeedDiscover below, including
         * isFromBrand defaulting to true rather than false.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = HomeDirections.actionToHashtagList(
            position,
            hashtag,
            brandSlug,
            brandName,
            isFromBrand,
            nextId
        )

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = HomeDirections.actionToFeedDiscover(
            position,
            hashtag,
            brandSlug,
            brandName,
            isFromBrand,
            nextId
        )

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * Two Ints followed by two nullable Strings are passed by position. Swapping id and
         * ownerId at a call site would compile without error, so named arguments keep them apart.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections =
            HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referral is required, while userName, reviewId and productId fall back to null and 0.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections =
            HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * referral is the only required argument. The Boolean defaults to false, and
         * prioritizedReviewerId defaults to 0, as it also does in actionToTreatmentDetail.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections =
            HomeDirections.actionToProductDetail(
                referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId
            )

        fun actionAwards(
            referral: String
        ): NavDirections =
            HomeDirections.actionAwards(referral)

        /**
         * These three add-product steps take no arguments and each returns its HomeDirections
         * action directly.
         */
        fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()
        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()
        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        /**
         * No return type is declared, so it is inferred from HomeDirections.actionTryReview. A
         * change to that function's return type reaches callers here without any edit to this
         * file.
         */
        fun actionTryReview(referral: String) = HomeDirections.actionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * referral is required. With no other arguments, type, category and brand are null and
         * isSearch is false.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(type: String? = null): NavDirections =
            HomeDirections.actionToEditorChoices(type)

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()
        fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
            HomeDirections.actionVideos(referral, tag)

        /**
         * No parameter has a default, so callers must supply the user, both counts and positiion.
         * The two counts are adjacent Ints forwarded as countFollow then countFollowers, so an
         * order mismatch would not be caught by the compiler.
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
        ): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven values are forwarded by position, with Ints, Booleans and nullable Strings
         * interleaved. Reordering either signature without the other can still compile yet mix up
         * nextId, position and userId.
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
         * postId has no default, so the detail screen cannot be reached without an id.
         */
        fun actionToPostDetail(postId: Int): NavDirections =
            HomeDirections.actionToPostDetail(postId)

        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
            HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null): NavDirections =
            HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding(): NavDirections =
            HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser(): NavDirections =
            HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault(): NavDirections =
            HomeDirections.actionToSearchDefault()

        /**
         * The return type is inferred from HomeDirections. slug and referral are both required
         * Strings passed in that order, so a swapped pair at a call site would compile.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ) =
            HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile(): NavDirections =
            HomeDirections.actionToEditProfile()

        fun actionToDeletionDetail(type: String = ""): NavDirections =
            HomeDirections.actionToDeletionDetail(type)

        /**
         * Both voucher actions leave their return type to inference from HomeDirections.
         */
        fun actionToVoucherPOS() =
            HomeDirections.actionToVoucherPOS()

        /**
         * Unlike the other functions, this one passes a named argument. It keeps working if the
         * HomeDirections function reorders its parameters, as long as promotionPOS keeps its name.
         */
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null) =
            HomeDirections.actionToDetailVoucherPOS(promotionPOS = promotionPOS)

        /**
         * variantType is "product" when the caller gives none, and brands is null.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null
        ): NavDirections =
            HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * primaryId defaults to 0 and selected to null; both are forwarded in that order.
         */
        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
            HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToFilter(): NavDirections =
            HomeDirections.actionToFilter()

        /**
         * All three Strings are required and forwarded by position, categoryId first. Here the id
         * is a String, unlike the Int ids elsewhere in this object.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String
        ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        /**
         * The return type is inferred. awardId and referral are both required Strings, so their
         * order at the call site matters.
         */
        fun actionToCategoryDetail(
            awardId: String,
            referral: String
        ) = HomeDirections.actionToCategoryDetail(awardId, referral)

        /**
         * Returns whatever HomeDirections.actionToSearchAllVariant returns, with referral as its
         * only argument.
         */
        fun actionToSearchAllVariant(
            referral: String
        ) = HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is the only required argument. The ticket, event information and helpdesk
         * objects default to null and eventId to 0, so the destination may receive an event with
         * no ticket attached.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTicketDetail(
            eventName,
            ticket,
            eventInformation,
            help,
            eventId,
            referral
        )

        /**
         * pointUrl is required and passed as given.
         */
        fun actionToPointFragment(pointUrl: String): NavDirections =
            HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is required. type and referral default to null, and isTopBrand is false unless
         * set.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections = HomeDirections.actionToBrandDetail(
            brandSlug,
            type,
            referral,
            isTopBrand
        )

        /**
         * Shares eventId, referral and code with actionToEventList below. This one also carries an
         * optional TicketStatus as its first argument.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventDetail(
            status,
            eventId,
            referral,
            code
        )

        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventList(
            eventId,
            referral,
            code
        )

        fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * referral is required, and the review and variantType are optional nulls forwarded in
         * that order.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
