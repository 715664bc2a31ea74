/*
 * Shows a paged list of products and lets the user sort, filter and open a product. initView
 * builds a ProductRequest from the navigation arguments and attaches the adapters, and loadData
 * clears the list and asks ProductViewModel for the first page. The observer shows loaders, errors
 * and the empty state, stores the pagination, and appends each page to the adapters. Scrolling and
 * retries call loadMore for nextPage. The sort sheet and the filter result both change
 * productRequest and then call loadData again, so nextPage, totalPage and the inherited
 * pageNotOnLoad flag are shared by all these paths.
 */
package com.galtania.product.ui.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.base.BackNavigationListener
import com.galtania.android.application.base.BackNavigationResult
import com.galtania.android.application.schema.request.product.ProductRequest
import com.galtania.android.business.viewmodel.ProductViewModel
import com.galtania.android.util.bottom.sort.BottomSortFragment
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.product.R
import com.galtania.product.adapter.product.ProductAdapter
import com.galtania.product.adapter.tag.TagAdapter

class ProductsFragment : AmFragment(R.layout.view_products), BackNavigationListener {
    private val argsDelegate = navArgs<ProductsFragmentArgs>()
    private var productVm: ProductViewModel? = null

    /**
     * This is set from the pagination in the observer and reset to 0 by loadData. For example, a
     * response with page 2 gives nextPage 3.
     */
    private var nextPage: Int = 0
    /**
     * loadMore asks for another page only while this is at least nextPage. With total 5, pages are
     * requested until nextPage reaches 6.
     */
    private var totalPage: Int = 0
    private var productRequest: ProductRequest? = null
    private var productAdapter: ProductAdapter? = null
    private var tagAdapter: TagAdapter? = null
    /**
     * This is filled from the arguments in initProcess and sent with every product detail
     * navigation.
     */
    private var referral: String = emptyString()

