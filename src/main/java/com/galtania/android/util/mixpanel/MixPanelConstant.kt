/*
 * Holds the string constants used to name analytics events and their properties for the Mixpanel
 * service. Two top-level members hold a project token and a main-page placement value. EVENT holds
 * event names in title case with spaces. PROPS holds property keys in lowercase with the words run
 * together, mixed with a few fixed values whose names pair them with a key. Every member is a
 * const val, so the compiler inlines each literal at its use sites, and editing a string changes
 * the text everywhere it is used.
 */
package com.galtania.android.util.mixpanel

/**
 * The nested objects only act as namespaces, so call sites read as MixPanelConstant.EVENT.LOGIN or
 * MixPanelConstant.PROPS.ID.
 */
object MixPanelConstant {

    /**
     * As a const val this string is fixed at compile time and is identical in every build variant.
     */
    const val MIXPANEL_TOKEN: String = "YOUR_MIXPANEL_TOKEN"
    /**
     * A plain value for a placement rather than a key. Unlike CONDITION_NEW and the other values,
     * it sits outside PROPS.
     */
    const val BANNER_PLACEMENT_MAIN_PAGE: String = "main_page"

    /**
     * The event name is the literal string, not the constant's name, so renaming a constant is
     * harmless but editing a string produces a differently named event. Entries are kept in
     * alphabetical order by constant name.
     */
    object EVENT {
        const val ADDADDRESS: String = "Add Address"
        const val ADDCOMMENT: String = "Add Comment"
        const val ADDPOST: String = "Add Post"
        /**
         * This constant omits the explicit String type; for a const val holding a string literal
         * the inferred type is the same. The same applies to CLICKREADMENUPARENT and
         * FORGETPASSWORD.
         */
        const val ADDPRODUCT = "Add Product"
        const val ADDREVIEW: String = "Add Review"
        const val ADDTOPIC: String = "Add Topic"
        /**
         * Constant names do not always echo their strings, so search by the string when matching a
         * report to code. Examples: ADDWISHLIST is "Add To Wishlist", APPRATING is "Rating
         * Application", and VIEWBEAUTYMARKET below is "View Market".
         */
        const val ADDWISHLIST: String = "Add To Wishlist"
        const val APPRATING: String = "Rating Application"
        const val BEAUTYCONCERN: String = "Update Beauty Concern"
        const val BEAUTYPROFILE: String = "Update Beauty Profile"
        const val BUYNOW: String = "Buy Now"
        const val CHANGEACCOUNT: String = "Change Account"
        const val CLICKCHILDMENU: String = "Click Child Menu"
        const val CLICKMAINMENU: String = "Click Main Menu"
        /**
         * The spaced hyphen is part of the name and must be kept verbatim.
         */
        const val CLICKREADMENUPARENT = "Click Read - Menu Parent"
        const val CREATEACCOUNT: String = "Create Account"
        const val FOLLOW: String = "Follow"
        const val FORGETPASSWORD = "Forget Password"
        const val INSTALL: String = "Install"
        const val JOINTRYREVIEW: String = "Join Try Review"
        const val LIKEPOST: String = "Like Post"
        const val LIKEREVIEW: String = "Like Review"
        const val LOGIN: String = "Login"
        const val PERSONALINFO: String = "Update Personal Info"
        const val REPLYTALK: String = "Reply Talk"
        const val REPLYTOPIC: String = "Reply Topic"
        const val SEARCHARTICLE: String = "Search Article"
        const val SEARCHBRAND: String = "Search Brand"
        const val SEARCHGROUP: String = "Search Group"
        const val SEARCHHASHTAG: String = "Search Hashtag"
        const val SEARCHHOME: String = "Search Home"
        const val SEARCHPRODUCT: String = "Search Product"
        const val SEARCHTALK: String = "Search Talk"
        const val SEARCHTOPIC: String = "Search Topic"
        const val SETBODYCONCERN: String = "Set Body Concern"
        const val SETHAIRCONCERN: String = "Set Hair Concern"
        const val SETSKINCONCERN: String = "Set Skin Concern"
        const val SETVERIFYACCOUNT: String = "Set Verify Account"
        const val SETVERIFYEMAIL: String = "Set Verify Email"
        const val SETVERIFYPHONENUMBER: String = "Set Verify Phone Number"
        const val SHARECONTENT: String = "Share Content"
        const val SIGNUP: String = "Signup"
        const val SIGNUPPROFILE: String = "Signup Profile"
        /**
         * The string adds "Try Review", which the constant name leaves out.
         */
        const val SUBMITPARTICIPANT: String = "Submit Participant Try Review"
        const val TALKHOME: String = "Talk Home"
        const val TAPFILTERPRODUCT: String = "Tap Filter Product"
        const val TAPFILTERREVIEW: String = "Tap Filter Review"
        const val TAPINVITEFRIEND: String = "Tap Invite Friend"
        const val TAPONFEEDITEMS: String = "Tap On Feed Items"
        const val TAPSORTPRODUCT: String = "Tap Sort Product"
        const val TAPSORTREVIEW: String = "Tap Sort Review"
        const val TAPSORTREVIEWMARKET: String = "Tap Sort Review"
        const val TRYREVIEWHOME: String = "Try Review Home"
        const val VIEWARTICLEDETAIL: String = "View Article Detail"
        const val VIEWBANNER: String = "View Banner"
        const val VIEWBEAUTYMARKET: String = "View Market"
        const val VIEWBEAUTYSTUDIO: String = "View Beauty Studio"
        const val VIEWBRANDLIST: String = "View Brand List"
        /**
         * The string uses plural "Comments" although the constant name is singular.
         */
        const val VIEWCOMMENTLIST: String = "View Comments List"
        /**
         * The word order differs from the constant name: the string is "View Banner Detail".
         */
        const val VIEWDETAILBANNER: String = "View Banner Detail"
        const val VIEWDISCOVER: String = "View Discover"
        const val VIEWEDITORIALHOME: String = "View Editorial Home"
        const val VIEWFEED: String = "View Feed"
        const val VIEWGROUPDETAIL: String = "View Group Detail"
        const val VIEWGROUPHOME: String = "View Group Home"
        const val VIEWHASHTAGDETAIL: String = "View Hashtag Detail"
        const val VIEWHOME: String = "View Home"
        /**
         * The string reads "How It Works" while the constant name ends in WORK.
         */
        const val VIEWHOWITWORK: String = "View How It Works"
        const val VIEWLISTARTICLE: String = "View List Article"
        const val VIEWPRODUCTDETAIL: String = "View Product Detail"
        const val VIEWPRODUCTLIST: String = "View Product List"
        const val VIEWRECENTACTIVITY: String = "View Recent Activity"
        const val VIEWREVIEWDETAIL: String = "View Review Detail"
        const val VIEWREVIEWLIST: String = "View Review List"
        const val VIEWTOPICDETAIL: String = "View Topic Detail"
        const val VIEWTRYREVIEWDETAIL: String = "View Try Review Detail"
        const val VIEWUSERPROFILE: String = "View User Profile"
        const val VIEWVIDEO: String = "View Video"
    }

