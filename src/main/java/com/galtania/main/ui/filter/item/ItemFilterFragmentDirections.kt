/*
 * Gives the item filter screen its navigation actions by handing each call to the HomeDirections
 * factory of the same name. Each method in the companion passes its arguments on unchanged and in
 * the same order, and returns the NavDirections that HomeDirections builds. Nothing is computed,
 * cached or shared between calls, so the methods can be called in any order. The default values
 * are declared in this file, so an argument left out reaches HomeDirections as the value written
 * here, never as any default HomeDirections itself may declare.
 */
package com.galtania.main.ui.filter.item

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
 * The private constructor means the class is never instantiated, so every action is called on the
 * class name through the companion object, as in ItemFilterFragmentDirections.actionToBrand().
 */
class ItemFilterFragmentDirections private constructor() {
    companion object {
        /**
         * qr is nullable and defaults to null, so actionToQRPage() with no argument passes null
         * on, and this method does not check for it.
         */
        public fun actionToQRPage(
            qr: Qr? = null
        ): NavDirections {
            return HomeDirections.actionToQRPage(qr)
        }

        /**
         * With no arguments this passes (0, null, null, null, null); all five values go on as
         * given and none is checked here.
         */
        public fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToEditorialList(id, title, slug, tag, referral)
        }

        /**
         * idAddress defaults to 0 and is passed on as it is, because nothing here checks its
         * range.
         */
        public fun actionToListAddress(idAddress: Int = 0): NavDirections {
            return HomeDirections.actionToListAddress(idAddress)
        }

        public fun actionToFormAddress(): NavDirections {
            return HomeDirections.actionToFormAddress()
        }

        public fun actionToLocation(): NavDirections {
            return HomeDirections.actionToLocation()
        }

        public fun actionToGroupHome(): NavDirections {
            return HomeDirections.actionToGroupHome()
        }

        public fun actionToSetting(): NavDirections {
            return HomeDirections.actionToSetting()
        }

        /**
         * referral has no default and is non-null, so every caller must supply it, while tabTopic
         * defaults to false.
         */
        public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections {
            return HomeDirections.actionRecentActivity(referral, tabTopic)
        }

