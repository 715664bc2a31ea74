package com.galtania.testing

import android.app.Application
import android.app.Instrumentation
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric's instrumentation (robolectric.properties names it) with the step of the process's start that
 * Robolectric leaves out: the platform installs the manifest's content providers after it attaches the
 * application and before it calls the application's onCreate, so what FdApplication.onCreate starts finds
 * them done (androidx.startup's WorkManager, process lifecycle and settings store).
 */
@Implements(Instrumentation::class)
class AppStartInstrumentation : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        AppProcess.installProviders()
        app.onCreate()
    }
}
