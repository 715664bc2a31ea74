package com.galtania.domainkmp.stringres.data

/**
 * Each accessor forwards a fixed key literal to get() and has no body of its own. The name is the
 * camelCased key, but only the literal takes part in the lookup, so renaming a function leaves
 * behaviour unchanged while editing a literal points it at a different entry. The return type is
 * inferred from get(), so changing that signature changes every accessor here.
 */
fun FDString.dialogTitleEnableLocationPermission() =
    get("dialog_title_enable_location_permission")

/**
 * The "_id" suffix is part of the key itself, so this entry is separate from the unsuffixed one
 * below and the two can hold different text.
 */
fun FDString.dialogDescriptionEnableBluetoothPermissionStampId() =
    get("dialog_description_enable_bluetooth_permission_stamp_id")

fun FDString.dialogDescriptionEnableBluetoothPermissionStamp() =
    get("dialog_description_enable_bluetooth_permission_stamp")

fun FDString.dialogDescriptionEnableLocationPermissionStamp() =
    get("dialog_description_enable_location_permission_stamp")

fun FDString.ctaHelloEmail() =
    get("cta_hello_email")

fun FDString.ctaHideDetailedStartRating() =
    get("cta_hide_detailed_start_rating")

fun FDString.ctaMyBeautyId() =
    get("cta_my_beauty_id")

fun FDString.ctaPost() =
    get("cta_post")

fun FDString.ctaPodcast() =
    get("cta_podcast")

fun FDString.ctaIUnderstand() =
    get("cta_i_understand")

fun FDString.ctaSignIn() =
    get("cta_sign_in")

fun FDString.ctaContinueToPayment() =
    get("cta_continue_to_payment")

fun FDString.ctaUpdateChrome() =
    get("cta_update_chrome")

fun FDString.ctaCheckout() =
    get("cta_checkout")

fun FDString.ctaCopy() =
    get("cta_copy")

fun FDString.ctaViewCart() =
    get("cta_view_cart")

/**
 * The "_ios" suffix belongs to the key string; this accessor reads only that entry and never falls
 * back to an unsuffixed key.
 */
fun FDString.ctaUploadImageIos() =
    get("cta_upload_image_ios")

fun FDString.ctaUpdate() =
    get("cta_update")

fun FDString.ctaLater() =
    get("cta_later")

/**
 * Separate from ctaIUnderstand(), ctaUnderstand() and ctaYesIUnderstand(); each reads its own key.
 */
fun FDString.ctaIUnderstandId() =
    get("cta_i_understand_id")

fun FDString.ctaSeeMoreReviews() =
    get("cta_see_more_reviews")

fun FDString.ctaSeeProduct() =
    get("cta_see_product")

fun FDString.ctaAddToCart() =
    get("cta_add_to_cart")

fun FDString.ctaLoginOrSignup() =
    get("cta_login_or_signup")

fun FDString.ctaViewMyProfile() =
    get("cta_view_my_profile")

fun FDString.ctaWishlist() =
    get("cta_wishlist")

fun FDString.ctaReview() =
    get("cta_review")

fun FDString.ctaPayNow() =
    get("cta_pay_now")

fun FDString.ctaCancelOrder() =
    get("cta_cancel_order")

fun FDString.ctaCopyCode() =
    get("cta_copy_code")

fun FDString.ctaChooseId() =
    get("cta_choose_id")

fun FDString.ctaChangeId() =
    get("cta_change_id")

fun FDString.ctaAddNewAddressId() =
    get("cta_add_new_address_id")

fun FDString.ctaStartShopping() =
    get("cta_start_shopping")

fun FDString.ctaShowMoreProducts() =
    get("cta_show_more_products")

fun FDString.ctaViewDetail() =
    get("cta_view_detail")

fun FDString.ctaSort() =
    get("cta_sort")

fun FDString.ctaShareToIgStory() =
    get("cta_share_to_ig_story")

fun FDString.ctaShareViaLink() =
    get("cta_share_via_link")

fun FDString.ctaBeautyId() =
    get("cta_beauty_id")

