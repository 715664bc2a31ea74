/*
 * Shows a row or column of FdEllipseView chips, one per EllipseModel, each styled with a selected
 * or an unselected set of color resources. A constructor reads the XML attributes once through
 * init, which sets the orientation and folds the shared margin and padding values into their
 * per-axis fields. setUpList then builds every chip from those fields. A tap marks only that model
 * selected in the caller's list, reports it, and rebuilds the whole list so every chip shows its
 * new colors.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galtania.components.R
import com.galtania.components.model.EllipseModel
import com.galtania.components.view.FdEllipseView

class FdListEllipseView : LinearLayout {
    /**
     * Kotlin runs the property initializers below before each constructor body, so init finds
     * every field at its default and parseAttrs overwrites them.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Sizes are read with getInt, so they hold the attribute's raw integer and are handed to
     * FdEllipseView and the margins unchanged.
     */
    private var itemMargin = 0
    private var itemMarginVertical = 0
    private var itemMarginHorizontal = 0
    private var itemPadding = 0
    private var itemPaddingVertical = 0
    private var itemPaddingHorizontal = 0
    private var drawableStartSize = 0
    private var drawablePadding = 0
    private var cornerRadius = 0
    private var borderWidth = 0
    private var backgroundColor = 0
    private var textColor = 0
    private var textColorSelected = 0
    private var backgroundColorSelected = 0
    private var borderColor = 0
    private var borderColorSelected = 0
    private var drawableStartColor = 0
    private var drawableStartColorSelected = 0
    private var isFirstAndLastItemNoMargin = false
    private var isHorizontal = false

    /**
     * parseAttrs must fill the fields before the orientation and the two mapping steps read them.
     * With null attrs nothing is parsed, so a view built in code is vertical and keeps every size
     * and color field at 0.
     */
    fun init(attrs: AttributeSet?) {
        parseAttrs(attrs)
        orientation = if (isHorizontal) HORIZONTAL else VERTICAL
        mappingItemMarginSize()
        mappingItemPaddingSize()
    }

    private fun parseAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FdListEllipseView)
            try {
                itemMargin = a.getInt(R.styleable.FdListEllipseView_item_margin, 0)
                itemMarginVertical = a.getInt(R.styleable.FdListEllipseView_item_margin_vertical, 0)
                itemMarginHorizontal = a.getInt(R.styleable.FdListEllipseView_item_margin_horizontal, 0)
                itemPadding = a.getInt(R.styleable.FdListEllipseView_item_padding, 0)
                itemPaddingVertical = a.getInt(R.styleable.FdListEllipseView_item_padding_vertical, 0)
                itemPaddingHorizontal = a.getInt(R.styleable.FdListEllipseView_item_padding_horizontal, 0)

                drawableStartSize = a.getInt(R.styleable.FdListEllipseView_drawable_start_size, 0)
                drawablePadding = a.getInt(R.styleable.FdListEllipseView_drawable_padding_size, 0)

                cornerRadius = a.getInt(R.styleable.FdListEllipseView_ellipse_corner_radius, 0)
                borderWidth = a.getInt(R.styleable.FdListEllipseView_ellipse_border_width, 0)

                // These fields hold color resource ids, whether from the attribute or from the
                // fallback.
                backgroundColor = a.getResourceId(R.styleable.FdListEllipseView_ellipse_background_color_resource, com.galtania.retinol.R.color.color_bg_primary)
                backgroundColorSelected = a.getResourceId(R.styleable.FdListEllipseView_ellipse_background_color_selected, com.galtania.retinol.R.color.color_bg_accent_alt)
                textColor = a.getResourceId(R.styleable.FdListEllipseView_text_color, com.galtania.retinol.R.color.color_text_sub)
                textColorSelected = a.getResourceId(R.styleable.FdListEllipseView_text_color_selected, com.galtania.retinol.R.color.color_text_accent)
                borderColor = a.getResourceId(R.styleable.FdListEllipseView_ellipse_border_color, com.galtania.retinol.R.color.color_border_default)
                borderColorSelected = a.getResourceId(R.styleable.FdListEllipseView_ellipse_border_color_selected, com.galtania.retinol.R.color.color_border_accent)
                drawableStartColor = a.getResourceId(R.styleable.FdListEllipseView_drawable_start_color, com.galtania.retinol.R.color.color_icon_sub)
                drawableStartColorSelected = a.getResourceId(R.styleable.FdListEllipseView_drawable_start_color_selected, com.galtania.retinol.R.color.color_icon_accent)
                isFirstAndLastItemNoMargin = a.getBoolean(R.styleable.FdListEllipseView_is_item_first_and_last_no_margin, false)
                // The fallback here is true, unlike the false a view keeps when attrs is null, so
                // an XML view without is_horizontal lays out horizontally.
                isHorizontal = a.getBoolean(R.styleable.FdListEllipseView_is_horizontal, true)

            } finally {
                a.recycle()
            }
        }
    }

    /**
     * removeAllViews makes each call a full rebuild, so repeated calls never stack chips, and an
     * empty list leaves the view empty. Each model's isSelected picks either the selected or the
     * plain resource for border, text, background and drawable.
     */
    fun <T> setUpList(
        ctx: Context,
        data: List<EllipseModel<T>>,
        onItemClicked: ((EllipseModel<T>) -> Unit)? = null
    ) {
        removeAllViews()
        for ((index, ellipseModel) in data.withIndex()) {
            val ellipseView = FdEllipseView(ctx)
            ellipseView.setUp(
                ctx,
                borderWidth,
                if (ellipseModel.isSelected) borderColorSelected else borderColor,
                if (ellipseModel.isSelected) textColorSelected else textColor,
                if (ellipseModel.isSelected) backgroundColorSelected else backgroundColor,
                if (ellipseModel.isSelected) drawableStartColorSelected else drawableStartColor,
                ellipseModel.drawableStart,
                drawableStartSize,
                drawablePadding,
                itemPaddingHorizontal,
                itemPaddingVertical,
                itemPaddingHorizontal,
                itemPaddingVertical,
                cornerRadius,
                ellipseModel.text
            )
            // The listener captures data and index, so it changes the caller's models. With three
            // items and a tap on index 1, the flags become false, true, false. onItemClicked runs
            // after that and already sees the new flags, and setUpList then replaces this chip
            // with a fresh set.
            ellipseView.setOnClickListener {
                for ((i, item) in data.withIndex()) {
                    item.isSelected = i == index
                }
                onItemClicked?.invoke(ellipseModel)

                setUpList(
                    ctx,
                    data,
                    onItemClicked
                )
            }

            // The chip is added before its margins are set, because addView gives it layout params
            // from this LinearLayout when it has none.
            addView(ellipseView)
            // When isFirstAndLastItemNoMargin is set, only the outer horizontal margins drop to 0.
            // With itemMarginHorizontal 8 and three items, the first and third arguments become
            // 0/8, 8/8 and 8/0, and a single item gets 0/0.
            ellipseView.layoutParams.setMargin(
                if (index == 0 && isFirstAndLastItemNoMargin) 0 else itemMarginHorizontal,
                itemMarginVertical,
                if (index == data.lastIndex && isFirstAndLastItemNoMargin) 0 else itemMarginHorizontal,
                itemMarginVertical
            )
        }
    }

    /**
     * A positive item_margin overrides both axis values, while zero or a negative value keeps them
     * as parsed. For example, item_margin 10 with item_margin_horizontal 4 gives 10 on both axes.
     */
    private fun mappingItemMarginSize() {
        if (itemMargin <= 0) {
            return
        }

        itemMarginHorizontal = itemMargin
        itemMarginVertical = itemMargin
    }

    /**
     * Padding follows the same rule: itemPadding 6 sets both axis paddings to 6, while 0 keeps the
     * per-axis attributes.
     */
    private fun mappingItemPaddingSize() {
        if (itemPadding <= 0) {
            return
        }

        itemPaddingHorizontal = itemPadding
        itemPaddingVertical = itemPadding
    }
}
