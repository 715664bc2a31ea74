/*
 * Publishes a search keyword through the view model. A non-empty keyword is first saved with
 * setKeyword. _searchResultKeyword then receives loading true, the keyword result with its
 * from-search flag, and loading false, in that order.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fds.presentation.searchglobal.data.SearchKeywordResult

class SetSearchResultKeywordAction(
    private val viewModel: SearchFDSViewModel,
    private val keyword: String,
    private val isKeywordFromSearch:Boolean
) {
    fun run(){
        /*Set Keyword*/
        if(keyword.isNotEmpty())
            // An empty keyword skips this save but is still published below.
            viewModel.setKeyword(keyword)


        //send observable
        viewModel._searchResultKeyword.value = FDLoading(true)
        viewModel._searchResultKeyword.value = FDSuccess(SearchKeywordResult(keyword,isKeywordFromSearch))
        viewModel._searchResultKeyword.value = FDLoading(false)
    }
}
