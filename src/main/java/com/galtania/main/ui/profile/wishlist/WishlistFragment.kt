/*
 * Shows a user's wishlist as a paged list, with a two-tag filter bar, a debounced search box in
 * the hosting activity's bottom toolbar, and loading, empty and error states. Tag taps, search
 * changes, swipe-to-refresh, RxBus wishlist events and retries all call resetWishlist then
 * loadInit, while scrolling to the end calls loadMore. Both ask WishlistViewModel for a page with
 * userId, nextPage and query. The observer appends each page to WishlistAdapter and moves the
 * shared paging fields on. Wishlist toggles go through ProductViewModel and are queued in
 * MainActivity.wishlistData, which onResume replays into the adapter on the user's own wishlist
 * and then clears.
 */
package com.galtania.main.ui.profile.wishlist

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdbr.AnalyticsClickAddWishList
import com.galtania.analytics.event.fdbr.AnalyticsClickBuyNow
import com.galtania.analytics.event.fdbr.AnalyticsClickRemoveWishList
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.BuyNowReferral
import com.galtania.analytics.referral.fdbr.CategoryListReferral
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.WishListReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.enums.GoToBrandDetail
import com.galtania.commons.enums.GoToCatalog
import com.galtania.commons.enums.GoToProductDetail
import com.galtania.commons.enums.ListType
import com.galtania.commons.enums.NavBrandFDS
import com.galtania.commons.enums.NavCategoryFDS
import com.galtania.commons.enums.NavProductFDS
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.WishlistEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.ext.hideSoftKeyboard
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.preference.Preferences
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.TagWishlist
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.request.product.WishlistRequest
import com.galtania.domain.fdprofile.model.user.beauty.ItemHeader
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaExploreProducts
import com.galtania.domainkmp.stringres.data.ctaGoToFds
import com.galtania.domainkmp.stringres.data.generalDescriptionEmptySearch
import com.galtania.domainkmp.stringres.data.generalTitleEmptySearch
import com.galtania.domainkmp.stringres.data.messageRemoveWishlist
import com.galtania.domainkmp.stringres.data.titleWishlist
import com.galtania.domainkmp.stringres.data.titleWishlistOther
import com.galtania.domainkmp.stringres.data.userPlaceholderSearchWishlist
import com.galtania.domainkmp.stringres.data.userWishlistAll
import com.galtania.domainkmp.stringres.data.userWishlistAvailableFds
import com.galtania.domainkmp.stringres.data.userWishlistDescriptionEmptyFdbr
import com.galtania.domainkmp.stringres.data.userWishlistDescriptionEmptyFds
import com.galtania.domainkmp.stringres.data.userWishlistDescriptionEmptyOtherUser
import com.galtania.domainkmp.stringres.data.userWishlistTitleEmptyFdbr
import com.galtania.domainkmp.stringres.data.userWishlistTitleEmptyFds
import com.galtania.domainkmp.stringres.data.userWishlistTitleEmptyOtherUser
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.ProductViewModel
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.wishlist.TagWishlistAdapter
import com.galtania.main.adapter.wishlist.WishlistAdapter
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.WishlistViewModelFactory
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.main.ui.main.MainActivity

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WishlistFragment : FdFragment(R.layout.view_wishlist_revamp), TagWishlistAdapter.OnItemListener {
    /**
     * View references bound in initiateUiComponent; they stay null until a view exists, so every
     * use goes through safe calls.
     */
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var layoutEmpty: ConstraintLayout? = null
    private var layoutShimmer: LinearLayout? = null
    private var shimmerWishlist: ShimmerFrameLayout? = null
    private var textEmpty: FdTextView? = null
    private var textEmptyDescription: FdTextView? = null
    private var buttonExplore: FdButton? = null

    private var searchField: FdEditText? = null

    /**
     * Pending debounce coroutine for the search box; each text change cancels it and starts a new
     * one, so only the last change within 500 ms can run a search.
     */
    private var searchJob: Job? = null
    /**
     * Kept so onDestroyView can detach it from the search box, which belongs to the activity and
     * outlives this fragment's view.
     */
    private var searchWatcher: TextWatcher? = null

    /**
     * True while the second tag is selected; it picks the empty-state texts and matches the
     * in-market filter set on the view model.
     */
    private var isBeautyStudio: Boolean = false

    private var tagList: RecyclerView? = null
    private var tagWishlistAdapter: TagWishlistAdapter? = null
    private var list: RecyclerView? = null
    private var wishlistAdapter: WishlistAdapter? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * The factory is resolved lazily from the injector, and the view model is scoped to this
     * fragment.
     */
    private val wishlistFactory: WishlistViewModelFactory by lazy { FDBRVmInjector.wishlistFactory }
    private val wishlistVm: WishlistViewModel by viewModels { wishlistFactory }
    /**
     * Created in initialize; it sends add/remove requests and reports their results for the
     * removal snackbar.
     */
    private var productVm: ProductViewModel? = null

    /**
     * Taken from the navigation arguments in initialize and passed to every getWishlist call.
     */
    private var userId: Int = 0
    private val args: WishlistFragmentArgs by navArgs()

    /**
     * RxBus subscription made once in listener and disposed in onDestroy, not onDestroyView, so it
     * stays across view recreation.
     */
    private var wishlistDisposable: Disposable? = null

    /**
     * Paging state shared by the observer, the scroll listener, loadMore and resetWishlist:
     * notLastPage turns false after an empty page, nextPage is the last received page plus one,
     * and totalPage comes from the response pagination.
     */
    private var notLastPage = true
    private var nextPage = 1
    private var isOwnUser: Boolean = true
    /**
     * Filled in by the title and empty-state texts shown when visiting another user's wishlist.
     */
    private var userName: String = emptyString()
    /**
     * Last applied search text; the debounced watcher skips text equal to it, and onStart and
     * onResume write it back into the search box.
     */
    var query: String = emptyString()
    /**
     * Set when text is removed while a search is active; it makes the next debounced check call
     * loadSearch even for short text, and tells loadSearch to turn the adapter's search mode off.
     */
    var isSearchReset: Boolean = false
    private var isSearching: Boolean = false
    private var totalPage: Int = 0
    /**
     * The two fixed tags; index 0 is "all" and index 1 the in-market filter, and onTagClick and
     * the explore button rely on these positions.
     */
    private val tags: ArrayList<TagWishlist> = ArrayList()

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            layoutLoader = findViewById(R.id.loader)
            layoutError = findViewById(R.id.layoutError)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutEmpty = findViewById(R.id.layoutEmpty)
            textEmpty = findViewById(R.id.textEmpty)
            textEmptyDescription = findViewById(R.id.textEmptyDescription)
            buttonExplore = findViewById(R.id.buttonExplore)
            layoutShimmer = findViewById(R.id.layoutShimmer)
            shimmerWishlist = findViewById(R.id.shimmerWishlist)

            // The search box is looked up on the activity, not in this fragment's layout.
            searchField = fdActivity?.findViewById(com.galtania.fdcore.R.id.toolbarBottomSearch)

            tagList = findViewById(R.id.tagList)

            list = findViewById(R.id.list)
            swipeRefresh = findViewById(R.id.swipeRefresh)

            // Context receiver for tagInit and initList; each adapter is built only while its
            // field is still null.
            context.apply {
                tagWishlistAdapter ?: tagInit()

                wishlistAdapter ?: initList()
            }
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // Handing the loader layout to the base class lets its loader() calls show this screen's
        // page loader.
        layoutPageLoader = layoutLoader

        fdActivity?.pageSearchBottom(
            state = true,
            hintText = FDString.userPlaceholderSearchWishlist(),
            action = true
        )

        fdActivity?.pageTitle()
    }

    /**
     * Ownership compares the navigation userId with the id stored under "constPrefUserId"; on a
     * match the plain wishlist title is shown, otherwise the other-user title with userName
     * substituted.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        productVm = ViewModelProvider(this).get(ProductViewModel::class.java)

        userId = args.userId
        //Check is your own or need to change message title when visit other user profile
        isOwnUser = args.userId == Preferences(
            context,
            "constPrefUserId"
        ).getInt()
        userName = args.userName

        if (!isOwnUser) {
            fdActivity?.pageTitle(
                title = FDString.replace(
                    FDString.titleWishlistOther(),
                    userName
                )
            )
        } else {
            fdActivity?.pageTitle(title = FDString.titleWishlist())
        }
    }

    /**
     * Re-shows the bottom search each time the fragment starts, carrying the current query so the
     * box keeps its text.
     */
    override fun onStart() {
        super.onStart()

        fdActivity?.pageBack(true)
        fdActivity?.pageSearchBottom(
            state = true,
            hintText = FDString.userPlaceholderSearchWishlist(),
            action = true,
            searchText = query
        )
    }

    /**
     * On the user's own wishlist, changes queued elsewhere in MainActivity.wishlistData are
     * replayed: state 1 adds or updates the product, state 2 removes it, and other states are
     * skipped. The empty state is recomputed after each product, and the queue is cleared so each
     * change applies once.
     */
    override fun onResume() {
        super.onResume()

        fdActivity?.let { fdActivity ->
            if (args.userId == fdActivity.userId()) {
                (fdActivityCastTo() as? MainActivity)?.wishlistData?.let {
                    for (product in it) {
                        when {
                            product.state == 1 -> {
                                wishlistAdapter?.addOrUpdate(listOf(product))
                            }

                            product.state == 2 -> {
                                wishlistAdapter?.remove(product)
                            }
                        }

                        emptyWishlist(
                            isEmpty = wishlistAdapter?.itemCount == 0,
                            isSearching = isSearching,
                            isOwnUser = isOwnUser,
                            isBeautyStudio = isBeautyStudio
                        )
                    }
                }

                (fdActivityCastTo() as? MainActivity)?.wishlistData?.clear()
            }
        }

        // The activity flag forces a full reload; it is cleared first so the reload happens once
        // per flag.
        if ((fdActivityCastTo() as? MainActivity)?.actionWishlist == true) {
            (fdActivityCastTo() as? MainActivity)?.actionWishlist = false
            resetWishlist()
            loadInit()
        }

        // Writing the same query back fires the watcher, but the debounced check finds the text
        // equal to query and runs no new search unless a reset is pending.
        if (query.isNotEmpty()) {
            fdActivity?.getSearchBottom()?.setText(query)
        }
    }

    /**
     * The watcher is removed before the view is destroyed, because the activity's search box would
     * otherwise keep calling into this fragment.
     */
    override fun onDestroyView() {
        searchWatcher?.let { fdActivity?.getSearchBottom()?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        // Clears the shared search box so the next screen does not start with this wishlist's
        // query.
        fdActivity?.getSearchBottom()?.setText(emptyString())
    }

    override fun onDestroy() {
        wishlistDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

    /**
     * Sets up the horizontal tag bar. The two tags are seeded only while the tag list is empty,
     * with "all" selected at start.
     */
    private fun Context.tagInit() {
        tagWishlistAdapter = TagWishlistAdapter(this, ArrayList())
        tagWishlistAdapter?.listener = this@WishlistFragment
        tagList?.let {
            it.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.setHasFixedSize(true)
            it.adapter = tagWishlistAdapter
        }

        if (tags.isEmpty()) {
            tags.add(TagWishlist(0, FDString.userWishlistAll(), true))
            tags.add(TagWishlist(1, FDString.userWishlistAvailableFds(), false))

            tags.forEach {
                tagWishlistAdapter?.add(it)
            }
        }
    }

    /**
     * Moves the selection to the tapped tag and sets the in-market filter (1 for position 1, null
     * otherwise). It then resets paging and reloads from page 1 with the current query.
     */
    override fun onTagClick(data: String, position: Int) {
        clearSelected()
        tags[position].selected = true
        if (position == 1) {
            isBeautyStudio = true
            wishlistVm.setInMarket(1)
        } else {
            isBeautyStudio = false
            wishlistVm.setInMarket(null)
        }
        tagWishlistAdapter?.notifyDataSetChanged()

        resetWishlist()
        loadInit()
        tagList?.smoothScrollToPosition(0)
    }

    /**
     * Builds the wishlist adapter and its callbacks: item taps open product detail, buy taps send
     * analytics then follow buyUrl, and heart taps go to addRemoveWishlist. The first load runs
     * here only when the adapter is still empty.
     */
    private fun Context.initList() {
        wishlistAdapter =
            WishlistAdapter(
                glide = Glide.with(this@WishlistFragment),
                context = this,
                isOwnUser = isOwnUser,
                itemClick = { _, productId ->
                    navigate(
                        directions = HomeFragmentDirections.actionToProductDetail(
                            ProductDetailReferral.Wishlist().key,
                            productId
                        )
                    )
                },
                buyClick = { productId, brandName, buyUrl, productName ->
                    // Buy

                    AnalyticsModule.sendAnalytics(
                        AnalyticsClickBuyNow(
                            productId = productId,
                            productName = productName,
                            brand = brandName,
                            referral = BuyNowReferral.Wishlist().key
                        )
                    )

                    if (buyUrl.isNotEmpty()) {
                        // The deeplink result picks the target: category, brand and product
                        // results open the matching FDS module screen, and any other result opens
                        // buyUrl in the browser. With an empty buyUrl only the analytics event is
                        // sent.
                        fdActivity?.navigateDeeplink(
                            url = buyUrl, navigateToApp = { result ->
                                when (result) {
                                    is NavCategoryFDS -> {
                                        fdActivity?.goToModuleFDS(
                                            dataIntent = GoToCatalog(
                                                referral = WishListReferral.Wishlist().key,
                                                slugOrId = result.categorySlugOrId
                                            )
                                        )
                                    }

                                    is NavBrandFDS -> {
                                        fdActivity?.goToModuleFDS(
                                            dataIntent = GoToBrandDetail(
                                                referral = WishListReferral.Wishlist().key,
                                                slugOrId = result.brandSlugOrId
                                            )
                                        )
                                    }

                                    is NavProductFDS -> {
                                        fdActivity?.goToModuleFDS(
                                            dataIntent = GoToProductDetail(
                                                referral = ProductDetailFDSReferral.Wishlist().key,
                                                productId = result.slugOrId,
                                                sectionProduct = result.type
                                            )
                                        )
                                    }

                                    else -> {
                                        fdActivity?.let { fdActivity ->
                                            openBrowserBlockBackToApp(buyUrl, fdActivity)
                                        }
                                    }
                                }
                            }
                        )
                    }
                }, loveClick = { productId, wish, data ->
                    // WishList

                    addRemoveWishlist(
                        productId = productId,
                        wished = wish,
                        data = data
                    )
                })

        list?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.setHasFixedSize(true)
            it.adapter = wishlistAdapter
        }

        if (wishlistAdapter?.itemCount == 0) {
            loadInit()
        }
    }

    /**
     * Applies a new search and reloads from page 1. After a reset the adapter's search mode is
     * turned off, otherwise it is turned on. For example, typing "lip" loads with query "lip", and
     * clearing it loads the full list and scrolls to the top.
     */
    fun loadSearch(query: String) {
        isSearching = query.isNotEmpty()
        if (isSearchReset) {
            wishlistAdapter?.setSearch(false)
            isSearchReset = false
        } else {
            wishlistAdapter?.setSearch(true)
        }

        this.query = query

        //reset data and load with search query
        if (query.isNotEmpty()) {
            wishlistAdapter?.clear()
            // The page loader is shown right away for a non-empty query, before the loading state
            // arrives.
            loader(state = true)

            resetWishlist()
            loadInit()

        } else {
            wishlistAdapter?.clear()
            resetWishlist()
            loadInit()

            list?.scrollToPosition(0)
        }
    }

    /**
     * Turns wishlist responses into list content and loading states, and shows the snackbar for
     * product-level removals.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        wishlistVm.wishlist.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    //Check is data empty or not
                    var checkEmptySearch = false
                    // The empty view is shown only when this page has no data and the adapter
                    // holds nothing yet; it is checked before the new page is added.
                    if (it.payload.data.isNullOrEmpty() && wishlistAdapter?.itemCount == 0) {
                        checkEmptySearch = true
                    }

                    emptyWishlist(
                        isEmpty = checkEmptySearch,
                        isSearching = isSearching,
                        isOwnUser = isOwnUser,
                        isBeautyStudio = isBeautyStudio
                    )

                    //Process with data
                    val data = it.payload.data
                    var totalItem: String = emptyString()
                    // Pagination drives paging: a response for page 2 sets nextPage to 3, and
                    // totalItem goes into the header. Without pagination, nextPage and totalPage
                    // keep their values.
                    if (it.payload.pagination != null) {
                        nextPage = it.payload.pagination?.page.orZero() + 1
                        totalPage = it.payload.pagination?.totalPages.orZero()
                        totalItem = it.payload.pagination?.totalItem.toString()
                    }

                    // An empty page marks the end of the list; null data adds nothing and leaves
                    // notLastPage as it was.
                    if (data?.isEmpty() == true) {
                        notLastPage = false
                    } else {
                        // The first non-empty page gets an ItemHeader with the total count in
                        // front of the items; later pages are appended without a header.
                        if (wishlistAdapter?.itemCount.orZero() == 0 && data?.isNotEmpty() == true) {
                            wishlistAdapter?.add(mutableListOf<ListType>(ItemHeader(totalItem)).apply { addAll(data) })
                        } else if (wishlistAdapter?.itemCount.orZero() > 0 && data?.isNotEmpty() == true) {
                            wishlistAdapter?.add(data)
                        }
                    }
                }

                is FDLoading -> {
                    // pageNotOnLoad is false while a request runs, and both the scroll listener
                    // and loadMore need it true, so page requests do not overlap.
                    pageNotOnLoad = !it.isLoading

                    // With items already listed, progress shows in the bottom loader, and the
                    // shimmer runs only when that loader is not visible, which covers the initial
                    // load.
                    loader(
                        state = it.isLoading,
                        layoutCustom = if (wishlistAdapter?.itemCount.orZero() > 0) {
                            loaderBottom
                        } else {
                            null
                        }
                    )

                    if (!loaderBottom?.isVisible.orFalse()) {
                        showAndHideShimmer(isShown = it.isLoading)
                    }
                }

                is FDError -> {
                    // The retry action hides the error view, resets paging and reloads from page
                    // 1.
                    viewErrorNewMeta(true, layoutError, true, it.meta) {
                        viewErrorNewMeta(false, layoutError)
                        resetWishlist()
                        loadInit()
                    }
                }
            }
        }

        productVm?.wishlist?.observeFreshly(
            viewLifecycleOwner, {
                // Only a response with isWish false shows the snackbar, so removals are announced
                // and additions are not.
                if (it.payload?.data?.isWish == false) {
                    fdActivity?.showSnackBarMessageApp(
                        message = FDString.messageRemoveWishlist(),
                        resultType = ResultType.SUCCESS
                    )
                }
            }
        )
    }

    override fun listener() {
        super.listener()

        // Subscribed once per fragment instance; events are acted on only while the fragment is
        // visible, and events that arrive while hidden are dropped.
        wishlistDisposable ?: run {
            wishlistDisposable =
                RxBus.listen(WishlistEvent::class.java).subscribe {
                    if (isVisible) {
                        resetWishlist()
                        loadInit()
                    }
                }
        }

        swipeRefresh?.setOnRefreshListener {
            // The swipe indicator is stopped at once; the shimmer or loader driven by the loading
            // state shows progress instead.
            swipeRefresh?.isRefreshing = false
            resetWishlist()
            loadInit()
        }

        // Requests the next page when the last adapter position is visible. For example, with
        // totalPage 3, after page 3 arrives nextPage is 4 and loading stops.
        list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                wishlistAdapter?.let { adapter ->
                    if (adapter.itemCount > 0) {
                        list.let {
                            val layoutManager =
                                it?.layoutManager as LinearLayoutManager?

                            val lastPosition =
                                layoutManager?.findLastVisibleItemPosition() ?: -1

                            if (layoutManager != null) {
                                val lastVisible = adapter.mDatas.lastIndex

                                if (nextPage > totalPage) {
                                    return
                                }

                                if (lastPosition != lastVisible) {
                                    return
                                }

                                if (!pageNotOnLoad) {
                                    return
                                }

                                loadMore()
                            }
                        }
                    }
                }
            }
        })

        // The selected tag decides the target: "all" opens the product category screen with the
        // wishlist referral, and the in-market tag launches the Beauty Studio feature module.
        buttonExplore?.setOnClickListener {
            fdActivity?.let {
                if (tags[0].selected) {
                    // If the "all" tab is selected
                    val bundle = Bundle()
                    bundle.putString("referral", CategoryListReferral.Wishlist().key)
                    navigate(target = com.galtania.fdcore.R.id.navigationProductCategory, args = bundle)
                } else {
                    // If the "available in FDS" tab is selected
                    it.loadAndLaunchModule(
                        ConfigureConstant.Feature(it).moduleBeautyStudio
                    )
                }
            }
        }

        searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is 0 when text is only removed (backspace or clearing), so any deletion
                // during an active search marks a reset. For example, going from "lips" to "lip"
                // then reloads through loadSearch with search mode off.
                if (count == 0) {
                    if (isSearching) {
                        isSearchReset = true
                        isSearching = false

                        wishlistAdapter?.setSearch(false)
                    }
                }

                searchJob?.cancel()

                // Runs after 500 ms without further typing. It searches only when the text differs
                // from query and has at least 3 characters, or when a reset is pending, so "li"
                // alone triggers nothing.
                searchJob = lifecycleScope.launch {
                    delay(500L)
                    val txtSearch = fdActivity?.getSearchBottom()?.text.toString()

                    if ((txtSearch != query && txtSearch.length >= 3) || isSearchReset) {
                        loadSearch(txtSearch)
                    }
                }
            }

            // The right-hand cancel icon is shown only for non-blank text, and it is what
            // onRightDrawableClicked below reacts to.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank()) {
                    fdActivity?.getSearchBottom()
                        ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.galtania.components.R.drawable.ic_search,
                            0,
                            com.galtania.components.R.drawable.ic_cancel,
                            0
                        )
                } else {
                    fdActivity?.getSearchBottom()
                        ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.galtania.components.R.drawable.ic_search,
                            0,
                            0,
                            0
                        )
                }
            }
        }.also { fdActivity?.getSearchBottom()?.addTextChangedListener(it) }

        // The base class's retry action asks the view model to repeat its last list request.
        errorRetry = {
            wishlistVm.retryList()
        }

        // Tapping the cancel icon clears the text and hides the keyboard; the clear reaches the
        // watcher with count 0 and resets the search.
        fdActivity?.getSearchBottom()?.onRightDrawableClicked {
            it.text.clear()
            fdActivity?.let { fdActivity ->
                hideSoftKeyboard(it, fdActivity)
            }
        }
    }

    /**
     * Fetches nextPage with the current query only if the bottom loader exists and is not showing,
     * the end has not been reached, no request is running, and at least 18 items, the header
     * included, are listed.
     */
    private fun loadMore() {
        val item = wishlistAdapter?.itemCount.orZero()

        if (loaderBottom != null && notLastPage && pageNotOnLoad && item >= 18) {
            if (loaderBottom?.visibility != View.VISIBLE) {
                wishlistVm.getWishlist(userId, nextPage, query)
            }
        }
    }

    private fun clearSelected() {
        for (item in tags) {
            item.selected = false
        }
    }

    /**
     * Resets only the paging counters here and in the view model; the adapter's contents are reset
     * by loadInit.
     */
    private fun resetWishlist() {
        notLastPage = true
        nextPage = 1
        totalPage = 0

        wishlistVm.resetNextPage(null)
    }

    /**
     * Resets the adapter's data and requests nextPage, which is 1 after resetWishlist. Queued
     * changes in MainActivity.wishlistData are dropped because the reloaded list comes from the
     * server.
     */
    private fun loadInit() {
        wishlistAdapter?.resetWishlistData()
        wishlistVm.getWishlist(userId, nextPage, query)

        (fdActivityCastTo() as? MainActivity)?.wishlistData?.clear()
    }

    /**
     * The swipe-refresh container and the shimmer placeholder are swapped, so only one of them is
     * visible at a time.
     */
    private fun showAndHideShimmer(isShown: Boolean) {
        if (isShown) {
            swipeRefresh?.gone()
            layoutShimmer?.visible()
            shimmerWishlist?.startShimmer()
        } else {
            swipeRefresh?.visible()
            layoutShimmer?.gone()
            shimmerWishlist?.stopShimmer()
        }
    }

    /**
     * Sends the toggle through ProductViewModel and queues the mapped product in
     * MainActivity.wishlistData with state 1 (added) or 2 (removed), for onResume to replay. The
     * add event includes the product name; the remove event does not.
     */
    private fun addRemoveWishlist(productId: Int, wished: Boolean, data: Variant) {
        // Wishlist Service
        val wishlistRequest = WishlistRequest(productId = productId, wished = wished)

        productVm?.wishlist(wishlistRequest)

        if (wishlistRequest.wished == true) {
            data.state = 1 // 1 => ADDED
            (fdActivityCastTo() as? MainActivity)?.wishlistData?.add(data.mapToProduct())

            AnalyticsModule.sendAnalytics(
                AnalyticsClickAddWishList(
                    productId = productId,
                    productName = data.name,
                    brand = data.brand.name,
                    referral = WishListReferral.Wishlist().key
                )
            )
        } else {
            data.state = 2 // REMOVED
            (fdActivityCastTo() as? MainActivity)?.wishlistData?.add(data.mapToProduct())

            AnalyticsModule.sendAnalytics(
                AnalyticsClickRemoveWishList(
                    productId = productId,
                    brand = data.brand.name,
                    referral = WishListReferral.Wishlist().key
                )
            )
        }
    }

    /**
     * Sets the empty-state texts in priority order: search results first, then the user's own
     * wishlist (in-market or all), then another user's wishlist. The explore button is shown only
     * for the user's own non-search case. The texts are set even when isEmpty is false, and only
     * the empty view's visibility follows isEmpty.
     */
    private fun emptyWishlist(
        isEmpty: Boolean,
        isSearching: Boolean,
        isOwnUser: Boolean,
        isBeautyStudio: Boolean
    ) {
        when {
            isSearching -> {
                textEmpty?.text = FDString.generalTitleEmptySearch()
                textEmptyDescription?.text = FDString.generalDescriptionEmptySearch()
                buttonExplore?.gone()
            }

            isOwnUser -> {
                if (isBeautyStudio) {
                    textEmpty?.text = FDString.userWishlistTitleEmptyFds()
                    textEmptyDescription?.text = FDString.userWishlistDescriptionEmptyFds()
                    buttonExplore?.text = FDString.ctaGoToFds()
                } else {
                    textEmpty?.text = FDString.userWishlistTitleEmptyFdbr()
                    textEmptyDescription?.text = FDString.userWishlistDescriptionEmptyFdbr()
                    buttonExplore?.text = FDString.ctaExploreProducts()
                }
                buttonExplore?.visible()
            }

            else -> {
                textEmpty?.text = FDString.replace(
                    FDString.userWishlistTitleEmptyOtherUser(),
                    userName
                )
                textEmptyDescription?.text = FDString.userWishlistDescriptionEmptyOtherUser()
                buttonExplore?.gone()
            }
        }

        empty(isEmpty, layoutEmpty)
    }
}
