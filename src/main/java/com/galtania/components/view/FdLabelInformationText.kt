/*
 * Builds a horizontal row of label, separator and value text views in code. addInformation sets
 * this layout's own parameters and appends the children, so the row has no content until that
 * call. The label group and the value share the width left after the separator according to their
 * weights.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.paris.extensions.style
import com.galtania.components.ext.dpToPxV2

class FdLabelInformationText : LinearLayout {
    // region - Initial
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }
    // endregion
    fun init() {
        orientation = HORIZONTAL
    }

    fun addInformation(
        label: String,
        separator: String = ":",
        value: String,
        marginTop: Int = 0,
        marginLeftLabel: Int = 0,
        marginLeftValue: Int = 0,
        labelStyle: Int,
        separatorStyle: Int,
        valueStyle: Int,
        weightLabel: Float,
        weightValue: Float,
        iconStart: Int? = null

    ) {
        val lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = marginTop.dpToPxV2()
        layoutParams = lp

        // Zero width with a weight lets LinearLayout split leftover space; in a 300 px row with a
        // 10 px separator and no margins, weights 0.4 and 0.6 give 116 px and 174 px.
        val lpLabelGroup = LayoutParams(0, LayoutParams.WRAP_CONTENT, weightLabel)
        val labelView = LinearLayout(context)
        labelView.layoutParams = lpLabelGroup
        labelView.orientation = HORIZONTAL
        labelView.gravity = Gravity.CENTER_VERTICAL

        val left = TextView(context)
        val lpLabel = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lpLabel.leftMargin = marginLeftLabel.dpToPxV2()
        left.layoutParams = lpLabel
        left.text = label
        // style applies the given style resource to the view through the Paris extension.
        left.style(labelStyle)

        val separatorView = TextView(context)
        val lpSeparator = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        separatorView.layoutParams = lpSeparator
        separatorView.text = separator
        separatorView.style(separatorStyle)

        labelView.removeAllViews()
        // The optional icon is added before the label, so it appears to the label's left inside
        // the group.
        iconStart?.let {
            val iconView = ImageView(context)
            val lpIcon = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            iconView.layoutParams = lpIcon
            iconView.setImageResource(it)
            labelView.addView(iconView)
        }

        labelView.addView(left)

        val right = TextView(context)
        val lpValue = LayoutParams(0, LayoutParams.WRAP_CONTENT, weightValue)
        lpValue.leftMargin = marginLeftValue.dpToPxV2()
        right.layoutParams = lpValue
        right.text = value
        right.style(valueStyle)

        // Each call appends three more children and removes none, so calling addInformation twice
        // puts two sets side by side in this one horizontal layout.
        addView(labelView)
        addView(separatorView)
        addView(right)

    }

}
