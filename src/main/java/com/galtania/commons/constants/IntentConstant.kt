/*
 * Lists the string keys screens use to pass values to one another, named for use as intent extras
 * and navigation arguments, plus a few notification keys. Each key is a compile-time const, so the
 * sending and reading sides stay in step only if both use the same constant. What counts when a
 * value is stored is the key's text, not the constant's name. Several constants share the same
 * text, so inside one bundle they address one entry, and a later put under either name replaces
 * the earlier value.
 */
package com.galtania.commons.constants

object IntentConstant {
    const val INTENT_PHOTO_TYPE = "photoType"
    const val INTENT_PHOTO_URI = "photoUriIntent"
    const val INTENT_HINT = "hint"
    /**
     * INTEN_URI and INTENT_URI both hold uri, so either one reads a value stored under the other.
     */
    const val INTEN_URI = "uri"
    const val INTENT_USERNAME = "userName"
    const val INTENT_INPUT_PHONE_OR_EMAIL = "inputPhoneOrEmail"

    const val INTENT_TYPE = "type"

    const val INTENT_PRODUCT_BRAND = "product_brand"
    const val INTENT_PRODUCT_NAME = "product_name"

    const val INTENT_EVENT_NAME = "event_name"

    const val INTENT_PLACE_NAME = "placeName"
    const val INTENT_IS_FROM_SETTING = "isFromSetting"

    const val INTENT_SLUG = "slug"
    const val INTENT_SLUG_OR_ID = "slugOrID"
    /**
     * productId differs from INTENT_PRODUCT_ID (product_id), so a value put under one is not found
     * under the other. The same holds for reviewId against INTENT_REVIEW_ID and for postId against
     * INTENT_POST_ID.
     */
    const val INTENT_PRODUCT_REVIEW_ID = "productId"
    const val INTENT_REPLY_ID = "replyId"
    const val INTENT_REVIEW_DETAIL_ID = "reviewId"
    const val INTENT_REVIEW = "review"

    /**
     * INTENT_PRODUCT is products, in the plural.
     */
    const val INTENT_PRODUCT = "products"

    const val INTENT_CATEGORY_ID = "categoryId"
    const val INTENT_IS_FROM_FEMALE_DAILY_STUDIO = "isFromFemaleDailyStudio"
    const val INTENT_IS_JUST_NEED_VERIFY = "isJustNeedVerify"
    const val INTENT_FILTER = "filter"
    const val INTENT_BRAND_SLUG = "brandSlug"
    const val INTENT_IS_FOLLOWING = "isFollowing"
    const val INTENT_USER_ID = "userId"
    const val INTENT_GROUP_TITLE = "groupTitle"
    const val INTENT_ARTICLE_ID = "articleID"
    /**
     * fromsearchbrands is run together in lower case with no separators, like
     * INTENT_FROM_PRODUCT_DETAIL and INTENT_FROM_BRAND_LIST.
     */
    const val INTENT_FROM_SEARCH_BRANDS = "fromsearchbrands"
    const val INTENT_BRAND = "brand"
    const val INTENT_VERIFY = "verify"
    const val INTENT_AGE = "age"
    const val INTENT_DATE = "date"
    const val INTENT_DISCOVER = "discover"
    const val INTENT_MISSION = "mission"
    /**
     * INTENT_HELP holds event_id, the same text as INTENT_EVENT_ID further down, so the two
     * address one entry.
     */
    const val INTENT_HELP = "event_id"
    const val INTENT_SHADE = "shade"
    const val INTENT_HAIR = "hair"
    const val INTENT_SKIN = "skin"
    const val INTENT_CATEGORY = "category"
    const val INTENT_IS_HAS_SKIN_TYPE = "hasSkinType"
    const val INTENT_IS_HAS_HAIR_TYPE = "hasHairType"
    const val INTENT_CHANGE_DATA = "changeData"
    const val INTENT_GROUP_ID = "groupId"
    const val INTENT_AUTH_NAME = "authName"
    const val INTENT_IS_CHANGE_DATA = "isChangeData"
    const val INTENT_NAME_BRAND = "nameBrand"
    const val INTENT_IS_WEB_VIEW = "isWebView"
    const val INTENT_SUBTITLE = "subTitle"
    const val INTENT_IS_SEARCH = "isSearch"
    /**
     * keyword is also the text of GeneralConstant.Query.KEYWORD, though that constant names a
     * query parameter.
     */
    const val INTENT_KEYWORD = "keyword"
    const val INTENT_TITLE = "title"
    const val INTENT_TITLE_ARRAY_RES = "title_array_res"
    const val INTENT_ABOUT_BRAND = "aboutBrand"
    const val INTENT_DEEPLINK = "deeplink"
    const val INTENT_SOURCE_URL = "sourceurl"
    const val INTENT_SOURCE_APPLICATION = "source_application"
    const val INTENT_ORDER_FDS = "orderBS"
    const val INTENT_TAG = "tag"
    /**
     * This is not a key: mailto: is a URI scheme, and an email address placed after it forms an
     * email link.
     */
    const val INTENT_EMAIL_EXTERNAL = "mailto:"
    const val INTENT_URL = "url"
    const val INTENT_POIN = "poin"
    const val INTENT_ID = "id"
    const val INTENT_PRODUCT_ID = "product_id"
    const val INTENT_PRODUCT_RATING = "product_rating"
    const val INTENT_USER = "user"
    const val INTENT_PROFILE = "profile"
    const val INTENT_SECTION_PRODUCT = "sectionProduct"
    const val INTENT_IS_SEARCH_RESULT = "is_search_result"
    /**
     * referral here and INTENT_REFERAL (referal) below are different texts, so they are separate
     * keys.
     */
    const val INTENT_REFERRAL = "referral"

