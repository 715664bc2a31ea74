/*
 * Routes one URL either to an in-app destination or to the browser. A Builder gathers the URL, two
 * optional callbacks and a login flag, and build() creates the helper, whose execute() does the
 * routing. execute() first sends guests to sign-in when the URL contains an entry of the
 * login-required list. Otherwise it picks a handler by which scheme-and-host string the URL
 * contains, and that handler reads path segments and query parameters to choose a NavigationType.
 * Each route ends in at most one callback call, and a route whose callback is null does nothing.
 */
package com.galtania.commons.helper

import android.net.Uri

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.NavAddProduct
import com.galtania.commons.enums.NavAddReview
import com.galtania.commons.enums.NavArticleDetail
import com.galtania.commons.enums.NavArticleList
import com.galtania.commons.enums.NavArticleVideo
import com.galtania.commons.enums.NavBOBAHome
import com.galtania.commons.enums.NavBOBAWinner
import com.galtania.commons.enums.NavBrandDetail
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavBrandHome
import com.galtania.commons.enums.NavBrandsFDS
import com.galtania.commons.enums.NavCartFDS
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavCompleteProfile
import com.galtania.commons.enums.NavEditorialHome
import com.galtania.commons.enums.NavEvent
import com.galtania.commons.enums.NavEventList
import com.galtania.commons.enums.NavFDSHome
import com.galtania.commons.enums.NavFeedDetail
import com.galtania.commons.enums.NavFinishedPaymentFDS
import com.galtania.commons.enums.NavFlashSaleFDS
import com.galtania.commons.enums.NavGroup
import com.galtania.commons.enums.NavGroups
import com.galtania.commons.enums.NavGuestUser
import com.galtania.commons.enums.NavMission
import com.galtania.commons.enums.NavProduct
import com.galtania.commons.enums.NavProductEditor
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.enums.NavProductRecommendations
import com.galtania.commons.enums.NavProfile
import com.galtania.commons.enums.NavShare
import com.galtania.commons.enums.NavTalkHome
import com.galtania.commons.enums.NavTopic
import com.galtania.commons.enums.NavTryReview
import com.galtania.commons.enums.NavTryReviewHome
import com.galtania.commons.enums.NavVariant
import com.galtania.commons.enums.NavVariants
import com.galtania.commons.enums.NavVoucherPosList
import com.galtania.commons.enums.NavWishlist
import com.galtania.commons.enums.NavigationType
import com.galtania.commons.enums.SectionProductDetail
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.queryMap

/**
 * The constructor is private, so instances come only from Builder.build(); all four values are
 * fixed for the helper's life.
 */
