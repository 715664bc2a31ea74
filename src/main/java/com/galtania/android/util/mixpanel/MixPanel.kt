/*
 * Sends analytics events to Mixpanel. Each public method puts its arguments into one shared
 * JSONObject under fixed lowercase keys, then hands it to tracking with an event name. tracking
 * sends the object, empties it and puts back the username read at construction on first run, so
 * that username goes out with every later event unless a call puts its own. Construction also gets
 * the Mixpanel instance and, when the stored login flag is set, identifies the people profile and
 * fills its user and beauty fields from the given Profile. Every method writes into the same
 * object before tracking reads and clears it, so events must be sent one at a time.
 */
package com.galtania.android.util.mixpanel

import android.content.Context
import com.galtania.fdcore.application.entity.relation.Profile
import com.galtania.commons.preference.Preferences
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getCurrentDate
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * profile is read only during construction, and only when prefLogin reads true. It is not kept, so
 * a later profile change reaches the people profile only through a new MixPanel.
 */
class MixPanel(val context: Context, profile: Profile? = null) {

    /**
     * Shared by every tracking method and cleared after each event, keeping only the first-run
     * username set in init, so an event carries only the keys its own call put.
     */
    private val properties = JSONObject()
    /**
     * Set only in init, and only when the first-run flag is true and the stored name is not empty;
     * otherwise it stays null. tracking reads it after each event to put the username key back,
     * and nothing else changes it.
     */
    private var firstRunUsername: String? = null
    /**
     * People-profile fields, built once in initPeopleDistinct and passed whole to people.set.
     * Unlike properties, it is never cleared, and tracking does not use it.
     */
    private val userInfo = JSONObject()

    /**
     * Assigned once in init. Every use goes through ?., so if it were null the calls would do
     * nothing, while tracking would still clear the bag.
     */
    private var mixPanel : MixpanelAPI? = null

    init {

        // The track, people and identify calls below all go through the instance returned here.
        mixPanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")

        val preference = Preferences(context, "prefFirstRun")
        val username = Preferences(context, "constPrefUserName")

        // The username is seeded only when both checks pass. For example, a true flag with a
        // stored name of "" leaves properties empty and firstRunUsername null.
        if (preference.getBoolean()) {
            val usernameString = username.getString()
            if (usernameString.isNotEmpty()) {
                properties.put("username", usernameString)
                // Kept apart from properties because tracking wipes the bag after every event and
                // needs this copy to restore it.
                firstRunUsername = usernameString
            }
        }

        val prefLogin = Preferences(context, "prefLogin")
        // Only a logged-in state reaches the people profile; otherwise the profile argument is
        // ignored.
        if (prefLogin.getBoolean()) {
            this.initPeopleDistinct(profile)
        }
    }

    /**
     * Identifies the people profile by the instance's own distinct id. Then, if the profile has a
     * user with a non-null username, it fills userInfo and sends it with people.set. With a null
     * profile or user, identify still runs but nothing is set.
     */
    private fun initPeopleDistinct(profile: Profile?) {
        val user = profile?.user

        val people = mixPanel?.people
        // This runs before the username check, so identification happens even when no fields are
        // set afterwards.
        people?.identify(mixPanel?.distinctId)

        if (user != null && user.username != null) {
            userInfo.put("username", user.username)
            // For object values, org.json's put removes the key when the value is null. A missing
            // email, dob or name is therefore left out rather than sent as null.
            userInfo.put("email", user.email)
            userInfo.put("dob", user.dob)
            userInfo.put("name", user.name)
            userInfo.put("Phone Number", user.phone)

            //Profile
            userInfo.put("Skin Type", profile!!.getSkinTypeName() ?: "")
            userInfo.put("Skin Tone", profile.getSkinToneName() ?: "")
            userInfo.put("Skin Undertone", profile.getSkinUnderToneName() ?: "")
            userInfo.put("Hair Type", profile.getHairTypeName() ?: "")
            userInfo.put("Hair Texture", emptyString())
            userInfo.put("Hijab", user.hijabString())
            userInfo.put("Hair Is Colored", profile.getHairColorName() ?: "")

            //Concern
            userInfo.put("Skin Concern", user.skinConcerns)
            userInfo.put("Body Concern", user.bodyConcerns)
            userInfo.put("Hair Concern", user.hairConcerns)

            // A second lookup of people on the same mixPanel instance that was used for identify
            // above.
            val people = mixPanel?.people
            people?.set(userInfo)
        }
    }

