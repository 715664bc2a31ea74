/*
 * Implements the review repository by calling the remote review, treatment and CSRF sources and
 * wrapping their flows in mapping wrappers that turn responses into `PayloadShared` domain
 * payloads. Most methods pass one remote call straight to a single wrapper. The add methods first
 * fetch a CSRF token, sign it with `AsymetricEncryptUtils.getTokenV2`, and then submit the form.
 * The detail-and-config method pairs two remote calls. Methods built with `flow {}` make their
 * calls only when collected, emit only the first result, and fall back to a 500 error payload when
 * nothing arrives.
 */
package com.galtania.data.fdbr

import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.AsymetricEncryptUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.local.BlockLocal
import com.galtania.data.fdbr.source.remote.csrf.CSRFRemote
import com.galtania.data.fdbr.source.remote.review.ReviewRemote
import com.galtania.data.fdbr.source.remote.treatment.TreatmentRemote
import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.model.review.ProductReviewAndConfig
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.review.TreatmentDetailAndReviewConfig
import com.galtania.domain.fdbr.model.review.TreatmentReviewConfig
import com.galtania.domain.fdbr.request.review.product.ProductReviewConfig
import com.galtania.domain.fdbr.request.review.product.ProductReviewFormRequest
import com.galtania.domain.fdbr.request.review.treatment.TreatmentReviewFormRequest
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip

/**
 * Several fields are `internal` rather than private because some mappers and collectors are given
 * this repository instance (`this`) and so can reach those members.
 */
