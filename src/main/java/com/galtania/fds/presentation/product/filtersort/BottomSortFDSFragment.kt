/*
 * Shows a bottom sheet listing sort options and reports the sort key the user picks through a
 * callback, then closes itself. initiateUiComponent looks up the views. initUI sets the title and
 * calls setupListSort, which builds the option list and the adapter once and attaches them to the
 * list. The constructor's sortType picks the option set: with sortType 5 the sheet also offers an
 * oldest-first option. When a view lookup fails, the later steps that need that view are skipped
 * through safe calls rather than throwing.
 */
package com.galtania.fds.presentation.product.filtersort

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domain.fdbr.model.sort.Sorting
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogSortBy
import com.galtania.domainkmp.stringres.data.fdsSortAToZ
import com.galtania.domainkmp.stringres.data.fdsSortHighestPrice
import com.galtania.domainkmp.stringres.data.fdsSortLowestPrice
import com.galtania.domainkmp.stringres.data.fdsSortNewest
import com.galtania.domainkmp.stringres.data.fdsSortOldest
import com.galtania.domainkmp.stringres.data.fdsSortZToA
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.util.bottom.sort.SortAdapter
import com.galtania.fds.R

/**
 * sortType picks the option set and defaults to 5, the larger set. active is handed to the adapter
 * as the current selection. action, if present, receives the chosen key.
 */
class BottomSortFDSFragment(
  private val sortType: Int = 5,
  private val active: String? = null,
  private val action: ((String) -> Unit)? = null
) :
  FdBottomSheetFragment(layout = R.layout.view_bottom_sort_fds) {

  private var listSort: RecyclerView? = null
  private var textSortByTitle: TextView? = null
  private var sortAdapter: SortAdapter? = null

  override fun initiateUiComponent() {
    super.initiateUiComponent()
    // If the view is null, listSort and textSortByTitle stay null. The title and list steps in
    // initUI then do nothing.
    view?.let {
      listSort = it.findViewById(R.id.listSort)
      textSortByTitle = it.findViewById(R.id.textSortByTitle)
    }
  }

  override fun initialize(context: Context, savedInstanceState: Bundle?) {
  }

  override fun initUI(context: Context) {
    super.initUI(context)
    textSortByTitle?.text = FDString.dialogSortBy()
    setupListSort(context)
  }

  private fun setupListSort(context: Context) {
    // This guard builds the adapter only once per fragment instance, so a repeated initUI call
    // does not rebuild the list.
    if (sortAdapter == null) {
      val sortList: ArrayList<Sorting> = arrayListOf()

      // Sort type 5 additionally offers the oldest-first option
      when (sortType == 5) {
        true -> {
          // Each option uses the same string for action and sortType. The callback passes on one
          // of these keys, such as "price_asc".
          sortList.add(
            Sorting(
              action = "price_asc",
              label = FDString.fdsSortLowestPrice(),
              sortType = "price_asc"
            )
          )
          sortList.add(
            Sorting(
              action = "price_desc",
              label = FDString.fdsSortHighestPrice(),
              sortType = "price_desc"
            )
          )
          sortList.add(
            Sorting(
              action = "latest",
              label = FDString.fdsSortNewest(),
              sortType = "latest"
            )
          )

          // "oldest" is added only in this branch. With sortType 5 the sheet shows six rows:
          // lowest price, highest price, newest, oldest, A to Z and Z to A.
          sortList.add(
            Sorting(
              action = "oldest",
              label = FDString.fdsSortOldest(),
              sortType = "oldest"
            )
          )

          sortList.add(
            Sorting(
              action = "name_asc",
              label = FDString.fdsSortAToZ(),
              sortType = "name_asc"
            )
          )
          sortList.add(
            Sorting(
              action = "name_desc",
              label = FDString.fdsSortZToA(),
              sortType = "name_desc"
            )
          )
        }

        else -> {
          // Any other sortType value, for example 1, gives the same order without "oldest", so the
          // sheet shows five rows.
          sortList.add(
            Sorting(
              action = "price_asc",
              label = FDString.fdsSortLowestPrice(),
              sortType = "price_asc"
            )
          )
          sortList.add(
            Sorting(
              action = "price_desc",
              label = FDString.fdsSortHighestPrice(),
              sortType = "price_desc"
            )
          )
          sortList.add(
            Sorting(
              action = "latest",
              label = FDString.fdsSortNewest(),
              sortType = "latest"
            )
          )
          sortList.add(
            Sorting(
              action = "name_asc",
              label = FDString.fdsSortAToZ(),
              sortType = "name_asc"
            )
          )
          sortList.add(
            Sorting(
              action = "name_desc",
              label = FDString.fdsSortZToA(),
              sortType = "name_desc"
            )
          )
        }
      }

      // The callback ignores its first two arguments and forwards only the selected value. A null
      // value becomes an empty string. The sheet is dismissed whether or not action is set, and
      // action is invoked first.
      sortAdapter = SortAdapter(
        context = context,
        active = active,
        data = sortList,
        itemCallback = { _, _, sortingSelected ->

          action?.invoke(sortingSelected.orEmpty())
          dismiss()
        }
      )
      // If listSort is null, the adapter is still created but never attached. Because sortAdapter
      // is then non-null, the guard above stops any later attempt.
      listSort?.let {
        // The list is vertical and not reversed, so rows appear in the order they were added.
        it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        it.adapter = sortAdapter
      }
    }
  }
}
