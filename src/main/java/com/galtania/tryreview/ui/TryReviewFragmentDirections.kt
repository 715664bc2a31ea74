/*
 * Builds navigation actions for the try-review screen by forwarding each call to the matching
 * factory in HomeDirections, with the same name and the same argument order. Each function only
 * fills in Kotlin default values where the caller leaves arguments out, then returns the
 * NavDirections that HomeDirections produces. The functions share no state and can be called in
 * any order. The result is meant for androidx.navigation, for example a NavController.navigate
 * call. Changing a default here changes it only for callers that go through this class, not for
 * direct HomeDirections callers.
 */
package com.galtania.tryreview.ui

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

/**
 * The private constructor blocks instances, so callers reach every action through the companion,
 * as TryReviewFragmentDirections.actionToQRPage().
 */
class TryReviewFragmentDirections private constructor() {
  /**
   * Every member is a pure pass-through. If a destination gains or loses an argument, the matching
   * HomeDirections signature and this wrapper must change together, or this file stops compiling.
   */
  companion object {
    fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * With no arguments, this forwards id 0 and four nulls. How HomeDirections treats 0 against a
     * real id is decided there, not here.
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default, so callers must always supply it. tabTopic is false unless the
     * caller sets it.
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false,
        ): NavDirections = HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * actionCreateTopic and actionUpdateTopic below take the same six parameters, with the same
     * defaults and in the same order. Only the HomeDirections action they forward to differs.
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

    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null):
        NavDirections = HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * Unlike most functions here, referral comes first and is required, while groupId and slug may
     * be left as 0 and null.
     */
    fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? =
        null): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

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
     * A call such as actionCreateTopic(topic = t) forwards (0, null, null, 0, t, null) to
     * HomeDirections.actionCreateTopic.
     */
    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType,
        topic, referral)

    /**
     * Same parameter list and defaults as actionCreateTopic, but forwarded to
     * HomeDirections.actionUpdateTopic.
     */
    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType,
        topic, referral)

    /**
     * The three Int arguments default to 0. Named arguments are safer here, because talkId, type
     * and parentId are easy to swap by position.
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
     * isFromBrand defaults to true, not false. A plain actionToHashtagList(hashtag = "x")
     * therefore forwards (0, "x", null, null, true, 0).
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
     * Same parameters and defaults as actionToHashtagList, including isFromBrand = true, but
     * forwarded to HomeDirections.actionToFeedDiscover.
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
     * Only referral is required. The user name and both ids fall back to null and 0.
     */
    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * isFromFemaleDailyStudio defaults to false and prioritizedReviewerId to 0.
     * actionToTreatmentDetail uses the same 0 default for its prioritizedReviewerId.
     */
    fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0
    ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug,
        isFromFemaleDailyStudio, prioritizedReviewerId)

    fun actionAwards(referral: String): NavDirections =
        HomeDirections.actionAwards(referral)

    fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    fun actionToWeb(title: String? = null, urlTarget: String? = null):
        NavDirections = HomeDirections.actionToWeb(title, urlTarget)

    /**
     * Both arguments are nullable with null defaults, so actionTryReviewDetail() forwards (null,
     * null).
     */
    fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null):
        NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

    fun actionTryReview(referral: String): NavDirections =
        HomeDirections.actionTryReview(referral)

    fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections
        = HomeDirections.actionSummaryInfo(campaignId, campaignName)

    fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * referral is required. type, category and brand default to null, and isSearch defaults to
     * false.
     */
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

    /**
     * The tag default is the four-character string "null", not a Kotlin null, so actionVideos("x")
     * forwards ("x", "null").
     */
    fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    /**
     * Every parameter is required, so each call must pass all five values. The parameter name
     * positiion is forwarded unchanged as the fifth argument.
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
     * With all defaults this forwards (0, false, null, 0, 0, null, false). Two Boolean parameters
     * and three Int parameters share this list, so named arguments help avoid mixing them up.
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
     * slug and referral are required. prioritizedReviewerId falls back to 0 as in
     * actionToProductDetail.
     */
    fun actionToTreatmentDetail(slug: String, referral: String, prioritizedReviewerId: Int = 0):
        NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral,
        prioritizedReviewerId)
    
    fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

    fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType defaults to the string "product", so actionBrandFilterV2() forwards ("product",
     * null).
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections
        = HomeDirections.actionBrandFilterV2(variantType, brands)

    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()
    
    /**
     * All three arguments are required Strings. categoryId is a String here, while many other ids
     * in this file are Int.
     */
    fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String,
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)
    
    fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)
    
    fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)
    
    /**
     * eventName is required, while the ticket, event and helpdesk models are optional. eventId
     * defaults to 0 and referral to null.
     */
    fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket,
        eventInformation, help, eventId, referral)
    
    fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)
    
    /**
     * brandSlug is required. isTopBrand stays false unless the caller sets it.
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral,
        isTopBrand)

    /**
     * Every argument is optional, so actionToEventDetail() forwards (null, 0, null, null).
     * actionToEventList below has the same trailing eventId, referral and code parameters without
     * status.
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
     * referral is required. The review and variantType default to null and are forwarded in that
     * order.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
