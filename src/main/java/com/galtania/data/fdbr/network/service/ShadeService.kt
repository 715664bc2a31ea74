/*
 * Fetches shade lists, optionally narrowed to one category, in two styles: an RxJava Observable
 * and a suspend function returning the full Retrofit Response. Both hit the same path, and init
 * builds an instance from Networks.bridge with the build's base URL and the application object.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.filter.ShadeResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ShadeService {
    /**
     * Leaving categoryId null omits cat_id from the URL, since Retrofit drops null query values.
     */
    @GET(shades)
    fun shades(@Query(value = "cat_id") categoryId: Int? = null): Observable<PayloadResponse<List<ShadeResponse>>>

    @GET(shades)
    suspend fun getShades(@Query(value = "cat_id") categoryId: Int? = null): Response<PayloadResponse<List<ShadeResponse>>>

    companion object {
        private const val shades = "/app/v1/user/product/cat_shade"

        fun init(): ShadeService {
            return Networks.bridge(
                BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            ).create(ShadeService::class.java)
        }
    }
}
