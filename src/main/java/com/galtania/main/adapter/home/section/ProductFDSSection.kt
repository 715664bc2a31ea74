/*
 * Shows one home-page section as a Groupie item with a horizontal product list that follows the
 * loading state of a per-section view model. loadProducts observes that model's response stream
 * and starts the fetch; each response becomes a loading placeholder, an error placeholder or the
 * product list, which goes to the adapter, and notifyChanged then makes bind run again. bind and
 * retry both read the adapter's first item to tell whether the section is in its success state,
 * which decides the background, the description and whether a retry refetches.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.R
import com.galtania.components.ext.dpToPx
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.adapter.product.productrecomended.ProductRecommendedAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.femaledailystudio.viewmodel.HomePageFDSViewModel
import com.galtania.fdcore.util.view.setUpBackground
import com.galtania.main.databinding.ViewProductFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * productClick and retry are passed on to the product adapter, while moreClick gets the header
 * button URL when the view-all link is tapped.
 */
class ProductFDSSection(
    owner: ViewModelStoreOwner,
    private val activity: FdActivity,
    private val section: HomeSection,
    private val productClick: (ProductFDS) -> Unit,
    private val moreClick: (String) -> Unit,
    private val retry: () -> Unit
) : BindableItem<ViewProductFdsSectionBinding>() {

    /**
     * Created once per section item and reused across binds, so each rebind attaches the same
     * adapter with its current items.
     */
    private val productAdapter: ProductRecommendedAdapter = ProductRecommendedAdapter(
        activity,
        mutableListOf(),
        Glide.with(activity),
        { productClick.invoke(it) },
        { retry.invoke() },
    )

    private var productVm: HomePageFDSViewModel? = null

    init {
        if (productVm == null)
            // The key is the section position as text, so sections at different positions get
            // separate view models from the owner's store, while the same position reuses one.
            productVm = ViewModelProvider(owner).get(
                section.position.toString(),
                HomePageFDSViewModel::class.java
            )
    }

    /**
     * The observer is registered before getHomePageFDBR is called, so it is in place when the
     * request starts. A success whose data is null or whose product list is empty shows the error
     * placeholder, and a loading state with isLoading false changes nothing.
     */
    fun loadProducts() {
        productVm?.run {
            homePageFDBR.observeFreshly(
                activity as LifecycleOwner,
                Observer { response ->
                    when (response) {
                        is FDLoading -> {
                            if (response.isLoading)
                                loading()
                        }
                        is FDSuccess -> {
                            if (response.payload.data?.products.isNullOrEmpty())
                                error()
                            else
                                response.payload.data?.products?.let { addProducts(it) }
                        }
                        is FDError -> error()
                        is FDErrorMeta -> error()
                    }
                }
            )
            getHomePageFDBR()
        }
    }

    private fun loading() {
        val productFDS = ProductFDS()
        // item type 12: loading placeholder
        productFDS.itemType = ListType.TYPE_LOADING
        productAdapter.addAndClear(productFDS)
        notifyChanged()
    }

    private fun addProducts(products: List<ProductFDS>) {
        products.forEach {
            // item type 1: regular product
            it.itemType = ListType.TYPE_ITEM
        }
        productAdapter.addAndClear(products)
        notifyChanged()
    }

    private fun error() {
        val productFDS = ProductFDS()
        // item type 11: error placeholder
        productFDS.itemType = ListType.TYPE_ERROR
        productAdapter.addAndClear(productFDS)
        notifyChanged()
    }

    /**
     * Refetches only when the list is not already showing products, for example after an error
     * placeholder or while the adapter is still empty.
     */
    fun retry() {
        if (!isSuccess()) productVm?.getHomePageFDBR()
    }

    /**
     * Success means the first adapter item is a regular product. An empty adapter gives null here,
     * so it counts as not successful.
     */
    private fun isSuccess(): Boolean {
        return productAdapter.mDatas.firstOrNull()?.itemType == ListType.TYPE_ITEM
    }

    override fun bind(viewBinding: ViewProductFdsSectionBinding, position: Int) {
        // is success has background else not
        if (isSuccess()) viewBinding.background.setUpBackground(
            activity,
            section.colorBackground,
            section.imageBackground,
        ) else
            viewBinding.background.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorWhite
                )
            )

        viewBinding.containerHeader.textTitleSection.apply {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fds_circle, 0, 0, 0)
            compoundDrawablePadding = 8.dpToPx()
            this.text = section.title
        }

        viewBinding.containerHeader.textViewAll.apply {
            val moreUrl = section.button?.buttonUrl ?: ""
            // A missing button and an empty URL both give an empty string, which hides the link.
            // The listener passes that same string to moreClick.
            visibility = if (moreUrl.isNotEmpty()) View.VISIBLE else View.GONE
            text = section.button?.title ?: ""
            setOnClickListener { moreClick.invoke(moreUrl) }
        }

        viewBinding.containerHeader.textDescSection.apply {
            visibility = if (isSuccess()) View.VISIBLE else View.GONE
            text = section.desc
        }

        viewBinding.listProductsFDSSection.apply {
            setHasFixedSize(true)
            // Nested scrolling is turned off, so this horizontal list does not send nested scroll
            // events to a scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = productAdapter
        }
    }

    override fun getLayout() = com.galtania.main.R.layout.view_product_fds_section

    override fun initializeViewBinding(view: View): ViewProductFdsSectionBinding =
        ViewProductFdsSectionBinding.bind(view)
}
