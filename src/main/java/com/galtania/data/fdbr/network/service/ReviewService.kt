/*
 * Groups the older review calls: a filtered, paged review list, a single review's detail, a
 * multipart photo upload, and check, like and report requests, all as Observables. init chooses
 * between two base URLs as ProductService.init does, except that here the flag has no default and
 * every caller must pass it.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.post.CheckReviewResponse
import com.galtania.data.fdbr.response.review.ReviewLikeResponse
import com.galtania.data.fdbr.response.review.product.ReviewDetailV2Response
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.domain.fdbr.model.temporary.ReviewResponse
import com.galtania.domain.fdbr.request.review.CheckReviewRequest
import com.galtania.domain.fdbr.request.review.ReportReviewRequest
import com.galtania.domain.fdbr.request.review.ReviewLikeRequest
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewService {

    @GET(reviews)
    fun reviewsOfProduct(
        @Query("product_id") productId: Int? = null,
        @Query("age_range_ids") ageRangeIds: String? = null,
        @Query("skin_type_ids") skinTypeIds: String? = null,
        @Query("hair_texture_ids") hairTextureIds: String? = null,
        @Query("hair_type_ids") hairTypeIds: String? = null,
        @Query("skin_tone_ids") skinToneIds: String? = null,
        @Query("skin_undertone_ids") skinUndertoneIds: String? = null,
        @Query("sort") sort: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null
    ): Observable<PayloadResponse<List<ReviewResponse>>>


    @GET(detail)
    fun review(
        @Path("reviewId") reviewId: Int
    ): Observable<PayloadResponse<ReviewDetailV2Response>>


    @Multipart
    @POST(upload)
    fun uploadPhoto(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part
    ): Observable<PayloadResponse<ReviewPhoto>>


    @POST(check)
    fun checkReview(
        @Body body: CheckReviewRequest
    ): Observable<PayloadResponse<List<CheckReviewResponse>>>

    @POST(like)
    fun like(
        @Body body: ReviewLikeRequest
    ): Observable<PayloadResponse<ReviewLikeResponse>>

    @POST(report)
    fun report(
        @Body body: ReportReviewRequest
    ): Observable<PayloadResponse<ReportReviewRequest>>

    companion object {
        private const val reviews = "/app/v1/reviews"
        private const val detail = "/app/v2/review/product/{reviewId}"
        private const val upload = "/app/v2/media/upload_photo"

        private const val check = "/app/v2/fdn-review/review/product/variant/check"
        private const val like = "/app/v2/fdn-review/review/product/variant/like"
        private const val report = "/app/v2/fdn-review/review/product/variant/report"

        fun init(isV2: Boolean): ReviewService {
            return Networks.bridge(
                if (isV2) BuildConfigUtils.getBaseUrlV2() else BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            )
                .create(ReviewService::class.java)
        }
    }
}
