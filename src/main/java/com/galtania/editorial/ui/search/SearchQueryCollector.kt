/*
 * Collector that passes each emitted query to the fragment's loadSearch and suspends until that
 * call returns.
 */
package com.galtania.editorial.ui.search

import kotlinx.coroutines.flow.FlowCollector

class SearchQueryCollector(private val fragment: EditorialSearchFragment) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.loadSearch(value)
    }
}
