package com.galtania.domainkmp.stringres.data

// Top-level string accessors for FDString. Each extension function looks up one string key
// and returns its value.
public fun FDString.userEmailOtp(): String = get("user_email_otp")

/**
 * Each accessor's name is the camelCase form of its key, with digits kept. Renaming a function
 * leaves the key unchanged, but editing the string literal changes which entry is read, and a
 * mistyped key still compiles.
 */
public fun FDString.userTitleDeactivateOrDeleting(): String = get("user_title_deactivate_or_deleting")

public fun FDString.userTitleLandingDeactivate(): String = get("user_title_landing_deactivate")

public fun FDString.userDescriptionLandingDeactivate(): String = get("user_description_landing_deactivate")

public fun FDString.userVerifyEmail(): String = get("user_verify_email")

public fun FDString.userTitleLandingDelete(): String = get("user_title_landing_delete")

public fun FDString.userDescriptionLandingDelete(): String = get("user_description_landing_delete")

public fun FDString.userDescriptionVerifyEmail(): String = get("user_description_verify_email")

/**
 * This text is split across two keys, "_1" and "_2". Nothing here joins them, and each accessor
 * returns only its own part.
 */
public fun FDString.userInfoCompleteEmail1(): String = get("user_info_complete_email_1")

public fun FDString.userInfoCompleteEmail2(): String = get("user_info_complete_email_2")

public fun FDString.userErrorInvalidEmailFormat(): String = get("user_error_invalid_email_format")

public fun FDString.userInputYourPassword(): String = get("user_input_your_password")

public fun FDString.userVerifyYourPassword(): String = get("user_verify_your_password")

public fun FDString.userErrorEmptyPassword(): String = get("user_error_empty_password")

public fun FDString.userErrorLengthPassword(): String = get("user_error_length_password")

public fun FDString.userErrorInvalidPhoneNumber(): String = get("user_error_invalid_phone_number")

public fun FDString.userVerifyPhoneNumberUsername(): String = get("user_verify_phone_number_username")

public fun FDString.userVerifyPhoneNumber(): String = get("user_verify_phone_number")

public fun FDString.userPersonalInfoComplete(): String = get("user_personal_info_complete")

public fun FDString.userPersonalInfoIncomplete(): String = get("user_personal_info_incomplete")

public fun FDString.userBeautyProfileComplete(): String = get("user_beauty_profile_complete")

public fun FDString.userBeautyProfileIncomplete(): String = get("user_beauty_profile_incomplete")

public fun FDString.userBeautyConcernComplete(): String = get("user_beauty_concern_complete")

public fun FDString.userBeautyConcernIncomplete(): String = get("user_beauty_concern_incomplete")

public fun FDString.userCompleteYourBeautyConcern(): String = get("user_complete_your_beauty_concern")

public fun FDString.userDescriptionCompleteYourBeautyConcern(): String = get("user_description_complete_your_beauty_concern")

public fun FDString.userErrorChooseSkinConcern(): String = get("user_error_choose_skin_concern")

public fun FDString.userOwnerNoRecommendProduct(): String = get("user_owner_no_recommend_product")

public fun FDString.userNotRecommendProductOtherUser(): String = get("user_not_recommend_product_other_user")

public fun FDString.userReviewUsagePeriod(): String = get("user_review_usage_period")

public fun FDString.userReviewGotItFrom(): String = get("user_review_got_it_from")

public fun FDString.userErrorChooseBodyConcern(): String = get("user_error_choose_body_concern")

public fun FDString.userErrorChooseHairConcern(): String = get("user_error_choose_hair_concern")

public fun FDString.userEmailVerified(): String = get("user_email_verified")

public fun FDString.userVerified(): String = get("user_verified")

public fun FDString.userUnverified(): String = get("user_unverified")

public fun FDString.userTabPosts(): String = get("user_tab_posts")

public fun FDString.userTabReviews(): String = get("user_tab_reviews")

public fun FDString.userTabTopics(): String = get("user_tab_topics")

public fun FDString.userTabTalks(): String = get("user_tab_talks")

public fun FDString.userPhoneNumber(): String = get("user_phone_number")

public fun FDString.userEmail(): String = get("user_email")

/**
 * The phone key uses "not_verify" while the email key below uses "not_verified". Each accessor
 * must keep its own wording to hit the right entry.
 */
