package com.galtania.fds

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.enums.GoToHomePage
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.main.ui.main.MainActivity
import com.galtania.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import java.time.Duration

/** The app's start for the shop tests: context, network client with its interceptors, stub server from its seed. */
object ShopTestSupport {

    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        Preferences(app, "prefFirstRun").setBoolean(true)
        ApplicationProviderUtils.initialize(app)
        // A device always has an ANDROID_ID; Robolectric starts without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // Frames come at most one a vsync, as on a device, and not all at once when the looper idles: the checkout's
        // address row (AddressFDSAdapter) sets its text widths again after every layout, which asks for the next frame.
        ShadowChoreographer.setPaused(true)
        AppInjector.init(app)
        StubServer.start()
        StubServer.reset()
        return app
    }

    /**
     * Signs the seed user rina in as the app does, keeping the session also where the app's shared HTTP client reads it
     * (the client outlives each test's application, so a token kept only in this test's preferences is not sent).
     */
    fun signIn() {
        AppSession.logIn("rina", "rina-pass-1")
    }

    /**
     * The shop as the app opens it: FemaleDailyStudioActivity started by class name, with the extras the app's
     * callers put (e.g. "navigationFDS" with the page to show).
     */
    fun openShop(extras: Intent.() -> Unit = {}): FemaleDailyStudioActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FemaleDailyStudioActivity::class.java).apply(extras)
        return Robolectric.buildActivity(FemaleDailyStudioActivity::class.java, intent).also { opened += it }.setup().get()
    }

    /** The shop as a user reaches it from the app's start: MainActivity's way to the shop home (goToModuleFDS), then the shop it starts. */
    fun openShopFromMain(): FemaleDailyStudioActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened += it }.setup().get()
        main.goToModuleFDS(GoToHomePage(referralToFDS = "test"))
        val started = shadowOf(main).nextStartedActivity!!
        assertEquals(FemaleDailyStudioActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(FemaleDailyStudioActivity::class.java, started).also { opened += it }.setup().get()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Closes the shops a test opened, as leaving them does: a screen left open goes on observing the app's data (the
     * product page adds to the cart again whenever the signed-in user's row changes) into the next test.
     */
    fun closeShops() {
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** Runs the main looper until [done] holds (the screens' requests answer on other threads). */
    fun idleUntil(seconds: Long = 15, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The shown fragment of type [T] anywhere in this manager's tree (nav hosts, tab pages, sheets). */
    inline fun <reified T : Fragment> FragmentManager.shown(): T? = T::class.java.cast(shown(this, T::class.java))

    fun shown(manager: FragmentManager, type: Class<out Fragment>): Fragment? =
        manager.fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) && it.isAdded && it.view != null } ?: shown(f.childFragmentManager, type) }

    /** Waits for the screen [T] of [activity] and gives it. */
    inline fun <reified T : Fragment> screen(activity: FragmentActivity): T {
        assertTrue("${T::class.simpleName} not shown", idleUntil { activity.supportFragmentManager.shown<T>() != null })
        return activity.supportFragmentManager.shown<T>()!!
    }

    /** Every text under [this], hidden ones too (a screen, a list row, the window with its snackbars). */
    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The texts of the rows of [list], all of them laid out as if scrolled through. */
    fun rows(list: RecyclerView): List<String> {
        // measured anew each time: a list of fixed size asks for no layout when rows are added, and a measure with the
        // same sizes as the last one would keep the last height (then rows added since would not be laid out)
        list.forceLayout()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it).texts().joinToString(" ") }
    }

    /** Observes [this] until a value it sends satisfies [done] (the network answers on the main looper). */
    fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        // A value left from an earlier request is not an answer to this one.
        val stale = value
        val seen = mutableListOf<T>()
        val observer = Observer<T> { if (it !== stale) seen.add(it) }
        observeForever(observer)
        try {
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                seen.firstOrNull(done)?.let { return it }
                Thread.sleep(25)
            }
            throw AssertionError("no answer in time; seen: $seen")
        } finally {
            removeObserver(observer)
        }
    }

    /** The payload of the first success [this] sends. */
    @Suppress("UNCHECKED_CAST")
    fun <T> LiveData<FDResources<T>>.awaitSuccess(): T = (await { it is FDSuccess<*> } as FDSuccess<*>).payload as T
}
