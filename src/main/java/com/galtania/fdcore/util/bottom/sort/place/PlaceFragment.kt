/*
 * Shows a bottom sheet where the user picks a province, then a city, then a district, one level at
 * a time. initUI chooses the starting level from type and asks TryReviewViewModel for that level's
 * places, and observer refills PlaceAdapter each time placesLocal emits. Tapping an entry without
 * a destCode stores it through setDataPlace and requests its children. Tapping an entry with a
 * destCode reports province, city, subDistrict and destCode through selectedPlace and dismisses.
 * The tap handler and onDismiss share the reported flag, so one pick does not trigger the callback
 * twice.
 */
package com.galtania.fdcore.util.bottom.sort.place

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.tryreview.Place
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userDescriptionNotFoundPlace
import com.galtania.domainkmp.stringres.data.userPlaceholderCity
import com.galtania.domainkmp.stringres.data.userPlaceholderDistrict
import com.galtania.domainkmp.stringres.data.userPlaceholderFindCity
import com.galtania.domainkmp.stringres.data.userPlaceholderFindDistrict
import com.galtania.domainkmp.stringres.data.userPlaceholderFindProvince
import com.galtania.domainkmp.stringres.data.userPlaceholderProvince
import com.galtania.domainkmp.stringres.data.userTitleNotFoundPlace
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseBottomSheetDialog
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.util.view.onRightDrawableClicked
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * currentPlace carries the province, city and district already chosen, in that order. Any entry
 * whose id equals selectedId is marked selected when a list loads. type sets the first level
 * shown: "C" for city, "D" for district, anything else for province.
 */
