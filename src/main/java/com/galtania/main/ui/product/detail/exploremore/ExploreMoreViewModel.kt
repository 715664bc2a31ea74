/*
 * Holds one product and loads three related lists for it: discussion topics, similar products and
 * articles, each requested with the same size cap. Each list has a private mutable state flow,
 * exposed read-only, that starts as FDInitiate and then moves through loading, success or error as
 * its loader runs. Call setProduct before the loaders, because each loader reads the product when
 * it is called. The shimmer builders give the screen placeholder rows of the same count to show
 * while a request is pending.
 */
package com.galtania.main.ui.product.detail.exploremore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.request.product.VariantListRequest
import com.galtania.domain.fdbr.usecase.product.GetSimilarProducts
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdeditorial.request.ArticleListRequest
import com.galtania.domain.fdeditorial.usecase.article.GetArticlesByTag
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.fdtalk.request.TopicListRequest
import com.galtania.domain.fdtalk.usecase.GetTopicsByProduct
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ExploreMoreViewModel(
    private val getTopicsByProduct: GetTopicsByProduct,
    private val getSimilarProducts: GetSimilarProducts,
    private val getArticlesByTag: GetArticlesByTag,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * This one value sets the number of shimmer placeholders and the page size of all three
     * requests, so up to six placeholders stand in for up to six results.
     */
    private val limit = 6
    /**
     * The three loaders read this field when they are called. Changing it later does not change a
     * request that has already started.
     */
    private var product: Variant? = null
    fun getProduct() = product
    fun setProduct(product: Variant?) {
        this.product = product
    }

    /**
     * FDInitiate lets observers tell "never requested" apart from loading, success and error.
     */
    private val _relatedTopics: MutableStateFlow<FDResources<PayloadShared<List<Topic>>>> =
        MutableStateFlow(FDInitiate())
    val relatedTopics: StateFlow<FDResources<PayloadShared<List<Topic>>>> = _relatedTopics

    private val _similarProducts: MutableStateFlow<FDResources<PayloadShared<List<Variant>>>> =
        MutableStateFlow(FDInitiate())
    val similarProducts: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _similarProducts

    private val _relatedArticles: MutableStateFlow<FDResources<PayloadShared<List<Article>>>> =
        MutableStateFlow(FDInitiate())
    val relatedArticles: StateFlow<FDResources<PayloadShared<List<Article>>>> = _relatedArticles

    /**
     * Builds limit placeholder topics with id 0. With limit 6 it returns six items, each with its
     * itemType set.
     */
    fun getTopicShimmers(): List<Topic> {
        val items: MutableList<Topic> = mutableListOf()
        for (i in 1..limit) {
            val topic = Topic(0)
            // 12 marks a shimmer placeholder item
            topic.itemType = 12
            items.add(topic)
        }
        return items
    }

    /**
     * Same as the topic shimmers, but with Variant items.
     */
    fun getSimilarProductsShimmers(): List<Variant> {
        val items: MutableList<Variant> = mutableListOf()
        for (i in 1..limit) {
            val variant = Variant(0)
            variant.itemType = 12
            items.add(variant)
        }
        return items
    }

    /**
     * Same pattern again, with Article items.
     */
    fun getArticleShimmers(): List<Article> {
        val items: MutableList<Article> = mutableListOf()
        for (i in 1..limit) {
            val article = Article(0)
            article.itemType = 12
            items.add(article)
        }
        return items
    }

    fun getRelatedTopics() {
        // The coroutine runs on the main dispatcher, so every state update happens there. Each
        // call starts a new coroutine and does not cancel one that is already running.
        viewModelScope.launch(dispatcher.main()) {
            _relatedTopics.isLoading(true)

            // The topics are keyed by the product id, passed through orZero when there is no
            // product. The request asks for at most limit items.
            getTopicsByProduct(
                product?.id.orZero(),
                TopicListRequest(limit).createQueryList()
            )
                .flowOn(dispatcher.io())
                .catch {
                    // catch sees only upstream exceptions and turns them into the error state, so
                    // the failure does not reach viewModelScope.
                    _relatedTopics.isError(it)
                }
                .onCompletion {
                    // onCompletion runs after normal completion, after an error handled by catch,
                    // and on cancellation, so loading is cleared in every case.
                    _relatedTopics.isLoading(false)
                }
                .collect {
                    // Each emission overwrites the success state, so a flow that emits several
                    // times updates observers several times.
                    _relatedTopics.isSuccess(it)
                }
        }
    }

    fun getSimilarProducts() {
        viewModelScope.launch(dispatcher.main()) {
            _similarProducts.isLoading(true)

            // This works like getRelatedTopics, except that the query list is built through
            // VariantListRequest.initQueryList.
            getSimilarProducts(
                product?.id.orZero(),
                VariantListRequest.initQueryList(limit).createQueryList()
            )
                .flowOn(dispatcher.io())
                .catch {
                    _similarProducts.isError(it)
                }
                .onCompletion {
                    _similarProducts.isLoading(false)
                }
                .collect {
                    _similarProducts.isSuccess(it)
                }
        }
    }

    fun getRelatedArticles() {
        viewModelScope.launch(dispatcher.main()) {
            _relatedArticles.isLoading(true)

            // Articles are matched by the product's underscore-joined brand and name tag, not by
            // its id, and the value goes through orEmpty first.
            getArticlesByTag(
                product?.brandAndProductNameUnderscore.orEmpty(),
                ArticleListRequest(limit).createQueryList()
            )
                .flowOn(dispatcher.io())
                .catch {
                    _relatedArticles.isError(it)
                }
                .onCompletion {
                    _relatedArticles.isLoading(false)
                }
                .collect {
                    _relatedArticles.isSuccess(it)
                }
        }
    }
}
