/*
 * Provides factory functions that each return a NavDirections value describing one navigation
 * action with its arguments. The private constructor means the class is never instantiated, so
 * callers use the companion functions only. Two actions are built here. One carries only an action
 * id. The other, ActionToVerify, packs six values into a Bundle under fixed keys. Every other
 * function forwards to HomeDirections, which supplies the action id and Bundle for those actions.
 */
package com.galtania.beauty.verifyphone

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
 * Silences unused-member warnings for the whole class, so a factory with no caller compiles
 * quietly; deleting such a function leaves the HomeDirections function it forwards to in place.
 */
@Suppress("UNUSED")
class VerifyPhoneFragmentDirections private constructor() {
  /**
   * Private, so actionToVerify below is the only way to build one. As a data class, two instances
   * with equal fields compare equal and hash alike. The three Boolean flags default to false, the
   * same defaults the companion factory uses.
   */
  private data class ActionToVerify(
    val inputPhoneOrEmail: String,
    val verifyType: Int,
    val countDownTime: Long,
    val isChangeData: Boolean = false,
    val isFromSetting: Boolean = false,
    val isJustNeedVerify: Boolean = false
  ) : NavDirections {
    /**
     * Returns the same resource id for every instance whatever the field values; only the Bundle
     * built below differs between instances.
     */
    override fun getActionId(): Int = R.id.actionToVerify

    /**
     * Builds a fresh Bundle on each call and writes all six values, so the flags are present even
     * when false. For example, actionToVerify("x", 1, 60000L) yields inputPhoneOrEmail "x",
     * verifyType 1, countDownTime 60000 and three false flags.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Keys are string literals, separate from the property names. Renaming a property leaves its
      // key unchanged, while changing a key breaks any reader of the old name. Each value goes in
      // through the typed put call for its Kotlin type, so a reader must use the matching String,
      // Int, Long or Boolean getter.
      result.putString("inputPhoneOrEmail", this.inputPhoneOrEmail)
      result.putInt("verifyType", this.verifyType)
      result.putLong("countDownTime", this.countDownTime)
      result.putBoolean("isChangeData", this.isChangeData)
      result.putBoolean("isFromSetting", this.isFromSetting)
      result.putBoolean("isJustNeedVerify", this.isJustNeedVerify)
      return result
    }
  }

  companion object {
    /**
     * Carries no arguments: ActionOnlyNavDirections supplies just the action id with an empty
     * argument set.
     */
    fun actionToVerifyPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToVerifyPersonalInfo)

    /**
     * The leading three values are required and the flags optional, so actionToVerify(input, type,
     * time) sends all three flags as false.
     */
    fun actionToVerify(
      inputPhoneOrEmail: String,
      verifyType: Int,
      countDownTime: Long,
      isChangeData: Boolean = false,
      isFromSetting: Boolean = false,
      isJustNeedVerify: Boolean = false
    ): NavDirections = ActionToVerify(inputPhoneOrEmail, verifyType, countDownTime, isChangeData,
        isFromSetting, isJustNeedVerify)

    /**
     * From here to the end, each function passes its parameters unchanged and in the same order to
     * the same-named HomeDirections function, adding no logic of its own.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * Kotlin evaluates these defaults here, not in HomeDirections. A call that omits id sends 0
     * explicitly, so changing a default on the HomeDirections side does not reach callers of this
     * function.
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
     * With no argument tabTopic is false, and that false is forwarded as an explicit value.
     */
    fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(tabTopic)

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

    fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        HomeDirections.actionToGroupDetail(groupId, slug)

    /**
     * All three are optional; with no arguments the forwarded values are two nulls and a groupId
     * of 0.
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

    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referal has no default and follows defaulted parameters, so a caller skipping the others
     * must name it, as in actionToReview(referal = "x").
     */
    fun actionToReview(
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
      referal: String
    ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)

    /**
     * Same layout as actionToReview: the required referal sits between optional ones, so named
     * arguments are needed to leave id or slug at their defaults.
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

    fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * Forwards twenty-one parameters by position, including both the required referal and the
     * nullable referral. Several Int parameters sit side by side (inMarket, editorChoice, page,
     * limit). A swap in either list would still compile and send a value under the wrong argument,
     * so both lists must keep the same order.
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
     * Its only parameter is required, so unlike most factories here this one cannot be called with
     * no arguments.
     */
    fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)

    fun actionVideoDetail(
      id: String? = null,
      link: String? = null,
      referal: String
    ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)

    fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
        HomeDirections.actionToBeautyPoint(totalpoint, level)

    /**
     * All five parameters are required with no defaults. countFollow and countFollowers are
     * adjacent Ints, so passing them in the wrong order compiles silently.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers,
        positiion)

    /**
     * Both values are required, so callers must always supply a user id and a non-null name.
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
      followState: Boolean = false
    ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems,
        position, userId, userName, followState)

    fun actionToPostDetail(url: String? = null): NavDirections =
        HomeDirections.actionToPostDetail(url)

    /**
     * Forwards fourteen parameters by position. Seven nullable String filters sit next to each
     * other, so a reordered argument would compile and arrive under the wrong name.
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
     * Shares many names with actionToProducts but takes brandIds and shadeIds rather than brands
     * and shades. Values pass straight through with no conversion between the two forms.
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
     * Takes the nullable referral spelling and no required referal, so it can be called with no
     * arguments at all.
     */
    fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0
    ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
  }
}
