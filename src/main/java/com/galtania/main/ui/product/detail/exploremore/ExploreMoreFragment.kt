/*
 * Shows a product's explore-more list: a header followed by related-topic, similar-product and
 * related-article sections, all in one GroupieAdapter on a RecyclerView. The product from
 * newInstance goes to the view model in initialize, and initUI builds the adapter and its sections
 * once. onResume requests data for each section that still exists and holds none, and observer
 * maps each stream's loading, success and error states onto its section. A section whose result is
 * empty is removed, and a placeholder is added when few items remain; clicks open topic, product
 * or article detail, with topic clicks first requiring login.
 */
package com.galtania.main.ui.product.detail.exploremore

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.groupie.GroupieExt
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.ExploreMoreViewModelFactory
import com.galtania.main.ui.product.detail.ProductDetailFragmentDirections
import com.galtania.main.ui.product.detail.exploremore.section.EmptySection
import com.galtania.main.ui.product.detail.exploremore.section.ExploreMoreHeaderSection
import com.galtania.main.ui.product.detail.exploremore.section.RelatedArticleSection
import com.galtania.main.ui.product.detail.exploremore.section.RelatedTopicsSection
import com.galtania.main.ui.product.detail.exploremore.section.SimilarProductsSection
import com.xwray.groupie.GroupieAdapter

class ExploreMoreFragment : FdFragment(R.layout.view_explore_more) {

    companion object {

        /**
         * The product is kept in a plain field and read later in initialize; when it is null,
         * setProduct is never called.
         */
        fun newInstance(product: Variant?): ExploreMoreFragment {
            return ExploreMoreFragment().apply {
                this.product = product
            }
        }
    }

    /**
     * Looked up in initiateUiComponent; if the fragment has no view then, it stays null and initUI
     * attaches the adapter to nothing.
     */
    private var listExploreMore: RecyclerView? = null

    private var product: Variant? = null

    private var adapter: GroupieAdapter? = null

    private var guestModeVm: GuestModeViewModel? = null

    /**
     * These section references are set to null when their section is removed after an empty
     * result, so the null-safe calls in onResume, retry and the observers then skip that section.
     */
    private var fdTalkSection: RelatedTopicsSection? = null

    private var similarProductsSection: SimilarProductsSection? = null

    private var relatedArticleSection: RelatedArticleSection? = null

    /**
     * Stored so the same placeholder instance is reused instead of building a new one each time.
     */
    private var emptySection: EmptySection? = null

    private val viewModelFactory: ExploreMoreViewModelFactory by lazy{ FDBRVmInjector.exploreMoreViewModelFactory }

    /**
     * Scoped to this fragment and built by the factory from FDBRVmInjector, so its streams live as
     * long as the fragment rather than its view.
     */
    private val viewModel: ExploreMoreViewModel by viewModels(ownerProducer = { this }, factoryProducer = { viewModelFactory })

    private val headerSection: ExploreMoreHeaderSection by lazy{ ExploreMoreHeaderSection() }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Also scoped to this fragment; onResume and checkUserIsNotLoggedIn read it null-safely,
        // so a click before this runs is not blocked by the login check.
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
        product?.let { viewModel.setProduct(it) }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listExploreMore = it.findViewById(R.id.listExploreMore)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Returns early once an adapter exists, so the sections are built and added only on the
        // first call and their loaded data is kept.
        if (adapter != null) return
        adapter = GroupieAdapter()
        listExploreMore?.adapter = adapter

        // add _section
        addHeaderSection()
        addFdTalkSection(context)
        addSimilarProductsSection(context)
        addRelatedArticleSection(context)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the guest view model's login state before any topic click reads it through
        // isUserLoggedIn.
        guestModeVm?.updateValueIsUserLoggedIn()

