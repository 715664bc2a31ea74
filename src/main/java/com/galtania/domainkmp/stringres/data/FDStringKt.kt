/*
 * Maps each piece of UI text to one fixed string-resource key. Every top-level function extends
 * FDString and returns whatever FDString's indexing operator gives back for its own hard-coded
 * key. None of them takes a parameter, formats the text, caches anything or falls back to another
 * key. They share no state and need no call order. What happens for a missing, empty or
 * locale-specific entry is decided entirely inside FDString's get. Keys are grouped by prefix,
 * such as title_, general_, dialog_, cta_, message_, tnr_, event_, editorial_, awards_, talk_,
 * form_, auth_, user_, allo_, variant_, fdbr_ and fds_.
 */
package com.galtania.domainkmp.stringres.data

//<editor-folder desc="TITLE">

fun FDString.titleCompleteBeautyConcern() =
    this["title_complete_beauty_concern"]

/**
 * The this[...] form is Kotlin indexing syntax and compiles to the same operator get call that the
 * get(...) accessors further down make, so the two styles here fetch identically. This function
 * declares no return type, so its type is inferred from that operator.
 */
fun FDString.titleCompleteEmail() =
    this["title_complete_email"]

/**
 * This key is separate from title_complete_email. Each accessor reads only its own key, so editing
 * the text of one entry never changes what the other returns.
 */
fun FDString.titleCompleteEmailAllo() =
    this["title_complete_email_allo"]

fun FDString.titleEditEmail() =
    this["title_edit_email"]

/**
 * As top-level declarations in FDStringKt.kt, these compile on the JVM into static methods of a
 * facade class named FDStringKtKt. Each static method takes the FDString receiver as its first
 * parameter.
 */
fun FDString.titlePost() =
    this["title_post"]

/**
 * Extension functions are resolved statically, so a subclass of FDString cannot override an
 * accessor like this one. Only the behaviour of the underlying get can differ between receivers.
 */
fun FDString.titleShareReview() =
    this["title_share_review"]

fun FDString.titleArticles() =
    this["title_articles"]

fun FDString.titleProfile() =
    this["title_profile"]

fun FDString.titleSpottedOnFdMembers() =
    this["title_spotted_on_fd_members"]

fun FDString.titleCampaign() =
    this["title_campaign"]

/**
 * The key is matched as a literal string. Renaming the Kotlin function needs no resource change,
 * but changing the quoted key means the entry under the new key is read instead.
 */
fun FDString.titlePromotionPOS() =
    this["title_promotion_pos"]


//</editor-folder>

//<editor-folder desc="GENERAL">

fun FDString.generalNoImageAvailable() =
    this["general_no_image_available"]

/**
 * Like every accessor in this document, it adds nothing around the looked-up text. The caller
 * receives exactly what get returns for general_more.
 */
fun FDString.generalMore() =
    this["general_more"]

fun FDString.generalUhOh() =
    this["general_uh_oh"]

/**
 * This function and generalErrorSomethingWentWrongTryAgain below read two different keys. Choosing
 * one over the other changes which resource entry is shown, not how it is fetched.
 */
fun FDString.generalSomethingWentWrongTryAgain() =
    this["general_something_went_wrong_try_again"]

fun FDString.generalErrorSomethingWentWrongTryAgain() =
    this["general_error_something_went_wrong_try_again"]

/**
 * Nothing is substituted into the result here, because the function receives no values. The entry
 * is returned exactly as get supplies it.
 */
fun FDString.generalThereIsNoArgs() =
    this["general_there_is_no_args"]

fun FDString.generalReadMore() =
    this["general_read_more"]

/**
 * The _android suffix exists only inside the key string. The function itself is plain Kotlin with
 * no platform check, so any target that compiles this file can call it.
 */
fun FDString.generalTitleResourceNotFoundAndroid() =
    this["general_title_resource_not_found_android"]

/**
 * This description pairs with the title accessor just above through a parallel key name only.
 * Nothing ties the two together in code, so each is fetched independently.
 */
fun FDString.generalDescriptionResourceNotFoundAndroid() =
    this["general_description_resource_not_found_android"]

fun FDString.generalReadLess() =
    this["general_read_less"]

fun FDString.generalMembersReview() =
    this["general_members_review"]

/**
 * Any number of minutes has to be inserted by the caller, because this function receives no count.
 * It only fetches the raw entry for general_minutes_ago.
 */
fun FDString.generalMinutesAgo() =
    this["general_minutes_ago"]

/**
 * This with-enter variant is a separate key from general_read_more. Both exist side by side and
 * never fall back to each other here.
 */
fun FDString.generalReadMoreWithEnter() =
    this["general_read_more_with_enter"]

fun FDString.generalHome() =
    this["general_home"]

/**
 * The user's name is not passed in. If the stored text expects one, the caller must fill it in
 * after this call returns.
 */
fun FDString.generalHelloUser() =
    this["general_hello_user"]

fun FDString.generalBeautiful() =
    this["general_beautiful"]

fun FDString.generalYouNotSupposedSeeThis() =
    this["general_you_not_supposed_see_this"]

fun FDString.generalOhNo() =
    this["general_oh_no"]

/**
 * No-internet wording is spread across this key, general_you_are_offline and
 * general_connect_internet. Each comes from its own entry, so changing one message leaves the
 * others as they were.
 */
fun FDString.generalNoInternetConnection() =
    this["general_no_internet_connection"]

fun FDString.generalOf() =
    this["general_of"]

/**
 * This is another platform-suffixed key, looked up the same way as the unsuffixed ones. The suffix
 * causes no runtime branching.
 */
fun FDString.generalInstallWaAndroid() =
    this["general_install_wa_android"]

/**
 * The _ios suffix is only part of the key. This shared function returns the entry on whichever
 * platform calls it.
 */
fun FDString.generalMailAppMissingIos() =
    this["general_mail_app_missing_ios"]

/**
 * This pairs with generalReadMoreWithEnter by key name alone. Swapping the label between the two
 * states is left to the caller.
 */
fun FDString.generalReadLessWithEnter() =
    this["general_read_less_with_enter"]

fun FDString.generalOopsNoArgs() =
    this["general_oops_no_args"]

fun FDString.generalAllArgs() =
    this["general_all_args"]

/**
 * generalError and generalSuccess are short status labels with independent keys. Neither is
 * derived from the other.
 */
fun FDString.generalError() =
    this["general_error"]

fun FDString.generalSuccess() =
    this["general_success"]

fun FDString.generalSomethingWentWrong() =
    this["general_something_went_wrong"]

fun FDString.generalEmailSupport() =
    this["general_email_support"]

fun FDString.generalCannotOpenAppStoreIos() =
    this["general_cannot_open_app_store_ios"]

fun FDString.generalProduct() =
    this["general_product"]

/**
 * The text for a zeroed timer comes from the resource table rather than being built from numbers
 * here. Changing its format therefore means editing the entry, not this code.
 */
fun FDString.generalTimerZero() =
    this["general_timer_zero"]

fun FDString.generalSalonAndClinic() =
    this["general_salon_and_clinic"]

fun FDString.generalUploadFailed() =
    this["general_upload_failed"]

/**
 * generalNumber1 through generalNumber6 read digit-suffixed keys. They are distinct from
 * generalNumberOne through generalNumberFive further down, which read spelled-out keys, so the two
 * families never share an entry.
 */
fun FDString.generalNumber1() =
    this["general_number_1"]

fun FDString.generalNumber2() =
    this["general_number_2"]

fun FDString.generalNumber3() =
    this["general_number_3"]

fun FDString.generalNumber4() =
    this["general_number_4"]

fun FDString.generalNumber5() =
    this["general_number_5"]

/**
 * This is the last of the digit-suffixed series. A seventh value would need both a new key and a
 * new function, since nothing here indexes the series by number.
 */
fun FDString.generalNumber6() =
    this["general_number_6"]

fun FDString.generalYouAreOffline() =
    this["general_you_are_offline"]

/**
 * This is a general empty-result text. Feature-specific empty states elsewhere in this document
 * use their own keys and do not fall back to this one.
 */
fun FDString.generalEmptyResult() =
    this["general_empty_result"]

fun FDString.generalSorry() =
    this["general_sorry"]

/**
 * Even punctuation such as this slash comes from the resource table. Changing a separator
 * therefore means editing the key's entry, not this function.
 */
fun FDString.generalSlash() =
    this["general_slash"]

/**
 * Whatever cap the key name suggests, no count is compared or clamped here. The accessor only
 * fetches the text, and the caller decides when to show it.
 */
fun FDString.generalNotificationTotal99() =
    this["general_notification_total_99"]

fun FDString.generalAnd() =
    this["general_and"]

/**
 * Page numbers are not supplied to this function. Any page values must be combined with the
 * returned text by the caller.
 */
fun FDString.generalNumberPage() =
    this["general_number_page"]

/**
 * The gender labels are two independent keys. Mapping a stored gender value to one of them happens
 * where they are called.
 */
fun FDString.generalGenderMale() =
    this["general_gender_male"]

fun FDString.generalGenderFemale() =
    this["general_gender_female"]

/**
 * No value is wrapped here, despite the key's name. The caller receives the template entry and
 * does any combining itself.
 */
fun FDString.generalValueWithBracket() =
    this["general_value_with_bracket"]

fun FDString.generalEmptyValue() =
    this["general_empty_value"]

/**
 * As with generalSlash, a single character is kept in the resource table so it can vary by entry.
 */
fun FDString.generalDot() =
    this["general_dot"]

fun FDString.generalConnectInternet() =
    this["general_connect_internet"]

fun FDString.generalReinstallAppAndroid() =
    this["general_reinstall_app_android"]

/**
 * This works like generalValueWithBracket: only the raw entry is returned, with nothing inserted.
 */
fun FDString.generalValueWithColon() =
    this["general_value_with_colon"]

fun FDString.generalTag() =
    this["general_tag"]

/**
 * The title and description for an empty search are separate keys. A screen showing both makes two
 * lookups.
 */
fun FDString.generalTitleEmptySearch() =
    this["general_title_empty_search"]

fun FDString.generalDescriptionEmptySearch() =
    this["general_description_empty_search"]

fun FDString.generalSorrySad() =
    this["general_sorry_sad"]

/**
 * The spelled-out series runs from five down to one and has no six. Picking one of them from a
 * count has to be done by the caller, because nothing here maps a number to a function.
 */
fun FDString.generalNumberFive() =
    this["general_number_five"]

fun FDString.generalNumberFour() =
    this["general_number_four"]

fun FDString.generalNumberThree() =
    this["general_number_three"]

fun FDString.generalNumberTwo() =
    this["general_number_two"]

/**
 * This is the last of the spelled-out numbers. It reads general_number_one, not general_number_1,
 * which generalNumber1 reads.
 */
fun FDString.generalNumberOne() =
    this["general_number_one"]

//</editor-folder>

//<editor-folder desc="DIALOG DESC AND TITLE">

fun FDString.dialogDescriptionReportUser() =
    this["dialog_description_report_user"]

/**
 * This is the first dialog accessor after the region marker. It follows the same this[...] lookup
 * as the title and general groups.
 */
fun FDString.dialogDescriptionAttention() =
    this["dialog_description_attention"]

fun FDString.dialogTitleAdd() =
    this["dialog_title_add"]

/**
 * Deleting a comment and deleting a post have separate title keys, so their wording can differ
 * without any change here.
 */
fun FDString.dialogTitleDeleteComment() =
    this["dialog_title_delete_comment"]

fun FDString.dialogTitleDeletePost() =
    this["dialog_title_delete_post"]

fun FDString.dialogTitleLetCompleteProfile() =
    this["dialog_title_let_complete_profile"]

/**
 * The numeric suffixes 75, 50, 25 and 0 are fixed parts of four separate keys. Nothing here
 * chooses among them from a value; the caller must call the matching function directly.
 */
fun FDString.dialogDescriptionCompleteProfile75() =
    this["dialog_description_complete_profile_75"]

fun FDString.dialogDescriptionCompleteProfile50() =
    this["dialog_description_complete_profile_50"]

fun FDString.dialogDescriptionCompleteProfile25() =
    this["dialog_description_complete_profile_25"]

/**
 * This is the last of that four-key series. Adding another step means both a new key and a new
 * accessor.
 */
fun FDString.dialogDescriptionCompleteProfile0() =
    this["dialog_description_complete_profile_0"]

/**
 * Report titles exist per content kind: comment, post, user, topic, talk and review. Each reads
 * its own key, so a new content kind needs its own function.
 */
fun FDString.dialogTitleReportComment() =
    this["dialog_title_report_comment"]

fun FDString.dialogTitleReportPost() =
    this["dialog_title_report_post"]

fun FDString.dialogTitleReportUser() =
    this["dialog_title_report_user"]

fun FDString.dialogTitleReportTopic() =
    this["dialog_title_report_topic"]

fun FDString.dialogTitleReportTalk() =
    this["dialog_title_report_talk"]

/**
 * The review report title is independent of messageReportReview further down, which reads a
 * message_ key.
 */
fun FDString.dialogTitleReportReview() =
    this["dialog_title_report_review"]

/**
 * The block-user title ends the region marked by the editor-folder comments. The lines after it
 * continue the dialog keys without a marker.
 */
fun FDString.dialogTitleBlockUser() =
    this["dialog_title_block_user"]


//</editor-folder>

// Dialog string accessors, each looking up one key on FDString.

fun FDString.dialogTopicDeleted(): String = get("dialog_topic_deleted")

/**
 * From here, most accessors declare String explicitly. That pins the result type: if FDString's
 * get ever returned something else, these would stop compiling, while the inferred ones would
 * silently follow the new type.
 */
fun FDString.dialogSessionExpired(): String = get("dialog_session_expired")

fun FDString.dialogInfo(): String = get("dialog_info")

/**
 * The restricted-access dialog text has a single key. No variant is chosen by platform or account
 * state here.
 */
fun FDString.dialogRestrictedAccess(): String = get("dialog_restricted_access")

fun FDString.dialogTitleAddReview(): String = get("dialog_title_add_review")

fun FDString.dialogDescriptionAddReview(): String = get("dialog_description_add_review")

