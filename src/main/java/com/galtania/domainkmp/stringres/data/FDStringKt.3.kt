package com.galtania.domainkmp.stringres.data

// Extension functions on FDString, each returning one dialog string looked up by its key.
public fun FDString.dialogDescriptionSessionExpired(): String = get("dialog_description_session_expired")

/**
 * Keys are plain string literals that the compiler never checks against the string source, so
 * renaming an entry there means changing the literal here too. Each function name is its key in
 * camel case, e.g. "dialog_title_profile_complete" becomes dialogTitleProfileComplete.
 */
public fun FDString.dialogTitleProfileComplete(): String = get("dialog_title_profile_complete")

public fun FDString.dialogDescriptionProfileComplete(): String = get("dialog_description_profile_complete")

public fun FDString.dialogTitleAlreadyVote(): String = get("dialog_title_already_vote")

public fun FDString.dialogDescriptionAlreadyVote(): String = get("dialog_description_already_vote")

public fun FDString.dialogYearSelection(): String = get("dialog_year_selection")

public fun FDString.dialogSortBy(): String = get("dialog_sort_by")

public fun FDString.dialogTitlePageNotFound(): String = get("dialog_title_page_not_found")

public fun FDString.dialogDescriptionPageNotFound(): String = get("dialog_description_page_not_found")

public fun FDString.dialogTitleExitSurvey(): String = get("dialog_title_exit_survey")

public fun FDString.dialogDescriptionExitSurvey(): String = get("dialog_description_exit_survey")

public fun FDString.dialogTitleTagProduct(): String = get("dialog_title_tag_product")

public fun FDString.dialogDescriptionTagProduct(): String = get("dialog_description_tag_product")

/**
 * This reads a different key from dialogTitleProfileComplete; the two are not aliases, and each
 * needs its own entry.
 */
public fun FDString.dialogTitleCompleteProfile(): String = get("dialog_title_complete_profile")

public fun FDString.dialogDescriptionLeaveGroup(): String = get("dialog_description_leave_group")

public fun FDString.dialogDescriptionSubmitTalk(): String = get("dialog_description_submit_talk")

public fun FDString.dialogDescriptionSubmitTopic(): String = get("dialog_description_submit_topic")

public fun FDString.dialogDescriptionLeaveFormTopic(): String = get("dialog_description_leave_form_topic")

public fun FDString.dialogTitleSorry(): String = get("dialog_title_sorry")

public fun FDString.dialogTitleThankYou(): String = get("dialog_title_thank_you")

public fun FDString.dialogDescriptionProductAdded(): String = get("dialog_description_product_added")

public fun FDString.dialogDescriptionStopAddPost(): String = get("dialog_description_stop_add_post")

public fun FDString.dialogDescriptionStopEditPost(): String = get("dialog_description_stop_edit_post")

public fun FDString.dialogTitleDiscardEditReview(): String = get("dialog_title_discard_edit_review")

public fun FDString.dialogTitleDiscardAddReview(): String = get("dialog_title_discard_add_review")

public fun FDString.dialogDescriptionDiscardEditReview(): String =
    get("dialog_description_discard_edit_review")

public fun FDString.dialogDescriptionDiscardAddReview(): String =
    get("dialog_description_discard_add_review")

public fun FDString.dialogDescriptionPhoneNumberVerified(): String =
    get("dialog_description_phone_number_verified")

public fun FDString.dialogTitlePhoneNumberVerified(): String =
    get("dialog_title_phone_number_verified")

public fun FDString.dialogDescriptionThankYouFeedback(): String =
    get("dialog_description_thank_you_feedback")

public fun FDString.dialogChooseReason(): String = get("dialog_choose_reason")

/**
 * Photo rules run as parallel sets indexed 1 to 6: each index has a title key here, a treatment
 * description key and a product description key below. A caller pairing them by index relies on
 * all three sets having the same length.
 */
public fun FDString.dialogTitleRulesPhoto1(): String = get("dialog_title_rules_photo_1")

public fun FDString.dialogTitleRulesPhoto2(): String = get("dialog_title_rules_photo_2")

public fun FDString.dialogTitleRulesPhoto3(): String = get("dialog_title_rules_photo_3")

public fun FDString.dialogTitleRulesPhoto4(): String = get("dialog_title_rules_photo_4")

public fun FDString.dialogTitleRulesPhoto5(): String = get("dialog_title_rules_photo_5")

public fun FDString.dialogTitleRulesPhoto6(): String = get("dialog_title_rules_photo_6")

/**
 * Treatment descriptions share the 1 to 6 numbering with the photo rule titles above.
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
 * Product descriptions share the same 1 to 6 numbering as the titles and the treatment
 * descriptions.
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
 * Guideline topics also run 1 to 6, but with a single key per index and no separate title or
 * description.
 */
public fun FDString.dialogGuidelinesTopic1(): String = get("dialog_guidelines_topic_1")

public fun FDString.dialogGuidelinesTopic2(): String = get("dialog_guidelines_topic_2")

public fun FDString.dialogGuidelinesTopic3(): String = get("dialog_guidelines_topic_3")

public fun FDString.dialogGuidelinesTopic4(): String = get("dialog_guidelines_topic_4")

public fun FDString.dialogGuidelinesTopic5(): String = get("dialog_guidelines_topic_5")

public fun FDString.dialogGuidelinesTopic6(): String = get("dialog_guidelines_topic_6")

/**
 * Fake-free titles run 1 to 3 for treatment and for product. Each index has a matching description
 * key below.
 */
public fun FDString.dialogTitleFakeFreeTreatment1(): String = get("dialog_title_fake_free_treatment_1")

public fun FDString.dialogTitleFakeFreeTreatment2(): String = get("dialog_title_fake_free_treatment_2")

public fun FDString.dialogTitleFakeFreeTreatment3(): String = get("dialog_title_fake_free_treatment_3")

public fun FDString.dialogTitleFakeFreeProduct1(): String = get("dialog_title_fake_free_product_1")

public fun FDString.dialogTitleFakeFreeProduct2(): String = get("dialog_title_fake_free_product_2")

public fun FDString.dialogTitleFakeFreeProduct3(): String = get("dialog_title_fake_free_product_3")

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

public fun FDString.dialogRuleAndGuidelines(): String = get("dialog_rule_and_guidelines")

public fun FDString.dialogTitleEnableBluetoothPermission(): String =
    get("dialog_title_enable_bluetooth_permission")

/**
 * This key has a trailing "_id" and is a separate entry from the one above, so the two functions
 * can return different text.
 */
public fun FDString.dialogTitleEnableBluetoothPermissionId(): String =
    get("dialog_title_enable_bluetooth_permission_id")
