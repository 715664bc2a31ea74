/*
 * Exposes, for the hashtag search screen, a set of navigation actions, and each one builds a
 * NavDirections by passing its arguments unchanged, in the same order, to the HomeDirections
 * function of the same name. The class holds no state and cannot be instantiated because its
 * constructor is private, so callers use the companion functions directly and hand the returned
 * NavDirections to a NavController. Defaults declared here are applied before forwarding, so a
 * caller that omits an argument sends this file's default value on to HomeDirections. No call
 * order is required, since the functions are independent and share nothing.
 */
package com.galtania.main.ui.discover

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

class SearchHashtagsFragmentDirections private constructor() {
  companion object {
    /**
     * When no Qr is supplied, null is forwarded as the qr argument.
     */
    fun actionToQRPage(
      qr: Qr? = null
    ): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * A caller can name only the argument it knows: actionToEditorialList(slug = s) forwards (0,
     * null, s, null, null).
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    fun actionToListAddress(
      idAddress: Int = 0
    ): NavDirections = HomeDirections.actionToListAddress(idAddress)

    fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default and must always be given, while tabTopic falls back to false.
     */
    fun actionRecentActivity(
      referral: String,
      tabTopic: Boolean = false
    ): NavDirections = HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * Example: actionToTopicDetail(topicId = 5) forwards (5, null, null, 0, null, null), so an id
     * alone is enough to build the action.
     */
    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

    fun actionToTalkDetail(
      talk: Talk? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * Unlike the topic actions, referral comes first here and is required, while groupId and slug
     * are optional.
     */
    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * Takes both a Topic and a Group plus a separate groupId, all optional, with groupId 0 when
     * absent.
     */
    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    /**
     * isEdit defaults to false, so an edit must pass true explicitly alongside the topic being
     * edited.
     */
    fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null
    ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

    /**
     * Has the same six parameters and defaults as actionToTopicDetail and differs only in which
     * HomeDirections function receives them.
     */
    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    /**
     * Also mirrors actionToTopicDetail's parameter list, so callers can reuse the same argument
     * set when switching between detail, create and update.
     */
    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    /**
     * Every argument is optional: the ints default to 0 and the Topic and Talk default to null.
     */
    fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    /**
     * The brand name parameter is called nameBrand here but brandName in the hashtag list and feed
     * actions, so named-argument calls must match each spelling.
     */
    fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true, so actionToHashtagList(position = 3) forwards (3, null, null,
     * null, true, 0) and a hashtag-only call must pass false explicitly if that flag matters.
     */
    fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0
    ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    /**
     * Has exactly the same signature and defaults as actionToHashtagList, including isFromBrand
     * true; only the target HomeDirections function differs.
     */
    fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0
    ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    /**
     * listhashtag is a single nullable String and position defaults to 0.
     */
    fun actionToSearchHashtag(
      listhashtag: String? = null,
      position: Int = 0
    ): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referral is required; userName, reviewId and productId may be left at null and 0.
     */
    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * Only referral is mandatory, and the isFromFemaleDailyStudio flag defaults to false.
     */
    fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0
    ): NavDirections = HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio,
        prioritizedReviewerId)

    /**
     * Needs just the required referral string.
     */
    fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

    /**
     * Parameterless actions like this and the next two forward straight to HomeDirections with no
     * arguments.
     */
    fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    fun actionToWeb(
      title: String? = null,
      urlTarget: String? = null
    ): NavDirections = HomeDirections.actionToWeb(title, urlTarget)

    fun actionTryReviewDetail(
      data: TryReview? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

    fun actionTryReview(referral: String): NavDirections = HomeDirections.actionTryReview(referral)

    /**
     * Passes the locally stored Profile, or null when none is given.
     */
    fun actionEditPersonalInfo(
      data: Profile? = null
    ): NavDirections = HomeDirections.actionEditPersonalInfo(data)

    fun actionSummaryInfo(
      campaignId: Int = 0,
      campaignName: String? = null
    ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)

    fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * referral is required, while the category and brand filters are optional objects that default
     * to null.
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
     * userId 0 and userName null are forwarded when the caller omits them.
     */
    fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    /**
     * tag defaults to the four-character text "null" rather than a null reference, so omitting tag
     * forwards that text.
     */
    fun actionVideos(referral: String, tag: String? = "null"): NavDirections = HomeDirections.actionVideos(referral,
        tag)

    /**
     * None of the five arguments has a default, so callers must supply every value; positiion is
     * forwarded as the last argument.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

    fun actionToWishlist(
      userId: Int,
      userName: String
    ): NavDirections = HomeDirections.actionToWishlist(userId, userName)

    /**
     * Example: actionToFeedProfile(userId = 7, position = 2) forwards (0, false, null, 2, 7, null,
     * false).
     */
    fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false
    ): NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId,
        userName, followState)

    /**
     * postId is a required Int with no default.
     */
    fun actionToPostDetail(
      postId: Int
    ): NavDirections = HomeDirections.actionToPostDetail(postId)

    fun actionDialogProduct(
      userId: Int = 0,
      discover: Boolean = false
    ): NavDirections = HomeDirections.actionDialogProduct(userId, discover)

    fun actionEditFullname(
      data: User? = null
    ): NavDirections = HomeDirections.actionEditFullname(data)

    fun actionToBeautyLevelOnboarding(): NavDirections = HomeDirections.actionToBeautyLevelOnboarding()

    fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

    fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

    /**
     * slug and referral are both required, and prioritizedReviewerId falls back to 0.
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
     * variantType defaults to "product" while brands stays null unless supplied.
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections =
        HomeDirections.actionBrandFilterV2(variantType, brands)

    /**
     * primaryId 0 and selected null are forwarded when the caller gives nothing.
     */
    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * All three String arguments are required.
     */
    fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    fun actionToCategoryDetail(
      awardId: String,
      referral: String
    ): NavDirections = HomeDirections.actionToCategoryDetail(awardId, referral)

    fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * Only eventName is required; the ticket, event and helpdesk objects default to null and
     * eventId to 0.
     */
    fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId,
        referral)

    fun actionToPointFragment(pointUrl: String): NavDirections = HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required and isTopBrand defaults to false.
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * Every argument here is optional, including status, which is null unless given.
     */
    fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * Takes the same eventId, referral and code as actionToEventDetail but without a status.
     */
    fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required, while the review and its variantType default to null.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
