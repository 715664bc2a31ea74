/*
 * A bottom sheet that walks the user down a four-level region hierarchy of province, city,
 * district and sub-district, showing one list at a time. The page type read from the arguments
 * ("P", "C", "D" or "SD") decides which level loads first. Each tap goes to setDataPlace, which
 * stores the chosen place, clears the deeper levels, moves to the next type and asks the view
 * model for that place's children. Whichever of the four view model lists answers refills the one
 * shared adapter. On dismissal, whether after a sub-district pick, the close button or a load
 * error, all four levels and any error message go to the callback.
 */
package com.galtania.fdcore.util.bottom.sort.place

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.domain.fdbr.model.tryreview.Place
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsPlaceholderCity
import com.galtania.domainkmp.stringres.data.fdsPlaceholderDistrict
import com.galtania.domainkmp.stringres.data.fdsPlaceholderProvince
import com.galtania.domainkmp.stringres.data.fdsPlaceholderSearchCity
import com.galtania.domainkmp.stringres.data.fdsPlaceholderSearchDistrict
import com.galtania.domainkmp.stringres.data.fdsPlaceholderSearchSubDistrict
import com.galtania.domainkmp.stringres.data.fdsPlaceholderSubDistrict
import com.galtania.domainkmp.stringres.data.fdsSearchPlaceholderProvince
import com.galtania.domainkmp.stringres.data.userDescriptionNotFoundPlace
import com.galtania.domainkmp.stringres.data.userTitleNotFoundPlace
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseBottomSheetDialog
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.femaledailystudio.viewmodel.RegionFDSViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.view.onRightDrawableClicked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * selectedPlace is kept only in this field and not in the arguments bundle, so it must come from
 * the constructor or from newInstance.
 */
