/*
 * Supplies the invite screen with navigation actions, each returning the NavDirections produced by
 * the HomeDirections function of the same name, called with the same arguments in the same order.
 * The class keeps no state of its own and cannot be instantiated, so every action is reached
 * through the companion object. Where a caller leaves out an argument, the default declared here
 * fills it before HomeDirections is called. That means this file's defaults, not any defaults
 * HomeDirections may declare, decide what an omitted argument becomes.
 */
package com.galtania.setting.ui.invite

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
 * The private constructor leaves the companion functions as the only way to use this type, since
 * no instance can be created.
 */
class InviteFragmentDirections private constructor() {
    companion object {
        /**
         * Calling this with no argument forwards a null Qr, so the destination must cope with a
         * missing code.
         */
        fun actionToQRPage(
            qr: Qr? = null
        ): NavDirections = HomeDirections.actionToQRPage(qr)
        /**
         * With no arguments this forwards id 0 and null title, slug and tag, so a caller that
         * relies on defaults sends a zero id rather than omitting it.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)
        /**
         * Actions without parameters, like this one, pass nothing on and return whatever
         * HomeDirections builds for that route.
         */
        fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()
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
         * tabTopic defaults to false, so only callers that pass true explicitly forward true.
         */
        fun actionRecentActivity(
            tabTopic: Boolean = false
        ): NavDirections = HomeDirections.actionRecentActivity(tabTopic)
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
         * A bare call forwards null topic, null group and groupId 0; supplying only groupId by
         * name still sends both objects as null.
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
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0
        ): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)
        /**
         * isEdit stays false unless the caller sets it, so an edit flow must pass true along with
         * the talk it edits.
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
         * The list string comes before position here, the reverse of actionToHashtagList and
         * actionToFeedDiscover, so positional calls copied between them would swap the arguments.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)
        /**
         * referal has no default, so every call must give it even when the other three keep their
         * 0 or null defaults.
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)
        /**
         * Because the required referal sits between id and slug, a call such as
         * actionToProductDetail(7, "home") forwards id 7, referal "home" and a null slug.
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
        fun actionTryReviewDetail(
            data: TryReview? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail(data)
        fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()
        fun actionEditPersonalInfo(
            data: Profile? = null
        ): NavDirections = HomeDirections.actionEditPersonalInfo(data)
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
         * Ten filter arguments are forwarded in declaration order; actionToProductFilter(type = 2,
         * brands = "3,4") sends type 2, primaryId 0, three false flags, brands "3,4" and null for
         * shades, ages, skins and hairs.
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
        ): NavDirections = HomeDirections.actionToProductFilter(type, primaryId, hasShade, hasHairType, hasSkinType, shades, brands, ages, skins, hairs)
        /**
         * fromaddproduct defaults to false, so a call that omits it forwards false.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)
        /**
         * Of the twenty-one parameters only referal lacks a default. The separate nullable
         * referral is passed in its own position, so naming one does not set the other. For
         * example, actionToProducts(referal = "search", categoryId = 5) forwards 5 as categoryId,
         * every other Int as 0, every Boolean as false, and null for each String and for
         * sequenceCategories. The IntArray is handed on as received, without a copy in this
         * function.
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
        ): NavDirections = HomeDirections.actionToProducts(type, hasShade, selection, parentCategoryId, subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort, brands, shades, title, referal, referral, sequenceCategories, beautyId, ratings, skinConcernIds, skinTypeIds)
        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()
        fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()
        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null
        ): NavDirections = HomeDirections.actionToProfile(userId, userName)
        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()
        /**
         * The only parameter, referal, is required, so there is no argument-free form of this
         * action.
         */
        fun actionVideos(
            referal: String
        ): NavDirections = HomeDirections.actionVideos(referal)
        /**
         * id and link default to null while referal must always be supplied, so named arguments
         * are needed to set referal alone.
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String
        ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)
        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null
        ): NavDirections = HomeDirections.actionToBeautyPoint(totalpoint, level)
        /**
         * None of the five parameters has a default, so callers must supply the user, both counts
         * and positiion on every call.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)
        /**
         * Both userId and userName are required here, unlike actionToProfile, where each defaults.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ): NavDirections = HomeDirections.actionToWishlist(userId, userName)
        /**
         * Seven arguments are forwarded; if all are left out, the call sends nextId 0, notLastPage
         * false, null visiblePostItems, position 0, userId 0, null userName and followState false.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)
        fun actionToPostDetail(
            url: String? = null
        ): NavDirections = HomeDirections.actionToPostDetail(url)
        /**
         * Fourteen arguments go through unchanged, the three Booleans first. A call that sets only
         * productId = 12 forwards false, false, false, 12, zeros for page and limit, and null for
         * the eight strings.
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
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)
        /**
         * discover defaults to false, and products, userId and userName default to null, 0 and
         * null.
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
         * Twelve arguments are forwarded. Brand and shade selections are named brandIds and
         * shadeIds here but brands and shades in actionToProducts, so values moved between the two
         * calls need renaming.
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
        ): NavDirections = HomeDirections.actionToFilter(type, hasShade, categoryName, categoryId, editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)
        /**
         * referral here is nullable and defaults to null, unlike the required referal of the
         * product and video actions; a bare call forwards null, null and categoryId 0.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
