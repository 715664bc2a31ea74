/*
 * Provides a LinearLayout that hosts the banner layout and restyles it as an alert or info banner.
 * Every constructor calls init, which inflates R.layout.banner into this view and caches the child
 * views. initStickyBanner must then be called to apply the icon, background, colors, texts,
 * visibility and click handlers from a TypeBanner. The banner never hides itself: close and action
 * taps only forward to the caller's lambdas.
 */
package com.galtania.retinol.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.retinol.R
import com.galtania.retinol.util.AlertBanner
import com.galtania.retinol.util.InfoBanner
import com.galtania.retinol.util.TypeBanner
import com.galtania.retinol.util.fromHtml

class StickyBanner : LinearLayout {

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

    /**
     * Property initializers run before each secondary constructor body, so the values init assigns
     * are not reset to these null defaults afterward.
     */
    private var textDescriptionBanner: TextView? = null
    private var textActionBanner: TextView? = null
    private var textTitleBanner: TextView? = null
    private var imageCloseBanner: ImageView? = null
    private var imageStatusBanner: ImageView? = null
    private var containerBanner: LinearLayout? = null

    private fun init() {
        val inflater = LayoutInflater.from(context)

        // With attachToRoot set to true, the layout's views are added under this banner and the
        // call returns this view, so the lookups below search its inflated children.
        val view = inflater.inflate(R.layout.banner, this, true)

        textTitleBanner = view.findViewById(R.id.textTitleBanner)
        textDescriptionBanner = view.findViewById(R.id.textDescriptionBanner)
        textActionBanner = view.findViewById(R.id.textActionBanner)
        imageCloseBanner = view.findViewById(R.id.imageCloseBanner)
        containerBanner = view.findViewById(R.id.containerBanner)
        imageStatusBanner = view.findViewById(R.id.imageStatusBanner)

    }

    /**
     * Each call overwrites the styling, texts and listeners set by any previous call.
     */
    fun initStickyBanner(
        type: TypeBanner,
        closeClick: (() -> Unit)? = null,
        actionClick: (() -> Unit)? = null,
    ) {
        // Any TypeBanner other than these two keeps the icon, background and action color from the
        // previous call or from the layout defaults.
        when (type) {
            is AlertBanner -> {
                imageStatusBanner?.setImageResource(R.drawable.ic_alert_circle_orange)
                containerBanner?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_banner_alert)
                textActionBanner?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_text_warning
                    )
                )
            }
            is InfoBanner -> {
                imageStatusBanner?.setImageResource(R.drawable.ic_info_circle_blue)
                containerBanner?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_banner_info)
                textActionBanner?.setTextColor(
                    ContextCompat.getColor(context, R.color.color_text_info)
                )
            }
        }

        // Title and action are hidden when empty, and the close and icon views follow their flags;
        // the description's visibility is never changed.
        textTitleBanner?.visibility =
            if (type.title.isNotEmpty()) View.VISIBLE else View.GONE
        textActionBanner?.visibility =
            if (type.textAction.isNotEmpty()) View.VISIBLE else View.GONE
        imageCloseBanner?.visibility =
            if (type.isNeedButtonClose) View.VISIBLE else View.GONE
        imageStatusBanner?.visibility =
            if (type.isIconVisible) View.VISIBLE else View.GONE

        // Only the description goes through fromHtml; the title and action are set as plain
        // strings.
        textDescriptionBanner?.text = type.description.fromHtml()
        textTitleBanner?.text = type.title
        textActionBanner?.text = type.textAction

        // There is no built-in close behavior: with a null closeClick the tap does nothing, so the
        // caller must hide or remove the banner itself.
        imageCloseBanner?.setOnClickListener {
            closeClick?.invoke()
        }

        textActionBanner?.setOnClickListener {
            actionClick?.invoke()
        }
    }

}
