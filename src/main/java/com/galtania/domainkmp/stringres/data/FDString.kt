/*
 * Holds the app's display texts, looked up by string key, in two in-memory maps on one shared
 * object: one filled from the repository and one from bundled JSON. The use cases load the maps
 * through addDataLocalJson and replaceData. Every lookup goes through get, which returns the
 * repository value first, then the JSON value, then the key itself. Each extension function below
 * binds one fixed key to get, so screens read a text by calling a function instead of spelling out
 * the key. replace and replaceArgs fill %@ markers in a text after it has been looked up.
 */
package com.galtania.domainkmp.stringres.data

/**
 * As a Kotlin object there is one instance per process, and its two maps are shared by every
 * caller. Loading texts in one place changes what every later get returns everywhere.
 */
object FDString {
    /**
     * Texts from the repository. get checks this map first, so a key here overrides the same key
     * in dataJson. Only replaceData writes to it.
     */
    private val data: MutableMap<String, String> = mutableMapOf()
    /**
     * Texts from the bundled JSON, used for any key that data lacks. Only addDataLocalJson writes
     * to it, so it stays empty until that method gets a non-null map.
     */
    private val dataJson: MutableMap<String, String> = mutableMapOf()

    /**
     * Set data from repository to string resource
     */
    fun replaceData(newData: Map<String, String>) {
        // Clearing before putAll makes this a full replacement, not a merge. A key in the old map
        // but missing from newData stops resolving from data and falls through to dataJson or to
        // the key. An empty newData leaves data empty, so every lookup then uses the JSON texts.
        this.data.clear()
        this.data.putAll(newData)
    }

    /**
     * Set data from json to string resource
     */
    fun addDataLocalJson(newData: Map<String, String>?) {
        // A null map is ignored and the previous JSON texts stay in place. Any non-null map
        // replaces them, even an empty one. Example: after a call with {a=1}, a call with null
        // still lets get("a") fall back to 1 when data has no entry for a.
        if (newData != null) {
            // This uses the same clear-then-putAll replacement as replaceData. Loading a second
            // JSON map drops every key of the first one instead of mixing the two.
            this.dataJson.clear()
            this.dataJson.putAll(newData)
        }
    }

    /**
     * Get string resource for replace parameter with %@
     */
    fun replaceArgs(template: String, values: List<String>): String {
        // Fills %@ markers in order: each value replaces the first %@ still left after the earlier
        // values were inserted. Example: the template "%@ has %@ pts" with values ["x", "5"]
        // becomes "x has %@ pts" and then "x has 5 pts".
        var newString = template

        values.forEach {
            // replaceFirst with a String argument matches literally, not as a regex, so characters
            // such as $ or . in a value are inserted as they are. Each search starts again from
            // the beginning, so a value that itself contains %@ is hit by the next replacement:
            // "%@ and %@" with ["%@", "b"] becomes "b and %@".
            newString = newString.replaceFirst("%@", it)
        }

        // Values beyond the number of markers change nothing. Too few values leave the remaining
        // %@ markers in the result. An empty list returns the template unchanged.
        return newString
    }

    /**
     * Get string resource for replace parameter with %@
     */
    fun replace(template: String, vararg values: String): String {
        // Same algorithm as replaceArgs, but the values come as varargs. replace(t, "a", "b") and
        // replaceArgs(t, listOf("a", "b")) give the same string.
        var newString = template

        // The rules of replaceArgs hold here too: markers are filled left to right, leftover
        // markers stay as %@, and surplus values are ignored. With no values the template comes
        // back unchanged.
        values.forEach {
            newString = newString.replaceFirst("%@", it)
        }

        return newString
    }

    /**
     * Get string resource from object data
     */
    operator fun get(key: String): String {
        // The operator modifier lets callers write FDString[key]. Because of the lookup order the
        // result is never null, and a missing text appears as its raw key. Example: if data lacks
        // title_tnr and dataJson holds it, the JSON text is returned; if both lack it, the string
        // title_tnr itself is returned.
        return data[key] ?: dataJson[key] ?: key
    }
}

// Extension functions on FDString that each look up one title string by its key.
fun FDString.titleTnr() = get("title_tnr")

/**
 * The title functions leave the return type to inference, while the form, auth and user functions
 * declare String; in both cases it is the String that get returns. Each call reads the maps again.
 * A text read before replaceData runs may be the JSON text or the key, and a copy kept by the
 * caller is not updated later.
 */
fun FDString.titleEvent() = get("title_event")

/**
 * Only the key string decides which text comes back; the function name plays no part at runtime.
 * Renaming a function is harmless. A changed key must match the key in both the repository map and
 * the JSON, because lookups are exact and case-sensitive.
 */
