@file:JvmName("FDStringKt")

package com.galtania.domainkmp.stringres.data

// Lookups of string resources for the tnr, event, editorial, awards and talk-count keys.

fun FDString.tnrNoHaveResult(): String = get("tnr_no_have_result")

/**
 * Every function here passes a fixed key to get on each call and caches nothing. The string
 * literal, not the function name, decides which resource is read, so a key must match its resource
 * entry exactly.
 */
fun FDString.tnrMainAddress(): String = get("tnr_main_address")

fun FDString.tnrFullName(): String = get("tnr_full_name")

fun FDString.tnrEmail(): String = get("tnr_email")

fun FDString.tnrDateOfBirth(): String = get("tnr_date_of_birth")

fun FDString.tnrGender(): String = get("tnr_gender")

fun FDString.tnrPeriod(): String = get("tnr_period")

fun FDString.eventTitleEmpty(): String = get("event_title_empty")

fun FDString.eventDescriptionEmpty(): String = get("event_description_empty")

fun FDString.eventChooseOne(): String = get("event_choose_one")

fun FDString.eventTitleNoHaveHistory(): String = get("event_title_no_have_history")

fun FDString.eventDescriptionNoHaveHistory(): String = get("event_description_no_have_history")

fun FDString.eventFailShareTicket(): String = get("event_fail_share_ticket")

fun FDString.eventShareTicket(): String = get("event_share_ticket")

fun FDString.eventDescriptionShareTicket(): String = get("event_description_share_ticket")

fun FDString.eventNoTicketAvailable(): String = get("event_no_ticket_available")

fun FDString.eventMyTickets(): String = get("event_my_tickets")

fun FDString.eventInfo(): String = get("event_info")

fun FDString.eventTicketOwned(): String = get("event_ticket_owned")

fun FDString.eventNowStreaming(): String = get("event_now_streaming")

fun FDString.eventPlaceholderChat(): String = get("event_placeholder_chat")

fun FDString.eventOngoing(): String = get("event_ongoing")

fun FDString.eventPositionTicket(): String = get("event_position_ticket")

fun FDString.eventReShareTicket(): String = get("event_re_share_ticket")

fun FDString.eventListTicket(): String = get("event_list_ticket")

fun FDString.eventSeeAllArticle(): String = get("event_see_all_article")

/**
 * This key is separate from editorial_label_by, so the event and editorial screens can show
 * different wording for the same label.
 */
fun FDString.eventLabelBy(): String = get("event_label_by")

fun FDString.eventTicketAvailable(): String = get("event_ticket_available")

fun FDString.eventTicketClaimed(): String = get("event_ticket_claimed")

fun FDString.eventTicketCheckedIn(): String = get("event_ticket_checked_in")

fun FDString.eventTicketExpired(): String = get("event_ticket_expired")

fun FDString.eventQuestionBuyTicket(): String = get("event_question_buy_ticket")

fun FDString.eventInputTicketId(): String = get("event_input_ticket_id")

fun FDString.eventTicketAll(): String = get("event_ticket_all")

fun FDString.eventTicketError():String = get("event_ticket_error")

fun FDString.eventDescription(): String = get("event_description")

fun FDString.eventSeeInMap(): String = get("event_see_in_map")

fun FDString.eventIdTicket(): String = get("event_id_ticket")

fun FDString.eventBoughtBy(): String = get("event_bought_by")

fun FDString.eventStatusTicket(): String = get("event_status_ticket")

fun FDString.eventTicketClaimedBy(): String = get("event_ticket_claimed_by")

fun FDString.eventTitleNoHaveTicket(): String = get("event_title_no_have_ticket")

fun FDString.eventDescriptionNoHaveTicket(): String = get("event_description_no_have_ticket")

fun FDString.eventUsername(): String = get("event_username")

fun FDString.eventCheckInInfo(): String = get("event_check_in_info")

fun FDString.eventPointXbeauty(): String = get("event_point_xbeauty")

