/*
 * Shows a paged, vertically scrolling list of editorial articles, drawn from a category slug, a
 * tag or the general article list. initialize reads the navigation arguments and creates the view
 * models. initiateUiComponent binds the views, and initUI builds the adapter and requests the
 * first page. Three LiveData observers feed every result through showLoader, showDataArticles or
 * the error view. The scroll listener calls loadMore using the pagination fields, the shared
 * queries map and the pageNotOnLoad flag, so arguments must be read and views bound before initUI
 * runs.
 */
package com.galtania.editorial.ui.list

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdeditorial.AnalyticsViewListArticle
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialMessageEmptyArticle
import com.galtania.domainkmp.stringres.data.editorialTitleEmptyArticle
import com.galtania.domainkmp.stringres.data.generalEmptyResult
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.editorial.R
import com.galtania.fdcore.adapter.article.ArticleListAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.ArticleViewModel
import com.galtania.fdcore.business.viewmodel.EditorialViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible

class EditorialListFragment : FdFragment(R.layout.view_list_editorial) {

    /**
     * Read from the fragment's arguments bundle, so instances built by newInstance also go through
     * it, with only tag and referral present.
     */
    private val args by navArgs<EditorialListFragmentArgs>()

    // Intent Variable
    private var referral: String = emptyString()
    /**
     * category and articleTag choose the data source in loadArticles and loadMore: a category wins
     * over a tag, and with neither set the general article list is used.
     */
    private var articleTag: String? = null
    private var category: String? = null
    private var title: String = emptyString()

    // UI
    private var listArticle: RecyclerView? = null
    private var shimmerArticleList: ShimmerFrameLayout? = null
    private var shimmerArticleListContainer: ConstraintLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var empty: ConstraintLayout? = null
    private var error: ConstraintLayout? = null
    private var textError: FdTextView? = null
    private var textErrorDescription: FdTextView? = null

    /**
     * Filled from the last successful payload's pagination; while nextPage stays 0 the scroll
     * listener never requests another page.
     */
    private var nextPage = 0
    private var totalPage = 0
    private var currentPage = 0
    /**
     * Derived from the adapter on every read, so it counts rows actually shown and is 0 before the
     * adapter exists.
     */
    private val articleCount: Int
        get() = articleAdapter?.itemCount ?: 0
    /**
     * One map is reused for every request, so keys persist between calls: the page key written by
     * loadMore is still present on later loadArticles calls.
     */
    private val queries: HashMap<String, String> = hashMapOf()

    // Callback
    private var onShowBackToTop: ((show: Boolean) -> Unit)? = null

    /**
     * Created once in articleInit; the null check there keeps a repeated initUI from rebuilding it
     * and reloading.
     */
    private var articleAdapter: ArticleListAdapter? = null

    // Get VM
    private var editorVm: EditorialViewModel? = null
    private var articleVm: ArticleViewModel? = null
    private var guestVm: GuestModeViewModel? = null

    /**
     * View models come from ViewModelProvider(this), so they are scoped to this fragment and
     * survive configuration changes with it.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // -- INITIALIZE VM --
        this.editorVm = ViewModelProvider(this)[EditorialViewModel::class.java]
        this.articleVm = ViewModelProvider(this)[ArticleViewModel::class.java]
        this.guestVm = ViewModelProvider(this)[GuestModeViewModel::class.java]

        // -- SET INTENT --
        onHandleIntent()
    }

    /**
     * Nullable referral and title become empty strings, so comparisons against referral keys and
     * the page title never see null.
     */
    private fun onHandleIntent() {
        this.referral = args.referral.orEmpty()
        this.articleTag = args.tag
        this.category = args.slug
        this.title = args.title.orEmpty()
    }

