/*
 * Wraps a query flow so that only a changed query of at least three characters reaches the
 * downstream collector. Before it is emitted, the fragment's error and empty views are hidden and
 * its adapter is cleared on the main thread. The fragment's latestQuery is the shared state. An
 * empty query resets it, so the same text typed again later counts as new.
 */
package com.galtania.editorial.ui.search

import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.util.extension.viewError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryFilterFlow(private val flow: Flow<String>, private val fragment: EditorialSearchFragment) :
    Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect {
            // An empty query resets the screen; only new queries of at least 3 characters are passed on
            if (it.isEmpty()){
                fragment.latestQuery = emptyString()
                withContext(Dispatchers.Main){
                    fragment.viewError(false, fragment.errorNoInternet)
                    fragment.viewError(false, fragment.error)
                    fragment.empty(false, fragment.empty)
                    fragment.searchAdapter?.clear()
                }
            }else if (it != fragment.latestQuery && it.length >= 3){
                fragment.latestQuery = it
                withContext(Dispatchers.Main){
                    fragment.viewError(false, fragment.error)
                    fragment.empty(false, fragment.empty)
                    fragment.searchAdapter?.clear()
                }
                collector.emit(it)
            }
        }
    }
}
