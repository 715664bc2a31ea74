package com.galtania.main.ui.product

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
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A product's reviews tab lists its reviews; sorted by newest, the latest review comes first. */
@RunWith(RobolectricTestRunner::class)
// A screen tall enough to show both reviews (each review row is taller than the default screen's list).
@Config(qualifiers = "h2000dp")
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

    private fun ProductDetailReviewsFragment.reviews() = texts().filter { it == older || it == newer }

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
    }
}
