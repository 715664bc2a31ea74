/*
 * Builds navigation actions for the post detail screen by forwarding each call to the function of
 * the same name on HomeDirections. The one exception is actionToProductDetail, which passes its id
 * as productId. Each returned NavDirections is whatever HomeDirections produces, and no state is
 * kept between calls, so they can happen in any order. Every wrapper passes all of its parameters
 * explicitly, so the defaults declared here, not those in HomeDirections, decide what a
 * destination receives when a caller omits an argument. Changing a destination's arguments means
 * changing both this wrapper and the HomeDirections function together.
 */
package com.galtania.main.ui.post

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
 * The private constructor leaves the companion object as the only entry point, so callers write
 * PostDetailFragmentDirections.actionToPostDetail(id) and never hold an instance.
 */
public class PostDetailFragmentDirections private constructor() {
    public companion object {
        /**
         * A missing qr stays null and is handed on unchanged; this wrapper adds no check of its
         * own.
         */
        public fun actionToQRPage(
            qr: Qr? = null
        ): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * Arguments go across by name, so reordering the HomeDirections parameters would not mix
         * up id, title, slug, tag and referral here. An omitted id reaches the destination as 0.
         */
        public fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id = id, title = title, slug =
                slug, tag = tag, referral = referral)

        public fun actionToListAddress(
            idAddress: Int = 0
        ): NavDirections = HomeDirections.actionToListAddress(idAddress)

        public fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

        public fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

