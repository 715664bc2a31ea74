/*
 * Text view that paints itself with a rectangular GradientDrawable built from the EllipseView
 * attributes: a stroke, a fill color, and either one radius or four per-corner radii. Every
 * constructor runs init, which parses the attributes, builds the drawable, sets it as the
 * background and then applies the disabled state. Because that state comes last, the disabled
 * color wins over the fill when ellipse_disable is true. Later changes go to the same drawable:
 * setBackgroundColor recolors its fill, setStrokeColor its stroke, and setUp adjusts stroke, fill,
 * radius, text, padding and a start icon from resource ids.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galtania.components.ext.dpToPxFloat
import com.galtania.components.ext.dpToPxV2
import com.galtania.retinol.R

/**
 * Text view drawn on a rounded [GradientDrawable] background configured
 * from the EllipseView attributes.
 **/
class FdEllipseView : AppCompatTextView {
    /**
     * Colors the drawable's fill instead of the view background. Before init creates the drawable,
     * the safe call makes this a no-op. It never updates the backgroundColor field.
     */
    override fun setBackgroundColor(color: Int) {
        drawable?.setColor(color)
    }

    private var strokeWidth = 0
    private var strokeColor = 0
    /**
     * This is the fill parsed from attributes. setDisableEllipseView(false) restores this value,
     * not a color set later through setBackgroundColor or setUp.
     */
    private var backgroundColor = 0
    private var drawable: GradientDrawable? = null
    private var cornerRadius = 0
    private var isDisable = false
    private var isEnable = true
    private var isCustomRadius = false
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0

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

    private fun parseAttrs(attrs: AttributeSet?) {
        // With null attributes nothing is read, so stroke width, colors and radii stay 0, giving a
        // transparent fill with square corners.
        attrs?.let {
            context.obtainStyledAttributes(it, com.galtania.components.R.styleable.EllipseView).apply {
                try {
                    strokeColor = getInt(
                        com.galtania.components.R.styleable.EllipseView_stroke_color,
                        ContextCompat.getColor(context, R.color.color_bg_neutral)
                    )
                    // This width goes straight to setStroke as pixels, while the radii below come
                    // through getDimensionPixelSize.
                    strokeWidth = getInt(com.galtania.components.R.styleable.EllipseView_stroke_width, 0)

                    backgroundColor = getInt(
                        com.galtania.components.R.styleable.EllipseView_ellipse_background_color,
                        ContextCompat.getColor(context, R.color.color_bg_neutral)
                    )
                    cornerRadius = getDimensionPixelSize(com.galtania.components.R.styleable.EllipseView_corner_radius, 0)
                    isDisable = getBoolean(com.galtania.components.R.styleable.EllipseView_ellipse_disable, false)
                    isCustomRadius = getBoolean(com.galtania.components.R.styleable.EllipseView_is_custom_corner, false)
                    topLeftRadius = getDimensionPixelSize(com.galtania.components.R.styleable.EllipseView_radius_top_left, 0)
                    topRightRadius = getDimensionPixelSize(com.galtania.components.R.styleable.EllipseView_radius_top_right, 0)
                    bottomLeftRadius = getDimensionPixelSize(com.galtania.components.R.styleable.EllipseView_radius_bottom_left, 0)
                    bottomRightRadius = getDimensionPixelSize(com.galtania.components.R.styleable.EllipseView_radius_bottom_right, 0)
                } finally {
                    recycle()
                }
            }
        }
    }

    fun init(attrs: AttributeSet?) {
        parseAttrs(attrs)
        drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
        }

        drawable?.setStroke(strokeWidth, strokeColor)

        if (isCustomRadius) {
            // The array holds eight values, an x and y radius per corner, in GradientDrawable's
            // order: top-left, top-right, bottom-right, bottom-left. For example, topLeft 12 with
            // the rest 0 gives [12,12,0,0,0,0,0,0].
            drawable?.cornerRadii = floatArrayOf(
                topLeftRadius.toFloat(), topLeftRadius.toFloat(),
                topRightRadius.toFloat(), topRightRadius.toFloat(),
                bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
                bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
            )
        } else {
            drawable?.cornerRadius = cornerRadius.toFloat()
        }
        drawable?.setColor(if (isEnable) backgroundColor else ContextCompat.getColor(context, R.color.color_bg_neutral))

