/*
 * Wraps a SimilarProductAdapter in a list row that shows similar products in a horizontal grid and
 * can switch between shimmer, error and loaded states. The state is held only in the adapter's
 * items and is read back from the view type of the first item. Mutators change the adapter before
 * notifyChanged, which matters here because bind sizes the grid from the adapter's item count at
 * bind time.
 */
package com.galtania.main.ui.product.detail.exploremore.section

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantSimilarProductExploreMore
import com.galtania.main.R
import com.galtania.main.adapter.product.exploremore.SimilarProductAdapter
import com.galtania.main.databinding.ViewSimilarProductsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SimilarProductsSection(
    private val context: Context,
    onProductClicked: (Variant) -> Unit,
    onRetryClicked: () -> Unit
) : BindableItem<ViewSimilarProductsSectionBinding>() {

    private var adapter: SimilarProductAdapter? = null

    init {
        adapter = SimilarProductAdapter(
            context,
            arrayListOf(),
            { onProductClicked(it) },
            onRetryClicked
        )
    }

    // View types of the first item: 11 = error, 12 = shimmer, 1 = product
    fun isError(): Boolean {
        // Requires at least one item, so an empty adapter is never reported as an error.
        return adapter?.itemCount.orZero() > 0 && adapter?.getItemViewType(0).orZero() == 11
    }

    /**
     * An empty adapter is treated like shimmer, so the first addProducts call goes through clear
     * before appending.
     */
    private fun isShimmerShow(): Boolean = adapter?.itemCount.orZero() <= 0 || adapter?.getItemViewType(0).orZero() == 12

    fun isHasProducts(): Boolean {
        return adapter?.itemCount.orZero() > 0 && adapter?.getItemViewType(0).orZero() == 1
    }

    fun showError() {
        adapter?.addAndClear(Variant(itemType = 11))
        notifyChanged()
    }

    fun showShimmer(shimmers: List<Variant>) {
        adapter?.addAndClear(shimmers)
        notifyChanged()
    }

    fun addProducts(products: List<Variant>) {
        // Only shimmer rows are cleared; in other states the products are appended after the
        // current items.
        if (isShimmerShow()) adapter?.clear()
        adapter?.addAll(products)
        notifyChanged()
    }

    override fun bind(
        binding: ViewSimilarProductsSectionBinding,
        position: Int
    ) {
        // A new layout manager is built on every bind, so the row count always matches the item
        // count at the time of that bind rather than when the row was first bound.
        binding.listSimilarProducts.apply {
            // Row count follows the item count, up to three rows
            layoutManager = GridLayoutManager(this@SimilarProductsSection.context, when (this@SimilarProductsSection.adapter?.itemCount.orZero()) {
                1 -> 1
                2 -> 2
                else -> 3
            }, GridLayoutManager.HORIZONTAL, false)
            adapter = this@SimilarProductsSection.adapter
        }
        binding.textTitleSimilarProduct.text = FDString.variantSimilarProductExploreMore()
    }

    override fun getLayout(): Int = R.layout.view_similar_products_section

    override fun initializeViewBinding(
        view: View
    ): ViewSimilarProductsSectionBinding = ViewSimilarProductsSectionBinding.bind(view)

}
