/*
 * Shows filter rows either for products (type 1: brand, plus shade if hasShade) or for reviews
 * (type 2: age range, plus hair type and skin type if flagged), and returns the chosen values to
 * the previous screen. initialize builds five Filter objects from the incoming arguments, and
 * initList puts the ones that apply into the adapter. Tapping a row calls actionFilter, which
 * opens a picker for a result under a request code. onNavigationResult maps that code back to the
 * same Filter object, sets its selection and refreshes its row. Done reads each selection back
 * from the adapter by title, packs the selections into a Bundle, sends an analytics event naming
 * the filters that are set, and navigates back with RESULT_OK.
 */
package com.galtania.main.ui.filter.filter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsClickOnFilterProduct
import com.galtania.analytics.event.fdbr.AnalyticsClickOnFilterReview
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdButton
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.model.Filter
import com.galtania.main.R
import com.galtania.main.adapter.filter.filter.FilterAdapter
import com.galtania.components.R as ComponentsR
import com.galtania.fdcore.R as BaseR

class FilterFragment : FdFragment(R.layout.view_filter_old),
    BackNavigationListener {
    private val args by navArgs<FilterFragmentArgs>()
    private var filterAdapter: FilterAdapter? = null
    private var listFilter: RecyclerView? = null
    private var buttonDone: FdButton? = null
    private var buttonReset: FdButton? = null
    /**
     * Holds the same Filter instances as the five fields below.
     */
    private var filters: MutableList<Filter> = mutableListOf()

    /**
     * These fields are assigned in initialize and later changed in place by filterUpdate.
     */
    private var shade: Filter? = null
    private var brand: Filter? = null
    private var hairType: Filter? = null
    private var skinType: Filter? = null
    private var ageRange: Filter? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The localized titles also act as lookup keys. actionFilter matches a tapped title
        // against these same resources, and the Done handler fetches selections from the adapter
        // by them, so a row's title must equal its resource string.
        brand = Filter(context.getString(BaseR.string.text_brand), args.brands)
        shade = Filter(context.getString(ComponentsR.string.text_shade), args.shades)
        hairType = Filter(context.getString(BaseR.string.text_hair_type), args.hairs)
        skinType = Filter(context.getString(BaseR.string.text_skin_type), args.skins)
        ageRange = Filter(context.getString(BaseR.string.text_age_range), args.ages)
        
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listFilter = it.findViewById(R.id.listFilter)
            buttonDone = it.findViewById(R.id.buttonDone)
            buttonReset = it.findViewById(R.id.buttonReset)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageBack(false)
        initList(context)
    }

    private fun initList(context: Context) {
        // Returns early once the adapter exists, so repeated calls do not append the same Filter
        // objects to filters a second time.
        if (filterAdapter != null) return
        // A null or non-positive type leaves filters empty, and any other value besides 1 or 2
        // adds nothing either. The adapter is still created and attached in these cases. A field
        // that initialize has not yet built is skipped by the ?.let calls.
        if ((args.type ?: 0) > 0) {
            when (args.type) {
                1 -> {
                    brand?.let {
                        filters.add(it)
                    }
                    if (args.hasShade) {
                        shade?.let {
                            filters.add(it)
                        }
                    }
                }

                2 -> {
                    ageRange?.let {
                        filters.add(it)
                    }
                    if (args.hasHairType) {
                        hairType?.let {
                            filters.add(it)
                        }
                    }
                    if (args.hasSkinType) {
                        skinType?.let {
                            filters.add(it)
                        }
                    }
                }
            }
        }
        // The adapter's row callback passes the row title and its current selection on to
        // actionFilter.
        filterAdapter = FilterAdapter(context) { title, selected ->
            actionFilter(title, selected)
        }
        listFilter?.let { list ->
            list.setHasFixedSize(true)
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = filterAdapter
        }
        filterAdapter?.add(filters)
    }

    override fun listener() {
        super.listener()
        buttonDone?.setOnClickListener {
            val bundleResult = Bundle()
            when (args.type) {
                1 -> {
                    // Suppose brand is chosen and shade is not: brand is non-empty and shade is
                    // null, so eventServer becomes "brand," and then "brand" after trimming. With
                    // nothing chosen, no event is sent.
                    val brand = filterAdapter?.get(getString(BaseR.string.text_brand))?.selected
                    val shade = filterAdapter?.get(getString(ComponentsR.string.text_shade))?.selected

                    // putString also stores a null value, so the receiver sees the key even when
                    // nothing was selected.
                    bundleResult.putString("brand", brand)
                    bundleResult.putString("shade", shade)

                    // Comma-separated names of the filters that have a selection
                    var eventServer = ""
                    if (!brand.isNullOrEmpty())  eventServer += "brand,"
                    if (!shade.isNullOrEmpty())  eventServer += "shade,"
                    // eventServer is either empty or ends in a comma here, so the substring drops
                    // only that trailing comma.
                    if (!eventServer.isBlank()) {
                        eventServer = eventServer.substring(0, eventServer.length - 1)
                        AnalyticsModule.sendAnalytics(
                            AnalyticsClickOnFilterProduct(
                                eventServer,
                                emptyString(),
                            )
                        )
                    }
                }

                2 -> {
                    val skin = filterAdapter?.get(getString(BaseR.string.text_skin_type))?.selected
                    val age = filterAdapter?.get(getString(BaseR.string.text_age_range))?.selected
                    val hair = filterAdapter?.get(getString(BaseR.string.text_hair_type))?.selected
                    bundleResult.putString("skin", skin)
                    bundleResult.putString("age", age)
                    bundleResult.putString("hair", hair)

                    // Comma-separated names of the filters that have a selection
                    var eventServer = ""
                    // Names are appended in the fixed order skin, hair, age, whatever the row
                    // order. For example, age and skin selected gives "skin,age".
                    if (!skin.isNullOrEmpty())  eventServer += "skin,"
                    if (!hair.isNullOrEmpty())  eventServer += "hair,"
                    if (!age.isNullOrEmpty())  eventServer += "age,"
                    if (!eventServer.isBlank()) {
                        eventServer = eventServer.substring(0, eventServer.length - 1)
                        AnalyticsModule.sendAnalytics(
                            AnalyticsClickOnFilterReview(
                                eventServer,
                            )
                        )
                    }
                }
            }

            // Runs for every type, so an unmatched type still returns RESULT_OK with an empty
            // bundle.
            navigateBackWithResult(
                Activity.RESULT_OK,
                bundleResult,
                com.galtania.main.R.id.navHostFragments,
            )
        }
        buttonReset?.setOnClickListener {
            filterAdapter?.reset()
        }
    }

    /**
     * Each branch compares title with a localized string. Without a context every branch value is
     * null, and since title is non-null, nothing matches and no navigation happens. Brand opens
     * its own destination with primaryId, the current selection and false. The other four share
     * one item destination keyed by "shade", "age", "hair" or "skin", which is the same key
     * onNavigationResult reads back.
     */
    private fun actionFilter(title: String, selected: String? = null) {
        when (title) {
            context?.getString(BaseR.string.text_brand) -> {
                navigateForResult(
                    REQUEST_CODE_BRAND,
                    FilterFragmentDirections.actionToFilterBrand(
                        args.primaryId,
                        selected,
                        false
                    )
                )
            }

            context?.getString(ComponentsR.string.text_shade) -> {
                navigateForResult(
                    REQUEST_CODE_SHADE,
                    FilterFragmentDirections.actionToFilterItem("shade", args.primaryId, selected)
                )
            }

            context?.getString(BaseR.string.text_age_range) -> {
                navigateForResult(
                    REQUEST_CODE_AGE,
                    FilterFragmentDirections.actionToFilterItem("age", args.primaryId, selected)
                )
            }

            context?.getString(BaseR.string.text_hair_type) -> {
                navigateForResult(
                    REQUEST_CODE_HAIR,
                    FilterFragmentDirections.actionToFilterItem("hair", args.primaryId, selected)
                )
            }

            context?.getString(BaseR.string.text_skin_type) -> {
                navigateForResult(
                    REQUEST_CODE_SKIN,
                    FilterFragmentDirections.actionToFilterItem("skin", args.primaryId, selected)
                )
            }
        }
    }

    companion object {
        /**
         * Each code ties a picker launched in actionFilter to the branch in onNavigationResult
         * that reads its reply.
         */
        const val REQUEST_CODE_SHADE = 2002
        const val REQUEST_CODE_BRAND = 2003
        const val REQUEST_CODE_HAIR = 2004
        const val REQUEST_CODE_SKIN = 2005
        const val REQUEST_CODE_AGE = 2006
    }

    /**
     * Results other than RESULT_OK leave every selection unchanged. Null data or a missing key is
     * also ignored, because of the ?.let chain.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            when (result.requestCode) {
                REQUEST_CODE_BRAND -> {
                    result.data?.getString("brand")?.let {
                        filterUpdate(it, brand)
                    }
                }

                REQUEST_CODE_SHADE -> {
                    result.data?.getString("shade")?.let {
                        filterUpdate(it, shade)
                    }
                }

                REQUEST_CODE_HAIR -> {
                    result.data?.getString("hair")?.let {
                        filterUpdate(it, hairType)
                    }
                }

                REQUEST_CODE_SKIN -> {
                    result.data?.getString("skin")?.let {
                        filterUpdate(it, skinType)
                    }
                }

                REQUEST_CODE_AGE -> {
                    result.data?.getString("age")?.let {
                        filterUpdate(it, ageRange)
                    }
                }
            }
        }
    }

    /**
     * An empty string clears the selection. For example, "" is stored as null, while a non-empty
     * value is stored as is. The adapter is then asked to refresh that filter. A null filter is
     * skipped entirely.
     */
    private fun filterUpdate(data: String, filter: Filter?) {
        if (filter != null) {
            filter.selected = data.ifEmpty { null }
            filterAdapter?.update(filter)
        }
    }
}
