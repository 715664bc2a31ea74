/*
 * Shows a treatment's ratings: an overall score, a review count and four category scores for
 * quality, hospitality, cleanliness and facility. Each constructor inflates the layout into this
 * view, and init caches the text views. renderRatingTreatment then copies one model into them and
 * can be called again to replace the values.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.components.R
import com.galtania.components.model.RatingTreatmentModel
import com.galtania.commons.helper.FdAbbreviation

class FdRatingTreatment : ConstraintLayout {

    private var textQualityRating: TextView? = null
    private var textHospitalityRating: TextView? = null
    private var textCleanlinessRating: TextView? = null
    private var textFacilityRating: TextView? = null
    private var textOverallReview: TextView? = null
    private var textTotalReview: TextView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // With attachToRoot true the result is this layout; a lookup that finds nothing leaves its
        // field null, and later writes skip it through ?.
        val view: View? = LayoutInflater.from(context).inflate(R.layout.component_rating_treatment, this, true)
        view?.let {
            textQualityRating = it.findViewById(R.id.textQualityRating)
            textHospitalityRating = it.findViewById(R.id.textHospitalityRating)
            textCleanlinessRating = it.findViewById(R.id.textCleanlinessRating)
            textFacilityRating = it.findViewById(R.id.textFacilityRating)
            textOverallReview = it.findViewById(R.id.textOverallReview)
            textTotalReview = it.findViewById(R.id.textTotalReview)
        }
    }

    fun renderRatingTreatment(data: RatingTreatmentModel) {
        textOverallReview?.text = data.ratingOverall.toString()
        // The review count is widened to Long for FdAbbreviation.format, and the result fills the
        // text_total_review string. The scores use plain toString, so they are shown without
        // rounding.
        textTotalReview?.text = context.getString(R.string.text_total_review, FdAbbreviation.format(data.totalReview.toLong()))
        textQualityRating?.text = data.ratingQuality.toString()
        textHospitalityRating?.text = data.ratingHospitality.toString()
        textCleanlinessRating?.text = data.ratingCleanliness.toString()
        textFacilityRating?.text = data.ratingFacility.toString()
    }
}
