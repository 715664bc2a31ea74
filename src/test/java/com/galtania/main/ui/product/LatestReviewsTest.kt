/*
 * Opens product 103's detail page and works with its reviews tab, a child fragment of the page.
 * One test checks the default order of two known reviews, then picks a sort from the bottom sheet
 * and expects the order reversed. The other adds three photos to review 601 in the store and taps
 * the second one. It expects the image preview to open on that photo, with unclipped thumbnails in
 * one row. reviews() scrolls through the list because not every card fits on screen at once.
 * views() walks view trees for the photo count.
 */
package com.galtania.main.ui.product

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalNumberPage
import com.galtania.fdcore.HomeDirections
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.fdcore.util.image.ImagePreviewFragment
import com.galtania.main.R
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.main.ui.product.detail.ProductDetailFragment
import com.galtania.main.ui.product.detail.ProductDetailReviewsFragment
import com.galtania.testing.AppProcess
import com.google.gson.JsonPrimitive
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
import stubserver.arr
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

    /**
     * Only these two texts are collected by reviews(), so order checks ignore every other text on
     * the cards.
     */
    private val older = "Stays on all day"
    private val newer = "A bit drying by evening"

    /**
     * The reviews the tab's list shows, in order, read as a user scrolls down through them (a review card is taller than
     * half the default screen), then back to the top.
     */
    private fun ProductDetailReviewsFragment.reviews(): List<String> {
        // Returns an empty list while the tab has no view yet, so a polling caller simply tries
        // again.
        val list = view?.findViewById<RecyclerView>(R.id.listReviewProduct) ?: return emptyList()
        // Idling 50 ms after the jump lets the list lay out at the top before its texts are read.
        fun top() = list.scrollToPosition(0).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        top()
        // Keeps first-seen order and drops repeats, since a card still on screen after a
        // half-height scroll is read twice. For example, older seen at step 0 and both seen at
        // step 1 give [older, newer].
        val seen = LinkedHashSet<String>()
        // At most 20 half-screen steps; the loop stops early once the list cannot scroll further
        // down.
        for (step in 0 until 20) {
            seen += texts().filter { it == older || it == newer }
            if (!list.canScrollVertically(1)) break
            list.scrollBy(0, list.height / 2)
        }
        // Returns to the top so the list is left where the next read starts.
        top()
        return seen.toList()
    }

    /** The views under [root], depth first. */
    private fun views(root: View?): Sequence<View> = when (root) {
        // A null root yields nothing, so a missing view gives an empty result instead of failing.
        null -> emptySequence()
        is ViewGroup -> sequenceOf(root) + (0 until root.childCount).asSequence().flatMap { views(root.getChildAt(it)) }
        else -> sequenceOf(root)
    }

    /** Opens product 103 from MainActivity; its reviews tab. */
    private fun reviewsTab(main: com.galtania.main.ui.main.MainActivity): ProductDetailReviewsFragment {
        main.navigate(HomeDirections.actionToProductDetail("test", 103))
        assertTrue(Screens.idleUntil { main.shown() is ProductDetailFragment })
        val product = main.shown() as ProductDetailFragment
        lateinit var tab: ProductDetailReviewsFragment
        // The reviews tab is created after the product page shows, so this polls the page's child
        // fragments and captures the tab in the lambda.
        assertTrue(Screens.idleUntil {
            product.childFragmentManager.fragments.filterIsInstance<ProductDetailReviewsFragment>().firstOrNull()?.also { tab = it } != null
        })
        return tab
    }

    @Test
    fun reviewsTabSortedNewestFirst() {
        val main = Screens.main()
        val tab = reviewsTab(main)
        val product = main.shown() as ProductDetailFragment
        // Before any sort is chosen, the tab lists the older review first.
        assertTrue(tab.texts().toString(), Screens.idleUntil { tab.reviews() == listOf(older, newer) })

        tab.view!!.findViewById<View>(R.id.buttonSort)!!.performClick()
        lateinit var sheet: BottomSortFragment
        assertTrue(Screens.idleUntil {
            // The sort sheet is a child fragment of the product page. Its view must exist too
            // before its list is looked up.
            product.childFragmentManager.fragments.filterIsInstance<BottomSortFragment>().firstOrNull()?.also { sheet = it }?.view != null
        })
        val sorts = sheet.view!!.findViewById<RecyclerView>(R.id.listSorts)!!
        assertTrue(Screens.idleUntil { sorts.findViewHolderForAdapterPosition(0) != null })
        // The test expects the first sort option to put the newer review on top.
        sorts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.textItem)!!.performClick()
        assertTrue(tab.texts().toString(), Screens.idleUntil { tab.reviews() == listOf(newer, older) })
        // the newer review's date, on the top card
        assertTrue(tab.texts().toString(), "20 Nov 2026" in tab.texts())
    }

    /** A review with 3 photos: its 2nd photo opens the preview on that photo, its thumbnails side by side under it. */
    @Test
    fun aReviewsPhotoOpensThePreviewOnIt() {
        // The photos are stored on review 601 before the activity is built, so the tab loads them
        // on its first request.
        val photos = (1..3).map { "https://image.beautyhub.example/r/601-$it.jpg" }
        Store.find("reviews", "601")!!.add("images", arr(photos.map { JsonPrimitive(it) }))
        val main = Screens.main()
        val tab = reviewsTab(main)
        val images = { views(tab.view?.findViewById(R.id.imageReviewList)).filterIsInstance<ImageView>().toList() }
        // All three images must be shown, not just created, before one is tapped.
        assertTrue(Screens.idleUntil { images().size == 3 && images().all { it.isShown } })
        images()[1].performClick()

        assertTrue(Screens.idleUntil { main.shown() is ImagePreviewFragment })
        val preview = main.shown()!!
        val strip = preview.requireView().findViewById<RecyclerView>(R.id.listPreview)!!
        val thumbs = { (0 until strip.childCount).map { strip.getChildAt(it) } }
        assertTrue(Screens.idleUntil { thumbs().size == 3 })
        // the three thumbnails show whole, side by side, the tapped one marked
        val shown = thumbs().map { Rect().also { r -> it.getGlobalVisibleRect(r) } }
        // A visible rect as wide as the view means that thumbnail is not clipped horizontally.
        assertTrue(shown.toString(), thumbs().all { it.isShown && it.width > 0 && it.height > 0 } && shown.map { it.width() } == thumbs().map { it.width })
        // Each thumbnail starts at or after the previous one's right edge and shares its top, so
        // all sit in one row.
        assertTrue(shown.toString(), shown.zipWithNext().all { (a, b) -> a.right <= b.left && a.top == b.top })
        assertTrue(thumbs()[1].findViewById<View>(R.id.imagePreview)!!.isPressed)
        // the big photo and the page number are the tapped one's
        val big = preview.requireView().findViewById<RecyclerView>(R.id.listBigPreview)!!
        // Keeps only the big-photo pages that are wholly visible. The one left should be at
        // adapter position 1, the tapped second photo.
        val onScreen = (0 until big.childCount).map { big.getChildAt(it) }.filter { Rect().let { r -> it.getGlobalVisibleRect(r) && r.width() == it.width } }
        assertEquals(listOf(1), onScreen.map { big.getChildAdapterPosition(it) })
        // The page label is the page-number string with "2" and "3" filled in: the tapped photo's
        // number and the photo count.
        assertTrue(FDString.replace(FDString.generalNumberPage(), "2", "3") in Screens.texts(preview.requireView()))
    }
}
