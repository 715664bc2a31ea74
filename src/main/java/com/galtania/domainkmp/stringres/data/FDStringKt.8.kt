package com.galtania.domainkmp.stringres.data

// Extension accessors that read talk, event ticket and form strings from FDString by key.

fun FDString.talkEditedDate(): String = get("talk_edited_date")
fun FDString.talkEditedOnDate(): String = get("talk_edited_on_date")
fun FDString.talkLastTalkTime(): String = get("talk_last_talk_time")
fun FDString.talkEmptyProduct(): String = get("talk_empty_product")
fun FDString.talkDescriptionEmptyProduct(): String = get("talk_description_empty_product")
fun FDString.talkPlaceholderFindGroup(): String = get("talk_placeholder_find_group")
fun FDString.talkTabAllGroups(): String = get("talk_tab_all_groups")
fun FDString.talkTabJoined(): String = get("talk_tab_joined")
fun FDString.talkPlaceholderSearch(): String = get("talk_placeholder_search")
fun FDString.talkTabTalk(): String = get("talk_tab_talk")
fun FDString.talkPlaceholderReplyTalk(): String = get("talk_placeholder_reply_talk")
fun FDString.talkMinimumCharacterInput(): String = get("talk_minimum_character_input")
fun FDString.talkMaximumCharacterInput(): String = get("talk_maximum_character_input")
/**
 * This key and talk_maximum_character_input are separate entries, not aliases, so moving a caller
 * from one accessor to the other can change the text shown.
 */
fun FDString.talkMaximumCharacter(): String = get("talk_maximum_character")
fun FDString.talkRecentTalk(): String = get("talk_recent_talk")
fun FDString.talkLikes(): String = get("talk_likes")
fun FDString.talkLike(): String = get("talk_like")
fun FDString.talkReplies(): String = get("talk_replies")
fun FDString.talkReply(): String = get("talk_reply")
fun FDString.talkErrorTitleRequired(): String = get("talk_error_title_required")
fun FDString.talkExplainYourQuestion(): String = get("talk_explain_your_question")
fun FDString.talkErrorDescriptionRequired(): String = get("talk_error_description_required")
fun FDString.talkErrorManyCharacter(): String = get("talk_error_many_character")
fun FDString.talkErrorNeedOneTag(): String = get("talk_error_need_one_tag")
fun FDString.talkNotYetThere(): String = get("talk_not_yet_there")
fun FDString.talkAnswer(): String = get("talk_answer")
fun FDString.talkTitle(): String = get("talk_title")
fun FDString.talkTitleToLong(): String = get("talk_title_to_long")
fun FDString.talkTitleToShort(): String = get("talk_title_to_short")
fun FDString.talkPlaceholderInputTitle(): String = get("talk_placeholder_input_title")
fun FDString.talkFailedToDeleteInternet(): String = get("talk_failed_to_delete_internet")
fun FDString.talkFailedToDelete(): String = get("talk_failed_to_delete")

fun FDString.eventTicketSuccessShare(): String = get("event_ticket_success_share")
fun FDString.eventTicketActive(): String = get("event_ticket_active")

fun FDString.talkTabTopic(): String = get("talk_tab_topic")
fun FDString.talkTabGroups(): String = get("talk_tab_groups")
fun FDString.talkReplyTopic(): String = get("talk_reply_topic")
fun FDString.talkReplyTalk(): String = get("talk_reply_talk")
fun FDString.talkErrorMinimumOneTag(): String = get("talk_error_minimum_one_tag")
/**
 * The numeric suffix is part of each key, so these three accessors read three separate entries. A
 * new item needs its own key with the next suffix and its own accessor.
 */
fun FDString.talkPreviewTopic1(): String = get("talk_preview_topic_1")
fun FDString.talkPreviewTopic2(): String = get("talk_preview_topic_2")
fun FDString.talkPreviewTopic3(): String = get("talk_preview_topic_3")
fun FDString.talkBannedInfoTopic1(): String = get("talk_banned_info_topic_1")
fun FDString.talkBannedInfoTopic2(): String = get("talk_banned_info_topic_2")
fun FDString.talkBannedInfoTopic3(): String = get("talk_banned_info_topic_3")
fun FDString.talkBannedInfoTopic4(): String = get("talk_banned_info_topic_4")
fun FDString.talkBannedInfoTopic5(): String = get("talk_banned_info_topic_5")
fun FDString.talkTitleCreateTopic(): String = get("talk_title_create_topic")
fun FDString.talkPlaceholderInputTag(): String = get("talk_placeholder_input_tag")
/**
 * This reads a different key from talkLastTalkTime, so each of the two entries can hold its own
 * text.
 */
