package com.galtania.domainkmp.stringres.data

// FDString extension accessors, each returning one localized string by its key.
fun FDString.fdsDescriptionNoAvailableFilter(): String =
    get("fds_description_no_available_filter")


/**
 * Every accessor is a function, not a stored value, so each call repeats the lookup through get.
 * The compiler does not check that a key exists, so a misspelt key still builds. The plural and
 * singular forms here use separate keys, and this file never chooses between them; the caller
 * picks one.
 */
fun FDString.fdsCategoriesSelected(): String =
    get("fds_categories_selected")


fun FDString.fdsCategorySelected(): String =
    get("fds_category_selected")


fun FDString.fdsSeeAll(): String =
    get("fds_see_all")


fun FDString.fdsFlashSaleUpcoming(): String =
    get("fds_flash_sale_upcoming")


fun FDString.fdsFlashSaleOngoing(): String =
    get("fds_flash_sale_ongoing")


fun FDString.fdsTitleEmptyPromotion(): String =
    get("fds_title_empty_promotion")


fun FDString.fdsDescriptionEmptyPromotion(): String =
    get("fds_description_empty_promotion")


fun FDString.fdsSearchBrandsSection(): String =
    get("fds_search_brands_section")


fun FDString.fdsSearchSuggestionBrandsSection(): String =
    get("fds_search_suggestion_brands_section")


fun FDString.fdsSearchSuggestionProductsSection(): String =
    get("fds_search_suggestion_products_section")


fun FDString.fdsPlaceholderSearchGlobal(): String =
    get("fds_placeholder_search_global")


fun FDString.fdsYouMightLikeThis(): String =
    get("fds_you_might_like_this")


/**
 * Takes no argument, so any count or term shown with this text is not put in here. The caller gets
 * the string exactly as get returns it.
 */
fun FDString.fdsProductsResultFound(): String =
    get("fds_products_result_found")

fun FDString.fdsOrderSummary(): String =
    get("fds_order_summary")


fun FDString.fdsTotal(): String =
    get("fds_total")


fun FDString.fdsFilter(): String =
    get("fds_filter")


fun FDString.fdsSort(): String =
    get("fds_sort")


fun FDString.fdsFeaturedBrands(): String =
    get("fds_featured_brands")


fun FDString.fdsOutOfStock(): String =
    get("fds_out_of_stock")


fun FDString.fdsPromotion(): String =
    get("fds_promotion")


fun FDString.fdsPlaceholderInputPromotion(): String =
    get("fds_placeholder_input_promotion")


fun FDString.fdsBrowseAllPromotion(): String =
    get("fds_browse_all_promotion")


fun FDString.fdsAppliedPromotion(): String =
    get("fds_applied_promotion")


fun FDString.fdsVoucherCode(): String =
    get("fds_voucher_code")


fun FDString.fdsDescription(): String =
    get("fds_description")


fun FDString.fdsAllBrands(): String =
    get("fds_all_brands")


fun FDString.fdsPlaceholderSearchBrand(): String =
    get("fds_placeholder_search_brand")


fun FDString.fdsSelectAll(): String =
    get("fds_select_all")


fun FDString.fdsBonusItems(): String =
    get("fds_bonus_items")


fun FDString.fdsShippingAddress(): String =
    get("fds_shipping_address")


fun FDString.fdsShippingMethod(): String =
    get("fds_shipping_method")


fun FDString.fdsChooseShippingMethod(): String =
    get("fds_choose_shipping_method")


fun FDString.fdsPaymentMethod(): String =
    get("fds_payment_method")


fun FDString.fdsSeeOtherPaymentMethod(): String =
    get("fds_see_other_payment_method")


fun FDString.fdsOrderDetails(): String =
    get("fds_order_details")


fun FDString.fdsProductPurchased(): String =
    get("fds_product_purchased")


/**
 * This key is separate from fds_no_description, so the two texts can differ even though both cover
 * a missing description.
 */
fun FDString.fdsPromoNoHaveDescription(): String =
    get("fds_promo_no_have_description")


fun FDString.fdsNoDescription(): String =
    get("fds_no_description")


fun FDString.fdsBrand(): String =
    get("fds_brand")


fun FDString.fdsCategory(): String =
    get("fds_category")


