/*
 * Gives the add-product screen a set of navigation factories, and every one of them hands its
 * arguments unchanged and in the same order to the same-named function on HomeDirections and
 * returns the NavDirections it gets back. The class holds no state and needs no call order, since
 * each function is a pure one-step forward. Because every argument is passed explicitly, only the
 * defaults declared here reach HomeDirections, so changing a default here changes what the
 * destination receives. A new destination needs a matching HomeDirections function before a
 * forwarder can be added.
 */
package com.galtania.add.product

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
 * The private constructor means no instance can exist, so callers use the companion functions
 * through the class name, for example AddProductFragmentDirections.actionAddProduct().
 */
class AddProductFragmentDirections private constructor() {
  companion object {
    /**
     * A null qr is forwarded as null, so the caller that builds the direction decides whether any
     * Qr value is passed.
     */
    fun actionToQRPage(qr: Qr? = null) : NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * When called with no arguments, this forwards id 0 and four nulls. Callers that need only a
     * slug can name that argument and leave the rest at their defaults.
     */
    fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null,
    ) : NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    /**
     * Omitting idAddress forwards 0 rather than null, because the parameter is a non-null Int.
     */
    fun actionToListAddress(idAddress: Int = 0) : NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    fun actionToFormAddress() : NavDirections = HomeDirections.actionToFormAddress()

    fun actionToLocation() : NavDirections = HomeDirections.actionToLocation()

    fun actionToGroupHome() : NavDirections = HomeDirections.actionToGroupHome()

    fun actionToSetting() : NavDirections = HomeDirections.actionToSetting()

