/*
 * Provides a fixed set of navigation actions under this dialog's name. Each one forwards its
 * arguments to the HomeDirections function of the same name and returns that function's
 * NavDirections, the androidx Navigation type that pairs an action with its argument values. No
 * state is kept and no call order is required. Arguments a caller leaves out are filled with the
 * defaults declared here (0, null or false) before being passed on, so the destination and its
 * argument bundle are entirely whatever HomeDirections builds.
 */
package com.galtania.android.util.image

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
 * The private constructor means the class is never instantiated; every action is reached through
 * the companion, as in ImagePreviewDialogFragmentDirections.actionToQRPage(qr).
 */
class ImagePreviewDialogFragmentDirections private constructor() {
    /**
     * Every function below returns HomeDirections' result directly, so a change to a
     * HomeDirections signature has to be mirrored here for these forwards to keep compiling.
     */
    companion object {
        /**
         * With no argument, null is forwarded as qr.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = HomeDirections.actionToQRPage(qr)
        
        /**
         * Calling with no arguments forwards (0, null, null, null), so id 0 reaches HomeDirections
         * unchanged. Any meaning of 0 is decided there, not here.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ): NavDirections = HomeDirections.actionToEditorialList(id, title, slug, tag)
        
        fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()
        
        /**
         * idAddress defaults to 0 and is passed through without any check.
         */
        fun actionToListAddress(idAddress: Int = 0): NavDirections = HomeDirections.actionToListAddress(idAddress)
        
        fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()
        
        fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()
        
        fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()
        
        fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()
        
        fun actionToPickProduct(): NavDirections = HomeDirections.actionToPickProduct()
        
        fun actionToSelectedProduct(): NavDirections = HomeDirections.actionToSelectedProduct()
        
        fun actionPick(): NavDirections = HomeDirections.actionPick()
        
        fun actionSelect(): NavDirections = HomeDirections.actionSelect()
        
        /**
         * tabTopic is false unless the caller sets it. For example, actionRecentActivity(true)
         * forwards true.
         */
        fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
            HomeDirections.actionRecentActivity(tabTopic)
        
        /**
         * Arguments are passed by position. For example, actionToTopicDetail(5) forwards (5, null,
         * null), so HomeDirections must take topicId, groupTitle and slug in this order.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null
        ): NavDirections =
            HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)
        
        /**
         * Here slug comes before groupName, which is not the order used by actionToTopicDetail.
         * Named arguments avoid mixing the two up when calling.
         */
        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ): NavDirections = HomeDirections.actionToTalkDetail(talkId, slug, groupName)
        
        fun actionToGroupDetail(
            groupId: Int = 0,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToGroupDetail(groupId, slug)
        
        /**
         * The Topic and Group objects are forwarded as the same references, and groupId is passed
         * independently of group. The two values are not checked against each other.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ): NavDirections = HomeDirections.actionAddTopic(topic, group, groupId)
        
        fun actionAddTalk(
            topic: Topic? = null,
            talk: Talk? = null
        ): NavDirections = HomeDirections.actionAddTalk(topic, talk)
        
        /**
         * Both Int parameters are forwarded by position. Because HomeDirections takes two Ints,
         * swapping them would still compile, so the order talkIdWithReply, replyId must match.
         */
        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections =
            HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)
        
