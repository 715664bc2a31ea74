/*
 * This screen lets the user collect a mission's stamp once a beacon is close enough. On start, it
 * requests the Bluetooth and location permissions. The result callback then shows a dialog, or
 * turns Bluetooth on, and finally calls viewModel.startMonitoring with the mission's beacon.
 * Beacon readings from the view model show or hide the stamp and enable or disable the collect
 * button. A tap on that button asks the view model to collect the stamp, and a successful result
 * sends the mission back to the previous screen. Each dialog shares a dismiss flag in the view
 * model, and that flag decides whether closing the dialog also leaves the screen.
 */
package com.galtania.loyalty.ui.mission

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.text.toSpanned
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.airbnb.lottie.LottieAnimationView
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.components.message.ResultType
import com.galtania.domain.fdloyalty.constant.MissionConfiguration
import com.galtania.domain.fdloyalty.model.Beacon
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaActivateNow
import com.galtania.domainkmp.stringres.data.ctaCollectStamp
import com.galtania.domainkmp.stringres.data.ctaEnableBluetooth
import com.galtania.domainkmp.stringres.data.dialogDescriptionEnableBluetoothPermissionStamp
import com.galtania.domainkmp.stringres.data.dialogDescriptionEnableBluetoothPermissionStampId
import com.galtania.domainkmp.stringres.data.dialogDescriptionEnableLocationPermissionStamp
import com.galtania.domainkmp.stringres.data.dialogTitleEnableBluetoothPermission
import com.galtania.domainkmp.stringres.data.dialogTitleEnableBluetoothPermissionId
import com.galtania.domainkmp.stringres.data.dialogTitleEnableLocationPermission
import com.galtania.domainkmp.stringres.data.fdbrInfoCollectStampId
import com.galtania.domainkmp.stringres.data.fdbrSearchId
import com.galtania.domainkmp.stringres.data.messageBluetoothNotSupport
import com.galtania.domainkmp.stringres.data.messageStampSuccessCollected
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.visible
import com.galtania.loyalty.R
import com.galtania.loyalty.di.viewmodel.LoyaltyVmInjector
import com.galtania.loyalty.factory.MissionDetailViewModelFactory
import com.galtania.retinol.dialog.Dialog
import com.galtania.retinol.feedback.StickyBanner
import com.galtania.retinol.util.InfoBanner
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.launch

class MissionDetailFragment : FdFragment(R.layout.view_mission_detail, true) {

    /**
     * The factory is fetched lazily, so the injector is only read when the viewModels delegate
     * first builds the view model.
     */
    private val factory: MissionDetailViewModelFactory by lazy { LoyaltyVmInjector.missionDetailFactory }
    val viewModel by viewModels<MissionDetailViewModel> { factory }

    private val args: MissionDetailFragmentArgs by navArgs()

    /**
     * Set from the mission in initialize; while it is null, startMonitoring is never called.
     */
    var beacon: Beacon? = null
    private var mission: Mission? = null
    /**
     * Empty until initialize copies it from the navigation arguments; it is sent with every
     * collectStamp call.
     */
    private var tenantId = emptyString()

    // component
    private var infoBanner: StickyBanner? = null
    private var buttonCollect: MaterialButton? = null
    private var textSearching: TextView? = null
    private var imageStamp: ImageView? = null
    private var lottieScanner: LottieAnimationView? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches the started state. The callback receives the outcome of the
     * system request to turn Bluetooth on.
     */
    private val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // The flag is raised before the dialog opens so that closing it any other way leaves
            // the screen. The dialog button lowers it before opening settings, so that the
            // dismissal it causes keeps the user here.
            viewModel.isDismissEnableBluetooth = true

