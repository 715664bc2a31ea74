package com.galtania.commons.constants

import com.galtania.commons.utils.BuildConfigUtils
import java.text.SimpleDateFormat
import java.util.Locale

object TypeConstant {

    object AuthType {
        const val TYPE_SIGNUP_WITH_CHECK = "check"
        const val TYPE_CHECK_AUTH = "check/send"
        const val TYPE_SIGNUP = "signup"
        const val AUTHNAME_REGISTERED = "auth_name_registered"
        const val AUTHNAME_NOT_REGISTERED = "auth_name_not_registered"
        const val AUTHNAME_NOT_EXIST = "auth_name_not_exist"
        const val AUTHNAME_UNVERIFIED = "auth_name_unverified"
        const val AUTHNAME_INVALID_FORMAT = "auth_name_invalid_format"
        const val AUTH_VERIFY = "verification_code"
        const val AUTH_ON_HOLD = "on_hold"
        /**
         * These three start with a capital letter; Kotlin string equality is case-sensitive, so
         * the capitals are part of the value.
         */
        const val AUTH_DEACTIVED = "Deactivate_account"
        const val AUTH_DELETION = "Delete_account"
        const val AUTH_USER_BANNED = "Banned_user"
        const val AUTH_ON_SUSPEND = "on_suspend"
        const val RESEND_CODE_EXPIRED = "resend_code_session_expired"
        const val UPDATE_CONCERN = "update_concern"
        /**
         * CHANNEL_EMAIL and EMAIL hold the same string, so a when over these values cannot tell
         * them apart.
         */
        const val CHANNEL_EMAIL = "email"
        const val CHANNEL_SMS = "sms"
        const val EMAIL = "email"
        const val BY_EMAIL = "byemail"
        const val BY_PHONE_NUMBER = "byphonenumber"
        const val BY_USERNAME = "byusername"
        /**
         * The phone prefixes nest: PREFIX_PLUS + PREFIF_FORMAT_REGION_PHONE_NUMBER gives "+628",
         * and that region prefix is PREFIX_FORMAT_RQUEST_PHONE_NUMBER_FOR_API "62" followed by the
         * "8" that comes after the leading "0" of PREFIX_GENERAL_PHONE_NUMBER "08".
         */
        const val PREFIF_FORMAT_PHONE_NUMBER_WITH_PLUS = "+628"
        const val PREFIF_FORMAT_REGION_PHONE_NUMBER = "628"
        const val PREFIX_FORMAT_RQUEST_PHONE_NUMBER_FOR_API = "62"
        const val PREFIX_GENERAL_PHONE_NUMBER = "08"
        const val PREFIX_PLUS = "+"
    }

    object BannerType {
        const val FLOATING_BUTTON_APPS = "floating_button_apps"
        const val MAIN = "main_page"
        const val EVENT_LIST_BANNER = "eventlist_banner_apps"
        const val REVIEWS_BANNER_PDP_APPS = "reviews_banner_pdp_apps"
        const val REVIEWS_BANNER_PRODUCTLIST_APPS = "reviews_banner_productlist_apps"
        const val POP_UP_BANNER = "pop_up_banner"
        const val MY_QR_BANNER_APPS = "myqrevent_banner_apps"
        const val BOBA = "boba_mobile"
    }

    object BrandAlphabetType {
        const val ALL = "All"
        const val NUMBERS_AND_SYMBOLS = "#"
        const val LETTER = "D"
    }

    object CategoryType {
        const val lifestyle = "lifestyle"
        const val video = "video-blog"
        const val awards = "female-daily-best-of-beauty-awards"
        const val people = "beautiful-people"
        const val podcast = "podcast"
        const val quiz = "quiz"
        const val sponsored = "sponsored-post"
    }

    object ConditionalType {
        const val NO = "no"
        const val YES = "yes"
    }

