/*
 * Supplies NavDirections for the variants screen by forwarding every function to the
 * HomeDirections function of the same name, with the same arguments in the same order. The class
 * cannot be instantiated, so callers reach these functions only through the companion object.
 * Nothing here holds state or caches a result. Each call returns whatever HomeDirections builds
 * for it. Because every argument is passed on explicitly, the parameter defaults declared in this
 * file, not any defaults in HomeDirections, decide what an omitted argument becomes.
 */
package com.galtania.main.ui.product.product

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
 * These suppressions only silence warnings about functions no caller uses and about the explicit
 * public modifiers; removing them changes no behavior.
 */
@Suppress("unused", "RedundantVisibilityModifier")
public class VariantsFragmentDirections private constructor() {
  /**
   * Each function is stateless and returns a fresh NavDirections from HomeDirections, so repeated
   * calls with equal arguments do not share a result object here.
   */
  public companion object {
    /**
     * Omitting qr forwards null; whether the destination accepts a null Qr is decided by
     * HomeDirections, not here.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * Omitted arguments take the defaults written here. For example, actionToEditorialList()
     * forwards id 0 and null for title, slug, tag and referral. Changing a default here affects
     * only callers of this class.
     */
    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    /**
     * Omitting idAddress forwards 0 rather than null, because the parameter is a non-null Int.
     */
    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    public fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    public fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    public fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    public fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default, so it must be supplied; tabTopic becomes false when omitted.
     */
    public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * actionToTopicDetail, actionCreateTopic and actionUpdateTopic take the same six parameters in
     * the same order. topicId and detailType are both Int, so swapping them in a positional call
     * still compiles.
     */
    public fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType,
        topic, referral)

    public fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * referral comes first and is required here. In the topic functions above, referral is last
     * and nullable, so positional calls cannot be copied between the two kinds.
     */
    public fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null,
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * groupId is forwarded alongside group unchanged; nothing here checks that the two agree.
     */
    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    public fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null,
    ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

    public fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType,
        topic, referral)

    public fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

    /**
     * talkId, type and parentId are all Int defaulting to 0, so a positional mix-up among them
     * compiles without error.
     */
    public fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    /**
     * The third parameter is named nameBrand here, while the hashtag list and feed functions call
     * it brandName. Named-argument callers must use each function's own spelling.
     */
    public fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true, unlike most Boolean parameters in this class, which default to
     * false. Omitting it therefore sends true.
     */
    public fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    /**
     * Same parameter list and defaults as actionToHashtagList; only the HomeDirections target
     * differs.
     */
    public fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    /**
     * The lowercase name listhashtag is the key for named-argument calls and must be written
     * exactly as declared.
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
     * referral is required; reviewId and productId default to 0 when omitted.
     */
    public fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * When omitted, prioritizedReviewerId is forwarded as 0 and isFromFemaleDailyStudio as false.
     */
    public fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0,
    ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug,
        isFromFemaleDailyStudio, prioritizedReviewerId)

    public fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

    public fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    public fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    public fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    /**
     * Both arguments may be null; a TryReview object is handed over as is.
     */
    public fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
        HomeDirections.actionTryReviewDetail(data, referral)

    public fun actionTryReview(referral: String): NavDirections =
        HomeDirections.actionTryReview(referral)

    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)

    public fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * referral is required. Omitting category and brand forwards null for both, and isSearch
     * defaults to false.
     */
    public fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null,
    ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    public fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    public fun actionToEditorChoices(type: String? = null): NavDirections =
        HomeDirections.actionToEditorChoices(type)

    public fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    /**
     * Every argument is optional. A bare call forwards userId 0 with null userName and referral.
     */
    public fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    public fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    public fun actionVideos(referral: String, tag: String? = null): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    /**
     * None of the five parameters has a default, so all must be given. The misspelled positiion is
     * the named-argument key as it stands.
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
     * Both userId and userName are required non-null values with no defaults.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * Example: actionToFeedProfile(userId = 5) forwards nextId 0, notLastPage false,
     * visiblePostItems null, position 0, userId 5, userName null and followState false.
     */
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

    /**
     * postId is required; there is no default to fall back on.
     */
    public fun actionToPostDetail(postId: Int): NavDirections =
        HomeDirections.actionToPostDetail(postId)

    public fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    public fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    public fun actionToBeautyLevelOnboarding(): NavDirections =
        HomeDirections.actionToBeautyLevelOnboarding()

    public fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

    public fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

    /**
     * slug and referral are both required Strings in that order, so swapping them positionally
     * compiles and silently sends the wrong values.
     */
    public fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0,
    ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral,
        prioritizedReviewerId)

    public fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    /**
     * type is a non-null String with a default, unlike most String parameters here, which are
     * nullable with null defaults.
     */
    public fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    public fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

    public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * Omitting variantType forwards "product"; brands stays null unless supplied.
     */
    public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
        NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

    /**
     * Omitting primaryId forwards 0, and selected stays null unless given.
     */
    public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    public fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * All three parameters are required Strings, so argument order alone keeps categoryId,
     * categoryName and referral apart in positional calls.
     */
    public fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String,
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    /**
     * awardId is a String here, not an Int, so numeric ids must be converted by the caller.
     */
    public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    public fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is the only required parameter. The ticket, event information and helpdesk objects
     * may each be null, and eventId defaults to 0.
     */
    public fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help,
        eventId, referral)

    public fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required. type and referral are nullable, and isTopBrand defaults to false.
     */
    public fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status is a nullable TicketStatus. Omitting all arguments forwards null, 0, null and null.
     */
    public fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * Same eventId, referral and code defaults as actionToEventDetail, but without a status
     * parameter.
     */
    public fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    public fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required and comes first. review and variantType are forwarded as null when
     * omitted.
     */
    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
