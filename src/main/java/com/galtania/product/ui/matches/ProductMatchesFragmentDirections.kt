/*
 * Gives the product matches screen its navigation actions. Each function in the companion object
 * takes the destination's arguments and fills in defaults for any the caller omits. It then
 * forwards them unchanged, in the same order, to the HomeDirections function of the same name and
 * returns that call's NavDirections, which is what NavController.navigate accepts. No state is
 * kept and no call order is required. Every destination, argument key and bundling choice is
 * decided inside HomeDirections, so changing a signature here only changes what callers may pass.
 */
package com.galtania.product.ui.matches

import androidx.navigation.NavDirections

import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import com.galtania.android.application.model.Qr
import com.galtania.main.HomeDirections

/**
 * The private constructor prevents instances, so the class is only reached through its companion
 * functions, e.g. ProductMatchesFragmentDirections.actionToSetting().
 */
class ProductMatchesFragmentDirections private constructor() {
    /**
     * A companion object lets callers use the class name directly, the same way HomeDirections is
     * called in each body below.
     */
    companion object {
        /**
         * Calling with no argument forwards a null Qr, so a null qr reaches HomeDirections as is.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)
        /**
         * All four parameters have defaults, so actionToEditorialList() forwards (0, null, null,
         * null), and actionToEditorialList(tag = "x") forwards (0, null, null, "x").
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()
        /**
         * Omitting idAddress forwards 0 rather than null, because the parameter is a non-null Int.
         */
        fun actionToListAddress(idAddress: Int = 0): NavDirections =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()
        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()
        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()
        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()
        fun actionToPickProduct(): NavDirections = HomeDirections.actionToPickProduct()
        fun actionToSelectedProduct(): NavDirections = HomeDirections.actionToSelectedProduct()
        fun actionPick(): NavDirections = HomeDirections.actionPick()
        fun actionSelect(): NavDirections = HomeDirections.actionSelect()
        fun actionRecentActivity(tabTopic: Boolean = false): NavDirections = HomeDirections.actionRecentActivity(tabTopic)
        /**
         * The order here is topicId, groupTitle, slug. actionToTalkDetail below puts slug before
         * groupName, so positional calls cannot be copied between the two without swapping the
         * last two strings.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

        fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
            HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * topic and group default to null and groupId to 0, so actionAddTopic(groupId = 7)
         * forwards (null, null, 7).
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
            HomeDirections.actionAddTalk(topic, talk)

        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections =
            HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        /**
         * isEdit defaults to false, so a call that passes only talk forwards (talk, false, 0).
         */
        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0
        ): NavDirections = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagGrid(hashtag)

        fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToFeedDiscover(position, hashtag)

        /**
         * The string comes first and the position second here, the reverse of the two functions
         * above. A positional call copied from actionToHashtagList, such as (0, "x"), would not
         * compile against this signature.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * Every argument is defaulted, so a call that omits type or targetUsername forwards null
         * for it and 0 for any omitted id.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default, so every call must supply it, normally by name because it is
         * last. For example, actionToReview(referal = "feed") forwards (null, 0, 0, "feed").
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * referal is required and sits between two defaulted parameters. actionToProductDetail(5,
         * "home") forwards (5, "home", null), but leaving out the id requires naming referal.
         */
        fun actionToProductDetail(id: Int = 0, referal: String, slug: String? = null): NavDirections =
            HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards(): NavDirections = HomeDirections.actionAwards()

        fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections =
            HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null): NavDirections = HomeDirections.actionTryReviewDetail(data)
        fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()
        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle(): NavDirections = HomeDirections.actionArticle()
        fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
            HomeDirections.actionArticleCategory(title, slug)

        fun actionToCameraPreview(path: String? = null): NavDirections =
            HomeDirections.actionToCameraPreview(path)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()
        /**
         * Ten arguments are forwarded positionally. Neighbours share types (three Booleans, then
         * five Strings), so swapping two of them still compiles, and named arguments are what keep
         * each value in its slot.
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
         * fromaddproduct defaults to false, so only callers that pass true forward a true flag.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * Twenty-one arguments are forwarded in order, and referal is the only one without a
         * default. referal and referral are separate parameters, the first a non-null String and
         * the second nullable, and each lands in its own position. With so many same-typed
         * neighbours, named arguments are the way to avoid silent swaps.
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
        fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
            HomeDirections.actionToProfile(userId, userName)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()
        /**
         * referal is required, so actionVideos cannot be called without an argument.
         */
        fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)
        /**
         * id and link default to null, but referal must always be given. Because it comes last,
         * actionVideoDetail(referal = "home") forwards (null, null, "home").
         */
        fun actionVideoDetail(id: String? = null, link: String? = null, referal: String): NavDirections =
            HomeDirections.actionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
            HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * None of the five parameters has a default. countFollow and countFollowers are adjacent
         * Ints, so passing them in the wrong order compiles and forwards the swapped values.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both arguments are required and non-null, unlike actionToProfile above, where userId
         * defaults to 0 and userName to null.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven arguments are forwarded in order, and omitted ones become 0, false or null by
         * type. For example, actionToFeedProfile(userId = 3) forwards (0, false, null, 0, 3, null,
         * false).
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

        fun actionToPostDetail(url: String? = null): NavDirections = HomeDirections.actionToPostDetail(url)
        /**
         * Fourteen arguments are forwarded in order, starting with three Booleans and ending with
         * seven Strings. Named arguments prevent values landing in a neighbouring slot of the same
         * type.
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

        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

        /**
         * discover defaults to false, so actionDialogProduct(products = "p") forwards ("p", 0,
         * null, false).
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ): NavDirections =
            HomeDirections.actionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(data: User? = null): NavDirections = HomeDirections.actionEditFullname(data)
        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()
        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()
        /**
         * Twelve arguments are forwarded in order. Note that this function takes brandIds and
         * shadeIds, while actionToProducts names the similar values brands and shades, so named
         * calls cannot be copied between them unchanged.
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
         * All three parameters are defaulted, so actionToProductSearch() forwards (null, null, 0).
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