    const val INTENT_ITEM_ID = "itemId"
    const val INTENT_PRODUCTS_DIGITAL = "productsDigital"

    const val INTENT_LIST_PRODUCT = "list_product"

    const val INTENT_FILTER_PAGE = "filter_page"
    const val INTENT_TYPE_PAGE = "type_page"
    const val INTENT_EVENT_ID = "event_id"
    const val INTENT_POST_DETAIL_ID = "postId"
    const val INTENT_FEED_ID = "feedId"
    const val INTENT_FEED_DETAIL = "feed_detail"
    const val INTENT_COUNT_DOWN_TIME = "countDownTime"
    const val INTENT_IS_OTHER_MODULE = "isOtherModule"
    const val INTENT_DESCRIPTION = "description"

    const val INTENT_PRODUCT_CATALOG_BS_BUNDLE = "product_catalog_bundle"


    const val INTENT_PRODUCT_CATALOG_BS = "product_catalog"
    const val INTENT_NAVIGATION_FDS = "navigationFDS"
    const val INTENT_CITY = "city"
    const val INTENT_DISTRICT = "district"
    /**
     * Keys mix camelCase, as in subDistrict, and snake_case, as in variant_type, so the text must
     * always be taken from the constant and never rebuilt from its name.
     */
    const val INTENT_SUB_DISTRICT = "subDistrict"
    const val INTENT_PROVINCE = "province"
    const val INTENT_VARIANT_TYPE = "variant_type"
    const val INTENT_PAYMENT_FINISHED_FDS = "paymentFinishedFDS"
    const val INTENT_IS_TNR = "is_tnr"
    const val INTENT_REFERAL = "referal"
    const val INTENT_TICKET_STATUS = "ticket_status"

    const val INTENT_URI = "uri"

    const val INTENT_PAGE_STEP = "pageStep"
    const val INTENT_VARIANT_SLUG = "variantSlug"

    const val INTENT_PAYMENT_METHOD = "payment_method"
    const val INTENT_CATEGORY_SLUG = "categorySlug"
    const val INTENT_VERIFY_TYPE = "verifyType"
    const val INTENT_SNAP_TOKEN = "snap_token"
    const val INTENT_DESTINATION_LINK = "destination_link"

    const val INTENT_EVENT_HISTORY = "event_history"
    const val INTENT_IS_WINNER = "isWinner"
    const val INTENT_AWARD_ID = "awardId"

    const val INTENT_PLACE_TO_GET = "placeToGet"

    const val INTENT_CHILD_CATEGORY = "child_category"
    const val INTENT_PRODUCT_IMAGE = "product_image"
    /**
     * The text is product_varian as it stands, so readers must use this constant rather than
     * retyping the text.
     */
    const val INTENT_PRODUCT_VARIANT = "product_varian"
    const val INTENT_LIST_TYPE = "list_type"

    const val INTENT_ADDRESS = "address"
    const val INTENT_ADDRESS_LIST = "address_list"
    const val INTENT_TOPIC = "topic"
    const val INTENT_TOPIC_ID = "topicId"
    const val INTENT_TALK = "talk"