fun FDString.titleHistoryEvent() = get("title_history_event")

fun FDString.titleVisitorDetail() = get("title_visitor_detail")

fun FDString.titleQrTicket() = get("title_qr_ticket")

/**
 * titleVideoEditorial and titleVideosEditorial, further down, read different keys
 * (title_video_editorial and title_videos_editorial), so each holds its own text. Editing one does
 * not change the other.
 */
fun FDString.titleVideoEditorial() = get("title_video_editorial")

fun FDString.titleBrowseCategory() = get("title_browse_category")

fun FDString.titleEditorial() = get("title_editorial")

fun FDString.titleAwardsWinners() = get("title_awards_winners")

fun FDString.titleAwardsMyVote() = get("title_awards_my_vote")

/**
 * titleFdAwards, titleAwardsWinners and titleHomeAwards each read their own key. A text missing
 * for one of them falls back alone, without affecting the others.
 */
fun FDString.titleFdAwards() = get("title_fd_awards")

fun FDString.titleTalkGroup() = get("title_talk_group")

fun FDString.titlePhotoLibraryIos() = get("title_photo_library_ios")

fun FDString.titleUserBlocked() = get("title_user_blocked")

fun FDString.titleHomeAwards() = get("title_home_awards")

/**
 * The edit and add pairs for topics and reviews use four separate keys. No lookup derives one key
 * from another.
 */
fun FDString.titleEditTopic() = get("title_edit_topic")

fun FDString.titleAddReview() = get("title_add_review")

fun FDString.titleEditReview() = get("title_edit_review")

fun FDString.titleAddTopic() = get("title_add_topic")

fun FDString.titleGroupDetail() = get("title_group_detail")

fun FDString.titleGroup() = get("title_group")

fun FDString.titleTalks() = get("title_talks")

/**
 * The capital FD in the function name does not reach the key. This reads title_fd_talk, lowercase
 * like title_fd_awards read by titleFdAwards.
 */
fun FDString.titleFDTalk() = get("title_fd_talk")

fun FDString.titleRecentActivity() = get("title_recent_activity")

fun FDString.titleReplyTopic() = get("title_reply_topic")

fun FDString.titleEditTalk() = get("title_edit_talk")

fun FDString.titleReplyTalk() = get("title_reply_talk")

/**
 * titleTalk and titleTalks read separate keys. No count is passed here, so the caller decides
 * which one to show.
 */
fun FDString.titleTalk() = get("title_talk")

fun FDString.titleTopicDetail() = get("title_topic_detail")

fun FDString.titleVideosEditorial() = get("title_videos_editorial")

/**
 * This is separate from authChangePassword, which reads auth_change_password. The two keys can
 * carry different text.
 */
fun FDString.titleChangePassword() = get("title_change_password")

fun FDString.titleEditBeautyProfile() = get("title_edit_beauty_profile")

fun FDString.titleEditBeautyConcern() = get("title_edit_beauty_concern")

/**
 * title_email_verification is a different entry from user_email_verification, read by
 * userEmailVerification. Changing one text leaves the other as it was.
 */
fun FDString.titleEmailVerification() = get("title_email_verification")

fun FDString.titleVerifyYourAccount() = get("title_verify_your_account")

fun FDString.titleChangeEmail() = get("title_change_email")

fun FDString.titleChangePhoneNumber() = get("title_change_phone_number")

/**
 * titleWishlistOther and titleWishlist read two keys. Choosing between them is left to the caller.
 */
fun FDString.titleWishlistOther() = get("title_wishlist_other")

fun FDString.titleWishlist() = get("title_wishlist")

fun FDString.titleReviewDetail() = get("title_review_detail")

fun FDString.titleReview() = get("title_review")

fun FDString.titleBlockAccounts() = get("title_block_accounts")

fun FDString.titleDeactivateAccount() = get("title_deactivate_account")

fun FDString.titleDeleteAccount() = get("title_delete_account")

/**
 * The _fds and _fdbr suffixes are part of the key text. For example, title_edit_address_fds and
 * title_add_new_address_fdbr are unrelated entries in the maps.
 */
fun FDString.titleEditAddressFds() = get("title_edit_address_fds")

fun FDString.titleAddAddressFds() = get("title_add_address_fds")

fun FDString.titleDiscoverUser() = get("title_discover_user")

fun FDString.titleFeedUser() = get("title_feed_user")

/**
 * title_feeds_user differs from title_feed_user, read just above, by one letter. Either can be
 * missing while the other resolves.
 */
fun FDString.titleFeedsUser() = get("title_feeds_user")

