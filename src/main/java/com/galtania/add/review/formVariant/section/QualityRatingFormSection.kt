/*
 * Star-rating question for quality, holding the score as a Double that starts from the constructor
 * value. FdRating taps reach onChange, which stores the score. Only if an error was showing does
 * it clear the error and call notifyChanged, so bind runs again and hides the message. Callers
 * read rating and isRatingValid, and call setError to show the need-information line on the next
 * bind.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.galtania.add.databinding.RatingFormSectionBinding
import com.galtania.commons.ext.changeStarColor
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formQualityMandatory
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.setMargin
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class QualityRatingFormSection(
    private val ctx: Context,
    rating: Double
) : BindableItem<RatingFormSectionBinding>(), FdRating.OnFdRatingChangeListener {

    private var isError = false

    private var _rating: Double = rating

    val rating: Double get() = _rating

    /**
     * Zero means nothing is picked; any other score is valid.
     */
    val isRatingValid
        inline get() = rating != 0.0

    fun setError() {
        isError = true
    }

    override fun onChange(rating: Int) {
        this._rating = rating.toDouble()

        // Skipping notifyChanged when no error is showing avoids rebinding the item on every tap.
        if (isError) {
            isError = false
            notifyChanged()
        }
    }

    override fun bind(viewBinding: RatingFormSectionBinding, position: Int) {
        viewBinding.apply {
            textError.apply {
                text = FDString.formErrorNeedInformation()

                // isInvisible keeps the line's space, so the layout does not shift when the error
                // appears.
                isInvisible = !isError

                layoutParams.setMargin(top = 4)
            }

            textRatingName.apply {
                text = SpannableString(FDString.formQualityMandatory()).run {
                    ContextCompat.getColor(ctx, R.color.color_text_importance).let {
                        this.changeStarColor(it)
                    }
                }

                layoutParams.setMargin(top = 10)
            }

            ratingReview.apply {
                // Restores the stored score on every bind, including the rebind caused by
                // notifyChanged in onChange.
                setRating(this@QualityRatingFormSection.rating)
                listener = this@QualityRatingFormSection
            }
        }
    }

    override fun getLayout(): Int = com.galtania.add.R.layout.rating_form_section

    override fun initializeViewBinding(view: View): RatingFormSectionBinding = RatingFormSectionBinding.bind(view)
}
