/*
 * Gives the beauty level onboarding screen its navigation actions as functions on a class that
 * cannot be instantiated. Each function builds its NavDirections by passing its arguments,
 * unchanged and in the same order, to the matching function in HomeDirections. No state is kept,
 * so the actions can be called in any order. Every argument is passed explicitly, so an omitted
 * argument takes the default declared here, never a default that HomeDirections may declare.
 */
package com.galtania.main.ui.beautylevel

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
 * The private constructor blocks instances, so every action is reached through the companion, as
 * in BeautyLevelOnboardingFragmentDirections.actionToSetting().
 */
class BeautyLevelOnboardingFragmentDirections private constructor() {
    companion object {

        /**
         * With no argument the QR page gets a null Qr, the same as calling actionToQRPage(null).
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

    /**
     * title, slug, tag and referral are all String? and are passed by position. If the order
     * changed in either signature the code would still compile, but a slug could land where a tag
     * is expected.
     */
    fun actionToEditorialList(id: Int = 0,
    title: String? = null,
    slug: String? = null,
    tag: String? = null, referral: String? = null): NavDirections {
        return HomeDirections.actionToEditorialList(id,title,slug,tag, referral)
    }

    /**
     * Omitting idAddress passes 0, which is forwarded as it is.
     */
    fun actionToListAddress(idAddress: Int = 0): NavDirections {
        return HomeDirections.actionToListAddress(idAddress)
    }

    fun actionToFormAddress(): NavDirections {
        return HomeDirections.actionToFormAddress()
    }

    fun actionToLocation(): NavDirections {
        return HomeDirections.actionToLocation()
    }


    fun actionToGroupHome():NavDirections {
        return HomeDirections.actionToGroupHome()
    }

    fun actionToSetting():NavDirections {
        return HomeDirections.actionToSetting()
    }

    /**
     * referral has no default, so every caller must supply one. tabTopic is false unless set.
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections {
        return HomeDirections.actionRecentActivity(referral, tabTopic)
    }

    /**
     * Worked example: actionToTopicDetail(topicId = 5) passes 5, null, null, 0, null, null,
     * because each omitted parameter takes its default here before the call.
     */
    fun actionToTopicDetail(
        topicId: Int = 0,
        groupTitle: String? = null,
        slug: String? = null,
        detailType: Int = 0,
        topic: Topic? = null, referral: String?=null
    ): NavDirections {
        return HomeDirections.actionToTopicDetail(topicId, groupTitle, slug,detailType,topic, referral)
    }

    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections {
        return HomeDirections.actionToTalkDetail(talk, referral)
    }

    /**
     * referral comes first here and is required. An omitted groupId passes 0 and an omitted slug
     * passes null.
     */
    fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections {
        return HomeDirections.actionToGroupDetail(referral, groupId, slug)
    }

    fun actionAddTopic(
        topic: Topic? = null,
        group: Group? = null,
        groupId: Int = 0
    ): NavDirections {
        return HomeDirections.actionAddTopic(topic, group, groupId)
    }

    /**
     * isEdit defaults to false, so a caller must pass true to get the edit form. topic, group and
     * titleTopic are forwarded even when null.
     */
    fun actionFormAddTopic(
        topic: Topic? = null,
        group: Group? = null,
        isEdit: Boolean = false,
        titleTopic: String? = null
    ): NavDirections {
        return HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)
    }

