package com.galtania.fds

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galtania.commons.enums.GoToBrandDetail
import com.galtania.commons.enums.GoToCatalog
import com.galtania.commons.enums.GoToCatalogFlashSale
import com.galtania.commons.enums.ParamsModuleFDS
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdInputWithError
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.domain.fds.model.CustomerAddressFDS
import com.galtania.domain.fds.model.FilterFDS
import com.galtania.domain.fds.model.PaymentMethodFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.LocationHierarchyRequest
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCopyCode
import com.galtania.domainkmp.stringres.data.fdsDescription
import com.galtania.domainkmp.stringres.data.fdsEmptyDescriptionBrand
import com.galtania.domainkmp.stringres.data.fdsNoDescription
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.domainkmp.stringres.data.fdsPromoNoHaveDescription
import com.galtania.fdcore.R as CoreR
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.femaledailystudio.viewmodel.AddressFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.MagentoViewModel
import com.galtania.fds.ShopTestSupport.await
import com.galtania.fds.adapter.HomeSectionAdapter
import com.galtania.fds.presentation.address.FormAddressFDSFragment
import com.galtania.fds.presentation.address.ListAddressFDSFragment
import com.galtania.fds.presentation.brand.AboutBrandFDSFragment
import com.galtania.fds.presentation.brand.BrandDetailFDSFragment
import com.galtania.fds.presentation.brand.BrandFDSFragment
import com.galtania.fds.presentation.brand.ProductsBrandFDSFragment
import com.galtania.fds.presentation.cart.CartFDSFragment
import com.galtania.fds.presentation.category.CategoryFDSFragment
import com.galtania.fds.presentation.checkout.CheckOutFDSFragment
import com.galtania.fds.presentation.home.HomeFDSFragment
import com.galtania.fds.presentation.order.DetailOrderFDSFragment
import com.galtania.fds.presentation.order.MyOrderFDSFragment
import com.galtania.fds.presentation.order.ProductsDigitalFDSFragment
import com.galtania.fds.presentation.payment.PaymentFDSActivity
import com.galtania.fds.presentation.product.ProductCatalogFDSFragment
import com.galtania.fds.presentation.product.filtersort.BottomSortFDSFragment
import com.galtania.fds.presentation.product.filtersort.BrandFilterFDSFragment
import com.galtania.fds.presentation.product.filtersort.CategoryFilterFDSFragment
import com.galtania.fds.presentation.product.filtersort.FilterFDSFragment
import com.galtania.fds.presentation.promotion.BrowsePromotionFDSFragment
import com.galtania.fds.presentation.promotion.DetailPromotionFDSFragment
import com.galtania.main.ui.product.Screens
import com.galtania.main.ui.product.Screens.texts
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.StubServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking

/**
 * The shop opened as the app opens it (FemaleDailyStudioActivity, with the "navigationFDS" targets of the home and the
 * wishlist, and the shop's own navigation): its home, a category's catalogue with filter and sort, the flash sale, the
 * categories, the checkout's address list and payment page, and an order's detail, against the stub server's seed.
 */
