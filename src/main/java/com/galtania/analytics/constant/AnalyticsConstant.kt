/*
 * Holds the string constants used for analytics: a token, three provider labels, event names
 * grouped by app area, property keys and the values they take, screen names, topic types and
 * settings for one notification. The nested objects only group names. Each is a Kotlin singleton
 * with no behaviour, and every member except NotificationMixpanel.NOTIFICATION_ID is a const val
 * that the compiler inlines at each use site. Because of that inlining, an edited string takes
 * effect only in code that is recompiled against it. Several strings recur across groups, so the
 * group a constant sits in, not its text, tells which meaning it carries.
 */
package com.galtania.analytics.constant

/**
 * Members are reached through the nested object path, for example AnalyticsConstant.Event.LOGIN.
 * Being const, that expression becomes the literal Login at compile time.
 */
object AnalyticsConstant {
    /**
     * A const val must be a compile-time literal, so this token cannot come from build config or
     * resources at this point. Changing it means editing this line and rebuilding every module
     * that references it.
     */
    const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"

    /**
     * Three labels with mixed casing, for example MixPanel with a capital P. Any case-sensitive
     * string comparison against them must use exactly this spelling.
     */
    object Name {
        const val MOENGAGE = "MoEngage"
        const val MIXPANEL = "MixPanel"
        const val FIREBASE = "Firebase"
    }

    /**
     * Plain strings, not Boolean or null markers. Code that compares against them does a string
     * comparison.
     */
    object Value {
        /**
         * Lowercase guest. A case-sensitive equals with Guest would return false.
         */
        const val GUEST_USER = "guest"
        /**
         * Equals the text Kotlin produces for true.toString(). Comparing a stringified Boolean
         * with this matches for true and fails for false.
         */
        const val TRUE_STRING = "true"
    }

    /**
     * Event names are Title Case phrases with spaces, and the grouping comments inside only mark
     * app areas. Kotlin rejects two members with the same name in one object, but not two members
     * with the same text, so a repeated event string would compile without error.
     */
    object Event {
        const val SET_USER = "Set User"

        //Login and Register
        const val CREATEACCOUNT = "Create Account"
        /**
         * Login is also the text of SCREEN.SCREEN_LOGIN, so the same string serves as both an
         * event name and a screen name.
         */
        const val LOGIN = "Login"
        const val LOGOUT = "Log Out"
        const val FORGETPASSWORD = "Forget Password"

        //home
        const val VIEWBANNER = "View Banner"
        const val VIEWPOPUPBANNER = "View Popup Banner"
        const val VIEWDISCOVER = "View Discover"
        const val RESOURCENOTFOUND = "Resource Not Found"

        //feed
        const val VIEWFEED = "View Feed"
        const val FOLLOW = "Follow"
        const val LIKEPOST = "Like Post"
        const val VIEWCOMMENTLIST = "View Comments List"
        const val ADDCOMMENT = "Add Comment"
        const val TAPONFEEDITEMS = "Tap On Feed Items"
        /**
         * Add Post is the same text as SCREEN.SCREEN_ADD_POST. ADDPRODUCT below likewise equals
         * SCREEN.SCREEN_ADD_PRODUCT.
         */
        const val ADDPOST = "Add Post"

        //product List
        const val VIEWBRANDPAGE = "View Brand Page"
        const val VIEWPRODUCTDETAIL = "View Product Detail"
        const val VIEWARTICLEDETAIL = "View Article Detail"
        const val VIEWUSERPROFILE = "View User Profile"
        const val VIEWHASHTAGDETAIL = "View Hashtag Detail"
        const val VIEWTRYREVIEWDETAIL = "View Try Review Detail"
        const val ADDPRODUCT = "Add Product"
        const val VIEWTRYREVIEW = "View Try Review"

        //product detail
        const val ADDWISHLIST = "Add To Wishlist"
        /**
         * The wording does not mirror ADDWISHLIST: this one has lowercase from, while the add
         * event has capital To. Building one string from the other by swapping the verb would give
         * text that matches neither constant.
         */
        const val REMOVEWISHLIST = "Remove from Wishlist"
        const val BUYNOW = "Buy Now"
        const val VIEWREVIEWLIST = "View Review List"
        const val TAPFILTERREVIEW = "Tap Filter Review"
        const val TAPSORTREVIEW = "Tap Sort Review"
        const val TAPINVITEFRIEND = "Tap Invite Friend"

        //Taste review detail
        const val SUBMITPARTICIPANT = "Submit Participant Try Review"
        const val JOINTRYREVIEW = "Join Try Review"
        const val TRYREVIEWHOME = "Try Review Home"
        const val LIKEREVIEW = "Like Review"

