/*
 * A Groupie list item for a minimum and maximum price filter. Each bind fills both inputs from the
 * item's own minPrice and maxPrice fields, then attaches a price watcher that writes typed values
 * back to those fields. Every change runs handleAllPriceChange, which checks the pair, shows or
 * hides the error label and reports to onPriceChange. Because the values live in the item rather
 * than the view, they survive recycling, and reset clears them and then asks the adapter to rebind
 * so the inputs empty.
 */
package com.galtania.fds.presentation.filtersearch.section

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.formatCurrencyToRupiahWithoutSymbol
import com.galtania.commons.ext.orZero
import com.galtania.components.ext.setDrawableTintColor
import com.galtania.fdcore.util.helper.PriceTextWatcherHelper
import com.galtania.fds.R
import com.galtania.fds.databinding.FilterPriceFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterPriceFDSSection(
    private val context: Context,
    private val onPriceChange: (min: Long?, max: Long?, isValid: Boolean) -> Unit,
    private var minPrice: Long? = null,
    private var maxPrice: Long? = null
) : BindableItem<FilterPriceFdsSectionBinding>() {

    // One watcher per input, so a rebind removes the watcher it added earlier
    private var minPriceTextWatcher: TextWatcher? = null
    private var maxPriceTextWatcher: TextWatcher? = null

    /**
     * Only clears the stored values; notifyChanged triggers the rebind that writes empty text and
     * the muted tint into both inputs.
     */
    fun reset() {
        minPrice = null
        maxPrice = null
        notifyChanged()
    }

    override fun bind(view: FilterPriceFdsSectionBinding, position: Int) {
        with(view) {
            textFilterPrice.text = context.getString(R.string.label_price)
            initInputTextMinPrice(view)
            initInputTextMaxPrice(view)
        }
    }

    private fun initInputTextMinPrice(view: FilterPriceFdsSectionBinding) {
        with(view) {
            // The old watcher is removed before setText so the programmatic text does not fire a
            // price callback, and so watchers from earlier binds are not stacked on the recycled
            // view.
            inputMinPrice.removeTextChangedListener(minPriceTextWatcher)
            minPrice?.let {
                inputMinPrice.setText(
                    formatCurrencyToRupiahWithoutSymbol(it)
                )
                inputMinPrice.setDrawableTintColor(
                    inputMinPrice.context,
                    R.color.color_text_default
                )
            } ?: run {
                inputMinPrice.setText(emptyString())
                inputMinPrice.setDrawableTintColor(
                    inputMinPrice.context,
                    R.color.color_text_sub
                )
            }
            // The watcher is attached only after the text is set. Its callback stores the price it
            // receives and revalidates both fields, so each edit reaches the caller.
            minPriceTextWatcher = PriceTextWatcherHelper(
                this.inputMinPrice.context,
                this.inputMinPrice
            ) { price ->
                this@FilterPriceFDSSection.minPrice = price
                handleAllPriceChange(view)
            }
            inputMinPrice.addTextChangedListener(
                minPriceTextWatcher
            )
        }
    }

    private fun initInputTextMaxPrice(view: FilterPriceFdsSectionBinding) {
        with(view) {
            // Same order as the minimum field: detach the watcher, set the text, then attach a
            // fresh watcher.
            inputMaxPrice.removeTextChangedListener(maxPriceTextWatcher)
            maxPrice?.let {
                inputMaxPrice.setDrawableTintColor(
                    inputMaxPrice.context,
                    R.color.color_text_default
                )
                inputMaxPrice.setText(
                    formatCurrencyToRupiahWithoutSymbol(it)
                )
            } ?: run {
                inputMaxPrice.setText(emptyString())
                inputMaxPrice.setDrawableTintColor(
                    inputMaxPrice.context,
                    R.color.color_text_sub
                )
            }
            maxPriceTextWatcher = PriceTextWatcherHelper(
                inputMaxPrice.context,
                this.inputMaxPrice
            ) { price ->
                this@FilterPriceFDSSection.maxPrice = price
                handleAllPriceChange(view)
            }
            inputMaxPrice.addTextChangedListener(
                maxPriceTextWatcher
            )
        }
    }

    private fun handleAllPriceChange(view: FilterPriceFdsSectionBinding) {
        // Only applies when both prices are set. For example, a minimum of 50000 and a maximum of
        // 10000 gives this error, while a blank maximum never does.
        val errorText: String = if (minPrice != null && maxPrice != null && minPrice.orZero() > maxPrice.orZero()) {
            context.getString(R.string.text_error_price_max_greater_than_min)
        } else if (minPrice != null && minPrice == 0L && maxPrice != null && maxPrice == 0L) {
            context.getString(R.string.text_error_price_correct_number)
        } else {
            emptyString()
        }
        with(view.textErrorPrice) {
            text = errorText
            visibility = if (text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // On any error the caller receives nulls and false, so it never gets an invalid range.
        if (errorText.isEmpty()) {
            onPriceChange.invoke(minPrice, maxPrice, true)
        } else {
            onPriceChange.invoke(null, null, false)
        }
    }

    override fun getLayout() = R.layout.filter_price_fds_section

    override fun initializeViewBinding(view: View) =
        FilterPriceFdsSectionBinding.bind(view)

}
