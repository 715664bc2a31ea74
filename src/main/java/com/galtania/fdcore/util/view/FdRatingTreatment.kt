/*
 * Shows a rating summary (an overall score, a review count and four sub-ratings) as a compound
 * view built from an inflated layout. Every constructor calls init, which inflates the layout into
 * this view and caches each label and value TextView in a nullable field. renderRatingTreatment
 * then sets the fixed localized labels and "max rating" suffixes, and writes the model's numbers
 * into the value views. Because the fields are nullable and updated with safe calls, an id missing
 * from the layout leaves that text unset instead of throwing.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.R
import com.galtania.components.model.RatingTreatmentModel
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantCleanlinessRating
import com.galtania.domainkmp.stringres.data.variantCountReviews
import com.galtania.domainkmp.stringres.data.variantFacilityRating
import com.galtania.domainkmp.stringres.data.variantHospitalityRating
import com.galtania.domainkmp.stringres.data.variantMaxRating
import com.galtania.domainkmp.stringres.data.variantQualityRating

class FdRatingTreatment : ConstraintLayout {
    /**
     * The view references below are set once by init; any of them stays null if the inflated
     * layout has no view with the matching id.
     */
    private var textQualityRating: TextView? = null
    private var textHospitalityRating: TextView? = null
    private var textCleanlinessRating: TextView? = null
    private var textFacilityRating: TextView? = null
    private var textOverallReview: TextView? = null
    private var textTotalReview: TextView? = null
    private var textMaxRating: TextView? = null
    private var labelQuality: TextView? = null
    private var textMaxRatingQuality: TextView? = null
    private var textMaxRatingHospitality: TextView? = null
    private var textMaxRatingCleanliness: TextView? = null
    private var textMaxRatingFacility: TextView? = null
    private var labelHospitality: TextView? = null
    private var labelCleanliness: TextView? = null
    private var labelFacility: TextView? = null

    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * With attachToRoot true, inflate returns this view, so the findViewById calls inside apply
     * search this view's own new children.
     */
    private fun init() {
        LayoutInflater.from(context)
            .inflate(R.layout.component_rating_treatment, this, true).apply {
                textQualityRating = findViewById(R.id.textQualityRating)
                textHospitalityRating = findViewById(R.id.textHospitalityRating)
                textCleanlinessRating = findViewById(R.id.textCleanlinessRating)
                textFacilityRating = findViewById(R.id.textFacilityRating)
                textOverallReview = findViewById(R.id.textOverallReview)
                textTotalReview = findViewById(R.id.textTotalReview)
                textMaxRating = findViewById(R.id.textMaxRating)
                labelQuality = findViewById(R.id.labelQuality)
                textMaxRatingQuality = findViewById(R.id.textMaxRatingQuality)
                textMaxRatingHospitality = findViewById(R.id.textMaxRatingHospitality)
                textMaxRatingCleanliness = findViewById(R.id.textMaxRatingCleanliness)
                textMaxRatingFacility = findViewById(R.id.textMaxRatingFacility)
                labelHospitality = findViewById(R.id.labelHospitality)
                labelCleanliness = findViewById(R.id.labelCleanliness)
                labelFacility = findViewById(R.id.labelFacility)
            }
    }

    /**
     * Each call rewrites every text, the static labels included, so it can be called again
     * whenever the model changes.
     */
    fun renderRatingTreatment(data: RatingTreatmentModel) {
        textMaxRating?.text = FDString.variantMaxRating()
        textMaxRatingQuality?.text = FDString.variantMaxRating()
        textMaxRatingHospitality?.text = FDString.variantMaxRating()
        textMaxRatingCleanliness?.text = FDString.variantMaxRating()
        textMaxRatingFacility?.text = FDString.variantMaxRating()

        labelQuality?.text = FDString.variantQualityRating()
        labelHospitality?.text = FDString.variantHospitalityRating()
        labelCleanliness?.text = FDString.variantCleanlinessRating()
        labelFacility?.text = FDString.variantFacilityRating()

        // String.format uses the default locale, so some locales print a decimal comma; for
        // example 4.25 becomes "4,3" and then "4.3". %.1f always shows exactly one decimal place.
        textOverallReview?.text = String.format("%.1f", data.ratingOverall).replace(",", ".")
        // The review total is abbreviated first, and the result is placed into the localized count
        // template.
        textTotalReview?.text = FDString.replace(FDString.variantCountReviews(), FdAbbreviation.format(data.totalReview))
        // The sub-ratings use plain toString, not the one-decimal format, so they show the value's
        // default string form with no comma replacement.
        textQualityRating?.text = data.ratingQuality.toString()
        textHospitalityRating?.text = data.ratingHospitality.toString()
        textCleanlinessRating?.text = data.ratingCleanliness.toString()
        textFacilityRating?.text = data.ratingFacility.toString()
    }
}
