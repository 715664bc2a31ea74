/*
 * Exercises the event and ticket features under Robolectric. setUp starts the stub server and the
 * app process for every test, and most tests then log in. Some tests call the event view models
 * from EventVmInjector through one ViewModelStore. Others walk MainActivity's screens with
 * Screens.navigate and idleUntil, finding views by id and text through the depth-first views walk
 * and clicking them. View-model calls go through await, which subscribes to a result StateFlow
 * before the call and pumps the main looper until a terminal state arrives. Screen tests then read
 * the stub server's Store to check what the server kept.
 */
package com.galtania.event

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketState
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.eventDescriptionShareTicket
import com.galtania.event.di.viewmodel.EventVmInjector
import com.galtania.event.ui.eventdetail.EventDetailViewModel
import com.galtania.event.ui.eventlist.EventListViewModel
import com.galtania.event.ui.list.TicketListViewModel
import com.galtania.event.ui.detail.TicketDetailFragment
import com.galtania.event.ui.detail.TicketDetailFragmentArgs
import com.galtania.event.ui.addticket.BottomAddTicketFragment
import com.galtania.event.ui.eventdetail.EventDetailFragment
import com.galtania.event.ui.info.EventInfoFragment
import com.galtania.event.ui.info.HelpBottomSheetDialog
import com.galtania.event.ui.list.TicketListFragment
import com.galtania.fdcore.HomeDirections
import com.galtania.main.ui.product.Screens
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.Store
import stubserver.arr
import stubserver.obj