            context?.let {
                val dialogEnableBluetooth = Dialog.OneButton(
                    it,
                    FDString.dialogTitleEnableBluetoothPermission(),
                    FDString.dialogDescriptionEnableBluetoothPermissionStamp().toSpanned(),
                    true,
                    FDString.ctaEnableBluetooth(),
                ) {
                    viewModel.isDismissEnableBluetooth = false
                    openBluetoothSettings()
                }.build()

                dialogEnableBluetooth.setOnDismissListener {
                    // The isVisible check avoids calling navigateUp when the fragment is no longer
                    // shown.
                    if (viewModel.isDismissEnableBluetooth && isVisible) findNavController().navigateUp()
                }

                dialogEnableBluetooth.show()
            }
        } else {
            // Monitoring starts only if the fragment still has a context and the mission carries a
            // beacon; otherwise nothing happens.
            context?.let { ctx ->
                beacon?.let { beacon ->
                    viewModel.startMonitoring(ctx, viewLifecycleOwner, beacon)
                }
            }
        }
    }

    /**
     * Android 12 (API 31) and later require runtime Bluetooth permissions, so they are requested
     * there. Older versions only need the two location permissions.
     */
    private val permissionsStamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Denied permissions are sorted by a case-insensitive substring of their name. The checks then
     * run in a fixed priority: a location permission denial, a Bluetooth permission denial, the
     * device location service being off, and finally turning Bluetooth on. For example, if both
     * BLUETOOTH_SCAN and ACCESS_COARSE_LOCATION are denied, only the location dialog is shown,
     * opening app settings.
     */
    private val requestMultiplePermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val deniedPermissions = permissions.filterNot { it.value }

        val deniedBluetoothPermission = ArrayList<String>()
        val deniedLocationPermission = ArrayList<String>()

        deniedPermissions.forEach { p ->
            if (p.key.lowercase().contains("bluetooth")) {
                deniedBluetoothPermission.add(p.key)
            }

            if (p.key.lowercase().contains("location")) {
                deniedLocationPermission.add(p.key)
            }
        }

        context?.let { ctx ->
            if (deniedLocationPermission.isNotEmpty()) {
                showDialogLocation(ctx, false)
            } else if (deniedBluetoothPermission.isNotEmpty()) {
                showDialogBluetooth(ctx)
            } else if (!ctx.isLocationEnabled()) {
                showDialogLocation(ctx, true)
            } else {
                enableBluetooth(ctx)
            }
        } ?: run {
            if (isVisible) findNavController().navigateUp()
        }
    }

    /**
     * Because this runs on every start, returning from a settings screen repeats the whole
     * permission and Bluetooth check chain.
     */
    override fun onStart() {
        super.onStart()

        fdActivity?.run {
            pageBack(true)
            pageBottomLine(false)
            // The title falls back to an empty string if the mission has not been set yet.
            pageTitle(mission?.name.orEmpty())
        }

        requestBluetoothAndLocationPermission()
    }

    /**
     * Copies the navigation arguments; beacon and tenantId are derived from them for use by the
     * later callbacks.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        mission = args.mission
        beacon = mission?.beacon
        tenantId = args.tenantId
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.run {
            infoBanner = findViewById(R.id.infoBanner)
            buttonCollect = findViewById(R.id.buttonCollect)
            imageStamp = findViewById(R.id.imageStamp)
            lottieScanner = findViewById(R.id.lottieScanner)
            textSearching = findViewById(R.id.textSearching)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // Labels come from FDString lookups instead of layout resources.
        buttonCollect?.text = FDString.ctaCollectStamp()
        textSearching?.text = FDString.fdbrSearchId()

        infoBanner?.run {
            val retinolInfoBanner = InfoBanner().apply {
                description = MissionConfiguration.INFO_BANNER
                isIconVisible = true
                isNeedButtonClose = false
                title = FDString.fdbrInfoCollectStampId()
                textAction = emptyString()
            }

            initStickyBanner(retinolInfoBanner)
        }

        // The stamp image falls back to a shared error drawable when the mission has no image or
        // loading fails.
        imageStamp?.let {
            it.imageCircle(
                mission?.image.orEmpty(),
                context,
                placeHolderImage = com.galtania.components.R.drawable.ic_error_image_1_1
            )
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // repeatOnLifecycle collects only while the view is started and restarts collection after
        // each restart, so no UI updates happen in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.beaconFlow.collect {
                    // A missing reading counts as 100.0, so a null emission makes the stamp
                    // collectable only if the range is at least 100. For example, with range 3.0,
                    // a distance of 2.5 enables collection, while 4.0 or null does not. A null
                    // beacon gives a range of 0.
                    val distance = it?.distance ?: 100.0
                    val isCollectable = distance <= (beacon?.range.orZero())
                    showStamp(isCollectable)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a false value hides the stamp; true and null leave the current state
                // unchanged.
                viewModel.beaconDetected.collect {
                    when (it) {
                        true -> true
                        false -> beaconNotDetected()
                        else -> null
                    }
                }
            }
        }

        // Handles the collectStamp result. On success, the payload is cast to PayloadShared and
        // its data to Mission, with Mission.missionDefault used when that data is null. The
        // mission is returned under the "mission" key, but only while the fragment is visible.
        viewModel.mission.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    showSnackBarMessageApp(
                        FDString.messageStampSuccessCollected(),
                        ResultType.SUCCESS
                    )
                    if (isVisible) {
                        val data = bundleOf(
                            "mission" to (((it.payload as PayloadShared<*>).data as Mission?) ?: Mission
                                .missionDefault)
                        )
                        navigateBackWithResult(
                            Activity.RESULT_OK,
                            data,
                            R.id.navHostLoyaltyFragments
                        )
                    }
                }

                is FDLoading -> {
                    // The loader dialog on the host activity follows the loading flag.
                    activity.dialogLoader(it.isLoading)
                }

                is FDError -> {
                    // The error text from the result's meta is shown as-is.
                    showSnackBarMessageApp(it.meta.error, ResultType.ERROR)
                }

                else -> null
            }
        }
    }

    override fun listener() {
        super.listener()

        buttonCollect?.setOnClickListener {
            // Tapping the button does nothing while the mission is null.
            mission?.let { mission -> viewModel.collectStamp(mission.id, tenantId) } ?: return@setOnClickListener
        }
    }

    /**
     * The searching text and the stamp image are shown exclusively, and the button is enabled only
     * together with the stamp.
     */
    fun showStamp(isCollectable: Boolean) {
        textSearching?.visibility = if (isCollectable) View.GONE else View.VISIBLE
        imageStamp?.visibility = if (isCollectable) View.VISIBLE else View.GONE

        buttonCollect?.isEnabled = isCollectable
    }

    /**
     * Same end state as showStamp(false).
     */
    fun beaconNotDetected() {
        buttonCollect?.isEnabled = false
        imageStamp?.gone()
        textSearching?.visible()
    }

    /**
     * A missing adapter means the device has no Bluetooth, so the flow stops with a message and
     * never starts monitoring. If the adapter is off, the system enable request is launched and
     * its outcome continues in enableBluetoothLauncher. If it is already on, monitoring starts at
     * once.
     */
    private fun enableBluetooth(context: Context) {
        val bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        if (bluetoothAdapter == null) {
            showSnackBarMessageApp(FDString.messageBluetoothNotSupport(), ResultType.ERROR)
            return
        }

        if (!bluetoothAdapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothLauncher.launch(enableBtIntent)
        } else {
            beacon?.let {
                viewModel.startMonitoring(context, viewLifecycleOwner, it)
            }
        }
    }

    private fun openBluetoothSettings() {
        startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    /**
     * Opens this app's details page, the only place to grant a permission the user has already
     * denied.
     */
    private fun openPermissionSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }

        startActivity(intent)
    }

    private fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun requestBluetoothAndLocationPermission() {
        requestMultiplePermissionsLauncher.launch(permissionsStamp)
    }

    /**
     * Follows the same dismiss-flag pattern as the enable-Bluetooth dialog, but uses its own flag,
     * so the two dialogs do not interfere.
     */
    private fun showDialogBluetooth(context: Context) {
        viewModel.isDismissBluetoothPermission = true

        val dialog = Dialog.OneButton(
            context,
            FDString.dialogTitleEnableBluetoothPermissionId(),
            FDString.dialogDescriptionEnableBluetoothPermissionStampId().toSpanned(),
            true,
            FDString.ctaActivateNow()
        ) {
            viewModel.isDismissBluetoothPermission = false
            openPermissionSettings(context)
        }.build()

        dialog.setOnDismissListener {
            if (viewModel.isDismissBluetoothPermission && isVisible) findNavController().navigateUp()
        }

        dialog.show()
    }

    /**
     * isLocationCheck is true when the permissions were granted but the location service is off,
     * which leads to location source settings. False means a location permission was denied, which
     * leads to the app's permission settings.
     */
    private fun showDialogLocation(context: Context, isLocationCheck: Boolean) {
        viewModel.isDismissLocationPermission = true

        val dialog = Dialog.OneButton(
            context,
            FDString.dialogTitleEnableLocationPermission(),
            FDString.dialogDescriptionEnableLocationPermissionStamp().toSpanned(),
            true,
            FDString.ctaActivateNow()
        ) {
            viewModel.isDismissLocationPermission = false
            if (isLocationCheck) {
                openLocationSettings()
            } else {
                openPermissionSettings(context)
            }
        }.build()

        dialog.setOnDismissListener {
            if (viewModel.isDismissLocationPermission && isVisible) findNavController().navigateUp()
        }

        dialog.show()
    }

    /**
     * Location counts as enabled if either the GPS or the network provider is on.
     */
    private fun Context.isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
