/*
 * Debounced search watcher for an EditText. Each text change reports the trimmed text to
 * onTextChanged and cancels any pending search. Non-empty text launches a lifecycle-scoped
 * coroutine that calls search after delay milliseconds, while an empty field calls search with an
 * empty string at once. After each change, the end drawable shows clearIcon only while the text is
 * not blank.
 */
package com.galtania.fdcore.util.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galtania.commons.ext.emptyString
import com.galtania.components.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcherHelper(
    private val lifeCycle: LifecycleOwner,
    private val onTextChanged: ((String) -> Unit)? = null,
    private val afterTextChanged: ((Editable?) -> Unit)? = null,
    private val search: ((String) -> Unit)? = null,
    private val delay: Long = 1000,
    private val editText: EditText? = null,
    private val searchIcon: Int = R.drawable.ic_search,
    private val clearIcon: Int = R.drawable.ic_cancel,
) : TextWatcher {
    private var searchJob: Job? = null
    /**
     * When false, onTextChanged returns early, so text can be set without reporting or searching;
     * the icon update in afterTextChanged still runs.
     */
    var isOnTextChangedEnabled = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!isOnTextChangedEnabled) return
        val text = s?.toString()?.trim().orEmpty()
        onTextChanged?.invoke(text)

        // Debounce: only the latest query is searched after the delay
        searchJob?.cancel()
        // Tests the raw text, not the trimmed one, so input of only spaces still schedules a
        // search with an empty string.
        if (s.isNullOrEmpty().not()) {
            searchJob = lifeCycle.lifecycleScope.launch {
                // Cancelled either by the next keystroke or when the lifecycle owner is destroyed,
                // in which case search is never called.
                delay(delay)
                search?.invoke(text)
            }
        } else {
            search?.invoke(emptyString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val isEmpty = s.toString().isBlank()
        if (isEmpty.not()) {
            editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, 0, clearIcon, 0)
        } else {
            editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, 0, 0, 0)
        }
        afterTextChanged?.invoke(s)
    }

}
