/*
 * Opens the share-review screen for a review built in the test, taps its share-link button, and
 * checks both the intent handed to the system and the share record the stub server stored. The
 * record's object and related ids are compared with the review's own id and its variant's id. This
 * ties the server request to the review passed to the navigation action.
 */
package com.galtania.main.ui.product

import android.content.Intent
import android.view.View
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.HomeDirections
import com.galtania.main.R
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.share.ShareReviewFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer

/** Sharing a review as a link asks the server for a short link and hands it to the share sheet. */
@RunWith(RobolectricTestRunner::class)
class ShareReviewTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    @Test
    fun reviewSharedAsLink() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        val review = ReviewV2(id = 601, review = "Stays on all day", user = User(username = "dewi"), variant = Variant(id = 103))
        main.navigate(HomeDirections.actionToShareReview("test", review, "product"))
        // The wait also requires the view, because the button lookup below needs an inflated
        // layout.
        assertTrue(Screens.idleUntil { main.shown() is ShareReviewFragment && main.shown()?.view != null })

        main.shown()!!.view!!.findViewById<View>(R.id.buttonShareLink)!!.performClick()
        var chooser: Intent? = null
        // Robolectric removes an intent from its queue when nextStartedActivity returns it, so the
        // intent is kept in the same call that sees it.
        assertTrue(Screens.idleUntil { shadowOf(main).nextStartedActivity?.also { chooser = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        assertEquals(Intent.ACTION_SEND, chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // single() also fails when the click sent more than one request.
        val share = Store.all("shares").single()
        assertEquals("review", share.get("link_type").asString)
        assertEquals(601, share.get("object_id").asInt)
        assertEquals(103, share.get("related_id").asInt)
    }
}
