package com.galtania.domainkmp.stringres.data

// Dialog string accessors, each looking up one key on FDString.

fun FDString.dialogTopicDeleted(): String = get("dialog_topic_deleted")

/**
 * Each accessor calls get every time it runs and keeps no copy, so the text reflects whatever
 * FDString holds at that moment.
 */
fun FDString.dialogSessionExpired(): String = get("dialog_session_expired")

fun FDString.dialogInfo(): String = get("dialog_info")

fun FDString.dialogRestrictedAccess(): String = get("dialog_restricted_access")

fun FDString.dialogTitleAddReview(): String = get("dialog_title_add_review")

fun FDString.dialogDescriptionAddReview(): String = get("dialog_description_add_review")

fun FDString.dialogTitleAddPost(): String = get("dialog_title_add_post")

fun FDString.dialogAlloTitleRegistered(): String = get("dialog_allo_title_registered")

fun FDString.dialogAlloDescriptionRegistered(): String = get("dialog_allo_description_registered")

fun FDString.dialogFakeFree(): String = get("dialog_fake_free")

fun FDString.dialogTitleFakeFree(): String = get("dialog_title_fake_free")

fun FDString.dialogQuestionFakeFree(): String = get("dialog_question_fake_free")

/**
 * This is its own key, not a variant chosen automatically. Nothing here checks the platform, so
 * the caller decides whether to use this accessor or a general one.
 */
fun FDString.dialogTitleGetRecommendationsIos(): String = get("dialog_title_get_recommendations_ios")

fun FDString.dialogChooseUsageDuration(): String = get("dialog_choose_usage_duration")

fun FDString.dialogChooseOnePlaceToGet(): String = get("dialog_choose_one_place_to_get")

fun FDString.dialogDescriptionFakeFree(): String = get("dialog_description_fake_free")

fun FDString.dialogTitleGuestMode(): String = get("dialog_title_guest_mode")

fun FDString.dialogDescriptionGuestMode(): String = get("dialog_description_guest_mode")

fun FDString.dialogTitleRemoveAddress(): String = get("dialog_title_remove_address")

fun FDString.dialogTitleRemoveItemsFromCart(): String = get("dialog_title_remove_items_from_cart")

fun FDString.dialogTitleRemoveOneItemsFromCart(): String = get("dialog_title_remove_one_items_from_cart")

fun FDString.dialogDescriptionAddPost(): String = get("dialog_description_add_post")

fun FDString.dialogTitleAddProduct(): String = get("dialog_title_add_product")

fun FDString.dialogDescriptionCancelUpdateAddress(): String = get("dialog_description_cancel_update_address")

fun FDString.dialogVerifyTitleSuccess(): String = get("dialog_verify_title_success")

fun FDString.dialogVerifyDescriptionSuccess(): String = get("dialog_verify_description_success")

fun FDString.dialogTitleChangeAccount(): String = get("dialog_title_change_account")

fun FDString.dialogDescriptionChangeAccount(): String = get("dialog_description_change_account")

fun FDString.dialogTitleLinkSent(): String = get("dialog_title_link_sent")

fun FDString.dialogDescriptionLinkSent(): String = get("dialog_description_link_sent")

fun FDString.dialogTitleResetPasswordFail(): String = get("dialog_title_reset_password_fail")

fun FDString.dialogTitleRemoveChanged(): String = get("dialog_title_remove_changed")

fun FDString.dialogDescriptionAddProduct(): String = get("dialog_description_add_product")

fun FDString.dialogTitleAttention(): String = get("dialog_title_attention")

/**
 * The key keeps a capital D, unlike the all-lowercase keys around it. The literal passed to get is
 * what gets looked up, so it must match the stored key exactly. The function name can change
 * freely, but the string cannot.
 */
fun FDString.dialogTitleDeletionAccount(): String = get("dialog_title_Deletion_account")

/**
 * This key uses the same capital D as the title key above, so the same rule applies: edits to the
 * literal change which entry is read.
 */
fun FDString.dialogDescriptionDeletionAccount(): String = get("dialog_description_Deletion_account")

fun FDString.dialogTitleDeactivate(): String = get("dialog_title_deactivate")

