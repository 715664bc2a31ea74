/*
 * Wraps a VideoService in a VideoRemoteDataSource and then wraps that remote in a
 * VideoRepositoryImpl, so the two providers must be called in that order.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdeditorial.VideoRepositoryImpl
import com.galtania.data.fdeditorial.network.VideoService
import com.galtania.data.fdeditorial.remote.video.VideoRemote
import com.galtania.data.fdeditorial.remote.video.VideoRemoteDataSource
import com.galtania.domain.fdeditorial.VideoRepository

object VideoModule {

    fun provideVideoRemoteDataSource(api: VideoService): VideoRemote {
        return VideoRemoteDataSource(api)
    }

    fun provideVideoRepository(remote: VideoRemote): VideoRepository {
        return VideoRepositoryImpl(remote)
    }
}