        // load the data of every _section that has none yet
        if (fdTalkSection?.isHasTopics() == false) {
            viewModel.getRelatedTopics()
        }
        if (similarProductsSection?.isHasProducts() == false) {
            viewModel.getSimilarProducts()
        }
        if (relatedArticleSection?.isHasArticle() == false) {
            viewModel.getRelatedArticles()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // region fdtalk
        viewModel.relatedTopics.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // Only a true loading flag shows the shimmer; a false one leaves the section
                    // as it is.
                    if (it.isLoading) {
                        fdTalkSection?.showShimmer(viewModel.getTopicShimmers())
                    }
                }
                is FDSuccess -> {
                    // A null data list is treated as empty, which removes the section.
                    showTopics(activity, it.payload.data ?: listOf())
                }
                is FDError -> showErrorFdTalkSection()
            }
        }
        // endregion fdtalk

        // region similarProducts
        viewModel.similarProducts.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    if (it.isLoading) {
                        similarProductsSection?.showShimmer(viewModel.getSimilarProductsShimmers())
                    }
                }
                is FDSuccess -> {
                    showSimilarProducts(activity, it.payload.data ?: listOf())
                }
                is FDError -> showErrorSimilarProductsSection()
            }
        }
        // endregion similarProducts

        // region _article
        viewModel.relatedArticles.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    if (it.isLoading) {
                        relatedArticleSection?.showShimmer(viewModel.getArticleShimmers())
                    }
                }
                is FDSuccess -> {
                    showArticles(activity, it.payload.data ?: listOf())
                }
                is FDError -> showErrorRelatedArticleSection()
            }
        }
        // endregion _article
    }

    // Header
    private fun addHeaderSection() {
        adapter?.add(headerSection)
    }

    // region _section
    private fun addFdTalkSection(context: Context) {
        fdTalkSection = RelatedTopicsSection(
                context,
                { topic ->
                    // check if user not login
                    if (checkUserIsNotLoggedIn( LoginReferral.FdTalkOnProductDetail().key)) {
                        // Returning here means a logged-out user sees the guest login sheet and
                        // never reaches topic detail.
                        return@RelatedTopicsSection
                    }

                    // go to topic detail
                    navigateToTopicDetail(topic)
                },
                {
                    // when click retry
                    retry()
                }
        )
        // The non-null assertion holds because the field was assigned just above on the same
        // thread.
        adapter?.add(fdTalkSection!!)
    }

    private fun addSimilarProductsSection(context: Context) {
        similarProductsSection = SimilarProductsSection(
                context,
                { product ->
                    // go to product detail
                    navigateToProductDetail(product)
                },
                {
                    // when click retry
                    retry()
                }
        )
        adapter?.add(similarProductsSection!!)
    }

    private fun addRelatedArticleSection(context: Context) {
        relatedArticleSection = RelatedArticleSection(
                context,
                { article ->
                    // go to article detail
                    navigateToArticleDetail(article)
                },
                {
                    // when click retry
                    retry()
                }
        )
        adapter?.add(relatedArticleSection!!)
    }

    private fun addEmptySection(context: Context) {
        // orZero turns a missing adapter's count into 0; the placeholder is added only when the
        // adapter holds at most one item, for example once the header is all that is left after
        // the other sections were removed.
        if (adapter?.itemCount.orZero() > 1) return

        // Reuses the stored placeholder if there is one; once it is added, the count is above 1,
        // so later calls return before adding it again.
        val emptySection = this.emptySection ?: EmptySection(context)
        this.emptySection = emptySection
        adapter?.add(emptySection)
    }

    private fun removeFdTalkSection(context: Context) {
        fdTalkSection?.let { section ->
            adapter?.let { with(GroupieExt) { it.safeRemove(section) } }
            // Clearing the field is what stops onResume and retry from requesting data for this
            // section again.
            fdTalkSection = null
        }

        // add empty
        addEmptySection(context)
    }

    private fun removeSimilarProductsSection(context: Context) {
        similarProductsSection?.let { section ->
            adapter?.let { with(GroupieExt) { it.safeRemove(section) } }
            similarProductsSection = null
        }

        // add empty
        addEmptySection(context)
    }

    private fun removeRelatedArticleSection(context: Context) {
        relatedArticleSection?.let { section ->
            adapter?.let { with(GroupieExt) { it.safeRemove(section) } }
            relatedArticleSection = null
        }

        // add empty
        addEmptySection(context)
    }
    // endregion _section

    // region show error _section
    private fun showErrorFdTalkSection() {
        fdTalkSection?.showError()
    }

    private fun showErrorSimilarProductsSection() {
        similarProductsSection?.showError()
    }

    private fun showErrorRelatedArticleSection() {
        relatedArticleSection?.showError()
    }
    // endregion show error _section

    // region show data in _section
    private fun showTopics(context: Context, topics: List<Topic>) {
        // An empty result removes the whole section rather than showing it empty, and the
        // placeholder may then be added.
        if (topics.isEmpty()) {
            // remove fd talk _section
            removeFdTalkSection(context)
            return
        }
        fdTalkSection?.addTopics(topics)
    }

    private fun showSimilarProducts(context: Context, products: List<Variant>) {
        if (products.isEmpty()) {
            // remove similar _section
            removeSimilarProductsSection(context)
            return
        }
        similarProductsSection?.addProducts(products)
    }

    private fun showArticles(context: Context, articles: List<Article>) {
        if (articles.isEmpty()) {
            // remove article _section
            removeRelatedArticleSection(context)
            return
        }
        relatedArticleSection?.addArticles(articles)
    }
    // endregion show data in _section

    // region navigate
    private fun navigateToTopicDetail(topic: Topic) {
        // The group title falls back to an empty string when the topic has no group.
        val action = ProductDetailFragmentDirections.actionToTopicDetail(
                topic.id,
                topic.group?.title.orEmpty(),
                topic.slug,
                referral = TopicDetailReferral.ProductDetail().key
        )
        navigate(directions = action)
    }

    private fun navigateToProductDetail(product: Variant) {
        val action = ProductDetailFragmentDirections.actionToProductDetail(
                referral = ProductDetailReferral.Similar().key,
                slug = product.slug
        )
        navigate(directions = action)
    }

    private fun navigateToArticleDetail(article: Article) {
        // Article detail is opened through the host activity rather than through
        // ProductDetailFragmentDirections; nothing happens when fdActivity is null.
        fdActivity?.let {
            it.goToModuleArticleDetail(article.slug, ArticleDetailReferral.ProductDetail().key)
        }
    }
    // endregion navigate

    // region checker
    private fun checkUserIsNotLoggedIn(referral: String): Boolean {
        // Copied to a local so the smart cast to non-null applies to the mutable field.
        val _guestModelVm = guestModeVm
        if (_guestModelVm != null) {
            if (!_guestModelVm.isUserLoggedIn()) {
                // The sheet's callback reads guestModeVm and fdActivity again when it runs, since
                // the user taps it later.
                BottomGuestLoginFragment.newInstance {
                    fdActivity?.let {
                        guestModeVm?.navigateToAuth(it, referral = referral)
                    }
                }.show(childFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
                // True tells the caller to stop. It returns false when the user is logged in, and
                // also when guestModeVm is null, so the click then goes through.
                return true
            }
        }
        return false
    }

    private fun retry() {
        // All three sections share this retry, so tapping retry in one section also reloads every
        // other section that still exists and is in error.
        if (fdTalkSection?.isError() == true) {
            viewModel.getRelatedTopics()
        }
        if (similarProductsSection?.isError() == true) {
            viewModel.getSimilarProducts()
        }
        if (relatedArticleSection?.isError() == true) {
            viewModel.getRelatedArticles()
        }
    }
    // endregion checker

}
