/*
 * Sets up process-wide state at launch: stores the application context in a companion field,
 * initializes Firebase and ApplicationProvider, and registers itself as an observer of the whole
 * process lifecycle. When the app goes to the background and later returns to the foreground, it
 * publishes one RefreshAccountStatus event on RxBus.
 */
package com.galtania.android.application.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.galtania.android.util.common.ApplicationProvider
import com.galtania.android.util.eventbus.RxBus
import com.galtania.android.util.eventbus.event.RefreshAccountStatus
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.FirebaseApp

class AmApplication : Application(), LifecycleObserver {
    /**
     * Starts false, so the first ON_START after launch publishes nothing.
     */
    private var isBackFromBackground: Boolean = false
    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
        FirebaseApp.initializeApp(applicationContext)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        ApplicationProvider.initialize(applicationContext)
    }

    companion object {
        var mContext: Context? = null
    }

    /**
     * Runs when the last visible activity of the process stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun connectListener() {
        isBackFromBackground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun disconnectListener() {
        if (isBackFromBackground){
            isBackFromBackground = false
            // The flag is reset first, so one return to the foreground gives exactly one event.
            RxBus.publish(RefreshAccountStatus())
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so that code and resources from dynamically delivered
        // feature modules can be reached from the start.
        SplitCompat.install(this)
    }



}
