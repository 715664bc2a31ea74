package com.galtania.domainkmp.stringres.data

// Extension accessors on FDString that look up string resources by their keys.
fun FDString.userPlaceholderPickYourReason(): String =
  get("user_placeholder_pick_your_reason")

/**
 * Each key is its function name in snake_case, with a trailing digit as its own segment, so
 * userDescriptionDeleteAccount1 reads "user_description_delete_account_1". Renaming a function
 * leaves its key as is, while editing the literal changes which entry is read.
 */
fun FDString.userDescriptionDeleteAccount1(): String =
  get("user_description_delete_account_1")

/**
 * The numbered keys are separate entries and nothing here joins them, so a caller that shows the
 * parts together must fetch each one.
 */
fun FDString.userDescriptionDeleteAccount2(): String =
  get("user_description_delete_account_2")

fun FDString.userDescriptionDeleteAccount3(): String =
  get("user_description_delete_account_3")

fun FDString.alloEmailSent(): String =
  get("allo_email_sent")

fun FDString.alloDescriptionEmailSent(): String =
  get("allo_description_email_sent")

fun FDString.alloVerifyEmail(): String =
  get("allo_verify_email")

fun FDString.alloDescriptionVerifyEmail(): String =
  get("allo_description_verify_email")

fun FDString.alloPersonalInfoComplete(): String =
  get("allo_personal_info_complete")

fun FDString.alloBeautyProfileComplete(): String =
  get("allo_beauty_profile_complete")

fun FDString.alloBeautyConcernComplete(): String =
  get("allo_beauty_concern_complete")

/**
 * The verified and not-verified messages are separate keys, like the complete and incomplete pairs
 * around them, so callers choose the accessor by state instead of passing the state in.
 */
fun FDString.alloMpcEmailVerified(): String =
  get("allo_mpc_email_verified")

fun FDString.alloPersonalInfoIncomplete(): String =
  get("allo_personal_info_incomplete")

fun FDString.alloBeautyProfileIncomplete(): String =
  get("allo_beauty_profile_incomplete")

fun FDString.alloBeautyConcernIncomplete(): String =
  get("allo_beauty_concern_incomplete")

fun FDString.alloMpcEmailNotVerified(): String =
  get("allo_mpc_email_not_verified")

fun FDString.alloQuestionHaveNotReceivedEmail(): String =
  get("allo_question_have_not_received_email")

fun FDString.alloHowVerifyYourEmail(): String =
  get("allo_how_verify_your_email")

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
 * Onboarding titles and descriptions share the suffixes 1 to 3, so a title and its description are
 * matched only by that number.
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

fun FDString.alloVerifyingEmail(): String =
  get("allo_verifying_email")

fun FDString.alloVerifyingNumber(): String =
  get("allo_verifying_number")

fun FDString.alloWrongEmail(): String =
  get("allo_wrong_email")

fun FDString.alloWrongNumber(): String =
  get("allo_wrong_number")

fun FDString.alloWarningLimitSendingOtp(): String =
  get("allo_warning_limit_sending_otp")

fun FDString.alloAccountConnected(): String =
  get("allo_account_connected")

fun FDString.alloDescriptionAccountConnected(): String =
  get("allo_description_account_connected")

/**
 * Every call goes through get on the receiver, and these functions keep no copy of the result.
 */
fun FDString.alloInfoCompleteEmail1(): String =
  get("allo_info_complete_email_1")

fun FDString.alloInfoCompleteEmail2(): String =
  get("allo_info_complete_email_2")

fun FDString.alloInfoCompleteEmail3(): String =
  get("allo_info_complete_email_3")

fun FDString.alloInfoCompleteEmail4(): String =
  get("allo_info_complete_email_4")

fun FDString.variantTitleMatches(): String =
  get("variant_title_matches")

fun FDString.variantTabCategorySearchProduct(): String =
  get("variant_tab_category_search_product")

fun FDString.variantTabCategorySearchTreatment(): String =
  get("variant_tab_category_search_treatment")

fun FDString.variantPlaceholderSearchCategoryProduct(): String =
  get("variant_placeholder_search_category_product")
