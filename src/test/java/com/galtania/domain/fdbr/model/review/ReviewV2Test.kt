/*
 * Builds a fully filled ReviewV2 and maps it to the editing model, checking that the ids come from
 * the nested user and variant and that text, rating, like state, date, duration, places and photos
 * carry over.
 */
package com.galtania.domain.fdbr.model.review

import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.User
import org.junit.Assert.assertEquals
import org.junit.Test

class ReviewV2Test {

    @Test
    fun aReviewKeepsItsTextRatingPlacesAndPhotosWhenMappedForEditing() {
        val review = ReviewV2(
            id = 7,
            imagesReview = listOf("https://img.example/1.jpg"),
            totalLike = 3,
            createdAt = "2024-05-01T10:00:00.000Z",
            rating = Rating(ratingOverall = 4.5),
            isLiked = true,
            review = "Lasts all day",
            user = User(id = 11, username = "rina"),
            variant = Variant(id = 21, name = "Rose"),
            placesToGet = PlaceToGet(order = listOf(" Mall ", "Online")),
            durationOfUse = DurationOfUse(label = "1-3 months")
        ).mapToReview()

        // productId is the variant's id 21, not the review's own id 7.
        assertEquals(21, review.productId)
        assertEquals(11, review.userId)
        assertEquals("Lasts all day", review.text)
        // A delta of 0.0 demands the exact rating 4.5.
        assertEquals(4.5, review.rating!!, 0.0)
        assertEquals(true, review.liked)
        assertEquals("2024-05-01T10:00:00.000Z", review.created)
        assertEquals("1-3 months", review.durationOfUse)
        // orderPlace joins the order entries with a comma and space after trimming each, so " Mall
        // " and "Online" give "Mall, Online", while placeToGet keeps the raw, untrimmed list.
        assertEquals("Mall, Online", review.orderPlace)
        assertEquals(listOf(" Mall ", "Online"), review.placeToGet?.order)
        assertEquals("https://img.example/1.jpg", review.photos?.single()?.url)
        assertEquals("Rose", review.product?.variantName)
    }
}
