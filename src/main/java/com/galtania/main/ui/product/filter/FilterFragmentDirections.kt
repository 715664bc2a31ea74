/*
 * Supplies the filter screen with navigation actions. Each action returns a NavDirections value
 * for a destination reachable from that screen. Every function passes its arguments unchanged, in
 * the same order, to the same-named function on HomeDirections and returns that function's result,
 * so the destination and its argument bundle are built there. Nothing is stored, and the functions
 * can be called in any order. Kotlin default values are filled in here before forwarding, so
 * HomeDirections always gets a concrete value for every parameter.
 */
package com.galtania.main.ui.product.filter

import androidx.navigation.NavDirections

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
 * The private constructor stops anyone from creating an instance, so callers use the companion
 * functions directly, for example FilterFragmentDirections.actionToFilter().
 */
class FilterFragmentDirections private constructor() {
    /**
     * The functions sit in the companion object so they can be called on the class name without an
     * instance.
     */
    companion object {
        /**
         * qr defaults to null, so a call with no argument forwards null to
         * HomeDirections.actionToQRPage.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * All five parameters have defaults, so a bare call forwards id 0 and four nulls. Nothing
         * here checks that at least one of id, slug or tag has been set.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        /**
         * referral is non-null and has no default, so every caller must supply it.
         */
        fun actionToEditorialHome(referral: String): NavDirections = HomeDirections.actionToEditorialHome(referral)

        /**
         * If idAddress is left out, 0 is forwarded as is. This code gives 0 no special meaning.
         */
        fun actionToListAddress(idAddress: Int = 0): NavDirections = HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        /**
         * referral is required. tabTopic is forwarded as false unless the caller sets it.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections = HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * actionCreateTopic and actionUpdateTopic take the same six parameters with the same
         * defaults. The three functions differ only in which HomeDirections function they call, so
         * a change to one signature does not carry over to the others.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Both arguments are nullable and default to null, so actionToTalkDetail() forwards two
         * nulls.
         */
        fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * Here referral is the first parameter and is required, while in many other functions it
         * is an optional trailing argument. Named arguments keep callers from mixing up the
         * positions.
         */
        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

        /**
         * groupId defaults to 0, and topic and group default to null. Callers pass whichever
         * identifies the target.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0,
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false, so the flag is forwarded as false unless the caller sets it.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null,
        ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * All five values have defaults and are forwarded in the order topic, talkId, talk, type,
         * parentId. talkId, type and parentId are all Int, so positional calls can swap them
         * without a compile error.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0,
        ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        /**
         * Both ids default to 0 and are forwarded without any check.
         */
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId, referral)

        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null,
        ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * isFromBrand defaults to true, not false, so leaving it out forwards true.
         * actionToFeedDiscover has the same parameter list and defaults but calls a different
         * HomeDirections function.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        /**
         * listhashtag is passed through as a single nullable String, together with position, which
         * defaults to 0.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0,
        ): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * id and ownerId are both Int and default to 0, so an argument left out is forwarded as 0
         * rather than null.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * Only referral is required. With just a referral, userName is forwarded as null and
         * reviewId and productId as 0.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
        ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * Callers may give id, slug or both. Whatever is left out goes through as 0 or null.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug)

        fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        /**
         * Both title and urlTarget default to null. This function does not check the URL.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null,
        ): NavDirections = HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        /**
         * referral is required and is the only argument.
         */
        fun actionTryReview(referral: String): NavDirections = HomeDirections.actionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections = HomeDirections.actionEditPersonalInfo(data)