fun FDString.titleAccount() = get("title_account")

fun FDString.titleChangeFullName() = get("title_change_full_name")

fun FDString.titleEditProfile() = get("title_edit_profile")

fun FDString.titleLocation() = get("title_location")

fun FDString.titleEditorChoice() = get("title_editor_choice")

/**
 * Three separate keys carry terms-and-conditions text: this one, form_terms_and_conditions and
 * user_support_terms_and_conditions.
 */
fun FDString.titleTermsAndConditions() = get("title_terms_and_conditions")

fun FDString.titleFilter() = get("title_filter")

fun FDString.titleCategory() = get("title_category")

fun FDString.titleInviteFriends() = get("title_invite_friends")

fun FDString.titleContacts() = get("title_contacts")

fun FDString.titleBeautyPoints() = get("title_beauty_points")

fun FDString.titleComment() = get("title_comment")

fun FDString.titleNotifications() = get("title_notifications")

/**
 * title_brand_home_fdbr and title_brands_home_fds, read further down, are distinct keys even
 * though their names are close.
 */
fun FDString.titleBrandHomeFdbr() = get("title_brand_home_fdbr")

fun FDString.titleBrandFilterFdbr() = get("title_brand_filter_fdbr")

fun FDString.titleProductMatches() = get("title_product_matches")

fun FDString.titlePersonalInfo() = get("title_personal_info")

fun FDString.titlePostDetail() = get("title_post_detail")

fun FDString.titleDiscoverHome() = get("title_discover_home")

fun FDString.titleFeedHome() = get("title_feed_home")

fun FDString.titleIntroAddProduct() = get("title_intro_add_product")

/**
 * The intro and form titles for adding a product use separate keys, title_intro_add_product and
 * title_form_add_product.
 */
fun FDString.titleFormAddProduct() = get("title_form_add_product")

fun FDString.titleSettings() = get("title_settings")

fun FDString.titleFeedback() = get("title_feedback")

fun FDString.titleShippingInformation() = get("title_shipping_information")

fun FDString.titleAddNewAddressFdbr() = get("title_add_new_address_fdbr")

fun FDString.titleBeautyId() = get("title_beauty_id")

fun FDString.titleSupport() = get("title_support")

fun FDString.titleFilterProductFds() = get("title_filter_product_fds")

fun FDString.titlePromotion() = get("title_promotion")

fun FDString.titleBrowsePromotion() = get("title_browse_promotion")

fun FDString.titleFilterCategoryFds() = get("title_filter_category_fds")

fun FDString.titleFilterBrandFds() = get("title_filter_brand_fds")

fun FDString.titleMyCart() = get("title_my_cart")

fun FDString.titleCheckout() = get("title_checkout")

fun FDString.titleListAddressFds() = get("title_list_address_fds")

fun FDString.titleOrderDetail() = get("title_order_detail")

fun FDString.titleMyOrder() = get("title_my_order")

fun FDString.titleBrandsHomeFds() = get("title_brands_home_fds")

fun FDString.titleCategoryHomeFds() = get("title_category_home_fds")

fun FDString.titleAddPost() = get("title_add_post")

fun FDString.titleSelectProductPost() = get("title_select_product_post")

fun FDString.titleTagProductPost() = get("title_tag_product_post")

fun FDString.titleAddProductPost() = get("title_add_product_post")

/**
 * The four title_complete_* keys are independent entries. Each one falls back on its own, so a
 * screen can show some resolved titles next to raw keys.
 */
fun FDString.titleCompleteProfile() = get("title_complete_profile")

fun FDString.titleCompleteProfileAllo() = get("title_complete_profile_allo")

fun FDString.titleCompletePersonalInfo() = get("title_complete_personal_info")

fun FDString.titleCompleteSkinProfile() = get("title_complete_skin_profile")

// Extension functions that look up form and auth strings by key on FDString.

fun FDString.formErrorNameBrandEmpty(): String = get("form_error_name_brand_empty")

/**
 * The form functions work like the title ones. None of them fills %@ markers, so a text that
 * carries markers must be passed to replace or replaceArgs after it is read.
 */
fun FDString.formErrorNameProductEmpty(): String = get("form_error_name_product_empty")

fun FDString.formPlaceholderProductVariant(): String = get("form_placeholder_product_variant")

fun FDString.formPlaceholderNameProduct(): String = get("form_placeholder_name_product")

fun FDString.formNameProduct(): String = get("form_name_product")

fun FDString.formPlaceholderNameBrand(): String = get("form_placeholder_name_brand")

/**
 * formTotalProducts and formTotalProduct read two keys. No count is taken here: the caller picks
 * which key to read and inserts any number through replace.
 */
