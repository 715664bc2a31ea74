package com.galtania.profile.ui.beauty

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.preference.Preferences
import com.galtania.fdcore.service.PredefineBinder
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import com.galtania.profile.ui.beauty.verifybeautyprofile.CompleteSkinProfileFragment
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
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import java.time.Duration

/** Completing the beauty profile (BeautyProfileActivity): the skin profile step's choices reach my account. */
@RunWith(RobolectricTestRunner::class)
class BeautyProfileTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        Preferences(app, "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun skinProfileChoicesAreSavedToMyAccount() {
        val me = AppSession.logIn("rina", "rina-pass-1")
        // The predefined lists come through the service the app's activities start (FdActivity); the test runs it as the system would.
        Robolectric.buildService(PredefineBinder::class.java).create().startCommand(0, 1)

        val intent = Intent(app, BeautyProfileActivity::class.java).putExtra("pageStep", 2)
        val activity = Robolectric.buildActivity(BeautyProfileActivity::class.java, intent).setup().get()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.navHostBeautyFragments)?.childFragmentManager?.primaryNavigationFragment }
        assertTrue("${page()}", idleUntil { page() is CompleteSkinProfileFragment })
        val view = (page() as Fragment).requireView()
        fun choice(group: Int, id: Int) = view.findViewById<View>(group)?.findViewById<RadioButton>(id)
        // The seed's choices (skin type Dry = 2, tone 1, undertone 1) and my account, loaded.
        assertTrue(idleUntil { choice(R.id.radioGroupSkinType, 2) != null && choice(R.id.radioGroupSkinUnderTone, 1) != null })
        assertTrue(idleUntil { activity.userData != null })

        choice(R.id.radioGroupSkinType, 2)!!.performClick()
        choice(R.id.radioGroupSkinTone, 1)!!.performClick()
        choice(R.id.radioGroupSkinUnderTone, 1)!!.performClick()
        activity.findViewById<View>(R.id.buttonContinue)!!.performClick()

        val account = { Store.userById(me) }
        assertTrue("${account()}", idleUntil { account()?.get("skin_type_id")?.asString == "2" })
        assertEquals("1", account()?.get("skin_undertone_id")?.asString)
    }
}
