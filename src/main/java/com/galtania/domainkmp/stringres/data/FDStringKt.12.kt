package com.galtania.domainkmp.stringres.data

// Extension functions on FDString that each return one localized string by its resource key.

fun FDString.variantFilterSkinType(): String {
    // The key literal, not the function name, drives the lookup through FDString's indexing
    // operator. Editing the literal changes which entry is read, while renaming the function only
    // affects callers.
    return this["variant_filter_skin_type"]
}

fun FDString.variantFilterSkinTone(): String {
    return this["variant_filter_skin_tone"]
}

fun FDString.variantFilterSkinUndertone(): String {
    return this["variant_filter_skin_undertone"]
}

fun FDString.variantFilterHairType(): String {
    return this["variant_filter_hair_type"]
}

fun FDString.variantFilterColoredHair(): String {
    return this["variant_filter_colored_hair"]
}

fun FDString.variantFilterWearHijab(): String {
    return this["variant_filter_wear_hijab"]
}

/**
 * variant_filter_available_in_fds and variant_available_at_fds further down are separate keys.
 * Each function reads only its own entry.
 */
fun FDString.variantFilterAvailableInFds(): String {
    return this["variant_filter_available_in_fds"]
}

fun FDString.variantMyBeautyId(): String {
    return this["variant_my_beauty_id"]
}

fun FDString.variantBasedOnBeautyProfile(): String {
    return this["variant_based_on_beauty_profile"]
}

fun FDString.variantCompleteBeautyProfile(): String {
    return this["variant_complete_beauty_profile"]
}

fun FDString.variantDescriptionCompleteBeautyProfile(): String {
    return this["variant_description_complete_beauty_profile"]
}

fun FDString.variantFilterAgeRange(): String {
    return this["variant_filter_age_range"]
}

fun FDString.variantFilterBrand(): String {
    return this["variant_filter_brand"]
}

fun FDString.variantFilterByCategory(): String {
    return this["variant_filter_by_category"]
}

fun FDString.variantFilterRating(): String {
    return this["variant_filter_rating"]
}

fun FDString.variantFilterBySkinConcern(): String {
    return this["variant_filter_by_skin_concern"]
}

/**
 * This key is separate from variant_filter_skin_type near the top. The two are looked up
 * independently, so changing one leaves the other untouched.
 */
fun FDString.variantFilterBySkinType(): String {
    return this["variant_filter_by_skin_type"]
}

fun FDString.variantFilterOnlyReviewPhoto(): String {
    return this["variant_filter_only_review_photo"]
}

fun FDString.variantSponsored(): String {
    return this["variant_sponsored"]
}

fun FDString.variantTotalTalker(): String {
    return this["variant_total_talker"]
}

fun FDString.variantAvailableAtFds(): String {
    return this["variant_available_at_fds"]
}

fun FDString.variantYouMayAlsoLike(): String {
    return this["variant_you_may_also_like"]
}

fun FDString.variantMatch(): String {
    return this["variant_match"]
}

fun FDString.variantReviewed(): String {
    return this["variant_reviewed"]
}

fun FDString.variantSubjectShareReview(): String {
    return this["variant_subject_share_review"]
}

fun FDString.variantTitleShareReview(): String {
    return this["variant_title_share_review"]
}

fun FDString.variantDescriptionShareReview(): String {
    return this["variant_description_share_review"]
}

fun FDString.variantBeTheFirstToReview(): String {
    return this["variant_be_the_first_to_review"]
}

/**
 * The string is returned unchanged and nothing is substituted into it here. Any review count must
 * be filled in by the caller.
 */
fun FDString.variantCountReviews(): String {
    return this["variant_count_reviews"]
}

/**
 * Returned raw like every other key in this file. Any percentage value has to be combined with it
 * by the caller.
 */
fun FDString.variantPercentageRecommendedThisProduct(): String {
    return this["variant_percentage_recommended_this_product"]
}

fun FDString.fdbrPopularRightNow(): String {
    return this["fdbr_popular_right_now"]
}

fun FDString.fdbrBrandTitleEmptyAbout(): String {
    return this["fdbr_brand_title_empty_about"]
}

fun FDString.fdbrBrandDescriptionEmptyAboutProduct(): String {
    return this["fdbr_brand_description_empty_about_product"]
}

fun FDString.fdbrBrandAbout(): String {
    return this["fdbr_brand_about"]
}

fun FDString.fdbrJustNow(): String {
    return this["fdbr_just_now"]
}

fun FDString.fdbrBrandDescriptionEmptyAboutTreatment(): String {
    return this["fdbr_brand_description_empty_about_treatment"]
}

/**
 * fdbr_brand_total_branches and fdbr_brand_total_branch are two keys. Nothing here picks between
 * them by count; that choice rests with the caller.
 */
fun FDString.fdbrBrandTotalBranches(): String {
    return this["fdbr_brand_total_branches"]
}

fun FDString.fdbrBrandTotalBranch(): String {
    return this["fdbr_brand_total_branch"]
}

