/*
 * Supplies the video home screen with navigation actions, each building an androidx NavDirections
 * for a destination in the main navigation graph. Every function forwards its arguments by name to
 * the function of the same name on HomeDirections and returns that result unchanged, so routes and
 * argument bundling are decided there. Nothing is stored, so calls can be made in any order and
 * repeated. Omitted arguments become 0, false or null before forwarding. A few parameters have no
 * default, and callers must supply those.
 */
package com.galtania.video.ui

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
 * The private constructor prevents instances, so actions are reached only through the companion,
 * e.g. VideoHomeFragmentDirections.actionToSetting().
 */
class VideoHomeFragmentDirections private constructor() {
  /**
   * Each function here is a pure pass-through. The same inputs always reach HomeDirections with
   * the same values.
   */
  companion object {
    
    /**
     * Calling with no argument forwards qr = null.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections =
        HomeDirections.actionToQRPage(qr = qr)
    
    /**
     * All four arguments are optional. actionToEditorialList(title = "News") forwards id 0, title
     * "News", slug null and tag null.
     */
    public fun actionToEditorialList(
        id: Int = 0,
        title: String? = null,
        slug: String? = null,
        tag: String? = null,
    ): NavDirections = HomeDirections.actionToEditorialList(id = id, title = title, slug = slug, tag =
        tag)
    
    /**
     * Parameterless actions like this one add nothing of their own, so the result depends only on
     * the HomeDirections function they call.
     */
    public fun actionToEditorialHome(): NavDirections = HomeDirections.actionToEditorialHome()
    
    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        HomeDirections.actionToListAddress(idAddress = idAddress)
    
    public fun actionToFormAddress(): NavDirections = HomeDirections.actionToFormAddress()
    
    public fun actionToLocation(): NavDirections = HomeDirections.actionToLocation()
    
    public fun actionToGroupHome(): NavDirections = HomeDirections.actionToGroupHome()
    
    public fun actionToSetting(): NavDirections = HomeDirections.actionToSetting()
    
    public fun actionToPickProduct(): NavDirections = HomeDirections.actionToPickProduct()
    
    public fun actionToSelectedProduct(): NavDirections = HomeDirections.actionToSelectedProduct()
    
    public fun actionPick(): NavDirections = HomeDirections.actionPick()
    
    public fun actionSelect(): NavDirections = HomeDirections.actionSelect()
    
    /**
     * Omitting tabTopic forwards false.
     */
    public fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        HomeDirections.actionRecentActivity(tabTopic = tabTopic)
    
    /**
     * A caller may identify the topic by topicId, by slug, or by both. An omitted id is sent as 0,
     * and an omitted slug as null.
     */
    public fun actionToTopicDetail(
        topicId: Int = 0,
        groupTitle: String? = null,
        slug: String? = null,
    ): NavDirections = HomeDirections.actionToTopicDetail(topicId = topicId, groupTitle = groupTitle,
        slug = slug)
    
    public fun actionToTalkDetail(
        talkId: Int = 0,
        slug: String? = null,
        groupName: String? = null,
    ): NavDirections = HomeDirections.actionToTalkDetail(talkId = talkId, slug = slug, groupName =
        groupName)
    
    public fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        HomeDirections.actionToGroupDetail(groupId = groupId, slug = slug)
    
    /**
     * The topic and group objects and the separate groupId are all optional.
     * actionAddTopic(groupId = 5) forwards topic null, group null and groupId 5.
     */
    public fun actionAddTopic(
        topic: Topic? = null,
        group: Group? = null,
        groupId: Int = 0,
    ): NavDirections = HomeDirections.actionAddTopic(topic = topic, group = group, groupId = groupId)
    
    public fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        HomeDirections.actionAddTalk(topic = topic, talk = talk)
    
    /**
     * Both ids default to 0. A caller that passes only talkIdWithReply = 9 sends replyId 0.
     */
    public fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0):
        NavDirections = HomeDirections.actionToNotificationDetailTalk(talkIdWithReply = talkIdWithReply,
        replyId = replyId)
    
    /**
     * isEdit is false unless given. A talk object and a bare talkId can be passed independently.
     */
    public fun actionAddReplyTalk(
        talk: Talk? = null,
        isEdit: Boolean = false,
        talkId: Int = 0,
    ): NavDirections = HomeDirections.actionAddReplyTalk(talk = talk, isEdit = isEdit, talkId = talkId)
    
    public fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
        HomeDirections.actionToHashtagGrid(hashtag = hashtag)
    
    /**
     * Here position comes before hashtag, and the same order is used by actionToFeedDiscover
     * below.
     */
    public fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
        HomeDirections.actionToHashtagList(position = position, hashtag = hashtag)
    
    public fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
        HomeDirections.actionToFeedDiscover(position = position, hashtag = hashtag)
    
    /**
     * The parameter order is reversed here: the string comes first and position second. A
     * positional call like actionToSearchHashtag("a,b", 2) maps "a,b" to listhashtag and 2 to
     * position.
     */
    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
        HomeDirections.actionToSearchHashtag(listhashtag = listhashtag, position = position)
    