fun FDString.talkLastTalkDate(): String = get("talk_last_talk_date")
fun FDString.talkBannedContentTopic(): String = get("talk_banned_content_topic")
fun FDString.talkBannedContentTopic1(): String = get("talk_banned_content_topic_1")
fun FDString.talkBannedContentTopic2(): String = get("talk_banned_content_topic_2")
fun FDString.talkSubjectReportEmail(): String = get("talk_subject_report_email")
/**
 * This key and the next carry a doubled "talk" prefix that the function names drop. The string
 * passed to get is what must match the stored entry, so renaming these functions leaves the lookup
 * unchanged.
 */
fun FDString.talkEmptyAnswer(): String = get("talk_talk_empty_answer")
fun FDString.talkTotalAnswer(): String = get("talk_talk_total_answer")
fun FDString.talkPlaceholderFindTopic(): String = get("talk_placeholder_find_topic")
fun FDString.talkTooltipTitle(): String = get("talk_tooltip_title")
/**
 * The key itself carries the ios suffix, and this accessor has no platform check, so it returns
 * the same entry on any platform that calls it.
 */
fun FDString.talkFormAddTopicIos(): String = get("talk_form_add_topic_ios")
fun FDString.talkTooltipNew(): String = get("talk_tooltip_new")
fun FDString.talkTooltipDescription(): String = get("talk_tooltip_description")
fun FDString.talkNoJoinedGroup(): String = get("talk_no_joined_group")
fun FDString.talkTitleTopicDeleted(): String = get("talk_title_topic_deleted")
fun FDString.talkTitleTopicBanned(): String = get("talk_title_topic_banned")
fun FDString.talkRecentActivity(): String = get("talk_recent_activity")
fun FDString.talkPreviewTopic(): String = get("talk_preview_topic")
fun FDString.talkSimilarTopic(): String = get("talk_similar_topic")
fun FDString.talkInfoCreateTopic(): String = get("talk_info_create_topic")
fun FDString.talkWhereBeautyTalk(): String = get("talk_where_beauty_talk")
fun FDString.talkPopularGroups(): String = get("talk_popular_groups")
/**
 * These six follow the same numbered-key rule as the preview and banned-info series: one entry per
 * suffix, read one by one.
 */
fun FDString.talkAddTopicInfo1(): String = get("talk_add_topic_info_1")
fun FDString.talkAddTopicInfo2(): String = get("talk_add_topic_info_2")
fun FDString.talkAddTopicInfo3(): String = get("talk_add_topic_info_3")
fun FDString.talkAddTopicInfo4(): String = get("talk_add_topic_info_4")
fun FDString.talkAddTopicInfo5(): String = get("talk_add_topic_info_5")
fun FDString.talkAddTopicInfo6(): String = get("talk_add_topic_info_6")
fun FDString.talkNoResultFound(): String = get("talk_no_result_found")

fun FDString.formPlaceholderInputYourAnswer(): String = get("form_placeholder_input_your_answer")
fun FDString.formErrorNeedInformation(): String = get("form_error_need_information")
fun FDString.formErrorMoreCharacters(): String = get("form_error_more_characters")
/**
 * This key is plural and separate from the singular talk_error_many_character, so editing one
 * entry leaves the other as it is.
 */
fun FDString.formErrorManyCharacters(): String = get("form_error_many_characters")
fun FDString.formEmptyVariantResult(): String = get("form_empty_variant_result")
fun FDString.formTotalReviews(): String = get("form_total_reviews")
fun FDString.formPlaceholderPickProduct(): String = get("form_placeholder_pick_product")
fun FDString.formSelectProduct(): String = get("form_select_product")
fun FDString.formNameBrand(): String = get("form_name_brand")
fun FDString.formMaxCharacter(): String = get("form_max_character")
fun FDString.formProductVariant(): String = get("form_product_variant")
