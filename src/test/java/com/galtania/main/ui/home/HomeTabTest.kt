package com.galtania.main.ui.home

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.preference.Preferences
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import com.galtania.testing.AppProcess
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
        Preferences(app, "prefFirstRun").setBoolean(true)
    }

    @After
    fun tearDown() = AppProcess.stop()

    /** Runs the main looper until [done] holds (network answers come from other threads). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun homeShowsTheSectionsOfTheHomeAnswer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.listHome)!!
        fun sections() = (list.adapter as? GroupieAdapter)?.let { adapter ->
            (0 until adapter.itemCount).map { adapter.getGroupAtAdapterPosition(it).javaClass.simpleName }.distinct()
        }.orEmpty()
        // The seed's home answer: a main menu, a product recommendation and an editor's choice section.
        val expected = listOf("MenuCategorySection", "ProductRecommendationSection", "ProductEditorSection")
        idleUntil { sections().containsAll(expected) }
        assertTrue(sections().toString(), sections().containsAll(expected))
    }
}
