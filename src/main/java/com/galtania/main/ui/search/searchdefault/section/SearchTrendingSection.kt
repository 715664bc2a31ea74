/*
 * Renders trending search terms as a Groupie item: a title plus one chip per non-blank term inside
 * flowTrending. Each bind clears and rebuilds the chips, and a tap on a chip passes its term to
 * onTrendingClicked.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.content.Context
import android.view.View
import com.galtania.components.R
import com.galtania.components.view.ChipView
import com.galtania.main.databinding.ViewTrendingSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchTrendingSection(
    private val title: String,
    private val trendings: List<String>,
    private val context: Context,
    private val onTrendingClicked: (String) -> Unit,
) : BindableItem<ViewTrendingSearchSectionBinding>() {

    override fun bind(viewBinding: ViewTrendingSearchSectionBinding, position: Int) {
        with(viewBinding) {
            componentTitleSection.textTitleSection.text = title

            // Clearing first keeps chips from piling up when a recycled view is bound again.
            flowTrending.removeAllViews()
            trendings.forEach { trending ->
                if (trending.isNotBlank()) {
                    val chipTV = ChipView(context).apply {
                        setupView(
                            icon = null,
                            borderColor = R.color.fdBorder,
                            backgroundColor = R.color.colorWhite,
                            textStyle = R.style.FDFont_Body_Mid_Regular,
                            text = trending,
                            borderWidth = 1,
                            radius = 24,
                            listener = object : ChipView.OnFdChipClickListener {
                                // Taps reported through the chip listener pass the chip's data
                                // string to the same callback used by the click listener below.
                                override fun onItemClick(data: String) {
                                    onTrendingClicked(data)
                                }

                                // The chip is set up with no icon, so icon taps are ignored.
                                override fun onIconClick(data: String) {}
                            },
                        )
                    }
                    chipTV.setOnClickListener {
                        onTrendingClicked.invoke(trending)
                    }
                    flowTrending.addView(chipTV)
                }
            }
        }
    }

    /**
     * Fully qualified because the imported R belongs to the components module and supplies the
     * chip colors and text style.
     */
    override fun getLayout(): Int = com.galtania.main.R.layout.view_trending_search_section

    override fun initializeViewBinding(view: View): ViewTrendingSearchSectionBinding {
        return ViewTrendingSearchSectionBinding.bind(view)
    }
}
