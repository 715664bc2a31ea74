/*
 * Wraps a network result with a Status, a MetaResponse, an optional payload and a list of error
 * details, and its companion factories build one instance per state. Each factory first constructs
 * the object with only the payload and then sets meta and status, so errorData stays an empty list
 * unless errorFromMeta replaces it.
 */
package com.galtania.commons.network.base.state

import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse

@Deprecated("PLEASE USE NEW FD RESOURCE")
data class Resource<T>(
    var status: Status? = null,
    var meta: MetaResponse? = null,
    var payload: T? = null,
    var errorData: List<ErrorDataResponse>? = emptyList()
) {
    companion object {
        fun <T> success(data: T?, meta: MetaResponse): Resource<T> {
            val resource = Resource(payload = data)
            resource.meta = meta
            resource.status = Status.SUCCESS
            return resource
        }

        fun <T> error(data: T?, meta: MetaResponse): Resource<T> {
            val resource = Resource(payload = data)
            resource.meta = meta
            resource.status = Status.ERROR
            return resource
        }

        fun <T> loading(data: T?, meta: MetaResponse): Resource<T> {
            // Loading carries neither meta nor payload
            val resource = Resource<T>()
            resource.meta = null
            resource.status = Status.LOADING
            return resource
        }

        /**
         * Covers failures described by a list of error entries instead of meta. The given list is
         * stored as is, and meta is left null.
         */
        fun <T> errorFromMeta(errorData: MutableList<ErrorDataResponse>, data: T?): Resource<T> {
            val resource = Resource(payload = data)
            resource.meta = null
            resource.status = Status.ERROR_META
            resource.errorData = errorData
            return resource
        }
    }
}
