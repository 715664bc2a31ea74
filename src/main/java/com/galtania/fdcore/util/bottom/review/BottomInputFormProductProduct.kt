/*
 * Shows a bottom sheet with a single-choice list that is either durations of use or places to get,
 * depending on the "type" argument. newInstance packs the lists, place name and type into the
 * arguments bundle and sets the two callbacks directly on the fragment. initiateUiComponent looks
 * up the views, initUI reads the arguments back to build the title and adapter, and listener wires
 * the cancel button. A tap on a row waits 500 ms, calls the matching callback and dismisses the
 * sheet. A later tap within that wait cancels the earlier one.
 */
package com.galtania.fdcore.util.bottom.review

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domain.fdbr.model.review.DurationOfUse
import com.galtania.domain.fdbr.request.review.PlacesToGet
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.dialogChooseOnePlaceToGet
import com.galtania.domainkmp.stringres.data.dialogChooseUsageDuration
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottomInputFormProductProduct() : FdBottomSheetFragment(R.layout.component_duration_use_product) {
    /**
     * Nullable view references filled in initiateUiComponent, so the later steps touch them only
     * through safe calls.
     */
    private var listDuration: RecyclerView? = null
    private var otherContentFormProductAdapter: OtherContentFormProductAdapter? = null
    var actionDurationOfUse: ((Int) -> Unit)? = null
    var actionPlaceToGet: ((PlacesToGet) -> Unit)? = null
    var buttonCancel: TextView? = null
    private var labelMenuTitle: TextView? = null
    /**
     * Holds the pending delayed selection so that a newer tap can cancel it before its callback
     * runs.
     */
    private var selectedJob: Job? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // The view is read with a safe call, so if it is not yet created, all three references
        // stay null and later updates to them are skipped.
        view?.let { v ->
            listDuration = v.findViewById(R.id.listDuration)
            buttonCancel = v.findViewById(R.id.buttonCancel)
            labelMenuTitle = v.findViewById(R.id.labelMenuTitle)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonCancel?.text = FDString.ctaCancel()

        // Only the exact value "durationOfUse" selects the duration list, and any other or missing
        // type reads the "placeToGet" list instead.
        val typeData = this.arguments?.getString("type")
        val placeName = this.arguments?.getString("placeName")
        val list = if (typeData == "durationOfUse") {
            this.arguments?.getParcelableArrayList<DurationOfUse>("durationUse")
        } else this.arguments?.getParcelableArrayList<PlacesToGet>("placeToGet")


        // For places, the place name is lowercased with the device's default locale and passed to
        // FDString.replace with the template; a null name becomes an empty string.
        labelMenuTitle?.text = if(typeData == "durationOfUse") FDString.dialogChooseUsageDuration() else {
            FDString.replace(
                FDString.dialogChooseOnePlaceToGet(),
                (if(placeName != null) placeName else "").lowercase(Locale.getDefault())
            )
        }
        // The adapter is built only once and only when the chosen list exists, so a missing list
        // leaves the RecyclerView empty.
        if (otherContentFormProductAdapter == null && list != null) {

            // Both lists can go to one adapter as ListType items, and the adapter decides per item
            // which holder and callback to use.
            otherContentFormProductAdapter = OtherContentFormProductAdapter(context, list.toMutableList(), {
                selectedJob?.cancel()
                // Runs on the view lifecycle scope, so the pending job is cancelled with the view.
                // For example, a tap on A at 0 ms and on B at 300 ms cancels A, and only B is
                // reported, at about 800 ms.
                selectedJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Turned off during the wait so that cancel cannot close the sheet while a
                    // selection is pending.
                    buttonCancel?.isEnabled = false
                    // Tunggu 500ms sebelum eksekusi (jika belum dibatalkan)
                    delay(500)

                    actionDurationOfUse?.invoke(it)
                    dismiss()
                }
            }, { place ->
                selectedJob?.cancel()
                // Same debounce as the duration branch, but it reports the whole PlacesToGet
                // object.
                selectedJob = viewLifecycleOwner.lifecycleScope.launch {
                    buttonCancel?.isEnabled = false
                    // Tunggu 500ms sebelum eksekusi (jika belum dibatalkan)
                    delay(500)

                    actionPlaceToGet?.invoke(place)
                    dismiss()
                }
            })
            listDuration?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = otherContentFormProductAdapter
            }
        }
    }

    override fun listener() {
        super.listener()
        buttonCancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    companion object {
        fun newInstance(
            typeBottomSheet: String,
            titlePlace: String?=null,
            dataDurationOfUse: ArrayList<DurationOfUse>? = null,
            actionDurationOfUse: ((Int) -> Unit)? = null,
            dataPlaceToGet: ArrayList<PlacesToGet>? = null,
            actionPlaceToGet: ((PlacesToGet) -> Unit)? = null
        ): BottomInputFormProductProduct {
            // The data lists and strings travel in the arguments bundle, while the callbacks are
            // plain fields set on this instance.
            val fragment = BottomInputFormProductProduct()
            val args = Bundle()
            args.putParcelableArrayList("durationUse", dataDurationOfUse)
            args.putParcelableArrayList("placeToGet", dataPlaceToGet)
            args.putString("placeName", titlePlace)
            args.putString("type", typeBottomSheet)

            fragment.arguments = args
            fragment.actionDurationOfUse = actionDurationOfUse
            fragment.actionPlaceToGet = actionPlaceToGet
            return fragment
        }
    }
}
