/*
 * Follows the promotions deep link to the in-store voucher list and waits for the seeded voucher
 * to show. It checks the count and period texts, then taps that voucher's row and waits for its
 * detail page to show the cashier instruction. Every wait goes through Screens.idleUntil, so a
 * screen that never loads fails its assertion after about 15 seconds.
 */
package com.galtania.main.ui.product

import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.main.R
import com.galtania.main.ui.pos.detail.DetailVoucherPOSFragment
import com.galtania.main.ui.pos.list.VoucherPOSFragment
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The promotions link lists the in-store vouchers; tapping one opens its detail. */
@RunWith(RobolectricTestRunner::class)
class VoucherPosTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    @Test
    fun voucherListAndDetail() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.handleDeepLink("https://" + DeepLinkType.HOST_FD + "/promotions")
        assertTrue(Screens.idleUntil { main.shown() is VoucherPOSFragment })
        val list = main.shown()!!
        assertTrue(list.texts().toString(), Screens.idleUntil { list.texts().any { it.contains("10% off in store") } })
        // These texts are read right after the voucher text appeared, with no further wait.
        assertTrue(list.texts().toString(), list.texts().containsAll(listOf("1 promotions available", "Period: 1 Jan 2026 - 31 Dec 2026")))

        // Only rows laid out as children are searched, and first() throws if none shows the
        // voucher, so the tap needs the row on screen.
        val vouchers = list.view!!.findViewById<RecyclerView>(R.id.listVoucherPos)!!
        (0 until vouchers.childCount).map { vouchers.getChildAt(it) }
            .first { row -> Screens.texts(row).any { it.contains("10% off in store") } }.performClick()
        assertTrue(Screens.idleUntil { main.shown() is DetailVoucherPOSFragment })
        val detail = main.shown()!!
        assertTrue(detail.texts().toString(), Screens.idleUntil { detail.texts().any { it.contains("Show this voucher at the cashier") } })
    }
}
