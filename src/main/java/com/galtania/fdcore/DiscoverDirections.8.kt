package com.galtania.fdcore

import androidx.navigation.ActionOnlyNavDirections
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
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic

/**
 * The private constructor leaves the companion factories as the only entry point. Each factory
 * returns NavDirections, so callers never depend on the concrete action classes.
 */
class DiscoverDirections private constructor() {
  public companion object {
    /**
     * Any Int argument that is left out arrives as 0, and any object argument arrives as null. A
     * destination cannot tell an omitted value from an explicit 0 or null.
     */
    public fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ): NavDirections = ActionAddTalk(topic, talkId, talk, type, parentId)

    public fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ): NavDirections = ActionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true here and in actionToFeedDiscover. Every other Boolean argument
     * in this class defaults to false, so callers outside a brand flow must pass false explicitly.
     */
    public fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = ActionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    /**
     * This has the same parameter list and defaults as actionToHashtagList, but it builds a
     * different action. Swapping the two still compiles and navigates to the other destination.
     */
    public fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = ActionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0):
        NavDirections = ActionToSearchHashtag(listhashtag, position)

    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = ActionToComment(id, ownerId, type, targetUsername)

    /**
     * Here referral is non-null and has no default. In actionTryReviewDetail, actionToProfile and
     * the event actions, referral is nullable instead, so the same value cannot be assumed present
     * everywhere.
     */
    public fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ): NavDirections = ActionToReview(referral, userName, reviewId, productId)

    public fun actionToProductDetail(
      referral: String,
      productId: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0,
    ): NavDirections = ActionToProductDetail(referral, productId, slug,
        isFromFemaleDailyStudio, prioritizedReviewerId)

    public fun actionAwards(referral: String): NavDirections = ActionAwards(referral)

    /**
     * Actions without arguments are wrapped in ActionOnlyNavDirections. They carry only the action
     * id, so no argument values reach the destination.
     */
    public fun actionIntroAddProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionIntroAddProduct)

    public fun actionRulesAddProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionRulesAddProduct)

    public fun actionAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionAddProduct)

    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        ActionToWeb(title, urlTarget)

    public fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null):
        NavDirections = ActionTryReviewDetail(data, referral)

    public fun actionTryReview(referral: String): NavDirections = ActionTryReview(referral)

    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        ActionEditPersonalInfo(data)

    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections
        = ActionSummaryInfo(campaignId, campaignName)

    public fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null,
    ): NavDirections = ActionToVariants(referral, type, isSearch, category, brand)

    public fun actionToProductMatches(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToProductMatches)

    public fun actionToEditorChoices(type: String? = null): NavDirections =
        ActionToEditorChoices(type)

    public fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

    public fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null,
    ): NavDirections = ActionToProfile(userId, userName, referral)

    public fun actionToNotification(): NavDirections = ActionOnlyNavDirections(R.id.actionToNotification)

    /**
     * The default for tag is the four-character string "null", not a null reference. A destination
     * reached without a tag argument therefore receives that text, and a null check alone will not
     * detect the omission.
     */
    public fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
        ActionVideos(referral, tag)

    /**
     * All five arguments are required, including the one spelled positiion. Renaming that
     * parameter would break callers that pass it by name.
     */
    public fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections = ActionToFollow(userId, userName, countFollow, countFollowers, positiion)

    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        ActionToWishlist(userId, userName)

    public fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false,
    ): NavDirections = ActionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId,
        userName, followState)

    public fun actionToPostDetail(postId: Int): NavDirections = ActionToPostDetail(postId)

    public fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        ActionDialogProduct(userId, discover)

    public fun actionToBeautyLevelOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToBeautyLevelOnboarding)

    public fun actionToBeautyLevelUser(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToBeautyLevelUser)

    public fun actionEditFullname(data: User? = null): NavDirections = ActionEditFullname(data)

    public fun actionToSearchDefault(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSearchDefault)

    /**
     * slug and referral must both be supplied. prioritizedReviewerId falls back to 0, the same as
     * in actionToProductDetail.
     */
    public fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0,
    ): NavDirections = ActionToTreatmentDetail(slug, referral, prioritizedReviewerId)

    public fun actionToEditProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditProfile)

    /**
     * type defaults to an empty string rather than null, so the destination always receives a
     * non-null value.
     */
    public fun actionToDeletionDetail(type: String = ""): NavDirections =
        ActionToDeletionDetail(type)

    public fun actionToVoucherPOS(): NavDirections = ActionOnlyNavDirections(R.id.actionToVoucherPOS)

    public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        ActionToDetailVoucherPOS(promotionPOS)

    public fun actionBrandFilterV2(): NavDirections =
        ActionOnlyNavDirections(R.id.actionBrandFilterV2)

    public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        ActionToFilterItemV2(primaryId, selected)

    public fun actionToListAddress(idAddress: Int = 0): NavDirections = ActionToListAddress(idAddress)

    public fun actionToFilter(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilter)

    public fun actionToIntroVote(categoryId: String, categoryName: String, referral: String):
        NavDirections = ActionToIntroVote(categoryId, categoryName, referral)

    public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        ActionToCategoryDetail(awardId, referral)

    public fun actionToSearchAllVariant(referral: String): NavDirections =
        ActionToSearchAllVariant(referral)

    /**
     * eventName is the only required argument. The ticket, event and helpdesk objects may all be
     * null, and eventId falls back to 0.
     */
    public fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null,
    ): NavDirections = ActionToTicketDetail(eventName, ticket, eventInformation, help, eventId,
        referral)

    public fun actionToPointFragment(pointUrl: String): NavDirections =
        ActionToPointFragment(pointUrl)

    /**
     * brandSlug is required, while type and referral may be null. isTopBrand is false unless it is
     * passed.
     */
    public fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ): NavDirections = ActionToBrandDetail(brandSlug, type, referral, isTopBrand)

    public fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = ActionToEventDetail(status, eventId, referral, code)

    public fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = ActionToEventList(eventId, referral, code)

    public fun actionToHistoryEvent(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToHistoryEvent)

    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = ActionToShareReview(referral, review, variantType)
  }
}
