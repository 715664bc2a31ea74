package com.galtania.main.ui.product

import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.main.R
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.detail.ProductDetailFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import stubserver.StubServer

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

    @Test
    fun productLinkShowsTheProductAndTheHeartWishesIt() {
        val userId = AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/products/skincare/moisturizer/daily-gel-moisturizer")
        assertTrue(Screens.idleUntil { main.shown() is ProductDetailFragment })
        val page = main.shown()!!
        val shownTexts = { Screens.texts(main.window.decorView) }
        assertTrue(shownTexts().toString(), Screens.idleUntil { shownTexts().any { it.contains("Daily Gel Moisturizer") } })

        page.view!!.findViewById<android.view.View>(R.id.imageWishlist)!!.performClick()
        assertTrue(Screens.idleUntil {
            Store.all("wishlist").any { it.get("user_id").asInt == userId && it.get("product_id").asString == "101" }
        })
    }
}
