/*
 * Holds the treatment name field of the review form as a Groupie item and keeps the typed text in
 * treatmentName, so a rebind restores it. The owner reads getTreatmentName, checks
 * isTreatmentNameValid, and calls setError before the item is bound again to show the message.
 * Each bind restores the text, picks the message from the current length, and reinstalls the
 * change listener that keeps the stored name and error flag current.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.text.InputType
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.add.databinding.InputAddReviewFormSectionBinding
import com.galtania.commons.ext.changeStarColor
import com.galtania.components.inputfilter.EmojiInputFilter
import com.galtania.components.inputfilter.SpaceInputFilter
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formErrorManyCharacters
import com.galtania.domainkmp.stringres.data.formErrorMoreCharacters
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formPlaceholderTreatmentName
import com.galtania.domainkmp.stringres.data.formQuestionTreatmentNameMandatory
import com.galtania.fdcore.util.view.initStyleInput
import com.galtania.fdcore.util.view.setMargin
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class TreatmentNameFormSection(
    private val ctx: Context,
    private var treatmentName: String,
) : BindableItem<InputAddReviewFormSectionBinding>() {
    private val FD = FDString
    private var isError = false
    /**
     * Valid means 5 to 100 characters inclusive and not only whitespace: "Lip" (3) fails, "Botox"
     * (5) passes, and five spaces fail.
     */
    fun isTreatmentNameValid() = treatmentName.isNotBlank() && treatmentName.length in 5..100
    fun getTreatmentName() = treatmentName
    /**
     * Only flips the flag, and nothing is redrawn until the item is bound again.
     */
    fun setError() {
        isError = true
    }

    override fun bind(viewBinding: InputAddReviewFormSectionBinding, position: Int) {
        viewBinding.apply {
            textQuestion.layoutParams.setMargin(0, 16, 0, 0)
            textQuestion.text = SpannableString(
                FD.formQuestionTreatmentNameMandatory()
            ).changeStarColor(ContextCompat.getColor(ctx, R.color.color_text_importance))
            // Dropped before restyling and setText so the listener from an earlier bind does not
            // fire on this programmatic text and rewrite treatmentName or clear the flag.
            inputText.textChange = null
            inputText.initStyleInput(
                ctx,
                ContextCompat.getDrawable(
                    ctx,
                    com.galtania.components.R.drawable.shape_input_bg_primary_border_default
                ),
                R.style.FDFont_Body_Mid_Regular,
                R.style.FDFont_Body_Small_Regular_ColorTextError,
                hintEditText = FD.formPlaceholderTreatmentName()
            )
            inputText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            inputText.setText(treatmentName)
            // The message is chosen from the stored name at bind time, so 3 characters gives the
            // more-characters text with 5 filled in, and typing afterwards does not change it
            // until the next bind.
            inputText.setMessageError(
                when {
                    treatmentName.isEmpty() -> FD.formErrorNeedInformation()
                    treatmentName.length < 5 -> FD.replace(FD.formErrorMoreCharacters(), "5")
                    treatmentName.length >= 100 -> FD.formErrorManyCharacters()
                    else -> FD.formErrorNeedInformation()
                }
            )
            inputText.setInvisibilityError(!isError)
            inputText.isSelected = isError
            inputText.setInputFilters(arrayOf(SpaceInputFilter(), EmojiInputFilter()))
            // Clearing isError here does not hide an error already on screen. It only keeps the
            // error hidden at the next bind.
            inputText.textChange = {
                treatmentName = it ?: ""
                if (isError) {
                    isError = false
                }
            }
        }
    }

    override fun getLayout(): Int = com.galtania.add.R.layout.input_add_review_form_section
    override fun initializeViewBinding(view: View) = InputAddReviewFormSectionBinding.bind(view)
}
