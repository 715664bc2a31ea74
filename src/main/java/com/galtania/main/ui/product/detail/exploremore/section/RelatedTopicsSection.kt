/*
 * Wraps a RelatedTopicAdapter in a list row whose related-topic block moves between shimmer, error
 * and loaded states. Those states exist only as the adapter's items, and the checks below tell
 * them apart by the view type at position 0. Every mutator updates the adapter before calling
 * notifyChanged, so the rebind reattaches the one adapter created in init, which already holds the
 * new contents.
 */
package com.galtania.main.ui.product.detail.exploremore.section

import android.content.Context
import android.view.View
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantFdTalkExploreMore
import com.galtania.main.R
import com.galtania.main.adapter.product.exploremore.RelatedTopicAdapter
import com.galtania.main.databinding.ViewRelatedTopicsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class RelatedTopicsSection(
    context: Context,
    onTopicClicked: (Topic) -> Unit,
    onRetryClicked: () -> Unit
) : BindableItem<ViewRelatedTopicsSectionBinding>() {

    private var adapter: RelatedTopicAdapter? = null

    init {
        adapter = RelatedTopicAdapter(
            context,
            arrayListOf(),
            { onTopicClicked(it) },
            onRetryClicked
        )
    }

    // View types of the first item: 11 = error, 12 = shimmer, 1 = topic
    fun isError(): Boolean {
        // Needs a non-empty adapter, so an adapter that has not been filled yet never reports an
        // error.
        return adapter?.itemCount.orZero() > 0 && adapter?.getItemViewType(0).orZero() == 11
    }

    /**
     * True for an empty adapter as well as for shimmer, so the first topics added after
     * construction pass through clear on an empty list.
     */
    private fun isShimmerShow(): Boolean = adapter?.itemCount.orZero() <= 0 || adapter?.getItemViewType(0).orZero() == 12

    fun isHasTopics(): Boolean {
        return adapter?.itemCount.orZero() > 0 && adapter?.getItemViewType(0).orZero() == 1
    }

    fun showError() {
        // Unlike the article and product placeholders, this one is built through the Topic
        // constructor and only then has its itemType assigned.
        val placeholder = Topic(0).apply {
            itemType = 11
        }

        adapter?.addAndClear(placeholder)
        notifyChanged()
    }

    fun showShimmer(shimmers: List<Topic>) {
        adapter?.addAndClear(shimmers)
        notifyChanged()
    }

    fun addTopics(topics: List<Topic>) {
        // Shimmer rows are removed first; otherwise the topics are appended after whatever the
        // adapter already holds, including earlier topics.
        if (isShimmerShow()) adapter?.clear()
        adapter?.addAll(topics)
        notifyChanged()
    }

    override fun bind(
        binding: ViewRelatedTopicsSectionBinding,
        position: Int
    ) {
        binding.listTopic.adapter = adapter
        binding.textTitleTopic.text = FDString.variantFdTalkExploreMore()
    }

    override fun getLayout(): Int = R.layout.view_related_topics_section

    override fun initializeViewBinding(
        view: View
    ): ViewRelatedTopicsSectionBinding = ViewRelatedTopicsSectionBinding.bind(view)

}
