/*
 * Custom string serializer that, when reading, pulls a message out of a JSON object and, when
 * writing, emits a plain JSON string. Because reading expects an object, a value it wrote cannot
 * be read back by this serializer.
 */
package com.galtania.commonkmp.network.base.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object MessageSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("message", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) =
        encoder.encodeString(value ?: "")

    override fun deserialize(decoder: Decoder): String {
        // Only a JsonDecoder exposes the raw element tree; any other format fails with
        // SerializationException.
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("This class can only be loaded using JSON")
        // jsonObject throws if the element is not an object. A null or absent key falls through,
        // so {"message":null,"msg":"Oops"} returns Oops, and {} returns Bad Request.
        val tree = input.decodeJsonElement().jsonObject
        // Prefer "message", fall back to "msg", then to a generic text
        return tree["message"]?.jsonPrimitive?.contentOrNull
            ?: tree["msg"]?.jsonPrimitive?.contentOrNull
            ?: "Bad Request"
    }
}
