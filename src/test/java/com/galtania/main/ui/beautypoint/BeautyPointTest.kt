/*
 * Signs a user in through ProfileTestSupport, asks BeautyPointViewModel for its how-it-works list,
 * and waits until a SUCCESS state arrives through LiveData. The assertion reads each setting's
 * pointValue in the server's order, so a change in order or wording makes it fail.
 */
package com.galtania.main.ui.beautypoint

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fdauth.model.beautypoint.HowItWorks
import com.galtania.fdcore.business.viewmodel.BeautyPointViewModel
import com.galtania.profile.ProfileTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Beauty points (BeautyPointFragment's "how it works"): the points each action earns, as the server lists them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeautyPointTest {

    @Test
    fun pointsPerActionAreListed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ProfileTestSupport.setUp(app)
        ProfileTestSupport.signIn(app, "rina@mail.example", "rina-pass-1")
        val pointVm = BeautyPointViewModel()
        var howItWorks: HowItWorks? = null
        // observeForever needs no lifecycle owner; every state other than SUCCESS is ignored, so
        // an error state never sets howItWorks.
        pointVm.howItWorks.observeForever(Observer { if (it.status == Status.SUCCESS) howItWorks = it.payload?.data })

        pointVm.howItWorks()

        ProfileTestSupport.waitFor("how it works") { howItWorks != null }
        assertEquals(listOf("20 pts", "5 pts"), howItWorks!!.setting.map { it.pointValue() })
    }
}
