package com.galtania.profile.ui.beauty

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.preference.Preferences
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrongTryAgain
import com.galtania.fdcore.service.PredefineBinder
import com.galtania.main.ui.main.MainActivity
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import com.galtania.profile.ui.beauty.verifybeautyconcern.CompleteBeautyConcernFragment
import com.galtania.profile.ui.beauty.verifybeautyprofile.CompleteHairProfileFragment
import com.galtania.profile.ui.beauty.verifybeautyprofile.CompleteSkinProfileFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.galtania.testing.Toolbars
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.StubServer
import stubserver.str
import java.time.Duration

/** Completing the beauty profile (BeautyProfileActivity): from my profile's offer through its steps; the skin profile step's choices reach my account. */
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

    /** The beauty profile screens this test started: their pages listen to the process-wide RxBus until destroyed. */
    private val screens = mutableListOf<ActivityController<BeautyProfileActivity>>()

    @After
    fun tearDown() {
        // A user leaves the screen; the JVM's next test must not find its pages answering that test's submit.
        screens.forEach { it.pause().stop().destroy() }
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

    @Test
    fun skinProfileChoicesAreSavedToMyAccount() {
        val me = AppSession.logIn("rina", "rina-pass-1")
        // The predefined lists come through the service the app's activities start (FdActivity); the test runs it as the system would.
        Robolectric.buildService(PredefineBinder::class.java).create().startCommand(0, 1)

        val intent = Intent(app, BeautyProfileActivity::class.java).putExtra("pageStep", 2)
        val activity = Robolectric.buildActivity(BeautyProfileActivity::class.java, intent).also { screens += it }.setup().get()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.navHostBeautyFragments)?.childFragmentManager?.primaryNavigationFragment }
        assertTrue("${page()}", idleUntil { page() is CompleteSkinProfileFragment })
        // The seed's choices (skin type Dry = 2, tone 1, undertone 1), once my account is loaded.
        assertTrue(idleUntil { activity.userData != null })
        chooseAndContinue(activity, (page() as Fragment).requireView(), R.id.radioGroupSkinType to 2, R.id.radioGroupSkinTone to 1, R.id.radioGroupSkinUnderTone to 1)

        val account = { Store.userById(me) }
        assertTrue("${account()}", idleUntil { account()?.get("skin_type_id")?.asString == "2" })
        assertEquals("1", account()?.get("skin_undertone_id")?.asString)
    }

    /**
     * Picks each radio group's option (group id to option id) on a step's [view] and continues. The step binds my
     * account's choices again each time my profile arrives (loaded, then refreshed), so the picks are made again until
     * they have stayed for a moment.
     */
    private fun chooseAndContinue(activity: BeautyProfileActivity, view: View, vararg choices: Pair<Int, Int>) {
        val radio = { group: Int, id: Int -> view.findViewById<View>(group)?.findViewById<RadioButton>(id) }
        assertTrue(idleUntil { choices.all { (group, id) -> radio(group, id) != null } })
        var kept = 0
        assertTrue(idleUntil {
            if (choices.all { (group, id) -> radio(group, id)!!.isChecked }) kept++
            else { kept = 0; choices.forEach { (group, id) -> radio(group, id)!!.performClick() } }
            kept >= 20
        })
        activity.findViewById<View>(R.id.buttonContinue)!!.performClick()
    }

    private fun FragmentManager.find(tag: String): Fragment? =
        findFragmentByTag(tag) ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(tag) }

    @Test
    fun myBeautyProfileIsCompletedStepByStepFromMyProfile() {
        // dewi (seed) has her personal info and e-mail, no skin, hair or concerns yet.
        val me = AppSession.logIn("dewi", "dewi-pass-2")
        Robolectric.buildService(PredefineBinder::class.java).create().startCommand(0, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.galtania.main.R.id.navigationBottom)!!.selectedItemId = com.galtania.main.R.id.profile

        // My profile offers to complete it; the offer opens the beauty profile's landing page.
        val offer = { main.supportFragmentManager.find("BottomCompleteMyProfileFragment")?.view }
        assertTrue(idleUntil { offer() != null })
        offer()!!.findViewById<View>(com.galtania.fdcore.R.id.buttonComplete)!!.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(BeautyProfileActivity::class.java.name, started?.intent?.component?.className)
        val activity = Robolectric.buildActivity(BeautyProfileActivity::class.java, started.intent).also { screens += it }.setup().get()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.navHostBeautyFragments)?.childFragmentManager?.primaryNavigationFragment }
        assertTrue("${page()}", idleUntil { page() is LandingPageCompleteFragment && activity.getCompleteProfileEntity() != null })
        // Only the title bar stands above the page: none of the home's toolbar items.
        assertEquals(emptyList<String>(), Toolbars.homeItemsShown(activity))
        assertEquals(0, Toolbars.heightUnderTheBar(activity))
        activity.findViewById<View>(R.id.buttonComplete)!!.performClick()

        fun choose(page: Class<*>, vararg choices: Pair<Int, Int>) {
            assertTrue("${page()}", idleUntil { page.isInstance(page()) && activity.userData != null })
            chooseAndContinue(activity, (page() as Fragment).requireView(), *choices)
        }
        // Skin profile (already covered above), then the hair profile: wavy, not coloured, a hijaber.
        choose(CompleteSkinProfileFragment::class.java, R.id.radioGroupSkinType to 1, R.id.radioGroupSkinTone to 1, R.id.radioGroupSkinUnderTone to 1)
        choose(CompleteHairProfileFragment::class.java, R.id.radioGroupHairType to 2, R.id.radioGroupColoredHair to 2, R.id.radioGroupHijab to 1)

        // Beauty concerns: one of each list (the row's tag is its name).
        assertTrue("${page()}", idleUntil { page() is CompleteBeautyConcernFragment })
        val concerns = page()!!.requireView()
        val lists = listOf(R.id.listSkinConcern to "Dullness", R.id.listBodyConcern to "Dry skin", R.id.listHairConcern to "Frizz")
        fun row(list: Int, name: String): View? = concerns.findViewById<RecyclerView>(list)!!.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            findViewWithTag(name)
        }
        assertTrue(idleUntil { lists.all { (list, name) -> row(list, name) != null } })
        lists.forEach { (list, name) -> row(list, name)!!.performClick() }
        activity.findViewById<View>(R.id.buttonContinue)!!.performClick()

        // Every step done: the done dialog ends the flow with its result.
        val done = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(com.galtania.fdcore.R.id.textCompleteProfile) != null } }
        assertTrue("${page()}", idleUntil { done() != null })
        done()!!.findViewById<View>(com.galtania.fdcore.R.id.buttonOk)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)

        val account = Store.userById(me)!!
        assertEquals(listOf("1", "1", "1", "2", "2", "1", "2", "1", "1"),
            listOf("skin_type_id", "skin_tone_id", "skin_undertone_id", "hairtype_id", "hair_color", "is_hijab", "skin_concerns", "body_concerns", "hair_concerns").map { account.str(it) })
    }

    @Test
    fun theBeautyProfileOffersARetryWhenThePredefinedListsCannotBeRead() {
        AppSession.logIn("rina", "rina-pass-1")
        val intent = Intent(app, BeautyProfileActivity::class.java).putExtra("pageStep", 2)
        Robolectric.buildActivity(BeautyProfileActivity::class.java, intent).also { screens += it }.setup()
        // The first city's id is no number, so the app cannot read the predefined lists.
        Store.find("config", "predefined")!!.getAsJsonArray("city")[0].asJsonObject.addProperty("id", "first")
        Robolectric.buildService(PredefineBinder::class.java).create().startCommand(0, 1)

        val retry = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.buttonNegative)?.text?.toString() == FDString.ctaRetry() } }
        assertTrue(idleUntil { retry() != null })
        assertEquals(FDString.generalSomethingWentWrongTryAgain(), retry()!!.findViewById<TextView>(R.id.textDescription)!!.text.toString())
    }
}