        /**
         * It has the same six parameters, in the same order, as actionCreateTopic and
         * actionUpdateTopic; for example actionToTopicDetail(topicId = 12, referral = "x") passes
         * (12, null, null, 0, null, "x").
         */
        public fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            // The call is positional, so the order here must match HomeDirections' parameter
            // order; swapping groupTitle and slug would still compile, since both are String?, and
            // each value would land in the other's slot.
            return HomeDirections.actionToTopicDetail(topicId, groupTitle, slug, detailType, topic,
                    referral)
        }

        public fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections {
            return HomeDirections.actionToTalkDetail(talk, referral)
        }

        /**
         * referral comes first and is required, while groupId and slug are optional, so a
         * positional call must start with referral.
         */
        public fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections {
            return HomeDirections.actionToGroupDetail(referral, groupId, slug)
        }

        /**
         * Unlike actionFormAddTopic, this takes a groupId rather than isEdit and titleTopic, and
         * both methods default topic and group to null.
         */
        public fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections {
            return HomeDirections.actionAddTopic(topic, group, groupId)
        }

        public fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections {
            return HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)
        }

        /**
         * actionCreateTopic() with no arguments passes (0, null, null, 0, null, null), the same
         * values actionToTopicDetail() would pass.
         */
        public fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic,
                    referral)
        }

        /**
         * The parameters match actionCreateTopic exactly, so only the HomeDirections factory that
         * is called tells the two apart.
         */
        public fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic,
                    referral)
        }

        /**
         * All five parameters are optional, so actionAddTalk() passes (null, 0, null, 0, 0);
         * talkId and parentId are separate Ints that are easy to swap in a positional call.
         */
        public fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections {
            return HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)
        }

        public fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections {
            return HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)
        }

        /**
         * isFromBrand defaults to true here and in actionToFeedDiscover, while every other Boolean
         * parameter in this file defaults to false.
         */
        public fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections {
            // The order is position, hashtag, brandSlug, brandName, isFromBrand, nextId, and the
            // three String? values could be swapped without a compile error.
            return HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName,
                    isFromBrand, nextId)
        }

        /**
         * The parameter list and defaults are the same as actionToHashtagList, and only the
         * HomeDirections factory that is called differs.
         */
        public fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName,
                    isFromBrand, nextId)
        }

        /**
         * The first parameter is named listhashtag and is passed on as the first argument,
         * followed by position, which defaults to 0.
         */
        public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0):
                NavDirections {
            return HomeDirections.actionToSearchHashtag(listhashtag, position)
        }

        /**
         * actionToComment() passes (0, 0, null, null); id and ownerId are both Int, so a
         * positional call must keep them in order.
         */
        public fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections {
            return HomeDirections.actionToComment(id, ownerId, type, targetUsername)
        }

        /**
         * referral is required and comes before the optional userName, reviewId and productId,
         * which default to null, 0 and 0.
         */
        public fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToReview(referral, userName, reviewId, productId)
        }

        /**
         * prioritizedReviewerId defaults to 0, and actionToTreatmentDetail takes a parameter of
         * the same name as its last argument.
         */
        public fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToProductDetail(referral, id, slug,
                    isFromFemaleDailyStudio, prioritizedReviewerId)
        }

        public fun actionAwards(referral: String): NavDirections {
            return HomeDirections.actionAwards(referral)
        }

        /**
         * Like the other actions without parameters, this returns whatever HomeDirections builds
         * and adds no arguments of its own.
         */
        public fun actionIntroAddProduct(): NavDirections {
            return HomeDirections.actionIntroAddProduct()
        }

        public fun actionRulesAddProduct(): NavDirections {
            return HomeDirections.actionRulesAddProduct()
        }

        public fun actionAddProduct(): NavDirections {
            return HomeDirections.actionAddProduct()
        }

        /**
         * Both values are optional, so actionToWeb() passes two nulls; nothing here requires a
         * URL.
         */
        public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections {
            return HomeDirections.actionToWeb(title, urlTarget)
        }

        /**
         * data is a TryReview and may be null, and referral is optional here, while
         * actionTryReview below requires it.
         */
        public fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionTryReviewDetail(data, referral)
        }

        public fun actionTryReview(referral: String): NavDirections {
            return HomeDirections.actionTryReview(referral)
        }

        /**
         * The Profile defaults to null and is passed on without a check.
         */
        public fun actionEditPersonalInfo(data: Profile? = null): NavDirections {
            return HomeDirections.actionEditPersonalInfo(data)
        }

        /**
         * By default campaignId is 0 and campaignName is null, so actionSummaryInfo() passes (0,
         * null).
         */
        public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null):
                NavDirections {
            return HomeDirections.actionSummaryInfo(campaignId, campaignName)
        }

        public fun actionToProductCategory(): NavDirections {
            return HomeDirections.actionToProductCategory()
        }

        /**
         * referral is required, while category and brand are nullable objects that default to
         * null, and isSearch defaults to false.
         */
        public fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections {
            return HomeDirections.actionToVariants(referral, type, isSearch, category, brand)
        }

        public fun actionToProductMatches(): NavDirections {
            return HomeDirections.actionToProductMatches()
        }

        public fun actionToEditorChoices(type: String? = null): NavDirections {
            return HomeDirections.actionToEditorChoices(type)
        }

        public fun actionToBrand(): NavDirections {
            return HomeDirections.actionToBrand()
        }

        /**
         * actionToProfile() passes (0, null, null), so any profile lookup without an id or name is
         * left to the destination.
         */
        public fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToProfile(userId, userName, referral)
        }

        public fun actionToNotification(): NavDirections {
            return HomeDirections.actionToNotification()
        }

        public fun actionVideos(referral: String, tag: String? = "null"): NavDirections {
            return HomeDirections.actionVideos(referral, tag)
        }

        /**
         * None of the five parameters has a default, so every caller must supply all of them; the
         * last one is named positiion and is passed on as the fifth argument.
         */
        public fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections {
            return HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)
        }

        /**
         * Both userId and userName are required and non-null.
         */
        public fun actionToWishlist(
            userId: Int,
            userName: String
        ): NavDirections {
            return HomeDirections.actionToWishlist(userId, userName)
        }
        /**
         * All seven parameters have defaults, so actionToFeedProfile() passes (0, false, null, 0,
         * 0, null, false); visiblePostItems is a String? that is passed on unchanged.
         */
        public fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections {
            return HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems,
                    position, userId, userName, followState)
        }

        /**
         * postId is required and has no default, unlike most Int parameters in this file.
         */
        public fun actionToPostDetail(postId: Int): NavDirections {
            return HomeDirections.actionToPostDetail(postId)
        }

        /**
         * userId defaults to 0 and discover to false.
         */
        public fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections {
            return HomeDirections.actionDialogProduct(userId, discover)
        }

        public fun actionEditFullname(data: User? = null): NavDirections {
            return HomeDirections.actionEditFullname(data)
        }

        public fun actionToBeautyLevelOnboarding(): NavDirections {
            return HomeDirections.actionToBeautyLevelOnboarding()
        }

        public fun actionToBeautyLevelUser(): NavDirections {
            return HomeDirections.actionToBeautyLevelUser()
        }

        public fun actionToSearchDefault(): NavDirections {
            return HomeDirections.actionToSearchDefault()
        }

        /**
         * slug and referral are both required Strings in that order, so a positional call that
         * swaps them still compiles.
         */
        public fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)
        }

        public fun actionToEditProfile(): NavDirections {
            return HomeDirections.actionToEditProfile()
        }

        public fun actionToDeletionDetail(type: String = ""): NavDirections {
            return HomeDirections.actionToDeletionDetail(type)
        }

        public fun actionToVoucherPOS(): NavDirections {
            return HomeDirections.actionToVoucherPOS()
        }

        public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections {
            return HomeDirections.actionToDetailVoucherPOS(promotionPOS)
        }

        /**
         * variantType defaults to "product", so actionBrandFilterV2() passes ("product", null).
         */
        public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
                NavDirections {
            return HomeDirections.actionBrandFilterV2(variantType, brands)
        }
        /**
         * actionToFilterItemV2(primaryId = 5) passes (5, null); selected is a nullable String that
         * is passed on as given.
         */
        public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null):
                NavDirections {
            return HomeDirections.actionToFilterItemV2(primaryId, selected)
        }

        public fun actionToFilter(): NavDirections {
            return HomeDirections.actionToFilter()
        }

        /**
         * All three arguments are required Strings, and categoryId here is a String, not an Int.
         */
        public fun actionToIntroVote(categoryId: String, categoryName: String, referral: String):
                NavDirections {
            return HomeDirections.actionToIntroVote(categoryId, categoryName, referral)
        }

        /**
         * awardId is a String and, like referral, must be supplied.
         */
        public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections {
            return HomeDirections.actionToCategoryDetail(awardId, referral)
        }

        public fun actionToSearchAllVariant(referral: String): NavDirections {
            return HomeDirections.actionToSearchAllVariant(referral)
        }

        /**
         * eventName is required and comes first; ticket, eventInformation and help default to
         * null, eventId to 0 and referral to null.
         */
        public fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToTicketDetail(eventName, ticket, eventInformation, help,
                    eventId, referral)
        }

        public fun actionToPointFragment(pointUrl: String): NavDirections {
            return HomeDirections.actionToPointFragment(pointUrl)
        }

        /**
         * brandSlug is required, while type and referral default to null and isTopBrand to false.
         */
        public fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections {
            return HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)
        }

        /**
         * It shares eventId, referral and code with actionToEventList, and also takes a nullable
         * TicketStatus as its first argument.
         */
        public fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections {
            return HomeDirections.actionToEventDetail(status, eventId, referral, code)
        }

        /**
         * actionToEventList() passes (0, null, null).
         */
        public fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections {
            return HomeDirections.actionToEventList(eventId, referral, code)
        }

        public fun actionToHistoryEvent(): NavDirections {
            return HomeDirections.actionToHistoryEvent()
        }

        /**
         * referral is required, while review and variantType are optional and default to null.
         */
        public fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections {
            return HomeDirections.actionToShareReview(referral, review, variantType)
        }
    }
}
