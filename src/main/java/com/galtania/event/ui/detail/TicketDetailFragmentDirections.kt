/*
 * Gives the ticket detail screen a fixed set of navigation actions, each a static function that
 * forwards its arguments unchanged and in the same order to the HomeDirections function of the
 * same name and returns the NavDirections it builds. Callers use these functions through the
 * companion object; the class itself has no state and its private constructor means it is never
 * instantiated. The default values declared here are the ones a caller gets when it leaves an
 * argument out, whatever defaults HomeDirections itself declares. Because each call passes its
 * arguments by position, the parameter order here must stay in step with HomeDirections.
 */
package com.galtania.event.ui.detail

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
 * Silences unused-declaration warnings, because many of these actions may never be called from the
 * ticket detail screen; removing it changes only warnings, not behaviour.
 */
@Suppress("unused")
class TicketDetailFragmentDirections private constructor() {
    /**
     * Holding the functions in the companion lets callers write
     * TicketDetailFragmentDirections.actionToQRPage() without an instance, which the private
     * constructor rules out anyway.
     */
    companion object {

        /**
         * With no argument the QR page receives a null Qr, so the destination has to cope with a
         * missing code.
         */
        fun actionToQRPage(
            qr: Qr? = null
        ): NavDirections {
            return HomeDirections.actionToQRPage(qr)
        }

        /**
         * Arguments are passed by position, and title, slug, tag and referral all share the type
         * String?, so reordering parameters on one side only would still compile but silently
         * hand, for example, a slug in as a title.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToEditorialList(
                id,
                title,
                slug,
                tag,
                referral
            )
        }

        /**
         * Omitting idAddress sends 0. The trailing comma after the single parameter is legal
         * Kotlin and has no effect.
         */
        fun actionToListAddress(
            idAddress: Int = 0,
        ): NavDirections {
            return HomeDirections.actionToListAddress(
                idAddress
            )
        }

        /**
         * Parameterless actions such as this one only return the HomeDirections result, so the
         * whole route is defined there.
         */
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
         * Referral is required while tabTopic defaults to false, so actionRecentActivity("x")
         * forwards ("x", false).
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false
        ): NavDirections {
            return HomeDirections.actionRecentActivity(
                referral,
                tabTopic
            )
        }

        /**
         * A call such as actionToTopicDetail(topicId = 5) forwards (5, null, null, 0, null, null).
         * topicId and detailType are both Int, so their order must match HomeDirections exactly.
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
                topicId,
                groupTitle,
                slug,
                detailType,
                topic,
                referral
            )
        }

        /**
         * Both arguments are optional, so a call with no arguments forwards (null, null).
         */
        fun actionToTalkDetail(
            talk: Talk? = null, referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToTalkDetail(talk, referral)
        }

        /**
         * Referral comes first and is required here, unlike actionToTalkDetail where it is
         * optional and last.
         */
        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections{
            return HomeDirections.actionToGroupDetail(referral, groupId, slug)
        }