fun FDString.dialogTitleAddPost(): String = get("dialog_title_add_post")

/**
 * allo-prefixed dialog keys sit inside the dialog group but are separate entries from the plain
 * registered texts, if any. Each call reads only its own key.
 */
fun FDString.dialogAlloTitleRegistered(): String = get("dialog_allo_title_registered")

fun FDString.dialogAlloDescriptionRegistered(): String = get("dialog_allo_description_registered")

/**
 * The fake-free dialog family spreads across several keys: fake_free, title_fake_free,
 * question_fake_free, description_fake_free and the email variant further down. Each is fetched
 * separately.
 */
fun FDString.dialogFakeFree(): String = get("dialog_fake_free")

fun FDString.dialogTitleFakeFree(): String = get("dialog_title_fake_free")

fun FDString.dialogQuestionFakeFree(): String = get("dialog_question_fake_free")

/**
 * This is an iOS-suffixed dialog key, still reachable from any platform through this common
 * function.
 */
fun FDString.dialogTitleGetRecommendationsIos(): String = get("dialog_title_get_recommendations_ios")

/**
 * Only the prompt text is fetched here. The duration options themselves are not built in this
 * function.
 */
fun FDString.dialogChooseUsageDuration(): String = get("dialog_choose_usage_duration")

fun FDString.dialogChooseOnePlaceToGet(): String = get("dialog_choose_one_place_to_get")

fun FDString.dialogDescriptionFakeFree(): String = get("dialog_description_fake_free")

fun FDString.dialogTitleGuestMode(): String = get("dialog_title_guest_mode")

fun FDString.dialogDescriptionGuestMode(): String = get("dialog_description_guest_mode")

fun FDString.dialogTitleRemoveAddress(): String = get("dialog_title_remove_address")

/**
 * The cart removal title has two keys, this one and dialogTitleRemoveOneItemsFromCart. Nothing
 * here selects between them by count; the caller decides.
 */
fun FDString.dialogTitleRemoveItemsFromCart(): String = get("dialog_title_remove_items_from_cart")

fun FDString.dialogTitleRemoveOneItemsFromCart(): String = get("dialog_title_remove_one_items_from_cart")

fun FDString.dialogDescriptionAddPost(): String = get("dialog_description_add_post")

fun FDString.dialogTitleAddProduct(): String = get("dialog_title_add_product")

/**
 * Cancel-update descriptions exist separately for the address, beauty profile and beauty concern
 * flows. Each flow reads its own key.
 */
fun FDString.dialogDescriptionCancelUpdateAddress(): String = get("dialog_description_cancel_update_address")

/**
 * The verify-success title and description are a pair only by naming, and are fetched by two
 * independent calls.
 */
fun FDString.dialogVerifyTitleSuccess(): String = get("dialog_verify_title_success")

fun FDString.dialogVerifyDescriptionSuccess(): String = get("dialog_verify_description_success")

fun FDString.dialogTitleChangeAccount(): String = get("dialog_title_change_account")

fun FDString.dialogDescriptionChangeAccount(): String = get("dialog_description_change_account")

/**
 * The link-sent title and description pair are looked up independently, like the other title and
 * description pairs.
 */
fun FDString.dialogTitleLinkSent(): String = get("dialog_title_link_sent")

fun FDString.dialogDescriptionLinkSent(): String = get("dialog_description_link_sent")

fun FDString.dialogTitleResetPasswordFail(): String = get("dialog_title_reset_password_fail")

fun FDString.dialogTitleRemoveChanged(): String = get("dialog_title_remove_changed")

fun FDString.dialogDescriptionAddProduct(): String = get("dialog_description_add_product")

fun FDString.dialogTitleAttention(): String = get("dialog_title_attention")

/**
 * The key keeps an uppercase D exactly as written. The function name cannot be used to rebuild it,
 * so search for the literal key when editing the resource entry.
 */
fun FDString.dialogTitleDeletionAccount(): String = get("dialog_title_Deletion_account")

/**
 * This key also carries the uppercase Deletion as written, matching the title accessor above.
 */
fun FDString.dialogDescriptionDeletionAccount(): String = get("dialog_description_Deletion_account")

fun FDString.dialogTitleDeactivate(): String = get("dialog_title_deactivate")

fun FDString.dialogSuccessAddToCart(): String = get("dialog_success_add_to_cart")

fun FDString.dialogDescriptionDeactivate(): String = get("dialog_description_deactivate")

fun FDString.dialogTitleDeletion(): String = get("dialog_title_deletion")

/**
 * The rate-app dialog has already-rated and not-yet-rated variants, plus an iOS-specific
 * description. The caller picks the accessor that fits the state.
 */
fun FDString.dialogTitleAlreadyRateApp(): String = get("dialog_title_already_rate_app")

fun FDString.dialogTitleRateApp(): String = get("dialog_title_rate_app")

fun FDString.dialogDescriptionAlreadyRateApp(): String = get("dialog_description_already_rate_app")

fun FDString.dialogDescriptionRateApp(): String = get("dialog_description_rate_app")

/**
 * This is the iOS description variant of rate-app. It is a separate key from
 * dialog_description_rate_app, and neither falls back to the other here.
 */
fun FDString.dialogDescriptionRateAppIos(): String = get("dialog_description_rate_app_ios")

fun FDString.dialogDescriptionDeletion(): String = get("dialog_description_deletion")

/**
 * This dialog-level required-field text is a different key from messageFieldRequired further down,
 * so the two can carry different wording.
 */
fun FDString.dialogFieldRequired(): String = get("dialog_field_required")

fun FDString.dialogTitleBeautyPoints(): String = get("dialog_title_beauty_points")

fun FDString.dialogTitleUnableShareReview(): String = get("dialog_title_unable_share_review")

fun FDString.dialogDescriptionUnableShareReview(): String = get("dialog_description_unable_share_review")

fun FDString.dialogDescriptionBeautyPoints(): String = get("dialog_description_beauty_points")

/**
 * The user-level title and description are plain lookups. No level value is passed in or shown
 * here.
 */
fun FDString.dialogTitleUserLevel(): String = get("dialog_title_user_level")

fun FDString.dialogTitlePasswordDeactivate(): String = get("dialog_title_password_deactivate")

fun FDString.dialogDescriptionUserLevel(): String = get("dialog_description_user_level")

fun FDString.dialogDescriptionLogOut(): String = get("dialog_description_log_out")

fun FDString.dialogTitleCompleteEditEmail(): String = get("dialog_title_complete_edit_email")

fun FDString.dialogDescriptionCompleteEditEmail(): String = get("dialog_description_complete_edit_email")

/**
 * Leaving the complete-profile flow has a title, a check-style description and a want-to-leave
 * description. They are three keys a dialog may combine.
 */
fun FDString.dialogTitleLeaveCompleteProfile(): String = get("dialog_title_leave_complete_profile")

fun FDString.dialogTitleLeaveEditProfile(): String = get("dialog_title_leave_edit_profile")

fun FDString.dialogDescriptionCheckLeaveCompleteProfile(): String = get("dialog_description_check_leave_complete_profile")

fun FDString.dialogDescriptionWantLeaveCompleteProfile(): String = get("dialog_description_want_leave_complete_profile")

/**
 * This text is for cancelling a beauty profile update. The neighbouring concern variant reads a
 * different key.
 */
fun FDString.dialogDescriptionCancelUpdateBeautyProfile(): String = get("dialog_description_cancel_update_beauty_profile")

fun FDString.dialogDescriptionCancelUpdateBeautyConcern(): String = get("dialog_description_cancel_update_beauty_concern")

fun FDString.dialogDescriptionFakeFreeEmail(): String = get("dialog_description_fake_free_email")

fun FDString.dialogMessageTnrCompleteProfile(): String = get("dialog_message_tnr_complete_profile")

fun FDString.dialogMessageStopJoinCampaign(): String = get("dialog_message_stop_join_campaign")

/**
 * Any percentage has to be inserted by the caller, because no value reaches this function.
 */
fun FDString.dialogPercentageVerifyAccountCompleted(): String = get("dialog_percentage_verify_account_completed")

/**
 * The help-centre dialog labels for email, WhatsApp, help and overview are each a separate lookup.
 * Their order in a dialog is set by the caller.
 */
fun FDString.dialogHelpCenter(): String = get("dialog_help_center")

fun FDString.dialogEmail(): String = get("dialog_email")

fun FDString.dialogWhatsapp(): String = get("dialog_whatsapp")

fun FDString.dialogHelp(): String = get("dialog_help")

fun FDString.dialogOverview(): String = get("dialog_overview")

fun FDString.dialogTitleActivate(): String = get("dialog_title_activate")

fun FDString.dialogTitleKeepAccount(): String = get("dialog_title_keep_account")

fun FDString.dialogRemoveItem(): String = get("dialog_remove_item")

/**
 * The claim-ticket title and its end variant are two keys. The caller chooses between them.
 */
fun FDString.dialogTitleClaimTicket(): String = get("dialog_title_claim_ticket")

fun FDString.dialogTitleClaimTicketEnd(): String = get("dialog_title_claim_ticket_end")

// Extension functions on FDString, each returning one dialog string looked up by its key.
public fun FDString.dialogDescriptionSessionExpired(): String = get("dialog_description_session_expired")

/**
 * The explicit public modifier matches Kotlin's default visibility. These accessors are therefore
 * exposed exactly like the unmarked ones around them.
 */
public fun FDString.dialogTitleProfileComplete(): String = get("dialog_title_profile_complete")

public fun FDString.dialogDescriptionProfileComplete(): String = get("dialog_description_profile_complete")

public fun FDString.dialogTitleAlreadyVote(): String = get("dialog_title_already_vote")

public fun FDString.dialogDescriptionAlreadyVote(): String = get("dialog_description_already_vote")

/**
 * Only the prompt text is fetched here. Year values are not produced by this accessor.
 */
public fun FDString.dialogYearSelection(): String = get("dialog_year_selection")

public fun FDString.dialogSortBy(): String = get("dialog_sort_by")

/**
 * The page-not-found title and description are independent keys. Both must be called to fill a
 * two-part dialog.
 */
public fun FDString.dialogTitlePageNotFound(): String = get("dialog_title_page_not_found")

public fun FDString.dialogDescriptionPageNotFound(): String = get("dialog_description_page_not_found")

/**
 * The exit-survey texts follow the same title and description pairing, fetched one key at a time.
 */
public fun FDString.dialogTitleExitSurvey(): String = get("dialog_title_exit_survey")

public fun FDString.dialogDescriptionExitSurvey(): String = get("dialog_description_exit_survey")

public fun FDString.dialogTitleTagProduct(): String = get("dialog_title_tag_product")

public fun FDString.dialogDescriptionTagProduct(): String = get("dialog_description_tag_product")

public fun FDString.dialogTitleCompleteProfile(): String = get("dialog_title_complete_profile")

public fun FDString.dialogDescriptionLeaveGroup(): String = get("dialog_description_leave_group")

/**
 * Submit texts for talk and topic are separate keys. The same holds for the leave-form description
 * just below.
 */
public fun FDString.dialogDescriptionSubmitTalk(): String = get("dialog_description_submit_talk")

public fun FDString.dialogDescriptionSubmitTopic(): String = get("dialog_description_submit_topic")

public fun FDString.dialogDescriptionLeaveFormTopic(): String = get("dialog_description_leave_form_topic")

public fun FDString.dialogTitleSorry(): String = get("dialog_title_sorry")

public fun FDString.dialogTitleThankYou(): String = get("dialog_title_thank_you")

public fun FDString.dialogDescriptionProductAdded(): String = get("dialog_description_product_added")

/**
 * Stopping an add and stopping an edit read different keys. A post editor must pick the one
 * matching its mode.
 */
public fun FDString.dialogDescriptionStopAddPost(): String = get("dialog_description_stop_add_post")

public fun FDString.dialogDescriptionStopEditPost(): String = get("dialog_description_stop_edit_post")

/**
 * The discard texts for editing and adding a review form another mode-split pair. Title and
 * description are fetched separately.
 */
public fun FDString.dialogTitleDiscardEditReview(): String = get("dialog_title_discard_edit_review")

public fun FDString.dialogTitleDiscardAddReview(): String = get("dialog_title_discard_add_review")

/**
 * Splitting the body onto the next line is only formatting. The lookup is the same single get
 * call.
 */
public fun FDString.dialogDescriptionDiscardEditReview(): String =
    get("dialog_description_discard_edit_review")

public fun FDString.dialogDescriptionDiscardAddReview(): String =
    get("dialog_description_discard_add_review")

/**
 * The phone-verified texts are looked up in description-then-title order here, but declaration
 * order has no effect on callers.
 */
public fun FDString.dialogDescriptionPhoneNumberVerified(): String =
    get("dialog_description_phone_number_verified")

public fun FDString.dialogTitlePhoneNumberVerified(): String =
    get("dialog_title_phone_number_verified")

public fun FDString.dialogDescriptionThankYouFeedback(): String =
    get("dialog_description_thank_you_feedback")

public fun FDString.dialogChooseReason(): String = get("dialog_choose_reason")

/**
 * dialogTitleRulesPhoto1 through dialogTitleRulesPhoto6 are six numbered keys. Nothing iterates
 * over them, so a list of rules must call each function by name.
 */
public fun FDString.dialogTitleRulesPhoto1(): String = get("dialog_title_rules_photo_1")

public fun FDString.dialogTitleRulesPhoto2(): String = get("dialog_title_rules_photo_2")

public fun FDString.dialogTitleRulesPhoto3(): String = get("dialog_title_rules_photo_3")

public fun FDString.dialogTitleRulesPhoto4(): String = get("dialog_title_rules_photo_4")

public fun FDString.dialogTitleRulesPhoto5(): String = get("dialog_title_rules_photo_5")

/**
 * This is the last numbered photo-rule title. A seventh rule would need a new key and a new
 * accessor.
 */
public fun FDString.dialogTitleRulesPhoto6(): String = get("dialog_title_rules_photo_6")

/**
 * The treatment photo-rule descriptions run 1 to 6, parallel to the titles above. The product
 * series that follows uses a different key prefix for the same numbers.
 */
