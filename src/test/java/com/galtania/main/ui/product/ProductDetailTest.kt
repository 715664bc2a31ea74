package com.galtania.main.ui.product

import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantEmptyReview
import com.galtania.domainkmp.stringres.data.variantPercentageRecommendedVariant
import com.galtania.domainkmp.stringres.data.variantDescriptionHeaderExploreMore
import com.galtania.domainkmp.stringres.data.variantTitleHeaderExploreMore
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.main.R
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.detail.ProductDetailFragment
import com.galtania.main.ui.product.detail.ProductDetailReviewsFragment
import com.galtania.main.ui.main.MainActivity
import com.galtania.commons.eventbus.RxBus
import com.galtania.fdcore.util.event.EditOrAddFromReviewProduct
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.galtania.main.ui.product.detail.exploremore.ExploreMoreFragment
import com.galtania.main.ui.product.detail.exploremore.section.RelatedArticleSection
import com.galtania.main.ui.product.detail.exploremore.section.SimilarProductsSection
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.xwray.groupie.GroupieAdapter
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.Store
import stubserver.StubServer
import stubserver.obj

/** A product opened from its link shows the product, and the heart adds it to the signed-in user's wishlist. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    private fun openProduct(main: com.galtania.main.ui.main.MainActivity): ProductDetailFragment {
        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/products/skincare/moisturizer/daily-gel-moisturizer")
        assertTrue(Screens.idleUntil { main.shown() is ProductDetailFragment })
        val shownTexts = { Screens.texts(main.window.decorView) }
        assertTrue(shownTexts().toString(), Screens.idleUntil { shownTexts().any { it.contains("Daily Gel Moisturizer") } })
        return main.shown() as ProductDetailFragment
    }

    private fun heart(page: ProductDetailFragment) = page.view!!.findViewById<View>(R.id.imageWishlist)!!

    @Test
    fun productLinkShowsTheProductAndTheHeartWishesIt() {
        val userId = AppSession.logIn("rina", "rina-pass-1")
        val page = openProduct(Screens.main())
        heart(page).performClick()
        assertTrue(Screens.idleUntil {
            Store.all("wishlist").any { it.get("user_id").asInt == userId && it.get("product_id").asString == "101" }
        })
    }

    /** The page shows the share of recommending reviews (10 of 12), and a new recommending review raises it (11 of 13). */
    @Test
    fun thePageShowsTheShareOfRecommendingReviews() {
        val shows = { percent: String -> val main = Screens.main(); openProduct(main)
            Screens.idleUntil { FDString.replace(FDString.variantPercentageRecommendedVariant(), percent) in Screens.texts(main.window.decorView) } }
        assertTrue(shows("83"))
        Store.add("reviews", obj("type" to "product", "product_id" to 101, "product_slug" to "daily-gel-moisturizer", "review" to "Fresh all day",
            "rating" to 5, "is_recommended" to true, "user" to Store.card(Store.userById(2))))
        assertTrue(shows("85"))
    }

    /** A review added to the product (the event the add-review flow sends) shows in the Reviews tab once the page is back. */
    @Test
    fun aReviewAddedShowsInTheReviewsTabOnReturn() {
        com.galtania.commons.preference.Preferences(RuntimeEnvironment.getApplication(), "prefFirstRun").setBoolean(true)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        openProduct(screen.get())
        Store.add("reviews", obj("type" to "product", "product_id" to 101, "product_slug" to "daily-gel-moisturizer", "review" to "Fresh all day",
            "rating" to 5, "is_recommended" to true, "user" to Store.card(Store.userById(2))))
        RxBus.publish(EditOrAddFromReviewProduct(101))
        screen.pause().resume()
        val reviews = { screen.get().shown()?.childFragmentManager?.fragments?.filterIsInstance<ProductDetailReviewsFragment>()?.mapNotNull { it.view }?.firstOrNull { it.isShown } }
        assertTrue(Screens.texts(reviews()).toString(), Screens.idleUntil { Screens.texts(reviews()).any { "Fresh all day" in it } })
    }

    /**
     * The page's Explore More tab lists its rows, its header first: the similar product (same category) named with
     * its product and its rating, no "be the first" prompt, and the article that tags the product.
     */
    @Test
    fun theExploreMoreTabListsItsRows() {
        val main = Screens.main()
        openProduct(main)
        val tabs = main.shown()!!.requireView().findViewById<TabLayout>(R.id.tabProduct)!!
        assertTrue(Screens.idleUntil { tabs.tabCount == 2 })
        tabs.getTabAt(1)!!.select()
        val explore = { main.shown()?.childFragmentManager?.fragments?.filterIsInstance<ExploreMoreFragment>()?.mapNotNull { it.view }?.firstOrNull { it.isShown } }
        val header = listOf(FDString.variantTitleHeaderExploreMore(), FDString.variantDescriptionHeaderExploreMore())
        val shown = Screens.idleUntil { Screens.texts(explore()).containsAll(header) }
        assertTrue(Screens.texts(explore()).toString(), shown)

        // A card of a section's list, once the section is scrolled onto the screen and the card shows its [text].
        val rows = { explore()!!.findViewById<RecyclerView>(R.id.listExploreMore)!! }
        fun card(section: Class<*>, list: Int, text: Int): View? {
            val sections = rows().adapter as GroupieAdapter
            (0 until sections.itemCount).firstOrNull { section.isInstance(sections.getGroupAtAdapterPosition(it)) }?.let { rows().scrollToPosition(it) }
            return rows().findViewById<RecyclerView>(list)?.children?.firstOrNull { it.isShown && it.height > 0 && it.findViewById<TextView>(text)?.isShown == true }
        }
        val shownText = { row: View, id: Int -> row.findViewById<TextView>(id)!!.takeIf { it.isShown && it.height > 0 }?.text?.toString() }
        assertTrue(Screens.idleUntil { card(SimilarProductsSection::class.java, R.id.listSimilarProducts, R.id.textRating) != null })
        val similar = card(SimilarProductsSection::class.java, R.id.listSimilarProducts, R.id.textRating)!!
        assertEquals(listOf("Lumina Skin", "Night Repair Cream", "4.1", "(5)"),
            listOf(R.id.textBrandName, R.id.textProductName, R.id.textRating, R.id.textTotalRating).map { shownText(similar, it) })
        assertFalse(Screens.texts(similar).toString(), FDString.variantEmptyReview() in Screens.texts(similar))
        val article = { card(RelatedArticleSection::class.java, R.id.listArticle, R.id.textTitle) }
        assertTrue(Screens.idleUntil { article() != null })
        assertEquals("How to layer skin care", shownText(article()!!, R.id.textTitle))
    }

    /** A guest's tap opens the login sheet and wishes nothing. */
    @Test
    fun guestTapAsksToLogIn() {
        val page = openProduct(Screens.main())
        heart(page).performClick()
        assertTrue(Screens.idleUntil { page.childFragmentManager.fragments.any { it is BottomGuestLoginFragment } })
        assertFalse(heart(page).isSelected)
        assertTrue(Store.all("wishlist").isEmpty())
    }

    /** The toolbar's share item asks the server for the product's short link and hands the share sheet a text naming the product with that link. */
    @Test
    fun theShareItemSharesTheProductLink() {
        val main = Screens.main()
        openProduct(main)
        val toolbar = main.findViewById<Toolbar>(com.galtania.fdcore.R.id.toolbar)!!
        assertTrue(Screens.idleUntil { toolbar.menu.findItem(R.id.share)?.isVisible == true })
        toolbar.menu.performIdentifierAction(R.id.share, 0)

        var chooser: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(main).nextStartedActivity?.also { chooser = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = Store.all("shares").single()
        assertEquals("product", share.get("link_type").asString)
        assertEquals(101, share.get("object_id").asInt)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Daily Gel Moisturizer") && text.contains(BuildConfigUtils.baseUrlShare + share.get("url_code").asString))
    }

    /** A finger drags [view] up by [dy] px (down when negative), held still before it lifts so the list does not fling. */
    private fun drag(view: View, dy: Int) {
        val x = view.width / 2f
        val from = view.height / 2f + dy / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, at: Long) = MotionEvent.obtain(down, at, action, x, y, 0).let { view.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, from, down)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, from - dy * i / 10f, down + 10L * i)
        send(MotionEvent.ACTION_MOVE, from - dy, down + 400)
        send(MotionEvent.ACTION_UP, from - dy, down + 410)
    }

    /**
     * Dragged a third of its height at a time, the page goes down to the end of its reviews and back to the top, the
     * bar naming the product and its brand once the product's name is scrolled away; the toolbar keeps its height,
     * brand shown or hidden (its bottom line aside). Text is measured as on a device.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePageScrollsDownAndBackWithItsNameInTheBar() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        val page = openProduct(main)
        val reviews = page.requireView().findViewById<RecyclerView>(R.id.listReviewProduct)!!
        assertTrue(Screens.idleUntil { (reviews.adapter?.itemCount ?: 0) > 1 && reviews.isShown && reviews.height > 0 })
        val header = page.requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!
        val toolbar = main.findViewById<View>(R.id.componentToolbar)!!
        val bar = main.findViewById<View>(com.galtania.fdcore.R.id.layoutTitle)!!
        val brand = main.findViewById<View>(com.galtania.fdcore.R.id.toolbarSubTitle)!!
        val line = main.findViewById<View>(com.galtania.fdcore.R.id.toolbarLineDivider)!!
        val heights = mutableMapOf(brand.isShown to toolbar.height - (if (line.isShown) line.height else 0))
        fun dragUntil(down: Boolean, end: () -> Boolean): Boolean {
            repeat(30) {
                if (end()) return true
                drag(reviews, if (down) reviews.height / 3 else -reviews.height / 3)
                assertTrue("the page keeps laying out", Screens.settles())
                heights[brand.isShown] = toolbar.height - (if (line.isShown) line.height else 0)
            }
            return end()
        }
        assertTrue(dragUntil(true) { !reviews.canScrollVertically(1) && header.top == -header.totalScrollRange })
        assertEquals(listOf("Daily Gel Moisturizer", "Lumina Skin"), Screens.texts(bar))
        assertTrue(dragUntil(false) { !reviews.canScrollVertically(-1) && header.top == 0 })
        assertEquals(heights.toString(), setOf(true, false), heights.keys)
        assertEquals(heights.toString(), 1, heights.values.distinct().size)
    }
}
