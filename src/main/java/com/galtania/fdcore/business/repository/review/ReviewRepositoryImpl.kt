/*
 * Wraps the review and treatment remote sources and turns their raw payloads into app review
 * models through mapping extensions. Reads and edits map each upstream emission one to one. Adds
 * first fetch a CSRF token, turn it into a tokenV2 and only then post the review, so those two
 * calls must stay in that order. Flows built here emit a code 500 payload with no data when an
 * upstream flow completes without emitting.
 */
package com.galtania.fdcore.business.repository.review

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.helper.AsymetricEncryptUtils
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.model.review.ProductReviewConfig
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.model.review.TreatmentDetailAndReviewConfig
import com.galtania.fdcore.application.model.review.TreatmentReviewConfig
import com.galtania.fdcore.application.schema.request.review.ProductReviewFormRequest
import com.galtania.fdcore.application.schema.request.review.TreatmentReviewFormRequest
import com.galtania.fdcore.application.schema.response.review.mapToPayloadProductReviewConfig
import com.galtania.fdcore.application.schema.response.review.mapToPayloadTreatmentReviewConfig
import com.galtania.fdcore.application.schema.response.review.mapToReview
import com.galtania.fdcore.application.schema.response.review.mapToReviews
import com.galtania.fdcore.business.datasource.block.BlockLocal
import com.galtania.fdcore.business.datasource.csrf.CSRFRemote
import com.galtania.fdcore.business.datasource.review.ReviewRemote
import com.galtania.fdcore.business.datasource.treatment.TreatmentRemote
import com.galtania.fdcore.util.helper.filterBlockedUsers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

/**
 * isBlockActive and userId are read only by getReviewsTreatment, to decide whether to filter and
 * whose block list to use.
 */
