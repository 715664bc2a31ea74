package com.galtania.main.ui.product

import com.galtania.commons.constants.TypeConstant.DeepLinkType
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
        assertTrue(brands.texts().toString(), Screens.idleUntil { brands.texts().containsAll(listOf("Lumina Skin", "Aster Color")) })

        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/brands/product/aster-color")
        assertTrue(Screens.idleUntil { main.shown() is BrandDetailFragment })
        val brand = main.shown()!!
        assertTrue(brand.texts().toString(), Screens.idleUntil { brand.texts().any { it.contains("Aster Color") } })
    }
}
