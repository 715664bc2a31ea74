/*
 * Gives the product detail screen its navigation entry points by handing every call to
 * HomeDirections in com.galtania.main, so this screen reaches the same destinations as the home
 * graph. The class holds no state; callers go through the companion object, and each function
 * returns whatever the matching HomeDirections function returns, with the type inferred from that
 * call. Arguments are passed by position in the order declared here, so each parameter list must
 * stay in step with its HomeDirections counterpart. The entity and model imports are used only as
 * parameter types for object arguments such as Topic, Talk, Profile and Qr.
 */
package com.galtania.product.ui.detail

import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import com.galtania.android.application.model.Qr

/**
 * The private constructor stops anyone from making an instance, so the only way in is through
 * calls such as ProductFragmentDirections.actionToBrand().
 */
class ProductFragmentDirections private constructor() {
    /**
     * Every function here forwards its arguments to the function of the same name on
     * com.galtania.main.HomeDirections and returns its result unchanged. Defaults here are applied
     * before forwarding, so a caller who omits an argument sends 0, false or null, never nothing.
     */
    companion object {
        /**
         * A bare actionToQRPage() sends qr = null to the destination.
         */
        fun actionToQRPage(qr: Qr? = null) =
            com.galtania.main.HomeDirections.actionToQRPage(qr)

        /**
         * The last three parameters are all String?, so swapping two of them here or in
         * HomeDirections still compiles but would, for example, send a slug where a tag is
         * expected.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null
        ) = com.galtania.main.HomeDirections.actionToEditorialList(
            id,
            title,
            slug,
            tag
        )

        /**
         * No arguments are passed, so nothing from the product screen reaches this destination
         * through the call itself.
         */
        fun actionToEditorialHome() =
            com.galtania.main.HomeDirections.actionToEditorialHome()

        /**
         * A call with no argument sends idAddress = 0. Any meaning of 0 is decided by the
         * destination, not here.
         */
        fun actionToListAddress(idAddress: Int = 0) =
            com.galtania.main.HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress() =
            com.galtania.main.HomeDirections.actionToFormAddress()

        fun actionToLocation() =
            com.galtania.main.HomeDirections.actionToLocation()

        fun actionToGroupHome() =
            com.galtania.main.HomeDirections.actionToGroupHome()

        fun actionToSetting() =
            com.galtania.main.HomeDirections.actionToSetting()

        fun actionToPickProduct() =
            com.galtania.main.HomeDirections.actionToPickProduct()

        fun actionToSelectedProduct() =
            com.galtania.main.HomeDirections.actionToSelectedProduct()

        fun actionPick() =
            com.galtania.main.HomeDirections.actionPick()

        fun actionSelect() =
            com.galtania.main.HomeDirections.actionSelect()

        /**
         * tabTopic is false unless the caller passes true, so a bare call never asks for the topic
         * tab.
         */
        fun actionRecentActivity(tabTopic: Boolean = false) =
            com.galtania.main.HomeDirections.actionRecentActivity(tabTopic)

        /**
         * The order is topicId, groupTitle, slug. actionToTalkDetail below puts slug before
         * groupName, so copying a call between the two with positional String arguments would swap
         * their meaning.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null
        ) = com.galtania.main.HomeDirections.actionToTopicDetail(
            topicId,
            groupTitle,
            slug
        )

        /**
         * slug and groupName are both String?, so the compiler cannot catch them being passed in
         * the wrong order.
         */
        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null
        ) = com.galtania.main.HomeDirections.actionToTalkDetail(
            talkId,
            slug,
            groupName
        )

        fun actionToGroupDetail(
            groupId: Int = 0,
            slug: String? = null
        ) = com.galtania.main.HomeDirections.actionToGroupDetail(
            groupId,
            slug
        )