    object DeepLinkType {
        /**
         * These are val, not const, because they come from BuildConfigUtils at run time; they are
         * read when DeepLinkType is first used.
         */
        val SCHEMA_APP = BuildConfigUtils.getSchemaApp()
        val HOST_ACCOUNT = BuildConfigUtils.getDeepLinkAccount()
        val HOST_EDITORIAL = BuildConfigUtils.getDeepLinkEditorial()
        val HOST_REVIEW = BuildConfigUtils.getDeepLinkReview()
        val SCHEMA_HTTPS = BuildConfigUtils.getSchemaHTTPS()
        val HOST_AWARDS = BuildConfigUtils.getDeepLinkBoba()
        val HOST_TALK = BuildConfigUtils.getDeepLinkTalk()
        val HOST_FD = BuildConfigUtils.getDeepLinkFd()
        val HOST_FDS = BuildConfigUtils.getDeepLinkFds()
        val HOST_MISSION = BuildConfigUtils.getDeepLinkMission()
        val SCHEME_HOST_LINK = BuildConfigUtils.getBaseUrlShare()
        /**
         * Some paths here start with "/" and some do not (BLOG, CODE, GROUPS, BRANDS), so the
         * separator a caller adds depends on the entry. CATEGORY and CATEGORY_FDS hold the same
         * string.
         */
        const val SERVICE = "/service"
        const val BLOG = "blog"
        const val VIDEO = "video-blog"
        const val TAG = "/tag"
        const val GROUP = "/groups"
        const val EVENT = "/ticket/scanqr"
        const val CODE = "code"
        const val GUEST_PATH = "/guest"
        const val GROUPS = "groups"
        const val ADD_PRODUCT = "/add-product"
        const val ADD_REVIEW = "/add-review"
        const val PRODUCTS = "/products"
        const val BRANDS = "brands"
        const val PROFILE = "/user"
        const val POST = "p"
        const val PRODUCT_MATCHES = "/product-matches"
        const val EVENT_LIST = "/event/list"
        const val VOUCHER_POS = "/promotions"
        const val ID_CAMPAIGN = "id_campaign"
        const val TOPICS = "/topics"
        const val CONTINUE_SHOPPING = "continue-shopping"
        const val COMPLETE_PROFILE = "/complete-profile"
        const val WISHLIST = "/wishlist"
        const val TRY_REVIEW = "/try-and-review"
        const val PDP_FDS = "/detail"
        const val FLASH_SALE_FDS = "/flash-sale"
        const val PAYMENT_FINISHED_FDS = "/finished"
        const val CATEGORY_FDS = "/category"
        const val CART_FDS = "/cart"
        const val BRAND_FDS = "/brands"
        const val WINNERS = "/winners"
        const val CATEGORY = "/category"
        const val MY_ORDER = "my-order"
        const val PRODUCT_TYPE = "product"
        const val SERVICE_TYPE = "service"
        const val PRODUCT_EDITOR = "editor_choice"
        const val TYPE = "type"
        const val PARAM_REFERRAL = "referral"
        /**
         * PARAM_CANCEL and PARAM_NEXT already carry the "?", so they go straight after a path that
         * has no query yet.
         */
        const val PARAM_CANCEL = "?action=cancel"
        const val PARAM_NEXT = "?action=next"
    }

    object ElementType {
        const val ID_VERIFY_PROFILE_HOME = "id_verifyprofilehome"
        const val ID_SKIN_UNDER_TONE = "id_skinundertone_"
        const val ID_SKIN_TONE = "id_skintone_"
        const val ID_SKIN_TYPE = "id_skintype_"
        const val ID_COLORED_HAIR = "id_coloredhair_"
        const val ID_HIJABER = "id_hijaber_"
        const val ID_HAIR_TYPE = "id_hairtype_"
        const val ID_CHANGE_PHONE = "id_changephone"
        /**
         * Shares its value with ID_CHANGE_EMAIL_ERROR, so a lookup by this ID cannot tell the
         * phone and email error elements apart.
         */
        const val ID_CHANGE_PHONE_ERROR = "id_chanmsgerror"
        const val ID_SAVE_CHANGE_PHONE_BTN = "id_saveChangePhoneBtn"
        const val ID_CHANGE_EMAIL = "id_changemail"
        const val ID_CHANGE_EMAIL_ERROR = "id_chanmsgerror"
        const val ID_SAVE_CHANGE_EMAIL_BTN = "id_saveChangeEmailBtn"
        const val ID_EDIT_ADDRESS = "btnEditAddress"
        const val ID_CHOOSE_ADDRESS = "chooseAddress"
    }

