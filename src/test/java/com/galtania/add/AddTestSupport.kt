package com.galtania.add

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.add.recipient.AddRecipient
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.main.adapter.product.product.ProductAdapter
import com.galtania.testing.AppSession
import com.xwray.groupie.GroupieAdapter
import androidx.work.Configuration
import androidx.work.WorkManager
import com.xwray.groupie.Item
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * What the add tests share: the stub server, the start-up the application does for this module
 * (AppInjector, and the AddRecipient values android's AddInjector sets), and rina's session.
 */
object AddTestSupport {

    fun setUp() {
        StubServer.start()
        StubServer.reset()
        val context = RuntimeEnvironment.getApplication()
        ApplicationProviderUtils.initialize(context)
        AppInjector.init(context)
        try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            // Workers are queued but not run: the screens under test only enqueue them. WorkManager's start-up
            // check may still read its database when the test's files are gone: its failure then is the end of
            // the test's process, not the app's (uncaught, the analytics' crash handler would end the JVM).
            WorkManager.initialize(context, Configuration.Builder().setExecutor { }.setInitializationExceptionHandler { }.build())
        }
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        AddRecipient.mainNavHostFragments = R.id.navHostFragments
        AddRecipient.rLayoutItemShimmerVariantList = R.layout.item_shimmer_variant_list
        AddRecipient.productAdapter = { ctx, doNextProcess ->
            ProductAdapter(context = ctx, glide = Glide.with(ctx), itemProductClick = { doNextProcess(it) })
        }
        logIn()
    }

    /**
     * Logs rina in (AppSession keeps the token also for the context the shared HTTP client was built
     * with: the server forgets the earlier tests' sessions on reset).
     */
    private fun logIn() {
        AppSession.logIn("rina", "rina-pass-1")
    }

    fun launch(type: String, extras: Intent.() -> Unit = {}): AddActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddActivity::class.java)
            .putExtra("add_type", type).apply(extras)
        return Robolectric.buildActivity(AddActivity::class.java, intent).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun AddActivity.current(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.navHostAddFragments) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The sections the form list shows, in order. */
    fun Fragment.formItems(): List<Item<*>> {
        val adapter = requireView().findViewById<RecyclerView>(R.id.listForm)!!.adapter as GroupieAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    /** The view a form section is bound to. */
    fun Fragment.viewOf(item: Item<*>): View {
        val list = requireView().findViewById<RecyclerView>(R.id.listForm)!!
        val position = (list.adapter as GroupieAdapter).getAdapterPosition(item)
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row at [position] of a list inside [root]. */
    fun clickRow(root: View, listId: Int, position: Int = 0) {
        val list = root.findViewById<RecyclerView>(listId)!!
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Lays a list out tall enough to bind every row. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, list.measuredHeight)
    }

    val longReview = "This gel moisturizer sinks in quickly and leaves my combination skin soft without any " +
        "sticky film. I used it every morning under sunscreen for three weeks and my cheeks feel less " +
        "tight by the afternoon. The scent is light and fades fast, and it layers well under makeup."
}
