/*
 * Optional free-text question for a professional's name, drawn with a styled input that has
 * SpaceInputFilter and EmojiInputFilter applied. bind fills the input from professionalName and
 * replaces its textChange callback, so typing writes back into professionalName and clears the
 * error flag. A caller checks isProfessionalNameValid and calls setError. The error only appears
 * when the item is bound again.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.add.databinding.InputAddReviewFormSectionBinding
import com.galtania.components.R
import com.galtania.components.inputfilter.EmojiInputFilter
import com.galtania.components.inputfilter.SpaceInputFilter
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formErrorManyCharacters
import com.galtania.domainkmp.stringres.data.formErrorMoreCharacters
import com.galtania.domainkmp.stringres.data.formPlaceholderProfessionalName
import com.galtania.domainkmp.stringres.data.formQuestionProfessionalName
import com.galtania.fdcore.util.view.initStyleInput
import com.galtania.fdcore.util.view.setMargin
import com.xwray.groupie.viewbinding.BindableItem

class ProfessionalNameFormSection(
    private val ctx: Context,
    professionalName: String
) : BindableItem<InputAddReviewFormSectionBinding>() {
    /**
     * Changed only by the input's textChange callback set in bind.
     */
    var professionalName = professionalName
        private set

    private var isError = false

    fun setError() {
        isError = true
    }

    /**
     * Empty counts as valid; otherwise the name needs 5 to 100 characters inclusive. "Ana" (3)
     * fails, "Maria" (5) passes and a 101-character name fails.
     */
    val isProfessionalNameValid: Boolean
        inline get() = (professionalName.isEmpty() || (professionalName.count() in 5..100))


    override fun bind(viewBinding: InputAddReviewFormSectionBinding, position: Int) {
        viewBinding.apply {
            textQuestion.apply {
                layoutParams.setMargin(top = 8)

                text = FDString.formQuestionProfessionalName()
            }

            inputText.apply {
                // Cleared before the view is styled and filled, so the text set below is not
                // reported through a callback from an earlier bind.
                textChange = null

                initStyleInput(
                    context = ctx,
                    background = ContextCompat.getDrawable(ctx, R.drawable.shape_input_bg_primary_border_default),
                    textStyleInput = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular,
                    errorStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Regular_ColorTextError,
                    hintEditText = FDString.formPlaceholderProfessionalName(),
                )

                setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)

                setText(professionalName)

                // The message is chosen from the current text. Under 5 characters gives the
                // more-characters text with 5 filled in; otherwise a 120-character name gets the
                // too-many text.
                setMessageError(
                    if (professionalName.count() < 5)
                        FDString.replace(FDString.formErrorMoreCharacters(), "5")
                    else
                        FDString.formErrorManyCharacters()
                )

                // Both the error line and the selected state follow isError, so setError needs a
                // rebind to show.
                setInvisibilityError(!isError)
                isSelected = isError

                setInputFilters(
                    arrayOf(SpaceInputFilter(), EmojiInputFilter()))

                // Clears isError without notifyChanged, so an error already shown stays until the
                // next bind.
                textChange = {
                    professionalName = it.orEmpty()

                    if (isError) isError = false
                }
            }
        }
    }


    override fun getLayout(): Int = com.galtania.add.R.layout.input_add_review_form_section

    override fun initializeViewBinding(view: View): InputAddReviewFormSectionBinding =
        InputAddReviewFormSectionBinding.bind(view)
}
