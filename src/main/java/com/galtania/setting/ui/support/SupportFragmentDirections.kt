/*
 * Supplies the support screen with navigation actions by forwarding each call to the
 * HomeDirections method of the same name and returning the NavDirections it produces. Every
 * function lives in the companion object, so callers write
 * SupportFragmentDirections.actionToSetting() without an instance. Arguments pass through
 * unchanged and in the order declared, and no state is kept between calls. Any argument a caller
 * omits takes its default: 0 for Int, false for Boolean and null for nullable types.
 */
package com.galtania.setting.ui.support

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
 * The private constructor stops any instance from being made, so the class serves only as a name
 * under which the companion's functions are reached.
 */
class SupportFragmentDirections private constructor() {
    companion object {
    /**
     * Calling actionToQRPage() with no argument forwards qr as null; a Qr that is given is handed
     * on as the same reference.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)
    /**
     * Named arguments let a caller set only what it needs: actionToEditorialList(slug = "a")
     * forwards id 0, title null, slug "a" and tag null.
     */
    fun actionToEditorialList(
        id: Int = 0,
        title: String? = null,
        slug: String? = null,
        tag: String? = null
    ): NavDirections = HomeDirections.actionToEditorialList(
        id,
        title,
        slug,
        tag
    )
    fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()
    /**
     * With no argument, idAddress is forwarded as 0.
     */
    fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(
            idAddress
        )
    fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()
    fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()
    fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()
    fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()
    fun actionToPickProduct(): NavDirections = HomeDirections.actionToPickProduct()
    fun actionToSelectedProduct(): NavDirections = HomeDirections.actionToSelectedProduct()
    fun actionPick(): NavDirections = HomeDirections.actionPick()
    fun actionSelect(): NavDirections = HomeDirections.actionSelect()
    /**
     * tabTopic is forwarded as false unless the caller sets it.
     */
    fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(tabTopic)
    fun actionToTopicDetail(topicId: Int = 0, groupTitle: String? = null, slug: String? = null): NavDirections =
        HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)
    fun actionToTalkDetail(
        talkId: Int = 0,
        slug: String? = null,
        groupName: String? = null
    ): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)
    fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        HomeDirections.actionToGroupDetail(groupId, slug)
    /**
     * topic, group and groupId are forwarded independently and nothing here checks that they
     * agree, so actionAddTopic(groupId = 7) forwards null, null and 7.
     */
    fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections =
        HomeDirections.actionAddTopic(
            topic,
            group,
            groupId
        )
    fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        HomeDirections.actionAddTalk(topic, talk)
    fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections =
        HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)
    /**
     * isEdit defaults to false and talkId to 0, and nothing here ties talkId to the id of the talk
     * passed in.
     */
    fun actionAddReplyTalk(talk: Talk? = null, isEdit: Boolean = false, talkId: Int = 0): NavDirections =
        HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)
    fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
        HomeDirections.actionToHashtagGrid(hashtag)
    fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
        HomeDirections.actionToHashtagList(position, hashtag)
    fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
        HomeDirections.actionToFeedDiscover(position, hashtag)
    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag, position)
    /**
     * All four values are optional, so actionToComment() forwards 0, 0, null and null.
     */
    fun actionToComment(
        id: Int = 0,
        ownerId: Int = 0,
        type: String? = null,
        targetUsername: String? = null
    ): NavDirections =
        HomeDirections.actionToComment(id, ownerId, type, targetUsername)
    /**
     * referal has no default, so every call must supply it even though it is the last parameter;
     * actionToReview(referal = "a") forwards null, 0, 0 and "a".
     */
    fun actionToReview(
        userName: String? = null,
        reviewId: Int = 0,
        productId: Int = 0,
        referal: String
    ): NavDirections =
        HomeDirections.actionToReview(userName, reviewId, productId, referal)
    /**
     * The required referal sits between two optional parameters, so a positional call must give id
     * first: actionToProductDetail(5, "a") forwards 5, "a" and a null slug.
     */
    fun actionToProductDetail(id: Int = 0, referal: String, slug: String? = null): NavDirections =
        HomeDirections.actionToProductDetail(id, referal, slug)
    fun actionAwards(): NavDirections = HomeDirections.actionAwards()
    fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections =
        HomeDirections.actionAddProductCategory(id, name)
    fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title, urlTarget)
    fun actionTryReviewDetail(data: TryReview? = null): NavDirections =
        HomeDirections.actionTryReviewDetail(data)
    fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()
    fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data)
    fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId, campaignName)
    fun actionArticle(): NavDirections = HomeDirections.actionArticle()
    fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
        HomeDirections.actionArticleCategory(title, slug)
    fun actionToCameraPreview(path: String? = null): NavDirections =
        HomeDirections.actionToCameraPreview(path)
    fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()
    /**
     * The ten values are forwarded by position, and three adjacent Booleans are followed by five
     * nullable Strings, so reordering parameters here or in HomeDirections alone would still
     * compile but would silently hand values to the wrong slots.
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
    ): NavDirections =
        HomeDirections.actionToProductFilter(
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
     * fromaddproduct defaults to false, so only callers that set it forward true.
     */
    fun actionToFilterBrand(
        categoryId: Int = 0,
        brands: String? = null,
        fromaddproduct: Boolean = false
    ): NavDirections =
        HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)
    /**
     * Of these twenty-one parameters only referal lacks a default; it is a separate parameter from
     * the nullable referral, and the two are forwarded in positions fifteen and sixteen. Because
     * most slots are Int or String?, callers are safer using named arguments than positions.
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
    ): NavDirections = HomeDirections.actionToProducts(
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
    fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()
    fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()
    fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()
    fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
        HomeDirections.actionToProfile(userId, userName)
    fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()
    /**
     * referal is the only parameter and has no default, so actionVideos always needs an explicit
     * value.
     */
    fun actionVideos(referal: String): NavDirections =  HomeDirections.actionVideos(referal)
    /**
     * id and link are both nullable Strings next to each other, so a positional call such as
     * actionVideoDetail("1", "b", "a") sets id to "1" and link to "b"; naming them avoids a swap.
     */
    fun actionVideoDetail(id: String? = null, link: String? = null, referal: String): NavDirections =
        HomeDirections.actionVideoDetail(id, link, referal)
    fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
        HomeDirections.actionToBeautyPoint(totalpoint, level)
    /**
     * None of these five parameters has a default, so every call must supply each one; the last
     * one is forwarded under the name positiion.
     */
    fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int): NavDirections =
        HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)
    /**
     * Both parameters are required and userName cannot be null, unlike the optional userName in
     * actionToProfile.
     */
    fun actionToWishlist(userId: Int, userName: String): NavDirections = HomeDirections.actionToWishlist(userId, userName)
    /**
     * All seven parameters are optional; actionToFeedProfile(position = 3, userId = 9) forwards 0,
     * false, null, 3, 9, null and false.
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
    fun actionToPostDetail(url: String? = null): NavDirections =
        HomeDirections.actionToPostDetail(url)
    /**
     * Fourteen values are forwarded in order, with three Booleans first and then productId, paging
     * values and nullable filter Strings; each unset filter goes on as null.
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
     * selected is a nullable String; when it is not set, null is forwarded together with type and
     * primaryId.
     */
    fun actionToFilterItem(
        type: String? = null,
        primaryId: Int = 0,
        selected: String? = null
    ): NavDirections =
        HomeDirections.actionToFilterItem(type, primaryId, selected)
    /**
     * discover is forwarded as false unless the caller sets it, and products is forwarded as
     * given, null when unset.
     */
    fun actionDialogProduct(
        products: String? = null,
        userId: Int = 0,
        userName: String? = null,
        discover: Boolean = false
    ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)
    /**
     * A call without data forwards a null User.
     */
    fun actionEditFullname(data: User? = null): NavDirections = HomeDirections.actionEditFullname(data)
    fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()
    fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()
    /**
     * The twelve values are forwarded in order, and the six nullable String filters at the end
     * follow one another, so their order must match HomeDirections.actionToFilter exactly.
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
    ): NavDirections =
        HomeDirections.actionToFilter(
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
     * All three values are optional, so actionToProductSearch() forwards null, null and 0.
     */
    fun actionToProductSearch(referral: String? = null, categoryName: String? = null, categoryId: Int = 0): NavDirections =
        HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
