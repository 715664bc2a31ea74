package com.galtania.main.ui.product

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.product.AddProductFragment
import com.galtania.add.product.IntroAddProductFragment
import com.galtania.add.product.RulesAddProductFragment
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.fdcore.di.injector.MainDependencies
import com.galtania.add.R as AddR
import com.galtania.main.R
import com.galtania.main.ui.branddetail.BrandDetailFragment
import com.galtania.main.ui.brandhome.BrandFragment
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import stubserver.obj

/** The brands link lists the brands; a brand's link opens its page (header, tabs, products); a product suggestion (its link) names the field left empty. */
@RunWith(RobolectricTestRunner::class)
class BrandTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    @Test
    fun brandListAndBrandDetail() {
        // Two product brands more than the page holds, and a treatment brand
        Store.all("brands").addAll(listOf(obj("id" to 13, "name" to "Coral Bay", "slug" to "coral-bay", "type" to "product"),
            obj("id" to 14, "name" to "Dew Drop", "slug" to "dew-drop", "type" to "product"), obj("id" to 15, "name" to "Serene Spa", "slug" to "serene-spa", "type" to "service")))
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/brands")
        assertTrue(Screens.idleUntil { main.shown() is BrandFragment })
        val brands = main.shown()!!
        // The product brands' page lists the four product brands
        val productBrands = { brands.view?.findViewById<RecyclerView>(R.id.listBrand)?.adapter?.itemCount ?: 0 }
        assertTrue(Screens.idleUntil { productBrands() == 4 })
        // ... and shows them: the list gets its height under the top brands (a plain View there once took it all).
        val list = brands.requireView().findViewById<RecyclerView>(R.id.listBrand)!!
        assertTrue("list ${list.height}: ${Screens.texts(list)}", Screens.idleUntil { Screens.texts(list).containsAll(listOf("Aster Color", "Coral Bay")) })
        // The top brands' chips name the brand types; the first shows its brands' logos (three at most), the other its own.
        val chips = brands.requireView().findViewById<RecyclerView>(R.id.listCategoryTopBrand)!!
        val logos = brands.requireView().findViewById<RecyclerView>(R.id.listImageTopBrand)!!
        val logosShown = { (0 until logos.childCount).count { logos.getChildAt(it).run { isShown && height > 0 } } }
        assertTrue(Screens.texts(chips).toString(), Screens.idleUntil { Screens.texts(chips) == listOf("Products", "Treatments") && logosShown() == 3 })
        val heading = brands.requireView().findViewById<TextView>(R.id.textWelcome)!!
        assertTrue(heading.isShown && heading.text.isNotEmpty() && heading.bottom <= chips.top)
        chips.getChildAt(1).performClick()
        assertTrue(Screens.idleUntil { logosShown() == 1 })
        // Over the long list: the "All brands" title and the letters' strip, the brands' first letters side by side.
        val letters = brands.requireView().findViewById<RecyclerView>(R.id.listBrandAlphabet)!!
        val title = brands.requireView().findViewById<TextView>(R.id.textAllBrand)!!
        assertTrue(Screens.texts(letters).toString(), Screens.idleUntil { Screens.texts(letters).containsAll(listOf("A", "C", "D", "L")) })
        assertTrue("title ${title.height}, letters ${letters.height}", title.isShown && title.height > 0 && letters.height > 0 && list.canScrollVertically(1))
        assertTrue("letters ${letters.bottom}, list ${list.top}", title.bottom <= letters.top && letters.bottom <= list.top)
        // A letter's tap folds the top brands away: the list shows whole under the title and letters.
        fun View.windowTop() = IntArray(2).also { getLocationInWindow(it) }[1]
        val page = brands.requireView()
        (0 until letters.childCount).map { letters.getChildAt(it) }.first { Screens.texts(it) == listOf("D") }.performClick()
        assertTrue("list ${list.windowTop()}+${list.height}, page ${page.windowTop()}+${page.height}",
            Screens.idleUntil { list.windowTop() + list.height <= page.windowTop() + page.height && list.height > title.height })

        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/brands/product/aster-color")
        assertTrue(Screens.idleUntil { main.shown() is BrandDetailFragment })
        val shownTexts = { Screens.texts(main.window.decorView) }
        assertTrue(shownTexts().toString(), Screens.idleUntil { shownTexts().any { it.contains("Aster Color") } })

        // The whole list is kept now; a letter's brands are still that letter's own, and the kept list stays whole.
        val names = { alphabet: String -> runBlocking { MainDependencies.getBrandList("product", alphabet).first() }.data.orEmpty().map { it.name } }
        assertEquals(listOf("Lumina Skin"), names("L"))
        assertTrue(names("All").containsAll(listOf("Aster Color", "Coral Bay", "Dew Drop", "Lumina Skin")))
    }

    @Test
    fun aBrandsPageShowsItsProducts() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/brands/product/lumina-skin")
        assertTrue(Screens.idleUntil { main.shown() is BrandDetailFragment })
        // The products' list, in the page's pager under its tab divider.
        val products = { main.shown()!!.view?.findViewById<RecyclerView>(R.id.listProduct) }
        assertTrue(Screens.texts(products()).toString(), Screens.idleUntil {
            Screens.texts(products()).containsAll(listOf("Daily Gel Moisturizer", "Night Repair Cream"))
        })
        // Its header (name and counts) in the collapsing bar, the tabs above the pager, and the pager the page's rest.
        val page = main.shown()!!.requireView()
        assertEquals("Lumina Skin", page.findViewById<TextView>(R.id.textNameBrandValue)!!.takeIf { it.isShown }?.text.toString())
        assertTrue(page.findViewById<TextView>(R.id.textSumProductBrandValue)!!.run { isShown && text.isNotEmpty() })
        val tabs = page.findViewById<TabLayout>(R.id.tabBrandDetail)!!
        val pager = page.findViewById<View>(R.id.pagerDetailBrand)!!
        fun View.windowTop() = IntArray(2).also { getLocationInWindow(it) }[1]
        assertEquals(5, tabs.tabCount)
        assertTrue("tabs ${tabs.windowTop()}+${tabs.height}, pager ${pager.windowTop()}", tabs.height > 0 && tabs.windowTop() + tabs.height <= pager.windowTop())
        assertTrue(pager.windowTop() + pager.height >= page.windowTop() + page.height)
        assertTrue(products()!!.height > 0)
    }

    @Test
    fun aProductSuggestionWithNoBrandNamesTheBrandField() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/add-product")
        assertTrue(Screens.idleUntil { main.shown() is IntroAddProductFragment })
        main.shown()!!.requireView().findViewById<View>(AddR.id.buttonNext)!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is RulesAddProductFragment })
        // The rules page's "next" link, as the web view hands it to its client (no page loads here).
        val rules = main.shown()!!.requireView().findViewById<WebView>(AddR.id.webView)!!
        shadowOf(rules).webViewClient.shouldOverrideUrlLoading(rules, "https://" + DeepLinkType.HOST_REVIEW + "/add-product?action=next")
        assertTrue(Screens.idleUntil { main.shown() is AddProductFragment })
        val form = main.shown()!!.requireView()
        form.findViewById<View>(AddR.id.buttonSendRequest)!!.performClick()
        val brandError = form.findViewById<View>(AddR.id.inputBrandName)!!.findViewById<TextView>(AddR.id.error)!!
        assertEquals("Brand name must not be empty", brandError.text.toString())
    }
}
