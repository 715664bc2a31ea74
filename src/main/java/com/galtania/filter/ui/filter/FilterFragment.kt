/*
 * Shows a list of filter rows picked by the navigation args' type, lets the user open a picker for
 * each row, and hands the picks back to the caller. initView builds one Filter per category from
 * the args, and initList puts the ones for the type into a FilterAdapter bound to the
 * RecyclerView. Tapping a row calls actionFilter, which opens a picker under a request code.
 * onNavigationResult maps that code back to the matching Filter, and filterUpdate pushes the new
 * selection into the adapter. Done reads each selection back from the adapter by title, packs them
 * into a Bundle, logs which were set and navigates back with RESULT_OK.
 */
package com.galtania.filter.ui.filter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.base.BackNavigationListener
import com.galtania.android.application.base.BackNavigationResult
import com.galtania.android.application.model.Filter
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.components.AmButton
import com.galtania.filter.R
import com.galtania.filter.adapter.filter.FilterAdapter
import com.galtania.main.ui.home.HomeFragmentDirections

/**
 * Implements BackNavigationListener so that picker answers arrive in onNavigationResult.
 */
class FilterFragment : AmFragment(R.layout.view_filter_old), BackNavigationListener {

    private val args by navArgs<FilterFragmentArgs>()

    /**
     * Stays null until initList creates it, so the adapter lookups in the button handlers and in
     * filterUpdate do nothing before then.
     */
    private var filterAdapter: FilterAdapter? = null
    /**
     * The five category filters are built in initView and kept here so that filterUpdate can set
     * the selection on the object created there and pass it to the adapter.
     */
    private var brand: Filter? = null
    private var shade: Filter? = null
    private var hairType: Filter? = null
    private var skinType: Filter? = null
    private var ageRange: Filter? = null
    /**
     * Holds only the filters shown for the current type, in display order, and is handed to the
     * adapter once.
     */
    private val filters = mutableListOf<Filter>()

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        (amActivity)?.pageBack(false)

        // The titles come from string resources, and the same strings later act as keys for
        // adapter lookups and for matching in actionFilter, so each title must differ from the
        // others.
        brand = Filter(context.getString(R.string.text_brand), args?.brands)
        shade = Filter(context.getString(R.string.text_shade), args?.shades)

        hairType = Filter(context.getString(R.string.text_hair_type), args?.hairs)
        skinType = Filter(context.getString(R.string.text_skin_type), args?.skins)
        ageRange = Filter(context.getString(R.string.text_age_range), args?.ages)

