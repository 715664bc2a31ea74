/*
 * Holds process-wide mutable values: two integers starting at 0 and an adapter factory that
 * returns null until another function is assigned.
 */
package com.galtania.add.recipient

import android.content.Context
import com.galtania.commons.enums.ListType
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.fdcore.application.base.FdRecyclerAdapter

object AddRecipient {
    var mainNavHostFragments: Int = 0
    var rLayoutItemShimmerVariantList: Int = 0
    var productAdapter: (Context, onGoToReviewListener: (Product) -> Unit) -> FdRecyclerAdapter<ListType>? =
        { _, _  ->
        null
    }
}
