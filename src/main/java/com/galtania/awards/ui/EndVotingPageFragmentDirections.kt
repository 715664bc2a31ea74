/*
 * Builds the navigation directions that the end-of-voting screen hands to a NavController. Each
 * companion function returns a NavDirections, which pairs an action id with a Bundle of arguments.
 * Two actions are defined here as private data classes, and each fills its Bundle from its
 * constructor properties. Every other function passes its parameters unchanged to the
 * HomeDirections function of the same name from the shared core module. Callers only ever see the
 * NavDirections interface, and no state is kept between calls.
 */
package com.galtania.awards.ui

import android.os.Bundle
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
import com.galtania.fdcore.R

/**
 * The private constructor leaves the companion object as the only entry point, and the shown code
 * never creates an instance of the outer class.
 */
class EndVotingPageFragmentDirections private constructor() {
  /**
   * Direction to the vote intro screen, carrying the chosen category. Because it is a data class,
   * two instances built from the same three strings compare equal. All three fields are non-null,
   * so the Bundle never holds a null for them.
   */
  private data class ActionToIntroVoteFromEndVoting(
    val categoryId: String,
    val categoryName: String,
    val referral: String
  ) : NavDirections {
    /**
     * The id comes from the shared com.galtania.fdcore R class, not the awards module's own, so the
     * action must be declared where that R is generated.
     */
    override val actionId: Int = R.id.actionToIntroVoteFromEndVoting

    /**
     * A new Bundle is built on every read rather than cached, so changes a caller makes to one
     * returned Bundle do not show up in later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the target destination reads. Renaming a
        // constructor property does not rename its key, so both sides have to change together.
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        result.putString("referral", this.referral)
        return result
      }
  }

  /**
   * Direction to the award list. A call with only awardId and referral, for example ("a1",
   * "home"), gives a Bundle of isWinner=false, awardId="a1", categoryId=null and referral="home".
   */
  private data class ActionToAwardListFromEndVoting(
    val awardId: String,
    val referral: String,
    val isWinner: Boolean = false,
    val categoryId: String? = null
  ) : NavDirections {
    /**
     * Resolved from the same shared R as the intro-vote action above.
     */
    override val actionId: Int = R.id.actionToAwardListFromEndVoting

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is stored with putBoolean, so the receiving side must read it as a boolean.
        // Reading a Bundle key as the wrong type returns that type's default instead of the stored
        // value.
        result.putBoolean("isWinner", this.isWinner)
        result.putString("awardId", this.awardId)
        // categoryId may be null. putString still stores the key with a null value, so the key is
        // present even when no category was given.
        result.putString("categoryId", this.categoryId)
        result.putString("referral", this.referral)
        return result
      }
  }

  /**
   * Only the first two functions build the local classes. Every later function forwards its
   * arguments in the same order, so a default declared here is the value that reaches
   * HomeDirections when a caller leaves that argument out.
   */
  companion object {
    /**
     * Uses this screen's own action id. Compare actionToIntroVote further down, which takes the
     * same three arguments but builds its direction through HomeDirections.
     */
    fun actionToIntroVoteFromEndVoting(
      categoryId: String,
      categoryName: String,
      referral: String
    ): NavDirections = ActionToIntroVoteFromEndVoting(categoryId, categoryName, referral)

    /**
     * The factory always passes all four values, so the data class's own defaults are never used
     * on this path. The defaults declared here are the ones callers actually get.
     */
    fun actionToAwardListFromEndVoting(
      awardId: String,
      referral: String,
      isWinner: Boolean = false,
      categoryId: String? = null
    ): NavDirections = ActionToAwardListFromEndVoting(awardId, referral, isWinner, categoryId)

    /**
     * qr defaults to null and is passed through as is.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr)

    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress)

    public fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

    public fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

    public fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

    public fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

    /**
     * referral is required, while tabTopic defaults to false.
     */
    public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(referral, tabTopic)

    /**
     * Same six parameters, defaults and order as actionCreateTopic and actionUpdateTopic. Only the
     * HomeDirections function called differs, so switching between them changes the target action,
     * not the arguments.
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

    public fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        HomeDirections.actionToTalkDetail(talk, referral)

    public fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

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
    ): NavDirections = HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

    public fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic,
        referral)

    public fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0
    ): NavDirections = HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

    public fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null
    ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * Shares its signature with actionToFeedDiscover, including isFromBrand defaulting to true.
     * Most Boolean parameters in this object default to false.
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

    public fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0
    ): NavDirections = HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName,
        isFromBrand, nextId)

    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0):
        NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null
    ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

    /**
     * referral is the only required argument. userName falls back to null, and reviewId and
     * productId fall back to 0 when omitted.
     */
    public fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0
    ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

    /**
     * referral is required. productId and prioritizedReviewerId default to 0, slug to null, and
     * isFromFemaleDailyStudio to false.
     */
    public fun actionToProductDetail(
      referral: String,
      productId: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0
    ): NavDirections = HomeDirections.actionToProductDetail(referral, productId, slug,
        isFromFemaleDailyStudio, prioritizedReviewerId)

    public fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

    public fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

    public fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

    public fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)

    public fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null):
        NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

    public fun actionTryReview(referral: String): NavDirections =
        HomeDirections.actionTryReview(referral)

    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)

    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)

    public fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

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

    public fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null
    ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

    public fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

    public fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
        HomeDirections.actionVideos(referral, tag)

    /**
     * All five arguments are required and have no defaults, so every call site must give the
     * counts and the position explicitly.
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
     * Both the id and the name are required here, unlike actionToProfile, where each has a
     * default.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId, userName)

    /**
     * Seven arguments are forwarded in declared order, and several share the types Int or Boolean.
     * Passing them by name avoids silently swapping two values of the same type.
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
     * slug and referral are required and non-null, while prioritizedReviewerId defaults to 0.
     */
    public fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0
    ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral,
        prioritizedReviewerId)

    public fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

    public fun actionToDeletionDetail(type: String = ""): NavDirections =
        HomeDirections.actionToDeletionDetail(type)

    public fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

    public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        HomeDirections.actionToDetailVoucherPOS(promotionPOS)

    /**
     * variantType becomes "product" when the caller leaves it out, and brands defaults to null.
     */
    public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
        NavDirections = HomeDirections.actionBrandFilterV2(variantType, brands)

    public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        HomeDirections.actionToFilterItemV2(primaryId, selected)

    public fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

    /**
     * Same arguments as actionToIntroVoteFromEndVoting, but the direction comes from
     * HomeDirections rather than from this screen's own action id.
     */
    public fun actionToIntroVote(
      categoryId: String,
      categoryName: String,
      referral: String
    ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

    public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        HomeDirections.actionToCategoryDetail(awardId, referral)

    public fun actionToSearchAllVariant(referral: String): NavDirections =
        HomeDirections.actionToSearchAllVariant(referral)

    /**
     * eventName is the only required value. The three model objects default to null, eventId to 0
     * and referral to null.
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

    public fun actionToPointFragment(pointUrl: String): NavDirections =
        HomeDirections.actionToPointFragment(pointUrl)

    /**
     * brandSlug is required, and isTopBrand defaults to false when omitted.
     */
    public fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false
    ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * Every argument is optional, so a bare call sends a null status, eventId 0, and null referral
     * and code.
     */
    public fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null
    ): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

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
