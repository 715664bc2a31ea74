/*
 * Lets the user pick a month and year, from four years before the current year up to the current
 * month, and reports the choice as a string when the sheet is cancelled. newInstance puts the
 * incoming date into the arguments and keeps the callback in a field. initialize parses that date
 * into month and year, falling back to the current calendar values, and builds the month labels.
 * initUI bounds both pickers, the year picker's change listener re-bounds the month picker, and
 * onCancel formats the picked values for the callback.
 */
package com.galtania.add.bottom

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import com.galtania.add.R
import com.galtania.commons.ext.MMFormat
import com.galtania.commons.ext.MMMFormat
import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import java.util.Calendar

class BottomMonthYearPickerFragment : FdBottomSheetFragment(R.layout.component_bottom_month_year_picker) {

    /**
     * Held only in this field, not in the arguments bundle like the date, so it is set only when
     * the instance comes from newInstance.
     */
    private var listener: ((value: String) -> Unit)? = null
    private var date: String = emptyString()
    private var year: Int = 0
    private var month: Int = 0

    private var currentYear: Int = 0
    private var currentMonth: Int = 0
    /**
     * Two-digit month strings converted into formattedMonthList; index i holds the label for month
     * i + 1.
     */
    private val monthList: List<String> by lazy { listOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12") }
    private val formattedMonthList: MutableList<String> by lazy { mutableListOf() }
    /**
     * Filled with 1..12, so looking up index currentMonth - 1 yields currentMonth itself.
     */
    private val numberMonthList: MutableList<Int> by lazy { mutableListOf() }
    private val monthListRange: IntRange by lazy { 1..12 }

    private var pickerYear: NumberPicker? = null
    private var pickerMonth: NumberPicker? = null

    companion object {
        private const val DATE = "date"

        /**
         * @param date with format yyyy-MM
         */
        fun newInstance(date: String, function: (value: String) -> Unit): BottomMonthYearPickerFragment {
            return BottomMonthYearPickerFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(DATE, date)
                    }
                    listener = function
                }
        }
    }

    /**
     * Each step is guarded by an empty or zero check, so repeated calls keep earlier values and do
     * not append duplicate labels.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        if (date.isEmpty()) {
            arguments?.let {
                date = it.getString(DATE, emptyString())
            }
        }

        if (currentYear == 0) {
            currentYear = Calendar.getInstance().get(Calendar.YEAR)
        }

        if (currentMonth == 0) {
            // Calendar.MONTH is zero-based, so adding 1 gives 1..12.
            currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        }

        // Must run after currentYear and currentMonth are set, because it falls back to them.
        validateMonthYear()

        if (formattedMonthList.isEmpty()) {
            monthList.forEach { month ->
                formattedMonthList.add(convertDateStringToFormattedDate(month, MMFormat, MMMFormat))
            }
        }

        if (numberMonthList.isEmpty()) {
            monthListRange.forEach {
                numberMonthList.add(it)
            }
        }
    }

    /**
     * Splits on '-'; for example "2023-07" gives year 2023 and, after the leading '0' is dropped,
     * month 7. Input without a '-' takes the current month and year, and an out-of-range month
     * such as 13 is kept here and only rejected in initUI.
     */
    private fun validateMonthYear() {
        val splitMonth = date.split("-")
        val splitSize = splitMonth.size

        // Update Month & Year Number Picker Value
        if (splitSize < 2) {
            this@BottomMonthYearPickerFragment.month = currentMonth
            this@BottomMonthYearPickerFragment.year = currentYear

        } else {
            val splitMonthString = splitMonth.getOrNull(1).orEmpty()

            val checkMonth =
                splitMonthString.let { monthString ->
                    val startMonth = monthString.first()

                    when {
                        startMonth == '0' -> {
                            // A leading zero is stripped before parsing, and an unparsable
                            // remainder falls back to the current month.
                            monthString.drop(1).toIntOrNull() ?: currentMonth
                        }

                        monthString.toIntOrNull() != null -> {
                            monthString.toIntOrNull() ?: currentMonth
                        }

                        else -> currentMonth
                    }
                }

            this@BottomMonthYearPickerFragment.apply {
                month = checkMonth
                year = splitMonth.firstOrNull()?.toIntOrNull() ?: currentYear
            }
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            pickerMonth = findViewById(R.id.pickerMonth)
            pickerYear = findViewById(R.id.pickerYear)
        }
    }

    private fun setMinMaxValue(picker: NumberPicker, minValue: Int, maxValue: Int) {
        picker.apply {
            this.minValue = minValue
            this.maxValue = maxValue
        }
    }

    /**
     * Returns currentMonth when it lies in 1..12, otherwise 1.
     */
    private fun getLastMonthFromCurrentYear(): Int = (numberMonthList.getOrNull(currentMonth.minus(1)) ?: 1)

    override fun initUI(context: Context) {
        super.initUI(context)

        val maxYear = currentYear
        // Five selectable years: the current year and the four before it.
        val minYear = maxYear - 4

        // MinYear & MaxYear Validation
        // A stored year outside the selectable range falls back to the current year.
        val validMaxYear =
            if (this@BottomMonthYearPickerFragment.year !in minYear..maxYear) {
                maxYear
            } else {
                this@BottomMonthYearPickerFragment.year
            }


        pickerYear?.apply {
            setMinMaxValue(picker = this, minValue = minYear, maxValue = maxYear)
            value = validMaxYear
        }

        pickerMonth?.apply {
            val minMonth = 1
            val maxMonth = 12

            val validMinMonth =
                if (this@BottomMonthYearPickerFragment.month in monthListRange) {
                    this@BottomMonthYearPickerFragment.month
                } else {
                    currentMonth
                }

            // In the current year the range stops at the current month; if that month is 5, only
            // the first five labels are shown and later months cannot be picked.
            val maxMonthFromCurrentYear =
                if (validMaxYear == currentYear) {
                    getLastMonthFromCurrentYear()
                } else {
                    maxMonth
                }

            setMinMaxValue(picker = this, minValue = minMonth, maxValue = maxMonthFromCurrentYear)
            displayedValues = formattedMonthList.take(maxMonthFromCurrentYear).toTypedArray()
            // Set after the bounds and labels so the stored month is applied to the final range.
            value = validMinMonth
        }
    }

    override fun listener() {
        super.listener()

        pickerYear?.apply {
            setOnValueChangedListener(null)
            setOnValueChangedListener(object : NumberPicker.OnValueChangeListener {
                override fun onValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
                    // The listener is detached while the month picker is rebuilt and reattached
                    // afterwards; inside this object, this is the listener itself.
                    pickerYear?.setOnValueChangedListener(null)

                    if (newValue == currentYear) {
                        val lastMonth = getLastMonthFromCurrentYear()

                        pickerMonth?.apply {
                            setMinMaxValue(picker = this, minValue = 1, maxValue = lastMonth)
                            displayedValues = formattedMonthList.take(lastMonth).toTypedArray()
                        }
                    } else {
                        pickerMonth?.apply {
                            // Labels are widened before maxValue is raised to 12, so the labels
                            // array is never shorter than the picker range.
                            displayedValues = formattedMonthList.toTypedArray()
                            setMinMaxValue(picker = this, minValue = 1, maxValue = formattedMonthList.size)
                        }
                    }

                    pickerYear?.setOnValueChangedListener(this)
                }
            })
        }
    }

    /**
     * Reads both pickers: months 1..9 are formatted through the text_month_format resource and
     * 10..12 are used as plain digits. A missing picker or a year below 1 falls back to the
     * current values. The result is built from text_visit_date with the year first, then the
     * month.
     */
    private fun validDateFormat(): String {
        val valueMonth = pickerMonth?.value ?: currentMonth

        val finalMonth =
            when (valueMonth) {
                in 1..9 -> getString(com.galtania.components.R.string.text_month_format, valueMonth)
                in 10..12 -> valueMonth.toString()
                else -> currentMonth.toString()
            }

        val finalYear = (pickerYear?.value).orZero().takeIf { it >= 1 } ?: currentYear

        return getString(com.galtania.components.R.string.text_visit_date, finalYear, finalMonth)
    }

    override fun onCancel(dialog: DialogInterface) {
        // The choice is delivered only on cancel, and the callback runs before the dialog finishes
        // cancelling.
        listener?.invoke(validDateFormat())
        super.onCancel(dialog)
    }
}
