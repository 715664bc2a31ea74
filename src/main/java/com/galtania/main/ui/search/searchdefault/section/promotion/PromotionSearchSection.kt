/*
 * Renders a titled promotions section as a Groupie item with one vertical list. The list's adapter
 * is built lazily from a copy of the promotions on the first bind and reused on later binds, and
 * item clicks go to promotionClick.
 */
package com.galtania.main.ui.search.searchdefault.section.promotion

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotion
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.main.R
import com.galtania.main.adapter.search.searchdefault.promotion.PromotionSearchAdapter
import com.galtania.main.databinding.ViewPromotionSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class PromotionSearchSection(
    private val activity: FdActivity,
    promotions: List<SearchPromotion>,
    private val title: String,
    private val promotionClick: (SearchPromotion) -> Unit
) : BindableItem<ViewPromotionSearchSectionBinding>() {

    private val promotionSearchAdapter by lazy {
        PromotionSearchAdapter(
            activity,
            promotions.toMutableList(),
            promotionClick
        )
    }

    override fun bind(viewBinding: ViewPromotionSearchSectionBinding, position: Int) {
        viewBinding.componentTitleSection.textTitleSection.setText(title)

        // Unlike the popular section, this list is never hidden and gets no item decoration, so
        // its visibility stays as the layout sets it even when there are no promotions.
        with(viewBinding.listPromotionSearch) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = promotionSearchAdapter
        }

    }

    /**
     * Groupie inflates this layout and passes the view to initializeViewBinding.
     */
    override fun getLayout(): Int = R.layout.view_promotion_search_section

    override fun initializeViewBinding(view: View) = ViewPromotionSearchSectionBinding.bind(view)

}
