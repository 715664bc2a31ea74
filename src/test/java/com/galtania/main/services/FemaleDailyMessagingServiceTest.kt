/*
 * Feeds data messages to the messaging service under Robolectric and inspects what
 * NotificationManager holds afterwards. Each test builds a fresh service with setupService and
 * passes it a RemoteMessage made only from a data map. The record_id value becomes the
 * notification id the tests look up. One test reads back the content intent to check that the data
 * fields land as extras on an intent to MainActivity.
 */
package com.galtania.main.services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.main.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FemaleDailyMessagingServiceTest {

    /**
     * Robolectric gives each test a fresh application, so notifications from earlier tests do not
     * carry over.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        ApplicationProviderUtils.initialize(app)
    }

    private fun receive(data: Map<String, String>) {
        // setupService creates the service and calls its onCreate, so it is in the state the
        // system would leave it in before a message arrives.
        val service = Robolectric.setupService(FemaleDailyMessagingService::class.java)
        // The builder needs a target address; the tests vary only the data map.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(data).build())
    }

    @Test
    fun messageBecomesNotificationOpeningMainActivityWithItsExtras() {
        receive(mapOf(
            "record_id" to "42", "title" to "New reply", "message" to "Someone replied to your review",
            "deeplink" to "https://reviews.beautyhub.example/product/7", "notif_id" to "n-9",
            "id" to "7", "type" to "review", "category" to "skincare", "child_category" to "serum",
        ))

        // The id is 42 because record_id was "42"; getNotification returns null for an id that was
        // never posted.
        val notification = shadowOf(notifications).getNotification(42)
        assertNotNull(notification)
        assertEquals("New reply", shadowOf(notification).contentTitle.toString())
        assertEquals("Someone replied to your review", shadowOf(notification).contentText.toString())

        // savedIntent is the intent the PendingIntent was made from, so its extras can be read
        // without sending it.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals(42, intent.getIntExtra("intentActivityNotificationId", 0))
        assertEquals("https://reviews.beautyhub.example/product/7", intent.getStringExtra("deeplink"))
        assertEquals("n-9", intent.getStringExtra("notif_id"))
        // The data's id arrives under the extra key itemId: "id" to "7" becomes itemId "7".
        assertEquals("7", intent.getStringExtra("itemId"))
        assertEquals("review", intent.getStringExtra("type"))
        assertEquals("skincare", intent.getStringExtra("category"))
        assertEquals("serum", intent.getStringExtra("child_category"))
    }

    @Test
    fun aPlainTextTargetStillBecomesANotification() {
        // target holds plain words rather than a link, and a notification is still posted under
        // 43.
        receive(mapOf("record_id" to "43", "title" to "New reply", "message" to "Someone replied to your review",
            "target" to "product detail"))

        assertNotNull(shadowOf(notifications).getNotification(43))
    }

    @Test
    fun pushMarketingPayloadPostsNoNotificationOfItsOwn() {
        // With this push_from value the service posts nothing of its own, not even under record_id
        // 5.
        receive(mapOf("push_from" to "moengage", "record_id" to "5", "message" to "Promo"))

        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
