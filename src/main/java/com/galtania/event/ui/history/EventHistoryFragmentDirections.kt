/*
 * Builds navigation actions for the event history screen by handing every call straight to the
 * function of the same name on HomeDirections. Each function passes its arguments along unchanged
 * and in the same order, and returns the NavDirections it gets back. The only thing this class
 * adds is the default values declared on its parameters. Those defaults are filled in here before
 * the call is forwarded, so an argument the caller leaves out arrives downstream as the value
 * written in this file. There is no shared state and no required call order, so callers can use
 * any function on its own.
 */
package com.galtania.event.ui.history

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
 * The private constructor means no instance can be created. Every function is reached through the
 * companion, for example EventHistoryFragmentDirections.actionToSetting().
 */
class EventHistoryFragmentDirections private constructor() {
  companion object {
    /**
     * qr defaults to null, so calling actionToQRPage() with no argument forwards null.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * Four String? parameters sit next to each other. A positional call that swaps title, slug,
     * tag or referral still compiles, so named arguments are the only thing that keeps them apart.
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    /**
     * When idAddress is left out, 0 is forwarded.
     */
    fun actionToListAddress(idAddress: Int = 0): NavDirections =
      HomeDirections.actionToListAddress(idAddress)

    /**
     * This function and the ones up to actionToSetting take no arguments and forward the call with
     * nothing to fill in.
     */
    fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default and must always be given. tabTopic falls back to false, so
     * actionRecentActivity("x") forwards ("x", false).
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
      HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * This function has the same six parameters and defaults as actionCreateTopic and
     * actionUpdateTopic. The three differ only in which HomeDirections function receives the
     * arguments.
     */
    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections =
      HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

    /**
     * Both parameters are nullable and default to null, so actionToTalkDetail() forwards (null,
     * null).
     */
    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
      HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * referral comes first and is required. groupId defaults to 0 and slug to null.
     */
    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null,
    ): NavDirections =
      HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * The Topic and Group objects are forwarded as given, together with groupId, which defaults to
     * 0.
     */
    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    /**
     * isEdit defaults to false. A call that gives only titleTopic forwards (null, null, false,
     * titleTopic).
     */
    fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null,
    ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections =
      HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections =
      HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    /**
     * talkId, type and parentId are all Int defaulting to 0, placed between two object parameters.
     * Positional calls must follow this exact order.
     */
    fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    /**
     * All three parameters default to null and are forwarded in the order hashtag, brandSlug,
     * nameBrand.
     */
    fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * Among the defaults here, only isFromBrand is true. For example, actionToHashtagList(hashtag
     * = "a") forwards (0, "a", null, null, true, 0).
     */
    fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections =
      HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    /**
     * This function has the same parameter list and defaults as actionToHashtagList but forwards
     * to a different HomeDirections function.
     */
    fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections =
      HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    /**
     * The parameter is spelled listhashtag, so named calls must use that exact spelling.
     */
    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
      HomeDirections.actionToSearchHashtag(listhashtag, position)

