/*
 * Shows a paged list of reviews for one product, with filter and sort controls. initView builds a
 * ReviewRequest from the navigation arguments, initUI wires the list and requests the first page,
 * and the observer appends each emitted page to the adapter and records pagination. Scroll and
 * retry handlers ask for the next page, gated by pageNotOnLoad, which the observer clears while a
 * request is loading. Sort choices from the bottom sheet and filter results from
 * onNavigationResult both change the shared reviewRequest and call loadData to clear the list and
 * fetch again.
 */
package com.galtania.product.ui.reviews

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.base.BackNavigationListener
import com.galtania.android.application.base.BackNavigationResult
import com.galtania.android.application.schema.request.review.ReviewRequest
import com.galtania.android.business.viewmodel.ReviewViewModel
import com.galtania.android.util.bottom.sort.BottomSortFragment
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.components.AmButton
import com.galtania.components.AmTextView
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.product.R
import com.galtania.product.adapter.review.ReviewAdapter

/**
 * Implements BackNavigationListener so the filter screen opened with navigateForResult can return
 * its choices to onNavigationResult.
 */
class ReviewsFragment :AmFragment(R.layout.view_products),BackNavigationListener {

    private val args: ReviewsFragmentArgs by navArgs()

    private var reviewVm : ReviewViewModel ? = null

    private var reviewRequest : ReviewRequest? = null
    private var reviewAdapter : ReviewAdapter? = null

    /**
     * Filled from each page's pagination and compared in loadMore, which requests nextPage only
     * while totalPage is at least nextPage.
     */
    private var nextPage = 0
    private var totalPage = 0

    private var glide : RequestManager? = null

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        reviewVm = ViewModelProvider(this).get(ReviewViewModel::class.java)
        glide = Glide.with(this)

        // The request is built only while no adapter exists yet, so a later call on the same
        // instance keeps the sort and filters already chosen instead of resetting them from the
        // arguments.
        if(reviewAdapter == null){
            // A limit argument of 0 becomes null, and callers then fall back to 18 where they
            // supply a default.
            reviewRequest = ReviewRequest(
                productId = args.productId,
                page = args.page,
                limit = if(args.limit == 0) null else args.limit,
                sort = args.sort,
                title = args.title,
                subTitle = args.subTitle,
                hasHairType = args.hasHairType,
                hasSkinType = args.hasSkinType
            )
        }

        amActivity?.pageTitle(args.title, true, subTitle = args.subTitle)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        setLayoutPageLoader(requireView().findViewById(R.id.layoutLoader))
        setLayoutPageError(requireView().findViewById(R.id.layoutError))



        requireView().findViewById<LinearLayout>(R.id.layoutFilterSorting).visibility = View.VISIBLE

        // The adapter is attached before the fetch starts so results arriving in the observer have
        // a list to go into.
        listReview(context)

