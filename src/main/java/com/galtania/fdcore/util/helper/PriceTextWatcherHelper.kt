/*
 * Formats a price EditText as the user types. When the text differs from the last text this
 * watcher wrote, it strips '$', ',' and '.' and parses the remaining digits as a Long. It then
 * rewrites the field with the rupiah-formatted number and puts the cursor at the end. The parsed
 * value, or null when the field is cleared, goes to onPriceChange. After every change the drawable
 * tint switches depending on whether the field has text.
 */
package com.galtania.fdcore.util.helper

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.formatCurrencyToRupiahWithoutSymbol
import com.galtania.components.ext.setDrawableTintColor
import com.galtania.fdcore.R

class PriceTextWatcherHelper(
    private val context: Context,
    private val input: EditText,
    private val onPriceChange: (Long?) -> Unit = {}
) : TextWatcher {
    // Last text this watcher wrote into the field; unparseable input is reverted to it.
    private var current = ""

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Detach while rewriting the text so the watcher is not triggered by its own changes
        input.removeTextChangedListener(this)

        // The listener is detached, so the setText below cannot re-enter; this check only skips
        // work when the text is already what was written.
        if (text.toString() != current) {
            formatText(text)
        }

        // Runs even when formatting was skipped, so the tint always follows the current text.
        changeIconColor()

        input.addTextChangedListener(this)
    }

    private fun changeIconColor() {
        val color = if (input.text.toString().isNotEmpty()) {
            R.color.color_text_default
        } else {
            R.color.color_text_sub
        }

        input.setDrawableTintColor(context, color)
    }

    private fun formatText(text: CharSequence?) {
        if (text == null) return

        // Removing these separators recovers the raw digits, e.g. "1.2345" becomes "12345" and
        // parses as 12345.
        val replaceable = "[$,.]"

        val cleanString = text.replace(Regex(replaceable), emptyString())
        if (cleanString.isEmpty()) {
            current = emptyString()
            onPriceChange(null)
            return
        }

        // Null when anything but an optional sign and digits remains, or when the number exceeds
        // Long range (over 19 digits).
        val parsed = cleanString.toLongOrNull()
        if (parsed == null) {
            input.setText(current)
            input.setSelection(current.length)
            return
        }

        onPriceChange(parsed)
        val formatted = formatCurrencyToRupiahWithoutSymbol(parsed)

        // Stored so the next change is compared against the formatted string, not the raw input.
        current = formatted
        input.setText(formatted)
        input.setSelection(formatted.length)
    }

}