        const val VIEWREVIEWDETAIL = "View Review Detail"
        /**
         * The value reverses the word order of the name: Rating Application.
         */
        const val APP_RATING = "Rating Application"
        const val INSTALL = "Install"
        const val UPDATE = "Update"

        //report content
        const val REPORT_TOPIC = "Report Topic"
        const val REPORT_REVIEW = "Report Review"

        // Take out from Verify phone
        const val SETVERIFYPHONENUMBER = "Set Verify Phone Number"
        const val SETVERIFYEMAIL = "Set Verify Email"
        const val SETVERIFYACCOUNT = "Set Verify Account"

        //update profile
        const val PERSONALINFO = "Update Personal Info"
        const val BEAUTYPROFILE = "Update Beauty Profile"
        const val BEAUTYCONCERN = "Update Beauty Concern"

        //search section
        const val VIEWQUICKSEARCH = "View Quick Search"
        const val VIEWSEARCHDEFAULT = "View Search Default"
        const val VIEWSEARCHRESULT = "View Search Result"
        const val EXPANDSEARCHHISTORY = "Expand Search History"
        const val CLICKQUICKSEARCH = "Click Quick Search"
        const val CLICKSEARCHDEFAULT = "Click Search Default"
        const val CLICKSEARCHRESULTTAB = "Click Search Result Tab"
        const val CLICKSEARCHRESULT = "Click Search Result"
        const val SEARCHARTICLE = "Search Article"
        const val SEARCHUSER = "Search User"
        const val SEARCHHASHTAG = "Search Hashtag"
        const val SEARCHHOME = "Search Home"

        // New Menu Event
        const val CLICK_MAIN_MENU = "Click Main Menu"
        const val CLICK_CHILD_MENU = "Click Child Menu"

        // Talk Tab Feature
        const val SEARCHTALK = "Search Talk"
        const val SEARCHTOPIC = "Search Topic"
        const val SEARCHGROUP = "Search Group"
        const val TALKHOME = "Talk Home"
        const val ADD_TOPIC = "Add Topic"
        const val REPLYTOPIC = "Reply Topic"
        const val REPLYTALK = "Reply Talk"
        const val PINTALK = "Pin Talk"
        const val PEOPLE = "People"
        /**
         * The value contains a spaced hyphen, Click Read - Menu Parent. An exact match needs the
         * spaces on both sides of the hyphen.
         */
        const val CLICK_READ_MENU_PARENT = "Click Read - Menu Parent"
        const val VIEWGROUPHOME = "View Group Home"
        const val VIEWTOPICDETAIL = "View Topic Detail"

        //Brand Module
        const val VIEWBRANDLIST = "View Brand List"

        // Update Tab Feature
        const val VIEW_AWARDS_PAGE = "View Awards Page"
        const val VIEW_WINNER_PAGE = "View Winner Page"
        const val VIEWRECENTACTIVITY = "View Recent Activity"
        const val VIEWAWARDSHOME = "View Awards Home"

        // BoBA
        const val VIEW_POPUP_BOBA = "View Popup BoBA"
        const val CLOSE_POPUP_BOBA = "Close Popup BoBA"
        const val VIEW_CATEGORY_BOBA = "View Category Survey BoBA"
        const val JOIN_BOBA_SURVEY = "Join BoBA Survey"
        const val VIEW_MY_VOTE_BOBA = "View My Vote BoBA"

        // FD Studio
        const val VIEW_FD_STUDIO_HOME = "View FD Studio Home"
        const val VIEW_BEAUTY_DESCRIPTION = "View Beauty Description"
        const val VIEW_HAIR_PROFILE = "View Hair Profile"

        // Edit Account
        const val VIEW_SKIN_PROFILE = "View Skin Profile"
        const val VIEW_BEAUTY_CONCERN = "View Beauty Concern"
        const val VIEW_PRODUCT_MATCHES = "View Product Matches"
        const val VIEW_PERSONAL_INFO = "View Personal Info"
        const val DEACTIVATE_ACCOUNT = "Deactivate Account"
        const val DELETE_ACCOUNT = "Delete Account"
        const val VIEW_NOTIFICATION = "View Notification"

        const val CLOSE_POPUP_BANNER = "Close Popup Banner"