    object ENCODING_TYPE {
        const val UTF_8 = "UTF-8"
    }

    object FeedType {
        const val postImage = "ug"
        const val postImageWithTag = "t"
        const val postImageWithTagReview = "tr"
        const val review = "r"
        const val POST = "post"
        const val REVIEW = "review"
        const val NOTIFICATION = "notification"
    }

    object FileType {
        const val JSON_FILE = "application/json; charset=utf-8"

        const val TEXT_FILE = "text/plain"

        /**
         * The wildcard matches any image subtype, such as image/png or image/webp.
         */
        const val IMAGE_FILE = "image/*"
        const val JPEG_FILE = "image/jpeg"
        const val JPG_FILE = "image/jpg"
        const val PNG_FILE = "image/png"
        const val TEXT_HTML = "text/html"
        const val PDF_EXTENSION = ".pdf"
        const val JPG_EXTENSION = ".jpg"
        const val PNG_EXTENSION = ".png"
        const val WEBP_FILE = "image/webp"
        const val WEBP_EXTENSION = ".webp"
        const val ENCODING_UTF_8 = "UTF-8"
    }

    object FilterType {
        const val SKINCARE = "skincare"
    }

    object GenderType {
        const val MALE = "male"
        const val FEMALE = "female"
    }

    object GlobalSearchTabPositionType {
        /**
         * Tab positions are zero-based and contiguous, 0 to 7; inserting a tab means renumbering
         * every later one.
         */
        const val ALL = 0
        const val PRODUCT = 1
        const val SERVICE = 2
        const val BRAND = 3
        const val ARTICLE = 4
        const val USER = 5
        const val GROUP = 6
        const val TOPIC = 7
    }

    object InviteType {
        const val SHARE_LINK = "sharelink"
        const val EMAIL = "email"
    }

    object KeyType {
        const val KEY_IMAGEURL = "imageUrl"
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_ID = "id"
        const val KEY_CATEGORY = "category"
        const val KEY_CHILD_CATEGORY = "child_category"
        const val KEY_TYPE = "type"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_NOTIF_ID = "notif_id"
        const val KEY_TARGET = "target"
        const val KEY_RECORD_ID = "record_id"
    }

    object LiveStreamType {
        const val CHANNEL = "Sample Media Group"
        const val CHANNEL_ATTRIBUTE = "chanel"
        const val DETIK_URL = "https://live.stream.example/sample/sample-event/smil:sample-event.smil/playlist.m3u8"
        const val DOMAIN = "sample.example"
        const val DOMAIN_ATTRIBUTE = "domain"
        const val DOMAIN_TWO = ""
        const val DOMAIN_TWO_ATTRIBUTE = "domain2"
        const val EVENT_ATTRIBUTE = "event"
        const val EVENT_PLAY = "play"
        const val EVENT_PLAYING = "playing"
        const val EVENT_START = "start"
        const val FDN_CHANNEL_QUERY = "fdn1ily"
        const val FD_CHANNEL_QUERY = "fd2kale"
        /**
         * Milliseconds: 30 × 1000 = 30000 is thirty seconds; the L suffix keeps it a Long.
         */
        const val THIRTY_SECONDS = 30000L
        const val USER_ATTRIBUTE = "user"
        const val VIDEO_WIDGET_FRAGMENT_TAG = "video_widget"
    }