        /**
         * actionAddReplyTalk(talk) forwards (talk, false, 0). isEdit stays false unless the caller
         * sets it.
         */
        fun actionAddReplyTalk(talk: Talk? = null, isEdit: Boolean = false, talkId: Int = 0): NavDirections =
            HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)
        
        fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagGrid(hashtag)
        
        fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToHashtagList(position, hashtag)
        
        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
            HomeDirections.actionToFeedDiscover(position, hashtag)
        
        /**
         * The parameter name listhashtag is kept as is and is forwarded first, before position.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            HomeDirections.actionToSearchHashtag(listhashtag, position)
        
        /**
         * id, ownerId, type and targetUsername are forwarded by position. The two Int values are
         * not interchangeable, even though either order would compile.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = HomeDirections.actionToComment(id, ownerId, type, targetUsername)
        
        /**
         * referal has no default, so every caller must supply it. The other three parameters fall
         * back to null or 0.
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ): NavDirections = HomeDirections.actionToReview(userName, reviewId, productId, referal)
        
        /**
         * Like actionToReview, this requires referal and passes it second, between id and slug.
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null
        ): NavDirections = HomeDirections.actionToProductDetail(id, referal, slug)
        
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
        
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ): NavDirections = HomeDirections.actionSummaryInfo(campaignId, campaignName)
        
        fun actionArticle(): NavDirections = HomeDirections.actionArticle()
        
        fun actionArticleCategory(
            title: String? = null,
            slug: String? = null
        ): NavDirections = HomeDirections.actionArticleCategory(title, slug)
        
        fun actionToCameraPreview(path: String? = null): NavDirections =
            HomeDirections.actionToCameraPreview(path)
        
        fun actionToProductCategory(): NavDirections = HomeDirections.actionToProductCategory()
        
        /**
         * All ten values are forwarded by name, so their order here does not have to match
         * HomeDirections. The names themselves must match. For example, actionToProductFilter(type
         * = 2, hasShade = true) forwards primaryId 0 and all five strings as null.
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
        ): NavDirections = HomeDirections.actionToProductFilter(
            type = type,
            primaryId = primaryId,
            hasShade = hasShade,
            hasHairType = hasHairType,
            hasSkinType = hasSkinType,
            shades = shades,
            brands = brands,
            ages = ages,
            skins = skins,
            hairs = hairs
        )
        
        /**
         * fromaddproduct defaults to false and is forwarded as the third positional argument.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)
        
        /**
         * Twenty-one parameters are forwarded by name. referal is required, while referral is
         * optional and nullable, and each is passed to its own same-named parameter.
         * sequenceCategories is handed over as the same IntArray reference, so later changes by
         * the caller to that array are not isolated by this call. actionToProducts(referal = "x")
         * forwards every Int as 0, every Boolean as false and every other nullable as null.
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
            type = type,
            hasShade = hasShade,
            selection = selection,
            parentCategoryId = parentCategoryId,
            subCategoryId = subCategoryId,
            categoryId = categoryId,
            inMarket = inMarket,
            editorChoice = editorChoice,
            page = page,
            limit = limit,
            sort = sort,
            brands = brands,
            shades = shades,
            title = title,
            referal = referal,
            referral = referral,
            sequenceCategories = sequenceCategories,
            beautyId = beautyId,
            ratings = ratings,
            skinConcernIds = skinConcernIds,
            skinTypeIds = skinTypeIds
        )
        
        fun actionToProductMatches(): NavDirections = HomeDirections.actionToProductMatches()
        
        fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()
        
        fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()
        
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null
        ): NavDirections = HomeDirections.actionToProfile(userId, userName)
        
        fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()
        
        /**
         * The only parameter, referal, is required, so there is no argument-free form of this
         * action.
         */
        fun actionVideos(referal: String): NavDirections = HomeDirections.actionVideos(referal)
        
        /**
         * id and link default to null, but referal must be given. Because it comes last, a caller
         * that skips the defaults has to pass it as a named argument.
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String
        ): NavDirections = HomeDirections.actionVideoDetail(id, link, referal)
        
        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null
        ): NavDirections = HomeDirections.actionToBeautyPoint(totalpoint, level)
        
        /**
         * This action has no defaults, so callers must supply all five values. They are forwarded
         * by name, keeping the spelling positiion.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections =
            HomeDirections.actionToFollow(
                userId = userId,
                userName = userName,
                countFollow = countFollow,
                countFollowers = countFollowers,
                positiion = positiion
            )
        
        /**
         * Both userId and userName are required and non-null, and they are passed by position.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ): NavDirections =
            HomeDirections.actionToWishlist(userId, userName)
        
        /**
         * All seven values are passed by position, so this order must match HomeDirections
         * exactly. Among them are three Ints and two Booleans that would silently trade places if
         * reordered. Called with no arguments, it forwards (0, false, null, 0, 0, null, false).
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
                nextId, notLastPage, visiblePostItems, position, userId, userName, followState
            )
        
        fun actionToPostDetail(url: String? = null): NavDirections = HomeDirections.actionToPostDetail(url)
        
        /**
         * Fourteen values are forwarded by name, which keeps the seven String filters from being
         * swapped by position. Every one has a default, so actionToReviews(productId = 9) forwards
         * page 0, limit 0, the two has flags and selection as false, and every String as null.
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
        ): NavDirections = HomeDirections.actionToReviews(
            hasHairType = hasHairType,
            hasSkinType = hasSkinType,
            selection = selection,
            productId = productId,
            page = page,
            limit = limit,
            sort = sort,
            ageRange = ageRange,
            skinType = skinType,
            hairTexture = hairTexture,
            hairType = hairType,
            skinTone = skinTone,
            title = title,
            subTitle = subTitle
        )
        
        /**
         * Here type is a nullable String, unlike the Int type in actionToProductFilter. Callers
         * must not assume the two actions share argument types.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections = HomeDirections.actionToFilterItem(type, primaryId, selected)
        
        /**
         * The products String is forwarded unchanged along with userId, userName and discover. Any
         * format expected in products is handled by the receiver, not checked here.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ): NavDirections = HomeDirections.actionDialogProduct(products, userId, userName, discover)
        
        fun actionEditFullname(data: User? = null): NavDirections = HomeDirections.actionEditFullname(data)
        
        fun actionToEditorialCategory(): NavDirections = HomeDirections.actionToEditorialCategory()
        
        fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()
        
        /**
         * Forwarding by name keeps the eight filters apart even though several share a type. The
         * filters are editorChoice, inMarket, beautyId and the five String id lists, and all of
         * them default to 0 or null.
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
        ): NavDirections = HomeDirections.actionToFilter(
            type = type,
            hasShade = hasShade,
            categoryName = categoryName,
            categoryId = categoryId,
            editorChoice = editorChoice,
            inMarket = inMarket,
            beautyId = beautyId,
            ratings = ratings,
            skinConcernIds = skinConcernIds,
            skinTypeIds = skinTypeIds,
            brandIds = brandIds,
            shadeIds = shadeIds
        )
        
        /**
         * categoryId defaults to 0 and is passed last. referral here is the optional spelling, and
         * this action has no required referal parameter.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ): NavDirections = HomeDirections.actionToProductSearch(referral, categoryName, categoryId)
    }
}
