package com.galtania.domainkmp.stringres.data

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
