/*
 * Shows the visit frequency question as a Groupie item that wraps a list of options, and keeps the
 * chosen VisitFrequency so a rebind restores it. A click in OptionReviewAdapter stores the choice.
 * The owner checks isVisitFrequencyValid, then calls setError and rebinds to show the error, and
 * the next click clears the error and rebinds the item itself.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import com.galtania.commons.enums.ListType
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.add.adapter.OptionReviewAdapter
import com.galtania.add.databinding.OptionReviewFormSectionBinding
import com.galtania.commons.ext.changeStarColor
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.review.VisitFrequency
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formQuestionVisitFrequencyTreatmentMandatory
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.setMargin
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class VisitFrequencyFormSection(
    private val ctx: Context,
    private val data: List<VisitFrequency>,
    private var selectedVisitFrequency: VisitFrequency?
) : BindableItem<OptionReviewFormSectionBinding>() {
    private val FD = FDString

    /**
     * Created on first use and then reused, so later binds hand data to the same adapter rather
     * than building another.
     */
    private val visitFrequencyAdapter by lazy {
        OptionReviewAdapter(
            ctx,
            data.toMutableList<ListType>(),
            onVisitFrequencyClicked = { it ->
                selectedVisitFrequency = it
                if (isError) {
                    isError = false
                    // Rebinds only when an error was showing, so the cleared flag hides the error
                    // text. Plain selections don't redraw the item.
                    notifyChanged()
                }
            }
        )
    }

    private var isError = false
    /**
     * A selection with id 0, or no selection at all, counts as invalid.
     */
    fun isVisitFrequencyValid() = selectedVisitFrequency?.id.orZero() != 0
    fun getSelectedVisitFrequency() = selectedVisitFrequency
    fun setError() {
        isError = true
    }

    override fun bind(viewBinding: OptionReviewFormSectionBinding, position: Int) {
        viewBinding.apply {
            textError.text = FD.formErrorNeedInformation()
            containerParentCategory.gone()
            // INVISIBLE rather than GONE keeps the error line's space, so the list does not shift
            // when the error appears.
            textError.visibility = if (!isError) View.INVISIBLE else View.VISIBLE
            textQuestion.layoutParams.setMargin(16, 8, 16, 0)
            textQuestion.text =
                SpannableString(FD.formQuestionVisitFrequencyTreatmentMandatory()).changeStarColor(
                    ContextCompat.getColor(ctx, R.color.color_text_importance)
                )
            listOption.layoutParams.setMargin(16, 0, 16, 0)
            listOption.adapter = visitFrequencyAdapter
            listOption.setHasFixedSize(true)
            // Shadows the field with the selected id. The matching option in data is flagged so
            // the adapter shows it chosen after a rebind.
            val selectedVisitFrequency = selectedVisitFrequency?.id.orZero()
            if (selectedVisitFrequency != 0) {
                data.firstOrNull { it.id == selectedVisitFrequency }?.isSelected = true
            }
            visitFrequencyAdapter.addAndClear(data)
        }
    }

    override fun getLayout(): Int = com.galtania.add.R.layout.option_review_form_section
    override fun initializeViewBinding(view: View) = OptionReviewFormSectionBinding.bind(view)
}
