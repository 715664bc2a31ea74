/*
 * Supplies the navigation actions the voting screen can take, each returned as a NavDirections
 * value. One action, ending the vote, is built here from a resource id and carries no arguments.
 * Every other function passes its parameters unchanged and in the same order to the HomeDirections
 * function of the same name, and returns that result. Defaults declared here are filled in before
 * forwarding, so a call that leaves out an argument sends this class's default, not any default
 * HomeDirections may declare. The class keeps no state, so the calls can be made in any order and
 * as often as needed.
 */
package com.galtania.awards.ui

import androidx.navigation.ActionOnlyNavDirections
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
import com.galtania.fdcore.R

/**
 * The private constructor means the class is never instantiated; the companion object is the only
 * way in.
 */
class VotingPageFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries an empty arguments Bundle, so the destination receives
         * only the action id R.id.actionToEndVoting from the fdcore R class.
         */
        fun actionToEndVoting(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToEndVoting)
        }

        /**
         * With no argument, qr is forwarded as null, so actionToQRPage() and actionToQRPage(null)
         * produce the same call.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections {
            return HomeDirections.actionToQRPage(qr)
        }

        /**
         * All five parameters are optional, so actionToEditorialList(title = "x") forwards (0,
         * "x", null, null, null) to HomeDirections.
         */
        fun actionToEditorialList(idEditorial: Int = 0,title: String? = null,slug: String? = null,tag: String? = null,referral: String? = null): NavDirections {
            return HomeDirections.actionToEditorialList(idEditorial,title,slug,tag,referral)
        }

        fun actionToListAddress(idAddress: Int = 0): NavDirections {
            return HomeDirections.actionToListAddress(idAddress)
        }

        fun actionToFormAddress(): NavDirections {
            return HomeDirections.actionToFormAddress()
        }

        fun actionToLocation(): NavDirections {
            return HomeDirections.actionToLocation()
        }

        fun actionToGroupHome(): NavDirections {
            return HomeDirections.actionToGroupHome()
        }

        fun actionToSetting(): NavDirections {
            return HomeDirections.actionToSetting()
        }

        /**
         * referral has no default, so every caller must supply it; tabTopic is false unless set.
         */
        fun actionRecentActivity(referral: String,tabTopic: Boolean = false): NavDirections {
            return HomeDirections.actionRecentActivity(referral,tabTopic)
        }

        /**
         * actionCreateTopic and actionUpdateTopic take the same six parameters with identical
         * defaults, but each forwards to its own HomeDirections function, so the three differ only
         * in which action they return.
         */
        fun actionToTopicDetail(topicId: Int = 0,groupTitle: String? = null,slug: String? = null,detailType: Int = 0,topic: Topic? = null,referral: String? = null): NavDirections {
            return HomeDirections.actionToTopicDetail(topicId,groupTitle,slug,detailType,topic,referral)
        }

        fun actionToTalkDetail(talk: Talk? = null,referral: String? = null): NavDirections {
            return HomeDirections.actionToTalkDetail(talk,referral)
        }

        fun actionToGroupDetail(referral: String,groupId: Int = 0,slug: String? = null): NavDirections {
            return HomeDirections.actionToGroupDetail(referral,groupId,slug)
        }

        /**
         * groupId defaults to 0 independently of group, so passing a Group does not fill in
         * groupId.
         */
        fun actionAddTopic(topic: Topic? = null,group: Group? = null,groupId: Int = 0): NavDirections {
            return HomeDirections.actionAddTopic(topic,group,groupId)
        }

        /**
         * isEdit defaults to false, so an edit flow must pass isEdit = true explicitly along with
         * the Topic.
         */
        fun actionFormAddTopic(topic: Topic? = null,group: Group? = null,isEdit: Boolean = false,titleTopic: String? = null): NavDirections {
            return HomeDirections.actionFormAddTopic(topic,group,isEdit,titleTopic)
        }

        fun actionCreateTopic(topicId: Int = 0,groupTitle: String? = null,slug: String? = null,detailType: Int = 0,topic: Topic? = null,referral: String? = null): NavDirections {
            return HomeDirections.actionCreateTopic(topicId,groupTitle,slug,detailType,topic,referral)
        }

        fun actionUpdateTopic(topicId: Int = 0,groupTitle: String? = null,slug: String? = null,detailType: Int = 0,topic: Topic? = null,referral: String? = null): NavDirections {
            return HomeDirections.actionUpdateTopic(topicId,groupTitle,slug,detailType,topic,referral)
        }

        /**
         * The Int parameters talkId, type and parentId default to 0 and are forwarded as plain
         * numbers with no checking here.
         */
        fun actionAddTalk(topic: Topic? = null,talkId: Int = 0,talk: Talk? = null,type: Int = 0,parentId: Int = 0): NavDirections {
            return HomeDirections.actionAddTalk(topic,talkId,talk,type,parentId)
        }

        fun actionToHashtagGrid(hashtag: String? = null,brandSlug: String? = null,nameBrand: String? = null): NavDirections {
            return HomeDirections.actionToHashtagGrid(hashtag,brandSlug,nameBrand)
        }

        /**
         * isFromBrand defaults to true here and in actionToFeedDiscover; every other Boolean
         * parameter in this class defaults to false. For example, actionToHashtagList() forwards
         * (0, null, null, null, true, 0).
         */
        fun actionToHashtagList(position: Int = 0,hashtag: String? = null,brandSlug: String? = null,brandName: String? = null,isFromBrand: Boolean = true,nextId: Int = 0): NavDirections {
            return HomeDirections.actionToHashtagList(position,hashtag,brandSlug,brandName,isFromBrand,nextId)
        }

        fun actionToFeedDiscover(position: Int = 0,hashtag: String? = null,brandSlug: String? = null,brandName: String? = null,isFromBrand: Boolean = true,nextId: Int = 0): NavDirections {
            return HomeDirections.actionToFeedDiscover(position,hashtag,brandSlug,brandName,isFromBrand,nextId)
        }

        /**
         * The parameter name listhashtag is part of the named-argument API, so renaming it breaks
         * callers that pass it by name.
         */
        fun actionToSearchHashtag(listhashtag: String? = null,position: Int = 0): NavDirections {
            return HomeDirections.actionToSearchHashtag(listhashtag,position)
        }

        /**
         * type and targetUsername are free-form strings, passed through without checking;
         * contentId and ownerId default to 0.
         */
        fun actionToComment(contentId: Int = 0,ownerId: Int = 0,type: String? = null,targetUsername: String? = null): NavDirections {
            return HomeDirections.actionToComment(contentId,ownerId,type,targetUsername)
        }

        /**
         * referral is required and comes first, so a positional call must start with it; the other
         * three are optional.
         */
        fun actionToReview(referral: String,userName: String? = null,reviewId: Int = 0,productId: Int = 0): NavDirections {
            return HomeDirections.actionToReview(referral,userName,reviewId,productId)
        }

        /**
         * prioritizedReviewerId defaults to 0, the same default as in actionToTreatmentDetail.
         */
        fun actionToProductDetail(referral: String,fromAddForm: Int = 0,slug: String? = null,isFromFemaleDailyStudio: Boolean = false,prioritizedReviewerId: Int = 0): NavDirections {
            return HomeDirections.actionToProductDetail(referral,fromAddForm,slug,isFromFemaleDailyStudio,prioritizedReviewerId)
        }

        fun actionAwards(referral: String): NavDirections {
            return HomeDirections.actionAwards(referral)
        }

        fun actionIntroAddProduct(): NavDirections {
            return HomeDirections.actionIntroAddProduct()
        }

        fun actionRulesAddProduct(): NavDirections {
            return HomeDirections.actionRulesAddProduct()
        }

        fun actionAddProduct(): NavDirections {
            return HomeDirections.actionAddProduct()
        }

        fun actionToWeb(title: String? = null,urlTarget: String? = null): NavDirections {
            return HomeDirections.actionToWeb(title,urlTarget)
        }

        /**
         * TryReview comes from the data layer's response package rather than a domain model, and
         * is forwarded as given.
         */
        fun actionTryReviewDetail(data: TryReview? = null,referral: String? = null): NavDirections {
            return HomeDirections.actionTryReviewDetail(data,referral)
        }

        fun actionTryReview(referral: String): NavDirections {
            return HomeDirections.actionTryReview(referral)
        }

        /**
         * Profile comes from the local relation package in the auth data layer; null is the
         * default.
         */
        fun actionEditPersonalInfo(data: Profile? = null): NavDirections {
            return HomeDirections.actionEditPersonalInfo(data)
        }

        fun actionSummaryInfo(campaignId: Int = 0,campaignName: String? = null): NavDirections {
            return HomeDirections.actionSummaryInfo(campaignId,campaignName)
        }

        fun actionToProductCategory(): NavDirections {
            return HomeDirections.actionToProductCategory()
        }

        /**
         * category and brand are passed as whole objects, not ids, and are forwarded unchanged.
         */
        fun actionToVariants(referral: String,type: String? = null,isSearch: Boolean = false,category: CategoryV2? = null,brand: BrandV2? = null): NavDirections {
            return HomeDirections.actionToVariants(referral,type,isSearch,category,brand)
        }

        fun actionToProductMatches(): NavDirections {
            return HomeDirections.actionToProductMatches()
        }

        fun actionToEditorChoices(type: String? = null): NavDirections {
            return HomeDirections.actionToEditorChoices(type)
        }

        fun actionToBrand(): NavDirections {
            return HomeDirections.actionToBrand()
        }

        fun actionToProfile(userId: Int = 0,userName: String? = null,referral: String? = null): NavDirections {
            return HomeDirections.actionToProfile(userId,userName,referral)
        }

        fun actionToNotification(): NavDirections {
            return HomeDirections.actionToNotification()
        }

        /**
         * referral is required; tag has a non-null String default, so omitting it forwards that
         * string rather than a null reference.
         */
        fun actionVideos(referral: String,tag: String? = "null"): NavDirections {
            return HomeDirections.actionVideos(referral,tag)
        }

        /**
         * None of the five parameters has a default, so callers must pass the counts explicitly.
         * The name positiion is part of the named-argument API, so renaming it breaks named
         * callers.
         */
        fun actionToFollow(userId: Int,userName: String,countFollow: Int,countFollowers: Int,positiion: Int): NavDirections {
            return HomeDirections.actionToFollow(userId,userName,countFollow,countFollowers,positiion)
        }

        fun actionToWishlist(userId: Int,userName: String): NavDirections {
            return HomeDirections.actionToWishlist(userId,userName)
        }

        /**
         * All seven parameters are optional; visiblePostItems travels as a single String, and
         * notLastPage and followState default to false.
         */
        fun actionToFeedProfile(nextId: Int = 0,notLastPage: Boolean = false,visiblePostItems: String? = null,position: Int = 0,userId: Int = 0,userName: String? = null,followState: Boolean = false): NavDirections {
            return HomeDirections.actionToFeedProfile(nextId,notLastPage,visiblePostItems,position,userId,userName,followState)
        }

        /**
         * postId is required with no default, unlike most Int ids in this class, which default to
         * 0.
         */
        fun actionToPostDetail(postId: Int): NavDirections {
            return HomeDirections.actionToPostDetail(postId)
        }

        fun actionDialogProduct(userId: Int = 0,discover: Boolean = false): NavDirections {
            return HomeDirections.actionDialogProduct(userId,discover)
        }

        fun actionEditFullname(data: User? = null): NavDirections {
            return HomeDirections.actionEditFullname(data)
        }

        fun actionToBeautyLevelOnboarding(): NavDirections {
            return HomeDirections.actionToBeautyLevelOnboarding()
        }

        fun actionToBeautyLevelUser(): NavDirections {
            return HomeDirections.actionToBeautyLevelUser()
        }

        fun actionToSearchDefault(): NavDirections {
            return HomeDirections.actionToSearchDefault()
        }

        /**
         * slug and referral are both required, and prioritizedReviewerId defaults to 0.
         */
        fun actionToTreatmentDetail(slug: String,referral: String,prioritizedReviewerId: Int = 0): NavDirections {
            return HomeDirections.actionToTreatmentDetail(slug,referral,prioritizedReviewerId)
        }

        fun actionToEditProfile(): NavDirections {
            return HomeDirections.actionToEditProfile()
        }

        fun actionToDeletionDetail(type: String = ""): NavDirections {
            return HomeDirections.actionToDeletionDetail(type)
        }

        fun actionToVoucherPOS(): NavDirections {
            return HomeDirections.actionToVoucherPOS()
        }

        /**
         * promotionPOS is optional and is forwarded as null when omitted.
         */
        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections {
            return HomeDirections.actionToDetailVoucherPOS(promotionPOS)
        }

        /**
         * variantType defaults to the literal "product", so actionBrandFilterV2() forwards
         * ("product", null).
         */
        fun actionBrandFilterV2(variantType: String = "product",brands: String? = null): NavDirections {
            return HomeDirections.actionBrandFilterV2(variantType,brands)
        }

        /**
         * primaryId defaults to 0 and selected defaults to null; both are forwarded as given.
         */
        fun actionToFilterItemV2(primaryId: Int = 0,selected: String? = null): NavDirections {
            return HomeDirections.actionToFilterItemV2(primaryId,selected)
        }

        fun actionToFilter(): NavDirections {
            return HomeDirections.actionToFilter()
        }

        /**
         * categoryId is a String here, while most ids in this class are Int; all three parameters
         * are required.
         */
        fun actionToIntroVote(categoryId: String,categoryName: String,referral: String): NavDirections {
            return HomeDirections.actionToIntroVote(categoryId,categoryName,referral)
        }

        /**
         * awardId is also a String and is required, as is referral.
         */
        fun actionToCategoryDetail(awardId: String,referral: String): NavDirections {
            return HomeDirections.actionToCategoryDetail(awardId,referral)
        }

        fun actionToSearchAllVariant(referral: String): NavDirections {
            return HomeDirections.actionToSearchAllVariant(referral)
        }

        /**
         * eventName is the only required parameter and comes first; ticket, eventInformation and
         * help are optional objects, and eventId defaults to 0.
         */
        fun actionToTicketDetail(eventName: String,ticket: Ticket? = null,eventInformation: EventInformation? = null,help: HelpdeskEvent? = null,eventId: Int = 0,referral: String? = null): NavDirections {
            return HomeDirections.actionToTicketDetail(eventName,ticket,eventInformation,help,eventId,referral)
        }

        fun actionToPointFragment(pointUrl: String): NavDirections {
            return HomeDirections.actionToPointFragment(pointUrl)
        }

        fun actionToBrandDetail(brandSlug: String,type: String? = null,referral: String? = null,isTopBrand: Boolean = false): NavDirections {
            return HomeDirections.actionToBrandDetail(brandSlug,type,referral,isTopBrand)
        }

        /**
         * actionToEventDetail and actionToEventList share the eventId, referral and code defaults;
         * only the detail action also takes a TicketStatus.
         */
        fun actionToEventDetail(status: TicketStatus? = null,eventId: Int = 0,referral: String? = null,code: String? = null): NavDirections {
            return HomeDirections.actionToEventDetail(status,eventId,referral,code)
        }

        fun actionToEventList(eventId: Int = 0,referral: String? = null,code: String? = null): NavDirections {
            return HomeDirections.actionToEventList(eventId,referral,code)
        }

        fun actionToHistoryEvent(): NavDirections {
            return HomeDirections.actionToHistoryEvent()
        }

        /**
         * referral is required, and review and variantType are forwarded as null when omitted.
         */
        fun actionToShareReview(referral: String,review: ReviewV2? = null,variantType: String? = null): NavDirections {
            return HomeDirections.actionToShareReview(referral,review,variantType)
        }
    }
}
