/*
 * Builds navigation requests for the editorial search screen by handing each call straight to the
 * matching factory on HomeDirections and returning the NavDirections it gives back. The class
 * holds no state and the methods do not call one another, so they can be used in any order. Each
 * method declares its own default values and passes every argument on explicitly, so the defaults
 * a caller gets when leaving arguments out are the ones written here, not any defaults
 * HomeDirections may declare.
 */
package com.galtania.editorial.ui.search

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
 * The private constructor means the class cannot be instantiated, so callers use only the
 * companion functions, for example EditorialSearchFragmentDirections.actionToSetting().
 */
class EditorialSearchFragmentDirections private constructor() {
    /**
     * Each function builds a fresh NavDirections from HomeDirections and stores nothing, so
     * repeated calls with the same arguments are independent of each other.
     */
    companion object {
        /**
         * qr defaults to null, so a caller without a Qr object can still open the QR destination
         * by calling actionToQRPage().
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)

        /**
         * Arguments are passed to HomeDirections by position. Because title, slug, tag and
         * referral are all String?, swapping two of them here or in HomeDirections would still
         * compile but would send each value to the wrong argument.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag, referral)

        /**
         * referral has no default, so every caller must supply one. Most referral parameters below
         * are required in the same way, though some are nullable with a null default.
         */
        fun actionToEditorialHome(referral: String): NavDirections =
            HomeDirections.actionToEditorialHome(referral)

        /**
         * idAddress falls back to 0 when omitted, so 0 is the value the address list receives when
         * no address is given.
         */
        fun actionToListAddress(idAddress: Int = 0): NavDirections =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()

        /**
         * tabTopic defaults to false. Callers that pass only a referral get the destination with
         * that flag switched off.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
            HomeDirections.actionRecentActivity(referral, tabTopic)

        /**
         * actionToTopicDetail, actionCreateTopic and actionUpdateTopic take the same six
         * parameters with the same defaults, but each calls a different HomeDirections factory.
         * Changing the parameter list of one does not change the others.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections =
            HomeDirections.actionToTopicDetail(
                topicId,
                groupTitle,
                slug,
                detailType,
                topic,
                referral
            )

        /**
         * Both arguments are nullable and default to null, so actionToTalkDetail() with no
         * arguments is a valid call that forwards two nulls.
         */
        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
            HomeDirections.actionToTalkDetail(talk, referral)

        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections =
            HomeDirections.actionToGroupDetail(referral, groupId, slug)

        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections =
            HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections =
            HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)