        // With no request there is nothing to load, so the screen goes back instead.
        reviewRequest?.let {
            reviewVm?.reviewProduct(productId = it.productId,limit = it.limit?: 18,hairs = it.hairs,skins = it.skins,ages = it.ages,sort = it.sort)
        } ?:  amActivity?.onBackPressed()


    }

    private fun listReview(context: Context){
        if(reviewAdapter == null){
            // A tapped review opens its detail screen with the author's username, the review id
            // and the product id, which falls back to 0 when absent.
            reviewAdapter = ReviewAdapter(context){
                review, _, _ ->
                navigate(directions = ReviewsFragmentDirections.actionToReview(review.user?.username,review.id,review.product?.id?: 0,from = "fromreviewlist"))
            }

            requireView().findViewById<RecyclerView>(R.id.listProduct)?.apply {
                layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
                setHasFixedSize(true)
                adapter = reviewAdapter
            }
        }
    }

    override fun listener() {
        super.listener()
        // At activity level a retry repeats the first-page request while the list is empty;
        // otherwise it retries the next page.
        amActivity?.setErrorRetry {
            if(reviewAdapter!= null && reviewAdapter!!.itemCount == 0){
                reviewVm?.retryReviewProduct()
            } else loadMore()
        }

        setErrorRetry(retry = {
            reviewVm?.retryReviewProduct()
        })

        setErrorLoadMore(retry = {
            loadMore()
        })

        // The error layout's button runs whichever errorRetry is current.
        requireView().findViewById<View>(R.id.layoutError)?.findViewById<AmButton>(R.id.buttonError)?.setOnClickListener {
            errorRetry?.invoke()
        }



        requireView().findViewById<ConstraintLayout>(R.id.buttonFilter)?.apply {
            setOnClickListener {
                reviewRequest?.let {
                    // The filter screen is opened for a FILTER result and gets the current
                    // selections so it can show them.
                    navigateForResult(
                        requestCode = RequestCodeConstant.FILTER,
                        directions = HomeFragmentDirections.actionToProductFilter(
                            source = 2,
                            productId = it.productId,
                            isHair = it.hasHairType,
                            isBeuty = it.hasSkinType,
                            ages = it.ages,
                            skins = it.skins,
                            hairs = it.hairs
                        )
                    )
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.buttonSorting)?.apply {
            setOnClickListener {

                // Choosing an option stores its action as the new sort, logs the label (empty when
                // null) and reloads from the first page.
                BottomSortFragment(
                    version = 2,
                    sort = reviewRequest?.sort,
                    selection = {
                        action,_,label ->
                        reviewRequest?.sort = action
                        amActivity?.let {
                            MixPanel(it, it.userProfile).TapOnSortReview(label ?: "")
                        }
                        loadData()

                    }
                ).show(
                    parentFragmentManager,
                    "BottomSortDialog"
                )
            }
        }


        requireView().findViewById<RecyclerView>(R.id.listProduct)?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if(reviewAdapter != null && reviewAdapter!!.itemCount > 0){
                        (requireView().findViewById<RecyclerView?>(R.id.listProduct)?.layoutManager as LinearLayoutManager?)?.apply {
                            val totalItemCount: Int = reviewAdapter!!.itemCount
                            val lastVisibleItemPosition: Int = findLastVisibleItemPosition()

                            // Loads more once the rows left past the last visible one are no more
                            // than one page. Example: 18 items, limit null so 18, last visible
                            // position 2, and 18 <= 20, so the next page is requested if none is
                            // loading.
                            if (totalItemCount <= lastVisibleItemPosition + (reviewRequest?.limit ?: 18)) {
                                if(pageNotOnLoad){
                                    loadMore()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    fun loadData(){
        // Clearing the list makes the observer treat the next result as a first page, so the view
        // event is logged again and retry falls back to retryReviewProduct.
        reviewAdapter?.clear()

        loader(loadingMore = true)

        reviewRequest?.let {
            // Unlike initUI, this passes the stored limit as is, including null.
            reviewVm?.reviewProduct(productId = it.productId,limit = it.limit,hairs = it.hairs,skins = it.skins,ages = it.ages,sort = it.sort)
        }
    }

    private fun loadMore(){
        // Example: after page 2 nextPage is 3, so with totalPage 5 the next page is requested, and
        // once nextPage passes totalPage no further requests go out.
        if(totalPage >= nextPage){
            if (pageNotOnLoad) {
                reviewVm?.reviewProductNext(page = nextPage)
            }
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        reviewVm?.productReviews?.observeFreshly(viewLifecycleOwner, observer = Observer {

            // While the status is loading, pageNotOnLoad stays false so scroll and retry cannot
            // start a second next-page request.
            pageNotOnLoad = !isLoading(it.status)
            // The bottom loader is passed only when rows already exist, so a first load shows no
            // bottom loader under an empty list.
            loader(loadingMore = isLoading(it.status),
                currentter = if((reviewAdapter?.itemCount ?: 0) > 0) requireView().findViewById<View>(
                    R.id.loaderBottom) else null)

            // isError reports any error text through message, and error shows or hides the error
            // layout; an errored result adds nothing.
            val hasError = it.meta.isError(activity = activity, error = {
                message(it)
            })
            error(hasError)

            if(hasError) return@Observer

            it.payload?.let { li ->
                li.pagination?.let {
                    totalPage = it.total
                    // A missing page number counts as 0, so the next page requested is 1.
                    nextPage = (it.page ?: 0) + 1
                }

                li.data?.let {
                    // The review-list view event is sent only for a result arriving into an empty
                    // list, which means once per load or reload.
                    if(reviewAdapter?.itemCount == 0) {
                        val pref = Preferences(activity,"constPrefUserName").getString()
                        MixPanel(activity, activity.userProfile).ViewReviewList(pref, reviewRequest?.productId ?: 0)
                    }

                    // Pages are appended, so only loadData empties the list.
                    reviewAdapter?.add(it)
                }
            }

        })
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        if(result.requestCode == RequestCodeConstant.FILTER && result.resultCode == Activity.RESULT_OK){
            // Each value is a comma-separated list of selected options, or null when none is
            // chosen.
            val age = result.data?.getString("age")
            val skin = result.data?.getString("skin")
            val hair = result.data?.getString("hair")

            // total number of selected filter values
            val nbrHair = (hair?.split(",")?.size?: 0)
            // Example: hair "a,b", skin null, age "c" gives 2 + 0 + 1 = 3 selections.
            val nbrSkin = (skin?.split(",")?.size?: 0)
            val nbrAge = (age?.split(",")?.size?: 0)

            val nbr = (nbrHair + nbrSkin + nbrAge)

            // The list reloads only when at least one filter value differs from the current
            // request, so confirming the same selection does nothing.
            if((reviewRequest?.hairs != hair || reviewRequest?.skins != skin || reviewRequest?.ages != age)){
                reviewRequest?.hairs = hair
                reviewRequest?.skins = skin
                reviewRequest?.ages = age
                loadData()
                requireView().findViewById<AmTextView>(R.id.labelFilter)?.let {
                    if(nbr == 0){
                        it.text = context?.getString(R.string.filter)
                    } else {
                        // The label reads the count, then the filter string, with "s" added when
                        // the count is above one.
                        it.text = "${nbr} ${context?.getString(R.string.filter)}${if(nbr > 1) "s" else ""}"
                    }
                }

            }

            // When no selections remain but the label still shows a count, the list is reloaded
            // and the label is reset to the plain filter text.
            if((requireView().findViewById<AmTextView>(R.id.labelFilter)?.text != context?.getString(R.string.filter)) && (nbr == 0)){
                loadData()
                requireView().findViewById<AmTextView>(R.id.labelFilter)?.text = context?.getString(R.string.filter)
            }
        }
    }

}
