/*
 * Shows the rating filter. Each bind passes dataRating to the ratings container and sets its
 * listener to send the current selected ratings to onSelectedRating. resetRating raises a one-shot
 * flag and requests a rebind, and bind then clears the container's selection.
 */
package com.galtania.main.ui.filter.section

import android.view.View
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantFilterRating
import com.galtania.main.R
import com.galtania.main.databinding.FilterRatingSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterRatingSection(
    private val dataRating: List<String>,
    private val onSelectedRating: (Set<String>) -> Unit
) : BindableItem<FilterRatingSectionBinding>() {

    /**
     * Set by resetRating and cleared in bind right after use, so only the first bind after a reset
     * clears the selection, and later rebinds keep it.
     */
    private var isResetFilter = false

    fun resetRating() {
        isResetFilter = true
        notifyChanged()
    }

    override fun bind(viewBinding: FilterRatingSectionBinding, p1: Int) {
        viewBinding.apply {
            textTitleRating.text = FDString.variantFilterRating()
            containerRatings.apply {
                setSelectedRating(dataRating)
                listener = {
                    onSelectedRating(this.getSelectedRatings())
                }
                if (isResetFilter) {
                    this.resetRatings()
                    isResetFilter = false
                }
            }
        }
    }

    override fun getLayout(): Int =
        R.layout.filter_rating_section

    override fun initializeViewBinding(view: View) =
        FilterRatingSectionBinding.bind(view)
}
