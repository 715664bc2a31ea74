/*
 * Keeps reviews in Room. Whole rows are written with REPLACE inserts, while updateReview and
 * changeLikeReview change chosen columns of an existing row by id. Reads are LiveData filtered by
 * user id or review id.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtania.android.application.entity.Review

@Dao
interface ReviewDao {

    @Query("SELECT * from review WHERE user_id = :userId")
    fun getReviews(userId: Int): LiveData<List<Review>?>

    @Query("SELECT * from review WHERE id = :id")
    fun review(id: Int): LiveData<Review?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(review: Review)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reviews: List<Review>)

    @Query("DELETE FROM review")
    suspend fun resetReviews()

    /**
     * Only the listed columns are overwritten and the row's other columns keep their stored
     * values; nothing changes when no row has reviewId.
     */
    @Query("UPDATE review SET duration_of_use = :durationOfUse," +
            "is_first_time_use = :isFirstTimeUse,is_recommended = :isRecommended," +
            "rating = :rating, text_review = :textReview, order_place = :orderPlace " +
            "WHERE id = :reviewId")
    suspend fun updateReview(reviewId: Int,
                             durationOfUse: String,
                             isFirstTimeUse: String,
                             isRecommended: String,
                             rating: Double,
                             textReview: String,
                             orderPlace: String)

    /**
     * Writes the liked flag and like count exactly as given, so the caller computes the new total,
     * for example 12 after liking a review that had 11.
     */
    @Query("UPDATE review SET is_liked = :liked, total_likes = :totalLike WHERE id = :reviewId ")
    suspend fun changeLikeReview(reviewId: Int, liked: Boolean, totalLike: Int)

}
