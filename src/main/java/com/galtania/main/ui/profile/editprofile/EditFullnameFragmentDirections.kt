/*
 * Offers navigation actions for the full-name editing screen. Each action builds an androidx
 * NavDirections by passing its arguments, unchanged and in the same order, to the function of the
 * same name on HomeDirections. The class keeps no state and cannot be instantiated, so callers use
 * only the companion functions. Defaults declared here are filled in before the call, so
 * HomeDirections always receives every argument explicitly and its own defaults, if any, never
 * apply on this path.
 */
package com.galtania.main.ui.profile.editprofile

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
 * The private constructor leaves the companion object as the only entry point, and there is no
 * instance state for any action to read or change.
 */
class EditFullnameFragmentDirections private constructor() {
  /**
   * Each function only passes its arguments on and adds no checks, so a null or zero argument
   * reaches HomeDirections as given. Changing a default in one signature changes only what this
   * screen sends.
   */
  companion object {
    /**
     * Calling actionToQRPage() with no argument forwards a null Qr.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * With every argument left out, this forwards id 0 and null for title, slug, tag and referral,
     * in that positional order.
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    fun actionToListAddress(idAddress: Int = 0): NavDirections = HomeDirections.actionToListAddress(idAddress)

    fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default and is non-nullable, so the compiler makes every caller supply it.
     * tabTopic is false unless set.
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * actionToTopicDetail, actionCreateTopic and actionUpdateTopic take the same six parameters
     * with the same defaults but forward to different HomeDirections functions, so only the
     * function name picks the destination.
     */
    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * Here referral comes first and is required, while groupId and slug are optional. For example,
     * actionToGroupDetail("x") forwards ("x", 0, null).
     */
    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * actionAddTopic and actionFormAddTopic differ in their later parameters: the former passes a
     * numeric groupId, the latter an isEdit flag and a titleTopic string.
     */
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

    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    /**
     * type and parentId both default to 0, so leaving them out still sends zeros.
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
     * isFromBrand defaults to true, both here and in actionToFeedDiscover, so leaving it out sends
     * true. Every other Boolean parameter in this object defaults to false.
     */
    fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0
    ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

    /**
     * The parameters and defaults match actionToHashtagList exactly; the two differ only in which
     * HomeDirections function receives them.
     */
    fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0
    ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    /**
     * Every argument is optional, so actionToComment() forwards id 0, ownerId 0 and null for type
     * and targetUsername.
     */
    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * Only referral is required. prioritizedReviewerId defaults to 0, as it does in
     * actionToTreatmentDetail.
     */
    fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0
    ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)

    fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

    fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
        HomeDirections.actionTryReviewDetail(data, referral)

    fun actionTryReview(referral: String): NavDirections = HomeDirections.actionTryReview(referral)

    fun actionEditPersonalInfo(data: Profile? = null): NavDirections = HomeDirections.actionEditPersonalInfo(data)

    fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)

    fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * referral is the only required argument. category and brand are forwarded as null and
     * isSearch as false when omitted.
     */
    fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null
    ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(type: String? = null): NavDirections = HomeDirections.actionToEditorChoices(type)

    fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    /**
     * All three identifiers are optional, so actionToProfile() forwards userId 0 with a null
     * userName and referral.
     */
    fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    fun actionVideos(referral: String, tag: String? = "null"): NavDirections = HomeDirections.actionVideos(referral, tag)

    /**
     * Every parameter is required and non-nullable, so a caller must supply the user's id and
     * name, both counts and the final Int argument.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

    fun actionToWishlist(userId: Int, userName: String): NavDirections = HomeDirections.actionToWishlist(userId, userName)

    /**
     * The call wraps onto a second line but still forwards all seven arguments in declaration
     * order, ending with followState.
     */
    fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false
    ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName,
        followState)

    fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

    fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    fun actionEditFullname(data: User? = null): NavDirections = HomeDirections.actionEditFullname(data)

    fun actionToBeautyLevelOnboarding(): NavDirections = HomeDirections.actionToBeautyLevelOnboarding()

    fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

    fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

    /**
     * slug and referral are required and come before the optional prioritizedReviewerId, which is
     * forwarded as 0 when omitted.
     */
    fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0
    ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

    fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    fun actionToDeletionDetail(type: String = ""): NavDirections = HomeDirections.actionToDeletionDetail(type)

    fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

    fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType defaults to the literal "product", so omitting it sends that string. brands
     * stays null unless given.
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections =
        HomeDirections.actionBrandFilterV2(variantType, brands)

    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * All three arguments are required Strings, categoryId included.
     */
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
     * Only eventName is required. actionToTicketDetail("A") forwards ("A", null, null, null, 0,
     * null).
     */
    fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

    fun actionToPointFragment(pointUrl: String): NavDirections = HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required and non-nullable, and isTopBrand defaults to false.
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * Every argument is optional here, and the nullable TicketStatus is forwarded first, ahead of
     * eventId.
     */
    fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null): NavDirections =
        HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required, while the ReviewV2 and variantType default to null.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2?= null,
      variantType: String? = null
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
