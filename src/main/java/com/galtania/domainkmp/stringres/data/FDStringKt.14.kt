package com.galtania.domainkmp.stringres.data

// Extension accessors on FDString; each one looks up a single fixed string key.

fun FDString.fdsPlaceholderSearchInFds(): String = get("fds_placeholder_search_in_fds")

/**
 * Renaming a function here leaves its lookup unchanged. Only the quoted key decides which entry is
 * read.
 */
fun FDString.fdsLinkNumber(): String = get("fds_link_number")
fun FDString.fdsOffDiscount(): String = get("fds_off_discount")
fun FDString.fdsMaxAmount(): String = get("fds_max_amount")
fun FDString.fdsFewStocksLeftOrderNow(): String = get("fds_few_stocks_left_order_now")
fun FDString.fdsViewLinks(): String = get("fds_view_links")
fun FDString.fdsCheckTicketPeriodically(): String = get("fds_check_ticket_periodically")
fun FDString.fdsTotalPromotionAvailable(): String = get("fds_total_promotion_available")
fun FDString.fdsStory(): String = get("fds_story")
fun FDString.fdsFaq(): String = get("fds_faq")
fun FDString.fdsPrivacyPolicy(): String = get("fds_privacy_policy")
fun FDString.fdsRefundReturnPolicy(): String = get("fds_refund_return_policy")
fun FDString.fdsTermsConditions(): String = get("fds_terms_conditions")

/**
 * Most address fields come in pairs: a placeholder key and an empty-field error key. Adding a
 * field means adding both entries.
 */
fun FDString.fdsErrorAddressEmpty(): String = get("fds_error_address_empty")
fun FDString.fdsPlaceholderAddress(): String = get("fds_placeholder_address")
fun FDString.fdsErrorEmptyFirstName(): String = get("fds_error_empty_first_name")
fun FDString.fdsPlaceholderFirstName(): String = get("fds_placeholder_first_name")
fun FDString.fdsErrorEmptyLastName(): String = get("fds_error_empty_last_name")
fun FDString.fdsPlaceholderLastName(): String = get("fds_placeholder_last_name")
fun FDString.fdsSearchHistory(): String = get("fds_search_history")
fun FDString.fdsErrorEmptyNumberPhone(): String = get("fds_error_empty_number_phone")
fun FDString.fdsPlaceholderNumberPhone(): String = get("fds_placeholder_number_phone")
fun FDString.fdsErrorEmptyPostalCode(): String = get("fds_error_empty_postal_code")
fun FDString.fdsPlaceholderPostalCode(): String = get("fds_placeholder_postal_code")
fun FDString.fdsErrorEmptyCompleteAddress(): String = get("fds_error_empty_complete_address")
fun FDString.fdsPlaceholderCompleteAddress(): String = get("fds_placeholder_complete_address")
fun FDString.fdsErrorEmptyProvince(): String = get("fds_error_empty_province")
fun FDString.fdsPlaceholderProvince(): String = get("fds_placeholder_province")
fun FDString.fdsQuantity(): String = get("fds_quantity")
fun FDString.fdsSelectedItem(): String = get("fds_selected_item")
/**
 * The function name puts "Search" before "Placeholder", but the key is
 * "fds_placeholder_search_province". That matches the other search placeholders, so look this one
 * up by its key, not its name.
 */
fun FDString.fdsSearchPlaceholderProvince(): String = get("fds_placeholder_search_province")
fun FDString.fdsErrorEmptyCity(): String = get("fds_error_empty_city")
/**
 * These "_disable" placeholders are separate keys from the plain city, district and sub-district
 * placeholders below, so each has its own text.
 */