    /**
     * Only looks views up; all of them stay null if the fragment has no view yet, and every later
     * use goes through safe calls.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            // --- Initiate recycler view ---
            listArticle = findViewById(R.id.listArticle)

            // -- Loader --
            shimmerArticleListContainer = findViewById(R.id.shimmerArticleListContainer)
            shimmerArticleList = shimmerArticleListContainer?.findViewById(R.id.shimmerArticlesList)
            loaderBottom = findViewById(R.id.loaderBottom)

            // -- Empty & error states --
            empty = findViewById(R.id.empty)
            error = findViewById(R.id.error)

            // Empty
            textError = empty?.findViewById(R.id.textError)
            // Both texts are searched inside the empty container, not the error container, so
            // initUI fills the empty state's labels.
            textErrorDescription = empty?.findViewById(R.id.textErrorDescription)
        }
    }

    /**
     * The bottom line under the page title is hidden only when the referral equals the Brand key.
     */
    override fun initUI(context: Context) {
        super.initUI(context)

        textError?.text = FDString.generalSorrySad()
        textErrorDescription?.text = FDString.generalEmptyResult()

        fdActivity?.apply {
            pageTitle(this@EditorialListFragment.title)
            pageBottomLine(referral != ArticleListReferral.Brand().key)
            pageBack(true)
        }

        articleInit(context)
    }