        // Events
        const val SCREEN_TIME_HOME = "Screentime Home"
        const val SHARE_CONTENT = "Share Content"
        const val CLICK_PRODUCT_DETAIL = "Click Product Detail"
        const val TAP_VIEW_CARD = "Tap View Card"
        /**
         * The value is Add Review, the same text as SCREEN.SCREEN_ADD_REVIEW.
         */
        const val ADDR_EVIEW = "Add Review"
        /**
         * Unlike the Title Case names around it, this value is camelCase screenView with no space.
         */
        const val SCREEN_VIEW = "screenView"
        /**
         * The value is Reactivate Account, although the constant name reads REACTIVE.
         */
        const val REACTIVE_ACCOUNT = "Reactivate Account"
        const val CHANGE_ACCOUNT = "Change Account"

        // ALLO
        const val ADD_ADDRESS = "Add Address"
        const val VIEW_POP_UP_COMPLETE_PROFILE = "View Popup Complete Profile"
        const val VIEW_VERIFY_PHONE_NUMBER = "View Verify Phone Number"
        const val VIEW_VERIFY_EMAIL = "View Verify Email"

        // BANNER PROFILE AND POPUP BANNER
        const val VIEW_POPUP_BOBA_DETAIL = "View Popup BoBA Detail"
        const val VIEW_BANNER_DETAIL = "View Banner Detail"
        const val VIEW_POPUP_BANNER_DETAIL = "View Popup Banner Detail"
        const val VIEW_GROUP_DETAIL = "View Group Detail"
        const val VIEW_TALK_DETAIL = "View Talk Detail"

        // Category
        const val VIEW_LANDING_PAGE = "View Landing Page"
        const val VIEW_PRODUCT_LIST = "View Product List"
        const val VIEW_SERVICE_DETAIL = "View Service Detail"
        const val VIEW_PHOTOS_REVIEW_DETAIL = "View Photos Review Detail"
        const val VIEW_CATEGORY = "View Category"
        const val VIEW_SERVICE_LIST = "View Service List"
        const val TAP_FILTER_PRODUCT = "Tap Filter Product"
        const val TAP_SORT_PRODUCT = "Tap Sort Product"
        const val TAP_TYPE_CATEGORY = "Tap Type Category"

        // Article
        const val VIEW_LIST_ARTICLE = "View List Article"
        const val VIEWHOWITWORK = "View How It Works"
        const val VIEW_EDITORIAL_HOME = "View Editorial Home"
        const val VIEWVIDEO = "View Video"

        // Review
        const val LIKE_SERVICE_REVIEW = "Like Service Review"

        /**
         * VIEWHOME sits outside any group comment and is a plain Title Case event like the rest of
         * Event.
         */
        const val VIEWHOME = "View Home"

        // Pin Profile Feature
        const val SEARCH_BRAND = "Search Brand"
        const val SEARCH_SERVICE = "Search Service"
        const val SEARCH_PRODUCT = "Search Product"
    }

    /**
     * Mixes two kinds of string: three lowercase type codes with no spaces, and two Title Case
     * event names.
     */
    object NotificationTalk {
        const val TYPE_REPLY_TOPIC = "replytopic"
        const val TYPE_REPLY_TALK = "replytalk"
        const val TYPE_LIKE_TALK = "liketalk"
        /**
         * The two click names differ only by the word Push, so they are distinct strings.
         */
        const val CLICK_PUSH_NOTIFICATION = "Click Push Notification"
        const val CLICK_NOTIFICATION = "Click Notification"
    }

    /**
     * The object name does not appear in these strings. FdEvent members and Event members are told
     * apart only by their text, not by a prefix.
     */
    object FdEvent {
        const val VIEW_LIST_OF_EVENT_PAGE = "View List of Event Page"
        const val VIEW_MY_TICKETS_PAGE = "View My Tickets Page"
        const val VIEW_EVENT_INFO = "View Event Info"
        /**
         * The value contains an ampersand, T&C, matching the PropsValue.TNC text.
         */
        const val VIEW_EVENT_TNC_DETAIL = "View Event T&C Detail"
        const val ENTER_EVENT = "Enter Event"
        const val VIEW_TICKET_QR = "View Ticket QR"
        const val SHOW_QR_CODE = "Show QR Code"
        /**
         * The value is Share Ticket without Click, and CLICK_SEND_CHAT is likewise Send Chat.
         * CLICK_BUY_TICKET and CLICK_HELP_EVENT do keep Click, so the prefix in the name does not
         * predict the text.
         */
        const val CLICK_SHARE_TICKET = "Share Ticket"
        const val CLICK_BUY_TICKET = "Click Buy Ticket"
        const val VIEW_CHAT = "View Chat"
        const val CLICK_SEND_CHAT = "Send Chat"
        const val VIEW_HISTORY_TICKET = "View History Ticket"
        const val CLAIM_VOUCHER = "Claim Voucher"
        const val CLAIM_TICKET = "Claim Ticket"
        const val CLICK_HELP_EVENT = "Click Help on Event"
        const val VIEW_VIDEO_STREAMING = "View Video Streaming"
        const val CHOOSE_MULTIPLE_EVENT = "Choose Multiple Event"
    }

