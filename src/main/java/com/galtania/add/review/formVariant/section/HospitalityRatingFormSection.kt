/*
 * Shows the mandatory hospitality star rating of a review form and stores the value chosen through
 * the rating widget, for which it is the change listener. The host validates with isRatingValid
 * and marks a missing answer with setError. The error shows after a rebind, and a later change
 * clears it.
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
import com.galtania.domainkmp.stringres.data.formHospitalityMandatory
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.setMargin
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class HospitalityRatingFormSection(
    private val ctx: Context,
    rating: Double,
) : BindableItem<RatingFormSectionBinding>(), FdRating.OnFdRatingChangeListener {

    var rating: Double = rating
        private set

    private var isError = false

    fun isRatingValid(): Boolean {
        // A rating of 0.0 means nothing has been chosen; any tap stores a whole number converted
        // to Double, so 5 becomes 5.0.
        return rating != 0.0
    }

    fun setError() {
        // The flag takes effect only in bind, so the item must be rebound for the error to appear.
        isError = true
    }

    override fun onChange(rating: Int) {
        this.rating = rating.toDouble()

        if (isError) {
            isError = false
            notifyChanged()
        }
    }

    override fun bind(viewBinding: RatingFormSectionBinding, position: Int) = with(viewBinding) {
        textError.text = FDString.formErrorNeedInformation()
        textError.isInvisible = !isError

        textError.layoutParams.setMargin(top = 4)

        textRatingName.setText(
            SpannableString(FDString.formHospitalityMandatory()).changeStarColor(
                color = ContextCompat.getColor(ctx, R.color.color_text_importance)
            )
        )

        // setMargin is called with no arguments, so the label gets its defaults, unlike the
        // facility section's explicit top margin.
        textRatingName.layoutParams.setMargin()

        ratingReview.setRating(rating)
        ratingReview.listener = this@HospitalityRatingFormSection
    }

    override fun getLayout(): Int {
        return com.galtania.add.R.layout.rating_form_section
    }

    override fun initializeViewBinding(view: View): RatingFormSectionBinding {
        return RatingFormSectionBinding.bind(view)
    }

}
