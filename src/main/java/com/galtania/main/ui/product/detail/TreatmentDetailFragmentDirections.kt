package com.galtania.main.ui.product.detail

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
 * Directions class for TreatmentDetailFragment navigation.
 * Each action delegates to HomeDirections.
 */
class TreatmentDetailFragmentDirections private constructor() {
    /**
     * Members live in the companion object so callers use
     * TreatmentDetailFragmentDirections.actionX() directly. The private constructor means the
     * class itself is never instantiated. Every function returns whatever HomeDirections builds,
     * unchanged, so this fragment's actions are the shared HomeDirections actions.
     */
    companion object {
        /**
         * Get navigation action for QR page.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections {
            return HomeDirections.actionToQRPage(qr)
        }

        /**
         * Get navigation action for editorial list.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections {
            // title, slug, tag and referral are all String? and are passed by position. Their
            // order must match HomeDirections.actionToEditorialList exactly, or values land in the
            // wrong argument without a compile error.
            return HomeDirections.actionToEditorialList(
                id,
                title,
                slug,
                tag,
                referral
            )
        }

        /**
         * Get navigation action for address list.
         */
        fun actionToListAddress(idAddress: Int = 0): NavDirections {
            return HomeDirections.actionToListAddress(idAddress)
        }

        /**
         * Get navigation action for address form.
         */
        fun actionToFormAddress(): NavDirections {
            return HomeDirections.actionToFormAddress()
        }

        /**
         * Get navigation action for location.
         */
        fun actionToLocation(): NavDirections {
            return HomeDirections.actionToLocation()
        }

        /**
         * Get navigation action for group home.
         */
        fun actionToGroupHome(): NavDirections {
            return HomeDirections.actionToGroupHome()
        }

        /**
         * Get navigation action for settings.
         */
        fun actionToSetting(): NavDirections {
            return HomeDirections.actionToSetting()
        }

        /**
         * Get navigation action for recent activity.
         */
        fun actionRecentActivity(
            referral: String,
            tabTopic: Boolean = false
        ): NavDirections {
            // referral is required and tabTopic defaults to false, so omitting it yields the
            // non-topic tab setting.
            return HomeDirections.actionRecentActivity(referral, tabTopic)
        }

        /**
         * Get navigation action for topic detail.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            // topicId and detailType are both Int, and groupTitle, slug and referral are all
            // String?. Positional order must follow HomeDirections.actionToTopicDetail. The create
            // and update actions below take the same list in the same order.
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
         * Get navigation action for talk detail.
         */
        fun actionToTalkDetail(
            talk: Talk? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionToTalkDetail(talk, referral)
        }

        /**
         * Get navigation action for group detail.
         */
        fun actionToGroupDetail(
            referral: String,
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections {
            // referral comes first and has no default, unlike groupId and slug. Callers therefore
            // always supply it, even when passing other arguments by name.
            return HomeDirections.actionToGroupDetail(referral, groupId, slug)
        }

        /**
         * Get navigation action for adding topic.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections {
            // groupId defaults to 0 when only topic or group is given.
            return HomeDirections.actionAddTopic(topic, group, groupId)
        }

        /**
         * Get navigation action for form add topic.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections {
            // isEdit defaults to false, so an omitted value opens the form in its non-edit state.
            return HomeDirections.actionFormAddTopic(topic, group, isEdit, titleTopic)
        }

        /**
         * Get navigation action for creating topic.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            // Same parameters, defaults and order as actionToTopicDetail. Only the HomeDirections
            // target differs, so a signature change there likely needs the same change here.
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
         * Get navigation action for updating topic.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            // Mirrors actionCreateTopic argument for argument. Keep the three topic actions
            // aligned if one of them changes.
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
         * Get navigation action for adding talk.
         */
        fun actionAddTalk(
            topic: Topic? = null,
            talkId: Int = 0,
            talk: Talk? = null,
            type: Int = 0,
            parentId: Int = 0
        ): NavDirections {
            // talkId, type and parentId are all Int and default to 0. Positional order must match
            // HomeDirections.actionAddTalk, since swapping them still compiles.
            return HomeDirections.actionAddTalk(topic, talkId, talk, type, parentId)
        }

        /**
         * Get navigation action for hashtag grid.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections {
            return HomeDirections.actionToHashtagGrid(hashtag, brandSlug, nameBrand)
        }

        /**
         * Get navigation action for hashtag list.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections {
            // isFromBrand defaults to true here, not false, so a caller that omits it is treated
            // as coming from a brand. position and nextId are both Int and must stay in
            // HomeDirections order.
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
         * Get navigation action for feed discover.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections {
            // Same parameter list and defaults as actionToHashtagList, including isFromBrand =
            // true. The two stay interchangeable only while both keep this order.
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
         * Get navigation action for search hashtag.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ): NavDirections {
            // listhashtag defaults to null and position to 0.
            return HomeDirections.actionToSearchHashtag(listhashtag, position)
        }

        /**
         * Get navigation action for comment.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections {
            // id and ownerId are both Int, and type and targetUsername are both String?. The order
            // must track HomeDirections.actionToComment.
            return HomeDirections.actionToComment(id, ownerId, type, targetUsername)
        }

        /**
         * Get navigation action for review.
         */
        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections {
            // referral is required and non-null. reviewId and productId are both Int, default to 0
            // and must not be swapped.
            return HomeDirections.actionToReview(referral, userName, reviewId, productId)
        }

        /**
         * Get navigation action for product detail.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections {
            // referral has no default and must be given. The studio flag defaults to false and
            // prioritizedReviewerId to 0. id and prioritizedReviewerId are both Int, so their
            // positions must not be swapped.
            return HomeDirections.actionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)
        }

        /**
         * Get navigation action for awards.
         */
        fun actionAwards(referral: String): NavDirections {
            return HomeDirections.actionAwards(referral)
        }

        /**
         * Get navigation action for add product intro.
         */
        fun actionIntroAddProduct(): NavDirections {
            return HomeDirections.actionIntroAddProduct()
        }

        /**
         * Get navigation action for add product rules.
         */
        fun actionRulesAddProduct(): NavDirections {
            return HomeDirections.actionRulesAddProduct()
        }

        /**
         * Get navigation action for add product.
         */
        fun actionAddProduct(): NavDirections {
            return HomeDirections.actionAddProduct()
        }

        /**
         * Get navigation action for web view.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ): NavDirections {
            return HomeDirections.actionToWeb(title, urlTarget)
        }

        /**
         * Get navigation action for try review detail.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
            referral: String? = null
        ): NavDirections {
            return HomeDirections.actionTryReviewDetail(data, referral)
        }

        /**
         * Get navigation action for try review.
         */
        fun actionTryReview(referral: String): NavDirections {
            return HomeDirections.actionTryReview(referral)
        }

        /**
         * Get navigation action for edit personal info.
         */
        fun actionEditPersonalInfo(data: Profile? = null): NavDirections {
            return HomeDirections.actionEditPersonalInfo(data)
        }

        /**
         * Get navigation action for summary info.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ): NavDirections {
            // campaignId defaults to 0 and campaignName to null.
            return HomeDirections.actionSummaryInfo(campaignId, campaignName)
        }

        /**
         * Get navigation action for product category.
         */
        fun actionToProductCategory(): NavDirections {
            return HomeDirections.actionToProductCategory()
        }

        /**
         * Get navigation action for variants.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections {
            // referral is required. type, category and brand default to null and isSearch to false
            // before delegation.
            return HomeDirections.actionToVariants(
                referral,
                type,
                isSearch,
                category,
                brand
            )
        }

        /**
         * Get navigation action for product matches.
         */
        fun actionToProductMatches(): NavDirections {
            return HomeDirections.actionToProductMatches()
        }

        /**
         * Get navigation action for editor choices.
         */
        fun actionToEditorChoices(type: String? = null): NavDirections {
            return HomeDirections.actionToEditorChoices(type)
        }

        /**
         * Get navigation action for brand.
         */
        fun actionToBrand(): NavDirections {
            return HomeDirections.actionToBrand()
        }

        /**
         * Get navigation action for profile.
         */
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections {
            // All three arguments are optional here. userId falls back to 0 and the strings to
            // null when omitted.
            return HomeDirections.actionToProfile(userId, userName, referral)
        }

        /**
         * Get navigation action for notification.
         */
        fun actionToNotification(): NavDirections {
            return HomeDirections.actionToNotification()
        }

        /**
         * Get navigation action for videos.
         */
        fun actionVideos(
            referral: String,
            tag: String? = "null"
        ): NavDirections {
            return HomeDirections.actionVideos(referral, tag)
        }

        /**
         * Get navigation action for follow.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections {
            // The four Int arguments (userId, countFollow, countFollowers, positiion) go by
            // position, so a reorder here compiles without error and swaps the counts. The
            // parameter name positiion is kept as declared.
            return HomeDirections.actionToFollow(
                userId,
                userName,
                countFollow,
                countFollowers,
                positiion
            )
        }

        /**
         * Get navigation action for wishlist.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ): NavDirections {
            // Both arguments are required non-null values. No default applies.
            return HomeDirections.actionToWishlist(userId, userName)
        }

        /**
         * Get navigation action for feed profile.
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
            // Seven arguments are passed by position. nextId, position and userId are all Int, and
            // visiblePostItems and userName are both String?. Swapping two of the same type would
            // still compile but send the wrong values. Keep this order identical to
            // HomeDirections.actionToFeedProfile.
            return HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)
        }

        /**
         * Get navigation action for post detail.
         */
        fun actionToPostDetail(postId: Int): NavDirections {
            return HomeDirections.actionToPostDetail(postId)
        }

        /**
         * Get navigation action for dialog product.
         */
        fun actionDialogProduct(
            userId: Int = 0,
            discover: Boolean = false
        ): NavDirections {
            // userId defaults to 0 and discover to false.
            return HomeDirections.actionDialogProduct(userId, discover)
        }

        /**
         * Get navigation action for edit fullname.
         */
        fun actionEditFullname(data: User? = null): NavDirections {
            return HomeDirections.actionEditFullname(data)
        }

        /**
         * Get navigation action for beauty level onboarding.
         */
        fun actionToBeautyLevelOnboarding(): NavDirections {
            return HomeDirections.actionToBeautyLevelOnboarding()
        }

        /**
         * Get navigation action for beauty level user.
         */
        fun actionToBeautyLevelUser(): NavDirections {
            return HomeDirections.actionToBeautyLevelUser()
        }

        /**
         * Get navigation action for search default.
         */
        fun actionToSearchDefault(): NavDirections {
            return HomeDirections.actionToSearchDefault()
        }

        /**
         * Get navigation action for treatment detail.
         */
        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections {
            // slug and referral are both required Strings passed by position. Exchanging them at a
            // call site or here compiles but swaps the values. prioritizedReviewerId is 0 when
            // omitted, matching actionToProductDetail.
            return HomeDirections.actionToTreatmentDetail(slug, referral, prioritizedReviewerId)
        }

        /**
         * Get navigation action for edit profile.
         */
        fun actionToEditProfile(): NavDirections {
            return HomeDirections.actionToEditProfile()
        }

        /**
         * Get navigation action for deletion detail.
         */
        fun actionToDeletionDetail(
            type: String = ""
        ): NavDirections {
            return HomeDirections.actionToDeletionDetail(type)
        }

        /**
         * Get navigation action for voucher POS.
         */
        fun actionToVoucherPOS(
        ): NavDirections {
            return HomeDirections.actionToVoucherPOS()
        }

        /**
         * Get navigation action for detail VoucherPOS.
         */
        fun actionToDetailVoucherPOS(
            promotionPOS: PromotionPOS? = null
        ): NavDirections {
            return HomeDirections.actionToDetailVoucherPOS(promotionPOS)
        }

        /**
         * Get navigation action for filter v2 brand.
         */
        fun actionBrandFilterV2(
            variantType: String = "product",
            brands: String? = null
        ): NavDirections {
            // When variantType is omitted, HomeDirections receives "product". Callers filtering
            // another variant type must pass it explicitly.
            return HomeDirections.actionBrandFilterV2(variantType, brands)
        }

        /**
         * Get navigation action for filter v2 item.
         */
        fun actionToFilterItemV2(
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections {
            // primaryId defaults to 0 and selected to null when omitted.
            return HomeDirections.actionToFilterItemV2(primaryId, selected)
        }

        /**
         * Get navigation action for filter.
         */
        fun actionToFilter(): NavDirections {
            return HomeDirections.actionToFilter()
        }

        /**
         * Get navigation action for intro vote.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String
        ): NavDirections {
            // All three are required Strings passed by position. categoryId, categoryName and
            // referral must keep HomeDirections order.
            return HomeDirections.actionToIntroVote(categoryId, categoryName, referral)
        }

        /**
         * Get navigation action for category detail.
         */
        fun actionToCategoryDetail(
            awardId: String,
            referral: String
        ): NavDirections {
            // awardId and referral are both required Strings. Their order must not be swapped.
            return HomeDirections.actionToCategoryDetail(awardId, referral)
        }

        /**
         * Get navigation action for search all variant.
         */
        fun actionToSearchAllVariant(
            referral: String
        ): NavDirections {
            return HomeDirections.actionToSearchAllVariant(referral)
        }

        /**
         * Get navigation action for ticket detail.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections {
            // eventName is the only required argument. The rest default to null or 0 before
            // reaching HomeDirections, so callers may pass any subset by name.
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
         * Get navigation action for point fragment.
         */
        fun actionToPointFragment(
            pointUrl: String
        ): NavDirections {
            return HomeDirections.actionToPointFragment(pointUrl)
        }

        /**
         * Get navigation action for brand detail.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections {
            // brandSlug is required and isTopBrand defaults to false. type and referral, both
            // String?, keep HomeDirections order.
            return HomeDirections.actionToBrandDetail(brandSlug, type, referral, isTopBrand)
        }

        /**
         * Get navigation action for event detail.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections {
            // eventId defaults to 0, and status, referral and code to null. referral and code are
            // both String?, so their order must match HomeDirections.actionToEventDetail.
            return HomeDirections.actionToEventDetail(status, eventId, referral, code)
        }

        /**
         * Get navigation action for event list.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections {
            // eventId, referral and code take the same defaults as actionToEventDetail, without
            // the status argument.
            return HomeDirections.actionToEventList(eventId, referral, code)
        }

        /**
         * Get navigation action for history event.
         */
        fun actionToHistoryEvent(): NavDirections {
            return HomeDirections.actionToHistoryEvent()
        }

        /**
         * Get navigation action for share review.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections {
            // referral is required. review and variantType are null when omitted.
            return HomeDirections.actionToShareReview(referral, review, variantType)
        }
    }
}
