/*
 * Hosts InviteFragment in a bare activity with a share code already stored in preferences and
 * clicks its share button. It then checks the intent the activity started: a chooser wrapping a
 * send intent. The send text must contain the invite URL string resource formatted with that
 * stored code.
 */
package com.galtania.profile.ui.setting

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.profile.R
import com.galtania.profile.ui.setting.invite.InviteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Inviting friends (profile menu > Invite friends): the share sheet carries the user's own invite link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteFragmentTest {

    @Test
    fun inviteLinkWithMyCodeIsShared() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ApplicationProviderUtils.initialize(app)
        // The code is stored before the fragment is added, so it is already present whenever the
        // fragment reads it.
        Preferences(app, "constPrefUserShare").setString("RINA2024")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = InviteFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs work posted to the main looper so the fragment's view is fully set up before the
        // click.
        shadowOf(Looper.getMainLooper()).idle()

        fragment.requireView().findViewById<ImageButton>(R.id.buttonShare)!!.performClick()

        // Robolectric records the activity's started intents. The first one is the chooser, and
        // the real share intent is inside it.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated on newer APIs, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        // The expected text is built from the same string resource with the code as its format
        // argument. A change in that resource's wording therefore does not break the test.
        assertTrue(text, text.contains(app.getString(com.galtania.fdcore.R.string.text_invite_url, "RINA2024")))
    }
}
