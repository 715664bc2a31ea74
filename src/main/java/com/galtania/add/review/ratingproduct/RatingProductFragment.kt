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
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Product
import com.galtania.android.application.schema.request.review.AddReviewReq
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.imageFlat
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.components.AmButton
import com.galtania.components.AmRating
import com.galtania.components.AmTextView
import kotlin.math.roundToInt

/**
 * Overall-rating step of adding a review for the product passed as "products"; the pick is stored
 * in AddActivity's review request.
 */
class RatingProductFragment : AmFragment(R.layout.view_rating_product),
    AmRating.OnAmRatingChangeListener {

    private var rating: Float = 0.0f
    private var product: Product? = null
    private var request: AddReviewReq?= null

    override fun initView(context: Context, savedInstanceState: Bundle?) {

        (amActivityCastTo() as AddActivity?)?.setTypeTitle(1)
        request = (amActivityCastTo() as AddActivity?)?.reviewReq
        product = arguments?.getParcelable("products")
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        if(view != null){
            view?.apply {
                findViewById<AmRating>(R.id.ratingOverall)?.setListener(this@RatingProductFragment)
                // The rating comes from the activity's shared request, so returning here keeps the
                // earlier pick, or 0 when there is none.
                findViewById<AmRating>(R.id.ratingOverall)?.rating = request?.rating ?: 0

                // The label and button state follow that restored value.
                setLabel(request?.rating?.toFloat() ?: 0f)
                buttonAndProgress()

                product?.run {
                    Glide.with(this@RatingProductFragment)
                        .imageFlat(findViewById<ImageView>(R.id.imageProduct), image, context, false)
                    findViewById<AmTextView>(R.id.textBrandName)?.text = brandName
                    findViewById<AmTextView>(R.id.textNameProduct)?.text = name
                    findViewById<AmTextView>(R.id.textShade)?.setTextOrDash(shadeName)
                    (amActivityCastTo() as AddActivity?)?.setProduct(this)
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
            findViewById<AmButton>(R.id.buttonNext)?.setOnClickListener {
                prepareAddReviewReq()
                navigate(R.id.actionReviewToCategory)
            }
        }

        // Back always replaces the activity's request with a fresh AddReviewReq, dropping the
        // rating picked here.
        getAmActivity()?.setBack {
            if ((amActivityCastTo() as AddActivity?)?.isUserStartReviewFromPost() == true){
                // Started from a post: return to the caller with request code 2003; otherwise go
                // back to product picking.
                navigateBackWithResult(2114191800, Activity.RESULT_OK, null, R.id.navHostAddFragments, 2003)
            } else {
                findNavController().navigate(RatingProductFragmentDirections.actionToPickProduct())
            }
            (amActivityCastTo() as AddActivity?)?.setAddReviewRequest(AddReviewReq())
        }
    }

    private fun prepareAddReviewReq(){
        // With no shared request nothing is recorded, yet navigation still proceeds.
        request?.run {
            // Without a product the request gets productId 0.
            productId = product?.id ?: 0
            // The stored rating only holds whole values, so rounding just converts it back, e.g.
            // 4.0f to 4.
            rating = this@RatingProductFragment.rating.roundToInt()
            (amActivityCastTo() as AddActivity?)?.setAddReviewRequest(this)
        }
    }

    /**
     * Also stores the rating that prepareAddReviewReq sends. Only 1 to 5 get a label and
     * sePickProduct(false); any other value, such as 0, clears the label and calls
     * sePickProduct(true).
     */
    private fun setLabel(rating: Float) {
        this.rating = rating
        val title = if (rating == 1f) {
            (amActivityCastTo() as AddActivity?)?.sePickProduct(false)
            getString(R.string.text_1_star)
        } else if (rating == 2f) {
            (amActivityCastTo() as AddActivity?)?.sePickProduct(false)
            getString(R.string.text_2_stars)
        } else if (rating == 3f) {
            (amActivityCastTo() as AddActivity?)?.sePickProduct(false)
            getString(R.string.text_3_stars)
        } else if (rating == 4f) {
            (amActivityCastTo() as AddActivity?)?.sePickProduct(false)
            getString(R.string.text_4_stars)
        } else if (rating == 5f) {
            (amActivityCastTo() as AddActivity?)?.sePickProduct(false)
            getString(R.string.text_5_stars)
        } else {
            (amActivityCastTo() as AddActivity?)?.sePickProduct(true)
            emptyString()
        }

        view?.findViewById<AmTextView>(R.id.textRatingLabel)?.text = title
    }

    private fun buttonAndProgress(){
        // Next is enabled only when the rating widget reports more than 0.
        view?.findViewById<AmButton>(R.id.buttonNext)?.isEnabled = (view?.findViewById<AmRating>(R.id.ratingOverall)?.rating ?: 0) > 0
    }

    /**
     * Pausing sets false; if the fragment is then detached, onDetach runs later and leaves it
     * true.
     */
    override fun onPause() {
        super.onPause()
        (amActivityCastTo() as AddActivity?)?.sePickProduct(false)
    }

    override fun onDetach() {
        super.onDetach()
        (amActivityCastTo() as AddActivity?)?.sePickProduct(true)
    }
}