    /**
     * Every key here is lowercase with no separator, even where the constant name has an
     * underscore, as BANNER_ID maps to "bannerid". Entries follow alphabetical order by constant
     * name.
     */
    object PROPS {
        const val ACTIVITY: String = "activity"
        const val ADDRESSID: String = "addressid"
        const val ARTICLECLICK: String = "articleclick"
        const val ARTICLETITLE: String = "articletitle"
        const val BANNER_ID: String = "bannerid"
        const val BANNER_NAME: String = "bannername"
        const val BODYCONCERN: String = "bodyconcern"
        const val BRAND: String = "brand"
        const val BRANDCLICK: String = "brandclick"
        const val CAMPAIGN_ID: String = "campaignid"
        const val CAMPAIGN_NAME: String = "campaignname"
        const val CAMPAIGN_STATUS: String = "campaignstatus"
        const val CHILDMENU: String = "childmenu"
        /**
         * CONDITION is a key, while CONDITION_NEW and CONDITION_UPDATING are plain values. Their
         * names pair them with that key, a pattern repeated for REPLACEMENT and STATUS.
         */
        const val CONDITION: String = "condition"
        const val CONDITION_NEW: String = "new"
        const val CONDITION_UPDATING: String = "updating"
        const val CREATETYPE: String = "createtype"
        const val DATE: String = "date"
        const val EMAIL: String = "email"
        const val FILTERTYPE: String = "filtertype"
        const val FOLLOWEDFROM: String = "followedfrom"
        /**
         * Declared without an explicit String type; the inferred type is identical.
         */
        const val FULLNAME = "fullname"
        const val GENDER: String = "gender"
        const val GROUPNAME: String = "groupname"
        const val HAIRCONCERN: String = "hairconcern"
        const val HAIRISCOLORED: String = "hairiscolored"
        const val HAIRTYPE: String = "hairtype"
        const val HASHTAGCLICK: String = "hashtagclick"
        const val HASHTAGNAME: String = "hashtagname"
        const val HIJAB: String = "hijab"
        const val ID: String = "id"
        const val INVITEDVIA: String = "invitedvia"
        const val KEYWORD: String = "keyword"
        const val LOCATION: String = "location"
        const val LOGINTYPE: String = "logintype"
        const val MAINMENU: String = "mainmenu"
        /**
         * The key string is plural, "numberofproductstagged", while the constant name is singular.
         */
        const val NUMBEROFPRODUCTTAGGED: String = "numberofproductstagged"
        const val PARENTMENU: String = "parentmenu"
        const val PHONENUMBER: String = "phonenumber"
        const val PLACEMENT: String = "placement"
        const val POSTID: String = "postid"
        const val POSTTYPE: String = "posttype"
        const val PRODUCTCLICK: String = "productclick"
        const val PRODUCTID: String = "productid"
        const val REFERRAL: String = "referral"
        /**
         * REPLACEMENT is a separate key from PLACEMENT. The two value constants after it contain
         * hyphens, which no key in this object does.
         */
        const val REPLACEMENT: String = "replacement"
        const val REPLACEMENT_MAIN: String = "main-homepage"
        const val REPLACEMENT_SECONDARY: String = "secondary-homepage"
        const val REVIEWID: String = "reviewid"
        const val SCREENTIME: String = "screentime"
        const val SKINCONCERN: String = "skinconcern"
        const val SKINTONE: String = "skintone"
        const val SKINTYPE: String = "skintype"
        const val SKINUNDERTONE: String = "skinundertone"
        const val SORTTYPE: String = "sorttype"
        /**
         * STATUS_SKIP and STATUS_SUBMIT are values, not keys; only their names tie them to STATUS.
         */
        const val STATUS: String = "status"
        const val STATUS_SKIP: String = "skip"
        const val STATUS_SUBMIT: String = "submit"
        const val SUBCATEGORY: String = "subcategory"
        const val TALKID: String = "talkid"
        const val TARGETTALKID: String = "targettalkid"
        /**
         * Three keys start with "target" to set them apart from the plain talkid and username
         * keys.
         */
        const val TARGETTALKSTATUS: String = "targettalkstatus"
        const val TARGETUSERNAME: String = "targetusername"
        const val TOPICID: String = "topicid"
        const val TYPE: String = "type"
        const val USERNAME: String = "username"
        const val VIDEOURL: String = "videourl"
    }
}