/**
 * Events and tickets against the stub server: a ticket added through the event's screens in MainActivity, and the
 * view models the event screens get from EventVmInjector.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventTicketsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh store. Within a test,
     * asking twice for the same class returns the same view model.
     */
    private val store = ViewModelStore()

    @Before
    fun setUp() {
        StubServer.start()
        // reset follows start on every test, because tests below add rows to Store and change
        // tickets' owners.
        StubServer.reset()
        AppProcess.start()
        // Gives the Robolectric device a fixed ANDROID_ID before any test code runs, so anything
        // read from the device id is the same on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    @After
    fun tearDown() = AppProcess.stop()

    /**
     * Returns the logged-in user's id, which the sheet test compares with the owner_id the server
     * stores.
     */
    private fun logIn() = AppSession.logIn("rina", "rina-pass-1")

    /**
     * Keyed by class in the shared store, so the factory is only called when no view model of that
     * type exists yet.
     */
    private fun <T : ViewModel> viewModel(factory: ViewModelProvider.Factory, type: Class<T>) = ViewModelProvider(store, factory)[type]

    /** Makes the call and runs the main looper until the flow gives its result (the loading state follows it). */
    private fun <T> await(flow: StateFlow<FDResources<T>>, call: () -> Unit): FDResources<T> {
        // Stays null until a terminal state is seen; loading emissions fail the filter in collect
        // and are skipped.
        var result: FDResources<T>? = null
        // Dispatchers.Unconfined runs the collector on this thread up to its first suspension. The
        // flow's current value is therefore collected and the subscription is live before call()
        // starts the request.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            // FDSuccess, FDError and FDErrorMeta are the terminal states; if several arrive before
            // the loop checks, the last one is kept.
            flow.collect { if (it is FDSuccess<*> || it is FDError<*> || it is FDErrorMeta<*>) result = it }
        }
        call()
        // Gives up after 15 seconds and returns the flow's current value. A loading value then
        // makes data throw ClassCastException and makes meta return null.
        val end = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs what the view model posted to the main thread; the sleep
            // lets network threads progress between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Stops the collector so it does not outlive the call.
        job.cancel()
        return result ?: flow.value
    }

    /**
     * Only the two error types carry a MetaShared; success or loading give null, so a code
     * assertion on them fails on null instead of throwing.
     */
    private fun meta(result: FDResources<*>): MetaShared? = when (result) {
        is FDError<*> -> result.meta
        is FDErrorMeta<*> -> result.meta
        else -> null
    }

    /**
     * Unwraps FDSuccess, then PayloadShared, then data. A non-success result throws
     * ClassCastException here, and a wrong T only shows when the data is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> data(result: FDResources<*>) = ((result as FDSuccess<*>).payload as PayloadShared<T>).data

    @Test
    fun eventListAndDetail() {
        // Lists page 1 with no login; the .single() calls below rely on the fixture holding
        // exactly one event.
        val list = viewModel(EventVmInjector.eventFactory, EventListViewModel::class.java)
        val events = data<List<Event>>(await(list.eventList) { list.getEventList(page = 1) })!!
        assertEquals(listOf("Beauty Fest"), events.map { it.name })
        assertEquals("Hall A, Jakarta", events.single().venue)
        // 1 to 3 March 2026, the month and year once
        assertEquals("1 - 3 Maret 2026", events.single().rangeDate)

        val detail = viewModel(EventVmInjector.eventDetailFactory, EventDetailViewModel::class.java)
        // The detail is fetched with the id the list returned, so list ids and detail lookups must
        // agree.
        val event = data<Event>(await(detail.eventDetail) { detail.getEventDetail(events.single().id) })!!
        assertEquals(901, event.id)
        assertEquals("https://tickets.beautyhub.example/901", event.purchaseUrl)
    }

    /** The views under [root], depth first. */
    private fun views(root: View?): Sequence<View> = when (root) {
        // A null root, such as a fragment with no view yet, yields nothing, so searches find no
        // match and idleUntil keeps polling. The sequence is lazy, so firstOrNull stops the walk
        // at the first match.
        null -> emptySequence()
        is ViewGroup -> sequenceOf(root) + (0 until root.childCount).asSequence().flatMap { views(root.getChildAt(it)) }
        else -> sequenceOf(root)
    }

    /** From the event "Beauty Fest" (no ticket yet), its add-ticket sheet: [code] claimed, and "yes" on the claim dialog. */
    private fun claimThroughTheSheet(main: com.galtania.main.ui.main.MainActivity, code: String) {
        // Waits for the event's ticket list; its child fragment manager is where the sheet is
        // looked up below.
        val tickets = eventTickets(main)
        // the event's partner entry opens the add-ticket sheet (the event screen's looper empties between tasks: a
        // gone description on its info tab no longer reposts itself)
        var claim: View? = null
        // The search reruns on each idleUntil pass, so a button added or made visible later is
        // still found; the assignment inside the lambda carries it out.
        assertTrue(Screens.idleUntil {
            claim = views((main.shown() as? EventDetailFragment)?.view).firstOrNull { it.id == R.id.buttonClaimTicket && it.isShown }
            claim != null
        })
        claim!!.performClick()
        var sheet: BottomAddTicketFragment? = null
        assertTrue(Screens.idleUntil {
            // The sheet is looked up by tag in the ticket list fragment's child manager, not the
            // activity's. It counts as ready only once its view exists.
            sheet = tickets.childFragmentManager.findFragmentByTag("BottomAddTicketFragment") as BottomAddTicketFragment?
            sheet?.view != null
        })
        // Blank or code-less input would not be sent at all, as BottomAddTicketFragmentTest shows,
        // so a real code is typed.
        sheet!!.requireView().findViewById<EditText>(R.id.inputCode)!!.setText(code)
        sheet!!.requireView().findViewById<View>(R.id.buttonClaim)!!.performClick()

        // the code's ticket is still available: the claim dialog asks first, "yes" claims it
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonYes)?.isShown == true })
        // getLatestDialog is the newest dialog Robolectric has seen; the poll above ensures it is
        // the claim dialog with its yes button shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes)!!.performClick()
    }

    @Test
    fun aTicketIsAddedThroughTheSheetByItsCode() {
        val userId = logIn()
        val main = Screens.main()
        // This code belongs to an owner-less fixture ticket of event 901, the event opened by
        // claimThroughTheSheet.
        claimThroughTheSheet(main, "BF-0002")

        // the ticket opens
        assertTrue(Screens.idleUntil { main.shown() is TicketDetailFragment })
        assertEquals("BF-0002", main.shown()!!.requireView().findViewById<TextView>(R.id.textUniqueCode)!!.text.toString())
        // Checks the server side too: exactly one ticket row has the code, and its owner_id is the
        // logged-in user's id.
        val kept = Store.all("tickets").single { it.get("unique_code").asString == "BF-0002" }
        assertEquals(userId, kept.get("owner_id").asInt)
    }

    @Test
    fun aCodeOfAnotherEventIsRefusedWithTheServersText() {
        logIn()
        // Adds an owner-less ticket of event 902 while the sheet belongs to event 901, so the
        // claim must be refused.
        Store.all("tickets").add(obj("id" to 921, "event_id" to 902, "unique_code" to "GD-0001", "name" to "Glow Day", "type" to "regular", "ticket_status" to 0))
        val main = Screens.main()
        claimThroughTheSheet(main, "GD-0001")

        // the server refuses the claim for this event; its text shows in the info dialog
        val message = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(com.galtania.fdcore.R.id.textMessage)?.text?.toString() }
        // The displayed text is passed as the assertion message, so a failure shows what the
        // dialog said instead.
        assertTrue("${message()}", Screens.idleUntil { message() == "Ticket is for another event" })
        // A refused claim must not write an owner, so the row still has no owner_id field.
        assertFalse(Store.all("tickets").single { it.get("unique_code").asString == "GD-0001" }.has("owner_id"))
    }

    /** Opens the event list from MainActivity and the event "Beauty Fest"; returns its ticket list. */
    private fun eventTickets(main: com.galtania.main.ui.main.MainActivity): TicketListFragment {
        // The event row is then matched by its container id together with the event's name among
        // its texts.
        main.navigate(HomeDirections.actionToEventList(referral = "test"))
        var event: View? = null
        assertTrue(Screens.idleUntil {
            event = views(main.shown()?.view).firstOrNull { it.id == R.id.containerEvent && Screens.texts(it).contains("Beauty Fest") }
            event != null
        })
        event!!.performClick()
        // Assigned through also inside the idleUntil lambda once the detail's child fragments
        // include a TicketListFragment. The assertTrue ensures it is set before the return.
        lateinit var tickets: TicketListFragment
        assertTrue(Screens.idleUntil {
            (main.shown() as? EventDetailFragment)?.childFragmentManager?.fragments?.filterIsInstance<TicketListFragment>()?.firstOrNull()?.also { tickets = it } != null
        })
        return tickets
    }

    /** The view under [root] with [id] that shows on the screen, if any. */
    private fun onScreen(root: View?, id: Int): View? = views(root).firstOrNull { it.id == id && it.isShown && it.getGlobalVisibleRect(Rect()) }

    /** [banner]'s pager is as high as 16:9 of its width, and [row] shows under it. */
    private fun assertBannerAbove(banner: View, row: View) {
        // The pager inside the banner layout is the view that is measured, not the layout itself.
        val pager = banner.findViewById<View>(R.id.pagerSliderBanner)!!
        // Integer math: a 1080-wide pager gives 1080*9/16 = 607, so heights 606 to 608 pass. The
        // positive-width check keeps an unmeasured 0x0 pager from passing.
        assertTrue("${pager.width}x${pager.height}", pager.width > 0 && Math.abs(pager.height - pager.width * 9 / 16) <= 1)
        // getLocationOnScreen fills [x, y]; only index 1, the y, is compared.
        val (pagerAt, rowAt) = IntArray(2).also { pager.getLocationOnScreen(it) } to IntArray(2).also { row.getLocationOnScreen(it) }
        // The row must have a height and start at or below the pager's bottom edge, so an empty
        // row or an overlapping banner fails.
        assertTrue("row at ${rowAt[1]}, banner ${pagerAt[1]}+${pager.height}", row.height > 0 && rowAt[1] >= pagerAt[1] + pager.height)
    }

    @Test
    fun theEventListAndTheEventsInfoShowTheirBannerAt16by9AboveTheirRows() {
        logIn()
        // One list banner with the eventlist placement, plus a banner array on event 901, gives
        // both screens a banner to show.
        Store.all("banners").add(obj("id" to 1231, "placement" to "eventlist_banner_apps", "image" to "https://image.beautyhub.example/b/1231.jpg", "url" to ""))
        Store.find("events", "901")!!.add("banner", arr(listOf(obj("id" to "1232", "name" to "Fest banner", "image" to "https://image.beautyhub.example/b/1232.jpg", "url" to ""))))
        val main = Screens.main()
        main.navigate(HomeDirections.actionToEventList(referral = "test"))
        // the events list: its banner, and the event under it
        var event: View? = null
        assertTrue(Screens.idleUntil {
            event = onScreen(main.shown()?.view, R.id.containerEvent)?.takeIf { Screens.texts(it).contains("Beauty Fest") }
            // The event row and the banner must both be on screen at once; onScreen also requires
            // a non-empty global visible rect.
            event != null && onScreen(main.shown()?.view, R.id.layoutBanner) != null
        })
        assertBannerAbove(onScreen(main.shown()?.view, R.id.layoutBanner)!!, event!!)

        // the event's Info tab: its banner, and the event's details under it
        event!!.performClick()
        // Waits for both tabs before clicking; index 1 is the Info tab, as the EventInfoFragment
        // lookup below shows.
        assertTrue(Screens.idleUntil { main.shown() is EventDetailFragment && main.shown()!!.view?.findViewById<TabLayout>(R.id.tabEvent)?.tabCount == 2 })
        main.shown()!!.requireView().findViewById<TabLayout>(R.id.tabEvent)!!.getTabAt(1)!!.view.performClick()
        // Kept as a lambda and read on each poll, since the info fragment and its view only appear
        // after the tab switch.
        val info = { (main.shown() as EventDetailFragment).childFragmentManager.fragments.filterIsInstance<EventInfoFragment>().firstOrNull()?.view }
        val pager = main.shown()!!.requireView().findViewById<View>(R.id.viewPagerEvent)!!
        // Robolectric draws no frames: the pager slides to the page as each frame's draw slides it (computeScroll).
        assertTrue(Screens.idleUntil { pager.computeScroll(); onScreen(info(), R.id.layoutBanner) != null && onScreen(info(), R.id.containerEventDetail) != null })
        assertBannerAbove(onScreen(info(), R.id.layoutBanner)!!, onScreen(info(), R.id.containerEventDetail)!!)
    }

    @Test
    fun aBoughtTicketIsSharedFromTheEventsTicketList() {
        // Logs in with a second fixture account instead of the logIn helper.
        AppSession.logIn("dewi", "dewi-pass-2")
        val main = Screens.main()
        val tickets = eventTickets(main)

        // dewi's bought ticket, not claimed yet, offers a share
        var row: View? = null
        assertTrue(Screens.idleUntil {
            // Matches the row by its background id and the code among its texts, then waits until
            // that row's share button is shown.
            row = views(tickets.view).firstOrNull { it.id == R.id.viewBackground && Screens.texts(it).contains("BF-0002") }
            row?.findViewById<View>(R.id.buttonShare)?.isShown == true
        })
        row!!.findViewById<View>(R.id.buttonShare)!!.performClick()

        // the share sheet carries the event and the ticket's link; the server keeps the ticket as shared
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The actual send intent is nested inside the chooser's EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The expected text comes from the same shared string resource with the event name and
        // ticket link substituted, so rewording the resource keeps this passing.
        assertEquals(FDString.replace(FDString.eventDescriptionShareTicket(), "Beauty Fest", "https://beautyhub-link.example/ticket/BF-0002"), send.getStringExtra(Intent.EXTRA_TEXT))
        // is_shared is written by the server after the share, hence the poll on Store.
        assertTrue(Screens.idleUntil { Store.all("tickets").single { it.get("unique_code").asString == "BF-0002" }.get("is_shared").asBoolean })
    }

    @Test
    fun aWrongCodeIsRefused() {
        logIn()
        // Each call of this view model reports on its own StateFlow, so each await below watches
        // the flow that matches its call.
        val tickets = viewModel(EventVmInjector.ticketFactory, TicketListViewModel::class.java)

        // An unknown code gives 404 both when its status is asked and when it is validated against
        // event 901.
        assertEquals(404, meta(await(tickets.ticketStatus) { tickets.getTicketStatus("BF-9999") })?.code)
        assertEquals(404, meta(await(tickets.validatedTicket) { tickets.validateTicket("BF-9999", 901) })?.code)
        // A null or empty list passes; data still throws if the list call did not succeed.
        assertTrue(data<List<Ticket>>(await(tickets.ticketList) { tickets.getTicketList(901, -1, 1, false) }).isNullOrEmpty())
    }

    @Test
    fun theHelpSheetsWhatsappRowOnADeviceWithNoAppForItsLinkKeepsTheAppRunning() {
        // A bare AppCompatActivity hosts the sheet, so MainActivity plays no part here.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // no installed app opens the WhatsApp link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Only whatsapp is set; the other contact fields are empty.
        val help = HelpdeskEvent(url = "", icon = "", email = "", title = "Ask us", whatsapp = "6281234567890")
        val sheet = HelpBottomSheetDialog.newInstance(help, "Beauty Fest", "test")
        sheet.show(activity.supportFragmentManager, "HelpBottomSheetDialog")
        // Idling runs the pending show transaction so requireView works below.
        shadowOf(Looper.getMainLooper()).idle()

        sheet.requireView().findViewById<View>(R.id.containerWhatsapp)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // nothing opens, and the sheet closes as after any other row
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theTicketScreenShowsTheTicketCodeAsQr() {
        logIn()
        val tickets = viewModel(EventVmInjector.ticketFactory, TicketListViewModel::class.java)
        // Validating the code against event 901 returns the Ticket model the detail screen takes
        // as an argument.
        val ticket = data<Ticket>(await(tickets.validatedTicket) { tickets.validateTicket("BF-0001", 901) })!!

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Arguments are built through TicketDetailFragmentArgs.toBundle, the same bundle form
        // navigation passes.
        val fragment = TicketDetailFragment().apply { arguments = TicketDetailFragmentArgs("Beauty Fest", ticket, eventId = 901).toBundle() }
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val image = fragment.requireView().findViewById<ImageView>(R.id.imageQRCode)!!
        // The QR drawable is not set when the view is created, so the loop idles until one appears
        // or 15 seconds pass.
        val end = System.currentTimeMillis() + 15_000
        while (image.drawable == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("BF-0001", fragment.requireView().findViewById<TextView>(R.id.textUniqueCode)!!.text.toString())
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride equal to the width, the ARGB layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // PURE_BARCODE tells ZXing the image holds only the code, skipping detection. The class's
        // NATIVE graphics mode makes the bitmap hold real pixels to decode.
        val qr = QRCodeReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)
        )
        // The QR carries a JSON object with the code under barcode, not the bare code.
        assertEquals("""{"barcode":"BF-0001"}""", qr.text)
    }
}
