package com.galtania.main.ui.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantPercentageRecommendedVariant
import com.galtania.fdcore.HomeDirections
import com.galtania.main.R
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.main.ui.product.detail.TreatmentDetailFragment
import com.galtania.main.ui.product.detail.section.TreatmentReviewSection
import com.galtania.testing.AppProcess
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
