/*
 * Builds the ViewModel factories for the main module from use cases and a DispatcherProvider that
 * the caller hands in. The object holds no state, so nothing is cached between calls, and each
 * provider forwards its arguments in the order the factory's constructor takes them. Some use
 * cases feed more than one factory: GetEditorProducts reaches both the product editor section and
 * the editor choices factories, and GetEditorTreatments reaches both the treatment editor section
 * and the editor choices factories.
 */
package com.galtania.main.di.viewmodel

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.pos.GetPromotionPOS
import com.galtania.domain.fdbr.usecase.pos.GetPromotionsPOS
import com.galtania.domain.fdbr.usecase.product.GetEditorProducts
import com.galtania.domain.fdbr.usecase.product.GetEditorTreatments
import com.galtania.domain.fdbr.usecase.product.GetSimilarProducts
import com.galtania.domain.fdbr.usecase.review.GetReviewsProduct
import com.galtania.domain.fdbr.usecase.review.PostLikeReviewProduct
import com.galtania.domain.fdbr.usecase.review.PostReportReviewProduct
import com.galtania.domain.fdeditorial.usecase.article.GetArticlesByTag
import com.galtania.domain.fdevent.usecase.ticket.GetTicketStatus
import com.galtania.domain.fdtalk.usecase.GetTopicsByProduct
import com.galtania.fdcore.business.viewmodel.editorchoices.EditorChoicesViewModelFactory
import com.galtania.fdcore.business.viewmodel.product.editor.ProductEditorSectionViewModelFactory
import com.galtania.main.adapter.home.viewmodel.TreatmentEditorSectionViewModelFactory
import com.galtania.main.factory.DetailVoucherPOSViewModelFactory
import com.galtania.main.factory.ExploreMoreViewModelFactory
import com.galtania.main.factory.MainViewModelFactory
import com.galtania.main.factory.ProductDetailReviewViewModelFactory
import com.galtania.main.factory.VoucherPOSViewModelFactory

/**
 * Provider functions for the factories MainVmInjector holds. Every call builds a new factory; the
 * dispatcher is always the last argument.
 */
object MainVmModule {
    /**
     * The factory keeps these references and passes them to MainViewModel whenever a
     * ViewModelProvider asks it to create one.
     */
    fun provideMainViewModelFactory(
        getTicketStatus: GetTicketStatus,
        dispatcher: DispatcherProvider
    ): MainViewModelFactory = MainViewModelFactory(getTicketStatus, dispatcher)

    fun provideVoucherPOSViewModelFactory(
        getPromotionsPOS: GetPromotionsPOS,
        dispatcher: DispatcherProvider
    ): VoucherPOSViewModelFactory = VoucherPOSViewModelFactory(getPromotionsPOS, dispatcher)

    fun provideDetailVoucherPOSViewModelFactory(
        getPromotionPOS: GetPromotionPOS,
        dispatcher: DispatcherProvider
    ): DetailVoucherPOSViewModelFactory = DetailVoucherPOSViewModelFactory(getPromotionPOS, dispatcher)

    /**
     * The three review use cases are forwarded in the same get, like, report order that
     * ProductDetailReviewViewModelFactory hands to its ViewModel.
     */
    fun provideProductDetailReviewViewModelFactory(
        getReviewsProduct: GetReviewsProduct,
        postLikeReviewProduct: PostLikeReviewProduct,
        postReportReviewProduct: PostReportReviewProduct,
        dispatcher: DispatcherProvider
    ): ProductDetailReviewViewModelFactory = ProductDetailReviewViewModelFactory(
        getReviewsProduct,
        postLikeReviewProduct,
        postReportReviewProduct,
        dispatcher
    )

    /**
     * Topics, similar products and articles by tag are passed in the order
     * ExploreMoreViewModelFactory expects; swapping two would not compile, since their types
     * differ.
     */
    fun provideExploreMoreViewModelFactory(
        getTopicsByProduct: GetTopicsByProduct,
        getSimilarProducts: GetSimilarProducts,
        getArticlesByTag: GetArticlesByTag,
        dispatcher: DispatcherProvider
    ): ExploreMoreViewModelFactory = ExploreMoreViewModelFactory(
        getTopicsByProduct,
        getSimilarProducts,
        getArticlesByTag,
        dispatcher
    )

    fun provideProductEditorSectionViewModelFactory(
        getEditorProducts: GetEditorProducts,
        dispatcher: DispatcherProvider
    ): ProductEditorSectionViewModelFactory = ProductEditorSectionViewModelFactory(getEditorProducts, dispatcher)

    fun provideTreatmentEditorSectionViewModelFactory(
        getEditorTreatments: GetEditorTreatments,
        dispatcher: DispatcherProvider
    ): TreatmentEditorSectionViewModelFactory = TreatmentEditorSectionViewModelFactory(getEditorTreatments, dispatcher)

    /**
     * Takes both editor use cases, so a caller wiring this next to the two section factories can
     * give each one the same instances.
     */
    fun provideEditorChoicesViewModelFactory(
        getEditorProducts: GetEditorProducts,
        getEditorTreatments: GetEditorTreatments,
        dispatcher: DispatcherProvider
    ): EditorChoicesViewModelFactory = EditorChoicesViewModelFactory(getEditorProducts, getEditorTreatments, dispatcher)
}
