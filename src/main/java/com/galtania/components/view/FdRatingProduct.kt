/*
 * Shows a product's rating summary: an average score, review counts, and five bars with vote
 * totals for star levels 1 to 5. Each constructor inflates the layout into this view and init
 * caches its child views, so renderProductRating can run any time afterward. It sets the texts,
 * makes the bars visible, then sizes each bar as a whole percent of all votes, raising small but
 * nonzero shares to a floor so they stay visible.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.components.R
import com.galtania.components.model.RatingProductModel
import com.google.android.material.progressindicator.LinearProgressIndicator

class FdRatingProduct : ConstraintLayout {

    /**
     * These child views are nullable and filled by init; every later write uses ?. so a view
     * missing from the layout is skipped rather than failing.
     */
    private var totalRating: TextView? = null
    private var totalReview: TextView? = null
    private var reviewRecommended: TextView? = null

    // star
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
        // With attachToRoot true, the returned view is this layout, so the lookups below search
        // its inflated children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.component_rating_product, this, true)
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
    }

    fun renderProductRating(data: RatingProductModel) {
        // Shows the average with one decimal in the default locale, so 4.86 becomes 4.9 and the
        // separator may be a comma.
        totalRating?.text = String.format("%.1f", data.totalRating)

        totalReview?.text = context.getString(R.string.text_total_review, data.totalReview.toString())
        reviewRecommended?.text = context.getString(R.string.text_review_recommended, data.totalReviewRecommended)

        visibleProgress(true)

        // This total is the divisor for every bar. It is zero only when every count is zero, and
        // then each bar gets 0 without any division.
        val totalStarAll = data.star1 + data.star2 + data.star3 + data.star4 + data.star5
        val listStar: MutableList<Int> = mutableListOf(
            data.star1,
            data.star2,
            data.star3,
            data.star4,
            data.star5
        )
        // Ascending sort puts the smallest count first; the list is built fresh, so the model's
        // fields are untouched.
        listStar.sort()
        // Smallest level's whole percent of all votes, at least 1, or 1 when any level has no
        // votes. For counts 0, 2, 5, 40 and 53 this gives 1.
        val minimumVisibility = when (listStar[0]) {
            0 -> 1
            else -> ((listStar[0] * 100) / totalStarAll).coerceAtLeast(1)
        }

        // Example: counts 3, 12, 30, 55 and 100 for stars 1 to 5 total 200. The floor is 300/200 =
        // 1, so star 1 shows 1, star 2 (6 percent) shows 1, star 3 shows 15, star 4 shows 27 and
        // star 5 shows 50.
        progressStar5?.progress = countingProgressIndicator(data.star5, totalStarAll, minimumVisibility)
        progressStar4?.progress = countingProgressIndicator(data.star4, totalStarAll, minimumVisibility)
        progressStar3?.progress = countingProgressIndicator(data.star3, totalStarAll, minimumVisibility)
        progressStar2?.progress = countingProgressIndicator(data.star2, totalStarAll, minimumVisibility)
        progressStar1?.progress = countingProgressIndicator(data.star1, totalStarAll, minimumVisibility)

        totalStar5?.text = data.star5.toString()
        totalStar4?.text = data.star4.toString()
        totalStar3?.text = data.star3.toString()
        totalStar2?.text = data.star2.toString()
        totalStar1?.text = data.star1.toString()
    }

    private fun visibleProgress(isVisible: Boolean) {
        progressStar5?.visibility = if (isVisible) View.VISIBLE else View.GONE
        progressStar4?.visibility = if (isVisible) View.VISIBLE else View.GONE
        progressStar3?.visibility = if (isVisible) View.VISIBLE else View.GONE
        progressStar2?.visibility = if (isVisible) View.VISIBLE else View.GONE
        progressStar1?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Returns 0 for no votes, otherwise the truncated percent of totalAll. Any percent below 10 is
     * replaced by minimumProgress, including a share that truncates to 0, so 1 vote in 300 shows
     * the floor.
     */
    private fun countingProgressIndicator(star: Int, totalAll: Int, minimumProgress: Int = 0): Int {
        return if (star == 0) {
            star
        } else {
            val result = (star * 100) / totalAll
            if (result < 10) minimumProgress else result
        }
    }
}