@RunWith(RobolectricTestRunner::class)
class ShopHomeTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        Preferences(RuntimeEnvironment.getApplication(), "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    @After
    fun tearDown() {
        ShopTestSupport.closeShops()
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

    private fun FragmentManager.home(): HomeFDSFragment? =
        fragments.firstNotNullOfOrNull { it as? HomeFDSFragment ?: it.childFragmentManager.home() }

    /** The shop as another module starts it (FdActivity.goToModuleFDS): the target in the "navigationFDS" extra. */
    private fun openShop(target: ParamsModuleFDS? = null): FemaleDailyStudioActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FemaleDailyStudioActivity::class.java)
        target?.let { intent.putExtra("navigationFDS", it) }
        return Robolectric.buildActivity(FemaleDailyStudioActivity::class.java, intent).setup().get()
    }

    /** The screen the shop shows now (the current destination of the selected tab). */
    private fun FemaleDailyStudioActivity.screen(): Fragment? =
        (supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> FemaleDailyStudioActivity.await(): T {
        assertTrue("screen: ${screen()}", idleUntil { (screen() as? T)?.view != null })
        return screen() as T
    }

    private fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)!!

    private fun RecyclerView.row(position: Int): View {
        assertTrue("row $position of ${adapter?.itemCount}", idleUntil { findViewHolderForAdapterPosition(position) != null })
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.products(): List<String?> =
        (adapter as FdRecyclerAdapter<*>).mDatas.map { (it as ProductFDS).productName }

    /** The shop's own navigation: the selected tab's controller. */
    private fun FemaleDailyStudioActivity.nav() = (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    private val store = ViewModelStore()

    private inline fun <reified T : ViewModel> vm(): T = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[T::class.java]

    private fun address(name: String, phone: String, main: Boolean) = AddressFDSRequest(
        id = 0, defaultShipping = main, addressName = name, firstName = "Rina", lastName = "Putri",
        postalCode = "12190", phoneNumber = phone, completeAddress = "Jl. Senayan 1",
        province = LocationHierarchyRequest("DKI Jakarta", "31"), city = LocationHierarchyRequest("Jakarta Selatan", "3171"),
        district = LocationHierarchyRequest("Kebayoran Baru", "317101"), subDistrict = LocationHierarchyRequest("Senayan", "3171011")
    )

    private fun rinasAddresses() = Store.all("addresses").filter { it.get("user_id").asInt == 1 }

    /** Signs rina in with a cart line and [addresses] (sent as the app sends them) and opens the checkout as the cart does. */
    private fun openTheCheckout(vararg addresses: AddressFDSRequest): Pair<FemaleDailyStudioActivity, CustomerAddressFDS> {
        ShopTestSupport.signIn()
        val magento = vm<MagentoViewModel>()
        magento.addToCart(ProductFDS(), "simple", 1, "LS-GEL-50")
        magento.addToCart.await { it.status == Status.SUCCESS }
        val addressVm = vm<AddressFDSViewModel>()
        var saved: CustomerAddressFDS? = null
        for (address in addresses) {
            addressVm.addAddress(address)
            saved = addressVm.addAddress.await { it.status == Status.SUCCESS }.payload?.data
        }
        val shop = openShop()
        shop.nav().navigate(CoreR.id.actionCheckout, Bundle().apply { putParcelable("address", saved) })
        return shop to saved!!
    }

    @Test
    fun theShopOpensOnItsHomeWithTheSections() {
        val shop = Robolectric.buildActivity(FemaleDailyStudioActivity::class.java).setup().get()
        assertTrue(idleUntil { shop.supportFragmentManager.home()?.view != null })
        val home: Fragment = shop.supportFragmentManager.home()!!
        val list = home.requireView().findViewById<RecyclerView>(R.id.listSection)!!
        val titles = { (list.adapter as HomeSectionAdapter).getMDatas().map { it.title } }
        idleUntil { titles().size == 2 }
        assertEquals(listOf("Flash sale", "Skin care"), titles())
        // A good load shows the rows and none of the home's error blocks.
        assertTrue(list.isShown)
        for (error in listOf(R.id.errorSectionHome, R.id.layoutErrorBrand)) assertFalse(home.requireView().findViewById<View>(error)!!.isShown)
    }

    @Test
    fun theHomeShowsItsErrorWhenItsSectionsFailToLoadAndItsRowsAfterARetry() {
        // The first section's position is no number: the app cannot read the home's answer.
        val first = Store.all("shop_sections").first()
        first.addProperty("position", "first")
        val shop = Robolectric.buildActivity(FemaleDailyStudioActivity::class.java).setup().get()
        assertTrue(idleUntil { shop.supportFragmentManager.home()?.view != null })
        val home = shop.supportFragmentManager.home()!!.requireView()
        val error = home.findViewById<View>(R.id.errorSectionHome)!!
        val list = home.findViewById<RecyclerView>(R.id.listSection)!!
        assertTrue(idleUntil { error.isShown })
        assertFalse(list.isShown)

        first.addProperty("position", 1)
        error.findViewById<View>(R.id.buttonRetryNoNetwork)!!.performClick()
        assertTrue(idleUntil { list.isShown && list.adapter?.itemCount == 2 })
        assertFalse(error.isShown)
    }

    @Test
    fun aCategorysCatalogueShowsItsProductsInTheChosenOrder() {
        ShopTestSupport.signIn()
        val catalogue = openShop(GoToCatalog(slugOrId = "hair-care")).await<ProductCatalogFDSFragment>()
        val grid = catalogue.list(R.id.listProduct)
        val all = listOf("Argan Hair Oil 30ml", "Scalp Care Shampoo 250ml", "Color Guard Shampoo 200ml")
        assertTrue("${grid.products()}", idleUntil { grid.products() == all })
        // The grid has room on a phone's screen: its products are laid out and can be tapped.
        assertTrue("grid ${grid.height} px", grid.height > 0 && grid.row(0).height > 0)

        catalogue.click(R.id.textSortTitle)
        val sort = catalogue.childFragmentManager.findFragmentByTag("BottomSortFDSFragment") as BottomSortFDSFragment
        // The sheet's second choice: highest price first.
        sort.list(R.id.listSort).row(1).findViewById<View>(R.id.textItem)!!.performClick()
        assertTrue("${grid.products()}", idleUntil { grid.products() == listOf(all[1], all[0], all[2]) })
    }

    @Test
    fun theCatalogueKeepsTheProductsOfTheChosenCategoryAndBrand() {
        ShopTestSupport.signIn()
        val shop = openShop(GoToCatalog(slugOrId = "hair-care"))
        val catalogue = shop.await<ProductCatalogFDSFragment>()
        val grid = catalogue.list(R.id.listProduct)
        assertTrue(idleUntil { grid.products().size == 3 })

        catalogue.click(R.id.textFilterTitle)
        val filter = shop.await<FilterFDSFragment>()
        // The category filter offers the catalogue's sub-categories: Shampoo, Hair Oil.
        filter.click(R.id.textCategoryTitle)
        val categories = shop.await<CategoryFilterFDSFragment>()
        categories.list(R.id.listCategoryFilter).row(0).performClick()
        categories.click(R.id.buttonApplyFilterCategory)
        // Back on the filter, then the brand filter and back again.
        shop.await<FilterFDSFragment>().click(R.id.textBrandTitle)
        val brands = shop.await<BrandFilterFDSFragment>()
        val brandList = brands.list(R.id.listBannerFilter)
        assertTrue(idleUntil { (brandList.adapter?.itemCount ?: 0) == 4 })
        val helixHair = (brandList.adapter as FdRecyclerAdapter<*>).mDatas.indexOfFirst { (it as FilterFDS).name == "Helix Hair" }
        brandList.row(helixHair).performClick()
        brands.click(R.id.buttonApplyFilterBrand)
        shop.await<FilterFDSFragment>().click(R.id.buttonApplyFilter)

        val filtered = shop.await<ProductCatalogFDSFragment>().list(R.id.listProduct)
        assertTrue("${filtered.products()}", idleUntil { filtered.products() == listOf("Color Guard Shampoo 200ml") })
    }

    @Test
    fun theFlashSaleListsItsProducts() {
        ShopTestSupport.signIn()
        val shop = openShop(GoToCatalogFlashSale)
        val catalogue = shop.await<ProductCatalogFDSFragment>()
        val grid = catalogue.list(R.id.listProduct)
        assertTrue("${grid.products()}", idleUntil { grid.products() == listOf("Velvet Matte Lipstick 01") })
        // The sale is running: its banner shows and the catalogue stays open.
        assertEquals(View.VISIBLE, catalogue.requireView().findViewById<View>(R.id.containerFlashSale)!!.visibility)
        assertTrue(shop.screen() === catalogue)
    }

    @Test
    fun aCatalogueOfMoreThanAPageLoadsItsNextPage() {
        // Hair Care with 9 products; the catalogue asks for 8 at a time.
        val oil = Store.all("shop_products").single { it.get("id").asInt == 1411 }
        for (i in 1..6) Store.all("shop_products").add(oil.deepCopy().apply { addProperty("id", 1420 + i); addProperty("name", "Argan Hair Oil $i") })
        ShopTestSupport.signIn()
        val grid = openShop(GoToCatalog(slugOrId = "hair-care")).await<ProductCatalogFDSFragment>().list(R.id.listProduct)
        assertTrue("${grid.products()}", idleUntil { grid.products().size >= 8 })
        grid.scrollToPosition(7)
        assertTrue("${grid.products()}", idleUntil { grid.products().size == 9 })
    }

    /** A finger's tap at the middle of [view] where its window shows it (a view with no height takes none). */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBrandsProductTabCountsItsProductsUnderTabsThatSwitchToAbout() {
        val shop = openShop(GoToBrandDetail(slugOrId = "nara-beauty"))
        val list = ShopTestSupport.screen<ProductsBrandFDSFragment>(shop).list(R.id.listProductBrand)
        assertTrue(idleUntil { list.adapter?.itemCount == 3 })
        assertEquals("2 products", list.row(0).findViewById<TextView>(R.id.textItemAvailableValue)!!.text.toString())

        // The tabs (Products, About) stand above the pages with a height; a tap on About brings its page on screen.
        val page = ShopTestSupport.screen<BrandDetailFDSFragment>(shop).requireView()
        val tabs = page.findViewById<TabLayout>(R.id.tabBrand)!!
        val pager = page.findViewById<ViewPager>(R.id.pagerBrands)!!
        assertTrue("tabs ${tabs.top}+${tabs.height}, pager ${pager.top}", tabs.height > 0 && tabs.bottom <= pager.top)
        val about = ShopTestSupport.screen<AboutBrandFDSFragment>(shop).requireView().findViewById<TextView>(R.id.textDescriptionValue)!!
        assertFalse(about.getGlobalVisibleRect(Rect()))
        tap(tabs.getTabAt(1)!!.view)
        // Robolectric draws no frames: the pager slides to the page as each frame's draw slides it (computeScroll).
        assertTrue("tab ${tabs.selectedTabPosition}, page ${pager.currentItem}", idleUntil { pager.computeScroll(); about.getGlobalVisibleRect(Rect()) })
        assertEquals(FDString.fdsEmptyDescriptionBrand(), about.text.toString())
    }

    /** The shop's brands tab: the names its all-brands list shows. */
    private fun FemaleDailyStudioActivity.brandNames(): () -> List<String> {
        navigateToMenu(1)
        val list = await<BrandFDSFragment>().list(R.id.listBrand)
        return { (list.adapter as FdRecyclerAdapter<*>).mDatas.map { (it as BrandFDS).name } }
    }

    @Test
    fun theBrandsTabShowsTheKeptBrandsWhenTheirListFailsToLoad() {
        val kept = FdDatabase.database(RuntimeEnvironment.getApplication()).brandBsDao()
        runBlocking { kept.resetBrand() }
        val all = listOf("Aster Color", "Helix Hair", "Lumina Skin", "Nara Beauty")
        val online = openShop().brandNames()
        assertTrue("${online()}", idleUntil { online() == all })
        // The tab keeps the brands it showed (Helix Hair is the list's last); then Helix Hair's position is no number,
        // and the app cannot read the list.
        assertTrue(idleUntil { kept.getBrandSingle(1504) != null })
        Store.find("shop_brands", "1504")!!.addProperty("position", "first")
        val offline = openShop().brandNames()
        assertTrue("${offline()}", idleUntil { offline() == all })
    }

    /** Hair Care's Shampoo opened from the shop's categories tab: its catalogue's grid. */
    private fun FemaleDailyStudioActivity.openShampoos(): RecyclerView {
        navigateToMenu(2)
        val categories = await<CategoryFDSFragment>()
        val tabs = categories.list(R.id.lisTabCategory)
        assertTrue(idleUntil { tabs.adapter?.itemCount == 3 })
        // Tabs: Skin Care, Make Up, Hair Care; the third lists "all of Hair Care", then Shampoo and Hair Oil.
        tabs.row(2).performClick()
        val content = categories.list(R.id.listContentCategory)
        assertTrue(idleUntil { content.adapter?.itemCount == 3 })
        content.row(1).findViewById<View>(R.id.textParentCategoryValue)!!.performClick()
        val grid = await<ProductCatalogFDSFragment>().list(R.id.listProduct)
        assertTrue("${grid.products()}", idleUntil { grid.products() == listOf("Scalp Care Shampoo 250ml", "Color Guard Shampoo 200ml") })
        return grid
    }

    @Test
    fun theCategoriesListTheTreeAndOpenACategorysProducts() {
        ShopTestSupport.signIn()
        openShop().openShampoos()
    }

    /** What a product card shows of its rating and stock: the rating when shown, and whether the out-of-stock label shows. */
    private fun View.ratingAndStock() =
        findViewById<TextView>(R.id.textRatingValue)!!.takeIf { it.isShown }?.text?.toString() to findViewById<View>(R.id.textOutOfStock)!!.isShown

    @Test
    fun productCardsShowTheirRatingAndTheOutOfStockLabelOnlyWhenOutOfStock() {
        // Two rated products in stock and a sold-out one, as the shop answers them.
        val products = Store.all("shop_products").associateBy { it.get("id").asInt }
        for (id in listOf(1401, 1412)) products[id]!!.run { addProperty("avg_rating", 4.5); addProperty("review_count", 12) }
        products[1413]!!.addProperty("is_eligible", false)
        AppSession.logIn("dewi", "dewi-pass-2")
        val shop = ShopTestSupport.openShopFromMain()
        // The home's Skin care row holds its category's one product.
        // (looked up each time: the home binds its sections again as their answers arrive)
        val skinCare = { shop.await<HomeFDSFragment>().list(R.id.listSection).row(1).findViewById<RecyclerView>(R.id.listProduct)!! }
        assertTrue(idleUntil { skinCare().adapter?.itemCount == 1 })
        val list = skinCare()
        ShopTestSupport.rows(list)
        assertEquals("4.5" to false, list.getChildAt(0).ratingAndStock())

        val grid = shop.openShampoos()
        ShopTestSupport.rows(grid)
        val cards = (0 until grid.childCount).map { grid.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.textProductNameValue)?.text.toString() }
        assertEquals("4.5" to false, cards["Scalp Care Shampoo 250ml"]!!.ratingAndStock())
        assertEquals(null to true, cards["Color Guard Shampoo 200ml"]!!.ratingAndStock())
    }

    @Test
    fun theHomesFlashSaleRowShowsItsProductsPricesAndCountdownAndLeadsToTheSale() {
        AppSession.logIn("dewi", "dewi-pass-2")
        val shop = ShopTestSupport.openShopFromMain()
        val sections = shop.await<HomeFDSFragment>().list(R.id.listSection)
        val sale = { sections.row(0).findViewById<View>(R.id.containerFlashSaleOngoing)!! }
        assertTrue(idleUntil { sale().isShown && ShopTestSupport.rows(sale().findViewById(R.id.listFlashSale)!!).isNotEmpty() })
        val card = Screens.texts(sale().findViewById(R.id.listFlashSale))
        assertTrue("$card", card.containsAll(listOf("Velvet Matte Lipstick 01", formatCurrency(49000.0)!!, formatCurrency(65000.0)!!)))
        assertTrue("$card", FDString.fdsOutOfStock() !in card)
        // The sale ends 12 hours after the server's start: the countdown shows the hours, minutes and seconds left.
        val timer = sale().findViewById<View>(R.id.customCountDownTimer)
        assertTrue(idleUntil { Screens.texts(timer).none { it.isEmpty() } })
        val left = Screens.texts(timer).joinToString(":")
        assertTrue(left, Regex("(0\\d|1[01]):[0-5]\\d:[0-5]\\d").matches(left))

        sale().findViewById<View>(R.id.buttonViewMore)!!.performClick()
        val grid = shop.await<ProductCatalogFDSFragment>().list(R.id.listProduct)
        assertTrue("${grid.products()}", idleUntil { grid.products() == listOf("Velvet Matte Lipstick 01") })
    }

    @Test
    fun aHomeRowShowsSeveralCardsSideBySide() {
        // The Skin care row with every product of the shop.
        Store.all("shop_products").forEach { it.addProperty("category_slug", "skin-care") }
        val shop = ShopTestSupport.openShopFromMain()
        val skinCare = { shop.await<HomeFDSFragment>().list(R.id.listSection).row(1).findViewById<RecyclerView>(R.id.listProduct)!! }
        assertTrue(idleUntil { skinCare().adapter?.itemCount == 5 })
        val list = skinCare()
        ShopTestSupport.rows(list)
        // Each card a card's width: on a 1080 px wide row they stand side by side.
        val cards = (0 until list.childCount).map { list.getChildAt(it) }
        assertTrue("${cards.map { it.left to it.right }}", cards.size > 2 && cards.zipWithNext().all { (a, b) -> b.left >= a.right })
    }

    @Test
    fun aPromotionWithADescriptionShowsOnlyItAndAGoneOneOnlyItsError() {
        AppSession.logIn("dewi", "dewi-pass-2")
        vm<MagentoViewModel>().run { addToCart(ProductFDS(), "simple", 1, "LS-GEL-50"); addToCart.await { it.status == Status.SUCCESS } }
        val shop = ShopTestSupport.openShopFromMain()
        shop.await<HomeFDSFragment>()
        shop.actionCart!!.invoke()
        ShopTestSupport.screen<CartFDSFragment>(shop).click(R.id.browserPromotion)
        val promotions = ShopTestSupport.screen<BrowsePromotionFDSFragment>(shop).list(R.id.listPromotion)
        promotions.row(0).findViewById<View>(R.id.textTermsConditionsTitle)!!.performClick()
        val detail = ShopTestSupport.screen<DetailPromotionFDSFragment>(shop)
        assertTrue(idleUntil { "10% off your first order" in detail.texts() })
        assertTrue("${detail.texts()}", detail.texts().none { it == FDString.fdsNoDescription() || it == FDString.fdsPromoNoHaveDescription() })

        // The same rule gone from the shop: its page shows its error and none of the promotion's texts.
        Store.all("promotions").clear()
        shop.nav().popBackStack()
        ShopTestSupport.screen<BrowsePromotionFDSFragment>(shop).list(R.id.listPromotion).row(0).findViewById<View>(R.id.textTermsConditionsTitle)!!.performClick()
        val gone = ShopTestSupport.screen<DetailPromotionFDSFragment>(shop)
        assertTrue("${gone.texts()}", idleUntil { "Promotion not found" in gone.texts() })
        val content = listOf(FDString.ctaCopyCode(), FDString.fdsDescription(), FDString.fdsNoDescription(), FDString.fdsPromoNoHaveDescription())
        assertTrue("${gone.texts()}", gone.texts().none { it in content })
    }

    /** The address list as the checkout opens it: rina's two addresses, the list opened from the checkout's address card. */
    private fun openAddressListFromTheCheckout(): Pair<FemaleDailyStudioActivity, RecyclerView> {
        val (shop, _) = openTheCheckout(address("Home", "081200000001", main = true), address("Office", "081200000002", main = false))
        val card = shop.await<CheckOutFDSFragment>().list(R.id.listShippingAddress)
        card.row(0).findViewById<View>(R.id.buttonEditAddress)!!.performClick()
        val list = shop.await<ListAddressFDSFragment>().list(R.id.listAddress)
        // The add button, then the two addresses.
        assertTrue("rows: ${list.adapter?.itemCount}", idleUntil { list.adapter?.itemCount == 3 })
        return shop to list
    }

    @Test
    fun theAddressListShowsTheAddressesAndDeletesOne() {
        val (_, list) = openAddressListFromTheCheckout()
        assertTrue("row ${list.row(2).height} px", list.height > 0 && list.row(2).height > 0)

        // The second address is neither the main nor the chosen one: it offers delete.
        list.row(2).findViewById<View>(R.id.buttonTrash)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(CoreR.id.buttonYes)!!.performClick()
        assertTrue(idleUntil { rinasAddresses().map { it.get("address_name")?.asString } == listOf("Home") })
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
    }

    @Test
    fun anAddressIsEditedButNotWithAnEmptyPhone() {
        val (shop, list) = openAddressListFromTheCheckout()
        val name = list.row(1).findViewById<TextView>(R.id.textAddressNameValue)!!.text.toString()
        val edited = { rinasAddresses().single { it.get("address_name").asString == name }.get("phone_number").asString }
        val before = edited()
        list.row(1).findViewById<View>(R.id.buttonEditAddress)!!.performClick()
        val form = shop.await<FormAddressFDSFragment>()
        val phone = form.requireView().findViewById<FdInputWithError>(R.id.customInputPhoneNumber)!!
        val error = phone.findViewById<View>(com.galtania.components.R.id.errorInput)!!

        phone.setText("")
        form.click(R.id.buttonSaveAddress)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(before, edited())

        phone.setText("081299990000")
        form.click(R.id.buttonSaveAddress)
        assertTrue(idleUntil { edited() == "081299990000" })
        // Saved: back on the checkout that opened the list.
        shop.await<CheckOutFDSFragment>()
    }

    /** Signs dewi in (her seed order is a paid ticket order) and opens its detail from the shop's My Order tab. */
    private fun openDewisOrder(): Pair<FemaleDailyStudioActivity, DetailOrderFDSFragment> {
        AppSession.logIn("dewi", "dewi-pass-2")
        val shop = ShopTestSupport.openShopFromMain()
        shop.navigateToMenu(3)
        val orders = shop.await<MyOrderFDSFragment>().list(R.id.listMyOrder)
        assertTrue(idleUntil { orders.adapter?.itemCount == 1 })
        orders.row(0).findViewById<View>(R.id.buttonActionOrder)!!.performClick()
        return shop to shop.await()
    }

    @Test
    fun anOrdersDetailShowsItsTotalAndAddressOnAPhoneAndItsInvoiceDownloads() {
        val (_, detail) = openDewisOrder()
        val products = detail.list(R.id.listProductPurchase)
        val summary = detail.list(R.id.listSummaryOrder)
        assertTrue(idleUntil { products.adapter?.itemCount == 1 && (summary.adapter?.itemCount ?: 0) > 0 })
        assertTrue(idleUntil { products.height > 0 && summary.height > 0 })
        val info = ShopTestSupport.rows(detail.list(R.id.listInfoOrder))
        assertTrue("$info", info.any { it.contains("${formatCurrency(150000.0)},-") })
        assertTrue("$info", info.any { it.contains("Dewi Lestari\n081200000002\nJl. Dago 2\nBandung, Jawa Barat, 40135") })
        assertTrue("$info", info.any { it.contains("Payment Method") && it.contains("Virtual account") })

        // The first info row is the invoice; a tap downloads it.
        detail.list(R.id.listInfoOrder).row(0).findViewById<View>(R.id.textContentsInfoValue)!!.performClick()
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(idleUntil { notifications.allNotifications.any { shadowOf(it).contentText == "Download was finished" } })
        val pdf = File(app.filesDir, "SampleApp").listFiles()!!.single()
        assertTrue(pdf.readText().startsWith("%PDF") && pdf.readText().contains("INV-000001802"))
    }

    @Test
    fun anOrdersDigitalProductsOpen() {
        val (shop, detail) = openDewisOrder()
        val row = detail.list(R.id.listProductPurchase).row(0)
        // The ticket item's "view links".
        val links = row.findViewById<ViewGroup>(R.id.containerVariantBundling)!!
        assertTrue(idleUntil { links.childCount > 0 })
        links.getChildAt(0).performClick()
        val digital = shop.await<ProductsDigitalFDSFragment>().list(R.id.listProductDigital)
        assertEquals(2, digital.adapter?.itemCount)
        val link = digital.row(0).findViewById<TextView>(R.id.textContentDigital)!!
        assertEquals("https://beautyhub.example/ticket/scanqr?code=BF-0101", link.text.toString())
        // A tapped ticket link opens the event's ticket in the main module.
        digital.row(0).performClick()
        val opened = shadowOf(shop).nextStartedActivity
        assertEquals("https://beautyhub.example/ticket/scanqr?code=BF-0101", opened?.data?.toString())
    }

    @Test
    fun thePaymentPageGetsTheCheckoutsValuesInTheirPlaces() {
        val (shop, saved) = openTheCheckout(address("Home", "081200000001", main = true))
        val addressId = saved.address!!.single().id
        val checkout = shop.await<CheckOutFDSFragment>()
        // The checkout picks the first shipping method (JNE reg); the payment list page hands back the chosen payment.
        val loaded = { checkout.requireView().findViewById<View>(R.id.containerCheckout)!!.visibility == View.VISIBLE }
        assertTrue(idleUntil { loaded() && checkout.requireView().findViewById<View>(R.id.buttonToPayment)!!.isEnabled })
        val chosen = PaymentMethodFDS("Virtual account", "va", "", "", "instant_payment", true)
        checkout.onResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra("selectedPayment", chosen)), 8889)
        checkout.click(R.id.buttonToPayment)
        val started = shadowOf(shop)
        assertTrue(idleUntil { started.peekNextStartedActivity()?.component?.className == PaymentFDSActivity::class.java.name })

        val payment = Robolectric.buildActivity(PaymentFDSActivity::class.java, started.nextStartedActivity).setup().get()
        val web = payment.findViewById<WebView>(R.id.paymentWebView)!!
        shadowOf(web).webViewClient.onPageFinished(web, "about:blank")
        // The page's initPayment(token, address, payment, carrier, method).
        val token = Preferences(RuntimeEnvironment.getApplication(), "constPrefUserToken").getString()
        assertEquals("initPayment('$token', '$addressId', 'va', 'jne', 'reg')", shadowOf(web).lastEvaluatedJavascript)
    }

    /** The shop as the app opens it (MainActivity's way to the shop home): the toolbar's burger, search and cart reach their screens. */
    @Test
    fun theToolbarButtonsOpenTheSidebarTheSearchAndTheCart() {
        ShopTestSupport.signIn()
        val shop = ShopTestSupport.openShopFromMain()
        shop.await<HomeFDSFragment>()
        // The toolbar sits above the shop's pages, which get the room between it and the bottom bar.
        val toolbar = shop.findViewById<View>(CoreR.id.toolbar)!!
        val pages = shop.findViewById<View>(R.id.navHostFragments)!!
        assertTrue(toolbar.isShown && pages.height > toolbar.height)
        // Each toolbar button shows an image (a placeholder shape while the art is missing).
        for (button in listOf(CoreR.id.buttonBurgerMenu, CoreR.id.buttonSearch, CoreR.id.buttonNotification, CoreR.id.buttonCart))
            assertNotNull(toolbar.findViewById<ImageButton>(button)!!.drawable)

        for ((button, screen) in listOf(CoreR.id.buttonBurgerMenu to CoreR.id.navigationSidebarFDS,
            CoreR.id.containerActionSearchBS to CoreR.id.navigationSearchGlobalFDS, CoreR.id.buttonCart to CoreR.id.navigationCartFDS)) {
            assertTrue(toolbar.findViewById<View>(button)!!.isShown)
            toolbar.findViewById<View>(button)!!.performClick()
            assertTrue(idleUntil { shop.nav().currentDestination?.id == screen })
            shop.nav().popBackStack()
            assertTrue(idleUntil { shop.nav().currentDestination?.id == CoreR.id.navigationHomeFDS })
        }
    }
}
