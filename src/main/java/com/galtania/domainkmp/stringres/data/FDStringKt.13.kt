@file:JvmName("FDStringKt")

package com.galtania.domainkmp.stringres.data

// Extension functions on FDString that look up individual string resources by key.
fun FDString.fdbrSearchUsers() = get("fdbr_search_users")

/**
 * Each function hands a fixed key to get, so the literal must match the resource entry exactly;
 * the function name plays no part in the lookup.
 */
fun FDString.fdbrSearchGroups() = get("fdbr_search_groups")

fun FDString.fdbrSearchTopics() = get("fdbr_search_topics")

fun FDString.fdbrSortPopular() = get("fdbr_sort_popular")

fun FDString.fdbrSortHighestRating() = get("fdbr_sort_highest_rating")

fun FDString.fdbrSortNewest() = get("fdbr_sort_newest")

fun FDString.fdbrSortNewestReview() = get("fdbr_sort_newest_review")

fun FDString.fdbrSortOldestReview() = get("fdbr_sort_oldest_review")

fun FDString.fdbrSortMostLikes() = get("fdbr_sort_most_likes")

fun FDString.fdbrSortLowestRating() = get("fdbr_sort_lowest_rating")

fun FDString.fdbrSortMostUpvotes() = get("fdbr_sort_most_upvotes")

fun FDString.fdbrSortDefault() = get("fdbr_sort_default")

fun FDString.fdbrSortOldest() = get("fdbr_sort_oldest")

fun FDString.fdbrSortMostTalks() = get("fdbr_sort_most_talks")

fun FDString.fdbrSearchEmptyResult() = get("fdbr_search_empty_result")

fun FDString.fdbrSearchResultNotFound() = get("fdbr_search_result_not_found")

fun FDString.fdbrDescriptionProductRecommendGuest() = get("fdbr_description_product_recommend_guest")

fun FDString.fdbrDescriptionEmptyBeautyId() = get("fdbr_description_empty_beauty_id")

fun FDString.fdbrArticleSponsored() = get("fdbr_article_sponsored")

fun FDString.fdbrLetTryThis() = get("fdbr_let_try_this")

fun FDString.fdbrAllBrands() = get("fdbr_all_brands")

fun FDString.fdbrTitleMaintenance() = get("fdbr_title_maintenance")

fun FDString.fdbrDescriptionMaintenance() = get("fdbr_description_maintenance")

fun FDString.fdbrSearchBrandProduct() = get("fdbr_search_brand_product")

fun FDString.fdbrSearchBrandTreatment() = get("fdbr_search_brand_treatment")

fun FDString.fdbrEmailMailto() = get("fdbr_email_mailto")

fun FDString.fdbrHomeCategory() = get("fdbr_home_category")

fun FDString.fdbrHomeBrand() = get("fdbr_home_brand")

fun FDString.fdbrPlaceholderComment() = get("fdbr_placeholder_comment")

fun FDString.fdbrTopBrandsThisWeek() = get("fdbr_top_brands_this_week")

fun FDString.fdbrVideoNowStreaming() = get("fdbr_video_now_streaming")

fun FDString.fdbrTotalViews() = get("fdbr_total_views")

fun FDString.fdbrCounterMin() = get("fdbr_counter_min")

fun FDString.fdbrCounterMax() = get("fdbr_counter_max")

fun FDString.fdbrTitleEmptyNotification() = get("fdbr_title_empty_notification")

fun FDString.fdbrDescriptionEmptyNotification() = get("fdbr_description_empty_notification")

fun FDString.fdbrTitleEmptyCampaign() = get("fdbr_title_empty_campaign")

fun FDString.fdbrDescriptionEmptyCampaign() = get("fdbr_description_empty_campaign")

fun FDString.fdbrEndInId() = get("fdbr_end_in_id")

fun FDString.fdbrRedeemed() = get("fdbr_redeemed")

fun FDString.fdbrRewardId() = get("fdbr_reward_id")

fun FDString.fdbrAlreadyExchanged() = get("fdbr_already_exchanged")

fun FDString.fdbrOutOfStockId() = get("fdbr_out_of_stock_id")