fun FDString.formTotalProducts(): String = get("form_total_products")

fun FDString.formTotalProduct(): String = get("form_total_product")

/**
 * The same applies to form_count_reviews and form_count_review: two keys, and the caller chooses
 * between them.
 */
fun FDString.formCountReviews(): String = get("form_count_reviews")

fun FDString.formCountReview(): String = get("form_count_review")

fun FDString.formDescriptionRewardReviewProduct(): String = get("form_description_reward_review_product")

/**
 * The product and service variants of the review reward description are separate keys. Neither
 * falls back to the other.
 */
fun FDString.formDescriptionRewardReviewService(): String = get("form_description_reward_review_service")

fun FDString.formRewardGetPoint(): String = get("form_reward_get_point")

fun FDString.formPlaceholderSearchReview(): String = get("form_placeholder_search_review")

fun FDString.formTabReviewProduct(): String = get("form_tab_review_product")

fun FDString.formTabReviewService(): String = get("form_tab_review_service")

fun FDString.formPlaceholderChooseOneOption(): String = get("form_placeholder_choose_one_option")

fun FDString.formPlaceholderLastTimeVisit(): String = get("form_placeholder_last_time_visit")

fun FDString.formQuestionSpendTreatment(): String = get("form_question_spend_treatment")

/**
 * There are five separate keys for the rating stars, one function each, and no lookup by number.
 * Code that maps a rating value to a text must choose the function itself.
 */
fun FDString.formDescriptionProductRatingStarOne(): String = get("form_description_product_rating_star_one")

fun FDString.formDescriptionProductRatingStarTwo(): String = get("form_description_product_rating_star_two")

fun FDString.formDescriptionProductRatingStarThree(): String = get("form_description_product_rating_star_three")

fun FDString.formDescriptionProductRatingStarFour(): String = get("form_description_product_rating_star_four")

fun FDString.formDescriptionProductRatingStarFive(): String = get("form_description_product_rating_star_five")

fun FDString.formQuestionProfessionalName(): String = get("form_question_professional_name")

fun FDString.formPlaceholderProfessionalName(): String = get("form_placeholder_professional_name")

fun FDString.formPlaceholderTreatmentName(): String = get("form_placeholder_treatment_name")

/**
 * The review placeholders for product and service are separate entries. A missing service text
 * shows form_placeholder_review_service, not the product text.
 */
fun FDString.formPlaceholderReviewProduct(): String = get("form_placeholder_review_product")

fun FDString.formPlaceholderReviewService(): String = get("form_placeholder_review_service")

fun FDString.formBeTheFirstToReview(): String = get("form_be_the_first_to_review")

fun FDString.formReviewedVariant(): String = get("form_reviewed_variant")

fun FDString.formYouMayAlsoLike(): String = get("form_you_may_also_like")

fun FDString.formChooseOneCategoryTreatment(): String = get("form_choose_one_category_treatment")

fun FDString.formLabelPhoto(): String = get("form_label_photo")

fun FDString.formRulesPhoto(): String = get("form_rules_photo")

/**
 * Whatever limit the form_max_photos text states comes only from the string data. Nothing here
 * enforces or computes a photo count.
 */
fun FDString.formMaxPhotos(): String = get("form_max_photos")

fun FDString.formPlaceholderWriteCaption(): String = get("form_placeholder_write_caption")

fun FDString.formTagProduct(): String = get("form_tag_product")

fun FDString.formAddReview(): String = get("form_add_review")

fun FDString.formDescriptionAddProduct(): String = get("form_description_add_product")

fun FDString.formTitleAddProduct(): String = get("form_title_add_product")

fun FDString.formRewardReview(): String = get("form_reward_review")

/**
 * The template text comes back raw. Any markers in it stay unfilled until the caller passes it to
 * replace or replaceArgs.
 */
fun FDString.formTemplateShareIg(): String = get("form_template_share_ig")

fun FDString.formMinCharacter(): String = get("form_min_character")

fun FDString.formWriteYourReview(): String = get("form_write_your_review")

fun FDString.formPlus100Pts(): String = get("form_plus_100_pts")

/**
 * The *_mandatory keys each supply one message. This code does not check any field; it only
 * provides the text that a validating caller shows.
 */
fun FDString.formQualityMandatory(): String = get("form_quality_mandatory")

fun FDString.formHospitalityMandatory(): String = get("form_hospitality_mandatory")

fun FDString.formCleanlinessMandatory(): String = get("form_cleanliness_mandatory")

fun FDString.formFacilityMandatory(): String = get("form_facility_mandatory")

fun FDString.formProductRatingMandatory(): String = get("form_product_rating_mandatory")

