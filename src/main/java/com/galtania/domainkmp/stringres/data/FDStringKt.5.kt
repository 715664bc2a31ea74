package com.galtania.domainkmp.stringres.data

/**
 * Every accessor here only passes a fixed key literal to FDString.get. The literal, not the
 * function name, decides which text is looked up. Renaming a function leaves the lookup unchanged,
 * while editing a literal changes the text for every caller.
 */
fun FDString.ctaCancel() = get("cta_cancel")

/**
 * Each return type is inferred from get, so a change to get's signature reaches all of these
 * accessors at once.
 */
fun FDString.ctaBackId() = get("cta_back_id")

fun FDString.ctaActivate() = get("cta_activate")

fun FDString.ctaKeepAccount() = get("cta_keep_account")

/**
 * Suffixes such as "_id" are part of the key itself, so ctaCancelId and ctaCancel read two
 * separate entries and may hold different text.
 */
fun FDString.ctaCancelId() = get("cta_cancel_id")

fun FDString.ctaLiveChat() = get("cta_live_chat")

fun FDString.ctaClaimTicket() = get("cta_claim_ticket")

/**
 * The "_ios" suffix likewise belongs to the key. This accessor is a plain lookup like the rest and
 * does no platform check of its own.
 */
fun FDString.ctaTryAgainIos() = get("cta_try_again_ios")

fun FDString.ctaShareTicket() = get("cta_share_ticket")

fun FDString.ctaShowTicket() = get("cta_show_ticket")

fun FDString.ctaClaimNewTicket() = get("cta_claim_new_ticket")

fun FDString.ctaBack() = get("cta_back")

fun FDString.ctaBuyTicket() = get("cta_buy_ticket")

fun FDString.ctaPrivacyPolice() = get("cta_privacy_police")

fun FDString.ctaAddBeautyProfile() = get("cta_add_beauty_profile")

fun FDString.ctaAddBeautyConcern() = get("cta_add_beauty_concern")

fun FDString.ctaAddNewAddress() = get("cta_add_new_address")

fun FDString.ctaSubmit() = get("cta_submit")

fun FDString.ctaYes() = get("cta_yes")

fun FDString.ctaRetry() = get("cta_retry")

fun FDString.ctaRemove() = get("cta_remove")

fun FDString.ctaThrowId() = get("cta_throw_id")

fun FDString.ctaDeleteId() = get("cta_delete_id")

fun FDString.ctaNo() = get("cta_no")

fun FDString.ctaOk() = get("cta_ok")

fun FDString.ctaDone() = get("cta_done")

fun FDString.ctaDoneId() = get("cta_done_id")

fun FDString.ctaTagProduct() = get("cta_tag_product")

fun FDString.ctaSkipTagProduct() = get("cta_skip_tag_product")

fun FDString.ctaMore() = get("cta_more")

fun FDString.ctaYesId() = get("cta_yes_id")

fun FDString.ctaNoId() = get("cta_no_id")

fun FDString.ctaContinue() = get("cta_continue")

fun FDString.ctaIWillDoItLater() = get("cta_i_will_do_it_later")

fun FDString.ctaClose() = get("cta_close")

fun FDString.ctaRateNow() = get("cta_rate_now")

fun FDString.ctaRemindMeLater() = get("cta_remind_me_later")

fun FDString.ctaLogin() = get("cta_login")

fun FDString.ctaTapToChange() = get("cta_tap_to_change")

fun FDString.ctaVideo() = get("cta_video")

fun FDString.ctaResetPassword() = get("cta_reset_password")

fun FDString.ctaQuiz() = get("cta_quiz")

fun FDString.ctaMoreArticles() = get("cta_more_articles")

fun FDString.ctaIGotIt() = get("cta_i_got_it")

fun FDString.ctaFinish() = get("cta_finish")

fun FDString.ctaNext() = get("cta_next")

fun FDString.ctaNextQuestion() = get("cta_next_question")

fun FDString.ctaChooseVariant() = get("cta_choose_variant")

fun FDString.ctaSeeMyVote() = get("cta_see_my_vote")

fun FDString.ctaStartSurvey() = get("cta_start_survey")

fun FDString.ctaStartVote() = get("cta_start_vote")

fun FDString.ctaReport() = get("cta_report")

fun FDString.ctaChangeAccount() = get("cta_change_account")

fun FDString.ctaTopics() = get("cta_topics")

fun FDString.ctaSortByTalkTopic() = get("cta_sort_by_talk_topic")

fun FDString.ctaSaveId() = get("cta_save_id")

fun FDString.ctaCreateNewTopic() = get("cta_create_new_topic")

fun FDString.ctaSkip() = get("cta_skip")

fun FDString.ctaNotNow() = get("cta_not_now")

fun FDString.ctaEdit() = get("cta_edit")

fun FDString.ctaCreateNew() = get("cta_create_new")

fun FDString.ctaReplyId() = get("cta_reply_id")

fun FDString.ctaBlock() = get("cta_block")

fun FDString.ctaSeeMore() = get("cta_see_more")

fun FDString.ctaJoinGroup() = get("cta_join_group")

fun FDString.ctaMember() = get("cta_member")

fun FDString.ctaSeeMoreReplies() = get("cta_see_more_replies")

fun FDString.ctaReplyTalk() = get("cta_reply_talk")

fun FDString.ctaCreateTopic() = get("cta_create_topic")

fun FDString.ctaSendId() = get("cta_send_id")

fun FDString.ctaQuit() = get("cta_quit")

fun FDString.ctaOkayIUnderstand() = get("cta_okay_i_understand")

fun FDString.ctaEditMyTopic() = get("cta_edit_my_topic")

fun FDString.ctaEditMyTalk() = get("cta_edit_my_talk")

fun FDString.ctaReportThisTopic() = get("cta_report_this_topic")

fun FDString.ctaReportThisTalk() = get("cta_report_this_talk")

fun FDString.ctaUnpinThisTalk() = get("cta_unpin_this_talk")

fun FDString.ctaPinThisTalk() = get("cta_pin_this_talk")

fun FDString.ctaLeave() = get("cta_leave")

fun FDString.ctaStay() = get("cta_stay")

fun FDString.ctaDiscard() = get("cta_discard")

fun FDString.ctaAddPhoto() = get("cta_add_photo")

fun FDString.ctaSendRequest() = get("cta_send_request")

/**
 * Two accessors may share a name stem yet map to distinct keys, for example "cta_next" and
 * "cta_next_id". A new accessor's literal must therefore match its entry character for character.
 */
fun FDString.ctaNextId() = get("cta_next_id")

fun FDString.ctaViewProductDetail() = get("cta_view_product_detail")

fun FDString.ctaSeeReview() = get("cta_see_review")

fun FDString.ctaShareReview() = get("cta_share_review")

fun FDString.ctaSave() = get("cta_save")

fun FDString.ctaTermsAndConditions() = get("cta_terms_and_conditions")

fun FDString.ctaSend() = get("cta_send")

fun FDString.ctaChange() = get("cta_change")

fun FDString.ctaForgotPassword() = get("cta_forgot_password")

fun FDString.ctaConfirm() = get("cta_confirm")

fun FDString.ctaResendNow() = get("cta_resend_now")

fun FDString.ctaCheckVerificationStatus() = get("cta_check_verification_status")

fun FDString.ctaVerifyNow() = get("cta_verify_now")

fun FDString.ctaVerify() = get("cta_verify")
