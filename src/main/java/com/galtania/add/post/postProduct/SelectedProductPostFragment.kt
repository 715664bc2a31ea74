/*
 * Shows the products handed in under "list_product", marks which ones the user has already
 * reviewed, and lets the user open a review form for each. The bundle is copied into
 * productSelected once, and ReviewViewModel.checkReview is asked about those ids. Its success
 * result sets alreadyReviewed and rating on the matching entries before the adapter is refilled.
 * Tapping a product opens the review form for result under request code 2003, and an OK result
 * marks that product as reviewed in the same list. Pressing back returns the whole list, with its
 * updated flags, to the previous screen with RESULT_OK.
 */
package com.galtania.add.post.postProduct

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.add.recipient.AddRecipient
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.view.FdButton
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.request.review.CheckReviewRequest
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formSelectProduct
import com.galtania.domainkmp.stringres.data.titleSelectProductPost
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.business.viewmodel.ReviewViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone

class SelectedProductPostFragment : FdFragment(R.layout.view_selected_product_post), BackNavigationListener {

    /**
     * Created in initialize; until then every reviewVM?. call does nothing.
     */
    private var reviewVM: ReviewViewModel? = null
    private var listProduct: RecyclerView? = null
    private var errorView: ConstraintLayout? = null
    /**
     * The one list that the adapter, review-check results, form results and the back result all
     * read or change; its Product entries are updated in place, not replaced.
     */
    private val productSelected = arrayListOf<Product>()
    private var productAdapter: FdRecyclerAdapter<ListType>? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        reviewVM = ViewModelProvider(this)[ReviewViewModel::class.java]
        handleIntent()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            listProduct = this.findViewById(R.id.listProduct)
            errorView = this.findViewById(R.id.error)
        }
    }

    private fun handleIntent() {
        val products = arguments?.getParcelableArrayList<Product>("list_product") ?: arrayListOf()
        // The empty check stops a second handleIntent on the same instance from adding the
        // products twice or repeating the review check.
        if(productSelected.isEmpty()) {
            products.forEach {
                productSelected.add(it)
            }
            // joinToString uses its default ", " separator, so ids 12 and 34 become "12, 34".
            val variantIds = products.joinToString { it.id.toString() }
            reviewVM?.checkReview(request = CheckReviewRequest(variantIds))
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageTitle(FDString.titleSelectProductPost())

        // The adapter is built only once per fragment instance; later initUI calls reuse it and
        // its contents.
        if (productAdapter == null) {
            productAdapter = AddRecipient.productAdapter(
                context,
                { product ->
                    doNextProcess(product)
                }
            )
            listProduct?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = productAdapter
            }
            // toList<ListType>() copies the products as ListType items, so the adapter holds a
            // separate list whose elements are the same Product objects.
            productAdapter?.add(productSelected.toList<ListType>())
        }
    }

    override fun listener() {
        super.listener()
        // The back handler sends productSelected under the same "list_product" key it was read
        // from, so the caller sees the review flags set on this screen.
        fdActivity?.back = {
            val data =  Bundle().apply { putParcelableArrayList("list_product", productSelected) }
            navigateBackWithResult(Activity.RESULT_OK, data, R.id.navHostAddFragments)
            FdLogsUtils.d("result $productSelected")
        }

        errorRetry = { reviewVM?.retryCheckReview() }

        // The error view is hidden before retrying; the FDError branch in observer shows it again
        // if the retry fails.
        errorView?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            errorView?.gone()
            errorRetry?.invoke()
        }
    }

    private fun doNextProcess(item: Product) {
        (fdActivityCastTo<AddActivity>())?.apply {
            // Raised before leaving for the review form and lowered again in onDetach.
            isUserStartReviewFromPost = true
        }

        val data = Bundle().apply {
            putParcelable("products", item)
            putString("list_type", "Post")
        }

        // Request code 2003 must equal the one checked in onNavigationResult, or the form's result
        // is ignored.
        navigateForResultWithBundleData(
            requestCode = 2003,
            navDirections = SelectedProductPostFragmentDirections.actionToProductReviewForm(),
            data = data
        )
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.requestCode == 2003 && result.resultCode == Activity.RESULT_OK) {
            // Bundle.getInt gives 0 for a missing key, so these values are null only when the
            // result carries no data bundle.
            val productId = result.data?.getInt("product_id")
            val rating = result.data?.getInt("product_rating")
            updateListSelectedProduct(productId, rating)
        }
    }

    private fun updateListSelectedProduct(productId: Int?, _rating: Int?) {
        productId?.let {
            // A product_id that matches no selected product changes nothing, yet the list below is
            // still redrawn.
            productSelected.find { it.id == productId }?.let { product ->
                product.alreadyReviewed = true
                // A null rating is stored as 0.0; a returned 4 becomes 4.0.
                product.rating = (_rating?: 0).toDouble()
            }
            // Clearing and re-adding the whole list redraws every row, not just the reviewed one.
            productAdapter?.clear()
            productAdapter?.add(productSelected.toList<ListType>())
        }
    }

    /**
     * onStart sets the page title and the selected-product flag; onResume sets the flag again
     * after each pause.
     */
    override fun onStart() {
        super.onStart()
        (fdActivityCastTo<AddActivity>())?.setUpTitlePage(FDString.formSelectProduct())
        (fdActivityCastTo<AddActivity>())?.setSelectedProductPage(true)
    }

    override fun onResume() {
        super.onResume()
        (fdActivityCastTo<AddActivity>())?.setSelectedProductPage(true)
    }

    /**
     * Pairs with onResume, so the flag is true only between resume and pause.
     */
    override fun onPause() {
        super.onPause()
        (fdActivityCastTo<AddActivity>())?.setSelectedProductPage(false)
    }

    /**
     * Clears the flag set in doNextProcess when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        (fdActivityCastTo<AddActivity>())?.isUserStartReviewFromPost = false
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        reviewVM?.apply {
            checkReview.observeFreshly(this@SelectedProductPostFragment) {
                when (it) {
                    is FDSuccess -> {
                        val response = it.payload.data
                        // A null or empty response leaves productSelected and the adapter as they
                        // were.
                        if (response.isNullOrEmpty().not()) {
                            // Each result is matched to a selected product by productId; results
                            // with no match are skipped.
                            response?.forEach { checkReview ->
                                productSelected.find { it.id == checkReview.productId }?.let { product ->
                                    product.alreadyReviewed = checkReview.isReviewed.orFalse()
                                    product.rating = checkReview.rating.orZero()
                                }
                            }
                            productAdapter?.clear()
                            productAdapter?.add(productSelected.toList<ListType>())
                        }
                    }

                    is FDLoading -> activity.dialogLoader(it.isLoading)
                    is FDError -> {
                        // On error the message is shown and the error view is displayed with the
                        // error's meta; its retry button calls retryCheckReview.
                        this@SelectedProductPostFragment.showMessage(it.meta.message.orEmpty())
                        this@SelectedProductPostFragment.viewErrorNewMeta(true, errorView, meta = it.meta)
                    }
                    else -> Unit
                }
            }
        }
    }

}
