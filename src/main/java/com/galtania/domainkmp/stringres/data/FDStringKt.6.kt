@file:JvmName("FDStringKt")

package com.galtania.domainkmp.stringres.data

// Extension accessors on FDString that look up call-to-action, message and TNR
// label strings by their keys.
fun FDString.ctaComplete() = get("cta_complete")
/**
 * Each accessor only forwards a fixed key to get. The lookup depends on the string literal alone,
 * so renaming a function leaves behaviour unchanged, but editing a literal changes which entry
 * every caller reads.
 */
fun FDString.ctaPrev() = get("cta_prev")
fun FDString.ctaContinueId() = get("cta_continue_id")
fun FDString.ctaResendVerificationCode() = get("cta_resend_verification_code")
fun FDString.ctaAddPost() = get("cta_add_post")
fun FDString.ctaShowDetailedStarRating() = get("cta_show_detailed_star_rating")
fun FDString.ctaActivateNow() = get("cta_activate_now")
fun FDString.ctaCollectStamp() = get("cta_collect_stamp")
fun FDString.messageSuccessUpdateProfile() = get("message_success_update_profile")
fun FDString.messagePointPlus() = get("message_point_plus")
fun FDString.messageTnrNoCompleteProfile() = get("message_tnr_no_complete_profile")
fun FDString.messageWishlistAddedSuccessfully() = get("message_wishlist_added_successfully")
fun FDString.messageRemovedFromWishlist() = get("message_removed_from_wishlist")
fun FDString.messageRemoveWishlist() = get("message_remove_wishlist")
fun FDString.messageReviewEditSuccessfully() = get("message_review_edit_successfully")
fun FDString.messageReportReview() = get("message_report_review")
/**
 * This key is separate from message_wishlist_added_successfully. The two are not aliases, and each
 * reads its own entry.
 */
fun FDString.messageSuccessAddedWishlist() = get("message_success_added_wishlist")
/**
 * Three similar accessors read three different keys: message_success_remove_wishlist,
 * message_removed_from_wishlist and message_remove_wishlist. Switching between them changes the
 * text shown.
 */
fun FDString.messageSuccessRemoveWishlist() = get("message_success_remove_wishlist")
/**
 * Like the pair above, this is a different key from message_review_edit_successfully.
 */
fun FDString.messageSuccessEditReview() = get("message_success_edit_review")
fun FDString.messageFailLoadBrand() = get("message_fail_load_brand")
fun FDString.messageErrorReportReview() = get("message_error_report_review")
fun FDString.messageLinkCopied() = get("message_link_copied")
fun FDString.messageContactNotFound() = get("message_contact_not_found")
fun FDString.messageExpired() = get("message_expired")
fun FDString.messageSuccessJoinCampaign() = get("message_success_join_campaign")
fun FDString.messageInvalidInputPromotion() = get("message_invalid_input_promotion")
fun FDString.messageSuccessEditAddress() = get("message_success_edit_address")
fun FDString.messageFailedLoadCategoryProduct() = get("message_failed_load_category_product")
fun FDString.messageNotEnoughProductsInStock() = get("message_not_enough_products_in_stock")
fun FDString.messageNeedFillAllData() = get("message_need_fill_all_data")
fun FDString.messageSuccessUpdateShippingInfo() = get("message_success_update_shipping_info")
fun FDString.messageSuccessUpdatePersonalInfo() = get("message_success_update_personal_info")
fun FDString.messageSuccessUpdateBeautyConcern() = get("message_success_update_beauty_concern")
fun FDString.messageSuccessUpdateBeautyProfile() = get("message_success_update_beauty_profile")
fun FDString.messageTicketBlank() = get("message_ticket_blank")
fun FDString.messageNoResultFound() = get("message_no_result_found")
fun FDString.messageChooseAnswer() = get("message_choose_answer")
fun FDString.messageJoinGroupTalk() = get("message_join_group_talk")
fun FDString.messageSuccessEditTalk() = get("message_success_edit_talk")
fun FDString.messageSuccessAddTalk() = get("message_success_add_talk")
fun FDString.messageUploadFailPhotoCorrupt() = get("message_upload_fail_photo_corrupt")
fun FDString.messageImagePathNotFound() = get("message_image_path_not_found")
fun FDString.messageAddTopic() = get("message_add_topic")
fun FDString.messageEditTopic() = get("message_edit_topic")
fun FDString.messageDefineTypeFirst() = get("message_define_type_first")
fun FDString.messageFailedUpload() = get("message_failed_upload")
fun FDString.messageTotalXpAfterReview() = get("message_total_xp_after_review")
fun FDString.messageSuccessResetPassword() = get("message_success_reset_password")
fun FDString.messageFieldRequired() = get("message_field_required")
fun FDString.messageErrorLengthPassword() = get("message_error_length_password")
fun FDString.messageErrorSamePassword() = get("message_error_same_password")
fun FDString.messageConfirmPasswordNotMatch() = get("message_confirm_password_not_match")
fun FDString.messageChangePasswordSuccess() = get("message_change_password_success")
fun FDString.messageSuccessResendCode() = get("message_success_resend_code")
/**
 * This key differs from message_success_update_shipping_info. Each accessor resolves its own
 * entry, so choosing one over the other can change the message.
 */