    /**
     * referral has no default, so every caller must supply it, while tabTopic falls back to false.
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false) : NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * This has the same six-parameter signature as actionCreateTopic and actionUpdateTopic, so the
     * function name alone picks which HomeDirections action receives the identical arguments.
     */
    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ) : NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType,
        topic, referral)

    /**
     * Both arguments may be null together, in which case HomeDirections receives two nulls.
     */
    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null) : NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

    /**
     * The required referral comes first, so a positional call such as actionToGroupDetail("x", 5)
     * fills groupId and leaves slug null.
     */
    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null,
    ) : NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    /**
     * groupId defaults to 0 independently of group, so passing only a Group still forwards groupId
     * 0 alongside it.
     */
    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0,
    ) : NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

    /**
     * isEdit defaults to false, and a caller editing a topic must pass true explicitly along with
     * the topic.
     */
    fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null,
    ) : NavDirections = HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

    /**
     * The signature is identical to actionToTopicDetail, and only the target HomeDirections
     * function differs.
     */
    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ) : NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType,
        topic, referral)

    /**
     * This forwards to actionUpdateTopic with the same defaults: 0 for both Ints and null for
     * every nullable argument.
     */
    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null,
    ) : NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType,
        topic, referral)

    /**
     * type and parentId both default to 0, so a bare call forwards topic null, talkId 0, talk
     * null, type 0 and parentId 0.
     */
    fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ) : NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ) : NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * Unlike most Boolean defaults in this class, isFromBrand defaults to true, so
     * actionToHashtagList(hashtag = "x") still forwards isFromBrand = true.
     */
    fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ) : NavDirections = HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    /**
     * This mirrors actionToHashtagList parameter for parameter, including isFromBrand defaulting
     * to true, and differs only in the HomeDirections target.
     */
    fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ) : NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) : NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)

    fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ) : NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referral is required, and reviewId and productId default to 0 when omitted.
     */
    fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ) : NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * isFromFemaleDailyStudio defaults to false and prioritizedReviewerId to 0, so a call with
     * only referral and id forwards those two values.
     */
    fun actionToProductDetail(
      referral: String,
      id: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0,
    ) : NavDirections = HomeDirections.actionToProductDetail(referral, id, slug,
        isFromFemaleDailyStudio, prioritizedReviewerId)

    fun actionAwards(referral: String) : NavDirections = HomeDirections.actionAwards(referral)

    fun actionIntroAddProduct() : NavDirections = HomeDirections.actionIntroAddProduct()

    fun actionRulesAddProduct() : NavDirections = HomeDirections.actionRulesAddProduct()

    fun actionAddProduct() : NavDirections = HomeDirections.actionAddProduct()

    fun actionToWeb(title: String? = null, urlTarget: String? = null) : NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    /**
     * data is a TryReview from the data layer rather than a domain model, and it is forwarded as
     * is or as null.
     */
    fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null) : NavDirections =
        HomeDirections.actionTryReviewDetail(data, referral)

    fun actionTryReview(referral: String) : NavDirections = HomeDirections.actionTryReview(referral)

    fun actionEditPersonalInfo(data: Profile? = null) : NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) : NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)

    fun actionToProductCategory() : NavDirections = HomeDirections.actionToProductCategory()

    /**
     * Category and brand filters are optional nullable objects, while referral must always be
     * given.
     */
    fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null,
    ) : NavDirections = HomeDirections.actionToVariants(referral, type, isSearch, category, brand)

    fun actionToProductMatches() : NavDirections = HomeDirections.actionToProductMatches()

    fun actionToEditorChoices(type: String? = null) : NavDirections =
        HomeDirections.actionToEditorChoices(type)

    fun actionToBrand() : NavDirections = HomeDirections.actionToBrand()

    fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null) :
        NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    fun actionToNotification() : NavDirections = HomeDirections.actionToNotification()

    /**
     * The tag default is the four-character text "null", not a null reference, so omitting tag
     * forwards that string.
     */
    fun actionVideos(referral: String, tag: String? = "null") : NavDirections =
        HomeDirections.actionVideos(referral, tag)

    /**
     * Every parameter is required here, so no argument can be omitted. Named-argument callers must
     * use the parameter spelling positiion exactly as declared.
     */
    fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ) : NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers,
        positiion)

    /**
     * Both userId and userName are required non-null values.
     */
    fun actionToWishlist(userId: Int, userName: String) : NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * With no arguments, this forwards nextId 0, notLastPage false, visiblePostItems null,
     * position 0, userId 0, userName null and followState false.
     */
    fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false,
    ) : NavDirections = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems,
        position, userId, userName, followState)

    fun actionToPostDetail(postId: Int) : NavDirections = HomeDirections.actionToPostDetail(postId)

    fun actionDialogProduct(userId: Int = 0, discover: Boolean = false) : NavDirections =
        HomeDirections.actionDialogProduct(userId, discover)

    fun actionEditFullname(data: User? = null) : NavDirections =
        HomeDirections.actionEditFullname(data)

    fun actionToBeautyLevelOnboarding() : NavDirections =
        HomeDirections.actionToBeautyLevelOnboarding()

    fun actionToBeautyLevelUser() : NavDirections = HomeDirections.actionToBeautyLevelUser()

    fun actionToSearchDefault() : NavDirections = HomeDirections.actionToSearchDefault()

    /**
     * slug and referral are non-null and required, and only prioritizedReviewerId has a default of
     * 0.
     */
    fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0,
    ) : NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral,
        prioritizedReviewerId)

    fun actionToEditProfile() : NavDirections = HomeDirections.actionToEditProfile()

    /**
     * type is non-null and defaults to an empty string rather than null.
     */
    fun actionToDeletionDetail(type: String = "") : NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    fun actionToVoucherPOS() : NavDirections =
        HomeDirections.actionToVoucherPOS()

    fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null) : NavDirections =
        HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType defaults to "product", so omitting it forwards that literal together with a null
     * brands value.
     */
    fun actionBrandFilterV2(variantType: String = "product", brands: String? = null) :
        NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

    fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null) : NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    fun actionToFilter() : NavDirections = HomeDirections.actionToFilter()

    /**
     * All three arguments are required non-null Strings. categoryId is a String here, not an Int.
     */
    fun actionToIntroVote(categoryId: String, categoryName: String, referral: String) :
        NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    fun actionToCategoryDetail(awardId: String, referral: String) : NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    fun actionToSearchAllVariant(referral: String) : NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is the only required argument, and the ticket, event and helpdesk objects may each
     * be null independently.
     */
    fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null,
    ) : NavDirections = HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation,
        help, eventId, referral)

    fun actionToPointFragment(pointUrl: String) : NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * isTopBrand defaults to false, and type and referral default to null.
     */
    fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ) : NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * status may be null, and eventId falls back to 0 when omitted.
     */
    fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ) : NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

    fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ) : NavDirections = HomeDirections.actionToEventList(eventId, referral, code)

    fun actionToHistoryEvent() : NavDirections = HomeDirections.actionToHistoryEvent()

    /**
     * review and variantType default to null, so a call with only referral forwards two nulls
     * after it.
     */
    fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ) : NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
  }
}
