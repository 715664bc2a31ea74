/*
 * Shows a price-range question as a list item: a heading plus a list of PriceRange options fed to
 * an OptionReviewAdapter, and keeps the option the user taps. The selection starts from the
 * constructor value and is replaced by the adapter's click callback. Callers read it back through
 * selectedPriceRange. Each bind marks the matching option in data as selected before handing the
 * list to the adapter.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import com.galtania.commons.enums.ListType
import android.view.View
import com.galtania.add.R
import com.galtania.add.adapter.OptionReviewAdapter
import com.galtania.add.databinding.OptionReviewFormSectionBinding
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.review.PriceRange
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formQuestionSpendTreatment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.setMargin
import com.xwray.groupie.viewbinding.BindableItem

class PriceRangeFormSection(
    private val ctx: Context,
    private val data: List<PriceRange>,
    selectedPriceRange: PriceRange?
) : BindableItem<OptionReviewFormSectionBinding>() {

    /**
     * Written only by the adapter's click callback and by bind, which drops it when its id
     * resolves to 0.
     */
    var selectedPriceRange: PriceRange? = selectedPriceRange
        private set

    /**
     * Built on first use and reused by later binds, so the click callback and the adapter outlive
     * any one view binding.
     */
    private val priceRangeAdapter: OptionReviewAdapter by lazy {
        OptionReviewAdapter(
            ctx,
            data.toMutableList<ListType>(),
            onPriceRangeClicked = {
                this.selectedPriceRange = it
            },
        )
    }

    override fun bind(viewBinding: OptionReviewFormSectionBinding, position: Int) {
        viewBinding.containerParentCategory.gone()
        viewBinding.textError.gone()

        viewBinding.textQuestion.apply {
            layoutParams.setMargin(left = 16, top = 8, right = 16)
            text = FDString.formQuestionSpendTreatment()
        }

        viewBinding.listOption.apply {
            layoutParams.setMargin(left = 16, right = 16, bottom = 24)
            adapter = priceRangeAdapter
            setHasFixedSize(true)
        }
        // A selection whose id resolves to 0 counts as nothing chosen. Otherwise, for id 3 the
        // entry in data with id 3 gets isSelected = true, and an id not found in data changes no
        // entry.
        val selectedCategory = selectedPriceRange?.id.orZero()
        if (selectedCategory != 0) {
            data.find { it.id == selectedCategory }?.isSelected = true
        } else selectedPriceRange = null

        // Runs after the selection flag is set, so the adapter receives data with the chosen entry
        // already marked.
        priceRangeAdapter.addAndClear(data)
    }

    override fun getLayout(): Int = R.layout.option_review_form_section

    override fun initializeViewBinding(view: View): OptionReviewFormSectionBinding =
        OptionReviewFormSectionBinding.bind(view)
}
