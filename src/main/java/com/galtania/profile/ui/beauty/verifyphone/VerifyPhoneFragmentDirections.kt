/*
 * Builds navigation actions (NavDirections) for the verify-phone screen. actionToVerify is the
 * only factory that makes its own action: it wraps its arguments in the private ActionToVerify,
 * whose arguments getter copies each field into a fresh Bundle under fixed keys. Every other
 * factory passes its parameters, in the same order, to the function of the same name on
 * HomeDirections and returns that result. Because every parameter is passed explicitly, the
 * defaults declared in this file decide what the destination receives when a caller leaves an
 * argument out. No state is shared between calls, and each call returns a newly built object.
 */
package com.galtania.profile.ui.beauty.verifyphone

import android.os.Bundle

import androidx.navigation.NavDirections

import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.fdcore.HomeDirections
import com.galtania.fdcore.R

/**
 * The private constructor means instances are never created. Callers use only the companion
 * functions, for example VerifyPhoneFragmentDirections.actionToVerify(...).
 */
class VerifyPhoneFragmentDirections private constructor() {
  companion object {
    /**
     * Only verifyType and countDownTime are required. For example, actionToVerify(1, 60000L)
     * yields an ActionToVerify whose bundle holds verifyType 1, countDownTime 60000,
     * inputPhoneOrEmail as an empty string, and isChangeData, isFromSetting and isJustNeedVerify
     * all false. ActionToVerify is a data class, so two calls with equal arguments return actions
     * that compare equal.
     */
    fun actionToVerify(
      verifyType: Int,
      countDownTime: Long,
      inputPhoneOrEmail: String = "",
      isChangeData: Boolean = false,
      isFromSetting: Boolean = false,
      isJustNeedVerify: Boolean = false
    ): NavDirections = ActionToVerify(
        verifyType, countDownTime, inputPhoneOrEmail, isChangeData, isFromSetting,
        isJustNeedVerify)

    /**
     * The qr argument, which is null when omitted, is passed on explicitly. Any default declared
     * on the HomeDirections side therefore never applies to calls made through here.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * When called with no arguments, this passes editorialId 0 and null for title, slug, tag and
     * referral.
     */
    fun actionToEditorialList(
      editorialId: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToEditorialList(editorialId, title, slug, tag, referral)

    fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * Unlike most referral parameters in this file, referral here is non-null and has no default,
     * so callers must supply it. tabTopic defaults to false.
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * All six parameters default to zero or null, so actionToTopicDetail() with no arguments is
     * valid and sends topicId 0 and detailType 0.
     */
    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType,
        topic, referral)

    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null
    ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

    /**
     * This has the same parameter list and defaults as actionToTopicDetail and actionUpdateTopic.
     * The three differ only in which HomeDirections function they call, so the resulting action id
     * comes from that function.
     */
    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

    /**
     * Every parameter defaults to null or 0, so a caller that passes only topic sends talkId, type
     * and parentId as 0.
     */
    fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true, while most boolean parameters in this file default to false.
     * Omitting it therefore passes true on to HomeDirections.actionToHashtagList.
     */
    fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0
    ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    /**
     * This shares its parameter list and defaults with actionToHashtagList, including isFromBrand
     * defaulting to true, but builds its action through HomeDirections.actionToFeedDiscover.
     */
    fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0
    ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    fun actionToComment(
      commentId: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = HomeDirections.actionToComment(commentId, ownerId, type, targetUsername)

    /**
     * referral is required and non-null. userName is nullable, and reviewId and productId default
     * to 0.
     */
    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * Only referral is required. When a caller gives neither productId nor slug, the call sends
     * productId 0 with slug null.
     */
    fun actionToProductDetail(
      referral: String,
      productId: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0
    ): NavDirections = HomeDirections.actionToProductDetail(referral, productId, slug,
        isFromFemaleDailyStudio, prioritizedReviewerId)

    fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

    fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
        HomeDirections.actionTryReviewDetail(data, referral)

    fun actionTryReview(referral: String): NavDirections = HomeDirections.actionTryReview(referral)

    fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)

    fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null
    ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(type: String? = null): NavDirections =
        HomeDirections.actionToEditorChoices(type)

    fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    /**
     * All five parameters are required and none is nullable, so callers must supply both counts
     * and the position value every time.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers,
        positiion)

    fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * Seven parameters are forwarded in the order the HomeDirections function declares them.
     * notLastPage and followState default to false.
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

    fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

    fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    fun actionToBeautyLevelOnboarding(): NavDirections =
        HomeDirections.actionToBeautyLevelOnboarding()

    fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

    fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

    /**
     * slug and referral are both required non-null strings. Only prioritizedReviewerId has a
     * default, which is 0.
     */
    fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0
    ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

    fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

    fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType defaults to the text "product" rather than null, so omitting it still passes
     * that value to HomeDirections.actionBrandFilterV2.
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
        NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is the only required parameter. The ticket, event information and helpdesk objects
     * default to null, and eventId defaults to 0.
     */
    fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation,
        help, eventId, referral)

    fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required and non-null. type and referral default to null, and isTopBrand
     * defaults to false.
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status is a nullable TicketStatus that defaults to null. eventId, referral and code follow
     * the same default pattern as actionToEventList.
     */
    fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required. The ReviewV2 object and variantType are optional and default to null.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }

  /**
   * Holds the six values for the verify action. Being a data class gives it equals and hashCode
   * over all six fields. Its defaults match those of actionToVerify, but that factory always
   * passes every field, so these defaults apply only if the class is constructed directly.
   */
  private data class ActionToVerify(
    val verifyType: Int,
    val countDownTime: Long,
    val inputPhoneOrEmail: String = "",
    val isChangeData: Boolean = false,
    val isFromSetting: Boolean = false,
    val isJustNeedVerify: Boolean = false
  ) : NavDirections {
    /**
     * The id comes from com.galtania.fdcore.R, not this package's R. The action has to exist under
     * that id in the graph used for navigation.
     */
    override val actionId: Int = R.id.actionToVerify

    /**
     * A custom getter builds a new Bundle on each read. Changing the returned bundle therefore
     * does not affect later reads, and the bundle always reflects the current field values, which
     * never change because they are vals.
     */
    override val arguments: Bundle
      get() {
        // Each key below must match the argument name the destination reads. Because Bundle is
        // keyed by name, the order of the put calls does not matter.
        val result = Bundle()
        // This is always written, even when it is the default empty string, so the destination
        // finds the key present with that value rather than missing.
        result.putString("inputPhoneOrEmail", this.inputPhoneOrEmail)
        result.putInt("verifyType", this.verifyType)
        // The value is stored as a Long, so the receiver must read it with getLong. Reading it
        // with getInt would return the default instead of this value.
        result.putLong("countDownTime", this.countDownTime)
        result.putBoolean("isChangeData", this.isChangeData)
        result.putBoolean("isFromSetting", this.isFromSetting)
        // All three flags are always written, so a destination reading them sees false, not an
        // absent key, when the caller relied on the defaults.
        result.putBoolean("isJustNeedVerify", this.isJustNeedVerify)
        return result
      }
  }
}
