/*
 * Builds navigation actions for the products screen by passing each call straight on to the
 * matching HomeDirections function and returning the NavDirections it produces. The constructor is
 * private and every function sits in the companion object, so callers use
 * ProductsFragmentDirections.actionX(...) without creating an instance. No state is kept, so the
 * calls can be made in any order and any number of times. Each function passes every argument by
 * position, so the defaults declared here (0, false or null) are the values forwarded when a
 * caller leaves one out.
 */
package com.galtania.product.ui.product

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
 * The private constructor blocks instances, so the companion functions are the only way to use
 * this class.
 */
class ProductsFragmentDirections private constructor() {
    companion object {
        /**
         * Leaving out qr forwards an explicit null rather than relying on any default
         * HomeDirections might declare.
         */
        fun actionToQRPage(
            qr: Qr? = null,
        ): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * Calling actionToEditorialList() with no arguments forwards id 0 and three nulls, in the
         * order id, title, slug, tag.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()

        fun actionToListAddress(
            idAddress: Int = 0,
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
         * With no argument, tabTopic is forwarded as false.
         */
        fun actionRecentActivity(
            tabTopic: Boolean = false,
        ): NavDirections = HomeDirections.actionRecentActivity(tabTopic)

        /**
         * Arguments are passed by position, so groupTitle must stay before slug here; swapping two
         * String? parameters would still compile but would send each value to the wrong argument.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        /**
         * The order differs from actionToTopicDetail: slug comes before groupName here, so a
         * positional call written by analogy with the topic version would mix the two strings.
         */
        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null,
        ): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

        fun actionToGroupDetail(
            groupId: Int = 0,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * Both a nullable group and a separate groupId are forwarded; when the caller gives
         * neither, the call carries null and 0.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0,
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(
            topic: Topic? = null,
            talk: Talk? = null,
        ): NavDirections = HomeDirections.actionAddTalk(topic, talk)

        /**
         * Both ids default to 0, and they are forwarded as talkIdWithReply first, then replyId.
         */
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0,
        ): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        /**
         * isEdit defaults to false, so an edit only happens when the caller sets it to true.
         */
        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0,
        ): NavDirections = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(
            hashtag: String? = null,
        ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag)

        /**
         * Here position comes first and hashtag second, the same order as actionToFeedDiscover.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
        ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
        ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag)

        /**
         * The order is reversed compared with actionToHashtagList: the string listhashtag comes
         * first and position second.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0,
        ): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default and comes last, so a caller that skips the earlier parameters
         * must name it, for example actionToReview(referal = "x"), which forwards null, 0, 0, "x".
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String,
        ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * referal is required and sits between id and slug, so actionToProductDetail(5, "r")
         * forwards id 5, referal "r" and slug null.
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards(): NavDirections = HomeDirections.actionAwards()

        fun actionAddProductCategory(
            id: Int = 0,
            name: String? = null,
        ): NavDirections = HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null,
        ): NavDirections = HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(
            `data`: TryReview? = null,
        ): NavDirections = HomeDirections.actionTryReviewDetail(`data`)

        fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()

        fun actionEditPersonalInfo(
            `data`: Profile? = null,
        ): NavDirections = HomeDirections.actionEditPersonalInfo(`data`)

        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null,
        ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle(): NavDirections = HomeDirections.actionArticle()

        fun actionArticleCategory(
            title: String? = null,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionArticleCategory(title, slug)

        fun actionToCameraPreview(
            path: String? = null,
        ): NavDirections = HomeDirections.actionToCameraPreview(path)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * Ten values are forwarded in the same order; the three adjacent Boolean flags and the
         * five String? lists can be swapped by position without a compile error.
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
        ): NavDirections = HomeDirections.actionToProductFilter(type, primaryId, hasShade,
            hasHairType, hasSkinType, shades, brands, ages, skins, hairs)

        /**
         * fromaddproduct defaults to false and is forwarded as the third argument.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false,
        ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * The function takes twenty-one values and forwards them in the same order. The required
         * referal and the nullable referral are separate arguments. sequenceCategories is passed
         * on as the same array reference, not copied here, so later changes to the caller's array
         * are not isolated by this function.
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
        ): NavDirections = HomeDirections.actionToProducts(type, hasShade, selection, parentCategoryId,
            subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort, brands, shades, title,
            referal, referral, sequenceCategories, beautyId, ratings, skinConcernIds, skinTypeIds)

        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
        ): NavDirections = HomeDirections.actionToProfile(userId, userName)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        /**
         * referal is the only argument and has no default, so every call must supply it.
         */
        fun actionVideos(
            referal: String,
        ): NavDirections = HomeDirections.actionVideos(referal)

        /**
         * id and link may be null, but referal must always be given.
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String,
        ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null,
        ): NavDirections = HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * None of the arguments has a default, so every call supplies all five. countFollow,
         * countFollowers and positiion are all Int, so a positional mix-up of these would still
         * compile.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int,
        ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both userId and userName are required; userName is a non-null String here, unlike the
         * nullable userName in actionToProfile.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String,
        ): NavDirections = HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven paging and profile values are forwarded. With no arguments the call carries nextId
         * 0, notLastPage false, visiblePostItems null, position 0, userId 0, userName null and
         * followState false.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
        ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position,
            userId, userName, followState)

        fun actionToPostDetail(
            url: String? = null,
        ): NavDirections = HomeDirections.actionToPostDetail(url)

        /**
         * The three Boolean flags come first, followed by productId, page and limit, then eight
         * nullable strings, all forwarded in this order.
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
        ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection, productId,
            page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

        /**
         * The type here is a String? (type is an Int in actionToProductFilter), and it is
         * forwarded with primaryId and selected.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null,
        ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

        /**
         * discover defaults to false; products is a single nullable String, not a list.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false,
        ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(
            `data`: User? = null,
        ): NavDirections = HomeDirections.actionEditFullname(`data`)

        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

        /**
         * The order here differs from actionToProducts: categoryName comes before categoryId, and
         * editorChoice comes before inMarket, so positional values copied from one call to the
         * other would land in the wrong arguments.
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
        ): NavDirections = HomeDirections.actionToFilter(type, hasShade, categoryName, categoryId,
            editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)

        /**
         * referral is nullable with a default here, unlike the required referal in several
         * functions above, so this function can be called with no arguments at all.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0,
        ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
