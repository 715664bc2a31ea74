/*
 * Shows the product being reviewed and collects its overall 1 to 5 star rating as one step of the
 * add-review flow hosted by AddActivity. The review request is kept on the activity. initialize
 * takes it, initUI seeds the rating widget and label from it, and the Next button writes the
 * product id and rounded rating back before navigating to the category step. Every rating change
 * relabels the stars, tells the activity through sePickProduct whether a star value is set, and
 * enables Next only above zero. Back either returns a result or goes to product picking, and in
 * both cases it replaces the activity's request with a new one.
 */
package com.galtania.add.review.ratingproduct

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.fdcore.application.schema.request.review.AddReviewReq
import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdRating
import com.galtania.components.view.FdTextView
import kotlin.math.roundToInt

class RatingProductFragment : FdFragment(R.layout.view_rating_product),
    FdRating.OnFdRatingChangeListener {

    /**
     * Last value passed to setLabel; prepareAddReviewReq rounds it into the request.
     */
    private var rating: Float = 0.0f
    private var product: Product? = null
    /**
     * Read from AddActivity.reviewReq in initialize and written back there in prepareAddReviewReq;
     * while it is null, Next stores nothing.
     */
    private var request: AddReviewReq?= null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

        fdActivityCastTo<AddActivity>()?.setUpTitlePage()
        request = fdActivityCastTo<AddActivity>()?.reviewReq
        product = arguments?.getParcelable("products")
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        if(view != null){
            view?.apply {
                findViewById<FdRating>(R.id.ratingOverall)?.listener = this@RatingProductFragment
                // A missing request or rating starts the widget at 0, which leaves Next disabled
                // and the label empty.
                findViewById<FdRating>(R.id.ratingOverall)?.setRating((request?.rating ?: 0).toDouble())

                setLabel(request?.rating?.toFloat() ?: 0f)
                buttonAndProgress()

                product?.run {
                    Glide.with(this@RatingProductFragment)
                        .imageFlat(findViewById<ImageView>(R.id.imageProduct), image, context, false)
                    findViewById<FdTextView>(R.id.textBrandName)?.text = brandName
                    findViewById<FdTextView>(R.id.textNameProduct)?.text = name
                    findViewById<FdTextView>(R.id.textShade)?.setTextOrDash(shadeName)
                    fdActivityCastTo<AddActivity>()?.setProduct(this)
                }

                findViewById<AppCompatSeekBar>(R.id.seekBarReview)?.progress = 25
                // The seek bar only shows progress; touches are consumed
                findViewById<AppCompatSeekBar>(R.id.seekBarReview)?.setOnTouchListener { _, _ ->
                    return@setOnTouchListener true
                }

            }
        }
    }

    override fun onChange(rating: Int) {
        setLabel(rating.toFloat())
        buttonAndProgress()
    }

    override fun listener() {
        super.listener()

        view?.apply {
            findViewById<FdButton>(R.id.buttonNext)?.setOnClickListener {
                prepareAddReviewReq()
                navigate(R.id.actionReviewToCategory)
            }
        }

        fdActivity?.back = {
            if (fdActivityCastTo<AddActivity>()?.isUserStartReviewFromPost == true){
                // Used when the review was started from a post; the other branch goes to the
                // product picker instead.
                navigateBackWithResult(2114191800, Activity.RESULT_OK, null, R.id.navHostAddFragments, 2003)
            } else {
                findNavController().navigate(RatingProductFragmentDirections.actionToPickProduct())
            }
            fdActivityCastTo<AddActivity>()?.reviewReq = AddReviewReq()
        }
    }

    private fun prepareAddReviewReq(){
        request?.run {
            // Without a product the id falls back to 0. The rating is rounded, so 4.0 becomes 4.
            productId = product?.id ?: 0
            rating = this@RatingProductFragment.rating.roundToInt()
            fdActivityCastTo<AddActivity>()?.reviewReq = this
        }
    }

    private fun setLabel(rating: Float) {
        this.rating = rating
        // Only the exact values 1 to 5 get a label and sePickProduct(false). Anything else, such
        // as 0 before a star is chosen, gives an empty label and sePickProduct(true).
        val title = if (rating == 1f) {
            fdActivityCastTo<AddActivity>()?.sePickProduct(false)
            getString(R.string.text_1_star)
        } else if (rating == 2f) {
            fdActivityCastTo<AddActivity>()?.sePickProduct(false)
            getString(R.string.text_2_stars)
        } else if (rating == 3f) {
            fdActivityCastTo<AddActivity>()?.sePickProduct(false)
            getString(R.string.text_3_stars)
        } else if (rating == 4f) {
            fdActivityCastTo<AddActivity>()?.sePickProduct(false)
            getString(R.string.text_4_stars)
        } else if (rating == 5f) {
            fdActivityCastTo<AddActivity>()?.sePickProduct(false)
            getString(R.string.text_5_stars)
        } else {
            fdActivityCastTo<AddActivity>()?.sePickProduct(true)
            emptyString()
        }

        view?.findViewById<FdTextView>(R.id.textRatingLabel)?.text = title
    }

    private fun buttonAndProgress(){
        // Reads the widget's own rating rather than the rating field, so Next is enabled only when
        // the widget holds a value above 0.
        view?.findViewById<FdButton>(R.id.buttonNext)?.isEnabled = (view?.findViewById<FdRating>(R.id.ratingOverall)?.getRating() ?: 0.0) > 0
    }

    override fun onPause() {
        super.onPause()
        fdActivityCastTo<AddActivity>()?.sePickProduct(false)
    }

    override fun onDetach() {
        super.onDetach()
        // On detach the activity gets true, the same value setLabel sends when no star rating is
        // set.
        fdActivityCastTo<AddActivity>()?.sePickProduct(true)
    }
}
