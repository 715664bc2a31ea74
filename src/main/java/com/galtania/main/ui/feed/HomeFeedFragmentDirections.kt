/*
 * Exposes the home feed's navigation actions as static factory functions, each of which forwards
 * its arguments unchanged to the function of the same name on HomeDirections and returns the
 * NavDirections it gets back. Nothing is stored and the functions can be called in any order. The
 * returned object only describes a destination and its arguments, so actually navigating is left
 * to the caller. Defaults declared here, mostly 0 for ids and null for optional objects and texts,
 * fill in whatever a caller omits before the forwarding call, so changing one changes the result
 * for every caller that leaves that argument out.
 */
package com.galtania.main.ui.feed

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
 * The private constructor plus companion object means the class is never instantiated, and callers
 * use it as HomeFeedFragmentDirections.actionToX(...) with no object in between.
 */
class HomeFeedFragmentDirections private constructor() {
    companion object {
        /**
         * Calling with no argument forwards a null Qr, so the receiving destination must cope with
         * an absent code.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * Arguments are passed by position, so their order here must match
         * HomeDirections.actionToEditorialList exactly; title, slug, tag and referral are all
         * String?, and a swapped pair would still compile while delivering the wrong values.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null,
        ): NavDirections =
            HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        fun actionToListAddress(idAddress: Int = 0): NavDirections =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        /**
         * Unlike most actions here, referral has no default, so every caller must name where the
         * navigation came from; tabTopic defaults to false.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
            HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * Shares its six parameters and defaults with actionCreateTopic and actionUpdateTopic but
         * forwards to a different HomeDirections target, so the three are interchangeable only in
         * signature; for example, actionToTopicDetail(topicId = 5) sends 5, null, null, 0, null,
         * null.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections =
            HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
            HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * Named arguments make this forwarding independent of the parameter order in
         * HomeDirections, unlike the positional calls elsewhere in this object.
         */
        fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionToGroupDetail(
            referral = referral,
            groupId = groupId,
            slug = slug,
        )

        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0,
        ): NavDirections = HomeDirections.actionAddTopic(
            topic = topic,
            group = group,
            groupId = groupId,
        )

        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null,
        ): NavDirections = HomeDirections.actionFormAddTopic(
            topic = topic,
            group = group,
            isEdit = isEdit,
            titleTopic = titleTopic
        )

        /**
         * Same argument set as actionToTopicDetail; only the HomeDirections function that receives
         * it differs, and named arguments keep each value on its matching parameter.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionCreateTopic(
            topicId = topicId,
            groupTitle = groupTitle,
            slug = slug,
            detailType = detailType,
            topic = topic,
            referral = referral,
        )

        /**
         * Identical in parameters and forwarding style to actionCreateTopic, so any new parameter
         * must be added to all three topic actions if they are to stay aligned.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionUpdateTopic(
            topicId = topicId,
            groupTitle = groupTitle,
            slug = slug,
            detailType = detailType,
            topic = topic,
            referral = referral,
        )

        /**
         * type and parentId both default to 0, so a call that passes only a topic still forwards
         * explicit zeros for them rather than leaving them unset.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0,
        ): NavDirections = HomeDirections.actionAddTalk(
            topic = topic,
            talkId = talkId,
            talk = talk,
            type = type,
            parentId = parentId
        )

        /**
         * All three parameters are nullable strings passed by position, so the hashtag, brand slug
         * and brand name must stay in the same order as in HomeDirections.actionToHashtagGrid.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null,
        ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * isFromBrand defaults to true here, the reverse of the false default used by the other
         * Boolean flags in this object; a call with only a hashtag therefore still forwards true.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = HomeDirections.actionToHashtagList(
            position,
            hashtag,
            brandSlug,
            brandName,
            isFromBrand,
            nextId
        )

        /**
         * Takes the same six parameters and defaults as actionToHashtagList, including isFromBrand
         * = true, but targets a different destination.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = HomeDirections.actionToFeedDiscover(
            position,
            hashtag,
            brandSlug,
            brandName,
            isFromBrand,
            nextId
        )

        /**
         * The parameter name listhashtag is kept as written and forwarded first, with position
         * second.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0,
        ): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * The local parameter id is forwarded under the name commentId, so actionToComment(id =
         * 12) reaches HomeDirections as commentId = 12.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections = HomeDirections.actionToComment(
            commentId = id,
            ownerId = ownerId,
            type = type,
            targetUsername = targetUsername,
        )

        /**
         * referral is the only required argument; reviewId and productId default to 0 when the
         * caller supplies a user name alone.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
        ): NavDirections = HomeDirections.actionToReview(
            referral = referral,
            userName = userName,
            reviewId = reviewId,
            productId = productId,
        )

        /**
         * Five values are passed by position, so the two Int parameters, id and
         * prioritizedReviewerId, depend on HomeDirections keeping the same order; swapping them
         * there would still compile.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0,
        ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)

        fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        /**
         * Both title and urlTarget are optional, so this can forward a null URL; the receiving
         * destination has to handle that case.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null,
        ): NavDirections = HomeDirections.actionToWeb(
            title = title,
            urlTarget = urlTarget,
        )

        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String): NavDirections = HomeDirections.actionTryReview(referral)

        /**
         * Takes a Profile from the local data layer rather than a domain model, so callers pass
         * the stored relation object directly.
         */
        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            HomeDirections.actionEditPersonalInfo(data)

        /**
         * campaignId defaults to 0 and campaignName to null, and both are passed by position.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null,
        ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * Only referral is required; category and brand are optional objects forwarded
         * positionally after the type and isSearch flag.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null,
        ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(type: String? = null): NavDirections =
            HomeDirections.actionToEditorChoices(type)

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        /**
         * The default for tag is the four-character text "null", not Kotlin null, so omitting tag
         * forwards a non-null string.
         */
        fun actionVideos(
            referral: String,
            tag: String? = "null",
        ): NavDirections = HomeDirections.actionVideos(referral, tag)

        /**
         * Every parameter is required, and the two adjacent counts are passed by position, so
         * actionToFollow(1, "a", 10, 20, 0) forwards countFollow = 10 and countFollowers = 20 in
         * that order.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int,
        ): NavDirections = HomeDirections.actionToFollow(
            userId,
            userName,
            countFollow,
            countFollowers,
            positiion
        )

        /**
         * Both userId and userName are required non-null values here.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven values are forwarded by position; three are Ints (nextId, position, userId) and
         * two are Booleans, so their order must match HomeDirections.actionToFeedProfile exactly.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
        ): NavDirections = HomeDirections.actionToFeedProfile(
            nextId,
            notLastPage,
            visiblePostItems,
            position,
            userId,
            userName,
            followState
        )

        /**
         * postId has no default, so every call must supply the post to open.
         */
        fun actionToPostDetail(postId: Int): NavDirections =
            HomeDirections.actionToPostDetail(postId)

        /**
         * Named arguments keep userId and discover matched to their parameters whatever order
         * HomeDirections declares them in.
         */
        fun actionDialogProduct(
            userId: Int = 0,
            discover: Boolean = false,
        ): NavDirections = HomeDirections.actionDialogProduct(
            userId = userId,
            discover = discover,
        )


        /**
         * data defaults to null, so a caller may open the name editor without a User object.
         */
        fun actionEditFullname(
            data: User? = null,
        ): NavDirections = HomeDirections.actionEditFullname(data = data)

        fun actionToBeautyLevelOnboarding(): NavDirections = HomeDirections.actionToBeautyLevelOnboarding()
        fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()
        fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are both required, while prioritizedReviewerId defaults to 0,
         * mirroring the default used by actionToProductDetail.
         */
        fun actionToTreatmentDetail(slug: String, referral: String, prioritizedReviewerId: Int = 0): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)
        fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

        fun actionToDeletionDetail(type: String = ""): NavDirections = HomeDirections.actionToDeletionDetail(type = type)

        fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections = HomeDirections.actionToDetailVoucherPOS(promotionPOS = promotionPOS)

        /**
         * variantType defaults to "product" rather than null, so callers filtering by brand for
         * products can omit it.
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections = HomeDirections.actionBrandFilterV2(variantType = variantType, brands = brands)
        /**
         * Named arguments pass primaryId, which defaults to 0, and selected, which defaults to
         * null.
         */
        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections = HomeDirections.actionToFilterItemV2(primaryId = primaryId,selected = selected)
        fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

        /**
         * Three required strings are passed by position, so categoryId, categoryName and referral
         * must keep this order; a category id stays a String here, not an Int.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)
        /**
         * awardId is also a String and is forwarded positionally ahead of referral.
         */
        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections = HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections = HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is the only required argument and comes first; the optional ticket, event
         * information and helpdesk objects, plus eventId (default 0), follow in HomeDirections'
         * positional order.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

        fun actionToPointFragment(pointUrl: String): NavDirections = HomeDirections.actionToPointFragment(pointUrl = pointUrl)

        /**
         * brandSlug is required, and isTopBrand defaults to false when callers pass only the slug.
         */
        fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false): NavDirections =
            HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * Every parameter is optional, so actionToEventDetail() forwards null, 0, null, null.
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null): NavDirections =
            HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * Passes the same eventId, referral and code trio as actionToEventDetail, but without a
         * status.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null,
        ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * referral is required, while the review and variant type may be null and are forwarded by
         * position.
         */
        fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
