/*
 * Exposes the navigation actions that the item-filter screen can take, and forwards each call to
 * the function of the same name on HomeDirections. Arguments are passed on unchanged and in the
 * order they are declared here. No state is kept. Every action is a companion function, and its
 * return type is inferred from the HomeDirections call it wraps. Every parameter is forwarded
 * explicitly, so the defaults declared here (0, false or null) are the ones that apply, never any
 * defaults HomeDirections might declare.
 */
package com.galtania.filter.ui.item

import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import com.galtania.android.application.model.Qr
import com.galtania.main.HomeDirections

/**
 * The private constructor stops instances from being created, so the actions can only be reached
 * through the companion object.
 */
class ItemFilterFragmentDirections private constructor() {
    /**
     * Callers use these as static-style calls, e.g. ItemFilterFragmentDirections.actionPick(),
     * which returns exactly what HomeDirections.actionPick() returns.
     */
    companion object {
        fun actionToSetting() = HomeDirections.actionToSetting()

        fun actionToPickProduct() = HomeDirections.actionToPickProduct()

        fun actionToSelectedProduct() = HomeDirections.actionToSelectedProduct()

        fun actionPick() = HomeDirections.actionPick()

        fun actionSelect() = HomeDirections.actionSelect()

        /**
         * Omitting tabTopic passes false through to HomeDirections.
         */
        fun actionRecentActivity(tabTopic: Boolean = false) =
            HomeDirections.actionRecentActivity(tabTopic)

        /**
         * A call with no arguments forwards topicId 0 and null for both groupTitle and slug.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null
        ) = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ) = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

        fun actionToGroupDetail(groupId: Int = 0, slug: String? = null) =
            HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * The three arguments are independent: passing only group forwards topic as null and
         * groupId as 0.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ) = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null) =
            HomeDirections.actionAddTalk(topic, talk)

        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0
        ) = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        /**
         * When isEdit is omitted, false is forwarded even if a talk is supplied.
         */
        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0
        ) = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(hashtag: String? = null) =
            HomeDirections.actionToHashtagGrid(hashtag)