        /**
         * group and groupId are forwarded separately. A call that passes only group still sends
         * groupId = 0, because nothing here reads an id out of the Group.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0
        ) = com.galtania.main.HomeDirections.actionAddTopic(
            topic,
            group,
            groupId
        )

        fun actionAddTalk(
            topic: Topic? = null,
            talk: Talk? = null
        ) = com.galtania.main.HomeDirections.actionAddTalk(
            topic,
            talk
        )

        /**
         * Both parameters are Int. A positional call such as (12, 40) sends talkIdWithReply 12 and
         * replyId 40, and reversing them compiles silently.
         */
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0
        ) = com.galtania.main.HomeDirections.actionToNotificationDetailTalk(
            talkIdWithReply,
            replyId
        )

        /**
         * isEdit defaults to false, so a caller must pass true to open the reply screen in edit
         * mode.
         */
        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0
        ) = com.galtania.main.HomeDirections.actionAddReplyTalk(
            talk,
            isEdit,
            talkId
        )

        fun actionToHashtagGrid(hashtag: String? = null) =
            com.galtania.main.HomeDirections.actionToHashtagGrid(hashtag)

        /**
         * position comes before hashtag here and in actionToFeedDiscover, but after it in
         * actionToSearchHashtag. Named arguments avoid mixing them up.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null
        ) = com.galtania.main.HomeDirections.actionToHashtagList(
            position,
            hashtag
        )

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null
        ) = com.galtania.main.HomeDirections.actionToFeedDiscover(
            position,
            hashtag
        )

        /**
         * The order is the reverse of actionToHashtagList: the String comes first, then the Int
         * position.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0
        ) = com.galtania.main.HomeDirections.actionToSearchHashtag(
            listhashtag,
            position
        )

        /**
         * id and ownerId are adjacent Ints, so a positional call that swaps them compiles.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ) = com.galtania.main.HomeDirections.actionToComment(
            id,
            ownerId,
            type,
            targetUsername
        )

        /**
         * referal has no default and comes last. A positional call must supply all four values;
         * the alternative is named form, where actionToReview(referal = "x") sends userName null,
         * reviewId 0, productId 0 and "x".
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String
        ) = com.galtania.main.HomeDirections.actionToReview(
            userName,
            reviewId,
            productId,
            referal
        )

        /**
         * referal is required and sits between two defaulted parameters. actionToProductDetail(5,
         * "x") sends id 5, referal "x" and slug null, and a call with only an id does not compile.
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null
        ) = com.galtania.main.HomeDirections.actionToProductDetail(
            id,
            referal,
            slug
        )

        fun actionAwards() =
            com.galtania.main.HomeDirections.actionAwards()

        fun actionAddProductCategory(
            id: Int = 0,
            name: String? = null
        ) = com.galtania.main.HomeDirections.actionAddProductCategory(
            id,
            name
        )

        fun actionAddProduct() =
            com.galtania.main.HomeDirections.actionAddProduct()

        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null
        ) = com.galtania.main.HomeDirections.actionToWeb(
            title,
            urlTarget
        )

        /**
         * A bare call forwards data = null.
         */
        fun actionTryReviewDetail(data: TryReview? = null) =
            com.galtania.main.HomeDirections.actionTryReviewDetail(data)

        fun actionTryReview() =
            com.galtania.main.HomeDirections.actionTryReview()

        /**
         * A bare call forwards data = null.
         */
        fun actionEditPersonalInfo(data: Profile? = null) =
            com.galtania.main.HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null
        ) = com.galtania.main.HomeDirections.actionSummaryInfo(
            campaignId,
            campaignName
        )

        fun actionArticle() =
            com.galtania.main.HomeDirections.actionArticle()

        fun actionArticleCategory(
            title: String? = null,
            slug: String? = null
        ) = com.galtania.main.HomeDirections.actionArticleCategory(
            title,
            slug
        )

        fun actionToCameraPreview(path: String? = null) =
            com.galtania.main.HomeDirections.actionToCameraPreview(path)

        fun actionToProductCategory() =
            com.galtania.main.HomeDirections.actionToProductCategory()

        /**
         * Omitted parameters are filled here before forwarding. actionToProductFilter(type = 2,
         * hasShade = true) sends 2, 0, true, false, false and then five nulls for shades, brands,
         * ages, skins and hairs.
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
        ) = com.galtania.main.HomeDirections.actionToProductFilter(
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
         * fromaddproduct is false unless passed, so a bare call with only categoryId sends brands
         * null and the flag false.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ) = com.galtania.main.HomeDirections.actionToFilterBrand(
            categoryId,
            brands,
            fromaddproduct
        )

        /**
         * referal is a required String with no default, while referral is a separate String? that
         * defaults to null. Both are forwarded in their own slots. Because referal is the
         * fifteenth parameter, a caller must either name it or pass all fourteen arguments before
         * it. sequenceCategories is handed on as the same array instance this function receives.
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
        ) = com.galtania.main.HomeDirections.actionToProducts(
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
            com.galtania.main.HomeDirections.actionToProductMatches()

        fun actionToEditorChoices() =
            com.galtania.main.HomeDirections.actionToEditorChoices()

        fun actionToBrand() =
            com.galtania.main.HomeDirections.actionToBrand()

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null
        ) = com.galtania.main.HomeDirections.actionToProfile(
            userId,
            userName
        )

        fun actionToNotification() =
            com.galtania.main.HomeDirections.actionToNotification()

        /**
         * referal is the only parameter and has no default, so every call must supply it.
         */
        fun actionVideos(referal: String) =
            com.galtania.main.HomeDirections.actionVideos(referal)

        /**
         * id and link are both String? ahead of the required referal. actionVideoDetail(referal =
         * "x") sends null, null and "x".
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String
        ) = com.galtania.main.HomeDirections.actionVideoDetail(
            id,
            link,
            referal
        )

        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null
        ) = com.galtania.main.HomeDirections.actionToBeautyPoint(
            totalpoint,
            level
        )

        /**
         * None of these parameters has a default, so every call must give all five. countFollow,
         * countFollowers and positiion are consecutive Ints, and the compiler will not flag a
         * positional mix-up among them.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ) = com.galtania.main.HomeDirections.actionToFollow(
            userId,
            userName,
            countFollow,
            countFollowers,
            positiion
        )

        /**
         * Both parameters are required, with no defaults.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String
        ) = com.galtania.main.HomeDirections.actionToWishlist(
            userId,
            userName
        )

        /**
         * Omitted parameters become 0, false or null. actionToFeedProfile(position = 3, userId =
         * 10) sends 0, false, null, 3, 10, null and false.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ) = com.galtania.main.HomeDirections.actionToFeedProfile(
            nextId,
            notLastPage,
            visiblePostItems,
            position,
            userId,
            userName,
            followState
        )

        fun actionToPostDetail(url: String? = null) =
            com.galtania.main.HomeDirections.actionToPostDetail(url)

        /**
         * The list opens with three Booleans, so positional calls must keep the order hasHairType,
         * hasSkinType, selection. The filter Strings default to null and page and limit default to
         * 0.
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
        ) = com.galtania.main.HomeDirections.actionToReviews(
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
         * type is a String? here, unlike the Int type of actionToProductFilter and actionToFilter,
         * so the two cannot share a value without converting it.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ) = com.galtania.main.HomeDirections.actionToFilterItem(
            type,
            primaryId,
            selected
        )

        /**
         * discover defaults to false, and products is passed on as a single String? rather than a
         * list.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false
        ) = com.galtania.main.HomeDirections.actionDialogProduct(
            products,
            userId,
            userName,
            discover
        )

        fun actionEditFullname(data: User? = null) =
            com.galtania.main.HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory() =
            com.galtania.main.HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch() =
            com.galtania.main.HomeDirections.actionToEditorialSearch()

        /**
         * The brand and shade filters are named brandIds and shadeIds here, but brands and shades
         * in actionToProducts. Each is forwarded by position, so only its place in the list
         * matters to HomeDirections.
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
        ) = com.galtania.main.HomeDirections.actionToFilter(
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
         * Unlike the required referal in other functions, referral here is a nullable String that
         * defaults to null, so a bare call sends null, null and 0.
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0
        ) = com.galtania.main.HomeDirections.actionToProductSearch(
            referral,
            categoryName,
            categoryId
        )
    }
}