    /**
     * id and ownerId default to 0, and type and targetUsername default to null.
     */
    public fun actionToComment(
        id: Int = 0,
        ownerId: Int = 0,
        type: String? = null,
        targetUsername: String? = null,
    ): NavDirections = HomeDirections.actionToComment(id = id, ownerId = ownerId, type = type,
        targetUsername = targetUsername)
    
    /**
     * referal has no default and follows defaulted parameters. A caller must either name it, as in
     * actionToReview(referal = "feed"), or pass every earlier argument positionally. The first
     * form forwards userName null, reviewId 0 and productId 0.
     */
    public fun actionToReview(
        userName: String? = null,
        reviewId: Int = 0,
        productId: Int = 0,
        referal: String,
    ): NavDirections = HomeDirections.actionToReview(userName = userName, reviewId = reviewId,
        productId = productId, referal = referal)
    
    /**
     * referal is required and sits between id and slug. actionToProductDetail(referal = "home")
     * forwards id 0 and slug null.
     */
    public fun actionToProductDetail(
        id: Int = 0,
        referal: String,
        slug: String? = null,
    ): NavDirections = HomeDirections.actionToProductDetail(id = id, referal = referal, slug = slug)
    
    public fun actionAwards(): NavDirections = HomeDirections.actionAwards()
    
    public fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections =
        HomeDirections.actionAddProductCategory(id = id, name = name)
    
    public fun actionAddProduct(): NavDirections = HomeDirections.actionAddProduct()
    
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeDirections.actionToWeb(title = title, urlTarget = urlTarget)
    
    /**
     * The TryReview object is optional and is forwarded as given, including null.
     */
    public fun actionTryReviewDetail(data: TryReview? = null): NavDirections =
        HomeDirections.actionTryReviewDetail(data = data)
    
    public fun actionTryReview(): NavDirections = HomeDirections.actionTryReview()
    
    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        HomeDirections.actionEditPersonalInfo(data = data)
    
    /**
     * Omitting both arguments forwards campaignId 0 and campaignName null.
     */
    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
        HomeDirections.actionSummaryInfo(campaignId = campaignId, campaignName = campaignName)
    
    public fun actionArticle(): NavDirections = HomeDirections.actionArticle()
    
    public fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
        HomeDirections.actionArticleCategory(title = title, slug = slug)
    
    public fun actionToCameraPreview(path: String? = null): NavDirections =
        HomeDirections.actionToCameraPreview(path = path)
    
    public fun actionToProductCategory(): NavDirections =
        HomeDirections.actionToProductCategory()
    
    /**
     * Of the ten parameters, the three Boolean flags default to false and the five strings default
     * to null. actionToProductFilter(type = 1, hasShade = true) forwards type 1, primaryId 0,
     * hasShade true, the other flags false, and every string null.
     */
    public fun actionToProductFilter(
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
    ): NavDirections = HomeDirections.actionToProductFilter(type = type, primaryId = primaryId,
        hasShade = hasShade, hasHairType = hasHairType, hasSkinType = hasSkinType, shades = shades,
        brands = brands, ages = ages, skins = skins, hairs = hairs)
    
    /**
     * fromaddproduct is false unless the caller sets it.
     */
    public fun actionToFilterBrand(
        categoryId: Int = 0,
        brands: String? = null,
        fromaddproduct: Boolean = false,
    ): NavDirections = HomeDirections.actionToFilterBrand(categoryId = categoryId, brands = brands,
        fromaddproduct = fromaddproduct)
    
    /**
     * This is the widest action. Only referal lacks a default, while referral is a separate
     * optional String, and each is forwarded under its own name. sequenceCategories is an optional
     * IntArray passed through as given. actionToProducts(referal = "search", categoryId = 12)
     * forwards categoryId 12, page 0, limit 0, sort null and every other id 0.
     */
    public fun actionToProducts(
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
    ): NavDirections = HomeDirections.actionToProducts(type = type, hasShade = hasShade, selection =
        selection, parentCategoryId = parentCategoryId, subCategoryId = subCategoryId, categoryId =
        categoryId, inMarket = inMarket, editorChoice = editorChoice, page = page, limit = limit,
        sort = sort, brands = brands, shades = shades, title = title, referal = referal, referral =
        referral, sequenceCategories = sequenceCategories, beautyId = beautyId, ratings = ratings,
        skinConcernIds = skinConcernIds, skinTypeIds = skinTypeIds)
    
    public fun actionToProductMatches(): NavDirections =
        HomeDirections.actionToProductMatches()
    
    public fun actionToEditorChoices(): NavDirections = HomeDirections.actionToEditorChoices()
    
    public fun actionToBrand(): NavDirections = HomeDirections.actionToBrand()
    
    /**
     * A profile can be targeted by userId, by userName, or by both. When omitted they become 0 and
     * null.
     */
    public fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
        HomeDirections.actionToProfile(userId = userId, userName = userName)
    
