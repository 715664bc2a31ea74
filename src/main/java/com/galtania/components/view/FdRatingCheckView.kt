/*
 * Builds a horizontal row of numbered, toggleable pill chips, one per rating value from 1 to
 * ratingSize, and tracks which numbers are checked. The two-argument constructor reads the count,
 * height and enable flag from XML and builds the row, and setRating rebuilds it for a new count at
 * runtime. Chip toggles write into the stars map and pass it to listener, and getSelectedRatings
 * reads the checked keys back. When ratingEnable is set, setSelectedRating checks chips by their
 * label string and reaches stars through the same toggle handler.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.galtania.components.ext.dpToPxV2
import com.galtania.retinol.R
import kotlin.random.Random

class FdRatingCheckView : LinearLayout {
    /**
     * Entries are added only when a chip toggles, and they survive init(). Only setRating and
     * resetRatings clear them.
     */
    private val stars = mutableMapOf<String, Boolean>()
    private var ratingSize = 0
    private var ratingHeight = 0
    private var ratingEnable = true
    /**
     * Receives the stars map itself, not a copy, on every chip toggle, so it sees false entries
     * for unchecked chips as well as true ones.
     */
    var listener: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Pairs each chip with its label string; init() rebuilds it, and setSelectedRating uses it to
     * match chips by value.
     */
    private val starViewHolderList = mutableListOf<ItemRatingViewHolder>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Drops every existing chip and builds ratingSize new ones; with ratingSize 0 or below, the
     * range 1..ratingSize is empty and the row stays empty.
     */
    private fun init() {
        removeAllViews()
        starViewHolderList.clear()

        1.rangeTo(ratingSize).apply {
            for (i in this) {
                val contextWrapper: Context = ContextThemeWrapper(context, R.style.FDFont_Body_Mid_Regular)
                val button = AppCompatCheckBox(contextWrapper)

                val layoutParams = LayoutParams(
                    0,
                    resources.getDimensionPixelSize(R.dimen.dimen_32)
                )

                val padding = 0
                // This pads the row itself, not the chip: its horizontal padding becomes 0 and its
                // vertical padding is kept.
                setPadding(padding, paddingTop, padding, paddingBottom)
                val baseMargin = 16

                // Width 0 with weight 1 splits the row evenly; every chip gets a 16dp end margin
                // and only the first also gets a 16dp start margin, so with 3 chips there are 16dp
                // gaps at both edges and between each pair.
                layoutParams.apply {
                    layoutParams.weight = 1F
                    this.marginEnd = baseMargin.dpToPxV2()
                    if (i == 1) this.marginStart = baseMargin.dpToPxV2()
                    this.gravity = Gravity.CENTER
                }
                button.id = Random.nextInt()
                button.layoutParams = layoutParams
                val imgDrawable =
                    ContextCompat.getDrawable(button.context, com.galtania.components.R.drawable.ic_star)
                val padding6 = button.resources.getDimensionPixelSize(R.dimen.dimen_6)
                val padding12 = button.resources.getDimensionPixelSize(R.dimen.dimen_12)

                button.setCompoundDrawablesRelativeWithIntrinsicBounds(imgDrawable, null, null, null)
                button.compoundDrawablePadding = padding6
                button.background =
                    ContextCompat.getDrawable(button.context, com.galtania.components.R.drawable.button_pill_primary_accent)
                button.setPadding(padding12, padding6, padding12, padding6)
                // An empty StateListDrawable draws nothing in place of the default check mark, so
                // the checked state shows only through the background and the text color.
                button.buttonDrawable = StateListDrawable()
                button.gravity = Gravity.CENTER
                button.text = i.toString()
                button.setTextColor(ContextCompat.getColor(button.context, R.color.color_text_default))
                // With ratingEnable false no handler is set, so toggling a chip changes neither
                // stars nor listener.
                if (ratingEnable) {
                    button.setOnCheckedChangeListener { _, status ->
                        stars[button.text.toString()] = status
                        button.setTextColor(ContextCompat.getColor(button.context, if(status) R.color.color_text_accent else R.color.color_text_default))
                        listener?.invoke(stars)
                    }
                }

                starViewHolderList.add(ItemRatingViewHolder(button, i.toString()))
                addView(button)
            }
        }

    }

    /**
     * Rebuilds the row for rate chips, then empties stars so no earlier selection remains.
     */
    fun setRating(rate: Int) {
        ratingSize = rate
        init()
        stars.clear()
    }
    /**
     * Matches against each chip's label, so listOf("2") checks chip 2 and unchecks all the others;
     * with ratingEnable set, each real state change runs the toggle handler and calls listener
     * once.
     */
    fun setSelectedRating(ratingList: List<String>) {
        starViewHolderList.forEach {
            it.starView.isChecked = ratingList.contains(it.value)
        }
    }

    /**
     * Reads only the three rating attributes of FdView; any attribute missing from the XML leaves
     * its field at the default.
     */
    private fun setValues(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, com.galtania.components.R.styleable.FdView)
        try {
            val count = a.indexCount
            for (i in 0 until count) {
                val attr = a.getIndex(i)
                if (attr == com.galtania.components.R.styleable.FdView_fd_rating_count) {
                    ratingSize = a.getInt(attr, 0)
                } else if (attr == com.galtania.components.R.styleable.FdView_fd_rating_height) {
                    ratingHeight = a.getInt(attr, 0)
                } else if (attr == com.galtania.components.R.styleable.FdView_fd_rating_enable) {
                    ratingEnable = a.getBoolean(attr, true)
                }
            }
        } finally {
            a.recycle()
        }
    }
    fun resetRatings() {
        init()
        stars.clear()
    }

    /**
     * Keeps only the keys whose value is true, so {"1"=true, "3"=false} gives {"1"}.
     */
    fun getSelectedRatings(): Set<String> {
        return stars.filterValues { it }.keys
    }

    inner class ItemRatingViewHolder(val starView: AppCompatCheckBox, val value: String)
}
