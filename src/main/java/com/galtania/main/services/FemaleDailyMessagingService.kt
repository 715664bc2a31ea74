/*
 * Handles Firebase Cloud Messaging callbacks by rebroadcasting new tokens on RxBus and turning
 * incoming data messages into system notifications. Payloads that MoEngage recognises as its own
 * go to MoEngage's helper; any other payload has its string fields read from the data map, with
 * missing keys becoming empty strings. When an image URL is present, Glide loads it as a bitmap
 * inside a coroutine, and sendNotification runs from the load callback with or without that
 * bitmap. sendNotification builds an Intent to MainActivity carrying the payload fields, posts the
 * notification, then publishes a NotificationEvent.
 */
package com.galtania.main.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.FCMUserEvent
import com.galtania.commons.eventbus.event.NotificationEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.ellipsize
import com.galtania.commons.ext.orZero
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.components.R
import com.galtania.main.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class FemaleDailyMessagingService : FirebaseMessagingService(), CoroutineScope {
    /**
     * Coroutines launched from onMessageReceived run on the IO dispatcher, so the Glide request
     * starts off the caller's thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * The token is not stored here; subscribers to FCMUserEvent on RxBus receive it.
     */
    override fun onNewToken(token: String) {
        RxBus.publish(FCMUserEvent(token))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.let {
            if (it.isNotEmpty()) {
            }
        }
        // MoEngage payloads are handed off whole, so none of the custom fields below are read for
        // them.
        if(MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.data)){
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, remoteMessage.data)
        } else {
            val message = remoteMessage.data["message"] ?: ""
            // A missing or non-numeric record_id gives null, which orZero turns into a fallback.
            // The result is later the notification ID, so payloads that share it replace each
            // other's notification.
            val messageId = remoteMessage.data["record_id"]?.toIntOrNull().orZero()
            var image: String? = remoteMessage.data["imageUrl"] ?: ""
            val title = remoteMessage.data["title"] ?: ""
            val deeplink = remoteMessage.data["deeplink"] ?: ""
            val notificationId = remoteMessage.data["notif_id"] ?: ""
            val itemId = remoteMessage.data["id"] ?: ""
            val target = remoteMessage.data["target"] ?: ""
            val type = remoteMessage.data["type"] ?: ""
            val category = remoteMessage.data["category"] ?: ""
            val child_category = remoteMessage.data["child_category"] ?: ""
            // A target that isn't valid JSON leaves this null.
            val jsonTarget = try {
                JsonObject().apply { add("target", JsonParser.parseString(target)) }
            } catch (e: JsonParseException) {
                null
            }

            // With no image URL, the notification is posted at once without a large icon.
            if (image?.isNotEmpty() == true) {
                launch {
                    Glide.with(applicationContext)
                        .asBitmap()
                        .load(image)
                        .into(object : CustomTarget<Bitmap?>() {
                            // The notification is posted only after Glide finishes, so it appears
                            // after the image download, not when the message arrives.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?,
                            ) {
                                image = emptyString()
                                sendNotification(
                                    title,
                                    messageId,
                                    message,
                                    resource,
                                    deeplink,
                                    notificationId,
                                    itemId,
                                    type,
                                    category,
                                    child_category
                                )
                            }

                            // A failed image load still posts the notification, only without a
                            // large icon.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                image = emptyString()
                                sendNotification(
                                    title,
                                    messageId,
                                    message,
                                    null,
                                    deeplink,
                                    notificationId,
                                    itemId,
                                    type,
                                    category,
                                    child_category
                                )
                            }

                            // No bitmap is held outside onResourceReady, so there is nothing to
                            // release when the target is cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            } else {
                sendNotification(
                    title,
                    messageId,
                    message,
                    null,
                    deeplink,
                    notificationId,
                    itemId,
                    type,
                    category,
                    child_category
                )
            }
        }
    }

    /**
     * Every extra is put on the Intent even when it is null, so MainActivity sees each key and
     * must handle null or empty values.
     */
    private fun sendNotification(
        title: String,
        messageId: Int,
        messageBody: String,
        imageBitmap: Bitmap? = null,
        deeplink: String? = null,
        notificationId: String? = null,
        itemId: String? = null,
        type: String? = null,
        category: String? = null,
        child_category: String? = null,
    ) {
        val intent = Intent(this, MainActivity::class.java)
        intent.apply {
            // CLEAR_TOP with NEW_TASK reuses an existing MainActivity in the task instead of
            // stacking another copy, and NEW_TASK is required when starting from a service
            // context.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("intentActivityNotificationId", messageId)
            putExtra("deeplink", deeplink)
            putExtra("notif_id", notificationId)
            putExtra("itemId", itemId)
            putExtra("type", type)
            putExtra("category", category)
            putExtra("child_category", child_category)
        }

        // The request code comes from the current time truncated to an Int, so each notification
        // usually gets its own PendingIntent. Without it, a later notification could reuse an
        // earlier PendingIntent and its extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and above require a mutability flag on PendingIntents. ONE_SHOT lets
                // the intent fire only once.
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            },
        )
        val channelId = getString(R.string.default_channel)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // An empty title is passed as null, so no title row is shown. The collapsed text and the
        // BigTextStyle expanded text both use the same ellipsized body.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_fd_logo_bubble)
            .setContentTitle(title.ifEmpty { null })
            .setColor(
                ContextCompat.getColor(
                    ApplicationProviderUtils.get(),
                    com.galtania.fdcore.R.color.colorPrimary,
                ),
            )
            .setContentText(messageBody.ellipsize(150))
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody.ellipsize(150)))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Setting the large icon is wrapped so that an OutOfMemoryError leaves the notification
        // without an image instead of dropping it.
        imageBitmap?.let {
            try {
                notificationBuilder.setLargeIcon(it)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Using messageId as the ID means a new notification with the same record_id updates the
        // existing one in place.
        notificationManager.notify(messageId, notificationBuilder.build())
        // The event is published after notify, so subscribers react once the notification has been
        // posted.
        RxBus.publish(NotificationEvent())
    }
}