        fun actionToHashtagList(position: Int = 0, hashtag: String? = null) =
            HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null) =
            HomeDirections.actionToFeedDiscover(position, hashtag)

        /**
         * Unlike the two hashtag actions above it, this one takes its String first and the
         * position second, and forwards them in that order.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ) = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default but comes after three parameters that do, so a Kotlin caller must
         * either pass all four positionally or name it. For example, actionToReview(referal = "x")
         * forwards null, 0, 0 and "x".
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ) = HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * referal sits between two defaulted parameters. A call like actionToProductDetail(5, "x")
         * forwards id 5, referal "x" and slug null.
         */
        fun actionToProductDetail(id: Int = 0, referal: String, slug: String? = null) =
            HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards() = HomeDirections.actionAwards()

        fun actionAddProductCategory(id: Int = 0, name: String? = null) =
            HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct() = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null) =
            HomeDirections.actionTryReviewDetail(data)

        fun actionTryReview() = HomeDirections.actionTryReview()

        fun actionEditPersonalInfo(data: Profile? = null) =
            HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle() = HomeDirections.actionArticle()

        fun actionArticleCategory(title: String? = null, slug: String? = null) =
            HomeDirections.actionArticleCategory(title, slug)

        fun actionToCameraPreview(path: String? = null) =
            HomeDirections.actionToCameraPreview(path)

        fun actionToProductCategory() = HomeDirections.actionToProductCategory()

        /**
         * The ten arguments are forwarded positionally. The five consecutive String parameters
         * (shades through hairs) have the same type, so a reordering here or in HomeDirections
         * would still compile but would swap values.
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
            hairs: String? = null
        ) = HomeDirections.actionToProductFilter(
            type,
            primaryId,
            hasShade,
            hasHairType,
            hasSkinType,
            shades,
            brands,
            ages,
            skins,
            hairs
        )

        /**
         * fromaddproduct defaults to false when omitted.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ) = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * Both referal (required, non-null) and referral (nullable, default null) are forwarded as
         * separate arguments in their own positions. sequenceCategories is passed on as the same
         * array reference the caller gave, or null by default. With 21 positional arguments and
         * long runs of Int and String parameters, the forwarding order must match
         * HomeDirections.actionToProducts exactly, because type checks alone would not catch a
         * shift.
         */
        fun actionToProducts(
            type: Int = 0,
            hasShade: Boolean = false,
            selection: Boolean = false,
            parentCategoryId: Int = 0,
            subCategoryId: Int = 0,
            categoryId: Int = 0,
            inMarket: Int = 0,
            editorChoice: Int = 0,
            page: Int = 0,
            limit: Int = 0,
            sort: String? = null,
            brands: String? = null,
            shades: String? = null,
            title: String? = null,
            referal: String,
            referral: String? = null,
            sequenceCategories: IntArray? = null,
            beautyId: Int = 0,
            ratings: String? = null,
            skinConcernIds: String? = null,
            skinTypeIds: String? = null
        ) = HomeDirections.actionToProducts(
            type,
            hasShade,
            selection,
            parentCategoryId,
            subCategoryId,
            categoryId,
            inMarket,
            editorChoice,
            page,
            limit,
            sort,
            brands,
            shades,
            title,
            referal,
            referral,
            sequenceCategories,
            beautyId,
            ratings,
            skinConcernIds,
            skinTypeIds
        )

        fun actionToProductMatches() =
            HomeDirections.actionToProductMatches()

        fun actionToEditorChoices() = HomeDirections.actionToEditorChoices()

        fun actionToBrand() = HomeDirections.actionToBrand()

        fun actionToProfile(userId: Int = 0, userName: String? = null) =
            HomeDirections.actionToProfile(userId, userName)

        fun actionToNotification() = HomeDirections.actionToNotification()

        /**
         * referal is the only parameter and is required.
         */
        fun actionVideos(referal: String) =
            HomeDirections.actionVideos(referal)

        /**
         * As with actionToReview, the required referal follows defaulted parameters, so it must be
         * named unless id and link are also supplied.
         */
        fun actionVideoDetail(id: String? = null, link: String? = null, referal: String) =
            HomeDirections.actionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null) =
            HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * None of the five parameters has a default, so every caller must supply all of them.
         * positiion is forwarded as the last argument.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ) = HomeDirections.actionToFollow(
            userId,
            userName,
            countFollow,
            countFollowers,
            positiion
        )

        /**
         * Both arguments are required, and userName is non-null here.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ) = HomeDirections.actionToWishlist(userId, userName)

        /**
         * The seven arguments are forwarded in declaration order. notLastPage and followState both
         * default to false, and nextId, position and userId default to 0.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ) = HomeDirections.actionToFeedProfile(
            nextId,
            notLastPage,
            visiblePostItems,
            position,
            userId,
            userName,
            followState
        )

        fun actionToPostDetail(url: String? = null) =
            HomeDirections.actionToPostDetail(url)

        /**
         * All fourteen parameters have defaults, so a bare call forwards false for the three
         * flags, 0 for productId, page and limit, and null for the eight Strings. The eight
         * consecutive String parameters (sort through subTitle) depend entirely on positional
         * order to land in the right slot.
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
            subTitle: String? = null
        ) = HomeDirections.actionToReviews(
            hasHairType,
            hasSkinType,
            selection,
            productId,
            page,
            limit,
            sort,
            ageRange,
            skinType,
            hairTexture,
            hairType,
            skinTone,
            title,
            subTitle
        )

        /**
         * type here is a nullable String, unlike the Int type parameter of actionToProductFilter
         * and actionToFilter.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ) = HomeDirections.actionToFilterItem(type, primaryId, selected)

        /**
         * discover defaults to false, userId to 0, and both Strings to null.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ) = HomeDirections.actionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(data: User? = null) =
            HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory() = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch() = HomeDirections.actionToEditorialSearch()

        /**
         * The twelve arguments are forwarded positionally. editorChoice comes before inMarket
         * here, the reverse of their order in actionToProducts, so copying an argument list
         * between the two would silently swap them.
         */
        fun actionToFilter(
            type: Int = 0,
            hasShade: Boolean = false,
            categoryName: String? = null,
            categoryId: Int = 0,
            editorChoice: Int = 0,
            inMarket: Int = 0,
            beautyId: Int = 0,
            ratings: String? = null,
            skinConcernIds: String? = null,
            skinTypeIds: String? = null,
            brandIds: String? = null,
            shadeIds: String? = null
        ) = HomeDirections.actionToFilter(
            type,
            hasShade,
            categoryName,
            categoryId,
            editorChoice,
            inMarket,
            beautyId,
            ratings,
            skinConcernIds,
            skinTypeIds,
            brandIds,
            shadeIds
        )

        /**
         * referral here is the nullable spelling with a default, not the required referal used by
         * the product and video actions.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ) = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)

        fun actionToQRPage(qr: Qr? = null) =
            HomeDirections.actionToQRPage(qr)

        /**
         * Four arguments forwarded in order; a bare call passes id 0 and three null Strings.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ) = HomeDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome() = HomeDirections.actionToEditorialHome()

        /**
         * Omitting idAddress forwards 0.
         */
        fun actionToListAddress(idAddress: Int = 0) =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress() = HomeDirections.actionToFormAddress()

        fun actionToLocation() = HomeDirections.actionToLocation()

        /**
         * Like the other zero-argument actions, this one simply returns the result of the matching
         * HomeDirections call.
         */
        fun actionToGroupHome() = HomeDirections.actionToGroupHome()
    }
}
