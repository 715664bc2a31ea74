/*
 * Exposes the navigation actions that the personal-info editing screen can start by passing each
 * call on to the matching function of HomeDirections, which builds the actual NavDirections. The
 * class keeps no state and needs no call order. Each function passes its arguments straight
 * through, in the order it declares them. The defaults declared here fill in any argument a caller
 * leaves out before the call reaches HomeDirections, so these defaults, not any on HomeDirections,
 * decide the value of an omitted argument.
 */
package com.galtania.beauty.address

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
 * The private constructor means no instance can be created, so callers use the companion functions
 * as EditPersonalInfoFragmentDirections.actionX(...).
 */
class EditPersonalInfoFragmentDirections private constructor() {
    /**
     * Arguments are passed on by position. If a HomeDirections signature changes its order,
     * adjacent parameters of the same type (several Int or String? values) would still compile but
     * land in the wrong slots, so each wrapper's order has to be kept in step by hand.
     */
    companion object {
        /**
         * With no argument, qr is null and HomeDirections.actionToQRPage receives null.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections =
            HomeDirections.actionToQRPage(qr)

        /**
         * Omitting everything passes on id 0 with title, slug and tag all null;
         * actionToEditorialList(slug = "s") passes on (0, null, "s", null).
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()

        /**
         * The destination receives 0 both when the caller omits idAddress and when it passes 0
         * explicitly.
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

        /**
         * tabTopic defaults to false, so a call with no arguments passes on false.
         */
        fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
            HomeDirections.actionRecentActivity(tabTopic)

        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null,
        ): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

        fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
            HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * The three inputs are independent and optional: a call with no arguments passes on (null,
         * null, 0), and any mix of topic, group and groupId goes through without a check that they
         * agree.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0,
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
            HomeDirections.actionAddTalk(topic, talk)

        /**
         * Both ids default to 0; actionToNotificationDetailTalk(replyId = 7) passes on (0, 7).
         */
        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections =
            HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0,
        ): NavDirections = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagGrid(hashtag)

        fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToFeedDiscover(position, hashtag)

        /**
         * The list comes first and the position second here, the reverse of actionToHashtagList
         * and actionToFeedDiscover, and the call keeps that order.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections =
            HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default, so every caller must supply it even when the other three stay at
         * null, 0 and 0.
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String,
        ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * As in actionToReview, referal must be given, while id and slug fall back to 0 and null.
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards(): NavDirections = HomeDirections.actionAwards()

        fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections =
            HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        /**
         * The block body with an explicit return behaves the same as the expression-bodied
         * wrappers; omitted values give (null, null).
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null,
        ): NavDirections {
            return HomeDirections.actionToWeb(title, urlTarget)
        }

        fun actionTryReviewDetail(data: TryReview? = null): NavDirections =
            HomeDirections.actionTryReviewDetail(data)

        fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()

        /**
         * With no argument, data is null and null is passed on.
         */
        fun actionEditPersonalInfo(
            data: Profile? = null,
        ): NavDirections = HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null,
        ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle(): NavDirections = HomeDirections.actionArticle()

        fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
            HomeDirections.actionArticleCategory(title, slug)

        fun actionToCameraPreview(path: String? = null): NavDirections =
            HomeDirections.actionToCameraPreview(path)

        /**
         * There is no declared return type, so the result has whatever type
         * HomeDirections.actionToProductCategory returns, whereas most wrappers here are fixed to
         * NavDirections.
         */
        fun actionToProductCategory() = HomeDirections.actionToProductCategory()

        /**
         * Ten arguments go through in declaration order; with only type = 2 set, the call passes
         * on (2, 0, false, false, false, null, null, null, null, null).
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
         * fromaddproduct defaults to false, so the flag passed on differs only when a caller
         * passes true.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false,
        ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * Twenty-one arguments are passed on in the order listed. referal is the only one without
         * a default, while referral is a separate nullable parameter that defaults to null, and
         * both are passed on side by side. sequenceCategories is an IntArray? that defaults to
         * null.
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
        ): NavDirections = HomeDirections.actionToProducts(
            type, hasShade, selection, parentCategoryId, subCategoryId, categoryId, inMarket, editorChoice, page,
            limit, sort, brands, shades, title, referal, referral, sequenceCategories, beautyId, ratings,
            skinConcernIds, skinTypeIds
        )

        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        /**
         * Omitted values give (0, null). The block body returns the same result an expression body
         * would.
         */
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
        ): NavDirections {
            return HomeDirections.actionToProfile(userId, userName)
        }

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        /**
         * referal is required, and the return type is taken from HomeDirections.actionVideos.
         */
        fun actionVideos(referal: String) = HomeDirections.actionVideos(referal)

        /**
         * id and link may be null but referal must be given; the return type is taken from
         * HomeDirections.actionVideoDetail.
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String,
        ) = HomeDirections.actionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null,
        ): NavDirections {
            return HomeDirections.actionToBeautyPoint(totalpoint, level)
        }

        /**
         * None of the five parameters has a default, so callers must pass every value, and
         * positiion is passed on last.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int,
        ): NavDirections {
            return HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)
        }

        /**
         * Both userId and userName are required and userName is non-null, unlike actionToProfile,
         * where both are optional.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String,
        ): NavDirections {
            return HomeDirections.actionToWishlist(userId, userName)
        }

        /**
         * A call with no arguments passes on (0, false, null, 0, 0, null, false), with the seven
         * values kept in declared order.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections {
            return HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)
        }

        fun actionToPostDetail(url: String? = null): NavDirections {
            return HomeDirections.actionToPostDetail(url)
        }

        /**
         * Fourteen arguments are passed on in declaration order, starting with three Boolean flags
         * and with productId fourth; passing them by name avoids mixing up the adjacent Booleans
         * and Ints.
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
        ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

        /**
         * type is a String? here, while actionToFilter and actionToProductFilter take an Int type.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections {
            return HomeDirections.actionToFilterItem(type, primaryId, selected)
        }

        /**
         * discover defaults to false; a call with no arguments passes on (null, 0, null, false).
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(
            data: User? = null
        ): NavDirections = HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

        /**
         * Twelve arguments go through in declaration order; a call with no arguments passes on (0,
         * false, null, 0, 0, 0, 0, null, null, null, null, null).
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
        ): NavDirections = HomeDirections.actionToFilter(
            type, hasShade, categoryName, categoryId, editorChoice, inMarket, beautyId, ratings, skinConcernIds,
            skinTypeIds, brandIds, shadeIds
        )

        /**
         * All three parameters are optional, so actionToProductSearch() passes on (null, null, 0).
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0,
        ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
