/*
 * Shows the mandatory facility star rating of a review form and keeps the chosen value, acting as
 * the rating widget's own change listener. The host reads rating and checks isRatingValid before
 * submitting. It calls setError to mark a missing answer, which becomes visible on the next
 * rebind, and onChange clears it again.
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
import com.galtania.domainkmp.stringres.data.formFacilityMandatory
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.setMargin
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class FacilityRatingFormSection(
    private val ctx: Context,
    rating: Double,
) : BindableItem<RatingFormSectionBinding>(), FdRating.OnFdRatingChangeListener {

    var rating: Double = rating
        private set

    private var isError = false

    fun isRatingValid(): Boolean {
        // Zero stands for no rating chosen, so onChange(4) stores 4.0 and makes this valid.
        return rating != 0.0
    }

    fun setError() {
        isError = true
    }

    override fun onChange(rating: Int) {
        this.rating = rating.toDouble()

        // Only a shown error forces a rebind; otherwise the new value is just stored and the
        // widget is left as the user set it.
        if (isError) {
            isError = false
            notifyChanged()
        }
    }

    override fun bind(viewBinding: RatingFormSectionBinding, position: Int) = with(viewBinding) {
        textError.text = FDString.formErrorNeedInformation()
        textError.isInvisible = !isError

        // Margins are reapplied on every bind, and this section uses a bottom margin that the
        // hospitality section does not.
        textError.layoutParams.setMargin(top = 4, bottom = 10)

        textRatingName.setText(
            SpannableString(FDString.formFacilityMandatory()).changeStarColor(
                color = ContextCompat.getColor(ctx, R.color.color_text_importance)
            )
        )

        textRatingName.layoutParams.setMargin(top = 10)

        ratingReview.setRating(rating)
        ratingReview.listener = this@FacilityRatingFormSection
    }

    override fun getLayout(): Int {
        return com.galtania.add.R.layout.rating_form_section
    }

    override fun initializeViewBinding(view: View): RatingFormSectionBinding {
        return RatingFormSectionBinding.bind(view)
    }

}
