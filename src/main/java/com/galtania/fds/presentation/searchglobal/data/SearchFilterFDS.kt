/*
 * Holds mutable search filter values: an optional price range, a brand and a category.
 */
package com.galtania.fds.presentation.searchglobal.data

import com.galtania.commons.ext.emptyString

class SearchFilterFDS {
    
    var minPrice: Int? = null
    var maxPrice: Int? = null

    var brand: String = emptyString()

    var category: String = emptyString()

}
