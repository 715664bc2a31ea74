/*
 * Loading placeholder for the product detail screen: it only inflates the shimmer layout and binds
 * no data, so its whole look comes from that layout.
 */
package com.galtania.main.ui.product.detail.section

import android.view.View
import com.galtania.main.R
import com.galtania.main.databinding.ShimmerProductDetailBinding
import com.xwray.groupie.viewbinding.BindableItem

class ShimmerProductDetailSection : BindableItem<ShimmerProductDetailBinding>() {
    override fun getLayout(): Int = R.layout.shimmer_product_detail

    override fun initializeViewBinding(view: View): ShimmerProductDetailBinding =
        ShimmerProductDetailBinding.bind(view)

    override fun bind(viewBinding: ShimmerProductDetailBinding, position: Int) {}
}
