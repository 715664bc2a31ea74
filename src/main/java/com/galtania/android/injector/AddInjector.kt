/*
 * Fills AddRecipient with this app's shimmer layout, navigation host id and a product adapter
 * factory, so the add module can use them without referencing app classes.
 */
package com.galtania.android.injector

import android.content.Context
import com.bumptech.glide.Glide
import com.galtania.add.recipient.AddRecipient
import com.galtania.android.R
import com.galtania.main.adapter.product.product.ProductAdapter

internal object AddInjector {
    fun init() {
        AddRecipient.rLayoutItemShimmerVariantList = R.layout.item_shimmer_variant_list
        AddRecipient.mainNavHostFragments = R.id.navHostFragments
        // Each call builds a new adapter with a Glide manager bound to that context, and product
        // clicks go to doNextProcess.
        AddRecipient.productAdapter = { context, doNextProcess ->
            ProductAdapter(
                context = context,
                glide = Glide.with(context),
                itemProductClick = { product -> doNextProcess(product) },
            )
        }
    }
}
