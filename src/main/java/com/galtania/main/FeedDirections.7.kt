package com.galtania.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview

// Builds the navigation directions for feed, talk, product, review and profile screens.
class FeedDirections private constructor() {
    /**
     * The constructor is private, so these companion functions are the only way in. Each one
     * returns a NavDirections built from its arguments, passed to the constructor in the order
     * listed.
     */
    companion object {
        /**
         * groupId has no default, so every caller must supply it. slug may be null.
         */
        fun actionToGroupDetail(groupId: Int, slug: String?): NavDirections {
            return ActionToGroupDetail(groupId, slug)
        }

        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections {
            return ActionAddTopic(
                topic,
                group,
                groupId
            )
        }

        fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections {
            return ActionAddTalk(topic, talk)
        }

        /**
         * Both values are Int and passed by position, so swapping talkIdWithReply and replyId at a
         * call site still compiles but delivers the ids the wrong way round.
         */
        fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections {
            return ActionToNotificationDetailTalk(
                talkIdWithReply,
                replyId
            )
        }

        fun actionAddReplyTalk(talk: Talk? = null, isEdit: Boolean = false, talkId: Int = 0): NavDirections {
            return ActionAddReplyTalk(talk, isEdit, talkId)
        }

        fun actionToHashtagGrid(hashtag: String? = null): NavDirections {
            return ActionToHashtagGrid(
                hashtag
            )
        }

        fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections {
            return ActionToHashtagList(position, hashtag)
        }

        fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections {
            return ActionToFeedDiscover(position, hashtag)
        }

        /**
         * The hashtag string comes before position here, the reverse of actionToHashtagList and
         * actionToFeedDiscover. Callers passing by position must not assume the same order.
         */
        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections {
            return ActionToSearchHashtag(
                listhashtag,
                position
            )
        }

        /**
         * id and ownerId are both Int with defaults. Naming them at the call site keeps one from
         * silently landing in the other.
         */
        fun actionToComment(id: Int= 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null): NavDirections {
            return ActionToComment(
                id,
                ownerId,
                type,
                targetUsername
            )
        }

        /**
         * referal is non-null and has no default, yet it follows defaulted parameters. Callers
         * must either name it or pass every earlier argument.
         */
        fun actionToReview(userName: String? = null, reviewId: Int = 0, productId: Int = 0, referal: String): NavDirections {
            return ActionToReview(userName, reviewId, productId, referal)
        }

        /**
         * referal sits between two defaulted parameters and has none itself. Skipping id therefore
         * requires passing referal by name.
         */
        fun actionToProductDetail(id: Int = 0, referal: String, slug: String? = null): NavDirections {
            return ActionToProductDetail(id, referal, slug)
        }

        /**
         * ActionOnlyNavDirections carries only the action id and no argument bundle. It suits
         * destinations that take no input.
         */
        fun actionAwards(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionAwards)
        }

        fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections {
            return ActionAddProductCategory(
                id,
                name
            )
        }

        fun actionAddProduct(): NavDirections {
            // This id comes from com.galtania.android.main.R, not from the R of this package used by
            // the other argument-less actions.
            return ActionOnlyNavDirections(com.galtania.android.main.R.id.actionAddProduct)
        }

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections {
            return ActionToWeb(
                title,
                urlTarget
            )
        }

        fun actionTryReviewDetail(data: TryReview? = null): NavDirections {
            return ActionTryReviewDetail(
                data
            )
        }