    /**
     * Property keys, mostly lowercase with no separator. Some use underscores (is_login,
     * event_name, category_name), one is camelCase (sourceUrl), and several are Title Case
     * phrases. The constant name does not show which form a key takes.
     */
    object Props {
        const val DEVICE = "device"
        const val BANNER_ID = "bannerid"
        const val BANNER_NAME = "bannername"
        const val ID = "id"
        const val NAME = "name"
        const val STATUS = "status"
        const val BRANDCLICK = "brandclick"
        const val BRANDNAME = "brandname"
        const val BRANDID = "brandid"
        const val PRODUCTCLICK = "productclick"
        const val PRODUCTNAME = "productname"
        const val PRODUCTID = "productid"
        const val ARTICLECLICK = "articleclick"
        const val ARTICLETITLE = "articletitle"
        const val USERCLICK = "userclick"
        const val USERID = "userid"
        const val USERNAME = "username"
        const val TARGETUSERNAME = "targetusername"
        const val TARGETTALKID = "targettalkid"
        const val TYPE_BUTTON = "typebutton" // Type Event - Following or Unfollowing
        const val FILTERTYPE = "filtertype"
        const val SORTTYPE = "sorttype"
        const val TOPICID = "topicid"
        const val CONTENT_TYPE = "contenttype"
        const val SUBCATEGORY = "subcategory"
        /**
         * Plural and underscored, awards_name, unlike the single-word keys around it.
         */
        const val AWARDNAME = "awards_name"
        const val NUMBER_OF_IMAGE = "numberofimage"
        const val REPLACEMENT = "replacement"
        const val IS_LOGIN = "is_login"
        const val EVENT_NAME = "event_name"
        const val ORDER_ID = "order_id"

        /**
         * Keys such as apps_version and VERSIONCODE's version are separate strings, so the two
         * version-related constants are not interchangeable.
         */
        const val LOGINTYPE = "logintype"
        const val APPSVERSION = "apps_version"
        const val VIDEOURL = "videourl"
        const val CAMPAIGN_NAME = "campaignname"

        const val ADDRESSID = "addressid"

        // Update Tablet Feature
        const val BRANCH_NAME = "branchname"
        const val CAMPAIGN_STATUS = "campaignstatus"
        const val CAMPAIGN_ID = "campaignid"

        //Review List Screen
        const val ACTIVITY = "activity"
        const val PLATFORM_NAME = "platformname"
        const val PROMOTION_NAME = "promotionname"
        const val CATALOG_NAME = "catalogname"

        const val DOB = "dob"
        const val GENDER = "gender"
        const val DATE = "date"

        const val GROUPNAME = "groupname"
        const val VIDEO_TITLE = "video_title"
        const val BOBAPOPUPID = "boba_popup_id"
        const val QTY = "qty"
        const val NUMBER_OF_ITEM = "numberofitem"
        const val TYPE_NOTIFICATION = "type_notif"
        const val CATEGORY_ARTICLE = "categoryarticle"
        const val CATEGORY_CHILD_NOTIFICATION = "subcategory_notif"
        const val CATEGORY_NOTIFICATION = "category_notif"
        const val VERSIONCODE = "version"
        const val TALKID = "talkid"
        const val TOTAL_ORDER = "totalorder"
        const val CHAT_DETAIL = "chat_detail"
        const val INVITEDVIA = "invitedvia"
        const val SCREENTIME = "screentime"

        /**
         * Lowercase single words whose STATUS_ prefix ties them by name to STATUS above. The
         * REPLACEMENT_ and CONDITION_ constants further down follow the same naming pattern.
         */
        const val STATUS_SKIP = "skip"
        const val STATUS_SUBMIT = "submit"

        /**
         * Hyphenated text, main-homepage and secondary-homepage, unlike the unseparated keys in
         * this object.
         */
        const val REPLACEMENT_MAIN = "main-homepage"
        const val REPLACEMENT_SECONDARY = "secondary-homepage"

