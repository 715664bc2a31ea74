/*
 * Provides navigation factories for the QR dialog screen by reusing the app-wide routes in
 * HomeDirections. Every function in the companion object passes its parameters, in the same order
 * and unchanged, to the HomeDirections function of the same name and returns that result. The
 * route, its destination and how its arguments are bundled are therefore all decided in
 * HomeDirections. Because each argument is passed explicitly, callers get the defaults written in
 * this file, not any defaults HomeDirections declares. The block-bodied functions declare
 * NavDirections as their return type, while the expression-bodied ones further down take whatever
 * type the HomeDirections call returns.
 */
package com.galtania.main.ui.profile.dialog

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
 * MyQrDialogFragmentDirections.actionToQRPage(qr) and never create an instance.
 */
class MyQrDialogFragmentDirections private constructor() {
    /**
     * The companion object holds no state, so these functions do not depend on one another and can
     * be called in any order.
     */
    companion object {
                /**
                 * A call with no argument builds the route with qr set to null, and a Qr that is
                 * given is handed on as it is.
                 */
                fun actionToQRPage(
            qr: Qr? = null
        ): NavDirections {
            return HomeDirections.actionToQRPage(
                qr
            )
        }

                /**
                 * Every parameter is optional, so actionToEditorialList() with no arguments sends
                 * id 0 and null for title, slug, tag and referral.
                 */
                fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToEditorialList(
                id ,
                title,
                slug,
                tag, referral
            )
        }

                /**
                 * If no address is given, idAddress is sent as 0.
                 */
                fun actionToListAddress(
            idAddress: Int = 0
        ): NavDirections {
            return HomeDirections.actionToListAddress(
                idAddress
            )
        }

                /**
                 * Routes with no arguments, like this one, add nothing to the HomeDirections call,
                 * so there is nothing to validate here.
                 */
                fun actionToFormAddress(): NavDirections {
            return HomeDirections.actionToFormAddress()
        }

                fun actionToLocation(): NavDirections {
            return HomeDirections.actionToLocation()
        }

                fun actionToGroupHome(

        ): NavDirections {
            return HomeDirections.actionToGroupHome()
        }

                fun actionToSetting(

        ): NavDirections {
            return HomeDirections.actionToSetting()
        }

