package com.galtania.domainkmp.stringres.data

// Extension functions on FDString that look up a single string resource by its key.

fun FDString.authPlaceholderPassword(): String =
    get("auth_placeholder_password")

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
 * The function name spells PlaceHolder with a capital H, but the key is "auth_placeholder_login"
 * in lowercase. Callers use the function name, while the lookup depends only on the key string, so
 * renaming the function is safe but changing the key is not.
 */
fun FDString.authPlaceHolderLogin(): String =
    get("auth_placeholder_login")

fun FDString.authCreateNewAccount(): String =
    get("auth_create_new_account")

fun FDString.authBeApPartFd(): String =
    get("auth_be_ap_part_fd")

fun FDString.authTitleOtp(): String =
    get("auth_title_otp")

fun FDString.authWarningLimitSendingOtp(): String =
    get("auth_warning_limit_sending_otp")

fun FDString.authNotReceiveOtp(): String =
    get("auth_not_receive_otp")

fun FDString.authPlaceholderPhoneNumber(): String =
    get("auth_placeholder_phone_number")

fun FDString.userIncomplete(): String =
    get("user_incomplete")

/**
 * The onboarding titles are numbered 1 to 4, with no 0 and no 5. Each title N pairs with
 * userOnBoardingDescriptionN, so adding a fifth page needs both a new title key and a new
 * description key.
 */
fun FDString.userOnBoardingTitle1(): String =
    get("user_on_boarding_title_1")

fun FDString.userOnBoardingTitle2(): String =
    get("user_on_boarding_title_2")

fun FDString.userOnBoardingTitle3(): String =
    get("user_on_boarding_title_3")

fun FDString.userOnBoardingTitle4(): String =
    get("user_on_boarding_title_4")

/**
 * Each description index matches the title with the same number. The descriptions and titles must
 * stay in step when pages are added or reordered.
 */
fun FDString.userOnBoardingDescription1(): String =
    get("user_on_boarding_description_1")

fun FDString.userOnBoardingDescription2(): String =
    get("user_on_boarding_description_2")

fun FDString.userOnBoardingDescription3(): String =
    get("user_on_boarding_description_3")

fun FDString.userOnBoardingDescription4(): String =
    get("user_on_boarding_description_4")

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
 * Both wishlist product keys resolve separately ("user_wishlist_products_found" and
 * "user_wishlist_products"). Choosing between them is up to the caller; this function only returns
 * the stored text.
 */
fun FDString.userWishlistProductsFound(): String =
    get("user_wishlist_products_found")

fun FDString.userWishlistProducts(): String =
    get("user_wishlist_products")

fun FDString.userWishlistAvailableIn(): String =
    get("user_wishlist_available_in")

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

fun FDString.userTopicSubjectReportEmail(): String =
    get("user_topic_subject_report_email")

fun FDString.userEmptyPostOwner(): String =
    get("user_empty_post_owner")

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
 * The key carries an "_ios" suffix, so this entry is stored separately from
 * "user_share_post_message" and can hold different text. Use the variant the caller needs rather
 * than merging the two.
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

fun FDString.userMaxBioInput(): String =
    get("user_max_bio_input")

fun FDString.userTitleBio(): String =
    get("user_title_bio")

fun FDString.userDateOfBirth(): String =
    get("user_date_of_birth")

fun FDString.userSelectDate(): String =
    get("user_select_date")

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

fun FDString.userHijabers(): String =
    get("user_hijabers")

fun FDString.userAreYouHijaber(): String =
    get("user_are_you_hijaber")

fun FDString.userSkinType(): String =
    get("user_skin_type")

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
