/*
 * Renders the free-text review box with a 200-character goal and shows a counter and a progress
 * bar that change colour as the text grows. The typed text lives in review, so a rebind restores
 * it. Each bind sets the placeholder from isProduct, restores the text and progress, and installs
 * the change listener that updates review and the progress on each edit. The owner reads
 * getReview, checks isReviewValid and calls setError, which takes effect at the next bind.
 */
package com.galtania.add.review.formVariant.section

import android.text.SpannableString
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.add.databinding.WriteReviewFormSectionBinding
import com.galtania.commons.ext.changeStarColor
import com.galtania.commons.ext.countNonSpaceAndEnter
import com.galtania.components.inputfilter.SpaceInputFilter
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formErrorMoreCharacters
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formMinCharacter
import com.galtania.domainkmp.stringres.data.formPlaceholderReviewProduct
import com.galtania.domainkmp.stringres.data.formPlaceholderReviewService
import com.galtania.domainkmp.stringres.data.formWriteYourReview
import com.galtania.domainkmp.stringres.data.generalSlash
import com.galtania.fdcore.util.view.initStyleInput
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class WriteReviewFormSection(
    private val ctx: Context,
    private var review: String,
    private val isProduct: Boolean = false
) :
    BindableItem<WriteReviewFormSectionBinding>() {
    private val FD = FDString
    private var isError = false
    /**
     * Uses countNonSpaceAndEnter, the same count as the on-screen counter, so spaces and line
     * breaks are not counted.
     */
    fun isReviewValid() = review.countNonSpaceAndEnter() >= 200
    fun getReview() = review
    /**
     * Only sets the flag, and the error shows once the item is bound again.
     */
    fun setError() {
        isError = true
    }

    override fun bind(viewBinding: WriteReviewFormSectionBinding, position: Int) {
        viewBinding.apply {
            textTitle.text = SpannableString(FD.formWriteYourReview()).changeStarColor(
                ContextCompat.getColor(ctx, R.color.color_text_importance)
            )
            textDivider.text = FD.generalSlash()
            textMinCharacter.text = FD.formMinCharacter()
            // Matches the 200 goal in isReviewValid and setProgressLength, which caps progress at
            // this value.
            progressType.max = 200
            // The seek bar only shows progress, so touches are consumed
            progressType.setOnTouchListener { _, _ -> true }
            // Cleared before setText so the listener from an earlier bind doesn't fire on the
            // restored text.
            inputWriteReview.textChange = null
            inputWriteReview.initStyleInput(
                ctx,
                ContextCompat.getDrawable(ctx, com.galtania.components.R.drawable.bg_input_write_review),
                R.style.FDFont_Body_Mid_Regular,
                R.style.FDFont_Body_Small_Regular_ColorTextError,
                hintEditText = if (isProduct) FD.formPlaceholderReviewProduct() else FD.formPlaceholderReviewService(),
                maxLines = 5
            )
            inputWriteReview.setInputFilters(
                arrayOf(
                    SpaceInputFilter()
                )
            )
            inputWriteReview.setText(review)
            // Called directly because the listener is not attached yet when setText runs.
            setProgressLength(viewBinding, review)
            // Empty input gets the need-information message, and any other text gets the
            // more-characters message with 200 filled in.
            inputWriteReview.setMessageError(
                if (inputWriteReview.length() == 0) {
                    FD.formErrorNeedInformation()
                } else FD.replace(FD.formErrorMoreCharacters(), "200")
            )
            // Both the error visibility and the selected state follow isError.
            inputWriteReview.setInvisibilityError(!isError)
            inputWriteReview.isSelected = isError
            // Each edit stores the text and redraws the counter and bar. Clearing isError here
            // does not hide an error already shown until the next bind.
            inputWriteReview.textChange = {
                review = it ?: ""
                setProgressLength(viewBinding, it ?: "")
                if (isError) {
                    isError = false
                }
            }
        }
    }

    /**
     * Sorts the non-space count into bands: 0–99 uses the error colour, 100–199 warning and 200 or
     * more success, each band with its own bar drawable set on every call.
     */
    private fun setProgressLength(binding: WriteReviewFormSectionBinding, text: String) {
        val textCount = text.countNonSpaceAndEnter().toLong()
        // For example, 150 sets progress 150 in the warning band, and 250 sets progress 200 while
        // the label below still shows 250.
        binding.progressType.progress = if (textCount < 200) textCount.toInt() else 200
        binding.textTotalCharacter.text = textCount.toString()
        when {
            textCount in 100..199 -> {
                binding.textMinCharacter.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.color_text_warning
                    )
                )
                binding.progressType.progressDrawable =
                    ContextCompat.getDrawable(ctx, com.galtania.components.R.drawable.shape_type_progress_100_v2)
            }

            textCount >= 200 -> {
                binding.textMinCharacter.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.color_text_success
                    )
                )
                binding.progressType.progressDrawable =
                    ContextCompat.getDrawable(ctx, com.galtania.components.R.drawable.shape_type_progress_200_v2)
            }

            else -> {
                binding.textMinCharacter.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.color_text_error
                    )
                )
                binding.progressType.progressDrawable =
                    ContextCompat.getDrawable(ctx, com.galtania.components.R.drawable.shape_type_progress_v2)
            }
        }

    }


    override fun getLayout(): Int = com.galtania.add.R.layout.write_review_form_section
    override fun initializeViewBinding(view: View) = WriteReviewFormSectionBinding.bind(view)
}
