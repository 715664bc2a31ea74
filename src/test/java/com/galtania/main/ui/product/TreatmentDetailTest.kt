package com.galtania.main.ui.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantPercentageRecommendedVariant
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.fdcore.HomeDirections
import com.galtania.main.R
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.main.ui.product.detail.TreatmentDetailFragment
import com.galtania.main.ui.product.detail.section.TreatmentReviewSection
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** A service's page shows the service and, under it, its reviews (the seed has one, by dewi). */
@RunWith(RobolectricTestRunner::class)
class TreatmentDetailTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun treatmentPageShowsTheServiceAndItsReviews() {
        val main = Screens.main()
        main.navigate(HomeDirections.actionToTreatmentDetail("hydrating-facial", "test"))
        assertTrue(Screens.idleUntil { main.shown() is TreatmentDetailFragment })
        val page = main.shown()!!
        assertTrue(page.texts().toString(), Screens.idleUntil { page.texts().any { it.contains("Hydrating Facial") } })

        // The review rows come under the service's header, below the screen: each is bound as the list would bind it
        val list = page.view!!.findViewById<RecyclerView>(R.id.listDetail)!!
        val adapter = list.adapter as GroupieAdapter
        val reviewRows = { (0 until adapter.itemCount).filter { adapter.getGroupAtAdapterPosition(it) is TreatmentReviewSection } }
        assertTrue(Screens.idleUntil { reviewRows().isNotEmpty() })
        val texts = reviewRows().map { position ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            allTexts(holder.itemView)
        }
        // dewi's review of the service (its text is laid out by the read-more view once on screen)
        assertEquals(texts.toString(), listOf(true), texts.map { row -> "dewi" in row })
    }

    /** The header shows the share of recommending reviews: of the seed's 4 and dewi's, only dewi's recommends (1 of 5). */
    @Test
    fun theHeaderShowsTheShareOfRecommendingReviews() {
        val main = Screens.main()
        main.navigate(HomeDirections.actionToTreatmentDetail("hydrating-facial", "test"))
        val header = FDString.replace(FDString.variantPercentageRecommendedVariant(), "20")
        val label = { main.window.decorView.findViewById<TextView>(R.id.textPercentageRecommended) }
        val shown = Screens.idleUntil { label()?.let { it.isShown && it.height > 0 && it.text.toString() == header } == true }
        assertTrue(label()?.text.toString(), shown)
    }

    /**
     * Scrolled a third of its height at a time, the page goes down to its last review and back to the top, the bar
     * naming the treatment and its service once past the header; the toolbar keeps its height, title shown or hidden
     * (its bottom line aside). Text is measured as on a device.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePageScrollsToItsLastReviewAndBackWithItsNameInTheBar() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/services/jakarta/facial/hydrating-facial")
        assertTrue(Screens.idleUntil { main.shown() is TreatmentDetailFragment })
        val list = main.shown()!!.view!!.findViewById<RecyclerView>(R.id.listDetail)!!
        val lastReview = {
            val adapter = list.adapter as? GroupieAdapter
            (0 until (adapter?.itemCount ?: 0)).lastOrNull { adapter!!.getGroupAtAdapterPosition(it) is TreatmentReviewSection }
        }
        assertTrue(Screens.idleUntil { lastReview() != null })
        val toolbar = main.findViewById<View>(R.id.componentToolbar)!!
        val bar = main.findViewById<View>(com.galtania.fdcore.R.id.layoutTitle)!!
        val title = main.findViewById<View>(com.galtania.fdcore.R.id.toolbarTitle)!!
        val line = main.findViewById<View>(com.galtania.fdcore.R.id.toolbarLineDivider)!!
        val heights = mutableMapOf<Boolean, Int>()
        fun scrollUntil(down: Boolean, end: () -> Boolean): Boolean {
            repeat(20) {
                if (end()) return true
                list.scrollBy(0, if (down) list.height / 3 else -list.height / 3)
                assertTrue("the page keeps laying out", Screens.settles())
                heights[title.isShown] = toolbar.height - (if (line.isShown) line.height else 0)
            }
            return end()
        }
        assertTrue(scrollUntil(true) { !list.canScrollVertically(1) })
        assertTrue((list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= lastReview()!!)
        assertEquals(listOf("Hydrating Facial", "Hydrating Facial"), Screens.texts(bar))
        assertTrue(scrollUntil(false) { !list.canScrollVertically(-1) })
        assertEquals(emptyList<String>(), Screens.texts(bar))
        assertEquals(heights.toString(), setOf(true, false), heights.keys)
        assertEquals(heights.toString(), 1, heights.values.distinct().size)
    }
}