        initList(context)
    }

    private fun initList(context: Context) {
        // Returns early once the adapter exists, so a repeated call neither builds a second
        // adapter nor adds the same filters to the shared list twice.
        if (filterAdapter != null) {
            return
        }

        // open by filter general or review
        if ((args?.type ?: 0) > 0) {
            val type = args?.type ?: 0

            // Type 1 shows brand and, optionally, shade. Type 2 shows age range, then hair and
            // skin when flagged. Any other value adds nothing and leaves the list empty. For
            // example, type 2 with hasHairType true and hasSkinType false gives [age range, hair
            // type].
            when(type) {
                1 -> {
                    this.brand?.let { this.filters.add(it) }

                    if (args?.hasShade == true) {
                        this.shade?.let { this.filters.add(it) }
                    }
                }

                2 -> {
                    this.ageRange?.let { this.filters.add(it) }

                    if (args?.hasHairType == true) {
                        this.hairType?.let { this.filters.add(it) }
                    }

                    if (args?.hasSkinType == true) {
                        this.skinType?.let { this.filters.add(it) }
                    }
                }
            }
        }

        // create adapter
        filterAdapter = FilterAdapter(context, actionFilter = { title: String, selected: String? -> actionFilter(title, selected) })

        // add filter to list view
        requireView().findViewById<RecyclerView?>(R.id.listFilter)?.apply {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = filterAdapter
        }

        // The filters are added after the adapter has been attached to the RecyclerView.
        this.filterAdapter?.add(filters)
    }

    override fun listener() {
        super.listener()

        requireView().findViewById<AmButton>(R.id.buttonDone).apply {
            this.setOnClickListener {
                // The Bundle starts empty, and for a type other than 1 or 2 it is sent back empty.
                val result = Bundle()
                when (args?.type) {
                    1 -> {
                        // Looks a row up by its localized title. A missing row or a null adapter
                        // gives null, and putString then stores null under the key.
                        val brandSelected = filterAdapter?.get(getString(R.string.text_brand))?.selected
                        val shadeSelected = filterAdapter?.get(getString(R.string.text_shade))?.selected

                        result.apply {
                            putString("brand", brandSelected)
                            putString("shade", shadeSelected)
                        }

                        // Collects the name of each category with a non-empty selection, each
                        // followed by a comma. With both brand and shade picked this gives
                        // "brand,shade,", which is trimmed to "brand,shade".
                        var tracks = emptyString()
                        if (!brandSelected.isNullOrEmpty()) {
                            tracks += "brand,"
                        }

                        if (!shadeSelected.isNullOrEmpty()) {
                            tracks += "shade,"
                        }

                        // Logs only when at least one category was set. This also keeps substring
                        // from being called with an end of -1 on an empty string, which would
                        // throw.
                        if (tracks.isNotBlank()) {
                            amActivity?.let { activity ->
                                MixPanel(
                                    activity,
                                    activity.userProfile
                                ).TapOnFilterProduct(tracks.substring(0, tracks.length - 1))
                            }
                        }
                    }

                    2 -> {
                        val skinSelected = filterAdapter?.get(getString(R.string.text_skin_type))?.selected
                        val ageSelected = filterAdapter?.get(getString(R.string.text_age_range))?.selected
                        val hairSelected = filterAdapter?.get(getString(R.string.text_hair_type))?.selected

                        result.apply {
                            putString("skin", skinSelected)
                            putString("age", ageSelected)
                            putString("hair", hairSelected)
                        }

                        // Names are added in the order skin, hair, age rather than display order,
                        // so picking only age and skin logs "skin,age".
                        var tracks = emptyString()
                        if (!skinSelected.isNullOrEmpty()) {
                            tracks += "skin,"
                        }

                        if (!hairSelected.isNullOrEmpty()) {
                            tracks += "hair,"
                        }

                        if (!ageSelected.isNullOrEmpty()) {
                            tracks += "age,"
                        }

                        if (tracks.isNotBlank()) {
                            amActivity?.let { activity ->
                                MixPanel(
                                    activity,
                                    activity.userProfile
                                ).TapOnFilterReview(tracks.substring(0, tracks.length - 1))
                            }
                        }
                    }
                }

                // request code of the filter result
                navigateBackWithResult(
                    Activity.RESULT_OK,
                    result,
                    2114191737
                )
            }
        }

        // buttonReset is looked up as nullable, so a layout without it simply gets no reset
        // listener.
        requireView().findViewById<AmButton?>(R.id.buttonReset).apply {
            this?.setOnClickListener {
                filterAdapter?.reset()
            }
        }
    }

    /**
     * Matches the tapped row's title against the same resource strings used in initView. When
     * context is null, each branch compares against null and nothing opens. Each branch passes the
     * current selection to the picker under its own request code. Brand uses its own action, while
     * the other four share actionToFilterItem and differ only by the type string.
     */
    private fun actionFilter(title: String, selected: String? = null) {
        when (title) {
            context?.getString(R.string.text_brand) -> {
                args?.let { n ->
                    val action = HomeFragmentDirections.actionToFilterBrand(
                        productId = n.primaryId,
                        brandId = selected,
                        isTrending = false
                    )
                    // This request code must match a branch in onNavigationResult, or the picked
                    // brand is never applied.
                    navigateForResult(RequestCodeConstant.FILTER_BRAND, action)
                }
            }

            context?.getString(R.string.text_shade) -> {
                args?.let { n ->
                    val action = HomeFragmentDirections.actionToFilterItem(
                        type = "shade",
                        primaryId = n.primaryId,
                        selected = selected
                    )
                    navigateForResult(RequestCodeConstant.FILTER_SHADE, action)
                }
            }

            context?.getString(R.string.text_age_range) -> {
                args?.let { n ->
                    val action = HomeFragmentDirections.actionToFilterItem(
                        type = "age",
                        primaryId = n.primaryId,
                        selected = selected
                    )
                    navigateForResult(RequestCodeConstant.FILTER_AGE_RANGE, action)
                }
            }

            context?.getString(R.string.text_hair_type) -> {
                args?.let { n ->
                    val action = HomeFragmentDirections.actionToFilterItem(
                        type = "hair",
                        primaryId = n.primaryId,
                        selected = selected
                    )
                    navigateForResult(RequestCodeConstant.FILTER_HAIR_TYPE, action)
                }
            }

            context?.getString(R.string.text_skin_type) -> {
                args?.let { n ->
                    val action = HomeFragmentDirections.actionToFilterItem(
                        type = "skin",
                        primaryId = n.primaryId,
                        selected = selected
                    )
                    navigateForResult(RequestCodeConstant.FILTER_SKIN_TYPE, action)
                }
            }
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Results other than RESULT_OK are ignored, so cancelling a picker keeps the previous
        // selection.
        if (result.resultCode == Activity.RESULT_OK) {
            // Each request code reads the Bundle key its picker returns, which is the same name
            // the Done handler writes. A missing key yields null and no update.
            when (result.requestCode) {
                RequestCodeConstant.FILTER_BRAND -> {
                    val data = result.data?.getString("brand")
                    data?.let { filterUpdate(it, this.brand) }
                }
                RequestCodeConstant.FILTER_SHADE -> {
                    val data = result.data?.getString("shade")
                    data?.let { filterUpdate(it, this.shade) }
                }
                RequestCodeConstant.FILTER_AGE_RANGE -> {
                    val data = result.data?.getString("age")
                    data?.let { filterUpdate(it, this.ageRange) }
                }
                RequestCodeConstant.FILTER_HAIR_TYPE -> {
                    val data = result.data?.getString("hair")
                    data?.let { filterUpdate(it, this.hairType) }
                }
                RequestCodeConstant.FILTER_SKIN_TYPE -> {
                    val data = result.data?.getString("skin")
                    data?.let { filterUpdate(it, this.skinType) }
                }
            }
        }
    }

    private fun filterUpdate(data: String, filter: Filter?) {
        filter?.let {
            // An empty string clears the selection to null. The Done handler then stores null for
            // that category and leaves it out of the logged list.
            it.selected = data.ifEmpty { null }
            this.filterAdapter?.update(it)
        }
    }
}