        const val FULLNAME = "fullname"
        const val HIJAB = "hijab"
        const val EMAIL = "email"
        const val PHONENUMBER = "phonenumber"
        const val SKINCONCERN = "skinconcern"
        const val HAIRCONCERN = "hairconcern"
        const val BODYCONCERN = "bodyconcern"
        /**
         * Two spellings coexist. SKIN_TYPE is Title Case with a space, while SKINTYPE below and
         * PropsValue.SKIN_TYPE are both lowercase skintype. The same split holds for SKIN_TONE
         * against SKINTONE, HAIR_TYPE against HAIRTYPE and HAIR_IS_COLORED against HAIRISCOLORED.
         */
        const val SKIN_TYPE = "Skin Type"
        const val SKIN_TONE = "Skin Tone"
        const val SKIN_UNDERTONE = "Skin Undertone"
        const val HAIR_TYPE = "Hair Type"
        const val HAIR_IS_COLORED = "Hair Is Colored"
        const val BODY_CONCERN = "Body Concern"
        const val HAIR_CONCERN = "Hair Concern"
        const val SKIN_CONCERN = "Skin Concern"
        /**
         * Phone Number here differs from PHONENUMBER above, which is phonenumber. Choosing by
         * constant name alone can yield the other string.
         */
        const val PHONE_NUMBER = "Phone Number"

        // Search Key
        const val SECTIONNAME = "sectionname"
        const val SECTIONVALUE = "sectionvalue"
        const val PLACEMENT = "placement"

        const val ACTIVATE = "activate"
        const val KEYWORD = "keyword"
        const val CODE = "code"
        const val LOCATION = "location"
        const val REVIEW_UUID = "reviewuuid"

        const val CREATETYPE = "createtype"
        /**
         * The text brand equals PropsValue.BRAND, so the same string exists as both a key and a
         * value.
         */
        const val BRAND = "brand"
        const val POSTTYPE = "posttype"

        const val FOLLOWEDFROM = "followedfrom"

        const val CATEGORYNAME = "category_name"
        const val EVENT_ID = "event_id"
        const val SKINTYPE = "skintype"
        const val SERVICECLICK = "serviceclick"
        const val VALUE = "value"
        const val CONDITION = "condition"
        const val HAIRTYPE = "hairtype"
        const val HAIRISCOLORED = "hairiscolored"
        const val POSTID = "postid"
        const val REASON = "reason"
        /**
         * The only camelCase key here, sourceUrl with a capital U.
         */
        const val SOURCE_URL = "sourceUrl"
        const val TYPE = "type"
        const val REVIEWID = "reviewid"
        const val HASHTAGCLICK = "hashtagclick"
        const val SERVICE_NAME = "servicename"
        const val HASHTAGNAME = "hashtagname"
        const val TARGETTALKSTATUS = "targettalkstatus"
        /**
         * The value says products, plural, while the constant name says PRODUCT.
         */
        const val NUMBEROFPRODUCTTAGGED = "numberofproductstagged"
        const val MAINMENU = "mainmenu"
        const val CHILDMENU = "childmenu"
        const val PARENTMENU = "parentmenu"
        const val CONFIGURABLE = "configurable"
        const val SKINTONE = "skintone"
        const val SKINUNDERTONE = "skinundertone"
        /**
         * Lowercase new and updating, named with the CONDITION_ prefix that matches the CONDITION
         * key above.
         */
        const val CONDITION_NEW = "new"
        const val CONDITION_UPDATING = "updating"

        const val KEEP_ACCOUNT = "keepaccount"
        const val REFERRAL = "referral"
        const val MENU_NAME = "menu_name"
        const val DISCOUNT_PRICE = "discountprice"
    }

    /**
     * Title Case widget events. MAXIMIZEVIDEOWIDGET omits the underscores its siblings use, but
     * its text follows the same pattern.
     */
    object LiveStream {
        const val MAXIMIZEVIDEOWIDGET = "Maximize Video Widget"
        const val MINIMIZE_VIDEO_WIDGET = "Minimize Video Widget"
        const val VIEW_VIDEO_WIDGET = "View Video Widget"
        const val CLICK_VIDEO_WIDGET = "Click Video Widget"
        const val CLOSE_VIDEO_WIDGET = "Close Video Widget"
    }

    object MPCIntro {
        const val VIEW_MORE_INFO_MPC = "View More Info MPC"
        /**
         * The value is Pop up Introduction MPC and does not start with View, although the constant
         * name does.
         */
        const val VIEW_POP_UP_INTRODUCTION_MPC = "Pop up Introduction MPC"
        const val CLOSE_INTRODUCTION_MPC = "Close Introduction MPC"
    }

