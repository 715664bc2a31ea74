/*
 * Creates ExploreMoreViewModel with three lookups (topics by product, similar products and
 * articles by tag) plus a dispatcher. MainVmModule.provideExploreMoreViewModelFactory builds it
 * with the same parameter order.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.product.GetSimilarProducts
import com.galtania.domain.fdeditorial.usecase.article.GetArticlesByTag
import com.galtania.domain.fdtalk.usecase.GetTopicsByProduct
import com.galtania.main.ui.product.detail.exploremore.ExploreMoreViewModel

class ExploreMoreViewModelFactory(
    private val getTopicsByProduct: GetTopicsByProduct,
    private val getSimilarProducts: GetSimilarProducts,
    private val getArticlesByTag: GetArticlesByTag,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Equality, not isAssignableFrom, decides the match, so only ExploreMoreViewModel itself
        // is created and everything else throws below.
        if (modelClass == ExploreMoreViewModel::class.java) {
            return ExploreMoreViewModel(getTopicsByProduct, getSimilarProducts, getArticlesByTag, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
