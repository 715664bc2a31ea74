/*
 * Star-rating question for the product, holding the score as a Double, whose error line also shows
 * a description of the chosen score. FdRating reports taps through onChange, which stores the
 * score, clears the error flag and calls ratingChangeListener. bind points that listener at
 * setRatingDescription for the current binding, so the description changes at once without a
 * rebind. Callers read rating and isRatingValid, and call setError so that the need-information
 * message shows when the item is next bound.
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
import com.galtania.domainkmp.stringres.data.formDescriptionProductRatingStarFive
import com.galtania.domainkmp.stringres.data.formDescriptionProductRatingStarFour
import com.galtania.domainkmp.stringres.data.formDescriptionProductRatingStarOne
import com.galtania.domainkmp.stringres.data.formDescriptionProductRatingStarThree
import com.galtania.domainkmp.stringres.data.formDescriptionProductRatingStarTwo
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formProductRatingMandatory
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.setMargin
import com.galtania.fdcore.util.view.visible
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class ProductRatingFormSection(
    private val ctx: Context,
    rating: Double
) : BindableItem<RatingFormSectionBinding>(), FdRating.OnFdRatingChangeListener {

    val rating: Double get() = _rating

    private var isError = false

    private var _rating: Double = rating

    /**
     * Zero means no star is picked; any other value counts as valid, including one passed to the
     * constructor.
     */
    val isRatingValid
        inline get() = rating != 0.0

    fun setError() {
        isError = true
    }

    /**
     * Does nothing until the first bind. Each bind replaces it so taps write into the latest view
     * binding.
     */
    private var ratingChangeListener: (rating: Int) -> Unit = { }

    /**
     * Does not call notifyChanged: the cleared error flag only takes effect on the next bind,
     * while the text changes through ratingChangeListener.
     */
    override fun onChange(rating: Int) {
        this._rating = rating.toDouble()
        isError = false
        ratingChangeListener(rating)
    }

    override fun bind(viewBinding: RatingFormSectionBinding, position: Int) {
        viewBinding.apply {
            textError.apply {
                // The error text shows only after setError; setRatingDescription at the end of
                // bind may replace it straight away.
                isInvisible = !isError

                text = FDString.formErrorNeedInformation()

                layoutParams.setMargin(top = 4, bottom = 10)

                setTextAppearance(R.style.FDFont_Body_Small_Regular_ColorTextError)
            }

            textRatingName.apply {
                text = SpannableString(FDString.formProductRatingMandatory()).run {
                    ContextCompat.getColor(ctx, R.color.color_text_importance).let {
                        this.changeStarColor(it)
                    }
                }

                layoutParams.setMargin(top = 10)
            }

            ratingReview.apply {
                setRating(this@ProductRatingFormSection.rating)
                // Registering this item as the listener routes every tap to onChange.
                listener = this@ProductRatingFormSection
            }

            // Captures this viewBinding, so later taps rewrite its text directly.
            ratingChangeListener = { rating ->
                setRatingDescription(viewBinding, rating)
            }

            // The score is truncated to Int, so 3.7 shows the three-star description; 0.0 hits the
            // early return and leaves the error line as set above.
            setRatingDescription(viewBinding, rating.toInt())
        }
    }

    /**
     * Reuses textError as the description line, switching it to the regular body style and making
     * it visible whatever the error flag says.
     */
    private fun setRatingDescription(viewBinding: RatingFormSectionBinding, rating: Int) {
        with(viewBinding) {
            // Zero or less means no stars, so the error line keeps its text and visibility.
            if (rating <= 0) return

            textError.apply {
                // Values above 5 fall to the three-star text; for example, 7 shows the same
                // description as 3.
                text = when (rating) {
                    1 -> FDString.formDescriptionProductRatingStarOne()
                    2 -> FDString.formDescriptionProductRatingStarTwo()
                    3 -> FDString.formDescriptionProductRatingStarThree()
                    4 -> FDString.formDescriptionProductRatingStarFour()
                    5 -> FDString.formDescriptionProductRatingStarFive()
                    else -> FDString.formDescriptionProductRatingStarThree()
                }

                layoutParams.setMargin(top = 4, bottom = 10)

                setTextAppearance(R.style.FDFont_Body_Mid_Regular)

                visible()
            }
        }
    }


    override fun getLayout(): Int = com.galtania.add.R.layout.rating_form_section

    override fun initializeViewBinding(view: View): RatingFormSectionBinding = RatingFormSectionBinding.bind(view)
}
