/*
 * Binds a list of PlacesToGet options into rows for a recycler list built on FdRecyclerAdapter. A
 * row whose option has sub-places shows an arrow and the name of the chosen sub-place; any other
 * row shows a radio button. Tapping a row or its radio marks the option selected in place and
 * passes it to onTypePlaceClicked. A selected free-text option also shows an input whose edits go
 * to onTextChangeInputUser. The adapter-wide isErrorInput flag is set by setErrorInput, read in
 * every bind, and cleared on the first edit.
 */
package com.galtania.add.adapter

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.galtania.add.R
import com.galtania.commons.ext.emptyString
import com.galtania.components.inputfilter.EmojiInputFilter
import com.galtania.components.inputfilter.SpaceInputFilter
import com.galtania.components.view.FdInputWithError
import com.galtania.domain.fdbr.request.review.PlacesToGet
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formErrorManyCharacters
import com.galtania.domainkmp.stringres.data.formErrorMoreCharacters
import com.galtania.domainkmp.stringres.data.formErrorNeedInformation
import com.galtania.domainkmp.stringres.data.formPlaceholderInputYourAnswer
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.initStyleInput
import com.galtania.fdcore.util.view.visible

class OptionPlaceAdapter(
    context: Context,
    data: MutableList<PlacesToGet>,
    private val onTypePlaceClicked: (PlacesToGet) -> Unit,
    private val onTextChangeInputUser: (String) -> Unit,
) : FdRecyclerAdapter<PlacesToGet>(
    context,
    data
) {
    /**
     * Shared by every view holder; while true, bound inputs show their error state.
     */
    private var isErrorInput: Boolean = false

    /**
     * Only sets the flag, so a row shows the error the next time it is bound.
     */
    fun setErrorInput() {
        isErrorInput = true
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_option_place_to_get

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<PlacesToGet> {
        return OptionPlaceViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class OptionPlaceViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?,
    ) : BaseItemViewHolder<PlacesToGet>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Each view lookup is nullable, so a layout without an id simply skips that part of the
         * row.
         */
        private val textItem: TextView? = itemView.findViewById(R.id.textItem)
        private val textPlaceSelected: TextView? = itemView.findViewById(R.id.textPlaceSelected)
        private val radioPlace: AppCompatRadioButton? = itemView.findViewById(R.id.radioPlace)
        private val imageSeeMoreOption: ImageView? = itemView.findViewById(R.id.imageSeeMoreOption)
        private val divider: View? = itemView.findViewById(R.id.divider)
        private val inputText: FdInputWithError? = itemView.findViewById(R.id.inputText)

        override fun bind(data: PlacesToGet) {
            textItem?.text = data.place
            // A non-empty sub list turns the row into a drill-down entry instead of a radio
            // choice.
            val isHaveOtherOption = data.sub.isNotEmpty()
            visibleContent(isHaveOtherOption)
            if (isHaveOtherOption) {
                // Cleared first because holders are reused; without it a row with no selected
                // sub-place would keep the previous row's text. If several subs are selected, the
                // last one wins.
                textPlaceSelected?.text = emptyString()
                data.sub.forEach { subPlaces ->
                    if (subPlaces.isSelected) {
                        textPlaceSelected?.text = subPlaces.place
                    }
                }
            } else {
                radioPlace?.isChecked = data.isSelected
                textPlaceSelected?.text = emptyString()
            }

            // The row and the radio share one handler, so both taps behave the same.
            itemView.setOnClickListener {
                handleItemClick(isHaveOtherOption, data)
            }

            radioPlace?.setOnClickListener {
                handleItemClick(isHaveOtherOption, data)
            }

            // Only the last row hides its divider, and INVISIBLE keeps its space; with 4 items,
            // position 3 hides it.
            divider?.visibility = if (absoluteAdapterPosition == mDatas.size - 1) View.INVISIBLE else View.VISIBLE

            if (data.isFreeText && data.isSelected) {
                inputText?.run {
                    this.visible()
                    // Detached before setText so that restoring the saved answer does not call
                    // onTextChangeInputUser or clear isErrorInput.
                    this.textChange = null
                    this.initStyleInput(
                        context = context,
                        background = ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.shape_input_bg_primary_border_default
                        ),
                        textStyleInput = com.galtania.retinol.R.style.FDFont_Body_Mid_Regular,
                        errorStyle = com.galtania.retinol.R.style.FDFont_Body_Small_Regular_ColorTextError,
                        hintEditText = FDString.formPlaceholderInputYourAnswer(),
                    )

                    // The message depends on the saved answer: empty asks for information, 1–4
                    // characters uses the more-characters text with 5 inserted, and 50 or more
                    // uses the too-many text. Anything else falls back to the need-information
                    // text; for example, "abc" has length 3 and gets the more-characters message.
                    this.setMessageError(
                        if (data.optionalAnswer.isEmpty()) {
                            FDString.formErrorNeedInformation()
                        } else if (data.optionalAnswer.length < 5) {
                            FDString.replace(FDString.formErrorMoreCharacters(), "5")
                        } else if (data.optionalAnswer.length >= 50) {
                            FDString.formErrorManyCharacters()
                        } else {
                            FDString.formErrorNeedInformation()
                        }
                    )
                    this.setInputType(
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    )
                    this.setText(data.optionalAnswer)
                    // The one flag drives both the selected styling and whether the error is
                    // shown.
                    this.setSelected(isErrorInput)
                    this.setInputFilters(arrayOf<InputFilter>(SpaceInputFilter(), EmojiInputFilter()))
                    this.setInvisibilityError(!isErrorInput)
                    // Attached last; the first user edit clears the flag, and null text is sent on
                    // as an empty string.
                    this.textChange = { text ->
                        isErrorInput = false
                        onTextChangeInputUser(text ?: emptyString())
                    }
                }
            } else {
                inputText?.gone()
            }
        }

        private fun handleItemClick(isPlaceHaveOtherOption: Boolean, data: PlacesToGet) {
            // Re-tapping a selected radio row does nothing, but drill-down rows always report the
            // tap. Other options are not deselected here.
            if (isPlaceHaveOtherOption.not() && data.isSelected) {
                return
            }
            data.isSelected = true
            onTypePlaceClicked(data)
        }

        private fun visibleContent(isHaveOtherOption: Boolean) {
            imageSeeMoreOption?.visibility = if (isHaveOtherOption) View.VISIBLE else View.GONE
            radioPlace?.visibility = if (isHaveOtherOption) View.GONE else View.VISIBLE
        }
    }
}
