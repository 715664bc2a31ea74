/*
 * Supplies the filter screen's navigation actions, each returning a NavDirections that it gets by
 * passing its arguments unchanged, and in the same order, to the same-named method of
 * HomeDirections. No state is kept and no method calls another, so the methods can be called in
 * any order. Defaults of zero, null or false fill in arguments a caller leaves out. Parameters
 * with no default, such as referal in several methods, must always be given.
 */
package com.galtania.filter.ui.filter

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
 * The private constructor means no instance can be made; every action is reached through the
 * companion, as in FilterFragmentDirections.actionToSetting().
 */
class FilterFragmentDirections private constructor() {
  /**
   * Each function here forwards to HomeDirections without checking or changing anything. If a
   * HomeDirections signature changes, the matching forwarder must change with it, or this file
   * stops compiling.
   */
  companion object {
    /**
     * With no argument, qr is null and that null is passed on as is.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * All three text arguments are nullable Strings passed by position. Swapping title, slug or
     * tag here would still compile but would send each value to the wrong slot.
     */
    public fun actionToEditorialList(
        id: Int = 0,
        title: String? = null,
        slug: String? = null,
        tag: String? = null,
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)

    public fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()

    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    public fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    public fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    public fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    public fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    public fun actionToPickProduct(): NavDirections = HomeDirections.actionToPickProduct()

    public fun actionToSelectedProduct(): NavDirections = HomeDirections.actionToSelectedProduct()

    public fun actionPick(): NavDirections = HomeDirections.actionPick()

    public fun actionSelect(): NavDirections = HomeDirections.actionSelect()

    /**
     * Called with no argument, tabTopic is false.
     */
    public fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(tabTopic)

    /**
     * The order here is id, groupTitle, slug. actionToTalkDetail below puts slug before groupName,
     * so a positional call copied from one to the other swaps the two strings.
     */
    public fun actionToTopicDetail(
        topicId: Int = 0,
        groupTitle: String? = null,
        slug: String? = null,
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

    /**
     * Called as actionToTalkDetail(7, "a", "b"), this gives talkId 7, slug "a" and groupName "b".
     */
    public fun actionToTalkDetail(
        talkId: Int = 0,
        slug: String? = null,
        groupName: String? = null,
    ): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

    public fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        HomeDirections.actionToGroupDetail(groupId, slug)

    /**
     * Every argument has a default, so a call with none passes null, null and 0 onward.
     */
    public fun actionAddTopic(
        topic: Topic? = null,
        group: Group? = null,
        groupId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    public fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        HomeDirections.actionAddTalk(topic, talk)

    /**
     * Both ids default to 0 and are passed in the order talkIdWithReply, replyId.
     */
    public fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0):
        NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

    public fun actionAddReplyTalk(
        talk: Talk? = null,
        isEdit: Boolean = false,
        talkId: Int = 0,
    ): NavDirections = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

    public fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
        HomeDirections.actionToHashtagGrid(hashtag)

    public fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
        HomeDirections.actionToHashtagList(position, hashtag)

    public fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
        HomeDirections.actionToFeedDiscover(position, hashtag)

    /**
     * The String comes before position here, while actionToHashtagList and actionToFeedDiscover
     * put position first.
     */
    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0):
        NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

    public fun actionToComment(
        id: Int = 0,
        ownerId: Int = 0,
        type: String? = null,
        targetUsername: String? = null,
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referal has no default even though it comes after defaulted parameters, so callers must name
     * it or give every argument. Called as actionToReview(reviewId = 5, productId = 9, referal =
     * "x"), this passes null, 5, 9 and "x".
     */
    public fun actionToReview(
        userName: String? = null,
        reviewId: Int = 0,
        productId: Int = 0,
        referal: String,
    ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

    /**
     * referal is required and sits between two defaulted parameters. To set slug without repeating
     * id, callers must use named arguments.
     */
    public fun actionToProductDetail(
        id: Int = 0,
        referal: String,
        slug: String? = null,
    ): NavDirections = HomeDirections.actionToProductDetail(id, referal, slug)

    public fun actionAwards(): NavDirections = HomeDirections.actionAwards()

    public fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections =
        HomeDirections.actionAddProductCategory(id, name)

    public fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    public fun actionTryReviewDetail(data: TryReview? = null): NavDirections =
        HomeDirections.actionTryReviewDetail(data)

    public fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()

    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections
        = HomeDirections.actionSummaryInfo(campaignId, campaignName)

    public fun actionArticle(): NavDirections = HomeDirections.actionArticle()

    public fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
        HomeDirections.actionArticleCategory(title, slug)

    public fun actionToCameraPreview(path: String? = null): NavDirections =
        HomeDirections.actionToCameraPreview(path)

    public fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * All ten values are forwarded by position. The three Booleans and the five nullable Strings
     * each share a type, so a reordering in HomeDirections would not show up at compile time.
     */
    public fun actionToProductFilter(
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
      type, primaryId, hasShade, hasHairType,
      hasSkinType, shades, brands, ages, skins, hairs
    )

    /**
     * fromaddproduct is false by default and is forwarded last.
     */
    public fun actionToFilterBrand(
        categoryId: Int = 0,
        brands: String? = null,
        fromaddproduct: Boolean = false,
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * Of these 21 parameters, only referal is required. The separate nullable referral is
     * forwarded in its own slot right after it. sequenceCategories is passed on as the same array
     * reference this method receives; the method does not copy it.
     */
    public fun actionToProducts(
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
        type,
        hasShade, selection, parentCategoryId, subCategoryId, categoryId, inMarket, editorChoice,
        page, limit, sort, brands, shades, title, referal, referral, sequenceCategories, beautyId,
        ratings, skinConcernIds, skinTypeIds
    )

    public fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    public fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

    public fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    public fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
        HomeDirections.actionToProfile(userId, userName)

    public fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    /**
     * The only argument, referal, has no default, so actionVideos cannot be called without one.
     */
    public fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)

    /**
     * id and link default to null, but referal must be supplied. A call like
     * actionVideoDetail(referal = "x") therefore passes null, null and "x".
     */
    public fun actionVideoDetail(
        id: String? = null,
        link: String? = null,
        referal: String,
    ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

    /**
     * totalpoint and level are both nullable Strings, forwarded in that order.
     */
    public fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null):
        NavDirections = HomeDirections.actionToBeautyPoint(totalpoint, level)

    /**
     * None of these five parameters has a default, so every call must give all of them. Four are
     * Ints in the order userId, countFollow, countFollowers, positiion, and mixing them up still
     * compiles.
     */
    public fun actionToFollow(
        userId: Int,
        userName: String,
        countFollow: Int,
        countFollowers: Int,
        positiion: Int,
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow,
        countFollowers, positiion)

    /**
     * Both userId and userName are required. Unlike most actions here, userName is a non-null
     * String.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * Seven values are forwarded in order. Called with no arguments, this passes 0, false, null,
     * 0, 0, null and false.
     */
    public fun actionToFeedProfile(
        nextId: Int = 0,
        notLastPage: Boolean = false,
        visiblePostItems: String? = null,
        position: Int = 0,
        userId: Int = 0,
        userName: String? = null,
        followState: Boolean = false,
    ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems,
        position, userId, userName, followState)

    public fun actionToPostDetail(url: String? = null): NavDirections =
        HomeDirections.actionToPostDetail(url)

    /**
     * Fourteen values are forwarded by position, eight of them nullable Strings. Callers who set
     * only some of them should use named arguments.
     */
    public fun actionToReviews(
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
    ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection,
        productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title,
        subTitle)

    /**
     * Here type is a nullable String, while actionToProductFilter and actionToFilter take type as
     * an Int.
     */
    public fun actionToFilterItem(
        type: String? = null,
        primaryId: Int = 0,
        selected: String? = null,
    ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

    /**
     * discover defaults to false. products and userName default to null.
     */
    public fun actionDialogProduct(
        products: String? = null,
        userId: Int = 0,
        userName: String? = null,
        discover: Boolean = false,
    ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)

    public fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    public fun actionToEditorialCategory(): NavDirections =
        HomeDirections.actionToEditorialCategory()

    public fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

    /**
     * This has a different parameter set from actionToProductFilter: it adds categoryName,
     * editorChoice, inMarket and rating or concern ids, and names the lists brandIds and shadeIds.
     * The twelve values are forwarded in this order.
     */
    public fun actionToFilter(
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
     * This takes the nullable referral, not the required referal used by actionToProducts, so it
     * can be called with no arguments at all.
     */
    public fun actionToProductSearch(
        referral: String? = null,
        categoryName: String? = null,
        categoryId: Int = 0,
    ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
  }
}