    /**
     * Sends the shared bag, then clears it and puts back the first-run username, so the next
     * event starts without this call's keys.
     */
    private fun tracking(event: String, properties: JSONObject) {
        // Every caller passes the properties field itself, so this parameter shadows the field and
        // the clearing below empties the shared bag.
        mixPanel?.track(event, properties)
        // The keys are copied into a list first, so removal does not happen while walking the
        // object's own key iterator.
        properties.keys().asSequence().toList().forEach { properties.remove(it) }
        // Example: with first-run username "u1", TapOnFeedItem(7) sends {username:"u1", postid:7}
        // and the bag returns to {username:"u1"}. With no first-run username, it returns to {}.
        firstRunUsername?.let { properties.put("username", it) }
    }

    fun install() {
        val preference = Preferences(context, "prefFirstInstall")
        // The flag is written but not read here, so every call sends another Install event.
        preference.setBoolean(true)
        // Adds a date key for this event only.
        properties.put("date", getCurrentDate())
        tracking("Install", properties)
    }

    fun tryReview() {
        // Takes no arguments, so the event carries only what the bag already holds: the first-run
        // username or nothing. ViewFeed, ViewDiscover, ViewBrandList, ViewHowItWorks,
        // viewBeautyMarket, ViewBanner and ViewBeautyStudio send the same way.
        tracking("Try Review Home", properties)
    }

    fun signUpProfile(referral: String, location: String, fullName: String, phoneNumber: String) {
        // No username is put here, so the only username sent is a first-run one, if any.
        properties.put("fullname", fullName)
        properties.put("phonenumber", phoneNumber)
        properties.put("location", location)
        properties.put("referral", referral)
        tracking("Signup Profile", properties)
    }

    fun setBeautyProfile(
        username: String,
        skintone: String,
        skintype: String,
        skinundertone: String,
        hairtype: String,
        hairiscolored: String,
        hijab: String,
        referral: String
    ) {
        // Putting username replaces the first-run value for this event only; tracking puts the
        // first-run value back afterwards.
        properties.put("username", username)
        properties.put("skintone", skintone)
        properties.put("skintype", skintype)
        properties.put("skinundertone", skinundertone)
        properties.put("hairtype", hairtype)
        properties.put("hairiscolored", hairiscolored)
        properties.put("hijab", hijab)
        properties.put("referral", referral)
        tracking("Update Beauty Profile", properties)
    }

    fun setBeautyConcern(
        username: String,
        status: String,
        skinConcerns: String,
        hairConcerns: String,
        bodyConcerns: String,
        referral: String
    ) {
        properties.put("username", username)
        properties.put("status", status)
        properties.put("skinconcern", skinConcerns)
        properties.put("hairconcern", hairConcerns)
        properties.put("bodyconcern", bodyConcerns)
        properties.put("referral", referral)
        tracking("Update Beauty Concern", properties)
    }

    fun setPersonalInfo(username: String, fullName: String, location: String, gender: String, referral: String) {
        properties.put("username", username)
        properties.put("fullname", fullName)
        properties.put("location", location)
        properties.put("gender", gender)
        properties.put("referral", referral)
        tracking("Update Personal Info", properties)
    }

    /**
     * Each concern kind has its own key (skinconcern, hairconcern, bodyconcern). These are the
     * same keys setBeautyConcern uses to send all three in one event.
     */
    fun setSkinConcern(concerns : String, referral: String) {
        properties.put("skinconcern", concerns)
        properties.put("referral", referral)
        tracking("Set Skin Concern", properties)
    }

