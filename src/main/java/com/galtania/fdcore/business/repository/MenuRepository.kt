/*
 * Loads menus from MenuService as LiveData, treating a reply whose meta code is outside the
 * success range the same as a failed call. Any error other than an unreachable host ends in
 * success with the bundled static list, so callers see an error only on UnknownHostException.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.fdcore.application.model.Menu
import com.galtania.fdcore.application.schema.response.mapToMenus
import com.galtania.fdcore.application.schema.response.getStaticListMenuResponse
import com.galtania.fdcore.business.api.MenuService

import io.reactivex.Observable

import java.net.UnknownHostException

open class MenuRepository {

    /**
     * The service comes from MenuService.init() at construction; unlike MediaRepository, a caller
     * cannot supply it.
     */
    private val api: MenuService = MenuService.init()

    fun menus(query: HashMap<String, String>): FDNMutableLiveData<List<Menu>> {
        return FDNMutableLiveData<List<Menu>>().apply {
            isLoading(true)
            api.menu(query).map {
                it.mapToMenus()
            }.flatMap {
                // Because the check runs after mapToMenus, an unsuccessful code reaches the error
                // callback only as a plain Exception, which that callback turns into the static
                // menu.
                if (TypeConstant.RangeResponseType.SUCCESS.contains(it.meta?.code))
                    Observable.just(it) else throw Exception()
            }.observe()?.doOnError {
                isLoading(false)
            }?.doOnComplete {
                isLoading(false)
            }?.subscribe(
                {
                    isSuccess(it)
                },
                {
                    // Fall back to the bundled static menu unless the host is unreachable
                    if (it is UnknownHostException)
                        isError(it)
                    else
                        isSuccess(getStaticListMenuResponse().mapToMenus(MetaResponse(code = 200)))
                }
            )
        }
    }
}
