package com.galtania.domainkmp.stringres.data

// Extension functions that look up form and auth strings by key on FDString.

fun FDString.formErrorNameBrandEmpty(): String = get("form_error_name_brand_empty")

/**
 * Each function only passes its key to get, so the quoted key must match an entry in the string
 * data. Renaming the function is harmless, but editing the key changes which entry is returned.
 */
fun FDString.formErrorNameProductEmpty(): String = get("form_error_name_product_empty")

fun FDString.formPlaceholderProductVariant(): String = get("form_placeholder_product_variant")

fun FDString.formPlaceholderNameProduct(): String = get("form_placeholder_name_product")

fun FDString.formNameProduct(): String = get("form_name_product")

fun FDString.formPlaceholderNameBrand(): String = get("form_placeholder_name_brand")

fun FDString.formTotalProducts(): String = get("form_total_products")

/**
 * This key and form_total_products differ only by the trailing "s". Nothing here chooses between
 * them by count; the caller decides which one to read.
 */
fun FDString.formTotalProduct(): String = get("form_total_product")

fun FDString.formCountReviews(): String = get("form_count_reviews")

/**
 * Like the two product-total keys, form_count_review and form_count_reviews are separate entries,
 * and the caller picks one.
 */
fun FDString.formCountReview(): String = get("form_count_review")

fun FDString.formDescriptionRewardReviewProduct(): String = get("form_description_reward_review_product")

fun FDString.formDescriptionRewardReviewService(): String = get("form_description_reward_review_service")

fun FDString.formRewardGetPoint(): String = get("form_reward_get_point")

fun FDString.formPlaceholderSearchReview(): String = get("form_placeholder_search_review")

fun FDString.formTabReviewProduct(): String = get("form_tab_review_product")

fun FDString.formTabReviewService(): String = get("form_tab_review_service")

fun FDString.formPlaceholderChooseOneOption(): String = get("form_placeholder_choose_one_option")

fun FDString.formPlaceholderLastTimeVisit(): String = get("form_placeholder_last_time_visit")

fun FDString.formQuestionSpendTreatment(): String = get("form_question_spend_treatment")

/**
 * There are five keys, one per star from one to five. No function here maps a numeric rating to
 * its key, so callers must keep that mapping in step with these names.
 */
fun FDString.formDescriptionProductRatingStarOne(): String = get("form_description_product_rating_star_one")

fun FDString.formDescriptionProductRatingStarTwo(): String = get("form_description_product_rating_star_two")

fun FDString.formDescriptionProductRatingStarThree(): String = get("form_description_product_rating_star_three")

fun FDString.formDescriptionProductRatingStarFour(): String = get("form_description_product_rating_star_four")

fun FDString.formDescriptionProductRatingStarFive(): String = get("form_description_product_rating_star_five")

fun FDString.formQuestionProfessionalName(): String = get("form_question_professional_name")

fun FDString.formPlaceholderProfessionalName(): String = get("form_placeholder_professional_name")

fun FDString.formPlaceholderTreatmentName(): String = get("form_placeholder_treatment_name")

fun FDString.formPlaceholderReviewProduct(): String = get("form_placeholder_review_product")

fun FDString.formPlaceholderReviewService(): String = get("form_placeholder_review_service")

fun FDString.formBeTheFirstToReview(): String = get("form_be_the_first_to_review")

fun FDString.formReviewedVariant(): String = get("form_reviewed_variant")

fun FDString.formYouMayAlsoLike(): String = get("form_you_may_also_like")

fun FDString.formChooseOneCategoryTreatment(): String = get("form_choose_one_category_treatment")

fun FDString.formLabelPhoto(): String = get("form_label_photo")

fun FDString.formRulesPhoto(): String = get("form_rules_photo")

fun FDString.formMaxPhotos(): String = get("form_max_photos")

fun FDString.formPlaceholderWriteCaption(): String = get("form_placeholder_write_caption")

fun FDString.formTagProduct(): String = get("form_tag_product")

fun FDString.formAddReview(): String = get("form_add_review")

fun FDString.formDescriptionAddProduct(): String = get("form_description_add_product")

fun FDString.formTitleAddProduct(): String = get("form_title_add_product")

fun FDString.formRewardReview(): String = get("form_reward_review")

fun FDString.formTemplateShareIg(): String = get("form_template_share_ig")

fun FDString.formMinCharacter(): String = get("form_min_character")

fun FDString.formWriteYourReview(): String = get("form_write_your_review")

/**
 * The number 100 appears only in the key and function name. The displayed text comes from the
 * lookup, so a different point amount needs a different or edited entry, not a change here.
 */
fun FDString.formPlus100Pts(): String = get("form_plus_100_pts")

/**
 * The *Mandatory keys below form a group, each tied to one form question or rating. Adding a
 * required field means adding a matching key and function.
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
 * From here on, keys use the auth_ prefix instead of form_, and the same one-key-per-function
 * pattern applies.
 */
fun FDString.authEmailRequired(): String = get("auth_email_required")

fun FDString.authEmailInvalid(): String = get("auth_email_invalid")

fun FDString.authFieldRequired(): String = get("auth_field_required")

fun FDString.authNumberInvalid(): String = get("auth_number_invalid")

/**
 * This key is separate from auth_email_invalid and auth_number_invalid, so a field that accepts
 * either input reads this one.
 */
fun FDString.authEmailOrPhoneInvalid(): String = get("auth_email_or_phone_invalid")

fun FDString.authNumberPlusFormat(): String = get("auth_number_plus_format")

fun FDString.authEnterPassword(): String = get("auth_enter_password")

fun FDString.authVerifyingEmail(): String = get("auth_verifying_email")

fun FDString.authVerifyingNumber(): String = get("auth_verifying_number")

fun FDString.authWrongNumber(): String = get("auth_wrong_number")

fun FDString.authWrongEmail(): String = get("auth_wrong_email")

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
