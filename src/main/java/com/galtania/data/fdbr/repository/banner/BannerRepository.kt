/*
 * Fetches banners from a remote service and publishes them through live-data holders kept as
 * fields, so repeated calls reuse and overwrite the same holder. The placement lookup pushes the
 * raw payload. The query lookup maps the payload into a shared model with converted meta,
 * pagination and error entries, and sets a loading flag on and off around the request.
 */
package com.galtania.data.fdbr.repository.banner

import com.galtania.data.fdbr.network.service.BannerService
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.commons.ext.observe
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domainkmp.base.PayloadShared
import java.util.HashMap

/**
 * Banner Repository is for banner operation
 *
 * @constructor Create Banner repository
 */
open class BannerRepository {
    private val api = BannerService.init()
    /**
     * Shared by every banner(placement) call, so a later placement's result replaces an earlier
     * one in this holder.
     */
    private val banner = FdMutableLiveData<List<Banner>>()
    val banners = FDNMutableLiveData<List<Banner>>()

    /**
     * Unlike banners, this sets no loading state before the request.
     */
    open fun banner(placement: String): FdMutableLiveData<List<Banner>> {
        api?.banner(placement)
            ?.observe()
            ?.subscribe({
                it?.let { response -> banner.isSuccess(response) }
            }, {
                banner.isError(it)
            })
        return banner
    }

    fun banners(query: HashMap<String, String>): FDNMutableLiveData<List<Banner>> {
        api?.let { service ->
            banners.isLoading(true)
            service.banners(query)
                .observe()
                ?.map {
                    it.mapToBanners()
                }
                ?.doOnError {
                    // Loading is cleared whether the stream ends in error or completes.
                    banners.isLoading(false)
                }
                ?.doOnComplete {
                    banners.isLoading(false)
                }
                ?.subscribe({
                    it?.let { shared -> banners.isSuccess(shared) }
                }, {
                    banners.isError(it)
                })
        }
        return banners
    }

    /**
     * A null payload yields a PayloadShared with data, meta, pagination and errorData all null.
     */
    private fun PayloadResponse<List<Banner>>?.mapToBanners() = this.run {
        PayloadShared(
            data = this?.data,
            meta = this?.meta?.mapToMeta(),
            pagination = this?.pagination?.mapToPagination(),
            errorData = this?.errorData?.map {
                it.mapToErrorData()
            }
        )
    }
}