        public fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        public fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        /**
         * The referral has no default, so every caller must supply one; tabTopic falls back to
         * false.
         */
        public fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false
        ): NavDirections = HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * The parameter list is the same as in actionCreateTopic and actionUpdateTopic, but each
         * forwards to a different HomeDirections function, so picking the wrong one compiles yet
         * opens a different destination.
         */
        public fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTopicDetail(topicId = topicId, groupTitle =
                groupTitle, slug = slug, detailType = detailType, topic = topic, referral =
                referral)

        /**
         * Both the talk and the referral may be null, and they are forwarded positionally in this
         * order.
         */
        public fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTalkDetail(talk, referral)

        /**
         * Forwarding is positional with referral first. If HomeDirections reordered these
         * parameters, a mismatch between the Int and String types would stop the build, but the
         * two Strings could still swap silently.
         */
        public fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToGroupDetail(referral, groupId, slug)

        /**
         * An omitted groupId reaches the destination as 0 alongside a null topic and group.
         */
        public fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic = topic, group = group, groupId =
                groupId)

        /**
         * isEdit defaults to false, so callers editing an existing topic must pass true
         * explicitly.
         */
        public fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections = HomeDirections.actionFormAddTopic(topic = topic, group = group, isEdit
                = isEdit, titleTopic = titleTopic)

        public fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionCreateTopic(topicId = topicId, groupTitle =
                groupTitle, slug = slug, detailType = detailType, topic = topic, referral =
                referral)

        public fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionUpdateTopic(topicId = topicId, groupTitle =
                groupTitle, slug = slug, detailType = detailType, topic = topic, referral =
                referral)

        /**
         * Three Int parameters, talkId, type and parentId, are passed by name, so their order here
         * does not have to match HomeDirections.
         */
        public fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections = HomeDirections.actionAddTalk(topic = topic, talkId = talkId, talk =
                talk, type = type, parentId = parentId)

        /**
         * All three parameters are nullable Strings passed positionally. A reorder on the
         * HomeDirections side would still compile and hand hashtag, brandSlug and nameBrand to the
         * wrong slots.
         */
        public fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections = HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * Unlike the other Boolean parameters in this class, isFromBrand defaults to true. A
         * caller that omits it, for example with only a hashtag, still sends isFromBrand = true.
         */
        public fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = HomeDirections.actionToHashtagList(position = position, hashtag =
                hashtag, brandSlug = brandSlug, brandName = brandName, isFromBrand = isFromBrand,
                nextId = nextId)

        /**
         * The parameter list and defaults are the same as in actionToHashtagList, including
         * isFromBrand = true, but this wrapper forwards to actionToFeedDiscover.
         */
        public fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = HomeDirections.actionToFeedDiscover(position = position, hashtag =
                hashtag, brandSlug = brandSlug, brandName = brandName, isFromBrand = isFromBrand,
                nextId = nextId)

        /**
         * The listhashtag name is kept as is; it is passed positionally before position.
         */
        public fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * id and ownerId are both Ints passed positionally, so their relative order must match
         * HomeDirections exactly or the values swap without a compile error.
         */
        public fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * reviewId and productId are adjacent Ints passed positionally. An omitted id of either
         * kind arrives as 0.
         */
        public fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections = HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * The public parameter is called id but is forwarded under the name productId. Code that
         * looks for an id argument at the destination must use the HomeDirections name.
         */
        public fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToProductDetail(referral = referral, productId = id,
                slug = slug, isFromFemaleDailyStudio = isFromFemaleDailyStudio,
                prioritizedReviewerId = prioritizedReviewerId)

        /**
         * The referral is the only argument and is required.
         */
        public fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

        public fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

        public fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

        public fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        /**
         * title and urlTarget are both nullable Strings passed positionally, so their order must
         * stay aligned with HomeDirections.
         */
        public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
                HomeDirections.actionToWeb(title, urlTarget)

        public fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionTryReviewDetail(data, referral)

        public fun actionTryReview(referral: String): NavDirections =
                HomeDirections.actionTryReview(referral)

        public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
                HomeDirections.actionEditPersonalInfo(data)

        /**
         * An omitted campaignId arrives as 0 and an omitted campaignName as null.
         */
        public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
                HomeDirections.actionSummaryInfo(campaignId, campaignName)

        public fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * Five arguments are forwarded positionally; referral is required, and isSearch defaults
         * to false.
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
         * All three arguments are optional, so a call with none forwards userId 0, userName null
         * and referral null.
         */
        public fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToProfile(userId, userName, referral)

        public fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        public fun actionVideos(referral: String, tag: String? = null): NavDirections =
                HomeDirections.actionVideos(referral, tag)

        /**
         * None of the five parameters has a default, so every caller must give all of them. Four
         * are Ints passed positionally, so positiion and the two counts depend entirely on
         * matching order.
         */
        public fun actionToFollow(
            
            userId: Int, 
            
            userName: String, 
            
            countFollow: Int, 
            
            countFollowers: Int, positiion: Int
        ): NavDirections = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both userId and userName are required, with no defaults.
         */
        public fun actionToWishlist(
            
            userId: Int, 
            
            userName: String
        ): NavDirections = HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven arguments go across positionally, mixing Ints, Booleans and Strings. An omitted
         * followState and notLastPage both arrive as false, and nextId, position and userId as 0.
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
         * postId has no default, so opening another post from here always needs an explicit id.
         */
        public fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

        public fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
                HomeDirections.actionDialogProduct(userId, discover)

        public fun actionEditFullname(data: User? = null): NavDirections =
                HomeDirections.actionEditFullname(data)

        public fun actionToBeautyLevelOnboarding(): NavDirections =
                HomeDirections.actionToBeautyLevelOnboarding()

        public fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

        public fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are both required Strings passed positionally; only
         * prioritizedReviewerId may be omitted, arriving as 0.
         */
        public fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections = HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        public fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

        public fun actionToDeletionDetail(type: String = ""): NavDirections =
                HomeDirections.actionToDeletionDetail(type)

        public fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

        public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
                HomeDirections.actionToDetailVoucherPOS(promotionPOS)

        /**
         * Unless a caller passes another value, variantType is sent as "product", while brands may
         * stay null.
         */
        public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections =
                HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * An omitted primaryId arrives as 0 and an omitted selected as null.
         */
        public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
                HomeDirections.actionToFilterItemV2(primaryId, selected)

        public fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

        /**
         * Three required Strings are forwarded positionally, so categoryId, categoryName and
         * referral rely on matching order.
         */
        public fun actionToIntroVote(
            
            categoryId: String, 
            
            categoryName: String, 
            referral: String
        ): NavDirections = HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        /**
         * awardId and referral are both required Strings passed positionally.
         */
        public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
                HomeDirections.actionToCategoryDetail(awardId, referral)

        public fun actionToSearchAllVariant(referral: String): NavDirections =
                HomeDirections.actionToSearchAllVariant(referral)

        /**
         * Only eventName is required; the ticket, event information and helpdesk values may each
         * be null, and eventId falls back to 0.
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
         * The pointUrl is required and forwarded without any check.
         */
        public fun actionToPointFragment(pointUrl: String): NavDirections =
                HomeDirections.actionToPointFragment(pointUrl)

        /**
         * The brandSlug is required, while isTopBrand defaults to false.
         */
        public fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections = HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * Arguments go by name, so status, eventId, referral and code keep their meaning even if
         * HomeDirections reorders them.
         */
        public fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventDetail(status = status, eventId = eventId,
                referral = referral, code = code)

        /**
         * This shares eventId, referral and code with actionToEventDetail but carries no status.
         */
        public fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = HomeDirections.actionToEventList(eventId = eventId, referral = referral,
                code = code)

        public fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * The referral is required, while the review and variantType may be null.
         */
        public fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections = HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
