package com.galtania.domainkmp.stringres.data

//<editor-folder desc="TITLE">

fun FDString.titleCompleteBeautyConcern() =
    this["title_complete_beauty_concern"]

/**
 * Each function here only looks up a fixed key through FDString's get operator, and returns
 * whatever that operator returns. The string literal is the real identifier, so it must match the
 * resource key exactly. Renaming the function does not change the key.
 */
fun FDString.titleCompleteEmail() =
    this["title_complete_email"]

/**
 * "allo" is part of the key and must stay exactly as written.
 */
fun FDString.titleCompleteEmailAllo() =
    this["title_complete_email_allo"]

fun FDString.titleEditEmail() =
    this["title_edit_email"]

fun FDString.titlePost() =
    this["title_post"]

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

fun FDString.titlePromotionPOS() =
    this["title_promotion_pos"]


//</editor-folder>

//<editor-folder desc="GENERAL">

fun FDString.generalNoImageAvailable() =
    this["general_no_image_available"]

fun FDString.generalMore() =
    this["general_more"]

fun FDString.generalUhOh() =
    this["general_uh_oh"]

fun FDString.generalSomethingWentWrongTryAgain() =
    this["general_something_went_wrong_try_again"]

/**
 * This key differs from general_something_went_wrong_try_again even though the names are close.
 * Both exist, so always pick by key, not by wording.
 */
fun FDString.generalErrorSomethingWentWrongTryAgain() =
    this["general_error_something_went_wrong_try_again"]

fun FDString.generalThereIsNoArgs() =
    this["general_there_is_no_args"]

fun FDString.generalReadMore() =
    this["general_read_more"]

/**
 * The "_android" and "_ios" suffixes are part of the key strings. Nothing in these functions
 * restricts which platform can call them.
 */
fun FDString.generalTitleResourceNotFoundAndroid() =
    this["general_title_resource_not_found_android"]

fun FDString.generalDescriptionResourceNotFoundAndroid() =
    this["general_description_resource_not_found_android"]

fun FDString.generalReadLess() =
    this["general_read_less"]

fun FDString.generalMembersReview() =
    this["general_members_review"]

fun FDString.generalMinutesAgo() =
    this["general_minutes_ago"]

/**
 * The "with_enter" keys are separate entries from general_read_more and general_read_less. Neither
 * is built from the other here.
 */
fun FDString.generalReadMoreWithEnter() =
    this["general_read_more_with_enter"]

fun FDString.generalHome() =
    this["general_home"]

fun FDString.generalHelloUser() =
    this["general_hello_user"]

fun FDString.generalBeautiful() =
    this["general_beautiful"]

fun FDString.generalYouNotSupposedSeeThis() =
    this["general_you_not_supposed_see_this"]

fun FDString.generalOhNo() =
    this["general_oh_no"]

fun FDString.generalNoInternetConnection() =
    this["general_no_internet_connection"]

fun FDString.generalOf() =
    this["general_of"]

fun FDString.generalInstallWaAndroid() =
    this["general_install_wa_android"]

fun FDString.generalMailAppMissingIos() =
    this["general_mail_app_missing_ios"]

fun FDString.generalReadLessWithEnter() =
    this["general_read_less_with_enter"]

fun FDString.generalOopsNoArgs() =
    this["general_oops_no_args"]

fun FDString.generalAllArgs() =
    this["general_all_args"]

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

fun FDString.generalTimerZero() =
    this["general_timer_zero"]

fun FDString.generalSalonAndClinic() =
    this["general_salon_and_clinic"]

fun FDString.generalUploadFailed() =
    this["general_upload_failed"]

/**
 * These digit keys, general_number_1 through general_number_6, are distinct from the spelled-out
 * keys general_number_one through general_number_five further down. The two sets are not aliases,
 * and only the digit set reaches 6.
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

fun FDString.generalNumber6() =
    this["general_number_6"]

fun FDString.generalYouAreOffline() =
    this["general_you_are_offline"]

fun FDString.generalEmptyResult() =
    this["general_empty_result"]

fun FDString.generalSorry() =
    this["general_sorry"]

fun FDString.generalSlash() =
    this["general_slash"]

/**
 * The 99 belongs to the key name only. No counting or capping happens in this lookup.
 */
fun FDString.generalNotificationTotal99() =
    this["general_notification_total_99"]

fun FDString.generalAnd() =
    this["general_and"]

fun FDString.generalNumberPage() =
    this["general_number_page"]

fun FDString.generalGenderMale() =
    this["general_gender_male"]

fun FDString.generalGenderFemale() =
    this["general_gender_female"]

fun FDString.generalValueWithBracket() =
    this["general_value_with_bracket"]

fun FDString.generalEmptyValue() =
    this["general_empty_value"]

fun FDString.generalDot() =
    this["general_dot"]

fun FDString.generalConnectInternet() =
    this["general_connect_internet"]

fun FDString.generalReinstallAppAndroid() =
    this["general_reinstall_app_android"]

fun FDString.generalValueWithColon() =
    this["general_value_with_colon"]

fun FDString.generalTag() =
    this["general_tag"]

fun FDString.generalTitleEmptySearch() =
    this["general_title_empty_search"]

fun FDString.generalDescriptionEmptySearch() =
    this["general_description_empty_search"]

fun FDString.generalSorrySad() =
    this["general_sorry_sad"]

fun FDString.generalNumberFive() =
    this["general_number_five"]

fun FDString.generalNumberFour() =
    this["general_number_four"]

fun FDString.generalNumberThree() =
    this["general_number_three"]

fun FDString.generalNumberTwo() =
    this["general_number_two"]

fun FDString.generalNumberOne() =
    this["general_number_one"]

//</editor-folder>

//<editor-folder desc="DIALOG DESC AND TITLE">

fun FDString.dialogDescriptionReportUser() =
    this["dialog_description_report_user"]

fun FDString.dialogDescriptionAttention() =
    this["dialog_description_attention"]

fun FDString.dialogTitleAdd() =
    this["dialog_title_add"]

fun FDString.dialogTitleDeleteComment() =
    this["dialog_title_delete_comment"]

fun FDString.dialogTitleDeletePost() =
    this["dialog_title_delete_post"]

fun FDString.dialogTitleLetCompleteProfile() =
    this["dialog_title_let_complete_profile"]

/**
 * Each completion level has its own key. Nothing here chooses between 75, 50, 25 and 0, so the
 * caller decides which function to use.
 */
fun FDString.dialogDescriptionCompleteProfile75() =
    this["dialog_description_complete_profile_75"]

fun FDString.dialogDescriptionCompleteProfile50() =
    this["dialog_description_complete_profile_50"]

fun FDString.dialogDescriptionCompleteProfile25() =
    this["dialog_description_complete_profile_25"]

fun FDString.dialogDescriptionCompleteProfile0() =
    this["dialog_description_complete_profile_0"]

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

fun FDString.dialogTitleReportReview() =
    this["dialog_title_report_review"]

fun FDString.dialogTitleBlockUser() =
    this["dialog_title_block_user"]


//</editor-folder>
