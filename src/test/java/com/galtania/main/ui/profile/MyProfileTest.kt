package com.galtania.main.ui.profile

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.commons.utils.EncryptUtils
import com.galtania.fdcore.service.PredefineBinder
import com.galtania.main.R
import com.galtania.main.ui.beautylevel.BeautyLevelOnboardingFragment
import com.galtania.main.ui.beautylevel.BeautyLevelUserFragment
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.bottom.delete.BottomReasonDeleteFragment
import com.galtania.main.ui.bottom.delete.BottomSheetPasswordFragment
import com.galtania.main.ui.profile.blockedaccounts.BlockedAccountsFragment
import com.galtania.main.ui.profile.delete.DeletionDetailFragment
import com.galtania.main.ui.profile.dialog.MyQrDialogFragment
import com.galtania.main.ui.profile.delete.DeletionLandingFragment
import com.galtania.main.ui.profile.editprofile.EditAccountFragment
import com.galtania.main.ui.profile.editprofile.EditProfileFragment
import com.galtania.main.ui.profile.follow.FollowFragment
import com.galtania.main.ui.profile.location.LocationFragment
import com.galtania.main.ui.profile.post.PostFragment
import com.galtania.main.ui.profile.topic.TopicFragment
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaBlock
import com.galtania.domainkmp.stringres.data.ctaFollow
import com.galtania.domainkmp.stringres.data.ctaFollowing
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.dialogDescriptionLogOut
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.getJsonEn
import com.galtania.domainkmp.stringres.data.getJsonId
import com.galtania.domainkmp.stringres.data.ctaHateSpeech
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.ctaUnblock
import com.galtania.domainkmp.stringres.data.ctaYesDelete
import com.galtania.domainkmp.stringres.data.userBlockedAccounts
import com.galtania.domainkmp.stringres.data.userDeleteAccount
import com.galtania.domainkmp.stringres.data.userEmail
import com.galtania.domainkmp.stringres.data.userErrorEnterYourEmail
import com.galtania.domainkmp.stringres.data.userSettingAccount
import com.galtania.domainkmp.stringres.data.userSettingBeautyId
import com.galtania.domainkmp.stringres.data.userSettingLogOut
import com.galtania.domainkmp.stringres.data.userSettingProfile
import com.galtania.domainkmp.stringres.data.userTabPosts
import com.galtania.domainkmp.stringres.data.userTabReviews
import com.galtania.domainkmp.stringres.data.userTabTalks
import com.galtania.domainkmp.stringres.data.userTabTopics
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.ProfileTestSupport
import com.galtania.profile.ui.beauty.verifyemail.EditEmailFragment
import com.galtania.profile.ui.beauty.verifypassword.VerifyPasswordUserFragment
import com.galtania.profile.ui.setting.rate.RateFragment
import com.galtania.profile.ui.setting.setting.SettingFragment
import com.galtania.profile.ui.setting.support.SupportFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.Accounts
import stubserver.Store
import stubserver.StubServer
import stubserver.int
import stubserver.obj
import stubserver.str
import java.time.Duration

