/*
 * Shows a product's rating summary from plain numbers: an average score, a review count, and one
 * bar plus count per star level from 5 down to 1. init inflates the layout into this view, caches
 * each child by id and sets the fixed level and max-rating labels once. renderProductRating takes
 * the values as separate arguments, fills the texts and sets each bar to that level's share of the
 * five counts. countingProgressIndicator keeps any non-zero level visible by raising a 0% share to
 * 1.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.R
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalNumberFive
import com.galtania.domainkmp.stringres.data.generalNumberFour
import com.galtania.domainkmp.stringres.data.generalNumberOne
import com.galtania.domainkmp.stringres.data.generalNumberThree
import com.galtania.domainkmp.stringres.data.generalNumberTwo
import com.galtania.domainkmp.stringres.data.variantCountReviews
import com.galtania.domainkmp.stringres.data.variantMaxRating
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.Locale

class FdRatingProductV2 : ConstraintLayout {

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    /**
     * Property initializers run before each constructor body, so init fills these after they are
     * set to null; a missing id leaves a field null and its safe calls do nothing.
     */
    private var textOverallReview: TextView? = null
    private var textTotalReview: TextView? = null
    private var progressFiveStars: LinearProgressIndicator? = null
    private var textTotalFiveStars: TextView? = null
    private var progressFourStars: LinearProgressIndicator? = null
    private var textTotalFourStars: TextView? = null
    private var progressThreeStars: LinearProgressIndicator? = null
    private var textTotalThreeStars: TextView? = null
    private var progressTwoStars: LinearProgressIndicator? = null
    private var textTotalTwoStars: TextView? = null
    private var progressOneStar: LinearProgressIndicator? = null
    private var textTotalOneStar: TextView? = null
    private var labelMaxRating: TextView? = null
    private var textFiveStars: TextView? = null
    private var textFourStars: TextView? = null
    private var textThreeStars: TextView? = null
    private var textTwoStars: TextView? = null
    private var textOneStar: TextView? = null

    private fun init() {
        // With attachToRoot true the returned view is this layout, so the lookups below search its
        // new children.
        val view = LayoutInflater.from(context).inflate(R.layout.component_rating_product_v2, this, true)

        textOverallReview = view.findViewById(R.id.textOverallReview)
        textTotalReview = view.findViewById(R.id.textTotalReview)
        progressFiveStars = view.findViewById(R.id.progressFiveStars)
        textTotalFiveStars = view.findViewById(R.id.textTotalFiveStars)
        progressFourStars = view.findViewById(R.id.progressFourStars)
        textTotalFourStars = view.findViewById(R.id.textTotalFourStars)
        progressThreeStars = view.findViewById(R.id.progressThreeStars)
        textTotalThreeStars = view.findViewById(R.id.textTotalThreeStars)
        progressTwoStars = view.findViewById(R.id.progressTwoStars)
        textTotalTwoStars = view.findViewById(R.id.textTotalTwoStars)
        progressOneStar = view.findViewById(R.id.progressOneStar)
        textTotalOneStar = view.findViewById(R.id.textTotalOneStar)
        labelMaxRating = view.findViewById(R.id.labelMaxRating)
        textFiveStars = view.findViewById(R.id.textFiveStars)
        textFourStars = view.findViewById(R.id.textFourStars)
        textThreeStars = view.findViewById(R.id.textThreeStars)
        textTwoStars = view.findViewById(R.id.textTwoStars)
        textOneStar = view.findViewById(R.id.textOneStar)

        // Only labels that never change are set here.
        labelMaxRating?.text = FDString.variantMaxRating()
        textFiveStars?.text = FDString.generalNumberFive()
        textFourStars?.text = FDString.generalNumberFour()
        textThreeStars?.text = FDString.generalNumberThree()
        textTwoStars?.text = FDString.generalNumberTwo()
        textOneStar?.text = FDString.generalNumberOne()
    }

    /**
     * Arguments are counts per level plus the average; totalReview is only displayed and plays no
     * part in the bar math.
     */
    fun renderProductRating(
        totalOverallReview: Double,
        totalReview: Int,
        totalOneStar: Int,
        totalTwoStars: Int,
        totalThreeStars: Int,
        totalFourStars: Int,
        totalFiveStars: Int
    ) {
        // One decimal in the default locale, with a comma swapped for a dot: 3.84 displays as 3.8,
        // and a locale writing 3,8 still shows 3.8.
        textOverallReview?.text = String.format(Locale.getDefault(),"%.1f", totalOverallReview).replace(",", ".")
        textTotalReview?.text = FDString.replace(FDString.variantCountReviews(), FdAbbreviation.format(totalReview))

        // Denominator for every bar; with all counts 0 no division happens, see
        // countingProgressIndicator.
        val totalRatingProduct = totalOneStar + totalTwoStars + totalThreeStars + totalFourStars + totalFiveStars
        val data: MutableList<Int> = mutableListOf(totalOneStar,totalTwoStars,totalThreeStars,totalFourStars,totalFiveStars)
        data.sort()

        // Integer percentages: counts 5, 3, 2, 0, 0 from five stars down over a total of 10 give
        // bars 50, 30, 20, 0, 0.
        progressFiveStars?.progress = countingProgressIndicator(totalFiveStars,totalRatingProduct)
        progressFourStars?.progress = countingProgressIndicator(totalFourStars,totalRatingProduct)
        progressThreeStars?.progress = countingProgressIndicator(totalThreeStars,totalRatingProduct)
        progressTwoStars?.progress = countingProgressIndicator(totalTwoStars,totalRatingProduct)
        progressOneStar?.progress = countingProgressIndicator(totalOneStar,totalRatingProduct)

        // Counts are shown abbreviated, independent of the bar percentages.
        textTotalFiveStars?.text = FdAbbreviation.format(totalFiveStars)
        textTotalFourStars?.text = FdAbbreviation.format(totalFourStars)
        textTotalThreeStars?.text = FdAbbreviation.format(totalThreeStars)
        textTotalTwoStars?.text = FdAbbreviation.format(totalTwoStars)
        textTotalOneStar?.text = FdAbbreviation.format(totalOneStar)
    }

    /**
     * Returns star as a 0 to 100 share of total using truncating integer division; 1 of 500 gives
     * 100/500 = 0, which the branch below raises to 1.
     */
    private fun countingProgressIndicator(star: Int, total: Int):Int {
        // A zero count returns 0 without dividing; with non-negative counts a zero total implies
        // every count is zero, so this also avoids dividing by zero.
        return if (star != 0){
            val result = (star*100)/total

            // Keep a visible sliver for non-zero counts that round down to 0%
            if (result == 0) 1
            else result
        } else {
            star
        }
    }

}
