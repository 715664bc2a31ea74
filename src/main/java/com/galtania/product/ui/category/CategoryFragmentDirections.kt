/*
 * Builds the NavDirections used to leave the category screen: each function in the companion
 * passes its arguments unchanged and in the same order to the function of the same name on
 * ProfileDirections, then returns that result. No state is kept, and no call depends on another,
 * so the functions can be called in any order. Most defaults follow one pattern: Int falls back to
 * 0, Boolean to false, and nullable strings or objects to null. A few parameters, such as referal
 * and the follow and wishlist arguments, have no default and must always be passed.
 */
package com.galtania.product.ui.category

import androidx.navigation.NavDirections

import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.main.ProfileDirections

/**
 * The private constructor leaves the companion object as the only entry point, so callers write
 * CategoryFragmentDirections.actionToX(...) without creating an instance.
 */
class CategoryFragmentDirections private constructor() {
  companion object {
    public fun actionToQRPage(qr: Qr? = null): NavDirections =
        ProfileDirections.actionToQRPage(qr)

    /**
     * Arguments are passed to ProfileDirections by position, so the parameter order here must
     * match the callee. For example, actionToEditorialList(title = "x") forwards (0, "x", null,
     * null).
     */
    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null
    ): NavDirections = ProfileDirections.actionToEditorialList(id, title, slug, tag)

    public fun actionToEditorialHome(): NavDirections = ProfileDirections.actionToEditorialHome()

    public fun actionToLocation(): NavDirections = ProfileDirections.actionToLocation()

    public fun actionToFormAddress(): NavDirections = ProfileDirections.actionToFormAddress()

    public fun actionToGroupHome(): NavDirections = ProfileDirections.actionToGroupHome()

    public fun actionToSetting(): NavDirections = ProfileDirections.actionToSetting()

    public fun actionToPickProduct(): NavDirections = ProfileDirections.actionToPickProduct()

    public fun actionToSelectedProduct(): NavDirections =
        ProfileDirections.actionToSelectedProduct()

    public fun actionPick(): NavDirections = ProfileDirections.actionPick()

    public fun actionSelect(): NavDirections = ProfileDirections.actionSelect()

    /**
     * Calling actionRecentActivity() still forwards an explicit false for tabTopic rather than
     * leaving the value out.
     */
    public fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        ProfileDirections.actionRecentActivity(tabTopic)