class NavigationUrlHelper private constructor(
    private val url: String,
    private val onNavigateToBrowser: ((String) -> Unit)?,
    private val onNavigationToApp: ((NavigationType) -> Unit)?,
    private val isUserLoggedIn: Boolean
) {
    /**
     * Entries are matched by substring, in list order, against the whole URL. Entries with no path
     * (the app-scheme FD one, talk, awards and mission) cover every URL that contains that scheme
     * and host.
     */
    private val listDeepLinkNeedLogin = listOf(
        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_FD + "/ticket/scanqr",
        TypeConstant.DeepLinkType.SCHEMA_APP + "://" + TypeConstant.DeepLinkType.HOST_FD,
        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_FD + "/event/list",

        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_REVIEW + "/add-product",

        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_ACCOUNT + "/user/wishlist",
        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_ACCOUNT + "/complete-profile",

        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_REVIEW + "/user",
        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_REVIEW + "/product-matches",

        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_TALK,

        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_AWARDS + "/winners",
        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_AWARDS,

        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_REVIEW + "/add-review",

        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_FDS + "/cart",

        TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_MISSION,
    )

    /**
     * Call once per URL. The order matters: the login gate runs before any host routing, so a
     * guest never reaches a handler for a protected URL.
     */
    fun execute() {
        // A logged-in user skips the gate completely and goes straight to host routing.
        if (!isUserLoggedIn) {
            for (deepLink in listDeepLinkNeedLogin) {
                if (url.contains(deepLink)) {
                    // The matched list entry is passed on, not the full URL, so path detail and
                    // query parameters beyond that entry are not included.
                    navigateToAuth(deepLink)
                    return
                }
            }
        }
        when {
            // Branches are tried top to bottom and the first host string found wins. Because
            // matching is by contains, a URL holding two host strings (for example, one inside a
            // query parameter) goes to whichever branch comes first. The FD host is accepted with
            // both the https and the app scheme.
            url.contains(TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_FD) || url.contains(
                TypeConstant.DeepLinkType.SCHEMA_APP + "://" + TypeConstant.DeepLinkType.HOST_FD
            ) -> {
                handleDeeplinkFD()
                return
            }

            url.contains(TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_ACCOUNT) -> {
                handleDeeplinkAccountFD()
                return
            }

            url.contains(TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_REVIEW) -> {
                handleDeeplinkReviewsFD()
                return
            }

            url.contains(TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_EDITORIAL) -> {
                handleDeeplinkEditorialFD()
                return
            }

            url.contains(TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_TALK) -> {
                handleDeeplinkTalkFD()
                return
            }

            url.contains(TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_FDS) -> {
                handleDeeplinkFDS()
                return
            }

            url.contains(TypeConstant.DeepLinkType.SCHEMA_HTTPS + "://" + TypeConstant.DeepLinkType.HOST_AWARDS) -> {
                handleDeeplinkAwardsFD()
                return
            }

            // This branch is reached only when none of the https host checks above matched.
            url.contains(TypeConstant.DeepLinkType.SCHEME_HOST_LINK) -> {
                handleDeeplinkFDLink()
                return
            }

            // Mission is matched on the bare host with no scheme, so it catches any scheme. A
            // guest's https mission URL has already been sent to sign-in by the login gate.
            url.contains(TypeConstant.DeepLinkType.HOST_MISSION) -> {
                handleDeeplinkMission()
                return
            }

            else -> {
                // No known host was found, so the untouched URL goes to the browser.
                navigateToBrowser()
            }
        }
    }

    private fun navigateToAuth(sourceUrl: String) {
        onNavigationToApp?.invoke(NavGuestUser(sourceUrl))
    }

    /**
     * Handles FD-host links by path keyword. A specific match is checked before its general
     * fallback, so the order of the branches is part of the behaviour.
     */
    private fun handleDeeplinkFD() {
        val uri = Uri.parse(url)
        // A missing code gives an empty string, which sends the scan-QR link to the event list
        // instead of a single event.
        val code = uri.getQueryParameter("code").orEmpty()
        // A missing or non-integer id_campaign becomes 0. For example, "?id_campaign=42" gives
        // NavTryReview(42), while "?id_campaign=x" gives the try-and-review home.
        val campaignId = uri.getQueryParameter("id_campaign")?.toIntOrNull().orZero()

        when {
            // "/ticket/scanqr?code=A1" opens NavEvent("A1"). The same path without a code falls
            // through to the event list below.
            url.contains("/ticket/scanqr") && code.isNotEmpty() -> {
                onNavigationToApp?.invoke(NavEvent(code))
            }

            url.contains("/ticket/scanqr") || url.contains("/event/list") -> {
                onNavigationToApp?.invoke(NavEventList)
            }

            url.contains("/try-and-review") && campaignId != 0 -> {
                onNavigationToApp?.invoke(NavTryReview(campaignId))
            }

            url.contains("/try-and-review") -> {
                onNavigationToApp?.invoke(NavTryReviewHome)
            }

            url.contains("/complete-profile") -> {
                onNavigationToApp?.invoke(NavCompleteProfile)
            }

            // Mission links that arrive under the FD host are recognised here too.
            url.contains(TypeConstant.DeepLinkType.HOST_MISSION) -> {
                onNavigationToApp?.invoke(NavMission)
            }

            url.contains("/promotions") -> {
                onNavigationToApp?.invoke(NavVoucherPosList)
            }

            else -> {
                navigateToBrowser()
            }
        }
    }

    /**
     * Handles account-host links. "/wishlist" has to be checked before "/user", because
     * "/user/wishlist" contains both strings.
     */
    private fun handleDeeplinkAccountFD() {
        val uri = Uri.parse(url)
        val lastSegment: String? = uri?.lastPathSegment
        val queryParameter = uri.getQueryParameter("p").orEmpty()

        when {
            url.contains("/wishlist") -> {
                onNavigationToApp?.invoke(NavWishlist(this.url.queryMap()))
            }

            // "/user?p=abc" opens NavFeedDetail("abc"). Without p, the next branch opens a profile
            // instead.
            url.contains("/user") && queryParameter.isNotEmpty() -> {
                onNavigationToApp?.invoke(NavFeedDetail(queryParameter))
            }

            url.contains("/user") -> {
                // "/user/123" gives userId 123 and userName "123". "/user/abc" gives userId 0 and
                // userName "abc".
                val profileId = lastSegment?.toIntOrNull().orZero()
                onNavigationToApp?.invoke(
                    NavProfile(
                        userId = profileId, userName = lastSegment
                            ?: emptyString()
                    )
                )
            }

            else -> {
                navigateToBrowser()
            }
        }
    }

    /**
     * Handles review-host links. Brand checks come first, so any path containing "brands" never
     * reaches the product or service branches.
     */
    private fun handleDeeplinkReviewsFD() {
        val uri = Uri.parse(this.url)
        val lastSegment: String = uri?.lastPathSegment.orEmpty()
        val pathSegments: List<String> = uri?.pathSegments.orEmpty()

        when {
            // Only a path that ends exactly in "brands" opens the brand home.
            this.url.contains("brands") && lastSegment == "brands" -> {
                onNavigationToApp?.invoke(NavBrandHome)
            }

            // The segment before the last one decides the type. "/brands/service/x" gives segments
            // [brands, service, x] and NavBrandDetail("x", "service"). "/brands/acme" gives
            // [brands, acme], whose penultimate segment "brands" yields "product".
            uri?.path.orEmpty().contains("brands") && pathSegments.size >= 2 -> {
                val pathSegmentsModifiableCopy = pathSegments.toMutableList()
                pathSegmentsModifiableCopy.removeLast()
                val lastBrandSegment = pathSegmentsModifiableCopy.last()
                onNavigationToApp?.invoke(
                    NavBrandDetail(
                        lastSegment,
                        if (lastBrandSegment.contains("service")) "service" else "product"
                    )
                )
            }

            this.url.contains("/add-product") -> {
                onNavigationToApp?.invoke(NavAddProduct)
            }

            // A type of "product" or no type gives the product form. Any other value, not only
            // "service", gives the service form.
            this.url.contains("/add-review") -> {
                val type: String = uri.getQueryParameter("type").orEmpty()
                onNavigationToApp?.invoke(
                    if (type == "product" || type.isEmpty()) {
                        NavAddReview("Add Review Product")
                    } else {
                        NavAddReview("Add Review Service")
                    }
                )
            }

            this.url.contains("/product-matches") -> {
                onNavigationToApp?.invoke(NavProductRecommendations(this.url.queryMap()))
            }

            // This has no leading slash, so "editor_choice" anywhere in the URL matches, including
            // in a query string.
            this.url.contains("editor_choice") -> {
                onNavigationToApp?.invoke(NavProductEditor(this.url.queryMap()))
            }

            this.url.contains("/products") -> {
                // The segment count chooses the screen and the last segment is the id.
                // "/products/a/b" (3 segments) gives NavVariants("b", "product"), while
                // "/products/a/b/c" (4 segments) gives NavProduct("c").
                val isIdForSortedByTimes = pathSegments.size <= 3
                val idPath: String = pathSegments.lastOrNull().orEmpty()
                if (isIdForSortedByTimes) {
                    onNavigationToApp?.invoke(
                        NavVariants(idPath, "product")
                    )
                } else {
                    onNavigationToApp?.invoke(
                        NavProduct(idPath)
                    )
                }
            }

            this.url.contains("/service") -> {
                // This uses the same rule as products: at most 3 segments gives the variants list,
                // and more gives a single NavVariant of type "service".
                val isIdForSortedByTimes = pathSegments.size <= 3
                val idPath: String = pathSegments.lastOrNull().orEmpty()
                if (isIdForSortedByTimes) {
                    onNavigationToApp?.invoke(
                        NavVariants(idPath, "service")
                    )
                } else {
                    onNavigationToApp?.invoke(
                        NavVariant(idPath, "service")
                    )
                }
            }

            else -> navigateToBrowser()
        }
    }

    /**
     * Handles editorial links. Category and tag listings are checked first, then a "blog" first
     * segment opens an article, a URL with no path opens the editorial home, and anything else
     * goes to the browser.
     */
    private fun handleDeeplinkEditorialFD() {
        val uri = Uri.parse(url)
        val lastSegment: String = uri?.lastPathSegment.orEmpty()
        val pathSegments: List<String> = uri?.pathSegments.orEmpty()
        // This is null unless the last segment parses as an integer. It becomes the article's
        // pageNumber and also moves the slug back one segment.
        val getLastPath = pathSegments.lastOrNull()?.toIntOrNull()
        // A numeric last segment is the article id; the slug then sits just before it
        val slugFromPath =
            if (getLastPath == null) pathSegments.lastOrNull() else pathSegments.getOrNull(
                pathSegments.size - 2
            )

        when {
            // "video-blog" is checked before the general category branch, which would otherwise
            // take it as a category slug.
            url.contains("/category") && lastSegment == "video-blog" -> {
                onNavigationToApp?.invoke(NavArticleVideo)
            }

            url.contains("/category") && lastSegment.isNotEmpty() -> {
                onNavigationToApp?.invoke(
                    NavArticleList(
                        slug = lastSegment,
                        isCategory = true,
                        queries = this.url.queryMap()
                    )
                )
            }

            url.contains("/tag") && lastSegment.isNotEmpty() -> {
                onNavigationToApp?.invoke(
                    NavArticleList(
                        slug = lastSegment,
                        isCategory = false,
                        queries = this.url.queryMap()
                    )
                )
            }

            else -> {
                // The first segment is lowercased, so "/Blog/..." also counts as a blog article.
                val firstPath = pathSegments.firstOrNull()?.lowercase()

                when (firstPath) {
                    "blog" -> {
                        // "/blog/my-post/2" gives path "my-post" and pageNumber 2, while
                        // "/blog/my-post" gives path "my-post" and pageNumber null.
                        onNavigationToApp?.invoke(
                            NavArticleDetail(
                                path = slugFromPath.orEmpty(),
                                pageNumber = getLastPath
                            )
                        )
                    }

                    else -> {
                        // A URL with no path at all opens the editorial home. An unrecognised path
                        // goes to the browser.
                        if (uri?.pathSegments.isNullOrEmpty()) {
                            onNavigationToApp?.invoke(NavEditorialHome)
                        } else {
                            navigateToBrowser()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles talk-host links. Guests never get here, because every talk URL is in the
     * login-required list.
     */
    private fun handleDeeplinkTalkFD() {
        val uri = Uri.parse(url)
        val lastPath: String = uri?.lastPathSegment.orEmpty()

        when {
            url.contains("/topics") && lastPath.isNotEmpty() -> {
                onNavigationToApp?.invoke(NavTopic(lastPath))
            }

            // A path ending exactly in "groups" opens the group list, and "/groups/x" opens group
            // "x". Both pass along the URL's query map.
            url.contains("/groups") && lastPath == "groups" -> {
                onNavigationToApp?.invoke(NavGroups(this.url.queryMap()))
            }

            url.contains("/groups") && lastPath.isNotEmpty() -> {
                onNavigationToApp?.invoke(NavGroup(lastPath, this.url.queryMap()))
            }

            else -> {
                // With no path segments the talk home opens, and any unmatched path goes to the
                // browser.
                if (uri?.pathSegments.isNullOrEmpty()) {
                    onNavigationToApp?.invoke(NavTalkHome)
                } else {
                    navigateToBrowser()
                }
            }
        }
    }

    /**
     * Handles FDS-host links by path keyword. "/detail" and "/category" are checked first, so they
     * win over later keywords that appear in the same URL.
     */
    private fun handleDeeplinkFDS() {
        val uri = Uri.parse(url)
        val lastPath: String = uri?.lastPathSegment.orEmpty()

        // Local helper shared by the fallback branch, so that the browser-or-home choice lives in
        // one place.
        fun navigateToBrowserOrFDSHome(isBrowser: Boolean) {
            if (isBrowser) {
                navigateToBrowser()
            } else {
                onNavigationToApp?.invoke(NavFDSHome)
            }
        }

        when {
            url.contains("/detail") -> {
                // Without a type parameter, the product screen gets the SIMPLE section value.
                val type = uri?.getQueryParameter("type") ?: SectionProductDetail.SIMPLE.value
                onNavigationToApp?.invoke(
                    NavProductFDS(lastPath, type)
                )
            }

            url.contains("/category") -> {
                onNavigationToApp?.invoke(NavCategoryFDS(lastPath))
            }

            // "/brands" opens NavBrandsFDS("brands"), while "/brands/x" opens NavBrandFDS("x").
            url.contains("/brands") && lastPath == "brands" -> {
                onNavigationToApp?.invoke(NavBrandsFDS(lastPath))
            }

            url.contains("/brands") -> {
                onNavigationToApp?.invoke(NavBrandFDS(lastPath))
            }

            url.contains("/finished") -> {
                onNavigationToApp?.invoke(NavFinishedPaymentFDS)
            }

            url.contains("/flash-sale") -> {
                onNavigationToApp?.invoke(NavFlashSaleFDS)
            }

            url.contains("/cart") -> {
                onNavigationToApp?.invoke(NavCartFDS)
            }

            else -> {
                // The browser is chosen only when there are path segments. An FDS URL with no path
                // opens the FDS home.
                navigateToBrowserOrFDSHome(isBrowser = uri?.pathSegments.isNullOrEmpty().not())
            }
        }
    }

    /**
     * Handles awards links. The winners screen receives the full URL, query string included.
     */
    private fun handleDeeplinkAwardsFD() {
        val uri = Uri.parse(this.url)

        when {
            this.url.contains("/winners") -> {
                onNavigationToApp?.invoke(NavBOBAWinner(this.url))
            }

            else -> {
                // The awards home is used only when the URL has no path, and any other path goes
                // to the browser.
                if (uri?.pathSegments.isNullOrEmpty()) {
                    onNavigationToApp?.invoke(NavBOBAHome)
                } else {
                    navigateToBrowser()
                }
            }
        }
    }

    /**
     * Handles share links by passing the last path segment and the referral code. When the URL has
     * no path segment, nothing is invoked, not even the browser.
     */
    private fun handleDeeplinkFDLink() {
        val uri = Uri.parse(url)
        val path = uri.lastPathSegment
        // A missing referral parameter becomes an empty string rather than stopping the
        // navigation.
        val refId = uri.getQueryParameter("referral").orEmpty()

        path?.let {
            onNavigationToApp?.invoke(
                NavShare(it, refId)
            )
        }
    }

    /**
     * Every URL routed here opens the mission screen, whatever its path or query.
     */
    private fun handleDeeplinkMission() {
        onNavigationToApp?.invoke(NavMission)
    }

    /**
     * The browser receives the URL exactly as given, not the parsed or trimmed form.
     */
    private fun navigateToBrowser() {
        onNavigateToBrowser?.invoke(url)
    }

    /**
     * isUserLoggedIn defaults to true, so the login gate stays off unless a caller sets it to
     * false. Each setter returns this same Builder through apply, which allows chained calls.
     */
    data class Builder(
        var url: String = emptyString(),
        var onNavigateToBrowser: ((String) -> Unit)? = null,
        var onNavigationToApp: ((NavigationType) -> Unit)? = null,
        var isUserLoggedIn: Boolean = true
    ) {
        fun setUrl(url: String) = apply { this.url = url }

        fun setOnNavigateToBrowser(onNavigateToBrowser: ((String) -> Unit)?) =
            apply { this.onNavigateToBrowser = onNavigateToBrowser }

        fun setOnNavigateToApp(onNavigationToApp: ((NavigationType) -> Unit)?) =
            apply { this.onNavigationToApp = onNavigationToApp }

        fun setIsUserLoggedIn(isUserLoggedIn: Boolean) =
            apply { this.isUserLoggedIn = isUserLoggedIn }

        /**
         * The current field values are copied into a new helper. Changing the Builder afterwards
         * does not affect helpers that were already built.
         */
        fun build() = NavigationUrlHelper(
            url,
            onNavigateToBrowser,
            onNavigationToApp,
            isUserLoggedIn
        )
    }
}
