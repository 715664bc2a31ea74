package com.galtania.main.ui.product

import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.main.R
import com.galtania.main.ui.branddetail.BrandDetailFragment
import com.galtania.main.ui.brandhome.BrandFragment
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The brands link lists the brands; a brand's link opens its page. */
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
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/brands")
        assertTrue(Screens.idleUntil { main.shown() is BrandFragment })
        val brands = main.shown()!!
        // The product brands' page lists both seed brands (both are product brands)
        val productBrands = { brands.view?.findViewById<RecyclerView>(R.id.listBrand)?.adapter?.itemCount ?: 0 }
        assertTrue(Screens.idleUntil { productBrands() == 2 })

        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/brands/product/aster-color")
        assertTrue(Screens.idleUntil { main.shown() is BrandDetailFragment })
        val shownTexts = { Screens.texts(main.window.decorView) }
        assertTrue(shownTexts().toString(), Screens.idleUntil { shownTexts().any { it.contains("Aster Color") } })
    }
}
