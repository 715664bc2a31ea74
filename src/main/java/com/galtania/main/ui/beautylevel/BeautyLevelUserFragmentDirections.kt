/*
 * Builds navigation actions for the beauty level user screen by handing each call straight to the
 * shared HomeDirections factory and returning the NavDirections it gives back. Each function in
 * the companion makes exactly one call to the HomeDirections function of the same name, passing
 * its parameters through unchanged and in declared order. No function checks, changes or stores
 * anything, so this class keeps no state and needs no particular call order. A caller passes the
 * returned NavDirections to a NavController, and the destination receives whatever arguments were
 * given here or filled in by the defaults below.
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
 * The private constructor blocks instances, so the functions can only be reached through the
 * companion, as in BeautyLevelUserFragmentDirections.actionToSetting(), which gives the same
 * result as calling HomeDirections directly.
 */
class BeautyLevelUserFragmentDirections private constructor() {
    companion object {
        /**
         * The default null is passed on as is, so a caller with no QR data still gets a valid
         * action.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections {
            return HomeDirections.actionToQRPage(qr)
        }

        /**
         * With the defaults, a caller can name only the arguments it knows:
         * actionToEditorialList(tag = "x") sends id 0, a null title, slug and referral, and tag
         * "x".
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null,
        ): NavDirections {
            return HomeDirections.actionToEditorialList(
                id, title, slug, tag, referral
            )
        }

        /**
         * idAddress is 0 unless given, and that value goes to HomeDirections unchanged.
         */
        fun actionToListAddress(idAddress: Int = 0): NavDirections {
            return HomeDirections.actionToListAddress(
                idAddress
            )
        }

        fun actionToFormAddress(): NavDirections {
            return HomeDirections.actionToFormAddress()
        }

        fun actionToLocation(): NavDirections {
            return HomeDirections.actionToLocation()
        }

        fun actionToGroupHome(): NavDirections {
            return HomeDirections.actionToGroupHome()
        }

        fun actionToSetting(): NavDirections {
            return HomeDirections.actionToSetting()
        }

        /**
         * referral has no default, so every caller must supply one; tabTopic is false unless set.
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false,
        ): NavDirections {
            return HomeDirections.actionRecentActivity(
                referral,
                tabTopic
            )
        }

        /**
         * The six values go to HomeDirections by position. groupTitle, slug and referral are all
         * String?, so any change to the order here must match the callee exactly, or values would
         * land in the wrong argument and still compile.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections {
            return HomeDirections.actionToTopicDetail(
                topicId,
                groupTitle,
                slug,
                detailType,
                topic,
                referral
            )
        }

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections {
            return HomeDirections.actionToTalkDetail(talk, referral)
        }

        fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null,
        ): NavDirections {
            return HomeDirections.actionToGroupDetail(
                referral,
                groupId,
                slug
            )
        }

        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0,
        ): NavDirections {
            return HomeDirections.actionAddTopic(
                topic, group, groupId
            )
        }

        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null,
        ): NavDirections {
            return HomeDirections.actionFormAddTopic(
                topic, group, isEdit, titleTopic
            )
        }

        /**
         * Takes the same six parameters as actionToTopicDetail, with the same defaults, and only
         * the HomeDirections target differs.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections {
            return HomeDirections.actionCreateTopic(
                topicId,
                groupTitle,
                slug,
                detailType,
                topic,
                referral
            )
        }

        /**
         * Has the same parameter list again and goes to the update action; keep all three
         * signatures in step when a topic argument is added.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections {
            return HomeDirections.actionUpdateTopic(
                topicId,
                groupTitle,
                slug,
                detailType,
                topic,
                referral
            )
        }

        /**
         * talkId, type and parentId are all Int and default to 0, so the positional order to
         * HomeDirections is the only thing that keeps them apart.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0,
        ): NavDirections {
            return HomeDirections.actionAddTalk(
                topic,
                talkId,
                talk,
                type,
                parentId
            )
        }

        /**
         * All three filters may be null; a hashtag call and a brand call differ only in which of
         * these strings is filled.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null,
        ): NavDirections {
            return HomeDirections.actionToHashtagGrid(
                hashtag, brandSlug, nameBrand
            )
        }

        /**
         * isFromBrand defaults to true here, while most other booleans in this class default to
         * false, so a hashtag caller must pass false on purpose.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections {
            return HomeDirections.actionToHashtagList(
                position,
                hashtag,
                brandSlug,
                brandName,
                isFromBrand,
                nextId
            )
        }

        /**
         * Has the same signature and defaults as actionToHashtagList, including isFromBrand true,
         * but leads to the feed discover action.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections {
            return HomeDirections.actionToFeedDiscover(
                position,
                hashtag,
                brandSlug,
                brandName,
                isFromBrand,
                nextId
            )
        }

        /**
         * The listhashtag name is passed on as spelled, with position 0 unless given.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0,
        ): NavDirections {
            return HomeDirections.actionToSearchHashtag(
                listhashtag,
                position
            )
        }

        /**
         * id and ownerId are both Int with default 0, so their order matters when new callers use
         * positional arguments.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections {
            return HomeDirections.actionToComment(
                id,
                ownerId,
                type,
                targetUsername
            )
        }

        /**
         * referral is required; userName, reviewId and productId fall back to null, 0 and 0.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
        ): NavDirections {
            return HomeDirections.actionToReview(
                referral,
                userName,
                reviewId,
                productId
            )
        }

        /**
         * referral is required, and prioritizedReviewerId is 0 and the studio flag is false unless
         * the caller sets them.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0,
        ): NavDirections {
            return HomeDirections.actionToProductDetail(
                referral,
                id,
                slug,
                isFromFemaleDailyStudio,
                prioritizedReviewerId
            )
        }

        /**
         * Each of these single-argument actions needs a referral string, since no default is
         * given.
         */
        fun actionAwards(referral: String): NavDirections {
            return HomeDirections.actionAwards(
                referral
            )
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

        /**
         * Both the title and the target URL may be null and are forwarded without being checked.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null,
        ): NavDirections {
            return HomeDirections.actionToWeb(
                title, urlTarget
            )
        }

        /**
         * The TryReview object and the referral both default to null.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null,
        ): NavDirections {
            return HomeDirections.actionTryReviewDetail(
                data, referral
            )
        }

        fun actionTryReview(referral: String): NavDirections {
            return HomeDirections.actionTryReview(
                referral
            )
        }

        /**
         * The Profile defaults to null and goes to HomeDirections unchanged.
         */
        fun actionEditPersonalInfo(data: Profile? = null): NavDirections {
            return HomeDirections.actionEditPersonalInfo(
                data
            )
        }

        /**
         * campaignId and campaignName are passed together and default to 0 and null.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null,
        ): NavDirections {
            return HomeDirections.actionSummaryInfo(
                campaignId,
                campaignName
            )
        }

        fun actionToProductCategory(): NavDirections {
            return HomeDirections.actionToProductCategory()
        }

        /**
         * category and brand are optional typed models; type and isSearch go on unchanged beside
         * them.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null,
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

        /**
         * type is optional, and a null value reaches HomeDirections unchanged.
         */
        fun actionToEditorChoices(type: String? = null): NavDirections {
            return HomeDirections.actionToEditorChoices(
                type
            )
        }

        fun actionToBrand(): NavDirections {
            return HomeDirections.actionToBrand()
        }

        /**
         * A profile can be given by userId, by userName, or by both; this layer does not choose
         * between them.
         */
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null,
        ): NavDirections {
            return HomeDirections.actionToProfile(
                userId,
                userName,
                referral
            )
        }

        fun actionToNotification(): NavDirections {
            return HomeDirections.actionToNotification()
        }

        /**
         * referral is required, and tag is forwarded exactly as received or as its default.
         */
        fun actionVideos(
            referral: String,
            tag: String? = "null",
        ): NavDirections {
            return HomeDirections.actionVideos(
                referral,
                tag
            )
        }

        /**
         * No parameter here has a default, so all five must be supplied. countFollow,
         * countFollowers and positiion are all Int, so only their positional order tells them
         * apart.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int,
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
         * userId and userName are both required, unlike actionToProfile, where both are optional.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String,
        ): NavDirections {
            return HomeDirections.actionToWishlist(
                userId,
                userName
            )
        }

        /**
         * Carries paging state: nextId and notLastPage, plus the visible items string and
         * position. This lets the target continue a feed list instead of starting over, with every
         * value defaulting to 0, false or null.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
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

        /**
         * postId has no default and must always be supplied.
         */
        fun actionToPostDetail(postId: Int): NavDirections {
            return HomeDirections.actionToPostDetail(
                postId
            )
        }

        /**
         * userId is 0 and discover is false unless the caller sets them.
         */
        fun actionDialogProduct(
            userId: Int = 0,
            discover: Boolean = false,
        ): NavDirections {
            return HomeDirections.actionDialogProduct(
                userId,
                discover
            )
        }

        /**
         * Takes a User rather than the Profile used by actionEditPersonalInfo.
         */
        fun actionEditFullname(data: User? = null): NavDirections {
            return HomeDirections.actionEditFullname(
                data
            )
        }

        /**
         * These no-argument actions only return the matching HomeDirections action.
         */
        fun actionToBeautyLevelOnboarding(): NavDirections {
            return HomeDirections.actionToBeautyLevelOnboarding()
        }

        fun actionToBeautyLevelUser(): NavDirections {
            return HomeDirections.actionToBeautyLevelUser()
        }

        fun actionToSearchDefault(): NavDirections {
            return HomeDirections.actionToSearchDefault()
        }

        /**
         * slug and referral are both required Strings and pass by position, so swapping them at
         * the call site would compile.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0,
        ): NavDirections {
            return HomeDirections.actionToTreatmentDetail(
                slug,
                referral,
                prioritizedReviewerId
            )
        }

        fun actionToEditProfile(): NavDirections {
            return HomeDirections.actionToEditProfile()
        }

        /**
         * type is forwarded unchanged to the deletion detail action.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections {
            return HomeDirections.actionToDeletionDetail(
                type
            )
        }

        fun actionToVoucherPOS(): NavDirections {
            return HomeDirections.actionToVoucherPOS()
        }

        /**
         * The PromotionPOS may be null and is forwarded without being checked.
         */
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections {
            return HomeDirections.actionToDetailVoucherPOS(
                promotionPOS
            )
        }

        /**
         * variantType is "product" unless overridden; brands stays null when no brand is
         * preselected.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null,
        ): NavDirections {
            return HomeDirections.actionBrandFilterV2(
                variantType,
                brands
            )
        }

        /**
         * primaryId is 0 and selected is null by default.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null,
        ): NavDirections {
            return HomeDirections.actionToFilterItemV2(
                primaryId,
                selected
            )
        }

        fun actionToFilter(): NavDirections {
            return HomeDirections.actionToFilter()
        }

        /**
         * All three arguments are required Strings, so categoryId, categoryName and referral rely
         * on position alone.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String,
        ): NavDirections {
            return HomeDirections.actionToIntroVote(
                categoryId,
                categoryName,
                referral
            )
        }

        /**
         * awardId is a String here, not an Int like the other ids in this class.
         */
        fun actionToCategoryDetail(
            awardId: String,
            referral: String,
        ): NavDirections {
            return HomeDirections.actionToCategoryDetail(
                awardId,
                referral
            )
        }

        /**
         * referral is required and forwarded as the only argument.
         */
        fun actionToSearchAllVariant(referral: String): NavDirections {
            return HomeDirections.actionToSearchAllVariant(
                referral
            )
        }

        /**
         * Only eventName is required; the ticket, event information and helpdesk models are
         * optional, with eventId 0 and a null referral by default.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null,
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
         * pointUrl is required and passed through unchanged.
         */
        fun actionToPointFragment(pointUrl: String): NavDirections {
            return HomeDirections.actionToPointFragment(
                pointUrl
            )
        }

        /**
         * brandSlug is required; type, referral and isTopBrand default to null, null and false.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false,
        ): NavDirections {
            return HomeDirections.actionToBrandDetail(
                brandSlug,
                type,
                referral,
                isTopBrand
            )
        }

        /**
         * status, eventId, referral and code are forwarded in this order, with eventId 0 when no
         * event is named.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null,
        ): NavDirections {
            return HomeDirections.actionToEventDetail(
                status,
                eventId,
                referral,
                code
            )
        }

        /**
         * Has the same trailing eventId, referral and code arguments as actionToEventDetail, but
         * without the status.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null,
        ): NavDirections {
            return HomeDirections.actionToEventList(
                eventId,
                referral,
                code
            )
        }

        fun actionToHistoryEvent(): NavDirections {
            return HomeDirections.actionToHistoryEvent()
        }

        /**
         * referral is required, while the ReviewV2 and variantType may both be null.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null,
        ): NavDirections {
            return HomeDirections.actionToShareReview(
                referral,
                review,
                variantType
            )
        }
    }
}
