/*
 * A Robolectric test that opens the signed-in user's notifications from the main activity and
 * checks both the rendered list and the Store. setUp starts and resets the stub server, sets the
 * first-run flag and then starts the app process. The test calls the activity's notification
 * action, polls until the notification screen and its first row appear, checks the row's text and
 * time, and clicks it. It then polls the Store until the notification carries a read_at field.
 */
package com.galtania.main.ui.notification

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.preference.Preferences
import com.galtania.main.R
import com.galtania.main.adapter.notification.NotificationAdapter
import com.galtania.main.ui.main.MainActivity
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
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
import stubserver.Store
import stubserver.StubServer
import java.time.Duration

/** The signed-in user's notifications, opened from the home tab's bell, against the stub server's seed. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    @Before
    fun setUp() {
        // The server is started and reset before the process starts, so the app's first requests
        // meet the reset state.
        StubServer.start()
        StubServer.reset()
        Preferences(RuntimeEnvironment.getApplication(), "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    /**
     * Advances the paused main looper 50 ms per pass and sleeps 50 ms of real time so answers from
     * other threads arrive. It returns false after 15 seconds.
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
     * The screen inside the host fragment: the host is the activity's primary navigation fragment,
     * and the screen is its child's. The result is null while either is missing.
     */
    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun notificationsAreListedAndATapMarksOneRead() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs pending main-thread work before the action is invoked.
        shadowOf(Looper.getMainLooper()).idle()
        main.actionNotification!!.invoke()
        assertTrue(idleUntil { main.shown() is NotificationFragment })
        val list = main.shown()!!.requireView().findViewById<RecyclerView>(R.id.listNotification)!!
        // Rows whose itemType is not 12 are the ones compared.
        val rows = { (list.adapter as NotificationAdapter).getMDatas().filter { it.itemType != 12 } }
        // Waits for both the data and a laid-out first row, since the date text is read from that
        // row's view.
        assertTrue(idleUntil { rows().isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null })
        assertEquals(listOf("dewi started following you"), rows().map { it.content })
        // its time, as the row reads it from the notification's date
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.dateOfNotification)!!.text.endsWith("ago"))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click reaches the server from another thread, so notification 901 is polled until it
        // has read_at.
        assertTrue(idleUntil { Store.find("notifications", "901")!!.has("read_at") })
    }
}