    fun setHairConcern(concerns: String, referral: String) {
        properties.put("hairconcern", concerns)
        properties.put("referral", referral)
        tracking("Set Hair Concern", properties)
    }

    fun setBodyConcern(concerns: String, referral: String) {
        properties.put("bodyconcern", concerns)
        properties.put("referral", referral)
        tracking("Set Body Concern", properties)
    }

    fun TapOnFeedItem(postid : Int) {
        // Int arguments go through JSONObject's int put, so postid is sent as a number rather than
        // as text.
        properties.put("postid", postid)
        tracking("Tap On Feed Items", properties)
    }

    fun TapOnFollow(targetUserName : String, referral: String) {
        properties.put("targetusername", targetUserName)
        // The referral argument is sent under followedfrom, not referral. No referral key is sent
        // with this event.
        properties.put("followedfrom", referral)

        tracking("Follow", properties)
    }

    fun TapOnFilterProduct(filterType: String) {
        properties.put("filtertype", filterType)
        tracking("Tap Filter Product", properties)
    }

    fun TapOnSortProduct(sortType: String) {
        properties.put("sorttype", sortType)
        tracking("Tap Sort Product", properties)
    }

    fun TapOnFilterReview(filterType: String) {
        // Product and review filters share the filtertype key and differ only by event name.
        properties.put("filtertype", filterType)
        tracking("Tap Filter Review", properties)
    }

    fun TapOnSortReview(sortType: String) {
        properties.put("sorttype", sortType)
        tracking("Tap Sort Review", properties)
    }

    fun TapOnSortMarket(sortType: String) {
        properties.put("sorttype", sortType)
        tracking("Tap Sort Review", properties)
    }

    fun TapOnLikePost(targetUserName : String, postid : Int) {
        properties.put("targetusername", targetUserName)
        properties.put("postid", postid)
        tracking("Like Post", properties)
    }

    fun TapOnLikeReview(targetUserName: String, reviewId : Int) {
        properties.put("targetusername", targetUserName)
        properties.put("reviewid", reviewId)
        tracking("Like Review", properties)
    }

    fun TapOnInviteFriend(username: String, invitedVia: String, referral: String) {
        properties.put("username", username)
        properties.put("invitedvia", invitedVia)
        properties.put("referral", referral)
        tracking("Tap Invite Friend", properties)
    }

    fun ShareContent(id: Int, type : String) {
        // The id key is shared across kinds of content, and type tells them apart. ViewCommentList
        // and AddComment send the same id and type pair.
        properties.put("id", id)
        properties.put("type", type)
        tracking("Share Content", properties)
    }

    fun TapOnLogin(username: String, loginType: String) {
        properties.put("username", username)
        properties.put("logintype", loginType)
        tracking("Login", properties)
    }

    fun TapOnSignUp(username: String, email: String, phoneNumber: String) {
        properties.put("username", username)
        properties.put("email", email)
        properties.put("phonenumber", phoneNumber)
        // As in install, the event is stamped with getCurrentDate under date. That key is cleared
        // with the rest after sending, so later events carry no date.
        properties.put("date", getCurrentDate())
        tracking("Signup", properties)
    }

    fun ViewFeed() {
        tracking("View Feed", properties)
    }

    fun ViewDiscover() {
        tracking("View Discover", properties)
    }

    fun ViewProductList(brand: String, subcategory: String, referral: String) {
        properties.put("brand", brand)
        properties.put("subcategory", subcategory)
        properties.put("referral", referral)
        tracking("View Product List", properties)
    }

    fun ViewBrandList() {
        tracking("View Brand List", properties)
    }

    fun ViewReviewList(username: String, productId: Int) {
        properties.put("username", username)
        properties.put("productid", productId)
        tracking("View Review List", properties)
    }