public fun FDString.dialogDescriptionTreatmentRulesPhoto1(): String =
    get("dialog_description_treatment_rules_photo_1")

public fun FDString.dialogDescriptionTreatmentRulesPhoto2(): String =
    get("dialog_description_treatment_rules_photo_2")

public fun FDString.dialogDescriptionTreatmentRulesPhoto3(): String =
    get("dialog_description_treatment_rules_photo_3")

public fun FDString.dialogDescriptionTreatmentRulesPhoto4(): String =
    get("dialog_description_treatment_rules_photo_4")

public fun FDString.dialogDescriptionTreatmentRulesPhoto5(): String =
    get("dialog_description_treatment_rules_photo_5")

public fun FDString.dialogDescriptionTreatmentRulesPhoto6(): String =
    get("dialog_description_treatment_rules_photo_6")

/**
 * The product photo-rule descriptions use their own keys. Switching between the treatment and
 * product series is left to the caller.
 */
public fun FDString.dialogDescriptionProductRulesPhoto1(): String =
    get("dialog_description_product_rules_photo_1")

public fun FDString.dialogDescriptionProductRulesPhoto2(): String =
    get("dialog_description_product_rules_photo_2")

public fun FDString.dialogDescriptionProductRulesPhoto3(): String =
    get("dialog_description_product_rules_photo_3")

public fun FDString.dialogDescriptionProductRulesPhoto4(): String =
    get("dialog_description_product_rules_photo_4")

public fun FDString.dialogDescriptionProductRulesPhoto5(): String =
    get("dialog_description_product_rules_photo_5")

public fun FDString.dialogDescriptionProductRulesPhoto6(): String =
    get("dialog_description_product_rules_photo_6")

/**
 * Topic guidelines are six numbered keys, read one by one like the photo rules.
 */
public fun FDString.dialogGuidelinesTopic1(): String = get("dialog_guidelines_topic_1")

public fun FDString.dialogGuidelinesTopic2(): String = get("dialog_guidelines_topic_2")

public fun FDString.dialogGuidelinesTopic3(): String = get("dialog_guidelines_topic_3")

public fun FDString.dialogGuidelinesTopic4(): String = get("dialog_guidelines_topic_4")

public fun FDString.dialogGuidelinesTopic5(): String = get("dialog_guidelines_topic_5")

public fun FDString.dialogGuidelinesTopic6(): String = get("dialog_guidelines_topic_6")

/**
 * The fake-free titles come in treatment and product series of three each. The descriptions that
 * follow mirror the same numbering.
 */
public fun FDString.dialogTitleFakeFreeTreatment1(): String = get("dialog_title_fake_free_treatment_1")

public fun FDString.dialogTitleFakeFreeTreatment2(): String = get("dialog_title_fake_free_treatment_2")

public fun FDString.dialogTitleFakeFreeTreatment3(): String = get("dialog_title_fake_free_treatment_3")

public fun FDString.dialogTitleFakeFreeProduct1(): String = get("dialog_title_fake_free_product_1")

public fun FDString.dialogTitleFakeFreeProduct2(): String = get("dialog_title_fake_free_product_2")

public fun FDString.dialogTitleFakeFreeProduct3(): String = get("dialog_title_fake_free_product_3")

/**
 * Each fake-free description is looked up by its own numbered key, independent of the matching
 * title.
 */
public fun FDString.dialogDescriptionFakeFreeTreatment1(): String =
    get("dialog_description_fake_free_treatment_1")

public fun FDString.dialogDescriptionFakeFreeTreatment2(): String =
    get("dialog_description_fake_free_treatment_2")

public fun FDString.dialogDescriptionFakeFreeTreatment3(): String =
    get("dialog_description_fake_free_treatment_3")

public fun FDString.dialogDescriptionFakeFreeProduct1(): String =
    get("dialog_description_fake_free_product_1")

public fun FDString.dialogDescriptionFakeFreeProduct2(): String =
    get("dialog_description_fake_free_product_2")

public fun FDString.dialogDescriptionFakeFreeProduct3(): String =
    get("dialog_description_fake_free_product_3")

/**
 * The rules-and-guidelines heading is a single key, separate from the numbered entries above it.
 */
public fun FDString.dialogRuleAndGuidelines(): String = get("dialog_rule_and_guidelines")

public fun FDString.dialogTitleEnableBluetoothPermission(): String =
    get("dialog_title_enable_bluetooth_permission")

/**
 * Keys ending in _id are separate entries from their unsuffixed twins. Editing the text of
 * dialog_title_enable_bluetooth_permission leaves this one unchanged.
 */
public fun FDString.dialogTitleEnableBluetoothPermissionId(): String =
    get("dialog_title_enable_bluetooth_permission_id")

/**
 * Return types go back to being inferred from FDString's get from here. The explicit String
 * declarations above do not carry over.
 */
fun FDString.dialogTitleEnableLocationPermission() =
    get("dialog_title_enable_location_permission")

/**
 * The stamp permission descriptions exist for Bluetooth, with and without _id, and for location.
 * Each is a separate key.
 */
fun FDString.dialogDescriptionEnableBluetoothPermissionStampId() =
    get("dialog_description_enable_bluetooth_permission_stamp_id")

fun FDString.dialogDescriptionEnableBluetoothPermissionStamp() =
    get("dialog_description_enable_bluetooth_permission_stamp")

fun FDString.dialogDescriptionEnableLocationPermissionStamp() =
    get("dialog_description_enable_location_permission_stamp")

/**
 * Call-to-action accessors start here without a region marker. They still use the same get lookup
 * and inferred return type.
 */
fun FDString.ctaHelloEmail() =
    get("cta_hello_email")

/**
 * This key reads start_rating, while the show accessor further down reads star_rating. Each
 * function looks up its own spelling exactly as written.
 */
fun FDString.ctaHideDetailedStartRating() =
    get("cta_hide_detailed_start_rating")

fun FDString.ctaMyBeautyId() =
    get("cta_my_beauty_id")

fun FDString.ctaPost() =
    get("cta_post")

fun FDString.ctaPodcast() =
    get("cta_podcast")

/**
 * The acknowledgement buttons come in several separate keys: this one, ctaIUnderstandId,
 * ctaUnderstand, ctaYesIUnderstand, ctaOkayIUnderstand and ctaIGotIt. None derives from another.
 */
fun FDString.ctaIUnderstand() =
    get("cta_i_understand")

fun FDString.ctaSignIn() =
    get("cta_sign_in")

/**
 * The checkout path labels, continue to payment, checkout, pay now and cancel order, are
 * independent keys.
 */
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
 * This iOS-suffixed button label is shared through common code like the rest.
 */
fun FDString.ctaUploadImageIos() =
    get("cta_upload_image_ios")

fun FDString.ctaUpdate() =
    get("cta_update")

fun FDString.ctaLater() =
    get("cta_later")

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

/**
 * The _id-suffixed button labels, including choose, change, add new address, back, cancel and
 * others below, each read a key distinct from their plain counterparts.
 */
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

/**
 * The two share labels, IG story and via link, are separate keys. Whether a share option is
 * offered is decided by the caller.
 */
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

/**
 * The follow and following labels are two keys. Toggling between them by follow state happens in
 * the caller.
 */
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

/**
 * The report-reason labels, hate speech through spam, are independent keys. The order in which a
 * menu lists them is set where they are called, not here.
 */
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
 * The accessors switch to one-line expression bodies here. The lookup and inferred type are
 * unchanged.
 */
fun FDString.ctaEditReview() = get("cta_edit_review")

fun FDString.ctaRegisterAnAccount() = get("cta_register_an_account")

/**
 * The login buttons for the FD and MPC accounts read separate keys, even though both end in
 * account.
 */
fun FDString.ctaLoginWithFdAccount() = get("cta_login_with_fd_account")

fun FDString.ctaLoginWithMpcAccount() = get("cta_login_with_mpc_account")

/**
 * ctaLogIn reads cta_log_in, while ctaLogin further down reads cta_login. Kotlin treats the two
 * names as different identifiers, so each fetches its own entry.
 */
fun FDString.ctaLogIn() = get("cta_log_in")

fun FDString.ctaConnectId() = get("cta_connect_id")

fun FDString.ctaRegisterAccountMpc() = get("cta_register_account_mpc")

fun FDString.ctaChoose() = get("cta_choose")

fun FDString.ctaReply() = get("cta_reply")

fun FDString.ctaInvited() = get("cta_invited")

/**
 * Invited and invite-plus are two keys for an invite button's states. The state choice is the
 * caller's.
 */
fun FDString.ctaInvitePlus() = get("cta_invite_plus")

fun FDString.ctaCompleteMyProfile() = get("cta_complete_my_profile")

fun FDString.ctaSignUp() = get("cta_sign_up")

fun FDString.ctaGetStarted() = get("cta_get_started")

/**
 * ctaResend and ctaResendNow, further down, are separate keys, as is ctaResendVerificationCode.
 */
fun FDString.ctaResend() = get("cta_resend")

fun FDString.ctaResetAll() = get("cta_reset_all")

fun FDString.ctaSure() = get("cta_sure")

fun FDString.ctaJoinNow() = get("cta_join_now")

fun FDString.ctaCancel() = get("cta_cancel")

fun FDString.ctaBackId() = get("cta_back_id")

fun FDString.ctaActivate() = get("cta_activate")

fun FDString.ctaKeepAccount() = get("cta_keep_account")

/**
 * The cancel and back labels each have an _id twin. Picking the variant is up to the caller.
 */
fun FDString.ctaCancelId() = get("cta_cancel_id")

fun FDString.ctaLiveChat() = get("cta_live_chat")

fun FDString.ctaClaimTicket() = get("cta_claim_ticket")

fun FDString.ctaTryAgainIos() = get("cta_try_again_ios")

fun FDString.ctaShareTicket() = get("cta_share_ticket")

fun FDString.ctaShowTicket() = get("cta_show_ticket")

fun FDString.ctaClaimNewTicket() = get("cta_claim_new_ticket")

/**
 * The plain back label is separate from ctaBackId above.
 */
fun FDString.ctaBack() = get("cta_back")

fun FDString.ctaBuyTicket() = get("cta_buy_ticket")

fun FDString.ctaPrivacyPolice() = get("cta_privacy_police")

fun FDString.ctaAddBeautyProfile() = get("cta_add_beauty_profile")

fun FDString.ctaAddBeautyConcern() = get("cta_add_beauty_concern")

fun FDString.ctaAddNewAddress() = get("cta_add_new_address")

fun FDString.ctaSubmit() = get("cta_submit")

/**
 * ctaYes and ctaNo sit alongside ctaYesId and ctaNoId below. All four are independent entries.
 */
fun FDString.ctaYes() = get("cta_yes")

fun FDString.ctaRetry() = get("cta_retry")

fun FDString.ctaRemove() = get("cta_remove")

fun FDString.ctaThrowId() = get("cta_throw_id")

fun FDString.ctaDeleteId() = get("cta_delete_id")

fun FDString.ctaNo() = get("cta_no")

fun FDString.ctaOk() = get("cta_ok")

/**
 * Done and done-id are paired like the other _id buttons.
 */
fun FDString.ctaDone() = get("cta_done")

fun FDString.ctaDoneId() = get("cta_done_id")

fun FDString.ctaTagProduct() = get("cta_tag_product")

fun FDString.ctaSkipTagProduct() = get("cta_skip_tag_product")

fun FDString.ctaMore() = get("cta_more")

fun FDString.ctaYesId() = get("cta_yes_id")

fun FDString.ctaNoId() = get("cta_no_id")

fun FDString.ctaContinue() = get("cta_continue")

fun FDString.ctaIWillDoItLater() = get("cta_i_will_do_it_later")

fun FDString.ctaClose() = get("cta_close")

/**
 * The rate-now and remind-me-later buttons pair with the rate-app dialog keys above, but only by
 * usage.
 */
fun FDString.ctaRateNow() = get("cta_rate_now")

fun FDString.ctaRemindMeLater() = get("cta_remind_me_later")

/**
 * This reads cta_login, not cta_log_in; see ctaLogIn above.
 */
fun FDString.ctaLogin() = get("cta_login")

fun FDString.ctaTapToChange() = get("cta_tap_to_change")

fun FDString.ctaVideo() = get("cta_video")

fun FDString.ctaResetPassword() = get("cta_reset_password")

fun FDString.ctaQuiz() = get("cta_quiz")

fun FDString.ctaMoreArticles() = get("cta_more_articles")

fun FDString.ctaIGotIt() = get("cta_i_got_it")

fun FDString.ctaFinish() = get("cta_finish")

/**
 * Next, next question and next-id are three keys. Quiz or survey flows choose whichever applies.
 */
fun FDString.ctaNext() = get("cta_next")

fun FDString.ctaNextQuestion() = get("cta_next_question")

fun FDString.ctaChooseVariant() = get("cta_choose_variant")

fun FDString.ctaSeeMyVote() = get("cta_see_my_vote")

fun FDString.ctaStartSurvey() = get("cta_start_survey")

fun FDString.ctaStartVote() = get("cta_start_vote")

/**
 * The generic report button differs from ctaReportThisTopic and ctaReportThisTalk below, which
 * have their own keys.
 */
fun FDString.ctaReport() = get("cta_report")

fun FDString.ctaChangeAccount() = get("cta_change_account")

fun FDString.ctaTopics() = get("cta_topics")

fun FDString.ctaSortByTalkTopic() = get("cta_sort_by_talk_topic")

fun FDString.ctaSaveId() = get("cta_save_id")

fun FDString.ctaCreateNewTopic() = get("cta_create_new_topic")

fun FDString.ctaSkip() = get("cta_skip")

fun FDString.ctaNotNow() = get("cta_not_now")

fun FDString.ctaEdit() = get("cta_edit")

fun FDString.ctaCreateNew() = get("cta_create_new")

fun FDString.ctaReplyId() = get("cta_reply_id")

fun FDString.ctaBlock() = get("cta_block")

fun FDString.ctaSeeMore() = get("cta_see_more")

/**
 * The join-group label is a plain lookup. Membership state is not checked here.
 */
