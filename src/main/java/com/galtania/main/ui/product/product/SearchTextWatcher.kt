/*
 * Debounces typing in a VariantsFragment search field: each text change cancels the fragment's
 * pending searchJob and launches a new one that searches after one second, so a burst of edits
 * runs only the last query.
 */
package com.galtania.main.ui.product.product

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(private val fragment : VariantsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //no action required.
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text becomes an empty query, and surrounding spaces are trimmed.
        val searchQuery = (text?.toString() ?: "").trim()
        fragment.searchJob?.cancel()
        fragment.searchJob = fragment.lifecycleScope.launch {
            delay(1000)
            fragment.search(searchQuery)
        }
        // The search icon updates at once, before the delayed search runs.
        fragment.setSearchIcon(searchQuery)
    }

    override fun afterTextChanged(s: Editable?) {
        //no action required.
    }
}
