/*
 * Shows a paginated list of campaigns backed by CampaignListViewModel, which comes from the
 * factory held by LoyaltyVmInjector. The view model's campaignList states go to the adapter:
 * loading adds shimmer rows or shows the bottom loader, success adds a page or an empty view, and
 * errors are passed to the adapter. A scroll listener asks for the next page once the last item is
 * visible. Item taps open the campaign detail, and retry clears pagination before loading again.
 * The adapter is kept as a field and built only when none exists, so an adapter that already holds
 * items skips the first request.
 */
package com.galtania.loyalty.ui.campaign.list

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleCampaign
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.loyalty.R
import com.galtania.loyalty.adapter.CampaignAdapter
import com.galtania.loyalty.di.viewmodel.LoyaltyVmInjector
import com.galtania.loyalty.factory.CampaignListViewModelFactory

class CampaignListFragment : FdFragment(R.layout.view_campaign_list, true) {

    private val factory: CampaignListViewModelFactory by lazy {
        LoyaltyVmInjector.campaignFactory
    }
    private val viewModel: CampaignListViewModel by viewModels { factory }
    /**
     * Looked up in initiateUiComponent and null until then, so each use goes through a safe call.
     */
    private var listCampaign: RecyclerView? = null
    private var loaderBottom: FrameLayout? = null

    private var adapter: CampaignAdapter? = null
    /**
     * Kept so that a later listener() call can remove the previous listener before adding a new
     * one, rather than stacking duplicates.
     */
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    override fun onStart() {
        super.onStart()
        fdActivity?.apply {
            pageBack(true)
            pageTitle(FDString.titleCampaign())
            pageBottomLine(false)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            listCampaign = findViewById(R.id.listCampaign)
            loaderBottom = findViewById(R.id.loaderBottom)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        adapter ?: run {
            // The retry callback resets pagination before requesting, so the request starts over
            // from the first page.
            adapter = CampaignAdapter(context,
                this,
                itemClick = {
                    navigateToCampaignDetail(it)
                }, retryClick = {
                    viewModel.resetPagination()
                    getCampaignList()
                })
            listCampaign?.apply {
                setHasFixedSize(true)
                adapter = this@CampaignListFragment.adapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Any existing item, shimmer rows included, counts as loaded, so no reset or first request
        // is made.
        if (adapter?.itemCount.orZero() > 0) return

        viewModel.resetPagination()
        getCampaignList()
    }

    override fun listener() {
        super.listener()
        onScrollListener?.let { listener ->
            listCampaign?.removeOnScrollListener(listener)
        }

        // Loads the next page once the last item becomes visible
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isLoadMoreShow = loaderBottom?.isVisible.orFalse()
                val isDataLoading = adapter?.isShimmering().orFalse()
                val dataCount = adapter?.itemCount.orZero()

                if (layoutManager != null) {
                    // A new page is requested only when no bottom loader or shimmer is showing and
                    // at least 19 items exist. For example, with 20 items in mDatas the lastIndex
                    // is 19, so the request fires when findLastVisibleItemPosition returns 19.
                    if (!isLoadMoreShow && !isDataLoading && dataCount >= 19) {
                        if (layoutManager.findLastVisibleItemPosition() ==
                            adapter?.mDatas?.lastIndex.orZero()
                        ) {
                            getCampaignList()
                        }
                    }
                }
            }
        }

        onScrollListener?.let {
            listCampaign?.addOnScrollListener(it)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        viewModel.campaignList.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // On the first page, loading shows shimmer rows. Later pages toggle only the
                    // bottom loader, and any non-loading state hides it.
                    if (it.isLoading && viewModel.isFirstPage()) {
                        adapter?.addShimmers(viewModel.createShimmers())
                    } else {
                        loaderBottom?.isVisible = it.isLoading && !viewModel.isFirstPage()
                    }
                }

                is FDSuccess -> {
                    val data = it.payload.data.orEmpty()
                    val isEmpty = data.isEmpty()
                    val isAdapterEmpty = adapter?.isEmpty().orFalse()
                    // The empty view is added only if the payload and the adapter are both empty.
                    // An empty later page still reaches addCampaigns with an empty list.
                    if (isEmpty && isAdapterEmpty) {
                        adapter?.addEmpty()
                        return@observeIn
                    }

                    // Whether the view model is on its first page is passed along with the items.
                    adapter?.addCampaigns(
                        viewModel.isFirstPage(),
                        it.payload.data.orEmpty(),
                    )
                }

                is FDError -> {
                    adapter?.addError(it.meta)
                }
            }
        }
    }

    /**
     * The campaign's id and tenantId become the arguments of the detail action.
     */
    private fun navigateToCampaignDetail(campaign: Campaign) {
        with(campaign) {
            navigate(
                directions = CampaignListFragmentDirections.actionToCampaignDetail(
                    campaignId = id,
                    tenantId = tenantId,
                )
            )
        }
    }

    private fun getCampaignList() {
        viewModel.getCampaignList()
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

}
