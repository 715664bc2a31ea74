/*
 * Builds navigation directions for the feed screen: each companion function returns a
 * NavDirections that a caller hands to a navigation controller. Only the review action is
 * assembled here, as a private data class that supplies its own action id and argument bundle.
 * Every other function forwards its parameters to the function of the same name on HomeDirections
 * and returns that result. No state is kept between calls, and actionToReview creates a new
 * ActionToReview each time. Defaults declared here let callers omit those arguments, but a
 * parameter without one, such as referal, must always be given.
 */
package com.galtania.feed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import com.galtania.android.application.model.Qr
import com.galtania.main.HomeDirections
import com.galtania.main.R

/**
 * The private constructor means the class is never instantiated; its functions are reached only
 * through the companion object, as in FeedFragmentDirections.actionToReview(...).
 */
class FeedFragmentDirections private constructor() {
    /**
     * Holds the four review arguments and turns them into the action id and Bundle that navigation
     * reads. Being private, it is visible to callers only as the NavDirections returned by
     * actionToReview. As a data class, two instances built from the same four values compare
     * equal.
     */
    private data class ActionToReview(
        val userName: String? = null,
        val reviewId: Int = 0,
        val productId: Int = 0,
        val referal: String
    ) : NavDirections {
        /**
         * This id has to match an action declared in the navigation graph of com.galtania.main. If no
         * action or destination with this id is reachable from the current destination, navigating
         * with it fails at runtime.
         */
        override fun getActionId(): Int = R.id.actionToReview

        /**
         * Builds a new Bundle on every call, so a receiver that changes one bundle does not affect
         * this object or a later call. All four keys are always written, defaults included:
         * actionToReview(referal = "feed") yields userName null, reviewId 0, productId 0 and
         * referal "feed". The this@ActionToReview labels make clear the values come from the data
         * class, since apply switches the receiver to the Bundle.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            // userName may be null; putString then stores null under the key rather than leaving
            // the key out.
            putString("userName", this@ActionToReview.userName)
            // Because reviewId and productId are always put, a receiver reading them cannot tell
            // an omitted value from an explicit 0.
            putInt("reviewId", this@ActionToReview.reviewId)
            putInt("productId", this@ActionToReview.productId)
            // These key strings must match the argument names the destination reads; a misspelled
            // key leaves the value under a name nothing looks up.
            putString("referal", this@ActionToReview.referal)
        }
    }

    /**
     * All directions factories live here. Apart from actionToReview, each one delegates to
     * HomeDirections, so the action id and bundle keys of those actions come from HomeDirections
     * rather than from this class.
     */
    companion object {
        /**
         * referal has no default, so every call must supply it; the other three fall back to null
         * or 0, and those values are still written into the bundle.
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ): NavDirections = ActionToReview(userName, reviewId, productId, referal)

        /**
         * Passes qr by name; a null qr is forwarded as is.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections =
            HomeDirections.actionToQRPage(qr = qr)

        /**
         * Arguments are forwarded by position in the order declared, here and in the other
         * delegating functions, so swapping two parameters of the same type, such as title and
         * slug, would still compile but send each value into the other's slot.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()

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

        fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
            HomeDirections.actionRecentActivity(tabTopic)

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

        fun actionToGroupDetail(
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * Any of topic, group and groupId may be left at null or 0; the values are forwarded as
         * given, with no check that at least one is set.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
            HomeDirections.actionAddTalk(topic, talk)

        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0
        ): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        /**
         * isEdit defaults to false, so omitting it always sends false; talk and talkId are
         * forwarded independently of it.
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
         * Takes listhashtag before position, the reverse of actionToHashtagList and
         * actionToFeedDiscover; named arguments keep call sites from mixing up the order.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections =
            HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal is required here as in actionToReview, while slug is optional and defaults to
         * null.
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards(): NavDirections = HomeDirections.actionAwards()

        fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections =
            HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null): NavDirections =
            HomeDirections.actionTryReviewDetail(data)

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
         * Ten filter values are forwarded in order; the three Boolean flags sit next to each
         * other, so positional calls must keep hasShade, hasHairType and hasSkinType in this
         * sequence.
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
        ): NavDirections = HomeDirections
            .actionToProductFilter(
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

        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * Carries both referal, which is required, and referral, which is nullable; they are
         * separate parameters forwarded to separate positions. sequenceCategories is handed on as
         * the same IntArray object the caller passed, and defaults to null.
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
        ): NavDirections = HomeDirections
            .actionToProducts(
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
         * referal is the only parameter and has no default, so it must always be given.
         */
        fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)

        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String
        ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
            HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * Unlike most functions here, every parameter is required; positiion is forwarded as the
         * last argument.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections =
            HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both parameters are required and non-null, so userName can never be null on this path.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven values are forwarded in order; userId comes before userName, as in
         * actionToProfile.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections = HomeDirections
            .actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        fun actionToPostDetail(url: String? = null): NavDirections =
            HomeDirections.actionToPostDetail(url)

        /**
         * Fourteen arguments are forwarded in order; most are nullable strings that default to
         * null, and page and limit default to 0.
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
        ): NavDirections = HomeDirections
            .actionToReviews(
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
         * products is a single nullable String, forwarded as given; discover defaults to false.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ): NavDirections = HomeDirections
            .actionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(data: User? = null): NavDirections =
            HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

        /**
         * Twelve filter values go through in declared order; brandIds and shadeIds come last here,
         * whereas actionToProductFilter takes shades and brands earlier in its list.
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
        ): NavDirections = HomeDirections
            .actionToFilter(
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
         * Uses the nullable referral spelling rather than the required referal; categoryId
         * defaults to 0.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
