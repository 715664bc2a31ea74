/*
 * Tests the signed-in shop jobs (product page, cart, coupons, addresses, checkout, payment and
 * orders) against the stub server. Screen tests sign in, put lines in the cart through `fillCart`,
 * open a screen with `openShop`, `openCart` or `productPage`, click through the real views and
 * poll with `idleUntil`. Their outcome is read both on screen and in the stub server's `Store`
 * tables, filtered to user 1. View-model tests take the app's view models from the per-test
 * `ViewModelStore` and await each LiveData result in turn. Most flows need a cart line before
 * checkout, and an address from `newAddress` when the form is to be skipped.
 */
package com.galtania.fds

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.commons.enums.GoToProductDetail
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.network.base.state.Status
import com.galtania.components.view.FdInputWithError
import com.galtania.domain.fds.model.AttributeFDS
import com.galtania.domain.fds.model.CustomerAddressFDS
import com.galtania.domain.fds.model.ItemOption
import com.galtania.domain.fds.model.Option
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.CalculateShippingRequest
import com.galtania.domain.fds.request.LocationHierarchyRequest
import com.galtania.domain.fds.request.OrderInformation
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
import com.galtania.fds.ShopTestSupport.shown
import com.galtania.fds.ShopTestSupport.texts
import com.galtania.fdcore.util.bottom.sort.place.PlaceFDSFragment
import com.galtania.fds.presentation.address.FormAddressFDSFragment
import com.galtania.fds.presentation.cart.CartFDSFragment
import com.galtania.fds.presentation.checkout.CheckOutFDSFragment
import com.galtania.fds.presentation.home.HomeFDSFragment
import com.galtania.fds.presentation.order.MyOrderFDSFragment
import com.galtania.fds.presentation.payment.PaymentFDSActivity
import com.galtania.main.adapter.product.variant.VariantProductView
import com.galtania.main.ui.product.detail.BottomToCartFDSFragment
import com.galtania.main.ui.product.detail.ProductDetailFDSFragment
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
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import java.time.Duration
import com.galtania.components.R as ComponentsR
import com.galtania.fdcore.R as CoreR
import com.galtania.main.R as MainR

/**
 * The signed-in shop jobs (product page and add to cart, cart, coupon, address, checkout and payment, my orders): on the
 * shop's screens from its start, and the rules they rest on through the view models the screens use.
 */
@RunWith(RobolectricTestRunner::class)
class ShopSignedInJobsTest {

    private lateinit var app: Application
    /**
     * A new store for each test instance; every `vm<T>()` for one class within a test returns the
     * same view model.
     */
    private val store = ViewModelStore()

    private inline fun <reified T : ViewModel> vm(): T =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[T::class.java]

    @Before
    fun setUp() {
        // Must run before `AppProcess.start`; the returned Application is also used to build
        // `VariantProductView`.
        app = ShopTestSupport.start()
        AppProcess.start()
    }

    @After
    fun tearDown() {
        // Shops are closed before the process is stopped, the reverse of the start order.
        ShopTestSupport.closeShops()
        AppProcess.stop()
    }

    /** What the stub server keeps as the signed-in user's cart: sku to quantity. */
    private fun cartLines() = Store.all("cart").filter { it.get("user_id").asInt == 1 }.associate { it.get("sku").asString to it.get("qty").asInt }

    /** Lines put in the cart with the app's own add-to-cart request: sku to quantity. */
    private fun fillCart(vararg lines: Pair<String, Int>) {
        // One view model serves every line, and repeated `fillCart` calls in a test reuse it.
        val magento = vm<MagentoViewModel>()
        for ((sku, qty) in lines) {
            // An empty `ProductFDS` with type "simple"; only the sku and quantity identify the
            // line.
            magento.addToCart(ProductFDS(), "simple", qty, sku)
            // Each add is awaited before the next, so the lines are sent one at a time and in the
            // order given.
            magento.addToCart.await { it.status == Status.SUCCESS }
        }
    }

