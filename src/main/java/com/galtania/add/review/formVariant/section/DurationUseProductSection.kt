/*
 * Renders the mandatory duration-of-use question of a review form as a drop-down style input in a
 * Groupie list, and holds the chosen DurationOfUse. Taps go to onDurationOfUseClicked so the host
 * can pick a value. The host passes that value back through setLastVisitDate, which stores it,
 * clears the error and rebinds. Before submitting, the host checks isDurationOfUseValid and calls
 * setError when it fails.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.add.databinding.ChoiceTimeSectionBinding
import com.galtania.commons.ext.changeStarColor
import com.galtania.domain.fdbr.model.review.DurationOfUse
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formPlaceholderChooseOneOption
import com.galtania.domainkmp.stringres.data.formQuestionUsedProductMandatory
import com.galtania.fdcore.util.view.initStyleInput
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class DurationUseProductSection(
    private val ctx: Context,
    durationOfUse: DurationOfUse?,
    private val onDurationOfUseClicked: () -> Unit,
) : BindableItem<ChoiceTimeSectionBinding>() {

    /**
     * The host can read this for submission, but only setLastVisitDate changes it, so every change
     * also clears the error and triggers a rebind.
     */
    var durationOfUse: DurationOfUse? = durationOfUse
        private set

    private var isError = false

    fun isDurationOfUseValid(): Boolean {
        // Null means nothing has been chosen yet, and any non-null value counts as valid.
        return durationOfUse != null
    }

    fun setError() {
        // Only the flag is set here and notifyChanged is not called, so the error appears only
        // after the item is next rebound.
        isError = true
    }

    fun setLastVisitDate(date: DurationOfUse?) {
        durationOfUse = date
        isError = false

        notifyChanged()
    }

    override fun bind(viewBinding: ChoiceTimeSectionBinding, position: Int) = with(viewBinding) {

        textQuestion.setText(
            SpannableString(FDString.formQuestionUsedProductMandatory()).changeStarColor(
                color = ContextCompat.getColor(ctx, R.color.color_text_importance)
            )
        )

        inputText.initStyleInput(
            ctx,
            background = ContextCompat.getDrawable(
                ctx,
                com.galtania.components.R.drawable.shape_input_bg_primary_border_default
            ),
            errorStyle = R.style.FDFont_Body_Small_Regular_ColorTextError,
            textStyleInput = R.style.FDFont_Body_Mid_Regular,
            hintEditText = FDString.formPlaceholderChooseOneOption(),
            iconRight = ContextCompat.getDrawable(
                ctx,
                com.galtania.components.R.drawable.ic_black_chevron_right
            ),
            isDropDown = true,
        )

        // A null selection writes an empty string rather than leaving the previous text of a
        // recycled view.
        inputText.setText(durationOfUse?.label ?: "")
        inputText.setMessageError(FDString.formErrorNeedInformation())
        // The error message is hidden and the input is unselected unless isError is set, so both
        // follow the flag on every bind.
        inputText.setInvisibilityError(!isError)
        inputText.setSelected(isError)
        inputText.userClick = {
            onDurationOfUseClicked()
        }
    }

    override fun getLayout() = com.galtania.add.R.layout.choice_time_section

    override fun initializeViewBinding(view: View) = ChoiceTimeSectionBinding.bind(view)
}
