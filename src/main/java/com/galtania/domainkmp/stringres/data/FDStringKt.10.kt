package com.galtania.domainkmp.stringres.data

// Extension functions on FDString that look up user-related string resources by key.

fun FDString.userPlaceholderFindCity(): String = get("user_placeholder_find_city")
/**
 * Each function passes one fixed key to get and returns its result unchanged. Renaming a function
 * leaves the lookup alone. Editing the key string changes which resource is read, so the string
 * must stay in step with the resource set.
 */
fun FDString.userPlaceholderCompleteAddress(): String = get("user_placeholder_complete_address")
fun FDString.userAddAsDefaultAddress(): String = get("user_add_as_default_address")
fun FDString.userBeautyProfile(): String = get("user_beauty_profile")
fun FDString.userInfoBeautyProfile(): String = get("user_info_beauty_profile")
fun FDString.userTypeFollowing(): String = get("user_type_following")
fun FDString.userTypeFollowers(): String = get("user_type_followers")
/**
 * Owner and non-owner empty states use separate keys ("_owner" versus plain). These functions do
 * not choose between them; the caller has to pick the right one.
 */
fun FDString.userEmptyFollowingOwner(): String = get("user_empty_following_owner")
fun FDString.userEmptyFollowerOwner(): String = get("user_empty_follower_owner")
fun FDString.userEmptyFollowing(): String = get("user_empty_following")
fun FDString.userEmptyFollower(): String = get("user_empty_follower")
/**
 * Titles have their own keys, separate from the matching body texts above. Showing an empty state
 * with both a title and a message takes two lookups.
 */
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

fun FDString.userHairProfileIncomplete(): String = get("user_hair_profile_incomplete")
/**
 * The "_ios" suffix is part of the key itself. It sits beside the incomplete and complete variants
 * as a third key, not as a platform switch inside this function.
 */
fun FDString.userHairProfileIos(): String = get("user_hair_profile_ios")
fun FDString.userHairProfileComplete(): String = get("user_hair_profile_complete")
fun FDString.userDescriptionHairProfileComplete(): String =
    get("user_description_hair_profile_complete")

fun FDString.userErrorHairType(): String = get("user_error_hair_type")
fun FDString.userPleaseChooseOne(): String = get("user_please_choose_one")
fun FDString.userSkinProfileIncomplete(): String = get("user_skin_profile_incomplete")
/**
 * This is the skin-profile counterpart of userHairProfileIos, and its key carries the same "_ios"
 * suffix.
 */
fun FDString.userSkinProfileIos(): String = get("user_skin_profile_ios")
fun FDString.userCompleteYourSkinProfile(): String = get("user_complete_your_skin_profile")
fun FDString.userDescriptionCompleteYourSkinProfile(): String =
    get("user_description_complete_your_skin_profile")

fun FDString.userErrorSkinType(): String = get("user_error_skin_type")
fun FDString.userErrorSkinTone(): String = get("user_error_skin_tone")
fun FDString.userSkinConcerns(): String = get("user_skin_concerns")
fun FDString.userErrorSkinUndertone(): String = get("user_error_skin_undertone")
fun FDString.userMaxCompleteStep(): String = get("user_max_complete_step")
fun FDString.userInviteAll(): String = get("user_invite_all")
fun FDString.userPlaceholderFullName(): String = get("user_placeholder_full_name")
fun FDString.userEmptyReviewOwner(): String = get("user_empty_review_owner")
fun FDString.userEmptyReviewOtherUser(): String = get("user_empty_review_other_user")
fun FDString.userPlaceholderEmail(): String = get("user_placeholder_email")
/**
 * Unlike every other key in this file, this one keeps a capital S ("from_Setting"). The name
 * cannot be turned back into the key by the usual lowercase snake_case rule, so the string has to
 * be copied exactly as written.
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
fun FDString.userMaxRating(): String = get("user_max_rating")
fun FDString.userGetBetterProduct(): String = get("user_get_better_product")
fun FDString.userTitleJoinTnr(): String = get("user_title_join_tnr")
fun FDString.userDescriptionJoinTnr(): String = get("user_description_join_tnr")
fun FDString.userTitleInspiration(): String = get("user_title_inspiration")
fun FDString.userDescriptionInspiration(): String = get("user_description_inspiration")
fun FDString.userYourAccountStatus(): String = get("user_your_account_status")
fun FDString.userPersonalInformation(): String = get("user_personal_information")
fun FDString.userInfoVerifyEmail(): String = get("user_info_verify_email")
fun FDString.userThankYou(): String = get("user_thank_you")
fun FDString.userThankYouFeedback(): String = get("user_thank_you_feedback")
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
fun FDString.userErrorEmptyLocation(): String = get("user_error_empty_location")
fun FDString.userErrorEmptyGender(): String = get("user_error_empty_gender")
fun FDString.userBio(): String = get("user_bio")
fun FDString.userPlaceholderBio(): String = get("user_placeholder_bio")
fun FDString.userRating(): String = get("user_rating")
fun FDString.userOverallRating(): String = get("user_overall_rating")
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
