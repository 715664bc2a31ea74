/*
 * Builds navigation actions of type NavDirections by handing every call to the same-named function
 * on HomeDirections, so this class offers the shared set of destinations under its own name.
 * Nothing can construct the class, so callers reach the functions through the companion object.
 * Each function passes its arguments straight through: most do so by name, a few by position, and
 * two rename a parameter on the way. The defaults declared here are the ones that take effect,
 * because every parameter is always handed on to HomeDirections.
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
 * The private constructor, together with the absence of any instance members, means the class only
 * serves as a namespace for the companion's factory functions.
 */
class RulesAddProductFragmentDirections private constructor() {
    /**
     * No function in this object keeps state or adds logic of its own. Each one returns whatever
     * NavDirections value HomeDirections builds, and that value is meant to be passed to a
     * NavController's navigate call.
     */
    companion object {

        /**
         * The qr argument stays null unless the caller supplies one, and it is forwarded
         * unchanged.
         */
        fun actionToQRPage(
            qr: Qr? = null,
        ): NavDirections = HomeDirections.actionToQRPage(
            qr = qr,
        )

        /**
         * When the caller omits them, id falls back to 0 and the four text filters fall back to
         * null. These values, not any defaults on HomeDirections, reach the destination.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToEditorialList(
            id = id,
            title = title,
            slug = slug,
            tag = tag,
            referral = referral,
        )

        /**
         * idAddress defaults to 0 when no address is being singled out by the caller.
         */
        fun actionToListAddress(
            idAddress: Int = 0,
        ): NavDirections = HomeDirections.actionToListAddress(
            idAddress = idAddress,
        )

        /**
         * This takes no arguments, so the resulting action carries no payload.
         */
        fun actionToFormAddress(): NavDirections =
            HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections =
            HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections =
            HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections =
            HomeDirections.actionToSetting()

        /**
         * referral is required, and tabTopic is false unless the caller asks otherwise.
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false,
        ): NavDirections = HomeDirections.actionRecentActivity(
            referral = referral,
            tabTopic = tabTopic,
        )

        /**
         * All six arguments are optional: the numbers default to 0 and the objects and strings to
         * null. A caller can therefore identify the target by topicId, by slug or by a Topic
         * object.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToTopicDetail(
            topicId = topicId,
            groupTitle = groupTitle,
            slug = slug,
            detailType = detailType,
            topic = topic,
            referral = referral,
        )

        /**
         * A call with no arguments still yields an action, with both talk and referral set to
         * null.
         */
        fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionToTalkDetail(
            talk = talk,
            referral = referral,
        )

        /**
         * Unlike most arguments in this class, referral has no default. For example,
         * actionToGroupDetail("feed") sends groupId 0 and slug null.
         */
        fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null,
        ): NavDirections = HomeDirections.actionToGroupDetail(
            referral = referral,
            groupId = groupId,
            slug = slug,
        )

        /**
         * topic and group default to null and groupId to 0, and all three are forwarded by name.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0,
        ): NavDirections = HomeDirections.actionAddTopic(
            topic = topic,
            group = group,
            groupId = groupId,
        )

        /**
         * isEdit is false unless the caller sets it, and its value is forwarded exactly as given.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null,
        ): NavDirections = HomeDirections.actionFormAddTopic(
            topic = topic,
            group = group,
            isEdit = isEdit,
            titleTopic = titleTopic,
        )

        /**
         * Takes the same six parameters, with the same defaults, as actionToTopicDetail, but it is
         * routed through HomeDirections.actionCreateTopic.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionCreateTopic(
            topicId = topicId,
            groupTitle = groupTitle,
            slug = slug,
            detailType = detailType,
            topic = topic,
            referral = referral,
        )

        /**
         * Shares the same parameter list and defaults as actionCreateTopic, but it maps to
         * HomeDirections.actionUpdateTopic.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionUpdateTopic(
            topicId = topicId,
            groupTitle = groupTitle,
            slug = slug,
            detailType = detailType,
            topic = topic,
            referral = referral,
        )

        /**
         * type and parentId default to 0, and each is forwarded alongside the optional topic and
         * talk.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0,
        ): NavDirections = HomeDirections.actionAddTalk(
            topic = topic,
            talkId = talkId,
            talk = talk,
            type = type,
            parentId = parentId,
        )

        /**
         * Any of the three arguments may be left null when the caller omits it.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null,
        ): NavDirections = HomeDirections.actionToHashtagGrid(
            hashtag = hashtag,
            brandSlug = brandSlug,
            nameBrand = nameBrand,
        )

        /**
         * isFromBrand is the one Boolean in this group that defaults to true, so a caller must
         * pass false explicitly to turn it off.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = HomeDirections.actionToHashtagList(
            position = position,
            hashtag = hashtag,
            brandSlug = brandSlug,
            brandName = brandName,
            isFromBrand = isFromBrand,
            nextId = nextId,
        )

        /**
         * Takes the same parameters and defaults as actionToHashtagList, including isFromBrand set
         * to true, but it targets HomeDirections.actionToFeedDiscover.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = HomeDirections.actionToFeedDiscover(
            position = position,
            hashtag = hashtag,
            brandSlug = brandSlug,
            brandName = brandName,
            isFromBrand = isFromBrand,
            nextId = nextId,
        )

        /**
         * listhashtag defaults to null and position to 0.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0,
        ): NavDirections = HomeDirections.actionToSearchHashtag(
            listhashtag = listhashtag,
            position = position,
        )

        /**
         * The local id parameter is handed on as commentId. Renaming either side requires updating
         * this mapping.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections = HomeDirections.actionToComment(
            commentId = id,
            ownerId = ownerId,
            type = type,
            targetUsername = targetUsername,
        )

        /**
         * referral is required, while userName, reviewId and productId default to null, 0 and 0.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
        ): NavDirections = HomeDirections.actionToReview(
            referral = referral,
            userName = userName,
            reviewId = reviewId,
            productId = productId,
        )

        /**
         * The local id is passed as productId. For example, actionToProductDetail("home", id = 42)
         * sends productId 42, slug null, isFromFemaleDailyStudio false and prioritizedReviewerId
         * 0.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0,
        ): NavDirections = HomeDirections.actionToProductDetail(
            referral = referral,
            productId = id,
            slug = slug,
            isFromFemaleDailyStudio = isFromFemaleDailyStudio,
            prioritizedReviewerId = prioritizedReviewerId,
        )

        /**
         * The only argument is referral, and it has no default.
         */
        fun actionAwards(
            referral: String,
        ): NavDirections = HomeDirections.actionAwards(
            referral = referral,
        )

