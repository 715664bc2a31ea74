/*
 * Builds a vertical list of numbered rows, each holding a number, a title and a description. The
 * two XML constructors read style resource ids and integer margins into fields, and setData later
 * applies them to every row it creates. The one-argument constructor skips that reading, so every
 * style and margin stays at 0. Each row is a constraint layout whose three text views are placed
 * by a ConstraintSet, with every margin passed through dpToPxV2.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.paris.extensions.style
import com.galtania.components.R
import com.galtania.components.ext.dpToPxV2

class FdNumberTitleAndDescListTextView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValuesAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setValuesAttr(attrs)
    }

    /**
     * Margins hold the raw integer attribute values and are passed through dpToPxV2 only when
     * setData builds the constraints.
     */
    private var numberMarginLeft = 0

    /**
     * Style ids stay 0 when their attribute is absent. titleStyle styles both the number and the
     * title.
     */
    private var titleStyle = 0
    private var titleMarginLeft = 0
    private var titleMarginTop = 0
    private var titleMarginRight = 0
    private var titleMarginBottom = 0

    private var descStyle = 0
    private var descMarginLeft = 0
    private var descMarginTop = 0
    private var descMarginRight = 0
    private var descMarginBottom = 0

    private fun setValuesAttr(attrs: AttributeSet?) {
        // Only attributes set in XML are visited through indexCount and getIndex, so a field whose
        // attribute is absent keeps its initial 0.
        val a =
            context.obtainStyledAttributes(
                attrs, R.styleable.FdNumberTitleAndDescListTextView
            )
        try {
            val attrCount = a.indexCount
            for (i in 0 until attrCount) {
                when (val attr = a.getIndex(i)) {
                    R.styleable.FdNumberTitleAndDescListTextView_number_margin_left -> {
                        // Read with getInt, so the attribute is a plain integer rather than a
                        // dimension.
                        numberMarginLeft = a.getInt(attr, 0)
                    }

                    R.styleable.FdNumberTitleAndDescListTextView_title_style -> {
                        titleStyle = a.getResourceId(attr, 0)
                    }
                    R.styleable.FdNumberTitleAndDescListTextView_title_margin_left -> {
                        titleMarginLeft = a.getInt(attr, 0)
                    }
                    R.styleable.FdNumberTitleAndDescListTextView_title_margin_top -> {
                        titleMarginTop = a.getInt(attr, 0)
                    }
                    R.styleable.FdNumberTitleAndDescListTextView_title_margin_right -> {
                        titleMarginRight = a.getInt(attr, 0)
                    }
                    R.styleable.FdNumberTitleAndDescListTextView_title_margin_bottom -> {
                        titleMarginBottom = a.getInt(attr, 0)
                    }

                    R.styleable.FdNumberTitleAndDescListTextView_desc_style -> {
                        descStyle = a.getResourceId(attr, 0)
                    }
                    R.styleable.FdNumberTitleAndDescListTextView_desc_margin_left -> {
                        descMarginLeft = a.getInt(attr, 0)
                    }
                    R.styleable.FdNumberTitleAndDescListTextView_desc_margin_top -> {
                        descMarginTop = a.getInt(attr, 0)
                    }
                    R.styleable.FdNumberTitleAndDescListTextView_desc_margin_right -> {
                        descMarginRight = a.getInt(attr, 0)
                    }
                    R.styleable.FdNumberTitleAndDescListTextView_desc_margin_bottom -> {
                        descMarginBottom = a.getInt(attr, 0)
                    }
                    else -> {
                        // An index of this styleable that has no case above is only logged and has
                        // no effect on the view.
                        Log.i(
                            this::class.simpleName,
                            "Unknown attribute for " + javaClass + ": " + attr
                        )
                    }
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            a.recycle()
        }
    }


    /**
     * Appends one row per title and does not remove rows from earlier calls, so calling it twice
     * shows both lists. Descriptions are matched to titles by index, and descriptions past the
     * last title are never shown.
     */
    fun setData(
        context: Context,
        titleArrayRes: Array<String>,
        descriptionArrayRes: Array<String>
    ) {
        // Replaces this view's own layout params with full width and wrapped height, so any size
        // given in XML no longer applies.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        titleArrayRes.forEachIndexed { index, it ->
            val constraintLayout = ConstraintLayout(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // With 3 titles and 2 descriptions, the third row gets an empty description.
            val descTxt = descriptionArrayRes.getOrNull(index) ?: ""

            val tvNumbering = FdTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                style(titleStyle)
                // Numbering starts at 1, so the title at index 2 is shown with the string
                // formatted with 3.
                text = context.getString(R.string.text_numbering_list, (index + 1))
            }
            val tvTitle = FdTextView(context).apply {
                // Width 0 lets ConstraintLayout size the title to the span between its start and
                // end constraints.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                style(titleStyle)
                text = it
            }
            val tvDescription = FdTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                style(descStyle)
                text = descTxt
            }
            // Ids must exist before the ConstraintSet is built, because connect refers to views
            // only by id, and that includes the row itself as the parent.
            tvNumbering.id = View.generateViewId()
            tvTitle.id = View.generateViewId()
            tvDescription.id = View.generateViewId()
            constraintLayout.id = View.generateViewId()

            constraintLayout.addView(tvNumbering)
            constraintLayout.addView(tvTitle)
            constraintLayout.addView(tvDescription)
            // clone runs after the three addView calls so that the set includes all three
            // children. applyTo then writes the connections back onto them.
            ConstraintSet().apply {
                clone(constraintLayout)
                // The number has only a start constraint and no top or bottom constraint, so it is
                // not vertically aligned to the title.
                connect(
                    tvNumbering.id,
                    ConstraintSet.START,
                    constraintLayout.id,
                    ConstraintSet.START,
                    dpToPxV2(numberMarginLeft)
                )
                connect(
                    tvTitle.id,
                    ConstraintSet.START,
                    tvNumbering.id,
                    ConstraintSet.END,
                    dpToPxV2(titleMarginLeft)
                )
                connect(
                    tvTitle.id,
                    ConstraintSet.TOP,
                    constraintLayout.id,
                    ConstraintSet.TOP,
                    dpToPxV2(titleMarginTop)
                )
                connect(
                    tvTitle.id,
                    ConstraintSet.END,
                    constraintLayout.id,
                    ConstraintSet.END,
                    dpToPxV2(titleMarginRight)
                )
                // This connection, together with the description's top-to-title-bottom connection
                // below, links the two views both ways, so they stack between the row's top and
                // bottom.
                connect(
                    tvTitle.id,
                    ConstraintSet.BOTTOM,
                    tvDescription.id,
                    ConstraintSet.TOP,
                    dpToPxV2(titleMarginBottom)
                )
                // The description starts at the title's start, not the row's, so descMarginLeft is
                // an extra indent. With 8, it begins dpToPxV2(8) pixels right of the title's
                // start.
                connect(
                    tvDescription.id,
                    ConstraintSet.START,
                    tvTitle.id,
                    ConstraintSet.START,
                    dpToPxV2(descMarginLeft)
                )
                connect(
                    tvDescription.id,
                    ConstraintSet.TOP,
                    tvTitle.id,
                    ConstraintSet.BOTTOM,
                    dpToPxV2(descMarginTop)
                )
                connect(
                    tvDescription.id,
                    ConstraintSet.END,
                    constraintLayout.id,
                    ConstraintSet.END,
                    dpToPxV2(descMarginRight)
                )
                connect(
                    tvDescription.id,
                    ConstraintSet.BOTTOM,
                    constraintLayout.id,
                    ConstraintSet.BOTTOM,
                    dpToPxV2(descMarginBottom)
                )
                applyTo(constraintLayout)
            }
            addView(constraintLayout)
        }
    }
}
