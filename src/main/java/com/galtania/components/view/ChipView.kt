/*
 * Draws a rounded, bordered chip holding a one-line ellipsized label and, if an icon is set, a
 * small icon after it. Settings arrive from XML attributes through setValues or from setupView,
 * and each path ends in init, which throws away the children and rebuilds layout and background
 * from the stored fields. Label taps call onItemClick and icon taps call onIconClick, both with
 * the current text.
 */
package com.galtania.components.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

import com.airbnb.paris.extensions.style
import com.galtania.components.ext.dpToPxV2
import com.galtania.retinol.R

class ChipView : LinearLayout {

    private var icon: Drawable? = null
    var text: String = ""
    private var radius: Int = 0
    private var borderColor = 0
    private var borderWidth = 0
    private var backgroundColor = 0
    private var textColor = 0

    /**
     * Replaced on every init call and installed as the view background.
     */
    private var backgroundRes: GradientDrawable? = null

    var listener: OnFdChipClickListener? = null

    /**
     * Style applied to the label through Paris; stays 0 unless setupView sets it.
     */
    @StyleRes
    private var style = 0

    /**
     * Calls neither setValues nor init, so the chip stays empty until setupView runs.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        setValues(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setValues(attrs)
        init()
    }

    /**
     * Overwrites the settings, resolving border and background color resources at once, then
     * rebuilds through init; radius and borderWidth are small unit counts like the defaults 24 and
     * 1.
     */
    fun setupView(
        icon: Int? = null,
        borderColor: Int = R.color.color_border_default,
        backgroundColor: Int = R.color.color_bg_primary,
        textColor: Int = R.color.color_text_default,
        textStyle: Int = R.style.FDFont_Body_Mid_Regular,
        text: String,
        borderWidth: Int = 1,
        radius: Int = 24,
        listener: OnFdChipClickListener? = null
    ) {
        // A null icon keeps any icon loaded earlier rather than clearing it.
        if (icon != null) {
            this.icon = ContextCompat.getDrawable(context, icon)
        }
        this.borderColor = ContextCompat.getColor(context, borderColor)
        this.backgroundColor = ContextCompat.getColor(context, backgroundColor)
        this.text = text
        this.borderWidth = borderWidth
        this.radius = radius
        this.listener = listener
        // Stored as a resource id, not a color; init resolves it, whereas the two colors above are
        // already resolved.
        this.textColor = textColor
        this.style = textStyle

        init()
    }

    @SuppressLint("CustomViewStyleable")
    private fun setValues(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, com.galtania.components.R.styleable.ChipView)
        try {
            this.icon = typedArray.getDrawable(com.galtania.components.R.styleable.ChipView_icon)
            this.text = typedArray.getString(com.galtania.components.R.styleable.ChipView_text) ?: ""
            // Dividing by density turns the pixel dimension back into a unit count that init feeds
            // to dpToPxV2 again: 24dp at density 2 reads as 48px and is stored as 24.
            this.radius = Math.round(typedArray.getDimension(com.galtania.components.R.styleable.ChipView_radius, 0f) / resources.displayMetrics.density)
            // The default is the current field, still 0 here, so a missing color attribute leaves
            // a transparent 0.
            this.borderColor = typedArray.getColor(com.galtania.components.R.styleable.ChipView_border_color, this.borderColor)
            this.borderWidth = Math.round(typedArray.getDimension(com.galtania.components.R.styleable.ChipView_border_width, 0f) / resources.displayMetrics.density)
            this.backgroundColor = typedArray.getColor(com.galtania.components.R.styleable.ChipView_background_color, this.backgroundColor)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    private fun init() {
        // Clears earlier children so repeated calls, such as constructor then setupView, don't
        // stack duplicate labels and icons.
        removeAllViews()

        orientation = HORIZONTAL

        val tvText = TextView(context)
        tvText.id = View.generateViewId()
        tvText.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1f
        )
        tvText.text = text
        tvText.setSingleLine(true)
        tvText.maxLines = 1
        tvText.ellipsize = TextUtils.TruncateAt.END
        tvText.style(this.style)
        // Zero means no text color was given, so the style's color is kept.
        if (textColor != 0) {
            tvText.setTextColor(ContextCompat.getColor(context, textColor))
        }
        // Reads text when tapped, so the value current at that moment is reported.
        tvText.setOnClickListener {
            listener?.onItemClick(text)
        }

        val ivRemove = ImageView(context)
        ivRemove.id = View.generateViewId()
        this.icon?.let {
            ivRemove.setImageDrawable(it)
        }

        val ivRemoveParams = LayoutParams(
            dpToPxV2(20),
            dpToPxV2(20),
        )
        ivRemove.setPadding(dpToPxV2(2), dpToPxV2(2), dpToPxV2(2), dpToPxV2(2))
        ivRemoveParams.setMargins(dpToPxV2(2), 0, 0, 0)
        ivRemove.layoutParams = ivRemoveParams
        ivRemove.adjustViewBounds = true

        ivRemove.setOnClickListener {
            listener?.onIconClick(text)
        }

        // With an icon, label and icon share a nested horizontal row; otherwise only the label is
        // added.
        if (this.icon != null) {
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = HORIZONTAL
            linearLayout.addView(tvText)
            linearLayout.addView(ivRemove)

            addView(linearLayout)
        } else {
            addView(tvText)
        }

        backgroundRes = GradientDrawable()
        backgroundRes?.run {
            shape = GradientDrawable.RECTANGLE
            // Border width and radius are converted by dpToPxV2 only here, so the stored fields
            // stay unconverted.
            setStroke(dpToPxV2(borderWidth), borderColor)
            cornerRadius = dpToPxV2(radius).toFloat()
            setColor(backgroundColor)
        }

        setPadding(dpToPxV2(12), dpToPxV2(6), dpToPxV2(12), dpToPxV2(6))
        clipToPadding = false
        background = backgroundRes
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Both callbacks receive the chip's text as the identifying value.
     */
    interface OnFdChipClickListener {
        fun onItemClick(data: String)
        fun onIconClick(data: String)
    }
}