/**
 * Paired with fdbr_brand_total_product further down. As with the branch keys, the caller decides
 * which one to use.
 */
fun FDString.fdbrBrandTotalProducts(): String {
    return this["fdbr_brand_total_products"]
}

fun FDString.fdbrSortPriceLowestHighest(): String {
    return this["fdbr_sort_price_lowest_highest"]
}

fun FDString.fdbrSortPriceHighestLowest(): String {
    return this["fdbr_sort_price_highest_lowest"]
}

fun FDString.fdbrBrandTotalProduct(): String {
    return this["fdbr_brand_total_product"]
}

fun FDString.fdbrBrandTabBranches(): String {
    return this["fdbr_brand_tab_branches"]
}

fun FDString.fdbrVerifiedReview(): String {
    return this["fdbr_verified_review"]
}

fun FDString.fdbrBrandTabProducts(): String {
    return this["fdbr_brand_tab_products"]
}

fun FDString.fdbrBrandTabArticles(): String {
    return this["fdbr_brand_tab_articles"]
}

/**
 * The _ios suffix is part of the key itself. This function looks it up like any other entry.
 */
fun FDString.fdbrSearchInIos(): String {
    return this["fdbr_search_in_ios"]
}

fun FDString.fdbrAllCategoriesIos(): String {
    return this["fdbr_all_categories_ios"]
}

fun FDString.fdbrLoadMoreCommentsIos(): String {
    return this["fdbr_load_more_comments_ios"]
}

fun FDString.fdbrBrandTabVideos(): String {
    return this["fdbr_brand_tab_videos"]
}

fun FDString.fdbrBrandTabPosts(): String {
    return this["fdbr_brand_tab_posts"]
}

fun FDString.fdbrBrandTabAbout(): String {
    return this["fdbr_brand_tab_about"]
}

fun FDString.fdbrBrandFilter(): String {
    return this["fdbr_brand_filter"]
}

fun FDString.fdbrBrandFiltered(): String {
    return this["fdbr_brand_filtered"]
}

fun FDString.fdbrBrandSort(): String {
    return this["fdbr_brand_sort"]
}

fun FDString.fdbrBrandSorted(): String {
    return this["fdbr_brand_sorted"]
}

fun FDString.fdbrPlaceholderSearchBrand(): String {
    return this["fdbr_placeholder_search_brand"]
}

fun FDString.fdbrBrandTabHomeProduct(): String {
    return this["fdbr_brand_tab_home_product"]
}

fun FDString.fdbrBrandTabHomeTreatment(): String {
    return this["fdbr_brand_tab_home_treatment"]
}

fun FDString.fdbrComment(): String {
    return this["fdbr_comment"]
}

fun FDString.fdbrMenuNew(): String {
    return this["fdbr_menu_new"]
}

fun FDString.fdbrPost(): String {
    return this["fdbr_post"]
}

fun FDString.fdbrSearchHistory(): String {
    return this["fdbr_search_history"]
}

fun FDString.fdbrDescriptionEmptyPost(): String {
    return this["fdbr_description_empty_post"]
}

fun FDString.fdbrTitleEmptyPost(): String {
    return this["fdbr_title_empty_post"]
}

fun FDString.fdbrPlaceholderSearchHome(): String {
    return this["fdbr_placeholder_search_home"]
}

fun FDString.fdbrPostNoLongerAvailable(): String {
    return this["fdbr_post_no_longer_available"]
}

/**
 * No keyword is inserted here. The caller receives the stored string as is.
 */
fun FDString.fdbrSearchResultKeyword(): String {
    return this["fdbr_search_result_keyword"]
}

fun FDString.fdbrSearchTabAll(): String {
    return this["fdbr_search_tab_all"]
}

fun FDString.fdbrSearchTabProducts(): String {
    return this["fdbr_search_tab_products"]
}

fun FDString.fdbrSearchTabTreatment(): String {
    return this["fdbr_search_tab_treatment"]
}

fun FDString.fdbrSearchTabBrands(): String {
    return this["fdbr_search_tab_brands"]
}

fun FDString.fdbrSearchTabArticles(): String {
    return this["fdbr_search_tab_articles"]
}

fun FDString.fdbrSearchTabUsers(): String {
    return this["fdbr_search_tab_users"]
}

fun FDString.fdbrSearchTabGroups(): String {
    return this["fdbr_search_tab_groups"]
}

fun FDString.fdbrSearchTabTopics(): String {
    return this["fdbr_search_tab_topics"]
}

/**
 * The item total is not applied in this function. Only the stored text for this key comes back.
 */
fun FDString.fdbrTotalItemSearch(): String {
    return this["fdbr_total_item_search"]
}

fun FDString.fdbrSearchProducts(): String {
    return this["fdbr_search_products"]
}

fun FDString.fdbrSearchTreatment(): String {
    return this["fdbr_search_treatment"]
}

fun FDString.fdbrSearchBrands(): String {
    return this["fdbr_search_brands"]
}

fun FDString.fdbrSearchArticles(): String {
    return this["fdbr_search_articles"]
}
