/*
 * Drives the app's community screens under Robolectric as a signed-in user against the stub
 * server, and checks both what the screens show and what the server's Store records. Each test
 * gets a fresh seed and app process from setUp, then calls talkHome to sign in and reach the talk
 * home. The extension helpers poll with idleUntil for a fragment or bound row before they return,
 * and they expect talkHome to have run first. Some tests change Store records before launching so
 * the app fetches the changed data, and most read the Store after a tap to confirm the request
 * arrived.
 */
package com.galtania.talk

import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.galtania.analytics.constant.AnalyticsConstant
import com.galtania.analytics.utils.AnalyticsDataUtils
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.preference.Preferences
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaEditMyTopic
import com.galtania.main.adapter.home.section.MenuCategorySection
import com.galtania.main.ui.home.HomeFragment
import com.galtania.main.ui.main.MainActivity
import com.galtania.talk.adapter.TalkAdapter
import com.galtania.talk.ui.dialog.ActionBottomSheetFragment
import com.galtania.talk.ui.group.detail.GroupDetailFragment
import com.galtania.talk.ui.group.home.GroupHomeFragment
import com.galtania.talk.ui.list.talk.TalkListFragment
import com.galtania.talk.ui.list.topic.TopicListFragment
import com.galtania.talk.ui.talk.add.TalkAddFragment
import com.galtania.talk.ui.talk.detail.TalkDetailFragment
import com.galtania.talk.ui.talk.home.TalkHomeFragment
import com.galtania.talk.ui.talk.search.TalkSearchFragment
import com.galtania.talk.ui.topic.add.AddTopicFragment
import com.galtania.talk.ui.topic.add.FormAddTopicFragment
import com.galtania.talk.ui.topic.detail.TopicDetailFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.tabs.TabLayout
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.arr
import com.google.gson.JsonPrimitive
import com.galtania.main.ui.product.Screens.idleUntil
import com.galtania.main.ui.product.Screens.shown
import stubserver.StubServer
import com.galtania.components.R as Components

/**
 * The community jobs as a signed-in user meets them: MainActivity, then "Talk" in home's menu opens the talk
 * home (NavTalkHome -> navigationTalkHome), against the stub server's seed.
 */
@RunWith(RobolectricTestRunner::class)
class TalkJobsTest {

    /**
     * This test's application; the first-run preference in setUp is written to it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // reset brings the Store back to its seed, so records one test adds or changes are gone
        // before the next test starts.
        StubServer.start()
        StubServer.reset()
        Preferences(app, "prefFirstRun").setBoolean(true)
        // Points the shared HTTP client's interceptors at this test's application; it must run
        // before any screen sends a request.
        AppProcess.start()
    }

    /**
     * Stopping Koin lets the next test's application start its own container.
     */
    @After
    fun tearDown() = AppProcess.stop()

    /**
     * The view of whichever fragment shown() returns; the !! fails the test when no fragment is
     * shown.
     */
    private fun MainActivity.screen(): View = shown()!!.requireView()