fun FDString.messageSuccessUpdateShipping() = get("message_success_update_shipping")
fun FDString.messageEmailNotVerified() = get("message_email_not_verified")
fun FDString.messageAuthSuspendTime() = get("message_auth_suspend_time")
/**
 * The key spells "onhold" as one word, so it does not follow the function name's camel-case split.
 * Keys must match the string table exactly, so copy this literal as written rather than rebuilding
 * it from the name.
 */
fun FDString.messageAuthOnHoldTime() = get("message_auth_onhold_time")
fun FDString.messageProblemWithImage() = get("message_problem_with_image")
fun FDString.messageCopiedToClipboard() = get("message_copied_to_clipboard")
fun FDString.messageCodeCopied() = get("message_code_copied")
fun FDString.messageSuccessUpdateFullName() = get("message_success_update_full_name")
fun FDString.messageStampSuccessCollected() = get("message_stamp_success_collected")
fun FDString.messageBluetoothNotSupport() = get("message_bluetooth_not_support")
/**
 * Labels from here on read keys with the tnr_ prefix rather than message_ or cta_.
 */
fun FDString.tnrOngoing() = get("tnr_ongoing")
fun FDString.tnrFinished() = get("tnr_finished")
fun FDString.tnrCampaignClosed() = get("tnr_campaign_closed")
fun FDString.tnrMemberSign() = get("tnr_member_sign")
fun FDString.tnrWillEndIn() = get("tnr_will_end_in")
fun FDString.tnrWillEndSoon() = get("tnr_will_end_soon")
fun FDString.tnrParticipantSummary() = get("tnr_participant_summary")
fun FDString.tnrCompleteDataToJoin() = get("tnr_complete_data_to_join")
fun FDString.tnrPersonalInfo() = get("tnr_personal_info")
fun FDString.tnrBeautyProfile() = get("tnr_beauty_profile")
fun FDString.tnrBeautyConcern() = get("tnr_beauty_concern")
fun FDString.tnrShippingInfo() = get("tnr_shipping_info")
fun FDString.tnrNoteSummary() = get("tnr_note_summary")
fun FDString.tnrSkinConcerns() = get("tnr_skin_concerns")
fun FDString.tnrBodyConcerns() = get("tnr_body_concerns")
fun FDString.tnrHairConcerns() = get("tnr_hair_concerns")
fun FDString.tnrSkinType() = get("tnr_skin_type")
fun FDString.tnrSkinTone() = get("tnr_skin_tone")
fun FDString.tnrSkinUndertone() = get("tnr_skin_undertone")
fun FDString.tnrHairType() = get("tnr_hair_type")
fun FDString.tnrHijaber() = get("tnr_hijaber")
fun FDString.tnrColoredHair() = get("tnr_colored_hair")
