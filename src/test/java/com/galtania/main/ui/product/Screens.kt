package com.galtania.main.ui.product

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.galtania.main.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity opened the way the product screens' tests need it (the app started by AppProcess). */
object Screens {

    fun main(): MainActivity {
        com.galtania.commons.preference.Preferences(RuntimeEnvironment.getApplication(), "prefFirstRun").setBoolean(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Runs the main thread's tasks due in the next 100 ms, at most 500 of them: false when they keep coming (a screen that keeps laying out). */
    fun settles(): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val until = SystemClock.uptimeMillis() + 100
        repeat(500) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > until) return true
            looper.runOneTask()
        }
        return false
    }

    fun MainActivity.shown(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    fun MainActivity.navigate(directions: NavDirections) =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(directions)

    /** The texts shown under [view], in layout order. */
    fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun Fragment.texts(): List<String> = texts(view)
}
