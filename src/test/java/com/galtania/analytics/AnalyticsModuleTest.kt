/*
 * One Robolectric test starts AnalyticsModule, with a username supplier set beforehand. It checks
 * two things: an app event is logged with its properties for Mixpanel, and a user event only sets
 * Mixpanel's distinct id.
 */
package com.galtania.analytics

import android.app.Application
import com.galtania.analytics.constant.AnalyticsConstant
import com.galtania.analytics.event.fds.AnalyticsClickAddToCart
import com.galtania.analytics.event.fduser.AnalyticsSetUser
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.utils.AnalyticsDataUtils
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsModuleTest {

    @Test
    fun appEventReachesMixPanelAndUserEventOnlyRunsItsAction() {
        val context = RuntimeEnvironment.getApplication()
        // The username supplier is set before startAnalytic.
        AnalyticsModule.setInjectUsername { "rina" }
        AnalyticsModule.startAnalytic(context)

        AnalyticsModule.sendAnalytics(AnalyticsClickAddToCart("Lip Tint", "", "Acme", "Product Detail"))

        // The log is kept for the whole process: other tests of this JVM may have added to it.
        val sent = AnalyticsDataUtils.getData(AnalyticsConstant.Name.MIXPANEL, "Add to Cart").last()
        assertEquals(
            mapOf("productname" to "Lip Tint", "brand" to "Acme", "referral" to "Product Detail"),
            sent.second.second.single { it.first == "properties" }.second
        )

        // A user event is not tracked: it only identifies the user on Mixpanel.
        AnalyticsModule.sendAnalytics(AnalyticsSetUser(42))
        // Set User is never logged as a tracked event.
        assertTrue(AnalyticsDataUtils.getData(AnalyticsConstant.Name.MIXPANEL, "Set User").isEmpty())
        // The int id 42 is set as the distinct id "42".
        assertEquals("42", MixpanelAPI.getInstance(context, AnalyticsConstant.MIXPANEL_TOKEN).distinctId)
    }
}
