/*
 * Groupie list item that shows every search result variant in a two-column vertical grid, with no
 * cap on the count. The adapter is created lazily from a copy of the list on first bind, then
 * reused. Each bind reapplies the grid, animator and caching settings to the view before attaching
 * the adapter.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.fds.R
import com.galtania.fds.databinding.ViewSearchProductResultContentFdsSectionBinding
import com.galtania.fds.presentation.searchglobal.adapter.SearchProductResultAdapter
import com.xwray.groupie.viewbinding.BindableItem

class SearchProductResultContentFDSSection(
    private val context: Context,
    private val data: List<Variant>,
    private val onItemClick: (Variant) -> Unit
) : BindableItem<ViewSearchProductResultContentFdsSectionBinding>() {
    private val searchProductResultAdapter: SearchProductResultAdapter by lazy {
        SearchProductResultAdapter(context, data.toMutableList(), onItemClick)
    }

    override fun bind(viewBinding: ViewSearchProductResultContentFdsSectionBinding, position: Int) {
        viewBinding.listProductFds.apply {
            setHasFixedSize(true)
            layoutManager =
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            itemAnimator = FdItemAnimator()
            // A zero change duration makes item change animations finish at once instead of
            // cross-fading.
            itemAnimator?.changeDuration = 0
            // RecyclerView keeps up to eight off-screen item views ready for reuse without
            // rebinding them.
            setItemViewCacheSize(8)
            isNestedScrollingEnabled = true
            // The adapter is set last, after the layout manager and animator are in place.
            adapter = searchProductResultAdapter
        }
    }

    override fun getLayout(): Int = R.layout.view_search_product_result_content_fds_section

    override fun initializeViewBinding(view: View) =
        ViewSearchProductResultContentFdsSectionBinding.bind(view)
}
