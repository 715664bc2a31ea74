/*
 * Parses small JSON samples with one shared Gson and runs each through its mapper, pinning how
 * wire responses become domain models and how the generic payload envelope becomes the login
 * payload. Each test builds its own input and reads only the mapped result. The asserts cover
 * values that are present and the defaults for keys the JSON leaves out.
 */
package com.galtania.data

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.LoginResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadLogin
import com.galtania.data.fdbr.response.feed.FeedResponse
import com.galtania.data.fdbr.response.review.product.ReviewProductResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Wire JSON through Gson and the data mappers into the domain and shared base types. */
class ResponseMappingTest {
    /**
     * A default Gson with no registered adapters or naming policy; every test parses with it
     * directly and keeps nothing in it between tests.
     */
    private val gson = Gson()

    @Test
    fun feedResponseMapsToFeed() {
        // The JSON has no comment count, follow flag, image or product list, so the asserts below
        // also pin what the mapper gives for absent keys: 0, false and null.
        val json = """{"id":12,"type":"post","caption":" hi ","created_at":"2024-01-02",
            "user":{"id":7,"username":"dina"},"total_like":3,"is_liked":true,
            "tags":{"product_variant":{"total":2}}}"""
        val feed = gson.fromJson(json, FeedResponse::class.java).mapToFeed()
        assertEquals(12, feed.id)
        assertEquals(7, feed.userId)
        assertEquals(3, feed.totalLike)
        assertEquals(0, feed.totalComment)
        // totalProduct is read from the nested tags.product_variant.total, here 2, not from a
        // top-level key.
        assertEquals(2, feed.totalProduct)
        assertEquals(true, feed.liked)
        assertEquals(false, feed.follow)
        assertEquals("2024-01-02", feed.created)
        assertNull(feed.image)
        assertNull(feed.products)
    }

    @Test
    fun productReviewResponseMapsToReview() {
        val json = """{"id":5,"uuid":"r-5","review":"Nice","is_liked":true,"total_like":4}"""
        val review = gson.fromJson(json, ReviewProductResponse::class.java).mapToReview()
        assertEquals(5, review.id)
        assertEquals("r-5", review.uuid)
        assertEquals("Nice", review.review)
        assertEquals(true, review.isLiked)
        assertEquals(4, review.totalLike)
        // The JSON carries no item type, so the 42 comes from the mapper itself for every product
        // review it maps.
        assertEquals(42, review.itemType)
        assertNull(review.placesToGet)
    }

    @Test
    fun variantWithoutWishedFlagIsNotWished() {
        val variant = gson.fromJson("""{"id":3,"name":"Daily Gel"}""", VariantResponse::class.java).mapToVariant()
        assertEquals(3, variant.id)
        // With no wished key in the JSON the flag has to come out false rather than fail the
        // mapping.
        assertFalse(variant.wished)
    }

    @Test
    fun errorAndPaginationPayloadMapToSharedTypes() {
        val json = """{"meta":{"code":422,"msg":"Invalid","error":"validation"},
            "pagination":{"limit":10,"current_page":2,"next_id":31,"total_pages":5,"total":48},
            "error_data":[{"field":"email","info":"format","message":"Email is not valid"}]}"""
        // The anonymous TypeToken subclass keeps the generic argument LoginResponse at runtime,
        // which a plain class literal would lose to erasure.
        val type = object : TypeToken<PayloadResponse<LoginResponse>>() {}.type
        val payload = gson.fromJson<PayloadResponse<LoginResponse>>(json, type).mapToPayloadLogin()

        // There is no data key, so data stays null while meta, pagination and error_data are still
        // mapped.
        assertNull(payload.data)
        assertEquals(422, payload.meta?.code)
        assertEquals("validation", payload.meta?.error)
        // The wire key msg arrives as meta.message.
        assertEquals("Invalid", payload.meta?.message)
        val pagination = payload.pagination!!
        // Positions pair each wire key with its field: limit 10, current_page 2 as page, next_id
        // 31 as nextId, total_pages 5, and total 48 as totalItem.
        assertEquals(listOf(10, 2, 31, 5, 48),
            listOf(pagination.limit, pagination.page, pagination.nextId, pagination.totalPages, pagination.totalItem))
        // single() also fails the test unless exactly one error entry was mapped.
        val error = payload.errorData!!.single()
        assertEquals(listOf("email", "format", "Email is not valid"), listOf(error.field, error.info, error.message))
    }
}
