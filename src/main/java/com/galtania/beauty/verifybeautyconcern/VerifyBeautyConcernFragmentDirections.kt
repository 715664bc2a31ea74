/*
 * Builds navigation actions for the verify-beauty-concern screen by forwarding each call to the
 * HomeDirections function of the same name and returning its NavDirections unchanged. Callers use
 * the companion functions directly, for example
 * VerifyBeautyConcernFragmentDirections.actionToSetting(), and hand the result to a navigation
 * controller. No state is kept between calls, so they can be made in any order. Each function
 * passes its parameters by position, in the order the HomeDirections call lists them, so the order
 * and types here must change together with HomeDirections.
 */
package com.galtania.beauty.verifybeautyconcern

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
 * The private constructor means the type is never instantiated, so the companion functions are its
 * only use.
 */
class VerifyBeautyConcernFragmentDirections private constructor() {
    companion object {
        /**
         * A null qr is forwarded as null, and HomeDirections decides what the destination does
         * with it.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * The defaults of 0 and null apply only when a caller leaves an argument out, and those
         * are the values HomeDirections then receives.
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

        /**
         * Called with no argument, this forwards tabTopic as false.
         */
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

        fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
            HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * topic and group may both be null and groupId defaults to 0. Whatever a caller supplies
         * reaches HomeDirections untouched.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
            HomeDirections.actionAddTalk(topic, talk)

        /**
         * Both arguments are Int and are forwarded by position. Swapping talkIdWithReply and
         * replyId at a call site still compiles but sends each value to the other slot, which
         * named arguments avoid.
         */
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0
        ): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0
        ): NavDirections = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagGrid(hashtag)

        /**
         * Here position comes before hashtag, while actionToSearchHashtag takes its string first.
         * Positional callers must follow each function's own order.
         */
        fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToFeedDiscover(position, hashtag)

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * id and ownerId are both Int, so actionToComment(12, 34) sets id to 12 and ownerId to 34,
         * with type and targetUsername null.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default but follows defaulted parameters. A caller therefore names it, as
         * in actionToReview(referal = "x"), or supplies all three earlier arguments by position.
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * actionToProductDetail(5, "x") sets id to 5 and referal to "x" with slug null, while
         * actionToProductDetail(referal = "x") leaves id at 0.
         */
        fun actionToProductDetail(id: Int = 0, referal: String, slug: String? = null): NavDirections =
            HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards(): NavDirections = HomeDirections.actionAwards()

        fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections =
            HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeDirections.actionToWeb(title, urlTarget)

        /**
         * data is forwarded as the same TryReview reference or null, and no copy is made here.
         */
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
         * Ten arguments pass through in declared order. shades, brands, ages, skins and hairs are
         * each a single nullable string, so a caller holding several values must pack them into
         * one string before this call.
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
         * fromaddproduct defaults to false when omitted, and categoryId defaults to 0.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * Twenty-one arguments are forwarded in order, and many share a type: nine Ints run from
         * type to limit. Adding, removing or reordering a parameter here without the same change
         * in HomeDirections can compile and still shift values into the wrong slots. referal is
         * required while referral is optional and nullable, and both are forwarded.
         * sequenceCategories is passed as the same IntArray reference.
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
         * referal is the only argument and has no default, so every caller must supply it.
         */
        fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)

        /**
         * Only referal is required; id and link default to null.
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String
        ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
            HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * All five arguments are required and four are Int, so the call depends on position. For
         * example, actionToFollow(7, "name", 10, 20, 1) gives userId 7, countFollow 10,
         * countFollowers 20 and positiion 1.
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
         * Neither argument has a default, unlike actionToProfile, which falls back to 0 and null.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven arguments are forwarded in declared order. visiblePostItems is a nullable string
         * passed as given, and notLastPage and followState default to false.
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

        fun actionToPostDetail(url: String? = null): NavDirections =
            HomeDirections.actionToPostDetail(url)

        /**
         * Fourteen arguments are forwarded. The three leading Booleans and the three Ints after
         * them depend on position, so callers that set only a few of them are safer using names.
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
         * type and selected are nullable strings and primaryId defaults to 0, forwarded in that
         * order.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

        /**
         * discover defaults to false, and the other three default to null or 0.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(data: User? = null): NavDirections =
            HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

        /**
         * Twelve arguments are forwarded in order. brandIds and shadeIds are nullable strings,
         * like ratings, skinConcernIds and skinTypeIds before them.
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
         * categoryId defaults to 0 and the two strings default to null. The order referral,
         * categoryName, categoryId matches the HomeDirections call.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
