/*
 * Wires sharing: provideShareRemoteDataSource wraps a ShareV2Service in a remote source, and
 * provideShareRepository wraps that source, each call returning a new instance.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdbr.ShareRepositoryImpl
import com.galtania.data.fdbr.network.service.ShareV2Service
import com.galtania.data.fdbr.source.remote.share.ShareRemote
import com.galtania.data.fdbr.source.remote.share.ShareRemoteDataSource
import com.galtania.domain.fdbr.ShareRepository

object ShareModule {

    fun provideShareRemoteDataSource(api: ShareV2Service): ShareRemote {
        return ShareRemoteDataSource(api)
    }

    fun provideShareRepository(remote: ShareRemote): ShareRepository {
        return ShareRepositoryImpl(remote)
    }
}
