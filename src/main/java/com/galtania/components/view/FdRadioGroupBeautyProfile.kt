/*
 * Builds a list of picture-and-label radio options at runtime and keeps a single selection across
 * them. setData appends an optional heading and a column in which each RadioItem becomes a card.
 * Each card stacks a check mark, a borderless RadioButton that fills the card, and a row with
 * image, label and optional help button. The buttons share no RadioGroup, so the checked-change
 * listener enforces one selection through the selected and selectedImage fields and reports each
 * new choice to the FdRadio listener. setDataSelected checks a button by id and goes through that
 * same listener.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.galtania.components.R
import com.galtania.components.base.ConfigureFont
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.ext.imageRound
import com.galtania.components.ext.spToPx
import com.galtania.components.interfaces.FdRadio
import com.galtania.components.recipient.ComponentsRecipient

class FdRadioGroupBeautyProfile : LinearLayout {

    /**
     * Set through setOnSelected before any item is checked, or earlier selections are not
     * reported.
     */
    private var fdListener: FdRadio? = null
    /**
     * Null until the first check and never reset to null afterwards.
     */
    private var selected: RadioButton? = null
    /**
     * Check mark of the selected card, hidden again when another card is chosen.
     */
    private var selectedImage: ImageView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setValues(attrs)
    }

    fun setOnSelected(listener: FdRadio) {
        this.fdListener = listener
    }

    fun getSelected() : RadioButton? {
        return selected
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickFocus()
    }

    // Consumes clicks on the group without further action
    private fun setOnClickFocus() {
        setOnClickListener {
        }
    }

    private fun setValues(attrs: AttributeSet) {}

    /**
     * Each call appends a new heading and column, so calling it twice shows both sets of options.
     */
    fun setData(
        context: Context,
        radioItem: List<RadioItem>,
        title: String,
        hasInfoDetail: Boolean = false,
        infoTitle: String = "",
        infoDescription: String = "",
        urlImage: String = "",
        tagId: String = "",
        actionHelp: ((title: String) -> Unit)? = null
    ) {
        // Column with 16dp side margins that holds every card; it is added at the end, below the
        // heading.
        val linearLayout = LinearLayout(context).also {
            val linLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            linLayoutParams.setMargins(dpToPxV2(16), 0, dpToPxV2(16), 0)
            it.layoutParams = linLayoutParams
            it.orientation = VERTICAL
            it.gravity = Gravity.TOP
        }
        if (title.isNotEmpty()) {
            val textView = FdTextView(context).also {
                val txtLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                txtLayoutParams.setMargins(dpToPxV2(8), 0, 0, 0)
                it.layoutParams = txtLayoutParams
                it.text = title
                it.gravity = Gravity.START
                it.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                it.textSize = 18f
                it.setFontFamilyPoppins(6)
            }
            addView(textView)
        }
        for (item in radioItem.indices) {
            val radioButton = RadioButton(context)
            val layoutInLayout = LinearLayout(context)
            val layoutInRelative = RelativeLayout(context)
            val layoutInLayoutImage = ImageView(context)
            val rightImage = ImageView(context)
            // This label shadows the title parameter inside the loop, and the listener reports
            // this label's text.
            val title = FdTextView(context)
            val additionalLayoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // First card gets 12dp on top and 6dp below, the last 6dp on top and 12dp below, and
            // middle cards 6dp each, so neighbours sit 12dp apart; a single item gets 12dp on both
            // sides.
            additionalLayoutParams.setMargins(
                0, dpToPxV2(if (item == 0) 12 else 6), 0,
                dpToPxV2(if (item == radioItem.size - 1) 12 else 6)
            )
            layoutInLayout.let {
                it.layoutParams = additionalLayoutParams
                it.gravity = Gravity.TOP
                it.orientation = LinearLayout.VERTICAL
            }

            // Each card has a fixed height of 92dp.
            layoutInRelative.layoutParams =
                RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPxV2(92))

            val layoutContent = LinearLayout(context)
            val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutContent.let {
                it.layoutParams = layoutParams
                it.gravity = Gravity.CENTER_VERTICAL
                it.orientation = LinearLayout.HORIZONTAL
            }
            // Below API 24 the content row gets extra 4dp side margins.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                layoutParams.setMargins(dpToPxV2(4), 0, dpToPxV2(4), 0)
            }

            val leftImageLayoutParams = LinearLayout.LayoutParams(dpToPxV2(70), dpToPxV2(70))
            leftImageLayoutParams.setMargins(dpToPxV2(16), dpToPxV2(16), dpToPxV2(16), dpToPxV2(16))
            leftImageLayoutParams.gravity = Gravity.CENTER_VERTICAL

            // The button reuses the card's own LayoutParams object, so it fills the whole 92dp
            // card; it is added before the content row, which draws over it.
            radioButton.layoutParams = layoutInRelative.layoutParams
            layoutInLayoutImage.layoutParams = leftImageLayoutParams

            // 36dp check mark centered vertically at the end edge with an 8dp gap.
            val imageLayoutParams = RelativeLayout.LayoutParams(dpToPxV2(36), dpToPxV2(36))
            imageLayoutParams.apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                setMargins(0, 0, dpToPxV2(8), 0)
            }
            rightImage.layoutParams = imageLayoutParams

            val titleLayoutParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            title.layoutParams = titleLayoutParams

            val imageButtonDetail = ImageButton(context)
            // The help button is only set up and added when imageDetail is non-empty.
            if (radioItem[item].imageDetail.isNotEmpty()) {
                imageButtonDetail.let {
                    it.layoutParams = LayoutParams(dpToPxV2(35), dpToPxV2(35))
                    it.background = null
                    it.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_question_mark_grey))
                    it.setOnClickListener {
                        // Calls actionHelp with the item text, then shows the dialog from
                        // ComponentsRecipient.showDialogHelpBeauty only if that hook is set,
                        // passing text, description and image.
                        actionHelp?.invoke(radioItem[item].text)
                        val data = radioItem[item]
                        ComponentsRecipient.showDialogHelpBeauty?.invoke(
                            context,
                            data.text,
                            data.description,
                            data.image
                        )?.show()
                    }
                }
            }

            radioButton.let {
                // The item id becomes the view id that setDataSelected looks up; the tag joins
                // tagId and the id, for example "skin" and 3 give "skin3".
                it.id = radioItem[item].id
                it.tag = tagId.plus(radioItem[item].id)
                it.background = ContextCompat.getDrawable(context, R.drawable.bg_radiobutton_grey300_red6)
                // Without a button drawable the default circle is gone and only the background
                // drawable shows state.
                it.buttonDrawable = null
                it.isChecked = false
            }
            rightImage.let {
                it.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_choose_red6))
                it.scaleType = ImageView.ScaleType.CENTER_INSIDE
                it.visibility = View.GONE
            }

            radioItem[item].image.also {
                imageRound(layoutInLayoutImage, it, context)
            }
            title.let {
                it.text = radioItem[item].text
                it.gravity = Gravity.START
                it.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                it.setTypeface(Typeface.createFromAsset(context.assets,
                    ConfigureFont.View.name[0] + ConfigureFont.View.style[6] + ".ttf"), Typeface.NORMAL)
                it.setLineHeight(24.spToPx(context).toInt())
            }

            layoutContent.addView(layoutInLayoutImage)
            layoutContent.addView(title)
            if (radioItem[item].imageDetail.isNotEmpty())
                layoutContent.addView(imageButtonDetail)
            layoutInRelative.addView(rightImage)
            layoutInRelative.addView(radioButton)
            layoutInRelative.addView(layoutContent)
            layoutInLayout.addView(layoutInRelative)
            linearLayout.addView(layoutInLayout)
            // Uncheck events return at once, including the ones this listener causes when it
            // unchecks the previous button.
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) return@setOnCheckedChangeListener
                if (selected == null) {
                    selected = radioButton
                    // isSelected is the view's selected state, not its checked state; only when it
                    // is true does the first check hide the mark.
                    if (radioButton.isSelected) {
                        rightImage.also {
                            selectedImage = it
                            it.visibility = View.GONE
                        }
                    }
                    else {
                        rightImage.also {
                            selectedImage = it
                            it.visibility = View.VISIBLE
                        }
                    }
                }
                else {
                    // Switching buttons hides the previous mark and unchecks the previous button
                    // before recording the new one.
                    if (selected != radioButton) {
                        selectedImage?.visibility = View.GONE
                        selected?.isChecked = false
                        selected = radioButton
                        rightImage.also {
                            selectedImage = it
                            it.visibility = View.VISIBLE
                        }
                    }
                }
                // Both branches set selected before this line, so the non-null assertion holds.
                fdListener?.onSelected(selected!!, title.text.toString())
            }
        }
        this.addView(linearLayout)
    }

    /**
     * Checking the button fires its listener, so fdListener is notified; an unknown id finds
     * nothing and changes nothing.
     */
    fun setDataSelected(id: Int) {
        findViewById<RadioButton>(id)?.isChecked = true
    }

}
