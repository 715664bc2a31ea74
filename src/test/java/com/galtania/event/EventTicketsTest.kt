package com.galtania.event

import android.app.Application
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.network.AuthV2Service
import com.galtania.domain.fdauth.request.AuthRequest
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketState
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.event.di.viewmodel.EventVmInjector
import com.galtania.event.ui.eventdetail.EventDetailViewModel
import com.galtania.event.ui.eventlist.EventListViewModel
import com.galtania.event.ui.list.TicketListViewModel
import com.galtania.fdcore.di.NetworkModule
import com.galtania.fdcore.network.interceptor.HeaderInterceptor
import com.galtania.event.ui.detail.TicketDetailFragment
import com.galtania.event.ui.detail.TicketDetailFragmentArgs
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/** Events and tickets against the stub server, through the view models the event screens get from EventVmInjector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventTicketsTest {
    private val store = ViewModelStore()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        val context = RuntimeEnvironment.getApplication()
        ApplicationProviderUtils.initialize(context)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        Preferences(context, "constPrefUserToken").remove()
    }

    /** Logs rina in with the app's login request, encrypted for the stub server's test key, and keeps the session token as the app does. */
    private fun logIn() {
        val key = RSAHelper.getPublicKeyFromString(File(System.getProperty("stubserver.home"), "auth-key.pub").readText().trim())!!
        val body = AuthRequest(RSAHelper.encryptText(Gson().toJson(LoginReq("rina", "rina-pass-1")), key)!!)
        val api = NetworkModule.provideRetrofit(BuildConfigUtils.getBaseUrlV2()).create(AuthV2Service::class.java)
        val token = runBlocking { api.login(body) }.body()!!.data!!.token!!
        // The app's shared OkHttp client signs requests from the preferences of the context it was built with,
        // which outlives this test's application in the shared Robolectric sandbox.
        val header = NetworkModule.provideOkHttpClient().interceptors.first { it is HeaderInterceptor }
        val context = HeaderInterceptor::class.java.getDeclaredField("context").apply { isAccessible = true }.get(header) as Context
        Preferences(context, "constPrefUserToken").setString(token)
    }

    private fun <T : ViewModel> viewModel(factory: ViewModelProvider.Factory, type: Class<T>) = ViewModelProvider(store, factory)[type]

    /** Makes the call and runs the main looper until the flow gives its result (the loading state follows it). */
    private fun <T> await(flow: StateFlow<FDResources<T>>, call: () -> Unit): FDResources<T> {
        var result: FDResources<T>? = null
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            flow.collect { if (it is FDSuccess<*> || it is FDError<*> || it is FDErrorMeta<*>) result = it }
        }
        call()
        val end = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        job.cancel()
        return result ?: flow.value
    }

    private fun meta(result: FDResources<*>): MetaShared? = when (result) {
        is FDError<*> -> result.meta
        is FDErrorMeta<*> -> result.meta
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(result: FDResources<*>) = ((result as FDSuccess<*>).payload as PayloadShared<T>).data

    @Test
    fun eventListAndDetail() {
        val list = viewModel(EventVmInjector.eventFactory, EventListViewModel::class.java)
        val events = data<List<Event>>(await(list.eventList) { list.getEventList(page = 1) })!!
        assertEquals(listOf("Beauty Fest"), events.map { it.name })
        assertEquals("Hall A, Jakarta", events.single().venue)

        val detail = viewModel(EventVmInjector.eventDetailFactory, EventDetailViewModel::class.java)
        val event = data<Event>(await(detail.eventDetail) { detail.getEventDetail(events.single().id) })!!
        assertEquals(901, event.id)
        assertEquals("https://tickets.beautyhub.example/901", event.purchaseUrl)
    }

    @Test
    fun aTicketAddedByItsCodeIsClaimedAndListed() {
        logIn()
        val tickets = viewModel(EventVmInjector.ticketFactory, TicketListViewModel::class.java)

        // The code of an unclaimed ticket is first checked, then claimed (validated) for the event.
        val status = data<TicketStatus>(await(tickets.ticketStatus) { tickets.getTicketStatus("BF-0002") })!!
        assertEquals(TicketState.available().id, status.status)

        val ticket = data<Ticket>(await(tickets.validatedTicket) { tickets.validateTicket("BF-0002", 901) })!!
        assertEquals("BF-0002", ticket.uniqueCode)
        assertEquals("rina", ticket.claimedBy)

        val listed = data<List<Ticket>>(await(tickets.ticketList) { tickets.getTicketList(901, -1, 1, false) })
        assertEquals(listOf("BF-0002"), listed!!.map { it.uniqueCode })
    }

    @Test
    fun aWrongCodeIsRefused() {
        logIn()
        val tickets = viewModel(EventVmInjector.ticketFactory, TicketListViewModel::class.java)

        assertEquals(404, meta(await(tickets.ticketStatus) { tickets.getTicketStatus("BF-9999") })?.code)
        assertEquals(404, meta(await(tickets.validatedTicket) { tickets.validateTicket("BF-9999", 901) })?.code)
        assertTrue(data<List<Ticket>>(await(tickets.ticketList) { tickets.getTicketList(901, -1, 1, false) }).isNullOrEmpty())
    }

    @Test
    fun theTicketScreenShowsTheTicketCodeAsQr() {
        logIn()
        val tickets = viewModel(EventVmInjector.ticketFactory, TicketListViewModel::class.java)
        val ticket = data<Ticket>(await(tickets.validatedTicket) { tickets.validateTicket("BF-0001", 901) })!!

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TicketDetailFragment().apply { arguments = TicketDetailFragmentArgs("Beauty Fest", ticket, eventId = 901).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val image = fragment.requireView().findViewById<ImageView>(R.id.imageQRCode)!!
        val end = System.currentTimeMillis() + 15_000
        while (image.drawable == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("BF-0001", fragment.requireView().findViewById<TextView>(R.id.textUniqueCode)!!.text.toString())
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val qr = QRCodeReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)
        )
        assertEquals("""{"barcode":"BF-0001"}""", qr.text)
    }
}
