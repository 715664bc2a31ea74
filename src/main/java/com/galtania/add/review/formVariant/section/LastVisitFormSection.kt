/*
 * Renders the mandatory last-visit question of a treatment review as a drop-down style input and
 * keeps the chosen date as a string. Taps go to onLastVisitClicked so the host can pick a date and
 * return it through setLastVisitDate, which stores it, clears the error and rebinds. The host
 * validates with isLastVisitDateValid and calls setError when that fails, and the error shows once
 * the item is rebound.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.add.databinding.ChoiceTimeSectionBinding
import com.galtania.commons.ext.MMMMyyyyddFormat
import com.galtania.commons.ext.changeStarColor
import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.commons.ext.yyyy_MM_ddFormat
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formPlaceholderLastTimeVisit
import com.galtania.domainkmp.stringres.data.formQuestionLastTimeVisitTreatmentMandatory
import com.galtania.fdcore.util.view.initStyleInput
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class LastVisitFormSection(
    private val ctx: Context,
    lastVisitDate: String,
    private val onLastVisitClicked: () -> Unit,
) : BindableItem<ChoiceTimeSectionBinding>() {

    /**
     * The date is held in the yyyy_MM_ddFormat pattern, since bind converts from that format; an
     * empty string means no date has been chosen.
     */
    var lastVisitDate: String = lastVisitDate
        private set

    private var isError = false

    fun isLastVisitDateValid(): Boolean {
        return lastVisitDate.isNotEmpty()
    }

    fun setError() {
        isError = true
    }

    fun setLastVisitDate(date: String) {
        // The error is cleared even when date is empty, and an empty date still fails
        // isLastVisitDateValid.
        lastVisitDate = date
        isError = false

        notifyChanged()
    }

    override fun bind(viewBinding: ChoiceTimeSectionBinding, position: Int) = with(viewBinding) {

        textQuestion.setText(
            SpannableString(FDString.formQuestionLastTimeVisitTreatmentMandatory()).changeStarColor(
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
            hintEditText = FDString.formPlaceholderLastTimeVisit(),
            iconRight = ContextCompat.getDrawable(
                ctx,
                com.galtania.components.R.drawable.ic_black_chevron_right
            ),
            isDropDown = true,
        )

        // The date is reformatted from yyyy_MM_ddFormat to MMMMyyyyddFormat for display only,
        // while lastVisitDate keeps the stored format.
        inputText.setText(
            convertDateStringToFormattedDate(
                lastVisitDate,
                yyyy_MM_ddFormat,
                MMMMyyyyddFormat
            )
        )
        inputText.setMessageError(FDString.formErrorNeedInformation())
        // Error text visibility and the selected state both follow isError, so clearing the flag
        // and rebinding removes the error look.
        inputText.setInvisibilityError(!isError)
        inputText.setSelected(isError)
        inputText.userClick = {
            onLastVisitClicked()
        }
    }

    override fun getLayout() = com.galtania.add.R.layout.choice_time_section

    override fun initializeViewBinding(view: View) = ChoiceTimeSectionBinding.bind(view)
}