    /**
     * The click handler builds the detail referral from the List key followed by a suffix. With
     * tag "x" and no category the suffix is the PrefixTag key plus "x". With a category and no tag
     * it is the PrefixCategory key plus the slug. When both or neither are set it is the Latest
     * key.
     */
    private fun articleInit(context: Context) {
        if (articleAdapter == null) {
            articleAdapter = ArticleListAdapter(
                context = context,
                data = arrayListOf(),
                articleClick = { articleId, _ ->
                    articleId?.run {
                        val referralDetail = when {
                            (articleTag != null && category == null) -> buildString {
                                append(ArticleDetailReferral.PrefixTag().key)
                                append(articleTag.orEmpty())
                            }
                            (articleTag == null && category != null) -> buildString {
                                append(ArticleDetailReferral.PrefixCategory().key)
                                append(category.orEmpty())
                            }
                            else -> ArticleDetailReferral.Latest().key
                        }
                        val newReferral = buildString {
                            append(ArticleDetailReferral.List().key)
                            append(referralDetail)
                        }
                        fdActivity?.goToModuleArticleDetail(this, newReferral)
                    }
                },
                isFromBrand = referral == ArticleListReferral.Brand().key
            )

            listArticle?.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // Marks the RecyclerView as having a fixed size, so adapter changes do not trigger
                // a re-measure of the list itself.
                setHasFixedSize(true)
                adapter = articleAdapter

                // Starts from an empty adapter, then requests the first page.
                articleAdapter?.clear()
                loadArticles()
            }
        }
    }

    /**
     * Sets the page size to 18, which matches the 18-item checks in the scroll listener. The Elvis
     * chain picks the category request first, then the tag request, then the general list.
     */
    private fun loadArticles() {
        queries[LIMIT_NAME] = "18"
        category?.let { editorVm?.loadArticleByCategory(it, queries) }
            ?: articleTag?.let { editorVm?.loadArticleByTag(it, queries) }
            ?: articleVm?.articles(queries)
    }

    /**
     * All three streams get the same handling. Loading toggles the loaders, and success appends
     * data. For errors under the Brand referral the full error view always shows. Otherwise it
     * shows only when the list is empty, and a short message replaces it once items are visible.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        editorVm?.articlesByCategory?.observeFreshly(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is FDLoading -> {
                        showLoader(it.isLoading)
                    }
                    is FDSuccess -> {
                        showDataArticles(it.payload, it.meta, activity)
                    }
                    is FDError -> {
                        if (referral == ArticleListReferral.Brand().key) {
                            viewErrorNewMeta(
                                true,
                                error,
                                meta = if (it.meta.code == 204) emptyMeta() else it.meta
                            ) {
                                error?.gone()
                                loadArticles()
                            }
                        } else {
                            // When earlier pages are already shown, a later-page failure only
                            // shows a message, so the loaded rows stay on screen.
                            if ((articleAdapter?.itemCount ?: 0) == 0) {
                                viewErrorNewMeta(true, error, meta = it.meta) {
                                    error?.gone()
                                    loadArticles()
                                }
                            } else {
                                showMessage(it.meta?.message.orEmpty())
                            }
                        }
                    }
                    else -> Unit
                }
            }
        )

        editorVm?.articlesByTag?.observeFreshly(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is FDLoading -> {
                        showLoader(it.isLoading)
                    }
                    is FDSuccess -> {
                        showDataArticles(it.payload, it.meta, activity)
                    }
                    is FDError -> {
                        if (referral == ArticleListReferral.Brand().key) {
                            viewErrorNewMeta(
                                true,
                                error,
                                meta = if (it.meta.code == 204) emptyMeta() else it.meta
                            ) {
                                error?.gone()
                                loadArticles()
                            }
                        } else {
                            if ((articleAdapter?.itemCount ?: 0) == 0) {
                                viewErrorNewMeta(true, error, meta = it.meta) {
                                    error?.gone()
                                    loadArticles()
                                }
                            } else {
                                showMessage(it.meta?.message.orEmpty())
                            }
                        }
                    }
                    else -> Unit
                }
            }
        )

        // Feeds the general list used when neither a category nor a tag was given.
        articleVm?.articles?.observeFreshly(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is FDLoading -> {
                        showLoader(it.isLoading)
                    }
                    is FDSuccess -> {
                        showDataArticles(it.payload, it.meta, activity)
                    }
                    is FDError -> {
                        if (referral == ArticleListReferral.Brand().key) {
                            viewErrorNewMeta(
                                true,
                                error,
                                meta = if (it.meta.code == 204) emptyMeta() else it.meta
                            ) {
                                error?.gone()
                                loadArticles()
                            }
                        } else {
                            if ((articleAdapter?.itemCount ?: 0) == 0) {
                                viewErrorNewMeta(true, error, meta = it.meta) {
                                    error?.gone()
                                    loadArticles()
                                }
                            } else {
                                showMessage(it.meta.message)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * Registers a single scroll listener that drives both the back-to-top callback and paging.
     */
    override fun listener() {
        super.listener()

        // -- Load more --
        listArticle?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Under the Brand referral the callback gets true once the last visible
                    // position is 19 or more, which means the twentieth row is on screen.
                    if (referral == ArticleListReferral.Brand().key)  {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.findLastVisibleItemPosition()

                        onShowBackToTop?.invoke(visibleItemCount >= 19)
                    }

                    // Each guard aborts paging. For example, with 18 rows, last visible position
                    // 17, page 1 of 3 loaded (nextPage 2) and no request in flight, every check
                    // passes and loadMore runs. With totalPage 1, nextPage 2 exceeds it and
                    // nothing is loaded.
                    if (articleAdapter == null) return
                    if (articleCount == 0) return
                    val manager = (listArticle?.layoutManager as? LinearLayoutManager) ?: return
                    val lastVisible = manager.findLastVisibleItemPosition()

                    if (lastVisible != articleCount - 1) return
                    if (articleCount < 18) return
                    if (articleCount > (lastVisible + 18)) return
                    if (nextPage == 0) return
                    if (nextPage > totalPage) return
                    // pageNotOnLoad is false while a request is in flight, which prevents
                    // duplicate page requests as scroll events keep arriving.
                    if (!pageNotOnLoad) return

                    loadMore()
                }
            }
        )
    }

    /**
     * pageNotOnLoad mirrors the loading state. If rows exist, the shimmer is hidden and only the
     * bottom loader toggles. On an empty list the full shimmer replaces the list instead.
     */
    private fun showLoader(isShow: Boolean) {
        pageNotOnLoad = !isShow

        if (articleCount > 0) {
            showAndHideShimmer(
                false,
                shimmerArticleList,
                shimmerArticleListContainer,
                listArticle
            )
            loader(isShow, loaderBottom)
        } else {
            showAndHideShimmer(
                isShow,
                shimmerArticleList,
                shimmerArticleListContainer,
                listArticle
            )
        }
    }

    /**
     * Pagination fields are updated before the rows are added. For example, page 2 of 5 gives
     * currentPage 2, totalPage 5 and nextPage 3.
     */
    private fun showDataArticles(
        payload: PayloadShared<List<Article>>?,
        meta: MetaShared?,
        context: Context
    ) {
        listArticle?.visible()

        payload?.pagination?.let {
            totalPage = it.totalPages
            currentPage = it.page
            nextPage = currentPage + 1
        }

        // Analytics is sent for every payload that carries data, including later pages, not just
        // the first load.
        payload?.data?.let {
            AnalyticsModule.sendAnalytics(
                AnalyticsViewListArticle(categoryArticle = title, referral = referral)
            )

            // -- Setup data by paging ---
            articleAdapter?.addOrUpdate(it)

            // Data arrival also clears the in-flight flag, so paging can resume even if no
            // loading=false event follows.
            pageNotOnLoad = true
        }

        // A Brand list that is still empty after a response shows the error view with the empty
        // meta when the code is 204 or the data is null or empty. Its retry calls retryBeauty
        // rather than loadArticles.
        if (referral == ArticleListReferral.Brand().key && articleCount == 0) {
            viewErrorNewMeta(
                true,
                error,
                meta = if (meta?.code == 204 || payload?.data.isNullOrEmpty()) emptyMeta() else meta
            ) {
                error?.gone()
                editorVm?.retryBeauty()
            }
        } else {
            // The empty state needs all three conditions: an empty payload, no request in flight
            // and no rows at all. Appending an empty later page to a filled list therefore keeps
            // the list visible.
            empty(
                payload?.data.isNullOrEmpty() && pageNotOnLoad && articleCount == 0,
                empty
            )
        }
    }

    /**
     * Uses the same source precedence as loadArticles, adding only the page number to the shared
     * queries.
     */
    private fun loadMore() {
        queries[PAGE_NAME] = nextPage.toString()
        category?.let { editorVm?.loadArticleByCategory(it, queries) }
            ?: articleTag?.let { editorVm?.loadArticleByTag(it, queries) }
            ?: articleVm?.articles(queries)
    }

    /**
     * Shows either the shimmer placeholder or the list, never both.
     */
    private fun showAndHideShimmer(
        isLoading: Boolean,
        shimmer: ShimmerFrameLayout?,
        container: ConstraintLayout?,
        list: RecyclerView?
    ) {
        if (isLoading) {
            list?.gone()
            container?.visible()
            shimmer?.visible()
        } else {
            list?.visible()
            container?.gone()
            shimmer?.gone()
        }
    }

    /**
     * Does nothing while the fragment is not visible; otherwise it jumps straight to the first row
     * without animation.
     */
    fun scrollOnTop() {
        if (isVisible) {
            listArticle?.layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * Uses code 204 so this meta reads like the server's "no content" case to viewErrorNewMeta.
     */
    private fun emptyMeta(): MetaShared {
        return MetaShared(
            204,
            FDString.editorialTitleEmptyArticle(),
            FDString.editorialMessageEmptyArticle()
        )
    }

    companion object {
        /**
         * Query keys shared by loadArticles and loadMore when filling queries.
         */
        const val PAGE_NAME = "page"
        const val LIMIT_NAME = "limit"

        /**
         * Puts only tag and referral into the arguments. Slug and title are left unset, so
         * category stays null and the title is empty. The back-to-top callback lives only in the
         * instance field, not in the arguments bundle.
         */
        fun newInstance(
            tag: String?,
            referral: String,
            onShowBackToTop: ((show: Boolean) -> Unit)? = null
        ): EditorialListFragment {
            return EditorialListFragment().apply {
                arguments = Bundle().also {
                    it.putString("tag", tag)
                    it.putString("referral", referral)
                }

                this.onShowBackToTop = onShowBackToTop
            }
        }
    }

}
