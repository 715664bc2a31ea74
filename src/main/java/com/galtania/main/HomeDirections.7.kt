package com.galtania.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview

// Companion-object factory functions that build navigation directions. Each function wraps
// one of the private NavDirections action classes of HomeDirections.
class HomeDirections private constructor() {
    /**
     * Omitted numeric ids arrive as 0, omitted flags as false and omitted strings or entities as
     * null. A destination cannot tell an omitted argument from an explicit 0, false or null.
     */
    companion object {
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0,
        ): NavDirections =
            ActionAddTopic(topic, group, groupId)

        fun actionAddTalk(
            topic: Topic? = null,
            talk: Talk? = null,
        ): NavDirections =
            ActionAddTalk(topic, talk)

        /**
         * Both arguments are Ints, so swapping talkIdWithReply and replyId still compiles. The
         * constructor call must keep this order.
         */
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0,
        ): NavDirections =
            ActionToNotificationDetailTalk(talkIdWithReply, replyId)

        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0,
        ): NavDirections =
            ActionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(
            hashtag: String? = null,
        ): NavDirections =
            ActionToHashtagGrid(hashtag)

        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
        ): NavDirections =
            ActionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
        ): NavDirections =
            ActionToFeedDiscover(position, hashtag)

        /**
         * The order here is (listhashtag, position), which is the reverse of actionToHashtagList
         * and actionToFeedDiscover. Positional callers copying from those siblings will not
         * compile, because the types differ. Named arguments avoid this.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0,
        ): NavDirections =
            ActionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections =
            ActionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default and comes last, after parameters that do have defaults. Callers
         * must therefore name it, or pass every earlier argument by position. The same applies to
         * actionToProductDetail, actionToProducts and actionVideoDetail.
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String,
        ): NavDirections =
            ActionToReview(userName, reviewId, productId, referal)

        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null,
        ): NavDirections =
            ActionToProductDetail(id, referal, slug)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle. No data
         * reaches the destination through this action.
         */
        fun actionAwards(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionAwards,
        )

        fun actionAddProductCategory(
            id: Int = 0,
            name: String? = null,
        ): NavDirections =
            ActionAddProductCategory(id, name)

        /**
         * The action id comes from the R class of com.galtania.android.main, not from this package's R
         * like the other argument-free actions. Changing it to the short R.id form would resolve
         * against a different R class.
         */
        fun actionAddProduct(): NavDirections =
            ActionOnlyNavDirections(
            com.galtania.android.main.R.id.actionAddProduct,
        )

        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null,
        ): NavDirections =
            ActionToWeb(title, urlTarget)

        fun actionTryReviewDetail(
            data: TryReview? = null,
        ): NavDirections =
            ActionTryReviewDetail(data)

        fun actionTryReview(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionTryReview,
        )

        fun actionEditPersonalInfo(
            data: Profile? = null,
        ): NavDirections =
            ActionEditPersonalInfo(data)

        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null,
        ): NavDirections =
            ActionSummaryInfo(campaignId, campaignName)

        fun actionArticle(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionArticle,
        )

        fun actionArticleCategory(
            title: String? = null,
            slug: String? = null,
        ): NavDirections =
            ActionArticleCategory(title, slug)

        fun actionToCameraPreview(
            path: String? = null,
        ): NavDirections =
            ActionToCameraPreview(path)

        fun actionToProductCategory(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionToProductCategory,
        )

        /**
         * Ten arguments, three of them adjacent Booleans. Keep the ActionToProductFilter call in
         * exactly the parameter order. Reordering hasShade, hasHairType and hasSkinType would
         * still compile and mix up the flags.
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
        ): NavDirections =
            ActionToProductFilter(type, primaryId, hasShade, hasHairType, hasSkinType, shades, brands, ages, skins, hairs)

        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false,
        ): NavDirections =
            ActionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * referal is a required String and referral is a separate nullable String. They are two
         * different arguments, so don't merge or swap them. Both go to ActionToProducts in their
         * own positions. Most of the 21 arguments are adjacent Ints or adjacent Strings, so a
         * misordered call still compiles and silently sends values to the wrong arguments.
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
            skinTypeIds: String? = null,
        ): NavDirections =
            ActionToProducts(type, hasShade, selection, parentCategoryId, subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort, brands, shades, title, referal, referral, sequenceCategories, beautyId, ratings, skinConcernIds, skinTypeIds)

        fun actionToProductMatches(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionToProductMatches,
        )

        fun actionToEditorChoices(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionToEditorChoices,
        )

        fun actionToBrand(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionToBrand,
        )

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
        ): NavDirections =
            ActionToProfile(userId, userName)

        fun actionToNotification(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionToNotification,
        )

        fun actionVideos(referal: String): NavDirections =
            ActionVideos(referal)

        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String,
        ): NavDirections =
            ActionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null,
        ): NavDirections =
            ActionToBeautyPoint(totalpoint, level)

        /**
         * Every argument is required, unlike most actions here. The destination always receives a
         * real user and both counts, never a defaulted 0 or null.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int,
        ): NavDirections =
            ActionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both arguments are required, so this action never falls back to a defaulted id or name.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String,
        ): NavDirections =
            ActionToWishlist(userId, userName)

        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
        ): NavDirections =
            ActionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        fun actionToPostDetail(
            url: String? = null,
        ): NavDirections =
            ActionToPostDetail(url)

        /**
         * hasHairType, hasSkinType and selection are adjacent Booleans, and productId, page and
         * limit are adjacent Ints. The ActionToReviews call must keep this order.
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
        ): NavDirections =
            ActionToReviews(hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null,
        ): NavDirections =
            ActionToFilterItem(type, primaryId, selected)

        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false,
        ): NavDirections =
            ActionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(
            data: User? = null,
        ): NavDirections =
            ActionEditFullname(data)

        fun actionToEditorialCategory(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionToEditorialCategory,
        )

        fun actionToEditorialSearch(): NavDirections =
            ActionOnlyNavDirections(
            R.id.actionToEditorialSearch,
        )

        /**
         * The argument order matters for the ActionToFilter call. ratings, skinConcernIds,
         * skinTypeIds, brandIds and shadeIds are all String?, so a swap would not be caught at
         * compile time.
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
            shadeIds: String? = null,
        ): NavDirections =
            ActionToFilter(type, hasShade, categoryName, categoryId, editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)

        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0,
        ): NavDirections =
            ActionToProductSearch(referral, categoryName, categoryId)
    }
}
