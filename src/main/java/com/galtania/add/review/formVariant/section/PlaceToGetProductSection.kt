/*
 * Lets the user pick where they got a product from a two-level list: tabs built from placeParent,
 * and the options under the chosen tab. A tab tap sets selectedTabPlaceName and redraws the
 * options. An option with no children becomes the selection, while one with children goes to
 * onNestedChildClick, and a result can come back through updateUserSelected. The selection is
 * written back onto the matching option whenever the options list is rebuilt. Callers check
 * isPlaceToGetValid, call setError to show a problem and read getSelectedPlaceToGet for the
 * request.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.add.adapter.OptionPlaceAdapter
import com.galtania.add.adapter.TypePlaceAdapter
import com.galtania.add.databinding.PlaceToGetProductSectionBinding
import com.galtania.commons.ext.changeStarColor
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.request.review.PlaceToGetRequest
import com.galtania.domain.fdbr.request.review.PlacesToGet
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formQuestionGetProductMandatory
import com.galtania.fdcore.util.view.setMargin
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class PlaceToGetProductSection(
    private val context: Context,
    private val placeParent: List<PlacesToGet>,
    private val onNestedChildClick: (place: PlacesToGet) -> Unit
) : BindableItem<PlaceToGetProductSectionBinding>() {

    /**
     * The chosen option. updateUserSelected stores a copy here, and the option adapter's text
     * input is written onto it.
     */
    private var placeSelected: PlacesToGet? = null
    private var placeChild = listOf<PlacesToGet>()
    private var isError = false
    /**
     * Tab of the last option tapped; isPlaceToGetValid restores it as the current tab before
     * checking.
     */
    private var parentPlaceSelected = emptyString()
    private var selectedTabPlaceName = emptyString()
    private val typePlaceAdapter by lazy {
        TypePlaceAdapter(context) { nameType ->
            selectedTabPlaceName = nameType
            updateOptionPlaces()
        }
    }
    private val optionPlacesAdapter by lazy {
        OptionPlaceAdapter(context, arrayListOf(), { place ->
            isError = false
            notifyChanged()
            parentPlaceSelected = selectedTabPlaceName
            if (place.sub.isEmpty()) {
                updateUserSelected(place)
            } else {
                onNestedChildClick(place)
            }
        }, { textInput -> placeSelected?.optionalAnswer = textInput })
    }

    /**
     * False when nothing is chosen. In both branches the selection is re-applied so the options
     * list shows it. The tab is first reset to the option's parent tab.
     */
    fun isPlaceToGetValid(): Boolean {
        if (placeSelected == null) return false
        selectedTabPlaceName = parentPlaceSelected
        return if (isErrorBYNoInputText()) {
            placeSelected?.let { updateUserSelected(it) }
            false
        } else {
            placeSelected?.let { updateUserSelected(it) }
            true
        }
    }

    fun getSelectedPlaceToGet(): PlaceToGetRequest? {
        val selected = placeSelected ?: return PlaceToGetRequest()
        // No selection yields an empty request rather than null; null comes only when no tab name
        // matches selectedTabPlaceName. The request holds the matching tab with only the selected
        // option as its child.
        return placeParent.firstOrNull { it.place == selectedTabPlaceName }?.copy()
            ?.apply {
                sub = listOf(selected)
            }
            ?.mapToPlaceRequest()
    }

    private fun isErrorBYNoInputText(): Boolean {
        // Only free-text options are checked, and the answer must be 5 to 50 characters long, so a
        // 4-letter answer or a missing one (length 0) is an error.
        return placeSelected?.isFreeText == true && ((placeSelected?.optionalAnswer?.length.orZero() < 5 || placeSelected?.optionalAnswer?.length.orZero() > 50))
    }

    fun setError() {
        if (isErrorBYNoInputText()) {
            optionPlacesAdapter.setErrorInput()
        } else {
            // isError is read only in bind, so the message appears at the next rebind.
            isError = true
        }
    }

    fun updateUserSelected(place: PlacesToGet) {
        placeSelected = place.copy()
        placeSelected?.sub = place.sub.map { it.copy() }
        placeParent.forEach {
            it.resetSelectedPlaceToGet()
        }
        updateOptionPlaces()
    }

    private fun updateOptionPlaces() {
        placeParent.forEach {
            if (it.place == selectedTabPlaceName) {
                // If no tab matches, placeChild keeps the previous tab's options.
                it.isSelected = true
                placeChild = it.sub
            }
        }
        placeSelected?.let { selected ->
            placeChild.forEach {
                if (it.place == selected.place) {
                    it.isSelected = selected.isSelected
                    it.sub = selected.sub
                    it.isFreeText = selected.isFreeText
                    it.optionalAnswer = selected.optionalAnswer
                }
            }
        }
        optionPlacesAdapter.addAndClear(placeChild)
    }

    override fun bind(viewBinding: PlaceToGetProductSectionBinding, position: Int) {
        viewBinding.apply {
            textError.apply {
                text = FDString.formErrorNeedInformation()
                // INVISIBLE keeps the error's space in the layout while it is hidden.
                visibility =
                    if (isError) View.VISIBLE else View.INVISIBLE
                layoutParams.setMargin(left = 16, right = 16, bottom = 16)
            }
            textQuestion.apply {
                layoutParams.setMargin(16, 16, 16)
                text = SpannableString(FDString.formQuestionGetProductMandatory()).changeStarColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_importance
                    )
                )
            }
            listParentPlace.apply {
                adapter = typePlaceAdapter
                setHasFixedSize(true)
            }
            listOption.apply {
                adapter = optionPlacesAdapter
                setHasFixedSize(true)
            }
            // Re-applies the selection so that a typed answer shows again after a rebind.
            if (placeSelected?.isFreeText == true) {
                updateOptionPlaces()
            }
            // The lazy adapters outlive rebinds, so the initial state below is taken only while
            // the tab adapter is still empty.
            if (typePlaceAdapter.itemCount > 0) {
                return
            }
            selectedTabPlaceName = placeParent.firstOrNull { it.isSelected }?.place ?: ""
            parentPlaceSelected = selectedTabPlaceName
            // Initial selection is the first selected tab's first selected option, if there is
            // one.
            placeSelected = placeParent.firstOrNull { it.isSelected }?.sub?.firstOrNull { it.isSelected }
            typePlaceAdapter.addAndClear(placeParent)
            updateOptionPlaces()
        }
    }

    override fun getLayout(): Int = com.galtania.add.R.layout.place_to_get_product_section

    override fun initializeViewBinding(view: View): PlaceToGetProductSectionBinding {
        return PlaceToGetProductSectionBinding.bind(view)
    }
}
