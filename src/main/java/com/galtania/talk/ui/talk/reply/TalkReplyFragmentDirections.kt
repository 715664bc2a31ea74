/*
 * Supplies the navigation actions for the talk reply screen by delegating each of them to
 * HomeDirections, so this screen reaches the same destinations with the same argument lists. A
 * caller picks a function from the companion object, passes the target screen's arguments, and
 * gets back a NavDirections value to hand to a navigation controller. Nothing here navigates by
 * itself or keeps any state. Each function passes all of its parameters explicitly, so the
 * defaults written in this file decide what is sent when a caller leaves an argument out.
 */
package com.galtania.talk.ui.talk.reply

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
 * The private constructor means the type is never instantiated, so it is used only through its
 * companion functions.
 */
class TalkReplyFragmentDirections private constructor() {
    /**
     * Every function below calls the HomeDirections function of the same name, passing its
     * arguments positionally in the order received. A change to a parameter list there must be
     * mirrored here, in both the signature and the call.
     */
    companion object {
        /**
         * A call with no argument sends a null Qr.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

        fun actionToEditorialList(id: Int = 0, title: String? = null, slug: String? = null, tag: String? = null): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)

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

        fun actionRecentActivity(tabTopic: Boolean = false): NavDirections = HomeDirections.actionRecentActivity(tabTopic)

        fun actionToTopicDetail(topicId: Int = 0, groupTitle: String? = null, slug: String? = null): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        fun actionToTalkDetail(talkId: Int = 0, slug: String? = null, groupName: String? = null): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

        fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections = HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * topic, group and groupId are forwarded independently, and nothing checks that groupId
         * matches group. A call with only group still sends groupId 0.
         */
        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections = HomeDirections.actionAddTalk(topic, talk)

        /**
         * A bare call sends 0 for both talkIdWithReply and replyId.
         */
        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        /**
         * The talk object and talkId are passed separately with no check that they agree. isEdit
         * defaults to false.
         */
        fun actionAddReplyTalk(talk: Talk? = null, isEdit: Boolean = false, talkId: Int = 0): NavDirections = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(hashtag: String? = null): NavDirections = HomeDirections.actionToHashtagGrid(hashtag)

        fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections = HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag)

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

        fun actionToComment(id: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default and comes last. A caller who relies on the earlier defaults must
         * name it, as in actionToReview(referal = value), which sends a null userName, reviewId 0
         * and productId 0.
         */
        fun actionToReview(userName: String? = null, reviewId: Int = 0, productId: Int = 0, referal: String): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * The required referal sits between two defaulted parameters. To keep id at 0, write
         * actionToProductDetail(referal = value), which leaves slug null.
         */
        fun actionToProductDetail(id: Int = 0, referal: String, slug: String? = null): NavDirections = HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards(): NavDirections = HomeDirections.actionAwards()

        fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections = HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections = HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null): NavDirections = HomeDirections.actionTryReviewDetail(data)

        fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections = HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle(): NavDirections = HomeDirections.actionArticle()

        fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections = HomeDirections.actionArticleCategory(title, slug)

        fun actionToCameraPreview(path: String? = null): NavDirections = HomeDirections.actionToCameraPreview(path)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * The ten parameters are forwarded in declaration order. The three Boolean flags default
         * to false and the five String filters default to null, so a bare call sends type 0 and
         * primaryId 0 with every filter null.
         */
        fun actionToProductFilter(type: Int = 0, primaryId: Int = 0, hasShade: Boolean = false, hasHairType: Boolean = false, hasSkinType: Boolean = false, shades: String? = null, brands: String? = null, ages: String? = null, skins: String? = null, hairs: String? = null): NavDirections = HomeDirections.actionToProductFilter(type, primaryId, hasShade, hasHairType, hasSkinType, shades, brands, ages, skins, hairs)

        fun actionToFilterBrand(categoryId: Int = 0, brands: String? = null, fromaddproduct: Boolean = false): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * referal is required, while referral is a separate nullable parameter that defaults to
         * null. They occupy different positions in the forwarded call, so reordering either the
         * signature or the call without the other would send values to the wrong slots.
         * sequenceCategories is passed along as given, without a copy being made here.
         */
        fun actionToProducts(type: Int = 0, hasShade: Boolean = false, selection: Boolean = false, parentCategoryId: Int = 0, subCategoryId: Int = 0, categoryId: Int = 0, inMarket: Int = 0, editorChoice: Int = 0, page: Int = 0, limit: Int = 0, sort: String? = null, brands: String? = null, shades: String? = null, title: String? = null, referal: String, referral: String? = null, sequenceCategories: IntArray? = null, beautyId: Int = 0, ratings: String? = null, skinConcernIds: String? = null, skinTypeIds: String? = null): NavDirections = HomeDirections.actionToProducts(type, hasShade, selection, parentCategoryId, subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort, brands, shades, title, referal, referral, sequenceCategories, beautyId, ratings, skinConcernIds, skinTypeIds)

        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections = HomeDirections.actionToProfile(userId, userName)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        /**
         * referal has no default, so every call must supply it.
         */
        fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)

        fun actionVideoDetail(id: String? = null, link: String? = null, referal: String): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections = HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * No parameter has a default, so every call supplies all five values. positiion is
         * forwarded as the last argument.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        fun actionToWishlist(userId: Int, userName: String): NavDirections = HomeDirections.actionToWishlist(userId, userName)

        /**
         * A bare call sends nextId 0, notLastPage false, a null visiblePostItems, position 0,
         * userId 0, a null userName and followState false.
         */
        fun actionToFeedProfile(nextId: Int = 0, notLastPage: Boolean = false, visiblePostItems: String? = null, position: Int = 0, userId: Int = 0, userName: String? = null, followState: Boolean = false): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        fun actionToPostDetail(url: String? = null): NavDirections = HomeDirections.actionToPostDetail(url)

        /**
         * All fourteen parameters have defaults. The three Booleans default to false, productId,
         * page and limit default to 0, and the eight String parameters default to null.
         */
        fun actionToReviews(hasHairType: Boolean = false, hasSkinType: Boolean = false, selection: Boolean = false, productId: Int = 0, page: Int = 0, limit: Int = 0, sort: String? = null, ageRange: String? = null, skinType: String? = null, hairTexture: String? = null, hairType: String? = null, skinTone: String? = null, title: String? = null, subTitle: String? = null): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

        fun actionToFilterItem(type: String? = null, primaryId: Int = 0, selected: String? = null): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

        fun actionDialogProduct(products: String? = null, userId: Int = 0, userName: String? = null, discover: Boolean = false): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)

        fun actionEditFullname(data: User? = null): NavDirections = HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

        /**
         * All twelve parameters have defaults and are forwarded positionally. Here editorChoice
         * comes before inMarket, the reverse of their order in actionToProducts, so a caller
         * passing them by position must follow each function's own order.
         */
        fun actionToFilter(type: Int = 0, hasShade: Boolean = false, categoryName: String? = null, categoryId: Int = 0, editorChoice: Int = 0, inMarket: Int = 0, beautyId: Int = 0, ratings: String? = null, skinConcernIds: String? = null, skinTypeIds: String? = null, brandIds: String? = null, shadeIds: String? = null): NavDirections = HomeDirections.actionToFilter(type, hasShade, categoryName, categoryId, editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)

        /**
         * Unlike actionToProducts, this function takes only the nullable referral and no required
         * referal, so it can be called with no arguments at all.
         */
        fun actionToProductSearch(referral: String? = null, categoryName: String? = null, categoryId: Int = 0): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