fun FDString.ctaJoinGroup() = get("cta_join_group")

fun FDString.ctaMember() = get("cta_member")

fun FDString.ctaSeeMoreReplies() = get("cta_see_more_replies")

fun FDString.ctaReplyTalk() = get("cta_reply_talk")

fun FDString.ctaCreateTopic() = get("cta_create_topic")

fun FDString.ctaSendId() = get("cta_send_id")

fun FDString.ctaQuit() = get("cta_quit")

fun FDString.ctaOkayIUnderstand() = get("cta_okay_i_understand")

fun FDString.ctaEditMyTopic() = get("cta_edit_my_topic")

fun FDString.ctaEditMyTalk() = get("cta_edit_my_talk")

fun FDString.ctaReportThisTopic() = get("cta_report_this_topic")

fun FDString.ctaReportThisTalk() = get("cta_report_this_talk")

/**
 * Pin and unpin are separate labels. The caller chooses by the talk's pinned state.
 */
fun FDString.ctaUnpinThisTalk() = get("cta_unpin_this_talk")

fun FDString.ctaPinThisTalk() = get("cta_pin_this_talk")

/**
 * Leave, stay and discard are the buttons for leave-form dialogs, each from its own key.
 */
fun FDString.ctaLeave() = get("cta_leave")

fun FDString.ctaStay() = get("cta_stay")

fun FDString.ctaDiscard() = get("cta_discard")

fun FDString.ctaAddPhoto() = get("cta_add_photo")

fun FDString.ctaSendRequest() = get("cta_send_request")

fun FDString.ctaNextId() = get("cta_next_id")

fun FDString.ctaViewProductDetail() = get("cta_view_product_detail")

fun FDString.ctaSeeReview() = get("cta_see_review")

fun FDString.ctaShareReview() = get("cta_share_review")

/**
 * ctaSave differs from ctaSaveId above, and ctaSend differs from ctaSendId.
 */
fun FDString.ctaSave() = get("cta_save")

fun FDString.ctaTermsAndConditions() = get("cta_terms_and_conditions")

fun FDString.ctaSend() = get("cta_send")

fun FDString.ctaChange() = get("cta_change")

fun FDString.ctaForgotPassword() = get("cta_forgot_password")

/**
 * Confirm and the verification buttons that follow are independent lookups. No verification
 * happens in these functions.
 */
fun FDString.ctaConfirm() = get("cta_confirm")

fun FDString.ctaResendNow() = get("cta_resend_now")

fun FDString.ctaCheckVerificationStatus() = get("cta_check_verification_status")

fun FDString.ctaVerifyNow() = get("cta_verify_now")

fun FDString.ctaVerify() = get("cta_verify")

// Extension accessors on FDString that look up call-to-action, message and TNR
// label strings by their keys.
fun FDString.ctaComplete() = get("cta_complete")
/**
 * The remaining cta keys are declared one per line with no blank lines. The grouping has no effect
 * on behaviour.
 */
fun FDString.ctaPrev() = get("cta_prev")
fun FDString.ctaContinueId() = get("cta_continue_id")
fun FDString.ctaResendVerificationCode() = get("cta_resend_verification_code")
fun FDString.ctaAddPost() = get("cta_add_post")
/**
 * This reads star_rating, unlike ctaHideDetailedStartRating's start_rating key.
 */
fun FDString.ctaShowDetailedStarRating() = get("cta_show_detailed_star_rating")
fun FDString.ctaActivateNow() = get("cta_activate_now")
fun FDString.ctaCollectStamp() = get("cta_collect_stamp")
/**
 * The message_ accessors begin here. Like the rest, they only fetch the text for their key.
 */
fun FDString.messageSuccessUpdateProfile() = get("message_success_update_profile")
fun FDString.messagePointPlus() = get("message_point_plus")
fun FDString.messageTnrNoCompleteProfile() = get("message_tnr_no_complete_profile")
/**
 * Wishlist success texts exist twice: message_wishlist_added_successfully and
 * message_success_added_wishlist, with matching removal pairs. Each function returns only its own
 * entry.
 */
fun FDString.messageWishlistAddedSuccessfully() = get("message_wishlist_added_successfully")
fun FDString.messageRemovedFromWishlist() = get("message_removed_from_wishlist")
fun FDString.messageRemoveWishlist() = get("message_remove_wishlist")
fun FDString.messageReviewEditSuccessfully() = get("message_review_edit_successfully")
/**
 * The report-review message and its error variant are two keys. The caller shows one or the other
 * according to the outcome.
 */
fun FDString.messageReportReview() = get("message_report_review")
fun FDString.messageSuccessAddedWishlist() = get("message_success_added_wishlist")
fun FDString.messageSuccessRemoveWishlist() = get("message_success_remove_wishlist")
fun FDString.messageSuccessEditReview() = get("message_success_edit_review")
fun FDString.messageFailLoadBrand() = get("message_fail_load_brand")
fun FDString.messageErrorReportReview() = get("message_error_report_review")
fun FDString.messageLinkCopied() = get("message_link_copied")
fun FDString.messageContactNotFound() = get("message_contact_not_found")
fun FDString.messageExpired() = get("message_expired")
fun FDString.messageSuccessJoinCampaign() = get("message_success_join_campaign")
/**
 * Any promotion input is validated elsewhere. This accessor only supplies the message text.
 */
fun FDString.messageInvalidInputPromotion() = get("message_invalid_input_promotion")
fun FDString.messageSuccessEditAddress() = get("message_success_edit_address")
fun FDString.messageFailedLoadCategoryProduct() = get("message_failed_load_category_product")
/**
 * This message_ key is distinct from fds_not_enough_products_in_stock further down, so two entries
 * can hold this wording.
 */
fun FDString.messageNotEnoughProductsInStock() = get("message_not_enough_products_in_stock")
fun FDString.messageNeedFillAllData() = get("message_need_fill_all_data")
fun FDString.messageSuccessUpdateShippingInfo() = get("message_success_update_shipping_info")
fun FDString.messageSuccessUpdatePersonalInfo() = get("message_success_update_personal_info")
fun FDString.messageSuccessUpdateBeautyConcern() = get("message_success_update_beauty_concern")
fun FDString.messageSuccessUpdateBeautyProfile() = get("message_success_update_beauty_profile")
/**
 * The text for a blank ticket is fetched here. No ticket value is inspected.
 */
fun FDString.messageTicketBlank() = get("message_ticket_blank")
fun FDString.messageNoResultFound() = get("message_no_result_found")
fun FDString.messageChooseAnswer() = get("message_choose_answer")
fun FDString.messageJoinGroupTalk() = get("message_join_group_talk")
fun FDString.messageSuccessEditTalk() = get("message_success_edit_talk")
fun FDString.messageSuccessAddTalk() = get("message_success_add_talk")
/**
 * The corrupt-photo and path-not-found upload messages are separate keys, chosen by the caller
 * from its own failure cause.
 */
fun FDString.messageUploadFailPhotoCorrupt() = get("message_upload_fail_photo_corrupt")
fun FDString.messageImagePathNotFound() = get("message_image_path_not_found")
fun FDString.messageAddTopic() = get("message_add_topic")
fun FDString.messageEditTopic() = get("message_edit_topic")
fun FDString.messageDefineTypeFirst() = get("message_define_type_first")
fun FDString.messageFailedUpload() = get("message_failed_upload")
/**
 * Any XP total has to be inserted by the caller, because no number reaches this accessor.
 */
fun FDString.messageTotalXpAfterReview() = get("message_total_xp_after_review")
fun FDString.messageSuccessResetPassword() = get("message_success_reset_password")
fun FDString.messageFieldRequired() = get("message_field_required")
/**
 * The password-length, same-password and mismatch messages are fetched here, but no password rule
 * is enforced in this code.
 */
fun FDString.messageErrorLengthPassword() = get("message_error_length_password")
fun FDString.messageErrorSamePassword() = get("message_error_same_password")
fun FDString.messageConfirmPasswordNotMatch() = get("message_confirm_password_not_match")
fun FDString.messageChangePasswordSuccess() = get("message_change_password_success")
fun FDString.messageSuccessResendCode() = get("message_success_resend_code")
fun FDString.messageSuccessUpdateShipping() = get("message_success_update_shipping")
fun FDString.messageEmailNotVerified() = get("message_email_not_verified")
fun FDString.messageAuthSuspendTime() = get("message_auth_suspend_time")
/**
 * The key spells onhold as one word, while the function name uses OnHold. Search for the literal
 * key when editing the entry.
 */
fun FDString.messageAuthOnHoldTime() = get("message_auth_onhold_time")
fun FDString.messageProblemWithImage() = get("message_problem_with_image")
fun FDString.messageCopiedToClipboard() = get("message_copied_to_clipboard")
fun FDString.messageCodeCopied() = get("message_code_copied")
/**
 * Full-name update success is yet another distinct success key beside the shipping, personal-info
 * and beauty ones above.
 */
fun FDString.messageSuccessUpdateFullName() = get("message_success_update_full_name")
fun FDString.messageStampSuccessCollected() = get("message_stamp_success_collected")
/**
 * This reads only the Bluetooth-not-supported text. No hardware check happens here.
 */
fun FDString.messageBluetoothNotSupport() = get("message_bluetooth_not_support")
/**
 * The tnr_ accessors start here and continue past the next comment block. Status labels such as
 * ongoing and finished are fetched without reference to any campaign state.
 */
fun FDString.tnrOngoing() = get("tnr_ongoing")
fun FDString.tnrFinished() = get("tnr_finished")
fun FDString.tnrCampaignClosed() = get("tnr_campaign_closed")
fun FDString.tnrMemberSign() = get("tnr_member_sign")
fun FDString.tnrWillEndIn() = get("tnr_will_end_in")
fun FDString.tnrWillEndSoon() = get("tnr_will_end_soon")
fun FDString.tnrParticipantSummary() = get("tnr_participant_summary")
/**
 * The labels for the data-completion steps, personal info, beauty profile, beauty concern and
 * shipping info, are separate keys that a caller can list in any order.
 */
fun FDString.tnrCompleteDataToJoin() = get("tnr_complete_data_to_join")
fun FDString.tnrPersonalInfo() = get("tnr_personal_info")
fun FDString.tnrBeautyProfile() = get("tnr_beauty_profile")
fun FDString.tnrBeautyConcern() = get("tnr_beauty_concern")
fun FDString.tnrShippingInfo() = get("tnr_shipping_info")
fun FDString.tnrNoteSummary() = get("tnr_note_summary")
/**
 * The concern and profile field labels under tnr_ are distinct from the similarly named user_ keys
 * further down.
 */
fun FDString.tnrSkinConcerns() = get("tnr_skin_concerns")
fun FDString.tnrBodyConcerns() = get("tnr_body_concerns")
fun FDString.tnrHairConcerns() = get("tnr_hair_concerns")
fun FDString.tnrSkinType() = get("tnr_skin_type")
fun FDString.tnrSkinTone() = get("tnr_skin_tone")
fun FDString.tnrSkinUndertone() = get("tnr_skin_undertone")
fun FDString.tnrHairType() = get("tnr_hair_type")
fun FDString.tnrHijaber() = get("tnr_hijaber")
fun FDString.tnrColoredHair() = get("tnr_colored_hair")

// Lookups of string resources for the tnr, event, editorial, awards and talk-count keys.

fun FDString.tnrNoHaveResult(): String = get("tnr_no_have_result")

/**
 * The main-address label under tnr_ is separate from fdsMainAddress and fdsMainAddressId further
 * down.
 */
fun FDString.tnrMainAddress(): String = get("tnr_main_address")

fun FDString.tnrFullName(): String = get("tnr_full_name")

fun FDString.tnrEmail(): String = get("tnr_email")

fun FDString.tnrDateOfBirth(): String = get("tnr_date_of_birth")

fun FDString.tnrGender(): String = get("tnr_gender")

fun FDString.tnrPeriod(): String = get("tnr_period")

/**
 * The event_ accessors begin here. The title and description for empty states come as separate
 * keys.
 */
fun FDString.eventTitleEmpty(): String = get("event_title_empty")

fun FDString.eventDescriptionEmpty(): String = get("event_description_empty")

fun FDString.eventChooseOne(): String = get("event_choose_one")

fun FDString.eventTitleNoHaveHistory(): String = get("event_title_no_have_history")

fun FDString.eventDescriptionNoHaveHistory(): String = get("event_description_no_have_history")

/**
 * The fail-share, share and description-share texts for tickets are three independent lookups.
 */
fun FDString.eventFailShareTicket(): String = get("event_fail_share_ticket")

fun FDString.eventShareTicket(): String = get("event_share_ticket")

fun FDString.eventDescriptionShareTicket(): String = get("event_description_share_ticket")

fun FDString.eventNoTicketAvailable(): String = get("event_no_ticket_available")

fun FDString.eventMyTickets(): String = get("event_my_tickets")

fun FDString.eventInfo(): String = get("event_info")

fun FDString.eventTicketOwned(): String = get("event_ticket_owned")

fun FDString.eventNowStreaming(): String = get("event_now_streaming")

fun FDString.eventPlaceholderChat(): String = get("event_placeholder_chat")

fun FDString.eventOngoing(): String = get("event_ongoing")

/**
 * Any ticket position must be combined with the returned text by the caller.
 */
fun FDString.eventPositionTicket(): String = get("event_position_ticket")

fun FDString.eventReShareTicket(): String = get("event_re_share_ticket")

fun FDString.eventListTicket(): String = get("event_list_ticket")

fun FDString.eventSeeAllArticle(): String = get("event_see_all_article")

fun FDString.eventLabelBy(): String = get("event_label_by")

/**
 * The ticket status labels, available, claimed, checked in and expired, are plain strings. Mapping
 * a ticket's status to one of them is done by the caller.
 */
fun FDString.eventTicketAvailable(): String = get("event_ticket_available")

fun FDString.eventTicketClaimed(): String = get("event_ticket_claimed")

fun FDString.eventTicketCheckedIn(): String = get("event_ticket_checked_in")

fun FDString.eventTicketExpired(): String = get("event_ticket_expired")

fun FDString.eventQuestionBuyTicket(): String = get("event_question_buy_ticket")

