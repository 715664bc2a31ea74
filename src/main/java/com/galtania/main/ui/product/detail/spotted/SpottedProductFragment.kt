/*
 * Shows a three-column grid of feed posts tied to one product and loads more pages as the user
 * scrolls. initialize reads the product id from the navigation arguments, initUI builds the
 * adapter, initProcess asks PostViewModel for the first batch only while the adapter is empty, and
 * observer hands each successful payload to the adapter. Paging state is shared through two
 * fields: nextId, the cursor from the last response, and requestedNextId, the cursor already
 * requested. Together they stop the scroll listener from sending the same request twice.
 */
package com.galtania.main.ui.product.detail.spotted

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.components.decoration.SpottedItemDecoration
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleSpottedOnFdMembers
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.PostViewModel
import com.galtania.main.R
import com.galtania.main.adapter.product.spottedproduct.SpottedProductAdapter

class SpottedProductFragment : FdFragment(R.layout.fragment_spotted_product) {

    private var productIdFDBR: Int = 0
    private val args: SpottedProductFragmentArgs by navArgs()
    private var listSpotted: RecyclerView? = null

    private var shimmerSpottedLoader: FrameLayout? = null
    private var loaderBottom: FrameLayout? = null

    private var postVM: PostViewModel? = null

    private var adapter: SpottedProductAdapter? = null
    private var nextId: Int? = null
    /**
     * Cursor of the latest load-more request. It is cleared when a response is neither loading nor
     * success, so the same page can be requested again.
     */
    private var requestedNextId: Int? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        postVM = ViewModelProvider(this)[PostViewModel::class.java]

        onHandleIntent()
    }

    private fun onHandleIntent() {
        productIdFDBR = args.productIdFDBR
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.run {
            listSpotted = findViewById(R.id.listSpotted)

            loaderBottom = findViewById(R.id.loaderBottom)
            shimmerSpottedLoader = findViewById(R.id.shimmerSpottedLoader)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        fdActivity?.pageTitle(FDString.titleSpottedOnFdMembers())

        // The adapter is built only once per fragment instance, so existing items survive. Its
        // click callback opens the tapped post by its feed id.
        if (adapter == null) {
            adapter = SpottedProductAdapter(
                context,
                mutableListOf(),
                true,
                fdActivity,
                Glide.with(this)
            ) { feedId ->
                fdActivity?.goToModuleMainForSinglePage(5, postId = feedId)
            }

            listSpotted?.apply {
                layoutManager = GridLayoutManager(context, 3)
                setHasFixedSize(true)
                adapter = this@SpottedProductFragment.adapter
                addItemDecoration(SpottedItemDecoration())
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Skips the first request when the adapter already holds items, so the first page is not
        // fetched twice.
        if (itemsListSpotted() == 0) {
            postVM?.getUserPostProduct(productIdFDBR, 8)
        }
    }

    override fun listener() {
        super.listener()

        listSpotted?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // This cast works for the grid because GridLayoutManager extends
                // LinearLayoutManager.
                val layoutManager = listSpotted?.layoutManager as LinearLayoutManager?
                val mAdapter = adapter ?: return
                if (mAdapter.itemCount <= 0) return
                if (layoutManager == null) return
                if (stopLoadMore(mAdapter.itemCount, layoutManager.findLastVisibleItemPosition())) return

                loadMoreSpotted()
            }
        })
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        postVM?.userPostProduct?.observeFreshly(viewLifecycleOwner, { response ->
            when (response) {
                is FDLoading -> showLoader(response.isLoading)
                is FDSuccess -> {
                    @Suppress("UNCHECKED_CAST")
                    updatePagination((response.payload as PayloadShared<List<Feed>>).pagination)

                    @Suppress("UNCHECKED_CAST")
                    showSpottedItems((response.payload as PayloadShared<List<Feed>>).data)
                }
                else -> {
                    requestedNextId = null
                }
            }
        })
    }

    private fun showLoader(isLoading: Boolean) {
        // When no next cursor is known (nextId is null or zero after orZero), loading belongs to
        // the first page and uses the shimmer. Later pages use the bottom loader.
        val loaderFrame = if (nextId.orZero() == 0) shimmerSpottedLoader else loaderBottom
        loader(isLoading, loaderFrame)
    }

    private fun updatePagination(pagination: PaginationShared?) {
        // A nextId of 0 is stored as null, which makes stopLoadMore end paging. A null pagination
        // keeps the previous cursor.
        pagination?.let { nextId = if (it.nextId == 0) null else it.nextId }
    }

    private fun showSpottedItems(items: List<Feed>?) {
        items?.let { adapter?.addAll(it) }
    }

    private fun stopLoadMore(totalItemCount: Int, lastVisibleItem: Int): Boolean {
        // Loads only when the last visible position is within 8 of the end and a cursor exists.
        // For example, with 24 items, position 15 gives 24 > 23 and stops, while position 16 gives
        // 24 > 24, which is false, so it loads.
        return totalItemCount > (lastVisibleItem + 8) || nextId == null
    }

    private fun loadMoreSpotted() {
        // onScrolled fires many times per gesture. Comparing against requestedNextId sends each
        // cursor only once, until a failure clears it.
        if (nextId == requestedNextId) return
        requestedNextId = nextId
        postVM?.getUserPostProduct(productIdFDBR, 8, nextId)
    }

    private fun itemsListSpotted(): Int {
        return adapter?.mDatas?.size.orZero()
    }
}
