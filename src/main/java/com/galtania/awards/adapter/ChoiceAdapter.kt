/*
 * Shows a list of Choice items as a voting list, picking a row layout and view holder from each
 * item's choiceType. Selection lives in flags on the shared mDatas list (isChoose, each shade's
 * isSelect, freeText). Holders change those flags only through setSelectedItem or
 * setSelectedVariant, and both end in notifyDataSetChanged so every row rebinds from the flags. A
 * tap, check or typed entry first reports the item, a shade flag and its position to
 * itemVoteClickListener, then usually selects the row. Shaded products are marked chosen only
 * through setSelectedVariant, which also fires afterSelectVariant.
 */
package com.galtania.awards.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.awards.R
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.Choice
import com.galtania.domain.fdboba.model.Shade
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.awardsChooseVariant
import com.galtania.domainkmp.stringres.data.awardsPageNumberQuestion
import com.galtania.domainkmp.stringres.data.awardsPlaceholderYourChoice
import com.galtania.domainkmp.stringres.data.ctaChooseVariant
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With glide null no row loads an image; afterSelectVariant is called only from
 * setSelectedVariant, and the Boolean given to itemVoteClickListener is true only for product rows
 * that have at least one shade.
 */
class ChoiceAdapter(
    context: Context,
    data: MutableList<Choice>,
    private val glide: RequestManager? = null,
    private val afterSelectVariant: ((choice: Choice) -> Unit)? = null,
    val itemVoteClickListener:
        ((choice: Choice, isclickVariantSelect: Boolean, positionItem: Int) -> Unit)? =
        null
) : FdRecyclerAdapter<Choice>(context, data) {

    /**
     * A null choiceType becomes 0, which reaches the else branches and so gets the free-text
     * layout and holder.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].choiceType ?: 0
    }

    // 1 = product, 2 = non product, 3 = not found, 5 = header, others = free text
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            2 -> R.layout.item_choice_non_product
            1 -> R.layout.item_choice_product
            3 -> R.layout.item_choice_not_found
            5 -> R.layout.item_choice_header
            else -> R.layout.item_choice_free_text
        }
    }

    /**
     * These numbers must match getItemResourceLayout, because each holder looks up its views in
     * the layout inflated for the same viewType; with a mismatch the nullable view fields stay
     * null and bind silently skips them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Choice> {
        return when (viewType) {
            2 -> ChoiceNonProductViewHolder(
                mContext,
                getView(parent, viewType)
            )
            1 -> ChoiceProductViewHolder(
                mContext,
                getView(parent, viewType)
            )
            3 -> ChoiceNotFoundViewHolder(
                mContext,
                getView(parent, viewType)
            )
            5 -> ChoiceHeaderViewHolder(
                mContext,
                getView(parent, viewType)
            )
            else -> ChoiceFreeTextViewHolder(
                mContext,
                getView(parent, viewType)
            )
        }
    }

    inner class ChoiceProductViewHolder(context: Context, itemView: View) :
        BaseItemViewHolder<Choice>(context, itemView, null, null) {

        private val imageProduct: AppCompatImageView? = itemView.findViewById(R.id.imageProduct)
        private val textShade: AppCompatTextView? = itemView.findViewById(R.id.textShade)
        private val textBrandName: AppCompatTextView? = itemView.findViewById(R.id.textBrandName)
        private val textProductName: AppCompatTextView? = itemView.findViewById(R.id.textProductName)
        private val textRating: AppCompatTextView? = itemView.findViewById(R.id.textRating)
        private val textRatingCount: AppCompatTextView? = itemView.findViewById(R.id.textRatingCount)

        override fun bind(data: Choice) {
            val isChoose = data.isChoose
            // Null when shades is null, false when it is empty, true only with at least one shade;
            // only true shows the shade label and holds back local selection.
            val isMultipleVariant = data.shades?.isNotEmpty()
            textShade?.text = FDString.awardsChooseVariant()
            textBrandName?.text = data.brandName
            textProductName?.text = data.choiceLabel
            textRating?.text = data.choiceRating ?: "0"
            textRatingCount?.text = "(${data.choiceTotalReview ?: "0"})"

            if (isMultipleVariant == true) {
                textShade?.visible()
                // Ends with the label of the last selected shade, or keeps the choose-variant text
                // if none is selected.
                data.shades?.onEach { shade ->
                    if (shade.isSelect) {
                        textShade?.text = shade.shadeLabel
                    }
                }

                // An unchosen row always shows the call-to-action text, so with shades [A
                // selected, B] and isChoose false the label reads the CTA, not "A".
                if (!data.isChoose) {
                    textShade?.text = FDString.ctaChooseVariant()
                }
            } else {
                textShade?.gone()
            }

            // Nothing loads without both glide and the image view; a null choiceImg is passed as
            // an empty string and the placeholder drawable is given.
            glide?.let { requestManager ->
                imageProduct?.let { imageView ->
                    requestManager.imageFlat(
                        imageView,
                        data.choiceImg ?: "",
                        imageView.context,
                        transform = FitCenter(),
                        placeholderImage = com.galtania.components.R.drawable.ic_choice_boba_default
                    )
                }
            }

            // The click is always reported, but a shaded product is not marked chosen here; in
            // this adapter only setSelectedVariant marks such a row chosen.
            itemView.setOnClickListener {
                itemVoteClickListener?.invoke(
                    data,
                    isMultipleVariant ?: false,
                    adapterPosition
                )

                if (isMultipleVariant != true) {
                    setSelectedItem(data)
                }
            }
            // Set on every bind because views are recycled, so the selected look always follows
            // isChoose.
            itemView.isSelected = isChoose
        }
    }

    inner class ChoiceNonProductViewHolder(context: Context, itemView: View) :
        BaseItemViewHolder<Choice>(context, itemView, null, null) {

        private val imageNonProduct: AppCompatImageView? = itemView.findViewById(R.id.imageNonProduct)
        private val textChoiceNonProduct: AppCompatTextView? = itemView.findViewById(R.id.textChoiceNonProduct)

        override fun bind(data: Choice) {
            val isChoose = data.isChoose
            glide?.let { requestManager ->
                imageNonProduct?.let { imageView ->
                    requestManager.imageFlat(
                        imageView,
                        data.choiceImg ?: "",
                        imageView.context,
                        transform = FitCenter(),
                        placeholderImage = com.galtania.components.R.drawable.ic_choice_boba_default
                    )
                }
            }
            textChoiceNonProduct?.text = data.choiceLabel
            // A non-product row has no shades, so it always reports false and selects itself at
            // once.
            itemView.setOnClickListener {
                itemVoteClickListener?.invoke(
                    data,
                    false,
                    absoluteAdapterPosition
                )
                setSelectedItem(data)
            }
            itemView.isSelected = isChoose
        }
    }

    inner class ChoiceNotFoundViewHolder(context: Context, itemView: View) :
        BaseItemViewHolder<Choice>(context, itemView, null, null) {

        private val rbNotFoundProduct: AppCompatRadioButton? = itemView.findViewById(R.id.rbNotFoundProduct)

        override fun bind(data: Choice) {
            // set data
            rbNotFoundProduct?.text = data.choiceLabel ?: ""
            // The listener below acts only on becoming checked; unchecking on a rebind after
            // another row is chosen reports nothing.
            rbNotFoundProduct?.isChecked = data.isChoose

            rbNotFoundProduct?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    itemVoteClickListener?.invoke(
                        data,
                        false,
                        absoluteAdapterPosition
                    )
                    setSelectedItem(data)
                }
            }
        }
    }

    inner class ChoiceFreeTextViewHolder(context: Context, itemView: View) :
        BaseItemViewHolder<Choice>(context, itemView, null, null) {

        private val inputOtherChoice: AppCompatEditText? = itemView.findViewById(R.id.inputOtherChoice)
        private val rbOtherProduct: AppCompatRadioButton? = itemView.findViewById(R.id.rbOtherProduct)
        /**
         * Kept so each rebind can remove the previous watcher before adding a new one; without
         * that a recycled view would stack watchers still tied to earlier items.
         */
        private var textWatcher: TextWatcher? = null

        /**
         * Strips every space to test for blank input: "  a b " gives "ab", "   " gives "" and
         * counts as empty.
         */
        fun stringWithoutSpace(str: String): String {
            return str.replace(" ", "", ignoreCase = true)
        }

        override fun bind(data: Choice) {
            // set data
            rbOtherProduct?.text = data.choiceLabel ?: ""
            inputOtherChoice?.hint = FDString.awardsPlaceholderYourChoice()

            // An unchosen row clears its text and radio; a chosen row asks for focus so typing
            // continues after notifyDataSetChanged rebinds it, and an IllegalStateException from
            // that is only printed.
            if (!data.isChoose) {
                inputOtherChoice?.setText(emptyString())
                rbOtherProduct?.isChecked = false
            } else {
                try {
                    if (inputOtherChoice?.hasFocus() != true) {
                        inputOtherChoice?.requestFocus() // req focus ketika aktif dan blm pakai focus
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            // Focusing the field checks the radio, which runs whatever checked-change listener the
            // radio holds at that moment.
            inputOtherChoice?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                // ketika field input other choice berfokus dengan aktif
                if (hasFocus) {
                    // jika radiobutton blm aktif, kita aktifkan
                    if (rbOtherProduct?.isChecked == false) {
                        rbOtherProduct.isChecked = true
                    }
                }
            }

            textWatcher?.let { inputOtherChoice?.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit // not used
                override fun afterTextChanged(s: Editable?) = Unit // not used

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // The position is captured at the keystroke, so the delayed call reports where
                    // the row was then; each change launches its own job, and none is cancelled
                    // here, so every change gets its own check 800 ms later.
                    val positionItem = absoluteAdapterPosition
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(800) // delay 0,8s after typing
                        // Non-blank text is stored trimmed and this row is selected: "  Tea "
                        // becomes freeText "Tea".
                        if (stringWithoutSpace(text.toString()).isNotEmpty()) { // jika ada input text
                            data.freeText = text.toString().trim()
                            itemVoteClickListener?.invoke(
                                data,
                                false,
                                positionItem
                            )
                            this@ChoiceAdapter.setSelectedItem(data) // berarti other choice aktif
                        } else {
                            // ketika setelah input text di hapus semua
                            // dan rb other choice aktif, maka jadikan false
                            if (data.isChoose) {
                                data.freeText = emptyString()
                                itemVoteClickListener?.invoke(
                                    data,
                                    false,
                                    positionItem
                                )
                            }
                        }
                    }
                }
            }.also { inputOtherChoice?.addTextChangedListener(it) }

            // ketika rb other product aktif/dipilih
            rbOtherProduct?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Checking the radio moves focus to the field; with an empty field the row is
                    // reported and selected at once, while with text present nothing more happens
                    // here.
                    inputOtherChoice?.apply {
                        try {
                            if (!hasFocus()) {
                                requestFocus()
                            }
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                        // ketika input other choice belum ada text dan rb dipilih
                        // maka akan menjadi false
                        if (text.toString().isEmpty()) {
                            itemVoteClickListener?.invoke(
                                data,
                                false,
                                absoluteAdapterPosition
                            )
                            // lalu jadikan selected item
                            this@ChoiceAdapter.setSelectedItem(data)
                        }
                    }
                }
            }
        }
    }

    inner class ChoiceHeaderViewHolder(context: Context, itemView: View) :
        BaseItemViewHolder<Choice>(context, itemView, null, null) {

        private val textPageNumber: FdTextView? = itemView.findViewById(R.id.textPageNumber)
        private val textTitleCategory: FdTextView? = itemView.findViewById(R.id.textTitleCategory)
        private val textQuestion: FdTextView? = itemView.findViewById(R.id.textQuestion)

        override fun bind(data: Choice) {
            itemView.context?.let {
                    // The template gets the 1-based page and the total, so position 0 with count
                    // 10 supplies "1" and "10".
                    textPageNumber?.text = FDString.replace(FDString.awardsPageNumberQuestion(), "${data.position + 1}", data.count.toString())
                    textTitleCategory?.text = data.questionName
                    textQuestion?.text = data.questionDesc
            }
        }
    }

    /**
     * Rows are matched by choiceId, so every item sharing the id becomes chosen; all shades are
     * cleared, and only matching rows keep their freeText.
     */
    fun setSelectedItem(data: Choice) {
        mDatas.onEach {
            it.isChoose = it.choiceId == data.choiceId
            it.shades?.onEach { shadeItem ->
                shadeItem.isSelect = false
            }

            // ini supaya inputan teks-nya dapat ke reset ketika berganti pilihan
            if (it.choiceId != data.choiceId) {
                it.freeText = emptyString()
            }
        }
        // A full redraw, so each holder's bind reflects the new flags, including clearing and
        // refocusing free-text rows.
        notifyDataSetChanged()
    }

    /**
     * positionVariant indexes mDatas directly, so an out-of-range value throws; unlike
     * setSelectedItem this leaves every freeText as it is.
     */
    fun setSelectedVariant(data: Shade, positionVariant: Int) {
        mDatas.onEach {
            it.isChoose = false
            it.shades?.onEach { shadeItem ->
                shadeItem.isSelect = false
            }
        }

        // The row is chosen only if some shade's shadeId matches; that shade copies isSelect from
        // data and afterSelectVariant runs once per match. With no match every row ends unchosen,
        // yet the list still redraws.
        mDatas[positionVariant].shades?.onEach { variant ->
            if (variant.shadeId == data.shadeId) {
                mDatas[positionVariant].isChoose = true
                variant.isSelect = data.isSelect

                afterSelectVariant?.invoke(
                    mDatas[positionVariant]
                )
            }
        }
        notifyDataSetChanged()
    }
}
