/*
 * Shows a titled vertical list of at most three promotions from the given section and reports taps
 * through onItemClick. The adapter is built lazily on the first bind and then reused, so the
 * constructor data fixes the list. A rebind only reapplies the title and the list setup.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotion
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotionSection
import com.galtania.fdcore.util.decoration.ItemMarginDecoration
import com.galtania.fds.R
import com.galtania.fds.adapter.SearchPromotionAdapter
import com.galtania.fds.databinding.ViewSearchPromotionFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.Unit

class SearchPromotionFDSSection(
    private val context: Context,
    private val data: SearchPromotionSection,
    onItemClick: (SearchPromotion) -> Unit
) : BindableItem<ViewSearchPromotionFdsSectionBinding>() {

    /**
     * take(3) keeps the first three promotions, or all of them when there are fewer; an empty list
     * gives an empty adapter.
     */
    private val searchPromotionAdapter: SearchPromotionAdapter by lazy {
        SearchPromotionAdapter(
            context,
            data.promotions.take(3).toMutableList(),

            ) {
            onItemClick.invoke(it)
        }
    }

    override fun bind(viewBinding: ViewSearchPromotionFdsSectionBinding, position: Int) {
        viewBinding.componentTitleFdsSection.textTitleFdsSection.text = data.title
        viewBinding.listPromotionFds.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = searchPromotionAdapter
            // Bind runs again on each rebind of the same RecyclerView, so this guard stops another
            // margin decoration from stacking up on every pass.
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemMarginDecoration(8))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_search_promotion_fds_section
    }

    override fun initializeViewBinding(view: View): ViewSearchPromotionFdsSectionBinding {
        return ViewSearchPromotionFdsSectionBinding.bind(view)
    }

}
