/*
 * Supplies the navigation actions available from the editorial list screen by forwarding every
 * call to the matching HomeDirections function, with the arguments unchanged and in the same
 * order. The class has a private constructor, so callers reach these functions only through the
 * companion object. No function keeps state, so they can be called in any order. The only logic
 * here is the Kotlin default values, which fill in omitted arguments before the forward; the
 * destination itself is built by HomeDirections.
 */
package com.galtania.editorial.ui.list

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
 * The private constructor allows no instances. Callers write
 * EditorialListFragmentDirections.actionToX(...), and this screen's directions then match the
 * shared home graph's directions name for name.
 */
class EditorialListFragmentDirections private constructor() {
  companion object {
    /**
     * Calling this with no argument passes a null qr through, so the destination must accept a
     * missing code.
     */
    fun actionToQRPage(qr: Qr? = null) = HomeDirections.actionToQRPage(qr)

    /**
     * Every argument is optional. Calling actionToEditorialList() forwards id 0 and four nulls, so
     * any choice between slug, tag and id happens after the forward.
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null,
    ) = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    fun actionToListAddress(idAddress: Int = 0) = HomeDirections.actionToListAddress(idAddress)

    fun actionToFormAddress() = HomeDirections.actionToFormAddress()

    fun actionToLocation() = HomeDirections.actionToLocation()

    fun actionToGroupHome() = HomeDirections.actionToGroupHome()

    fun actionToSetting() = HomeDirections.actionToSetting()

    /**
     * The referral has no default and must always be given. tabTopic defaults to false, so
     * actionRecentActivity("x") forwards ("x", false).
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false) =
      HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * The parameter list matches actionCreateTopic and actionUpdateTopic exactly. Each forwards to
     * a different HomeDirections function, so a topic screen can be opened through three distinct
     * actions with the same arguments.
     */
    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ) = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