        /**
         * This and the next two functions take no arguments and simply return the HomeDirections
         * action of the same name.
         */
        fun actionIntroAddProduct(): NavDirections =
            HomeDirections.actionIntroAddProduct()

        fun actionRulesAddProduct(): NavDirections =
            HomeDirections.actionRulesAddProduct()

        fun actionAddProduct(): NavDirections =
            HomeDirections.actionAddProduct()

        /**
         * Both title and urlTarget may be null when omitted.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null,
        ): NavDirections = HomeDirections.actionToWeb(
            title = title,
            urlTarget = urlTarget,
        )

        /**
         * data and referral default to null and are forwarded by name.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null,
        ): NavDirections = HomeDirections.actionTryReviewDetail(
            data = data,
            referral = referral,
        )

        fun actionTryReview(
            referral: String,
        ): NavDirections = HomeDirections.actionTryReview(
            referral = referral,
        )

        /**
         * data is optional and defaults to null.
         */
        fun actionEditPersonalInfo(
            data: Profile? = null,
        ): NavDirections = HomeDirections.actionEditPersonalInfo(
            data = data,
        )

        /**
         * campaignId defaults to 0 and campaignName to null.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null,
        ): NavDirections = HomeDirections.actionSummaryInfo(
            campaignId = campaignId,
            campaignName = campaignName,
        )

        fun actionToProductCategory(): NavDirections =
            HomeDirections.actionToProductCategory()

        /**
         * Only referral is required. The Boolean isSearch starts as false, and category and brand
         * stay null unless they are supplied.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null,
        ): NavDirections = HomeDirections.actionToVariants(
            referral = referral,
            type = type,
            isSearch = isSearch,
            category = category,
            brand = brand,
        )

        fun actionToProductMatches(): NavDirections =
            HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(
            type: String? = null,
        ): NavDirections = HomeDirections.actionToEditorChoices(
            type = type,
        )

        fun actionToBrand(): NavDirections =
            HomeDirections.actionToBrand()

        /**
         * All three parameters are optional: userId defaults to 0 and both strings default to
         * null.
         */
        fun actionToProfile(
            userId: Int = 0, userName: String? = null, referral: String? = null
        ): NavDirections = HomeDirections.actionToProfile(
            userId = userId, userName = userName, referral = referral
        )

        fun actionToNotification(): NavDirections =
            HomeDirections.actionToNotification()

        /**
         * tag defaults to the four-character text "null" rather than to a null reference, and that
         * string is what HomeDirections receives when tag is omitted.
         */
        fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
            HomeDirections.actionVideos(referral = referral, tag = tag)

        /**
         * None of the five parameters has a default, so every call must supply all of them. They
         * are forwarded by name under the same spelling.
         */
        fun actionToFollow(
            userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int
        ): NavDirections = HomeDirections.actionToFollow(
            userId = userId,
            userName = userName,
            countFollow = countFollow,
            countFollowers = countFollowers,
            positiion = positiion
        )

        /**
         * Both userId and userName are required.
         */
        fun actionToWishlist(
            userId: Int, userName: String
        ): NavDirections = HomeDirections.actionToWishlist(
            userId = userId, userName = userName
        )