class PlaceFragment(
    private var currentPlace: Triple<Place?, Place?, Place?>? = null,
    private var selectedId: String = emptyString(),
    private var type: String = "P",
    private var selectedPlace: ((Place?, Place?, Place?, String) -> Unit)? = null,
) :
    BaseBottomSheetDialog(R.layout.layout_place), CoroutineScope {

    /**
     * This is the parent of every coroutine started with launch here.
     */
    private val job = Job()

    /**
     * Launched coroutines run on the main thread, so they may touch views directly. They are
     * cancelled with the view.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroyView() {
        // cancelChildren stops pending work but leaves job active, so a recreated view can still
        // launch coroutines.
        job.cancelChildren()
        super.onDestroyView()
    }

    /**
     * This is scoped to this dialog through ViewModelProvider(this), so its placesLocal feeds only
     * this list.
     */
    private var tryReviewVM: TryReviewViewModel? = null

    // UI
    private var textLocation: FdTextView? = null
    private var textTitleNotFound: FdTextView? = null
    private var textDescriptionNotFound: FdTextView? = null
    private var inputSearch: FdEditText? = null
    private var listProvince: RecyclerView? = null
    private var buttonClose: AppCompatImageView? = null

    // Variable
    private var listFilter: MutableList<Place> = mutableListOf()

    private val currentData = mutableListOf<Place>()

    /**
     * These fields hold the current choice at each level. A new pick at one level clears every
     * level below it.
     */
    private var province: Place? = null
    private var city: Place? = null
    private var subDistrict: Place? = null
    private var placesAdapter: PlaceAdapter? = null

    /**
     * This is non-empty only after a district with a destCode has been chosen or passed in.
     */
    private var destCode: String = emptyString()
    /**
     * This is true only between a final pick's callback and the onDismiss that follows it.
     */
    private var reported = false
    override fun initView(context: Context, savedInstanceState: Bundle?) {
        tryReviewVM = ViewModelProvider(this).get(TryReviewViewModel::class.java)

        province = currentPlace?.first
        city = currentPlace?.second
        subDistrict = currentPlace?.third
        // Seeding destCode from the passed district means closing without a new pick reports the
        // same full selection back.
        destCode = currentPlace?.third?.destCode ?: ""
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { viewFragment ->
            textLocation = viewFragment.findViewById(R.id.textLocation)
            textTitleNotFound = viewFragment.findViewById(R.id.textTitleNotFound)
            textDescriptionNotFound = viewFragment.findViewById(R.id.textDescriptionNotFound)
            inputSearch = viewFragment.findViewById(R.id.inputSearch)
            listProvince = viewFragment.findViewById(R.id.listProvince)
            buttonClose = viewFragment.findViewById(R.id.buttonClose)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textTitleNotFound?.text = FDString.userTitleNotFoundPlace()

        textDescriptionNotFound?.text = FDString.userDescriptionNotFoundPlace()

        // list init
        initList(context)

        // For "C", the list loads the children of the passed province's id, and for "D", the
        // children of the passed city's id. A missing parent falls back to "0", the same id sent
        // for the province level and the parentId that setDataPlace reads as a province.
        if (type == "C") {
            renderContentCity()
            tryReviewVM?.getPlacesLocal(
                currentPlace?.first?.id ?: "0", type
            )
        } else if (type == "D") {
            renderContentDistrict()
            tryReviewVM?.getPlacesLocal(
                currentPlace?.second?.id ?: "0", type
            )
        } else {
            renderContentProvince()
            tryReviewVM?.getPlacesLocal(
                "0", type
            )
        }
    }

    private fun initList(context: Context) {
        // The adapter and its tap handler are built once, so a second initUI does not stack
        // handlers.
        if (placesAdapter == null) {
            placesAdapter = PlaceAdapter(context, listFilter, currentData, {
                if (it != null) {
                    // A non-empty destCode marks the last level, so the pick is complete.
                    if (!it.destCode.isNullOrEmpty()) {
                        setDataPlace(it)

                        selectedPlace?.invoke(province, city, subDistrict, destCode)
                        reported = true

                        dismiss()
                    } else {
                        setDataPlace(it)

                        // This asks for the tapped entry's children using its id and subType, or
                        // empty strings when they are null. The observer then replaces the list.
                        tryReviewVM?.getPlacesLocal(
                            it.id ?: "", it.subType ?: ""
                        )
                    }
                }
            })

            // List
            listProvince?.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = placesAdapter
            }
        }
    }

    /**
     * The level is read from the data, not from the screen shown. parentId "0" means province, no
     * destCode means city, and anything else means district. For example, tapping an entry with
     * parentId "12" and no destCode sets city, clears subDistrict and destCode, and switches the
     * labels to district.
     */
    private fun setDataPlace(data: Place) {
        // Nothing is stored while the dialog has no fdActivity.
        fdActivity?.let {
            if (data.parentId == "0") {
                province = data

                renderContentCity()

                city = null
                subDistrict = null
                destCode = emptyString()
            } else if (data.destCode.isNullOrEmpty()) {
                city = data

                subDistrict = null
                destCode = emptyString()

                renderContentDistrict()
            } else {
                subDistrict = data

                destCode = data.destCode ?: ""
            }

            // After the first pick, lists loaded later no longer mark the preselected id.
            selectedId = emptyString()

            // After 500 ms any non-blank search text is cleared. Clearing it fires the watcher
            // below, which passes the empty text to the adapter's filter.
            launch {
                delay(500)

                if (!inputSearch?.text.toString().trim().isNullOrEmpty()) {
                    inputSearch?.setText(emptyString())
                }
            }
        }
    }

    override fun listener() {
        super.listener()
        inputSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // NO OPERATION
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change runs the current list through the adapter's filter.
                placesAdapter?.filter?.filter(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NO OPERATION
            }
        })

        buttonClose?.setOnClickListener {
            dismiss()
        }

        // The right drawable clears the field, which goes through the same filter path.
        inputSearch?.onRightDrawableClicked {
            inputSearch?.setText(emptyString())
        }
    }

    /**
     * The render functions change only the heading and hint. The list is loaded separately.
     */
    private fun renderContentCity() {
        textLocation?.text = FDString.userPlaceholderCity()

        inputSearch?.hint = FDString.userPlaceholderFindCity()
    }

    private fun renderContentDistrict() {
        textLocation?.text = FDString.userPlaceholderDistrict()

        inputSearch?.hint = FDString.userPlaceholderFindDistrict()
    }

    private fun renderContentProvince() {
        textLocation?.text = FDString.userPlaceholderProvince()

        inputSearch?.hint = FDString.userPlaceholderFindProvince()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        tryReviewVM?.placesLocal?.observeFreshly(viewLifecycleOwner, {
            // An empty or null result empties the list, so a level with no children shows none of
            // its parent's entries.
            placesAdapter?.clear()
            it?.forEach { place ->
                if (place.id == selectedId) {
                    place.isSelected = true
                }
            }
            placesAdapter?.addPlace(it.orEmpty())
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, including the close button. After a pick that has a
        // destCode, the callback has already run, so it is not run again.
        if (!reported) selectedPlace?.invoke(province, city, subDistrict, destCode)
        // The flag is reset so a later dismissal of the same instance reports again.
        reported = false
        super.onDismiss(dialog)
    }

}