class ReviewRepositoryImpl(
    internal val reviewRemote: ReviewRemote,
    private val treatmentRemote: TreatmentRemote,
    private val csrfRemote: CSRFRemote,
    internal val blockLocal: BlockLocal,
    internal val isBlockActive: Boolean,
    internal val userId: Int
) : ReviewRepository {

    override suspend fun getReviewTreatment(
        slug: String,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<ReviewV2>>> {
        // Unlike the other list wrappers, this one also receives the repository itself, not just
        // the remote flow.
        return ReviewTreatmentMapFlow(reviewRemote.getReviewTreatment(slug, query), this)
    }

    override suspend fun getReviewsProfileTreatment(
        username: String,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<ReviewV2>>> {
        return ReviewsProfileTreatmentFlow(reviewRemote.getReviewsProfileTreatment(username, query))
    }

    override suspend fun postLikeReviewTreatment(
        isLike: Boolean,
        uuid: String
    ): Flow<PayloadShared<Any>> {
        // The remote flow is handed to the wrapper as is, so any error handling comes from the
        // wrapper and not from this class.
        return PostLikeReviewTreatmentMapFlow(reviewRemote.postLikeReviewTreatment(isLike, uuid))
    }

    override suspend fun postReportReviewTreatment(
        type: String,
        uuid: String
    ): Flow<PayloadShared<Any>> {
        return PostReportReviewTreatmentMapFlow(reviewRemote.postReportReviewTreatment(type, uuid))
    }

    override suspend fun addTreatmentReview(request: TreatmentReviewFormRequest): Flow<PayloadShared<ReviewV2>> {
        // The builder is cold, so a new CSRF token is fetched and a new submission is sent each
        // time the returned flow is collected.
        return flow {
            // The review submission is signed with a CSRF token fetched for this action
            val csrf = csrfRemote.getCSRFToken(BuildConfigUtils.codeAddReviewTreatment).firstOrNull()?.data
                ?.mapToToken(BuildConfigUtils.codeAddReviewTreatment)
            // Only the first mapped payload is taken. If the wrapper completes without emitting,
            // `firstOrNull` yields null and a 500 payload is emitted instead. `run { emit(...) }`
            // returns Unit, so the fallback cannot fire after a successful emit.
            AddTreatmentReviewMappedFlow(reviewRemote.addReviewTreatment(AsymetricEncryptUtils.getTokenV2(csrf), request))
                .firstOrNull()?.run { emit(this) } ?: emit(payloadError())
        }
    }

    override suspend fun editTreatmentReview(
        request: TreatmentReviewFormRequest,
        uuid: String
    ): Flow<PayloadShared<ReviewV2>> {
        // No CSRF token is fetched for edits, and there is no empty-result fallback here, unlike
        // `addTreatmentReview`.
        return EditTreatmentReviewMappedFlow(reviewRemote.editReviewTreatment(request, uuid))
    }

    override suspend fun getTreatmentReviewConfig(): Flow<PayloadShared<TreatmentReviewConfig>> {
        return TreatmentReviewConfigFlow(reviewRemote.getTreatmentReviewConfig())
    }

    override suspend fun getTreatmentDetailAndReviewConfig(variantSlug: String): Flow<PayloadShared<TreatmentDetailAndReviewConfig>> {
        return flow {
            // `zip` pairs the nth emission of each source. It stops when either source ends, so if
            // either call emits nothing, no pair is built.
            val data = treatmentRemote.getTreatmentDetail(variantSlug)
                .zip(reviewRemote.getTreatmentReviewConfig()) { varianDetail, reviewConfig ->
                    TreatmentDetailAndReviewConfigMapper(this@ReviewRepositoryImpl)(
                        variantResponse = varianDetail,
                        treatmentReviewConfigResponse = reviewConfig
                    )
                }
            // Only the first zipped pair is mapped and emitted. An empty result from either source
            // becomes the 500 error payload.
            data.firstOrNull()?.run { emit(this) } ?: emit(payloadError())
        }
    }

    override suspend fun getProductReviewAndConfig(reviewId: Int?): Flow<PayloadShared<ProductReviewAndConfig>> {
        // The collector gets this `FlowCollector` directly and decides what and how much to emit,
        // so this method adds no fallback of its own.
        return flow {
            // A null or zero id means a new review, so only the config is needed; otherwise the
            // existing review is loaded for editing.
            ProductReviewAndConfigCollector(reviewId, this@ReviewRepositoryImpl)(this)
        }
    }

    override suspend fun addProductReview(request: ProductReviewFormRequest): Flow<PayloadShared<ReviewV2>> {
        return flow {
            // The review submission is signed with a CSRF token fetched for this action
            val csrf = csrfRemote.getCSRFToken(BuildConfigUtils.codeAddReviewProduct).firstOrNull()?.data
                ?.mapToToken(BuildConfigUtils.codeAddReviewProduct)
            // Same sequence as `addTreatmentReview`, but it uses the product action code for both
            // the token request and the token mapping.
            AddProductReviewMappedFlow(reviewRemote.addReviewProduct(AsymetricEncryptUtils.getTokenV2(csrf), request))
                .firstOrNull()?.run { emit(this) } ?: emit(payloadError())
        }
    }

    override suspend fun editProductReview(
        id: Int,
        request: ProductReviewFormRequest
    ): Flow<PayloadShared<ReviewV2>> {
        return EditProductReviewMappedFlow(reviewRemote.editReviewProduct(id, request))
    }

    override suspend fun getProductReviewConfig(): Flow<PayloadShared<ProductReviewConfig>> {
        return ProductReviewConfigMapFlow(reviewRemote.getProductReviewConfig())
    }

    override suspend fun getReviewProduct(id: Int): Flow<PayloadShared<ReviewV2>> {
        return ReviewProductMapFlow(reviewRemote.getReviewProduct(id))
    }

    override suspend fun getReviewsProduct(
        slug: String,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<ReviewV2>>> {
        return ReviewsProductFlow(reviewRemote.getReviewsProduct(slug, query))
    }

    override suspend fun getReviewsProfileProduct(
        username: String,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<ReviewV2>>> {
        return ReviewsProfileProductFlow(reviewRemote.getReviewsProfileProduct(username, query))
    }

    override suspend fun postLikeReviewProduct(
        isLike: Boolean,
        id: Int
    ): Flow<PayloadShared<Any>> {
        return PostLikeReviewProductMapFlow(reviewRemote.postLikeReviewProduct(isLike, id))
    }

    override suspend fun postReportReviewProduct(type: String,
                                                 id: Int): Flow<PayloadShared<Any>> {
        // As with the other pass-through methods, whatever the wrapper emits, or fails with,
        // reaches the caller unchanged.
        return PostReportReviewProductMapFlow(reviewRemote.postReportReviewProduct(type,id))
    }

    // Generic server error payload used when no result could be obtained
    internal fun <T> payloadError(): PayloadShared<T> {
        // Status 500 with two empty strings as the remaining meta fields. The data slot and the
        // third payload field are both null, so callers must check the meta.
        val meta = MetaShared(500, emptyString(), emptyString())
        return PayloadShared(null, meta, null)
    }

    /**
     * Builds a payload identical to `payloadError`: status 500, empty meta strings and null data.
     */
    internal fun <T> newPayloadError(): PayloadShared<T> {
        val meta = MetaShared(500, emptyString(), emptyString())
        return PayloadShared(null, meta, null)
    }

}
