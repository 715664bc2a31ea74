/*
 * Builds a variant picker: one labeled row per product attribute, holding color swatches or text
 * chips, and reports which product variant matches the chosen values. initializeVariant must run
 * first. It stores the listener, the Option and its candidate products, and seeds the selection
 * from the given map or from the default product. filterProduct then marks each choice as in stock
 * or selected, and setupUI rebuilds every child view. A tap on an in-stock choice goes through
 * updateDict, which records the value, filters and rebuilds again, and sends the first product
 * that covers all selected values to the listener. A selection map passed in by the caller is kept
 * and changed in place.
 */
package com.galtania.main.adapter.product.variant

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.galtania.commons.ext.createCombinedText
import com.galtania.commons.ext.orZero
import com.galtania.commons.models.SpanTextData
import com.galtania.commons.utils.HexColorValidator
import com.galtania.components.view.FdEllipseView
import com.galtania.components.view.FdTextView
import com.galtania.domain.fds.model.AttributeFDS
import com.galtania.domain.fds.model.ItemOption
import com.galtania.domain.fds.model.Option
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalValueWithColon
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.retinol.R

/**
 * Both constructors set vertical orientation, so each attribute's label row sits above its
 * scrolling row of choices.
 */
class VariantProductView : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        orientation = VERTICAL
    }

    interface OnProductVariantViewListener {
        /**
         * Called with the product matching the current selection, or null if none matches
         * */
        fun onProductSelected(data: ProductFDS?, dictSelected: HashMap<String, Int>)
    }

    private var listener: OnProductVariantViewListener? = null
    /**
     * The Option from the last initializeVariant call. It is kept so a tap can run filterProduct
     * again on the same attributes.
     */
    private var oldValueOption: Option? = null
    private val productsVariant: MutableList<ProductFDS> = mutableListOf()
    /**
     * Maps attribute code to the selected value index. updateDict adds entries, and filterProduct
     * removes entries whose value has become unavailable.
     */
    private var dictSelected: HashMap<String, Int> = HashMap()
    /**
     * Holds one scroller per attribute row, in row order. setupUI reads their offsets before
     * rebuilding so each row keeps its scroll position.
     */
    private val listHorizontalScrollView: MutableList<View> = mutableListOf()

    companion object {
        // Options of this type are drawn as color swatches; any other type is drawn as a text
        // chip.
        const val TYPE_COLOR = 1
    }

    fun initializeVariant(
        data: Option,
        dictSelected: HashMap<String, Int>? = null,
        callbackListener: OnProductVariantViewListener,

    ) {
        listener = callbackListener

        oldValueOption = data
        // Both branches fill the products from data, so a repeated call replaces them.
        productsVariant.clear()
        // With a caller-supplied map, the listener is not notified during initialization; it is
        // notified only on the defaultState path.
        if (dictSelected != null) {
            this.dictSelected = dictSelected
            productsVariant.addAll(data.productsVariant)
        } else {
            defaultState(data)
        }

        filterProduct(data)
    }

    /**
     * Selects every option whose value index belongs to the default product. Example: the default
     * product has valueIndexes [10, 21], color offers 10 and 11, and size offers 20 and 21, so the
     * map becomes {color: 10, size: 21}. If defaultSelectedIndex is out of range, the product is
     * null, nothing is added, and the listener receives null.
     */
    private fun defaultState(data: Option) {
        val attributes = data.attributes
        productsVariant.addAll(data.productsVariant)
        val product = productsVariant.getOrNull(data.defaultSelectedIndex)
        attributes.forEach { attribute ->
            attribute.itemsOption.forEachIndexed { _, itemOption ->
                if (product?.valueIndexes?.contains(itemOption.valueIndex) == true) {
                    dictSelected[attribute.attributeCode] = itemOption.valueIndex
                }
            }
        }
        listener?.onProductSelected(product, dictSelected)
    }

    /**
     * Attributes are handled in order. Selections dropped for an earlier attribute no longer
     * restrict the checks for later attributes.
     */
    private fun filterProduct(data: Option) {
        val attributes = data.attributes
        attributes.forEach { attribute ->
            val dictCopy = java.util.HashMap<String, Int>()
            dictSelected.entries.forEach { item ->
                dictCopy[item.key] = item.value
            }

            // Example: with {color: 10, size: 21}, size option 20 is tested as {color: 10, size:
            // 20}. It counts as in stock only if the first product containing both 10 and 20 has
            // quantity above 0 and isEligible set.
            attribute.itemsOption.forEach { itemOption ->
                dictCopy[attribute.attributeCode] = itemOption.valueIndex
                // containsAll ignores order and extra values, and find takes the first match in
                // list order. An empty selection therefore matches the first product.
                val matchingProduct = productsVariant.find { product ->
                    product.valueIndexes.containsAll(dictCopy.values.toMutableList())
                }

                val isSelectable =
                    (matchingProduct?.quantity ?: 0) > 0 && (matchingProduct?.isEligible ?: false)
                val isSelected = dictSelected[attribute.attributeCode] == itemOption.valueIndex

                itemOption.isInStock = isSelectable
                itemOption.isSelected = isSelected && isSelectable

                // dictCopy holds this option's value at this point, so the test means: this option
                // is the current selection but cannot be bought. The selection for the attribute
                // is dropped.
                if ((!isSelectable) && dictSelected[attribute.attributeCode] == dictCopy[attribute.attributeCode]) {
                    dictSelected.remove(attribute.attributeCode)
                }

                // The row label shows the label of the option that matched the map when it was
                // checked.
                if (isSelected) attribute.value = itemOption.label
            }
        }
        setupUI(attributes)
    }

    /**
     * Example: tapping size 20 turns {color: 10, size: 21} into {color: 10, size: 20}.
     * filterProduct may then drop values that are out of stock, and the listener receives the
     * first product covering what remains, or null if none does.
     */
    private fun updateDict(attributeCode: String, value: Int) {
        dictSelected.put(attributeCode, value)
        oldValueOption?.let { filterProduct(it) }

        listener?.let { listener ->
            var product: ProductFDS? = null
            for (p in productsVariant) {
                if (p.valueIndexes.containsAll(dictSelected.values.toMutableList())) {
                    product = p
                    break
                }
            }
            listener.onProductSelected(product, dictSelected)
        }
    }

    /**
     * Rebuilds all rows from scratch on each call. The old scroll offsets are saved by index
     * first, because removeAllViews discards the old scrollers.
     */
    private fun setupUI(data: List<AttributeFDS>) {
        val listScrollPosition: MutableList<Int> = mutableListOf()

        listHorizontalScrollView.forEach {
            listScrollPosition.add(it.scrollX)
        }
        listHorizontalScrollView.clear()

        if (childCount > 0) {
            removeAllViews()
        }

        data.forEachIndexed { index, item ->
            val labelLayout = LinearLayout(context)
            val labelLayoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            if (index != 0) {
                // The top margins of 54 and 24 are pixel values. Only rows after the first get the
                // gap above their label.
                labelLayoutParams.setMargins(0, 54, 0, 0)
            }
            labelLayout.layoutParams = labelLayoutParams
            labelLayout.orientation = HORIZONTAL
            labelLayout.gravity = android.view.Gravity.TOP
            labelLayout.addView(createCombinedTextView(context, item.label, item.value))

            val horizontalView = HorizontalScrollView(context)
            val horizontalViewLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            horizontalViewLayoutParams.setMargins(0, 24, 0, 0)
            horizontalView.layoutParams = horizontalViewLayoutParams

            horizontalView.isHorizontalScrollBarEnabled = false
            horizontalView.isHorizontalFadingEdgeEnabled = false
            // The list was cleared above, so index always equals its current size here.
            listHorizontalScrollView.add(index, horizontalView)


            val layout = LinearLayout(context)
            layout.layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            layout.orientation = HORIZONTAL
            layout.gravity = android.view.Gravity.TOP
            item.itemsOption.forEach { itemOption ->
                layout.addView(getItemView(itemOption.type, layout, itemOption, item))
            }
            horizontalView.addView(layout)

            addView(labelLayout)
            addView(horizontalView)

            // Restore the scroll position the row had before the rebuild
            post {
                // This runs after the new views are laid out, when the scroller has content wide
                // enough to scroll. Rows that did not exist before start at 0.
                horizontalView.scrollTo(listScrollPosition.getOrNull(index).orZero(), 0)
            }
        }
    }

    /**
     * Builds the label text: the generalValueWithColon template with the attribute label
     * substituted, a space, then the current value in the sub-text color style.
     */
    private fun createCombinedTextView(
        context: Context,
        optionLabel: String,
        optionValue: String
    ): FdTextView {
        val combinedText =
            createCombinedText(
                context,
                listOf(
                    SpanTextData(
                        FDString.replace(FDString.generalValueWithColon(), optionLabel),
                        R.style.FDSFont_Body_Mid_Regular
                    ),
                    SpanTextData(" "),
                    SpanTextData(
                        optionValue,
                        R.style.FDSFont_Body_Mid_Regular_ColorTextSub
                    )
                )
            )

        return FdTextView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            text = combinedText
        }
    }

    private fun getItemView(
        type: Int,
        containerVariant: ViewGroup,
        itemOption: ItemOption,
        attributes: AttributeFDS
    ): View {
        val view: View
        when (type) {
            TYPE_COLOR -> {
                view = LayoutInflater.from(context)
                    .inflate(com.galtania.main.R.layout.item_color_product, containerVariant, false)

                val layoutColor =
                    view.findViewById<FdEllipseView?>(com.galtania.main.R.id.colorProduct)
                val emptyColor = view.findViewById<ImageView?>(com.galtania.main.R.id.imageEmptyColor)
                val itemState = view.findViewById<RadioButton?>(com.galtania.main.R.id.itemState)

                // A null or invalid swatch falls back to a fixed hex code, so Color.parseColor
                // always receives a string that passed or replaced the validator's check.
                val colorCode = if (HexColorValidator.isValid(itemOption.swatch)) {
                    itemOption.swatch.orEmpty()
                } else {
                    "#637381"
                }

                layoutColor?.setBackgroundColor(Color.parseColor(colorCode))
                // Out-of-stock swatches show the empty overlay, have their radio button disabled,
                // and get no click listener, so they cannot change the selection.
                emptyColor?.isVisible = !itemOption.isInStock
                itemState?.apply {
                    isChecked = itemOption.isSelected
                    isEnabled = itemOption.isInStock
                    if (itemOption.isInStock) {
                        // For colors the listener sits on the radio button; for text chips it sits
                        // on the whole inflated view.
                        setOnClickListener {
                            updateDict(attributes.attributeCode, itemOption.valueIndex)

                        }
                    }
                }
            }

            else -> {
                view = LayoutInflater.from(context)
                    .inflate(com.galtania.main.R.layout.item_size_product, containerVariant, false)

                view.findViewById<RadioButton?>(com.galtania.main.R.id.itemState)?.apply {
                    isEnabled = itemOption.isInStock
                    isChecked = itemOption.isSelected
                    // Text chips show the swatch string as their caption, and the checked chip is
                    // restyled in bold.
                    text = itemOption.swatch
                    if (isChecked) setStyleTextBS(R.style.FDSFont_Body_Small_Bold)
                }
                if (itemOption.isInStock) {
                    view.setOnClickListener {
                        updateDict(attributes.attributeCode, itemOption.valueIndex)

                    }
                }
            }
        }
        return view
    }
}
