/*
 * Gives the point screen its navigation actions. Each one builds a NavDirections by handing its
 * arguments to the matching HomeDirections function and returning that object unchanged. No state
 * is kept and nothing is checked here; a caller passes the result to a NavController's navigate
 * call. Every method forwards all of its parameters positionally, so the defaults declared on this
 * side are the values that reach HomeDirections. The argument order must stay aligned with each
 * HomeDirections signature.
 */
package com.galtania.event.ui.detail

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
 * The private constructor means the class is never instantiated, so the actions are reached only
 * through the companion, as in PointFragmentDirections.actionToSetting().
 */
class PointFragmentDirections private constructor() {
  /**
   * Holding the functions in the companion lets callers use them like static members without an
   * instance.
   */
  companion object {
    /**
     * With no argument, null is forwarded, so the call behaves exactly like
     * HomeDirections.actionToQRPage(null).
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * Called with no arguments, this sends 0 and four nulls; because title, slug, tag and referral
     * share the type String?, reordering them in the forward would still compile but swap the
     * values.
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    /**
     * An omitted idAddress is sent as 0, not left to any default on the HomeDirections side.
     */
    fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    /**
     * Parameterless actions like this one and those below have nothing to forward and simply
     * return the HomeDirections result.
     */
    fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default and must be given; tabTopic is sent as false unless set.
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * topicId and detailType are both Int and both default to 0, so a call like
     * actionToTopicDetail(detailType = 2) forwards (0, null, null, 2, null, null).
     */
    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType,
        topic, referral)

    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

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

    /**
     * Takes the same six parameters with the same defaults as actionToTopicDetail but forwards to
     * a different HomeDirections function, which decides where it leads.
     */
    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

    /**
     * Same parameter list again as actionCreateTopic, forwarded to
     * HomeDirections.actionUpdateTopic in the same order.
     */
    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

    /**
     * With named arguments such as actionAddTalk(talk = t, type = 2), the forward sends (null, 0,
     * t, 2, 0); talkId, type and parentId are all Int, so their positions must not be swapped.
     */
    fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true here, unlike most Boolean parameters in this class, which
     * default to false.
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
     * Shares actionToHashtagList's parameters and defaults, including isFromBrand = true, but
     * targets a separate HomeDirections action.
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

    /**
     * listhashtag is forwarded first and position second, matching the HomeDirections parameter
     * order.
     */
    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * Only referral is required; an omitted reviewId or productId arrives as 0.
     */
    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * referral comes first and has no default; prioritizedReviewerId is sent as 0 when not given.
     */
    fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0,
    ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug,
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
      brand: BrandV2? = null,
    ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(type: String? = null): NavDirections =
        HomeDirections.actionToEditorChoices(type)

    fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    fun actionVideos(referral: String, tag: String? = null): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    /**
     * Has no defaults at all, so callers must supply all five values; positiion is forwarded as
     * the final argument.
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
     * Both arguments are required and non-null.
     */
    fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * A bare call forwards (0, false, null, 0, 0, null, false); nextId, position and userId are
     * all Int, so their order in the forward matters.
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

    /**
     * postId is required with no fallback value.
     */
    fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

    fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    fun actionToBeautyLevelOnboarding(): NavDirections =
        HomeDirections.actionToBeautyLevelOnboarding()

    fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

    fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

    fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0,
    ): NavDirections =
        HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

    fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    /**
     * type is a non-null String, so its default is an empty string rather than null.
     */
    fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

    fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType defaults to the literal "product"; brands stays null unless given.
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections =
        HomeDirections.actionBrandFilterV2(variantType, brands)

    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * All three parameters are required Strings; categoryId is passed as text, not as an Int.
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
     * eventName is the only required parameter and leads the list; ticket, eventInformation and
     * help stay null and eventId stays 0 unless set.
     */
    fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation,
        help, eventId, referral)

    /**
     * pointUrl must be supplied and is forwarded as the single argument.
     */
    fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required; isTopBrand is sent as false by default.
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status is nullable, so a call with no arguments forwards (null, 0, null, null).
     */
    fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * Same as actionToEventDetail without the status parameter; a bare call forwards (0, null,
     * null).
     */
    fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required; review and variantType are forwarded as null when omitted.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
