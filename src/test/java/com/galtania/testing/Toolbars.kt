package com.galtania.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import com.galtania.fdcore.R
import org.robolectric.Shadows.shadowOf

/** What an activity's shared toolbar (component_toolbar) shows under its bar, read off the laid-out screen. */
object Toolbars {

    private val homeItems = listOf(
        R.id.buttonLogin to "login", R.id.buttonNotification to "notifications", R.id.imageProfilePicture to "profile picture",
        R.id.inputSearch to "search", R.id.layoutSearchBottom to "search row"
    )

    private fun toolbar(activity: Activity): View {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<View>(R.id.appBar)!!.parent as View
    }

    /** The home's toolbar items that [activity] shows: on screen and with a height. */
    fun homeItemsShown(activity: Activity): List<String> {
        val toolbar = toolbar(activity)
        return homeItems.filter { (id, _) -> toolbar.findViewById<View>(id)!!.run { isShown && height > 0 } }.map { it.second }
    }

    /** How far the toolbar reaches under its bar and its divider, in px: 0 when the page's content starts right under them. */
    fun heightUnderTheBar(activity: Activity): Int {
        val toolbar = toolbar(activity)
        val divider = toolbar.findViewById<View>(R.id.toolbarLineDivider)!!
        return toolbar.height - toolbar.findViewById<View>(R.id.appBar)!!.height - (if (divider.isShown) divider.height else 0)
    }
}