class PlaceFDSFragment(
    private var selectedPlace: ((
        province: Place?,
        city: Place?,
        district: Place?,
        subDistrict: Place?,
        errorMessage: String?
    ) -> Unit)? = null
) :
    BaseBottomSheetDialog(R.layout.layout_place_fds), CoroutineScope {

    /**
     * Parent of the coroutines launched by setDataPlace. onDestroyView calls cancelChildren rather
     * than cancel, so the job stays active and later launches can still run.
     */
    private val job = Job()

    /**
     * launch in setDataPlace uses this context, so its view updates run on the main thread. It is
     * cancelled with the view.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroyView() {
        // This cancels a pending delayed search clear before the view references it touches are
        // torn down.
        job.cancelChildren()
        super.onDestroyView()
    }


    /**
     * The chosen place at each level. A pick at one level nulls every deeper level, and onDismiss
     * reports all four as they stand.
     */
    private var province: Place? = null
    private var city: Place? = null
    private var district: Place? = null
    private var subDistrict: Place? = null

    /**
     * Id of the entry to mark as selected in the next list that loads. setDataPlace empties it
     * after the first pick.
     */
    private var selectedId: String? = emptyString()
    /**
     * Current level code. Any value other than "C", "D" or "SD" is handled as the province level.
     */
    private var type: String? = emptyString()
    /**
     * Set only by an observer's ERROR branch. It stays null on the normal path.
     */
    private var errorMessage: String? = null


    private var regionBsVm: RegionFDSViewModel? = null
    private var dialogLoader: Dialog? = null

    private var textLocation: TextView? = null
    private var inputSearch: AppCompatEditText? = null
    private var listRegion: RecyclerView? = null
    private var buttonClose: AppCompatImageView? = null
    private var containerEmptyPlace: LinearLayout? = null
    private var textTitleNotFound: TextView? = null
    private var textDescriptionNotFound: TextView? = null
    private var placesAdapter: PlaceAdapter? = null

    override fun initView(context: Context, savedItemInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the view model to this dialog fragment, so all four
        // region lists come from one instance.
        regionBsVm = ViewModelProvider(this)[RegionFDSViewModel::class.java]
        onHandleIntent()
    }

    private fun onHandleIntent() {
        // These keys must match the ones newInstance writes into the arguments bundle.
        province = arguments?.getParcelableData("province", Place::class.java)
        city = arguments?.getParcelableData("city", Place::class.java)
        district = arguments?.getParcelableData("district", Place::class.java)
        subDistrict = arguments?.getParcelableData("subDistrict", Place::class.java)

        selectedId = arguments?.getString("selection")
        // The "P" default applies only when the key is absent. newInstance always writes a
        // non-null type.
        type = arguments?.getString("type_page", "P")
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            textLocation = findViewById(R.id.textLocation)
            inputSearch = findViewById(R.id.inputSearch)
            // The view with id listProvince holds the list for every level, not only provinces.
            listRegion = findViewById(R.id.listProvince)
            buttonClose = findViewById(R.id.buttonClose)

            containerEmptyPlace = findViewById(R.id.containerEmptyPlace)
            textTitleNotFound = findViewById(R.id.textTitleNotFound)
            textDescriptionNotFound = findViewById(R.id.textDescriptionNotFound)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textTitleNotFound?.text = FDString.userTitleNotFoundPlace()
        textDescriptionNotFound?.text = FDString.userDescriptionNotFoundPlace()

        initList(context)
        dialogLoader = fdActivity?.let { FdDialog.loader(it) }

        // Each level other than province loads the children of the parent passed in the arguments.
        // For example, type "D" with a city id fetches that city's districts. If that parent or
        // its id is null, no request is made and the list stays empty.
        when (type) {
            "SD" -> {
                renderContentSubDistrict()
                district?.id?.let { regionBsVm?.getPlace(it, "SD") }
            }

            "D" -> {
                renderContentDistrict()
                city?.id?.let { regionBsVm?.getPlace(it, "D") }
            }

            "C" -> {
                renderContentCity()
                province?.id?.let { regionBsVm?.getPlace(it, "C") }
            }

            else -> {
                renderContentProvince()
                // Provinces have no parent, so the request is made with an empty id.
                regionBsVm?.getPlace(emptyString(), "P")
            }
        }

    }

    private fun initList(context: Context) {
        // The adapter and the RecyclerView setup are built only once, even if initList runs again.
        if (placesAdapter == null) {
            placesAdapter =
                fdActivity?.let {
                    PlaceAdapter(
                        it,
                        arrayListOf<Place>(),
                        arrayListOf<Place>(),
                        {
                            // Item clicks with a null place are dropped. Every non-null place is
                            // passed to setDataPlace.
                            it?.let { it1 -> setDataPlace(it1) }
                        },
                        true,
                        {
                            // The adapter's callback toggles the not-found panel: it is shown when
                            // the callback passes true and hidden otherwise.
                            containerEmptyPlace?.visibility = if (it == true) View.VISIBLE else View.GONE
                        }, true
                    )
                }

            listRegion?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = placesAdapter
            }
        }
    }

    /**
     * Advances one level per tap. For example, at type "C", tapping a city with id "12" stores the
     * city, nulls district and sub-district, switches type to "D", relabels the header and
     * requests getPlace("12", "D"). At "SD" the pick is only stored and the sheet is dismissed.
     */
    private fun setDataPlace(data: Place) {
        // The level change happens only while fdActivity is non-null. The clearing steps after
        // this block run either way.
        fdActivity?.apply {
            when (type) {
                "C" -> {
                    city = data
                    district = null
                    subDistrict = null
                    type = "D"
                    renderContentDistrict()
                    data.id?.let { regionBsVm?.getPlace(it, "D") }
                }

                "D" -> {
                    district = data
                    subDistrict = null
                    type = "SD"
                    renderContentSubDistrict()
                    data.id?.let { regionBsVm?.getPlace(it, "SD") }
                }

                "SD" -> {
                    subDistrict = data
                    dismiss()
                }

                else -> {
                    province = data
                    city = null
                    district = null
                    subDistrict = null
                    type = "C"
                    renderContentCity()
                    data.id?.let { regionBsVm?.getPlace(it, "C") }
                }
            }
        }

        // After the first pick, lists for deeper levels get no preselected entry.
        selectedId = emptyString()
        // Runs on the main thread through coroutineContext. After 500 ms it clears any non-blank
        // query, which fires onTextChanged and refilters the newly loaded list with empty text. If
        // the view is destroyed first, onDestroyView cancels this.
        launch {
            delay(500)
            if (inputSearch?.text.toString().trim().isNotEmpty()) inputSearch?.setText(
                emptyString()
            )
        }
    }

    override fun listener() {
        super.listener()
        inputSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change in the query, including clearing it, is passed to the adapter's
                // Filter.
                placesAdapter?.filter?.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        buttonClose?.setOnClickListener {
            // Closing here still goes through onDismiss, so the callback receives whatever levels
            // have been chosen so far.
            dismiss()
        }

        // Tapping the field's right-hand drawable empties the query, which resets the filter
        // through onTextChanged.
        inputSearch?.onRightDrawableClicked {
            inputSearch?.setText(emptyString())
        }

    }

    /**
     * The render methods only change the header text and search hint. The list contents come from
     * the observers.
     */
    private fun renderContentProvince() {
        textLocation?.text = FDString.fdsPlaceholderProvince()
        inputSearch?.apply {
            hint = FDString.fdsSearchPlaceholderProvince()
        }

    }

    private fun renderContentCity() {
        textLocation?.text = FDString.fdsPlaceholderCity()
        inputSearch?.apply {
            hint = FDString.fdsPlaceholderSearchCity()
        }
    }

    private fun renderContentDistrict() {
        textLocation?.text = FDString.fdsPlaceholderSubDistrict()
        inputSearch?.apply {
            hint = FDString.fdsPlaceholderSearchDistrict()
        }
    }

    private fun renderContentSubDistrict() {
        textLocation?.text = FDString.fdsPlaceholderDistrict()
        inputSearch?.apply {
            hint = FDString.fdsPlaceholderSearchSubDistrict()
        }
    }

    /**
     * All four observers follow the same pattern and feed the same adapter, so whichever response
     * arrives last fills the list. They are bound to viewLifecycleOwner and stop with the view.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        regionBsVm?.provinceList?.observeFreshly(viewLifecycleOwner, Observer {
            // The loader is shown while the status is loading and hidden for every other status.
            showDialogLoader(it.status.isLoading())
            when (it.status) {
                com.galtania.commons.network.base.state.Status.SUCCESS -> {
                    it.payload?.data?.let { r ->
                        placesAdapter?.clear()

                        // Matching entries are flagged on the returned objects before the adapter
                        // receives them. For example, with selectedId "31", the province whose id
                        // is "31" is marked.
                        if (!selectedId.isNullOrEmpty()) {
                            r.forEach {
                                if (it.id == selectedId) {
                                    it.isSelected = true
                                }
                            }
                        }
                        // The list was cleared just above, so it holds only this response's
                        // places.
                        placesAdapter?.addPlace(r)
                    }
                }

                com.galtania.commons.network.base.state.Status.ERROR -> {
                    // The server message, which may be null, is stored before dismissing so that
                    // onDismiss can pass it to the callback.
                    errorMessage = it.meta?.message
                    dismiss()
                }

                else -> FdLogsUtils.d(it.status.toString())
            }
        })

        // City responses go through the same path: refill the shared adapter, mark selectedId, and
        // dismiss on error.
        regionBsVm?.cityList?.observeFreshly(viewLifecycleOwner, Observer {
            showDialogLoader(it.status.isLoading())
            when (it.status) {
                com.galtania.commons.network.base.state.Status.SUCCESS -> {
                    it.payload?.data?.let { r ->
                        placesAdapter?.clear()
                        if (!selectedId.isNullOrEmpty()) {
                            r.forEach {
                                if (it.id == selectedId) {
                                    it.isSelected = true
                                }
                            }
                        }
                        placesAdapter?.addPlace(r)
                    }
                }

                com.galtania.commons.network.base.state.Status.ERROR -> {
                    errorMessage = it.meta?.message
                    dismiss()
                }

                else -> FdLogsUtils.d(it.status.toString())
            }

        })

        // District responses are handled the same way as the other levels.
        regionBsVm?.districtList?.observeFreshly(viewLifecycleOwner, Observer {
            showDialogLoader(it.status.isLoading())
            when (it.status) {
                com.galtania.commons.network.base.state.Status.SUCCESS -> {
                    it.payload?.data?.let { r ->
                        placesAdapter?.clear()
                        if (!selectedId.isNullOrEmpty()) {
                            r.forEach {
                                if (it.id == selectedId) {
                                    it.isSelected = true
                                }
                            }
                        }
                        placesAdapter?.addPlace(r)
                    }
                }

                com.galtania.commons.network.base.state.Status.ERROR -> {
                    errorMessage = it.meta?.message
                    dismiss()
                }

                else -> FdLogsUtils.d(it.status.toString())
            }
        })

        // Sub-district responses are handled the same way. Picking one of these ends the flow in
        // setDataPlace.
        regionBsVm?.subDistrictList?.observeFreshly(viewLifecycleOwner, Observer {
            showDialogLoader(it.status.isLoading())
            when (it.status) {
                com.galtania.commons.network.base.state.Status.SUCCESS -> {
                    it.payload?.data?.let { r ->
                        placesAdapter?.clear()
                        if (!selectedId.isNullOrEmpty()) {
                            r.forEach {
                                if (it.id == selectedId) {
                                    it.isSelected = true
                                }
                            }
                        }
                        placesAdapter?.addPlace(r)
                    }
                }

                com.galtania.commons.network.base.state.Status.ERROR -> {
                    errorMessage = it.meta?.message
                    dismiss()
                }

                else -> FdLogsUtils.d(it.status.toString())
            }
        })


    }

    /**
     * Does nothing when dialogLoader is null, which happens if fdActivity was null in initUI.
     */
    private fun showDialogLoader(state: Boolean) {
        if (state) {
            dialogLoader?.show()
        } else {
            dialogLoader?.dismiss()
        }
    }

    /**
     * Every dismissal path reaches here, and the callback runs before super. The levels may be
     * only partly filled. For example, closing at the district level yields a province and a city
     * with a null district and sub-district.
     */
    override fun onDismiss(dialog: DialogInterface) {
        selectedPlace?.let {
            it.invoke(
                province,
                city,
                district,
                subDistrict,
                errorMessage
            )
        }
        super.onDismiss(dialog)
    }


    companion object {
        /**
         * Packs the levels, preselection and starting type into the arguments that onHandleIntent
         * reads back. An empty selectedId means no entry is marked.
         */
        fun newInstance(
            province: Place?,
            city: Place?,
            district: Place?,
            subDistrict: Place?,
            selectedId: String? = emptyString(),
            type: String = "P",
            selectedPlace: ((
                province: Place?,
                city: Place?,
                district: Place?,
                subDistrict: Place?,
                errorMessage: String?
            ) -> Unit)? = null
        ) =
            PlaceFDSFragment().apply {
                // The callback is assigned directly to the field rather than stored in the bundle.
                this.selectedPlace = selectedPlace
                arguments = Bundle().apply {
                    putParcelable("province", province)
                    putParcelable("city", city)
                    putParcelable("district", district)
                    putParcelable("subDistrict", subDistrict)
                    putString("selection", selectedId)
                    putString("type_page", type)
                }
            }
    }
}
