/*
 * Shows a mandatory cleanliness rating row of the review form as a Groupie item that listens to
 * its own FdRating view. The view reports whole-star changes through onChange, which stores them
 * as the section's rating. isRatingValid accepts any rating other than 0.0. setError raises an
 * error line, and the next rating change clears it with a rebind.
 */
package com.galtania.add.review.formVariant.section

import android.content.Context
import android.text.SpannableString
import android.view.View

import androidx.core.content.ContextCompat

import com.galtania.add.databinding.RatingFormSectionBinding
import com.galtania.commons.ext.changeStarColor
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formCleanlinessMandatory
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.setMargin
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class CleanlinessRatingFormSection(
    private val ctx: Context,
    rating: Double
) : BindableItem<RatingFormSectionBinding>(), FdRating.OnFdRatingChangeListener {

    var rating = rating
        private set
    private var isError = false

    /**
     * A starting rating of 0.0 counts as unanswered, so a section built with 0.0 stays invalid
     * until the user picks a value.
     */
    fun isRatingValid(): Boolean = rating != 0.0

    fun setError() {
        isError = true
    }

    override fun onChange(rating: Int) {
        this.rating = rating.toDouble()

        if (isError) {
            isError = false
            notifyChanged()
        }
    }

    override fun bind(viewBinding: RatingFormSectionBinding, position: Int) {
        with(viewBinding) {
            textError.apply {
                text = FDString.formErrorNeedInformation()
                visibility = if (isError) View.VISIBLE else View.INVISIBLE
                layoutParams.setMargin(top = 4)
            }
            textRatingName.apply {
                text = SpannableString(FDString.formCleanlinessMandatory())
                    .changeStarColor(ContextCompat.getColor(ctx, R.color.color_text_importance))

                layoutParams.setMargin()
            }
            // Each bind pushes the stored rating into the view and registers this section as
            // listener again, so a recycled view shows and reports this section's value.
            ratingReview.apply {
                setRating(this@CleanlinessRatingFormSection.rating)
                listener = this@CleanlinessRatingFormSection
            }
        }
    }

    override fun getLayout(): Int = com.galtania.add.R.layout.rating_form_section

    override fun initializeViewBinding(view: View): RatingFormSectionBinding =
        RatingFormSectionBinding.bind(view)
}
