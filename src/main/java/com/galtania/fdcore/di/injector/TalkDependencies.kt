/*
 * Provides the topics-by-product lookup through a lazy chain on the main base URL: network
 * manager, then talk service, then topic remote, then repository, then use case, each built once
 * on the first read of getTopicsByProduct.
 */
package com.galtania.fdcore.di.injector

import com.galtania.data.fdtalk.network.TalkService
import com.galtania.data.fdtalk.network.manager.TalkNetworkManager
import com.galtania.data.fdtalk.remote.topic.TopicRemote
import com.galtania.domain.fdtalk.TopicRepository
import com.galtania.domain.fdtalk.usecase.GetTopicsByProduct
import com.galtania.fdcore.di.TalkModule

object TalkDependencies {

    private val talkService: TalkService by lazy {
        TalkNetworkManager(AppInjector.retrofitBaseUrl).talkService
    }
    private val topicRemote: TopicRemote by lazy {
        TalkModule.provideTopicRemoteSource(talkService)
    }
    private val topicRepository: TopicRepository by lazy {
        TalkModule.provideTopicRepository(topicRemote)
    }
    val getTopicsByProduct: GetTopicsByProduct by lazy {
        TalkModule.provideTopicsByProduct(repo = topicRepository)
    }
}