fun FDString.eventInputTicketId(): String = get("event_input_ticket_id")

fun FDString.eventTicketAll(): String = get("event_ticket_all")

/**
 * This follows the same explicit String form as its neighbours; only the spacing before the type
 * differs.
 */
fun FDString.eventTicketError():String = get("event_ticket_error")

fun FDString.eventDescription(): String = get("event_description")

fun FDString.eventSeeInMap(): String = get("event_see_in_map")

fun FDString.eventIdTicket(): String = get("event_id_ticket")

fun FDString.eventBoughtBy(): String = get("event_bought_by")

fun FDString.eventStatusTicket(): String = get("event_status_ticket")

/**
 * The claimed-by label carries no name. The caller appends whoever claimed the ticket.
 */
fun FDString.eventTicketClaimedBy(): String = get("event_ticket_claimed_by")

fun FDString.eventTitleNoHaveTicket(): String = get("event_title_no_have_ticket")

fun FDString.eventDescriptionNoHaveTicket(): String = get("event_description_no_have_ticket")

fun FDString.eventUsername(): String = get("event_username")

fun FDString.eventCheckInInfo(): String = get("event_check_in_info")

fun FDString.eventPointXbeauty(): String = get("event_point_xbeauty")

/**
 * The editorial_ accessors start here. Read-more for articles is a different key from
 * generalReadMore.
 */
fun FDString.editorialReadMoreArticles(): String = get("editorial_read_more_articles")

fun FDString.editorialTitleShareArticleScreen(): String =
    get("editorial_title_share_article_screen")

/**
 * The editorial link-copied text is separate from messageLinkCopied above.
 */
fun FDString.editorialLinkSuccessCopied(): String = get("editorial_link_success_copied")

fun FDString.editorialMessageShareArticle(): String = get("editorial_message_share_article")

fun FDString.editorialTitleShareArticle(): String = get("editorial_title_share_article")

fun FDString.editorialShareTo(): String = get("editorial_share_to")

/**
 * Empty video and empty article states each have a title and a message key.
 */
fun FDString.editorialTitleEmptyVideo(): String = get("editorial_title_empty_video")

fun FDString.editorialMessageEmptyVideo(): String = get("editorial_message_empty_video")

fun FDString.editorialPalaceHolderSearchArticles(): String =
    get("editorial_palace_holder_search_articles")

fun FDString.editorialSearchResult(): String = get("editorial_search_result")

fun FDString.editorialTitleEmptyArticle(): String = get("editorial_title_empty_article")

fun FDString.editorialMessageEmptyArticle(): String = get("editorial_message_empty_article")

fun FDString.editorialLatestArticle(): String = get("editorial_latest_article")

fun FDString.editorialPodcast(): String = get("editorial_podcast")

fun FDString.editorialQuiz(): String = get("editorial_quiz")

/**
 * editorialSponsored is independent of variantSponsored and fdbrArticleSponsored further down.
 */
fun FDString.editorialSponsored(): String = get("editorial_sponsored")

fun FDString.editorialRead(): String = get("editorial_read")

fun FDString.editorialPopularArticle(): String = get("editorial_popular_article")

fun FDString.editorialMoreArticle(): String = get("editorial_more_article")

fun FDString.editorialBeautyFiles(): String = get("editorial_beauty_files")

fun FDString.editorialDescriptionBeautyFiles(): String =
    get("editorial_description_beauty_files")

fun FDString.editorialLabelBy(): String = get("editorial_label_by")

/**
 * The category labels beauty, lifestyle and people are fixed keys. The list of categories is not
 * derived here.
 */
fun FDString.editorialBeauty(): String = get("editorial_beauty")

fun FDString.editorialLifestyle(): String = get("editorial_lifestyle")

fun FDString.editorialPeople(): String = get("editorial_people")

fun FDString.editorialLatestVideo(): String = get("editorial_latest_video")

/**
 * The awards_ accessors begin here. Vote and category texts are fetched without any vote state.
 */
fun FDString.awardsChooseCategory(): String = get("awards_choose_category")

fun FDString.awardsDescriptionFinishVote(): String = get("awards_description_finish_vote")

fun FDString.awardsHaveNotVoteCategory(): String = get("awards_have_not_vote_category")

/**
 * Page and question numbers are not passed in. The caller fills in any numbers.
 */
fun FDString.awardsPageNumberQuestion(): String = get("awards_page_number_question")

/**
 * This returns the entry stored under awards_slug and does no processing of its own.
 */
fun FDString.awardsSlug(): String = get("awards_slug")

fun FDString.awardsHiUsername(): String = get("awards_hi_username")

/**
 * Winner and contender are two labels. The caller picks the one that applies to each nominee.
 */
fun FDString.awardsWinner(): String = get("awards_winner")

fun FDString.awardsContender(): String = get("awards_contender")

fun FDString.awardsPlaceholderYourChoice(): String = get("awards_placeholder_your_choice")

fun FDString.awardsChooseVariant(): String = get("awards_choose_variant")

fun FDString.awardsThankYou(): String = get("awards_thank_you")

fun FDString.awardsVoteOtherCategory(): String = get("awards_vote_other_category")

/**
 * The awards page section titles are each a separate key, so headings can be reordered or renamed
 * per entry.
 */
fun FDString.awardsTitleAboutAwards(): String = get("awards_title_about_awards")

fun FDString.awardsTitleSchedule(): String = get("awards_title_schedule")

fun FDString.awardsTitleCategory(): String = get("awards_title_category")

fun FDString.awardsTitleSubCategory(): String = get("awards_title_sub_category")

fun FDString.awardsTitleMeetOurPanelist(): String = get("awards_title_meet_our_panelist")

fun FDString.awardsTitleArticle(): String = get("awards_title_article")

/**
 * The talk count label takes no count. Any number is added by the caller.
 */
fun FDString.talkCountTalk(): String = get("talk_count_talk")

// Extension accessors that read talk, event ticket and form strings from FDString by key.

fun FDString.talkEditedDate(): String = get("talk_edited_date")
/**
 * Edited date and edited-on date are two keys. Dates are formatted and inserted elsewhere.
 */
fun FDString.talkEditedOnDate(): String = get("talk_edited_on_date")
fun FDString.talkLastTalkTime(): String = get("talk_last_talk_time")
fun FDString.talkEmptyProduct(): String = get("talk_empty_product")
fun FDString.talkDescriptionEmptyProduct(): String = get("talk_description_empty_product")
fun FDString.talkPlaceholderFindGroup(): String = get("talk_placeholder_find_group")
fun FDString.talkTabAllGroups(): String = get("talk_tab_all_groups")
fun FDString.talkTabJoined(): String = get("talk_tab_joined")
fun FDString.talkPlaceholderSearch(): String = get("talk_placeholder_search")
fun FDString.talkTabTalk(): String = get("talk_tab_talk")
fun FDString.talkPlaceholderReplyTalk(): String = get("talk_placeholder_reply_talk")
/**
 * The minimum and maximum character texts are fetched here, but no input length is checked in
 * these functions.
 */
fun FDString.talkMinimumCharacterInput(): String = get("talk_minimum_character_input")
fun FDString.talkMaximumCharacterInput(): String = get("talk_maximum_character_input")
fun FDString.talkMaximumCharacter(): String = get("talk_maximum_character")
fun FDString.talkRecentTalk(): String = get("talk_recent_talk")
/**
 * Singular and plural pairs for likes and replies are separate keys. Choosing by count happens in
 * the caller.
 */
fun FDString.talkLikes(): String = get("talk_likes")
fun FDString.talkLike(): String = get("talk_like")
fun FDString.talkReplies(): String = get("talk_replies")
fun FDString.talkReply(): String = get("talk_reply")
/**
 * The title and description required errors are only texts; validation happens where they are
 * used.
 */
fun FDString.talkErrorTitleRequired(): String = get("talk_error_title_required")
fun FDString.talkExplainYourQuestion(): String = get("talk_explain_your_question")
fun FDString.talkErrorDescriptionRequired(): String = get("talk_error_description_required")
fun FDString.talkErrorManyCharacter(): String = get("talk_error_many_character")
fun FDString.talkErrorNeedOneTag(): String = get("talk_error_need_one_tag")
fun FDString.talkNotYetThere(): String = get("talk_not_yet_there")
fun FDString.talkAnswer(): String = get("talk_answer")
fun FDString.talkTitle(): String = get("talk_title")
/**
 * Too-long and too-short title messages pair with the input limits checked elsewhere. Both are
 * plain lookups.
 */
fun FDString.talkTitleToLong(): String = get("talk_title_to_long")
fun FDString.talkTitleToShort(): String = get("talk_title_to_short")
fun FDString.talkPlaceholderInputTitle(): String = get("talk_placeholder_input_title")
/**
 * The delete-failure texts come in an internet variant and a general one. The caller decides which
 * failure occurred.
 */
fun FDString.talkFailedToDeleteInternet(): String = get("talk_failed_to_delete_internet")
fun FDString.talkFailedToDelete(): String = get("talk_failed_to_delete")

/**
 * Two event_ accessors sit among the talk ones. Placement in this file is only visual, and the
 * lookup is identical.
 */
fun FDString.eventTicketSuccessShare(): String = get("event_ticket_success_share")
fun FDString.eventTicketActive(): String = get("event_ticket_active")

fun FDString.talkTabTopic(): String = get("talk_tab_topic")
fun FDString.talkTabGroups(): String = get("talk_tab_groups")
fun FDString.talkReplyTopic(): String = get("talk_reply_topic")
fun FDString.talkReplyTalk(): String = get("talk_reply_talk")
fun FDString.talkErrorMinimumOneTag(): String = get("talk_error_minimum_one_tag")
fun FDString.talkPreviewTopic1(): String = get("talk_preview_topic_1")
fun FDString.talkPreviewTopic2(): String = get("talk_preview_topic_2")
fun FDString.talkPreviewTopic3(): String = get("talk_preview_topic_3")
fun FDString.talkBannedInfoTopic1(): String = get("talk_banned_info_topic_1")
fun FDString.talkBannedInfoTopic2(): String = get("talk_banned_info_topic_2")
fun FDString.talkBannedInfoTopic3(): String = get("talk_banned_info_topic_3")
fun FDString.talkBannedInfoTopic4(): String = get("talk_banned_info_topic_4")
fun FDString.talkBannedInfoTopic5(): String = get("talk_banned_info_topic_5")
fun FDString.talkTitleCreateTopic(): String = get("talk_title_create_topic")
fun FDString.talkPlaceholderInputTag(): String = get("talk_placeholder_input_tag")
fun FDString.talkLastTalkDate(): String = get("talk_last_talk_date")
/**
 * The banned-content text exists as an unnumbered key plus numbered 1 and 2 variants, all
 * independent.
 */
fun FDString.talkBannedContentTopic(): String = get("talk_banned_content_topic")
fun FDString.talkBannedContentTopic1(): String = get("talk_banned_content_topic_1")
fun FDString.talkBannedContentTopic2(): String = get("talk_banned_content_topic_2")
fun FDString.talkSubjectReportEmail(): String = get("talk_subject_report_email")
/**
 * The key starts with talk_talk_ while the function name has a single talk. Look for the literal
 * key when editing the entry.
 */
fun FDString.talkEmptyAnswer(): String = get("talk_talk_empty_answer")
/**
 * The total-answer key also starts with talk_talk_. The count itself is supplied by the caller.
 */
fun FDString.talkTotalAnswer(): String = get("talk_talk_total_answer")
fun FDString.talkPlaceholderFindTopic(): String = get("talk_placeholder_find_topic")
fun FDString.talkTooltipTitle(): String = get("talk_tooltip_title")
/**
 * This is an iOS-suffixed key within the talk group, callable from common code.
 */
fun FDString.talkFormAddTopicIos(): String = get("talk_form_add_topic_ios")
fun FDString.talkTooltipNew(): String = get("talk_tooltip_new")
fun FDString.talkTooltipDescription(): String = get("talk_tooltip_description")
fun FDString.talkNoJoinedGroup(): String = get("talk_no_joined_group")
fun FDString.talkTitleTopicDeleted(): String = get("talk_title_topic_deleted")
fun FDString.talkTitleTopicBanned(): String = get("talk_title_topic_banned")
fun FDString.talkRecentActivity(): String = get("talk_recent_activity")
fun FDString.talkPreviewTopic(): String = get("talk_preview_topic")
fun FDString.talkSimilarTopic(): String = get("talk_similar_topic")
fun FDString.talkInfoCreateTopic(): String = get("talk_info_create_topic")
fun FDString.talkWhereBeautyTalk(): String = get("talk_where_beauty_talk")
fun FDString.talkPopularGroups(): String = get("talk_popular_groups")
fun FDString.talkAddTopicInfo1(): String = get("talk_add_topic_info_1")
fun FDString.talkAddTopicInfo2(): String = get("talk_add_topic_info_2")
fun FDString.talkAddTopicInfo3(): String = get("talk_add_topic_info_3")
fun FDString.talkAddTopicInfo4(): String = get("talk_add_topic_info_4")
fun FDString.talkAddTopicInfo5(): String = get("talk_add_topic_info_5")
fun FDString.talkAddTopicInfo6(): String = get("talk_add_topic_info_6")
fun FDString.talkNoResultFound(): String = get("talk_no_result_found")

/**
 * The form_ accessors start here. The character limits named in the errors are not enforced by
 * this code.
 */
fun FDString.formPlaceholderInputYourAnswer(): String = get("form_placeholder_input_your_answer")
fun FDString.formErrorNeedInformation(): String = get("form_error_need_information")
fun FDString.formErrorMoreCharacters(): String = get("form_error_more_characters")
fun FDString.formErrorManyCharacters(): String = get("form_error_many_characters")
fun FDString.formEmptyVariantResult(): String = get("form_empty_variant_result")
/**
 * Any review total must be inserted by the caller.
 */
fun FDString.formTotalReviews(): String = get("form_total_reviews")
fun FDString.formPlaceholderPickProduct(): String = get("form_placeholder_pick_product")
fun FDString.formSelectProduct(): String = get("form_select_product")
fun FDString.formNameBrand(): String = get("form_name_brand")
fun FDString.formMaxCharacter(): String = get("form_max_character")
fun FDString.formProductVariant(): String = get("form_product_variant")

