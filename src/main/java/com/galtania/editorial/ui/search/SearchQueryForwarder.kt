/*
 * Pushes each received query into the fragment's queryFlow by setting its value.
 */
package com.galtania.editorial.ui.search

class SearchQueryForwarder(private val fragment: EditorialSearchFragment) :
    (String) -> Unit {

    override fun invoke(query: String) {
        fragment.queryFlow.value = query
    }
}
