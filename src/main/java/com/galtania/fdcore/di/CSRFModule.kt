/*
 * Wraps the CSRF service proxy in a remote data source and exposes it only as `CSRFRemote`.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdbr.network.service.CSRFV2Service
import com.galtania.data.fdbr.source.remote.csrf.CSRFRemote
import com.galtania.data.fdbr.source.remote.csrf.CSRFRemoteDataSource

object CSRFModule {

    fun provideCSRFRemoteDataSource(api: CSRFV2Service): CSRFRemote {
        return CSRFRemoteDataSource(api)
    }
}
