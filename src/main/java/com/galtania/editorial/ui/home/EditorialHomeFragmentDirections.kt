/*
 * Provides the editorial home screen's navigation actions. Each one forwards its arguments
 * unchanged and in the same order to the matching HomeDirections function, and returns the
 * NavDirections it gets back. The object holds no state and no call depends on another, so callers
 * can build actions in any order and pass the result to a navigation controller. The defaults
 * declared here decide what a caller gets when it leaves an argument out. Changing one of them
 * quietly changes every call site that relies on it, with no compile error.
 */
package com.galtania.editorial.ui.home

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
 * The private constructor means no instance can ever be created. Every action is reached through
 * the companion, as EditorialHomeFragmentDirections.actionToSetting(), for example.
 */
class EditorialHomeFragmentDirections private constructor() {
  /**
   * The companion only delegates. To add a destination, add a matching function to HomeDirections
   * and a one-line forwarder here with the same parameter order.
   */
  companion object {
    /**
     * Leaving qr out forwards null, so the receiving destination must handle a missing Qr.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * All five arguments are optional, so a bare call forwards id 0 and four nulls. The arguments
     * are passed by position, so their order must keep matching
     * HomeDirections.actionToEditorialList.
     */
    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    /**
     * Unlike most referral parameters here, this one is a required non-null String and has no
     * default.
     */
    public fun actionToEditorialHome(referral: String): NavDirections =
        HomeDirections.actionToEditorialHome(referral)

    /**
     * With idAddress omitted, 0 is forwarded.
     */
    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    /**
     * This and the next three actions take no arguments and return whatever HomeDirections builds
     * for them.
     */
    public fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    public fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    public fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    public fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * tabTopic defaults to false, so only callers that pass true ask for the topic tab.
     */
    public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * Its six parameters and their defaults are the same as those of actionCreateTopic and
     * actionUpdateTopic. Only the HomeDirections function called differs, so a caller picks the
     * destination by choosing which of the three to call.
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

    /**
     * Both arguments are nullable and default to null, so actionToTalkDetail() forwards two nulls.
     */
    public fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections
        = HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * referral is required and comes first. groupId falls back to 0 and slug to null.
     */
    public fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null,
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * Leaving everything out forwards topic null, group null and groupId 0.
     */
    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    /**
     * isEdit defaults to false. Callers editing an existing topic must pass true explicitly.
     */
    public fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null,
    ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

    /**
     * Same argument list as actionToTopicDetail, forwarded in the same positional order to
     * HomeDirections.actionCreateTopic.
     */
    public fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType,
        topic, referral)

