/*
 * Shows a vertical list of editor's-choice products and opens a product's detail screen when one
 * is tapped. initView first gets the ProductViewModel, then list() builds the adapter and requests
 * the first data. observer() handles each editorsChoice emission: it toggles the loader and error
 * layouts, stores the pagination values and appends the returned products to the adapter. The
 * error layout's retry action calls retryEditorsChoice on the same view model.
 */
package com.galtania.product.ui.editor

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.business.viewmodel.ProductViewModel
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.product.R
import com.galtania.product.adapter.product.ProductAdapter

class EditorChoicesFragment : AmFragment(R.layout.view_editor_choices) {

    private var productVm: ProductViewModel? = null
    private var productAdapter: ProductAdapter? = null

    /**
     * Both are filled from each payload's pagination: nextPage is the reported page plus one (page
     * 2 gives 3, a null page gives 1).
     */
    private var totalPage = 0
    private var nextPage = 0

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        // These layouts are registered first so that the loader() and error() calls made later
        // have views to act on.
        setLayoutPageLoader(view?.findViewById(R.id.layoutLoader))
        setLayoutPageError(view?.findViewById(R.id.layoutError))
        setLayoutPageBottomError(view?.findViewById(R.id.layoutErrorBottom))

        // This has to be assigned before list() runs, because list() reaches editorsChoice through
        // this nullable reference and would request nothing while it is null.
        productVm =
            ViewModelProvider(this).get(ProductViewModel::class.java)

        list(context)
    }

    override fun listener() {
        super.listener()

        setErrorRetry {
            productVm?.retryEditorsChoice()
        }
    }

    private fun list(context: Context) {
        // Only the first call builds the adapter, attaches it and starts the initial request;
        // later calls do nothing.
        if (productAdapter == null) {
            // The first click argument is ignored; navigation passes only the product id and the
            // source tag.
            productAdapter = ProductAdapter(context, Glide.with(context), onClick = {
                    _, productId ->
                val args: NavDirections = EditorChoicesFragmentDirections.actionToProductDetail(
                    productId, "fromeditorchoice"
                )
                navigate(args = args)
            })
            view?.findViewById<RecyclerView>(R.id.listProduct)?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = productAdapter
            }
            loader(true)
            productVm?.editorsChoice()
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        productVm?.editorsChoice?.observeFreshly(viewLifecycleOwner, {
            val isLoading = it.status.isLoading()
            // The bottom loader view is passed only once the list already holds items; before the
            // first page, null is passed instead.
            loader(
                isLoading,
                if ((productAdapter?.itemCount ?: 0) > 0) view?.findViewById(R.id.loaderBottom) else null
            )

            val hasError = it.meta.isError(activity) { message(it) }
            error(hasError)
            // An error leaves the adapter and the pagination fields untouched.
            if (hasError) return@observeFreshly

            it.payload?.let {
                it.pagination?.let {
                    totalPage = it.total
                    nextPage = (it.page ?: 0) + 1
                }
                it.data?.let {
                    // An empty adapter means this is the first batch of data, so the list-view
                    // analytics event fires once per filled list, not on every appended page.
                    if (productAdapter?.itemCount == 0) {
                        MixPanel(
                            activity as Context,
                            (activity as AmActivity).userProfile
                        ).ViewProductList(
                            emptyString(),
                            emptyString(),
                            "fromeditorchoice"
                        )
                    }

                    productAdapter?.add(it)
                }
            }
        })
    }
}
