/*
 * Renders the topic part of search results as a Groupie item. It shows a title row with an
 * optional "view all" link, then either a vertical list of topics or a not-found message built
 * from the title and keyword. Each bind sets the title and decides whether the link is visible. It
 * configures the list only when there are topics, then toggles which of the list and the message
 * is shown. Topic taps go through the adapter to onTopicClicked, and link taps go to
 * onSeeMoreClicked when it is given.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.commons.ext.emptyString
import com.galtania.components.decoration.SearchItemDecoration
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.domainkmp.stringres.data.formEmptyVariantResult
import com.galtania.main.R
import com.galtania.main.adapter.search.SearchTopicAdapter
import com.galtania.main.databinding.ViewTopicSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchTopicSection(
    private val context: Context,
    private val topics: List<Topic>,
    private val title: String,
    private val isVisibleSeeMore: Boolean,
    private val keyword: String = emptyString(),
    private val onTopicClicked: (Topic) -> Unit,
    private val onSeeMoreClicked: (() -> Unit)? = null,
) : BindableItem<ViewTopicSearchSectionBinding>() {

    /**
     * Built at most once per section, on the first bind with a non-empty list, and reused on later
     * binds; the adapter receives its own mutable copy of topics.
     */
    private val topicAdapter by lazy {
        SearchTopicAdapter(context, topics.toMutableList()) {
            onTopicClicked.invoke(it)
        }
    }

    override fun bind(viewBinding: ViewTopicSearchSectionBinding, position: Int) {
        with(viewBinding) {
            componentTitleSection.textTitleSection.text = title

            componentTitleSection.textViewAll.apply {
                // The link needs both the flag and at least one topic, so a true flag with an
                // empty list still hides it.
                visibility = if (isVisibleSeeMore && topics.isNotEmpty()) View.VISIBLE else View.GONE
                text = FDString.ctaViewAll()
                setOnClickListener {
                    onSeeMoreClicked?.invoke()
                }
            }

            if (topics.isNotEmpty()) {
                listTopic.apply {
                    // Vertical list; nested scrolling is turned off so it moves with the enclosing
                    // scroll container instead of scrolling on its own.
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    // Groupie may bind the same recycled view again, so the count check keeps
                    // decorations from stacking up.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(SearchItemDecoration(true, false))
                    }
                    adapter = topicAdapter
                }
            } else {
                // Only the message text is set here; the visibility for both branches is settled
                // after the if.
                textNotFound.text =
                    FDString.replace(FDString.formEmptyVariantResult(), title.lowercase(), keyword)
            }

            listTopic.isVisible = topics.isNotEmpty()
            textNotFound.isVisible = topics.isEmpty()
        }
    }

    /**
     * Groupie inflates this layout and hands the view to initializeViewBinding, so both must refer
     * to the same layout.
     */
    override fun getLayout(): Int = R.layout.view_topic_search_section

    override fun initializeViewBinding(view: View): ViewTopicSearchSectionBinding {
        return ViewTopicSearchSectionBinding.bind(view)
    }
}