    fun ViewCommentList(id: Int, type: String, targetUserName: String) {
        // Puts the same targetusername, type and id keys as AddComment, so these two events can be
        // matched on them.
        properties.put("targetusername", targetUserName)
        properties.put("type", type)
        properties.put("id", id)
        tracking("View Comments List", properties)
    }

    fun ViewProductDetail(productId: Int, brand: String, referral: String) {
        properties.put("productid", productId)
        properties.put("brand", brand)
        properties.put("referral", referral)
        tracking("View Product Detail", properties)
    }

    fun ViewReviewDetail(reviewId: Int, productId: Int, referral: String) {
        properties.put("reviewid", reviewId)
        properties.put("productid", productId)
        properties.put("referral", referral)
        tracking("View Review Detail", properties)
    }

    fun ViewArticleDetail(articleTitle: String, referral: String) {
        properties.put("articletitle", articleTitle)
        properties.put("referral", referral)
        tracking("View Article Detail", properties)
    }

    fun ViewUserProfile(targetUserName: String) {
        properties.put("targetusername", targetUserName)
        tracking("View User Profile", properties)
    }

    /**
     * url has a default but referral does not, so a caller that omits url must pass referral by
     * name, as in ViewVideo(referral = "feed").
     */
    fun ViewVideo(url: String? = null, referral: String) {
        // When url is null, no videourl is put or sent.
        url?.let { properties.put("videourl", it) }
        properties.put("referral", referral)
        tracking("View Video", properties)
    }

    fun ViewHome(screentime: String) {
        // screentime is sent as the string it is given; no conversion is done here.
        properties.put("screentime", screentime)
        tracking("View Home", properties)
    }

    fun ViewHowItWorks() {
        tracking("View How It Works", properties)
    }

    fun SearchProduct(productName: String, keyword: String, referral: String) {
        // The clicked product name goes under productclick, beside the typed keyword. SearchBrand
        // and SearchArticle follow the same pattern with brandclick and articleclick.
        properties.put("productclick", productName)
        properties.put("keyword", keyword)
        properties.put("referral", referral)
        tracking("Search Product", properties)
    }

    fun SearchBrand(brandName: String, keyword: String, referral: String) {
        properties.put("brandclick", brandName)
        properties.put("keyword", keyword)
        properties.put("referral", referral)
        tracking("Search Brand", properties)
    }

    fun SearchHome(keyword: String) {
        properties.put("keyword", keyword)
        tracking("Search Home", properties)
    }

    fun SearchArticle(keyword: String, articleTitle: String, referral: String) {
        properties.put("keyword", keyword)
        properties.put("articleclick", articleTitle)
        properties.put("referral", referral)
        tracking("Search Article", properties)
    }

    fun AddProduct(productId: Int, referral: String) {
        properties.put("productid", productId)
        properties.put("referral", referral)
        tracking("Add Product", properties)
    }

    fun AddReview(productId: Int, reviewId: Int, referral: String, brand: String) {
        properties.put("productid", productId)
        properties.put("reviewid", reviewId)
        properties.put("brand", brand)
        properties.put("referral", referral)
        tracking("Add Review", properties)
    }

    fun AddPost(numberOfProductTagged: Int, postType: String) {
        // The count is sent as a number under numberofproductstagged.
        properties.put("numberofproductstagged", numberOfProductTagged)
        properties.put("posttype", postType)
        tracking("Add Post", properties)
    }

    fun AddComment(type: String, id: Int, targetUserName: String) {
        properties.put("id", id)
        properties.put("type", type)
        properties.put("targetusername", targetUserName)
        tracking("Add Comment", properties)
    }

    fun AddWishList(productId: Int) {
        properties.put("productid", productId)
        tracking("Add To Wishlist", properties)
    }

    fun viewBeautyMarket() {
        tracking("View Market", properties)
    }

    fun buyNow(productId: Int, referral: String, brand: String) {
        properties.put("productid", productId)
        properties.put("brand", brand)
        properties.put("referral", referral)
        tracking("Buy Now", properties)
    }

