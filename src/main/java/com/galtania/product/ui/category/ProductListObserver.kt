/*
 * Applies each state of the product search request to CategoryFragment: it toggles the loaders,
 * reports errors, shows the empty state, stores the next-page values and appends the returned
 * products to productAdapter. CategoryFragment.observer registers it on productVm.productList.
 */
package com.galtania.product.ui.category

import android.view.View
import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.schema.response.product.ProductListResponse
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import com.galtania.product.R

internal class ProductListObserver(
        private val fragment: CategoryFragment,
        private val activity: AmActivity
): Observer<Resource<Payload<List<ProductListResponse>>>> {
    override fun onChanged(resource: Resource<Payload<List<ProductListResponse>>>) {
        // Cleared while a request runs, so repeated scroll callbacks cannot start a second page
        // request.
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
        if (error) return
        
        // Elvis binds tighter than &&, so the empty state shows only for a present, empty list
        // once loading ends; a missing payload never shows it.
        fragment.empty(resource.payload?.data?.isEmpty() ?: false && !isLoading(resource.status))
        
        resource.payload?.let { payload ->
            payload.pagination?.let {
                fragment.totalPage = it.total ?: 0
                // Missing pagination values become 0.
                fragment.nextPage = it.nextId ?: 0
            }
            // Items are appended, not replaced; checkQueryTab resets the adapter before each new
            // query, so pages add up only within one search.
            payload.data?.forEach {
                fragment.productAdapter?.add(it.toProductEntity())
            }
            payload.data?.let { data ->
                if (data.isNotEmpty()) {
                    fragment.setMixPanelViewProduct()
                }
            }
        }
    }
}