        /**
         * Without a groupId the destination gets 0 together with whatever Topic and Group objects
         * were passed, possibly both null.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections {
            return HomeDirections.actionAddTopic(
                topic,
                group,
                groupId
            )
        }

        /**
         * isEdit defaults to false, so callers must pass true explicitly to open the form in edit
         * mode.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections {
            return HomeDirections.actionFormAddTopic(
                topic,
                group,
                isEdit,
                titleTopic
            )
        }

        /**
         * Takes the same six parameters, with the same defaults, as actionToTopicDetail; only the
         * HomeDirections function it forwards to differs.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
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
         * Uses the same parameter list as actionCreateTopic, so a call built for one can be
         * switched to the other by changing only the function name.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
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
         * talkId, type and parentId are all Int defaulting to 0, so a wrong order compiles;
         * actionAddTalk(topic, 3) sets only talkId to 3.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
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
         * All three strings are nullable and default to null, so a call with no arguments is valid
         * and leaves every filter empty.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null,
        ): NavDirections {
            return HomeDirections.actionToHashtagGrid(
                hashtag,
                brandSlug,
                nameBrand
            )
        }

        /**
         * isFromBrand defaults to true, unlike most Boolean parameters in this file, so callers
         * that are not coming from a brand must pass false.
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
         * Shares the exact parameter list and defaults of actionToHashtagList, including
         * isFromBrand = true.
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
         * The lowercase name listhashtag is forwarded as the first positional argument, followed
         * by position, which defaults to 0.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections {
            return HomeDirections.actionToSearchHashtag(
                listhashtag,
                position
            )
        }

        /**
         * id and ownerId are both Int defaulting to 0, so swapping them compiles without error.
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
         * A call with only a referral forwards (referral, null, 0, 0).
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToReview(referral, userName, reviewId, productId)
        }

        /**
         * prioritizedReviewerId defaults to 0 and isFromFemaleDailyStudio to false;
         * actionToProductDetail("r", 12) forwards ("r", 12, null, false, 0).
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections {
            return HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)
        }

        /**
         * Referral is the only argument and is non-null.
         */
        fun actionAwards(
            referral: String
        ): NavDirections {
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

        /**
         * Both title and urlTarget can be null, so the web destination may receive no address at
         * all.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections {
            return HomeDirections.actionToWeb(title, urlTarget)
        }

        /**
         * A TryReview response object is passed as it is, next to an optional referral.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionTryReviewDetail(
                data,
                referral
            )
        }

        fun actionTryReview(referral: String): NavDirections {
            return HomeDirections.actionTryReview(referral)
        }

        /**
         * The Profile comes from the local relation package and is forwarded as given, or null if
         * omitted.
         */
        fun actionEditPersonalInfo(data: Profile? = null): NavDirections {
            return HomeDirections.actionEditPersonalInfo(
                data
            )
        }

        /**
         * campaignId defaults to 0 and campaignName to null when a call leaves them out.
         */
        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections {
            return HomeDirections.actionSummaryInfo(campaignId, campaignName)
        }

        fun actionToProductCategory(): NavDirections {
            return HomeDirections.actionToProductCategory()
        }

        /**
         * Only referral is required; actionToVariants("r") forwards ("r", null, false, null,
         * null).
         */
        fun actionToVariants(
            referral: String, type: String? = null,
            isSearch: Boolean = false, category: CategoryV2? = null, brand: BrandV2? = null
        ): NavDirections {
            return HomeDirections.actionToVariants(referral, type, isSearch, category, brand)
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

        /**
         * Each of the three values is optional, so a call can name a user by id, by userName, or
         * by neither.
         */
        fun actionToProfile(
            userId: Int = 0, userName: String? = null, referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToProfile(userId, userName, referral)
        }

        fun actionToNotification(): NavDirections {
            return  HomeDirections.actionToNotification()
        }

        /**
         * The tag defaults to null, after the required referral.
         */
        fun actionVideos(referral: String, tag: String? = null): NavDirections {
            return HomeDirections.actionVideos(referral, tag)
        }

        /**
         * All five arguments are required and four of them are Int, so the argument order (userId,
         * countFollow, countFollowers, positiion) decides which value each screen field receives.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int): NavDirections {
            return HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)
        }

        /**
         * Both values are required and non-null, unlike actionToProfile where they default.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ): NavDirections {
            return HomeDirections.actionToWishlist(userId, userName)
        }

        /**
         * Seven parameters are forwarded by position; actionToFeedProfile(nextId = 4, position =
         * 2) forwards (4, false, null, 2, 0, null, false).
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

        /**
         * postId has no default, so every call must supply one.
         */
        fun actionToPostDetail(
            postId: Int
        ): NavDirections {
            return HomeDirections.actionToPostDetail(postId)
        }

        /**
         * Omitting both arguments forwards (0, false).
         */
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections {
            return HomeDirections.actionDialogProduct(userId, discover)
        }

        fun actionEditFullname(data: User? = null): NavDirections {
            return HomeDirections.actionEditFullname(data)
        }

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
         * slug and referral are required; prioritizedReviewerId defaults to 0 here in the same way
         * as for product detail.
         */
        fun actionToTreatmentDetail(slug: String, referral: String, prioritizedReviewerId: Int = 0): NavDirections {
            return HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)
        }

        fun actionToEditProfile(): NavDirections {
            return HomeDirections.actionToEditProfile()
        }

        fun actionToDeletionDetail(type: String = ""): NavDirections {
            return HomeDirections.actionToDeletionDetail(type)
        }

        fun actionToVoucherPOS(): NavDirections {
            return HomeDirections.actionToVoucherPOS()
        }
        
        /**
         * A null PromotionPOS is forwarded when none is given.
         */
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections {
            return HomeDirections.actionToDetailVoucherPOS(promotionPOS)
        }

        /**
         * variantType defaults to the literal "product" rather than null, so callers that do not
         * pass a type get the product variant.
         */
        fun actionBrandFilterV2(variantType: String = "product",
                                brands: String? = null): NavDirections {
            return HomeDirections.actionBrandFilterV2(
                variantType,
                brands
            )
        }

        /**
         * primaryId defaults to 0 and selected to null.
         */
        fun actionToFilterItemV2(primaryId: Int = 0,
                                 selected: String? = null): NavDirections {
            return HomeDirections.actionToFilterItemV2(
                primaryId,
                selected
            )
        }

        fun actionToFilter(): NavDirections {
            return HomeDirections.actionToFilter()
        }

        /**
         * categoryId is a String here, not an Int as with most ids in this file, and all three
         * values are required.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String
        ): NavDirections {
            return HomeDirections.actionToIntroVote(
                categoryId,
                categoryName,
                referral
            )
        }

        /**
         * awardId is likewise a String and must be supplied together with the referral.
         */
        fun actionToCategoryDetail(
            awardId: String,
            referral: String
        ): NavDirections {
            return HomeDirections.actionToCategoryDetail(
                awardId,
                referral
            )
        }

        /**
         * The trailing comma inside the call is legal and forwards only the referral.
         */
        fun actionToSearchAllVariant(
            referral: String
        ): NavDirections {
            return HomeDirections.actionToSearchAllVariant(
                referral,
            )
        }

        /**
         * Only eventName is required; actionToTicketDetail("Gala") forwards ("Gala", null, null,
         * null, 0, null), which is how this screen can open itself again for another ticket.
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
         * pointUrl is required and non-null.
         */
        fun actionToPointFragment(
            pointUrl: String
        ): NavDirections {
            return HomeDirections.actionToPointFragment(
                pointUrl
            )
        }

        /**
         * brandSlug is required while isTopBrand defaults to false.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections {
            return HomeDirections.actionToBrandDetail(
                brandSlug,
                type,
                referral,
                isTopBrand
            )
        }

        /**
         * status comes first and is nullable, so actionToEventDetail(eventId = 7) forwards (null,
         * 7, null, null).
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections {
            return HomeDirections.actionToEventDetail(
                status,
                eventId,
                referral,
                code
            )
        }

        /**
         * Takes the same trailing three parameters as actionToEventDetail but no status.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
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
         * The review and its variantType may both be null; only referral must be given.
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
