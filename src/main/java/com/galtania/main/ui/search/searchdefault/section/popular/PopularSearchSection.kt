/*
 * Renders a search screen section as a Groupie item, with a title and up to three lists: brands
 * and products scroll sideways, and articles stack vertically. Each list's adapter is built lazily
 * from a copy of the given data on the first bind and then reused, so rebinding keeps the same
 * adapter. Clicks go straight to the caller's lambdas, and any list with no items is hidden.
 */
package com.galtania.main.ui.search.searchdefault.section.popular

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.components.decoration.SearchItemDecoration
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.fdcore.adapter.article.ArticleListAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.util.view.gone
import com.galtania.main.R
import com.galtania.main.adapter.search.BrandAdapter
import com.galtania.main.adapter.search.VariantAdapter
import com.galtania.main.databinding.ViewPopularSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class PopularSearchSection(
    private val activity: FdActivity,
    brands: List<BrandV2>,
    products: List<Variant>,
    articles: List<Article>,
    private val title: String,
    private val brandClick: (BrandV2) -> Unit,
    private val productClick: (Variant) -> Unit,
    private val articleClick: (String, String) -> Unit,
) : BindableItem<ViewPopularSearchSectionBinding>() {

    /**
     * Created on first bind; toMutableList makes a new list, so later changes to the caller's
     * brands list do not reach this adapter.
     */
    private val brandAdapter by lazy {
        BrandAdapter(
            activity,
            brands.toMutableList(),
            brandClick
        )
    }

    private val productAdapter by lazy {
        VariantAdapter(
            activity,
            products.toMutableList()
        ) { product ->
            productClick(product)
        }
    }

    private val articleAdapter by lazy {
        ArticleListAdapter(
            activity,
            articles.toMutableList(),
            { type, articleId ->
                if (type != null) {
                    // Clicks without a type are dropped here, and a missing article id is passed
                    // on as an empty string instead of null.
                    articleClick(type, articleId ?: "")
                }
            }
        )
    }

    /**
     * Groupie can call this again on a recycled view, so each list sets its visibility and
     * decoration explicitly instead of relying on the view's earlier state.
     */
    override fun bind(viewBinding: ViewPopularSearchSectionBinding, position: Int) {
        viewBinding.componentTitleSection.textTitleSection.setText(title)

        with(viewBinding.listBrand) {
            // An adapter with no items hides the whole list; for example, with zero brands,
            // itemCount is 0 and the list view is gone.
            if (brandAdapter.itemCount < 1) this.gone()
            else {
                // Restored explicitly because a recycled view may still be gone from an earlier
                // bind that had no brands.
                visibility = View.VISIBLE
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                // Without this check, every rebind of the same RecyclerView would add another
                // decoration, stacking the spacing each time.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SearchItemDecoration(false))
                }
                adapter = brandAdapter
            }
        }

        with(viewBinding.listProduct) {
            if (productAdapter.itemCount < 1) this.gone()
            else {
                visibility = View.VISIBLE
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                if (itemDecorationCount == 0) {
                    addItemDecoration(SearchItemDecoration(false))
                }
                adapter = productAdapter
            }
        }

        with(viewBinding.listArticle) {
            if (articleAdapter.itemCount < 1) this.gone()
            else {
                visibility = View.VISIBLE
                setHasFixedSize(true)
                // No orientation is passed, so the default vertical layout is used here, unlike
                // the two horizontal lists above.
                layoutManager = LinearLayoutManager(activity)
                if (itemDecorationCount == 0) {
                    addItemDecoration(SearchItemDecoration(true))
                }
                adapter = articleAdapter
            }
        }
    }

    override fun getLayout(): Int = R.layout.view_popular_search_section

    override fun initializeViewBinding(view: View) = ViewPopularSearchSectionBinding.bind(view)

}
