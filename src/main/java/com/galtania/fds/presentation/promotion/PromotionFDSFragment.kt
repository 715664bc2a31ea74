/*
 * Shows a paged list of promotions. On setup it reads the referral argument, logs a view event
 * and, when the adapter is empty, asks PromotionFDSViewModel for page 1 with a page size of 8.
 * Results come back through promotionList as loading, success or error states. A success moves the
 * page counters and appends items, and the first page gets a header item in front. Scrolling to
 * the last item asks for the next page, and page, lastPage and notLastPage are shared by the
 * scroll listener, loadMore and the observer so a page is not asked for twice while a call is
 * pending.
 */
package com.galtania.fds.presentation.promotion

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fds.AnalyticsViewPromotionList
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.DetailPromotionFDSReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsDescriptionEmptyPromotion
import com.galtania.domainkmp.stringres.data.fdsTitleEmptyPromotion
import com.galtania.domainkmp.stringres.data.titlePromotion
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.PromotionFDSViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R
import com.galtania.fds.adapter.PromotionAdapter

class PromotionFDSFragment : FdFragment(R.layout.view_promotion_fds) {

    private val args: PromotionFDSFragmentArgs by navArgs()

    /**
     * Bound in initiateUiComponent and null until then, so every use goes through a safe call.
     */
    private var listPromotion: RecyclerView? = null
    private var shimmerPromotion: ShimmerFrameLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var layoutError: ConstraintLayout? = null

    private var promotionBSVm: PromotionFDSViewModel? = null
    private var promotionAdapter: PromotionAdapter? = null

    /**
     * Pagination state. page is the next page to ask for: it starts at 1 and grows by one on each
     * success that has pagination. lastPage is the page last asked for by scrolling, so page >
     * lastPage means no scroll request is pending. notLastPage turns false once a loaded page
     * reaches totalPages.
     */
    private var notLastPage = true
    private var page = 1
    private var lastPage = 0
    private var totalPage = 0

