/*
 * Exposes navigation actions for the reviews screen by forwarding every call to the matching
 * HomeDirections function with the same arguments in the same order. Each function only builds a
 * NavDirections value and does not navigate, so the caller still has to pass the result to a
 * NavController. Because each wrapper passes all of its parameters explicitly, the defaults
 * declared here are the ones callers get, whatever defaults HomeDirections declares. The object
 * holds no state, and its functions can be called in any order.
 */
package com.galtania.main.ui.product.reviews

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
 * The private constructor blocks instances, so every action is reached through the companion, as
 * in ReviewsFragmentDirections.actionToProductDetail(referral).
 */
class ReviewsFragmentDirections private constructor() {
  companion object {
    /**
     * With no argument, the QR action receives a null Qr, which is forwarded unchanged.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * All five arguments are forwarded by position, so a call that sets only title = "x" forwards
     * (0, "x", null, null, null).
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    /**
     * Unlike the editorial list action, referral has no default here, so every caller must supply
     * one.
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
     * tabTopic defaults to false, so actionRecentActivity("r") forwards ("r", false).
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * This action has the same six parameters and defaults as actionCreateTopic and
     * actionUpdateTopic, but each of the three forwards to its own HomeDirections function, so a
     * change to one parameter list does not carry over to the others.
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

    /**
     * referral comes first and is required, while groupId and slug default to 0 and null.
     */
    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * With no arguments, this forwards (null, null, 0), so HomeDirections receives neither a topic
     * nor a group.
     */
    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    /**
     * isEdit defaults to false, so a call without it forwards a non-edit flag along with whatever
     * topic and group are given.
     */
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
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType,
            topic, referral)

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
     * type and parentId are adjacent Int parameters passed by position, so reordering them here or
     * in HomeDirections still compiles but swaps the two values.
     */
    fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    /**
     * talkIdWithReply and replyId are both Int and are forwarded by position, so swapping them in
     * either declaration compiles and sends each value to the other argument.
     */
    fun actionToNotificationDetailTalk(
      talkIdWithReply: Int = 0,
      replyId: Int = 0,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId,
            referral)

    /**
     * All three values are optional Strings, so actionToHashtagGrid(hashtag = "h") forwards ("h",
     * null, null).
     */
    fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true, the opposite of most Boolean defaults in this object, so a
     * call with only hashtag = "h" forwards (0, "h", null, null, true, 0).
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
     * This takes the same six parameters and defaults as actionToHashtagList, including
     * isFromBrand = true, but builds a different HomeDirections action.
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

    /**
     * id and ownerId are adjacent Ints, and type and targetUsername are adjacent Strings, so each
     * pair depends on matching order in HomeDirections.
     */
    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * Only referral is mandatory, so actionToReview("r") forwards ("r", null, 0, 0).
     */
    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * referral is required and comes before the identifiers, and id and slug default to 0 and
     * null.
     */
    fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null
    ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug)

    fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

    fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    /**
     * Both arguments are optional, so the detail action can be built without a TryReview.
     */
    fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
        HomeDirections.actionTryReviewDetail(data, referral)

    fun actionTryReview(referral: String): NavDirections =
        HomeDirections.actionTryReview(referral)

    fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    /**
     * With no arguments, this forwards (0, null).
     */
    fun actionSummaryInfo(
      campaignId: Int = 0,
      campaignName: String? = null
    ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

    fun actionArticle(): NavDirections = HomeDirections.actionArticle()

    fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
        HomeDirections.actionArticleCategory(title, slug)

    fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * Ten values are forwarded in one positional call. The three Booleans share a type, as do the
     * five String fields, so their order must match HomeDirections exactly or values land in the
     * wrong argument without a compile error.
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
    ): NavDirections = HomeDirections.actionToProductFilter(type, primaryId, hasShade,
            hasHairType, hasSkinType, shades, brands, ages, skins, hairs)

    /**
     * fromaddproduct defaults to false, so actionToFilterBrand(5) forwards (5, null, false).
     */
    fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * category and brand pass whole CategoryV2 and BrandV2 models rather than ids, and both
     * default to null.
     */
    fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null
    ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

    fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    /**
     * userId, userName and referral all default, so a call with no arguments forwards (0, null,
     * null).
     */
    fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
        HomeDirections.actionToBeautyPoint(totalpoint, level)

    /**
     * None of the five parameters has a default, so every caller passes all of them. countFollow,
     * countFollowers and positiion are consecutive Ints, so their order must match HomeDirections.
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
     * Both userId and userName are required, with no defaults.
     */
    fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * This forwards seven arguments by position. nextId, position and userId are Ints separated by
     * other types, and notLastPage and followState default to false.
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

    fun actionToPostDetail(postId: Int): NavDirections =
        HomeDirections.actionToPostDetail(postId)

    /**
     * This is the largest action, with fourteen defaulted arguments forwarded by position. With no
     * arguments it forwards false three times, 0 three times and null eight times, in that order.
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
    ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection,
            productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone,
            title, subTitle)

    /**
     * type and selected are both nullable Strings on either side of primaryId, so
     * actionToFilterItem("t") forwards ("t", 0, null).
     */
    fun actionToFilterItem(
      type: String? = null,
      primaryId: Int = 0,
      selected: String? = null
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
     * All three Strings are required. This builds a different action from actionToVariants, which
     * takes a referral first and optional models.
     */
    fun actionToVariant(
      type: String,
      slug: String,
      referral: String
    ): NavDirections = HomeDirections.actionToVariant(type, slug, referral)

    fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    /**
     * variantType defaults to "product" rather than null, so actionBrandFilterV2() forwards
     * ("product", null).
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections = HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

    fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

    fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * All three parameters are required Strings. categoryId is a String here, unlike the Int
     * categoryId of actionToFilterBrand.
     */
    fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    /**
     * awardId and referral are both required Strings passed by position, so swapping their order
     * would compile but exchange the values.
     */
    fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is the only required argument. The event models default to null, and eventId
     * defaults to 0.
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
     * brandSlug is required, and isTopBrand defaults to false, so actionToBrandDetail("b")
     * forwards ("b", null, null, false).
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status is a nullable TicketStatus that defaults to null, alongside the same eventId,
     * referral and code values that actionToEventList takes.
     */
    fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * With no arguments, this forwards (0, null, null).
     */
    fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required, while review and variantType default to null, so a share action can be
     * built without a ReviewV2.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
