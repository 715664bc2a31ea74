/*
 * Provides the navigation actions for the event list screen. Each one builds a NavDirections value
 * by calling the HomeDirections function of the same name, passing the same arguments in the same
 * order. Nothing is stored or computed here. The only behaviour these functions add is the default
 * value of each optional parameter. Because every argument is then passed on explicitly, that
 * default is what the destination receives when a caller leaves it out.
 */
package com.galtania.event.ui.eventlist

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
 * The private constructor stops the class from being created. Callers reach the actions through
 * the companion object instead, as EventListFragmentDirections.actionToX(...).
 */
class EventListFragmentDirections private constructor() {
  /**
   * The companion object holds every action, so each one can be called on the class name without
   * an instance.
   */
  public companion object {
    /**
     * If no Qr is given, null is passed on. How the QR page handles a missing code is decided by
     * the HomeDirections action.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * Every parameter is optional. For example, actionToEditorialList(title = "Tips") passes (0,
     * "Tips", null, null, null) to HomeDirections.
     */
    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    public fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    public fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    public fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    public fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default and must be non-null. tabTopic is false unless the caller sets it.
     */
    public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * actionToTopicDetail, actionCreateTopic and actionUpdateTopic take the same six parameters
     * with the same defaults. They differ only in which HomeDirections function they call, so
     * choose the action by its target screen, not by its signature.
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
     * Here referral comes first and is required, unlike in actionToTalkDetail. If groupId and slug
     * are both left out, the target gets 0 and null.
     */
    public fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null,
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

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
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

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
     * All five parameters are optional. Calling actionAddTalk() passes (null, 0, null, 0, 0).
     */
    public fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    public fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true here, while most Boolean flags in this object default to false.
     * Callers that are not starting from a brand must pass false explicitly.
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
     * This has the same parameters and the same true default for isFromBrand as
     * actionToHashtagList. Only the HomeDirections target differs.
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
     * listhashtag is passed on by position as the first argument. position defaults to 0.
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
     * referral is required. Leaving out the other three parameters passes (referral, null, 0, 0).
     */
    public fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * Calling actionToProductDetail("home") passes ("home", 0, null, false, 0). With both id and
     * slug left out, the destination has neither an id nor a slug to work with.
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
     * The TryReview type comes from the data response package rather than the domain model. It is
     * passed on unchanged and may be null.
     */
    public fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections
        = HomeDirections.actionTryReviewDetail(data, referral)

    public fun actionTryReview(referral: String): NavDirections =
        HomeDirections.actionTryReview(referral)

    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)

    public fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * referral is the only required parameter. category and brand are optional domain objects
     * passed straight through.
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

    public fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    public fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    public fun actionVideos(referral: String, tag: String? = null): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    /**
     * No parameter has a default, so callers must supply all five values. They are passed on by
     * position, ending with positiion.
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
     * Both the user id and the user name are required and non-null.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * All seven arguments are passed by position. Several of them share a type: nextId, position
     * and userId are all Int. If these parameters were reordered on either side, the call would
     * still compile but the values would end up swapped.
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

    public fun actionToPostDetail(postId: Int): NavDirections =
        HomeDirections.actionToPostDetail(postId)

    /**
     * Calling actionDialogProduct() passes (0, false).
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
     * slug and referral are both non-null Strings passed by position. Swapping them at a call site
     * would still compile.
     */
    public fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0,
    ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral,
        prioritizedReviewerId)

    public fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    public fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    public fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

    public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * If variantType is omitted, "product" is passed, and brands is null.
     */
    public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections =
        HomeDirections.actionBrandFilterV2(variantType, brands)

    public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    public fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * categoryId is taken as a String, not an Int as in the other id parameters. All three values
     * are required.
     */
    public fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String,
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    /**
     * Like categoryId in actionToIntroVote, awardId is a String. referral is required.
     */
    public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    public fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * This function uses a block body but behaves like the expression-bodied functions around it.
     * eventName is the only required parameter. ticket, eventInformation, help and referral
     * default to null, and eventId defaults to 0.
     */
    public fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null,
    ): NavDirections {
      return HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId,
                referral)
    }

    /**
     * pointUrl is required and is passed on as given. No check is made here.
     */
    public fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required. isTopBrand is false unless the caller sets it.
     */
    public fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status is a nullable TicketStatus. Calling actionToEventDetail() passes (null, 0, null,
     * null).
     */
    public fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * This takes the same eventId, referral and code as actionToEventDetail, without status. It
     * lets this screen start the event list action again with those values.
     */
    public fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    public fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required, while review and variantType may be left null.
     */
    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