    const val INTENT_IS_OWN_USER = "isOwnUser"

    const val INTENT_DELETION_TYPE = "deletion_type"
    const val INTENT_DELETION_DATE = "deletion_date"
    const val INTENT_REASON_DATA = "reason_data"

    const val INTENT_IS_SELECTED = "is_selected"
    const val INTENT_ADD_TYPE = "add_type"
    const val INTENT_BRANCH_NAME = "branch_name"
    const val INTENT_SERVICE_NAME = "service_name"
    const val INTENT_REVIEW_ID = "review_id"
    const val INTENT_PAYMENT_MIDTRANS = "payment"
    const val INTENT_PAYMENT_DATA = "paymentData"
    const val INTENT_SELECTED_PAYMENT = "selectedPayment"

    const val INTENT_EDITORIAL_NAVIGATION_TYPE = "editorial_navigation_type"
    const val INTENT_USER_STATUS = "user_status"
    const val INTENT_BUSINESS_PARTNER = "business_partner"
    const val INTENT_ENTITY_ID = "entity_id"
    const val INTENT_IMAGES = "images"
    const val INTENT_REVIEW_UUID = "review_uuid"

    const val INTENT_BEAUTY_PROFILE = "beauty_profile"

    const val INTENT_REWARD_INFORMATION = "reward_information"
    const val INTENT_PLACE_HOLDER = "place_holder"
    const val INTENT_DURATION_USE = "durationUse"

    const val INTENT_POST_ID = "post_id"

    const val INTENT_NOTIF_ID = "notif_id"

    const val INTENT_SUMMARY_ORDER = "summary_order"

    const val INTENT_TARGET = "target"
    const val INTENT_FROM_PRODUCT_DETAIL = "fromproductdetail"

    const val INTENT_SELECTION = "selection"

    const val INTENT_TALK_WITH_REPLY = "talkIdWithReply"

    const val INTENT_IS_FROM_NOTIFICATION = "is_from_notification"
    const val INTENT_IS_DEEPLINK_FLASH_SALE = "is_deeplink_flash_sale"

    /**
     * The text is my_order, without the is_ found in the constant's name.
     */
    const val INTENT_IS_MY_ORDER = "my_order"

    /**
     * INTENT_UNIQUE_CODE is code, the same text as GeneralConstant.Query.CODE.
     */
    const val INTENT_UNIQUE_CODE = "code"

    /**
     * Its text is the constant's own upper-case name, unlike the other keys here.
     */
    const val ARGUMENT_NAVIGATION_REQUEST_CODE = "NAVIGATION_REQUEST_CODE"

    //Notification Activity
    const val NOTIFICATION_TYPE = "intentActivityNotificationType"
    /**
     * Both notification keys carry the intentActivityNotification prefix, so they stay apart from
     * INTENT_NOTIF_ID (notif_id).
     */
    const val NOTIFICATION_ID = "intentActivityNotificationId"

    const val INTENT_HOST_FRAGMENT = "host_fragment"

    const val INTENT_LINK = "link"

    const val INTENT_USER_PICTURE = "user_picture"

    const val INTENT_HOME_CONTENT_BS = "home_content"

    const val INTENT_TENANT_ID = "tenantId"

    const val INTENT_IS_MULTIPLE_FORWARD = "is_multiple_forward"

    const val INTENT_FROM_BRAND_LIST = "frombrandlist"

    const val INTENT_SORT_TYPE = "sort_type"

    const val INTENT_COUNT_COMMENT = "count_comment"
    const val INTENT_DESCRIPTION_ARRAY_RES = "description_array_res"


    const val INTENT_POSITION = "position"

    const val INTENT_TICKET_TYPE = "ticket_type"

    const val INTENT_QUERIES = "queries"
    const val INTENT_PAGE_NUMBER = "pageNumber"

    const val INTENT_VIDEO_LIVE_STREAM = "video_live_stream"

    const val INTENT_ACTIVE = "active"

    const val INTENT_TOTAL_VIEWS = "total_views"
    const val INTENT_IS_SHOW_TOTAL_VIEWS = "is_show_total_views"

    /**
     * is_search_all differs from INTENT_IS_SEARCH (isSearch) and INTENT_IS_SEARCH_RESULT
     * (is_search_result), so all three are separate entries.
     */
    const val INTENT_IS_SEARCH_ALL = "is_search_all"
}
