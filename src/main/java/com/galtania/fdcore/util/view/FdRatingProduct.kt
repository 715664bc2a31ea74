/*
 * Shows a product's rating summary: an average score, review and recommendation counts, and one
 * bar plus count per star level from 5 down to 1. init inflates the layout into this view, caches
 * each child by id and sets the fixed labels once; renderProductRating then fills the
 * data-dependent texts and bars and can be called again for new data. Each bar's progress is that
 * level's share of all star counts, computed by countingProgressIndicator.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.R
import com.galtania.components.model.RatingProductModel
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalNumberFive
import com.galtania.domainkmp.stringres.data.generalNumberFour
import com.galtania.domainkmp.stringres.data.generalNumberOne
import com.galtania.domainkmp.stringres.data.generalNumberThree
import com.galtania.domainkmp.stringres.data.generalNumberTwo
import com.galtania.domainkmp.stringres.data.variantCountReviews
import com.galtania.domainkmp.stringres.data.variantDescriptionFakeFreeReview
import com.galtania.domainkmp.stringres.data.variantMaxRating
import com.galtania.domainkmp.stringres.data.variantMemberSReview
import com.galtania.domainkmp.stringres.data.variantPercentageRecommendedThisProduct
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.Locale

class FdRatingProduct : ConstraintLayout {

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    /**
     * Property initializers run before each constructor body, so init fills these after they are
     * set to null; each stays null if the layout lacks the id, and the safe calls then skip it.
     */
    private var totalRating: TextView? = null
    private var totalReview: TextView? = null
    private var reviewRecommended: TextView? = null
    private var progressStar5: LinearProgressIndicator? = null
    private var totalStar5: TextView? = null
    private var progressStar4: LinearProgressIndicator? = null
    private var totalStar4: TextView? = null
    private var progressStar3: LinearProgressIndicator? = null
    private var totalStar3: TextView? = null
    private var progressStar2: LinearProgressIndicator? = null
    private var totalStar2: TextView? = null
    private var progressStar1: LinearProgressIndicator? = null
    private var totalStar1: TextView? = null
    private var labelSignedAndSealed: TextView? = null
    private var labelMaxRating: TextView? = null
    private var labelMemberReview: TextView? = null
    private var labelStar5: TextView? = null
    private var labelStar4: TextView? = null
    private var labelStar3: TextView? = null
    private var labelStar2: TextView? = null
    private var labelStar1: TextView? = null

    private fun init() {
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.component_rating_product, this, true)

        totalRating = view.findViewById(R.id.totalRating)
        totalReview = view.findViewById(R.id.totalReview)
        reviewRecommended = view.findViewById(R.id.reviewRecommended)
        progressStar5 = view.findViewById(R.id.progressStar5)
        totalStar5 = view.findViewById(R.id.totalStar5)
        progressStar4 = view.findViewById(R.id.progressStar4)
        totalStar4 = view.findViewById(R.id.totalStar4)
        progressStar3 = view.findViewById(R.id.progressStar3)
        totalStar3 = view.findViewById(R.id.totalStar3)
        progressStar2 = view.findViewById(R.id.progressStar2)
        totalStar2 = view.findViewById(R.id.totalStar2)
        progressStar1 = view.findViewById(R.id.progressStar1)
        totalStar1 = view.findViewById(R.id.totalStar1)
        labelSignedAndSealed = view.findViewById(R.id.labelSignedAndSealed)
        labelMaxRating = view.findViewById(R.id.labelMaxRating)
        labelMemberReview = view.findViewById(R.id.labelMemberReview)
        labelStar5 = view.findViewById(R.id.labelStar5)
        labelStar4 = view.findViewById(R.id.labelStar4)
        labelStar3 = view.findViewById(R.id.labelStar3)
        labelStar2 = view.findViewById(R.id.labelStar2)
        labelStar1 = view.findViewById(R.id.labelStar1)

        // Fixed labels are set once here; renderProductRating only touches count and bar views.
        labelSignedAndSealed?.text = FDString.variantDescriptionFakeFreeReview()
        labelMaxRating?.text = FDString.variantMaxRating()
        labelMemberReview?.text = FDString.variantMemberSReview()
        labelStar5?.text = FDString.generalNumberFive()
        labelStar4?.text = FDString.generalNumberFour()
        labelStar3?.text = FDString.generalNumberThree()
        labelStar2?.text = FDString.generalNumberTwo()
        labelStar1?.text = FDString.generalNumberOne()
    }

    fun renderProductRating(data: RatingProductModel) {
        // One decimal in the default locale, then any comma turned to a dot: 4.46 shows as 4.5,
        // and a locale that writes 4,5 still shows 4.5.
        totalRating?.text = String.format(Locale.getDefault(),"%.1f", data.totalRating).replace(",", ".")
        // totalReview is passed through FdAbbreviation before being combined with the template.
        totalReview?.text = FDString.replace(FDString.variantCountReviews(), FdAbbreviation.format(data.totalReview))
        // The recommendation value is passed unabbreviated, unlike the review count.
        reviewRecommended?.text = FDString.replace(FDString.variantPercentageRecommendedThisProduct(), data.totalReviewRecommended)

        // Bars divide by the sum of the five counts, not by data.totalReview, so the two numbers
        // need not match.
        val totalRatingProduct = data.star1 + data.star2 + data.star3 + data.star4 + data.star5

        // Integer division truncates, so bars may sum below 100: counts 1, 1, 1 give 33 each.
        progressStar5?.progress = countingProgressIndicator(data.star5,totalRatingProduct)
        progressStar4?.progress = countingProgressIndicator(data.star4,totalRatingProduct)
        progressStar3?.progress = countingProgressIndicator(data.star3,totalRatingProduct)
        progressStar2?.progress = countingProgressIndicator(data.star2,totalRatingProduct)
        progressStar1?.progress = countingProgressIndicator(data.star1,totalRatingProduct)

        // Bar texts show the raw per-level counts, abbreviated, rather than percentages.
        totalStar5?.text = FdAbbreviation.format(data.star5)
        totalStar4?.text = FdAbbreviation.format(data.star4)
        totalStar3?.text = FdAbbreviation.format(data.star3)
        totalStar2?.text = FdAbbreviation.format(data.star2)
        totalStar1?.text = FdAbbreviation.format(data.star1)
    }

    /**
     * Returns star as a 0 to 100 percentage of total; star 3 of total 7 gives 42.
     */
    private fun countingProgressIndicator(star: Int, total: Int):Int {
        // A zero count returns 0 without dividing, which also covers a zero total, since with
        // non-negative counts total is 0 only when every count is.
        return if (star != 0){
            (star*100)/total
        } else {
            star
        }
    }

}
