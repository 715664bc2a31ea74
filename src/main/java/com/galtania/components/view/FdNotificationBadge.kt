/*
 * A frame layout that inflates a badge layout into itself and shows or hides it based on a count.
 * Every constructor calls init, which keeps references to the count text view and the badge
 * container. setTotalNotification stores the count and then refreshes those two views.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galtania.components.R

class FdNotificationBadge : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private var totalNotificationCart: FdTextView? = null
    private var notificationBadge: FrameLayout? = null
    private var countNotification = 0

    private fun init() {
        LayoutInflater.from(context)
                .inflate(R.layout.component_notification_badge, this, true)
                ?.apply {
                    totalNotificationCart = findViewById(R.id.totalNotificationCart)
                    notificationBadge = findViewById(R.id.notificationBadge)
                }
    }

    fun setTotalNotification(total: Int) {
        countNotification = total
        updateUINotification()
    }

    private fun updateUINotification() {
        // Zero or any negative count hides the badge and leaves its old text unchanged. A count of
        // 5 shows the badge with the text "5".
        if (countNotification < 1) {
            notificationBadge?.visibility = View.GONE
        } else {
            totalNotificationCart?.text = countNotification.toString()
            notificationBadge?.visibility = View.VISIBLE
        }
    }

}
