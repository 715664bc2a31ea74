/*
 * Produces the navigation requests that the beauty point screen can issue by forwarding every call
 * to the matching function on HomeDirections, with the same arguments in the same order. Nothing
 * is computed or stored here. Each method is a one-expression pass-through, and its own defaults
 * fill in any argument the caller leaves out before the call is forwarded. The class cannot be
 * constructed, so callers reach these methods only through the companion object. Each result is an
 * androidx NavDirections value, which bundles a destination action with its arguments for the
 * Navigation component's navigate call.
 */
package com.galtania.main.ui.beautypoint

import androidx.navigation.NavDirections
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.fdcore.HomeDirections
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.review.ReviewV2

/**
 * The private constructor stops instances from being created, so calls read as
 * BeautyPointFragmentDirections.actionToX(...) through the companion.
 */
class BeautyPointFragmentDirections private constructor() {
  companion object {
    /**
     * With no argument, qr is null and HomeDirections.actionToQRPage receives null; the nullable
     * type lets callers open the screen without a Qr.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * Every parameter is optional. Calling actionToEditorialList() forwards id 0 and four nulls,
     * so the receiving side gets 0 as an id and null for each text.
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    /**
     * referral has no default and is non-null, so each caller must supply it; the same holds for
     * every referral declared as String rather than String? below.
     */
    fun actionToEditorialHome(referral: String): NavDirections =
        HomeDirections.actionToEditorialHome(referral)

    fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * tabTopic defaults to false, so actionRecentActivity("x") forwards ("x", false).
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * Shares its six parameters and their defaults with actionCreateTopic and actionUpdateTopic;
     * only the HomeDirections function called differs, so keep the three lists in step if one
     * changes.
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

    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * referral comes first and is required here, while actionToTopicDetail takes referral last and
     * nullable; callers passing arguments by position must follow each method's own order.
     */
    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null,
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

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
     * Defaults give topic and talk null and talkId, type and parentId 0, so actionAddTalk()
     * forwards (null, 0, null, 0, 0).
     */
    fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    fun actionToNotificationDetailTalk(
      talkIdWithReply: Int = 0,
      replyId: Int = 0,
      referral: String? = null,
    ): NavDirections =
        HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId, referral)

    fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true, whereas the other Boolean defaults in this object are false;
     * actionToHashtagList() forwards (0, null, null, null, true, 0).
     */
    fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    /**
     * Same parameters and defaults as actionToHashtagList, including isFromBrand true; the two
     * differ only in the HomeDirections function they reach.
     */
    fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
    ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug)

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

    fun actionArticle(): NavDirections = HomeDirections.actionArticle()

    fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
        HomeDirections.actionArticleCategory(title, slug)

    fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * Ten arguments are forwarded by position in declaration order. Several share a type (three
     * Booleans, five Strings), so swapping two of them would still compile; compare the order
     * against HomeDirections.actionToProductFilter when editing.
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
    ): NavDirections = HomeDirections.actionToProductFilter(type, primaryId, hasShade, hasHairType,
        hasSkinType, shades, brands, ages, skins, hairs)

    fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false,
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * referral is required; the rest default, so a call with only referral forwards (referral,
     * null, false, null, null).
     */
    fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null,
    ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

    fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    /**
     * The default for tag is the four-letter text "null", not a null reference, so a call such as
     * actionVideos("home") forwards a non-null tag string.
     */
    fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
        HomeDirections.actionToBeautyPoint(totalpoint, level)

    /**
     * No parameter has a default, so all five values must be given; they are forwarded in the same
     * order, with positiion last.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers,
        positiion)

    /**
     * Both userId and userName are required and non-null.
     */
    fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * visiblePostItems is a nullable String defaulting to null; notLastPage and followState both
     * default to false, and nextId, position and userId to 0.
     */
    fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false,
    ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems,
        position, userId, userName, followState)

    fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

    /**
     * Fourteen arguments are forwarded by position: three Booleans, three Ints, then eight
     * nullable Strings. With all defaults the call forwards false, false, false, 0, 0, 0 and eight
     * nulls. Reordering any same-typed pair still compiles, so match the order against
     * HomeDirections.actionToReviews.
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
        productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title,
        subTitle)

    fun actionToFilterItem(
      type: String? = null,
      primaryId: Int = 0,
      selected: String? = null,
    ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

    fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    fun actionToBeautyLevelOnboarding(): NavDirections =
        HomeDirections.actionToBeautyLevelOnboarding()

    fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

    fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

    /**
     * All three Strings are required and share a type, so arguments given by position must stay in
     * type, slug, referral order.
     */
    fun actionToVariant(
      type: String,
      slug: String,
      referral: String,
    ): NavDirections = HomeDirections.actionToVariant(type, slug, referral)

    fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    /**
     * variantType defaults to "product" when omitted; brands defaults to null.
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections
        = HomeDirections.actionBrandFilterV2(variantType, brands)

    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

    fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

    fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * categoryId is taken as a String, and all three arguments are required.
     */
    fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String,
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    /**
     * awardId is a required String; both values pass through unchanged.
     */
    fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is the only required argument; ticket, eventInformation and help default to null,
     * eventId to 0 and referral to null.
     */
    fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help,
        eventId, referral)

    /**
     * pointUrl is required and non-null.
     */
    fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required; isTopBrand defaults to false.
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * With defaults, actionToEventDetail() forwards (null, 0, null, null).
     */
    fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * Takes the same trailing parameters as actionToEventDetail without status, and forwards them
     * as (eventId, referral, code).
     */
    fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required and comes first; review and variantType default to null, so
     * actionToShareReview("x") forwards ("x", null, null).
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
