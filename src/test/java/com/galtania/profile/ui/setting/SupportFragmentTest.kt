/*
 * Hosts SupportFragment in a plain activity with a real NavHostController over the profile
 * navigation graph. Its fragment and dialog navigators are replaced by Recorder instances, so
 * navigating only records destination ids and arguments. The list is measured and laid out by hand
 * so its rows exist. Rows 0 and 2 are then clicked. The last two recorded destinations must be the
 * feedback screen and the web screen, with the terms address as its urlTarget argument.
 */
package com.galtania.profile.ui.setting

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.profile.R
import com.galtania.profile.ui.setting.support.SupportFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The support pages (profile menu > Support): each row opens its page in the profile graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportFragmentTest {

    /** Stands in for the fragment and dialog navigators: records the destinations opened and their arguments. */
    private class Recorder(private val navName: String) : Navigator<NavDestination>() {
        /**
         * One entry per navigate call, in call order: the destination id paired with the arguments
         * it received.
         */
        val opened = mutableListOf<Pair<Int, Bundle?>>()
        /**
         * Builds plain destinations tied to this navigator's name, so graph entries of that
         * navigator type are created here.
         */
        override fun createDestination() = NavDestination(navName)
        @Suppress("OVERRIDE_DEPRECATION")
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination {
            // Returning the destination tells the controller that navigation happened, so it adds
            // the destination to its back stack.
            opened += destination.id to args
            return destination
        }
        @Suppress("OVERRIDE_DEPRECATION")
        override fun popBackStack(): Boolean = true
    }

    @Test
    fun supportRowsOpenFeedbackAndTheTermsPage() {
        ApplicationProviderUtils.initialize(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragments = Recorder("fragment")
        val nav = NavHostController(activity).apply {
            // Navigators must be registered before setGraph, because inflating the graph looks up
            // a navigator for each destination type. The dialog recorder is needed only so dialog
            // entries can be inflated.
            navigatorProvider.addNavigator("fragment", fragments)
            navigatorProvider.addNavigator("dialog", Recorder("dialog"))
            setGraph(com.galtania.fdcore.R.navigation.profile_navigation)
        }
        val fragment = SupportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Attaches this controller to the fragment's view, so navigation lookups made from inside
        // the fragment find it.
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.listSupport)!!
        // RecyclerView creates view holders only during layout. Without this measure and layout,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // takeLast(2) skips anything recorded earlier, such as the start destination that setGraph
        // navigates to.
        val (feedback, terms) = fragments.opened.takeLast(2)
        assertEquals(com.galtania.fdcore.R.id.navigationFeedback, feedback.first)
        assertEquals(com.galtania.fdcore.R.id.navigationWeb, terms.first)
        // The terms row hands the web screen its page address through the urlTarget argument.
        assertEquals("https://app-vendor.example/terms-and-conditions/", terms.second?.getString("urlTarget"))
    }
}