fun FDString.formQuestionRecommendPlaceMandatory(): String = get("form_question_recommend_place_mandatory")

fun FDString.formQuestionRecommendProductMandatory(): String = get("form_question_recommend_product_mandatory")

fun FDString.formQuestionGetProductMandatory(): String = get("form_question_get_product_mandatory")

fun FDString.formQuestionUsedProductMandatory(): String = get("form_question_used_product_mandatory")

fun FDString.formQuestionLastTimeVisitTreatmentMandatory(): String = get("form_question_last_time_visit_treatment_mandatory")

fun FDString.formQuestionVisitFrequencyTreatmentMandatory(): String = get("form_question_visit_frequency_treatment_mandatory")

fun FDString.formQuestionTreatmentNameMandatory(): String = get("form_question_treatment_name_mandatory")

fun FDString.formQuestionCategoryTreatmentMandatory(): String = get("form_question_category_treatment_mandatory")

fun FDString.formTermsAndConditions(): String = get("form_terms_and_conditions")

/**
 * The auth functions read auth_ keys through the same get. When neither map has a key, they fall
 * back to the key itself.
 */
fun FDString.authEmailRequired(): String = get("auth_email_required")

fun FDString.authEmailInvalid(): String = get("auth_email_invalid")

fun FDString.authFieldRequired(): String = get("auth_field_required")

fun FDString.authNumberInvalid(): String = get("auth_number_invalid")

fun FDString.authEmailOrPhoneInvalid(): String = get("auth_email_or_phone_invalid")

fun FDString.authNumberPlusFormat(): String = get("auth_number_plus_format")

fun FDString.authEnterPassword(): String = get("auth_enter_password")

fun FDString.authVerifyingEmail(): String = get("auth_verifying_email")

fun FDString.authVerifyingNumber(): String = get("auth_verifying_number")

fun FDString.authWrongNumber(): String = get("auth_wrong_number")

fun FDString.authWrongEmail(): String = get("auth_wrong_email")

/**
 * auth_change_password is independent of title_change_password, read by titleChangePassword.
 */
fun FDString.authChangePassword(): String = get("auth_change_password")

fun FDString.authPlaceholderCurrentPassword(): String = get("auth_placeholder_current_password")

fun FDString.authPlaceholderNewPassword(): String = get("auth_placeholder_new_password")

fun FDString.authPlaceholderConfirmNewPassword(): String = get("auth_placeholder_confirm_new_password")

fun FDString.authWelcomeBack(): String = get("auth_welcome_back")

fun FDString.authWelcomeFd(): String = get("auth_welcome_fd")

fun FDString.authWelcomeSubtitle(): String = get("auth_welcome_subtitle")

fun FDString.authFootNoteWelcome(): String = get("auth_foot_note_welcome")

fun FDString.authCompleteYourAccount(): String = get("auth_complete_your_account")

fun FDString.authDescriptionCompleteRegister(): String = get("auth_description_complete_register")

fun FDString.authPlaceholderEmail(): String = get("auth_placeholder_email")

fun FDString.authPlaceholderPhone(): String = get("auth_placeholder_phone")

fun FDString.authPlaceholderUsername(): String = get("auth_placeholder_username")

// Top-level string accessors for FDString. Each extension function looks up one string key
// and returns its value.
public fun FDString.userEmailOtp(): String = get("user_email_otp")

/**
 * These functions are explicitly marked public, which is Kotlin's default. Their visibility is the
 * same as that of the unmarked functions above.
 */
public fun FDString.userTitleDeactivateOrDeleting(): String = get("user_title_deactivate_or_deleting")

public fun FDString.userTitleLandingDeactivate(): String = get("user_title_landing_deactivate")

public fun FDString.userDescriptionLandingDeactivate(): String = get("user_description_landing_deactivate")

public fun FDString.userVerifyEmail(): String = get("user_verify_email")

public fun FDString.userTitleLandingDelete(): String = get("user_title_landing_delete")

public fun FDString.userDescriptionLandingDelete(): String = get("user_description_landing_delete")

public fun FDString.userDescriptionVerifyEmail(): String = get("user_description_verify_email")

/**
 * userInfoCompleteEmail1 and userInfoCompleteEmail2 read two numbered keys separately. Joining the
 * two texts, if needed, is up to the caller.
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

/**
 * The complete and incomplete texts for personal info, beauty profile and beauty concern come in
 * pairs of keys. This code does not decide which text applies; the caller reads one of each pair.
 */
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

/**
 * Each profile tab label has its own key, so the texts of the four tabs can be set independently.
 */
public fun FDString.userTabPosts(): String = get("user_tab_posts")

