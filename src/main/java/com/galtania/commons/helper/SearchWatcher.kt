package com.galtania.commons.helper

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.galtania.commons.enums.FilterEnum

/**
 * On each edit: afterChanged gets the text at once. After a 600 ms pause, onTextChanged gets the
 * text; with FilterEnum.SEARCH, load gets the trimmed text of editText when it is longer than three
 * characters (else empty); with FilterEnum.MENTION, load gets the word after the last "@" (else
 * empty). A new edit within 600 ms drops the pending one.
 */
class SearchWatcher(
    val filter: FilterEnum? = null,
    val editText: EditText? = null,
    val load: ((String) -> Unit)? = null,
    val afterChanged: ((Editable?) -> Unit)? = null,
    val empty: (() -> Unit)? = null,
    val searchView: EditText? = null,
    val onTextChanged: ((CharSequence?) -> Unit)? = null
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun afterTextChanged(s: Editable?) {
        afterChanged?.invoke(s)
        val text = "${(editText ?: searchView)?.text ?: s}"
        pending = Runnable {
            onTextChanged?.invoke(text)
            when (filter) {
                FilterEnum.MENTION -> mention(text)
                FilterEnum.SEARCH -> search(text)
                null -> {}
            }
        }.also { handler.postDelayed(it, DELAY_MS) }
    }

    private fun mention(text: String) {
        val search = text.trim()
        val indexOfLastAt = search.lastIndexOf("@")
        if (text.endsWith(" ") || indexOfLastAt == -1) {
            empty?.invoke()
            return
        }
        val keyword = search.substring(indexOfLastAt + 1)
        if (!keyword.contains(" ")) load?.invoke(keyword) else empty?.invoke()
    }

    private fun search(text: String) {
        val search = text.trim()
        if (search.length > 3) load?.invoke(search) else empty?.invoke()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        pending?.let { handler.removeCallbacks(it) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    private companion object {
        const val DELAY_MS = 600L
    }
}
