/*
 * Builds navigation directions for the reviews screen by forwarding each call, argument for
 * argument, to the factory of the same name in HomeDirections. Nothing is stored between calls.
 * Each function fills any omitted arguments from its own defaults and passes the full list on, in
 * the order HomeDirections expects. The private constructor and companion object mean the
 * functions are called on the class itself. Each result is whatever the wrapped HomeDirections
 * call returns.
 */
package com.galtania.product.ui.reviews

import androidx.navigation.NavDirections

import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import com.galtania.android.application.model.Qr
import com.galtania.main.HomeDirections

// Navigation actions for the reviews screen; each one delegates to the global action in HomeDirections.
class ReviewsFragmentDirections private constructor() {
    /**
     * Every argument is passed to HomeDirections explicitly, so any defaults declared there are
     * never used from here. The defaults written on these functions are the ones that take effect.
     */
    companion object {
        /**
         * This is the only function with a declared return type, NavDirections. The others take
         * their type from the HomeDirections call they wrap, so a change there changes their type
         * too.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * Arguments go through by position, not by name. If HomeDirections swapped its String?
         * parameters, this would still compile but would send, for example, title where slug was
         * meant.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ) = HomeDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome() = HomeDirections.actionToEditorialHome()

        /**
         * If idAddress is omitted, 0 is forwarded. This class does no checking on ids, so any Int,
         * including a negative one, is passed through as given.
         */
        fun actionToListAddress(idAddress: Int = 0) =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress() = HomeDirections.actionToFormAddress()

        fun actionToLocation() = HomeDirections.actionToLocation()

        fun actionToGroupHome() = HomeDirections.actionToGroupHome()

        fun actionToSetting() = HomeDirections.actionToSetting()

        fun actionToPickProduct() = HomeDirections.actionToPickProduct()

        fun actionToSelectedProduct() = HomeDirections.actionToSelectedProduct()

        fun actionPick() = HomeDirections.actionPick()

        fun actionSelect() = HomeDirections.actionSelect()

        /**
         * tabTopic defaults to false, so actionRecentActivity() and actionRecentActivity(false)
         * forward the same value.
         */
        fun actionRecentActivity(tabTopic: Boolean = false) =
            HomeDirections.actionRecentActivity(tabTopic)

        fun actionToTopicDetail(topicId: Int = 0, groupTitle: String? = null, slug: String? = null) =
            HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        /**
         * The String? order here is slug then groupName, while actionToTopicDetail takes
         * groupTitle then slug. Each function matches its own HomeDirections counterpart, so keep
         * them distinct when editing.
         */
        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ) = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

        fun actionToGroupDetail(groupId: Int = 0, slug: String? = null) =
            HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * groupId defaults to 0 whether or not group is given. A caller that passes a group but no
         * groupId forwards 0 alongside it.
         */
        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0) =
            HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null) =
            HomeDirections.actionAddTalk(topic, talk)

        /**
         * Both parameters are Int, so swapping talkIdWithReply and replyId at a positional call
         * site still compiles. Named arguments at the call site prevent this.
         */
        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0) =
            HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0
        ) = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(hashtag: String? = null) = HomeDirections.actionToHashtagGrid(hashtag)

        /**
         * position and hashtag appear in opposite orders here and in actionToSearchHashtag.
         * Because one is an Int and the other a String?, a positional mix-up fails to compile
         * rather than passing silently.
         */
        fun actionToHashtagList(position: Int = 0, hashtag: String? = null) =
            HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null) =
            HomeDirections.actionToFeedDiscover(position, hashtag)

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        fun actionToComment(id: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null) =
            HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default and is non-null, so every caller must supply it. It comes after
         * defaulted parameters, so a caller that skips those must name it, as in
         * actionToReview(referal = value).
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ) = HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * referal is required and sits between two optional parameters. A positional call must
         * therefore give id first, while slug can still be left out.
         */
        fun actionToProductDetail(id: Int = 0, referal: String, slug: String? = null) =
            HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards() = HomeDirections.actionAwards()

        fun actionAddProductCategory(id: Int = 0, name: String? = null) =
            HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct() = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null) = HomeDirections.actionTryReviewDetail(data)

        fun actionTryReview() = HomeDirections.actionTryReview()

        fun actionEditPersonalInfo(data: Profile? = null) = HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle() = HomeDirections.actionArticle()

        fun actionArticleCategory(title: String? = null, slug: String? = null) =
            HomeDirections.actionArticleCategory(title, slug)

        fun actionToCameraPreview(
            path: String? = null
        ) = HomeDirections.actionToCameraPreview(path)

        fun actionToProductCategory() = HomeDirections.actionToProductCategory()

        /**
         * Three Booleans and then five String? values follow each other, so a reordering here or
         * at a positional call site would not be caught by the compiler. All flags default to
         * false and all filter strings to null.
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
         * fromaddproduct defaults to false, so callers outside the add-product flow can omit it.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ) = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * This function has twenty-one parameters, and referal is the only one without a default.
         * referal (String) and referral (String?) are separate parameters forwarded in that order.
         * sequenceCategories is handed on as the same IntArray reference; this function makes no
         * copy of it.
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

        fun actionToProductMatches() = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices() = HomeDirections.actionToEditorChoices()

        fun actionToBrand() = HomeDirections.actionToBrand()

        fun actionToProfile(userId: Int = 0, userName: String? = null) =
            HomeDirections.actionToProfile(userId, userName)

        fun actionToNotification() = HomeDirections.actionToNotification()

        /**
         * referal is required and non-null; the function has no other parameters.
         */
        fun actionVideos(referal: String) = HomeDirections.actionVideos(referal)

        /**
         * id and link may be null, but referal must be given, and by name if id and link are
         * skipped.
         */
        fun actionVideoDetail(id: String? = null, link: String? = null, referal: String) =
            HomeDirections.actionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null) =
            HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * Neither this function nor actionToWishlist has any defaults, so userName must be a
         * non-null String. countFollow, countFollowers and positiion are adjacent Ints, so their
         * order at the call site matters.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int) =
            HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        fun actionToWishlist(userId: Int, userName: String) =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * nextId and position are both Int, and userId is a third Int further along. Named
         * arguments avoid silent swaps. followState defaults to false.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ) =
            HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        fun actionToPostDetail(url: String? = null) = HomeDirections.actionToPostDetail(url)

        /**
         * None of the fourteen parameters is required. A call with no arguments forwards
         * productId, page and limit as 0, all three flags as false, and every filter string as
         * null.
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
         * type is a nullable String here, whereas actionToProductFilter takes type as an Int.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ) =
            HomeDirections.actionToFilterItem(type, primaryId, selected)

        /**
         * discover defaults to false. products is passed as a single String? rather than a list.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ) =
            HomeDirections.actionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(data: User? = null) = HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory() = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch() = HomeDirections.actionToEditorialSearch()

        /**
         * This function takes editorChoice before inMarket, while actionToProducts takes inMarket
         * before editorChoice. Both are Int, so code moving positional arguments between the two
         * can swap them without a compile error.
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
         * This function uses the nullable referral spelling, not the required referal used by
         * actionToProductDetail and actionToProducts. categoryId defaults to 0.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ) = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
