/*
 * Holds app-wide fixed values: time spans, list and page limits, text length bounds, review upload
 * markers, fixed links and share targets. Nested objects group query parameter names, web view
 * settings, push link fragments, QRIS download values and remote config keys. Every value outside
 * RemoteConfig is a compile-time const, so it is inlined where it is used. RemoteConfig keys are
 * plain vals, built when that object is first initialized. Each one asks BuildConfigUtils whether
 * the variant is RELEASE and appends SUFFIX_DEBUG when it is not, so release and other builds read
 * different keys.
 */
package com.galtania.commons.constants

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.utils.BuildConfigUtils

object GeneralConstant {

    const val CLICK_TIME_INTERVAL = 300L
    /**
     * Only the last factor is Long: 5 * 60 is worked out as the Int 300, then 300 * 1000L gives
     * 300000L, so the result type is Long.
     */
    const val FIVE_MINUTES_IN_MILLISECONDS = 5 * 60 * 1000L
    /**
     * This is an Int of 30000, unlike the Long spans around it, so callers mixing it with Long
     * values must convert it.
     */
    const val THIRTY_SECONDS = 30000
    const val MINIMUM_FETCH_REMOTE_CONFIG = 30L

    const val LIMIT_ITEM = 20
    const val LIMIT_ITEM_10 = 10
    const val LIMIT_ITEM_3 = 3
    const val LIMIT_ITEM_4 = 4
    const val limit = 18
    const val NOTIF = 99
    const val ACTIVITY_DAYS = 120
    const val ACTIVITY_COUNT = 7
    const val ZERO = 0
    const val ONE = 1

    /**
     * These are the text forms of ZERO and ONE, for places that hold flags or counts as strings.
     */
    const val ONE_STRING = "1"
    const val ZERO_STRING = "0"

    const val REVIEW_YEAR_RANGE = 4

    const val SPONSORED_SLUG = "sponsored_post"

    /**
     * Pattern letters follow the usual Java date pattern rules. T and Z are quoted, so Z is
     * written as a plain letter rather than a zone offset. A formatter using this pattern has to
     * be set to UTC itself for that Z to hold.
     */
    const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    // Image maximal
    const val MAX_SIZE_512_MB = 1024 * (1024 * 1024).toLong()

    // Review Upload Constant
    const val POST_TYPE = "p"
    const val REVIEW_TYPE = "r"
    const val SUFFIX_PRODUCT = "product-"
    const val SUFFIX_SERVICE = "service-"
    const val SUFFIX_ALL_CATEGORY = "all-category"
    const val LIMIT_ITEM_FDS = 8

    const val LIMIT_SUGGESTION = 5
    const val LIMIT_LATEST_VIDEO = 5
    const val LIMIT_TRYREVIEW = 3

    const val ONLINE = "Online"
    const val OFFLINE = "Offline"
    const val XP = "XP"

    const val NONE_OF_THE_ABOVE = "None of the above"

    const val OTHERS = "Others"

    /**
     * SUFFIX_DEBUG is appended to every RemoteConfig key outside release builds, turning, for
     * example, splash_version into splash_version_debug.
     */
    const val SUFFIX_DEBUG = "_debug"

    /**
     * A review description needs at least 200 characters, while form fields take from
     * MIN_CHARACTER_FORM_REVIEW (5) up to MAX_CHARACTER_FORM_REVIEW (100) characters.
     */
    const val MIN_CHARACTER_DESCRIPTION_REVIEW = 200
    const val MAX_CHARACTER_FORM_REVIEW = 100
    const val MIN_SEARCH_KEYWORD = 3
    const val MIN_CHARACTER_FORM_REVIEW = 5
    const val MAX_CHARACTER_PLACE_TO_GET = 50

    // Review Constant
    const val UPLOAD_PHOTO_KEY = "image"
    const val MAX_PHOTOS_REVIEW = 5
    const val MAX_LINES_DESCRIPTION_REVIEW = 5

    // Generic value
    const val FILE_PROVIDER = ".provider"
    const val PACKAGE = "package"

    const val YES = "y"
    const val NO = "n"

    const val TERM_URL = "https://app.example/terms-and-conditions/"
    const val PRIVACY_URL = "https://app.example/privacy-policy/"

    const val USER_IS_BLOCKED = "User is Blocked"

