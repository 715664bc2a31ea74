/*
 * Renders a Groupie list item showing a title and a row of chips built from a SearchTrending
 * value. Groupie inflates the layout and creates the binding, then calls bind, which sets the
 * title and rebuilds the chips inside the flow container. Tapping a chip passes that chip's text
 * to the onTrendingClicked callback supplied by the caller.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.content.Context
import android.view.View
import com.galtania.components.view.ChipView
import com.galtania.domain.fdbr.model.search.searchdefault.SearchTrending
import com.galtania.fds.R
import com.galtania.fds.databinding.ViewSearchTrendingFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchTrendingFDSSection(
    private val data: SearchTrending,
    private val context: Context,
    private val onTrendingClicked: (String) -> Unit
) : BindableItem<ViewSearchTrendingFdsSectionBinding>() {

    override fun getLayout(): Int {
        return R.layout.view_search_trending_fds_section
    }

    override fun initializeViewBinding(view: View): ViewSearchTrendingFdsSectionBinding {
        return ViewSearchTrendingFdsSectionBinding.bind(view)
    }

    override fun bind(viewBinding: ViewSearchTrendingFdsSectionBinding, position: Int) {
        viewBinding.run {
            componentTitleFdsSection.textTitleFdsSection.text = data.title
            // Groupie can bind the same recycled view again, so old chips are cleared first;
            // without this each rebind would append a duplicate set.
            flowTrendingFds.removeAllViews()
            data.trendings.forEach { trending ->
                if (trending.isNotBlank()) {
                    ChipView(context).apply {
                        setupView(
                            text = trending,
                            listener = object : ChipView.OnFdChipClickListener {
                                // Forwards whatever string ChipView reports for the item click.
                                override fun onItemClick(data: String) {
                                    onTrendingClicked(data)
                                }

                                override fun onIconClick(data: String) {
                                }
                            }
                        )
                        // A click on the chip view itself sends the captured trending string, e.g.
                        // "pizza", to the callback.
                        setOnClickListener { onTrendingClicked(trending) }
                    }.let { flowTrendingFds.addView(it) }
                }
            }
        }
    }
}
