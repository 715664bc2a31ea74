/*
 * Shows a bottom sheet of sort options chosen by a numeric sort type, marks the current choice and
 * reports the tapped option back to the caller. newInstance puts the sort type and active value in
 * the fragment arguments, which initialize reads back, and sets the callback and style flag
 * directly on the instance. initiateUiComponent looks up the views, initUI fills the texts and
 * builds a SortAdapter once, and both a row tap and the cancel button end in dismiss().
 */
package com.galtania.fdcore.util.bottom.sort

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domain.fdbr.model.sort.Sorting
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.dialogSortBy
import com.galtania.domainkmp.stringres.data.fdbrSortHighestRating
import com.galtania.domainkmp.stringres.data.fdbrSortLowestRating
import com.galtania.domainkmp.stringres.data.fdbrSortMostLikes
import com.galtania.domainkmp.stringres.data.fdbrSortMostTalks
import com.galtania.domainkmp.stringres.data.fdbrSortMostUpvotes
import com.galtania.domainkmp.stringres.data.fdbrSortNewest
import com.galtania.domainkmp.stringres.data.fdbrSortNewestReview
import com.galtania.domainkmp.stringres.data.fdbrSortOldest
import com.galtania.domainkmp.stringres.data.fdbrSortOldestReview
import com.galtania.domainkmp.stringres.data.fdbrSortPopular
import com.galtania.domainkmp.stringres.data.fdsSortAToZ
import com.galtania.domainkmp.stringres.data.fdsSortHighestPrice
import com.galtania.domainkmp.stringres.data.fdsSortLowestPrice
import com.galtania.domainkmp.stringres.data.fdsSortZToA
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.util.view.setStyleTextBS

class BottomSortFragment : FdBottomSheetFragment(R.layout.component_sort) {

    /**
     * Selects which option set lists() builds; 1 is the default both here and when the argument is
     * absent.
     */
    private var sortType : Int = 1
    /**
     * Compared by SortAdapter against each option's action to decide which row starts checked.
     */
    private var active: String? = null
    /**
     * Receives the tapped option's id, label and type; it lives only on the instance, not in the
     * arguments bundle.
     */
    var action: ((id: String, label: String?, type: String? ) -> Unit)? = null
    private var sortAdapter: SortAdapter? = null
    private var listSorts: RecyclerView? = null
    private var buttonCancel: TextView? = null
    private var labelMenuTitle: TextView? = null
    /**
     * When true, the cancel button gets the FDS accent text style and the adapter draws the green
     * radio background.
     */
    var isFds: Boolean = false
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        val safeArgs = arguments
        if (safeArgs != null) {
            sortType = safeArgs.getInt("sort_type", 1)
            // A missing or null argument becomes an empty string instead of null.
            active = safeArgs.getString("active") ?: ""
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listSorts = it.findViewById(R.id.listSorts)
            buttonCancel = it.findViewById(R.id.buttonCancel)
            labelMenuTitle = it.findViewById(R.id.labelMenuTitle)
        }

    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelMenuTitle?.text = FDString.dialogSortBy()
        buttonCancel?.text = FDString.ctaCancel()
        // The list is built only when fdActivity is available, and the activity serves as the
        // context for the adapter and layout manager.
        fdActivity?.let {
            lists(it)
        }
        if (isFds) {
            buttonCancel?.setStyleTextBS(com.galtania.components.R.style.FDSFont_Body_Large_Bold_ColorTextAccent)
        }
    }

    private fun lists(context: Context) {
        // Builds the adapter only once, so later initUI calls keep the existing adapter and the
        // labels first resolved.
        if (sortAdapter == null) {
            val sorting = arrayListOf<Sorting>()
            // Each sort type maps to a fixed, ordered option list that starts with a localized
            // label. Any other value, such as 5 or 6, leaves the list empty, so no rows are shown.
            when (sortType) {
                1 -> {
                    sorting.add(Sorting(FDString.fdbrSortPopular(), "popular", "popular"))
                    sorting.add(Sorting(FDString.fdbrSortHighestRating(), "highest_rating", "highest_rating"))
                    sorting.add(Sorting(FDString.fdbrSortNewest(), "newest", "newest"))
                }
                2 -> {
                    sorting.add(Sorting(FDString.fdbrSortNewestReview(), "newest", "newest"))
                    sorting.add(Sorting(FDString.fdbrSortOldestReview(), "oldest", "oldest"))
                    sorting.add(Sorting(FDString.fdbrSortMostLikes(), "most_like","mostlike"))
                    sorting.add(Sorting(FDString.fdbrSortHighestRating(), "high_rating", "highestrating"))
                    sorting.add(Sorting(FDString.fdbrSortLowestRating(), "low_rating", "lowestrating"))
                }
                3 -> {
                    sorting.add(Sorting(FDString.fdbrSortMostUpvotes(), "most_likes", "most_likes"))
                    sorting.add(Sorting(FDString.fdbrSortNewest(), "newest", "newest"))
                    sorting.add(Sorting(FDString.fdbrSortOldest(), "oldest", "oldest"))
                }
                4 -> {
                    sorting.add(Sorting(FDString.fdbrSortMostUpvotes(), "most_likes", "most_likes"))
                    sorting.add(Sorting(FDString.fdbrSortNewest(), "newest", "newest"))
                    sorting.add(Sorting(FDString.fdbrSortMostTalks(), "most_talks", "most_talks"))
                    sorting.add(Sorting(FDString.fdbrSortPopular(), "popular", "popular"))
                }
                // Type 7 lists price, date and name orders, and its newest entry uses "latest"
                // rather than "newest".
                7 -> {
                    sorting.add(Sorting(FDString.fdsSortLowestPrice(), "price_asc", "price_asc"))
                    sorting.add(Sorting(FDString.fdsSortHighestPrice(), "price_desc", "price_desc"))
                    sorting.add(Sorting(FDString.fdbrSortNewest(), "latest", "latest"))
                    sorting.add(Sorting(FDString.fdbrSortOldest(), "oldest", "oldest"))
                    sorting.add(Sorting(FDString.fdsSortAToZ(), "name_asc", "name_asc"))
                    sorting.add(Sorting(FDString.fdsSortZToA(), "name_desc", "name_desc"))
                }
            }
            // A row tap first forwards the choice to action, if one is set, and only then closes
            // the sheet.
            sortAdapter = SortAdapter(context, active, sorting, { id, label, type ->
                action?.invoke(id, label, type)
                dismiss()
            }, isFds = isFds)
            listSorts?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                it.adapter = sortAdapter
            }
        }
    }

    override fun listener() {
        super.listener()
        // Cancel closes the sheet without calling action.
        buttonCancel?.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Every parameter is optional; with the defaults the sheet shows sort type 1 with no
         * active value and no callback.
         */
        fun newInstance(sortType : Int = 1, active: String? = null, isFds: Boolean = false, action: ((id: String, label: String?, type: String?) -> Unit)? = null): BottomSortFragment {
            val fragment = BottomSortFragment()
            val args = Bundle()
            args.putInt("sort_type", sortType)
            args.putString("active", active)
            fragment.arguments = args
            // The callback and style flag are assigned directly rather than through the arguments
            // bundle.
            fragment.action = action
            fragment.isFds = isFds
            return fragment
        }
    }
}
