/*
 * Checks that observeFreshly skips the value a LiveData already holds when observation starts, and
 * then delivers each later value in order.
 */
package com.galtania.commons.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObserveFreshlyTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun deliversOnlyValuesSetAfterObserving() {
        // The owner is moved to RESUMED before observing, because LiveData delivers only to owners
        // at STARTED or above; without this step the list would stay empty.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val liveData = MutableLiveData("before")
        val received = mutableListOf<String>()

        liveData.observeFreshly(owner) { received.add(it) }
        liveData.value = "after"
        liveData.value = "again"

        assertEquals(listOf("after", "again"), received)
    }
}