fun FDString.editorialReadMoreArticles(): String = get("editorial_read_more_articles")

fun FDString.editorialTitleShareArticleScreen(): String =
    get("editorial_title_share_article_screen")

fun FDString.editorialLinkSuccessCopied(): String = get("editorial_link_success_copied")

fun FDString.editorialMessageShareArticle(): String = get("editorial_message_share_article")

fun FDString.editorialTitleShareArticle(): String = get("editorial_title_share_article")

fun FDString.editorialShareTo(): String = get("editorial_share_to")

fun FDString.editorialTitleEmptyVideo(): String = get("editorial_title_empty_video")

fun FDString.editorialMessageEmptyVideo(): String = get("editorial_message_empty_video")

/**
 * The function name follows the key's spelling. Renaming the function leaves the lookup unchanged,
 * but editing the literal points it at a different resource.
 */
fun FDString.editorialPalaceHolderSearchArticles(): String =
    get("editorial_palace_holder_search_articles")

fun FDString.editorialSearchResult(): String = get("editorial_search_result")

fun FDString.editorialTitleEmptyArticle(): String = get("editorial_title_empty_article")

fun FDString.editorialMessageEmptyArticle(): String = get("editorial_message_empty_article")

fun FDString.editorialLatestArticle(): String = get("editorial_latest_article")

fun FDString.editorialPodcast(): String = get("editorial_podcast")

fun FDString.editorialQuiz(): String = get("editorial_quiz")

fun FDString.editorialSponsored(): String = get("editorial_sponsored")

fun FDString.editorialRead(): String = get("editorial_read")

fun FDString.editorialPopularArticle(): String = get("editorial_popular_article")

fun FDString.editorialMoreArticle(): String = get("editorial_more_article")

fun FDString.editorialBeautyFiles(): String = get("editorial_beauty_files")

fun FDString.editorialDescriptionBeautyFiles(): String =
    get("editorial_description_beauty_files")

/**
 * This key is separate from event_label_by. Changing one resource does not affect the other.
 */
fun FDString.editorialLabelBy(): String = get("editorial_label_by")

fun FDString.editorialBeauty(): String = get("editorial_beauty")

fun FDString.editorialLifestyle(): String = get("editorial_lifestyle")

fun FDString.editorialPeople(): String = get("editorial_people")

fun FDString.editorialLatestVideo(): String = get("editorial_latest_video")

fun FDString.awardsChooseCategory(): String = get("awards_choose_category")

fun FDString.awardsDescriptionFinishVote(): String = get("awards_description_finish_vote")

fun FDString.awardsHaveNotVoteCategory(): String = get("awards_have_not_vote_category")

fun FDString.awardsPageNumberQuestion(): String = get("awards_page_number_question")

fun FDString.awardsSlug(): String = get("awards_slug")

fun FDString.awardsHiUsername(): String = get("awards_hi_username")

fun FDString.awardsWinner(): String = get("awards_winner")

fun FDString.awardsContender(): String = get("awards_contender")

fun FDString.awardsPlaceholderYourChoice(): String = get("awards_placeholder_your_choice")

fun FDString.awardsChooseVariant(): String = get("awards_choose_variant")

fun FDString.awardsThankYou(): String = get("awards_thank_you")

fun FDString.awardsVoteOtherCategory(): String = get("awards_vote_other_category")

fun FDString.awardsTitleAboutAwards(): String = get("awards_title_about_awards")

fun FDString.awardsTitleSchedule(): String = get("awards_title_schedule")

fun FDString.awardsTitleCategory(): String = get("awards_title_category")

fun FDString.awardsTitleSubCategory(): String = get("awards_title_sub_category")

fun FDString.awardsTitleMeetOurPanelist(): String = get("awards_title_meet_our_panelist")

fun FDString.awardsTitleArticle(): String = get("awards_title_article")

/**
 * This is the only talk-count key in this file, and it follows the same pattern of one literal per
 * function.
 */
fun FDString.talkCountTalk(): String = get("talk_count_talk")
