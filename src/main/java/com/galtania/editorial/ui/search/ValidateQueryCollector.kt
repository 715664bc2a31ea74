/*
 * Suspend lambda that forwards into the given collector every value from the flow that the
 * fragment's validateQuery builds for the query.
 */
package com.galtania.editorial.ui.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ValidateQueryCollector(private val fragment: EditorialSearchFragment) :
    suspend (FlowCollector<String>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>, query: String) {
        collector.emitAll(flow = fragment.validateQuery(query))
    }
}
