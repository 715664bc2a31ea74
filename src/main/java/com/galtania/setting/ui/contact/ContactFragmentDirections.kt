package com.galtania.setting.ui.contact

import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import com.galtania.android.application.model.Qr
import com.galtania.main.HomeDirections

/**
 * Holds no state and cannot be instantiated, because its constructor is private. Every function
 * lives in the companion object and passes its arguments unchanged, in the same order, to the
 * HomeDirections function of the same name. The destinations and the argument bundles are
 * therefore decided by HomeDirections, and this class only gives code in the contact package a
 * local entry point.
 */
class ContactFragmentDirections private constructor() {
    /**
     * Defaults declared here are filled in before the call is forwarded, so through this class
     * HomeDirections always receives explicit values. An omitted Int arrives as 0, an omitted
     * Boolean as false and an omitted nullable object or String as null.
     */
    companion object {
        /**
         * The return type is inferred from HomeDirections, so callers see that function's concrete
         * type. Functions that declare NavDirections expose only the interface.
         */
        fun actionToQRPage(qr: Qr? = null) = HomeDirections.actionToQRPage(qr)
        /**
         * Example: actionToEditorialList(title = "News") forwards (0, "News", null, null) to
         * HomeDirections.actionToEditorialList.
         */
        fun actionToEditorialList(id: Int = 0, title: String? = null, slug: String? = null, tag: String? = null): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)
        fun actionToEditorialHome() = HomeDirections.actionToEditorialHome()
        fun actionToListAddress(idAddress: Int = 0) = HomeDirections.actionToListAddress(idAddress)
        fun actionToFormAddress() = HomeDirections.actionToFormAddress()
        fun actionToLocation() = HomeDirections.actionToLocation()
        fun actionToGroupHome() = HomeDirections.actionToGroupHome()
        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()
        fun actionToPickProduct() = HomeDirections.actionToPickProduct()
        fun actionToSelectedProduct() = HomeDirections.actionToSelectedProduct()
        fun actionPick() = HomeDirections.actionPick()
        fun actionSelect() = HomeDirections.actionSelect()
        /**
         * Calling actionRecentActivity() with no argument forwards tabTopic as false.
         */
        fun actionRecentActivity(tabTopic: Boolean = false): NavDirections = HomeDirections.actionRecentActivity(tabTopic)
        /**
         * Example: actionToTopicDetail(slug = "s") forwards (0, null, "s").
         */
        fun actionToTopicDetail(topicId: Int = 0, groupTitle: String? = null, slug: String? = null): NavDirections = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)
        fun actionToTalkDetail(talkId: Int = 0, slug: String? = null, groupName: String? = null): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)
        fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections = HomeDirections.actionToGroupDetail(groupId, slug)

        /**
         * The topic, group and groupId are forwarded as three independent arguments, and nothing
         * here checks that they agree with each other.
         */
        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections = HomeDirections.actionAddTalk(topic, talk)

        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0) = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        /**
         * Passing only a Talk forwards (talk, false, 0), so isEdit stays false unless the caller
         * sets it.
         */
        fun actionAddReplyTalk(talk: Talk? = null, isEdit: Boolean = false, talkId: Int = 0): NavDirections = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)

        fun actionToHashtagGrid(hashtag: String? = null): NavDirections = HomeDirections.actionToHashtagGrid(hashtag)
        fun actionToHashtagList(position: Int = 0, hashtag: String? = null) = HomeDirections.actionToHashtagList(position, hashtag)
        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null) = HomeDirections.actionToFeedDiscover(position, hashtag)
        /**
         * The order here is listhashtag and then position, which is the reverse of
         * actionToHashtagList and actionToFeedDiscover. Positional calls copied between these
         * functions will not compile or will bind wrongly, so named arguments are safer.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections = HomeDirections.actionToSearchHashtag(listhashtag, position)
        fun actionToComment(id: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)
        /**
         * referal has no default and follows three defaulted parameters. A caller that skips the
         * earlier ones must pass it by name, for example actionToReview(referal = "r"), which
         * forwards (null, 0, 0, "r").
         */
        fun actionToReview(userName: String? = null, reviewId: Int = 0, productId: Int = 0, referal: String) = HomeDirections.actionToReview(userName, reviewId, productId, referal)
        /**
         * referal is required and sits between the defaulted id and slug.
         * actionToProductDetail(referal = "r") forwards (0, "r", null).
         */
        fun actionToProductDetail(id: Int = 0, referal: String, slug: String? = null): NavDirections = HomeDirections.actionToProductDetail(id, referal, slug)
        fun actionAwards() = HomeDirections.actionAwards()
        fun actionAddProductCategory(id: Int = 0, name: String? = null) = HomeDirections.actionAddProductCategory(id, name)
        fun actionAddProduct() = HomeDirections.actionAddProduct()
        fun actionToWeb(title: String? = null, urlTarget: String? = null) = HomeDirections.actionToWeb(title, urlTarget)
        fun actionTryReviewDetail(data: TryReview? = null): NavDirections = HomeDirections.actionTryReviewDetail(data)
        fun actionTryReview() = HomeDirections.actionTryReview()
        fun actionEditPersonalInfo(data: Profile? = null) = HomeDirections.actionEditPersonalInfo(data)
        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) = HomeDirections.actionSummaryInfo(campaignId, campaignName)
        fun actionArticle() = HomeDirections.actionArticle()
        fun actionArticleCategory(title: String? = null, slug: String? = null) = HomeDirections.actionArticleCategory(title, slug)
        fun actionToCameraPreview(path: String? = null) = HomeDirections.actionToCameraPreview(path)
        fun actionToProductCategory() = HomeDirections.actionToProductCategory()
        /**
         * All ten parameters have defaults, so actionToProductFilter() forwards (0, 0, false,
         * false, false, null, null, null, null, null). The five filter lists travel as nullable
         * Strings, and this function does not parse or validate them.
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
        ) =  HomeDirections.actionToProductFilter(type, primaryId, hasShade, hasHairType, hasSkinType, shades, brands, ages, skins, hairs)
        /**
         * fromaddproduct defaults to false and is forwarded last.
         */
        fun actionToFilterBrand(categoryId: Int = 0, brands: String? = null, fromaddproduct: Boolean = false): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)
        /**
         * referal is the only parameter without a default and is the fifteenth argument forwarded.
         * referral is a separate nullable parameter forwarded right after it, and neither is
         * derived from the other. sequenceCategories is handed on as the same IntArray reference,
         * with no copy made here, so later changes to that array by the caller are visible to
         * whatever holds the result.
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
        ): NavDirections = HomeDirections.actionToProducts(type, hasShade, selection, parentCategoryId, subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort, brands, shades, title, referal, referral, sequenceCategories, beautyId, ratings, skinConcernIds, skinTypeIds)
        fun actionToProductMatches() = HomeDirections.actionToProductMatches()
        fun actionToEditorChoices() = HomeDirections.actionToEditorChoices()
        fun actionToBrand() = HomeDirections.actionToBrand()
        fun actionToProfile(userId: Int = 0, userName: String? = null) = HomeDirections.actionToProfile(userId, userName)
        fun actionToNotification() = HomeDirections.actionToNotification()
        /**
         * referal has no default, so every call must supply it.
         */
        fun actionVideos(referal: String) = HomeDirections.actionVideos(referal)
        /**
         * id and link default to null, but referal is required. actionVideoDetail(referal = "r")
         * forwards (null, null, "r").
         */
        fun actionVideoDetail(id: String? = null, link: String? = null, referal: String) = HomeDirections.actionVideoDetail(id, link, referal)
        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null) = HomeDirections.actionToBeautyPoint(totalpoint, level)
        /**
         * No parameter has a default, so all five must be given. positiion is forwarded unchanged
         * as the last argument, after the two counts.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int) = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)
        /**
         * Both parameters are required and non-null, unlike most user parameters in this class,
         * which default to 0 or null.
         */
        fun actionToWishlist(userId: Int, userName: String) = HomeDirections.actionToWishlist(userId, userName)
        /**
         * All seven parameters are defaulted. visiblePostItems is a nullable String passed through
         * untouched, and with no arguments the call forwards (0, false, null, 0, 0, null, false).
         */
        fun actionToFeedProfile(nextId: Int = 0, notLastPage: Boolean = false, visiblePostItems: String? = null, position: Int = 0, userId: Int = 0, userName: String? = null, followState: Boolean = false) = HomeDirections.actionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)
        fun actionToPostDetail(url: String? = null): NavDirections = HomeDirections.actionToPostDetail(url)
        /**
         * The fourteen parameters begin with three Booleans followed by Ints and then nine
         * nullable Strings. Positional calls are easy to misalign, so named arguments keep each
         * value in its slot. Omitting everything forwards false three times, 0 three times and
         * null nine times.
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
        ) = HomeDirections.actionToReviews(hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)
        /**
         * type is a nullable String here, whereas actionToProductFilter and actionToFilter take
         * type as an Int.
         */
        fun actionToFilterItem(type: String? = null, primaryId: Int = 0, selected: String? = null) = HomeDirections.actionToFilterItem(type, primaryId, selected)
        /**
         * discover defaults to false. products is a String forwarded as given, with no parsing
         * here.
         */
        fun actionDialogProduct(products: String? = null, userId: Int = 0, userName: String? = null, discover: Boolean = false): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)
        fun actionEditFullname(data: User? = null): NavDirections = HomeDirections.actionEditFullname(data)
        fun actionToEditorialCategory() = HomeDirections.actionToEditorialCategory()
        fun actionToEditorialSearch() = HomeDirections.actionToEditorialSearch()
        /**
         * brandIds and shadeIds are forwarded last, after the skin filters. Like the other filter
         * arguments they stay nullable Strings that this function never inspects.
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
        ) = HomeDirections.actionToFilter(type, hasShade, categoryName, categoryId, editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)
        /**
         * referral is nullable and optional here, unlike the required referal parameter in the
         * product and video functions. actionToProductSearch() forwards (null, null, 0).
         */
        fun actionToProductSearch(referral: String? = null, categoryName: String? = null, categoryId: Int = 0) = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