// Extension functions on FDString that look up a single string resource by its key.

fun FDString.authPlaceholderPassword(): String =
    get("auth_placeholder_password")

/**
 * The auth_ accessors follow a comment block. Their birthdate placeholder is distinct from
 * userPlaceholderBirthdate and alloPlaceholderBirthdate.
 */
fun FDString.authPlaceholderBirthdate(): String =
    get("auth_placeholder_birthdate")

fun FDString.authForgotPassword(): String =
    get("auth_forgot_password")

fun FDString.authDescriptionForgotPassword(): String =
    get("auth_description_forgot_password")

fun FDString.authWelcomeBackFd(): String =
    get("auth_welcome_back_fd")

fun FDString.authDescriptionLogin(): String =
    get("auth_description_login")

/**
 * The function name writes PlaceHolder but the key is auth_placeholder_login. The key string is
 * what get receives.
 */
fun FDString.authPlaceHolderLogin(): String =
    get("auth_placeholder_login")

fun FDString.authCreateNewAccount(): String =
    get("auth_create_new_account")

fun FDString.authBeApPartFd(): String =
    get("auth_be_ap_part_fd")

/**
 * OTP title, limit warning and not-received texts are plain lookups. No OTP timing is tracked
 * here.
 */
fun FDString.authTitleOtp(): String =
    get("auth_title_otp")

fun FDString.authWarningLimitSendingOtp(): String =
    get("auth_warning_limit_sending_otp")

fun FDString.authNotReceiveOtp(): String =
    get("auth_not_receive_otp")

fun FDString.authPlaceholderPhoneNumber(): String =
    get("auth_placeholder_phone_number")

/**
 * The user_ accessors start here, in the same two-line form.
 */
fun FDString.userIncomplete(): String =
    get("user_incomplete")

/**
 * User onboarding has four numbered titles and four descriptions. The allo onboarding series
 * further down has three of each, under different keys.
 */
fun FDString.userOnBoardingTitle1(): String =
    get("user_on_boarding_title_1")

fun FDString.userOnBoardingTitle2(): String =
    get("user_on_boarding_title_2")

fun FDString.userOnBoardingTitle3(): String =
    get("user_on_boarding_title_3")

fun FDString.userOnBoardingTitle4(): String =
    get("user_on_boarding_title_4")

fun FDString.userOnBoardingDescription1(): String =
    get("user_on_boarding_description_1")

fun FDString.userOnBoardingDescription2(): String =
    get("user_on_boarding_description_2")

fun FDString.userOnBoardingDescription3(): String =
    get("user_on_boarding_description_3")

fun FDString.userOnBoardingDescription4(): String =
    get("user_on_boarding_description_4")

/**
 * Followers, following and posts are profile labels without counts. The caller adds the numbers.
 */
fun FDString.userFollowers(): String =
    get("user_followers")

fun FDString.userFollowing(): String =
    get("user_following")

fun FDString.userPosts(): String =
    get("user_posts")

fun FDString.userTitleBeautyOnBoarding(): String =
    get("user_title_beauty_on_boarding")

fun FDString.userDescriptionBeautyOnBoarding(): String =
    get("user_description_beauty_on_boarding")

fun FDString.userReviews(): String =
    get("user_reviews")

fun FDString.userDescriptionGuestUserProfile(): String =
    get("user_description_guest_user_profile")

fun FDString.userTitleGuestUserProfile(): String =
    get("user_title_guest_user_profile")

fun FDString.userPlaceholderSearch(): String =
    get("user_placeholder_search")

/**
 * The wishlist texts split into found and products, an available-in label, and empty states for
 * the fds, fdbr and other-user cases. Each is its own key.
 */
fun FDString.userWishlistProductsFound(): String =
    get("user_wishlist_products_found")

fun FDString.userWishlistProducts(): String =
    get("user_wishlist_products")

fun FDString.userWishlistAvailableIn(): String =
    get("user_wishlist_available_in")

/**
 * The empty-wishlist titles and descriptions come per context. The caller picks the context.
 */
fun FDString.userWishlistTitleEmptyFds(): String =
    get("user_wishlist_title_empty_fds")

fun FDString.userOwnerRecommendProduct(): String =
    get("user_owner_recommend_product")

fun FDString.userRecommendProductOtherUser(): String =
    get("user_recommend_product_other_user")

fun FDString.userWishlistDescriptionEmptyFds(): String =
    get("user_wishlist_description_empty_fds")

fun FDString.userWishlistTitleEmptyFdbr(): String =
    get("user_wishlist_title_empty_fdbr")

fun FDString.userTitleCompleteProfileSection(): String =
    get("user_title_complete_profile_section")

fun FDString.userWishlistDescriptionEmptyFdbr(): String =
    get("user_wishlist_description_empty_fdbr")

fun FDString.userWishlistTitleEmptyOtherUser(): String =
    get("user_wishlist_title_empty_other_user")

fun FDString.userWishlistDescriptionEmptyOtherUser(): String =
    get("user_wishlist_description_empty_other_user")

/**
 * The report email subject under user_ is separate from talkSubjectReportEmail.
 */
fun FDString.userTopicSubjectReportEmail(): String =
    get("user_topic_subject_report_email")

fun FDString.userEmptyPostOwner(): String =
    get("user_empty_post_owner")

/**
 * An auth_ key appears among the user accessors. Where it sits in the file has no effect on its
 * lookup.
 */
fun FDString.authDescriptionWelcomeBack(): String =
    get("auth_description_welcome_back")

fun FDString.userPlaceholderInputPassword(): String =
    get("user_placeholder_input_password")

fun FDString.userEmptyPostOtherUser(): String =
    get("user_empty_post_other_user")

fun FDString.userPlaceholderSearchWishlist(): String =
    get("user_placeholder_search_wishlist")

fun FDString.userLevelMember(): String =
    get("user_level_member")

/**
 * The deactivate texts, title, description and question, are separate from the dialog_ deactivate
 * keys above.
 */
fun FDString.userTitleDeactivate(): String =
    get("user_title_deactivate")

fun FDString.userDescriptionDeactivate(): String =
    get("user_description_deactivate")

fun FDString.userQuestionDeactivate(): String =
    get("user_question_deactivate")

fun FDString.userContinue(): String =
    get("user_continue")

fun FDString.userTitleSharePost(): String =
    get("user_title_share_post")

fun FDString.userSharePostSubject(): String =
    get("user_share_post_subject")

fun FDString.userSharePostMessage(): String =
    get("user_share_post_message")

/**
 * This is the iOS variant of the share message, for a missing user. It is a different key from
 * user_share_post_message.
 */
fun FDString.userSharePostMessageEmptyUserIos(): String =
    get("user_share_post_message_empty_user_ios")

fun FDString.userChangePassword(): String =
    get("user_change_password")

fun FDString.userBlockedAccounts(): String =
    get("user_blocked_accounts")

fun FDString.userDeleteAccount(): String =
    get("user_delete_account")

fun FDString.userDeleteDescription(): String =
    get("user_delete_description")

/**
 * Only the text is fetched here. No bio length is checked.
 */
fun FDString.userMaxBioInput(): String =
    get("user_max_bio_input")

fun FDString.userTitleBio(): String =
    get("user_title_bio")

fun FDString.userDateOfBirth(): String =
    get("user_date_of_birth")

fun FDString.userSelectDate(): String =
    get("user_select_date")

/**
 * The full-name errors for empty, invalid characters and length are three messages. The checks
 * that choose among them live elsewhere.
 */
fun FDString.userErrorEnterFullName(): String =
    get("user_error_enter_full_name")

fun FDString.userErrorFullNameMustCharacter(): String =
    get("user_error_full_name_must_character")

fun FDString.userErrorLengthFullName(): String =
    get("user_error_length_full_name")

fun FDString.userBodyConcerns(): String =
    get("user_body_concerns")

fun FDString.userHairConcerns(): String =
    get("user_hair_concerns")

fun FDString.userHairType(): String =
    get("user_hair_type")

fun FDString.userColoredHair(): String =
    get("user_colored_hair")

fun FDString.userQrCode(): String =
    get("user_qr_code")

fun FDString.userInviteFriends(): String =
    get("user_invite_friends")

fun FDString.userSettings(): String =
    get("user_settings")

fun FDString.userSupport(): String =
    get("user_support")

fun FDString.userMyQr(): String =
    get("user_my_qr")

fun FDString.userDescriptionQr(): String =
    get("user_description_qr")

/**
 * The hijaber label and question are separate keys from tnrHijaber and variantFilterWearHijab.
 */
fun FDString.userHijabers(): String =
    get("user_hijabers")

fun FDString.userAreYouHijaber(): String =
    get("user_are_you_hijaber")

fun FDString.userSkinType(): String =
    get("user_skin_type")

/**
 * The question texts for skin type and undertone are distinct from the plain field labels next to
 * them.
 */
fun FDString.userQuestionSkinType(): String =
    get("user_question_skin_type")

fun FDString.userSkinTone(): String =
    get("user_skin_tone")

fun FDString.userSkinUndertone(): String =
    get("user_skin_undertone")

fun FDString.userQuestionSkinUndertone(): String =
    get("user_question_skin_undertone")

fun FDString.userErrorEnterYourEmail(): String =
    get("user_error_enter_your_email")

fun FDString.userEmailSent(): String =
    get("user_email_sent")

// Extension functions on FDString that look up user-related string resources by key.

fun FDString.userPlaceholderFindCity(): String = get("user_placeholder_find_city")
/**
 * The user_ accessors continue in one-line form.
 */
fun FDString.userPlaceholderCompleteAddress(): String = get("user_placeholder_complete_address")
fun FDString.userAddAsDefaultAddress(): String = get("user_add_as_default_address")
fun FDString.userBeautyProfile(): String = get("user_beauty_profile")
fun FDString.userInfoBeautyProfile(): String = get("user_info_beauty_profile")
/**
 * The type labels for following and followers are separate from userFollowing and userFollowers
 * above.
 */
fun FDString.userTypeFollowing(): String = get("user_type_following")
fun FDString.userTypeFollowers(): String = get("user_type_followers")
/**
 * Empty following and follower texts split into owner and other-user variants, each with its own
 * title key below.
 */
fun FDString.userEmptyFollowingOwner(): String = get("user_empty_following_owner")
fun FDString.userEmptyFollowerOwner(): String = get("user_empty_follower_owner")
fun FDString.userEmptyFollowing(): String = get("user_empty_following")
fun FDString.userEmptyFollower(): String = get("user_empty_follower")
fun FDString.userTitleEmptyFollowingOwner(): String =
    get("user_title_empty_following_owner")

fun FDString.userTitleEmptyFollowerOwner(): String = get("user_title_empty_follower_owner")
fun FDString.userTitleEmptyFollowing(): String = get("user_title_empty_following")
fun FDString.userTitleEmptyFollower(): String = get("user_title_empty_follower")
fun FDString.userBeautyConcern(): String = get("user_beauty_concern")
fun FDString.userInfoBeautyConcern(): String = get("user_info_beauty_concern")
fun FDString.userQuestionWrongEmail(): String = get("user_question_wrong_email")
fun FDString.userQuestionHaveNotReceivedEmail(): String =
    get("user_question_have_not_received_email")

/**
 * The hair profile has incomplete, iOS and complete texts. Profile state is judged by the caller.
 */
fun FDString.userHairProfileIncomplete(): String = get("user_hair_profile_incomplete")
fun FDString.userHairProfileIos(): String = get("user_hair_profile_ios")
fun FDString.userHairProfileComplete(): String = get("user_hair_profile_complete")
fun FDString.userDescriptionHairProfileComplete(): String =
    get("user_description_hair_profile_complete")

fun FDString.userErrorHairType(): String = get("user_error_hair_type")
fun FDString.userPleaseChooseOne(): String = get("user_please_choose_one")
/**
 * The skin profile mirrors the hair profile with its own incomplete, iOS and complete keys.
 */
fun FDString.userSkinProfileIncomplete(): String = get("user_skin_profile_incomplete")
fun FDString.userSkinProfileIos(): String = get("user_skin_profile_ios")
fun FDString.userCompleteYourSkinProfile(): String = get("user_complete_your_skin_profile")
fun FDString.userDescriptionCompleteYourSkinProfile(): String =
    get("user_description_complete_your_skin_profile")

fun FDString.userErrorSkinType(): String = get("user_error_skin_type")
fun FDString.userErrorSkinTone(): String = get("user_error_skin_tone")
fun FDString.userSkinConcerns(): String = get("user_skin_concerns")
fun FDString.userErrorSkinUndertone(): String = get("user_error_skin_undertone")
/**
 * Any step count is not computed here; only the text is returned.
 */
fun FDString.userMaxCompleteStep(): String = get("user_max_complete_step")
fun FDString.userInviteAll(): String = get("user_invite_all")
fun FDString.userPlaceholderFullName(): String = get("user_placeholder_full_name")
fun FDString.userEmptyReviewOwner(): String = get("user_empty_review_owner")
fun FDString.userEmptyReviewOtherUser(): String = get("user_empty_review_other_user")
fun FDString.userPlaceholderEmail(): String = get("user_placeholder_email")
/**
 * The key ends in an uppercase Setting exactly as written. Use the literal key when editing the
 * resource.
 */
fun FDString.userChangeYourEmailFromSetting(): String =
    get("user_change_your_email_from_Setting")

fun FDString.userGender(): String = get("user_gender")
fun FDString.userHaveQuestionOrFeedback(): String = get("user_have_question_or_feedback")
fun FDString.userPlaceholderInputFeedback(): String = get("user_placeholder_input_feedback")
fun FDString.userAddScreenshots(): String = get("user_add_screenshots")
fun FDString.userQuestionAreYouBrand(): String = get("user_question_are_you_brand")
fun FDString.userDescriptionContactUs(): String = get("user_description_contact_us")
fun FDString.userEarnBeautyPoints(): String = get("user_earn_beauty_points")
fun FDString.userInviteFriendsJoinFd(): String = get("user_invite_friends_join_fd")
fun FDString.userShareYourInviteLink(): String = get("user_share_your_invite_link")
fun FDString.userCompleteYourProfile(): String = get("user_complete_your_profile")
fun FDString.userPost(): String = get("user_post")
fun FDString.userFeaturesAndBenefitsAvailable(): String =
    get("user_features_and_benefits_available")

