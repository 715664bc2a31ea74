/*
 * Lets the brand screen build navigation actions without depending on HomeDirections directly.
 * Every function in the companion fills in any omitted arguments with its own defaults. It then
 * forwards all of them unchanged and in the same order to the HomeDirections function of the same
 * name, and returns the NavDirections it gets back. No state is kept and nothing is checked or
 * transformed here, so each action's destination and argument handling live entirely in
 * HomeDirections. Because every argument is passed explicitly, HomeDirections' own defaults are
 * never used by calls made through this class, so a default must be changed here for it to take
 * effect.
 */
package com.galtania.main.ui.brandhome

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
 * The private constructor means the class is never instantiated, so the functions are reached
 * through the companion, as in BrandFragmentDirections.actionToBrand().
 */
class BrandFragmentDirections private constructor() {
  companion object {
    /**
     * qr is optional, and when omitted an explicit null is forwarded, not whatever default
     * HomeDirections declares.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    /**
     * All five arguments are optional, so calling with none forwards (0, null, null, null, null).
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

    /**
     * Actions without parameters return whatever HomeDirections produces, with nothing to default
     * or forward.
     */
    public fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    public fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    public fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    public fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default, so every caller must supply it, while tabTopic falls back to false.
     */
    public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * Six optional arguments are forwarded positionally, with topicId and detailType defaulting to
     * 0 and the rest to null. actionCreateTopic and actionUpdateTopic take the identical parameter
     * list, so switching between the three only changes which HomeDirections function is reached.
     */
    public fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic,
        referral)

    public fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * Here referral comes first and is required, unlike actionToTalkDetail where it is nullable
     * and optional. groupId defaults to 0 and slug to null.
     */
    public fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null,
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * topic, group and groupId are all optional, so the call can carry an existing Topic, a Group,
     * only a numeric id, or none of them.
     */
    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    /**
     * isEdit defaults to false, so without an explicit true the forwarded call carries false
     * together with whatever topic and group are given.
     */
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
     * type and parentId both default to 0 and are forwarded as plain integers, and this class
     * gives them no meaning.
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
     * isFromBrand defaults to true, which only this function and actionToFeedDiscover do among the
     * Boolean parameters here. For example, actionToHashtagList(hashtag = "x") forwards (0, "x",
     * null, null, true, 0).
     */
    public fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    /**
     * It has the same parameter list and defaults as actionToHashtagList, so the two differ only
     * in which HomeDirections function they reach.
     */
    public fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    /**
     * listhashtag is a single nullable String defaulting to null, and position defaults to 0.
     */
    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    /**
     * type is a String here rather than an Int, and all four arguments default to 0 or null.
     */
    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referral is required, and omitting the other three forwards (referral, null, 0, 0).
     */
    public fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * Worked example: actionToProductDetail("home") forwards ("home", 0, null, false, 0), because
     * id, slug, isFromFemaleDailyStudio and prioritizedReviewerId all take their defaults here.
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

    /**
     * Both title and urlTarget may be null, and neither is checked before forwarding.
     */
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    /**
     * data is typed as TryReview from the data package rather than a domain model, and both
     * arguments default to null.
     */
    public fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null):
        NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

    public fun actionTryReview(referral: String): NavDirections =
        HomeDirections.actionTryReview(referral)

    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)

    public fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

    /**
     * category and brand are optional domain objects. When both are omitted the call forwards
     * (referral, null, false, null, null).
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
     * Every argument is optional, so actionToProfile() forwards (0, null, null).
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
     * None of the five arguments has a default or is nullable, so each caller must pass all of
     * them, including positiion.
     */
    public fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers,
        positiion)

    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * Seven optional arguments are forwarded in declaration order. nextId, position and userId are
     * all Int, and notLastPage and followState are both Boolean, so a positional call that swaps
     * two of them still compiles. Named arguments keep them apart.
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

    public fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    public fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    public fun actionToBeautyLevelOnboarding(): NavDirections =
        HomeDirections.actionToBeautyLevelOnboarding()

    public fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

    public fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

    /**
     * slug and referral are both required non-null Strings, and only prioritizedReviewerId
     * defaults to 0.
     */
    public fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0,
    ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral,
        prioritizedReviewerId)

    public fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    /**
     * type is non-null and defaults to an empty string rather than null, so HomeDirections always
     * receives a String.
     */
    public fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    public fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

    public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType defaults to "product" rather than null, so the call always carries a variant
     * type, while brands stays null unless given.
     */
    public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
        NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

    public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null):
        NavDirections = HomeDirections.actionToFilterItemV2(primaryId, selected)

    public fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * All three String arguments are required, and categoryId is a String here, not an Int.
     */
    public fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String,
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    public fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is the only required argument. ticket, eventInformation and help are optional
     * objects, and eventId defaults to 0.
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

    public fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required and isTopBrand defaults to false.
     */
    public fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * All four arguments are optional. actionToEventList below takes the same arguments without
     * status.
     */
    public fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    public fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    public fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required, and review and variantType default to null.
     */
    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