    /**
     * This is Instagram's intent action for sharing an image to a story. SHARE_REVIEW_FILE_NAME
     * below is the .jpg file name for the shared review image.
     */
    const val PACKAGE_INTENT_INSTAGRAM_ADD_TO_STORY =
        "com.instagram.share.ADD_TO_STORY"

    const val SHARE_REVIEW_FILE_NAME = "share_review.jpg"

    /**
     * These are path postfixes for beauty level pages and actions, written without a leading
     * slash. ANDROID_DEVICE_ID is an Int rather than text.
     */
    object BeautyLevel {
        const val FINISHED = "finished"
        const val USER_POSTFIX = "beauty-level"
        const val ABOUT_POSTFIX = "beauty-level/about"

        const val ADD_REVIEW_POSTFIX = "review/add"

        const val PROFILE_POSTFIX = "user/me"

        const val ACTION = "action"
        const val ADD_POST_POSTFIX = "post/add"

        const val ANDROID_DEVICE_ID = 2
    }

    // Query Parameter
    object Query {
        const val KEYWORD = "keyword"
        const val LIMIT = "limit"
        const val PAGE = "page"

        const val TYPE = "type"

        const val SORT = "sort"
        const val editorChoice = "editor_choice"

        const val CODE = "code"
        const val y = "y"
    }

    // QRIS download parameters
    object Midtrans {
        const val QRIS = "qr-code"
        const val FILESIZE = 4096
        const val FILENAME_QRIS = "qris-fds"
    }

    /**
     * MIME_TYPE and ENCODING are in the form WebView.loadData expects for its mimeType and
     * encoding arguments. INSTRUCTION_HTML_STYLE is joined at compile time into one style element.
     * It sets padding, Roboto font, size, line height and black text for ol lists in any HTML it
     * is placed in.
     */
    object WebView {
        const val MIME_TYPE = "text/html"
        const val ENCODING = "UTF-8"

        const val INSTRUCTION_HTML_STYLE = "<style>ol{margin: 0;padding-left: 10px;" +
                "font-size: 14px;" +
                "font-family: 'Roboto';" +
                "line-height: 16px;" +
                "color: black;}</style>"
    }

    /**
     * QUESTION_MARK_MOE_APP_ID and AND_MOE_APP_ID hold the same moe_app_id name, led by ? or &.
     * The first fits when it is the first query parameter, the second when it follows another.
     */
    object Moengage {
        const val PUSH_FROM_MOENGAGE = "push_from=moengage"
        const val QUESTION_MARK_MOE_APP_ID = "?moe_app_id"
        const val AND_MOE_APP_ID = "&moe_app_id"
    }

    object Mail {
        const val HELP_EMAIL = "support@app.example"
    }

    // Remote config keys get the debug suffix outside release builds
    object RemoteConfig{
        /**
         * These are vals, not const, since the suffix depends on a runtime call; they are computed
         * once, when RemoteConfig is first used. In release builds the result of emptyString()
         * follows the base name; otherwise SUFFIX_DEBUG does, so this key becomes
         * feat_local_block_enabled_debug.
         */
        val IS_BLOCK_ACTIVE = "feat_local_block_enabled${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val ALLO_IMAGE_URL_DIALOG = "mpc_intro_image_url${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val ALLO_TITLE_DIALOG = "mpc_intro_title${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val ALLO_DESC_DIALOG = "mpc_intro_description${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val ALLO_CTA_TITLE_DIALOG = "mpc_intro_cta_title${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val ALLO_LINK_URL_DIALOG = "mpc_intro_cta_url${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val ALLO_INTERVAL_DIALOG = "mpc_intro_cta_show_interval${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val PREDEFINE_VERSION = "predefine_version${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val BACKGROUND_SHARE_REVIEW_INSTAGRAM = "background_share_review_instagram${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val IS_SHARE_REVIEW_INSTAGRAM_NEW = "is_showing_new_badge_share_review_instagram${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"

        /**
         * The Facebook app id is also read from remote config under a suffixed key, so non-release
         * builds look up facebook_app_id_debug.
         */
        val FACEBOOK_APP_ID = "facebook_app_id${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val EDITORIAL_TITLE_BAR = "fd_editorial_nav_title${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val EDITORIAL_TOP_MENU_FIRST = "fd_editorial_top_menu_first_item_title${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"


        val SPLASH_VERSION = "splash_version${if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
        val SPLASH_VIDEO_URL = "android_splash_video_url${if(BuildConfigUtils.isVariant(VariantEnum.RELEASE)) emptyString() else SUFFIX_DEBUG}"
    }
}
