package com.galtania.fds

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fds.model.ProductFDS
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-in shop jobs (cart, coupon, address, checkout shipping, my orders) through the view models the screens use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopSignedInJobsTest {

    private lateinit var app: Application
    private val store = ViewModelStore()

    private inline fun <reified T : ViewModel> vm(): T =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[T::class.java]

    @Before
    fun setUp() {
        app = ShopTestSupport.start()
    }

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
        line.quantity = 3
        magento.updateCart(line)
        assertEquals(3, magento.updateCart.await { it.status == Status.SUCCESS }.payload?.data?.quantity)
        assertEquals(3, cartItems(magento).single().quantity)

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
        assertEquals(89000.0 * 0.9, summary.grandTotal, 0.01)
    }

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
        val addressId = addresses.addAddress.await { it.status == Status.SUCCESS }.payload?.data!!.address!!.single().id!!

        addresses.getShippingMethod(addressId)
        val method = addresses.shippingMethod.await { it.status == Status.SUCCESS }.payload?.data!!.first()
        val shipping = vm<ShippingFDSViewModel>()
        shipping.calculateShipping(CalculateShippingRequest(addressId, method.methodCode, method.carrierCode))
        assertTrue(shipping.calculatedShipping.awaitSuccess().data!!.successfullyCalculated)

        magento.getSummaryOrder()
        val summary = magento.summaryOrder.await { it.status == Status.SUCCESS }.payload?.data!!
        assertEquals(15000.0, summary.shipping, 0.0)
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
        assertEquals(104000.0, order.grandTotal, 0.0)
    }
}