    override fun onStart() {
        super.onStart()
        amActivity?.pageBack(true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.category, menu)
        if (argsDelegate.value.referal == "frombrand") {
            val menuIdx = menu.findItem(R.id.toolbarSearch)
            menuIdx.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.toolbarSearch) {
            val title = argsDelegate.value.title
            val cateId = argsDelegate.value.categoryId
            navigate(null, HomeFragmentDirections.actionToProductSearch(argsDelegate.value.referral, title, cateId))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        setLayoutPageLoader(requireView().findViewById(R.id.layoutLoader))
        setLayoutPageError(requireView().findViewById(R.id.layoutError))
        setLayoutPageBottomError(requireView().findViewById(R.id.layoutErrorBottom))
        setLayoutPageEmpty(requireView().findViewById(R.id.layoutEmpty))

        productVm = ViewModelProvider(this).get(ProductViewModel::class.java)
        // The adapter null check means the request is built and the first load starts only once
        // for each fragment instance. Later calls keep the existing productRequest, so sort and
        // filter changes are not reset.
        if (productAdapter == null) {
            val args = argsDelegate.value
            productRequest = ProductRequest(
                args.categoryId,
                args.inMarket,
                args.editorChoice,
                args.page,
                if (args.limit == 0) null else args.limit,
                args.sort ?: "popular",
                args.brands,
                args.shades,
                args.title,
                args.sequenceCategories,
                args.beautyId,
                args.ratings,
                args.skinConcernIds,
                args.skinTypeIds
            )
            if (args.selection) tags(context)
            list(context)
        }
        productRequest?.let {
            it.title?.let { name ->
                amActivity?.pageTitle(name)
            }
        }
        requireView().findViewById<LinearLayout?>(R.id.layoutFilterSorting)?.let {
            it.isVisible = argsDelegate.value.referal != "frombrand"
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        referral = argsDelegate.value.referal
    }

    private fun tags(context: Context) {
        if (tagAdapter == null) {
            // The click callback is empty, so tapping a tag does nothing here.
            tagAdapter = TagAdapter(context) { }
            requireView().findViewById<RecyclerView?>(R.id.listTags)?.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                it.setHasFixedSize(true)
                it.adapter = tagAdapter
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun listener() {
        super.listener()
        // When the list is empty, the activity-level retry reloads the products. When items are
        // already shown, it fetches the next page instead.
        amActivity?.setErrorRetry {
            if (productAdapter?.itemCount == 0) {
                productVm?.retryProducts()
            } else {
                loadMore()
            }
        }
        setErrorRetry {
            productVm?.retryProducts()
        }
        setErrorLoadMore {
            loadMore()
        }
        requireView().findViewById<ConstraintLayout?>(R.id.buttonFilter)?.apply {
            setOnClickListener {
                // Passes the current filter values to the filter screen, using 0 in place of null
                // ids. The result comes back through onNavigationResult under
                // RequestCodeConstant.FILTER.
                if (productRequest != null) {
                    val skinTypeIds = productRequest?.skinTypes
                    val skinConcernIds = productRequest?.skinConcerns
                    val beautyId = productRequest?.beautyId
                    val hasShade = argsDelegate.value.hasShade
                    val categoryId = productRequest?.categoryId
                    val inMarket = productRequest?.inMarket
                    val ratings = productRequest?.ratings
                    val shades = productRequest?.shades
                    val brands = productRequest?.brands
                    val type = argsDelegate.value.type
                    navigateForResult(
                        RequestCodeConstant.FILTER, HomeFragmentDirections.actionToFilter(
                            type = type,
                            hasShade = hasShade,
                            categoryId = categoryId ?: 0,
                            inMarket = inMarket ?: 0,
                            beautyId= beautyId ?: 0,
                            ratings = ratings,
                            skinConcernIds = skinConcernIds,
                            skinTypeIds = skinTypeIds,
                            brandIds = brands,
                            shadeIds = shades
                        )
                    )
                }
            }
        }
        requireView().findViewById<LinearLayout?>(R.id.buttonSorting)?.apply {
            setOnClickListener {
                // The sheet is opened with the current sort selected. Choosing an option logs the
                // name, stores the action as the new sort and restarts from the first page through
                // loadData.
                BottomSortFragment(0, productRequest?.sort) { action, _, name ->
                    amActivity?.apply {
                        MixPanel(this, userProfile).TapOnSortProduct(name ?: "")
                    }
                    productRequest?.sort = action
                    loadData()
                }.apply {
                    show(parentFragmentManager, "BottomSortDialog")
                }
            }
        }
        requireView().findViewById<RecyclerView?>(R.id.listProduct)?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Nothing is prefetched while the list is empty, because the first page is
                    // requested by list() and loadData.
                    if (productAdapter?.itemCount != null && productAdapter!!.itemCount > 0) {
                        val layoutManager = requireView().findViewById<RecyclerView?>(R.id.listProduct)?.layoutManager as LinearLayoutManager?

                        // Request the next page once the end of the list is within one page size
                        layoutManager?.let { manager ->
                            val totalItemCount = productAdapter!!.itemCount
                            val lastVisibleItem = manager.findLastVisibleItemPosition()
                            // For example, with a limit of 18, 40 items loaded and the last
                            // visible position at 22, 22 + 18 = 40 ≥ 40, so the next page is
                            // requested. The pageNotOnLoad check stops repeated scroll events from
                            // starting a second request.
                            if (totalItemCount <= (lastVisibleItem + (productRequest?.limit ?: 18)) && pageNotOnLoad) {
                                loadMore()
                            }
                        }
                    }
                }
            })
        }
    }