fun FDString.fdsPlaceholderCityDisable(): String = get("fds_placeholder_city_disable")
fun FDString.fdsErrorEmptyDistrict(): String = get("fds_error_empty_district")
fun FDString.fdsPlaceholderDistrictDisable(): String = get("fds_placeholder_district_disable")
fun FDString.fdsErrorEmptySubDistrict(): String = get("fds_error_empty_sub_district")
fun FDString.fdsPlaceholderSubDistrictDisable(): String = get("fds_placeholder_sub_district_disable")
fun FDString.fdsPlaceholderCity(): String = get("fds_placeholder_city")
fun FDString.fdsPlaceholderSearchCity(): String = get("fds_placeholder_search_city")
fun FDString.fdsPlaceholderDistrict(): String = get("fds_placeholder_district")
fun FDString.fdsPlaceholderSubDistrict(): String = get("fds_placeholder_sub_district")
fun FDString.fdsPlaceholderSearchDistrict(): String = get("fds_placeholder_search_district")
fun FDString.fdsErrorMinimumPhoneNumber(): String = get("fds_error_minimum_phone_number")
fun FDString.fdsItems(): String = get("fds_items")
fun FDString.fdsSubtotal(): String = get("fds_subtotal")
fun FDString.fdsPlaceholderSearchSubDistrict(): String = get("fds_placeholder_search_sub_district")
fun FDString.fdsPromotionDiscount(): String = get("fds_promotion_discount")
fun FDString.fdsShippingDiscount(): String = get("fds_shipping_discount")

fun FDString.fdsEmptyDescriptionBrand(): String = get("fds_empty_description_brand")
fun FDString.fdsBrandTabProduct(): String = get("fds_brand_tab_product")
fun FDString.fdsBrandTabAbout(): String = get("fds_brand_tab_about")
fun FDString.fdsTitleEmptyProducts(): String = get("fds_title_empty_products")
fun FDString.fdsDescriptionEmptyFilter(): String = get("fds_description_empty_filter")
fun FDString.fdsDescriptionEmptyProducts(): String = get("fds_description_empty_products")
fun FDString.fdsPlaceholderSearchBrandName(): String = get("fds_placeholder_search_brand_name")
fun FDString.fdsTitleEmptyBrandSearch(): String = get("fds_title_empty_brand_search")
fun FDString.fdsDescriptionEmptyBrandSearch(): String = get("fds_description_empty_brand_search")

fun FDString.fdsTitleEmptyCart(): String = get("fds_title_empty_cart")
/**
 * The key really does repeat the prefix ("fds_fds_..."). It has to stay spelled this way to match
 * its stored entry, even though the title key beside it has a single prefix.
 */
fun FDString.fdsFdsDescriptionEmptyCart(): String = get("fds_fds_description_empty_cart")

fun FDString.fdsShippingFee(): String = get("fds_shipping_fee")
fun FDString.fdsOrderCancelled(): String = get("fds_order_cancelled")
fun FDString.fdsWaitingForPayment(): String = get("fds_waiting_for_payment")
fun FDString.fdsConfirmed(): String = get("fds_confirmed")
fun FDString.fdsOnPreparation(): String = get("fds_on_preparation")
fun FDString.fdsInDelivery(): String = get("fds_in_delivery")
fun FDString.fdsCompleted(): String = get("fds_completed")
/**
 * This key is separate from "fds_order_cancelled". Changing the text of one does not change the
 * other.
 */
fun FDString.fdsCancelled(): String = get("fds_cancelled")
fun FDString.fdsPayBefore(): String = get("fds_pay_before")
fun FDString.fdsPlaceholderSearchOrder(): String = get("fds_placeholder_search_order")
fun FDString.fdsTitleEmptyOrder(): String = get("fds_title_empty_order")
fun FDString.fdsDescriptionEmptyOrder(): String = get("fds_description_empty_order")

// sort
fun FDString.fdsSortLowestPrice(): String = get("fds_sort_lowest_price")
fun FDString.fdsSortHighestPrice(): String = get("fds_sort_highest_price")
fun FDString.fdsSortNewest(): String = get("fds_sort_newest")
fun FDString.fdsSortOldest(): String = get("fds_sort_oldest")
fun FDString.fdsSortAToZ(): String = get("fds_sort_a_to_z")
fun FDString.fdsSortZToA(): String = get("fds_sort_z_to_a")

// filter
fun FDString.fdsBrandsSelected(): String = get("fds_brands_selected")
/**
 * The singular key is separate from the plural "fds_brands_selected" above. A caller picks one of
 * the two by count, so both entries have to exist.
 */
fun FDString.fdsBrandSelected(): String = get("fds_brand_selected")
fun FDString.fdsTitleNoAvailableFilter(): String = get("fds_title_no_available_filter")
