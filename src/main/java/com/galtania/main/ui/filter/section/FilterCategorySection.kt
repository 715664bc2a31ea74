/*
 * Shows a titled vertical list of categories inside the filter screen. One adapter backs the list;
 * it is built on first use and reused for every bind. A tap in the adapter goes to filterCategory
 * and is then copied back into the matching entries of categories, so this section's list follows
 * the adapter's latest selection.
 */
package com.galtania.main.ui.filter.section

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantFilterByCategory
import com.galtania.main.R
import com.galtania.main.adapter.product.filter.FilterCategoryV2Adapter
import com.galtania.main.databinding.FilterCategorySectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterCategorySection(
    private val context: Context,
    private val categories: List<CategoryV2>,
    private val filterCategory: (CategoryV2) -> Unit
) : BindableItem<FilterCategorySectionBinding>() {

    /**
     * Lazy, so there is one adapter for each section. Every entry whose id equals the tapped
     * category's id takes its isSelected value, and duplicate ids are all updated.
     */
    private val categoryAdapter: FilterCategoryV2Adapter by lazy {
        FilterCategoryV2Adapter(context) {
            filterCategory(it)
            // for update if view change semua state
            categories.forEach { cat ->
                if (cat.id == it.id) {
                    cat.isSelected = it.isSelected
                }
            }
        }
    }

    /**
     * Delegates to the adapter's reset and does not itself change any flag in categories.
     */
    fun resetSelectedCategory() {
        categoryAdapter.reset()
    }

    override fun bind(viewBinding: FilterCategorySectionBinding, p1: Int) {
        viewBinding.apply {
            textCategory.text = FDString.variantFilterByCategory()
            listCategory.apply {
                layoutManager = LinearLayoutManager(listCategory.context)
                isNestedScrollingEnabled = false
                adapter = categoryAdapter
            }
        }
        categoryAdapter.add(categories)
    }

    override fun getLayout(): Int =
        R.layout.filter_category_section

    override fun initializeViewBinding(view: View) =
        FilterCategorySectionBinding.bind(view)
}
