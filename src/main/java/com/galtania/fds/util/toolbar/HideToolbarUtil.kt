/*
 * Hides the host activity's toolbar while a fragment is started and shows it again when the
 * fragment stops. hideToolbar registers a lifecycle observer that reacts only to ON_START and
 * ON_STOP.
 */
package com.galtania.fds.util.toolbar

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.R

class HideToolbarUtil(private val fdFragment: FdFragment) {
    /**
     * This is looked up once, when the util is constructed. If the fragment has no activity at
     * that point, this stays null and the observer does nothing.
     */
    private val toolbar: View? = fdFragment.activity?.findViewById(R.id.componentToolbar)

    /**
     * Lazy creation means that repeated hideToolbar calls register the same observer instance.
     */
    private val hideToolbarLifecycleEventObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    toolbar?.gone()
                }
                Lifecycle.Event.ON_STOP -> {
                    toolbar?.visible()
                }
                else -> return@LifecycleEventObserver
            }
        }
    }

    /**
     * If the fragment is already started when this is called, the lifecycle replays ON_START to
     * the new observer, so the toolbar hides at once.
     */
    fun hideToolbar() {
        fdFragment.lifecycle.addObserver(hideToolbarLifecycleEventObserver)
    }
}