    private var referral: String = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The view model is scoped to the fragment, so its state outlives a recreated view.
        promotionBSVm = ViewModelProvider(this).get(PromotionFDSViewModel::class.java)
        onHandleIntent()
    }

    private fun onHandleIntent() {
        // navArgs builds args through PromotionFDSFragmentArgs.fromBundle, which throws if
        // referral is missing or null.
        referral = args.referral
        sendAnalyticPromotion()
    }

    private fun sendAnalyticPromotion() {
        val analyticsViewPromoList = AnalyticsViewPromotionList(referral)
        AnalyticsModule.sendAnalytics(analyticsViewPromoList)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        with(view) {
            listPromotion = this?.findViewById(R.id.listPromotion)
            shimmerPromotion = this?.findViewById(R.id.shimmerPromotion)
            loaderBottom = this?.findViewById(R.id.loaderBottom)
            layoutError = this?.findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        setLayoutPageError(layoutError)
        // The adapter and RecyclerView setup run once per fragment instance, so items already
        // loaded stay in the adapter when initUI runs again.
        if (promotionAdapter == null) {
            promotionAdapter = PromotionAdapter(
                context = context,
                data = arrayListOf(),
                glide = Glide.with(this),
                actionClickToDetail = {
                    toDetailPromotion(it)
                })
            with(listPromotion) {
                this?.setHasFixedSize(true)
                this?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this?.setItemViewCacheSize(8)
                this?.adapter = promotionAdapter
            }
        }
        fdActivity?.pageTitle(FDString.titlePromotion())
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Only the first load starts here; when the adapter already holds items, no request is
        // made.
        if (promotionAdapter?.mDatas.isNullOrEmpty()) {
            fetchDataPromotion(page)
        }
    }

    private fun fetchDataPromotion(page: Int) {
        promotionBSVm?.getPromotionListBS(page, DEFAULT_PAGE_SIZE)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Observed with viewLifecycleOwner, so this observer is bound to the view's lifecycle
        // rather than the fragment's.
        promotionBSVm?.promotionList?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    showLoader(it.isLoading)
                }
                is FDSuccess -> {
                    // setupPaginationState runs first, so page already names the next page when
                    // the list grows and a scroll can ask for it.
                    setupPaginationState(it.payload.pagination)
                    showPromotion(it.payload.data, it.payload.pagination)
                }
                is FDError -> {
                    // Lets scrolling request the failed page again.
                    lastPage = page - 1
                    // The first argument is true only when nothing is listed yet. The retry action
                    // hides the error layout and asks for the same page again. Example of the
                    // lastPage reset: page 2 fails while lastPage is 2, lastPage becomes 1, so
                    // page > lastPage holds again and the next scroll to the bottom retries page
                    // 2.
                    viewErrorNewMeta(adapterData == 0, layoutPageError, false, it.meta) {
                        layoutError?.gone()
                        fetchDataPromotion(page)
                    }
                    // With items already listed, the error text is also shown through showMessage.
                    if (adapterData != 0) {
                        showMessage(it.meta.message)
                    }
                }
                else -> {

                }
            }
        })
    }

    private fun showLoader(isLoading: Boolean) {
        // The full shimmer is for the first load only, and later pages use the bottom loader. Both
        // hide when loading ends.
        shimmerPromotion?.visibility = if (isLoading && adapterData == 0) View.VISIBLE else View.GONE
        loaderBottom?.visibility = if (isLoading && adapterData > 0) View.VISIBLE else View.GONE
    }

    private fun toDetailPromotion(ruleId: String){
        // The detail screen gets the PromotionList referral key, not this fragment's own referral,
        // plus the tapped item's rule id.
        navigate(directions = DetailPromotionFDSFragmentDirections.actionToDetailPromotionFDS(DetailPromotionFDSReferral.PromotionList().key, ruleId))
    }

    override fun listener() {
        super.listener()
        listPromotion?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                promotionAdapter ?: return
                val totalItemCount = promotionAdapter?.itemCount ?: 0

                if (totalItemCount <= 0) return
                val linearLayoutManager = listPromotion?.layoutManager as LinearLayoutManager?
                linearLayoutManager ?: return

                val lastVisibleItemPositions = linearLayoutManager.findLastVisibleItemPosition()
                if (linearLayoutManager.findLastVisibleItemPosition() == adapterData - 1) {

                    // Example: after page 1 succeeds, page is 2 and lastPage is 0, so reaching the
                    // bottom calls loadMore, which sets lastPage to 2. Later scroll events are
                    // ignored until the next success raises page to 3.
                    if (page > lastPage && (totalItemCount <= lastVisibleItemPositions + DEFAULT_PAGE_SIZE)) {
                        loadMore()
                    }
                }
            }
        })
    }

    private fun loadMore() {
        // Once the last page has loaded, notLastPage is false and scrolling stops asking for
        // pages.
        if (notLastPage) {
            lastPage = page
            fetchDataPromotion(lastPage)
        }
    }

    private fun setupPaginationState(pagination: PaginationShared?) {
        pagination ?: return
        totalPage = pagination.totalPages
        // notLastPage is checked against the page just loaded, before the increment. Example with
        // totalPages 3: page 1 gives true and page becomes 2, page 2 gives true and page becomes
        // 3, and page 3 gives false, so page 4 is never asked for. A null pagination leaves all
        // counters unchanged.
        notLastPage = page < totalPage
        page += 1

    }

    private fun showPromotion(promotions: List<PromotionFDS>?, pagination: PaginationShared?) {
        // An empty or null first page shows an empty state through viewError with code 204 instead
        // of the list. An empty later page adds nothing.
        if (adapterData == 0) {
            if (promotions.isNullOrEmpty()) {
                viewError(
                    true, layoutPageError, false, MetaResponse(
                        code = 204,
                        error = FDString.fdsTitleEmptyPromotion(),
                        message = FDString.fdsDescriptionEmptyPromotion()
                    )
                )
                return
            }
        }
        if (promotions == null) return

        if (adapterData == 0) {
            // The header goes in at index 0 ahead of the page's items, so adapterData counts it: a
            // first page of 8 promotions leaves 9 items in the adapter. Without pagination the
            // total falls back to 0.
            val promotionsHeader = promotions.toMutableList()
            // First page gets a header item (layout type 3) carrying the total item count
            val matchCategoriesAndBrandsHeader = promotions[0].copy(
                itemType = 3,
                totalPromotion = pagination?.totalItem ?: 0

            )
            promotionsHeader.add(0, matchCategoriesAndBrandsHeader)

            promotionAdapter?.add(promotionsHeader)
            return
        } else {
            promotionAdapter?.add(promotions)
        }
    }

    /**
     * Size of the adapter's data list, header included, or 0 when there is no adapter yet. It
     * tells the first load apart from later pages.
     */
    private val adapterData: Int get() = promotionAdapter?.mDatas?.size ?: 0

    companion object {
        /**
         * Sent as the page size on every request and used as the look-ahead margin in the scroll
         * check.
         */
        private const val DEFAULT_PAGE_SIZE = 8
    }

}