    fun viewTryReviewDetail(campaignname: String, campaignstatus: String, campaignid: String) {
        // campaignid is a String parameter here, so it is sent as text, while ids such as
        // productid and reviewid are sent as numbers.
        properties.put("campaignname", campaignname)
        properties.put("campaignstatus", campaignstatus)
        properties.put("campaignid", campaignid)
        tracking("View Try Review Detail", properties)
    }

    fun joinTryReview(campaignname: String, campaignid: String, email: String) {
        properties.put("email", email)
        properties.put("campaignname", campaignname)
        properties.put("campaignid", campaignid)
        tracking("Join Try Review", properties)
    }

    fun submitParticiipant(campaignname: String, campaignid: String, email: String, username: String) {
        properties.put("campaignname", campaignname)
        properties.put("campaignid", campaignid)
        properties.put("email", email)
        properties.put("username", username)
        tracking("Submit Participant Try Review", properties)
    }

    fun createAccount(email: String, phoneNumber: String, createType: String) {
        // An empty email or phone number is skipped rather than sent as "". That key is then left
        // out of this event.
        if (email.isNotEmpty())
            properties.put("email", email)

        if (phoneNumber.isNotEmpty())
            properties.put("phonenumber", phoneNumber)

        // createtype is always put. When both email and phone number are empty, the event carries
        // only createtype and any first-run username.
        properties.put("createtype", createType)
        tracking("Create Account", properties)
    }

    fun setVerifyAccount(email: String, phoneNumber: String, refferal: String) {
        // Unlike createAccount, an empty email or phone number is still sent, as "". The refferal
        // argument goes under the referral key.
        properties.put("email", email)
        properties.put("phonenumber", phoneNumber)
        properties.put("referral", refferal)
        tracking("Set Verify Account", properties)
    }

    fun forgetPassword(email: String) {
        properties.put("email", email)
        tracking("Forget Password", properties)
    }

    fun viewHashtagDetail(hashtagname: String, referral: String) {
        properties.put("hashtagname", hashtagname)
        properties.put("referral", referral)
        tracking("View Hashtag Detail", properties)
    }

    fun searchHashtag(keyword: String, hashtagclick: String) {
        // hashtagclick is put under its own name, next to keyword, in the same way the other
        // search events pair a keyword with a clicked item.
        properties.put("keyword", keyword)
        properties.put("hashtagclick", hashtagclick)
        tracking("Search Hashtag", properties)
    }

    fun setVerifyEmail(username: String, email: String) {
        properties.put("username", username)
        properties.put("email", email)
        tracking("Set Verify Email", properties)
    }

    fun setVerifyPhone(username: String, phoneNumber: String) {
        properties.put("username", username)
        properties.put("phonenumber", phoneNumber)
        tracking("Set Verify Phone Number", properties)
    }

    // Beauty Talk
    fun talkHome(username: String) {
        // The Beauty Talk events below all put the given username, which replaces any first-run
        // username for that one event.
        properties.put("username", username)
        tracking("Talk Home", properties)
    }

    fun viewRecentActivity(username: String, activity: String) {
        properties.put("username", username)
        properties.put("activity", activity)
        tracking("View Recent Activity", properties)
    }

    fun viewGroupHome(username: String, referral: String) {
        properties.put("username", username)
        properties.put("referral", referral)
        tracking("View Group Home", properties)
    }

    fun viewGroupDetail(username: String, groupName: String, referral: String) {
        properties.put("username", username)
        properties.put("groupname", groupName)
        properties.put("referral", referral)
        tracking("View Group Detail", properties)
    }

    fun viewTopicDetail(username: String, groupName: String, topicId: Int, referral: String) {
        // topicid is an Int, so it is sent as a number, the same as in addTopic, replyTopic and
        // replyTalk.
        properties.put("username", username)
        properties.put("groupname", groupName)
        properties.put("topicid", topicId)
        properties.put("referral", referral)
        tracking("View Topic Detail", properties)
    }