        /**
         * The parameters mirror actionToTopicDetail exactly. Only the HomeDirections target
         * differs.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections =
            HomeDirections.actionCreateTopic(
                topicId,
                groupTitle,
                slug,
                detailType,
                topic,
                referral
            )

        /**
         * The parameters again mirror actionToTopicDetail, and the call is routed to
         * HomeDirections.actionUpdateTopic.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections =
            HomeDirections.actionUpdateTopic(
                topicId,
                groupTitle,
                slug,
                detailType,
                topic,
                referral
            )

        /**
         * When nothing is passed, talkId, type and parentId all go to HomeDirections as 0, while
         * topic and talk go as null.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections =
            HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)

        /**
         * Both numeric IDs default to 0, so leaving one out forwards 0 rather than omitting the
         * argument.
         */
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0, replyId: Int = 0,
            referral: String? = null
        ): NavDirections =
            HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId, referral)

        fun actionToHashtagGrid(
            hashtag: String? = null, brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections =
            HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * isFromBrand defaults to true, unlike the other Boolean parameters in this class, which
         * default to false. A caller that supplies only a hashtag still forwards isFromBrand =
         * true.
         */
        fun actionToHashtagList(
            position: Int = 0, hashtag: String? = null,
            brandSlug: String? = null, brandName: String? = null, isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            HomeDirections.actionToHashtagList(
                position,
                hashtag,
                brandSlug,
                brandName,
                isFromBrand,
                nextId
            )

        /**
         * The parameters match actionToHashtagList, including isFromBrand defaulting to true, but
         * the call goes to HomeDirections.actionToFeedDiscover.
         */
        fun actionToFeedDiscover(
            position: Int = 0, hashtag: String? = null, brandSlug: String? = null,
            brandName: String? = null, isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            HomeDirections.actionToFeedDiscover(
                position,
                hashtag,
                brandSlug,
                brandName,
                isFromBrand,
                nextId
            )

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)

        /**
         * type and targetUsername are nullable Strings, while id and ownerId are Ints that default
         * to 0.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections =
            HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * Only referral is required. reviewId and productId go through as 0 and userName as null
         * when left out.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections =
            HomeDirections.actionToReview(referral, userName, reviewId, productId)

        /**
         * id and slug can each be left at their defaults, 0 and null.
         */
        fun actionToProductDetail(referral: String, id: Int = 0, slug: String? = null): NavDirections =
            HomeDirections.actionToProductDetail(referral, id, slug)

        fun actionAwards(referral: String): NavDirections = HomeDirections.actionAwards(referral)

        fun actionIntroAddProduct(): NavDirections = HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct(): NavDirections = HomeDirections.actionRulesAddProduct()

        fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()

        /**
         * Both the title and the target URL may be null. This method only forwards them and adds
         * nothing of its own.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
            HomeDirections.actionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String): NavDirections = HomeDirections.actionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle(): NavDirections = HomeDirections.actionArticle()

        fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
            HomeDirections.actionArticleCategory(title, slug)

        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()

        /**
         * The ten arguments are forwarded in declared order. Five of them are String? (shades,
         * brands, ages, skins, hairs), so keeping this order in line with
         * HomeDirections.actionToProductFilter matters: a mismatch compiles and swaps the filter
         * values.
         */
        fun actionToProductFilter(
            type: Int = 0,
            primaryId: Int = 0, hasShade: Boolean = false, hasHairType: Boolean = false,
            hasSkinType: Boolean = false,
            shades: String? = null, brands: String? = null, ages: String? = null,
            skins: String? = null, hairs: String? = null
        ): NavDirections =
            HomeDirections.actionToProductFilter(
                type, primaryId, hasShade, hasHairType,
                hasSkinType, shades, brands, ages, skins, hairs
            )

        /**
         * fromaddproduct keeps its lowercase name and defaults to false.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0, brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections =
            HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * referral is required. category and brand are nullable domain objects that default to
         * null, and isSearch defaults to false.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections =
            HomeDirections.actionToVariants(
                referral,
                type,
                isSearch,
                category,
                brand
            )

        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()

        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()

        fun actionToProfile(userId: Int = 0, userName: String? = null, referral: String? = null): NavDirections =
            HomeDirections.actionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()

        /**
         * The default tag is the four-character text "null", not a Kotlin null, so a caller
         * omitting tag forwards a non-null String containing those letters.
         */
        fun actionVideos(referral: String, tag: String = "null"): NavDirections =
            HomeDirections.actionVideos(referral, tag)

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
            HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * None of the five parameters has a default, so callers must pass every one. The last
         * parameter keeps its spelling, positiion, at both ends of the call.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections =
            HomeDirections.actionToFollow(
                userId,
                userName,
                countFollow,
                countFollowers,
                positiion
            )

        /**
         * userId and userName are both required and non-null, unlike the nullable profile
         * parameters used elsewhere in this class.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)

        /**
         * Seven arguments go through unchanged. With no arguments, nextId, position and userId
         * forward 0, notLastPage and followState forward false, and visiblePostItems and userName
         * forward null.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections =
            HomeDirections.actionToFeedProfile(
                nextId,
                notLastPage,
                visiblePostItems,
                position,
                userId,
                userName,
                followState
            )

        fun actionToPostDetail(postId: Int): NavDirections = HomeDirections.actionToPostDetail(postId)

        /**
         * Every one of the fourteen parameters has a default, so actionToReviews() is a valid
         * call. It forwards three false flags, zeros for productId, page and limit, and nulls for
         * the eight String fields.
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
        ): NavDirections =
            HomeDirections.actionToReviews(
                hasHairType,
                hasSkinType,
                selection,
                productId,
                page,
                limit,
                sort,
                ageRange,
                skinType,
                hairTexture,
                hairType,
                skinTone,
                title,
                subTitle
            )

        /**
         * type and selected are nullable Strings and primaryId defaults to 0. Compare
         * actionToFilterItemV2, which drops type.
         */
        fun actionToFilterItem(
            type: String? = null, primaryId: Int = 0,
            selected: String? = null
        ): NavDirections =
            HomeDirections.actionToFilterItem(type, primaryId, selected)

        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
            HomeDirections.actionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null): NavDirections =
            HomeDirections.actionEditFullname(data)

        fun actionToBeautyLevelOnboarding(): NavDirections =
            HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser(): NavDirections = HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault(): NavDirections = HomeDirections.actionToSearchDefault()

        /**
         * All three String parameters are required, unlike actionToVariants, where only referral
         * is.
         */
        fun actionToVariant(type: String, slug: String, referral: String): NavDirections =
            HomeDirections.actionToVariant(type, slug, referral)

        fun actionToEditProfile(): NavDirections = HomeDirections.actionToEditProfile()

        /**
         * type defaults to an empty String rather than null, so the argument forwarded is never
         * null.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections =
            HomeDirections.actionToDeletionDetail(type)

        /**
         * variantType defaults to the literal "product", and brands defaults to null.
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections =
            HomeDirections.actionBrandFilterV2(variantType, brands)

        /**
         * This takes the same primaryId and selected as actionToFilterItem but has no type
         * parameter.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections =
            HomeDirections.actionToFilterItemV2(primaryId, selected)

        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()

        fun actionToFilter(): NavDirections = HomeDirections.actionToFilter()

        fun actionToIntroVote(categoryId: String, categoryName: String, referral: String): NavDirections =
            HomeDirections.actionToIntroVote(categoryId, categoryName, referral)

        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
            HomeDirections.actionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections =
            HomeDirections.actionToSearchAllVariant(referral)

        /**
         * eventName is the only required argument. ticket, eventInformation and help default to
         * null, and eventId defaults to 0.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections =
            HomeDirections.actionToTicketDetail(
                eventName,
                ticket,
                eventInformation,
                help,
                eventId,
                referral
            )
        /**
         * pointUrl is a required non-null String with no default.
         */
        fun actionToPointFragment(pointUrl: String): NavDirections =
            HomeDirections.actionToPointFragment(pointUrl)

        /**
         * isTopBrand defaults to false. type and referral are nullable, and brandSlug must be
         * given.
         */
        fun actionToBrandDetail(brandSlug: String, type: String? = null, referral: String? = null, isTopBrand:Boolean = false): NavDirections =
            HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * status is a nullable TicketStatus. With defaults, this forwards null, 0, null, null in
         * that order.
         */
        fun actionToEventDetail(status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null): NavDirections = HomeDirections.actionToEventDetail(status, eventId, referral, code)

        fun actionToEventList(eventId: Int = 0, referral: String? = null, code: String? = null): NavDirections =
            HomeDirections.actionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections = HomeDirections.actionToHistoryEvent()

        /**
         * referral is required. review and variantType default to null and are passed to
         * HomeDirections.actionToShareReview in the same order.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections =
            HomeDirections.actionToShareReview(referral, review, variantType)
    }
}
