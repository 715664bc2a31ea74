/*
 * Tests the shop's guest jobs under Robolectric, each starting from the state that `setUp` builds
 * with `ShopTestSupport.start` and then `AppProcess.start`. Some tests drive the real screens:
 * they open the shop on its home, fire a toolbar action, then poll with `idleUntil` until a list's
 * rows or shown texts match. The others skip the screens and call the same view models directly,
 * taking them from a per-test `ViewModelStore` and awaiting a LiveData value whose status is
 * SUCCESS. The flash-sale test also edits a stub-server row in place between calls, so each answer
 * depends on the dates set just before it.
 */
package com.galtania.fds

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.CalculateShippingRequest
import com.galtania.domain.fds.request.LocationHierarchyRequest
import com.galtania.fdcore.femaledailystudio.viewmodel.AddressFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.CategoryFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.HomePageFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.MagentoViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.ProductFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.PromotionFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.ShippingFDSViewModel
import com.galtania.fds.ShopTestSupport.await
import com.galtania.fds.ShopTestSupport.awaitSuccess
import com.galtania.fds.ShopTestSupport.idleUntil
import com.galtania.fds.ShopTestSupport.openShop
import com.galtania.fds.ShopTestSupport.rows
import com.galtania.fds.ShopTestSupport.screen
import com.galtania.fds.presentation.home.HomeFDSFragment
import com.galtania.fds.presentation.searchglobal.SearchGlobalFDSFragment
import com.galtania.fds.presentation.searchglobal.fragment.SearchDefaultFDSFragment
import com.galtania.fds.presentation.searchglobal.fragment.SearchQuickFDSFragment
import com.galtania.fds.presentation.searchglobal.fragment.SearchResultFDSFragment
import com.galtania.fds.presentation.searchglobal.viewmodel.SearchFDSViewModel
import com.galtania.fds.presentation.sidebar.SidebarFDSFragment
import com.galtania.testing.AppProcess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The shop's jobs open to guests: on its screens from the shop's start, and through the view models its screens use. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {

    private lateinit var app: Application
    /**
     * JUnit makes a new test-class instance for each test, so this store and its view models are
     * fresh in every test; within one test, repeated `vm<T>()` calls for the same class return the
     * same instance.
     */
    private val store = ViewModelStore()

    /** As the screens make them: ViewModelProvider with the default factory. */
    private inline fun <reified T : ViewModel> vm(): T =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[T::class.java]

    @Before
    fun setUp() {
        // Runs before `AppProcess.start`; the returned Application is kept in `app`.
        app = ShopTestSupport.start()
        AppProcess.start()
    }

    @After
    fun tearDown() {
        // Shops are closed before the process is stopped, which is the reverse of the start order
        // in `setUp`.
        ShopTestSupport.closeShops()
        AppProcess.stop()
    }

    /** The shop as the app opens it, on its home (where the toolbar's burger and search buttons are offered). */
    private fun openShopHome(): FemaleDailyStudioActivity {
        val shop = openShop()
        // The toolbar actions are read only after the home screen has been reached.
        screen<HomeFDSFragment>(shop)
        return shop
    }

    @Test
    fun theSidebarListsTheShopsMenu() {
        val shop = openShopHome()
        // The action is nullable; `!!` fails the test with a NullPointerException if home has not
        // set it.
        shop.actionBurgerMenu!!.invoke()
        val list = screen<SidebarFDSFragment>(shop).requireView().requireViewById<RecyclerView>(R.id.listMenuSidebar)
        // First waits for any row, then checks the exact menu, in order.
        assertTrue(idleUntil { rows(list).isNotEmpty() })
        assertEquals(listOf("Skin Care", "Make Up"), rows(list))
    }

    @Test
    fun searchFindsTheShopsProductsByKeyword() {
        val shop = openShopHome()
        shop.actionSearchBS!!.invoke()
        val search = screen<SearchGlobalFDSFragment>(shop)
        // The default page lists what is searched most (the seed's "lipstick").
        val defaults = screen<SearchDefaultFDSFragment>(shop).requireView().requireViewById<RecyclerView>(R.id.listSearchChildFds)
        // Polls until the seeded keyword's product shows on the default page, before anything is
        // typed.
        assertTrue(idleUntil { rows(defaults).any { it.contains("Velvet Matte Lipstick 01") } })

        val input = search.requireView().requireViewById<EditText>(R.id.inputSearchFds)
        // typed, not sent: the quick results list the keyword's brand and its products
        input.setText("Nara")
        val quick = screen<SearchQuickFDSFragment>(shop).requireView()
        // Matches on the brand-title view id as well as the text, so a product row with the same
        // text would not count as the brand.
        val brand = { shown(quick).any { it.id == R.id.textBrandTitleFds && it.text.toString() == "Nara Beauty" } }
        // The message is the list of every shown text, so a failure reports what the quick page
        // actually showed.
        assertTrue(shown(quick).map { it.text }.toString(), idleUntil { brand() && shown(quick).any { it.text.toString() == "Argan Hair Oil 30ml" } })

        input.setText("lipstick")
        // The editor action submits the keyword, which moves the search from the quick page to the
        // result page.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val results = screen<SearchResultFDSFragment>(shop).requireView().requireViewById<RecyclerView>(R.id.listSearchChildFds)
        val found = idleUntil { rows(results).any { it.contains("Velvet Matte Lipstick 01") } }
        assertTrue(rows(results).toString(), found)
        // Checked once after the wait: a product that does not match the keyword must be absent.
        assertTrue(rows(results).none { it.contains("Daily Gel Moisturizer 50ml") })
    }

    @Test
    fun searchResultsAskForNoPagePastTheLastOne() {
        val shop = openShopHome()
        shop.actionSearchBS!!.invoke()
        val search = screen<SearchGlobalFDSFragment>(shop)
        val input = search.requireView().requireViewById<EditText>(R.id.inputSearchFds)
        input.setText("lipstick")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val results = screen<SearchResultFDSFragment>(shop).requireView().requireViewById<RecyclerView>(R.id.listSearchChildFds)
        assertTrue(idleUntil { rows(results).any { it.contains("Velvet Matte Lipstick 01") } })
        // the keyword's one product is its only page, so scrolling to the list's end asks for no page 2
        val model = ViewModelProvider(search)[SearchFDSViewModel::class.java]
        // Waits for any load to end; a value that is not an `FDLoading` gives null from the cast
        // and also ends the wait.
        assertTrue(idleUntil { (model.listProduct.value as? FDLoading)?.isLoading != true })
        // A further load request; the page counter must stay at 1.
        model.getListProduct(false)
        assertEquals(1, model.page)
    }

    /** The shown texts under [view] that have a width and a height. */
    private fun shown(view: View): List<TextView> = when (view) {
        is TextView -> if (view.isShown && view.width > 0 && view.height > 0) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Asks `ProductFDSViewModel` for catalogue page "1" of size "20" with the given filters and
     * waits for SUCCESS; a null payload or null data gives an empty list.
     */
    private fun catalog(search: String? = null, category: String? = null, brand: String? = null): List<ProductFDS> {
        val products = vm<ProductFDSViewModel>()
        products.getProductCatalog("1", "20", querySearch = search, categoryId = category, brandId = brand)
        return products.productCatalog.await { it.status == Status.SUCCESS }.payload?.data.orEmpty()
    }

    @Test
    fun shopHomeListsItsSections() {
        val home = vm<HomePageFDSViewModel>()
        home.getHomeSectionFDS()
        val sections = home.homeSection.await { it.status == Status.SUCCESS }.payload?.data.orEmpty()
        // Section titles must come in this order.
        assertEquals(listOf("Flash sale", "Skin care"), sections.map { it.title })
        assertEquals("product?category=skin-care", sections[1].endpoint)
    }

    @Test
    fun searchTheShopFindsMatchingProductsOnly() {
        // Only the lipstick matches "lipstick"; any extra product fails the equality.
        assertEquals(listOf("Velvet Matte Lipstick 01"), catalog(search = "lipstick").map { it.productName })
    }

    @Test
    fun aBrandShowsItsOwnProducts() {
        // The brand is filtered by its id as a string.
        assertEquals(listOf("Daily Gel Moisturizer 50ml"), catalog(brand = "1501").map { it.productName })
    }

    @Test
    fun aCategoryFoundBySlugListsItsProducts() {
        val categories = vm<CategoryFDSViewModel>()
        categories.getCategoriesById("make-up")
        // `!!` and `first()` fail the test if the slug finds no category.
        val category = categories.categoriesById.await { it.status == Status.SUCCESS }.payload?.data!!.first()
        assertEquals("Make Up", category.categoryName)
        // The found category's `entityId`, as a string, is the catalogue's category filter.
        assertEquals(listOf("Velvet Matte Lipstick 01"), catalog(category = category.entityId.toString()).map { it.productName })
    }

    @Test
    fun theFlashSaleIsOpenUpcomingOrOverByItsDates() {
        // `single` fails if the stub store has no flash-sale category or more than one; the later
        // assertions depend on edits to this row reaching the stub server.
        val sale = Store.all("shop_categories").single { it.get("is_flashsale_category")?.asBoolean == true }
        // Each call asks again, through the same `CategoryFDSViewModel`, and returns the latest
        // flash-sale status.
        val status = {
            val categories = vm<CategoryFDSViewModel>()
            categories.getCategoryFlashSale("1", "8")
            categories.categoryFlashSale.awaitSuccess<PayloadShared<ContentFDS>>().data!!.flashSaleStatus
        }
        assertEquals("open", status())
        // Starts next year: upcoming (the catalogue shows it with a countdown); ended last year: none runs, the catalogue closes.
        val year = java.time.Year.now().value
        sale.addProperty("from_date", "${year + 1}-01-01T00:00:00+0000")
        assertEquals("upcoming", status())
        sale.addProperty("from_date", "${year - 1}-01-01T00:00:00+0000")
        sale.addProperty("to_date", "${year - 1}-02-01T00:00:00+0000")
        // Both dates fall in an earlier year, so the status is the empty string.
        assertEquals("", status())
    }
}
