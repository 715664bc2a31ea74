/*
 * Switches the global search screen to a new state, then publishes it on _searchState between
 * loading true and loading false. Entering the result state also sends the result-view analytics
 * and requests the search result.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.commons.enums.SearchGlobalStateEnum
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess

class SetSearchStateAction(
    private val viewModel: SearchFDSViewModel,
    private val state: SearchGlobalStateEnum
) {
    fun run(){
        // STATE_RESULT is never stored as previous, so the previous state always names the last
        // non-result screen.
        if(state!=SearchGlobalStateEnum.STATE_RESULT)
            viewModel.setPreviousState(state)
        //send observable
        viewModel._searchState.value = FDLoading(true)
        viewModel._searchState.value = FDSuccess(state)
        viewModel._searchState.value = FDLoading(false)

        //on change state
        if(state==SearchGlobalStateEnum.STATE_RESULT){
            /*Send analytics View Result*/
            viewModel.sendAnalyticViewSearchResult()
            /*Get search Result*/
            viewModel.getSearchResult_2()
        }
    }
}
