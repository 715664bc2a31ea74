/*
 * Shows the products passed in through the fragment arguments, asks the review view model which of
 * them are already reviewed, and marks each with its review state and rating. handleIntent copies
 * the arguments into productSelected once and starts the check. The check's observer and the
 * result from the add-review screen both change entries in productSelected in place, then reload
 * the adapter from it. Tapping a product opens the add-review screen under request code 2003. Back
 * navigation returns the current list, updated flags included, as an OK result, while lifecycle
 * callbacks keep the page flags on AddActivity in step.
 */
package com.galtania.add.post.selectedproduct

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.base.BackNavigationListener
import com.galtania.android.application.base.BackNavigationResult
import com.galtania.android.application.entity.Product
import com.galtania.android.application.schema.request.review.CheckReviewReq
import com.galtania.android.application.schema.response.post.CheckReviewRes
import com.galtania.android.business.viewmodel.ReviewViewModel
import com.galtania.android.util.common.Logs
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import com.galtania.components.AmButton
import com.galtania.product.adapter.product.ProductAdapter

class SelectedProductFragment : AmFragment(R.layout.view_selected_product), BackNavigationListener {
    private var reviewVM: ReviewViewModel? = null

    private var productAdapter: ProductAdapter? = null
    /**
     * Working copy that the adapter shows and that back navigation returns. It lives on the
     * fragment instance rather than the view, so it outlasts a rebuilt view.
     */
    private var productSelected: ArrayList<Product> = arrayListOf()

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        reviewVM = ViewModelProvider(this).get(ReviewViewModel::class.java)

        handleIntent()
    }

    private fun handleIntent() {
        val products = arguments?.getParcelableArrayList<Product>("list_product") ?: arrayListOf()
        // Only a call that finds the list empty copies the arguments and sends the check. When the
        // view is rebuilt on the same instance, the request is not sent again and earlier review
        // updates are not overwritten.
        if (productSelected.isEmpty()) {
            for (key in products)
                productSelected.add(key)
            // The default separator of joinToString is ", ", so products with ids 4 and 9 give "4,
            // 9".
            val productId = products.joinToString {
                it.id.toString()
            }
            reviewVM?.checkReview(checkReviewReq = CheckReviewReq(productId))
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // The adapter is built and filled once per fragment instance. Later runs of initUI only
        // attach the existing adapter to the new RecyclerView.
        if (productAdapter == null) {
            productAdapter = ProductAdapter(
                context,
                Glide.with(context),
                isOnSelectedPage = true,
                isWrittenReview = true,
                action = { product ->
                    doNextProcess(product)
                },
            )

            productAdapter?.add(productSelected)
        }

        requireView().findViewById<RecyclerView?>(R.id.listProduct)?.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.adapter = productAdapter
        }
    }

    override fun listener() {
        super.listener()
        // The list is returned under "list_product", the same key handleIntent reads, so the
        // caller can read it back the same way.
        getAmActivity()?.setBack {
            val result = Bundle()
            result.putParcelableArrayList("list_product", productSelected)

            navigateBackWithResult(
                Activity.RESULT_OK,
                result,
                R.id.navHostAddFragments
            )
            Logs.d("result ${productSelected.toString()}")
        }

        setErrorRetry {
            reviewVM?.retryCheckReview()
        }

        // The retry button hides the error view, then runs the errorRetry block registered just
        // above, which repeats the review check.
        requireView().findViewById<View?>(R.id.error)?.findViewById<AmButton?>(R.id.btnRetry)?.setOnClickListener {
            requireView().findViewById<View?>(R.id.error)?.gone()
            errorRetry?.invoke()
        }
    }

    private fun doNextProcess(product: Product) {
        // add review
        val data = Bundle()
        data.putParcelable("products", product)
        // The code 2003 must match the check in onNavigationResult, or the review result is
        // ignored.
        navigateForResultWithBundleData(
            2003,
            SelectedProductFragmentDirections.actionAddReview(),
            bundleData = data
        )

        // The flag set here is cleared again in onDetach.
        val activity = amActivityCastTo() as AddActivity?
        activity?.setUserStartReviewFromPost(true)
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.requestCode == 2003) {
            if (result.resultCode == Activity.RESULT_OK) {
                // If the result has no bundle, productId is null and nothing changes.
                // Bundle.getInt returns 0 for a missing key, so a bundle without "product_id" only
                // updates a product whose id is 0.
                updateListSelectedProduct(
                    result.data?.getInt("product_id"),
                    result.data?.getInt("product_rating"),
                )
            }
        }
    }

    private fun updateListSelectedProduct(productId: Int?, productRating: Int?) {
        productId?.let {
            val product = productSelected.find { it.id == productId }
            product?.apply {
                this.alreadyReviewed = true
                // A missing rating becomes 0.0 while the product is still marked as reviewed.
                this.rating = productRating?.toDouble() ?: 0.0
            }

            // The whole list is cleared and re-added so the changed row is redrawn.
            productAdapter?.clear()
            productAdapter?.add(productSelected)
        }
    }

    override fun onStart() {
        super.onStart()
        val activity = amActivityCastTo() as AddActivity?
        activity?.setUpTitlePage(getString(R.string.title_select_product))
        // Set on every start and resume and cleared on pause, so the flag holds only while this
        // page is in front.
        activity?.setSelectedProductPage(true)
    }

    override fun onResume() {
        super.onResume()

        val activity = amActivityCastTo() as AddActivity?
        activity?.setSelectedProductPage(true)
    }

    override fun onPause() {
        super.onPause()

        val activity = amActivityCastTo() as AddActivity?
        activity?.setSelectedProductPage(false)
    }

    override fun onDetach() {
        super.onDetach()

        val activity = amActivityCastTo() as AddActivity?
        activity?.setUserStartReviewFromPost(false)
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        reviewVM?.checkReview?.observeFreshly(
            this,
            Observer<Resource<Payload<List<CheckReviewRes>>>> { checkReview ->
                activity.dialogLoader(checkReview.status.isLoading())

                val hasError = checkReview.meta.isError(activity) {
                    message(message = it)
                }
                error(hasError, view = requireView().findViewById<View>(R.id.error))

                // A null or empty data list leaves the products untouched. Entries whose productId
                // matches no selected product are skipped, and a null isReviewed counts as false.
                if (checkReview.payload?.data?.isEmpty() == false) {
                    checkReview.payload?.data?.forEach {
                        val product = productSelected.find { product ->
                            product.id == it.productId
                        }
                        product?.apply {
                            alreadyReviewed = it.isReviewed ?: false
                            rating = it.rating?.toDouble() ?: 0.0
                        }
                    }

                    productAdapter?.clear()
                    productAdapter?.add(productSelected)

                }
            }
        )
    }
}