    private fun list(context: Context) {
        if (productAdapter == null) {
            val glide = Glide.with(context)
            // Tapping a product opens its detail with this fragment's referral.
            productAdapter = ProductAdapter(context, glide, selection = argsDelegate.value.selection, listener = { _, id ->
                navigate(null, HomeFragmentDirections.actionToProductDetail(id, referral))
            })
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.listProduct)?.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                it.setHasFixedSize(true)
                it.adapter = productAdapter
            }
            // The first load only runs when the new adapter is empty.
            if (productAdapter?.itemCount == 0) {
                loadData()
            }
        }
    }

    /**
     * Resets both page counters and clears the adapter before requesting, so the new results
     * replace the old ones instead of being appended. No page number is passed here.
     */
    private fun loadData() {
        val arguments = productRequest
        nextPage = 0
        totalPage = 0
        productAdapter?.clear()
        productVm?.apply {
            products(
                categoryId = arguments?.categoryId,
                brands = arguments?.brands,
                shades = arguments?.shades,
                inMarket = arguments?.inMarket,
                sort = arguments?.sort,
                ratings = arguments?.ratings,
                beautyId = arguments?.beautyId,
                skinTypeIds = arguments?.skinTypes,
                skinConcernIds = arguments?.skinConcerns,
                limit = arguments?.limit,
            )
        }
    }
    private fun loadMore() {
        // This asks for a page only if it is within totalPage and no request is running. Both
        // values come from the last response in the observer.
        if (totalPage >= nextPage && pageNotOnLoad) {
            productVm?.productNext(nextPage)
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        productVm?.products?.observeFreshly(viewLifecycleOwner) {
            // This flag follows the loading status, so the scroll listener and loadMore stay idle
            // until the current request finishes.
            pageNotOnLoad = !it.status.isLoading
            // While loading, the bottom loader is used if items are already listed, otherwise the
            // full-page loader. Both loaders are hidden once loading stops.
            loader(it.status.isLoading, requireView().findViewById(if ((productAdapter?.itemCount ?: 0) > 0) R.id.loaderBottom else R.id.layoutLoader))
            if (!it.status.isLoading) {
                loader(false, requireView().findViewById(R.id.layoutLoader))
                loader(false, requireView().findViewById(R.id.loaderBottom))
            }

            // On an error the callback hides both loaders and shows the message. The observer then
            // stops before changing any list or pagination state.
            val isError = it.meta.isError(activity) {
                loader(false, requireView().findViewById(R.id.layoutLoader))
                loader(false, requireView().findViewById(R.id.loaderBottom))
                message(it)
            }
            // The full-page error is shown only while nothing is listed. Once items are shown, an
            // error does not replace the list.
            error(if (productAdapter == null || productAdapter?.itemCount == 0) isError else false)
            if (isError) return@observeFreshly
            // The empty state is shown only when the response has no data, the adapter is still
            // empty and loading has finished.
            empty(
                it.payload?.data.isNullOrEmpty() &&
                productAdapter != null &&
                productAdapter?.itemCount == 0 && !it.status.isLoading
            )
            it.payload?.let { payload ->
                payload.pagination?.let { pagination ->
                    totalPage = pagination.total
                    // A missing page is treated as 0, so nextPage becomes 1.
                    nextPage = (pagination.page ?: 0) + 1
                }
                payload.data?.let { products ->
                    if (productAdapter != null && productAdapter?.itemCount == 0) {
                        // The product-list view event is logged once for each fresh list, when the
                        // adapter is still empty and the request has a category id above 0.
                        if ((productRequest?.categoryId ?: 0 ) > 0) {
                            MixPanel(activity, activity.userProfile).ViewProductList(emptyString(), productRequest?.categoryId.toString(), "fromsubcategory")

                        }
                    }
                    // Each page is appended to both adapters, so the tag list follows the
                    // products.
                    productAdapter?.add(products)
                    tagAdapter?.add(products)
                }
            }
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Only a FILTER request finished with RESULT_OK is handled here. Other results, and
        // results without data, are ignored.
        if (result.requestCode == RequestCodeConstant.FILTER && result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                productRequest?.apply {
                    beautyId = data.getInt("beautyId")
                    skinConcerns = data.getString("skinConcernIds")
                    skinTypes = data.getString("skinTypeIds")
                    brands = data.getString("brandIds")
                    shades = data.getString("shadeIds")
                    inMarket = data.getInt("inMarket")
                    ratings = data.getString("ratings")
                }
                val request = productRequest
                // The filter indicator turns on when any id is above 0 or any id list is
                // non-empty. For example, a beautyId of 0 with brandIds "3" still counts as
                // filtered.
                val isFilter = (request?.beautyId ?: 0) > 0 || !request?.skinConcerns.isNullOrEmpty() || !request?.skinTypes.isNullOrEmpty() || !request?.brands.isNullOrEmpty() || !request?.shades.isNullOrEmpty() || !request?.ratings.isNullOrEmpty() || (request?.inMarket ?: 0) > 0
                requireView().findViewById<View?>(R.id.indicatorFilter)?.isVisible = isFilter
                // Reloads from the first page with the updated filters and the existing sort.
                loadData()
            }
        }
    }
}
