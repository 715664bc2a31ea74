/*
 * Shows the search icon at the start of the search bar, and adds a cancel icon at the end while
 * the text is not blank.
 */
package com.galtania.editorial.ui.search

import android.text.Editable
import com.galtania.editorial.R

class SearchDrawableUpdater(private val fragment: EditorialSearchFragment) :
    (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        if (!editable.toString().isBlank())
            // The drawable slots are start, top, end and bottom, and 0 leaves a slot empty.
            fragment.fdActivity?.searchBar?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_search, 0, R.drawable.ic_cancel, 0
            )
        else
            fragment.fdActivity?.searchBar?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_search, 0, 0, 0
            )
    }
}
