/*
 * Exercises the loyalty feature under Robolectric against the stub server as a signed-in user: one
 * test walks the screens from the campaign list to a mission's stamp, and the other calls the
 * mission view model directly. The walk runs the main looper and polls until each screen shows
 * what it waits for, because server answers and fragment transactions arrive later. For the beacon
 * step, a fake ranged beacon is fed into the beacon library's region view model until the collect
 * button turns on. Both tests end by reading the stub store or the view model's last state, so a
 * claim is checked on the server side as well.
 */
package com.galtania.loyalty

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.loyalty.di.viewmodel.LoyaltyVmInjector
import com.galtania.loyalty.ui.campaign.detail.CampaignDetailFragment
import com.galtania.loyalty.ui.campaign.dialog.MissionBottomSheetDialog
import com.galtania.loyalty.ui.campaign.list.CampaignListFragment
import com.galtania.loyalty.ui.mission.MissionDetailFragment
import com.galtania.loyalty.ui.mission.MissionDetailViewModel
import com.galtania.main.ui.product.Screens
import com.galtania.testing.AppProcess
import com.galtania.testing.Toolbars
import com.galtania.testing.AppSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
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
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Loyalty missions against the stub server: LoyaltyActivity started by the class name the app
 * launches it with, the campaign list, a campaign's rewards and missions, and a digital stamp
 * collected on the mission screen once its beacon is in range.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyMissionTest {
    /**
     * Set in setUp from the login and compared with the claims' user_id at the end.
     */
    private var userId = 0

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
        userId = AppSession.logIn("rina", "rina-pass-1")
    }

    @After
    fun tearDown() = AppProcess.stop()

    /**
     * A fresh ViewModelStore per call means every call builds a new view model from the factory,
     * so no state is shared between calls.
     */
    private fun <T : ViewModel> viewModel(factory: ViewModelProvider.Factory, type: Class<T>) =
        ViewModelProvider(ViewModelStore(), factory)[type]

    /** Starts a request and runs the main looper until [flow] passes a success or an error. */
    private fun <T> await(flow: StateFlow<FDResources<T>>, start: () -> Unit): FDResources<T> {
        // Thread-safe, because with Dispatchers.Unconfined the collector adds on whatever thread
        // the flow emits on, while the loop below reads the list.
        val seen = CopyOnWriteArrayList<FDResources<T>>()
        // The collector starts before start() runs, so it sees the flow's current value and every
        // later state.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { seen.add(it) } }
        start()
        // Gives the request up to 15 s of wall time, running the main looper every 20 ms; the
        // first success or error seen is returned, so a success or error the flow already held
        // before start() would be returned at once.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            seen.firstOrNull { it is FDSuccess<*> || it is FDError<*> }?.let { job.cancel(); return it }
            Thread.sleep(20)
        }
        job.cancel()
        // fail always throws, so the throw after it is never reached; it only ends the function
        // with a value of type Nothing.
        fail("timed out; seen $seen")
        throw IllegalStateException()
    }

    /**
     * Each call gets a new view model, so a second claim of the same mission is decided by the
     * server's record, not by view model state.
     */
    private fun collect(missionId: String): FDResources<PayloadShared<Mission?>> {
        val mission = viewModel(LoyaltyVmInjector.missionDetailFactory, MissionDetailViewModel::class.java)
        return await(mission.mission) { mission.collectStamp(missionId, "beautyhub") }
    }

    /**
     * The loyalty screens sit in the nav host's child fragment manager; its primary navigation
     * fragment is the destination shown.
     */
    private fun LoyaltyActivity.shown() =
        (supportFragmentManager.findFragmentById(R.id.navHostLoyaltyFragments) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Only bound view holders are searched, so an item outside the laid-out range is not found
     * even if the adapter has it.
     */
    private fun RecyclerView.itemWith(text: String): View? = (0 until (adapter?.itemCount ?: 0))
        .mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
        .firstOrNull { Screens.texts(it).contains(text) }

    @Test
    fun aCampaignsMissionStampIsCollectedOnTheMissionScreen() {
        val app = RuntimeEnvironment.getApplication()
        // what the mission screen needs of the device: its permissions, location and Bluetooth on
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()

        // The activity class is loaded by the name the feature constants give, so the test starts
        // what that name resolves to rather than naming LoyaltyActivity directly.
        val intent = Intent().setClassName(BuildConfigUtils.applicationId, ConfigureConstant.Feature(app).moduleLoyaltyBase)
        @Suppress("UNCHECKED_CAST")
        val loyalty = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<LoyaltyActivity>, intent).setup().get()

        // the campaign list shows the server's mission campaign
        var campaign: View? = null
        // Waits until the list shows the campaign and has a height, so the click below lands on a
        // laid-out view.
        assertTrue(Screens.idleUntil {
            val list = (loyalty.shown() as? CampaignListFragment)?.view?.findViewById<RecyclerView>(R.id.listCampaign)
            campaign = list?.itemWith("Review Month")
            campaign != null && list!!.height > 0
        })
        // Only the campaigns' title bar stands above the list: none of the home's toolbar items.
        assertEquals(emptyList<String>(), Toolbars.homeItemsShown(loyalty))
        assertEquals(0, Toolbars.heightUnderTheBar(loyalty))
        campaign!!.performClick()

        // its detail, the first reward's missions
        var stamp: View? = null
        // Also waits for the campaign name, so the mission is taken from the detail of the
        // campaign that was tapped.
        assertTrue(Screens.idleUntil {
            val detail = loyalty.shown() as? CampaignDetailFragment
            stamp = detail?.view?.findViewById<RecyclerView>(R.id.listMission)?.itemWith("Visit booth A")
            stamp != null && detail!!.requireView().findViewById<TextView>(R.id.textCampaignName)!!.text == "Review Month"
        })
        val detail = loyalty.shown() as CampaignDetailFragment
        stamp!!.performClick()
        var sheet: MissionBottomSheetDialog? = null
        assertTrue(Screens.idleUntil {
            // The bottom sheet is added to the detail fragment's child fragment manager; its view
            // is non-null once it has been created.
            sheet = detail.childFragmentManager.fragments.filterIsInstance<MissionBottomSheetDialog>().firstOrNull()
            sheet?.view != null
        })
        sheet!!.requireView().findViewById<View>(R.id.buttonCollect)!!.performClick()
        // Collect on the sheet leads to the mission detail screen, where the stamp is then
        // claimed.
        assertTrue(Screens.idleUntil { loyalty.shown() is MissionDetailFragment })

        // the booth's beacon comes in range (1 m; the mission's range is 2 m)
        val uuid = "f7826da6-4fa2-4e98-8024-bc5b71e0893e"
        // Looked up once, since the same screen stays shown while the beacon is fed.
        val collectButton = loyalty.shown()!!.requireView().findViewById<View>(R.id.buttonCollect)!!
        // The ranged list is set again on every round until the screen reacts by enabling the
        // button.
        assertTrue(Screens.idleUntil {
            // An anonymous Beacon subclass fixes the distance at 1.0, inside the mission's range.
            val beacon = object : Beacon(Beacon.Builder().setId1(uuid).setId2("1").setId3("1").build()) {
                override fun getDistance() = 1.0
            }
            // The region uses the UUID as its unique id and first identifier; null second and
            // third identifiers match any value.
            BeaconManager.getInstanceForApplication(app).getRegionViewModel(Region(uuid, Identifier.parse(uuid), null, null))
                .rangedBeacons.value = listOf(beacon)
            collectButton.isEnabled
        })
        collectButton.performClick()

        // the server keeps the claim, and the campaign screen shows the stamp collected
        assertTrue(Screens.idleUntil {
            (loyalty.shown() as? CampaignDetailFragment)?.view?.findViewById<RecyclerView>(R.id.listMission)
                ?.itemWith("Visit booth A")?.findViewById<View>(R.id.containerMission)?.isSelected == true
        })
        // Reads the stub server's claims table directly: a row with this user and mission 1111
        // must exist.
        assertTrue(Store.all("claims").any { it.get("user_id").asInt == userId && it.get("mission_id").asString == "1111" })
    }

    @Test
    fun aStampIsCollectedOnlyOnce() {
        // The first claim of mission 1111 succeeds.
        assertTrue(collect("1111") is FDSuccess<*>)

        val again = collect("1111")
        // A repeated claim comes back as an error that carries the server's message in meta.
        assertTrue(again is FDError<*>)
        assertEquals("Mission already claimed", (again as FDError<*>).meta.message)
    }
}
