/*
 * Runs the app under Robolectric against the stub server's seed. Each test signs in, opens a
 * shared post link in MainActivity and waits until the post detail fragment shows the expected
 * caption. Waiting is done by polling, with the main looper idled between checks. setUp starts the
 * server, resets it and starts the app process, and it must run before openPost. The delete test
 * removes the post from the server's store before confirming, then expects a new toast while the
 * detail fragment stays shown.
 */
package com.galtania.main.ui.post

import android.os.Looper
import android.util.Base64
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Store
import stubserver.StubServer
import java.time.Duration

/** A post opened from its link, against the stub server's seed. */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {

    @Before
    fun setUp() {
        StubServer.start()
        // Each test starts from the seed again, so the post removed by one test is back for the
        // next.
        StubServer.reset()
        // The preference is written before AppProcess.start, so it is already stored when the app
        // process starts.
        com.galtania.commons.preference.Preferences(RuntimeEnvironment.getApplication(), "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    /**
     * Polls done for up to 15 seconds of wall-clock time and returns false on timeout instead of
     * throwing, so callers wrap it in assertTrue.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper by 50 ms of virtual time so posted and delayed
            // main-thread work runs; the real sleep below lets work on other threads move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Looks two levels down: the activity's primary navigation fragment, then that fragment's own
     * primary navigation fragment. Returns null while either one is missing.
     */
    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** The post 301 of the seed, opened as a shared post link (its id Base64 in "p"). */
    private fun openPost(user: String = "rina", password: String = "rina-pass-1"): MainActivity {
        // The session is set before the activity is built, so the activity starts with the user
        // already logged in.
        AppSession.logIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The post id goes Base64-encoded into the "p" parameter; NO_WRAP keeps a trailing line
        // break out of the URL.
        val link = "https://" + DeepLinkType.HOST_ACCOUNT + "/user/dewi?p=" + Base64.encodeToString("301".toByteArray(), Base64.NO_WRAP)
        main.handleDeepLink(link)
        assertTrue(idleUntil { main.shown() is PostDetailFragment })
        val caption = { main.shown()?.view?.findViewById<TextView>(R.id.labelCaption)?.text?.toString().orEmpty() }
        // The caption is read again on each poll because the view may not exist yet (orEmpty then
        // gives ""). Its last value is the failure message.
        assertTrue(caption(), idleUntil { caption().contains("New favourite") })
        return main
    }

    @Test
    fun aPostLinkOpensThePost() {
        openPost()
    }

    @Test
    fun aFailedDeleteKeepsThePostOpen() {
        // dewi owns post 301; it is gone from the server before she confirms its deletion
        val main = openPost("dewi", "dewi-pass-2")
        // The toast count is taken before the delete, so only a toast shown after it meets the
        // later check.
        val toasts = ShadowToast.shownToastCount()
        // Holds Store's monitor while removing, so the removal does not interleave with other code
        // that also synchronizes on Store.
        synchronized(Store) { Store.remove("posts", "301") }
        (main.shown() as PostDetailFragment).actionDelete(FDString.ctaOk().uppercase(), 301)
        // the failure is shown and the post stays open
        assertTrue(idleUntil { ShadowToast.shownToastCount() > toasts })
        assertTrue(main.shown() is PostDetailFragment)
    }
}
