/*
 * Loads the menu list for a query into a live-data holder that is flagged loading until the
 * request completes or fails. The reply is mapped to menus, and a meta code outside the success
 * range is turned into an error. Every error except an unreachable host is then answered with the
 * bundled static menu list. So callers get a success even when the server rejects the request.
 */
package com.galtania.data.fdbr.repository.menu

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.data.fdbr.network.service.MenuService
import com.galtania.data.fdbr.response.home.mapToMenus
import com.galtania.data.fdbr.response.home.getStaticListMenuResponse
import com.galtania.domain.fdbr.model.home.Menu
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import io.reactivex.Observable
import java.net.UnknownHostException

internal class MenuRepository {
    private val api = MenuService.init()

    fun menus(query: HashMap<String, String>): FDNMutableLiveData<List<Menu>> {
        val data = FDNMutableLiveData<List<Menu>>()
        data.isLoading(true)
        api.menu(query).map {
            it.mapToMenus()
        }.flatMap {
            // A meta code outside TypeConstant.RangeResponseType.SUCCESS is thrown as a plain
            // Exception so it reaches the error callback below and takes the static fallback.
            if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                Observable.just(it)
            } else {
                throw Exception()
            }
        }.observe()
            .doOnError { data.isLoading(false) }
            .doOnComplete { data.isLoading(false) }
            .subscribe({
                data.isSuccess(it)
            }, {
                // Fall back to the bundled menu list unless the host is unreachable
                if (it is UnknownHostException) {
                    data.isError(it)
                } else {
                    // The static list is mapped with a MetaResponse of 200, so it reaches the
                    // holder in the same shape as a successful server reply.
                    data.isSuccess(getStaticListMenuResponse().mapToMenus(MetaResponse(200)))
                }
            })
        return data
    }
}