fun FDString.dialogSuccessAddToCart(): String = get("dialog_success_add_to_cart")

fun FDString.dialogDescriptionDeactivate(): String = get("dialog_description_deactivate")

fun FDString.dialogTitleDeletion(): String = get("dialog_title_deletion")

fun FDString.dialogTitleAlreadyRateApp(): String = get("dialog_title_already_rate_app")

fun FDString.dialogTitleRateApp(): String = get("dialog_title_rate_app")

fun FDString.dialogDescriptionAlreadyRateApp(): String = get("dialog_description_already_rate_app")

fun FDString.dialogDescriptionRateApp(): String = get("dialog_description_rate_app")

/**
 * This key is separate from dialog_description_rate_app. Calling dialogDescriptionRateApp never
 * returns this text, so the iOS wording is reached only through this accessor.
 */
fun FDString.dialogDescriptionRateAppIos(): String = get("dialog_description_rate_app_ios")

fun FDString.dialogDescriptionDeletion(): String = get("dialog_description_deletion")

fun FDString.dialogFieldRequired(): String = get("dialog_field_required")

fun FDString.dialogTitleBeautyPoints(): String = get("dialog_title_beauty_points")

fun FDString.dialogTitleUnableShareReview(): String = get("dialog_title_unable_share_review")

fun FDString.dialogDescriptionUnableShareReview(): String = get("dialog_description_unable_share_review")

fun FDString.dialogDescriptionBeautyPoints(): String = get("dialog_description_beauty_points")

fun FDString.dialogTitleUserLevel(): String = get("dialog_title_user_level")

fun FDString.dialogTitlePasswordDeactivate(): String = get("dialog_title_password_deactivate")

fun FDString.dialogDescriptionUserLevel(): String = get("dialog_description_user_level")

fun FDString.dialogDescriptionLogOut(): String = get("dialog_description_log_out")

fun FDString.dialogTitleCompleteEditEmail(): String = get("dialog_title_complete_edit_email")

fun FDString.dialogDescriptionCompleteEditEmail(): String = get("dialog_description_complete_edit_email")

fun FDString.dialogTitleLeaveCompleteProfile(): String = get("dialog_title_leave_complete_profile")

fun FDString.dialogTitleLeaveEditProfile(): String = get("dialog_title_leave_edit_profile")

fun FDString.dialogDescriptionCheckLeaveCompleteProfile(): String = get("dialog_description_check_leave_complete_profile")

fun FDString.dialogDescriptionWantLeaveCompleteProfile(): String = get("dialog_description_want_leave_complete_profile")

fun FDString.dialogDescriptionCancelUpdateBeautyProfile(): String = get("dialog_description_cancel_update_beauty_profile")

fun FDString.dialogDescriptionCancelUpdateBeautyConcern(): String = get("dialog_description_cancel_update_beauty_concern")

fun FDString.dialogDescriptionFakeFreeEmail(): String = get("dialog_description_fake_free_email")

fun FDString.dialogMessageTnrCompleteProfile(): String = get("dialog_message_tnr_complete_profile")

fun FDString.dialogMessageStopJoinCampaign(): String = get("dialog_message_stop_join_campaign")

fun FDString.dialogPercentageVerifyAccountCompleted(): String = get("dialog_percentage_verify_account_completed")

fun FDString.dialogHelpCenter(): String = get("dialog_help_center")

fun FDString.dialogEmail(): String = get("dialog_email")

fun FDString.dialogWhatsapp(): String = get("dialog_whatsapp")

fun FDString.dialogHelp(): String = get("dialog_help")

fun FDString.dialogOverview(): String = get("dialog_overview")

fun FDString.dialogTitleActivate(): String = get("dialog_title_activate")

fun FDString.dialogTitleKeepAccount(): String = get("dialog_title_keep_account")

fun FDString.dialogRemoveItem(): String = get("dialog_remove_item")

fun FDString.dialogTitleClaimTicket(): String = get("dialog_title_claim_ticket")

fun FDString.dialogTitleClaimTicketEnd(): String = get("dialog_title_claim_ticket_end")
