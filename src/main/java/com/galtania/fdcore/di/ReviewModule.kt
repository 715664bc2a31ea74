/*
 * Wires the review feature by hand. ReviewV2Service goes into ReviewRemoteDataSource, and that
 * remote joins the treatment, CSRF and block sources plus two plain values in
 * ReviewRepositoryImpl. Each product or treatment use case then wraps a repository. Every provider
 * builds a new object per call and keeps nothing, so sharing one repository across use cases is up
 * to the caller. The providers must run in that order, since each takes the previous layer's
 * output.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdauth.local.BlockLocal
import com.galtania.data.fdbr.ReviewRepositoryImpl
import com.galtania.data.fdbr.network.service.ReviewV2Service
import com.galtania.data.fdbr.source.remote.csrf.CSRFRemote
import com.galtania.data.fdbr.source.remote.review.ReviewRemote
import com.galtania.data.fdbr.source.remote.review.ReviewRemoteDataSource
import com.galtania.data.fdbr.source.remote.treatment.TreatmentRemote
import com.galtania.domain.fdbr.ReviewRepository
import com.galtania.domain.fdbr.usecase.review.AddProductReview
import com.galtania.domain.fdbr.usecase.review.AddTreatmentReview
import com.galtania.domain.fdbr.usecase.review.EditProductReview
import com.galtania.domain.fdbr.usecase.review.EditTreatmentReview
import com.galtania.domain.fdbr.usecase.review.GetProductReviewAndConfig
import com.galtania.domain.fdbr.usecase.review.GetProductReviewConfig
import com.galtania.domain.fdbr.usecase.review.GetReviewProduct
import com.galtania.domain.fdbr.usecase.review.GetReviewsProfileProduct
import com.galtania.domain.fdbr.usecase.review.GetReviewsProfileTreatment
import com.galtania.domain.fdbr.usecase.review.GetReviewsTreatment
import com.galtania.domain.fdbr.usecase.review.GetTreatmentDetailAndReviewConfig
import com.galtania.domain.fdbr.usecase.review.GetTreatmentReviewConfig
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewTreatment
import com.galtania.domain.fdbr.usecase.review.PostReportReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostReportReviewTreatment

object ReviewModule {
    fun provideReviewDataSource(api: ReviewV2Service): ReviewRemote {
        return ReviewRemoteDataSource(api)
    }

    /**
     * RemoteConfigModule.provideIsBlockActive and PrefModule.provideUserId return values of these
     * types, read at call time. Once passed here, the values are fixed for this repository, so a
     * later login or config change only applies to a repository built afterwards.
     */
    fun provideReviewRepository(
        reviewRemote: ReviewRemote,
        treatmentRemote: TreatmentRemote,
        csrfRemote: CSRFRemote,
        blockLocal: BlockLocal,
        isBlockActive: Boolean,
        userId: Int
    ): ReviewRepository {
        // Arguments are passed by position, so they must stay in ReviewRepositoryImpl's
        // constructor order.
        return ReviewRepositoryImpl(
            reviewRemote,
            treatmentRemote,
            csrfRemote,
            blockLocal,
            isBlockActive,
            userId,
        )
    }

    /**
     * The treatment use cases from here through provideGetTreatmentDetailAndReviewConfig each wrap
     * the repository they are given and add nothing. Their handling of blocking and the user id
     * therefore depends entirely on the repository passed in.
     */
    fun provideGetReviewsTreatment(repo: ReviewRepository): GetReviewsTreatment {
        return GetReviewsTreatment(repo)
    }

    fun providePostLikeReviewTreatment(repo: ReviewRepository): PostLikeReviewTreatment {
        return PostLikeReviewTreatment(repo)
    }

    fun providePostReportReviewTreatment(repo: ReviewRepository): PostReportReviewTreatment {
        return PostReportReviewTreatment(repo)
    }

    fun provideAddTreatmentReview(repo: ReviewRepository): AddTreatmentReview {
        return AddTreatmentReview(repo)
    }

    fun provideEditTreatmentReview(repo: ReviewRepository): EditTreatmentReview {
        return EditTreatmentReview(repo)
    }

    fun provideGetReviewsProfileTreatment(repo: ReviewRepository): GetReviewsProfileTreatment {
        return GetReviewsProfileTreatment(repo)
    }

    fun provideGetTreatmentReviewConfig(repo: ReviewRepository): GetTreatmentReviewConfig {
        return GetTreatmentReviewConfig(repo)
    }

    fun provideGetTreatmentDetailAndReviewConfig(repo: ReviewRepository): GetTreatmentDetailAndReviewConfig {
        return GetTreatmentDetailAndReviewConfig(repo)
    }

    /**
     * The product use cases follow the same pattern. Giving them the same repository as the
     * treatment ones makes both groups use one block flag and one user id.
     */
    fun provideAddProductReview(repo: ReviewRepository): AddProductReview {
        return AddProductReview(repo)
    }

    fun provideEditProductReview(repo: ReviewRepository): EditProductReview {
        return EditProductReview(repo)
    }

    fun provideGetProductReviewConfig(repo: ReviewRepository): GetProductReviewConfig {
        return GetProductReviewConfig(repo)
    }

    fun provideGetProductReviewAndConfig(repo: ReviewRepository): GetProductReviewAndConfig {
        return GetProductReviewAndConfig(repo)
    }

    fun provideGetReviewProduct(repo: ReviewRepository): GetReviewProduct {
        return GetReviewProduct(repo)
    }

    fun provideGetReviewsProfileProduct(repo: ReviewRepository): GetReviewsProfileProduct {
        return GetReviewsProfileProduct(repo)
    }

    fun providePostLikeReviewProduct(repo: ReviewRepository): PostLikeReviewProduct {
        return PostLikeReviewProduct(repo)
    }

    fun providePostReportReviewProduct(repo: ReviewRepository): PostReportReviewProduct {
        return PostReportReviewProduct(repo)
    }
}