    /**
     * Null while that position has no bound view holder, so callers poll until it is non-null
     * rather than reading it once.
     */
    private fun RecyclerView.row(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    /**
     * Gives "" when the view is missing or its text is null, so a comparison fails instead of
     * throwing.
     */
    private fun View.text(id: Int): String = findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * Store ids are strings; the !! fails the test if the seed has no such talk.
     */
    private fun talk(id: Int) = Store.find("talks", id.toString())!!

    /** Signs [user] in, starts MainActivity and taps "Talk" in home's menu (its link opens the talk home). */
    private fun talkHome(user: String, password: String): MainActivity {
        // The session is stored before the activity is built, so MainActivity starts signed in.
        AppSession.logIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // idleUntil returns whether its condition came true, so wrapping it in assertTrue turns a
        // timeout into a failure.
        assertTrue(idleUntil { main.shown() is HomeFragment })
        // The page under the toolbar is short on the test's screen: scroll to the menu section, as a user does.
        val home = main.findViewById<RecyclerView>(R.id.listHome)!!
        // Recomputed on every call, since sections added above it change its position; null while
        // the adapter is not a GroupieAdapter or holds no MenuCategorySection yet.
        val section = { (home.adapter as? GroupieAdapter)?.let { a -> (0 until a.itemCount).firstOrNull { a.getGroupAtAdapterPosition(it) is MenuCategorySection } } }
        assertTrue(idleUntil { section() != null })
        // Sections still loading above it move it down again, so the scroll repeats until "Talk" shows.
        val item = {
            home.scrollToPosition(section()!!)
            home.findViewById<RecyclerView>(R.id.listMenu)?.children?.firstOrNull { it.isShown && it.text(R.id.textMenu) == "Talk" }
        }
        // Used only in the failure message, so a missing "Talk" shows which labels the menu did
        // hold.
        val menus = { home.findViewById<RecyclerView>(R.id.listMenu)?.children?.map { it.text(R.id.textMenu) }?.toList() }
        assertTrue("home's menu: ${menus()}", idleUntil { item() != null })
        item()!!.performClick()
        assertTrue(idleUntil { main.shown() is TalkHomeFragment })
        return main
    }

    /** The talk home's popular groups grid once it holds the seed's two groups. */
    private fun MainActivity.groupsGrid(): RecyclerView {
        // The !! fails the test when the talk home has no popular groups grid.
        val grid = screen().findViewById<RecyclerView>(R.id.listGroups)!!
        // A bound row at position 1 means at least two cells, the seed's two groups, are laid out.
        assertTrue(idleUntil { grid.row(1) != null })
        return grid
    }

    /** Taps the first talk of the talk home's recent activity; its topic opens with its talks. */
    private fun MainActivity.openTopic(): RecyclerView {
        // The first recent-activity row is the seed's talk, so the topic opened is always that
        // talk's topic.
        val recent = screen().findViewById<RecyclerView>(R.id.listRecent)!!
        assertTrue(idleUntil { recent.row(0) != null })
        recent.row(0)!!.performClick()
        assertTrue(idleUntil { shown() is TopicDetailFragment })
        // Read only after TopicDetailFragment is shown, because screen() refers to whichever
        // fragment is current.
        val talks = screen().findViewById<RecyclerView>(R.id.listTalks)!!
        assertTrue(idleUntil { talks.row(0) != null })
        return talks
    }

    /** Taps a talk's "more" button; the action sheet's rows. */
    private fun MainActivity.talkActions(row: View): ViewGroup {
        // The tap commits the sheet's fragment asynchronously; idling the main looper runs that
        // commit before the lookup by tag.
        row.findViewById<View>(R.id.buttonMore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is in the manager of the fragment shown under it; the cast fails the test when
        // no fragment has that tag.
        val sheet = shown()!!.parentFragmentManager.findFragmentByTag("ActionBottomSheetFragment") as ActionBottomSheetFragment
        return sheet.requireView().findViewById(R.id.containerMoreAction)!!
    }

    /** Joins "Skin Care Talk" with the grid's Join button (posting in a group asks for membership). */
    private fun MainActivity.joinSkinCare() {
        // Row 0 is "Skin Care Talk", the first of the seed's two groups in the grid.
        groupsGrid().row(0)!!.findViewById<View>(R.id.buttonJoin)!!.performClick()
        // Waits until the server has stored the membership; it looks for user id 1, which is
        // rina's id in these tests, so the helper fits only her sign-in.
        assertTrue(idleUntil { 1 in Store.find("groups", "401")!!.getAsJsonArray("members").map { it.asInt } })
    }

    /** Types [text] into the write-a-talk screen and sends it; the screen closes on the server's answer. */
    private fun MainActivity.sendTalk(text: String) {
        // Callers tap a reply button first; this waits for the write screen that tap opens.
        assertTrue(idleUntil { shown() is TalkAddFragment })
        screen().findViewById<EditText>(R.id.editTalk)!!.setText(text)
        screen().findViewById<View>(R.id.buttonSend)!!.performClick()
        // Returns once the topic is shown again, which also means the server has answered the
        // send.
        assertTrue(idleUntil { shown() is TopicDetailFragment })
    }

    @Test
    fun talkHomeShowsThePopularGroupsAndTheRecentTalks() {
        val main = talkHome("rina", "rina-pass-1")
        val grid = main.groupsGrid()
        // A height above zero shows the grid is actually laid out, not just present with bound
        // rows.
        assertTrue(grid.height > 0)
        assertEquals(listOf("Skin Care Talk", "Make Up Corner"), (0..1).map { grid.row(it)!!.text(R.id.labelGroupName) })
        val recent = main.screen().findViewById<RecyclerView>(R.id.listRecent)!!
        assertTrue(idleUntil { recent.row(0) != null })
        // The seed's single talk is the only recent activity, so it sits at position 0.
        assertEquals("The daily gel works for me", recent.row(0)!!.text(R.id.textTalkDescription))
    }

    @Test
    fun joiningFromTheGridMakesTheUserAMember() {
        val main = talkHome("rina", "rina-pass-1")
        // The cell is fetched again on each poll because the grid rebinds after the join and may
        // replace the row's view.
        main.joinSkinCare()
        // The answer names the group, so its cell turns to "member" (looked up on each poll: the grid binds again).
        val cell = { main.groupsGrid().row(0)!! }
        assertTrue(idleUntil { cell().findViewById<View>(R.id.buttonMember)!!.visibility == View.VISIBLE })
        // Join and member buttons swap visibility, so once member shows, join must be gone.
        assertEquals(View.GONE, cell().findViewById<View>(R.id.buttonJoin)!!.visibility)
    }

    @Test
    fun seeMoreListsAllGroupsAndTheJoinedOnes() {
        val main = talkHome("rina", "rina-pass-1")
        main.joinSkinCare()
        // The pager's first page lists every group and its second lists only the joined ones.
        main.screen().findViewById<View>(R.id.buttonSeeMore)!!.performClick()
        assertTrue(idleUntil { main.shown() is GroupHomeFragment })
        val pages = main.screen().findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)!!
        // A ViewPager's page views exist only once it has created them, so this yields fewer than
        // two lists until both pages are built.
        val lists = { (0..1).mapNotNull { pages.getChildAt(it)?.findViewById<RecyclerView>(R.id.listGroups) } }
        // Waits for two rows on the all-groups page and one row on the joined page, the only group
        // rina joined.
        assertTrue(idleUntil { lists().size == 2 && lists()[0].row(1) != null && lists()[1].row(0) != null })
        assertEquals(listOf("Skin Care Talk", "Make Up Corner"), (0..1).map { lists()[0].row(it)!!.text(R.id.labelGroupName) })
        assertEquals("Skin Care Talk", lists()[1].row(0)!!.text(R.id.labelGroupName))
        assertTrue(lists().all { it.height > 0 })
        // A tap on "Find a group" takes focus, and a typed word lists its group in place of the tabs.
        val field = main.getSearchBottom()!!
        assertEquals("Find a group", field.hint.toString())
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A real down-then-up touch is sent so the field takes focus as it would from a
            // finger; recycle returns each event to its pool.
            MotionEvent.obtain(0, 0, action, field.width / 4f, field.height / 2f, 0).let { field.dispatchTouchEvent(it); it.recycle() }
        assertTrue(field.isFocused)
        // Example: "make" matches only "Make Up Corner", so the search list holds that one group
        // while the pager is hidden.
        field.setText("make")
        val found = main.screen().findViewById<RecyclerView>(R.id.listItems)!!
        assertTrue(idleUntil { found.row(0)?.text(R.id.labelGroupName) == "Make Up Corner" })
        assertTrue(found.isShown && !pages.isShown)
    }

    @Test
    fun aTalkRowOpensItsTopic() {
        // openTopic opens the topic of the seed's talk; the title, tag and talk checked below come
        // from that seed.
        val main = talkHome("rina", "rina-pass-1")
        val talks = main.openTopic()
        val topic = main.screen()
        assertEquals("Best moisturizer for oily skin?", topic.text(R.id.textTopicTitle))
        val tags = topic.findViewById<ViewGroup>(R.id.listTag)!!
        assertEquals(listOf("oily"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
        assertEquals("The daily gel works for me", talks.row(0)!!.text(R.id.textTalkDescription))
        // Dated ("2 years ago", ...), and neither was edited.
        val ago = Regex(".*(ago|Last \\w+|Yesterday|Just Now)")
        for (date in listOf(topic.text(R.id.textTopicDate), talks.row(0)!!.text(R.id.textTalkDate)))
            assertTrue(date, ago.matches(date))
        // The topic header has its own textEdited view inside layoutTopic, separate from the one
        // in each talk row.
        assertEquals(View.GONE, topic.findViewById<View>(R.id.layoutTopic)!!.findViewById<View>(R.id.textEdited)!!.visibility)
        assertEquals(View.GONE, talks.row(0)!!.findViewById<View>(R.id.textEdited)!!.visibility)
    }

    /** The author of a banned topic opens its preview: the topic's tags side by side, and a product card that names the topic's product. */
    @Test
    fun theAuthorPreviewsABannedTopicWithItsTagsAndProduct() {
        // Changed before the app starts, so the topic the app fetches is banned and carries three
        // tags.
        Store.find("topics", "501")!!.apply {
            addProperty("report_status", "banned")
            add("tags", arr(listOf("matte", "longwear", "swatch").map { JsonPrimitive(it) }))
        }
        // dewi is the topic's author, and the see-preview label is what the test reaches for; the
        // other preview test also signs her in.
        val main = talkHome("dewi", "dewi-pass-2")
        main.openTopic()
        val label = main.screen().findViewById<TextView>(R.id.labelSeePreview)!!
        // The label's text is a Spanned with exactly one ClickableSpan; single() fails the test
        // when there are none or several.
        assertTrue(idleUntil { label.isShown && label.height > 0 })
        (label.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(label) }
        val sheet = { main.shown()!!.parentFragmentManager.findFragmentByTag("PreviewTopicBottomSheetFragment")?.view }
        // Each entry stays null until its view is shown and laid out, so the list equals the
        // expected names only once the card is fully drawn.
        val card = { listOf(Components.id.textBrandName, Components.id.textProductName).map { id -> sheet()?.findViewById<TextView>(id)?.takeIf { it.isShown && it.height > 0 }?.text?.toString() } }
        val expected = listOf("Lumina Skin", "Daily Gel Moisturizer")
        // The result is not asserted here; on a timeout, the assertEquals below reports the names
        // that were actually shown.
        idleUntil { card() == expected }
        assertEquals(expected, card())
        val tags = sheet()!!.findViewById<RecyclerView>(R.id.listTag)!!
        // Counts only tag views that are shown and have a non-zero size, so views still being laid
        // out are left out.
        val shown = { (0 until tags.childCount).map { tags.getChildAt(it) }.filter { it.isShown && it.width > 0 && it.height > 0 } }
        assertTrue(idleUntil { shown().size == 3 })
        assertEquals(listOf("matte", "longwear", "swatch"), shown().map { it.text(R.id.textHashtag) })
        // side by side, each whole on the screen
        val at = shown().map { Rect().also { r -> it.getGlobalVisibleRect(r) } }
        // A visible width equal to the view's width means no tag is clipped, and a.right <= b.left
        // means each tag ends before the next begins. Example: visible widths 60, 80 and 70
        // matching the views, with rects 0..60, 68..148 and 156..226, pass.
        assertTrue(at.toString(), at.map { it.width() } == shown().map { it.width } && at.zipWithNext().all { (a, b) -> a.right <= b.left })
    }

    /** The process ends while the author's preview is open: coming back rebuilds the sheet, with its topic, instead of crashing. */
    @Test
    fun aPreviewOpenWhenTheProcessEndsIsRebuiltWithItsTopic() {
        // Only the banned status is needed here; the seed's tags are left unchanged.
        Store.find("topics", "501")!!.addProperty("report_status", "banned")
        val main = talkHome("dewi", "dewi-pass-2")
        main.openTopic()
        val label = main.screen().findViewById<TextView>(R.id.labelSeePreview)!!
        assertTrue(idleUntil { label.isShown && label.height > 0 })
        (label.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(label) }
        // The sheet's view being non-null shows it is open before state is saved.
        assertTrue(idleUntil { main.shown()!!.parentFragmentManager.findFragmentByTag("PreviewTopicBottomSheetFragment")?.view != null })
        // Saves the activity's state, including its fragments, into a Bundle in the same way the
        // platform does before killing a process.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        // A new activity with no retained fragments, as after the process ended.
        val restored = Robolectric.buildActivity(MainActivity::class.java).create(state).get()
        // The restored sheet sits in the child manager of one of the top-level fragments, so each
        // of them is searched.
        val sheet = restored.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("PreviewTopicBottomSheetFragment") }
        // The topic is read back from the sheet's arguments; 501 is the banned topic that was
        // previewed.
        assertEquals(501, sheet?.arguments?.getParcelableData("topic", Topic::class.java)?.id)
    }

    @Test
    fun aLikeOnATalkReachesTheServer() {
        val main = talkHome("rina", "rina-pass-1")
        val talks = main.openTopic()
        // containerLove is the like control of the talk row.
        talks.row(0)!!.findViewById<View>(R.id.containerLove)!!.performClick()
        // rina's id 1 as the only liker shows the server recorded exactly one like, from her.
        assertTrue(idleUntil { talk(601).getAsJsonArray("likers").map { it.asInt } == listOf(1) })
        // The count on the row follows only once the list refreshes after the server's answer.
        assertTrue(idleUntil { talks.row(0)?.text(R.id.textLove) == "1" })
    }

    @Test
    fun theTopicsAuthorPinsATalk() {
        // dewi wrote the topic and its talk: her menu offers pin and edit.
        val main = talkHome("dewi", "dewi-pass-2")
        val talks = main.openTopic()
        // Row 0 is the seed's talk 601, which is dewi's own.
        val actions = main.talkActions(talks.row(0)!!)
        // Two actions for the author; the first is pin, which the next tap relies on.
        assertEquals(2, actions.childCount)
        actions.getChildAt(0).findViewById<View>(R.id.textAction)!!.performClick()
        // The server marks the pin by adding pinned_at to the talk's record.
        assertTrue(idleUntil { talk(601).has("pinned_at") })
        // The list comes again with the pin shown.
        assertTrue(idleUntil { talks.row(0)?.findViewById<View>(R.id.imagePin)?.visibility == View.VISIBLE })
    }

    @Test
    fun aReportOfATalkIsStored() {
        val main = talkHome("rina", "rina-pass-1")
        val talks = main.openTopic()
        val actions = main.talkActions(talks.row(0)!!)
        // rina did not write the talk, so her only action is report.
        assertEquals(1, actions.childCount)
        actions.getChildAt(0).findViewById<View>(R.id.textAction)!!.performClick()
        // Idling lets the reason dialog show before ShadowDialog fetches the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        // The reasons: not relevant, inappropriate content, spam.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listViewDialog)!!
        assertEquals(3, reasons.adapter!!.itemCount)
        // Position 2 is the third of the three reasons.
        reasons.row(2)!!.performClick()
        // Filtering on kind "talk" keeps any other report kinds in the Store out of this count.
        val reports = { Store.all("reports").filter { it.get("kind")?.asString == "talk" } }
        assertTrue(idleUntil { reports().isNotEmpty() })
        // single() also checks that exactly one talk report was stored.
        assertEquals(601, reports().single().get("talk_id").asInt)
        assertEquals(1, reports().single().get("reporter_id").asInt)
    }

    @Test
    fun aReplyToTheTopicIsPostedAndListed() {
        val main = talkHome("rina", "rina-pass-1")
        // Joining first, because posting in a group asks for membership.
        main.joinSkinCare()
        main.openTopic()
        main.screen().findViewById<View>(R.id.containerButtonReply)!!.performClick()
        assertTrue(idleUntil { main.shown() is TalkAddFragment })
        // An empty talk is not sent (the screen gives no message for it).
        main.screen().findViewById<View>(R.id.buttonSend)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is TalkAddFragment)
        // The seed holds one talk, so a size of 1 shows the empty send never reached the server.
        assertEquals(1, Store.all("talks").size)

        main.sendTalk("Mine too")
        // Only user id 1's talks are kept, so the seed's talk by dewi is left out and the new one
        // is found.
        assertEquals(listOf("Mine too"), Store.all("talks").filter { it.getAsJsonObject("user").get("id").asInt == 1 }.map { it.get("body").asString })
        val talks = main.screen().findViewById<RecyclerView>(R.id.listTalks)!!
        // The new talk may be listed above or below the seed's talk, so both rows are checked.
        assertTrue(idleUntil { (0..1).map { talks.row(it)?.text(R.id.textTalkDescription) }.contains("Mine too") })
        val mine = (0..1).mapNotNull { talks.row(it) }.single { it.text(R.id.textTalkDescription) == "Mine too" }
        // A talk posted moments ago is dated "Just Now".
        assertEquals("Just Now", mine.text(R.id.textTalkDate))
        assertEquals(View.GONE, mine.findViewById<View>(R.id.textEdited)!!.visibility)
    }

    @Test
    fun aTalkWithMoreThanTwoRepliesOpensItsThread() {
        val main = talkHome("rina", "rina-pass-1")
        // Replying is posting in the group too, so rina joins before sending.
        main.joinSkinCare()
        var talks = main.openTopic()
        for (reply in listOf("Same here", "It pills under sunscreen", "Try a thin layer")) {
            // Each reply starts from row 0's own reply button, which targets the seed's talk 601.
            talks.row(0)!!.findViewById<View>(R.id.buttonReply)!!.performClick()
            main.sendTalk(reply)
            // The topic screen shown after each send may have a new view, so the list is looked up
            // again before the next reply.
            talks = main.screen().findViewById(R.id.listTalks)!!
        }
        // Three stored replies whose parent is 601 is more than the two the row shows inline, so
        // the see-more button should appear.
        assertEquals(3, Store.all("talks").count { it.get("parent_talk_id")?.asInt == 601 })
        // The row's own button (each inline reply holds one of that id too).
        val seeMore = { (talks.row(0) as ViewGroup?)?.children?.firstOrNull { it.id == R.id.buttonSeeMoreReplies } }
        assertTrue(idleUntil { seeMore()?.visibility == View.VISIBLE })
        seeMore()!!.performClick()
        assertTrue(idleUntil { main.shown() is TalkDetailFragment })
        // The thread's view is reported as a talk detail, not as a group detail.
        assertTrue(idleUntil { AnalyticsDataUtils.getData(AnalyticsConstant.Name.MIXPANEL, "View Talk Detail").isNotEmpty() })
        val thread = main.screen().findViewById<RecyclerView>(R.id.listTalks)!!
        // The talk, then its replies, oldest first.
        val items = { (thread.adapter as TalkAdapter).mDatas.map { it.caption } }
        val expected = listOf("The daily gel works for me", "Same here", "It pills under sunscreen", "Try a thin layer")
        assertTrue(items().toString(), idleUntil { items() == expected })
        // The first row shows the parent talk.
        assertTrue(idleUntil { thread.row(0)?.text(R.id.textTalkDescription) == "The daily gel works for me" })
        // Each row as high as its talk: the first reply shows under the talk.
        assertTrue("rows ${(0..1).map { thread.row(it)?.height }} of ${thread.height}", idleUntil { thread.row(1)?.text(R.id.textTalkDescription)?.contains("Same here") == true })
    }

    @Test
    fun aGroupsPageListsItsTopics() {
        val main = talkHome("rina", "rina-pass-1")
        // Looked up on each call, so it reads from whichever group page is currently shown.
        val topicTitle = { main.screen().findViewById<RecyclerView>(R.id.listTopics)!!.row(0)?.text(R.id.textTopicTitle) }
        main.groupsGrid().row(0)!!.performClick()
        assertTrue(idleUntil { main.shown() is GroupDetailFragment })
        // Kept so the deep-link check can tell a newly opened page from this one.
        val fromGrid = main.shown()
        assertTrue(idleUntil { topicTitle() == "Best moisturizer for oily skin?" })

        // The group's link opens its page too.
        main.handleDeepLink("https://" + DeepLinkType.HOST_TALK + "/groups/skin-care-talk")
        // The !== check requires a new GroupDetailFragment, not the page still shown from the
        // grid.
        assertTrue(idleUntil { main.shown() is GroupDetailFragment && main.shown() !== fromGrid })
        assertTrue(idleUntil { topicTitle() == "Best moisturizer for oily skin?" })
    }

    @Test
    fun aNewTopicIsPostedAndOpens() {
        // rina starts as a non-member of the seed's groups, so she joins on the group page itself
        // here.
        val main = talkHome("rina", "rina-pass-1")
        main.groupsGrid().row(0)!!.performClick()
        assertTrue(idleUntil { main.shown() is GroupDetailFragment })
        val group = main.screen()
        assertTrue(idleUntil { group.text(R.id.labelGroupName) == "Skin Care Talk" })
        group.findViewById<View>(R.id.buttonJoin)!!.performClick()
        // The member button shows once the server answers the join, which adding a topic needs.
        assertTrue(idleUntil { group.findViewById<View>(R.id.buttonMember)!!.visibility == View.VISIBLE })

        group.findViewById<View>(R.id.buttonAddTopic)!!.performClick()
        assertTrue(idleUntil { main.shown() is AddTopicFragment })
        main.screen().findViewById<EditText>(R.id.editTitle)!!.setText("Sunscreen under makeup?")
        main.screen().findViewById<View>(R.id.buttonNext)!!.performClick()
        assertTrue(idleUntil { main.shown() is FormAddTopicFragment })
        main.screen().findViewById<EditText>(R.id.editDescription)!!.setText("Which one does not pill?")
        // Example: "spf, base" is split at the comma and trimmed, so the server stores ["spf",
        // "base"].
        main.screen().findViewById<EditText>(R.id.editTags)!!.setText("spf, base")
        main.screen().findViewById<View>(R.id.buttonSend)!!.performClick()

        assertTrue(idleUntil { main.shown() is TopicDetailFragment })
        // single() fails the test unless exactly one topic has this title.
        val stored = Store.all("topics").single { it.get("title").asString == "Sunscreen under makeup?" }
        assertEquals(listOf("spf", "base"), stored.getAsJsonArray("tags").map { it.asString })
        // The new topic opens once it is posted, so its title and description come from the
        // server's record.
        assertTrue(idleUntil { main.screen().text(R.id.textTopicTitle) == "Sunscreen under makeup?" })
        assertEquals("Which one does not pill?", main.screen().text(R.id.textTopicDescription))
    }

    @Test
    fun talkSearchListsTheTalksThatMatchAKeyword() {
        val main = talkHome("rina", "rina-pass-1")
        // A tap on the bottom search field opens the talk search screen.
        main.getSearchBottom()!!.performClick()
        assertTrue(idleUntil { main.shown() is TalkSearchFragment })
        val search = main.shown() as TalkSearchFragment
        // Tab index 2 holds the talks list, whose child fragment is read below.
        main.screen().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        main.searchBar!!.setText("gel")
        // The search screen holds exactly one TalkListFragment; single() fails otherwise.
        val list = search.childFragmentManager.fragments.filterIsInstance<TalkListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.listItems)!!
        assertTrue(idleUntil { list.row(0)?.text(R.id.textTalkDescription) == "The daily gel works for me" })
        // "gel" matches only the seed's one talk, so the list has exactly one item.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theAuthorOfATopicFoundBySearchIsOfferedToEditIt() {
        // dewi wrote "Best moisturizer for oily skin?": its more-actions sheet offers edit, not report.
        val main = talkHome("dewi", "dewi-pass-2")
        main.getSearchBottom()!!.performClick()
        assertTrue(idleUntil { main.shown() is TalkSearchFragment })
        val search = main.shown() as TalkSearchFragment
        // Tab index 1 holds the topics list, whose TopicListFragment is read below.
        main.screen().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        main.searchBar!!.setText("moisturizer")
        val topics = search.childFragmentManager.fragments.filterIsInstance<TopicListFragment>().single()
        val list = topics.requireView().findViewById<RecyclerView>(R.id.listItems)!!
        assertTrue(idleUntil { list.row(0)?.text(R.id.textTopicTitle) == "Best moisturizer for oily skin?" })
        list.row(0)!!.findViewById<View>(R.id.buttonMore)!!.performClick()
        // Idling commits the action sheet, which sits in the search fragment's child manager.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = search.childFragmentManager.findFragmentByTag("ActionBottomSheetFragment") as ActionBottomSheetFragment
        val actions = sheet.requireView().findViewById<ViewGroup>(R.id.containerMoreAction)!!
        // The sheet holds exactly one action, the edit label, so report is not offered to the
        // author.
        assertEquals(listOf(FDString.ctaEditMyTopic()), (0 until actions.childCount).map { actions.getChildAt(it).text(R.id.textAction) })
    }
}
