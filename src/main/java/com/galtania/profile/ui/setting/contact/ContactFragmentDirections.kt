/*
 * Builds the navigation actions that a screen in this package can fire. Each action is a
 * NavDirections value meant to be handed to a NavController. Every factory passes its arguments,
 * in the same order and unchanged, to the like-named factory on HomeDirections, so the destination
 * ids and argument keys come from there. This class adds only its own parameter defaults. It keeps
 * no state, so the factories can be called in any order.
 */
package com.galtania.profile.ui.setting.contact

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
 * The private constructor leaves no way to make an instance, so callers reach every factory
 * through the companion, as in ContactFragmentDirections.actionToSetting().
 */
class ContactFragmentDirections private constructor() {
  companion object {
    /**
     * A null qr is not replaced here; it goes to HomeDirections.actionToQRPage as it is.
     */
    fun actionToQRPage(
      qr: Qr? = null
    ): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * A bare call sends id 0 and four null strings. Calling actionToEditorialList(slug = "x")
     * still sends id 0, together with that slug.
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    /**
     * referral has no default and is non-null, so every call site must supply it.
     */
    fun actionToEditorialHome(referral: String): NavDirections =
        HomeDirections.actionToEditorialHome(referral)

    /**
     * With no argument, HomeDirections receives idAddress 0.
     */
    fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    /**
     * Takes no arguments, so the resulting action carries only what
     * HomeDirections.actionToFormAddress puts into it; the same holds for the other parameterless
     * factories below.
     */
    fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * Only tabTopic has a default (false); referral must always be given.
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * Has the same six parameters and defaults as actionCreateTopic and actionUpdateTopic below.
     * The three differ only in which HomeDirections factory they call, so a change to one
     * parameter list means checking the other two.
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

    /**
     * Both arguments are optional and default to null.
     */
    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * referral comes first and is required, while groupId defaults to 0 and slug to null.
     */
    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * group and groupId are forwarded independently; this method does not reconcile them when both
     * are given.
     */
    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    /**
     * isEdit defaults to false, so a caller must pass true explicitly to request the edit variant
     * of the action.
     */
    fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null
    ): NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

    /**
     * Same signature as actionToTopicDetail, but routed to HomeDirections.actionCreateTopic.
     */
    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

    /**
     * Same signature again; only the HomeDirections target differs.
     */
    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

    /**
     * All five arguments are optional. A bare call sends topic and talk as null and talkId, type
     * and parentId as 0.
     */
    fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    /**
     * Every argument is optional: the two ids default to 0 and referral to null.
     */
    fun actionToNotificationDetailTalk(
      talkIdWithReply: Int = 0,
      replyId: Int = 0,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId,
        referral)

    fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * Shares its six parameters and defaults with actionToFeedDiscover. isFromBrand is the one
     * default here that is true, so actionToHashtagList(position = 3, hashtag = "x") sends
     * position 3, hashtag "x", null brand fields, isFromBrand true and nextId 0.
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
     * Same arguments and defaults as actionToHashtagList, but forwarded to
     * HomeDirections.actionToFeedDiscover.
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
     * id and ownerId default to 0, and type and targetUsername to null.
     */
    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referral is required; the user name, reviewId and productId are optional.
     */
    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * referral is required; id defaults to 0 and slug to null.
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
     * Takes the data-layer TryReview response type directly, not a domain model, and forwards it
     * as is.
     */
    fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
        HomeDirections.actionTryReviewDetail(data, referral)

    fun actionTryReview(referral: String): NavDirections = HomeDirections.actionTryReview(referral)

    /**
     * Also takes a data-layer type, the local Profile relation, rather than a domain User.
     */
    fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    /**
     * campaignId defaults to 0 and campaignName to null.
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
     * The ten arguments are all optional: the three Boolean flags default to false and the five
     * filter strings to null. They are forwarded by position, and five of them share the type
     * String?, so two of them swapped in the forwarding call would still compile.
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
     * fromaddproduct defaults to false; categoryId defaults to 0.
     */
    fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * referral is required; isSearch defaults to false, and category and brand are domain V2
     * models that may be null.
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
     * All three arguments are optional, so a bare call sends userId 0 and two nulls.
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
     * Unlike most factories here, none of its five parameters has a default. Every caller must
     * give userId, userName, both counts and positiion.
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
     * Both arguments are required and non-null.
     */
    fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * All seven arguments are optional: the two Booleans default to false, nextId, position and
     * userId to 0, and the strings to null.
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

    /**
     * postId has no default, so the caller must always name the post.
     */
    fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

    /**
     * The fourteen arguments are all optional: the Booleans default to false, productId, page and
     * limit to 0, and the seven strings to null. They are passed by position, and the seven share
     * the type String?, so keeping their order in step with HomeDirections.actionToReviews
     * matters.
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
    ): NavDirections = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection, productId,
        page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

    /**
     * type and selected default to null and primaryId to 0.
     */
    fun actionToFilterItem(
      type: String? = null,
      primaryId: Int = 0,
      selected: String? = null
    ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)

    /**
     * userId defaults to 0 and discover to false.
     */
    fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data)

    fun actionToBeautyLevelOnboarding(): NavDirections =
        HomeDirections.actionToBeautyLevelOnboarding()

    fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

    fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

    /**
     * All three strings are required and non-null, unlike the similarly named actionToVariants.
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
     * A call without variantType forwards "product"; brands defaults to null.
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
        NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

    /**
     * Compared with actionToFilterItem, there is no type argument here; only primaryId and
     * selected are forwarded.
     */
    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

    fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

    fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * categoryId is a String here, not an Int, and all three arguments are required.
     */
    fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    /**
     * awardId is a String, and both arguments are required.
     */
    fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is the only required argument; the ticket, event and help models default to null
     * and eventId to 0.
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

    /**
     * pointUrl is required and forwarded unchanged.
     */
    fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required and non-null; isTopBrand defaults to false.
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status may be null, and eventId defaults to 0.
     */
    fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    /**
     * All three arguments are optional; a bare call sends eventId 0 with a null referral and code.
     */
    fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * referral is required; review and variantType default to null.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null
    ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
