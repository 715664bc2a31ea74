/*
 * Builds a horizontally scrolling row of image-based choices, with an optional title and info
 * button, and keeps single selection itself because the buttons are not placed in a RadioGroup.
 * setData creates one stacked cell per RadioItem: a circular image, a radio with no drawable
 * acting as the tap target, a tick overlay and a caption. Each radio's checked-change listener
 * moves the shared selected, selectedImage and selectedText trio, unchecks the previous button and
 * notifies the FdRadio listener. setDataSelected checks a button by id, which runs that same
 * listener path.
 */
package com.galtania.components

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.imageCircle
import com.galtania.components.interfaces.FdRadio

class FdRadioGroup : LinearLayout {

    /**
     * Receives the selected button and its caption text, only on transitions to checked.
     */
    private var fdListener: FdRadio? = null

    /**
     * Written only by the checked-change listeners in setData; stays null until the first
     * selection.
     */
    var selected: RadioButton? = null
        private set
    private var selectedImage: ImageView? = null
    private var selectedText: FdTextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
    }

    /**
     * Not replayed: a selection made before this call is never reported.
     */
    fun setOnSelected(listener: FdRadio) {
        fdListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickFocus()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnClickFocus() {
        // Registering an empty listener makes the group clickable, so taps on its background are
        // consumed here instead of reaching the parent; it is re-applied on every attach.
        setOnClickListener { }
    }

    /**
     * Appends to this layout on every call, so calling it twice adds a second title and row rather
     * than replacing the first. The info button appears only when title is non-empty and
     * hasInfoDetail is set.
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        context: Context,
        radioItem: List<RadioItem>,
        title: String,
        hasDescription: Boolean = false,
        hasInfoDetail: Boolean = false,
        infoTitle: String = "",
        infoDescription: String = "",
        tagId: String = ""
    ) {
        // The inner row sits in a scroll view so items wider than the screen can be scrolled
        // sideways.
        val hsvRadio = HorizontalScrollView(context)
        val layoutRadio = LinearLayout(context)

        hsvRadio.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        hsvRadio.isHorizontalScrollBarEnabled = false
        hsvRadio.isHorizontalFadingEdgeEnabled = false

        layoutRadio.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        layoutRadio.orientation = HORIZONTAL
        layoutRadio.gravity = Gravity.TOP

        if (title.isNotEmpty()) {
            val layoutTitleInfo = LinearLayout(context)
            val tvTitle = FdTextView(context)

            val lpLayoutTitleInfo = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lpLayoutTitleInfo.setMargins(0, 0, 0, 16.dpToPx())
            layoutTitleInfo.layoutParams = lpLayoutTitleInfo
            layoutTitleInfo.orientation = HORIZONTAL
            layoutTitleInfo.gravity = Gravity.CENTER

            val tvTitleParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tvTitle.layoutParams = tvTitleParams
            tvTitle.text = title
            tvTitle.gravity = Gravity.CENTER
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color700_grey))
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tvTitle.setFontFamilyPoppins(6)

            layoutTitleInfo.addView(tvTitle)

            if (hasInfoDetail) {
                val btnInfo = ImageButton(context)
                val btnInfoPrams = LinearLayout.LayoutParams(35.dpToPx(), 35.dpToPx())
                btnInfo.layoutParams = btnInfoPrams
                btnInfo.background = null
                btnInfo.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_question_mark
                    )
                )
                // The dialog text is the infoTitle and infoDescription captured when setData ran.
                btnInfo.setOnClickListener {
                    FdDialog.prompt(
                        context,
                        infoTitle,
                        infoDescription,
                        context.getString(R.string.text_ok),
                        null
                    ).show()
                }

                layoutTitleInfo.addView(btnInfo)
            }
            addView(layoutTitleInfo)
        }

        for (i in radioItem.indices) {
            val item = radioItem[i]
            val radio = RadioButton(context)
            val layoutImage = RelativeLayout(context)
            val ivImage = ImageView(context)
            val ivTick = ImageView(context)
            val tvDesc = FdTextView(context)

            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Outer items get 18dp and inner gaps 6dp. With three items: first 18/6, middle 6/6,
            // last 6/18. A single item gets 18 on both sides.
            layoutParams.setMargins(
                (if (i == 0) 18 else 6).dpToPx(),
                0,
                (if (i == radioItem.size - 1) 18 else 6).dpToPx(),
                0
            )
            layoutImage.layoutParams = layoutParams
            layoutImage.gravity = Gravity.TOP

            // This one params object is shared by the radio, image and tick, so all three are the
            // same 70dp square stacked at the top-left of the cell; the margin below applies to
            // all three.
            val lp = RelativeLayout.LayoutParams(70.dpToPx(), 70.dpToPx())
            if (Build.VERSION.SDK_INT < 24)
                lp.setMargins(4.dpToPx(), 0, 4.dpToPx(), 0)
            radio.layoutParams = lp
            ivImage.layoutParams = lp
            ivTick.layoutParams = lp

            val lpDesc =
                RelativeLayout.LayoutParams(
                    70.dpToPx(),
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            lpDesc.topMargin = 4.dpToPx()
            tvDesc.layoutParams = lpDesc

            // The id serves both the caption's BELOW rule and the lookup in setDataSelected; with
            // duplicate ids the lookup returns the first match in the tree.
            radio.id = item.id
            // Example: tagId "size" and id 3 give the tag "size3".
            radio.tag = "$tagId${item.id}"
            radio.background = null
            // Without background or button drawable the radio draws nothing, so the image beneath
            // shows while the radio still receives taps.
            radio.buttonDrawable = null
            radio.isChecked = false

            ivTick.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_tick_white)
            )
            ivTick.background = ContextCompat.getDrawable(context, R.drawable.shape_radio_selected)
            ivTick.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Hidden until this item becomes selected.
            ivTick.visibility = View.GONE

            imageCircle(ivImage, item.image, context)

            tvDesc.text = item.text
            tvDesc.gravity = Gravity.CENTER
            tvDesc.setTextColor(ContextCompat.getColor(context, R.color.colorTextHint))
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvDesc.visibility = if (hasDescription) View.VISIBLE else View.GONE

            // This cast holds because lpDesc was assigned to tvDesc above.
            val tvDescParam = tvDesc.layoutParams as RelativeLayout.LayoutParams
            // Anchors the caption below the 70dp radio, and so below the image.
            tvDescParam.addRule(RelativeLayout.BELOW, item.id)

            layoutImage.addView(ivImage)
            layoutImage.addView(radio)
            layoutImage.addView(ivTick)
            layoutImage.addView(tvDesc)

            layoutRadio.addView(layoutImage)

            // Fires on both check and uncheck. When A is selected and B is checked, A is restored
            // to the hint colour and its tick is hidden. Then A.isChecked = false runs A's
            // listener while selected is still A, so neither branch matches and nothing is
            // reported. Only afterwards does selected become B.
            radio.setOnCheckedChangeListener { _, isChecked ->
                if (selected == null) {
                    selected = radio
                    selectedImage = ivTick
                    selectedText = tvDesc

                    selectedText?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextAccent
                        )
                    )
                    selectedImage?.visibility = View.VISIBLE
                } else if (selected != radio) {
                    selectedText?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextHint
                        )
                    )
                    selectedImage?.visibility = View.GONE
                    selected?.isChecked = false

                    selected = radio
                    selectedImage = ivTick
                    selectedText = tvDesc

                    selectedText?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextAccent
                        )
                    )
                    selectedImage?.visibility = View.VISIBLE
                }

                // When isChecked is true, one of the branches above or an earlier selection has
                // already set selected and selectedText, so the non-null assertions rely on that
                // order.
                if (isChecked && fdListener != null) fdListener?.onSelected(selected!!, selectedText!!.text.toString())
            }
        }
        hsvRadio.addView(layoutRadio)
        addView(hsvRadio)
    }

    /**
     * An unknown id finds nothing and changes nothing. A match is checked just as a tap would
     * check it, which updates the tick and caption and notifies the listener.
     */
    fun setDataSelected(id: Int) {
        val rb = findViewById<RadioButton>(id)
        rb?.isChecked = true
    }

    /**
     * XML attributes are accepted but not read.
     */
    private fun setValues(attrs: AttributeSet?) {}

}