fun FDString.ctaCompleteMyBeautyId() =
    get("cta_complete_my_beauty_id")

fun FDString.ctaGo() =
    get("cta_go")

fun FDString.ctaCheckMyLevel() =
    get("cta_check_my_level")

fun FDString.ctaClearAll() =
    get("cta_clear_all")

fun FDString.ctaRegisterIdOrLogIn() =
    get("cta_register_id_or_log_in")

fun FDString.ctaBuyNow() =
    get("cta_buy_now")

fun FDString.ctaViewAll() =
    get("cta_view_all")

/**
 * Not an alias of ctaIUnderstand(); a different key is looked up.
 */
fun FDString.ctaUnderstand() =
    get("cta_understand")

fun FDString.ctaYesDelete() =
    get("cta_yes_delete")

fun FDString.ctaCompleteBeautyId() =
    get("cta_complete_beauty_id")

fun FDString.ctaDeactivateAccount() =
    get("cta_deactivate_account")

fun FDString.ctaAddReview() =
    get("cta_add_review")

fun FDString.ctaReadFullReviewIos() =
    get("cta_read_full_review_ios")

fun FDString.ctaBrowseProduct() =
    get("cta_browse_product")

fun FDString.ctaDeleteAccount() =
    get("cta_delete_account")

fun FDString.ctaYesIUnderstand() =
    get("cta_yes_i_understand")

fun FDString.ctaEditProfile() =
    get("cta_edit_profile")

fun FDString.ctaEnableBluetooth() =
    get("cta_enable_bluetooth")

fun FDString.ctaReviewOnAppStore() =
    get("cta_review_on_app_store")

fun FDString.ctaGoToFds() =
    get("cta_go_to_fds")

fun FDString.ctaExploreProducts() =
    get("cta_explore_products")

fun FDString.ctaFollowing() =
    get("cta_following")

fun FDString.ctaFollow() =
    get("cta_follow")

fun FDString.ctaDelete() =
    get("cta_delete")

fun FDString.ctaShare() =
    get("cta_share")

fun FDString.ctaApply() =
    get("cta_apply")

fun FDString.ctaUnblock() =
    get("cta_unblock")

fun FDString.ctaHateSpeech() =
    get("cta_hate_speech")

fun FDString.ctaBullyingOrHarassment() =
    get("cta_bullying_or_harassment")

fun FDString.ctaMisleadingOrPossibleScam() =
    get("cta_misleading_or_possible_scam")

fun FDString.ctaNotRelevant() =
    get("cta_not_relevant")

fun FDString.ctaInappropriateContent() =
    get("cta_inappropriate_content")

fun FDString.ctaSpam() =
    get("cta_spam")

/**
 * Same pattern as above in single-expression form; keys must stay unique across the file so that
 * no two accessors silently share one entry.
 */
fun FDString.ctaEditReview() = get("cta_edit_review")

fun FDString.ctaRegisterAnAccount() = get("cta_register_an_account")

fun FDString.ctaLoginWithFdAccount() = get("cta_login_with_fd_account")

fun FDString.ctaLoginWithMpcAccount() = get("cta_login_with_mpc_account")

fun FDString.ctaLogIn() = get("cta_log_in")

fun FDString.ctaConnectId() = get("cta_connect_id")

fun FDString.ctaRegisterAccountMpc() = get("cta_register_account_mpc")

fun FDString.ctaChoose() = get("cta_choose")

fun FDString.ctaReply() = get("cta_reply")

fun FDString.ctaInvited() = get("cta_invited")

fun FDString.ctaInvitePlus() = get("cta_invite_plus")

fun FDString.ctaCompleteMyProfile() = get("cta_complete_my_profile")

fun FDString.ctaSignUp() = get("cta_sign_up")

fun FDString.ctaGetStarted() = get("cta_get_started")

fun FDString.ctaResend() = get("cta_resend")

fun FDString.ctaResetAll() = get("cta_reset_all")

fun FDString.ctaSure() = get("cta_sure")

fun FDString.ctaJoinNow() = get("cta_join_now")
