/*
 * Builds NavDirections objects for navigating away from the editor choices screen. Every function
 * in the companion object calls the HomeDirections function of the same name and returns its
 * result unchanged. No state is held here, so the destination and arguments each direction carries
 * are decided entirely by HomeDirections. Parameters mirror the ones passed on, with defaults of
 * 0, null or false, so callers can name only the arguments they need. The returned value is meant
 * to be handed to a NavController's navigate call.
 */
package com.galtania.product.ui.editor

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
 * The private constructor means no instance can be made, so callers reach the functions through
 * the class name, as in EditorChoicesFragmentDirections.actionToSetting().
 */
class EditorChoicesFragmentDirections private constructor() {
    /**
     * Each function forwards its arguments in the order listed, and most pass them by position.
     * Any parameter added, removed or reordered in HomeDirections must be matched here. Two
     * adjacent arguments of the same type that get swapped would still compile while sending
     * values to the wrong place.
     */
    companion object {
        /**
         * The qr argument is passed by name, so this call stays correct even if its place in the
         * HomeDirections signature moves. Calling with no argument forwards null.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections =
            HomeDirections.actionToQRPage(
                qr = qr
            )

        /**
         * With no arguments this becomes HomeDirections.actionToEditorialList(0, null, null,
         * null). Because title, slug and tag are nullable strings in a row, their order here must
         * match HomeDirections exactly.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
        ): NavDirections =
            HomeDirections.actionToEditorialList(
                id,
                title,
                slug,
                tag
            )

        /**
         * Parameterless actions such as this one return whatever HomeDirections builds and add no
         * arguments from this side.
         */
        fun actionToEditorialHome(): NavDirections =
            HomeDirections.actionToEditorialHome()

        /**
         * An idAddress of 0 is what callers get when they omit it. This layer gives 0 no special
         * meaning and forwards it as is.
         */
        fun actionToListAddress(
            idAddress: Int = 0,
        ): NavDirections =
            HomeDirections.actionToListAddress(
                idAddress
            )

        fun actionToFormAddress(): NavDirections =
            HomeDirections.actionToFormAddress()

        fun actionToLocation(): NavDirections =
            HomeDirections.actionToLocation()

        fun actionToGroupHome(): NavDirections =
            HomeDirections.actionToGroupHome()

        fun actionToSetting(): NavDirections =
            HomeDirections.actionToSetting()

        fun actionToPickProduct(): NavDirections =
            HomeDirections.actionToPickProduct()

        fun actionToSelectedProduct(): NavDirections =
            HomeDirections.actionToSelectedProduct()

        fun actionPick(): NavDirections =
            HomeDirections.actionPick()

        fun actionSelect(): NavDirections =
            HomeDirections.actionSelect()

        /**
         * tabTopic defaults to false, so actionRecentActivity() forwards false.
         */
        fun actionRecentActivity(
            tabTopic: Boolean = false,
        ): NavDirections =
            HomeDirections.actionRecentActivity(
                tabTopic
            )

        /**
         * For example, actionToTopicDetail(5) forwards (5, null, null). A caller that knows only
         * the slug can pass slug by name, and topicId stays 0.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
        ): NavDirections =
            HomeDirections.actionToTopicDetail(
                topicId,
                groupTitle,
                slug
            )

        /**
         * Here slug comes before groupName, whereas actionToTopicDetail puts the group string
         * first. Copying a positional call between the two needs care.
         */
        fun actionToTalkDetail(
            talkId: Int = 0,
            slug: String? = null,
            groupName: String? = null,
        ): NavDirections =
            HomeDirections.actionToTalkDetail(
                talkId,
                slug,
                groupName
            )

        fun actionToGroupDetail(
            groupId: Int = 0,
            slug: String? = null,
        ): NavDirections =
            HomeDirections.actionToGroupDetail(
                groupId,
                slug
            )

        /**
         * All three values are passed by name, so topic, group and groupId reach the matching
         * HomeDirections parameters whatever their declared order there.
         */
        fun actionAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            groupId: Int = 0,
        ): NavDirections =
            HomeDirections.actionAddTopic(
                topic = topic,
                group = group,
                groupId = groupId
            )

        fun actionAddTalk(
            topic: Topic? = null,
            talk: Talk? = null,
        ): NavDirections =
            HomeDirections.actionAddTalk(
                topic = topic,
                talk = talk
            )

