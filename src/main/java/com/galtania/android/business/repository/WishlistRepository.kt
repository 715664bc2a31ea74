/*
 * Loads a page of wishlist products for the given id through the User API and returns a new
 * AmMutableLiveData per call, which is marked loading and then filled by the subscription.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Product
import com.galtania.android.business.api.User
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class WishlistRepository {

  private val userApi: User? = User.init()

  /**
   * nextPage defaults to null and is passed to wishlist as it is; the data stays unset if the API
   * is null.
   */
  fun list(id: Int, nextPage: Int? = null): AmMutableLiveData<List<Product>> {
    val data = AmMutableLiveData<List<Product>>()
    userApi?.run {
      data.isLoading()
      observe(wishlist(id, nextPage))?.subscribe(
        {
          it?.run { data.isSuccess(this) }
        },
        {
          data.isError(it)
        }
      )
    }
    return data
  }
}
