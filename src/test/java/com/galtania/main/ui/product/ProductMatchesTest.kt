/*
 * Checks that a product-matches link, whether handed over as a home banner or as a deep link,
 * opens the matches page listing only the products of the category in its query. Each test starts
 * the stub server, resets it, starts the app process, signs in and opens MainActivity. It then
 * drives the main looper through Screens.idleUntil until the page, its analytics event or its
 * texts appear. The app process is stopped after each test.
 */
package com.galtania.main.ui.product

import com.galtania.analytics.constant.AnalyticsConstant
import com.galtania.analytics.utils.AnalyticsDataUtils
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.domain.fdbr.Banner
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.main.ui.product.matches.ProductMatchesFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A product-matches banner or link opens, for a signed-in user, the matches for its query: the category's products, and no others. */
@RunWith(RobolectricTestRunner::class)
class ProductMatchesTest {

    @Before
    fun setUp() {
        StubServer.start()
        // The reset comes after start, so each test sees the server's seed rather than what an
        // earlier test wrote.
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    @Test
    fun matchesBannerListsTheProductsOfItsQuery() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.navigationDeeplinkBanner(Banner(url = "https://" + DeepLinkType.HOST_REVIEW + "/product-matches?category_id=21"), "test")
        // The banner is routed asynchronously. The wait drives the looper for up to 15 seconds and
        // fails the test if the page never becomes the nav host's primary child.
        assertTrue(Screens.idleUntil { main.shown() is ProductMatchesFragment })
        // The page's view is reported under its own event name, not the beauty-concern page's.
        assertTrue(Screens.idleUntil { AnalyticsDataUtils.getData(AnalyticsConstant.Name.MIXPANEL, "View Product Matches").isNotEmpty() })
        val page = main.shown()!!
        assertTrue(page.texts().toString(), Screens.idleUntil {
            page.texts().containsAll(listOf("Daily Gel Moisturizer", "Night Repair Cream"))
        })
        // This absence check runs only after the wanted products have appeared, so an empty,
        // still-loading page cannot pass it.
        assertFalse(page.texts().any { it.contains("Velvet Matte Lipstick") || it.contains("Hydrating Facial") })
    }

    @Test
    fun matchesLinkListsTheProductsOfItsQueryWithTheirRatingsAtOneDecimal() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/product-matches?category_id=22")
        assertTrue(Screens.idleUntil { main.shown() is ProductMatchesFragment })
        val page = main.shown()!!
        assertTrue(page.texts().toString(), Screens.idleUntil { page.texts().contains("Velvet Matte Lipstick") })
        assertFalse(page.texts().any { it.contains("Daily Gel Moisturizer") || it.contains("Night Repair Cream") })
        // the lipstick's rating (4.8 of 30 reviews) counted again with its two stored reviews: 4.75, shown as 4.8
        assertTrue(page.texts().toString(), page.texts().contains("4.8"))
    }
}
