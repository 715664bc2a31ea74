/*
 * Supplies the navigation actions reachable from the product category picker as companion
 * functions of a class that cannot be instantiated. Each function builds its NavDirections by
 * passing its arguments unchanged, in the same order, to the HomeDirections function of the same
 * name. Nothing is stored and no call order is needed: a caller gets a NavDirections value ready
 * for a NavController. Any argument the caller leaves out is filled here with 0, null or false
 * before it reaches HomeDirections.
 */
package com.galtania.add.product

import androidx.navigation.NavDirections
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.main.HomeDirections

/**
 * The private constructor blocks instances, so every action is reached through the companion, as
 * in ProductCategoryPickerFragmentDirections.actionToSetting().
 */
class ProductCategoryPickerFragmentDirections private constructor() {
    /**
     * Every member here returns whatever HomeDirections returns for the same arguments, so
     * changing an argument list means keeping both sides in step.
     */
    companion object {
        /**
         * When no QR value is given, null is forwarded as is; no check or substitution happens at
         * this layer.
         */
        fun actionToQRPage(
            qr: Qr? = null
        ): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * Arguments keep their order id, title, slug, tag; for example actionToEditorialList(title
         * = "x") becomes HomeDirections.actionToEditorialList(0, "x", null, null).
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)

        /**
         * Destinations that take no arguments, like this one, simply forward the call.
         */
        fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()

        /**
         * Omitting idAddress sends 0 rather than null, because the parameter is a non-null Int.
         */
        fun actionToListAddress(
            idAddress: Int = 0
        ): NavDirections = HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        fun actionToPickProduct(): NavDirections = HomeDirections.actionToPickProduct()

        fun actionToSelectedProduct(): NavDirections = HomeDirections.actionToSelectedProduct()

        fun actionPick(): NavDirections = HomeDirections.actionPick()

        fun actionSelect(): NavDirections = HomeDirections.actionSelect()

        /**
         * tabTopic defaults to false, so a bare call asks HomeDirections for the action with that
         * flag off.
         */
        fun actionRecentActivity(
            tabTopic: Boolean = false
        ): NavDirections = HomeDirections.actionRecentActivity(tabTopic)

        /**
         * The order here is topicId, groupTitle, slug; the next function puts slug before the
         * group name, so positional callers must not assume both share a layout.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        /**
         * talkId, slug, groupName are forwarded in that order; for example actionToTalkDetail(5,
         * "a") becomes (5, "a", null).
         */
        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

        fun actionToGroupDetail(
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * Both object arguments and groupId are passed together, so a caller may give a Group, a
         * bare groupId, or both; this layer does not choose between them.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(
            topic: Topic? = null,
            talk: Talk? = null
        ): NavDirections = HomeDirections.actionAddTalk(topic, talk)

        /**
         * Both ids default to 0, which is what reaches HomeDirections when the caller omits them.
         */
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0
        ): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        /**
         * isEdit is forwarded beside talk and talkId without any check that they agree.
         */
        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0
        ): NavDirections = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(
            hashtag: String? = null
        ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag)

        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null
        ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null
        ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag)

        /**
         * Unlike the two hashtag actions above, the string comes first and position second, so
         * positional arguments swapped by mistake still compile whenever the types line up with
         * defaults.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * Four values in the order id, ownerId, type, targetUsername; omitted strings go through
         * as null.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default and follows defaulted parameters, so a caller must either name it
         * or supply all three earlier arguments positionally.
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * referal is required and sits between id and slug; actionToProductDetail(referal = "r")
         * forwards (0, "r", null).
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards(): NavDirections = HomeDirections.actionAwards()

        fun actionAddProductCategory(
            id: Int = 0,
            name: String? = null
        ): NavDirections = HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections = HomeDirections.actionToWeb(title, urlTarget)

        /**
         * The TryReview response object is handed over whole, or null if absent.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail(data)

        fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()

        /**
         * The Profile relation object is passed unchanged.
         */
        fun actionEditPersonalInfo(
            data: Profile? = null
        ): NavDirections = HomeDirections.actionEditPersonalInfo(data)

        /**
         * campaignId defaults to 0 and campaignName to null when left out.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle(): NavDirections = HomeDirections.actionArticle()

        fun actionArticleCategory(
            title: String? = null,
            slug: String? = null
        ): NavDirections = HomeDirections.actionArticleCategory(title, slug)

        fun actionToCameraPreview(
            path: String? = null
        ): NavDirections = HomeDirections.actionToCameraPreview(path)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * Ten values are forwarded in declaration order: two ints, three booleans, then five
         * nullable strings; only named arguments keep the string lists from being misplaced.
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
        ): NavDirections = HomeDirections.actionToProductFilter(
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
         * fromaddproduct defaults to false, and categoryId and brands are forwarded before it.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * Of these 21 parameters, only referal lacks a default. referal and the nullable referral
         * are separate parameters, forwarded at the fifteenth and sixteenth positions.
         * sequenceCategories goes through as the given IntArray or null.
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
        ): NavDirections = HomeDirections.actionToProducts(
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

        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null
        ): NavDirections = HomeDirections.actionToProfile(userId, userName)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        /**
         * The single parameter is required, so this action cannot be called without a value.
         */
        fun actionVideos(
            referal: String
        ): NavDirections = HomeDirections.actionVideos(referal)

        /**
         * referal is required while id and link may be null; actionVideoDetail(referal = "r")
         * forwards (null, null, "r").
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String
        ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

        /**
         * Both string values default to null.
         */
        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null
        ): NavDirections = HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * None of the five parameters has a default, so every call must supply all of them; they
         * go through in the order shown.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections = HomeDirections.actionToFollow(
            userId,
            userName,
            countFollow,
            countFollowers,
            positiion
        )

        /**
         * Both arguments are required and non-null.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ): NavDirections = HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven values are forwarded in declaration order; for example a call with only userId = 3
         * becomes (0, false, null, 0, 3, null, false).
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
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
         * url defaults to null when omitted.
         */
        fun actionToPostDetail(
            url: String? = null
        ): NavDirections = HomeDirections.actionToPostDetail(url)

        /**
         * Fourteen values are forwarded: three booleans, three ints, then eight nullable strings
         * ending in title and subTitle.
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
        ): NavDirections = HomeDirections.actionToReviews(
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
         * type is a nullable String here, while actionToProductFilter takes type as an Int.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

        /**
         * discover defaults to false, and the other three values come before it in the order
         * shown.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)

        /**
         * The User model is passed unchanged, or null.
         */
        fun actionEditFullname(
            data: User? = null
        ): NavDirections = HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

        /**
         * Twelve values are forwarded in declaration order; brandIds and shadeIds come last, after
         * the rating and skin filters.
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
        ): NavDirections = HomeDirections.actionToFilter(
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
         * This action takes the nullable referral rather than the required referal used by the
         * product actions above.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