    object ALLO {
        /**
         * Verify Email differs from Event.SETVERIFYEMAIL and Event.VIEW_VERIFY_EMAIL, so the three
         * verify-email constants are three separate strings.
         */
        const val VERIFY_EMAIL = "Verify Email"
        const val CLICK_LOGIN_FD_AFTER_LOGIN_MPC = "Click Login FD after Login MPC"
        const val ACTIVATE_WALLET = "Activate Wallet on Quick Card"
        const val VIEW_DETAIL_COMPLETE_PROFILE = "View Detail Complete Profile"
        const val OPEN_ALLO_BANK = "Open Allo Bank"
        const val VIEW_ALLO_BALANCE = "View Allo Balance"
        const val VIEW_ALLO_POINT = "View Allo Point"
        /**
         * Complete Profile is also the text of SCREEN.SCREEN_COMPLETE_PROFILE.
         */
        const val COMPLETE_PROFILE = "Complete Profile"
        const val REGISTER = "Register"
        const val DUPLICATE_ALLO_ACCOUNT = "Duplicate Allo Account"
        const val COMPLETE_PERSONAL_INFO = "Complete Personal Info"
        const val COMPLETE_BEAUTY_PROFILE = "Complete Beauty Profile"
        const val COMPLETE_BEAUTY_CONCERN = "Complete Beauty Concern"
        const val EDIT_ACCOUNT = "Edit Account"
        const val EDIT_PERSONAL_INFO = "Edit Personal Info"
        const val VIEW_HELP = "View Help"
        const val SUCCESS_LOGIN_FD = "Success Login FD"
        const val SUCCESS_MIGRATE_TO_MPC = "Success Migrate to MPC"
        const val RE_MIGRATION = "Re-migration"
        const val LOGIN_MPC = "Login MPC"
        const val VIEW_SKIN_DETAIL = "View Skin Detail"
    }

    /**
     * Title Case commerce events. VIEW_MY_ORDER_DETAIL keeps a lowercase detail, unlike its
     * neighbours.
     */
    object FDS {
        const val VIEW_BRAND = "View Brand"
        const val VIEW_CATALOG = "View Catalog"
        const val ADD_TO_CART = "Add to Cart"
        const val VIEW_MY_CART = "View My Cart"
        const val CONTINUE_PAYMENT = "Continue Payment"
        const val VIEW_MY_ORDER_DETAIL = "View My Order detail"
        /**
         * Same constant name as POS.VIEW_PROMOTION_LIST, but that one appends a spaced - FD, so
         * the qualifying object decides which string is used.
         */
        const val VIEW_PROMOTION_LIST = "View Promotion List"
        const val VIEW_PROMOTION_DETAIL = "View Promotion Detail"
        const val CHECK_OUT = "Check Out"
        const val STUDIO_HOME = "Studio Home"
    }

    /**
     * Both members repeat FDS names with the suffix - FD added to the text.
     */
    object POS {
        const val VIEW_PROMOTION_LIST = "View Promotion List - FD"
        const val VIEW_PROMOTION_DETAIL = "View Promotion Detail - FD"
    }

    object Brand {
        const val VIEW_BRAND_POST = "View Brand Post"
        const val VIEW_BRAND_POST_DETAIL = "View Brand Post Detail"
        /**
         * The text ends with Page, which the constant name leaves out.
         */
        const val VIEW_BRAND_DETAIL = "View Brand Detail Page"
    }