    public fun actionToNotification(): NavDirections = HomeDirections.actionToNotification()
    
    /**
     * The single parameter has no default, so a call with no arguments does not compile.
     */
    public fun actionVideos(referal: String): NavDirections =
        HomeDirections.actionVideos(referal = referal)
    
    /**
     * id and link are optional strings, but referal must be given. actionVideoDetail(link = "x",
     * referal = "home") forwards id null.
     */
    public fun actionVideoDetail(
        id: String? = null,
        link: String? = null,
        referal: String,
    ): NavDirections = HomeDirections.actionVideoDetail(id = id, link = link, referal = referal)
    
    public fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
        HomeDirections.actionToBeautyPoint(totalpoint = totalpoint, level = level)
    
    /**
     * No parameter here has a default, and userName is a non-null String. Each of the five values
     * must be supplied, and they are forwarded under the same names, including positiion.
     */
    public fun actionToFollow(
        userId: Int,
        userName: String,
        countFollow: Int,
        countFollowers: Int,
        positiion: Int,
    ): NavDirections = HomeDirections.actionToFollow(userId = userId, userName = userName,
        countFollow = countFollow, countFollowers = countFollowers, positiion = positiion)
    
    /**
     * Both values are required and non-null, unlike actionToProfile, where userName may be null
     * and userId defaults to 0.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        HomeDirections.actionToWishlist(userId = userId, userName = userName)
    
    /**
     * All seven parameters are optional. actionToFeedProfile(position = 3, userId = 7) forwards
     * nextId 0, notLastPage false, visiblePostItems null, userName null and followState false.
     */
    public fun actionToFeedProfile(
        nextId: Int = 0,
        notLastPage: Boolean = false,
        visiblePostItems: String? = null,
        position: Int = 0,
        userId: Int = 0,
        userName: String? = null,
        followState: Boolean = false,
    ): NavDirections = HomeDirections.actionToFeedProfile(nextId = nextId, notLastPage = notLastPage,
        visiblePostItems = visiblePostItems, position = position, userId = userId, userName = userName,
        followState = followState)
    
    public fun actionToPostDetail(url: String? = null): NavDirections =
        HomeDirections.actionToPostDetail(url = url)
    
    /**
     * The three flags default to false, productId, page and limit default to 0, and the eight
     * strings default to null. Supplying only productId = 40 forwards 40 with every other argument
     * at its default.
     */
    public fun actionToReviews(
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
    ): NavDirections = HomeDirections.actionToReviews(hasHairType = hasHairType, hasSkinType =
        hasSkinType, selection = selection, productId = productId, page = page, limit = limit, sort =
        sort, ageRange = ageRange, skinType = skinType, hairTexture = hairTexture, hairType = hairType,
        skinTone = skinTone, title = title, subTitle = subTitle)
    
    /**
     * Omitting all arguments forwards type null, primaryId 0 and selected null.
     */
    public fun actionToFilterItem(
        type: String? = null,
        primaryId: Int = 0,
        selected: String? = null,
    ): NavDirections = HomeDirections.actionToFilterItem(type = type, primaryId = primaryId, selected =
        selected)
    
    /**
     * products is a single optional String, not a list. userId defaults to 0 and discover defaults
     * to false.
     */
    public fun actionDialogProduct(
        products: String? = null,
        userId: Int = 0,
        userName: String? = null,
        discover: Boolean = false,
    ): NavDirections = HomeDirections.actionDialogProduct(products = products, userId = userId,
        userName = userName, discover = discover)
    
    /**
     * The User object is optional and forwarded as given.
     */
    public fun actionEditFullname(data: User? = null): NavDirections =
        HomeDirections.actionEditFullname(data = data)
    
    public fun actionToEditorialCategory(): NavDirections =
        HomeDirections.actionToEditorialCategory()
    
    public fun actionToEditorialSearch(): NavDirections = HomeDirections.actionToEditorialSearch()
    
    /**
     * This action takes brandIds and shadeIds, while actionToProductFilter above takes brands and
     * shades. Each name is forwarded unchanged to its own HomeDirections function.
     */
    public fun actionToFilter(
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
    ): NavDirections = HomeDirections.actionToFilter(type = type, hasShade = hasShade, categoryName =
        categoryName, categoryId = categoryId, editorChoice = editorChoice, inMarket = inMarket,
        beautyId = beautyId, ratings = ratings, skinConcernIds = skinConcernIds, skinTypeIds =
        skinTypeIds, brandIds = brandIds, shadeIds = shadeIds)
    
    /**
     * This is the last action. Omitting every argument forwards referral null, categoryName null
     * and categoryId 0.
     */
    public fun actionToProductSearch(
        referral: String? = null,
        categoryName: String? = null,
        categoryId: Int = 0,
    ): NavDirections = HomeDirections.actionToProductSearch(referral = referral, categoryName =
        categoryName, categoryId = categoryId)
  }
}