        /**
         * The first argument goes by position and replyId by name. For example,
         * actionToNotificationDetailTalk(12, 3) forwards talkIdWithReply 12 and replyId 3.
         */
        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0,
        ): NavDirections =
            HomeDirections.actionToNotificationDetailTalk(
                talkIdWithReply,
                replyId = replyId
            )

        /**
         * talk is named, yet isEdit and talkId follow by position. Kotlin accepts positional
         * arguments after a named one only when the named one sits in its own position. This call
         * therefore compiles only while talk is the first HomeDirections parameter, followed by
         * isEdit and talkId.
         */
        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0,
        ): NavDirections =
            HomeDirections.actionAddReplyTalk(
                talk = talk,
                isEdit,
                talkId,
            )

        fun actionToHashtagGrid(
            hashtag: String? = null,
        ): NavDirections =
            HomeDirections.actionToHashtagGrid(
                hashtag
            )

        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
        ): NavDirections =
            HomeDirections.actionToHashtagList(
                position,
                hashtag
            )

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
        ): NavDirections =
            HomeDirections.actionToFeedDiscover(
                position,
                hashtag
            )

        /**
         * The order differs from actionToHashtagList and actionToFeedDiscover: the string
         * listhashtag comes first and position second.
         */
        fun actionToSearchHashtag(
            listhashtag: String? = null,
            position: Int = 0,
        ): NavDirections =
            HomeDirections.actionToSearchHashtag(
                listhashtag,
                position
            )

        /**
         * id and ownerId are both Int, and type and targetUsername are both nullable strings, so a
         * swap within either pair would compile silently.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections =
            HomeDirections.actionToComment(
                id,
                ownerId,
                type,
                targetUsername
            )

        /**
         * referal has no default, so every caller must supply it, while the other three arguments
         * fall back to null or 0.
         */
        fun actionToReview(
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            referal: String,
        ): NavDirections =
            HomeDirections.actionToReview(
                userName,
                reviewId,
                productId,
                referal
            )

        /**
         * referal is required and sits between id and slug. For example, actionToProductDetail(7,
         * r) forwards (7, r, null).
         */
        fun actionToProductDetail(
            id: Int = 0,
            referal: String,
            slug: String? = null,
        ): NavDirections =
            HomeDirections.actionToProductDetail(
                id,
                referal,
                slug
            )

        fun actionAwards(): NavDirections =
            HomeDirections.actionAwards()

        fun actionAddProductCategory(
            id: Int = 0,
            name: String? = null,
        ): NavDirections =
            HomeDirections.actionAddProductCategory(
                id,
                name
            )

        fun actionAddProduct(): NavDirections =
            HomeDirections.actionAddProduct()

        /**
         * title comes before urlTarget; both are nullable strings and both default to null.
         */
        fun actionToWeb(
            title: String? = null,
            urlTarget: String? = null,
        ): NavDirections =
            HomeDirections.actionToWeb(
                title,
                urlTarget
            )

        /**
         * The TryReview object is forwarded as the only argument, and null is sent when it is
         * omitted.
         */
        fun actionTryReviewDetail(
            data: TryReview? = null,
        ): NavDirections =
            HomeDirections.actionTryReviewDetail(
                data
            )

        fun actionTryReview(): NavDirections =
            HomeDirections.actionTryReview()

        /**
         * The nullable Profile is passed straight through as data.
         */
        fun actionEditPersonalInfo(
            data: Profile? = null,
        ): NavDirections =
            HomeDirections.actionEditPersonalInfo(
                data
            )

        /**
         * With no arguments this forwards campaignId 0 and campaignName null.
         */
        fun actionSummaryInfo(
            campaignId: Int = 0,
            campaignName: String? = null,
        ): NavDirections =
            HomeDirections.actionSummaryInfo(
                campaignId,
                campaignName
            )

        fun actionArticle(): NavDirections =
            HomeDirections.actionArticle()

        fun actionArticleCategory(
            title: String? = null,
            slug: String? = null,
        ): NavDirections =
            HomeDirections.actionArticleCategory(
                title,
                slug
            )

        /**
         * path is a nullable string forwarded unchanged.
         */
        fun actionToCameraPreview(
            path: String? = null,
        ): NavDirections =
            HomeDirections.actionToCameraPreview(
                path
            )

        fun actionToProductCategory(): NavDirections =
            HomeDirections.actionToProductCategory()

        /**
         * Three Booleans and then five nullable strings are forwarded by position. The order of
         * hasShade, hasHairType and hasSkinType, and of shades through hairs, must stay aligned
         * with HomeDirections.actionToProductFilter.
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
            hairs: String? = null,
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
                hairs,
            )

        /**
         * fromaddproduct defaults to false, so only a caller that passes true sends a different
         * flag.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false,
        ): NavDirections =
            HomeDirections.actionToFilterBrand(
                categoryId,
                brands,
                fromaddproduct,
            )

        /**
         * Twenty-one arguments are forwarded by position in declaration order. referal is the only
         * one without a default, so a minimal call is actionToProducts(referal = r), which
         * forwards 0, false or null for the rest. The nullable referral right after it is a
         * separate parameter; both are strings, so keep them in this order.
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
            skinTypeIds: String? = null,
        ): NavDirections =
            HomeDirections.actionToProducts(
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
                skinTypeIds,
            )

        fun actionToProductMatches(): NavDirections =
            HomeDirections.actionToProductMatches()

        fun actionToEditorChoices(): NavDirections =
            HomeDirections.actionToEditorChoices()

        fun actionToBrand(): NavDirections =
            HomeDirections.actionToBrand()

        /**
         * userId 0 and userName null are forwarded when the caller omits them.
         */
        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
        ): NavDirections =
            HomeDirections.actionToProfile(
                userId,
                userName
            )

        fun actionToNotification(): NavDirections =
            HomeDirections.actionToNotification()

        /**
         * referal is required and is the only argument.
         */
        fun actionVideos(
            referal: String,
        ): NavDirections =
            HomeDirections.actionVideos(
                referal
            )

        /**
         * id and link are nullable strings passed in that order before the required referal.
         */
        fun actionVideoDetail(
            id: String? = null,
            link: String? = null,
            referal: String,
        ): NavDirections =
            HomeDirections.actionVideoDetail(
                id,
                link,
                referal
            )

        /**
         * totalpoint and level are both nullable strings, so their order is all that keeps them
         * apart.
         */
        fun actionToBeautyPoint(
            totalpoint: String? = null,
            level: String? = null,
        ): NavDirections =
            HomeDirections.actionToBeautyPoint(
                totalpoint,
                level
            )

        /**
         * None of these five parameters has a default, so every call must pass userId, userName,
         * both counts and positiion. countFollow and countFollowers are adjacent Ints, so swapping
         * them would compile.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int,
        ): NavDirections =
            HomeDirections.actionToFollow(
                userId,
                userName,
                countFollow,
                countFollowers,
                positiion,
            )

        /**
         * Both parameters are required, and userName is a non-null String here, unlike the
         * nullable userName of actionToProfile.
         */
        fun actionToWishlist(
            userId: Int,
            userName: String,
        ): NavDirections =
            HomeDirections.actionToWishlist(
                userId,
                userName,
            )

        /**
         * Seven arguments pass by position. nextId, position and userId are all Int, and
         * notLastPage and followState default to false.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
        ): NavDirections =
            HomeDirections.actionToFeedProfile(
                nextId,
                notLastPage,
                visiblePostItems,
                position,
                userId,
                userName,
                followState,
            )

        /**
         * url defaults to null and is forwarded unchanged.
         */
        fun actionToPostDetail(
            url: String? = null,
        ): NavDirections =
            HomeDirections.actionToPostDetail(
                url
            )

        /**
         * Fourteen arguments are forwarded in order. The three leading Booleans, and the run of
         * nullable strings from sort to subTitle, are each same-typed, so position alone keeps
         * them apart.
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
            subTitle: String? = null,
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
                subTitle,
            )

        /**
         * type here is a nullable String, unlike the Int type taken by actionToProductFilter and
         * actionToFilter.
         */
        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null,
        ): NavDirections =
            HomeDirections.actionToFilterItem(
                type,
                primaryId,
                selected
            )

        /**
         * discover defaults to false, and products is a nullable string forwarded as is.
         */
        fun actionDialogProduct(
            products: String? = null,
            userId: Int = 0,
            userName: String? = null,
            discover: Boolean = false,
        ): NavDirections =
            HomeDirections.actionDialogProduct(
                products,
                userId,
                userName,
                discover,
            )

        /**
         * data is a nullable User, and omitting it forwards null.
         */
        fun actionEditFullname(
            data: User? = null,
        ): NavDirections =
            HomeDirections.actionEditFullname(
                data
            )

        fun actionToEditorialCategory(): NavDirections =
            HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch(): NavDirections =
            HomeDirections.actionToEditorialSearch()

        /**
         * Twelve arguments are forwarded. categoryName is a String between hasShade and
         * categoryId, and the Ints categoryId, editorChoice, inMarket and beautyId run together,
         * so their order must match HomeDirections.actionToFilter.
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
            shadeIds: String? = null,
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
                shadeIds,
            )

        /**
         * This takes only the nullable referral and no referal, and all three arguments have
         * defaults, so actionToProductSearch() forwards (null, null, 0).
         */
        fun actionToProductSearch(
            referral: String? = null,
            categoryName: String? = null,
            categoryId: Int = 0,
        ): NavDirections =
            HomeDirections.actionToProductSearch(
                referral,
                categoryName,
                categoryId
            )
    }
}
