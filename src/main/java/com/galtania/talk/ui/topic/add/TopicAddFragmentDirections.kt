/*
 * Builds navigation actions for the topic-add screen by forwarding each call to the same-named
 * function on HomeDirections. This class only restates those signatures and their default values.
 * The private constructor means callers never create an instance; they call the companion
 * functions directly, as in TopicAddFragmentDirections.actionAddTalk(topic). Each function passes
 * its arguments through unchanged and in declaration order, and returns the NavDirections that
 * HomeDirections gives back. Defaults are applied here before forwarding, so an omitted argument
 * reaches HomeDirections as 0, false or null.
 */
package com.galtania.talk.ui.topic.add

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
 * The private constructor blocks instances, so the companion object is the only entry point.
 */
class TopicAddFragmentDirections private constructor() {
    companion object {
        /**
         * A call with no argument forwards a null qr.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * With only a title given, HomeDirections receives (0, title, null, null), because id
         * falls back to 0 here.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()

        fun actionToListAddress(idAddress: Int = 0): NavDirections = HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        fun actionToPickProduct(): NavDirections = HomeDirections.actionToPickProduct()

        fun actionToSelectedProduct(): NavDirections = HomeDirections.actionToSelectedProduct()

        fun actionPick(): NavDirections = HomeDirections.actionPick()

        fun actionSelect(): NavDirections = HomeDirections.actionSelect()

        /**
         * Calling this with no argument forwards false for tabTopic.
         */
        fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
            HomeDirections.actionRecentActivity(tabTopic)

        /**
         * The three arguments are forwarded positionally as (topicId, groupTitle, slug). Here
         * groupTitle comes before slug, while actionToTalkDetail takes slug before groupName, so
         * positional callers must watch the order.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null
        ): NavDirections =
            HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ): NavDirections =
            HomeDirections.actionToTalkDetail(talkId, slug, groupName)

        fun actionToGroupDetail(
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections =
            HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * For example, actionAddTopic(group = g) forwards (null, g, 0): the topic is null and the
         * groupId is 0.
         */
        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections =
            HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
            HomeDirections.actionAddTalk(topic, talk)

        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections =
            HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        /**
         * isEdit defaults to false, so a plain call with only a talk is forwarded as (talk, false,
         * 0).
         */
        fun actionAddReplyTalk(talk: Talk? = null, isEdit: Boolean = false, talkId: Int = 0): NavDirections =
            HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagGrid(hashtag)

        /**
         * Position comes first here and in actionToFeedDiscover, but second in
         * actionToSearchHashtag. Named arguments avoid mixing the two orders up.
         */
        fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToFeedDiscover(position, hashtag)

        /**
         * The string argument leads and the Int follows, the reverse of the two hashtag functions
         * above.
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
         * referal has no default even though it is declared last. A caller must always pass it, by
         * name or after the other three positional values.
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ): NavDirections =
            HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * referal sits between two defaulted parameters and has no default itself, so it must
         * always be supplied. A call like actionToProductDetail(referal = r) forwards (0, r,
         * null).
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null
        ): NavDirections =
            HomeDirections.actionToProductDetail(id, referal, slug)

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
         * The ten values are forwarded strictly by position. shades, brands, ages, skins and hairs
         * are all String?, so reordering them here without reordering the call would compile and
         * silently swap filters.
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
        ): NavDirections =
            HomeDirections.actionToProductFilter(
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
         * A call with only categoryId forwards (categoryId, null, false).
         */
        fun actionToFilterBrand(
            categoryId: Int = 0, brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections =
            HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * Both referal (required, non-null) and referral (nullable, default null) exist and are
         * forwarded side by side. For example, actionToProducts(referal = "x") sends zeros, falses
         * and nulls everywhere else, with "x" as the fifteenth argument. sequenceCategories is an
         * IntArray passed as the same reference.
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
        ): NavDirections =
            HomeDirections.actionToProducts(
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

        /**
         * userId defaults to 0 and userName to null when omitted.
         */
        fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
            HomeDirections.actionToProfile(userId, userName)

        fun actionToNotification(): NavDirections =
            HomeDirections.actionToNotification()

        /**
         * This is one of the few actions here whose only parameter has no default, so referal must
         * always be given.
         */
        fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)

        /**
         * id and link default to null, but referal is required, so the shortest call is
         * actionVideoDetail(referal = r).
         */
        fun actionVideoDetail(id: String? = null, link: String? = null, referal: String): NavDirections =
            HomeDirections.actionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(
            totalpoint: String? = null, level: String? = null
        ): NavDirections = HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * None of these five parameters has a default, so every caller must supply all of them.
         * The parameter name positiion is forwarded last, as the fifth argument.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections = HomeDirections.actionToFollow(
            userId, userName, countFollow, countFollowers, positiion
        )

        /**
         * Both arguments are required and userName is non-null, unlike the nullable userName used
         * by actionToProfile.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven values are forwarded in order. position and userId are adjacent Int parameters, so
         * swapping them would not be caught at compile time.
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
         * Fourteen values are forwarded positionally. hasHairType and hasSkinType come before
         * selection, whereas actionToProducts places hasShade before selection, so positional
         * calls cannot be copied between the two.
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
        ): NavDirections =
            HomeDirections.actionToReviews(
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
         * Omitted values forward as (null, 0, null).
         */
        fun actionToFilterItem(type: String? = null, primaryId: Int = 0, selected: String? = null): NavDirections =
            HomeDirections.actionToFilterItem(type, primaryId, selected)

        /**
         * With only products given, HomeDirections receives (products, 0, null, false).
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(data: User? = null): NavDirections = HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

        /**
         * Twelve values are forwarded in order. The last six are all String?, so named arguments
         * at call sites keep ratings, skinConcernIds, skinTypeIds, brandIds and shadeIds from
         * shifting into one another.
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
         * Here the referral string is nullable and defaults to null, unlike the required referal
         * in the product and video actions above.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)

    }
}
