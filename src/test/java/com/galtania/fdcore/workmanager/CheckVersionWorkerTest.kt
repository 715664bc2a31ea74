/*
 * Runs CheckVersionWorker.doWork directly. Koin supplies a use case whose fake repository answers
 * with `answer`, plus unconfined dispatchers. Each run collects the UpdateAppEvents published on
 * RxBus. Mid priority is throttled through the "prefUserAppVersionMillis" preference; high
 * priority asks every run without a later option.
 */
package com.galtania.fdcore.workmanager

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.DefaultWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UpdateAppEvent
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.preference.Preferences
import com.galtania.domain.fdbr.CheckVersionRepository
import com.galtania.domain.fdbr.usecase.checkversion.GetCheckVersion
import com.galtania.domain.sharing.model.CheckVersion
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckVersionWorkerTest {
    private lateinit var context: Context
    /**
     * The fake repository reads this field on each call, so a test sets it before calling
     * runWorker.
     */
    private var answer = CheckVersion()

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        val repository = object : CheckVersionRepository {
            // Always answers with meta code 200 and the current `answer`.
            override suspend fun checkVersion(query: HashMap<String, Any>): Flow<PayloadShared<CheckVersion>> =
                flowOf(PayloadShared(data = answer, meta = MetaShared(200, "", "")))
        }
        startKoin {
            modules(module {
                single { GetCheckVersion(repository) }
                single<DispatcherProvider> {
                    object : DispatcherProvider {
                        /**
                         * Unconfined dispatchers start the worker's coroutines on the calling
                         * thread, so the events are expected before runBlocking returns.
                         */
                        override fun io() = Dispatchers.Unconfined
                        override fun main() = Dispatchers.Unconfined
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun runWorker(): List<UpdateAppEvent> {
        val events = mutableListOf<UpdateAppEvent>()
        // Subscribing before doWork catches the events it publishes; disposing afterwards keeps
        // later runs out of this list.
        val subscription = RxBus.listen(UpdateAppEvent::class.java).subscribe { events += it }
        val executor = Executors.newSingleThreadExecutor()
        // Parameters are built by hand; the progress and foreground updaters throw, so a worker
        // that called them would fail the test.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Unconfined, WorkManagerTaskExecutor(executor),
            DefaultWorkerFactory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") }
        )
        val result = runBlocking { CheckVersionWorker(context, params).doWork() }
        subscription.dispose()
        executor.shutdown()
        // Every run must report success, including runs that publish no event.
        assertEquals(ListenableWorker.Result.success(), result)
        return events
    }

    @Test
    fun midPriorityAsksOnceAnIntervalAndOffersLater() {
        answer = CheckVersion(latestVersion = "99.0.0", priority = "mid", midInterval = 3, title = "Update", message = "New version")

        // single() fails if the run published no event or more than one.
        val first = runWorker().single()
        assertEquals("Update", first.title)
        assertNotNull(first.laterText)
        // The first prompt stores a time, which starts the mid interval.
        assertTrue(Preferences(context, "prefUserAppVersionMillis").getString().isNotEmpty())

        // Asked again within the 3 days: no dialog.
        assertTrue(runWorker().isEmpty())

        // Once the interval has passed it asks again.
        val fourDaysAgo = System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000
        // 4 days is 345,600,000 ms before now, which is past the 3-day midInterval, so the next
        // run prompts again.
        Preferences(context, "prefUserAppVersionMillis").setString(fourDaysAgo.toString())
        assertEquals(1, runWorker().size)
    }

    @Test
    fun highPriorityAsksEveryTimeWithoutLater() {
        answer = CheckVersion(latestVersion = "99.0.0", priority = "high", title = "Update", message = "Required")

        // No later text, and the second run prompts again because high priority is not throttled.
        assertNull(runWorker().single().laterText)
        assertNull(runWorker().single().laterText)
    }
}
