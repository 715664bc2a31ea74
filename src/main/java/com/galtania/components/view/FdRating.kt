/*
 * Draws a row of five stars that can show a fractional rating and can take taps. XML attributes
 * set the star size, spacing, enabled state and starting rating, and init rebuilds all five
 * children from these fields whenever the rating or height changes. Whole values get full stars,
 * and the next position gets a ProgressBar under a star outline when a fraction remains. The
 * remaining positions are grey. A tap sets the rating to the star's position, rebuilds, and sends
 * the whole number to the listener.
 */
package com.galtania.components.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.galtania.components.R
import com.galtania.components.ext.setMargin

import kotlin.math.roundToInt
import kotlin.random.Random

class FdRating : LinearLayout {

    interface OnFdRatingChangeListener {
        fun onChange(rating:Int)
    }
    var listener: OnFdRatingChangeListener? = null

    private var ratingHeight = 0
    private var ratingPadding = 0
    private var ratingMarginEnd = 4
    private var ratingEnable = true
    private var ratingDark = false
    private var ratingSize: Double = 0.0

    /**
     * This constructor does not call init, so no stars appear until setRating or updateHeight is
     * called.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setValues(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setValues(attrs)
        init()
    }

    /**
     * Can be fractional when set from XML or setRating; taps only store whole values.
     */
    fun getRating() : Double {
        return ratingSize
    }

    fun setRating(rate : Double) {
        ratingSize = rate
        init()
    }

    private fun init() {
        this.orientation = HORIZONTAL
        // Clears old children so each rebuild replaces the row instead of appending to it.
        this.removeAllViews()
        // Last position drawn full or partial; the position right after it is the candidate for a
        // partial star.
        var flagAdded = 0
        for (it in 1..5) {
            var image: View = AppCompatImageView(context)
            // ratingHeight is in dp; left at its default 0, the stars have zero size.
            val imageParams = LayoutParams(dpToPx(ratingHeight),
                dpToPx(ratingHeight))
            image.id = Random.nextInt()
            imageParams.also {
                it.setMargin(ratingPadding, ratingPadding, ratingMarginEnd + ratingPadding, ratingPadding)
            }
            when {
                // For a rating of 3.4, positions 1 to 3 are full, leaving flagAdded at 3, and
                // position 4 shows 40% progress and sets flagAdded to 4. Position 5 then gives 3.4
                // - 4 < 0 and is grey, and a rating of 3.0 makes positions 4 and 5 grey.
                it <= ratingSize -> {
                    flagAdded = it
                    (image as AppCompatImageView).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star))
                }
                it - 1 == flagAdded -> {
                    if (ratingSize - flagAdded > 0.0) {
                        image = RelativeLayout(context)
                        val progress = ProgressBar(context,
                            null,
                            android.R.style.Widget_ProgressBar_Horizontal)
                        val progressParams = LayoutParams(dpToPx(ratingHeight),
                            dpToPx(ratingHeight))
                            .also {
                                it.topMargin = dpToPx(1)
                                it.bottomMargin = dpToPx(1)
                            }
                        progress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_rate)
                        // The fraction is scaled to the ProgressBar's default maximum of 100, so
                        // 0.4 becomes 40.
                        progress.progress = ((ratingSize - flagAdded) * 100).roundToInt()
                        progress.layoutParams = progressParams

                        val starParams = LayoutParams(dpToPx(ratingHeight), dpToPx(ratingHeight))
                        val star = AppCompatImageView(context)
                        star.id = Random.nextInt()
                        star.layoutParams = starParams

                        star.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stars_progress))
                        image.apply {
                            addView(progress)
                            addView(star)
                        }
                        flagAdded = it
                    }
                    else {
                        (image as AppCompatImageView).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_grey_round))
                    }
                }
                else -> (image as AppCompatImageView).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_grey_round))
            }
            // The same params apply to a plain star or to the partial-star RelativeLayout.
            image.layoutParams = imageParams
            if (ratingEnable) {
                // Each listener keeps its own position, so tapping the third star sets 3.0 and
                // reports 3.
                image.setOnClickListener { _ ->
                    ratingSize = it.toDouble()
                    init()
                    listener?.onChange(ratingSize.toInt())
                }
            }
            this.addView(image)
        }
    }

    private fun setValues(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FdView)
        try {
            for (i in 0 until typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                when (attr) {
                    R.styleable.FdView_fd_rating_size -> {
                        // The starting rating is read as a float, so XML can set fractions such as
                        // 4.5.
                        ratingSize = typedArray.getFloat(attr, 0.0f).toDouble()
                    }
                    R.styleable.FdView_fd_rating_height -> {
                        ratingHeight = typedArray.getInt(attr, 0)
                    }
                    R.styleable.FdView_fd_rating_enable -> {
                        ratingEnable = typedArray.getBoolean(attr, true)
                    }
                    R.styleable.FdView_fd_rating_dark -> {
                        ratingDark = typedArray.getBoolean(attr, false)
                    }
                    R.styleable.FdView_fd_rating_padding -> {
                        ratingPadding = typedArray.getInt(attr, 0)
                    }
                    R.styleable.FdView_fd_rating_margin_end -> {
                        ratingMarginEnd = typedArray.getInt(attr, 4)
                    }
                }
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Uses the system display metrics rather than the context's; at 480 dpi the factor is 3, so
     * 24dp gives 72px.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp * (displayMetrics.densityDpi / 160f)).roundToInt()
    }

    /**
     * Rebuilds the row so the new size takes effect at once.
     */
    fun updateHeight(height: Int) {
        ratingHeight = height
        init()
    }
}
