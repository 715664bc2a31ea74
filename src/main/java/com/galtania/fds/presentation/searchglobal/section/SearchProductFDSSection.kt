/*
 * Groupie list item that shows at most five product variants in a vertical list under a title,
 * with a View all link. The variant list is fixed when the section is built, and nothing here
 * updates it, so new results need a new section. The adapter is created lazily on the first bind
 * and reused on later binds.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.fds.R
import com.galtania.fds.databinding.ViewSearchProductFdsSectionBinding
import com.galtania.fds.presentation.searchglobal.adapter.SearchProductAdapter
import com.xwray.groupie.viewbinding.BindableItem

class SearchProductFDSSection(
    private val context: Context,
    private val data: List<Variant> = arrayListOf(),
    private val title: String,
    private val onItemClick: ((Variant) -> Unit)? = null,
    private val onViewAllClick: (() -> Unit)? = null,
) : BindableItem<ViewSearchProductFdsSectionBinding>() {

    private val productAdapter: SearchProductAdapter by lazy {
        // `take` plus `toMutableList` hands the adapter its own list of up to five items, separate
        // from `data`.
        SearchProductAdapter(context, data.take(MAX_PRODUCT).toMutableList()) { variant ->
            onItemClick?.invoke(variant)
        }
    }

    override fun bind(viewBinding: ViewSearchProductFdsSectionBinding, position: Int) {
        viewBinding.componentTitleFdsSection.apply {
            textTitleFdsSection.text = title
            textViewAllFds.apply {
                text = FDString.ctaViewAll()
                // With a handler set, 6 variants shows View all and 5 hides it, because only more
                // than MAX_PRODUCT counts.
                isVisible = onViewAllClick != null && data.size > MAX_PRODUCT
                setOnClickListener {
                    onViewAllClick?.invoke()
                }
            }
        }
        viewBinding.listProductFds.apply {
            adapter = productAdapter
            setHasFixedSize(true)
            // A new layout manager is assigned on every bind of the same view.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    override fun getLayout(): Int = R.layout.view_search_product_fds_section

    override fun initializeViewBinding(view: View) = ViewSearchProductFdsSectionBinding.bind(view)

    companion object {
        private const val MAX_PRODUCT = 5
    }
}
