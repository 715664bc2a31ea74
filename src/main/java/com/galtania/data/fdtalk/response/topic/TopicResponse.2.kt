package com.galtania.data.fdtalk.response.topic

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A missing load or data gives null data rather than an empty list. Meta and pagination are mapped
 * separately, so either may be null while the other is set.
 */
fun PayloadResponse<List<TopicResponse>>.mapToTopics(): PayloadShared<List<Topic>> = PayloadShared(
        load?.data?.let { data ->
            data.map {
                it.mapToTopic()
            }
        },
        meta?.mapToMeta(),
        load?.pagination?.mapToPagination()
)

fun PayloadResponse<List<TopicResponse>>.mapToPayloadTopics(): PayloadShared<List<Topic>> = PayloadShared(
        load?.data?.let { data ->
            data.map {
                it.mapToTopic()
            }
        },
        meta?.mapToMeta(),
        load?.pagination?.mapToPagination()
)

/**
 * Same null handling as above, for a single topic.
 */
fun PayloadResponse<TopicResponse>.mapToTopic(): PayloadShared<Topic> = PayloadShared(
        load?.data?.mapToTopic(),
        meta?.mapToMeta(),
        load?.pagination?.mapToPagination()
)