public fun FDString.userPhoneNotVerify(): String = get("user_phone_not_verify")

/**
 * This reads "user_email_note_verify", which is a different key from userEmailNotVerified below.
 * The two must not be merged or swapped.
 */
public fun FDString.userEmailNoteVerify(): String = get("user_email_note_verify")

public fun FDString.userEmailNotVerified(): String = get("user_email_not_verified")

public fun FDString.userEarnPoint(): String = get("user_earn_point")

public fun FDString.userTitleDeletion(): String = get("user_title_deletion")

public fun FDString.userQuestionDeletion(): String = get("user_question_deletion")

public fun FDString.userSupportFeedback(): String = get("user_support_feedback")

public fun FDString.userSupportRateOurApp(): String = get("user_support_rate_our_app")

public fun FDString.userSupportTermsAndConditions(): String = get("user_support_terms_and_conditions")

public fun FDString.userSupportPrivacyPolicy(): String = get("user_support_privacy_policy")

public fun FDString.userSettingAccount(): String = get("user_setting_account")

public fun FDString.userSettingProfile(): String = get("user_setting_profile")

public fun FDString.userSettingBeautyId(): String = get("user_setting_beauty_id")

/**
 * This key has no "setting" segment, unlike its neighbours, so it is not part of the
 * "user_setting_" key group.
 */
public fun FDString.userEmailVerification(): String = get("user_email_verification")

public fun FDString.userSettingLogOut(): String = get("user_setting_log_out")

public fun FDString.userSettingVersion(): String = get("user_setting_version")

public fun FDString.userSettingSubtitleAccount(): String = get("user_setting_subtitle_account")

/**
 * The doubled "Subtitle" in the name mirrors the key "user_setting_subtitle_subtitle" word for
 * word.
 */
public fun FDString.userSettingSubtitleSubtitle(): String = get("user_setting_subtitle_subtitle")

public fun FDString.userSettingSubtitleBeautyId(): String = get("user_setting_subtitle_beauty_id")

public fun FDString.userRateYourExperience(): String = get("user_rate_your_experience")

public fun FDString.userQuestionEnjoyFd(): String = get("user_question_enjoy_fd")

public fun FDString.userHowVerifyYourEmail(): String = get("user_how_verify_your_email")

/**
 * The five rating keys are separate entries, numbered 1 to 5 in both the function name and the
 * key. Each call reads exactly one of them.
 */
public fun FDString.userRateFd1(): String = get("user_rate_fd_1")

public fun FDString.userRateFd2(): String = get("user_rate_fd_2")

public fun FDString.userRateFd3(): String = get("user_rate_fd_3")

public fun FDString.userRateFd4(): String = get("user_rate_fd_4")

public fun FDString.userRateFd5(): String = get("user_rate_fd_5")

public fun FDString.userTotalProducts(): String = get("user_total_products")

/**
 * This is the singular partner of userTotalProducts. The two keys differ only by the trailing "s",
 * so calling the wrong accessor reads a different entry with no compile error.
 */
public fun FDString.userTotalProduct(): String = get("user_total_product")

public fun FDString.userEmptyBeautyId(): String = get("user_empty_beauty_id")

public fun FDString.userDescriptionVerifyPassword(): String = get("user_description_verify_password")

public fun FDString.userPlaceholderVerifyPassword(): String = get("user_placeholder_verify_password")

public fun FDString.userMainAddress(): String = get("user_main_address")

public fun FDString.userPlaceholderFirstName(): String = get("user_placeholder_first_name")

public fun FDString.userPlaceholderLastName(): String = get("user_placeholder_last_name")

public fun FDString.userPlaceholderPhoneNumber(): String = get("user_placeholder_phone_number")

public fun FDString.userPlaceholderProvince(): String = get("user_placeholder_province")

public fun FDString.userPlaceholderCity(): String = get("user_placeholder_city")

public fun FDString.userPlaceholderDistrict(): String = get("user_placeholder_district")

public fun FDString.userPlaceholderFindDistrict(): String = get("user_placeholder_find_district")

public fun FDString.userPlaceholderFindProvince(): String = get("user_placeholder_find_province")

public fun FDString.userTitleNotFoundPlace(): String = get("user_title_not_found_place")

public fun FDString.userDescriptionNotFoundPlace(): String = get("user_description_not_found_place")

public fun FDString.userPlaceholderZip(): String = get("user_placeholder_zip")
