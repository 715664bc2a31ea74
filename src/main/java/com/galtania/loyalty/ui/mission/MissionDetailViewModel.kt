/*
 * Tracks the result of collecting a mission stamp and turns beacon ranging and monitoring updates
 * into coroutine flows for a screen. startMonitoring sets up the beacon manager once, using an
 * iBeacon parser and a region built from the beacon's uuid, then attaches LiveData observers tied
 * to the caller's lifecycle. Those observers re-emit each detected beacon and each non-inside
 * region state on shared flows. collectStamp runs the post-mission use case on the io dispatcher
 * and writes its loading, error and success states into the mission state flow. onCleared stops
 * ranging and monitoring for the stored region.
 */
package com.galtania.loyalty.ui.mission

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domain.fdloyalty.usecase.PostMission
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.Region
import com.galtania.domain.fdloyalty.model.Beacon as FDBeacon

class MissionDetailViewModel(
    private val postMission: PostMission,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Starts as FDInitiate, so collectors get a value before collectStamp is ever called.
     */
    private val _mission: MutableStateFlow<FDResources<PayloadShared<Mission?>>> =
        MutableStateFlow(FDInitiate())
    val mission: StateFlow<FDResources<PayloadShared<Mission?>>> = _mission.asStateFlow()

    /**
     * Has no replay or buffer, so a beacon emitted while nothing is collecting is lost rather than
     * kept for later collectors.
     */
    private val _beaconFlow = MutableSharedFlow<Beacon>()
    val beaconFlow: Flow<Beacon> = _beaconFlow

    private val _beaconDetected = MutableSharedFlow<Boolean>()
    val beaconDetected: Flow<Boolean> = _beaconDetected

    private var beaconManager: BeaconManager? = null

    private var region: Region? = null

    var isDismissEnableBluetooth: Boolean = true

    var isDismissBluetoothPermission: Boolean = true

    var isDismissLocationPermission: Boolean = true

    /**
     * Each ranging update launches one main-dispatcher coroutine that emits the beacons one at a
     * time, so a batch of three beacons gives three emissions.
     */
    private val rangingObserver = Observer<Collection<Beacon>> { beacons ->
        viewModelScope.launch(dispatcher.main()) {
            beacons.forEach {
                _beaconFlow.emit(it)
            }
        }
    }

    private val monitoringObserver = Observer<Int> { state ->
        viewModelScope.launch(dispatcher.main()) {
            // Only states other than INSIDE emit, always false, so entering the region produces
            // nothing on beaconDetected.
            if (state != MonitorNotifier.INSIDE) {
                _beaconDetected.emit(false)
            }
        }
    }

    fun startMonitoring(
        context: Context,
        owner: LifecycleOwner,
        beacon: FDBeacon
    ) {
        // Only the first call builds the region and manager and starts ranging. Later calls reuse
        // the stored region and just attach the observers again, so a different beacon argument
        // has no effect then.
        if (beaconManager == null) {
            region =
                Region(beacon.uuid, Identifier.parse(beacon.uuid), null, null)
            beaconManager = BeaconManager.getInstanceForApplication(context)
            beaconManager?.let {
                // iBeacon layout
                it.beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))
                // Observing with owner ties removal to that lifecycle, and the same observer
                // instances are reused on every call.
                it.getRegionViewModel(region!!).rangedBeacons.observe(owner, rangingObserver)
                it.getRegionViewModel(region!!).regionState.observe(owner, monitoringObserver)
                region?.let { region ->
                    it.startRangingBeacons(region)
                    it.startMonitoring(region)
                }
            }
        } else {
            beaconManager?.let {
                it.getRegionViewModel(region!!).rangedBeacons.observe(owner, rangingObserver)
                it.getRegionViewModel(region!!).regionState.observe(owner, monitoringObserver)
            }
        }
    }

    override fun onCleared() {
        // Nothing is stopped if startMonitoring never ran, since region is then still null.
        region?.let {
            beaconManager?.apply {
                stopRangingBeacons(it)
                stopMonitoring(it)
            }
        }
        super.onCleared()
    }

    fun collectStamp(missionId: String, tenantId: String) {
        viewModelScope.launch(dispatcher.main()) {
            // Loading is set before the flow starts. onCompletion clears it after both normal
            // completion and a caught error.
            _mission.isLoading(true)
            postMission.invoke(
                tenantId = tenantId,
                missionId = missionId
            )
                .flowOn(dispatcher.io())
                .catch {
                    _mission.isError(it)
                }
                .onCompletion {
                    _mission.isLoading(false)
                }
                .collectLatest {
                    _mission.isSuccess(it)
                }
        }
    }

}
