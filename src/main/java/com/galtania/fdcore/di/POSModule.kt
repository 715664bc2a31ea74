/*
 * Factories for the POS layer. Each call returns a new object: POSRemoteDataSource wraps the
 * service, then POSRepositoryImpl wraps that remote.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdbr.POSRepositoryImpl
import com.galtania.data.fdbr.network.service.POSService
import com.galtania.data.fdbr.remote.pos.POSRemote
import com.galtania.data.fdbr.remote.pos.POSRemoteDataSource
import com.galtania.domain.fdbr.POSRepository

object POSModule {
    fun provideReviewDataSource(api: POSService): POSRemote {
        return POSRemoteDataSource(api)
    }

    fun providePOSRepository(remote: POSRemote): POSRepository {
        return POSRepositoryImpl(remote)
    }
}