    object MainMenuType {
        /**
         * Each image name here except FD_MISSION ends in "?", so anything appended after it
         * becomes a query string.
         */
        const val BOBA = "boba.png?"
        /**
         * The "\n" breaks the label over two lines, "FD" above "Awards".
         */
        const val BOBA_NAME = "FD\nAwards"
        const val XBEAUTY = "FD_Event.png?"
        const val XBEAUTY_NAME = "FD\nEvent"
        const val TRY_AND_REVIEW = "tryandreview.png?"
        const val TRY_AND_REVIEW_NAME = "FD Try\n& Review"
        const val EDITORIAL = "editorial.png?"
        const val EDITORIAL_NAME = "FD\nEditorial"
        const val TALK = "FD-Talk.png?"
        const val TALK_NAME = "FD\nTalk"
        const val FDS = "FD-studio.png?"
        const val FDS_NAME = "FD\nStudio"
        const val FD_MISSION = "fd-mission.png"
        const val MISSION = "Mission"
    }

    object MoreActionType {
        const val TOPIC_OWNER_WITH_TALK = "topic_owner_with_talk"
        const val TOPIC_OWNER_TALK = "topic_owner_talk"
        const val TOPIC_OWNER_WITH_TALK_V2 = "topic_owner_with_talk_v2"
        const val TOPIC_OWNER_TALK_V2 = "topic_owner_talk_v2"
        const val TOPIC = "topic"
        const val TOPIC_OWNER = "topic_owner"
        const val TALK = "talk"
        const val TALK_OWNER = "talk_owner"
        const val REPORT_TOPIC = "report_topic"
        const val REPORT_TALK = "report_talk"
        /**
         * Holds the same value as ReportType.REPLY_TALK.
         */
        const val EDIT_TALK = "reply-talk"
    }

    object NetworkType {
        // http status code for success response
        const val SUCCESS_RESPONSE = 200
        // http status code for bad request
        const val BAD_REQUEST = 400
        /**
         * http status code for unauthorized request
         */
        const val NOT_AUTHORIZED = 401
        // http status code for forbidden request
        const val FORBIDDEN = 403
        // http status code for not found
        const val NOT_FOUND = 404
        // http status code for gone request
        const val GONE = 410
        // http status code for internal server error response
        const val INTERNAL_SERVER_ERROR = 500
        // http status code for bad gateway response
        const val BAD_GATEWAY = 502
        // http status code for service unavailable response
        const val SERVICE_UNAVAILABLE = 503
        /**
         * 555 lies inside RangeResponseType.SERVER_ERROR, so a range check also matches it; test
         * this exact code before the range wherever maintenance needs its own handling.
         */
        const val MAINTENANCE = 555
        // http status code for empty data
        const val EMPTY_DATA = 204
        // status code for empty result
        const val EMPTY_RESULT = 1004
        // status code for blocked user
        const val BLOCK_USER = -1
        // status code for custom error response
        const val CUSTOM_ERROR = 1028
        // http status code for account takeover error response
        const val ACCOUNT_TAKEOVER = 498
    }

    object NotificationType {
        const val LIST_NOTIFICATION = "list_notification"
        const val PUSH_NOTIFICATION = "push_notification"
    }

    object Page {
        /**
         * DEFAULT is -1 so it never equals a real page, which run from 0 to 17.
         */
        const val DEFAULT = -1
        const val PRODUCT_DETAIL = 0
        const val PROFILE = 1
        const val TOPIC = 2
        const val TALK = 3
        const val REVIEW = 4
        const val POST = 5
        const val PRODUCT_DETAIL_WEB = 6
        const val ORDER_FDS = 7
        const val ORDER_DETAIL_BS = 8
        const val PROMOTION_BS = 9
        const val REVIEW_LIST = 10
        const val WISH_LIST = 11
        const val EVENT = 12
        const val PRODUCTS = 13
        const val REVIEW_DETAIL = 14
        const val NOTIFICATION = 15
        const val SERVICE_DETAIL_WEB = 16
        const val SERVICES = 17
    }