    /**
     * Both arguments may be null, so a bare call forwards (null, null).
     */
    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null) =
      HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * The referral comes first here but last in actionToTopicDetail. Named arguments avoid mixing
     * up the order when editing call sites.
     */
    fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null) =
      HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * A call can pass a Topic, a Group or only a numeric groupId. Omitted values reach the
     * destination as null or 0.
     */
    fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0) =
      HomeDirections.actionAddTopic(topic, group, groupId)

    fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null,
    ) = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

    /**
     * Only the target HomeDirections function differs from actionToTopicDetail and
     * actionUpdateTopic. The defaults are the same, with ids at 0 and text and objects at null.
     */
    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ) = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ) = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    /**
     * The ids type and parentId default to 0. A bare call forwards (null, 0, null, 0, 0).
     */
    fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ) = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ) = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true, unlike most Boolean flags in this object, which default to
     * false. So actionToHashtagList(hashtag = "h") forwards (0, "h", null, null, true, 0).
     */
    fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ) =
      HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand,
          nextId)

    /**
     * The signature and defaults match actionToHashtagList, including isFromBrand = true. Only the
     * HomeDirections target differs.
     */
    fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ) =
      HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand,
          nextId)

    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) =
      HomeDirections.actionToSearchHashtag(listhashtag, position)

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ) = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * The referral is required, and reviewId and productId default to 0. A call naming only the
     * referral forwards (referral, null, 0, 0).
     */
    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ) = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * The referral is required. id, prioritizedReviewerId and isFromFemaleDailyStudio default to
     * 0, 0 and false, so actionToProductDetail("r", slug = "s") forwards ("r", 0, "s", false, 0).
     */
    fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0,
    ) =
      HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio,
          prioritizedReviewerId)

    fun actionAwards(referral: String) = HomeDirections.actionAwards(referral)

    fun actionIntroAddProduct() = HomeDirections.actionIntroAddProduct()

    fun actionRulesAddProduct() = HomeDirections.actionRulesAddProduct()

    fun actionAddProduct() = HomeDirections.actionAddProduct()

    fun actionToWeb(title: String? = null, urlTarget: String? = null) =
      HomeDirections.actionToWeb(title, urlTarget)

    fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null) =
      HomeDirections.actionTryReviewDetail(data, referral)

    fun actionTryReview(referral: String) = HomeDirections.actionTryReview(referral)

    fun actionEditPersonalInfo(data: Profile? = null) =
      HomeDirections.actionEditPersonalInfo(data)

    fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) =
      HomeDirections.actionSummaryInfo(campaignId, campaignName)

    fun actionToProductCategory() = HomeDirections.actionToProductCategory()

    /**
     * Both category and brand may be null. With only a referral given, the call forwards
     * (referral, null, false, null, null).
     */
    fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null,
    ) = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    fun actionToProductMatches() = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(type: String? = null) = HomeDirections.actionToEditorChoices(type)

    fun actionToBrand() = HomeDirections.actionToBrand()

    fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null) =
      HomeDirections.actionToProfile(userId, userName, referral)

    fun actionToNotification() = HomeDirections.actionToNotification()

    /**
     * The return type is declared as NavDirections here and in most functions below. Functions
     * without a declared type take whatever type the HomeDirections call returns.
     */
    fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
      HomeDirections.actionVideos(referral, tag)


    /**
     * Every parameter is required, with no defaults. The last one is spelled positiion and is
     * passed by position, so renaming it breaks only callers that use named arguments.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow,
        countFollowers, positiion)


    fun actionToWishlist(
      userId: Int,
      userName: String,
    ): NavDirections = HomeDirections.actionToWishlist(userId, userName)


    /**
     * All seven arguments have defaults, with the ints at 0, the flags at false and the text at
     * null. They are forwarded in the declared order, so a new parameter must be added in the
     * matching slot of HomeDirections.actionToFeedProfile.
     */
    fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false,
    ): NavDirections =
      HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position,
          userId, userName, followState)


    fun actionToPostDetail(postId: Int): NavDirections =
      HomeDirections.actionToPostDetail(postId)


    fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
      HomeDirections.actionDialogProduct(userId, discover)


    fun actionEditFullname(data: User? = null): NavDirections =
      HomeDirections.actionEditFullname(data)

    fun actionToBeautyLevelOnboarding(): NavDirections =
      HomeDirections.actionToBeautyLevelOnboarding()

    fun actionToBeautyLevelUser(): NavDirections =
      HomeDirections.actionToBeautyLevelUser()

    fun actionToSearchDefault(): NavDirections =
      HomeDirections.actionToSearchDefault()

    /**
     * slug and referral are required. prioritizedReviewerId defaults to 0, as in
     * actionToProductDetail.
     */
    fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0
    ): NavDirections =
      HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

    fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    fun actionToDeletionDetail(type: String = ""): NavDirections =
      HomeDirections.actionToDeletionDetail(type)

    fun actionToVoucherPOS(): NavDirections =
      HomeDirections.actionToVoucherPOS()

    fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
      HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType defaults to the text "product" rather than null. A call with no arguments
     * forwards ("product", null).
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null) =
      HomeDirections.actionBrandFilterV2(variantType, brands)

    /**
     * primaryId defaults to 0 and selected defaults to null.
     */
    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null) =
      HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToFilter() = HomeDirections.actionToFilter()

    /**
     * All three values are required Strings, including categoryId, which is text here and not an
     * Int.
     */
    fun actionToIntroVote(categoryId: String, categoryName: String, referral: String) =
      HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    fun actionToCategoryDetail(awardId: String, referral: String) =
      HomeDirections.actionToCategoryDetail(awardId, referral)

    fun actionToSearchAllVariant(referral: String) =
      HomeDirections.actionToSearchAllVariant(referral)

    /**
     * Only eventName is required. The ticket, event information and helpdesk data may all be null,
     * and eventId defaults to 0, so a minimal call forwards (eventName, null, null, null, 0,
     * null).
     */
    fun actionToTicketDetail(eventName: String, ticket: Ticket? = null, eventInformation: EventInformation? = null, help: HelpdeskEvent? = null, eventId: Int = 0, referral: String? = null, ) =
      HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

    fun actionToPointFragment(pointUrl: String) =
      HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required and isTopBrand defaults to false. type and referral default to null.
     */
    fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand:Boolean = false) =
      HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * Every argument is optional, including status, which may be a null TicketStatus.
     */
    fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null) =
      HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * This shares eventId, referral and code, with the same defaults, with actionToEventDetail but
     * takes no status.
     */
    fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null) =
      HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent() =
      HomeDirections.actionToHistoryEvent()

    /**
     * The referral is required, while review and variantType may be null, so a bare call with a
     * referral forwards (referral, null, null).
     */
    fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null, ) =
      HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