class ReviewRepositoryImpl(
  private val reviewRemote: ReviewRemote,
  private val treatmentRemote: TreatmentRemote,
  private val csrfRemote: CSRFRemote,
  private val blockLocal: BlockLocal,
  private val isBlockActive: Boolean,
  private val userId: Int
) : ReviewRepository {

  override suspend fun getReviewsTreatment(
    slug: String,
    query: HashMap<String, Any>
  ): Flow<PayloadResponse<List<ReviewV2>>> {
    return reviewRemote.getReviewsTreatment(slug, query).map { payloadResponse ->
      val response = payloadResponse.mapToReviews()
      // Blocked-user filtering applies only to this slug-based list; getReviewsProfileTreatment
      // returns its mapped reviews unfiltered.
      if (isBlockActive) {
        response.filterBlockedUsers(blockLocal.getBlockedUsers(userId))
      } else {
        response
      }
    }
  }

  override suspend fun getReviewsProfileTreatment(
    username: String,
    query: HashMap<String, Any>
  ): Flow<PayloadResponse<List<ReviewV2>>> {
    return reviewRemote.getReviewsProfileTreatment(username, query)
      .map { payloadResponse ->
        payloadResponse.mapToReviews()
      }
  }

  override suspend fun postLikeReviewTreatment(
    isLike: Boolean, uuid: String
  ): Flow<PayloadResponse<Any>> {
    return reviewRemote.postLikeReviewTreatment(isLike, uuid)
  }

  override suspend fun postReportReviewTreatment(type: String, uuid: String): Flow<PayloadResponse<Any>> {
    return reviewRemote.postReportReviewTreatment(type, uuid)
  }

  override suspend fun addTreatmentReview(request: TreatmentReviewFormRequest): Flow<PayloadResponse<ReviewV2>> {
    return flow {
      // Only the first token emission is read; if the token flow completes empty, csrf is null and
      // that null is still passed to getTokenV2.
      val csrfResponse = csrfRemote.getCSRFToken(BuildConfigUtils.codeAddReviewTreatment).firstOrNull()
      val csrf = csrfResponse?.data?.mapToToken(BuildConfigUtils.codeAddReviewTreatment)
      val tokenV2 = AsymetricEncryptUtils.getTokenV2(csrf)
      // firstOrNull collects one mapped payload and ignores any later emissions, so the returned
      // flow emits exactly once.
      val response = reviewRemote.addReviewTreatment(tokenV2, request)
        .map { payload -> payload.mapToReview() }
        .firstOrNull()

      if (response != null) {
        emit(response)
      } else {
        // Reached only when the add flow completed without emitting; the caller then sees code 500
        // instead of an empty flow.
        emit(payloadError())
      }
    }
  }

  override suspend fun editTreatmentReview(
    request: TreatmentReviewFormRequest,
    uuid: String
  ): Flow<PayloadResponse<ReviewV2>> {
    // Edits send no CSRF token, unlike addTreatmentReview.
    return reviewRemote.editReviewTreatment(request, uuid)
      .map { payload ->
        payload.mapToReview()
      }
  }

  override suspend fun getTreatmentReviewConfig(): Flow<PayloadResponse<TreatmentReviewConfig>> {
    return reviewRemote.getTreatmentReviewConfig()
      .map { payload ->
        payload.mapToPayloadTreatmentReviewConfig()
      }
  }

  override suspend fun getTreatmentDetailAndReviewConfig(variantSlug: String): Flow<PayloadResponse<TreatmentDetailAndReviewConfig>> {
    // The work is wrapped in flow so both remote calls start only when the caller collects.
    return flow {
      // zip pairs emissions by position and stops when either flow ends, so only the first detail
      // is matched with the first config; if either flow is empty nothing is zipped and
      // payloadError is emitted.
      treatmentRemote.getTreatmentDetail(variantSlug)
        .zip(reviewRemote.getTreatmentReviewConfig()) { variantResponse, configResponse ->
          val config = configResponse.data?.mapToTreatmentReviewConfig()
          val variant = variantResponse.data?.mapToVariant()
          // A combined payload is built only when both responses have a success code and both
          // mapped models are non-null; otherwise the result is code 500 with no data. On success
          // it carries the config response's meta.
          if (configResponse.meta?.code in TypeConstant.RangeResponseType.SUCCESS
            && variantResponse.meta?.code in TypeConstant.RangeResponseType.SUCCESS && config != null && variant != null
          ) {
            PayloadResponse(meta = configResponse.meta, data = TreatmentDetailAndReviewConfig(config = config, treatment = variant))
          } else {
            PayloadResponse(meta = MetaResponse(code = 500))
          }
        }
        .firstOrNull()
        ?.let { payload ->
          emit(payload)
        } ?: emit(payloadError())
    }
  }

  /**
   * Same token-then-post sequence as addTreatmentReview, using the product review code for both
   * token fetch and mapping.
   */
  override suspend fun addProductReview(request: ProductReviewFormRequest): Flow<PayloadResponse<ReviewV2>> {
    return flow {
      val csrfResponse = csrfRemote.getCSRFToken(BuildConfigUtils.codeAddReviewProduct).firstOrNull()
      val csrf = csrfResponse?.data?.mapToToken(BuildConfigUtils.codeAddReviewProduct)
      val tokenV2 = AsymetricEncryptUtils.getTokenV2(csrf)
      val response = reviewRemote.addReviewProduct(tokenV2, request)
        .map { payload -> payload.mapToReview() }
        .firstOrNull()

      if (response != null) {
        emit(response)
      } else {
        emit(payloadError())
      }
    }
  }

  /**
   * The review is addressed by numeric id here, while treatment edits use a uuid string.
   */
  override suspend fun editProductReview(
    id: Int,
    request: ProductReviewFormRequest
  ): Flow<PayloadResponse<ReviewV2>> {
    return reviewRemote.editReviewProduct(id, request)
      .map { payload ->
        payload.mapToReview()
      }
  }

  override suspend fun getProductReviewConfig(): Flow<PayloadResponse<ProductReviewConfig>> {
    return reviewRemote.getProductReviewConfig()
      .map { payload ->
        payload.mapToPayloadProductReviewConfig()
      }
  }

  /**
   * Generic so each flow can emit it as its own payload type; it carries only meta code 500 and no
   * data.
   */
  private fun <T> payloadError(): PayloadResponse<T> = PayloadResponse(meta = MetaResponse(code = 500))
}
