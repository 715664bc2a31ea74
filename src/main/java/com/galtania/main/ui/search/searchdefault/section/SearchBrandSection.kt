/*
 * A Groupie item that shows brand search results as two horizontal rows, product brands and
 * service brands, under one header. isVisibleSeeMoreChild picks where "view all" lives: when false
 * the header link can show, and when true each row gets its own link instead. isVisibleSeeMore
 * also decides what an empty row does: with it true the row keeps its title and shows a not-found
 * message, and with it false the row is hidden entirely. Both adapters are built lazily from
 * copies of their lists and send taps to the same onBrandClicked.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.commons.ext.emptyString
import com.galtania.components.decoration.SearchItemDecoration
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.domainkmp.stringres.data.fdbrSearchBrandProduct
import com.galtania.domainkmp.stringres.data.fdbrSearchBrandTreatment
import com.galtania.domainkmp.stringres.data.fdbrSearchResultNotFound
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.main.R
import com.galtania.main.adapter.search.BrandAdapter
import com.galtania.main.databinding.ViewBrandSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchBrandSection(
    private val activity: FdActivity,
    private val productBrands: List<BrandV2>,
    private val serviceBrands: List<BrandV2>,
    private val title: String,
    private val isVisibleSeeMore: Boolean,
    private val isVisibleSeeMoreChild: Boolean = false,
    private val keyword: String = emptyString(),
    private val onBrandClicked: (BrandV2) -> Unit,
    private val onSeeMoreClicked: (() -> Unit)? = null,
    private val onSeeProductClicked: (() -> Unit)? = null,
    private val onSeeServiceClicked: (() -> Unit)? = null,
) : BindableItem<ViewBrandSearchSectionBinding>() {

    /**
     * Made on first use and reused on later binds of this item; the service adapter below follows
     * the same pattern.
     */
    private val brandProductAdapter: BrandAdapter by lazy {
        BrandAdapter(activity, productBrands.toMutableList()) { onBrandClicked(it) }
    }

    private val brandServiceAdapter: BrandAdapter by lazy {
        BrandAdapter(activity, serviceBrands.toMutableList()) { onBrandClicked(it) }
    }

    override fun bind(viewBinding: ViewBrandSearchSectionBinding, position: Int) {
        with(viewBinding) {
            // The row titles must be set before the not-found branches, because those messages
            // read the titles back from these TextViews.
            textTitleProduct.text = FDString.fdbrSearchBrandProduct()
            textViewAllProduct.text = FDString.ctaViewAll()

            textTitleService.text = FDString.fdbrSearchBrandTreatment()
            textViewAllService.text = FDString.ctaViewAll()

            componentTitleSection.textTitleSection.text = title
            componentTitleSection.textViewAll.apply {
                // Example: isVisibleSeeMore true, one product brand, no services and
                // isVisibleSeeMoreChild false shows the header link. Setting isVisibleSeeMoreChild
                // to true hides it in favour of the row links.
                val conditionVisible = isVisibleSeeMore && (productBrands.isNotEmpty() || serviceBrands.isNotEmpty()) && !isVisibleSeeMoreChild
                isVisible = conditionVisible
                text = FDString.ctaViewAll()
                setOnClickListener { onSeeMoreClicked?.invoke() }
            }

            textViewAllProduct.apply {
                // The row links follow only isVisibleSeeMoreChild, so they can show even above an
                // empty row.
                isVisible = isVisibleSeeMoreChild
                setOnClickListener { onSeeProductClicked?.invoke() }
            }

            textViewAllService.apply {
                isVisible = isVisibleSeeMoreChild
                setOnClickListener { onSeeServiceClicked?.invoke() }
            }

            if (productBrands.isNotEmpty()) {
                listProductBrand.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // Guards against stacking another decoration each time a recycled view is
                    // bound again.
                    if (itemDecorationCount == 0)
                        addItemDecoration(SearchItemDecoration(false))
                    adapter = brandProductAdapter
                }
            } else {
                // Uses the product row's own title, lowercased, with orEmpty covering null text,
                // so the message names the row rather than the section.
                textProductNotFound.text = FDString.replace(FDString.fdbrSearchResultNotFound(), textTitleProduct.text?.toString()?.lowercase().orEmpty(), keyword)
            }
            // Example: with isVisibleSeeMore false and no product brands, the title, list and
            // message are all hidden, so the product row disappears.
            containerTitleProduct.isVisible = isVisibleSeeMore || productBrands.isNotEmpty()
            listProductBrand.isVisible = productBrands.isNotEmpty()
            // The message needs isVisibleSeeMore too, matching the title rule above, so a message
            // never shows without its row title.
            textProductNotFound.isVisible = productBrands.isEmpty() && isVisibleSeeMore

            if (serviceBrands.isNotEmpty()) {
                listBrandService.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    if (itemDecorationCount == 0)
                        addItemDecoration(SearchItemDecoration(false))
                    adapter = brandServiceAdapter
                }
            } else {
                // Same as the product row, but built from the service row's title.
                textServiceNotFound.text = FDString.replace(FDString.fdbrSearchResultNotFound(), textTitleService.text?.toString()?.lowercase().orEmpty(), keyword)
            }
            // The service row uses the same visibility rules as the product row, driven by
            // serviceBrands.
            containerTitleService.isVisible = isVisibleSeeMore || serviceBrands.isNotEmpty()
            listBrandService.isVisible = serviceBrands.isNotEmpty()
            textServiceNotFound.isVisible = serviceBrands.isEmpty() && isVisibleSeeMore
        }
    }

    override fun getLayout(): Int = R.layout.view_brand_search_section

    override fun initializeViewBinding(view: View): ViewBrandSearchSectionBinding {
        return ViewBrandSearchSectionBinding.bind(view)
    }
}
