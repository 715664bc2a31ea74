/*
 * Routes URLs through NavigationUrlHelper's builder and checks where each one lands. A URL either
 * becomes an in-app NavigationType whose fields are parsed from its path and query, or goes to the
 * browser when its host is unknown. The route helper captures whichever callback fires, and the
 * logged-in flag changes where the ticket link goes.
 */
package com.galtania.commons.helper

import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.commons.enums.NavArticleDetail
import com.galtania.commons.enums.NavArticleList
import com.galtania.commons.enums.NavBrandDetail
import com.galtania.commons.enums.NavEvent
import com.galtania.commons.enums.NavGuestUser
import com.galtania.commons.enums.NavProduct
import com.galtania.commons.enums.NavProfile
import com.galtania.commons.enums.NavShare
import com.galtania.commons.enums.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationUrlHelperTest {

    /**
     * Returns the pair (app target, browser URL). Each side stays null unless its callback ran, so
     * the pair shows which way the helper chose. Both are read right after execute, so the helper
     * relies on execute calling back before it returns.
     */
    private fun route(url: String, loggedIn: Boolean = true): Pair<NavigationType?, String?> {
        var app: NavigationType? = null
        var browser: String? = null
        NavigationUrlHelper.Builder()
            .setUrl(url)
            .setIsUserLoggedIn(loggedIn)
            .setOnNavigateToApp { app = it }
            .setOnNavigateToBrowser { browser = it }
            .build()
            .execute()
        return app to browser
    }

    private val https = DeepLinkType.SCHEMA_HTTPS + "://"

    @Test
    fun ticketLinkAsksGuestToLogInAndOpensEventForMember() {
        val url = https + DeepLinkType.HOST_FD + "/ticket/scanqr?code=EV42"

        // A guest gets NavGuestUser carrying the link without its query, so code=EV42 is dropped.
        // A member gets NavEvent carrying the code value instead.
        assertEquals(NavGuestUser(https + DeepLinkType.HOST_FD + "/ticket/scanqr"), route(url, loggedIn = false).first)
        assertEquals(NavEvent("EV42"), route(url).first)
    }

    @Test
    fun linksCarryTheirParsedFields() {
        assertEquals(NavProfile(123, "123"), route(https + DeepLinkType.HOST_ACCOUNT + "/user/123").first)
        assertEquals(
            NavArticleList("lipstick", false, hashMapOf("page" to "2")),
            route(https + DeepLinkType.HOST_EDITORIAL + "/tag/lipstick?page=2").first
        )
        assertEquals(
            NavArticleDetail("my-post", 77),
            route(https + DeepLinkType.HOST_EDITORIAL + "/blog/my-post/77").first
        )
        // A link with this prefix takes the path after the prefix, abc, as its first field and the
        // referral query value as its second.
        assertEquals(NavShare("abc", "r1"), route(DeepLinkType.SCHEME_HOST_LINK + "abc?referral=r1").first)
    }

    @Test
    fun reviewLinksWithBrandsOnlyInTheQueryOpenTheirProductPages() {
        val review = https + DeepLinkType.HOST_REVIEW

        assertEquals(NavProduct("123"), route("$review/products/skincare/serum/123?from=brands").first)
        // A brands query parameter alone on the products path does not produce a brand page.
        assertFalse(route("$review/products?brands=12").first is NavBrandDetail)
    }

    @Test
    fun unknownHostGoesToBrowser() {
        val url = "https://elsewhere.example/page"
        assertEquals(null to url, route(url))
    }
}
