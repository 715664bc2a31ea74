/*
 * Holds one lazily built view-model factory per property. Each factory is made by passing use
 * cases from the shared dependency holders, plus the common dispatcher, into MainVmModule. Nothing
 * is built until a property is first read, and after that the same factory instance is returned on
 * every read. Some use cases feed several factories: getEditorProducts and getEditorTreatments go
 * to the section factories and to the editor-choices factory.
 */
package com.galtania.main.di.viewmodel

import com.galtania.commons.di.module.DispatcherModule
import com.galtania.fdcore.business.viewmodel.editorchoices.EditorChoicesViewModelFactory
import com.galtania.fdcore.business.viewmodel.product.editor.ProductEditorSectionViewModelFactory
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.fdcore.di.injector.EditorialDependencies
import com.galtania.fdcore.di.injector.EventDependencies
import com.galtania.fdcore.di.injector.MainDependencies
import com.galtania.fdcore.di.injector.TalkDependencies
import com.galtania.main.adapter.home.viewmodel.TreatmentEditorSectionViewModelFactory
import com.galtania.main.factory.DetailVoucherPOSViewModelFactory
import com.galtania.main.factory.ExploreMoreViewModelFactory
import com.galtania.main.factory.MainViewModelFactory
import com.galtania.main.factory.ProductDetailReviewViewModelFactory
import com.galtania.main.factory.VoucherPOSViewModelFactory

object MainVmInjector {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still construct the factory
     * only once. The ticket-status use case is read from EventDependencies at that first read, not
     * when the object is loaded.
     */
    val mainFactory: MainViewModelFactory by lazy {
        MainVmModule.provideMainViewModelFactory(
            EventDependencies.getTicketStatus,
            DispatcherModule.dispatcher
        )
    }

    /**
     * Uses the plural getPromotionsPOS, while the detail factory below takes the singular
     * getPromotionPOS. Both come from AppInjector rather than MainDependencies.
     */
    val voucherPOSViewModelFactory: VoucherPOSViewModelFactory by lazy {
        MainVmModule.provideVoucherPOSViewModelFactory(
            AppInjector.getPromotionsPOS,
            DispatcherModule.dispatcher
        )
    }

    val detailVoucherPOSViewModelFactory: DetailVoucherPOSViewModelFactory by lazy {
        MainVmModule.provideDetailVoucherPOSViewModelFactory(
            AppInjector.getPromotionPOS,
            DispatcherModule.dispatcher
        )
    }

    val productDetailReviewViewModelFactory: ProductDetailReviewViewModelFactory by lazy {
        MainVmModule.provideProductDetailReviewViewModelFactory(
            MainDependencies.getReviewsProduct,
            MainDependencies.postLikeReviewProduct,
            MainDependencies.postReportReviewProduct,
            DispatcherModule.dispatcher
        )
    }

    /**
     * Combines use cases from three holders (talk, main and editorial), so the first read touches
     * all three.
     */
    val exploreMoreViewModelFactory: ExploreMoreViewModelFactory by lazy {
        MainVmModule.provideExploreMoreViewModelFactory(
            TalkDependencies.getTopicsByProduct,
            MainDependencies.getSimilarProducts,
            EditorialDependencies.getArticlesByTag,
            DispatcherModule.dispatcher
        )
    }

    val productEditorSectionViewModelFactory: ProductEditorSectionViewModelFactory by lazy {
        MainVmModule.provideProductEditorSectionViewModelFactory(
            MainDependencies.getEditorProducts,
            DispatcherModule.dispatcher
        )
    }

    val treatmentEditorSectionViewModelFactory: TreatmentEditorSectionViewModelFactory by lazy {
        MainVmModule.provideTreatmentEditorSectionViewModelFactory(
            MainDependencies.getEditorTreatments,
            DispatcherModule.dispatcher
        )
    }

    /**
     * Takes the same two use cases that the product and treatment editor section factories take
     * one each. All three factories receive whatever instances MainDependencies returns when each
     * is first read.
     */
    val editorChoicesViewModelFactory: EditorChoicesViewModelFactory by lazy {
        MainVmModule.provideEditorChoicesViewModelFactory(
            MainDependencies.getEditorProducts,
            MainDependencies.getEditorTreatments,
            DispatcherModule.dispatcher
        )
    }
}