public fun FDString.userTabReviews(): String = get("user_tab_reviews")

public fun FDString.userTabTopics(): String = get("user_tab_topics")

public fun FDString.userTabTalks(): String = get("user_tab_talks")

public fun FDString.userPhoneNumber(): String = get("user_phone_number")

public fun FDString.userEmail(): String = get("user_email")

public fun FDString.userPhoneNotVerify(): String = get("user_phone_not_verify")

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
 * This key is separate from title_email_verification and user_email_verified. All three can hold
 * different texts.
 */
public fun FDString.userEmailVerification(): String = get("user_email_verification")

public fun FDString.userSettingLogOut(): String = get("user_setting_log_out")

public fun FDString.userSettingVersion(): String = get("user_setting_version")

public fun FDString.userSettingSubtitleAccount(): String = get("user_setting_subtitle_account")

public fun FDString.userSettingSubtitleSubtitle(): String = get("user_setting_subtitle_subtitle")

public fun FDString.userSettingSubtitleBeautyId(): String = get("user_setting_subtitle_beauty_id")

public fun FDString.userRateYourExperience(): String = get("user_rate_your_experience")

public fun FDString.userQuestionEnjoyFd(): String = get("user_question_enjoy_fd")

public fun FDString.userHowVerifyYourEmail(): String = get("user_how_verify_your_email")

/**
 * There are five numbered keys, as with the star ratings above, and the number is part of the key
 * string. The caller must map a rating value to the matching function.
 */
public fun FDString.userRateFd1(): String = get("user_rate_fd_1")

public fun FDString.userRateFd2(): String = get("user_rate_fd_2")

public fun FDString.userRateFd3(): String = get("user_rate_fd_3")

public fun FDString.userRateFd4(): String = get("user_rate_fd_4")

public fun FDString.userRateFd5(): String = get("user_rate_fd_5")

/**
 * user_total_products and user_total_product are separate from the form_total_* keys above. A text
 * set for one does not appear under the other.
 */
public fun FDString.userTotalProducts(): String = get("user_total_products")

public fun FDString.userTotalProduct(): String = get("user_total_product")

public fun FDString.userEmptyBeautyId(): String = get("user_empty_beauty_id")

public fun FDString.userDescriptionVerifyPassword(): String = get("user_description_verify_password")

public fun FDString.userPlaceholderVerifyPassword(): String = get("user_placeholder_verify_password")

public fun FDString.userMainAddress(): String = get("user_main_address")

public fun FDString.userPlaceholderFirstName(): String = get("user_placeholder_first_name")

public fun FDString.userPlaceholderLastName(): String = get("user_placeholder_last_name")

public fun FDString.userPlaceholderPhoneNumber(): String = get("user_placeholder_phone_number")

/**
 * The province and find-province placeholders, like those for district, are separate entries, each
 * resolved on its own.
 */
public fun FDString.userPlaceholderProvince(): String = get("user_placeholder_province")

public fun FDString.userPlaceholderCity(): String = get("user_placeholder_city")

public fun FDString.userPlaceholderDistrict(): String = get("user_placeholder_district")

public fun FDString.userPlaceholderFindDistrict(): String = get("user_placeholder_find_district")

public fun FDString.userPlaceholderFindProvince(): String = get("user_placeholder_find_province")

public fun FDString.userTitleNotFoundPlace(): String = get("user_title_not_found_place")

public fun FDString.userDescriptionNotFoundPlace(): String = get("user_description_not_found_place")

/**
 * Like every accessor here, this returns user_placeholder_zip itself when neither map has the key.
 * An absent text therefore shows on screen as the key rather than as an empty string.
 */
public fun FDString.userPlaceholderZip(): String = get("user_placeholder_zip")

// Extension functions on FDString, each returning one variant string by its key.
/** variant_placeholder_search_category_treatment */
fun FDString.variantPlaceholderSearchCategoryTreatment(): String = get("variant_placeholder_search_category_treatment")

/** variant_branches */
fun FDString.variantBranches(): String = get("variant_branches")

/** variant_branch */
fun FDString.variantBranch(): String = get("variant_branch")

/** variant_member_reviews */
fun FDString.variantMemberReviews(): String = get("variant_member_reviews")

/** variant_quality_rating */
fun FDString.variantQualityRating(): String = get("variant_quality_rating")

/** variant_hospitality_rating */
fun FDString.variantHospitalityRating(): String = get("variant_hospitality_rating")

/** variant_cleanliness_rating */
fun FDString.variantCleanlinessRating(): String = get("variant_cleanliness_rating")

/** variant_facility_rating */
fun FDString.variantFacilityRating(): String = get("variant_facility_rating")

