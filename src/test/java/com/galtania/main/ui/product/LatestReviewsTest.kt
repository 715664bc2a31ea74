package com.galtania.main.ui.product

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtania.fdcore.HomeDirections
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.main.R
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.main.ui.product.detail.ProductDetailFragment
import com.galtania.main.ui.product.detail.ProductDetailReviewsFragment
import com.galtania.testing.AppProcess
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** A product's reviews tab lists its reviews; sorted by newest, the latest review comes first. */
@RunWith(RobolectricTestRunner::class)
class LatestReviewsTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    private val older = "Stays on all day"
    private val newer = "A bit drying by evening"

    /**
     * The reviews the tab's list shows, in order, read as a user scrolls down through them (a review card is taller than
     * half the default screen), then back to the top.
     */
    private fun ProductDetailReviewsFragment.reviews(): List<String> {
        val list = view?.findViewById<RecyclerView>(R.id.listReviewProduct) ?: return emptyList()
        fun top() = list.scrollToPosition(0).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        top()
        val seen = LinkedHashSet<String>()
        for (step in 0 until 20) {
            seen += texts().filter { it == older || it == newer }
            if (!list.canScrollVertically(1)) break
            list.scrollBy(0, list.height / 2)
        }
        top()
        return seen.toList()
    }

    @Test
    fun reviewsTabSortedNewestFirst() {
        val main = Screens.main()
        main.navigate(HomeDirections.actionToProductDetail("test", 103))
        assertTrue(Screens.idleUntil { main.shown() is ProductDetailFragment })
        val product = main.shown() as ProductDetailFragment
        lateinit var tab: ProductDetailReviewsFragment
        assertTrue(Screens.idleUntil {
            product.childFragmentManager.fragments.filterIsInstance<ProductDetailReviewsFragment>().firstOrNull()?.also { tab = it } != null
        })
        assertTrue(tab.texts().toString(), Screens.idleUntil { tab.reviews() == listOf(older, newer) })

        tab.view!!.findViewById<View>(R.id.buttonSort)!!.performClick()
        lateinit var sheet: BottomSortFragment
        assertTrue(Screens.idleUntil {
            product.childFragmentManager.fragments.filterIsInstance<BottomSortFragment>().firstOrNull()?.also { sheet = it }?.view != null
        })
        val sorts = sheet.view!!.findViewById<RecyclerView>(R.id.listSorts)!!
        assertTrue(Screens.idleUntil { sorts.findViewHolderForAdapterPosition(0) != null })
        sorts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.textItem)!!.performClick()
        assertTrue(tab.texts().toString(), Screens.idleUntil { tab.reviews() == listOf(newer, older) })
        // the newer review's date, on the top card
        assertTrue(tab.texts().toString(), "20 Nov 2026" in tab.texts())
    }
}
