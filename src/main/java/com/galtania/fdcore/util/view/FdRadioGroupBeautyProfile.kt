/*
 * Builds a titled column of large picture rows that act as single-choice options and reports the
 * chosen one to an FdRadio listener. For each RadioItem, setData stretches a RadioButton across a
 * 92-high RelativeLayout, with a hidden check icon and an image-and-text row, plus a help button
 * when imageDetail is set. The buttons share no RadioGroup, so their checked listeners keep one
 * choice at a time through the selected and selectedImage fields. Call setData before
 * setDataSelected, because the lookup needs the buttons to exist.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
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
import com.galtania.components.ext.spToPx
import com.galtania.components.interfaces.FdRadio
import com.galtania.components.recipient.ComponentsRecipient
import com.galtania.components.view.FdTextView
import com.galtania.components.view.RadioItem

class FdRadioGroupBeautyProfile : LinearLayout {

    /**
     * fdListener is read at each check event rather than captured, so a listener set later still
     * applies to rows already built.
     */
    private var fdListener: FdRadio? = null
    /**
     * selected is the one checked RadioButton across all rows, and selectedImage is that row's
     * check icon. Both stay null until the first check.
     */
    private var selected: RadioButton? = null
    private var selectedImage: ImageView? = null

    fun getSelected(): RadioButton? {
        return selected
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setValues(attrs)
    }

    private fun setValues(attrs: AttributeSet?) {
    }

    fun setOnSelected(listener: FdRadio) {
        this.fdListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickFocus()
    }

    private fun setOnClickFocus() {
        this.setOnClickListener {

        }
    }

    /**
     * findViewById searches this view and its descendants, and if no row has the id nothing
     * happens. Setting isChecked runs that row's checked listener, so the icon moves and
     * fdListener is told, just as on a tap. If ids repeat, the first match found is the one
     * checked.
     */
    fun setDataSelected(id: Int) {
        val radio = this.findViewById<RadioButton>(id)
        radio?.let {
            it.isChecked = true
        }
    }

    /**
     * The title goes straight onto this layout, while the rows go into mainLayout, which is added
     * last, so the title sits above the rows. An empty title adds no view.
     */
    fun setData(
        context: Context, radioItem: List<RadioItem>, title: String,
        hasInfoDetail: Boolean = false,
        infoTitle: String = "",
        infoDescription: String = "",
        urlImage: String = "",
        tagId: String = "",
        actionHelp: ((item: String) -> Unit)? = null
    ) {
        //container
        val mainLayout = LinearLayout(context)
        val containerMainLayout = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        containerMainLayout.setMargins(16.dpToPxV2(), 0, 16.dpToPxV2(), 0)

        mainLayout.layoutParams = containerMainLayout
        mainLayout.orientation = LinearLayout.VERTICAL
        mainLayout.gravity = android.view.Gravity.TOP

        //title
        if (title.isNotEmpty()) {
            val titleText = FdTextView(context)
            val containerTitleFdTextView = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            containerTitleFdTextView.setMargins(8.dpToPxV2(), 0, 0, 0)

            titleText.layoutParams = containerTitleFdTextView
            titleText.text = title
            titleText.gravity = android.view.Gravity.START
            titleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlack
                )
            )
            titleText.textSize = 18f
            titleText.setFontFamilyPoppins(6)

            addView(titleText)

        }

        //content
        //for to show contain
        for (i in radioItem.indices) {
            val item = radioItem[i]
            val radioButton = RadioButton(context)
            val radioButtonContain = LinearLayout(context)
            val relativeLayout = RelativeLayout(context)

            val imageView = ImageView(context)
            val imageViewOption = ImageView(context)
            val textView = FdTextView(context)

            val contain = RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            val top = 6
            val bottom = 6
            // The first row's top margin and the last row's bottom margin are doubled. With three
            // rows the tops are 12, 6, 6 and the bottoms 6, 6, 12 before dpToPxV2, so neighbouring
            // rows sit 12 apart. A single row gets 12 on both sides.
            contain.setMargins(0, if (i == 0) (top * 2).dpToPxV2() else top.dpToPxV2(), 0, if (i == radioItem.size-1) (bottom * 2).dpToPxV2() else bottom.dpToPxV2())

            radioButtonContain.layoutParams = contain
            radioButtonContain.gravity = android.view.Gravity.TOP
            radioButtonContain.orientation = LinearLayout.VERTICAL

            val containerRelativeLayout = RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                92.dpToPxV2()
            )

            // The radio button below is given this same LayoutParams object, not a copy, so it
            // fills this 92-high box, and any change to these params affects both views.
            relativeLayout.layoutParams = containerRelativeLayout

            val containerOption = LinearLayout(context)
            containerOption.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            containerOption.gravity = android.view.Gravity.CENTER_VERTICAL
            containerOption.orientation = LinearLayout.HORIZONTAL

            val sizeImage = 70
            val margin = 16
            val container =
                LayoutParams(sizeImage.dpToPxV2(), sizeImage.dpToPxV2())
            container.setMargins(margin.dpToPxV2(), margin.dpToPxV2(), margin.dpToPxV2(), margin.dpToPxV2())
            container.gravity = android.view.Gravity.CENTER_VERTICAL
            //config
            radioButton.layoutParams = containerRelativeLayout
            imageView.layoutParams = container

            val sizeOption = 36
            val containerOptionImage =
                RelativeLayout.LayoutParams(sizeOption.dpToPxV2(), sizeOption.dpToPxV2())
            containerOptionImage.addRule(RelativeLayout.CENTER_VERTICAL)
            containerOptionImage.addRule(RelativeLayout.ALIGN_PARENT_END)

            val marginEnd = 8
            containerOptionImage.setMargins(0, 0, marginEnd.dpToPxV2(), 0)
            imageViewOption.layoutParams = containerOptionImage

            textView.layoutParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            //help button
            val imageButton = ImageButton(context)

            // The ImageButton is created for every row but only set up when imageDetail is
            // non-empty, and the same test guards its addView below.
            if (item.imageDetail.isNotEmpty()) {
                val containerImageButton = LayoutParams(
                    35.dpToPxV2(),
                    35.dpToPxV2()
                )

                imageButton.layoutParams = containerImageButton
                imageButton.background = null
                imageButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_question_mark_grey
                    )
                )

                // A tap first passes item.text to actionHelp, if given. Then, if
                // ComponentsRecipient.showDialogHelpBeauty is set, it builds a dialog from the
                // item's text, description and image, and shows it unless the factory returned
                // null. Either step can run without the other.
                imageButton.setOnClickListener {
                    actionHelp?.let { onHelp ->
                        onHelp.invoke(item.text)
                    }
                    ComponentsRecipient.showDialogHelpBeauty?.let {
                        val dialog = it(
                            context,
                            item.text,
                            item.description,
                            item.image
                        )
                        dialog?.show()
                    }
                }
            }

            //configure radio button
            radioButton.id = item.id
            // The tag joins tagId and the id as text, so tagId "skin" and id 3 give "skin3".
            radioButton.tag = tagId + item.id

            radioButton.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_radiobutton_grey300_red6
            )
            // Clearing the button drawable hides the standard circle, and the listener below marks
            // the chosen row by showing its imageViewOption.
            radioButton.buttonDrawable = null
            // The button is unchecked before its listener is attached, so building the rows fires
            // no selection.
            radioButton.isChecked = false

            //configure imageview
            imageViewOption.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_choose_red6
                )
            )

            imageViewOption.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageViewOption.visibility = View.GONE
            imageView.imageRound(item.image, context, null)

            //configure textview
            textView.text = item.text
            textView.gravity = android.view.Gravity.START
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            textView.textSize = 16f
            val fontsPath =
                "${ConfigureFont.View.name[0]}${ConfigureFont.View.style[6]}.ttf"
            textView.setTypeface(Typeface.createFromAsset(context.assets, fontsPath), Typeface.NORMAL)
            // This value is in sp, so it scales with the 16sp text.
            textView.setLineHeight(24.spToPx(context).toInt())

            //add

            containerOption.addView(imageView)
            containerOption.addView(textView)
            if (item.imageDetail.isNotEmpty()) {
                containerOption.addView(imageButton)
            }
            // Children are drawn in the order they are added, so the image-and-text row is drawn
            // over the full-size radio button, which is drawn over the check icon.
            relativeLayout.addView(imageViewOption)
            relativeLayout.addView(radioButton)
            relativeLayout.addView(containerOption)
            radioButtonContain.addView(relativeLayout)
            mainLayout.addView(radioButtonContain)

            //event click
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) return@setOnCheckedChangeListener
                // On the first check, this button and its icon are recorded. isSelected is the
                // View selection flag, not isChecked, and this file never sets it, so the icon is
                // normally made visible.
                if (selected == null){
                    selected = radioButton

                    if (radioButton.isSelected) {
                        selectedImage = imageViewOption
                        selectedImage?.visibility = View.GONE
                    } else {
                        selectedImage = imageViewOption
                        selectedImage?.visibility = View.VISIBLE
                    }
                } else {
                    // A check on a different button hides the old icon, unchecks the old button
                    // and moves both fields to this row. If this button is already recorded,
                    // nothing changes.
                    if (selected != radioButton){
                        selectedImage?.visibility = View.GONE

                        // Unchecking re-enters this listener with isChecked false, which returns
                        // at once, so fdListener is notified only for the new button.
                        selected?.isChecked = false
                        selected = radioButton
                        selectedImage = imageViewOption
                        selectedImage?.visibility = View.VISIBLE
                    }
                }

                // Every branch above leaves selected set, so it is non-null here, and the listener
                // gets that button with this row's text.
                fdListener?.run {
                    onSelected(selected!!, textView.text.toString())
                }
            }
        }

        addView(mainLayout)

    }
}
