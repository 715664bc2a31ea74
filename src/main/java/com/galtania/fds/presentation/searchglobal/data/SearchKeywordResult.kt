/*
 * Immutable value pairing a keyword with a from-search flag, both defaulted.
 */
package com.galtania.fds.presentation.searchglobal.data

import com.galtania.commons.ext.emptyString

data class SearchKeywordResult(val keyword: String = emptyString(), val isKeywordFromSearch: Boolean = false)
