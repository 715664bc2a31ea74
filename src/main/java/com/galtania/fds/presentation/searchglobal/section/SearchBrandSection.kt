/*
 * Groupie list item that shows a titled grid of at most four brands and switches between result,
 * loading and error views. The section keeps its own state, the full brand list and the latest
 * error meta, and `setData`, `setLoading` and `setError` change them and then call `notifyChanged`
 * so Groupie rebinds. `bind` then works out which views are visible from that state alone. The
 * grid adapter is built on first use from the constructor list, and later `setData` calls refill
 * that same adapter.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.enums.SearchBrandStateEnum
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.decoration.ItemGridMarginDecoration
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fds.R
import com.galtania.fds.adapter.SearchBrandGridAdapter
import com.galtania.fds.databinding.ViewSearchBrandFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchBrandSection(
    private val fragment: FdFragment,
    private val context: Context,
    private val title: String,
    private var data: List<BrandV2> = arrayListOf(),
    private val onItemClick: ((BrandV2) -> Unit)? = null,
    private val onViewAllClick: (() -> Unit)? = null,
) : BindableItem<ViewSearchBrandFdsSectionBinding>() {

    /**
     * Only `setError` sets this, and `setData` never clears it, so it keeps the last error's meta
     * until the next error replaces it.
     */
    private var meta: MetaShared? = null

    /**
     * Built lazily from the first four constructor brands on first access, whether in `bind` or
     * `setData`, and then reused, so every rebind shows the same adapter instance.
     */
    private val searchBrandGridAdapter: SearchBrandGridAdapter by lazy {
        SearchBrandGridAdapter(context, data.take(MAX_BRAND).toMutableList()) { brand ->
            onItemClick?.invoke(brand)
        }
    }

    /**
     * Starts at RESULT, so a section built with brands shows its grid before any state call.
     */
    private var state = SearchBrandStateEnum.RESULT

    override fun bind(viewBinding: ViewSearchBrandFdsSectionBinding, position: Int) {
        viewBinding.layoutError.textError.text = FDString.generalOhNo()
        viewBinding.layoutError.textErrorDescription.text =
            FDString.generalYouNotSupposedSeeThis()
        viewBinding.layoutError.buttonRetryNoNetwork.text = FDString.ctaRetry()

        // Passes whether the section is in ERROR, so the error layout is driven by the same state
        // as the views below.
        fragment.viewErrorNewMeta(
            state = state == SearchBrandStateEnum.ERROR,
            layoutCustom = viewBinding.layoutError.root,
            meta = meta
        )


        // The container shows in every ERROR and in RESULT only when the grid holds an item, so
        // RESULT with zero brands hides the title too. LOADING hides it and shows the shimmer
        // instead.
        viewBinding.layoutSearchBrandFds.isVisible =
            state == SearchBrandStateEnum.ERROR || (state == SearchBrandStateEnum.RESULT && searchBrandGridAdapter.itemCount > 0)
        viewBinding.shimmerSearchResultBrandFds.root.isVisible =
            state == SearchBrandStateEnum.LOADING
        viewBinding.componentTitleFdsSection.root.isVisible =
            state == SearchBrandStateEnum.RESULT || state == SearchBrandStateEnum.ERROR
        // In ERROR the grid is hidden while the title stays, so the error layout takes the grid's
        // place.
        viewBinding.listBrandFds.isVisible = state == SearchBrandStateEnum.RESULT

        viewBinding.componentTitleFdsSection.textTitleFdsSection.text = title
        viewBinding.componentTitleFdsSection.textViewAllFds.apply {
            text = FDString.ctaViewAll()
            // This reads the latest full list, from the constructor or from setData. For example,
            // 5 brands shows View all and 4 hides it.
            isVisible = onViewAllClick != null && data.size > MAX_BRAND
            setOnClickListener {
                onViewAllClick?.invoke()
            }
        }
        viewBinding.listBrandFds.apply {
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = searchBrandGridAdapter
            // Each `notifyChanged` rebinds the same view, and this check keeps the margin
            // decoration from being added again on every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    ItemGridMarginDecoration(
                        spaceHorizontal = 8,
                        spaceVertical = 16
                    )
                )
            }
        }
    }

    override fun getLayout(): Int = R.layout.view_search_brand_fds_section

    override fun initializeViewBinding(view: View) = ViewSearchBrandFdsSectionBinding.bind(view)

    /**
     * A null list still switches to RESULT and rebinds with the brands already held, so
     * `setData(null)` after an error shows the earlier grid again. The adapter gets at most four
     * brands, while `data` keeps the whole list for the View all check.
     */
    fun setData(data: List<BrandV2>?) {
        state = SearchBrandStateEnum.RESULT
        data?.let {
            searchBrandGridAdapter.addAndClear(data.take(MAX_BRAND))
            this.data = data
        }
        this.notifyChanged()
    }

    fun setLoading(isLoading: Boolean) {
        // `false` changes nothing. The section leaves LOADING only through `setData` or
        // `setError`.
        if (!isLoading) return
        state = SearchBrandStateEnum.LOADING
        this.notifyChanged()
    }

    fun setError(meta: MetaShared) {
        state = SearchBrandStateEnum.ERROR
        this.meta = meta
        this.notifyChanged()
    }

    companion object {
        /**
         * This caps both the grid size and the threshold above which View all appears.
         */
        private const val MAX_BRAND = 4
    }
}