        /**
         * campaignId defaults to 0 and campaignName to null.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null,
        ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle(): NavDirections = HomeDirections.actionArticle()

        fun actionArticleCategory(
            title: String? = null,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionArticleCategory(title, slug)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * Ten parameters are forwarded by position, and the last five are all String?, so swapping
         * two of them in a positional call still compiles. Example: actionToProductFilter(1, 5,
         * true) sets type 1, primaryId 5 and hasShade true, and leaves hasHairType and hasSkinType
         * false and all five strings null.
         */
        fun actionToProductFilter(
            type: Int = 0,
            primaryId: Int = 0,
            hasShade: Boolean = false,
            hasHairType: Boolean = false,
            hasSkinType: Boolean = false,
            shades: String? = null,
            brands: String? = null,
            ages: String? = null,
            skins: String? = null,
            hairs: String? = null,
        ): NavDirections = HomeDirections.actionToProductFilter(type, primaryId, hasShade, hasHairType, hasSkinType, shades, brands, ages, skins, hairs)

        /**
         * fromaddproduct defaults to false. brands is forwarded as a nullable String.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false,
        ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * referral is required. category and brand pass whole CategoryV2 and BrandV2 objects, not
         * ids.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null,
        ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        /**
         * userId defaults to 0 and userName to null, so a caller that knows only one of them can
         * omit the other.
         */
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        fun actionVideos(
            referral: String,
            tag: String? = "null",
        ): NavDirections = HomeDirections.actionVideos(referral, tag)

        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null,
        ): NavDirections = HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * None of the five parameters has a default. countFollow, countFollowers and positiion are
         * all Int, so positional calls must keep this order.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int,
        ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both userId and userName are required and non-null.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String,
        ): NavDirections = HomeDirections.actionToWishlist(userId, userName)

        /**
         * All seven parameters have defaults, so a bare call forwards nextId 0, notLastPage false,
         * a null visiblePostItems, position 0, userId 0, a null userName and followState false.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
        ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        /**
         * postId is required and has no default.
         */
        fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

        /**
         * All fourteen parameters have defaults. Example: actionToReviews(productId = 12) forwards
         * false, false, false, 12, 0, 0 followed by eight nulls for sort through subTitle. Named
         * arguments are the practical way to call this function.
         */
        fun actionToReviews(
            hasHairType: Boolean = false,
            hasSkinType: Boolean = false,
            selection: Boolean = false,
            productId: Int = 0,
            page: Int = 0,
            limit: Int = 0,
            sort: String? = null,
            ageRange: String? = null,
            skinType: String? = null,
            hairTexture: String? = null,
            hairType: String? = null,
            skinTone: String? = null,
            title: String? = null,
            subTitle: String? = null,
        ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

        /**
         * type defaults to null and primaryId to 0. actionToFilterItemV2 below drops type and
         * calls a different HomeDirections function.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null,
        ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

        fun actionDialogProduct(
            userId: Int = 0,
            discover: Boolean = false,
        ): NavDirections = HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null): NavDirections = HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding(): NavDirections = HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

        /**
         * All three Strings are required and non-null, unlike actionToVariants, where only
         * referral is required.
         */
        fun actionToVariant(
            type: String,
            slug: String,
            referral: String,
        ): NavDirections = HomeDirections.actionToVariant(type, slug, referral)

        fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

        fun actionToDeletionDetail(type: String = ""): NavDirections = HomeDirections.actionToDeletionDetail(type)

        /**
         * variantType defaults to "product", so callers pass it only to pick a different variant
         * type.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null,
        ): NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * Same as actionToFilterItem but without type. primaryId defaults to 0 and selected to
         * null.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null,
        ): NavDirections = HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

        fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

        /**
         * categoryId is passed as a String, not an Int, and all three arguments are required.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String,
        ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        /**
         * awardId is a required String, as is referral.
         */
        fun actionToCategoryDetail(
            awardId: String,
            referral: String,
        ): NavDirections = HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections = HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is required and comes first. The other five arguments, including three
         * optional model objects, default to null or 0.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

        fun actionToPointFragment(pointUrl: String): NavDirections = HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is required. isTopBrand defaults to false.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false,
        ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * status is a nullable TicketStatus that defaults to null. eventId defaults to 0.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null,
        ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * Same trailing arguments as actionToEventDetail, minus status.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null,
        ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * referral is required. review is a whole ReviewV2 object, and variantType is an optional
         * String.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null,
        ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