fun FDString.userFindTheBestProduct(): String = get("user_find_the_best_product")
fun FDString.userTitleEmptyReview(): String = get("user_title_empty_review")
/**
 * Only the text under user_max_rating is returned. No rating value is checked against it.
 */
fun FDString.userMaxRating(): String = get("user_max_rating")
fun FDString.userGetBetterProduct(): String = get("user_get_better_product")
/**
 * The tnr and inspiration promo texts for users parallel the allo_ versions further down but read
 * different keys.
 */
fun FDString.userTitleJoinTnr(): String = get("user_title_join_tnr")
fun FDString.userDescriptionJoinTnr(): String = get("user_description_join_tnr")
fun FDString.userTitleInspiration(): String = get("user_title_inspiration")
fun FDString.userDescriptionInspiration(): String = get("user_description_inspiration")
fun FDString.userYourAccountStatus(): String = get("user_your_account_status")
fun FDString.userPersonalInformation(): String = get("user_personal_information")
fun FDString.userInfoVerifyEmail(): String = get("user_info_verify_email")
fun FDString.userThankYou(): String = get("user_thank_you")
fun FDString.userThankYouFeedback(): String = get("user_thank_you_feedback")
/**
 * Personal-information completeness has incomplete, complete-prompt and description keys, chosen
 * by the caller.
 */
fun FDString.userPersonalInformationIncomplete(): String =
    get("user_personal_information_incomplete")

fun FDString.userCompletePersonalInformation(): String =
    get("user_complete_personal_information")

fun FDString.userDescriptionCompletePersonalInformation(): String =
    get("user_description_complete_personal_information")

fun FDString.userUploadPhoto(): String = get("user_upload_photo")
fun FDString.userUsername(): String = get("user_username")
fun FDString.userPlaceholderBirthdate(): String = get("user_placeholder_birthdate")
fun FDString.userLocation(): String = get("user_location")
fun FDString.userPlaceholderChooseCity(): String = get("user_placeholder_choose_city")
/**
 * The empty-location and empty-gender errors are only messages. No field is checked here.
 */
fun FDString.userErrorEmptyLocation(): String = get("user_error_empty_location")
fun FDString.userErrorEmptyGender(): String = get("user_error_empty_gender")
fun FDString.userBio(): String = get("user_bio")
fun FDString.userPlaceholderBio(): String = get("user_placeholder_bio")
fun FDString.userRating(): String = get("user_rating")
fun FDString.userOverallRating(): String = get("user_overall_rating")
/**
 * The talk count, edit date, talker total and last talk time under user_ are separate from the
 * talk_ keys above.
 */
fun FDString.userCountTalk(): String = get("user_count_talk")
fun FDString.userEditDate(): String = get("user_edit_date")
fun FDString.userTotalTalker(): String = get("user_total_talker")
fun FDString.userLastTalkTime(): String = get("user_last_talk_time")
fun FDString.userBannedContentTopic(): String = get("user_banned_content_topic")
fun FDString.userWishlistAll(): String = get("user_wishlist_all")
fun FDString.userWishlistAvailableFds(): String = get("user_wishlist_available_fds")
fun FDString.userQuestionBlockUser(): String = get("user_question_block_user")
fun FDString.userSuccessfullyCompletedProfile(): String =
    get("user_successfully_completed_profile")

// Extension accessors on FDString that look up string resources by their keys.
fun FDString.userPlaceholderPickYourReason(): String =
  get("user_placeholder_pick_your_reason")

/**
 * The delete-account descriptions 1 to 3 are numbered keys with no loop over them.
 */
fun FDString.userDescriptionDeleteAccount1(): String =
  get("user_description_delete_account_1")

fun FDString.userDescriptionDeleteAccount2(): String =
  get("user_description_delete_account_2")

fun FDString.userDescriptionDeleteAccount3(): String =
  get("user_description_delete_account_3")

/**
 * The allo_ accessors start here, using two-space indentation, which has no effect on behaviour.
 */
fun FDString.alloEmailSent(): String =
  get("allo_email_sent")

fun FDString.alloDescriptionEmailSent(): String =
  get("allo_description_email_sent")

fun FDString.alloVerifyEmail(): String =
  get("allo_verify_email")

fun FDString.alloDescriptionVerifyEmail(): String =
  get("allo_description_verify_email")

/**
 * The allo completion statuses come in complete and incomplete pairs for personal info, beauty
 * profile and beauty concern, plus verified and not verified for MPC email. The caller maps each
 * state to a function.
 */
fun FDString.alloPersonalInfoComplete(): String =
  get("allo_personal_info_complete")

fun FDString.alloBeautyProfileComplete(): String =
  get("allo_beauty_profile_complete")

fun FDString.alloBeautyConcernComplete(): String =
  get("allo_beauty_concern_complete")

fun FDString.alloMpcEmailVerified(): String =
  get("allo_mpc_email_verified")

fun FDString.alloPersonalInfoIncomplete(): String =
  get("allo_personal_info_incomplete")

fun FDString.alloBeautyProfileIncomplete(): String =
  get("allo_beauty_profile_incomplete")

fun FDString.alloBeautyConcernIncomplete(): String =
  get("allo_beauty_concern_incomplete")

/**
 * This is the not-verified counterpart of alloMpcEmailVerified. Both are fixed texts.
 */
fun FDString.alloMpcEmailNotVerified(): String =
  get("allo_mpc_email_not_verified")

fun FDString.alloQuestionHaveNotReceivedEmail(): String =
  get("allo_question_have_not_received_email")

fun FDString.alloHowVerifyYourEmail(): String =
  get("allo_how_verify_your_email")

/**
 * allo welcome-back texts are separate from authDescriptionWelcomeBack and alloWelcomeBack.
 */
fun FDString.alloDescriptionWelcomeBack(): String =
  get("allo_description_welcome_back")

fun FDString.alloCompleteYourProfile(): String =
  get("allo_complete_your_profile")

fun FDString.alloDescriptionCompleteYourProfile(): String =
  get("allo_description_complete_your_profile")

fun FDString.alloFindTheBestProduct(): String =
  get("allo_find_the_best_product")

fun FDString.alloGetBetterProduct(): String =
  get("allo_get_better_product")

fun FDString.alloTitleJoinTryReview(): String =
  get("allo_title_join_try_review")

fun FDString.alloDescriptionJoinTryReview(): String =
  get("allo_description_join_try_review")

fun FDString.alloTitleInspiration(): String =
  get("allo_title_inspiration")

fun FDString.alloDescriptionInspiration(): String =
  get("allo_description_inspiration")

fun FDString.alloYourAccountStatus(): String =
  get("allo_your_account_status")

fun FDString.alloPersonalInfo(): String =
  get("allo_personal_info")

fun FDString.alloBeautyProfile(): String =
  get("allo_beauty_profile")

fun FDString.alloBeautyConcern(): String =
  get("allo_beauty_concern")

fun FDString.alloEmailVerification(): String =
  get("allo_email_verification")

/**
 * The allo onboarding series has three titles and three descriptions, shorter than the user_
 * series of four.
 */
fun FDString.alloTitleOnBoarding1(): String =
  get("allo_title_on_boarding_1")

fun FDString.alloTitleOnBoarding2(): String =
  get("allo_title_on_boarding_2")

fun FDString.alloTitleOnBoarding3(): String =
  get("allo_title_on_boarding_3")

fun FDString.alloDescriptionOnBoarding1(): String =
  get("allo_description_on_boarding_1")

fun FDString.alloDescriptionOnBoarding2(): String =
  get("allo_description_on_boarding_2")

fun FDString.alloDescriptionOnBoarding3(): String =
  get("allo_description_on_boarding_3")

fun FDString.alloOneStepLeft(): String =
  get("allo_one_step_left")

fun FDString.alloConnectAccount(): String =
  get("allo_connect_account")

fun FDString.alloMoreInfo(): String =
  get("allo_more_info")

fun FDString.alloOr(): String =
  get("allo_or")

fun FDString.alloQuestionHaveAccountMpc(): String =
  get("allo_question_have_account_mpc")

/**
 * The email-required and email-invalid texts are only messages. No email is validated here.
 */
fun FDString.alloEmailRequired(): String =
  get("allo_email_required")

fun FDString.alloUsernameAlreadyRegister(): String =
  get("allo_username_already_register")

fun FDString.alloEmailInvalid(): String =
  get("allo_email_invalid")

fun FDString.alloWelcomeBack(): String =
  get("allo_welcome_back")

fun FDString.alloHaveAccountFd(): String =
  get("allo_have_account_fd")

/**
 * Tooltips for the FD and MPC logins are independent keys.
 */
fun FDString.alloDescriptionTooltipFd(): String =
  get("allo_description_tooltip_fd")

fun FDString.alloLoginWithMpc(): String =
  get("allo_login_with_mpc")

fun FDString.alloDescriptionTooltipMpc(): String =
  get("allo_description_tooltip_mpc")

fun FDString.alloTitleRegistrationNotComplete(): String =
  get("allo_title_registration_not_complete")

fun FDString.alloDescriptionRegistrationNotComplete(): String =
  get("allo_description_registration_not_complete")

/**
 * allo placeholders for username, birthdate, email, login and password are separate from the auth_
 * and user_ placeholders.
 */
fun FDString.alloPlaceholderUsername(): String =
  get("allo_placeholder_username")

fun FDString.alloPlaceholderBirthdate(): String =
  get("allo_placeholder_birthdate")

fun FDString.alloQuestionHaveAccountFd(): String =
  get("allo_question_have_account_fd")

fun FDString.alloQuestionForgetPassword(): String =
  get("allo_question_forget_password")

fun FDString.alloDescriptionForgetPassword(): String =
  get("allo_description_forget_password")

fun FDString.alloPlaceholderEmail(): String =
  get("allo_placeholder_email")

fun FDString.alloBeautyDestination(): String =
  get("allo_beauty_destination")

fun FDString.alloQuestionNewHere(): String =
  get("allo_question_new_here")

fun FDString.alloDescriptionFdPartCt(): String =
  get("allo_description_fd_part_ct")

fun FDString.alloTitleFdPartCt(): String =
  get("allo_title_fd_part_ct")

fun FDString.alloWelcomeSignIn(): String =
  get("allo_welcome_sign_in")

fun FDString.alloPlaceholderLogin(): String =
  get("allo_placeholder_login")

fun FDString.alloPlaceholderPassword(): String =
  get("allo_placeholder_password")

/**
 * Verifying email and verifying number, and wrong email and wrong number, are parallel pairs. The
 * caller picks by contact type.
 */
fun FDString.alloVerifyingEmail(): String =
  get("allo_verifying_email")

fun FDString.alloVerifyingNumber(): String =
  get("allo_verifying_number")

fun FDString.alloWrongEmail(): String =
  get("allo_wrong_email")

fun FDString.alloWrongNumber(): String =
  get("allo_wrong_number")

/**
 * The allo OTP limit warning is separate from authWarningLimitSendingOtp.
 */
fun FDString.alloWarningLimitSendingOtp(): String =
  get("allo_warning_limit_sending_otp")

fun FDString.alloAccountConnected(): String =
  get("allo_account_connected")

fun FDString.alloDescriptionAccountConnected(): String =
  get("allo_description_account_connected")

fun FDString.alloInfoCompleteEmail1(): String =
  get("allo_info_complete_email_1")

fun FDString.alloInfoCompleteEmail2(): String =
  get("allo_info_complete_email_2")

fun FDString.alloInfoCompleteEmail3(): String =
  get("allo_info_complete_email_3")

fun FDString.alloInfoCompleteEmail4(): String =
  get("allo_info_complete_email_4")

/**
 * The variant_ accessors begin here. Product and treatment search tabs are separate keys.
 */
fun FDString.variantTitleMatches(): String =
  get("variant_title_matches")

fun FDString.variantTabCategorySearchProduct(): String =
  get("variant_tab_category_search_product")

fun FDString.variantTabCategorySearchTreatment(): String =
  get("variant_tab_category_search_treatment")

fun FDString.variantPlaceholderSearchCategoryProduct(): String =
  get("variant_placeholder_search_category_product")

// Extension functions on FDString that each return one localized string by its resource key.

