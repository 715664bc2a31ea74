/*
 * Chains a TalkService into a topic remote source, then a topic repository, then the
 * GetTopicsByProduct use case, each provider consuming the previous result.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdtalk.TopicRepositoryImpl
import com.galtania.data.fdtalk.network.TalkService
import com.galtania.data.fdtalk.remote.topic.TopicRemote
import com.galtania.data.fdtalk.remote.topic.TopicRemoteDataSource
import com.galtania.domain.fdtalk.TopicRepository
import com.galtania.domain.fdtalk.usecase.GetTopicsByProduct

object TalkModule {

    fun provideTopicRemoteSource(api: TalkService): TopicRemote {
        return TopicRemoteDataSource(api)
    }

    /**
     * The return type is the concrete TopicRepositoryImpl, while provideTopicsByProduct expects a
     * TopicRepository.
     */
    fun provideTopicRepository(remote: TopicRemote): TopicRepositoryImpl {
        return TopicRepositoryImpl(remote)
    }

    fun provideTopicsByProduct(repo: TopicRepository): GetTopicsByProduct {
        return GetTopicsByProduct(repo)
    }
}
