/*
 * Gives the address screen a set of navigation factory functions, each of which forwards its
 * arguments, unchanged and in the same order, to the function of the same name in HomeDirections
 * and returns that result. No state is kept and nothing is checked or transformed here, so each
 * destination's behaviour, argument meaning and return type come from HomeDirections. Callers
 * reach the functions through the class name because they live in the companion object. Defaults
 * of 0, null and false fill in any argument a caller leaves out, except where a parameter has no
 * default and must be given.
 */
package com.galtania.beauty.address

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
 * The private constructor means no instance can be made; the class only serves as a namespace for
 * its companion functions.
 */
class AddressFragmentDirections private constructor() {
    /**
     * Functions here are called as AddressFragmentDirections.actionX(...) without an instance.
     * Each forwards by position, so a change to a signature in HomeDirections needs the matching
     * forwarder here updated too.
     */
    companion object {
        /**
         * Omitting qr forwards null, so the QR destination receives no Qr object.
         */
        fun actionToQRPage(qr: Qr? = null) = HomeDirections.actionToQRPage(qr)

        /**
         * All four arguments are optional; a call with none forwards id 0 and three nulls.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? =null,
            tag: String? = null
        ) = HomeDirections.actionToEditorialList(
            id,
            title,
            slug,
            tag
        )

        fun actionToEditorialHome() = HomeDirections.actionToEditorialHome()

        /**
         * idAddress defaults to 0 when the list is opened without a specific address.
         */
        fun actionToListAddress(idAddress: Int = 0) = HomeDirections.actionToListAddress(idAddress)

        fun actionToFormAddress() = HomeDirections.actionToFormAddress()
        fun actionToLocation() = HomeDirections.actionToLocation()

        fun actionToGroupHome() = HomeDirections.actionToGroupHome()

        fun actionToSetting() = HomeDirections.actionToSetting()

        fun actionToPickProduct() = HomeDirections.actionToPickProduct()

        fun actionToSelectedProduct() = HomeDirections.actionToSelectedProduct()


        fun actionPick() = HomeDirections.actionPick()
        fun actionSelect() = HomeDirections.actionSelect()

        /**
         * tabTopic is forwarded as given; with no argument it is false.
         */
        fun actionRecentActivity(tabTopic: Boolean = false) = HomeDirections.actionRecentActivity(tabTopic)

        /**
         * Called as actionToTopicDetail(12), this forwards topicId 12 with groupTitle and slug
         * both null.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null
        ) = HomeDirections.actionToTopicDetail(topicId, groupTitle, slug)

        /**
         * The order differs from topic detail: slug comes before groupName here, and the values
         * are forwarded in this order.
         */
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
         * topic and group are nullable entity objects; groupId is a separate Int passed alongside
         * them, defaulting to 0.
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

        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0
        ) = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply, replyId)

        /**
         * isEdit defaults to false, so a caller that passes only a talk forwards isEdit false and
         * talkId 0.
         */
        fun actionAddReplyTalk(
            talk: Talk? = null,
            isEdit: Boolean = false,
            talkId: Int = 0
        ) = HomeDirections.actionAddReplyTalk(talk, isEdit, talkId)
        fun actionToHashtagGrid(
                hashtag: String? = null
        ) = HomeDirections.actionToHashtagGrid(hashtag)
        fun actionToHashtagList(position: Int = 0, hashtag:String? = null) = HomeDirections.actionToHashtagList(position, hashtag)
        fun actionToFeedDiscover(position: Int = 0, hashtag:String? = null) = HomeDirections.actionToFeedDiscover(position, hashtag)
        /**
         * Unlike the two functions above, the String comes first and the position second here, and
         * they are forwarded in that order.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0) = HomeDirections.actionToSearchHashtag(listhashtag, position)
        fun actionToComment(
                id: Int = 0,
                ownerId: Int = 0,
                type: String? = null,
                targetUsername: String? = null) =
                HomeDirections.actionToComment(id, ownerId, type, targetUsername)
        /**
         * referal has no default, so every call must supply it even though the earlier parameters
         * are optional. With named arguments a caller can give referal alone, e.g.
         * actionToReview(referal = r) forwards null, 0, 0 and r.
         */
        fun actionToReview(userName: String? = null, reviewId: Int = 0, productId: Int = 0, referal: String) =
                HomeDirections.actionToReview(userName, reviewId, productId, referal)
        /**
         * id and slug are optional but referal is required; because referal sits between them, a
         * positional call must pass id before it.
         */
        fun actionToProductDetail(id: Int = 0, referal: String, slug: String? =null) =
                HomeDirections.actionToProductDetail(id, referal, slug)

        fun actionAwards() = HomeDirections.actionAwards()

        fun actionAddProductCategory(id: Int = 0, name: String? = null) = HomeDirections.actionAddProductCategory(id, name)

        fun actionAddProduct() = HomeDirections.actionAddProduct()

        fun actionToWeb(title: String? = null, urlTarget: String? = null) =
                HomeDirections.actionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null) =
                HomeDirections.actionTryReviewDetail(data)

        fun actionTryReview() = HomeDirections.actionTryReview()

        fun actionEditPersonalInfo(data: Profile? = null) = HomeDirections.actionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null) = HomeDirections.actionSummaryInfo(campaignId, campaignName)

        fun actionArticle() = HomeDirections.actionArticle()
        fun actionArticleCategory(title: String? = null, slug: String? = null) = HomeDirections.actionArticleCategory(title, slug)

        fun actionToCameraPreview(path: String? = null) = HomeDirections.actionToCameraPreview(path)

        fun actionToProductCategory() = HomeDirections.actionToProductCategory()

        /**
         * Ten values are forwarded positionally. The three Boolean flags default to false and the
         * five String filters to null, so a call with no arguments forwards type 0 and primaryId 0
         * with no filters set.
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
         * fromaddproduct defaults to false; only callers that set it forward true.
         */
        fun actionToFilterBrand(categoryId: Int = 0, brands: String? = null, fromaddproduct: Boolean = false)
                = HomeDirections.actionToFilterBrand(categoryId, brands, fromaddproduct)
        /**
         * The largest forwarder, with twenty-one parameters passed in declaration order. referal
         * is the only required one, while referral is a separate nullable String that defaults to
         * null; both are forwarded, in that order. sequenceCategories is an IntArray that defaults
         * to null.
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

        fun actionToProductMatches() = HomeDirections.actionToProductMatches()

        fun actionToEditorChoices() = HomeDirections.actionToEditorChoices()

        fun actionToBrand() = HomeDirections.actionToBrand()

        fun actionToProfile(userId: Int = 0, userName: String? = null) = HomeDirections.actionToProfile(userId, userName)

        fun actionToNotification() = HomeDirections.actionToNotification()

        /**
         * referal has no default, so video navigation always needs an explicit value.
         */
        fun actionVideos(referal: String) = HomeDirections.actionVideos(referal)

        /**
         * id and link are optional while referal must be supplied.
         */
        fun actionVideoDetail(id: String? = null,link: String? = null, referal: String) = HomeDirections.actionVideoDetail(id, link, referal)
        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null) = HomeDirections.actionToBeautyPoint(totalpoint, level)

        /**
         * None of these five parameters has a default and userName is non-null, so each call must
         * supply all of them; positiion is forwarded as the last argument.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int) = HomeDirections.actionToFollow(userId, userName, countFollow, countFollowers, positiion)
        /**
         * Both arguments are required and userName cannot be null.
         */
        fun actionToWishlist(userId: Int, userName: String) = HomeDirections.actionToWishlist(userId, userName)


        /**
         * visiblePostItems is a nullable String forwarded as is; followState and notLastPage
         * default to false.
         */
        fun actionToFeedProfile(
                nextId: Int = 0,
                notLastPage: Boolean = false,
                visiblePostItems: String? = null,
                position: Int = 0,
                userId: Int = 0,
                userName: String? = null,
                followState: Boolean = false
        ) = HomeDirections.actionToFeedProfile(
                nextId,
                notLastPage,
                visiblePostItems,
                position,
                userId,
                userName,
                followState
        )

        fun actionToPostDetail(url: String? = null) = HomeDirections.actionToPostDetail(url)
        /**
         * Fourteen values are forwarded in declaration order. All have defaults, so
         * actionToReviews() forwards three false flags, zeros for productId, page and limit, and
         * nulls for the rest.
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

        fun actionToFilterItem(type:String? = null,primaryId:Int = 0, selected:String? = null) =
                HomeDirections.actionToFilterItem(type, primaryId, selected)

        /**
         * products is passed as a single nullable String; discover defaults to false.
         */
        fun actionDialogProduct(
                products: String? = null,
                userId: Int = 0,
                userName: String? = null,
                discover: Boolean = false
        ) = HomeDirections.actionDialogProduct(
                products,
                userId,
                userName,
                discover
        )

        fun actionEditFullname(data: User? = null) = HomeDirections.actionEditFullname(data)

        fun actionToEditorialCategory() = HomeDirections.actionToEditorialCategory()

        fun actionToEditorialSearch() = HomeDirections.actionToEditorialSearch()
        /**
         * Twelve filter values are forwarded in order; brandIds and shadeIds are the last two,
         * after the rating and skin filters.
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
         * All three arguments are optional; a call naming only categoryName forwards null, that
         * name and 0.
         */
        fun actionToProductSearch(referral: String? = null, categoryName: String? = null, categoryId : Int = 0)=
                HomeDirections.actionToProductSearch(referral,categoryName,categoryId)

    }
}