fun FDString.variantFilterSkinType(): String {
    // A block body with return yields the same lookup as the expression-bodied accessors. The
    // declared String type fixes the result.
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

/**
 * The wear-hijab filter label is distinct from the hijaber keys in the tnr_ and user_ groups.
 */
fun FDString.variantFilterWearHijab(): String {
    return this["variant_filter_wear_hijab"]
}

/**
 * This filter label is a different key from variantAvailableAtFds below.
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

/**
 * The filter-by-category, skin concern and skin type labels are separate from the plain filter
 * labels above.
 */
fun FDString.variantFilterByCategory(): String {
    return this["variant_filter_by_category"]
}

fun FDString.variantFilterRating(): String {
    return this["variant_filter_rating"]
}

fun FDString.variantFilterBySkinConcern(): String {
    return this["variant_filter_by_skin_concern"]
}

fun FDString.variantFilterBySkinType(): String {
    return this["variant_filter_by_skin_type"]
}

fun FDString.variantFilterOnlyReviewPhoto(): String {
    return this["variant_filter_only_review_photo"]
}

fun FDString.variantSponsored(): String {
    return this["variant_sponsored"]
}

/**
 * Any talker total is supplied by the caller. This label also exists under user_total_talker.
 */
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
 * The review count and recommended percentage are texts only. No numbers are computed here.
 */
fun FDString.variantCountReviews(): String {
    return this["variant_count_reviews"]
}

fun FDString.variantPercentageRecommendedThisProduct(): String {
    return this["variant_percentage_recommended_this_product"]
}

/**
 * The fdbr_ accessors start here in block-body form.
 */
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
 * Plural and singular branch counts are two keys, and the product counts below are another such
 * pair. The caller chooses by count.
 */
fun FDString.fdbrBrandTotalBranches(): String {
    return this["fdbr_brand_total_branches"]
}

fun FDString.fdbrBrandTotalBranch(): String {
    return this["fdbr_brand_total_branch"]
}

fun FDString.fdbrBrandTotalProducts(): String {
    return this["fdbr_brand_total_products"]
}

/**
 * The price sort labels, lowest-highest and highest-lowest, are distinct from fdsSortLowestPrice
 * and fdsSortHighestPrice.
 */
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
 * The iOS-suffixed fdbr keys for search-in, all categories and load more comments are callable
 * from any platform.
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

/**
 * Filter versus filtered, and sort versus sorted, are state pairs. The caller shows whichever
 * matches the current selection.
 */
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

fun FDString.fdbrSearchResultKeyword(): String {
    return this["fdbr_search_result_keyword"]
}

/**
 * The search tab labels are separate from the search placeholder keys that follow, such as
 * fdbr_search_products.
 */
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

// Extension functions on FDString that look up individual string resources by key.
fun FDString.fdbrSearchUsers() = get("fdbr_search_users")

fun FDString.fdbrSearchGroups() = get("fdbr_search_groups")

fun FDString.fdbrSearchTopics() = get("fdbr_search_topics")

/**
 * The sort option labels are individual keys. The set offered on a screen is chosen where they are
 * used.
 */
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

/**
 * The maintenance title and description are looked up like any other text. No maintenance state is
 * checked.
 */
fun FDString.fdbrTitleMaintenance() = get("fdbr_title_maintenance")

fun FDString.fdbrDescriptionMaintenance() = get("fdbr_description_maintenance")

fun FDString.fdbrSearchBrandProduct() = get("fdbr_search_brand_product")

fun FDString.fdbrSearchBrandTreatment() = get("fdbr_search_brand_treatment")

/**
 * The entry under fdbr_email_mailto is returned as stored, with nothing added.
 */
fun FDString.fdbrEmailMailto() = get("fdbr_email_mailto")

fun FDString.fdbrHomeCategory() = get("fdbr_home_category")

fun FDString.fdbrHomeBrand() = get("fdbr_home_brand")

fun FDString.fdbrPlaceholderComment() = get("fdbr_placeholder_comment")

fun FDString.fdbrTopBrandsThisWeek() = get("fdbr_top_brands_this_week")

fun FDString.fdbrVideoNowStreaming() = get("fdbr_video_now_streaming")

fun FDString.fdbrTotalViews() = get("fdbr_total_views")

/**
 * The counter minimum and maximum are texts only. No counter value is bounded here.
 */
fun FDString.fdbrCounterMin() = get("fdbr_counter_min")

fun FDString.fdbrCounterMax() = get("fdbr_counter_max")

fun FDString.fdbrTitleEmptyNotification() = get("fdbr_title_empty_notification")

fun FDString.fdbrDescriptionEmptyNotification() = get("fdbr_description_empty_notification")

fun FDString.fdbrTitleEmptyCampaign() = get("fdbr_title_empty_campaign")

fun FDString.fdbrDescriptionEmptyCampaign() = get("fdbr_description_empty_campaign")

/**
 * The _id-suffixed reward and task labels sit beside plain ones. Each reads its own entry.
 */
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

/**
 * The stamp status labels, collected, out of stock and available, map to states chosen by the
 * caller.
 */
fun FDString.fdbrStampStatusCollected() = get("fdbr_stamp_status_collected")

fun FDString.fdbrStampStatusOutOfStock() = get("fdbr_stamp_status_out_of_stock")

/**
 * The function name omits Stamp, but the key is fdbr_stamp_status_available, matching its
 * neighbours' key pattern.
 */
fun FDString.fdbrStatusAvailable() = get("fdbr_stamp_status_available")

fun FDString.fdbrTitleLocationAccessRestrictedIos() = get("fdbr_title_location_access_restricted_ios")

fun FDString.fdbrDescriptionLocationAccessRestrictedIos() = get("fdbr_description_location_access_restricted_ios")

/**
 * The function name omits Title and Ios, while the key is
 * fdbr_title_unknown_authorization_error_ios. The quoted key is what get receives.
 */
fun FDString.fdbrUnknownAuthorizationError() = get("fdbr_title_unknown_authorization_error_ios")

fun FDString.fdbrDescriptionLocationAccessErrorIos() = get("fdbr_description_location_access_error_ios")

/**
 * The Bluetooth restricted and error texts mirror the location ones above, each with iOS-suffixed
 * keys.
 */
fun FDString.fdbrTitleBluetoothAccessRestrictedIos() = get("fdbr_title_bluetooth_access_restricted_ios")

fun FDString.fdbrDescriptionBluetoothAccessRestrictedIos() = get("fdbr_description_bluetooth_access_restricted_ios")

fun FDString.fdbrDescriptionBluetoothAccessErrorIos() = get("fdbr_description_bluetooth_access_error_ios")

fun FDString.fdbrInfoBannerStamp() = get("fdbr_info_banner_stamp")

/**
 * These notification empty texts are separate from fdbrTitleEmptyNotification and
 * fdbrDescriptionEmptyNotification above.
 */
fun FDString.fdbrNotificationEmptyTitle() = get("fdbr_notification_empty_title")

fun FDString.fdbrNotificationEmptyDescription() = get("fdbr_notification_empty_description")

/**
 * The fds_ accessors begin here. The main-address label exists with and without _id.
 */
fun FDString.fdsMainAddressId() = get("fds_main_address_id")

fun FDString.fdsMainAddress() = get("fds_main_address")

fun FDString.fdsFewStocksLeft() = get("fds_few_stocks_left")

fun FDString.fdsProductAvailable() = get("fds_product_available")

/**
 * Plural and singular more-products labels are two keys chosen by the caller.
 */
fun FDString.fdsMoreOtherProducts() = get("fds_more_other_products")

fun FDString.fdsMoreOtherProduct() = get("fds_more_other_product")

fun FDString.fdsBundleContains() = get("fds_bundle_contains")

fun FDString.fdsOneBundle() = get("fds_one_bundle")

fun FDString.fdsSeeAllCategory() = get("fds_see_all_category")

/**
 * Payment method group labels are fixed texts. Which methods are listed is decided elsewhere.
 */
fun FDString.fdsPaymentInstantPayment() = get("fds_payment_instant_payment")

fun FDString.fdsPaymentCreditCard() = get("fds_payment_credit_card")

fun FDString.fdsPaymentEWallet() = get("fds_payment_e_wallet")

fun FDString.fdsPaymentOther() = get("fds_payment_other")

fun FDString.fdsTotalProducts() = get("fds_total_products")

// Extension accessors on FDString; each one looks up a single fixed string key.

fun FDString.fdsPlaceholderSearchInFds(): String = get("fds_placeholder_search_in_fds")

/**
 * The fds_ accessors continue in one-line form with explicit String types.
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
 * Each address field has both an error key and a placeholder key. No field is validated here;
 * these only fetch the texts.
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
 * The function name puts Search before Placeholder, but the key is
 * fds_placeholder_search_province. The key string is what counts.
 */
fun FDString.fdsSearchPlaceholderProvince(): String = get("fds_placeholder_search_province")
fun FDString.fdsErrorEmptyCity(): String = get("fds_error_empty_city")
/**
 * The disabled-state placeholders for city, district and sub-district are separate from the
 * enabled ones below.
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
/**
 * Only the message is returned here. No phone number length is checked.
 */
fun FDString.fdsErrorMinimumPhoneNumber(): String = get("fds_error_minimum_phone_number")
fun FDString.fdsItems(): String = get("fds_items")
fun FDString.fdsSubtotal(): String = get("fds_subtotal")
fun FDString.fdsPlaceholderSearchSubDistrict(): String = get("fds_placeholder_search_sub_district")
fun FDString.fdsPromotionDiscount(): String = get("fds_promotion_discount")
fun FDString.fdsShippingDiscount(): String = get("fds_shipping_discount")

/**
 * The brand page texts for fds are separate from the fdbr_brand_ keys above.
 */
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
 * Both the function name and the key contain fds twice, so the key matches the name exactly.
 */
fun FDString.fdsFdsDescriptionEmptyCart(): String = get("fds_fds_description_empty_cart")

fun FDString.fdsShippingFee(): String = get("fds_shipping_fee")
/**
 * The order status labels, cancelled through completed, are plain texts. Mapping an order's status
 * to one of them happens in the caller.
 */
fun FDString.fdsOrderCancelled(): String = get("fds_order_cancelled")
fun FDString.fdsWaitingForPayment(): String = get("fds_waiting_for_payment")
fun FDString.fdsConfirmed(): String = get("fds_confirmed")
fun FDString.fdsOnPreparation(): String = get("fds_on_preparation")
fun FDString.fdsInDelivery(): String = get("fds_in_delivery")
fun FDString.fdsCompleted(): String = get("fds_completed")
fun FDString.fdsCancelled(): String = get("fds_cancelled")
fun FDString.fdsPayBefore(): String = get("fds_pay_before")
fun FDString.fdsPlaceholderSearchOrder(): String = get("fds_placeholder_search_order")
fun FDString.fdsTitleEmptyOrder(): String = get("fds_title_empty_order")
fun FDString.fdsDescriptionEmptyOrder(): String = get("fds_description_empty_order")

// sort
fun FDString.fdsSortLowestPrice(): String = get("fds_sort_lowest_price")
/**
 * The fds sort options are individual keys, and the caller assembles the list.
 */
fun FDString.fdsSortHighestPrice(): String = get("fds_sort_highest_price")
fun FDString.fdsSortNewest(): String = get("fds_sort_newest")
fun FDString.fdsSortOldest(): String = get("fds_sort_oldest")
fun FDString.fdsSortAToZ(): String = get("fds_sort_a_to_z")
fun FDString.fdsSortZToA(): String = get("fds_sort_z_to_a")

// filter
fun FDString.fdsBrandsSelected(): String = get("fds_brands_selected")
/**
 * Plural and singular brand-selected labels are picked by count where they are used.
 */
fun FDString.fdsBrandSelected(): String = get("fds_brand_selected")
fun FDString.fdsTitleNoAvailableFilter(): String = get("fds_title_no_available_filter")

// FDString extension accessors, each returning one localized string by its key.
fun FDString.fdsDescriptionNoAvailableFilter(): String =
    get("fds_description_no_available_filter")


/**
 * The plural and singular category-selected labels are another count-chosen pair.
 */
fun FDString.fdsCategoriesSelected(): String =
    get("fds_categories_selected")


fun FDString.fdsCategorySelected(): String =
    get("fds_category_selected")


fun FDString.fdsSeeAll(): String =
    get("fds_see_all")


/**
 * The upcoming and ongoing flash-sale labels are chosen by the caller from sale timing.
 */
fun FDString.fdsFlashSaleUpcoming(): String =
    get("fds_flash_sale_upcoming")


fun FDString.fdsFlashSaleOngoing(): String =
    get("fds_flash_sale_ongoing")


fun FDString.fdsTitleEmptyPromotion(): String =
    get("fds_title_empty_promotion")


fun FDString.fdsDescriptionEmptyPromotion(): String =
    get("fds_description_empty_promotion")


/**
 * Search section headings for brands, brand suggestions and product suggestions are separate keys.
 */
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
 * Any result count is added by the caller.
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


/**
 * The promotion input placeholder is separate from messageInvalidInputPromotion. No code is
 * checked here.
 */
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


/**
 * The bonus items label is fetched like the checkout headings around it.
 */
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
 * The promo no-description text and the general fds no-description text are different keys.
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
 * The _id-suffixed address labels are separate keys from the fds_placeholder_ and fds_error_
 * entries above. A form showing both reads each independently.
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


/**
 * The first-time add-address text is one key. Whether an address already exists is decided by the
 * caller.
 */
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


/**
 * This WhatsApp label is separate from dialogWhatsapp above.
 */
fun FDString.fdsWhatsapp(): String =
    get("fds_whatsapp")


/**
 * The flash-sale load-failure title and description are fetched separately.
 */
fun FDString.fdsTitleFailLoadFlashSale(): String =
    get("fds_title_fail_load_flash_sale")


fun FDString.fdsDescriptionFailLoadFlashSale(): String =
    get("fds_description_fail_load_flash_sale")


fun FDString.fdsCountReviews(): String =
    get("fds_count_reviews")


/**
 * Any recommendation total is supplied by the caller.
 */
fun FDString.fdsTotalRecommends(): String =
    get("fds_total_recommends")


/**
 * The stock labels, available, too low and empty, are texts the caller maps from stock levels.
 */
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


/**
 * The empty review title and message keys are distinct from userTitleEmptyReview.
 */
fun FDString.fdsEmptyReview(): String =
    get("fds_empty_review")


fun FDString.fdsMessageEmptyReview(): String =
    get("fds_message_empty_review")


fun FDString.fdsReachedMaximumAmount(): String =
    get("fds_reached_maximum_amount")


/**
 * This fds_ key differs from message_not_enough_products_in_stock, so both entries exist
 * independently.
 */
fun FDString.fdsNotEnoughProductsInStock(): String =
    get("fds_not_enough_products_in_stock")


fun FDString.fdsInformation(): String =
    get("fds_information")


fun FDString.fdsDetails(): String =
    get("fds_details")


/**
 * This fds_ variant of spotted-on-members differs from titleSpottedOnFdMembers at the top of this
 * document.
 */
fun FDString.fdsSpottedOnFdMembers(): String =
    get("fds_spotted_on_fd_members")


fun FDString.fdsYouMightAlsoLike(): String =
    get("fds_you_might_also_like")


fun FDString.fdsPopularProducts(): String =
    get("fds_popular_products")


fun FDString.fdsSearchResultFor(): String =
    get("fds_search_result_for")


/**
 * The order-detail labels, invoice through address, are plain field captions. The values beside
 * them come from the caller.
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


/**
 * The address caption ends the order-detail set. Adding another field means a new key and accessor
 * in the same pattern.
 */
fun FDString.fdsOrderDetailAddress(): String =
    get("fds_order_detail_address")