        /**
         * Every parameter is optional. The numbers default to 0, the Booleans to false, and the
         * strings to null.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
        ): NavDirections = HomeDirections.actionToFeedProfile(
            nextId = nextId,
            notLastPage = notLastPage,
            visiblePostItems = visiblePostItems,
            position = position,
            userId = userId,
            userName = userName,
            followState = followState,
        )

        /**
         * postId is required and has no fallback value.
         */
        fun actionToPostDetail(
            postId: Int,
        ): NavDirections = HomeDirections.actionToPostDetail(
            postId = postId,
        )

        /**
         * userId defaults to 0 and discover to false, and both are passed by name.
         */
        fun actionDialogProduct(
            userId: Int = 0, discover: Boolean = false
        ): NavDirections = HomeDirections.actionDialogProduct(userId = userId, discover = discover)

        fun actionEditFullname(data: User? = null): NavDirections =
            HomeDirections.actionEditFullname(data = data)

        fun actionToBeautyLevelOnboarding(): NavDirections =
            HomeDirections.actionToBeautyLevelOnboarding()

        fun actionToBeautyLevelUser(): NavDirections =
            HomeDirections.actionToBeautyLevelUser()

        fun actionToSearchDefault(): NavDirections =
            HomeDirections.actionToSearchDefault()


        /**
         * The arguments are passed by position, so their order must match the parameter order of
         * HomeDirections.actionToTreatmentDetail. slug and referral are both Strings, so swapping
         * them would still compile.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0,

            ): NavDirections = HomeDirections.actionToTreatmentDetail(slug,referral,prioritizedReviewerId)

        fun actionToEditProfile(): NavDirections =
            HomeDirections.actionToEditProfile()

        /**
         * type is forwarded by position as the single argument.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections = HomeDirections.actionToDeletionDetail(type)

        fun actionToVoucherPOS(): NavDirections = HomeDirections.actionToVoucherPOS()

        /**
         * promotionPOS defaults to null and is forwarded by name.
         */
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
            HomeDirections.actionToDetailVoucherPOS(
                promotionPOS = promotionPOS
            )

        /**
         * variantType defaults to "product" whenever the caller does not name another type. brands
         * defaults to null.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null,
        ): NavDirections = HomeDirections.actionBrandFilterV2(
            variantType = variantType,
            brands = brands,
        )

        /**
         * primaryId defaults to 0 and selected to null.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null,
        ): NavDirections = HomeDirections.actionToFilterItemV2(
            primaryId = primaryId,
            selected = selected,
        )

        fun actionToFilter(): NavDirections =
            HomeDirections.actionToFilter()
        /**
         * All three string arguments are required and are forwarded by name.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String,
        ): NavDirections = HomeDirections.actionToIntroVote(
            categoryId = categoryId,
            categoryName = categoryName,
            referral = referral,
        )
        /**
         * awardId and referral are both required.
         */
        fun actionToCategoryDetail(
            awardId: String,
            referral: String,
        ): NavDirections = HomeDirections.actionToCategoryDetail(
            awardId = awardId,
            referral = referral,
        )
        /**
         * referral is the only parameter and must be given.
         */
        fun actionToSearchAllVariant(
            referral: String,
        ): NavDirections = HomeDirections.actionToSearchAllVariant(
            referral = referral,
        )
        /**
         * eventName is required, while the other five parameters are optional and are forwarded by
         * name.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections = HomeDirections.actionToTicketDetail(
            eventName = eventName,
            ticket = ticket,
            eventInformation = eventInformation,
            help = help,
            eventId = eventId,
            referral = referral
        )
        /**
         * pointUrl is required and passed by position.
         */
        fun actionToPointFragment( pointUrl : String): NavDirections =HomeDirections.actionToPointFragment(pointUrl)
        /**
         * The arguments go by position in the order brandSlug, type, referral, isTopBrand. type
         * and referral are both String?, so swapping them would compile unnoticed.
         */
        fun actionToBrandDetail(
            brandSlug: String, type:String? = null, referral: String? = null, isTopBrand: Boolean = false
        ): NavDirections =HomeDirections.actionToBrandDetail(brandSlug,type,referral, isTopBrand)
        /**
         * These are positional as well: status, eventId, referral, then code. referral and code
         * share the type String?, so their order is not checked by the compiler.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null, eventId: Int = 0,referral: String? = null, code: String? = null
        ): NavDirections =HomeDirections.actionToEventDetail(status,eventId, referral,code)
        /**
         * Positional forwarding applies here too, in the order eventId, referral, code, with both
         * strings optional.
         */
        fun actionToEventList(
            eventId: Int = 0, referral: String? = null, code: String? = null
        ): NavDirections =HomeDirections.actionToEventList(eventId,referral,code)
        /**
         * This takes no arguments.
         */
        fun actionToHistoryEvent(): NavDirections =HomeDirections.actionToHistoryEvent()
        /**
         * referral is required, while review and variantType default to null. All three are passed
         * by position in that order.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections = HomeDirections.actionToShareReview(referral,review,variantType)
    }
}
