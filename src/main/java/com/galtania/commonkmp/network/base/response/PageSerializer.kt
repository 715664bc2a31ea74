/*
 * Decodes a page number from a whole JSON object by taking its "page" or "current_page" integer,
 * while encoding writes one bare int.
 */
package com.galtania.commonkmp.network.base.response

import com.galtania.commonkmp.extension.orZero
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object PageSerializer : KSerializer<Int?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("page", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: Int?) {
        // encodeInt needs a non-null Int, so a null page goes through orZero first.
        encoder.encodeInt(value.orZero())
    }

    /**
     * Returns null when neither key holds an integer, e.g. {"total": 10}.
     */
    override fun deserialize(decoder: Decoder): Int? {
        // Only JSON works because the raw element is needed; other formats throw
        // SerializationException.
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException("This class can only be loaded using JSON")
        // jsonObject throws for a non-object, e.g. a bare 3.
        val data = jsonDecoder.decodeJsonElement().jsonObject
        // Falls back to "current_page" when "page" is missing or not an integer
        return data["page"]?.jsonPrimitive?.intOrNull ?: data["current_page"]?.jsonPrimitive?.intOrNull
    }
}
