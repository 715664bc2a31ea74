/*
 * Fetches banners from the remote service into observable holders. banner() writes into one
 * private holder that every call reuses, while banners() writes into the public banners holder and
 * also toggles its loading flag. Both return their holder at once and fill it later on success or
 * error. When the service is absent they only return it.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.business.api.BannerService

open class BannerRepository {
    private val api: BannerService? = BannerService.init()

    /**
     * Shared by every banner() call, so a later request overwrites an earlier result in the same
     * holder.
     */
    private val banner = FdMutableLiveData<List<Banner>>()
    val banners = FDNMutableLiveData<List<Banner>>()

    open fun banner(placement: String): FdMutableLiveData<List<Banner>> {
        api?.let {
            api.banner(placement)
                .observe()
                ?.subscribe({ response ->
                    response?.let { banner.isSuccess(it) }
                }, { e ->
                    banner.isError(e)
                })
        }

        return banner
    }

    /**
     * Loading is set true before the request and false again on error or completion; a null
     * response leaves the value untouched.
     */
    fun banners(query: HashMap<String, String>): FDNMutableLiveData<List<Banner>> {
        api?.let {
            banners.isLoading(true)

            api.banners(query)
                .observe()
                ?.doOnError {
                    banners.isLoading(false)
                }
                ?.doOnComplete {
                    banners.isLoading(false)
                }
                ?.subscribe({ response ->
                    response?.let { banners.isSuccess(it) }
                }, { e ->
                    banners.isError(e)
                })
        }

        return banners
    }

}