        val rect = Rect().apply { set(32, 32, 32, 32) }
        drawable?.getPadding(rect)
        background = drawable
        // Runs last so a disabled view shows the disabled color over the fill set just above.
        setDisableEllipseView(isDisable)
    }

    fun setStrokeColor(color: Int, width: Int) {
        // The arguments come in color-then-width order, the reverse of setStroke, and the width is
        // used as pixels as given.
        drawable?.setStroke(width, color)
    }

    fun setDisableEllipseView(isDisable: Boolean) {
        this.isDisable = isDisable
        setBackgroundColor(
            if (isDisable) ContextCompat.getColor(
                context,
                com.galtania.components.R.color.colorTextDisabled
            ) else backgroundColor
        )
        // The enabled state follows the flag, so a disabled view also stops performing clicks.
        isEnabled = !isDisable
    }

    /**
     * Each argument left at its 0 default, or an empty text, leaves the matching setting
     * unchanged. Color and drawable arguments are resource ids resolved with ctx.
     */
    fun setUp(
        ctx: Context,
        borderWidth: Int = 1,
        @ColorRes
        borderColor: Int = 0,
        @ColorRes
        textColor: Int = 0,
        @ColorRes
        backgroundColor: Int = 0,
        @ColorRes
        drawableTintColor: Int = 0,
        @DrawableRes
        drawableStart: Int = 0,
        drawableStartSize: Int = 16,
        drawablePadding: Int = 0,
        paddingStart: Int = 0,
        paddingTop: Int = 0,
        paddingEnd: Int = 0,
        paddingBottom: Int = 0,
        cornerRadius: Int = 0,
        text: String = ""
    ) {
        // borderWidth is applied only together with a non-zero borderColor, after passing through
        // dpToPxV2.
        if (borderColor != 0) drawable?.setStroke(
            borderWidth.dpToPxV2(),
            ContextCompat.getColor(ctx, borderColor)
        )
        if (textColor != 0) setTextColor(ContextCompat.getColor(ctx, textColor))
        // This goes through the overridden setBackgroundColor, so only the drawable fill changes.
        if (backgroundColor != 0) setBackgroundColor(
            ContextCompat.getColor(
                ctx,
                backgroundColor
            )
        )
        if (drawableStart != 0) {
            val d = ContextCompat.getDrawable(ctx, drawableStart)
            // setCompoundDrawables uses the drawable's own bounds, so they are set here to a
            // square of drawableStartSize through dpToPxV2. The other three compound drawables are
            // cleared.
            d?.setBounds(0, 0, drawableStartSize.dpToPxV2(), drawableStartSize.dpToPxV2())
            setCompoundDrawables(d, null, null, null)
        }
        // Runs after the start drawable is set so that drawable is tinted too. SRC_IN replaces
        // each compound drawable's colors with the tint while keeping its alpha.
        if (drawableTintColor != 0) {
            compoundDrawables.forEach {
                it?.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(ctx, drawableTintColor),
                        PorterDuff.Mode.SRC_IN
                    )
            }
        }
        if (drawablePadding != 0) compoundDrawablePadding = drawablePadding.dpToPxV2()
        // If any side is non-zero, all four are set, so zero sides become dpToPxV2(0). Start and
        // end go into setPadding's left and right slots.
        if (paddingStart != 0 || paddingTop != 0 || paddingEnd != 0 || paddingBottom != 0) {
            setPadding(
                paddingStart.dpToPxV2(),
                paddingTop.dpToPxV2(),
                paddingEnd.dpToPxV2(),
                paddingBottom.dpToPxV2()
            )
        }
        if (cornerRadius != 0) {
            // A single uniform radius replaces any per-corner radii set from attributes.
            drawable?.cornerRadius = cornerRadius.dpToPxFloat()
        }
        // Empty text keeps the current text, so setUp cannot clear it.
        if (text.isNotEmpty()) this.text = text

        background = drawable
    }
}
