package com.galtania.android.application.base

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
 * Not instantiable: the constructor is private and every entry point lives in the companion, so
 * callers use AmWebDirections.actionX(...) directly. Each method only forwards to the same-named
 * HomeDirections action and returns its NavDirections unchanged.
 */
class AmWebDirections private constructor() {
  companion object {
    /**
     * When qr is omitted it is forwarded as null. The destination receives null rather than an
     * empty Qr.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * Omitted values arrive as 0 for Int, null for String and false for Boolean. These come from
     * the defaults in this class, not from whatever the destination might pick.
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

    public fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(tabTopic)

    public fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

    public fun actionToTalkDetail(
      talkId: Int = 0,
      slug: String? = null,
      groupName: String? = null,
    ): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

    public fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        HomeDirections.actionToGroupDetail(groupId, slug)

    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    public fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        HomeDirections.actionAddTalk(topic, talk)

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
     * The order here is (listhashtag, position), the reverse of actionToHashtagList and
     * actionToFeedDiscover, which take (position, hashtag). Keep it that way, because the call
     * forwards positionally.
     */
    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections
        = HomeDirections.actionToSearchHashtag(listhashtag, position)

    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referal is the only parameter without a default, so every caller must supply it even when
     * all the other arguments are left at 0 or null.
     */
    public fun actionToReview(
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
      referal: String,
    ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

    /**
     * referal is required, and because it sits between two defaulted parameters, callers that skip
     * id must pass it by name.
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

    public fun actionTryReviewDetail(`data`: TryReview? = null): NavDirections =
        HomeDirections.actionTryReviewDetail(`data`)

    public fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()

    public fun actionEditPersonalInfo(`data`: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(`data`)

    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)

    public fun actionArticle(): NavDirections = HomeDirections.actionArticle()

    public fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
        HomeDirections.actionArticleCategory(title, slug)

    public fun actionToCameraPreview(path: String? = null): NavDirections =
        HomeDirections.actionToCameraPreview(path)

    public fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * Six of these parameters are defaulted Booleans or nullable Strings of matching types
     * forwarded by position. Reordering any of them would compile and pass the wrong filter value.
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
    ): NavDirections = HomeDirections.actionToProductFilter(type, primaryId, hasShade, hasHairType,
        hasSkinType, shades, brands, ages, skins, hairs)

    public fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false,
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * Arguments are forwarded by position, not by name, so adding, removing or reordering a
     * parameter here must match the HomeDirections.actionToProducts parameter order exactly.
     * Neighbouring parameters of the same type, such as the six Ints from parentCategoryId to
     * limit, would be swapped silently. referal has no default and must always be given, while
     * referral is a separate nullable argument that may stay null.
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
    ): NavDirections = HomeDirections.actionToProducts(type, hasShade, selection, parentCategoryId,
        subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort, brands, shades, title,
        referal, referral, sequenceCategories, beautyId, ratings, skinConcernIds, skinTypeIds)

    public fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    public fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

    public fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    public fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
        HomeDirections.actionToProfile(userId, userName)

    public fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    /**
     * referal is required. The detail action below also requires it, so it can be passed straight
     * through when moving from the list to a detail.
     */
    public fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)

    public fun actionVideoDetail(
      id: String? = null,
      link: String? = null,
      referal: String,
    ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

    public fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections
        = HomeDirections.actionToBeautyPoint(totalpoint, level)

    /**
     * No defaults here: every caller must pass all five values, and positiion is forwarded under
     * that exact name and in that position.
     */
    public fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers,
        positiion)

    /**
     * Both arguments are required. Unlike actionToProfile, userName cannot be null here.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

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
     * Nine nullable String filters in a row are forwarded positionally, so the call order must
     * keep matching the declaration order.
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
    ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection, productId,
        page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

    public fun actionToFilterItem(
      type: String? = null,
      primaryId: Int = 0,
      selected: String? = null,
    ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

    public fun actionDialogProduct(
      products: String? = null,
      userId: Int = 0,
      userName: String? = null,
      discover: Boolean = false,
    ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)

    public fun actionEditFullname(`data`: User? = null): NavDirections =
        HomeDirections.actionEditFullname(`data`)

    public fun actionToEditorialCategory(): NavDirections =
        HomeDirections.actionToEditorialCategory()

    public fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

    /**
     * This list shares parameter names with actionToProducts, but the order differs: categoryId
     * comes after categoryName, and editorChoice comes before inMarket. Do not copy argument lists
     * between the two.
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

    public fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0,
    ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
  }
}
