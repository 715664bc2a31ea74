/*
 * Builds the photo-upload chain: the media service proxy, then a remote source, then a repository,
 * then the `UploadPhoto` use case.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdbr.MediaRepositoryImpl
import com.galtania.data.fdbr.network.service.MediaV2Service
import com.galtania.data.fdbr.source.remote.media.MediaRemote
import com.galtania.data.fdbr.source.remote.media.MediaRemoteDataSource
import com.galtania.domain.fdbr.MediaRepository
import com.galtania.domain.fdbr.usecase.media.UploadPhoto

object MediaModule {

    fun provideMediaRemoteDataSource(api: MediaV2Service): MediaRemote {
        return MediaRemoteDataSource(api)
    }

    /**
     * Unlike the other repository providers, this one already returns the `MediaRepository`
     * interface, so it plugs directly into `provideUploadPhoto`.
     */
    fun provideMediaRepository(remote: MediaRemote): MediaRepository {
        return MediaRepositoryImpl(remote)
    }

    fun provideUploadPhoto(repo: MediaRepository): UploadPhoto {
        return UploadPhoto(repo)
    }
}