    /**
     * Values rather than keys. Several share text with Props keys (brandname, productname,
     * articletitle, promotionname, groupname, skintype), so the same string can appear as both a
     * key and a value.
     */
    object PropsValue {
        const val PRODUCT = "product"
        const val SERVICE = "service"
        const val ALL = "all"
        const val BRAND = "brand"
        const val USER = "user"
        const val IMAGE = "image"
        const val ARTICLE = "article"
        const val CONTENT = "content"
        const val SKIN_TYPE = "skintype"
        const val SKIN_TONE = "skintone"
        const val SKIN_CONCERN = "skinconcern"
        const val HAIR_TYPE = "hairtype"
        const val SKIN_UNDERTONE = "skinundertone"
        const val VIEW_ALL_PRODUCT = "viewallproduct"
        const val VIEW_ALL_BRAND = "viewallbrand"
        const val TRENDING_KEYWORD = "trendingkeyword"
        const val KEYWORD_SUGGEST = "keywordsuggest"
        const val TOPIC = "topic"
        const val BRAND_NAME = "brandname"
        const val PRODUCT_NAME = "productname"
        const val SHADE = "shade"
        const val RATING = "rating"
        const val WITH_PHOTO = "withphoto"
        const val ARTICLE_TITLE = "articletitle"
        const val PROMOTION_NAME = "promotionname"
        const val GROUP = "group"
        const val GROUP_NAME = "groupname"
        const val BEAUTY_STUDIO = "beautystudio"
        const val COMMERCE = "commerce"
        const val USER_PROFILE = "userprofile"
        const val BEAUTY_PROFILE = "beautyprofile"
        /**
         * Mixed case, beautyID, unlike the lowercase values around it.
         */
        const val BEAUTY_ID = "beautyID"
        /**
         * Contains spaces around the hyphen, review - product. An exact match needs both spaces.
         */
        const val REVIEW_PRODUCT = "review - product"
        const val REVIEW_SERVICE = "review - service"
        const val TOPIC_NAME = "topicname"
        const val HISTORY_NAME = "historyname"
        const val CATEGORY = "category"
        /**
         * Uppercase with an ampersand, the same text used inside FdEvent.VIEW_EVENT_TNC_DETAIL.
         */
        const val TNC = "T&C"
        const val MAIN_MENU_VIDEO = "mainmenu-video"
        const val MAIN_MENU_QUIZ = "mainmenu-quiz"
        const val MAIN_MENU_PODCAST = "mainmenu-podcast"
        const val MAIN_MENU_READ = "mainmenu-read"
        /**
         * Ends in a hyphen, childmenu-, and so differs from Props.CHILDMENU, which is childmenu.
         * PARENT_MENU and Props.PARENTMENU differ the same way.
         */
        const val CHILD_MENU = "childmenu-"
        const val PARENT_MENU = "parentmenu-"
        const val WHATSAPP = "whatsapp"
        const val INSTAGRAM = "instagram"
        const val EMAIL = "email"
        const val LINK = "link"
        const val COLORED_HAIR = "coloredhair"
        const val AGE = "age"
        const val WEAR_HIJAB = "wearhijab"
        /**
         * These four strings are identical to the TopicType members under longer names.
         */
        const val TEXT = "text"
        const val TEXTANDPHOTO = "textandphoto"
        const val SALON_AND_CLINIC = "salonandclinic"
        const val TEXTANDPRODUCT = "textandproduct"
        const val TEXTANDPRODUCTANDPHOTO = "textandproductandphoto"
    }

    /**
     * Two Title Case event names that differ only by the trailing Detail.
     */
    object BeautyLevel {
        const val VIEW_BEAUTY_LEVEL = "View Beauty Level"
        const val VIEW_BEAUTY_LEVEL_DETAIL = "View Beauty Level Detail"
    }

    /**
     * Screen names in Title Case. Several equal strings defined elsewhere, for example Login, Add
     * Post, Add Review, Add Product and Complete Profile, so a screen name and an event name can
     * share text.
     */
    object SCREEN {
        // Common
        const val SCREEN_LOGIN = "Login"
        const val SCREEN_PRODUCT_LIST = "Product List"
        const val SCREEN_FD_TALK_RECENT_ACTIVITY = "FD Talk - Recent Activity"
        const val SCREEN_BOBA_WINNERS = "BoBa - Winners"
        const val SCREEN_BOBA_MY_VOTE = "BoBa - My Vote"

        //Product Screen
        const val SCREEN_PRODUCT_CATEGORY = "Product Category"

        //Talk Screen
        const val SCREEN_FEED = "Feed"
        /**
         * FD Talk screens use a spaced hyphen after FD Talk, as do the BoBa screens above. The
         * exact spacing is part of the string.
         */
        const val SCREEN_FD_TALK_HOME = "FD Talk - Home"
        const val SCREEN_FD_TALK_GROUP = "FD Talk - Group"
        const val SCREEN_FD_TALK_GROUP_DETAIL = "FD Talk - Group Detail"

        //Profile Screen
        const val SCREEN_PROFILE = "Profile"
        const val SCREEN_EDIT_PROFILE = "Edit Profile"
        const val SCREEN_HAIR_PROFILE = "Hair Profile"
        const val SCREEN_SKIN_PROFILE = "Skin Profile"
        const val SCREEN_BEAUTY_ID = "Beauty ID"
        const val SCREEN_BEAUTY_POINTS = "Beauty Points"
        const val SCREEN_BEAUTY_CONCERN = "Beauty Concern"
        const val SCREEN_PERSONAL_INFO = "Personal Info"
        const val SCREEN_NOTIFICATION = "Notification"

        //Product Detail Screen
        const val SCREEN_PRODUCT_DETAIL = "Product Detail"
        const val SCREEN_PRODUCT_MATCHES = "Product Matches"
        const val SCREEN_ACCOUNT_CONNECTED = "Account  Connected"

