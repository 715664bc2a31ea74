/*
 * For each of the close and later buttons, shows a fresh complete-profile sheet in a resumed
 * activity, clicks the button and expects dismissClick to run exactly once.
 */
package com.galtania.fdcore.util.bottom.profile

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.fdcore.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The complete-my-profile sheet: closing it tells the caller once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomCompleteMyProfileFragmentTest {

    @Test
    fun closeOrLaterTellsTheCallerOnce() {
        ApplicationProviderUtils.initialize(RuntimeEnvironment.getApplication())
        // setup() takes the activity to resumed, so its fragment manager can show the sheet.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for (button in listOf(R.id.imageClose, R.id.buttonLater)) {
            // The counter and the sheet are new for each button, so one button's calls are never
            // counted for the other.
            var dismissed = 0
            val sheet = BottomCompleteMyProfileFragment(percentages = 50, dismissClick = { dismissed++ })
            sheet.show(activity.supportFragmentManager, "BottomCompleteMyProfileFragment")
            // show() commits its transaction asynchronously; idling the main looper creates the
            // view that requireView needs.
            shadowOf(Looper.getMainLooper()).idle()

            sheet.requireView().findViewById<View>(button)!!.performClick()
            // Runs any work the click posted, so a second callback would show up as 2.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, dismissed)
        }
    }
}