/** variant_products */
fun FDString.variantProducts(): String = get("variant_products")

/** variant_product */
fun FDString.variantProduct(): String = get("variant_product")

/** variant_placeholder_search_product_ios */
fun FDString.variantPlaceholderSearchProductIos(): String = get("variant_placeholder_search_product_ios")

/** variant_placeholder_product_tagging */
fun FDString.variantPlaceholderProductTagging(): String = get("variant_placeholder_product_tagging")

/** variant_total_item_search */
fun FDString.variantTotalItemSearch(): String = get("variant_total_item_search")

/** variant_branches_empty */
fun FDString.variantBranchesEmpty(): String = get("variant_branches_empty")

/** variant_product_empty */
fun FDString.variantProductEmpty(): String = get("variant_product_empty")

/** variant_description_product_empty */
fun FDString.variantDescriptionProductEmpty(): String = get("variant_description_product_empty")

/** variant_description_branches_empty */
fun FDString.variantDescriptionBranchesEmpty(): String = get("variant_description_branches_empty")

/** variant_placeholder_search_branch */
fun FDString.variantPlaceholderSearchBranch(): String = get("variant_placeholder_search_branch")

/** variant_placeholder_search_treatment */
fun FDString.variantPlaceholderSearchTreatment(): String = get("variant_placeholder_search_treatment")

/** variant_placeholder_search_product */
fun FDString.variantPlaceholderSearchProduct(): String = get("variant_placeholder_search_product")

/** variant_not_found_branch */
fun FDString.variantNotFoundBranch(): String = get("variant_not_found_branch")

/** variant_not_found_treatment */
fun FDString.variantNotFoundTreatment(): String = get("variant_not_found_treatment")

/** variant_not_found_product */
fun FDString.variantNotFoundProduct(): String = get("variant_not_found_product")

/** variant_salon_and_clinic */
fun FDString.variantSalonAndClinic(): String = get("variant_salon_and_clinic")

/** variant_search_result */
fun FDString.variantSearchResult(): String = get("variant_search_result")

/** variant_filter */
fun FDString.variantFilter(): String = get("variant_filter")

/** variant_filtered */
fun FDString.variantFiltered(): String = get("variant_filtered")

/** variant_sort */
fun FDString.variantSort(): String = get("variant_sort")

/** variant_sorted */
fun FDString.variantSorted(): String = get("variant_sorted")

/** variant_treatment_empty */
fun FDString.variantTreatmentEmpty(): String = get("variant_treatment_empty")

/** variant_description_treatment_empty */
fun FDString.variantDescriptionTreatmentEmpty(): String = get("variant_description_treatment_empty")

/** variant_title_empty_explore_more */
fun FDString.variantTitleEmptyExploreMore(): String = get("variant_title_empty_explore_more")

/** variant_description_empty_explore_more */
fun FDString.variantDescriptionEmptyExploreMore(): String = get("variant_description_empty_explore_more")

/** variant_title_header_explore_more */
fun FDString.variantTitleHeaderExploreMore(): String = get("variant_title_header_explore_more")

/** variant_description_header_explore_more */
fun FDString.variantDescriptionHeaderExploreMore(): String = get("variant_description_header_explore_more")

/** variant_related_article_explore_more */
fun FDString.variantRelatedArticleExploreMore(): String = get("variant_related_article_explore_more")

/** variant_fd_talk_explore_more */
fun FDString.variantFdTalkExploreMore(): String = get("variant_fd_talk_explore_more")

/** variant_similar_product_explore_more */
fun FDString.variantSimilarProductExploreMore(): String = get("variant_similar_product_explore_more")

/** variant_empty_review */
fun FDString.variantEmptyReview(): String = get("variant_empty_review")

/** variant_description_empty_review */
fun FDString.variantDescriptionEmptyReview(): String = get("variant_description_empty_review")

/** variant_title_fake_free_review */
fun FDString.variantTitleFakeFreeReview(): String = get("variant_title_fake_free_review")

/** variant_description_fake_free_review */
fun FDString.variantDescriptionFakeFreeReview(): String = get("variant_description_fake_free_review")

/** variant_percentage_recommended_variant */
fun FDString.variantPercentageRecommendedVariant(): String = get("variant_percentage_recommended_variant")

/** variant_description_treatment */
fun FDString.variantDescriptionTreatment(): String = get("variant_description_treatment")

/** variant_description_product */
fun FDString.variantDescriptionProduct(): String = get("variant_description_product")

/** variant_ingredients_treatment */
fun FDString.variantIngredientsTreatment(): String = get("variant_ingredients_treatment")

