/*
 * Converts payload responses of TopicResponse into payloads of Topic, with meta, pagination and
 * errorData passed through unchanged. A null data stays null, and each element is mapped with
 * mapToTopic.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Topic

fun PayloadResponse<List<TopicResponse>>.mapToTopics(): PayloadResponse<List<Topic>> = PayloadResponse(
    meta = meta,
    data = data?.map { it.mapToTopic() },
    pagination = pagination,
    errorData = errorData
)

fun PayloadResponse<TopicResponse>.mapToTopic(): PayloadResponse<Topic> = PayloadResponse(
    meta = meta,
    data = data?.mapToTopic(),
    pagination = pagination,
    errorData = errorData
)
