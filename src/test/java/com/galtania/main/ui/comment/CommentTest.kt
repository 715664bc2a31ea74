/*
 * Drives the comment screen of the seed's post 301 through MainActivity under Robolectric, with
 * the stub server as the backend and a signed-in session. Both tests switch to the feed tab, wait
 * for the first row and tap its comment button to reach CommentFragment. One then posts and
 * deletes a comment; the other reports a comment it plants beforehand. Each step polls with
 * idleUntil, and results are checked both on screen and in the stub store's comments and reports
 * tables.
 */
package com.galtania.main.ui.comment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.preference.Preferences
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.StubServer
import stubserver.obj
import java.time.Duration

/** Comments on the seed's post 301, opened from its row in the feed. */
@RunWith(RobolectricTestRunner::class)
class CommentTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        // Stored before AppProcess.start, so the started app already finds it set.
        Preferences(RuntimeEnvironment.getApplication(), "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    /**
     * Advances the main looper's clock 50 ms at a time and sleeps 50 ms between rounds, so both
     * posted delays and work on other threads can go on; after 15 s of wall time it returns false
     * instead of failing and leaves the failure to the caller's assertTrue.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * The bottom navigation's host is the activity's primary fragment, and the screen shown is
     * that host's own primary child.
     */
    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun aCommentIsAddedThenDeleted() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigationBottom)!!.selectedItemId = R.id.feed
        val feedList = { main.shown()?.view?.findViewById<RecyclerView>(R.id.listFeed) }
        // Position 0 is the row whose comment button opens post 301's comments, which the
        // object_id checks below rely on.
        assertTrue(idleUntil { feedList()?.findViewHolderForAdapterPosition(0) != null })
        feedList()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.galtania.fdcore.R.id.buttonComment)!!.performClick()
        assertTrue(idleUntil { main.shown() is CommentFragment })
        val screen = main.shown() as CommentFragment
        val view = screen.requireView()
        // Read on each call, so it follows the adapter as comments are added and removed; it gives
        // 0 while no adapter is set.
        val shownComments = { view.findViewById<RecyclerView>(R.id.listComments)!!.adapter?.itemCount ?: 0 }
        // The stub store's comments whose object_id is 301, the ones this post holds.
        val stored = { Store.all("comments").filter { it.get("object_id").asInt == 301 } }

        view.findViewById<android.widget.EditText>(R.id.inputComment)!!.setText("Looks lovely")
        view.findViewById<View>(R.id.buttonPost)!!.performClick()
        // Once the list shows one comment, the store must hold exactly that text.
        assertTrue(idleUntil { shownComments() == 1 })
        assertEquals(listOf("Looks lovely"), stored().map { it.get("text").asString })

        // What the delete dialog's OK calls.
        screen.actionDelete(FDString.ctaOk().uppercase(), stored().single().get("id").asInt)
        // Both the list and the store must then be empty again.
        assertTrue(idleUntil { shownComments() == 0 })
        assertTrue(stored().isEmpty())
    }

    @Test
    fun aReportOnAnotherUsersCommentIsStoredWithItsReason() {
        // What dewi (the post's owner) commented earlier.
        val dewis = Store.add("comments", obj("object_id" to 301, "post_id" to 301, "type" to "post", "text" to "Thanks all",
            "user_id" to 2, "user" to obj("id" to 2, "user_id" to 2, "username" to "dewi"))).get("id").asInt
        // Logged in after the comment is planted, so it is already stored when the screen loads;
        // its user_id 2 is not the signed-in user's, so it is another user's comment.
        val userId = AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigationBottom)!!.selectedItemId = R.id.feed
        val feedList = { main.shown()?.view?.findViewById<RecyclerView>(R.id.listFeed) }
        assertTrue(idleUntil { feedList()?.findViewHolderForAdapterPosition(0) != null })
        feedList()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.galtania.fdcore.R.id.buttonComment)!!.performClick()
        assertTrue(idleUntil { main.shown() is CommentFragment })
        val comments = main.shown()!!.requireView().findViewById<RecyclerView>(R.id.listComments)!!
        // Position 0 is expected to be the planted comment, whose id the report must carry.
        assertTrue(idleUntil { comments.findViewHolderForAdapterPosition(0) != null })

        // The comment's menu offers a report; its dialog lists the reasons.
        comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonMore)!!.performClick()
        // Two dialogs in turn: first the comment's menu, then the list of reasons.
        pickInLatestDialog(FDString.ctaReport())
        pickInLatestDialog("Inappropriate Content")
        // Only reports of kind comment count, so other reports in the store do not affect the
        // check.
        val reports = { Store.all("reports").filter { it.get("kind").asString == "comment" } }
        assertTrue(idleUntil { reports().isNotEmpty() })
        // The chosen reason is stored as type ic, together with the planted comment's id and the
        // signed-in user's id as reporter_id.
        assertEquals(listOf(Triple(dewis, "ic", userId)), reports().map { Triple(it.get("comment_id").asInt, it.get("type").asString, it.get("reporter_id").asInt) })
    }

    /** Taps the row showing [label] in the dialog shown last (FdDialog.list). */
    private fun pickInLatestDialog(label: String) {
        // Runs pending work first, so the dialog and its rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.galtania.components.R.id.listViewDialog)!!
        // Reads only attached child rows, so a label scrolled out of the dialog's list is missed;
        // the assertion message prints the labels that were found.
        val labels = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(com.galtania.components.R.id.textValue)!!.text.toString() }
        assertTrue(labels.toString(), label in labels)
        // childCount and getChildAt share one order, so the label's index picks its row.
        rows.getChildAt(labels.indexOf(label)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
