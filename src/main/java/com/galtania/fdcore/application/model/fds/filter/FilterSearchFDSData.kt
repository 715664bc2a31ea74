/*
 * Holds the user's search filter choices as a mutable Parcelable value, and reports whether no
 * filter is set and how many are active.
 */
package com.galtania.fdcore.application.model.fds.filter

import android.os.Parcelable
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.domain.fds.model.CategoryFDS
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterSearchFDSData(
    var isOnSale: Boolean = false,
    var categories: List<CategoryFDS> = listOf(),
    var brands: List<BrandFDS> = listOf(),
    var minPrice: Long? = null,
    var maxPrice: Long? = null
) : Parcelable {
    fun isFilterEmpty(): Boolean =
        !isOnSale && categories.isEmpty() && brands.isEmpty() && minPrice == null && maxPrice == null

    // A price range counts as a single filter, whichever bounds are set
    val filterCount: Int
        get() {
            var count = 0
            if (isOnSale) count += 1
            // Each selected category and brand counts separately, so a sale flag, two categories,
            // one brand and only maxPrice set give 1+2+1+1 = 5.
            count += categories.size
            count += brands.size
            if (minPrice != null || maxPrice != null) count += 1
            return count
        }
}
