package com.galtania.domainkmp.stringres.data

// Extension functions on FDString that each look up one title string by its key.
fun FDString.titleTnr() = get("title_tnr")

/**
 * Each key literal must match an entry in the string source exactly. Renaming a function is
 * harmless, but editing a literal changes which string is read.
 */
fun FDString.titleEvent() = get("title_event")

fun FDString.titleHistoryEvent() = get("title_history_event")

fun FDString.titleVisitorDetail() = get("title_visitor_detail")

fun FDString.titleQrTicket() = get("title_qr_ticket")

fun FDString.titleVideoEditorial() = get("title_video_editorial")

fun FDString.titleBrowseCategory() = get("title_browse_category")

fun FDString.titleEditorial() = get("title_editorial")

fun FDString.titleAwardsWinners() = get("title_awards_winners")

fun FDString.titleAwardsMyVote() = get("title_awards_my_vote")

fun FDString.titleFdAwards() = get("title_fd_awards")

fun FDString.titleTalkGroup() = get("title_talk_group")

fun FDString.titlePhotoLibraryIos() = get("title_photo_library_ios")

fun FDString.titleUserBlocked() = get("title_user_blocked")

fun FDString.titleHomeAwards() = get("title_home_awards")

fun FDString.titleEditTopic() = get("title_edit_topic")

fun FDString.titleAddReview() = get("title_add_review")

fun FDString.titleEditReview() = get("title_edit_review")

fun FDString.titleAddTopic() = get("title_add_topic")

fun FDString.titleGroupDetail() = get("title_group_detail")

/**
 * title_group and title_group_detail are separate keys, as are title_talk and title_talks. Each
 * function reads only its own literal.
 */
fun FDString.titleGroup() = get("title_group")

fun FDString.titleTalks() = get("title_talks")

/**
 * The name capitalises "FD", but the key is lowercase title_fd_talk. Only the literal decides the
 * lookup, so the name's casing has no effect on it.
 */
fun FDString.titleFDTalk() = get("title_fd_talk")

fun FDString.titleRecentActivity() = get("title_recent_activity")

fun FDString.titleReplyTopic() = get("title_reply_topic")

fun FDString.titleEditTalk() = get("title_edit_talk")

fun FDString.titleReplyTalk() = get("title_reply_talk")

fun FDString.titleTalk() = get("title_talk")

fun FDString.titleTopicDetail() = get("title_topic_detail")

/**
 * Plural key, distinct from title_video_editorial, which differs only by the "s". Swapping the two
 * functions reads a different entry with no compile error.
 */
fun FDString.titleVideosEditorial() = get("title_videos_editorial")

fun FDString.titleChangePassword() = get("title_change_password")

fun FDString.titleEditBeautyProfile() = get("title_edit_beauty_profile")

fun FDString.titleEditBeautyConcern() = get("title_edit_beauty_concern")

fun FDString.titleEmailVerification() = get("title_email_verification")

fun FDString.titleVerifyYourAccount() = get("title_verify_your_account")

fun FDString.titleChangeEmail() = get("title_change_email")

fun FDString.titleChangePhoneNumber() = get("title_change_phone_number")

fun FDString.titleWishlistOther() = get("title_wishlist_other")

fun FDString.titleWishlist() = get("title_wishlist")

fun FDString.titleReviewDetail() = get("title_review_detail")

fun FDString.titleReview() = get("title_review")

fun FDString.titleBlockAccounts() = get("title_block_accounts")

fun FDString.titleDeactivateAccount() = get("title_deactivate_account")

fun FDString.titleDeleteAccount() = get("title_delete_account")

fun FDString.titleEditAddressFds() = get("title_edit_address_fds")

fun FDString.titleAddAddressFds() = get("title_add_address_fds")

fun FDString.titleDiscoverUser() = get("title_discover_user")

fun FDString.titleFeedUser() = get("title_feed_user")

/**
 * Distinct from title_feed_user, which differs only by the "s". Both keys are looked up
 * separately.
 */
fun FDString.titleFeedsUser() = get("title_feeds_user")

fun FDString.titleAccount() = get("title_account")

fun FDString.titleChangeFullName() = get("title_change_full_name")

fun FDString.titleEditProfile() = get("title_edit_profile")

fun FDString.titleLocation() = get("title_location")

fun FDString.titleEditorChoice() = get("title_editor_choice")

fun FDString.titleTermsAndConditions() = get("title_terms_and_conditions")

fun FDString.titleFilter() = get("title_filter")

fun FDString.titleCategory() = get("title_category")

fun FDString.titleInviteFriends() = get("title_invite_friends")

fun FDString.titleContacts() = get("title_contacts")

fun FDString.titleBeautyPoints() = get("title_beauty_points")

fun FDString.titleComment() = get("title_comment")

fun FDString.titleNotifications() = get("title_notifications")

fun FDString.titleBrandHomeFdbr() = get("title_brand_home_fdbr")

fun FDString.titleBrandFilterFdbr() = get("title_brand_filter_fdbr")

fun FDString.titleProductMatches() = get("title_product_matches")

fun FDString.titlePersonalInfo() = get("title_personal_info")

fun FDString.titlePostDetail() = get("title_post_detail")

fun FDString.titleDiscoverHome() = get("title_discover_home")

fun FDString.titleFeedHome() = get("title_feed_home")

fun FDString.titleIntroAddProduct() = get("title_intro_add_product")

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

/**
 * Plural "brands" with an fds suffix. This is a different key from title_brand_home_fdbr, so the
 * two cannot replace each other.
 */
fun FDString.titleBrandsHomeFds() = get("title_brands_home_fds")

fun FDString.titleCategoryHomeFds() = get("title_category_home_fds")

fun FDString.titleAddPost() = get("title_add_post")

fun FDString.titleSelectProductPost() = get("title_select_product_post")

fun FDString.titleTagProductPost() = get("title_tag_product_post")

fun FDString.titleAddProductPost() = get("title_add_product_post")

fun FDString.titleCompleteProfile() = get("title_complete_profile")

/**
 * Separate key from title_complete_profile. The suffix makes it its own entry, not a variant
 * resolved by get.
 */
fun FDString.titleCompleteProfileAllo() = get("title_complete_profile_allo")

fun FDString.titleCompletePersonalInfo() = get("title_complete_personal_info")

fun FDString.titleCompleteSkinProfile() = get("title_complete_skin_profile")
