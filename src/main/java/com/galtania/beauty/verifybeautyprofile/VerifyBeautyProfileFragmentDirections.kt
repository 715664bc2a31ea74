/*
 * Builds the navigation requests that the verify beauty profile screen can hand to a navigation
 * controller. One action is built here from its own resource id and carries no arguments. Every
 * other function forwards its parameters, in the order declared, to the function of the same name
 * on HomeDirections and returns whatever that call returns. The defaults here are zero for Int,
 * false for Boolean and null for nullable types, so callers can pass only the values that matter.
 * The object keeps no state, so the functions can be called in any order.
 */
package com.galtania.beauty.verifybeautyprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.main.HomeDirections
import com.galtania.main.R

/**
 * The private constructor blocks instances, so callers reach every action through the companion,
 * for example VerifyBeautyProfileFragmentDirections.actionToQRPage().
 */
class VerifyBeautyProfileFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only action that does not delegate: ActionOnlyNavDirections holds just the
         * action id and an empty arguments Bundle. Its return type is declared as NavDirections,
         * while the others take the type inferred from HomeDirections.
         */
        fun actionToVerifyVerifyBeautyProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToVerifyVerifyBeautyProfile)

        /**
         * With no argument, qr is null and that null is forwarded unchanged.
         */
        fun actionToQRPage(
            qr: Qr? = null
        ) =
            HomeDirections.actionToQRPage(qr)

        /**
         * Calling actionToEditorialList(title = "News") forwards id 0, title "News", slug null and
         * tag null, in that order.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ) = HomeDirections.actionToEditorialList(id, title, slug, tag)

        fun actionToEditorialHome() =
            HomeDirections.actionToEditorialHome()

        fun actionToListAddress(
            idAddress: Int = 0
        ) =
            HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress() =
            HomeDirections.actionToFormAddress()

        fun actionToLocation() =
            HomeDirections.actionToLocation()

        fun actionToGroupHome() =
            HomeDirections.actionToGroupHome()

        fun actionToSetting() =
            HomeDirections.actionToSetting()

        fun actionToPickProduct() =
            HomeDirections.actionToPickProduct()

        fun actionToSelectedProduct() =
            HomeDirections.actionToSelectedProduct()

        fun actionPick() =
            HomeDirections.actionPick()

        fun actionSelect() =
            HomeDirections.actionSelect()

        /**
         * tabTopic defaults to false when the caller omits it.
         */
        fun actionRecentActivity(
            tabTopic: Boolean = false
        ) = HomeDirections.actionRecentActivity(tabTopic)

        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null
        ) = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ) = HomeDirections.actionToTalkDetail(talkId, slug, groupName)

        fun actionToGroupDetail(
            groupId: Int = 0,
            slug: String? = null
        ) = HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * Topic and Group objects are passed on as they are, together with the numeric groupId,
         * which defaults to 0.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ) = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(
            topic: Topic? = null,
            talk: Talk? = null
        ) = HomeDirections.actionAddTalk(topic, talk)

        /**
         * Both ids default to 0, so a call with no arguments forwards 0 and 0.
         */
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0
        ) = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0
        ) = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(
            hashtag: String? = null
        ) = HomeDirections.actionToHashtagGrid(hashtag)

        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null
        ) = HomeDirections.actionToHashtagList(position, hashtag)

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null
        ) = HomeDirections.actionToFeedDiscover(position, hashtag)

        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ) = HomeDirections.actionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ) = HomeDirections.actionToComment(id, ownerId, type, targetUsername)

        /**
         * referal has no default but follows defaulted parameters. A caller must name it or supply
         * every earlier value; actionToReview(referal = "home") forwards null, 0, 0 and "home".
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ) = HomeDirections.actionToReview(userName, reviewId, productId, referal)

        /**
         * referal is required and sits between two defaulted parameters, so
         * actionToProductDetail(referal = "x") forwards id 0, "x" and slug null.
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null
        ) = HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards() =
            HomeDirections.actionAwards()

        fun actionAddProductCategory(
            id: Int = 0,
            name: String? = null
        ) = HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct() =
            HomeDirections.actionAddProduct()

        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ) = HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(
            data: TryReview? = null
        ) = HomeDirections.actionTryReviewDetail(data)

        fun actionTryReview() =
            HomeDirections.actionTryReview()

        fun actionEditPersonalInfo(
            data: Profile? = null
        ) = HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ) = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle() =
            HomeDirections.actionArticle()

        fun actionArticleCategory(
            title: String? = null,
            slug: String? = null
        ) = HomeDirections.actionArticleCategory(title, slug)

        fun actionToCameraPreview(
            path: String? = null
        ) = HomeDirections.actionToCameraPreview(path)

        fun actionToProductCategory() =
            HomeDirections.actionToProductCategory()

        /**
         * The ten values are forwarded in exactly this order. Reordering the parameters here
         * without matching HomeDirections would put a value in the wrong slot, and for adjacent
         * parameters of the same type the compiler would not catch it.
         */
        fun actionToProductFilter(
            type: Int = 0,
            primaryId: Int = 0,
            hasShade: Boolean = false,
            hasHairType: Boolean = false,
            hasSkinType: Boolean = false,
            shades: String? = null,
            brands: String? = null,
            ages: String? = null,
            skins: String? = null,
            hairs: String? = null
        ) = HomeDirections.actionToProductFilter(
            type,
            primaryId,
            hasShade,
            hasHairType,
            hasSkinType,
            shades,
            brands,
            ages,
            skins,
            hairs
        )

        /**
         * fromaddproduct defaults to false and is forwarded as the third argument.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ) = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)

        /**
         * This is the widest action, with twenty-one parameters, and referal is its only one
         * without a default. referal and referral are separate parameters, forwarded fifteenth and
         * sixteenth. Swapping them in a call compiles without error whenever the value is a
         * non-null String. The sequenceCategories array reference is forwarded without being
         * copied here.
         */
        fun actionToProducts(
            type: Int = 0,
            hasShade: Boolean = false,
            selection: Boolean = false,
            parentCategoryId: Int = 0,
            subCategoryId: Int = 0,
            categoryId: Int = 0,
            inMarket: Int = 0,
            editorChoice: Int = 0,
            page: Int = 0,
            limit: Int = 0,
            sort: String? = null,
            brands: String? = null,
            shades: String? = null,
            title: String? = null,
            referal: String,
            referral: String? = null,
            sequenceCategories: IntArray? = null,
            beautyId: Int = 0,
            ratings: String? = null,
            skinConcernIds: String? = null,
            skinTypeIds: String? = null
        ) = HomeDirections.actionToProducts(
            type,
            hasShade,
            selection,
            parentCategoryId,
            subCategoryId,
            categoryId,
            inMarket,
            editorChoice,
            page,
            limit,
            sort,
            brands,
            shades,
            title,
            referal,
            referral,
            sequenceCategories,
            beautyId,
            ratings,
            skinConcernIds,
            skinTypeIds
        )

        fun actionToProductMatches() =
            HomeDirections.actionToProductMatches()

        fun actionToEditorChoices() =
            HomeDirections.actionToEditorChoices()

        fun actionToBrand() =
            HomeDirections.actionToBrand()

        /**
         * With both arguments omitted, userId is 0 and userName is null.
         */
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null
        ) = HomeDirections.actionToProfile(userId, userName)

        fun actionToNotification() =
            HomeDirections.actionToNotification()

        /**
         * actionVideos has a single required String and no defaults, so every call must supply
         * referal.
         */
        fun actionVideos(
            referal: String
        ) = HomeDirections.actionVideos(referal)

        /**
         * referal comes last and is required, so a positional call needs id and link first.
         * Otherwise it can be passed by name alone.
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String
        ) = HomeDirections.actionVideoDetail(id, link, referal)

        /**
         * Both values are nullable strings, not numbers, and both default to null.
         */
        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null
        ) = HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * None of the five parameters has a default, so callers must supply all of them. The three
         * Ints after userName are forwarded in declared order.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ) = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)

        /**
         * Both parameters are required and non-null, unlike most other actions here.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ) = HomeDirections.actionToWishlist(userId, userName)

        /**
         * The seven values are forwarded in declared order. notLastPage and followState default to
         * false, and visiblePostItems is a nullable String.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ) = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

        /**
         * url defaults to null when the caller omits it.
         */
        fun actionToPostDetail(
            url: String? = null
        ) = HomeDirections.actionToPostDetail(url)

        /**
         * The fourteen arguments keep this order when forwarded. The Boolean flags come first,
         * then productId, page and limit, then the nullable filter strings.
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
        ) = HomeDirections.actionToReviews(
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
         * selected is a nullable String, and primaryId defaults to 0.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ) = HomeDirections.actionToFilterItem(type, primaryId, selected)

        /**
         * discover defaults to false. products is forwarded as a single nullable String.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ) = HomeDirections.actionDialogProduct(products, userId, userName, discover)

        /**
         * The User object is forwarded as it is and may be null.
         */
        fun actionEditFullname(
            data: User? = null
        ) = HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory() =
            HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch() =
            HomeDirections.actionToEditorialSearch()

        /**
         * The twelve values are forwarded in the order declared. brandIds and shadeIds go last
         * even though filters such as ratings come before them.
         */
        fun actionToFilter(
            type: Int = 0,
            hasShade: Boolean = false,
            categoryName: String? = null,
            categoryId: Int = 0,
            editorChoice: Int = 0,
            inMarket: Int = 0,
            beautyId: Int = 0,
            ratings: String? = null,
            skinConcernIds: String? = null,
            skinTypeIds: String? = null,
            brandIds: String? = null,
            shadeIds: String? = null
        ) = HomeDirections.actionToFilter(
            type,
            hasShade,
            categoryName,
            categoryId,
            editorChoice,
            inMarket,
            beautyId,
            ratings,
            skinConcernIds,
            skinTypeIds,
            brandIds,
            shadeIds
        )

        /**
         * referral, with the double r, leads this parameter list, and all three parameters have
         * defaults, so the call can be made with no arguments.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ) = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