    fun addTopic(username: String, groupName: String, topicId: Int) {
        properties.put("username", username)
        properties.put("groupname", groupName)
        properties.put("topicid", topicId)
        tracking("Add Topic", properties)
    }

    fun replyTopic(username: String, groupName: String, topicId: Int, talkId: Int) {
        properties.put("username", username)
        properties.put("groupname", groupName)
        properties.put("topicid", topicId)
        properties.put("talkid", talkId)
        tracking("Reply Topic", properties)
    }

    fun replyTalk(username: String, groupName: String, topicId: Int, talkId: Int, targetTalkStatus: String, targetUserName: String, targetTalkId: Int) {
        // Every argument has its own key, so this event sends seven keys, all of which replace any
        // first-run username.
        properties.put("username", username)
        properties.put("groupname", groupName)
        properties.put("topicid", topicId)
        properties.put("targettalkstatus", targetTalkStatus)
        properties.put("targetusername", targetUserName)
        properties.put("targettalkid", targetTalkId)
        properties.put("talkid", talkId)
        tracking("Reply Talk", properties)
    }

    fun searchTopic(username: String, keyword: String, referral: String) {
        properties.put("username", username)
        properties.put("keyword", keyword)
        properties.put("referral", referral)
        tracking("Search Topic", properties)
    }

    fun searchGroup(username: String, keyword: String, referral: String) {
        properties.put("username", username)
        properties.put("keyword", keyword)
        properties.put("referral", referral)
        tracking("Search Group", properties)
    }

    fun searchTalk(username: String, keyword: String, referral: String) {
        properties.put("username", username)
        properties.put("keyword", keyword)
        properties.put("referral", referral)
        tracking("Search Talk", properties)
    }

    fun appRating(username: String, status: String, condition: String) {
        properties.put("username", username)
        properties.put("status", status)
        properties.put("condition", condition)
        tracking("Rating Application", properties)
    }

    fun banner(bannername: String, replacement: String, bannerid: String) {
        properties.put("bannerid", bannerid)
        properties.put("bannername", bannername)
        // The replacement argument is sent under placement; no replacement key is sent.
        properties.put("placement", replacement)
        tracking("View Banner Detail", properties)
    }

    fun ViewBanner() {
        // Unlike banner, which sends View Banner Detail with the banner's keys, this event holds
        // only the first-run username, if any.
        tracking("View Banner", properties)
    }

    fun ViewBeautyStudio() {
        tracking("View Beauty Studio", properties)
    }


    /**
     * Same add-then-track pattern as the other methods: username overrides any first-run username
     * for this event only.
     */
    fun addAddress(addressId: Int, username: String) {
        properties.put("addressid", addressId)
        properties.put("username", username)
        tracking("Add Address", properties)

    }

    fun viewEditorialHome(referral: String) {
        properties.put("referral", referral)
        tracking("View Editorial Home", properties)
    }


    //READ
    fun clickMainMenu(mainMenu: String) {
        properties.put("mainmenu", mainMenu)
        tracking("Click Main Menu", properties)
    }

    fun clickMenuParent(parentMenu: String) {
        // Main, parent and child menu clicks each use their own key. Only the parent event's name
        // carries the Read prefix.
        properties.put("parentmenu", parentMenu)
        tracking("Click Read - Menu Parent", properties)
    }

    fun clickChildMenu(childMenu: String) {
        properties.put("childmenu", childMenu)
        tracking("Click Child Menu", properties)
    }

    fun viewListArticle(referral: String) {
        // Sends only referral, like viewEditorialHome, under a different event name.
        properties.put("referral", referral)
        tracking("View List Article", properties)
    }

    fun changeAccount(username: String) {
        // firstRunUsername itself is not changed here, so after this event tracking still puts
        // back the username read at construction.
        properties.put("username", username)
        tracking("Change Account", properties)
    }
}
