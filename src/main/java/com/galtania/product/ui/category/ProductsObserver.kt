/*
 * Handles each state of the popular-products request that CategoryFragment.list and reset() start.
 * Loader and error handling work as in ProductListObserver. Pagination is then stored on the
 * fragment, and the whole returned list is added to productAdapter at once.
 */
package com.galtania.product.ui.category

import android.view.View
import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.entity.Product
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import com.galtania.product.R

internal class ProductsObserver(
        private val fragment: CategoryFragment,
        private val activity: AmActivity
): Observer<Resource<Payload<List<Product>>>> {
    override fun onChanged(resource: Resource<Payload<List<Product>>>) {
        
        fragment.pageNotOnLoad = !isLoading(resource.status)
        fragment.loader(
                isLoading(resource.status),
                fragment.productAdapter.run {
                    if (this != null && this.itemCount > 0) {
                        fragment.requireView().findViewById<View>(R.id.loaderBottom)
                    } else {
                        null
                    }
                }
        )
        
        val error = resource.meta.isError(activity) {
            fragment.message(it)
        }
        fragment.error(error)
        // On error the payload is not read, so the list keeps whatever it already showed.
        if (error) return
        
        resource.payload?.let { payload ->
            payload.pagination?.let {
                fragment.totalPage = it.total
                // nextPage is one past the current page: page 1 gives 2, and a missing page gives
                // 1.
                fragment.nextPage = (it.page ?: 0) + 1
            }
            payload.data?.let { data ->
                fragment.setMixPanelViewProduct()
                fragment.productAdapter?.add(data)
            }
        }
    }
}
