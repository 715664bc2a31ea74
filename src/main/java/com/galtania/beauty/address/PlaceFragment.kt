/*
 * Lets the user pick a province, city and district in a bottom sheet, one level at a time,
 * starting at the level given by type. The view model's placesLocal results fill the adapter.
 * Tapping a place with no destination code records it and requests its children by its id and
 * subType. Tapping one with a code records it, reports the whole choice through selectedPlace and
 * closes the sheet. province, city, subDistrict and destCode hold the choice so far, and reported
 * stops onDismiss from invoking the callback a second time.
 */
package com.galtania.beauty.address

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.BaseBottomSheetDialog
import com.galtania.android.application.entity.tryreview.Place
import com.galtania.android.business.viewmodel.TryReviewViewModel
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.onRightDrawableClicked
import com.galtania.beauty.R
import com.galtania.beauty.adapter.PlaceAdapter
import com.galtania.components.AmEditText
import com.galtania.components.AmTextView
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * type picks the first level: "C" lists the cities under currentPlace's province, "D" lists the
 * districts under its city, and any other value lists the provinces. selectedId marks the matching
 * place in the first loaded list only, because setDataPlace clears it.
 */
class PlaceFragment(
    private var currentPlace: Triple<Place?, Place?, Place?>? = null,
    private var selectedId: String = emptyString(),
    private var type: String = "P",
    private var selectedPlace: ((province: Place?, city: Place?, district: Place?, destCode: String) -> Unit)? = null,
) : BaseBottomSheetDialog(R.layout.layout_place), CoroutineScope {

    private var tryReviewVM: TryReviewViewModel? = null
    private var placesAdapter: PlaceAdapter? = null
    private var province: Place? = null
    private var city: Place? = null
    private var subDistrict: Place? = null
    private val currentData: MutableList<Place> = mutableListOf()
    private var listFilter: ArrayList<Place> = arrayListOf()
    private var destCode = emptyString()
    /**
     * Set just before dismiss after a final pick so onDismiss skips its own callback; onDismiss
     * resets it to false.
     */
    private var reported = false

    /**
     * Parent of the delayed search-clear coroutines, so a clear still pending when the view is
     * destroyed is cancelled rather than run.
     */
    private val job = Job()

    /**
     * Main dispatcher so the delayed clear in setDataPlace can touch views directly. It is
     * cancelled with the view.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * cancelChildren leaves the job itself active, so later launches on this scope still run.
     */
    override fun onDestroyView() {
        job.cancelChildren()
        super.onDestroyView()
    }

    override fun initView(
        mContext: Context,
        savedInstanceState: Bundle?
    ) {
        tryReviewVM = ViewModelProvider(this)[TryReviewViewModel::class.java]

        // Seeds the choice from the caller's current place, so closing the sheet without a pick
        // reports these values back as they were.
        province = currentPlace?.first
        city = currentPlace?.second
        subDistrict = currentPlace?.third
        destCode = currentPlace?.third?.destCode ?: ""
    }

    override fun initUI(mContext: Context) {
        super.initUI(mContext)

        initList(mContext)

        // Each branch sets the title and search hint for its level and asks for the places under
        // the parent one level up. A missing parent id falls back to "0", the same parent id used
        // for provinces. For example, type "D" with a current city whose id is "31" requests
        // getPlacesLocal("31", "D").
        when (type) {
            "C" -> {
                requireView().findViewById<AmTextView?>(R.id.textLocation)?.setText(R.string.text_city)
                requireView().findViewById<AmEditText?>(R.id.inputSearch)?.hint =
                    String.format(
                        mContext.getString(R.string.text_find_a_place),
                        mContext.getString(R.string.text_city).lowercase(Locale.getDefault())
                    )

                tryReviewVM?.getPlacesLocal(currentPlace?.first?.id ?: "0", type)
            }
            "D" -> {
                requireView().findViewById<AmTextView?>(R.id.textLocation)?.setText(R.string.text_district)
                requireView().findViewById<AmEditText?>(R.id.inputSearch)?.hint =
                    String.format(
                        mContext.getString(R.string.text_find_a_place),
                        mContext.getString(R.string.text_district).lowercase(Locale.getDefault())
                    )

                tryReviewVM?.getPlacesLocal(currentPlace?.second?.id ?: "0", type)
            }
            else -> {
                requireView().findViewById<AmTextView?>(R.id.textLocation)?.setText(R.string.text_province)
                requireView().findViewById<AmEditText?>(R.id.inputSearch)?.hint =
                    String.format(
                        mContext.getString(R.string.text_find_a_place),
                        mContext.getString(R.string.text_province).lowercase(Locale.getDefault())
                    )

                tryReviewVM?.getPlacesLocal("0", type)
            }
        }
    }

    private fun initList(mContext: Context) {
        if (placesAdapter == null) {
            placesAdapter = PlaceAdapter(
                mContext,
                listFilter,
                currentData
            , onClick = {
                    if (it != null) {
                        // A place without a destination code has children to drill into; otherwise the choice is final
                        if (it.destCode.isNullOrEmpty()) {
                            // The place is recorded before its children are requested, so the
                            // title and hint already name the next level.
                            setDataPlace(it)

                            // The tapped place's id becomes the parent id, and its subType becomes
                            // the level to load.
                            tryReviewVM?.getPlacesLocal(
                                it.id ?: "",
                                it.subType ?: ""
                            )
                        } else {
                            // Recording first fills subDistrict and destCode from the tapped
                            // place, so the callback below receives the final code.
                            setDataPlace(it)

                            selectedPlace?.invoke(province, city, subDistrict, destCode)
                            // Must be set before dismiss, because onDismiss checks it to avoid
                            // invoking selectedPlace twice.
                            reported = true
                            dismiss()
                        }
                    }
                }
            )

            requireView().findViewById<RecyclerView?>(R.id.listProvince)?.apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = placesAdapter
            }
        }
    }

    /**
     * The level is chosen from the place's fields, not from type: parentId "0" means a province,
     * no destination code means a city, and a code means a district. Choosing a level clears every
     * level below it, so a changed province never reports an old city or district. Nothing is
     * recorded while amActivity is null.
     */
    private fun setDataPlace(data: Place) {
        amActivity?.let {
            when {
                data.parentId == "0" -> {
                    province = data
                    requireView().findViewById<AmTextView?>(R.id.textLocation)?.setText(R.string.text_city)
                    requireView().findViewById<AmEditText?>(R.id.inputSearch)?.hint =
                        String.format(
                            it.getString(R.string.text_find_a_place),
                            it.getString(R.string.text_city).lowercase(Locale.getDefault())
                        )

                    city = null
                    subDistrict = null
                    destCode = emptyString()
                }
                data.destCode.isNullOrEmpty() -> {
                    city = data
                    requireView().findViewById<AmTextView?>(R.id.textLocation)?.setText(R.string.text_district)
                    requireView().findViewById<AmEditText?>(R.id.inputSearch)?.hint =
                        String.format(
                            it.getString(R.string.text_find_a_place),
                            it.getString(R.string.text_district).lowercase(Locale.getDefault())
                        )

                    subDistrict = null
                    destCode = emptyString()
                }
                !data.destCode.isNullOrEmpty() -> {
                    subDistrict = data
                    destCode = data.destCode ?: ""
                }
            }

            // Only the list the sheet opens with highlights the caller's earlier choice; later
            // levels load with nothing marked.
            selectedId = emptyString()

            // Clear the search text shortly after a selection so the next level is listed unfiltered
            launch {
                // Runs on the main dispatcher half a second after the pick. Clearing the text
                // fires onTextChanged, which refilters the list with an empty query.
                delay(500)
                if (view?.findViewById<AmEditText?>(R.id.inputSearch)?.text.toString().trim().isNotEmpty()) {
                    view?.findViewById<AmEditText?>(R.id.inputSearch)?.setText(emptyString())
                }
            }
        }
    }

    override fun listener() {
        super.listener()

        requireView().findViewById<AmEditText?>(R.id.inputSearch)?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Each change reruns the adapter's filter with the full current text, not just
                    // the changed characters.
                    placesAdapter?.filter?.filter(s)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        requireView().findViewById<AppCompatImageView?>(R.id.buttonClose)?.setOnClickListener {
            dismiss()
        }

        // Setting empty text passes through the watcher above, so the list is refiltered with an
        // empty query.
        requireView().findViewById<AmEditText?>(R.id.inputSearch)?.onRightDrawableClicked {
            requireView().findViewById<AmEditText?>(R.id.inputSearch)?.setText(emptyString())
        }
    }

    override fun observer(mActivity: AmActivity) {
        super.observer(mActivity)

        tryReviewVM?.placesLocal?.observeFreshly(viewLifecycleOwner, Observer<List<Place>?> {
            // A null or empty result empties the list, so no entries of the previous level stay.
            placesAdapter?.clear()
            // Marks places by id against selectedId, which setDataPlace clears after the first
            // pick. For example, with selectedId "12" only the place with id "12" in the first
            // list is flagged.
            it?.forEach { place ->
                if (place.id == selectedId) {
                    place.isSelected = true
                }
            }
            // orEmpty turns a null result into an empty list before it reaches the adapter.
            placesAdapter?.addPlace(it.orEmpty().toMutableList())
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal (close button, back, outside tap); a final pick has already been
        // reported, otherwise the caller gets the current state: city, district may be null and
        // destCode empty if no district was chosen.
        if (!reported) selectedPlace?.invoke(province, city, subDistrict, destCode)
        // Reset so that a later dismissal of the same instance reports its state again.
        reported = false
        super.onDismiss(dialog)
    }
}
