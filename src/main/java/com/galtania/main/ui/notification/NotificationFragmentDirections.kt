/*
 * Holds the navigation actions that the notification screen can start, as NavDirections objects
 * for the AndroidX Navigation component. Every factory hands its parameters, unchanged and in
 * declared order, to the HomeDirections method of the same name and returns whatever that gives
 * back. Defaults are filled in here, so callers can leave out any optional argument. No state is
 * kept, so calls can run in any order and can repeat.
 */
package com.galtania.main.ui.notification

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
 * The private constructor means the class is never instantiated, so callers reach the factories
 * only through the companion, as NotificationFragmentDirections.actionToQRPage(qr).
 */
class NotificationFragmentDirections private constructor() {
  /**
   * The companion has no fields, and each factory is a single delegating expression with no
   * branching or validation of its arguments.
   */
  companion object {
    /**
     * qr defaults to null, and null is forwarded as it is, so what a missing Qr means is decided
     * by HomeDirections.actionToQRPage.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * Arguments go to HomeDirections by position. Four of them are String?, so swapping title,
     * slug, tag or referral in either list would still compile and silently send the wrong values.
     */
    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    /**
     * Calling with no argument forwards idAddress 0.
     */
    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    public fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    public fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    public fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    public fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default and must be non-null, while tabTopic falls back to false.
     */
    public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * This takes the same six parameters as actionCreateTopic and actionUpdateTopic. Only the
     * HomeDirections factory called differs, so the method chosen, not the arguments, picks the
     * destination.
     */
    public fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType,
        topic, referral)

    /**
     * @param talk detail talk
     */
    public fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * referral comes first and is required. A call with only referral sends groupId 0 and slug
     * null.
     */
    public fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * Compared with actionFormAddTopic, this takes groupId in place of isEdit and titleTopic, and
     * both pass topic and group through unchanged.
     */
    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    /**
     * isEdit defaults to false. A caller editing a topic has to pass true explicitly together with
     * the topic.
     */
    public fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null
    ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

    public fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType,
        topic, referral)

    public fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType,
        topic, referral)

    /**
     * Every parameter is optional, so actionAddTalk() forwards null topic, talkId 0, null talk,
     * type 0 and parentId 0.
     */
    public fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    /**
     * All three strings may be null, and all three are passed even when absent.
     */
    public fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true, unlike the other Boolean defaults in this object, which are
     * false. Callers not coming from a brand must pass false.
     */
    public fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0
    ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    /**
     * The parameter list and defaults are identical to actionToHashtagList, including isFromBrand
     * true. Only the HomeDirections target differs.
     */
    public fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0
    ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    /**
     * listhashtag is forwarded under the name given here, as the first argument.
     */
    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0):
        NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

    /**
     * id and ownerId are both Int and default to 0, so a positional call that swaps them still
     * compiles.
     */
    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referral is required, and the remaining three arguments default to null or 0.
     */
    public fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * With only referral given, the call sends id 0, slug null, isFromFemaleDailyStudio false and
     * prioritizedReviewerId 0.
     */
    public fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0
    ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug,
        isFromFemaleDailyStudio, prioritizedReviewerId)

    /**
     * referral is the only argument and has no default.
     */
    public fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

    /**
     * This is the first of three argument-free factories for the add-product flow, each a plain
     * call to its HomeDirections counterpart.
     */
    public fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    public fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    public fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    /**
     * title and urlTarget both default to null and are passed as they are.
     */
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    /**
     * data and referral are both optional here, whereas actionTryReview requires a referral.
     */
    public fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null):
        NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

    public fun actionTryReview(referral: String): NavDirections =
        HomeDirections.actionTryReview(referral)

    /**
     * The Profile object is forwarded directly, or null when omitted.
     */
    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    /**
     * campaignId 0 and campaignName null are sent when they are not given.
     */
    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections
        = HomeDirections.actionSummaryInfo(campaignId, campaignName)

    public fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * referral is required. The category and brand objects are passed whole, or null when omitted.
     */
    public fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null
    ): NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    public fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

    public fun actionToEditorChoices(type: String? = null): NavDirections =
        HomeDirections.actionToEditorChoices(type)

    public fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

    /**
     * All three parameters are optional, so a call with none sends userId 0, userName null and
     * referral null.
     */
    public fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    public fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    /**
     * tag defaults to null, and referral must be supplied.
     */
    public fun actionVideos(referral: String, tag: String? = null): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    /**
     * @param countFollow count page "Mengikuti"
     * @param countFollowers count page "Pengikut"
     */
    public fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers,
        positiion)

    /**
     * Both parameters are required and passed in the same order.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * There are seven optional parameters, forwarded in declared order. visiblePostItems is a
     * nullable String rather than a list.
     */
    public fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false
    ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems,
        position, userId, userName, followState)

    /**
     * postId has no default.
     */
    public fun actionToPostDetail(postId: Int): NavDirections =
        HomeDirections.actionToPostDetail(postId)

    /**
     * userId 0 and discover false are the defaults.
     */
    public fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    public fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    public fun actionToBeautyLevelOnboarding(): NavDirections =
        HomeDirections.actionToBeautyLevelOnboarding()

    public fun actionToBeautyLevelUser(): NavDirections =
        HomeDirections.actionToBeautyLevelUser()

    public fun actionToSearchDefault(): NavDirections =
      HomeDirections.actionToSearchDefault()

    /**
     * slug and referral are both required Strings in that order, so swapping them at a positional
     * call site is not caught by the compiler.
     */
    public fun actionToTreatmentDetail(slug: String, referral: String, prioritizedReviewerId: Int = 0): NavDirections =
      HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

    public fun actionToEditProfile(): NavDirections =
      HomeDirections.actionToEditProfile()

    /**
     * type defaults to an empty String rather than null, so the target always receives a non-null
     * value.
     */
    public fun actionToDeletionDetail(type: String = ""): NavDirections =
      HomeDirections.actionToDeletionDetail(type)

    public fun actionToVoucherPOS(): NavDirections =
      HomeDirections.actionToVoucherPOS()

    public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
      HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType falls back to "product" when omitted, while brands falls back to null.
     */
    public fun actionBrandFilterV2(variantType: String = "product", brands: String? =
        null): NavDirections =
      HomeDirections.actionBrandFilterV2(variantType, brands)

    /**
     * primaryId 0 and selected null are forwarded when they are omitted.
     */
    public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    public fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * All three parameters are required Strings, so named arguments guard against passing them in
     * the wrong order.
     */
    public fun actionToIntroVote(categoryId: String, categoryName: String, referral: String):
        NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    /**
     * awardId is a String here, not an Int.
     */
    public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    public fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is required and comes first. The ticket, event information and helpdesk objects
     * are each optional and may be null.
     */
    public fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation,
        help, eventId, referral)

    /**
     * pointUrl is required and forwarded unchanged.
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
      isTopBrand: Boolean = false
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status is a nullable TicketStatus. eventId defaults to 0.
     */
    public fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * This is the same as actionToEventDetail without status.
     */
    public fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    public fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required, while review and variantType default to null.
     */
    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