    /**
     * Takes the same six parameters, with the same defaults, as actionToTopicDetail. Only the
     * HomeDirections function it calls differs.
     */
    fun actionCreateTopic(
        topicId: Int = 0,
        groupTitle: String? = null,
        slug: String? = null,
        detailType: Int = 0,
        topic: Topic? = null,
        referral: String? = null
    ): NavDirections {
        return HomeDirections.actionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)
    }

    /**
     * Mirrors actionCreateTopic parameter for parameter, so a call that works for one builds the
     * same arguments for the other.
     */
    fun actionUpdateTopic(
        topicId: Int = 0,
        groupTitle: String? = null,
        slug: String? = null,
        detailType: Int = 0,
        topic: Topic? = null,
        referral: String? = null
    ): NavDirections {
        return HomeDirections.actionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)
    }

    /**
     * talkId, type and parentId are all Int and follow topic by position. A call such as
     * actionAddTalk(topic, 3) sets only talkId and leaves type and parentId at 0.
     */
    fun actionAddTalk(
        topic: Topic? = null, talkId: Int = 0,
        talk: Talk? = null,
        type: Int = 0,
        parentId: Int = 0
    ): NavDirections {
        return HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)
    }

    fun actionToHashtagGrid(hashtag: String? = null, brandSlug: String? = null, nameBrand: String? = null): NavDirections {
        return HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)
    }

    /**
     * isFromBrand defaults to true. Every other Boolean in this class defaults to false, except in
     * actionToFeedDiscover, so omitting it here passes true.
     */
    fun actionToHashtagList(position: Int = 0,
    hashtag: String? = null,
    brandSlug: String? = null,
    brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0): NavDirections {
        return HomeDirections.actionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)
    }

    /**
     * Same parameters and defaults as actionToHashtagList, including isFromBrand = true. Only the
     * HomeDirections function it calls differs.
     */
    fun actionToFeedDiscover(position: Int = 0,
        hashtag: String? = null,
        brandSlug: String? = null,
        brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0): NavDirections {
        return HomeDirections.actionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)
    }

    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections {
        return HomeDirections.actionToSearchHashtag(listhashtag, position)
    }

    /**
     * id and ownerId are adjacent Ints passed by position. Swapping them would compile and put
     * each value in the other's slot.
     */
    fun actionToComment(
        id: Int = 0,
        ownerId: Int = 0,
        type: String? = null,
        targetUsername: String? = null
    ): NavDirections {
        return HomeDirections.actionToComment(id, ownerId, type, targetUsername)
    }

    fun actionToReview(referral: String, userName: String? = null, reviewId: Int = 0, productId: Int = 0): NavDirections {
        return HomeDirections.actionToReview(referral,userName,reviewId, productId)
    }

    /**
     * An omitted prioritizedReviewerId passes 0, and it is forwarded after the Boolean flag in the
     * same order.
     */
    fun actionToProductDetail(referral: String, id: Int = 0, slug: String? = null, isFromFemaleDailyStudio : Boolean = false, prioritizedReviewerId: Int = 0): NavDirections {
        return HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)
    }

    fun actionAwards(referral: String): NavDirections {
        return HomeDirections.actionAwards(referral)
    }

    fun actionIntroAddProduct(): NavDirections {
        return HomeDirections.actionIntroAddProduct()
    }

    fun actionRulesAddProduct(): NavDirections {
        return HomeDirections.actionRulesAddProduct()
    }

    fun actionAddProduct(): NavDirections {
        return HomeDirections.actionAddProduct()
    }

    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections {
        return HomeDirections.actionToWeb(title,urlTarget)
    }

    fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections {
        return HomeDirections.actionTryReviewDetail(data, referral)
    }

    fun actionTryReview(referral: String): NavDirections {
        return HomeDirections.actionTryReview(referral)
    }

    /**
     * Profile comes from the data layer's auth package rather than the domain models most actions
     * take, and it is passed through without conversion.
     */
    fun actionEditPersonalInfo(data: Profile? = null): NavDirections {
        return HomeDirections.actionEditPersonalInfo(data)
    }

    fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections {
        return HomeDirections.actionSummaryInfo(campaignId, campaignName)
    }

    fun actionToProductCategory(): NavDirections {
        return HomeDirections.actionToProductCategory()
    }

    /**
     * Only referral is required. A call with just referral passes referral, null, false, null,
     * null.
     */
    fun actionToVariants(
        referral: String,
        type: String? = null,
        isSearch: Boolean = false,
        category: CategoryV2? = null,
        brand: BrandV2? = null
    ): NavDirections {
        return HomeDirections.actionToVariants(
            referral,
            type,
            isSearch,
            category,
            brand
        )
    }

    fun actionToProductMatches(): NavDirections {
        return HomeDirections.actionToProductMatches()
    }

    fun actionToEditorChoices(type: String? = null): NavDirections {
        return HomeDirections.actionToEditorChoices(type)
    }

    fun actionToBrand(): NavDirections {
        return HomeDirections.actionToBrand()
    }

    fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null): NavDirections {
        return HomeDirections.actionToProfile(userId, userName, referral)
    }

    fun actionToNotification(): NavDirections {
        return HomeDirections.actionToNotification()
    }

    fun actionVideos(referral:String,tag:String?=null): NavDirections {
        return HomeDirections.actionVideos(referral,tag)

    }
    /**
     * Every parameter is required, so none can fall back to a default. countFollow and
     * countFollowers are adjacent Ints and must stay in this order.
     */
    fun actionToFollow(
        userId: Int,
        userName: String,
        countFollow: Int,
        countFollowers: Int,
        positiion: Int
    ): NavDirections {
        return HomeDirections.actionToFollow(
            userId,
            userName,
            countFollow,
            countFollowers,
            positiion
        )
    }

    /**
     * Both arguments are required and non-null, so a wishlist action can't be built without a user
     * id and name.
     */
    fun actionToWishlist(userId: Int, userName: String): NavDirections {
        return HomeDirections.actionToWishlist(userId, userName)
    }

    /**
     * Takes seven positional arguments, three of them Int. For example, actionToFeedProfile(userId
     * = 9) passes 0, false, null, 0, 9, null, false.
     */
    fun actionToFeedProfile(
        nextId: Int = 0,
        notLastPage: Boolean = false,
        visiblePostItems: String? = null,
        position: Int = 0,
        userId: Int = 0,
        userName: String? = null,
        followState: Boolean = false
    ): NavDirections {
        return HomeDirections.actionToFeedProfile(
            nextId,
            notLastPage,
            visiblePostItems,
            position,
            userId,
            userName,
            followState
        )
    }

    fun actionToPostDetail(postId: Int): NavDirections {
        return HomeDirections.actionToPostDetail(postId)
    }
    /**
     * When omitted, userId passes 0 and discover passes false.
     */
    fun actionDialogProduct(userId:Int=0,discover:Boolean=false):NavDirections{
        return HomeDirections.actionDialogProduct(userId,discover)
    }

        /**
         * User comes from the profile domain model and is passed through as is, with null when
         * omitted.
         */
        fun actionEditFullname(data: User? = null): NavDirections {
            return HomeDirections.actionEditFullname(data)
        }


        /**
         * Points to the onboarding destination itself through the shared HomeDirections action and
         * carries no arguments.
         */
        fun actionToBeautyLevelOnboarding(): NavDirections= HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser(): NavDirections= HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault(): NavDirections= HomeDirections.actionToSearchDefault()

        /**
         * slug and referral are both required Strings passed in that order. prioritizedReviewerId
         * defaults to 0, as in actionToProductDetail.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId : Int = 0
        ): NavDirections {
            return HomeDirections.actionToTreatmentDetail(slug, referral,prioritizedReviewerId)
        }

        fun actionToEditProfile(): NavDirections {
            return HomeDirections.actionToEditProfile()
        }

        /**
         * type has a non-null default, so the value passed on is never null.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections {
            return HomeDirections.actionToDeletionDetail(type)
        }

        fun actionToVoucherPOS(): NavDirections {
            return HomeDirections.actionToVoucherPOS()
        }

        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections {
            return HomeDirections.actionToDetailVoucherPOS(promotionPOS)
        }

        /**
         * variantType falls back to "product" and brands to null, so actionBrandFilterV2() passes
         * ("product", null).
         */
        fun actionBrandFilterV2(variantType: String = "product",brands:String? = null): NavDirections {
            return HomeDirections.actionBrandFilterV2(variantType,brands)
        }

        /**
         * An omitted primaryId passes 0 and an omitted selected passes null.
         */
        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections {
            return HomeDirections.actionToFilterItemV2(primaryId, selected)

        }

        fun actionToFilter(): NavDirections {
            return HomeDirections.actionToFilter()

        }

        /**
         * All three Strings are required and passed by position, so unnamed calls must give
         * categoryId, categoryName and referral in this order.
         */
        fun actionToIntroVote(categoryId:String,categoryName:String,referral: String): NavDirections {
            return HomeDirections.actionToIntroVote(categoryId, categoryName, referral)
        }

        /**
         * awardId and referral are both required Strings and must not be swapped in unnamed calls.
         */
        fun actionToCategoryDetail(awardId:String,referral: String): NavDirections {
            return HomeDirections.actionToCategoryDetail(awardId, referral)
        }

        fun actionToSearchAllVariant(referral: String): NavDirections {
            return HomeDirections.actionToSearchAllVariant(referral)
        }

        /**
         * eventName is the only required argument and comes first. The three nullable model
         * objects are passed on even when null, and eventId defaults to 0.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToTicketDetail(
                eventName,
                ticket,
                eventInformation,
                help,
                eventId,
                referral
            )
        }

        /**
         * pointUrl is required and non-null, and it is forwarded as the only argument.
         */
        fun actionToPointFragment(pointUrl: String): NavDirections {
            return HomeDirections.actionToPointFragment(pointUrl)
        }

        /**
         * brandSlug is required. type and referral default to null and isTopBrand to false.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections {
            return HomeDirections.actionToBrandDetail(brandSlug, type, referral,isTopBrand)
        }

        /**
         * With only eventId given, the call passes null, eventId, null, null.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections {
            return HomeDirections.actionToEventDetail(status, eventId, referral, code)
        }

        /**
         * Takes the same eventId, referral and code as actionToEventDetail, without the status.
         */
        fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null): NavDirections {
            return HomeDirections.actionToEventList(eventId, referral, code)
        }

        fun actionToHistoryEvent(): NavDirections {
            return HomeDirections.actionToHistoryEvent()
        }

        /**
         * referral is required and comes first. review and variantType stay null unless supplied.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections {

            return HomeDirections.actionToShareReview(referral, review, variantType)
        }


}
}