        //Try & Review Screen
        const val SCREEN_TNR_HOME = "Try & Review Home"
        const val SCREEN_TNR_DETAIL = "Try & Review Detail"
        const val SCREEN_TNR_JOIN = "Try & Review Join"
        const val SCREEN_REVIEW_DETAIL = "Review Detail"

        //Detail Screen
        const val SCREEN_FD_ARTICLES_DETAIL = "FD Articles Detail"
        const val SCREEN_FD_TALK_REPLY_TALK = "FD Talk - Reply Talk"

        //Setting Screen
        const val SCREEN_SETTING = "Setting"
        const val SCREEN_ACCOUNT = "Account"
        const val SCREEN_CHANGE_PASSWORD = "Change Password"
        const val SCREEN_FEEDBACK = "Feedback"
        const val SCREEN_SUPPORT = "Support"

        /**
         * Discover sits outside the group comments as a one-word screen name.
         */
        const val SCREEN_DISCOVER = "Discover"

        // Login Screen
        const val SCREEN_COMPLETE_PROFILE = "Complete Profile"
        const val SCREEN_ADD_POST = "Add Post"
        const val SCREEN_ADD_REVIEW = "Add Review"
        const val SCREEN_ADD_PRODUCT = "Add Product"
        const val SCREEN_FORGOT_PASSWORD = "Forgot Password"

        // Search Screen
        const val SCREEN_SEARCH = "Search"

        // Follower Following Screen
        const val SCREEN_FOLLOWER_FOLLOWING = "Follower Following"

        // Other Screen
        const val SCREEN_QR_CODE = "QR Code"
        const val SCREEN_COMPLETE_REGISTRATION = "Complete Registration"
        const val SCREEN_BRAND_LIST = "Brand List"
        const val SCREEN_BRAND_DETAIL = "Brand Detail"

        // Update Tab Feature
        const val SCREEN_FD_HOME = "FD Home"
        const val SCREEN_FD_LATEST_ARTICLES = "FD Latest Articles"
        const val SCREEN_EDITORS_CHOICE = "Editors Choice"
        const val SCREEN_FD_CATEGORY_ARTICLES = "FD Category Articles"
        const val SCREEN_FD_TAG_ARTICLES = "FD Tag Articles"
        const val SCREEN_BEST_OF_BEAUTY_AWARDS_HOME = "Best of Beauty Awards Home"
        const val SCREEN_FD_PODCAST = "FD Podcast"
        const val SCREEN_FD_QUIZ = "FD Quiz"
        const val SCREEN_FD_VIDEO = "FD Video"
        const val SCREEN_FD_TALK_ADD_TOPIC = "FD Talk - Add Topic"
        const val SCREEN_FD_TALK_REPLY_TOPIC = "FD Talk - Reply Topic"

        // PROFILE Events
        const val SCREEN_MIGRATE_PAGE = "Migrate Page"
        const val SCREEN_LOGIN_OR_REGISTER = "Login or Register"
        const val SCREEN_STEPPER_MIGRATION = "Stepper Migration"
        const val SCREEN_VERIFY_PHONE_NUMBER = "Verify Phone Number"
        const val SCREEN_FD_EDITORIAL_HOME = "FD Editorial Home"

        // FDS
        const val SCREEN_WISHLIST = "Wishlist"
    }

    /**
     * Holds the same four strings as PropsValue.TEXT, TEXTANDPHOTO, TEXTANDPRODUCT and
     * TEXTANDPRODUCTANDPHOTO, under shorter names.
     */
    object TopicType {
        const val TEXT = "text"
        const val TEXTPHOTO = "textandphoto"
        const val TEXTPRODUCT = "textandproduct"
        const val TEXTPRODUCTPHOTO = "textandproductandphoto"
    }

    /**
     * Notification settings kept as strings plus one counter. The channel id, name and description
     * are three distinct strings, and NOTIFICATION_TYPE holds Information.
     */
    object NotificationMixpanel {
        const val NOTIFICATION_CHANNEL_ID = "fd_notif_id"
        const val NOTIFICATION_NAME = "fd_notif"
        const val NOTIFICATION_DESC = "fd_channel_desc"
        const val NOTIFICATION_TITLE = "FD Mixpanel"
        const val NOTIFICATION_TYPE = "Information"
        /**
         * The only var in the file and the only non-const member, so reads go through the object's
         * field at run time. Any assignment is seen by every later reader in the same process, and
         * the field starts again at 1 on each process start because nothing here stores it.
         */
        var NOTIFICATION_ID = 1
    }
}
