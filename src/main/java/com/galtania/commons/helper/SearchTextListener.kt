package com.galtania.commons.helper

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * handler and clearListener get every edit at once; textHandler (the text) and searchListener
 * (the trimmed text) get it once typing pauses for DEBOUNCE_MS, in the owner's lifecycle scope.
 */
class SearchTextListener(
    private val lifecycleOwner: LifecycleOwner,
    private val handler: ((Editable) -> Unit)? = null,
    private val textHandler: ((String) -> Unit)? = null,
    private val searchListener: ((String) -> Unit)? = null,
    private val clearListener: ((Editable) -> Unit)? = null
) : TextWatcher {
    private var job: Job? = null

    override fun afterTextChanged(s: Editable) {
        handler?.invoke(s)
        clearListener?.invoke(s)
        val text = s.toString()
        job?.cancel()
        job = lifecycleOwner.lifecycleScope.launch {
            delay(DEBOUNCE_MS)
            textHandler?.invoke(text)
            searchListener?.invoke(text.trim())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    private companion object {
        const val DEBOUNCE_MS = 600L
    }
}
