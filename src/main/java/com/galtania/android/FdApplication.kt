/*
 * Sets up process-wide services when the app process starts and reacts to the whole app moving
 * between foreground and background. onCreate initializes Firebase, crash reporting, push
 * messaging, dependency injection and notification channels, then picks the environment from the
 * build variant and loads string and image resources on an IO coroutine. A process lifecycle
 * observer reads and writes the isBackFromBackground flag. ON_STOP sets it, pauses video, marks
 * the app hidden and cancels the version check. The next ON_START clears it, publishes
 * account-refresh and video-play events and marks the app visible, and every ON_START schedules
 * the version check again.
 */
package com.galtania.android

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.galtania.android.injector.ModulesInjector
import com.galtania.android.koin.FdKoinManager
import com.galtania.commonkmp.utils.EnvConfig
import com.galtania.commonkmp.utils.EnvConfigEnum
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.RefreshAccountStatus
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domainkmp.imageres.usecase.GetImageResourceUseCase
import com.galtania.domainkmp.stringres.usecase.GetStringResourceUseCase
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.fdcore.util.extension.enqueueOneTimeWorkRequest
import com.galtania.fdcore.util.moengage.FdPushMessageListener
import com.galtania.fdcore.workmanager.CheckVersionWorker
import com.google.firebase.FirebaseApp
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.pushbase.MoEPushHelper

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.initialize

import io.reactivex.plugins.RxJavaPlugins

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class FdApplication : Application(), LifecycleObserver, KoinComponent {

    /**
     * Set on ON_STOP and cleared on the next ON_START, so the refresh and play events fire only
     * when returning from the background, never on the first start.
     */
    private var isBackFromBackground = false

    /**
     * Koin's inject() resolves lazily, so these are first read inside the coroutine at the end of
     * onCreate, after FdKoinManager.start has run.
     */
    private val stringResourceUseCase: GetStringResourceUseCase by inject()
    private val imageResourceUseCase: GetImageResourceUseCase by inject()

    /**
     * Called on every ON_START; the same tag is passed both as the request tag and as the name
     * given to enqueueOneTimeWorkRequest.
     */
    private fun startCheckVersionWorker() {
        val taskBuilder = OneTimeWorkRequest.Builder(CheckVersionWorker::class.java)
            .addTag(CHECK_VERSION_WORKER_TAG)
        enqueueOneTimeWorkRequest(this, CHECK_VERSION_WORKER_TAG, taskBuilder.build())
    }

    /**
     * Cancels every request carrying the tag, so a version check queued at start is dropped once
     * the app stops.
     */
    private fun stopCheckVersionWorker() {
        WorkManager.getInstance(this).cancelAllWorkByTag(CHECK_VERSION_WORKER_TAG)
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(applicationContext)
        ApplicationProviderUtils.initialize(applicationContext)
        ModulesInjector.init()

        SentryHelper.init(this)
        setupMoengage(this)

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Observes the process lifecycle rather than a single activity, so ON_START and ON_STOP
        // follow the whole app, not screen changes.
        lifecycle.addObserver(lifeCycleEventObserver)

        Firebase.initialize(applicationContext)

        // Koin must be started before the lazily injected use cases are touched in the coroutine
        // below.
        FdKoinManager.start(context = this)

        createNotificationChannel(context = this)
        // The debug logging tree is planted for every variant except release.
        if (!BuildConfigUtils.isVariant(VariantEnum.RELEASE)) {
            Timber.plant(Timber.DebugTree())
        }

        // Global RxJava error handler: only print the error instead of crashing.
        RxJavaPlugins.setErrorHandler { err: Throwable ->
            err.printStackTrace()
        }

        AppInjector.init(this)


        // EnvConfig is set before either use case runs, so they see the chosen environment; for
        // example, a VARIANT equal to the staging key selects STAGING, and any unmatched variant
        // falls through to PRODUCTION.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            EnvConfig.setEnv(
                when (BuildConfig.VARIANT) {
                    VariantEnum.DEBUG.key -> EnvConfigEnum.DEBUG
                    VariantEnum.STAGING.key -> EnvConfigEnum.STAGING
                    else -> {
                        EnvConfigEnum.PRODUCTION
                    }
                }
            )
            stringResourceUseCase.invoke()
            imageResourceUseCase.invoke()
        }
    }

    private val lifeCycleEventObserver by lazy {
        LifecycleEventObserver { source, event ->
            when (event) {
                // Marks the app visible when the process is first created, before any start event.
                Lifecycle.Event.ON_CREATE -> {
                    AppInjector.setVisibleApplication(isVisible = true)
                }

                Lifecycle.Event.ON_START -> {
                    if (isBackFromBackground) {
                        isBackFromBackground = false
                        RxBus.publish(RefreshAccountStatus())
                        RxBus.publish(StateVideoEvent(state = VideoStateEnum.PLAY))
                        AppInjector.setVisibleApplication(isVisible = true)
                    }
                    startCheckVersionWorker()
                }

                // Every stop pauses video and hides the app even if it never started from the
                // background, which is what arms the next ON_START.
                Lifecycle.Event.ON_STOP -> {
                    isBackFromBackground = true
                    RxBus.publish(StateVideoEvent(state = VideoStateEnum.PAUSE))
                    AppInjector.setVisibleApplication(isVisible = false)
                    stopCheckVersionWorker()
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Uses the logo bubble drawable for both notification icons and colorPrimary as the accent,
     * then registers FdPushMessageListener with the push helper for incoming messages.
     */
    private fun setupMoengage(app: FdApplication) {
        val builder = MoEngage.Builder(app, MOENGAGE_APP_ID, DataCenter.DATA_CENTER_1)
            .configureNotificationMetaData(
                NotificationConfig(
                    R.drawable.ic_fd_logo_bubble,
                    R.drawable.ic_fd_logo_bubble,
                    R.color.colorPrimary,
                    true,
                    false,
                    true
                )
            )
            .configureFcm(
                FcmConfig(
                    false
                )
            )
            .build()

        MoEngage.initialiseDefaultInstance(builder)
        MoEPushHelper.getInstance().registerMessageListener(FdPushMessageListener())
    }

    /**
     * Builds a low-importance download channel whose id comes from text_channel_id_download and a
     * high-importance channel whose id comes from default_channel. Recreating an existing channel
     * id does not change its importance, so running this on every start is harmless.
     */
    private fun createNotificationChannel(context: Context) {
        val name = getString(R.string.title_channel_download)
        val description = getString(R.string.text_channel_id_download)
        val defaultChannel = getString(R.string.default_channel)
        val titleDefaultChannel = "FemaleDaily Channel"

        val importanceLow = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(description, name, importanceLow)

        val defaultImportanceChannel = NotificationChannel(
            defaultChannel,
            titleDefaultChannel,
            NotificationManager.IMPORTANCE_HIGH
        )

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        notificationManager.createNotificationChannel(defaultImportanceChannel)
    }

    companion object {
        /**
         * Shared by start and stop, so enqueue and cancel always target the same work.
         */
        private const val CHECK_VERSION_WORKER_TAG = "check_version_worker"
        private const val MOENGAGE_APP_ID = "YOUR_MOENGAGE_APP_ID"
    }
}