        fun actionTryReview(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionTryReview)
        }

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections {
            return ActionEditPersonalInfo(
                data
            )
        }

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections {
            return ActionSummaryInfo(
                campaignId,
                campaignName
            )
        }

        fun actionArticle(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionArticle)
        }

        fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections {
            return ActionArticleCategory(title, slug)
        }

        fun actionToCameraPreview(path: String? = null): NavDirections {
            return ActionToCameraPreview(
                path
            )
        }

        fun actionToProductCategory(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToProductCategory)
        }

        /**
         * The filter selections travel as nullable strings and are forwarded unchanged, in the
         * order given.
         */
        fun actionToProductFilter(type: Int = 0, primaryId: Int = 0, hasShade: Boolean = false, hasHairType: Boolean = false, hasSkinType: Boolean = false, shades: String? = null, brands: String? = null, ages: String? = null, skins: String? = null, hairs: String? = null): NavDirections {
            return ActionToProductFilter(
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
        }

        fun actionToFilterBrand(categoryId: Int = 0, brands: String? = null, fromaddproduct: Boolean = false): NavDirections {
            return ActionToFilterBrand(categoryId, brands, fromaddproduct)
        }

        /**
         * Seven adjacent Int parameters (parentCategoryId through limit) make positional calls
         * error-prone, so name them. referal is required and non-null while referral is optional;
         * the two are forwarded as separate values in that order.
         */
        fun actionToProducts(hasShade: Boolean = false, type: Int = 0, selection: Boolean = false, parentCategoryId: Int = 0, subCategoryId: Int = 0, categoryId: Int = 0, inMarket: Int = 0, editorChoice: Int = 0, page: Int = 0, limit: Int = 0, sort: String? = null, brands: String? = null, shades: String? = null, title: String? = null, referal: String, referral: String? = null, sequenceCategories: IntArray? = null, beautyId: Int = 0, ratings: String? = null, skinConcernIds: String? = null, skinTypeIds: String? = null): NavDirections {
            return ActionToProducts(
                hasShade,
                type,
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
        }

        fun actionToProductMatches(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToProductMatches)
        }

        fun actionToEditorChoices(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToEditorChoices)
        }

        fun actionToBrand(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToBrand)
        }

        fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections {
            return ActionToProfile(userId, userName)
        }

        fun actionToNotification(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToNotification)
        }

        /**
         * referal has no default, so it must always be given.
         */
        fun actionVideos(referal: String): NavDirections {
            return ActionVideos(referal)
        }

        /**
         * As in actionToReview, the required referal follows defaulted parameters and must be
         * named when id or link is omitted.
         */
        fun actionVideoDetail(id: String? = null, link: String? = null, referal: String): NavDirections {
            return ActionVideoDetail(id, link, referal)
        }

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections {
            return ActionToBeautyPoint(totalpoint, level)
        }

        /**
         * No parameter has a default, and userName is non-null, so every caller supplies all five
         * values.
         */
        fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int): NavDirections {
            return ActionToFollow(userId, userName, countFollow, countFollowers, positiion)
        }

        /**
         * Both arguments are required, and userName cannot be null.
         */
        fun actionToWishlist(userId: Int, userName: String): NavDirections {
            return ActionToWishlist(
                userId,
                userName
            )
        }

        fun actionToFeedProfile(nextId: Int = 0, notLastPage: Boolean = false, visiblePostItems: String? = null, position: Int = 0, userId: Int = 0, userName: String? = null, followState: Boolean = false): NavDirections {
            return ActionToFeedProfile(
                nextId,
                notLastPage,
                visiblePostItems,
                position,
                userId,
                userName,
                followState
            )
        }

        fun actionToPostDetail(url: String? = null): NavDirections {
            return ActionToPostDetail(
                url
            )
        }

        fun actionToReviews(hasHairType: Boolean = false, hasSkinType: Boolean = false, selection: Boolean = false, productId: Int = 0, page: Int = 0, limit: Int = 0, sort: String? = null, ageRange: String? = null, skinType: String? = null, hairTexture: String? = null, hairType: String? = null, skinTone: String? = null, title: String? = null, subTitle: String? = null): NavDirections {
            return ActionToReviews(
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
        }

        fun actionToFilterItem(type: String? = null, primaryId: Int= 0, selected: String? = null): NavDirections {
            return ActionToFilterItem(type, primaryId, selected)
        }

        fun actionDialogProduct(products: String? = null, userId: Int = 0, userName: String? = null, discover: Boolean = false): NavDirections {
            return ActionDialogProduct(products, userId, userName, discover)
        }

        fun actionToListAddress(idAddress: Int= 0): NavDirections {
            return ActionToListAddress(idAddress)
        }

        fun actionToEditorialCategory(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToEditorialCategory)
        }

        fun actionToEditorialSearch(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToEditorialSearch)
        }

        /**
         * type comes before hasShade here, while actionToProducts takes hasShade first. Copying an
         * argument list between the two by position mixes them up.
         */
        fun actionToFilter(type: Int= 0, hasShade: Boolean = false, categoryName: String? = null, categoryId: Int= 0, editorChoice: Int= 0, inMarket: Int= 0, beautyId: Int = 0, ratings: String? = null, skinConcernIds: String? = null, skinTypeIds: String? = null, brandIds: String? = null, shadeIds: String? = null): NavDirections {
            return ActionToFilter(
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
        }

        fun actionToProductSearch(referral: String? = null, categoryName: String? = null, categoryId: Int= 0): NavDirections {
            return ActionToProductSearch(referral, categoryName, categoryId)
        }

    }
}
