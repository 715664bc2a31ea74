package com.galtania.tryreview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fdbr.request.tryreview.AddAddressReq
import com.galtania.domain.fdbr.request.tryreview.JoinCampaignReq
import com.galtania.fdcore.HomeDirections
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.fdcore.service.PredefineBinder
import com.galtania.fdcore.util.bottom.sort.place.PlaceFragment
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.product.Screens
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.profile.ui.beauty.address.AddressFragment
import com.galtania.profile.ui.beauty.address.FormAddressFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.galtania.tryreview.ui.SummaryFragment
import com.galtania.tryreview.ui.TryReviewDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.Store
import stubserver.obj

/**
 * Try & Review against the stub server: a campaign opened from the Try & Review list in MainActivity, the join
 * going on to the participant summary, where an address is added through the address form and the join is
 * submitted; and the join request as the summary's submit builds it, through TryReviewViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class TryReviewJoinTest {
    private var userId = 0

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
        // What the app's start does for the network layer: the commons services get the app's OkHttp client (session header).
        AppInjector.init(RuntimeEnvironment.getApplication())
        userId = AppSession.logIn("rina", "rina-pass-1")
    }

    @After
    fun tearDown() = AppProcess.stop()

    /** The views under [root], depth first. */
    private fun views(root: View?): Sequence<View> = when (root) {
        null -> emptySequence()
        is ViewGroup -> sequenceOf(root) + (0 until root.childCount).asSequence().flatMap { views(root.getChildAt(it)) }
        else -> sequenceOf(root)
    }

    /** Waits for a shown view with [id] under [fragment]'s view (holding [text] when given) and clicks it. */
    private fun click(fragment: () -> Fragment?, id: Int, text: String? = null) {
        var found: View? = null
        assertTrue("view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} $text", Screens.idleUntil {
            found = views(fragment()?.view).firstOrNull { it.id == id && it.isShown && (text == null || Screens.texts(it).contains(text)) }
            found != null
        })
        found!!.performClick()
    }

    private fun type(fragment: Fragment, id: Int, text: String) = fragment.requireView().findViewById<EditText>(id)!!.setText(text)

    /** MainActivity on the participant summary: the ongoing campaign opened from the Try & Review list, and joined. */
    private fun joinedSummary(): MainActivity {
        // The predefined lists (the beauty profile's names) come through the service the app's activities start
        // (FdActivity); the test runs it as the system would. MainActivity stores rina's profile as the server has it.
        Robolectric.buildService(PredefineBinder::class.java).create().startCommand(0, 1)
        val main = Screens.main()
        main.navigate(HomeDirections.actionTryReview("test"))

        // the ongoing campaign in the Try & Review list, with its period, opens its detail
        val period = "Period: 1 Jan - 31 Dec 2026"
        assertTrue(Screens.idleUntil { main.shown()?.texts()?.contains(period) == true })
        click({ main.shown() }, R.id.layoutParent, "Try the Night Repair Cream")
        assertTrue(Screens.idleUntil { main.shown() is TryReviewDetailFragment && main.shown()!!.texts().containsAll(listOf("Try the Night Repair Cream", period)) })

        // join: rina's profile is complete and she has not joined, so the participant summary opens
        click({ main.shown() }, R.id.buttonJoinNow)
        assertTrue(Screens.idleUntil { main.shown() is SummaryFragment })
        return main
    }

    @Test
    fun theSummaryShowsMyBirthDate() {
        val summary = joinedSummary().shown()!!
        val dob = { summary.view?.findViewById<TextView>(R.id.textDob)?.text?.toString() }
        assertTrue("${dob()}", Screens.idleUntil { dob() == "12-04-1995" })
    }

    @Test
    fun aCampaignOpensAndItsJoinGoesOnToTheSummaryWhereAnAddressIsAddedAndTheJoinSubmitted() {
        val main = joinedSummary()
        click({ main.shown() as? SummaryFragment }, R.id.buttonAddAddress)
        assertTrue(Screens.idleUntil { main.shown() is FormAddressFragment })
        val form = main.shown()!!

        // the place picker: province, city, then the sub-district (the level with a destination code)
        click({ form }, R.id.inputProvince)
        val picker = { form.childFragmentManager.fragments.filterIsInstance<PlaceFragment>().firstOrNull() }
        click(picker, R.id.layoutParent, "DKI Jakarta")
        click(picker, R.id.layoutParent, "Jakarta Selatan")
        click(picker, R.id.layoutParent, "Kebayoran Baru")
        assertTrue(Screens.idleUntil { picker() == null })
        type(form, R.id.inputFirstname, "Rina")
        type(form, R.id.inputLastname, "Putri")
        type(form, R.id.inputPhone, "081200000001")
        type(form, R.id.inputZip, "12150")
        type(form, R.id.inputCompleteAddress, "Jl. Melati 5")
        click({ form }, R.id.buttonSave)

        // the server keeps the address and the summary shows it
        assertTrue(Screens.idleUntil { (main.shown() as? SummaryFragment)?.texts()?.contains("Jl. Melati 5") == true })
        val kept = Store.all("tnr_addresses").single { it.get("id_customer").asString == userId.toString() }
        assertEquals("CGK10300", kept.get("dest_code").asString)
        assertEquals("Jl. Melati 5", kept.get("address1").asString)

        // rina's personal info, beauty profile and all three concern groups are filled: submit joins with the
        // address shown, and the campaign's detail shows again
        val summary = main.shown() as SummaryFragment
        assertTrue(summary.texts().toString(), Screens.idleUntil { summary.texts().containsAll(listOf("Oily", "Acne", "Dry skin", "Hair loss")) })
        click({ summary }, R.id.buttonSubmit)
        assertTrue(Screens.idleUntil { main.shown() is TryReviewDetailFragment })
        assertTrue(main.shown()!!.texts().contains("Try the Night Repair Cream"))
        val join = Store.all("tnr_joins").single { it.get("user_id").asInt == userId }
        assertEquals(1001, join.get("giveaway_id").asInt)
        assertEquals("Jl. Melati 5", join.get("complete_address").asString)
        assertEquals("CGK10300", join.get("dest_code").asString)
        assertEquals("rina@mail.example", join.get("email").asString)
    }

    @Test
    fun aKeptAddressOpensInTheFormWithItsProvince() {
        // rina's kept address in Kebayoran Baru; the app keeps no places yet (the form stores the server's list)
        Store.add("tnr_addresses", obj("id_customer" to userId.toString(), "deleted" to "0", "firstname" to "Rina", "lastname" to "Putri",
            "address1" to "Jl. Melati 5", "city" to "Jakarta Selatan", "dest_code" to "CGK10300", "main_address" to "1", "postcode" to "12150"))
        runBlocking { FdDatabase.database(RuntimeEnvironment.getApplication()).place().resetTablePlaces() }
        val main = joinedSummary()
        click({ main.shown() as? SummaryFragment }, R.id.imageEditAddress)
        click({ main.shown() as? AddressFragment }, R.id.buttonEdit)
        assertTrue(Screens.idleUntil { main.shown() is FormAddressFragment })
        val form = main.shown()!!
        val province = { form.view?.findViewById<TextView>(R.id.inputProvince)?.takeIf { it.isShown }?.text?.toString() }
        assertTrue("${province()}", Screens.idleUntil { province() == "DKI Jakarta" })
    }

    private fun viewModel() = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[TryReviewViewModel::class.java]

    /** Observes [data] and runs the main looper until it leaves LOADING. */
    private fun <T> await(data: LiveData<Resource<PayloadResponse<T>>>): Resource<PayloadResponse<T>> {
        var last: Resource<PayloadResponse<T>>? = null
        data.observeForever { last = it }
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.takeIf { it.status != null && it.status != Status.LOADING }?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out; last state ${last?.status}")
        throw IllegalStateException()
    }

    private fun join(vm: TryReviewViewModel, campaignId: Int): Resource<PayloadResponse<String>> {
        vm.addAddress(AddAddressReq("Jl. Melati 5", "Home", "Jakarta Selatan", "3171", "Rina", "Putri", "1", "081200000001", "12150"))
        val added = await(vm.addAddress)
        assertEquals("adding the address: ${added.meta} ${added.payload}", Status.SUCCESS, added.status)
        val address = added.payload!!.data!!.last()
        vm.joinCampaign(JoinCampaignReq(address.address, "rina@mail.example", "Rina Putri", campaignId, address.destCode, address.phone, address.postalCode))
        return await(vm.campaign)
    }

    @Test
    fun joinACampaignWithAnAddress() {
        val vm = viewModel()
        assertEquals(Status.SUCCESS, join(vm, 1001).status)

        // joined once, the registration check now stops the join before the summary
        vm.checkRegistered(1001)
        val check = await(vm.checkRegistered)
        assertEquals(Status.ERROR, check.status)
        assertEquals("Already joined", check.meta?.message)
    }

    @Test
    fun aSecondJoinAndAnEndedCampaignAreRefused() {
        assertEquals(Status.SUCCESS, join(viewModel(), 1001).status)

        val again = join(viewModel(), 1001)
        assertEquals(Status.ERROR, again.status)
        assertEquals("Already joined", again.meta?.message)

        val ended = join(viewModel(), 1002)
        assertEquals(Status.ERROR, ended.status)
        assertEquals("Campaign has ended", ended.meta?.message)
    }
}
