/*
 * Debounces typing in an AmEditText. The caller's afterTextChanged callback runs first, on the
 * calling thread, and then a new 600 ms Timer task may be scheduled depending on filter.
 * onTextChanged cancels whatever task is pending, so only the last edit in a burst leads to a
 * call. When the task fires it reads the field's current text, not the Editable it was given, and
 * calls load or empty on the Timer's background thread.
 */
package com.galtania.android.util.common

import android.text.Editable
import android.text.TextWatcher
import com.galtania.android.application.model.FilterType
import com.galtania.components.AmEditText
import java.util.Timer
import java.util.TimerTask

class SearchWatcher(
    val filter: FilterType? = null,
    val searchText: AmEditText? = null,
    val load: ((String) -> Unit)? = null,
    val afterTextChanged: ((Editable?) -> Unit)? = null,
    val empty: (() -> Unit)? = null
) : TextWatcher {

    /**
     * Holds only the most recently scheduled timer, which onTextChanged cancels on the next edit.
     */
    private var timer: Timer? = null

    override fun afterTextChanged(it: Editable?) {
        afterTextChanged?.invoke(it)

        when (filter) {
            // If the check fails, empty runs at once on the calling thread and no task is
            // scheduled.
            FilterType.MENTION -> if (atAndTwoChar("$it")) mention() else empty?.invoke()
            FilterType.SEARCH -> search()
            else -> {}
        }
    }

    /**
     * After a short delay, loads the text following the last @ unless it contains a space.
     */
    private fun mention() {
        val mentionTimer = Timer()
        timer = mentionTimer
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Each Timer runs a single task, and cancelling it inside run lets its thread end.
                mentionTimer.cancel()
                val search = "${searchText?.text}".trim()
                val indexOfLastAt: Int = search.lastIndexOf("@")
                if (indexOfLastAt > -1 && search.isNotEmpty()) {
                    // Example: "hi @bob" gives "bob", which is loaded; "@bob smith" gives "bob
                    // smith", which has a space, so empty runs.
                    val finalSearch = search.subSequence(indexOfLastAt + 1, search.length).toString()
                    // no space in search string
                    if (!finalSearch.contains(" ")) {
                        // send to model
                        load?.invoke(finalSearch)
                    } else empty?.invoke()
                } else empty?.invoke()
            }


        }, 600)
    }

    /**
     * After a short delay, loads the trimmed text if it is longer than three characters.
     */
    private fun search() {
        val searchTimer = Timer()
        timer = searchTimer
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                searchTimer.cancel()
                try {
                    val searchString = "${searchText?.text}".trim()

                    if (searchString.isNotEmpty()) {
                        // Example: "cats" (4 characters) is loaded, while "cat" calls empty.
                        if (searchString.length > 3) load?.invoke(searchString)
                        else empty?.invoke()
                    } else empty?.invoke()
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }, 600)
    }

    /**
     * true if the string contains an @ and does not end with a space
     */
    private fun atAndTwoChar(string: String): Boolean {
        if (string.endsWith(" ")) return false
        val lastAt: Int = string.lastIndexOf("@")
        if (lastAt == -1) return false
        val substring: String =
            string.substring(
                lastAt,
                string.length
            )
        // The substring starts at the last @, so this is true whenever an @ was found.
        return substring.contains("@")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancelling here restarts the 600 ms wait on every edit.
        timer?.cancel()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