/** variant_summary_about */
fun FDString.variantSummaryAbout(): String = get("variant_summary_about")

/** variant_summary_about_empty */
fun FDString.variantSummaryAboutEmpty(): String = get("variant_summary_about_empty")

/** variant_match_your_beauty_id */
fun FDString.variantMatchYourBeautyId(): String = get("variant_match_your_beauty_id")

/** variant_similar_products_on_fds */
fun FDString.variantSimilarProductsOnFds(): String = get("variant_similar_products_on_fds")

/** variant_related_video */
fun FDString.variantRelatedVideo(): String = get("variant_related_video")

/** variant_max_rating */
fun FDString.variantMaxRating(): String = get("variant_max_rating")

/** variant_member_s_review */
fun FDString.variantMemberSReview(): String = get("variant_member_s_review")

/** variant_owner_recommend_treatment */
fun FDString.variantOwnerRecommendTreatment(): String = get("variant_owner_recommend_treatment")

/** variant_other_user_recommend_treatment */
fun FDString.variantOtherUserRecommendTreatment(): String = get("variant_other_user_recommend_treatment")

/** variant_owner_not_recommend_treatment */
fun FDString.variantOwnerNotRecommendTreatment(): String = get("variant_owner_not_recommend_treatment")

/** variant_other_user_not_recommend_treatment */
fun FDString.variantOtherUserNotRecommendTreatment(): String = get("variant_other_user_not_recommend_treatment")

/** variant_treatment_name */
fun FDString.variantTreatmentName(): String = get("variant_treatment_name")

/** variant_beauty_professional_name */
fun FDString.variantBeautyProfessionalName(): String = get("variant_beauty_professional_name")

/** variant_price_range */
fun FDString.variantPriceRange(): String = get("variant_price_range")

/** variant_visit_frequency */
fun FDString.variantVisitFrequency(): String = get("variant_visit_frequency")

/** variant_last_time_visit */
fun FDString.variantLastTimeVisit(): String = get("variant_last_time_visit")

/** variant_treatment_category */
fun FDString.variantTreatmentCategory(): String = get("variant_treatment_category")

/** variant_tab_reviews_pdp */
fun FDString.variantTabReviewsPdp(): String = get("variant_tab_reviews_pdp")

/** variant_tab_explore_more_pdp */
fun FDString.variantTabExploreMorePdp(): String = get("variant_tab_explore_more_pdp")

/** variant_subject_share_product */
fun FDString.variantSubjectShareProduct(): String = get("variant_subject_share_product")

/** variant_subject_share_treatment */
fun FDString.variantSubjectShareTreatment(): String = get("variant_subject_share_treatment")

/** variant_title_share_product */
fun FDString.variantTitleShareProduct(): String = get("variant_title_share_product")

/** variant_description_share_product */
fun FDString.variantDescriptionShareProduct(): String = get("variant_description_share_product")

/** variant_review */
fun FDString.variantReview(): String = get("variant_review")

/** variant_category_fragrance */
fun FDString.variantCategoryFragrance(): String = get("variant_category_fragrance")

/** variant_category_tools */
fun FDString.variantCategoryTools(): String = get("variant_category_tools")

/** variant_category_nails */
fun FDString.variantCategoryNails(): String = get("variant_category_nails")

/** variant_complete_your_beauty_id_first */
fun FDString.variantCompleteYourBeautyIdFirst(): String = get("variant_complete_your_beauty_id_first")

/** variant_title_review_empty */
fun FDString.variantTitleReviewEmpty(): String = get("variant_title_review_empty")

/** variant_description_review_empty */
fun FDString.variantDescriptionReviewEmpty(): String = get("variant_description_review_empty")

/** variant_title_share_treatment */
fun FDString.variantTitleShareTreatment(): String = get("variant_title_share_treatment")

/** variant_description_share_review_treatment */
fun FDString.variantDescriptionShareReviewTreatment(): String = get("variant_description_share_review_treatment")

/** variant_placeholder_filter_search_brand */
fun FDString.variantPlaceholderFilterSearchBrand(): String = get("variant_placeholder_filter_search_brand")

/** variant_brand_filter_selected */
fun FDString.variantBrandFilterSelected(): String = get("variant_brand_filter_selected")

/** variant_brands_filter_selected */
fun FDString.variantBrandsFilterSelected(): String = get("variant_brands_filter_selected")

/** variant_empty_result */
fun FDString.variantEmptyResult(): String = get("variant_empty_result")

/** variant_shade */
fun FDString.variantShade(): String = get("variant_shade")

/** variant_shade_selected */
fun FDString.variantShadeSelected(): String = get("variant_shade_selected")
