/*
 * Renders the variant part of search results as a Groupie item, laid out like the topic and user
 * sections. It shows a title row with an optional "view all" link, then either a horizontal
 * variant list or a not-found message. Unlike those sections, it takes an FdActivity directly,
 * which serves both as the adapter's host and as the layout manager's context. Each bind sets the
 * title and link, configures the list only for a non-empty result, then shows one of the list and
 * the message.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.commons.ext.emptyString
import com.galtania.components.decoration.SearchItemDecoration
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.domainkmp.stringres.data.formEmptyVariantResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.main.R
import com.galtania.main.adapter.search.VariantAdapter
import com.galtania.main.databinding.ViewVariantSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchVariantSection(
    private val activity: FdActivity,
    private val variants: List<Variant>,
    private val title: String,
    private val isVisibleSeeMore: Boolean,
    private val keyword: String = emptyString(),
    private val onVariantClicked: (Variant) -> Unit,
    private val onSeeMoreClicked: (() -> Unit)? = null,
) : BindableItem<ViewVariantSearchSectionBinding>() {

    /**
     * Only touched in the non-empty branch of bind, so no adapter is built for an empty result;
     * later binds reuse the same instance, which holds a mutable copy of variants.
     */
    private val variantAdapter by lazy {
        VariantAdapter(activity, variants.toMutableList()) {
            onVariantClicked.invoke(it)
        }
    }

    override fun bind(viewBinding: ViewVariantSearchSectionBinding, position: Int) {
        with(viewBinding) {
            componentTitleSection.textTitleSection.text = title

            componentTitleSection.textViewAll.apply {
                // For example, isVisibleSeeMore true with zero variants still hides the link.
                visibility = if (isVisibleSeeMore && variants.isNotEmpty()) View.VISIBLE else View.GONE
                text = FDString.ctaViewAll()
                setOnClickListener {
                    // With no callback supplied, a tap on the link does nothing.
                    onSeeMoreClicked?.invoke()
                }
            }

            if (variants.isNotEmpty()) {
                listVariant.apply {
                    setHasFixedSize(true)
                    layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // Skipped when an earlier bind of this recycled view already added the
                    // decoration.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(SearchItemDecoration(false, false))
                    }
                    adapter = variantAdapter
                }
            } else {
                // Uses the same empty-result template as the other sections, filled through
                // FDString.replace with the lowercased title and the keyword.
                textNotFound.text =
                    FDString.replace(FDString.formEmptyVariantResult(), title.lowercase(), keyword)
            }

            // Set after the branch so that a recycled view which last showed a list is hidden when
            // this result is empty.
            listVariant.isVisible = variants.isNotEmpty()
            textNotFound.isVisible = variants.isEmpty()
        }
    }

    override fun getLayout(): Int = R.layout.view_variant_search_section

    override fun initializeViewBinding(view: View): ViewVariantSearchSectionBinding {
        return ViewVariantSearchSectionBinding.bind(view)
    }
}
