/*
 * Renders the header block above product search results: a title, a count line, an error layout, a
 * loading shimmer and the sort and filter buttons. Callers push changes through the setters, and
 * each one stores a value and calls notifyChanged so Groupie rebinds the item. Bind then derives
 * every visible piece from the five fields together. State, sort and filter are set independently,
 * so a sort chosen while loading is kept and shows once results arrive. Button taps are not
 * handled here but passed on to the two callbacks supplied by the owner.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galtania.commons.enums.SearchProductResultStateEnum
import com.galtania.commons.ext.createCombinedText
import com.galtania.commons.ext.emptyString
import com.galtania.commons.models.SpanTextData
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.fdbrSearchProducts
import com.galtania.domainkmp.stringres.data.fdsFilter
import com.galtania.domainkmp.stringres.data.fdsProductsResultFound
import com.galtania.domainkmp.stringres.data.fdsSort
import com.galtania.domainkmp.stringres.data.fdsYouMightLikeThis
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.model.fds.filter.FilterSearchFDSData
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fds.R
import com.galtania.fds.databinding.ViewSearchProductResultFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * fragment is used only to drive the error layout, while context resolves colors, drawables and
 * formatted strings.
 */
class SearchProductResultFDSSection(
    private val fragment: FdFragment,
    private val context: Context,
    private val onClickFilter: () -> Unit,
    private val onClickSort: () -> Unit
) : BindableItem<ViewSearchProductResultFdsSectionBinding>() {

    /**
     * Only setData changes this, so in the YMLT, loading and error states it keeps the last result
     * count.
     */
    private var totalProduct: Int = 0
    /**
     * Set only by setError and never cleared, so it can still hold an older error after the state
     * moves on.
     */
    private var meta: MetaShared? = null
    /**
     * Starts as RESULT, so a freshly added section shows the count line and the filter and sort
     * row before any setter is called.
     */
    private var state: SearchProductResultStateEnum = SearchProductResultStateEnum.RESULT
    /**
     * An empty string means no sort is chosen; any other value becomes the sort button's label.
     */
    private var sort: String = emptyString()
    private var filter: FilterSearchFDSData = FilterSearchFDSData()

    /**
     * Bind can run many times on the same views, so every property touched in one branch is also
     * set in the other branch, otherwise styling from a previous state would stay on screen.
     */
    override fun bind(viewBinding: ViewSearchProductResultFdsSectionBinding, position: Int) {
        // The error copy is reassigned on every bind rather than taken from the layout.
        viewBinding.layoutError.textError.text = FDString.generalOhNo()
        viewBinding.layoutError.textErrorDescription.text = FDString.generalYouNotSupposedSeeThis()
        viewBinding.layoutError.buttonRetryNoNetwork.text = FDString.ctaRetry()
        // The first argument is true only in the ERROR state; the stored meta is passed along as
        // it is.
        fragment.viewErrorNewMeta(
            state == SearchProductResultStateEnum.ERROR,
            viewBinding.layoutError.root,
            false,
            meta
        )
        // Loading shows the shimmer and hides the title, and every other state shows the title.
        // The count line appears only in RESULT, so YMLT and ERROR show a title without it.
        viewBinding.shimmerSearchResultProductFds.root.isVisible = state == SearchProductResultStateEnum.LOADING
        viewBinding.componentTitleFdsSection.root.isVisible = state != SearchProductResultStateEnum.LOADING
        viewBinding.textProductsResultsFound.isVisible = state == SearchProductResultStateEnum.RESULT

        // Only YMLT switches the title to the you-might-like-this string; RESULT, LOADING and
        // ERROR all use the search products title.
        val textTitle = if (state == SearchProductResultStateEnum.YMLT) {
            FDString.fdsYouMightLikeThis()
        } else {
            FDString.fdbrSearchProducts()
        }
        viewBinding.componentTitleFdsSection.textTitleFdsSection.text = textTitle

        // Builds the count line from two styled spans: for a totalProduct of 12 it reads "12 " in
        // bold followed by the results-found text in regular weight, with the trailing space in
        // the first span separating the two.
        val spanTextDataList = arrayListOf<SpanTextData>()
        spanTextDataList.add(
            SpanTextData(
                "$totalProduct ",
                R.style.FDSFont_Body_Mid_Bold,
            )
        )
        spanTextDataList.add(
            SpanTextData(
                FDString.fdsProductsResultFound(),
                R.style.FDSFont_Body_Mid_Regular
            )
        )
        viewBinding.textProductsResultsFound.text = createCombinedText(context, spanTextDataList)

        val filterSortBinding = viewBinding.containerFilterSortSearchFds
        // Shown for results, or whenever a filter is applied
        filterSortBinding.containerFilterSort.isVisible =
            state == SearchProductResultStateEnum.RESULT || !filter.isFilterEmpty()
        // Listeners are replaced on every bind, so the buttons always call the callbacks held by
        // this instance.
        filterSortBinding.buttonSort.setOnClickListener {
            onClickSort.invoke()
        }

        filterSortBinding.buttonFilter.setOnClickListener {
            onClickFilter.invoke()
        }

        // A chosen sort gives the button the accent colors, the sort name as its label and the
        // ic_choose_red6 icon; an empty sort restores the neutral colors, the default sort label
        // and the sort icon.
        if (sort.isNotEmpty()) {
            filterSortBinding.buttonSort.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.galtania.retinol.R.color.color_bg_fds_accent_alt
                    )
                )
                strokeColor = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_bg_fds_accent)
                setTextColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_fds_accent))
                text = sort
                icon = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_choose_red6)
                iconTint = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_bg_fds_accent)
            }
        } else {
            filterSortBinding.buttonSort.apply {
                setBackgroundColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_bg_primary))
                strokeColor = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_border_strong)
                setTextColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_default))
                text = FDString.fdsSort()
                icon = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.icon_sort_black)
                iconTint = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_icon_default)
            }
        }

        // Same pattern as sort: a non-empty filter gets the accent style and a label built from
        // text_filtered_with_count with filter.filterCount, so a count of 3 is formatted into that
        // string. An empty filter restores the plain label and filter icon.
        if (!filter.isFilterEmpty()) {
            filterSortBinding.buttonFilter.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.galtania.retinol.R.color.color_bg_fds_accent_alt
                    )
                )
                strokeColor = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_bg_fds_accent)
                setTextColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_fds_accent))
                text = context.getString(
                    com.galtania.components.R.string.text_filtered_with_count,
                    filter.filterCount
                )
                icon = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_choose_red6)
                iconTint = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_bg_fds_accent)
            }
        } else {
            filterSortBinding.buttonFilter.apply {
                setBackgroundColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_bg_primary))
                strokeColor = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_border_strong)
                setTextColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_text_default))
                text = FDString.fdsFilter()
                icon = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_filter_black)
                iconTint = ContextCompat.getColorStateList(context, com.galtania.retinol.R.color.color_icon_default)
            }
        }
    }

    /**
     * This and the setters below only update fields and call notifyChanged; the visible change
     * happens in the next bind.
     */
    fun setSort(sort: String) {
        this.sort = sort
        notifyChanged()
    }

    fun setFilter(filter: FilterSearchFDSData) {
        this.filter = filter
        notifyChanged()
    }

    /**
     * The only setter that puts the state back to RESULT. A count of 0 still shows the count line
     * as "0 " and shows the filter and sort row.
     */
    fun setData(totalProduct: Int) {
        this.state = SearchProductResultStateEnum.RESULT
        this.totalProduct = totalProduct
        notifyChanged()
    }

    /**
     * Leaves totalProduct untouched; the count line is hidden in this state anyway.
     */
    fun setYmltData() {
        this.state = SearchProductResultStateEnum.YMLT
        notifyChanged()
    }

    /**
     * Hides the title and shows the shimmer on the next bind, keeping any earlier count, sort and
     * filter.
     */
    fun setLoading() {
        this.state = SearchProductResultStateEnum.LOADING
        notifyChanged()
    }

    /**
     * Meta is stored before the rebind so that bind can hand it to the error layout.
     */
    fun setError(meta: MetaShared) {
        this.state = SearchProductResultStateEnum.ERROR
        this.meta = meta
        notifyChanged()
    }

    override fun getLayout(): Int {
        return R.layout.view_search_product_result_fds_section
    }

    override fun initializeViewBinding(view: View): ViewSearchProductResultFdsSectionBinding {
        return ViewSearchProductResultFdsSectionBinding.bind(view)
    }
}
