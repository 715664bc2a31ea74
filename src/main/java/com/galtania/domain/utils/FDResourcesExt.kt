package com.galtania.domain.utils

import com.galtania.domainkmp.base.PayloadShared

/**
 * retry if the list data of a success is null or empty, or on error
 */
inline fun <T> FDResources<PayloadShared<List<T>>>.isNeedRetryList(retry: () -> Unit) {
    // Loading and any other state never trigger a retry. Only an error or a success lacking data
    // does.
    when (this) {
        is FDSuccess -> {
            // An empty list also retries here, unlike isNeedRetry, where only null data does.
            if (!payload.data.isNullOrEmpty()) return
            retry.invoke()
        }

        is FDError -> retry.invoke()
        else -> {}
    }
}

/**
 * retry if the data of a success is null, or on error
 */
inline fun <T> FDResources<PayloadShared<T>>.isNeedRetry(retry: () -> Unit) {
    when (this) {
        is FDSuccess -> {
            if (this.payload.data != null) return
            retry.invoke()
        }

        is FDError -> retry.invoke()
        else -> {}
    }
}