    object PhotoType {
        const val TOPIC = "topic"
        const val TALK = "talk"
        const val REVIEW = "review"
    }

    /**
     * Both ranges include each end, so 299 counts as success and 599 as server error; 401, 498 and
     * -1 fall in neither.
     */
    object RangeResponseType {
        val SUCCESS = 200..299
        val SERVER_ERROR = 500..599
    }

    object RangeTimeType {
        const val LIFETIME = "l"
    }

    object ReferralType {
        const val HOME = "fromhome"
    }

    object RegionType {
        const val PROVINCE_TYPE = "P"
        const val CITY_TYPE = "C"
        const val DISTRICT_TYPE = "D"
        const val SUB_DISTRICT_TYPE = "SD"
    }

    object ReportType {
        const val REPLY_TALK = "reply-talk"
        const val TALK = "talk"
        const val TOPIC = "topic"
        const val USER = "user"
    }

    object SearchBrandType {
        const val PRODUCT = "brand-product"
        const val SERVICE = "brand-service"
    }

    object SearchType {
        const val BRAND = "brand"
        const val PRODUCT = "product"
        const val SERVICE = "service"
        const val TOPIC = "talk-topic"
        const val GROUP = "talk-group"
        const val USER = "user"
        const val ARTICLE = "article"
        const val ALL = "all"
    }

    object ShareType {
        const val SHARE_TYPE_PRODUCT = "product"
        const val SHARE_TYPE_SERVICE = "service"
        const val SHARE_TYPE_POST = "post"
        const val SHARE_TYPE_ARTICLE = "article"
        const val SHARE_TYPE_REVIEW = "review"
    }

    object SortingType {
        const val default = "default"
        const val popular = "popular"
        const val lowRating = "low_rating"
        /**
         * These spellings are distinct values, e.g. lowRating is "low_rating" while lowestRating
         * is "lowestrating"; they are not interchangeable.
         */
        const val lowestRating = "lowestrating"
        const val highestRating = "highest_rating"
        const val highestRatingReview = "highestrating"
        const val highRating = "high_rating"
        const val most_like = "most_like"
        const val most_likes = "most_likes"
        const val mostLike = "mostlike"
        const val newest = "newest"
        const val oldest = "oldest"
        const val mostTalks = "most_talks"
    }

    object TagType {
        const val PLACE_TO_GET = "place_to_get"
        const val DURATION_USE_PRODUCT = "duration_use_product"
        const val MONTH_YEAR = "month_year"
        const val RULES_ADD_PHOTO = "rules_add_photo"
        const val FAKE_FREE_REVIEW = "fake_free_review"
    }

    object TicketStatus {
        const val AVAILABLE = "available"
        const val CLAIMED = "claimed"
        const val OWNED = "owned"
        const val EXPIRED = "expired"
    }

    object TimeZone {
        const val WIB = "WIB"
        const val WIT = "WIT"
        const val WITA = "WITA"
        /**
         * UTC offsets in hours for the matching names: WIB +7, WITA +8, WIT +9.
         */
        const val CODE_WIB = "+07"
        const val CODE_WIT = "+09"
        const val CODE_WITA = "+08"
    }

    object TryReviewType {
        const val ONGOING = "ongoing"
        const val DESC = "desc"
        const val FINISHED = "finished"
        const val CLOSED = "Campaign Closed"
    }

    object VariantType {
        const val PRODUCT = "product"
        const val SERVICE = "service"
    }

    object VerifyType {
        const val LOGIN = 1
        const val REGISTER = 2
        const val VERIFY_EMAIL = 3
        const val VERIFY_PHONE = 4
        const val JUST_NEED_VERIFY = 10
    }

    object CompleteProfileType {
        const val LANDING_PAGE = 0
        const val COMPLETE_PERSONAL_INFO = 1
        const val COMPLETE_SKIN_PROFILE = 2
        const val COMPLETE_HAIR_PROFILE = 3
        const val COMPLETE_BEAUTY_CONCERN = 4
        const val COMPLETE_VERIFY_EMAIL = 5
        /**
         * The edit steps start at 10, apart from the completion steps 0 to 5, leaving 6 to 9
         * unused.
         */
        const val VERIFY_OLD = 10
        const val EDIT_PHONE_NUMBER = 11
        const val EDIT_EMAIL = 12
    }

