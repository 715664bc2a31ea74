/*
 * Gathers referral source strings as compile-time constants, with no methods or state. Being const
 * val, each value is inlined into the code that reads it when that code is compiled, so changing a
 * value means rebuilding every module that uses it. Values are all lowercase, most start with
 * "from", and a few end in a hyphen. Uniqueness is not enforced, and two names here share one
 * string. A receiver sees only the string, so any match must use the exact value, not the constant
 * name.
 */
package com.galtania.analytics.constant

object Referral {
    /**
     * TALK, PARENT_TALK, CHILD_TALK and ACTIVATE carry no "from" prefix, unlike most values below.
     */
    const val TALK = "talk"
    const val PARENT_TALK = "parenttalk"
    const val CHILD_TALK = "childtalk"
    const val ACTIVATE = "activate"
    const val FROM_GROUP = "fromgroup"
    const val FROM_ALL_GROUP_TAB = "fromallgrouptab"
    const val FROM_JOINED_TAB = "fromjoinedtab"
    const val FROM_LOGIN = "fromlogin"
    const val FROM_REGISTER = "fromregister"
    const val FROM_HOME = "fromhome"
    const val FROMREGISTERANACCOUNT = "fromregisteranaccount"
    const val FROMUSERNAME = "fromusername"
    const val FROMOTP = "fromotp"
    const val FROMBOTTOMSHEET = "frombottomsheet"
    const val FROMCOMPLETEREGISTRATION = "fromcompleteregistration"
    /**
     * The value is FROMBOTTOMSHEET's string followed by "completeregistration", which is longer
     * than the name.
     */
    const val FROMBOTTOMSHEETCOMPLETE = "frombottomsheetcompleteregistration"
    const val FROMSAMBUNGKAN = "fromsambungkan"
    const val FROMCONNECTMPC = "fromconnectmpc"
    const val FROMDAFTARAKUNMPC = "fromdaftarakunmpc"
    const val FROMLOGINWITHMPCACCOUNT = "fromloginwithmpcaccount"
    const val FROMFDXMPCINTRO = "fromfdxmpcintro"
    /**
     * The string has letters between "duplicate" and "account" that the name lacks, so match on
     * the value.
     */
    const val FROMDUPLICATEACCOUNT = "fromduplicatealloaccount"
    const val FROM_FDS_HOME = "fromfdshome"
    const val FROM_FDBR_HOME = "fromfdbrhome"
    const val FROM_PRODUCT_DETAIL = "fromproductdetail"
    const val FROM_DEEPLINK = "fromdeeplink"
    const val FROM_URL = "fromurl"
    /**
     * Yields just "tagging", so a check for a leading "from" would not match it.
     */
    const val FROM_TAGGING = "tagging"
    const val FROM_FOLLOW = "fromfollow"
    const val FROM_PEOPLE = "frompeople"
    /**
     * Equals "from" plus FROM_PEOPLE's string plus "-morearticle", so it begins with "fromfrom".
     */
    const val FROM_PEOPLE_MORE_ARTICLE = "fromfrompeople-morearticle"

    /**
     * The string reads "fromaccountverifynow", which does not follow the words of the name.
     */
    const val FROM_VERIFYEMAIL_NOW = "fromaccountverifynow"