fun FDString.fdbrTotalStockLeft() = get("fdbr_total_stock_left")

fun FDString.fdbrChooseRewardId() = get("fdbr_choose_reward_id")

fun FDString.fdbrListTaskId() = get("fdbr_list_task_id")

fun FDString.fdbrTitleNoDescription() = get("fdbr_title_no_description")

fun FDString.fdbrDescriptionNoDescription() = get("fdbr_description_no_description")

fun FDString.fdbrPeriod() = get("fdbr_period")

fun FDString.fdbrDescriptionEmptyPromotion() = get("fdbr_description_empty_promotion")

fun FDString.fdbrInfoCollectStampId() = get("fdbr_info_collect_stamp_id")

fun FDString.fdbrSearchId() = get("fdbr_search_id")

fun FDString.fdbrStampStatusCollected() = get("fdbr_stamp_status_collected")

fun FDString.fdbrStampStatusOutOfStock() = get("fdbr_stamp_status_out_of_stock")

/**
 * The key includes "stamp" though the function name does not, so this reads the same family of
 * entries as the two stamp-status lookups above.
 */
fun FDString.fdbrStatusAvailable() = get("fdbr_stamp_status_available")

fun FDString.fdbrTitleLocationAccessRestrictedIos() = get("fdbr_title_location_access_restricted_ios")

fun FDString.fdbrDescriptionLocationAccessRestrictedIos() = get("fdbr_description_location_access_restricted_ios")

/**
 * Reads the iOS title key even though the name drops both "Title" and "Ios"; keep the key
 * unchanged if the function is renamed.
 */
fun FDString.fdbrUnknownAuthorizationError() = get("fdbr_title_unknown_authorization_error_ios")

fun FDString.fdbrDescriptionLocationAccessErrorIos() = get("fdbr_description_location_access_error_ios")

fun FDString.fdbrTitleBluetoothAccessRestrictedIos() = get("fdbr_title_bluetooth_access_restricted_ios")

fun FDString.fdbrDescriptionBluetoothAccessRestrictedIos() = get("fdbr_description_bluetooth_access_restricted_ios")

fun FDString.fdbrDescriptionBluetoothAccessErrorIos() = get("fdbr_description_bluetooth_access_error_ios")

fun FDString.fdbrInfoBannerStamp() = get("fdbr_info_banner_stamp")

/**
 * This key is separate from fdbr_title_empty_notification, so the two entries can hold different
 * text and swapping one lookup for the other may change what is shown.
 */
fun FDString.fdbrNotificationEmptyTitle() = get("fdbr_notification_empty_title")

fun FDString.fdbrNotificationEmptyDescription() = get("fdbr_notification_empty_description")

/**
 * From here on the keys use the fds_ prefix and the function names follow it; the prefix is part
 * of the key, so dropping it looks up a different entry.
 */
fun FDString.fdsMainAddressId() = get("fds_main_address_id")

/**
 * This key is separate from fds_main_address_id and is not derived from it.
 */
fun FDString.fdsMainAddress() = get("fds_main_address")

fun FDString.fdsFewStocksLeft() = get("fds_few_stocks_left")

fun FDString.fdsProductAvailable() = get("fds_product_available")

fun FDString.fdsMoreOtherProducts() = get("fds_more_other_products")

/**
 * This is the singular counterpart of fdsMoreOtherProducts, and the caller must choose between
 * them because get receives only the key.
 */
fun FDString.fdsMoreOtherProduct() = get("fds_more_other_product")

fun FDString.fdsBundleContains() = get("fds_bundle_contains")

fun FDString.fdsOneBundle() = get("fds_one_bundle")

fun FDString.fdsSeeAllCategory() = get("fds_see_all_category")

fun FDString.fdsPaymentInstantPayment() = get("fds_payment_instant_payment")

fun FDString.fdsPaymentCreditCard() = get("fds_payment_credit_card")

fun FDString.fdsPaymentEWallet() = get("fds_payment_e_wallet")

fun FDString.fdsPaymentOther() = get("fds_payment_other")

fun FDString.fdsTotalProducts() = get("fds_total_products")