    object ListType{
        const val LIST = "typelinear"
        const val GRID = "typegrid"

    }

    object DateType{
        const val DATETIMEDASH = "yyyy-MM-dd HH:mm:ss"
        /**
         * These formatters are built once, when DateType is first accessed, with the default
         * locale at that moment; MMM month names follow that locale.
         */
        val CURRENT_DATE_FORMAT = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        /**
         * The quoted space matches a plain space, so this reads the same layout as DATETIMEDASH.
         */
        val CREATED_AT = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault())
        val PERSONAL_INFO_DATEFORMAT = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        /**
         * The trailing 'Z' is quoted, so it is matched as a literal letter and not read as a zone;
         * parsing uses the formatter's own time zone, which is the device default unless set.
         */
        val TRYREVIEW_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        val APPRATING_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val OUTPUT_DATE_FORMAT = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        const val FULL_DATE_WITH_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * Unquoted ZZ is a numeric offset such as +0700, unlike the quoted 'Z' in
         * FULL_DATE_WITH_TIME_ZONE, which is only a letter.
         */
        const val FULL_DATE_WITH_TIME_ZONE_2 = "yyyy-MM-dd'T'HH:mm:ssZZ"
        const val FULL_FORMAT_DATE_TIME = "EEE, d MMM yyyy HH:mm Z"
        const val SIMPLE_CLEAR_FORMAT_DATE_TIME = "dd MMM yyyy, HH:mm"
        const val DATE_TIME_12HR_FORMAT = "dd/MM/yy; hh:mm a"
        const val PERIOD_1 = "d MMM"
        /**
         * PERIOD_2 and DD_MMM_YYYY hold the same pattern; d prints the day without a leading zero,
         * e.g. 5 rather than 05.
         */
        const val PERIOD_2 = "d MMM yyyy"
        const val DD_MMM_YYYY = "d MMM yyyy"
        const val DD_MMMM_YYYY = "d MMMM yyyy"
        const val PERIOD_3 = "dd / MM"
        const val PERIOD_4 = "ddMMyyyy"
    }

    object AddType{
        const val POST = "Post"
        const val REVIEW_PRODUCT = "Add Review Product"
        const val REVIEW_SERVICE = "Add Review Service"
        const val ADD_REVIEW_FROM_PRODUCT = "Add Review Product Detail"
        const val ADD_REVIEW_FROM_SERVICE = "Add Review Service Detail"
        const val EDIT_REVIEW_PRODUCT = "Edit Review Product"
        const val EDIT_REVIEW_SERVICE = "Edit Review Service"
        const val EDIT_POST = "Edit Post"
        const val FEEDBACK = "Feedback"
        const val TAGPRODUCT = "posttagproduct"
        const val EMBED_PRODUCT = "embedproduct"
        const val IMAGE = "postimage"
        const val TAGPRODUCTANDREVIEW = "posttagproductandreview"
        const val REVIEW_TYPE = 1
    }

    object FormProduct{
        const val PLACE_TO_GET = "placeToGet"
        const val DURATION_OF_USE = "durationOfUse"
    }

    object FormDataType{
        const val KEY = "key"
        const val SINGLE_IMAGE = "single_image"
        const val PHOTO_REVIEW = "photo_review"
    }

    object FormType {
        const val DEFAULT = 0
        const val ADD = 1
        const val REPLY = 2
        const val EDIT_TOPIC = 4
        const val EDIT_TALK = 5
        const val EDIT_REPLY_TALK = 6
        /**
         * DELETE is 3 though listed last; the values 0 to 6 are each used once, so a new type
         * needs a fresh number.
         */
        const val DELETE = 3
    }
}