/** The profile tab, signed in: my profile and its tabs, another user's profile (follow, report, block), editing my profile and account, my beauty level, rating the app, logging out. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        Preferences(app, "prefFirstRun").setBoolean(true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "profile-device")
        AppProcess.start()
    }

    @After
    fun tearDown() {
        // The page ends as the system ends it, so its level check stops listening to the process's database (a later
        // test's data would otherwise start the predefined-lists service from this test's page).
        shown?.pause()?.stop()?.destroy()
        AppProcess.stop()
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The MainActivity [profileTab] started last. */
    private var shown: ActivityController<MainActivity>? = null

    /** MainActivity with the profile tab chosen. */
    private fun profileTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { shown = it }.get()
        main.findViewById<BottomNavigationView>(R.id.navigationBottom)!!.selectedItemId = R.id.profile
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** MainActivity started from a link to the user numbered [id], as the system hands the app such a link. */
    private fun userLink(id: Int): MainActivity = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkType.SCHEMA_HTTPS + "://" + DeepLinkType.HOST_ACCOUNT + "/user/$id"))).setup().also { shown = it }.get()

    /** The page the profile tab shows now. */
    private fun MainActivity.page(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun Fragment.text(id: Int): String? = view?.findViewById<TextView>(id)?.text?.toString()

    /** Lays the list out and taps the row that shows [text]. */
    private fun RecyclerView.tapRow(text: String) {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        fun label(v: View): View? = if (v is TextView && v.text?.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { label(g.getChildAt(it)) } }
        val row = (0 until childCount).map { getChildAt(it) }.firstOrNull { label(it) != null }
        assertTrue("no row \"$text\"", row != null)
        // The row's own text takes the tap where it listens (some lists listen on the text), else the row.
        label(row!!)!!.takeIf { it.hasOnClickListeners() }?.performClick() ?: row.performClick()
    }

    /** The list dialog shown last, and the tap on its entry [text]. */
    private fun pick(text: String) {
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(com.galtania.components.R.id.listViewDialog) != null } }
        assertTrue("no list dialog", idleUntil { dialog() != null })
        dialog()!!.findViewById<RecyclerView>(com.galtania.components.R.id.listViewDialog)!!.tapRow(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From my profile's followers (rina is followed by dewi), dewi's profile. */
    private fun followersProfile(main: MainActivity): ProfileFragment {
        val me = main.page() as ProfileFragment
        assertTrue(idleUntil { me.text(R.id.labelName) == "Rina Putri" })
        // The count and its title sit in the container that takes the tap: laid out, it has a size a finger can hit.
        val followers = me.requireView().findViewById<View>(R.id.containerFollowers)!!
        assertTrue(idleUntil { followers.width > 0 && followers.height > 0 })
        followers.performClick()
        val list = { main.page()?.childFragmentManager?.fragments?.filterIsInstance<FollowFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.listFollow) }
        assertTrue("followers: ${main.page()}", idleUntil { (list()?.adapter?.itemCount ?: 0) == 1 })
        list()!!.tapRow("Dewi Lestari")
        assertTrue("${main.page()}", idleUntil { (main.page() as? ProfileFragment)?.text(R.id.labelName) == "Dewi Lestari" })
        return main.page() as ProfileFragment
    }

    /** The profile's header (name, counts, bio, Edit Profile, tab bar) and its pager show, laid out, in place of the loading placeholder. */
    private fun headerAndTabsShow(profile: View) = idleUntil {
        listOf(R.id.appBarLayout, R.id.pager).all { profile.findViewById<View>(it)!!.run { isShown && height > 0 } }
    }

    /** The profile's posts tab shows its grid laid out: [count] posts, each a cell with a height, and no back-to-top button before a scroll. */
    private fun postsGridShows(profile: Fragment, count: Int) = idleUntil {
        val posts = profile.childFragmentManager.fragments.filterIsInstance<PostFragment>().firstOrNull()?.view
        val grid = posts?.findViewById<RecyclerView>(R.id.listFeedUser)
        grid != null && grid.isShown && grid.height > 0 && grid.childCount == count && (0 until count).all { grid.getChildAt(it).height > 0 }
            && !posts.findViewById<View>(R.id.buttonUpToTop)!!.isShown
    }

    @Test
    fun myProfileShowsMeAndMyTabs() {
        // dewi (seed) has one post and two reviews.
        AppSession.logIn("dewi", "dewi-pass-2")
        val main = profileTab()
        val profile = main.page()
        assertTrue("$profile", profile is ProfileFragment)
        val view = profile!!.requireView()

        val name = { view.findViewById<TextView>(R.id.labelName)?.text?.toString() }
        assertTrue("name: ${name()}", idleUntil { name() == "Dewi Lestari" })
        assertTrue(idleUntil { view.findViewById<TextView>(R.id.labelNumOfPosts)?.text?.toString() == "1" })
        assertTrue(idleUntil { view.findViewById<TextView>(R.id.labelNumOfReviews)?.text?.toString() == "2" })

        // Its tabs: posts, reviews, topics and talks, each a page of the pager.
        val pager = view.findViewById<ViewPager>(R.id.pager)!!
        assertTrue(idleUntil { pager.adapter?.count == 4 })
        assertTrue(headerAndTabsShow(view))
        val tabs = (0 until 4).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf(FDString.userTabPosts(), FDString.userTabReviews(), FDString.userTabTopics(), FDString.userTabTalks()), tabs)
        // The posts tab's grid holds my post.
        val posts = profile.childFragmentManager.fragments.filterIsInstance<PostFragment>().single()
        assertTrue("posts: ${posts.adapterItemCount()}", idleUntil { posts.adapterItemCount() == 1 })
        assertTrue(postsGridShows(profile, 1))
    }

    /** A new account (its birth date as the register pages send it) sees its header and tabs too. */
    @Test
    fun aNewAccountsProfileShowsItsHeaderAndTabs() {
        Accounts.newAccount("sariwulan", "Sari Wulan", "sari@mail.example", null, "1998-03-07", "sari-pass")
        AppSession.logIn("sariwulan", "sari-pass")
        assertTrue(headerAndTabsShow(profileTab().page()!!.requireView()))
    }

    /** dewi follows rina and has no followers: her following tab lists rina. */
    @Test
    fun myFollowingTabListsTheUsersIFollow() {
        AppSession.logIn("dewi", "dewi-pass-2")
        val main = profileTab()
        val me = main.page() as ProfileFragment
        assertTrue(idleUntil { me.text(R.id.labelName) == "Dewi Lestari" })
        me.requireView().findViewById<View>(R.id.containerFollowing)!!.performClick()
        val following = { main.page()?.childFragmentManager?.fragments?.filterIsInstance<FollowFragment>()
            ?.firstOrNull { it.requireArguments().getBoolean("isFollowing") }?.view?.findViewById<RecyclerView>(R.id.listFollow) }
        assertTrue("following: ${following()?.texts()}", idleUntil { following()?.texts()?.contains("Rina Putri") == true })
        // Rows that loaded show no error or empty block.
        val page = following()!!.parent as View
        assertFalse(listOf(R.id.layoutError, R.id.layoutErrorBottom, R.id.layoutEmptyFollow).any { page.findViewById<View>(it)!!.isShown })
    }

    /** A following list the server fails to answer shows the page's error block. */
    @Test
    fun myFollowingTabShowsItsErrorWhenTheListFails() {
        AppSession.logIn("dewi", "dewi-pass-2")
        // rina (whom dewi follows) has a record the server cannot read: the list is answered with a server error.
        Store.userByAuthName("rina")!!.add("skin_concerns", JsonObject())
        val main = profileTab()
        val me = main.page() as ProfileFragment
        assertTrue(idleUntil { me.text(R.id.labelName) == "Dewi Lestari" })
        me.requireView().findViewById<View>(R.id.containerFollowing)!!.performClick()
        val page = { main.page()?.childFragmentManager?.fragments?.filterIsInstance<FollowFragment>()
            ?.firstOrNull { it.requireArguments().getBoolean("isFollowing") }?.view }
        assertTrue(idleUntil { page()?.findViewById<View>(R.id.layoutError)?.isShown == true })
        assertEquals(0, page()!!.findViewById<RecyclerView>(R.id.listFollow)!!.adapter?.itemCount)
    }

    /** dewi's topic, liked from her profile's topics tab: the like (the whole heart and count) reaches the server. */
    @Test
    fun aLikeOnMyTopicFromMyProfileReachesTheServer() {
        AppSession.logIn("dewi", "dewi-pass-2")
        val main = profileTab()
        val me = main.page() as ProfileFragment
        assertTrue(idleUntil { me.text(R.id.labelName) == "Dewi Lestari" })
        val pager = me.requireView().findViewById<ViewPager>(R.id.pager)!!
        assertTrue(idleUntil { pager.adapter?.count == 4 })
        pager.currentItem = 2
        val list = { me.childFragmentManager.fragments.filterIsInstance<TopicFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.listItems) }
        assertTrue(idleUntil { list()?.adapter?.itemCount == 1 })
        // Laid out as the screen lays it out, the topic's heart and count sit in the container that takes the tap.
        val love = list()!!.run {
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            getChildAt(0).findViewById<View>(R.id.containerLove)!!
        }
        assertTrue(love.width > 0 && love.height > 0)
        love.performClick()
        assertTrue(idleUntil { Store.find("topics", "501")!!.getAsJsonArray("likers").map { it.asInt } == listOf(2) })
    }

    @Test
    fun anotherUserIsFollowedFromTheirProfileThenUnfollowed() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = profileTab()
        val dewi = followersProfile(main)
        val button = dewi.requireView().findViewById<TextView>(R.id.buttonEditOrFollowing)!!
        assertTrue("button: ${button.text}", idleUntil { button.text.toString() == FDString.ctaFollow() })

        button.performClick()
        assertTrue(idleUntil { Store.all("follows").any { it.str("key") == "1>2" } })
        // Her profile is loaded again on each change of its row: one answered before the follow reached the server
        // shows her unfollowed until the next. Unfollow once the page has shown the follow for a moment.
        var kept = 0
        assertTrue(idleUntil { if (button.text.toString() == FDString.ctaFollowing()) kept++ else kept = 0; kept >= 20 })

        button.performClick()
        assertTrue(idleUntil { Store.all("follows").none { it.str("key") == "1>2" } })
    }

    @Test
    fun aLinkWithAUsersNumberOpensTheirProfileWhereFollowFollowsThem() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = userLink(2)
        assertTrue("${main.page()}", idleUntil { (main.page() as? ProfileFragment)?.text(R.id.labelName) == "Dewi Lestari" })
        // Her posts tab shows her one post.
        assertTrue(postsGridShows(main.page()!!, 1))
        val button = main.page()!!.requireView().findViewById<TextView>(R.id.buttonEditOrFollowing)!!
        assertTrue("button: ${button.text}", idleUntil { button.text.toString() == FDString.ctaFollow() })
        button.performClick()
        assertTrue("${Store.all("follows")}", idleUntil { Store.all("follows").any { it.str("key") == "1>2" } })
    }

    @Test
    fun anotherUserIsReportedFromTheirProfileMenu() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = profileTab()
        followersProfile(main)

        shadowOf(main).clickMenuItem(R.id.setting)
        pick(FDString.ctaReport())
        pick(FDString.ctaHateSpeech())

        val report = { Store.all("reports").firstOrNull { it.str("kind") == "user" } }
        assertTrue("reports: ${Store.all("reports")}", idleUntil { report() != null })
        assertEquals(1, report()!!.int("reporter_id"))
        assertEquals(2, report()!!.int("user_id"))
        assertEquals("hs", report()!!.str("type"))
    }

    @Test
    fun myCityIsChosenOnTheLocationPageAndSaved() {
        val me = AppSession.logIn("rina", "rina-pass-1")
        val main = profileTab()
        // The predefined lists come through the service the app's activities start; it runs as the system would.
        Robolectric.buildService(PredefineBinder::class.java).create().startCommand(0, 1)
        val profile = main.page() as ProfileFragment
        assertTrue(idleUntil { profile.text(R.id.labelName) == "Rina Putri" })
        profile.requireView().findViewById<View>(R.id.buttonEditOrFollowing)!!.performClick()
        assertTrue("${main.page()}", idleUntil { main.page() is EditProfileFragment && main.page()!!.text(R.id.inputFullname) == "Rina Putri" })
        val edit = main.page()!!

        // No city yet: saving is refused with the location error.
        edit.requireView().findViewById<View>(R.id.buttonSave)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, edit.requireView().findViewById<View>(R.id.textErrorLocation)!!.visibility)

        edit.requireView().findViewById<View>(R.id.layoutLocation)!!.performClick()
        val cities = { (main.page() as? LocationFragment)?.view?.findViewById<RecyclerView>(R.id.listCity) }
        assertTrue("${main.page()}", idleUntil { (cities()?.adapter?.itemCount ?: 0) == 3 })
        cities()!!.tapRow("Bandung")
        assertTrue("${main.page()}", idleUntil { main.page() === edit && edit.text(R.id.inputLocation) == "Bandung" })

        edit.requireView().findViewById<View>(R.id.buttonSave)!!.performClick()
        assertTrue("${Store.userById(me)}", idleUntil { Store.userById(me)?.int("location_id") == 3273 })
        // My profile as the server answers it now names my city.
        assertEquals("Bandung", Accounts.profile(Store.userById(me)!!, null).getAsJsonObject("location")?.str("name"))
    }

    @Test
    fun theAppIsRatedWithStarsFromSupport() {
        val me = AppSession.logIn("rina", "rina-pass-1")
        val main = profileTab()
        val profile = main.page() as ProfileFragment
        assertTrue(idleUntil { profile.text(R.id.labelName) == "Rina Putri" })
        shadowOf(main).clickMenuItem(R.id.setting)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = profile.childFragmentManager.findFragmentByTag("SettingBottomSheetFragment")!!
        sheet.requireView().findViewById<View>(R.id.buttonSupport)!!.performClick()
        assertTrue("${main.page()}", idleUntil { main.page() is SupportFragment })
        val support = main.page() as SupportFragment
        val rows = support.requireView().findViewById<RecyclerView>(com.galtania.profile.R.id.listSupport)!!
        rows.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(idleUntil { support.childFragmentManager.findFragmentByTag("RateFragment")?.view != null })
        val rate = support.childFragmentManager.findFragmentByTag("RateFragment") as RateFragment
        val view = rate.requireView()
        val stars = view.findViewById<ViewGroup>(com.galtania.profile.R.id.rating)!!

        // Four stars ask for a word on what to mend; the send button waits for it.
        stars.getChildAt(3).performClick()
        val send = view.findViewById<TextView>(com.galtania.profile.R.id.buttonYes)!!
        assertEquals(View.VISIBLE, view.findViewById<View>(com.galtania.profile.R.id.layoutActionBottom)!!.visibility)
        assertFalse(send.isEnabled)
        view.findViewById<TextView>(com.galtania.profile.R.id.inputFeedback)!!.text = "The search could be quicker"
        send.performClick()

        assertTrue("${Store.userById(me)}", idleUntil { Store.userById(me)?.int("apps_rating") == 4 })
        assertEquals("The search could be quicker", Store.userById(me)?.str("apps_review"))
        assertTrue(idleUntil { view.findViewById<View>(com.galtania.profile.R.id.layoutSuccess)!!.visibility == View.VISIBLE })
    }

    /** My profile's menu > settings. */
    private fun settings(main: MainActivity): SettingFragment {
        val profile = main.page() as ProfileFragment
        shadowOf(main).clickMenuItem(R.id.setting)
        shadowOf(Looper.getMainLooper()).idle()
        profile.childFragmentManager.findFragmentByTag("SettingBottomSheetFragment")!!.requireView()
            .findViewById<View>(R.id.buttonSettings)!!.performClick()
        assertTrue("${main.page()}", idleUntil { main.page() is SettingFragment })
        return main.page() as SettingFragment
    }

    /** The last shown dialog that has the view [id], once it shows. */
    private fun shownDialog(id: Int): Dialog {
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null } }
        assertTrue(idleUntil { dialog() != null })
        return dialog()!!
    }

    /** My profile's menu > settings > account: its rows, once they show. */
    private fun account(main: MainActivity): () -> RecyclerView? {
        val settings = settings(main)
        val rows = { settings.view?.findViewById<RecyclerView>(com.galtania.profile.R.id.listSetting) }
        assertTrue(idleUntil { (rows()?.adapter?.itemCount ?: 0) == 4 })
        rows()!!.tapRow(FDString.userSettingAccount())
        val account = { (main.page() as? EditAccountFragment)?.view?.findViewById<RecyclerView>(R.id.listEditAccount) }
        assertTrue("${main.page()}", idleUntil { (account()?.adapter?.itemCount ?: 0) >= 4 })
        return account
    }

    /** The texts a list's rows show now. */
    private fun RecyclerView.texts(): List<String> {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        fun all(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty()
        return all(this)
    }

    /** Blocking turned [on] in the remote config, as the app's Firebase project may serve it (the stand-in answers the app's defaults: off). */
    private fun blocking(on: Boolean) {
        RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java) // the app's defaults are set on first use
        @Suppress("UNCHECKED_CAST")
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, Any?>
        synchronized(values) { values[RemoteConfigUtils.isBlockActive] = on }
    }

    /** The shown profile's menu > block, confirmed: the page leaves the profile; then the app is closed. */
    private fun block(main: MainActivity) {
        shadowOf(main).clickMenuItem(R.id.setting)
        pick(FDString.ctaBlock())
        pick(FDString.ctaBlock())
        assertTrue(idleUntil { main.page() !is ProfileFragment })
        shown!!.pause().stop().destroy()
    }

    @Test
    fun usersBlockedFromTheirProfilesAreListedInBlockedAccountsUntilUnblocked() {
        AppSession.logIn("rina", "rina-pass-1")
        val sari = Store.add("users", obj("username" to "sari", "fullname" to "Sari Wulan", "level" to "Newbie", "join_date" to "2024-03-03 10:00:00")).int("id")
        blocking(true)
        try {
            block(profileTab().also { followersProfile(it) })
            val linked = userLink(sari)
            assertTrue(idleUntil { (linked.page() as? ProfileFragment)?.text(R.id.labelName) == "Sari Wulan" })
            block(linked)

            // The app opened again: my settings' account > blocked accounts lists dewi and sari; unblocking dewi keeps sari.
            val again = profileTab()
            account(again)()!!.tapRow(FDString.userBlockedAccounts())
            val list = { (again.page() as? BlockedAccountsFragment)?.view?.findViewById<RecyclerView>(R.id.listBlockedAccounts) }
            val row = { list()?.findViewHolderForAdapterPosition(0)?.itemView }
            val firstName = { row()?.findViewById<TextView>(R.id.textName)?.text?.toString() }
            assertTrue(idleUntil { list()?.adapter?.itemCount == 2 && firstName() == "Dewi Lestari" })
            row()!!.findViewById<View>(R.id.buttonUnblock)!!.performClick()
            pick(FDString.ctaUnblock())
            assertTrue("${firstName()}", idleUntil { list()!!.adapter!!.itemCount == 1 && firstName() == "Sari Wulan" })
        } finally {
            blocking(false)
        }
    }

    @Test
    fun myPhoneShowsInMyQrCodeAndOnTheAccountPage() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = profileTab()
        val profile = main.page() as ProfileFragment
        assertTrue(idleUntil { profile.text(R.id.labelName) == "Rina Putri" })
        shadowOf(main).clickMenuItem(R.id.setting)
        shadowOf(Looper.getMainLooper()).idle()
        profile.childFragmentManager.findFragmentByTag("SettingBottomSheetFragment")!!.requireView()
            .findViewById<View>(R.id.buttonQrCode)!!.performClick()
        val qr = { main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<MyQrDialogFragment>()?.firstOrNull()?.view }
        assertTrue(idleUntil { qr() != null })
        assertEquals("081200000001", MyQrDialogTest.shownQr(qr()!!).phone)
        qr()!!.findViewById<View>(R.id.buttonClose)!!.performClick()

        val account = account(main)
        assertTrue("${account()?.texts()}", account()!!.texts().contains("6281200000001"))
    }

    /** My profile's tab bar, the settings list and the log-out prompt show their texts, all of them from [set] (the device language's). */
    private fun showsTextsOf(set: Map<String, String>) {
        AppSession.logIn("dewi", "dewi-pass-2")
        // The app's start loads the texts of the device's language off the main thread.
        assertTrue(idleUntil { FDString.ctaYes() in set.values })
        val main = profileTab()
        val profile = main.page() as ProfileFragment
        assertTrue(idleUntil { profile.text(R.id.labelName) == "Dewi Lestari" })
        val bar = profile.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertTrue(idleUntil { bar.tabCount == 4 })
        val tabs = (0 until 4).map { bar.getTabAt(it)!!.text.toString() }
        val settings = settings(main)
        val rows = { settings.view?.findViewById<RecyclerView>(com.galtania.profile.R.id.listSetting) }
        assertTrue(idleUntil { (rows()?.adapter?.itemCount ?: 0) == 4 })
        val list = rows()!!.texts()
        rows()!!.tapRow(FDString.userSettingLogOut())
        val prompt = shownDialog(R.id.buttonPositive)
        val dialog = listOf(R.id.textTitle, R.id.textDescription, R.id.buttonPositive, R.id.buttonNegative)
            .map { prompt.findViewById<TextView>(it)!!.text.toString() }

        val rowTitles = listOf(FDString.userSettingAccount(), FDString.userSettingProfile(), FDString.userSettingBeautyId(), FDString.userSettingLogOut())
        assertTrue(list.toString(), list.containsAll(rowTitles))
        assertEquals(listOf(FDString.userTabPosts(), FDString.userTabReviews(), FDString.userTabTopics(), FDString.userTabTalks()), tabs)
        assertEquals(listOf(FDString.generalOhNo(), FDString.dialogDescriptionLogOut(), FDString.ctaYes(), FDString.ctaNo()), dialog)
        assertTrue((tabs + rowTitles + dialog).toString(), set.values.containsAll(tabs + rowTitles + dialog))
    }

    @Test
    @Config(qualifiers = "en")
    fun anEnglishDeviceShowsTheEnglishTexts() = showsTextsOf(getJsonEn())

    /** Robolectric sets the default locale from the qualifier ("in"; the JDK names its language "id", as getUserLanguage reads it). */
    @Test
    @Config(qualifiers = "in")
    fun anIndonesianDeviceShowsTheIndonesianTexts() = showsTextsOf(getJsonId())

    @Test
    fun myEmailIsChangedFromSettingsAccount() {
        val me = AppSession.logIn("dewi", "dewi-pass-2")
        // The password check's body is encrypted with the app's public key: the stub server's test key here.
        ProfileTestSupport.useServerKey()
        val main = profileTab()
        assertTrue(idleUntil { (main.page() as ProfileFragment).text(R.id.labelName) == "Dewi Lestari" })
        val account = account(main)
        assertTrue(account()!!.texts().contains("dewi@mail.example"))
        account()!!.tapRow(FDString.userEmail())

        // The account page opens the e-mail page in the beauty profile's activity and waits for its result.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(BeautyProfileActivity::class.java.name, started?.intent?.component?.className)
        val beauty = Robolectric.buildActivity(BeautyProfileActivity::class.java, started.intent).setup().get()
        val page = { beauty.supportFragmentManager.findFragmentById(com.galtania.profile.R.id.navHostBeautyFragments)?.childFragmentManager?.primaryNavigationFragment }
        assertTrue("${page()}", idleUntil { page() is EditEmailFragment })
        val email = page()!!.requireView()
        val input = email.findViewById<TextView>(com.galtania.profile.R.id.inputEmail)!!
        val verify = email.findViewById<View>(com.galtania.profile.R.id.buttonVerify)!!
        // The resend timer and the resend link belong to the code step: neither shows before a code is sent.
        val timer = email.findViewById<View>(com.galtania.profile.R.id.textTimer)!!
        val resend = email.findViewById<View>(com.galtania.profile.R.id.labelResend)!!
        assertFalse(timer.isShown || resend.isShown)

        // No address: the page asks for one and sends nothing.
        verify.performClick()
        assertEquals(FDString.userErrorEnterYourEmail(), email.findViewById<TextInputLayout>(com.galtania.profile.R.id.inputEmailLayout)!!.error?.toString())

        // A new address: my password, then the code sent to that address.
        input.text = "dewi.baru@mail.example"
        verify.performClick()
        val password = { page()?.childFragmentManager?.findFragmentByTag("VerifyPasswordUserFragment") as? VerifyPasswordUserFragment }
        assertTrue(idleUntil { password()?.view != null })
        password()!!.requireView().findViewById<TextView>(com.galtania.profile.R.id.inputPassword)!!.text = "dewi-pass-2"
        password()!!.requireView().findViewById<View>(com.galtania.profile.R.id.btnConfirm)!!.performClick()
        assertTrue(idleUntil { email.findViewById<View>(com.galtania.profile.R.id.containerCode)!!.visibility == View.VISIBLE })
        // The code is on its way: the timer counts down, and resending waits for it.
        assertTrue(timer.isShown && !resend.isShown)
        email.findViewById<TextView>(com.galtania.profile.R.id.otpView)!!.text = StubServer.otp("dewi.baru@mail.example")
        email.findViewById<View>(com.galtania.profile.R.id.buttonContinueVerifyEmail)!!.performClick()
        shownDialog(com.galtania.fdcore.R.id.buttonOk).findViewById<View>(com.galtania.fdcore.R.id.buttonOk)!!.performClick()
        assertTrue(beauty.isFinishing)
        assertEquals("dewi.baru@mail.example", Store.userById(me)?.str("email"))

        // Back on the account page, which reads my account again.
        shadowOf(main).receiveResult(started.intent, shadowOf(beauty).resultCode, shadowOf(beauty).resultIntent)
        assertTrue("${account()?.texts()}", idleUntil { account()?.texts()?.contains("dewi.baru@mail.example") == true })
    }

    @Test
    fun myBeautyLevelPageOpensFromMyProfile() {
        AppSession.logIn("rina", "rina-pass-1")
        val token = Preferences(app, "constPrefUserToken").getString()
        ProfileTestSupport.useServerArticleKey()
        // The predefined lists, the beauty levels among them, come through the service the app's activities start.
        Robolectric.buildService(PredefineBinder::class.java).create().startCommand(0, 1)
        assertTrue(idleUntil { Preferences(app, "constPrefUserPredefined").getInt() == 3 })
        val main = profileTab()
        val profile = main.page() as ProfileFragment
        val level = { profile.view?.findViewById<TextView>(com.galtania.components.R.id.textBeautyLevel)?.text?.toString().orEmpty() }
        assertTrue(level(), idleUntil { level().contains("Beauty Enthusiast") })

        profile.requireView().findViewById<View>(R.id.labelLevel)!!.performClick()
        assertTrue("${main.page()}", idleUntil { main.page() is BeautyLevelOnboardingFragment })
        main.page()!!.requireView().findViewById<View>(R.id.buttonCheckMyLevel)!!.performClick()
        assertTrue("${main.page()}", idleUntil { main.page() is BeautyLevelUserFragment })
        // The level page opens with my name and session, sealed as the app seals them.
        val web = main.page()!!.requireView().findViewById<WebView>(R.id.webView)!!
        assertEquals(BuildConfigUtils.baseBeautyLevel() + "?token=" + EncryptUtils.safeData("rina||$token||2"), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun myAccountIsDeletedFromSettingsAccount() {
        val me = AppSession.logIn("dewi", "dewi-pass-2")
        // The password check's body is encrypted with the app's public key: the stub server's test key here.
        ProfileTestSupport.useServerKey()
        val main = profileTab()
        assertTrue(idleUntil { (main.page() as ProfileFragment).text(R.id.labelName) == "Dewi Lestari" })
        AppProcess.pushToken("push-token-2")
        assertTrue(idleUntil { Store.all("fcm_tokens").any { it.int("user_id") == me } })

        val account = account(main)
        account()!!.tapRow(FDString.userDeleteAccount())
        assertTrue("${main.page()}", idleUntil { main.page() is DeletionLandingFragment })
        main.page()!!.requireView().findViewById<View>(R.id.buttonDelete)!!.performClick()
        // The landing's prompt names its actions "cancel" and "yes, delete" (the latter on the dialog's second button).
        listOf(com.galtania.retinol.R.id.buttonActionPositive, com.galtania.retinol.R.id.buttonActionNegative)
            .map { shownDialog(it).findViewById<TextView>(it)!! }.single { it.text.toString() == FDString.ctaYesDelete() }.performClick()

        assertTrue("${main.page()}", idleUntil { main.page() is DeletionDetailFragment })
        val detail = main.page()!!
        val reasonSheet = { detail.childFragmentManager.fragments.filterIsInstance<BottomReasonDeleteFragment>().firstOrNull() }
        assertTrue(idleUntil {
            detail.requireView().findViewById<View>(R.id.dropdownReasonDelete)!!.findViewById<View>(com.galtania.retinol.R.id.containerSelectInput)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            reasonSheet()?.view != null
        })
        reasonSheet()!!.requireView().findViewById<RecyclerView>(R.id.listReason)!!.tapRow("I have another account")
        val delete = detail.requireView().findViewById<View>(R.id.buttonDelete)!!
        assertTrue(idleUntil { delete.isEnabled })
        delete.performClick()
        val passwordSheet = { detail.childFragmentManager.fragments.filterIsInstance<BottomSheetPasswordFragment>().firstOrNull() }
        assertTrue(idleUntil { passwordSheet()?.view != null })
        passwordSheet()!!.requireView().findViewById<TextView>(com.galtania.retinol.R.id.textPasswordInput)!!.text = "dewi-pass-2"
        passwordSheet()!!.requireView().findViewById<View>(R.id.buttonDeactiveDelete)!!.performClick()
        shownDialog(com.galtania.retinol.R.id.buttonActionPositive).findViewById<View>(com.galtania.retinol.R.id.buttonActionPositive)!!.performClick()

        assertTrue(idleUntil { Store.userById(me) == null })
        assertTrue(idleUntil { !Preferences(app, "prefLogin").getBoolean() })
        assertTrue(Store.all("fcm_tokens").none { it.int("user_id") == me })
    }

    @Test
    fun logOutFromSettingsSignsMeOut() {
        val me = AppSession.logIn("dewi", "dewi-pass-2")
        val token = Preferences(app, "constPrefUserToken").getString()
        val main = profileTab()
        val profile = main.page() as ProfileFragment
        assertTrue(idleUntil { profile.text(R.id.labelName) == "Dewi Lestari" })
        // The push service hands the app its token; the signed-in app registers it (sign-out removes it first).
        AppProcess.pushToken("push-token-1")
        assertTrue("${Store.all("fcm_tokens")}", idleUntil { Store.all("fcm_tokens").any { it.int("user_id") == me } })

        val settings = settings(main)
        val rows = { settings.view?.findViewById<RecyclerView>(com.galtania.profile.R.id.listSetting) }
        assertTrue(idleUntil { (rows()?.adapter?.itemCount ?: 0) == 4 })
        rows()!!.tapRow(FDString.userSettingLogOut())
        val prompt = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(com.galtania.fdcore.R.id.buttonPositive) != null } }
        assertTrue(idleUntil { prompt() != null })
        prompt()!!.findViewById<View>(com.galtania.fdcore.R.id.buttonPositive)!!.performClick()

        assertTrue(idleUntil { !Preferences(app, "prefLogin").getBoolean() })
        assertEquals(0, Preferences(app, "constPrefUserId").getInt())
        assertTrue(Store.all("fcm_tokens").none { it.int("user_id") == me })
        // The server's session ended: the logout went out with my token, before the prefs were cleared.
        assertFalse(Store.sessions.containsKey(token))
        // The app starts again as a guest.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
