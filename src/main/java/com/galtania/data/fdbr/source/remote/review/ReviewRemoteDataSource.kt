/*
 * Wraps the review endpoints of ReviewV2Service, for both treatment and product reviews, in cold
 * Flows of PayloadResponse. Each method returns a flow whose block makes one service call when it
 * is collected. A successful response with a body is emitted once. A successful response without a
 * body ends the flow with nothing emitted. An unsuccessful response is turned into an exception by
 * throwErrorNetwork from its error body and thrown. The methods share no state beyond the injected
 * service, so they can be called in any order.
 */
package com.galtania.data.fdbr.source.remote.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.ReviewV2Service
import com.galtania.data.fdbr.response.review.product.ProductReviewConfigResponse
import com.galtania.data.fdbr.response.review.product.ReviewFormProductResponse
import com.galtania.data.fdbr.response.review.product.ReviewProductResponse
import com.galtania.data.fdbr.response.review.treatment.ReviewFormTreatmentResponse
import com.galtania.data.fdbr.response.review.treatment.ReviewTreatmentResponse
import com.galtania.data.fdbr.response.review.treatment.TreatmentReviewConfigResponse
import com.galtania.domain.fdbr.request.review.ReportReviewRequest
import com.galtania.domain.fdbr.request.review.ReviewLikeRequest
import com.galtania.domain.fdbr.request.review.product.ProductReviewFormRequest
import com.galtania.domain.fdbr.request.review.treatment.TreatmentReviewFormRequest
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implements ReviewRemote with a single dependency, the service. Every method below repeats the
 * same pattern: call, check for success, then emit the body or throw.
 */
class ReviewRemoteDataSource(private val api: ReviewV2Service) : ReviewRemote {
    override suspend fun getReviewTreatment(
        slug: String,
        query: HashMap<String, Any>

    ): Flow<PayloadResponse<List<ReviewTreatmentResponse>>> {
        // The suspend modifier does no work here. The request inside the flow block runs each time
        // the returned flow is collected, so collecting the same flow twice sends two requests.
        return flow {
            val response = api.getReviewTreatment(slug, query)

            if (response.isSuccessful) {
                // A successful response with a null body is skipped silently. Collectors must
                // therefore handle a flow that completes without any value.
                response.body()?.let {
                    emit(it)
                }
            } else {

                // The result of throwErrorNetwork is thrown inside the flow. The failure reaches
                // whoever collects the flow, for example a catch operator, rather than the caller
                // of this method.
                throw throwErrorNetwork(response.errorBody())

            }
        }
    }

    /**
     * Works like getReviewTreatment but is keyed by a username instead of a slug. The query map is
     * passed to the service unchanged.
     */
    override suspend fun getReviewsProfileTreatment(
        username: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<ReviewTreatmentResponse>>> {
        return flow {
            val response = api.getReviewsProfileTreatment(username, query)

            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {

                throw throwErrorNetwork(response.errorBody())

            }
        }
    }

    override suspend fun postLikeReviewTreatment(
        isLike: Boolean,
        uuid: String,
    ): Flow<PayloadResponse<Any>> {
        return flow {
            // The like request for a treatment review identifies it by a string uuid. The product
            // version further down uses an Int id instead. isLike is sent as the liked field.
            val response = api.postLikeReviewTreatment(ReviewLikeRequest(liked = isLike, uuid = uuid))

            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    override suspend fun postReportReviewTreatment(
        type: String,
        uuid: String,
    ): Flow<PayloadResponse<Any>> {
        return flow {
            // Named arguments put type and uuid into the matching request fields whatever the
            // constructor's parameter order is.
            val response = api.postReportReviewTreatment(ReportReviewRequest(type = type, uuid = uuid))

            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    /**
     * Only the two add methods take a CSRF token. It goes to the service as the first argument,
     * ahead of the form.
     */
    override suspend fun addReviewTreatment(
        csrfToken: String,
        request: TreatmentReviewFormRequest,
    ): Flow<PayloadResponse<ReviewFormTreatmentResponse>> {
        return flow {
            val response = api.addTreatmentReview(csrfToken, request)

            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    /**
     * Editing a treatment review passes no token. The form comes before the uuid both in this
     * signature and in the service call.
     */
    override suspend fun editReviewTreatment(
        request: TreatmentReviewFormRequest,
        uuid: String,
    ): Flow<PayloadResponse<ReviewFormTreatmentResponse>> {
        return flow {
            val response = api.editTreatmentReview(request, uuid)

            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    /**
     * Takes no parameters. The configuration is fetched fresh on every collection, since nothing
     * here caches it.
     */
    override suspend fun getTreatmentReviewConfig(): Flow<PayloadResponse<TreatmentReviewConfigResponse>> {
        return flow {
            val response = api.getTreatmentReviewConfig()
            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    /**
     * Has the same shape as addReviewTreatment but posts a product form and emits a
     * ReviewFormProductResponse.
     */
    override suspend fun addReviewProduct(
        csrfToken: String,
        request: ProductReviewFormRequest,
    ): Flow<PayloadResponse<ReviewFormProductResponse>> {
        return flow {
            val response = api.addProductReview(csrfToken, request)
            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    /**
     * Product reviews are edited by an Int id passed ahead of the form, whereas the treatment edit
     * puts its uuid last.
     */
    override suspend fun editReviewProduct(
        id: Int,
        request: ProductReviewFormRequest,
    ): Flow<PayloadResponse<ReviewFormProductResponse>> {
        return flow {
            val response = api.editProductReview(id, request)

            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    /**
     * The product counterpart of getTreatmentReviewConfig. It likewise takes no parameters and
     * keeps no cached result.
     */
    override suspend fun getProductReviewConfig(): Flow<PayloadResponse<ProductReviewConfigResponse>> {
        return flow {
            val response = api.getProductReviewConfig()

            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    /**
     * Fetches a single product review by its Int id and emits one ReviewProductResponse, not a
     * list.
     */
    override suspend fun getReviewProduct(id: Int): Flow<PayloadResponse<ReviewProductResponse>> {
        return flow {
            val response = api.getReviewProduct(id)
            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    /**
     * Lists the reviews of a product identified by a slug. The query map is passed through as
     * given.
     */
    override suspend fun getReviewsProduct(
        slug: String,
        query: HashMap<String, Any>,
    ): Flow<PayloadResponse<List<ReviewProductResponse>>> {
        return flow {
            val response = api.getReviewsProduct(slug, query)
            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    /**
     * Lists the product reviews tied to a username, mirroring getReviewsProfileTreatment.
     */
    override suspend fun getReviewsProfileProduct(
        username: String,
        query: HashMap<String, Any>,
    ): Flow<PayloadResponse<List<ReviewProductResponse>>> {
        return flow {
            val response = api.getReviewsProfileProduct(username, query)
            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    override suspend fun postLikeReviewProduct(
        isLike: Boolean,
        id: Int,
    ): Flow<PayloadResponse<Any>> {
        return flow {
            // Here the like request is built with id instead of uuid, matching the Int key that
            // product reviews use.
            val response = api.postLikeReviewProduct(ReviewLikeRequest(liked = isLike, id = id))
            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    override suspend fun postReportReviewProduct(
        type: String,
        id: Int,
    ): Flow<PayloadResponse<Any>> {
        return flow {
            // ReportReviewRequest is built with positional arguments here. The values are assigned
            // by the constructor's parameter order rather than by name, unlike in
            // postReportReviewTreatment.
            val response = api.postReportReviewProduct(ReportReviewRequest(id, type))
            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

}
