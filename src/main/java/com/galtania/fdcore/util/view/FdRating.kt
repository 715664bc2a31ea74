/*
 * Draws a horizontal row of five stars for a rating value and, when enabled, lets a tap set the
 * rating. Attributes are read once by setValues, then init rebuilds every child from the current
 * fields; setRating and each tap change ratingSize and call init again. Whole stars up to the
 * rating get a filled icon, the star holding a fractional remainder becomes a progress bar under
 * an outline, and the rest are grey.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.galtania.components.R
import kotlin.math.roundToInt
import kotlin.random.Random

class FdRating : LinearLayout {

    /**
     * Called after a tap has rebuilt the row; while null, taps still change the rating.
     */
    var listener: OnFdRatingChangeListener? = null

    private var ratingSize:Double = 0.0
    /**
     * Star edge length in dp, converted by dpToPx for each star; 0 gives zero-size stars.
     */
    private var ratingHeight:Int = 0
    private var ratingDark:Boolean = false
    private var ratingPadding:Int = 0
    private var ratingMarginEnd:Int = 4
    /**
     * When false, stars get no click listener and only setRating changes the value.
     */
    private var ratingEnable = true

    constructor(context: Context) : super(context)

    /**
     * Attributes are read before init because init sizes and fills stars from those fields.
     */
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        setValues(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setValues(attrs)
        init()
    }

    private fun init() {
        orientation = HORIZONTAL

        // Clears old stars so repeated calls replace the row instead of appending five more.
        removeAllViews()
        // Positions are 1-based to compare directly with the rating: for 3.4, stars 1 to 3 are
        // full, star 4 shows the 0.4 remainder and star 5 is grey.
        for (x in 1..5){
            var star: View = AppCompatImageView(
                this.context,
            )

            val params = LayoutParams(
                this.dpToPx(ratingHeight),
                this.dpToPx(ratingHeight)
            )
            star.id = Random.nextInt()

            params.setMargin(ratingPadding, ratingPadding, ratingMarginEnd + ratingPadding, ratingPadding)

            if (x <= ratingSize){
                (star as AppCompatImageView).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star))
            }
            else if (x - 1 == ratingSize.toInt()){

                // A zero remainder, such as rating 3.0 at star 4, falls to the grey icon below.
                if (ratingSize - ratingSize.toInt() > 0){
                    // Partially filled star: a progress bar drawn behind a star outline
                    star=RelativeLayout(context)

                    val paramsStar = LayoutParams(
                        this.dpToPx(ratingHeight),
                        this.dpToPx(ratingHeight)
                    ).apply {
                        topMargin = this@FdRating.dpToPx(1)
                        bottomMargin = this@FdRating.dpToPx(1)
                    }
                    val progressBar = ProgressBar(
                        context,
                        null,
                        android.R.style.Widget_ProgressBar_Horizontal
                    ).apply {
                        progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_rate)
                        // Remainder as a percentage: 3.4 gives 40, and 3.996 rounds to 100.
                        progress = ((ratingSize - ratingSize.toInt()) * 100).roundToInt()
                        layoutParams = paramsStar
                    }
                    val paramsStarOverlay = LayoutParams(
                        this.dpToPx(ratingHeight),
                        this.dpToPx(ratingHeight)
                    )
                    val starOverlay = AppCompatImageView(context)
                    starOverlay.id = Random.nextInt()
                    starOverlay.layoutParams = paramsStarOverlay
                    starOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stars_progress))
                    (star as RelativeLayout).let {
                        // Added after the bar so the outline draws on top of it.
                        it.addView(progressBar)
                        it.addView(starOverlay)
                    }
                }
                else (star as AppCompatImageView).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_grey_round))
            }
            else {
                (star as AppCompatImageView).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_grey_round))
            }

            star.layoutParams = params
            if (ratingEnable){
                star.let { layout ->
                    layout.setOnClickListener{
                        // A tap always sets a whole rating, dropping any fraction from setRating.
                        ratingSize = x.toDouble()
                        init()
                        listener?.let { it.onChange(ratingSize.toInt()) }
                    }
                }
            }
            this.addView(star)
        }
    }

    fun getRating():Double = ratingSize

    /**
     * Any value is accepted: 0 or below shows five grey stars, 5 or above five full ones.
     */
    fun setRating(rate: Double) {
        ratingSize = rate
        init()
    }

    private fun setValues(attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FdView)
        try {
            // Visits only attributes actually set, so unset ones keep the field defaults; recycle
            // runs in finally even if a read throws.
            for (x in 0 until ta.indexCount) {
                val attr = ta.getIndex(x)

                if (attr == R.styleable.FdView_fd_rating_size) {
                    ratingSize = ta.getFloat(attr, 0F).toDouble()
                }
                else if (attr == R.styleable.FdView_fd_rating_height) {
                    ratingHeight = ta.getInt(attr, 0)
                }
                else if (attr == R.styleable.FdView_fd_rating_enable) {
                    ratingEnable = ta.getBoolean(attr, true)
                }
                else if (attr == R.styleable.FdView_fd_rating_dark) {
                    ratingDark = ta.getBoolean(attr, false)
                }
                else if (attr == R.styleable.FdView_fd_rating_padding) {
                    ratingPadding = ta.getInt(attr, 0)
                }
                else if (attr == R.styleable.FdView_fd_rating_margin_end) {
                    ratingMarginEnd = ta.getInt(attr, 4)
                }
            }
        } finally {
            ta.recycle()
        }
    }

    /**
     * Scales by system display density over 160 dpi: 24 dp at 480 dpi gives 72 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).roundToInt()
    }

    interface OnFdRatingChangeListener {
        fun onChange(rating:Int)
    }
}