    const val FROM_LANDING_PAGE_COMPLETE_PROFILE = "fromlandingpagecompleteprofile"
    const val FROM_POP_UP_REMINDER = "frompopupreminder"
    const val FROM_POP_UP_BANNER = "frompopupbanner"
    const val FROM_SETTING_CHANGE_EMAIL = "fromsettingchangeemail"
    const val FROM_OTHER_USER_PROFILE = "fromotheruserprofile"
    const val FROM_COMPLETE_MYPROFILE = "fromcompletemyprofile"
    const val FROM_COMPLETE_VERIFYEMAIL = "fromcompleteprofileverifyemail"
    const val FROM_RESEND_VERIFYEMAIL = "fromcompleteprofileresendverifyemail"
    const val FROM_VERIFY_EMAIL = "fromverifyemail"
    const val FROM_POPUP_COMPLETE_PROFILE = "frompopupcompleteprofile"
    const val FROM_FEED = "fromfeed"
    const val FROM_QUICK_SEARCH = "fromquicksearch"
    /**
     * FROM_HOME's "fromhome" is a prefix of both this value and FROM_HOME_PAGE_FDS, though all
     * three are distinct strings.
     */
    const val FROM_HOMEPAGE = "fromhomepage"
    const val FROM_BEAUTY = "frombeauty"
    const val FROM_CATEGORY = "fromcategory"
    const val FROM_SUB_CATEGORY = "fromsubcategory"
    const val FROM_BEST_OF_BEAUTY = "frombestofbeauty"
    const val FROM_PRODUCT_LIST_PAGE = "fromproductlistpage"
    const val FROM_BEAUTY_CONCERN = "frombeautyconcern"
    const val FROM_SKIN_PROFILE = "fromskinprofile"
    const val FROM_HAIR_PROFILE = "fromhairprofile"
    const val FROM_CART_BUTTON = "fromcartbutton"
    const val FROM_ADD_TO_CART_BUTTON = "fromaddtocartbutton"
    const val FROM_MY_VOTE = "frommyvote"
    const val FROM_CHECK_OUT = "fromcheckout"
    const val FROM_BRAND = "frombrand"
    const val FROM_BRAND_LIST = "frombrandlist"
    const val FROM_BRAND_PAGE_FDS = "frombrandpagefds"
    const val FROM_CATEGORY_PAGE_FDS = "fromcategorypagefds"
    const val FROM_BRAND_CAMPAIGN = "frombrandcampaign"
    const val FROM_WINNER = "fromwinner"
    const val FROM_WISHLIST = "fromwishlist"
    const val FROM_CATEGORY_HOME = "fromcategoryhome"
    /**
     * FROM_BEST_OF_BEAUTY's string with "category" appended.
     */
    const val FROM_BOBA_CATEGORY = "frombestofbeautycategory"
    const val FROM_TOP_BRAND = "fromtopbrand"
    const val FROM_MODAL = "frommodal"
    const val FROM_SEE_MORE = "fromseemore"
    const val FROM_PROMOTION_LIST = "frompromotionlist"
    const val FROM_SIGN_UP = "fromsignup"
    const val FROM_PLUS_BUTTON = "fromplusbutton"
    const val FROM_ADD_POST = "fromaddpost"
    const val FROM_FLOATING_BUTTON = "fromfloatingbutton"
    const val FROM_FEED_BUTTON = "fromfeedbutton"
    /**
     * No "from" prefix here: the value is just "commerce".
     */
    const val FROM_COMMERCE = "commerce"
    const val FROM_CAMPAIGN = "fromcampaign"
    const val FROM_BANNER = "frombanner"
    const val FROM_FEMALE_DAILY_STUDIO= "fromfemaledailystudio"
    const val FROM_PROFILE_BUTTON = "fromprofilebutton"
    const val FROM_PERSONAL_INFO = "frompersonalinfo"
    const val FROM_THANK_YOU_PAGE = "fromthankyoupage"
    const val FROM_HOME_PAGE_FDS = "fromhomepagefds"
    const val FROM_PRODUCT_MATCH = "fromproductmatch"
    /**
     * Holds the same string as FROM_PRODUCT_MATCH, so a receiver cannot tell the two apart.
     * FROM_PRODUCT_MATCHESS holds "fromproductmatches".
     */
    const val FROM_PRODUCT_MATCHES = "fromproductmatch"
    const val FROM_PRODUCT_MATCHESS = "fromproductmatches"
    const val FROM_RECENT= "fromrecent"
    const val FROM_SIMILAR_PRODUCT = "fromsimilarproduct"
    /**
     * Starts with "post" instead of "from". The next value extends this one by "andreview".
     */
    const val FROM_TAG_PRODUCT = "posttagproduct"
    const val FROM_TAG_PRODUCT_AND_REVIEW = "posttagproductandreview"
    const val FROM_SEARCH_RESULT_FDS = "fromsearchresultfds"
    const val FROM_QUICK_SEARCH_FDS = "fromquicksearchfds"
    const val FROM_SEARCH_DEFAULT_FDS = "fromsearchdefaultfds"
    /**
     * Ends in "fd", while FROM_FROM_WISH_LIST_BUTTON_FDS ends in "fds". The two differ only in
     * that last letter.
     */
    const val FROM_WISH_LIST_BUTTON = "fromwishlistbuttonfd"
    const val FROM_LIKE_REVIEW_BUTTON = "fromlikereviewbuttonfd"
    const val FROM_ADD_REVIEW_BUTTON_FDS = "fromaddreviewbuttonfds"
    const val FROM_FROM_WISH_LIST_BUTTON_FDS = "fromwishlistbuttonfds"
    const val FROM_LOAD_MORE_REVIEW_PRODUCT = "fromloadmorereviewsproduct"
    const val FROM_LOAD_MORE_REVIEW_SERVICE = "fromloadmorereviewsservice"
    const val FROM_LIKE_BUTTON_SERVICE_REVIEW = "fromlikebuttonservicereview"
    /**
     * Like the wishlist pair, this value differs from FROM_ADD_REVIEW_BUTTON_FDS only by the
     * trailing "s".
     */
    const val FROM_ADD_REVIEW_BUTTON= "fromaddreviewbuttonfd"
    const val FROM_ADD_REVIEW_BUTTON_SERVICE = "fromaddreviewbuttonservice"
    const val FROM_SERVICE_DETAIL = "fromservicedetail"
    const val FROM_REVIEW_DETAIL = "fromreviewdetail"
    const val FROM_REPORT_SERVICE_REVIEW = "fromreportservicereview"
    const val FROM_REPORT_PRODUCT_REVIEW = "fromreportproductreview"
    const val FROM_REVIEW_LIST = "fromreviewlist"
    const val FROM_DISCOVER_BUTTON = "fromdiscoverbutton"
    const val FROM_MY_PROFILE = "frommyprofile"
    /**
     * The value is only "from-", the shortest string here. It ends in a hyphen, like
     * FROM_PREFIX_CATEGORY and FROM_PREFIX_TAG.
     */
    const val FROM_BEAUTY_MORE = "from-"
    const val FROM_BEAUTY_LEVEL_PAGE = "frombeautylevelpage"
    const val FROM_MY_ORDER_BUTTON = "frommyorderbutton"
    /**
     * Has the same hyphenated "-morearticle" ending as FROM_PEOPLE_MORE_ARTICLE and
     * FROM_LIFE_STYLE_MORE_ARTICLE.
     */
    const val FROM_LATEST_MORE_ARTICLE = "fromlatest-morearticle"
    const val FROM_EDIT_PROFILE = "fromeditprofile"
    /**
     * Ends in a hyphen, like the other prefix-form values.
     */
    const val FROM_CHILD_MENU = "fromchildmenu-"
    const val FROM_EDIT_TNR = "fromedittnr"
    const val FROM_CATALOG = "fromcatalog"
    const val FROM_BUTTON_JOIN_TRY_AND_REVIEW = "frombuttonjointryandreview"
    const val FROM_BUTTON_PRODUCT_MATCHES = "frombuttonproductmatches"
    const val FROM_LIFE_STYLE = "fromlifestyle"
    const val FROM_CART = "fromcart"
    const val FROM_MAIN_MENU = "frommainmenu"
    /**
     * The names of this value and the next mark them as prefixes. Both end in a hyphen and lack
     * "from".
     */
    const val FROM_PREFIX_CATEGORY = "category-"
    const val FROM_PREFIX_TAG = "tag-"
    const val FROM_SUGGESTION_LIST = "fromsuggestionlist"
    const val FROM_MAIN_PAGE = "frommainpage"
    const val FROM_EDITOR_CHOICE = "fromeditorchoice"
    const val FROM_LIFE_STYLE_MORE_ARTICLE = "fromlifestyle-morearticle"
    const val FROM_BUTTON_LOGIN_HOME = "frombuttonloginhome"
    const val FROM_REPLY_TOPIC = "fromreplytopic"
    const val FROM_REPLY_TALK = "fromreplytalk"
    const val FROM_LIKE_TALK = "fromliketalk"
    const val FROM_SETTING = "fromsetting"
    const val FROM_SETTING_CHANGE_PHONE_NUMBER = "fromsettingchangephonenumber"
    const val FROM_SETTING_VERIFY_NOW= "fromsettingverifynow"
    const val FROM_TOPIC_SUGGESTION = "fromtopicsuggestion"
    const val FROM_BROWSER = "frombrowser"
    const val FROM_TRY_AND_REVIEW = "fromtryandreview"
    const val FROM_TRY_REVIEW_ICON = "fromtryreviewicon"
    /**
     * Both main-menu values are FROM_MAIN_MENU's string with a hyphen and a section word appended.
     */
    const val FROM_MAIN_MENU_PODCAST = "frommainmenu-podcast"
    const val FROM_MAIN_MENU_QUIZ = "frommainmenu-quiz"
    const val FROM_QR_EVENT = "fromqrevent"
    const val FROM_EVENT = "fromevent"
    /**
     * The string contains a "my" that the name lacks: "frommyticketlist".
     */
    const val FROM_TICKET_LIST = "frommyticketlist"
    const val FROM_TNR_BEAUTY_CONCERN = "fromtnrbeautyconcern"
    const val FROM_TNR_BEAUTY_PROFILE = "fromtnrbeautyprofile"
    const val FROM_TNR_PERSONAL_INFO = "fromtnrpersonalinfo"
    const val FROM_VERIFY_STEP = "fromverifystep"
    const val FROM_SPOTTED_ON_FD_MEMBER = "fromspottedonfdmember"
    const val FROM_PDP_FDBR = "frompdpfdbr"
    const val FROM_VIDEOPAGE = "fromvideopage"
    const val FROM_EDITORIAL_HOME= "fromeditorialhome"
    const val FROM_LATEST_ARTICLE= "fromlatestarticle"
    const val FROM_POPULAR_ARTICLE= "frompopulararticle"
    /**
     * Ends in a hyphen, like FROM_ARTICLE_LIST and FROM_CHILD_MENU.
     */
    const val FROM_BEAUTY_FILES= "frombeautyfiles-"
    const val FROM_SEE_MORE_REVIEW_FDS = "fromseemorereviewfds"
    const val FROM_FD_TALK_ON_PRODUCT_DETAIL = "fromfdtalkonproductdetail"
    const val FROM_EDITORIAL_SPONSORED = "fromeditorialsponsored"
    const val FROM_EDITORIAL_ICON = "fromeditorialicon"
    const val FROM_GROUP_HOME = "fromgrouphome"
    const val FROM_GROUP_DETAIL = "fromgroupdetail"
    const val FROM_NOTIFICATION = "fromnotification"
    /**
     * Has no "from" prefix, as do LATEST, TOPIC, VIDEO, POST_ONLY and KEEP_ACCOUNT further down.
     */
    const val EDITORIAL= "editorial"
    /**
     * Every search value here starts with "fromsearch", including the fds ones above. A startsWith
     * check on this string would match all of them.
     */
    const val FROM_SEARCH = "fromsearch"
    const val FROM_SEARCH_DEFAULT= "fromsearchdefault"
    const val FROM_SEARCH_EDITORIAL= "fromsearcheditorial"
    const val FROM_SEARCH_RESULT= "fromsearchresult"
    const val FROM_IG_STORY = "fromigstory"
    const val FROM_NOTIFICATION_BUTTON = "fromnotifactionbutton"
    const val FROM_EVENT_LIST = "fromeventlist"
    const val FROM_SHARE_LINK = "fromsharelink"
    const val FROM_EVENT_INFO = "fromeventinfo"
    const val FROM_DISCOVER= "fromdiscover"
    const val FROM_PROFILE= "fromprofile"
    const val FROM_INVITE_PAGE = "frominvitepage"
    const val FROM_FDBR_SUB_NAVBAR = "fromfdbrsubnavbar"
    const val FROM_PROFILE_SUB_NAVBAR = "fromprofilesubnavbar"
    const val FROM_ICON= "fromicon"
    /**
     * Ends in a hyphen, like FROM_BEAUTY_FILES.
     */
    const val FROM_ARTICLE_LIST= "fromarticlelist-"
    const val FROM_ARTICLE_PAGE= "fromarticlepage"
    const val FROM_SIDEBAR_FDS= "fromsidebarfds"
    const val FROM_SETTING_BEAUTY_PROFILE = "fromsettingbeautyprofile"
    const val FROM_SETTING_BEAUTY_CONCERN = "fromsettingbeautyconcern"
    const val FROM_SETTING_PROFILE = "fromsettingprofile"
    /**
     * LATEST, TOPIC, VIDEO and POST_ONLY are bare words. POST_ONLY's value is the only one here
     * with an underscore.
     */
    const val LATEST = "latest"
    const val TOPIC = "topic"
    const val VIDEO = "video"
    const val POST_ONLY = "post_only"
    const val FROM_TALK_HOME = "fromtalkhome"
    /**
     * Another bare value, with no "from" prefix.
     */
    const val KEEP_ACCOUNT = "keepaccount"
}