    /**
     * Same argument list again, forwarded to HomeDirections.actionUpdateTopic.
     */
    public fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType,
        topic, referral)

    /**
     * All five arguments have defaults, so a bare call forwards null, 0, null, 0, 0.
     */
    public fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    /**
     * talkIdWithReply and replyId both default to 0, and referral to null.
     */
    public fun actionToNotificationDetailTalk(
      talkIdWithReply: Int = 0,
      replyId: Int = 0,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId,
        referral)

    /**
     * All three strings are optional and forwarded as nulls when left out.
     */
    public fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true. It shares this with actionToFeedDiscover, while every other
     * Boolean parameter in this object defaults to false.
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
     * Same parameters and defaults as actionToHashtagList, including isFromBrand true, but this
     * one forwards to HomeDirections.actionToFeedDiscover.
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
     * listhashtag is forwarded as a single nullable String, and position defaults to 0.
     */
    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    /**
     * Each of the four arguments is optional. A bare call forwards 0, 0, null, null.
     */
    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referral is required, while userName, reviewId and productId fall back to null, 0 and 0.
     */
    public fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId,
        productId)

    /**
     * referral is required. id and slug default to 0 and null.
     */
    public fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
    ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug)

    public fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

    public fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    public fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    public fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    /**
     * Both title and urlTarget may be null, and are forwarded as given.
     */
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    /**
     * The TryReview is passed through as an object reference, with no conversion in this function.
     */
    public fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null):
        NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

    public fun actionTryReview(referral: String): NavDirections =
        HomeDirections.actionTryReview(referral)

    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    /**
     * With no arguments, campaignId 0 and campaignName null are forwarded.
     */
    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)

    public fun actionArticle(): NavDirections = HomeDirections.actionArticle()

    public fun actionArticleCategory(title: String? = null, slug: String? = null):
        NavDirections = HomeDirections.actionArticleCategory(title, slug)

    public fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * Ten arguments are forwarded by position: type, primaryId, three Boolean flags and five
     * nullable Strings. Reordering any of them here or in HomeDirections silently swaps values of
     * the same type.
     */
    public fun actionToProductFilter(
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
        hasHairType, hasSkinType, shades, brands, ages,
        skins, hairs)

    /**
     * fromaddproduct defaults to false.
     */
    public fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false,
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * referral is required. The other four arguments are optional, with isSearch false and
     * category and brand null by default.
     */
    public fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null,
    ): NavDirections = HomeDirections.actionToVariants(referral, type,
        isSearch, category, brand)

    public fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    public fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

    public fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    /**
     * A bare call forwards userId 0 and two nulls.
     */
    public fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    public fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    /**
     * The default for tag is the four-character string "null", not a Kotlin null. A call that
     * leaves tag out forwards that text, while an explicit null forwards a real null.
     */
    public fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    /**
     * totalpoint and level are nullable Strings, passed through without parsing.
     */
    public fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections
        = HomeDirections.actionToBeautyPoint(totalpoint, level)

    /**
     * None of these five parameters has a default, so every caller must supply all of them.
     * positiion is forwarded last.
     */
    public fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow,
        countFollowers, positiion)

    /**
     * Both userId and userName are required.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * All seven arguments are optional. notLastPage and followState default to false, and the
     * numbers default to 0.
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
     * postId is required and has no fallback value.
     */
    public fun actionToPostDetail(postId: Int): NavDirections =
        HomeDirections.actionToPostDetail(postId)

    /**
     * Fourteen arguments are forwarded by position, with productId, page and limit all defaulting
     * to 0. Since eight of them are nullable Strings, a mismatch in order would still compile.
     */
    public fun actionToReviews(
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
    ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType,
        selection, productId, page, limit, sort, ageRange, skinType,
        hairTexture, hairType, skinTone, title, subTitle)

    /**
     * type and selected default to null, primaryId to 0.
     */
    public fun actionToFilterItem(
      type: String? = null,
      primaryId: Int = 0,
      selected: String? = null,
    ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

    /**
     * userId defaults to 0 and discover to false.
     */
    public fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    public fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    public fun actionToBeautyLevelOnboarding(): NavDirections =
        HomeDirections.actionToBeautyLevelOnboarding()

    public fun actionToBeautyLevelUser(): NavDirections =
        HomeDirections.actionToBeautyLevelUser()

    public fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

    /**
     * All three are required non-null Strings, unlike actionToVariants, where type is optional.
     */
    public fun actionToVariant(
      type: String,
      slug: String,
      referral: String,
    ): NavDirections = HomeDirections.actionToVariant(type, slug, referral)

    public fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    /**
     * type is a non-null String whose default is the empty string, never null.
     */
    public fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    /**
     * variantType is non-null and defaults to "product". brands stays nullable with a null
     * default.
     */
    public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections
        = HomeDirections.actionBrandFilterV2(variantType, brands)

    /**
     * primaryId defaults to 0 and selected to null.
     */
    public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections
        = HomeDirections.actionToFilterItemV2(primaryId, selected)

    public fun actionToEditorialCategory(): NavDirections =
        HomeDirections.actionToEditorialCategory()

    public fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

    public fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * categoryId is a String here, whereas most other ids in this object are Int. All three
     * arguments are required.
     */
    public fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String,
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    /**
     * awardId is likewise a String, and both arguments are required.
     */
    public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    public fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is the only required argument. ticket, eventInformation and help default to null,
     * and eventId to 0.
     */
    public fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation,
        help, eventId, referral)

    /**
     * pointUrl is required and non-null.
     */
    public fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required. isTopBrand defaults to false.
     */
    public fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status is a nullable TicketStatus, so omitting it forwards null rather than any particular
     * status.
     */
    public fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * All three arguments are optional.
     */
    public fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    public fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required, while review and variantType default to null.
     */
    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
