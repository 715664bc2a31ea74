/*
 * Flow body for a single query: it hides the no-internet, error and empty views on the main
 * thread, then emits the query unchanged.
 */
package com.galtania.editorial.ui.search

import com.galtania.fdcore.util.extension.viewError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ValidateQueryFlowBlock(private val query: String, private val fragment: EditorialSearchFragment) :
    suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(it: FlowCollector<String>) {
        withContext(Dispatchers.Main) {
            fragment.viewError(false, fragment.errorNoInternet)
            fragment.viewError(false, fragment.error)
            fragment.empty(false, fragment.empty)
        }
        // The emit runs only after withContext returns, so the views are reset before downstream
        // code receives the query.
        it.emit(query)
    }
}
