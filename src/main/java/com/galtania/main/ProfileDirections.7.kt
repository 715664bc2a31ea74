package com.galtania.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview

/*
 * Builds the navigation directions used from the profile screens.
 */
class ProfileDirections {

    /**
     * Each factory passes its parameters to the matching action in declaration order. When a
     * caller leaves a parameter out, the destination receives the default shown here: 0, false or
     * null.
     */
    companion object {
        /**
         * None of the three parameters has a default. A caller must pass null for groupTitle or
         * slug explicitly.
         */
        fun actionToTopicDetail(
            topicId: Int,
            groupTitle: String?,
            slug: String?
        ): NavDirections = ActionToTopicDetail(
            topicId,
            groupTitle,
            slug
        )

        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ): NavDirections = ActionToTalkDetail(
            talkId,
            slug,
            groupName
        )

        fun actionToGroupDetail(
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections = ActionToGroupDetail(
            groupId,
            slug
        )

        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = ActionAddTopic(
            topic,
            group,
            groupId
        )

        fun actionAddTalk(
            topic: Topic? = null,
            talk: Talk? = null
        ): NavDirections = ActionAddTalk(
            topic,
            talk
        )

        /**
         * Both parameters are Int with a default of 0. Swapping talkIdWithReply and replyId at a
         * call site compiles without complaint.
         */
        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections =
            ActionToNotificationDetailTalk(
                talkIdWithReply,
                replyId
            )

        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0
        ): NavDirections = ActionAddReplyTalk(
            talk,
            isEdit,
            talkId
        )

        fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
            ActionToHashtagGrid(hashtag)

        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null
        ): NavDirections = ActionToHashtagList(
            position,
            hashtag
        )

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null
        ): NavDirections = ActionToFeedDiscover(
            position,
            hashtag
        )

        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections = ActionToSearchHashtag(
            listhashtag,
            position
        )

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = ActionToComment(
            id,
            ownerId,
            type,
            targetUsername
        )

        /**
         * referal has no default and comes after parameters that do. A caller that skips the
         * earlier ones must name it, as in actionToReview(referal = "x").
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ): NavDirections = ActionToReview(
            userName,
            reviewId,
            productId,
            referal
        )

        /**
         * referal is required, so a caller that relies on the default id must pass it by name.
         * slug stays optional.
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null
        ): NavDirections = ActionToProductDetail(
            id,
            referal,
            slug
        )

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so this
         * destination gets no arguments from here.
         */
        fun actionAwards(): NavDirections = ActionOnlyNavDirections(R.id.actionAwards)

        fun actionAddProductCategory(
            id: Int = 0,
            name: String? = null
        ): NavDirections = ActionAddProductCategory(
            id,
            name
        )

        /**
         * This id comes from com.galtania.android.main.R. The other argument-free actions use the
         * unqualified R of this package. Keep the qualifier if this line moves, or the id may
         * resolve against the wrong class.
         */
        fun actionAddProduct(): NavDirections =
            ActionOnlyNavDirections(com.galtania.android.main.R.id.actionAddProduct)

        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections = ActionToWeb(
            title,
            urlTarget
        )

        fun actionTryReviewDetail(data: TryReview? = null): NavDirections =
            ActionTryReviewDetail(data)

        fun actionTryReview(): NavDirections = ActionOnlyNavDirections(R.id.actionTryReview)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            ActionEditPersonalInfo(data)

        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ): NavDirections = ActionSummaryInfo(
            campaignId,
            campaignName
        )

        fun actionArticle(): NavDirections = ActionOnlyNavDirections(R.id.actionArticle)

        fun actionArticleCategory(
            title: String? = null,
            slug: String? = null
        ): NavDirections = ActionArticleCategory(
            title,
            slug
        )

        fun actionToCameraPreview(path: String? = null): NavDirections =
            ActionToCameraPreview(path)

        fun actionToProductCategory(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToProductCategory)

        /**
         * shades, brands, ages, skins and hairs are five String? parameters in a row. Each is
         * forwarded in this exact order, so a reordering here or in the action swaps filters
         * without a type error.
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
        ): NavDirections = ActionToProductFilter(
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
         * fromaddproduct defaults to false. Callers must set it explicitly to mark that they came
         * from the add-product flow.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections = ActionToFilterBrand(
            categoryId,
            brands,
            fromaddproduct
        )

        /**
         * All arguments are passed by position, and many neighbours share a type (eight Ints,
         * several String?). Reordering either list still compiles but silently shifts values.
         * referal is required and referral is optional; both are forwarded as separate values.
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
        ): NavDirections = ActionToProducts(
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

        fun actionToProductMatches(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToProductMatches)

        fun actionToEditorChoices(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToEditorChoices)

        fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null
        ): NavDirections = ActionToProfile(
            userId,
            userName
        )

        fun actionToNotification(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToNotification)

        /**
         * referal is required even though this action takes nothing else.
         */
        fun actionVideos(referal: String): NavDirections = ActionVideos(referal)

        /**
         * referal has no default and comes last. Callers that omit id or link must name it.
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String
        ): NavDirections = ActionVideoDetail(
            id,
            link,
            referal
        )

        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null
        ): NavDirections = ActionToBeautyPoint(
            totalpoint,
            level
        )

        /**
         * No parameter has a default, so every caller supplies both counts and a position. The
         * three Ints in a row can be swapped without a type error.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections = ActionToFollow(
            userId,
            userName,
            countFollow,
            countFollowers,
            positiion
        )

        /**
         * Both parameters are required; userName is non-null here, unlike actionToProfile.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ): NavDirections = ActionToWishlist(
            userId,
            userName
        )

        /**
         * nextId and position both default to 0 and are adjacent to other Ints. visiblePostItems
         * is forwarded as a single String?.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections = ActionToFeedProfile(
            nextId,
            notLastPage,
            visiblePostItems,
            position,
            userId,
            userName,
            followState
        )

        fun actionToPostDetail(url: String? = null): NavDirections =
            ActionToPostDetail(url)

        /**
         * hasHairType and hasSkinType are adjacent Booleans, and ageRange through skinTone are
         * five adjacent String? values. Order must match the action exactly.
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
        ): NavDirections = ActionToReviews(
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
        ): NavDirections = ActionToFilterItem(
            type,
            primaryId,
            selected
        )

        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ): NavDirections = ActionDialogProduct(
            products,
            userId,
            userName,
            discover
        )

        fun actionEditFullname(data: User? = null): NavDirections =
            ActionEditFullname(data)

        fun actionToListAddress(idAddress: Int = 0): NavDirections =
            ActionToListAddress(idAddress)

        fun actionToEditorialCategory(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToEditorialCategory)

        fun actionToEditorialSearch(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToEditorialSearch)

        /**
         * The filter ids here are named brandIds and shadeIds, while actionToProducts takes brands
         * and shades. Values moved between the two must be mapped by meaning, not by position.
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
        ): NavDirections = ActionToFilter(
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
         * referral is optional here, unlike the required referal on the product and video actions.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = ActionToProductSearch(
            referral,
            categoryName,
            categoryId
        )
    }
}
