/*
 * Shows a bottom sheet of sort options chosen by sortType and lists them through SortAdapter, with
 * the entry whose key matches active marked. Picking a row passes its keys and label to action and
 * closes the sheet. Cancel closes it without calling action.
 */
package com.galtania.android.util.bottom.sort

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.android.R
import com.galtania.android.application.base.AmBottomSheetFragment
import com.galtania.android.application.model.Sorting
import com.galtania.components.AmTextView

/**
 * sortType picks one of four fixed option sets. active is the key to show as selected, and action
 * gets the picked row's action key, label and sort type.
 */
class BottomSortFragment(
    private val sortType: Int = 1,
    private val active: String? = null,
    private val action: ((active: String, label: String, sortType: String) -> Unit)? = null
) :
    AmBottomSheetFragment(R.layout.component_sort) {
    /**
     * Null until the first build, and it guards lists so the options and the RecyclerView setup
     * happen once per fragment instance.
     */
    private var sortAdapter: SortAdapter? = null

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        lists(context)
    }

    /**
     * requireView is used below, so this must run only after the layout has been inflated.
     */
    private fun lists(context: Context) {
        if (sortAdapter == null) {
            val lists = mutableListOf<Sorting>()
            // Each branch builds one fixed, ordered set, and each entry pairs a localized label
            // with two string keys. Any sortType other than 1 to 4 leaves the list empty and the
            // sheet shows no options.
            when (sortType) {
                1 -> {
                    lists += Sorting(getString(R.string.text_popular), "popular", "popular")
                    lists += Sorting(
                        getString(R.string.text_highest_rating),
                        "high_rating",
                        "highestrating"
                    )
                    lists += Sorting(getString(R.string.text_newest), "newest", "newest")
                    lists += Sorting(getString(R.string.text_price_low), "low_price", "pricelowhigh")
                    lists += Sorting(getString(R.string.text_price_high), "high_price", "pricehighlow")
                }
                // Set 2 holds five options, from newest to lowest rating.
                2 -> {
                    lists += Sorting(
                        getString(R.string.text_newest_review),
                        "newest",
                        "newest"
                    )
                    lists += Sorting(
                        getString(R.string.text_oldest_review),
                        "oldest",
                        "oldest"
                    )
                    lists += Sorting(getString(R.string.text_most_like), "most_like", "mostlike")
                    lists += Sorting(
                        getString(R.string.text_highest_rating),
                        "high_rating",
                        "highestrating"
                    )
                    lists += Sorting(
                        getString(R.string.text_lowest_rating),
                        "low_rating",
                        "lowestrating"
                    )
                }
                // Set 3 holds three options: newest, popular and most talks.
                3 -> {
                    lists += Sorting(getString(R.string.text_newest), "newest", "newest")
                    lists += Sorting(getString(R.string.text_popular), "popular", "popular")
                    lists += Sorting(
                        getString(R.string.text_most_talks),
                        "most_talks",
                        "mosttalks"
                    )
                }
                4 -> {
                    lists += Sorting(
                        getString(R.string.text_newest),
                        "newest",
                        "newest"
                    )
                    lists += Sorting(
                        getString(R.string.text_oldest),
                        "oldest",
                        "oldest"
                    )
                    lists += Sorting(getString(R.string.text_most_likes), "most_likes", "mostlike")
                }
            }

            // The lambda's active parameter shadows the constructor's active. action is optional,
            // but dismiss always runs, so one pick closes the sheet.
            sortAdapter = SortAdapter(context, active, lists) { active, label, nativeSort ->
                action?.invoke(active, label, nativeSort)
                dismiss()
            }
            // The RecyclerView gets a vertical, non-reversed LinearLayoutManager and then the
            // adapter.
            val listSort = requireView().findViewById<RecyclerView>(R.id.listSorts)
            listSort.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            listSort.adapter = sortAdapter
        }
    }

    /**
     * The base listeners run first. Cancel then dismisses without calling action, so the caller's
     * selection stays as it was.
     */
    override fun listener() {
        super.listener()
        requireView().findViewById<AmTextView>(R.id.buttonCancel).setOnClickListener {
            dismiss()
        }
    }
}
