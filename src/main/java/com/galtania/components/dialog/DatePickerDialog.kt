package com.galtania.components.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import com.galtania.components.R
import com.galtania.components.databinding.ComponentDatePickerDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date picker dialog. It opens on the given yyyy-MM-dd date (today when empty or unreadable)
 * and on OK hands the picked date to the listener; month is zero-based as in DatePicker.
 */
class DatePickerDialog {

    interface DatePickerListener {
        /** Layout of the dialog; gets the default one and may return another with the same views. */
        fun onShowSpinnerDatePicker(layoutRes: Int): Int = layoutRes

        fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {}

        fun optionSelectedDatePicker(year: Int, month: Int, day: Int) {}
    }

    fun showDatePicker(context: Context, date: String, listener: DatePickerListener): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val layout = listener.onShowSpinnerDatePicker(R.layout.component_date_picker_dialog)
        val binding = ComponentDatePickerDialogBinding.bind(LayoutInflater.from(context).inflate(layout, null))
        val calendar = Calendar.getInstance()
        if (date.isNotEmpty()) {
            runCatching { SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date) }.getOrNull()?.let { calendar.time = it }
        }
        binding.datepicker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        binding.buttonCancel.setOnClickListener { dialog.dismiss() }
        binding.buttonOk.setOnClickListener {
            val picker = binding.datepicker
            listener.onDateSet(picker, picker.year, picker.month, picker.dayOfMonth)
            listener.optionSelectedDatePicker(picker.year, picker.month, picker.dayOfMonth)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        return dialog
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
