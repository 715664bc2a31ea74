/*
 * Builds the NavDirections that the category screen uses to move to other destinations, with every
 * factory handing its arguments unchanged, in the same order, to the function of the same name on
 * HomeDirections. No state is kept, so calls need no order and each call returns whatever
 * HomeDirections builds. Defaults of 0, null and false let a caller name only the arguments it
 * needs, while parameters without a default, such as referal, must always be given. Any change to
 * a parameter list here must match the positional call to HomeDirections that follows it.
 */
package com.galtania.product.ui.new_.category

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
 * The private constructor stops instances from being made, so callers reach the factories only
 * through the companion, as CategoryFragmentDirections.actionToQRPage(qr).
 */
class CategoryFragmentDirections private constructor() {
  /**
   * Every function below is a one-line delegation, so none of them checks, changes or fills in its
   * arguments beyond the Kotlin defaults.
   */
  companion object {
    /**
     * A null qr is passed through as null, because no default object is created here.
     */
    fun actionToQRPage(
      qr: Qr? = null
    ): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * Only the id is an Int, so title, slug and tag are the fields whose order matters most here:
     * as adjacent nullable Strings, a swap in the call would still compile.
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
     * Omitting tabTopic sends false.
     */
    fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(tabTopic)

    /**
     * Both string parameters are nullable Strings, so if groupTitle and slug were swapped in the
     * call below it would still compile and send each value to the other argument.
     */
    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

    /**
     * The order here is slug then groupName, the reverse of the title-then-slug order in
     * actionToTopicDetail, so copying a call between the two needs named arguments.
     */
    fun actionToTalkDetail(
      talkId: Int = 0,
      slug: String? = null,
      groupName: String? = null
    ): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

    fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        HomeDirections.actionToGroupDetail(groupId, slug)

    /**
     * topic and group may both be null, and groupId then falls back to 0, so all three arguments
     * can be left out.
     */
    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        HomeDirections.actionAddTalk(topic, talk)

    fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections =
        HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

    /**
     * isEdit defaults to false, so an editing flow has to pass true explicitly along with the
     * talk.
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
     * The position comes last here but first in actionToHashtagList and actionToFeedDiscover, so
     * positional calls cannot be copied between these factories.
     */
    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referal has no default and is last, so callers must name it or give all four arguments, for
     * example actionToReview(referal = r) sends null, 0, 0, r.
     */
    fun actionToReview(
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
      referal: String
    ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

    /**
     * As with actionToReview, referal is required while id and slug can be left out.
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
     * The ten arguments are passed on in declaration order, so adding or moving one requires the
     * same edit in the HomeDirections call two lines below.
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
    ): NavDirections = HomeDirections.actionToProductFilter(type, primaryId, hasShade, hasHairType,
        hasSkinType, shades, brands, ages, skins, hairs)

    /**
     * fromaddproduct is passed as written and defaults to false.
     */
    fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * Both referal, which is required, and referral, which is nullable, are passed on as separate
     * arguments. A call such as actionToProducts(categoryId = 12, referal = r) sends 0, false,
     * false, 0, 0, 12, then 0 for the next four Int arguments, nulls for the strings, r, null, a
     * null sequenceCategories, 0 and three nulls.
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
    ): NavDirections = HomeDirections.actionToProducts(type, hasShade, selection, parentCategoryId,
        subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort, brands, shades, title,
        referal, referral, sequenceCategories, beautyId, ratings, skinConcernIds, skinTypeIds)

    fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

    fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
        HomeDirections.actionToProfile(userId, userName)

    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    /**
     * referal is the only argument and has no default.
     */
    fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)

    /**
     * id and link are nullable and may be left out, while referal must be named when they are.
     */
    fun actionVideoDetail(
      id: String? = null,
      link: String? = null,
      referal: String
    ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

    fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
        HomeDirections.actionToBeautyPoint(totalpoint, level)

    /**
     * No parameter has a default, so every call must give all five values, and positiion is kept
     * with that spelling because callers using named arguments depend on it.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow,
        countFollowers, positiion)

    /**
     * Both arguments are required and non-null, unlike actionToProfile, where they default to 0
     * and null.
     */
    fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * visiblePostItems is a nullable String, and nextId, position and userId are adjacent Ints, so
     * calls in positional form can mix them up without a compile error.
     */
    fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false
    ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems,
        position, userId, userName, followState)

    fun actionToPostDetail(url: String? = null): NavDirections =
        HomeDirections.actionToPostDetail(url)

    /**
     * All fourteen arguments have defaults, so actionToReviews(productId = 5) sends false, false,
     * false, 5, 0, 0 and eight nulls.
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
    ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection, productId,
        page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

    fun actionToFilterItem(
      type: String? = null,
      primaryId: Int = 0,
      selected: String? = null
    ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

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
     * The four trailing String? parameters, skinConcernIds, skinTypeIds, brandIds and shadeIds,
     * keep their order in the call, and a swap among them would compile unnoticed.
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
    ): NavDirections = HomeDirections.actionToFilter(type, hasShade, categoryName, categoryId,
        editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)

    /**
     * referral here is the nullable spelling, unlike the required referal used by the
     * product-detail and review factories.
     */
    fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0
    ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
  }
}
