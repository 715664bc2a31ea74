/*
 * Reduces a nested JSON object to one page count by trying two keys in turn, and writes a count
 * back as a bare int.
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

object TotalPagesSerializer : KSerializer<Int?> {
    /**
     * Only a label for the INT kind; the keys read below are fixed in deserialize.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("total_page", PrimitiveKind.INT)

    /**
     * orZero() turns a null value into an Int, which encodeInt requires.
     */
    override fun serialize(encoder: Encoder, value: Int?) = encoder.encodeInt(value.orZero())

    override fun deserialize(decoder: Decoder): Int? {
        // Only JSON input can be read, because the whole element is taken from a JsonDecoder.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This class can only be loaded using JSON")
        // The incoming value must be an object, since jsonObject throws for any other element.
        val json = jsonDecoder.decodeJsonElement().jsonObject
        // total_page is checked before total_pages: {"total_page": 4, "total_pages": 9} yields 4,
        // and {"total_pages": 9} yields 9.
        return json["total_page"]?.jsonPrimitive?.intOrNull
            ?: json["total_pages"]?.jsonPrimitive?.intOrNull
    }
}
