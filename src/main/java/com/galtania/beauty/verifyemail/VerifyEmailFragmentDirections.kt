/*
 * Builds the navigation directions a verify-email screen can hand to a navigation controller. Only
 * two actions are defined here: a verification action with six arguments packed into a Bundle
 * under fixed string keys, and an argument-free phone verification action. Every other function
 * forwards its parameters, in the same order, to the matching function on HomeDirections and
 * returns that result unchanged. Nothing is stored between calls, so the functions can be called
 * in any order.
 */
package com.galtania.beauty.verifyemail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import com.galtania.android.application.model.Qr
import com.galtania.main.HomeDirections
import com.galtania.main.R

/**
 * The private constructor prevents instances, so the class is only used through its companion
 * object's functions.
 */
class VerifyEmailFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built from the same six values are equal and have equal hash
   * codes. It stays private, so callers get it only as a NavDirections from actionToVerify.
   */
  private data class ActionToVerify(
    val inputPhoneOrEmail: String,
    val verifyType: Int,
    val countDownTime: Long,
    val isChangeData: Boolean = false,
    val isFromSetting: Boolean = false,
    val isJustNeedVerify: Boolean = false,
  ) : NavDirections {
    /**
     * Fixed to the action id the navigation graph defines for verification, whatever argument
     * values the instance holds.
     */
    override val actionId: Int
      get() = R.id.actionToVerify

    /**
     * Each read of this property builds a fresh Bundle from the current fields, so changing a
     * returned Bundle does not alter this object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination must read these exact key strings. Renaming a key on one side
        // only means that side no longer finds the value.
        result.putString("inputPhoneOrEmail", this.inputPhoneOrEmail)
        result.putInt("verifyType", this.verifyType)
        result.putLong("countDownTime", this.countDownTime)
        result.putBoolean("isChangeData", this.isChangeData)
        result.putBoolean("isFromSetting", this.isFromSetting)
        result.putBoolean("isJustNeedVerify", this.isJustNeedVerify)
        return result
      }
  }

  /**
   * From here on, every default value is restated and passed explicitly to HomeDirections. A
   * change to a default in HomeDirections therefore has no effect on calls made through this
   * object until the same change is made here.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so no data
     * travels with this action.
     */
    fun actionToVerifyPhone(): NavDirections = ActionOnlyNavDirections(R.id.actionToVerifyPhone)

    /**
     * The three flags default to false, so a call with only the first three values gets the same
     * result as passing false for each flag.
     */
    fun actionToVerify(
      inputPhoneOrEmail: String,
      verifyType: Int,
      countDownTime: Long,
      isChangeData: Boolean = false,
      isFromSetting: Boolean = false,
      isJustNeedVerify: Boolean = false,
    ): NavDirections = ActionToVerify(inputPhoneOrEmail, verifyType, countDownTime,
        isChangeData, isFromSetting, isJustNeedVerify)

    /**
     * Forwards qr, which may be null, straight through to HomeDirections.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * Arguments are passed by position, so the order here must match the HomeDirections parameter
     * order. Swapping two same-typed parameters, such as title and slug, would still compile but
     * would send each value under the other's name.
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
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
     * tabTopic defaults to false before being passed on.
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

    /**
     * groupId defaults to 0 and slug defaults to null. Both are forwarded as given, with no check
     * here on which one identifies the group.
     */
    fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        HomeDirections.actionToGroupDetail(groupId, slug)

    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        HomeDirections.actionAddTalk(topic, talk)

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

    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referal has no default and cannot be null, so every caller must supply it. Because it is the
     * last parameter, the other three can still fall back to their defaults.
     */
    fun actionToReview(
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
      referal: String,
    ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

    /**
     * referal is required but sits between two defaulted parameters. To leave id at 0, a caller
     * has to name referal, as in actionToProductDetail(referal = "x").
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
     * All ten parameters are forwarded positionally. Five of them are nullable Strings in a row,
     * so a wrong order here would go unnoticed by the compiler.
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

    fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false,
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * referal (required, non-null) and referral (optional, nullable) are two separate parameters
     * and are passed on in that order. sequenceCategories is forwarded as the same array
     * reference, not a copy made here.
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
    ): NavDirections = HomeDirections.actionToProducts(type, hasShade, selection,
        parentCategoryId, subCategoryId, categoryId, inMarket, editorChoice, page, limit,
        sort, brands, shades, title, referal, referral, sequenceCategories, beautyId,
        ratings, skinConcernIds, skinTypeIds)

    fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

    fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
        HomeDirections.actionToProfile(userId, userName)

    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    /**
     * The only parameter is required, so this action always carries a non-null referal.
     */
    fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)

    /**
     * id and link default to null, while referal must be given. This is the same pattern as
     * actionToProductDetail.
     */
    fun actionVideoDetail(
      id: String? = null,
      link: String? = null,
      referal: String,
    ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

    fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
        HomeDirections.actionToBeautyPoint(totalpoint, level)

    /**
     * None of the five parameters has a default, so every call must supply all of them. The last
     * one is spelled positiion and has to be named that way in named-argument calls.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow,
        countFollowers, positiion)

    /**
     * Both userId and userName are required and non-null, unlike actionToProfile, where both have
     * defaults.
     */
    fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false,
    ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage,
        visiblePostItems, position, userId, userName, followState)

    fun actionToPostDetail(url: String? = null): NavDirections =
        HomeDirections.actionToPostDetail(url)

    /**
     * The fourteen parameters go through positionally. Seven of them in a row, sort through
     * skinTone, are nullable Strings, so their order must track HomeDirections exactly.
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
    ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection,
        productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone,
        title, subTitle)

    fun actionToFilterItem(
      type: String? = null,
      primaryId: Int = 0,
      selected: String? = null,
    ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

    /**
     * discover defaults to false. products stays a single nullable String and is passed on without
     * being parsed here.
     */
    fun actionDialogProduct(
      products: String? = null,
      userId: Int = 0,
      userName: String? = null,
      discover: Boolean = false,
    ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)

    fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

    fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

    /**
     * The brand and shade filters are named brandIds and shadeIds here, while actionToProducts
     * calls them brands and shades. Callers moving values between the two must match them up by
     * meaning, because the names differ.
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
    ): NavDirections = HomeDirections.actionToFilter(type, hasShade, categoryName,
        categoryId, editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds,
        brandIds, shadeIds)

    /**
     * Unlike most product actions above, referral here is optional and nullable, and no required
     * referal parameter exists.
     */
    fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0,
    ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
  }
}