    /** The product page as the app opens it from elsewhere (GoToProductDetail, as the main app's home and wishlist send it). */
    private fun productPage(productId: String, name: String): Pair<FemaleDailyStudioActivity, View> {
        // The product id travels in the "navigationFDS" extra, so the shop opens straight on the
        // product page.
        val shop = openShop { putExtra("navigationFDS", GoToProductDetail(productId = productId, sectionProduct = "simple")) }
        val page = screen<ProductDetailFDSFragment>(shop).requireView()
        // Waits until the page shows the expected name, so later reads see the loaded product, not
        // placeholder text.
        assertTrue(idleUntil { page.requireViewById<TextView>(MainR.id.textNameProduct).text.toString() == name })
        return shop to page
    }

    /** The cart as the shop's cart button opens it (FdActivity.actionCart). */
    private fun openCart(shop: FemaleDailyStudioActivity = openShop()): Pair<FemaleDailyStudioActivity, View> {
        // The cart button is pressed only once the home screen has been reached; `!!` fails if the
        // action was never set.
        screen<HomeFDSFragment>(shop)
        shop.actionCart!!.invoke()
        val cart = screen<CartFDSFragment>(shop).requireView()
        // Waits for at least one row, so `openCart` needs a non-empty cart; with an empty one the
        // assertion fails.
        assertTrue(idleUntil { rows(cart.requireViewById(R.id.listCart)).isNotEmpty() })
        return shop to cart
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun theProductPageShowsTheProductAndAddsTheChosenQuantityToTheCart() {
        ShopTestSupport.signIn()
        val (_, page) = productPage("1401", "Daily Gel Moisturizer 50ml")
        assertEquals("Lumina Skin", page.text(MainR.id.textBrandProduct))
        // The product's own price; the cart test adds two of these at 89000 each.
        assertEquals(formatCurrency(89000.0), page.text(MainR.id.textPriceProduct))

        // One press from the starting quantity of 1 gives the asserted "2".
        page.requireViewById<View>(MainR.id.buttonPlusQuantity).performClick()
        assertEquals("2", page.text(MainR.id.labelQuantity))
        page.requireViewById<View>(MainR.id.buttonAddToCart).performClick()
        // The stub server's cart, not the screen, confirms the add.
        assertTrue(idleUntil { cartLines() == mapOf("LS-GEL-50" to 2) })
        // The page's cart badge shows the count.
        val count = page.requireViewById<TextView>(ComponentsR.id.totalNotificationCart)
        // Waits for both the count and visibility, since the badge can hold text while hidden.
        assertTrue(idleUntil { count.text.toString() == "2" && count.isShown })
        // The sheet that offers the cart names what was added.
        val shop = page.context as FemaleDailyStudioActivity
        // The confirmation sheet belongs to the same activity as the page.
        val sheet = screen<BottomToCartFDSFragment>(shop).requireView()
        assertEquals("Daily Gel Moisturizer 50ml", sheet.text(MainR.id.textNameProduct))
        assertEquals("Lumina Skin", sheet.text(MainR.id.textNameBrandProduct))
    }

    @Test
    fun addingMoreThanTheStockIsRefusedWithTheShopsMessage() {
        ShopTestSupport.signIn()
        val (shop, page) = productPage("1402", "Velvet Matte Lipstick 01")
        // Quantity becomes 2, and the first add puts 2 in the cart.
        page.requireViewById<View>(MainR.id.buttonPlusQuantity).performClick()
        page.requireViewById<View>(MainR.id.buttonAddToCart).performClick()
        assertTrue(idleUntil { cartLines() == mapOf("AC-LIP-01" to 2) })

        // Two more of the three in stock: the shop refuses and the page says why.
        page.requireViewById<View>(MainR.id.buttonAddToCart).performClick()
        // Searches every text in the window, since the message need not be inside the product page
        // view.
        assertTrue(idleUntil { "Only 3 left in stock" in shop.window.decorView.texts() })
        // The refused add leaves the cart at 2.
        assertEquals(mapOf("AC-LIP-01" to 2), cartLines())
    }

    @Test
    fun aVariantChoiceRestoredOnReturnKeepsItsOptionChoosable() {
        // The product page rebuilds its variant rows with the saved choice when it shows again (onResume).
        val red = ItemOption("Red", 1, "", 5, 0, listOf(), 0.0, 0.0, "", true, true, false)
        // One attribute coded "color" with one item, and one product whose `valueIndexes` of [1]
        // points at that item.
        val option = Option(listOf(AttributeFDS("Color", "color", itemsOption = listOf(red))),
            listOf(ProductFDS(valueIndexes = listOf(1), quantity = 5, isEligible = true)))
        // `hashMapOf("color" to 1)` is the saved choice being restored; the listener does nothing,
        // because the test checks only the item's flags.
        VariantProductView(app).initializeVariant(option, hashMapOf("color" to 1), object : VariantProductView.OnProductVariantViewListener {
            override fun onProductSelected(data: ProductFDS?, dictSelected: HashMap<String, Int>) {}
        })

        assertTrue(red.isInStock)
        assertTrue(red.isSelected)
    }

    @Test
    fun aFlashSaleProductsPageShowsItsSalePriceAndTheSale() {
        ShopTestSupport.signIn()
        val (_, page) = productPage("1402", "Velvet Matte Lipstick 01")
        // Shows 49000, the flash-sale price, once the page has loaded it.
        assertTrue(idleUntil { page.text(MainR.id.textPriceProduct) == formatCurrency(49000.0) })
        assertTrue(idleUntil { page.requireViewById<View>(MainR.id.containerFlashSalePdp).isShown })
    }

    @Test
    fun theCartShowsItsLinesAndTotal() {
        ShopTestSupport.signIn()
        fillCart("LS-GEL-50" to 2, "AC-LIP-01" to 1)
        val (_, cart) = openCart()
        val list = cart.requireViewById<RecyclerView>(R.id.listCart)
        assertEquals(2, rows(list).size)
        // Maps each laid-out row's name to its quantity text; `childCount` counts only attached
        // rows, which covers both lines here.
        val quantities = (0 until list.childCount).map { list.getChildAt(it) }
            .associate { it.text(R.id.textProductNameValue) to it.text(R.id.textQuantityProduct) }
        assertEquals(mapOf("Daily Gel Moisturizer 50ml" to "2", "Velvet Matte Lipstick 01" to "1"), quantities)
        // the lipstick at its open flash sale's price
        assertTrue(idleUntil { cart.text(R.id.textTotalPriceValue) == formatCurrency(2 * 89000.0 + 49000.0) })
    }

    @Test
    fun theRemoveButtonRemovesTheTickedLines() {
        ShopTestSupport.signIn()
        fillCart("LS-GEL-50" to 1, "AC-LIP-01" to 1, "NB-OIL-30" to 1)
        val (_, cart) = openCart()
        val list = cart.requireViewById<RecyclerView>(R.id.listCart)
        assertEquals(3, rows(list).size)
        // `single` fails if no row, or more than one, has the name.
        val row = { name: String -> (0 until list.childCount).map { list.getChildAt(it) }.single { it.text(R.id.textProductNameValue) == name } }
        row("Daily Gel Moisturizer 50ml").requireViewById<View>(R.id.checkboxProduct).performClick()
        row("Argan Hair Oil 30ml").requireViewById<View>(R.id.checkboxProduct).performClick()
        cart.requireViewById<View>(R.id.buttonRemove).performClick()
        // Runs the queued main-looper work so the confirmation dialog exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms in the newest dialog; `!!` fails if it has no yes button.
        ShadowDialog.getLatestDialog().findViewById<View>(CoreR.id.buttonYes)!!.performClick()

        // Only the unticked lipstick remains; the message shows the actual cart.
        assertTrue("${cartLines()}", idleUntil { cartLines() == mapOf("AC-LIP-01" to 1) })
        assertTrue("${rows(list)}", idleUntil { rows(list).singleOrNull()?.contains("Velvet Matte Lipstick 01") == true })
        // 49000, the lipstick's sale price alone.
        assertTrue(idleUntil { cart.text(R.id.textTotalPriceValue) == formatCurrency(49000.0) })
    }

    @Test
    fun aCouponIsAppliedInTheCartAndAWrongOneRefusedWithTheShopsMessage() {
        ShopTestSupport.signIn()
        fillCart("LS-GEL-50" to 1)
        val (_, cart) = openCart()
        val code = cart.requireViewById<EditText>(R.id.inputVoucherCode)
        val apply = cart.requireViewById<View>(R.id.buttonApplyPromotion)
        val error = cart.requireViewById<TextView>(R.id.textErrorInputPromotion)

        code.setText("NOPE")
        apply.performClick()
        // The refusal appears under the input, using the shop's own message with the code.
        assertTrue(idleUntil { error.visibility == View.VISIBLE && error.text.toString() == "Invalid coupon: NOPE" })
        // The button comes back once the message has faded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(apply.isEnabled)

        code.setText("NEW10")
        apply.performClick()
        // 10% off 89000 gives 80100.
        assertTrue(idleUntil { cart.text(R.id.textTotalPriceValue) == formatCurrency(89000.0 * 0.9) })
        assertTrue(rows(cart.requireViewById(R.id.listPromotionApplied)).single().contains("NEW10"))
        // Only the accepted code is stored for the user; the refused "NOPE" is not.
        assertEquals(listOf("NEW10"), Store.all("applied_coupons").filter { it.get("user_id").asInt == 1 }.map { it.get("code").asString })
    }

    /**
     * Fetches and awaits, so each call returns the cart as it stands now.
     */
    private fun cartItems(magento: MagentoViewModel): List<ProductFDS> {
        magento.getCartItems()
        return magento.cartItems.await { it.status == Status.SUCCESS }.payload?.data.orEmpty()
    }

    @Test
    fun addToCartChangeQuantityAndRemove() {
        ShopTestSupport.signIn()
        val magento = vm<MagentoViewModel>()
        magento.addToCart(ProductFDS(), "simple", 2, "LS-GEL-50")
        assertEquals(2, magento.addToCart.await { it.status == Status.SUCCESS }.payload?.data?.qty)

        val line = cartItems(magento).single()
        assertEquals(2, line.quantity)
        // Changes the fetched line object and sends it back, so the update is keyed by that line's
        // own data.
        line.quantity = 3
        magento.updateCart(line)
        assertEquals(3, magento.updateCart.await { it.status == Status.SUCCESS }.payload?.data?.quantity)
        assertEquals(3, cartItems(magento).single().quantity)

        // Deletes by the `productId` of the same line object.
        magento.deleteCart(line.productId)
        assertEquals(true, magento.deleteCart.await { it.status == Status.SUCCESS }.payload?.data)
        assertTrue(cartItems(magento).isEmpty())
    }

    @Test
    fun aKnownCouponIsAppliedAndAnUnknownOneRefused() {
        ShopTestSupport.signIn()
        val magento = vm<MagentoViewModel>()
        magento.addToCart(ProductFDS(), "simple", 1, "LS-GEL-50")
        magento.addToCart.await { it.status == Status.SUCCESS }
        val promotions = vm<PromotionFDSViewModel>()

        // The refusal still arrives as a SUCCESS result; the error shows up as `isHasError` with
        // no successful promotion.
        promotions.applyCoupon(listOf("NOPE"))
        val refused = promotions.appliedCoupons.awaitSuccess().data!!
        assertTrue(refused.isHasError)
        assertTrue(refused.successPromotion.isEmpty())

        promotions.applyCoupon(listOf("NEW10"))
        val applied = promotions.appliedCoupons.awaitSuccess().data!!
        assertFalse(applied.isHasError)
        assertEquals(listOf("New member 10%"), applied.successPromotion.map { it.name })

        magento.getSummaryOrder()
        val summary = magento.summaryOrder.await { it.status == Status.SUCCESS }.payload?.data!!
        assertEquals(89000.0, summary.subtotal, 0.0)
        // 89000 × 0.9 = 80100; the 0.01 tolerance absorbs floating-point error from the product.
        assertEquals(89000.0 * 0.9, summary.grandTotal, 0.01)
    }

    /**
     * Region fields pair a name with its code; `id` 0 and `defaultShipping` false unless asked
     * otherwise.
     */
    private fun newAddress(default: Boolean = false) = AddressFDSRequest(
        id = 0, defaultShipping = default, addressName = "Home", firstName = "Rina", lastName = "Putri",
        postalCode = "12190", phoneNumber = "081200000001", completeAddress = "Jl. Senayan 1",
        province = LocationHierarchyRequest("DKI Jakarta", "31"), city = LocationHierarchyRequest("Jakarta Selatan", "3171"),
        district = LocationHierarchyRequest("Kebayoran Baru", "317101"), subDistrict = LocationHierarchyRequest("Senayan", "3171011")
    )

    @Test
    fun addAnAddressMakesTheFirstOneTheMainAddress() {
        ShopTestSupport.signIn()
        val addresses = vm<AddressFDSViewModel>()
        addresses.addAddress(newAddress())
        val saved = addresses.addAddress.await { it.status == Status.SUCCESS }.payload?.data!!
        val address = saved.address!!.single()
        assertEquals("Senayan", address.subDistrictName)
        assertEquals("3171", address.cityId)
        // True even though `newAddress()` sends `defaultShipping` false, because this is the
        // customer's first address.
        assertEquals(true, address.main)
        assertEquals(address, saved.getSelectedAddress())
    }

    @Test
    fun checkoutComputesShippingForTheAddress() {
        ShopTestSupport.signIn()
        val magento = vm<MagentoViewModel>()
        magento.addToCart(ProductFDS(), "simple", 1, "LS-GEL-50")
        magento.addToCart.await { it.status == Status.SUCCESS }
        val addresses = vm<AddressFDSViewModel>()
        addresses.addAddress(newAddress())
        // The saved address's id, taken from the single address returned; each `!!` fails the test
        // if that part is missing.
        val addressId = addresses.addAddress.await { it.status == Status.SUCCESS }.payload?.data!!.address!!.single().id!!

        addresses.getShippingMethod(addressId)
        // Takes the first method offered and sends its method and carrier codes with the address.
        val method = addresses.shippingMethod.await { it.status == Status.SUCCESS }.payload?.data!!.first()
        val shipping = vm<ShippingFDSViewModel>()
        shipping.calculateShipping(CalculateShippingRequest(addressId, method.methodCode, method.carrierCode))
        assertTrue(shipping.calculatedShipping.awaitSuccess().data!!.successfullyCalculated)

        magento.getSummaryOrder()
        val summary = magento.summaryOrder.await { it.status == Status.SUCCESS }.payload?.data!!
        assertEquals(15000.0, summary.shipping, 0.0)
        // 89000 + 15000 = 104000.
        assertEquals(89000.0 + 15000.0, summary.grandTotal, 0.0)
    }

    @Test
    fun myOrdersListsTheCustomersOrdersWithTheirDetail() {
        ShopTestSupport.signIn()
        val magento = vm<MagentoViewModel>()
        magento.getMyOrder(1)
        val orders = magento.listMyOrder.awaitSuccess().data!!
        val order = orders.single()
        assertEquals("000001801", order.incrementId)
        assertEquals(listOf("Daily Gel Moisturizer 50ml"), order.items.map { it.productName })
        assertEquals("INV-000001801", order.invoiceNumber)
        assertTrue(order.invoiceUrl.endsWith("000001801.pdf"))
        // Matches one moisturizer at 89000 plus 15000 shipping.
        assertEquals(104000.0, order.grandTotal, 0.0)
    }

    /** The checkout as the cart's checkout button opens it: the address form while the customer has none. */
    private fun checkOutFromTheCart(shop: FemaleDailyStudioActivity, cart: View) {
        val checkout = cart.requireViewById<View>(R.id.buttonCheckout)
        // The button must be enabled before the click, or the click would do nothing.
        assertTrue(idleUntil { checkout.isEnabled })
        checkout.performClick()
    }

    /** Picks [names] in turn in the region sheet (province, city, district, sub-district). */
    private fun pickRegions(shop: FemaleDailyStudioActivity, vararg names: String) {
        // The same list serves every level; each pick reloads it with the next level's rows.
        val list = screen<PlaceFDSFragment>(shop).requireView().requireViewById<RecyclerView>(CoreR.id.listProvince)
        for (name in names) {
            // Matches a row's first text to the name, ignoring case.
            val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name.equals(it.texts().firstOrNull(), true) } }
            // Waits until the next level holds the wanted row, not merely any row.
            assertTrue(name, idleUntil { rows(list).isNotEmpty() && row() != null })
            row()!!.requireViewById<View>(CoreR.id.layoutParent).performClick()
        }
    }

    /**
     * The stub server's saved addresses for user 1.
     */
    private fun savedAddresses() = Store.all("addresses").filter { it.get("user_id").asInt == 1 }

    /** In the region sheet, a city the region service lists no districts for leaves the district list empty, not showing the cities again. */
    @Test
    fun aCityWithNoDistrictsLeavesTheDistrictListEmpty() {
        ShopTestSupport.signIn()
        fillCart("LS-GEL-50" to 1)
        val (shop, cart) = openCart()
        checkOutFromTheCart(shop, cart)

        val form = screen<FormAddressFDSFragment>(shop).requireView()
        form.requireViewById<FdInputWithError>(R.id.customInputProvince).requireViewById<View>(ComponentsR.id.inputTextWithError).performClick()
        val list = screen<PlaceFDSFragment>(shop).requireView().requireViewById<RecyclerView>(CoreR.id.listProvince)
        // After "Bandung" the list must end up empty.
        pickRegions(shop, "Jawa Barat", "Bandung")
        assertTrue(rows(list).toString(), idleUntil { rows(list).isEmpty() })
    }

    /** The region sheet shows its own loader while a level loads, and closes it once the list is in. */
    @Test
    fun theRegionSheetShowsALoaderWhileItsListLoads() {
        ShopTestSupport.signIn()
        fillCart("LS-GEL-50" to 1)
        val (shop, cart) = openCart()
        checkOutFromTheCart(shop, cart)

        val form = screen<FormAddressFDSFragment>(shop).requireView()
        // Loader dialogs are recognised by a view with the `parent` id; the snapshot below leaves
        // out loaders shown before the tap.
        val loaders = { ShadowDialog.getShownDialogs().filter { it.findViewById<View>(CoreR.id.parent) != null } }
        val earlier = loaders().toSet()
        form.requireViewById<FdInputWithError>(R.id.customInputProvince).requireViewById<View>(ComponentsR.id.inputTextWithError).performClick()
        val list = screen<PlaceFDSFragment>(shop).requireView().requireViewById<RecyclerView>(CoreR.id.listProvince)
        assertTrue(idleUntil { rows(list).isNotEmpty() })
        // Only loaders created after opening the sheet count; at least one must exist, and none
        // may still be showing.
        val sheetLoaders = loaders().filter { it !in earlier }
        assertTrue(sheetLoaders.isNotEmpty())
        assertFalse(sheetLoaders.any { it.isShowing })
    }

    @Test
    fun checkoutAsksANewCustomerForAnAddressAndGoesOnWithIt() {
        ShopTestSupport.signIn()
        fillCart("LS-GEL-50" to 1)
        val (shop, cart) = openCart()
        checkOutFromTheCart(shop, cart)

        val form = screen<FormAddressFDSFragment>(shop).requireView()
        fun input(id: Int) = form.requireViewById<FdInputWithError>(id)
        input(R.id.customInputAddressName).setText("Home")
        input(R.id.customInputFirstName).setText("Rina")
        input(R.id.customInputLastName).setText("Putri")
        input(R.id.customInputPhoneNumber).setText("081200000001")
        input(R.id.customInputZipNumber).setText("12190")
        input(R.id.customInputCompleteAddress).setText("Jl. Senayan 1")
        input(R.id.customInputProvince).requireViewById<View>(ComponentsR.id.inputTextWithError).performClick()
        // The sheet lists the provinces with no "not found" text; a search that matches none shows it.
        val sheet = screen<PlaceFDSFragment>(shop).requireView()
        val notFound = sheet.requireViewById<View>(CoreR.id.containerEmptyPlace)
        assertTrue(idleUntil { rows(sheet.requireViewById(CoreR.id.listProvince)).isNotEmpty() })
        assertFalse(notFound.isShown)
        val search = sheet.requireViewById<EditText>(CoreR.id.inputSearch)
        // A search that matches no province shows the not-found view.
        search.setText("Atlantis")
        assertTrue(idleUntil { notFound.isShown })
        // Clearing the search brings back the full list before the regions are picked.
        search.setText("")
        pickRegions(shop, "DKI Jakarta", "Jakarta Selatan", "Kebayoran Baru", "Senayan")
        // The sub-district field must show the last pick before saving.
        assertTrue(idleUntil { input(R.id.customInputSubDistrict).texts().any { it.equals("Senayan", true) } })
        form.requireViewById<View>(R.id.buttonSaveAddress).performClick()

        val checkout = screen<CheckOutFDSFragment>(shop).requireView()
        // Saving both stores one address and moves on to checkout.
        assertTrue(idleUntil { savedAddresses().size == 1 })
        val saved = savedAddresses().single()
        assertEquals("Home", saved.get("address_name").asString)
        // Stores the sub-district code from the picked row.
        assertEquals("3171011", saved.getAsJsonObject("sub_district").get("value").asString)
        assertTrue(idleUntil { rows(checkout.requireViewById(R.id.listShippingAddress)).any { it.contains("Jl. Senayan 1") } })
    }

    @Test
    fun aNewAddressFormShowsNoErrorUntilASaveIsTried() {
        AppSession.logIn("dewi", "dewi-pass-2")
        fillCart("LS-GEL-50" to 1)
        // Opened the way the main app opens the shop, under a different signed-in user than user
        // 1.
        val (shop, cart) = openCart(ShopTestSupport.openShopFromMain())
        checkOutFromTheCart(shop, cart)
        val form = screen<FormAddressFDSFragment>(shop).requireView()
        // Collects every view, shown or not, so the hidden error views are found too.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        val errors = form.all().filter { it.id == ComponentsR.id.errorInput }
        // Ten error views, none shown while the form is untouched.
        assertEquals(10, errors.size)
        assertTrue(errors.none { it.isShown })

        form.requireViewById<View>(R.id.buttonSaveAddress).performClick()
        // One save attempt on the empty form shows them all.
        assertTrue(idleUntil { errors.all { it.isShown } })
    }

    @Test
    fun anAddressIsEditedInTheFormTheCheckoutOffers() {
        ShopTestSupport.signIn()
        fillCart("LS-GEL-50" to 1)
        // Adding the address first makes checkout list it instead of opening the form.
        vm<AddressFDSViewModel>().let { it.addAddress(newAddress()); it.addAddress.await { r -> r.status == Status.SUCCESS } }
        val (shop, cart) = openCart()
        checkOutFromTheCart(shop, cart)
        val checkout = screen<CheckOutFDSFragment>(shop)
        assertTrue(idleUntil { rows(checkout.requireView().requireViewById(R.id.listShippingAddress)).isNotEmpty() })

        // The form in edit mode, opened with the arguments the address list gives it (the customer's addresses and the row).
        val addresses = checkout.requireArguments().getParcelable("address", CustomerAddressFDS::class.java)
        // `changeData` true and `position` 0 open the form on the first address in edit mode.
        NavHostFragment.findNavController(checkout).navigate(CoreR.id.actionToFormFDSAddress,
            bundleOf("address" to addresses, "changeData" to true, "position" to 0))
        val form = screen<FormAddressFDSFragment>(shop).requireView()
        val name = form.requireViewById<FdInputWithError>(R.id.customInputAddressName)
        assertTrue(idleUntil { name.texts().contains("Home") })
        name.setText("Office")
        form.requireViewById<View>(R.id.buttonSaveAddress).performClick()

        // Still a single stored address, so saving edits it rather than adding one.
        assertTrue(idleUntil { savedAddresses().single().get("address_name").asString == "Office" })
        assertEquals("Senayan", savedAddresses().single().getAsJsonObject("sub_district").get("label").asString)
        // The form closes and the checkout is shown again.
        assertTrue(idleUntil { shop.supportFragmentManager.shown<CheckOutFDSFragment>() != null && shop.supportFragmentManager.shown<FormAddressFDSFragment>() == null })
    }

    @Test
    fun checkoutOpensThePaymentPageForTheOrder() {
        ShopTestSupport.signIn()
        fillCart("LS-GEL-50" to 1, "AC-LIP-01" to 1)
        val addresses = vm<AddressFDSViewModel>()
        addresses.addAddress(newAddress())
        val addressId = addresses.addAddress.await { it.status == Status.SUCCESS }.payload?.data!!.address!!.single().id!!
        val (shop, cart) = openCart()
        checkOutFromTheCart(shop, cart)

        val checkout = screen<CheckOutFDSFragment>(shop).requireView()
        val pay = checkout.requireViewById<View>(R.id.buttonToPayment)
        // Enabled once the first shipping method is chosen and its cost calculated.
        assertTrue(idleUntil { pay.isEnabled && checkout.requireViewById<View>(R.id.containerStickyButton).visibility == View.VISIBLE })
        // 89000 + 49000 + 15000 = 153000, with the lipstick at its sale price.
        assertEquals(formatCurrency(89000.0 + 49000.0 + 15000.0), checkout.text(R.id.textTotalPriceValue))
        pay.performClick()

        assertTrue(idleUntil { shadowOf(shop).peekNextStartedActivity() != null })
        val started = shadowOf(shop).nextStartedActivity
        assertEquals(PaymentFDSActivity::class.java.name, started.component?.className)
        // The order passed to payment carries the address saved above.
        assertEquals(addressId, started.getParcelableExtra("paymentData", OrderInformation::class.java)!!.addressId)
    }

    @Test
    fun aCheckoutLeftOnThePaymentPageCanBePaidAgain() {
        ShopTestSupport.signIn()
        fillCart("LS-GEL-50" to 1, "AC-LIP-01" to 1)
        val addresses = vm<AddressFDSViewModel>()
        addresses.addAddress(newAddress())
        addresses.addAddress.await { it.status == Status.SUCCESS }
        val (shop, cart) = openCart()
        checkOutFromTheCart(shop, cart)

        val checkout = screen<CheckOutFDSFragment>(shop).requireView()
        val pay = checkout.requireViewById<View>(R.id.buttonToPayment)
        assertTrue(idleUntil { pay.isEnabled && checkout.requireViewById<View>(R.id.containerStickyButton).visibility == View.VISIBLE })
        pay.performClick()
        assertTrue(idleUntil { shadowOf(shop).peekNextStartedActivity() != null })
        assertEquals(PaymentFDSActivity::class.java.name, shadowOf(shop).nextStartedActivity.component?.className)

        // Back from the payment page (its request code gives the checkout no result), the order with its shipping
        // method chosen can go to payment again.
        assertTrue(pay.isEnabled)
    }

    @Test
    fun myOrdersListsTheCustomersOrders() {
        ShopTestSupport.signIn()
        val shop = openShop()
        screen<HomeFDSFragment>(shop)
        // The menu at index 3 must lead to the orders screen that the next line waits for.
        shop.navigateToMenu(3)
        val list = screen<MyOrderFDSFragment>(shop).requireView().requireViewById<RecyclerView>(R.id.listMyOrder)
        assertTrue(idleUntil { rows(list).isNotEmpty() })
        val order = rows(list).single()
        // The row holds the item name and the order's 104000 total; the message shows the row's
        // text if it fails.
        assertTrue(order, order.contains("Daily Gel Moisturizer 50ml") && order.contains(formatCurrency(104000.0)!!))
    }
}