                /**
                 * referral is non-null and has no default, so the compiler makes every caller
                 * supply it, while actionRecentActivity("x") sends tabTopic as false.
                 */
                fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false

        ): NavDirections {
            return HomeDirections.actionRecentActivity(
                referral,tabTopic
            )
        }

                /**
                 * Arguments are matched by position, and topicId and detailType are both Int while
                 * groupTitle, slug and referral are all String?. Swapping two of them would still
                 * compile, so any change to this order must be mirrored in
                 * HomeDirections.actionToTopicDetail.
                 */
                fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToTopicDetail(
                topicId , groupTitle, slug, detailType, topic, referral
            )
        }

                /**
                 * talk and referral both default to null, so a call with no arguments sends no
                 * talk at all.
                 */
                fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToTalkDetail(
                talk, referral
            )
        }

                /**
                 * Unlike actionToTalkDetail, referral here comes first and is required, and
                 * groupId falls back to 0 when only a slug is known.
                 */
                fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String?=null

        ): NavDirections {
            return HomeDirections.actionToGroupDetail(
                referral,groupId,slug
            )
        }

                /**
                 * groupId defaults to 0 even when a Group object is passed, because the two values
                 * are forwarded separately and never reconciled here.
                 */
                fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0

        ): NavDirections {
            return HomeDirections.actionAddTopic(
                topic, group,groupId
            )
        }

                /**
                 * isEdit is false unless the caller sets it, so the same form route serves both
                 * adding and editing depending only on this flag.
                 */
                fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections {
            return HomeDirections.actionFormAddTopic(
                topic, group, isEdit, titleTopic
            )
        }

                /**
                 * This function has the same parameter list and defaults as actionToTopicDetail
                 * and differs only in which HomeDirections route it calls.
                 */
                fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? =null,
            slug: String? =null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionCreateTopic(
                topicId , groupTitle, slug, detailType, topic, referral
            )
        }

                /**
                 * This is the update variant of the same six-argument shape, so the same
                 * positional-order caution applies.
                 */
                fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? =null,
            slug: String? =null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionUpdateTopic(
                topicId , groupTitle, slug, detailType, topic, referral
            )
        }

                /**
                 * talkId, type and parentId are all Int and default to 0, so a call that names
                 * only topic sends three zeros.
                 */
                fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections {
            return HomeDirections.actionAddTalk(
                topic ,
                talkId,
                talk, type, parentId
            )
        }

                /**
                 * All three values are optional Strings forwarded by position, so hashtag,
                 * brandSlug and nameBrand must stay in this order.
                 */
                fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections {
            return HomeDirections.actionToHashtagGrid(
                hashtag,
                brandSlug,
                nameBrand
            )
        }

                /**
                 * isFromBrand defaults to true, so actionToHashtagList() sends position 0, null
                 * hashtag, brandSlug and brandName, isFromBrand true and nextId 0.
                 */
                fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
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
                 * This function shares the parameter list and defaults of actionToHashtagList,
                 * including isFromBrand true, and only the target route differs.
                 */
                fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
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
                 * position defaults to 0 when only listhashtag is given.
                 */
                fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections {
            return HomeDirections.actionToSearchHashtag(
                listhashtag, position
            )
        }

                /**
                 * id and ownerId are both Int, so passing them in the wrong order would compile
                 * without any warning.
                 */
                fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections {
            return HomeDirections.actionToComment(
                id,
                ownerId,
                type,
                targetUsername
            )
        }

                /**
                 * referral is required, while userName, reviewId and productId fall back to null,
                 * 0 and 0.
                 */
                fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToReview(
                referral,userName,reviewId, productId
            )
        }

                /**
                 * For example, actionToProductDetail("search", id = 12) sends referral "search",
                 * id 12, slug null, the Boolean flag false and prioritizedReviewerId 0.
                 */
                fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String?=null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToProductDetail(
                referral, id,slug,isFromFemaleDailyStudio,prioritizedReviewerId
            )
        }

                /**
                 * The only argument is the required referral String.
                 */
                fun actionAwards(referral: String): NavDirections {
            return HomeDirections.actionAwards(referral)
        }

                fun actionIntroAddProduct(

            ): NavDirections {
            return HomeDirections.actionIntroAddProduct()
        }

                fun actionRulesAddProduct(

            ): NavDirections {
            return HomeDirections.actionRulesAddProduct()
        }

                fun actionAddProduct(

            ): NavDirections {
            return HomeDirections.actionAddProduct()
        }

                /**
                 * Both title and urlTarget may be null and are forwarded as they are.
                 */
                fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections {
            return HomeDirections.actionToWeb(
                title,
                urlTarget
            )
        }

                /**
                 * A null TryReview is passed on just as a present one would be.
                 */
                fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionTryReviewDetail(
                data, referral
            )
        }

                fun actionTryReview(
            referral: String
        ): NavDirections {
            return HomeDirections.actionTryReview(referral)
        }

                /**
                 * The Profile is forwarded without any copying or checking here.
                 */
                fun actionEditPersonalInfo(
            data: Profile? = null
        ): NavDirections {
            return HomeDirections.actionEditPersonalInfo(
                data
            )
        }

                /**
                 * Omitting both arguments sends campaignId 0 and campaignName null.
                 */
                fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? =null
        ): NavDirections {
            return HomeDirections.actionSummaryInfo(
                campaignId,campaignName
            )
        }

                fun actionToProductCategory(): NavDirections {
            return HomeDirections.actionToProductCategory()
        }

                /**
                 * referral is required, and category and brand default to null, so a search with
                 * no filter sends both as null alongside isSearch false.
                 */
                fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections {
            return HomeDirections.actionToVariants(
                referral,type,isSearch,category, brand
            )
        }

                fun actionToProductMatches(): NavDirections {
            return HomeDirections.actionToProductMatches()
        }

                fun actionToEditorChoices(
            type: String? = null
        ): NavDirections {
            return HomeDirections.actionToEditorChoices(
                type
            )
        }

                fun actionToBrand(): NavDirections {
            return HomeDirections.actionToBrand()
        }

                /**
                 * All three parameters are optional, so a caller can identify a profile by userId,
                 * by userName or by both.
                 */
                fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToProfile(
                userId, userName, referral
            )
        }

                fun actionToNotification(

            ): NavDirections {
            return HomeDirections.actionToNotification()
        }

                fun actionVideos(
            referral: String,
            tag: String? = "null"
        ): NavDirections {
            return HomeDirections.actionVideos(
                referral,
                tag
            )
        }

        /**
         * None of these five parameters has a default, so every call must supply them all. Four of
         * them are Int (userId, countFollow, countFollowers and positiion), so their order must
         * match HomeDirections.actionToFollow exactly.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int) =
            com.galtania.fdcore.HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both arguments are required and have no defaults.
         */
        fun actionToWishlist(userId: Int, userName: String) =
            com.galtania.fdcore.HomeDirections.actionToWishlist(userId, userName)

        /**
         * All seven parameters have defaults, so actionToFeedProfile() sends nextId 0, notLastPage
         * false, visiblePostItems null, position 0, userId 0, userName null and followState false.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ) = com.galtania.fdcore.HomeDirections.actionToFeedProfile(
            nextId,
            notLastPage,
            visiblePostItems,
            position,
            userId,
            userName,
            followState
        )

        /**
         * postId is required, so a post route cannot be built without an id.
         */
        fun actionToPostDetail(
            postId: Int
        ) = com.galtania.fdcore.HomeDirections.actionToPostDetail(
            postId
        )

        /**
         * With no arguments, userId is 0 and discover is false.
         */
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false) =
            com.galtania.fdcore.HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null) = com.galtania.fdcore.HomeDirections.actionEditFullname(data)
        fun actionToBeautyLevelOnboarding() = com.galtania.fdcore.HomeDirections.actionToBeautyLevelOnboarding()
        fun actionToBeautyLevelUser() = com.galtania.fdcore.HomeDirections.actionToBeautyLevelUser()
        fun actionToSearchDefault() = com.galtania.fdcore.HomeDirections.actionToSearchDefault()
        /**
         * slug and referral are both required Strings passed by position, so swapping them would
         * compile unnoticed.
         */
        fun actionToTreatmentDetail(
            slug: String, referral: String, prioritizedReviewerId: Int = 0
        ) = com.galtania.fdcore.HomeDirections.actionToTreatmentDetail(
            slug, referral, prioritizedReviewerId
        )

        fun actionToEditProfile() = com.galtania.fdcore.HomeDirections.actionToEditProfile()
        fun actionToDeletionDetail(type: String = "") = com.galtania.fdcore.HomeDirections.actionToDeletionDetail(type)
        fun actionToVoucherPOS() = com.galtania.fdcore.HomeDirections.actionToVoucherPOS()
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null) = com.galtania.fdcore.HomeDirections.actionToDetailVoucherPOS(promotionPOS)
        /**
         * Unless the caller overrides it, variantType is sent as "product", while brands may be
         * null.
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String?= null) = com.galtania.fdcore.HomeDirections.actionBrandFilterV2(variantType, brands)
        /**
         * primaryId defaults to 0 and selected to null.
         */
        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null) = com.galtania.fdcore.HomeDirections.actionToFilterItemV2(primaryId, selected)
        fun actionToFilter() = com.galtania.fdcore.HomeDirections.actionToFilter()
        /**
         * All three arguments are required Strings, so their order is enforced only by position,
         * not by type.
         */
        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String) = com.galtania.fdcore.HomeDirections.actionToIntroVote(categoryId, categoryName, referral)
        fun actionToCategoryDetail(awardId: String, referral: String) = com.galtania.fdcore.HomeDirections.actionToCategoryDetail(awardId, referral)
        fun actionToSearchAllVariant(referral: String) = com.galtania.fdcore.HomeDirections.actionToSearchAllVariant(referral)
        /**
         * eventName is the only required argument, and the ticket, event information and helpdesk
         * objects each default to null independently.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ) = com.galtania.fdcore.HomeDirections.actionToTicketDetail(
            eventName, ticket, eventInformation, help, eventId, referral
        )

        fun actionToPointFragment(pointUrl: String) = com.galtania.fdcore.HomeDirections.actionToPointFragment(pointUrl)

        /**
         * brandSlug is required, and isTopBrand is false unless it is passed.
         */
        fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false) = com.galtania.fdcore.HomeDirections.actionToBrandDetail(brandSlug, type,referral,isTopBrand)

        /**
         * Every argument is optional, so a call with no arguments sends a null status, eventId 0
         * and null referral and code.
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null) = com.galtania.fdcore.HomeDirections.actionToEventDetail(status, eventId, referral, code)

        /**
         * This function has the same eventId, referral and code defaults as actionToEventDetail,
         * but no status.
         */
        fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null) = com.galtania.fdcore.HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent() = com.galtania.fdcore.HomeDirections.actionToHistoryEvent()
        /**
         * referral is required, while review and variantType may each be null.
         */
        fun actionToShareReview(referral: String, review: ReviewV2? = null, variantType: String? = null) = com.galtania.fdcore.HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