fun FDString.fdsSetAsMainAddress(): String =
    get("fds_set_as_main_address")


/**
 * These keys end in _id as written. Renaming a function must leave its key string unchanged,
 * because the string is what the lookup matches.
 */
fun FDString.fdsCodePosId(): String =
    get("fds_code_pos_id")


fun FDString.fdsSubDistrictId(): String =
    get("fds_sub_district_id")


fun FDString.fdsDistrictId(): String =
    get("fds_district_id")


fun FDString.fdsCityId(): String =
    get("fds_city_id")


fun FDString.fdsProvinceId(): String =
    get("fds_province_id")


fun FDString.fdsNumberPhoneId(): String =
    get("fds_number_phone_id")


fun FDString.fdsLastNameId(): String =
    get("fds_last_name_id")


fun FDString.fdsFirstNameId(): String =
    get("fds_first_name_id")


fun FDString.fdsCompleteAddressId(): String =
    get("fds_complete_address_id")


fun FDString.fdsLabelAddressId(): String =
    get("fds_label_address_id")


fun FDString.fdsFirstTimeAddAddress(): String =
    get("fds_first_time_add_address")


fun FDString.fdsOtherPromotion(): String =
    get("fds_other_promotion")


fun FDString.fdsSearchNotFound(): String =
    get("fds_search_not_found")


fun FDString.fdsAboutUs(): String =
    get("fds_about_us")


fun FDString.fdsContactUs(): String =
    get("fds_contact_us")


fun FDString.fdsEmail(): String =
    get("fds_email")


fun FDString.fdsWhatsapp(): String =
    get("fds_whatsapp")


fun FDString.fdsTitleFailLoadFlashSale(): String =
    get("fds_title_fail_load_flash_sale")


fun FDString.fdsDescriptionFailLoadFlashSale(): String =
    get("fds_description_fail_load_flash_sale")


/**
 * Like the result-count accessors, this takes no count, so any number in the text is handled
 * outside this function.
 */
fun FDString.fdsCountReviews(): String =
    get("fds_count_reviews")


fun FDString.fdsTotalRecommends(): String =
    get("fds_total_recommends")


fun FDString.fdsStockAvailable(): String =
    get("fds_stock_available")


fun FDString.fdsStockToLow(): String =
    get("fds_stock_to_low")


fun FDString.fdsStockEmpty(): String =
    get("fds_stock_empty")


fun FDString.fdsTitleEmptySpotted(): String =
    get("fds_title_empty_spotted")


fun FDString.fdsMessageEmptySpotted(): String =
    get("fds_message_empty_spotted")


fun FDString.fdsEmptyReview(): String =
    get("fds_empty_review")


fun FDString.fdsMessageEmptyReview(): String =
    get("fds_message_empty_review")


fun FDString.fdsReachedMaximumAmount(): String =
    get("fds_reached_maximum_amount")


fun FDString.fdsNotEnoughProductsInStock(): String =
    get("fds_not_enough_products_in_stock")


fun FDString.fdsInformation(): String =
    get("fds_information")


fun FDString.fdsDetails(): String =
    get("fds_details")


fun FDString.fdsSpottedOnFdMembers(): String =
    get("fds_spotted_on_fd_members")


fun FDString.fdsYouMightAlsoLike(): String =
    get("fds_you_might_also_like")


fun FDString.fdsPopularProducts(): String =
    get("fds_popular_products")


fun FDString.fdsSearchResultFor(): String =
    get("fds_search_result_for")


/**
 * These order-detail keys are separate from fds_payment_method and fds_total, so editing one set
 * of texts does not change the other.
 */
fun FDString.fdsOrderDetailInvoice(): String =
    get("fds_order_detail_invoice")


fun FDString.fdsOrderDetailOrderId(): String =
    get("fds_order_detail_order_id")


fun FDString.fdsOrderDetailPaymentMethod(): String =
    get("fds_order_detail_payment_method")


fun FDString.fdsOrderDetailTotal(): String =
    get("fds_order_detail_total")


fun FDString.fdsOrderDetailCourier(): String =
    get("fds_order_detail_courier")


fun FDString.fdsOrderDetailTrackingNumber(): String =
    get("fds_order_detail_tracking_number")


fun FDString.fdsOrderDetailAddress(): String =
    get("fds_order_detail_address")