    /**
     * id and ownerId are both Int defaulting to 0, so swapping them in a positional call compiles
     * without error.
     */
    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referral is required. userName defaults to null, and reviewId and productId default to 0.
     */
    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * Only referral is required. isFromFemaleDailyStudio defaults to false and
     * prioritizedReviewerId to 0.
     */
    fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0,
    ): NavDirections =
      HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio,
        prioritizedReviewerId)

    fun actionAwards(referral: String): NavDirections =
      HomeDirections.actionAwards(referral)

    fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    /**
     * title and urlTarget both default to null and are forwarded as given.
     */
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
      HomeDirections.actionToWeb(title, urlTarget)

    /**
     * A TryReview object is forwarded as given, with referral defaulting to null.
     */
    fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
      HomeDirections.actionTryReviewDetail(data, referral)

    fun actionTryReview(referral: String): NavDirections =
      HomeDirections.actionTryReview(referral)

    fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
      HomeDirections.actionEditPersonalInfo(data)

    /**
     * campaignId defaults to 0 and campaignName to null.
     */
    fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
      HomeDirections.actionSummaryInfo(campaignId, campaignName)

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
      brand: BrandV2? = null,
    ): NavDirections =
      HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(type: String? = null): NavDirections =
      HomeDirections.actionToEditorChoices(type)

    fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    /**
     * All three parameters are optional, so actionToProfile() forwards (0, null, null).
     */
    fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null): NavDirections =
      HomeDirections.actionToProfile(userId, userName, referral)

    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    /**
     * referral is required, and tag defaults to null.
     */
    fun actionVideos(referral: String, tag: String? = null): NavDirections =
      HomeDirections.actionVideos(referral, tag)

    /**
     * None of the five parameters has a default. Three of them are Int counts or positions, so the
     * order matters in a positional call. Named calls must use the spelling positiion exactly as
     * written.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections =
      HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

    /**
     * Both userId and userName are required.
     */
    fun actionToWishlist(
      userId: Int,
      userName: String,
    ): NavDirections =
      HomeDirections.actionToWishlist(userId, userName)

    /**
     * The seven parameters are forwarded in the order they are declared. For example,
     * actionToFeedProfile(userId = 5) forwards (0, false, null, 0, 5, null, false).
     */
    fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false,
    ): NavDirections =
      HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId,
        userName, followState)

    /**
     * postId is required and has no default.
     */
    fun actionToPostDetail(postId: Int): NavDirections =
      HomeDirections.actionToPostDetail(postId)

    /**
     * userId defaults to 0 and discover to false.
     */
    fun actionDialogProduct(
      userId: Int = 0,
      discover: Boolean = false,
    ): NavDirections =
      HomeDirections.actionDialogProduct(userId, discover)

    /**
     * A User object is forwarded as given, defaulting to null.
     */
    fun actionEditFullname(data: User? = null): NavDirections =
      HomeDirections.actionEditFullname(data)

    fun actionToBeautyLevelOnboarding(): NavDirections =
      HomeDirections.actionToBeautyLevelOnboarding()

    fun actionToBeautyLevelUser(): NavDirections =
      HomeDirections.actionToBeautyLevelUser()

    fun actionToSearchDefault(): NavDirections =
      HomeDirections.actionToSearchDefault()

    /**
     * slug and referral are both required non-null Strings, so swapping them positionally still
     * compiles. prioritizedReviewerId defaults to 0.
     */
    fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0,
    ): NavDirections =
      HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

    fun actionToEditProfile(): NavDirections =
      HomeDirections.actionToEditProfile()

    /**
     * type is a non-null String, so leaving it out forwards the empty string rather than null.
     */
    fun actionToDeletionDetail(type: String = ""): NavDirections =
      HomeDirections.actionToDeletionDetail(type)

    fun actionToVoucherPOS(): NavDirections =
      HomeDirections.actionToVoucherPOS()

    /**
     * promotionPOS defaults to null and is forwarded as given.
     */
    fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
      HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType is non-null and defaults to "product", while brands defaults to null.
     */
    fun actionBrandFilterV2(
      variantType: String = "product",
      brands: String? = null,
    ): NavDirections =
      HomeDirections.actionBrandFilterV2(variantType, brands)

    /**
     * primaryId defaults to 0 and selected to null.
     */
    fun actionToFilterItemV2(
      primaryId: Int = 0,
      selected: String? = null,
    ): NavDirections =
      HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * All three String parameters are required, and their order has to be kept in positional
     * calls.
     */
    fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String,
    ): NavDirections =
      HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    /**
     * awardId is a String here, not an Int, and both parameters are required.
     */
    fun actionToCategoryDetail(
      awardId: String,
      referral: String,
    ): NavDirections =
      HomeDirections.actionToCategoryDetail(awardId, referral)

    fun actionToSearchAllVariant(referral: String): NavDirections =
      HomeDirections.actionToSearchAllVariant(referral)

    /**
     * Only eventName is required. eventId defaults to 0, and the three model objects and referral
     * default to null.
     */
    fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null,
    ): NavDirections =
      HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId,
        referral)

    fun actionToPointFragment(pointUrl: String): NavDirections =
      HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required. isTopBrand defaults to false, and type and referral default to null.
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ): NavDirections =
      HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status is a nullable TicketStatus that defaults to null, forwarded ahead of eventId,
     * referral and code.
     */
    fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections =
      HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * This function takes the same eventId, referral and code parameters as actionToEventDetail,
     * without status.
     */
    fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections =
      HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required. review and variantType default to null.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