    public fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null
    ): NavDirections = ProfileDirections.actionToTopicDetail(topicId, groupTitle, slug)

    public fun actionToTalkDetail(
      talkId: Int = 0,
      slug: String? = null,
      groupName: String? = null
    ): NavDirections = ProfileDirections.actionToTalkDetail(talkId, slug, groupName)

    public fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        ProfileDirections.actionToGroupDetail(groupId, slug)

    /**
     * group and groupId are forwarded independently, and nothing here checks that they refer to
     * the same group. With no arguments the call forwards (null, null, 0).
     */
    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = ProfileDirections.actionAddTopic(topic, group, groupId)

    public fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        ProfileDirections.actionAddTalk(topic, talk)

    /**
     * Both Int values default to 0, so a call with only talkIdWithReply = 5 forwards (5, 0). Since
     * both parameters are Int, swapping them in a positional call would still compile.
     */
    public fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0):
        NavDirections = ProfileDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

    public fun actionAddReplyTalk(
      talk: Talk? = null,
      isEdit: Boolean = false,
      talkId: Int = 0
    ): NavDirections = ProfileDirections.actionAddReplyTalk(talk, isEdit, talkId)

    public fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
        ProfileDirections.actionToHashtagGrid(hashtag)

    public fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
        ProfileDirections.actionToHashtagList(position, hashtag)

    public fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
        ProfileDirections.actionToFeedDiscover(position, hashtag)

    /**
     * The string comes before position here, the reverse of actionToHashtagList and
     * actionToFeedDiscover, so named arguments keep the two from being mixed up.
     */
    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections
        = ProfileDirections.actionToSearchHashtag(listhashtag, position)

    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = ProfileDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referal has no default and follows parameters that do, so a caller who skips the earlier
     * ones must name it. For example, actionToReview(referal = "x") forwards (null, 0, 0, "x").
     */
    public fun actionToReview(
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
      referal: String
    ): NavDirections =
        ProfileDirections.actionToReview(userName, reviewId, productId, referal)

    /**
     * referal is required, but id and slug are optional. actionToProductDetail(referal = "x")
     * forwards (0, "x", null).
     */
    public fun actionToProductDetail(
      id: Int = 0,
      referal: String,
      slug: String? = null
    ): NavDirections = ProfileDirections.actionToProductDetail(id, referal, slug)

    public fun actionAwards(): NavDirections = ProfileDirections.actionAwards()

    public fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections =
        ProfileDirections.actionAddProductCategory(id, name)

    public fun actionAddProduct(): NavDirections = ProfileDirections.actionAddProduct()

    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        ProfileDirections.actionToWeb(title, urlTarget)

    /**
     * TryReview and Profile come from data-layer packages, while Topic, Talk, Group, User and Qr
     * come from domain packages. Each object is handed on exactly as received.
     */
    public fun actionTryReviewDetail(data: TryReview? = null): NavDirections =
        ProfileDirections.actionTryReviewDetail(data)

    public fun actionTryReview(): NavDirections = ProfileDirections.actionTryReview()

    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        ProfileDirections.actionEditPersonalInfo(data)

    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        ProfileDirections.actionSummaryInfo(campaignId, campaignName)

    public fun actionArticle(): NavDirections = ProfileDirections.actionArticle()

    public fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
        ProfileDirections.actionArticleCategory(title, slug)

    public fun actionToCameraPreview(path: String? = null): NavDirections =
        ProfileDirections.actionToCameraPreview(path)

    public fun actionToProductCategory(): NavDirections =
        ProfileDirections.actionToProductCategory()

    /**
     * All ten arguments are forwarded in declared order. The three Boolean flags sit next to each
     * other, so a positional call that swaps hasHairType and hasSkinType would compile and send
     * the wrong flags.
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
      hairs: String? = null
    ): NavDirections = ProfileDirections.actionToProductFilter(type, primaryId, hasShade,
        hasHairType, hasSkinType, shades, brands, ages, skins, hairs)

    public fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false
    ): NavDirections = ProfileDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * This is the widest builder, forwarding all 21 arguments. referal is required, while referral
     * is a separate nullable argument; each is forwarded as given, and neither is derived from the
     * other. Note that inMarket comes before editorChoice here, the reverse of actionToFilter.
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
      skinTypeIds: String? = null
    ): NavDirections = ProfileDirections.actionToProducts(type, hasShade, selection,
        parentCategoryId, subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort,
        brands, shades, title, referal, referral, sequenceCategories, beautyId, ratings,
        skinConcernIds, skinTypeIds)

    public fun actionToProductMatches(): NavDirections =
        ProfileDirections.actionToProductMatches()

    public fun actionToEditorChoices(): NavDirections =
        ProfileDirections.actionToEditorChoices()

    public fun actionToBrand(): NavDirections = ProfileDirections.actionToBrand()

    public fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
        ProfileDirections.actionToProfile(userId, userName)

    public fun actionToNotification(): NavDirections = ProfileDirections.actionToNotification()

    /**
     * The single argument is required, so actionVideos has no zero-argument form.
     */
    public fun actionVideos(referal: String): NavDirections =
        ProfileDirections.actionVideos(referal)

    /**
     * id and link are optional but referal is not, so actionVideoDetail(referal = "x") forwards
     * (null, null, "x").
     */
    public fun actionVideoDetail(
      id: String? = null,
      link: String? = null,
      referal: String
    ): NavDirections = ProfileDirections.actionVideoDetail(id, link, referal)

    public fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null):
        NavDirections = ProfileDirections.actionToBeautyPoint(totalpoint, level)

    /**
     * Unlike most builders in this class, none of these five parameters has a default, and
     * userName is non-null, so every call must supply all of them. positiion is forwarded as the
     * fifth argument, spelled as it stands.
     */
    public fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int
    ): NavDirections = ProfileDirections.actionToFollow(userId, userName, countFollow,
        countFollowers, positiion)

    /**
     * Both values are required and userName cannot be null, so this call cannot fall back to
     * defaults the way actionToProfile can.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        ProfileDirections.actionToWishlist(userId, userName)

    /**
     * All seven parameters have defaults. For example, actionToFeedProfile(userId = 7, position =
     * 2) forwards (0, false, null, 2, 7, null, false).
     */
    public fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false
    ): NavDirections = ProfileDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems,
        position, userId, userName, followState)

    public fun actionToPostDetail(url: String? = null): NavDirections =
        ProfileDirections.actionToPostDetail(url)

    /**
     * All fourteen arguments are forwarded in declared order. The many adjacent nullable strings
     * make positional calls easy to misalign, so named arguments are the safer form. With no
     * arguments every value is 0, false or null.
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
      subTitle: String? = null
    ): NavDirections = ProfileDirections.actionToReviews(hasHairType, hasSkinType, selection,
        productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title,
        subTitle)

    /**
     * type is a nullable String here, while in actionToFilter and actionToProductFilter it is an
     * Int defaulting to 0.
     */
    public fun actionToFilterItem(
      type: String? = null,
      primaryId: Int = 0,
      selected: String? = null
    ): NavDirections = ProfileDirections.actionToFilterItem(type, primaryId, selected)

    /**
     * With no arguments the call forwards (null, 0, null, false), so discover is false unless the
     * caller sets it.
     */
    public fun actionDialogProduct(
      products: String? = null,
      userId: Int = 0,
      userName: String? = null,
      discover: Boolean = false
    ): NavDirections = ProfileDirections.actionDialogProduct(products, userId, userName, discover)

    public fun actionEditFullname(data: User? = null): NavDirections =
        ProfileDirections.actionEditFullname(data)

    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        ProfileDirections.actionToListAddress(idAddress)

    public fun actionToEditorialCategory(): NavDirections =
        ProfileDirections.actionToEditorialCategory()

    public fun actionToEditorialSearch(): NavDirections =
        ProfileDirections.actionToEditorialSearch()

    /**
     * Twelve arguments are forwarded. editorChoice comes before inMarket here but after it in
     * actionToProducts, so copying a positional call between the two would swap those Int values
     * without any compile error.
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
      shadeIds: String? = null
    ): NavDirections = ProfileDirections.actionToFilter(type, hasShade, categoryName, categoryId,
        editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)

    /**
     * This builder takes the nullable referral rather than the required referal, so a call with no
     * arguments is valid and forwards (null, null, 0).
     */
    public fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0
    ): NavDirections = ProfileDirections.actionToProductSearch(referral, categoryName, categoryId)
  }
}
