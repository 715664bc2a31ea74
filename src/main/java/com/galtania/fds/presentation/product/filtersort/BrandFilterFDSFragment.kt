/*
 * Shows a searchable list of brands to filter products by, and hands the chosen brands back to the
 * previous screen. At startup the fragment copies any brands passed under "list_brand" into
 * itemsSelected. It then observes the view model's cached brands: an empty cache triggers a fetch,
 * whose brands are passed to inserts, and a non-empty cache is drawn with the already chosen ones
 * marked active. Typing filters the adapter and toggles an empty-search state. Apply returns
 * itemsSelected under the same "list_brand" key.
 */
package com.galtania.fds.presentation.product.filtersort

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.hideSoftKeyboard
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.ext.dpToPx
import com.galtania.components.view.FdHeaderDecoration
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.domain.fds.model.FilterFDS
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaApply
import com.galtania.domainkmp.stringres.data.fdsDescriptionEmptyBrandSearch
import com.galtania.domainkmp.stringres.data.fdsPlaceholderSearchBrand
import com.galtania.domainkmp.stringres.data.titleFilterBrandFds
import com.galtania.domainkmp.stringres.data.variantBrandFilterSelected
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.BrandFDSViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fds.R
import com.galtania.fds.adapter.BrandFilterFDSAdapter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BrandFilterFDSFragment : FdFragment(R.layout.view_brand_filter_fds) {

    /**
     * View references are nullable because they are only bound in initiateUiComponent, after the
     * layout is inflated.
     */
    private var listBannerFilter: RecyclerView? = null
    private var inputSearchBrand: EditText? = null
    private var brandFilterAdapter: BrandFilterFDSAdapter? = null
    private var brandFDSVM: BrandFDSViewModel? = null
    private var buttonApplyFilterBrand: AppCompatButton? = null
    private var errorFilterBrand: ConstraintLayout? = null
    private var shimmerFilterBy: ShimmerFrameLayout? = null
    /**
     * Current selection, shared by the argument seeding, the adapter's click callback, the active
     * marking in showListBrand and the Apply result; it is a field, so it lives as long as the
     * fragment instance rather than its view.
     */
    private val itemsSelected = arrayListOf<FilterFDS>()
    private var textBrandSelectedValue: TextView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it is shared by both observers registered
        // in observer.
        brandFDSVM = ViewModelProvider(this).get(BrandFDSViewModel::class.java)
        onHandleIntent()
    }

    private fun onHandleIntent() {
        arguments?.let {
            val list = it.getParcelableArrayList<FilterFDS>("list_brand")
            // Seeding happens only when nothing is selected yet, so if this runs again on the same
            // instance the user's current choice is kept and entries are not appended twice.
            if (itemsSelected.isEmpty()) {
                list?.let { data ->
                    data.forEach { filter ->
                        itemsSelected.add(filter)
                    }
                }
            }
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            listBannerFilter = findViewById(R.id.listBannerFilter)
            inputSearchBrand = findViewById(R.id.inputSearchBrand)
            textBrandSelectedValue = findViewById(R.id.textBrandSelectedValue)
            buttonApplyFilterBrand = findViewById(R.id.buttonApplyFilterBrand)
            errorFilterBrand = findViewById(R.id.errorFilterBrand)
            shimmerFilterBy = findViewById(R.id.shimmerFilterBy)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageBottomLine(false)
        showTextBrandSelected()
        buttonApplyFilterBrand?.text = FDString.ctaApply()
        inputSearchBrand?.hint = FDString.fdsPlaceholderSearchBrand()
        // The adapter and its decoration are built only once per fragment instance; each adapter
        // callback delivers the full selected list to selectedBrands.
        if (brandFilterAdapter == null) {
            brandFilterAdapter =
                BrandFilterFDSAdapter(context, mutableListOf()) {
                    selectedBrands(it)
                }
            listBannerFilter?.let {
                it.setHasFixedSize(false)
                it.layoutManager = LinearLayoutManager(context)
                it.addItemDecoration(
                    FdHeaderDecoration(
                        padLeft = 16.dpToPx(),
                        isSticky = true,
                        sectionCallback = object : FdHeaderDecoration.SectionCallback {
                            // No position is treated as a section start; the decoration gets its
                            // labels only from getSectionHeader.
                            override fun isSection(position: Int): Boolean {
                                return false
                            }

                            override fun getSectionHeader(position: Int): CharSequence {
                                // Out-of-range positions and null items give an empty header;
                                // otherwise the header is the first character of the brand name,
                                // so a brand named "Acme" gets the label "A".
                                return if (position >= (brandFilterAdapter?.itemCount
                                        ?: 0) || brandFilterAdapter?.get(
                                        position
                                    ) == null
                                )
                                    emptyString() else brandFilterAdapter?.get(position)?.name?.subSequence(
                                    0,
                                    1
                                ) ?: emptyString()
                            }
                        }
                    )
                )
                it.adapter = brandFilterAdapter
            }
        }
        fdActivity?.pageTitle(FDString.titleFilterBrandFds())
    }

    override fun listener() {
        super.listener()
        inputSearchBrand?.addTextChangedListener(object : TextWatcher {
            // Unused callbacks of this watcher are left empty; only onTextChanged does work.
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Filter, then wait briefly before checking whether any brand matched
                viewLifecycleOwner.lifecycleScope.launch {
                    brandFilterAdapter?.filter?.filter(text)
                    // Android's Filter publishes its results later rather than during the filter
                    // call, so the pause gives it time before mDatas is read; each keystroke
                    // launches its own coroutine tied to the view lifecycle.
                    delay(250)
                    // An empty filtered list shows the error layout with the empty-search message;
                    // any match hides it again.
                    if (brandFilterAdapter?.mDatas?.size == 0) viewError(
                        state = true,
                        layoutCustom = errorFilterBrand,
                        meta = MetaResponse(
                            code = 1004,
                            message = FDString.fdsDescriptionEmptyBrandSearch()
                        )
                    ) else viewError(
                        state = false,
                        layoutCustom = errorFilterBrand
                    )
                }

            }
        })
        // This second watcher only swaps drawables: the search icon stays at the start, and the
        // cancel icon is shown at the end only while the field holds text.
        inputSearchBrand?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(search: Editable?) {
                inputSearchBrand?.let {
                    if (search.isNullOrEmpty()) {
                        it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.galtania.components.R.drawable.ic_search_black,
                            0,
                            0,
                            0
                        )
                    } else {
                        it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.galtania.components.R.drawable.ic_search_black,
                            0,
                            com.galtania.components.R.drawable.ic_cancel,
                            0
                        )
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })
        // Clearing the text fires both watchers, so the filter runs again with empty text and the
        // cancel icon is removed; the soft keyboard is then hidden.
        inputSearchBrand?.onRightDrawableClicked {
            it.text.clear()
            fdActivity?.run {
                hideSoftKeyboard(it, this)
            }
        }
        buttonApplyFilterBrand?.setOnClickListener {
            val bundle = Bundle()
            // The result uses the same key that onHandleIntent reads, so the caller can pass the
            // returned list straight back in next time.
            bundle.putParcelableArrayList("list_brand", itemsSelected)
            navigateBackWithResult(
                resultCode = Activity.RESULT_OK,
                data = bundle,
                navHost = R.id.navHostFragments

            )
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // An empty cache starts a fetch through getAllBrand; any non-empty emission is drawn
        // through showListBrand.
        brandFDSVM?.all?.let { all ->
            all.observeFreshly(viewLifecycleOwner, Observer { brands ->
                if (brands.isEmpty()) {
                    brandFDSVM?.getAllBrand()
                } else showListBrand(brands)
            })
        }
        brandFDSVM?.allBrand?.let { allBrand ->
            allBrand.observeFreshly(viewLifecycleOwner, Observer { resource ->
                showShimmer(resource.status.isLoading())
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.payload
                        // A null payload or null data list leaves the cache untouched, so nothing
                        // new is drawn.
                        data?.data?.let { brands -> brandFDSVM?.inserts(brands) }
                    }
                    Status.ERROR -> {
                        resource.meta.isError()
                        // The error view receives a retry action that hides the error layout and
                        // starts the fetch again.
                        viewError(
                            state = true,
                            layoutCustom = errorFilterBrand,
                            meta = resource.meta
                        ) {
                            errorFilterBrand?.gone()
                            brandFDSVM?.getAllBrand()
                        }
                    }
                    else -> {
                        // Any status other than success and error is only logged.
                        FdLogsUtils.d(resource.status.toString())
                    }
                }
            })
        }
    }

    private fun showShimmer(status: Boolean) {
        shimmerFilterBy?.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * The selection is replaced rather than merged, because the adapter callback passes the
     * complete selected list.
     */
    private fun selectedBrands(items: List<FilterFDS>) {
        itemsSelected.clear()
        itemsSelected.addAll(items)
        showTextBrandSelected()
    }

    private fun showTextBrandSelected() {
        val size = itemsSelected.size
        // The selected count is put into the localized template through FDString.replace, for
        // example 3 chosen brands give that template with "3" filled in.
        textBrandSelectedValue?.text =
            FDString.replace(FDString.variantBrandFilterSelected(), size.toString())
    }

    /**
     * Each brand is converted to a FilterFDS, and a row is marked active when its id equals the id
     * of any selected item; with n brands and m selections this check runs n times m comparisons.
     */
    private fun showListBrand(list: List<BrandFDS>) {
        val data = list.map {
            it.transformToFilterBS()
        }
        if (itemsSelected.isNotEmpty()) {
            data.forEach { filter ->
                itemsSelected.forEach { selected ->
                    if (filter.id == selected.id) {
                        filter.isActive = true
                    }
                }
            }
        }
        brandFilterAdapter?.run {
            add(data)
            // The same converted list is passed to both add and addDefaultData.
            addDefaultData(data)
        }
    }
}
