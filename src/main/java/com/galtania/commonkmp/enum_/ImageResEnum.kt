/*
 * Ties each image constant to a lowercase string name held in value.
 */
package com.galtania.commonkmp.enum_

/**
 * Constant names and their value strings do not always match (NO_CAMPAIGN maps to
 * img_no_image_campaign), so any lookup by name string must compare against value, not the
 * constant's name.
 */
enum class ImageResEnum(val value: String) {
    POPUP_USER_BANNED("popup_user_banned"),
    NO_CAMPAIGN("img_no_image_campaign"),
    POPUP_BEAUTY_INFO("popup_beauty_info"),
    IMAGE_BEAUTYLEVEL_ONBOARDING("image_beautylevel_onboarding"),
    IMAGE_NO_CAMPAIGN_TEXT("img_no_campaign_text"),
    CONNECT_FD_MPC("connect_fd_mpc"),
    BG_REWARD_REVIEW("bg_reward_review"),
    IMAGE_BANNER_TRY_REVIEW_MOBILE("img_banner_try_review_mobile"),
    WELCOME_ALLO_CT("welcome_allo_ct"),
    IMAGE_CONNECT_MPC_COMPLETE("image_connect_mpc_complete"),
    BG_RATE("bg_rate"),
    IMAGE_HEADER_AUTH_FD_ALLO("img_header_auth_fd_allo"),

    // Walkthrough
    WALKTHROUGH_ALLO_THIRD("walkthrough_allo_third"),
    /**
     * FIRST is declared after THIRD, so ordinal and entries order here run third, first, second
     * rather than in numbered sequence.
     */
    WALKTHROUGH_ALLO_FIRST("walkthrough_allo_first"),
    WALKTHROUGH_ALLO_SECOND("walkthrough_allo_second"),

    // walkthrough beauty review
    WALKTHROUGH_BEAUTYREVIEW_FIRST("walkthrough_beatyreview_first"),
    WALKTHROUGH_BEAUTYREVIEW_SECOND("walkthrough_beatyreview_second"),
    WALKTHROUGH_BEAUTYREVIEW_THIRD("walkthrough_beatyreview_third"),

    // Boarding
    SPLASH_SCREEN_FIRST("splash_screen_first"),
    SPLASH_SCREEN_SECOND("splash_screen_second"),
    SPLASH_SCREEN_THIRD("splash_screen_third"),
    SPLASH_SCREEN_FOUR("splash_screen_four"),
    IMAGE_SPARKS_CLOUD_CLEAR("img_sparks_cloud_clear"),

    // Thankyou page
    IMAGE_THANKYOU_PAGE("img_thankyou_page"),
    BG_SPLASHSCREEN("bg_splashscreen"),
    BG_ONBOARDING("bg_onboarding"),
    BG_BS_PRODUCTLIST("bg_bs_productlist")
}
