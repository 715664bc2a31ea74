package com.galtania.main.ui.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galtania.analytics.referral.fdbr.BrandDetailReferral
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.analytics.referral.fduser.ProfileReferral
import com.galtania.commons.enums.SearchResultEnum
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrSearchTabAll
import com.galtania.domainkmp.stringres.data.fdbrSearchTabArticles
import com.galtania.domainkmp.stringres.data.fdbrSearchTabBrands
import com.galtania.domainkmp.stringres.data.fdbrSearchTabGroups
import com.galtania.domainkmp.stringres.data.fdbrSearchTabProducts
import com.galtania.domainkmp.stringres.data.fdbrSearchTabTopics
import com.galtania.domainkmp.stringres.data.fdbrSearchTabTreatment
import com.galtania.domainkmp.stringres.data.fdbrSearchTabUsers
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.BaseTabAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdSearchFragment
import com.galtania.main.R
import com.galtania.main.ui.search.searchresult.AllResultFragment
import com.galtania.main.ui.search.searchresult.SearchResultFragment
import com.google.android.material.tabs.TabLayout

/**
 * Search result host: the keyword bar and one tab per result type (all, product, service, brand,
 * article, user, group, topic). The child tabs call back here to open a detail or another tab.
 */
class SearchFragment : FdFragment(R.layout.view_search), BackNavigationListener {

    private var pagerSearch: ViewPager? = null
    private var tabSearch: TabLayout? = null
    private var textKeyword: FdTextView? = null
    private var tabAdapter: BaseTabAdapter? = null
    private val pages = mutableListOf<FdSearchFragment>()

    private var keyword = emptyString()
    private var referral = emptyString()
    private var typePage: String? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        arguments?.run {
            if (keyword.isEmpty()) keyword = getString("keyword").orEmpty()
            referral = getString("referral").orEmpty()
            if (pages.isEmpty()) typePage = getString("type_page")
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            pagerSearch = findViewById(R.id.pagerSearchGlobal)
            tabSearch = findViewById(R.id.tabSearchGlobal)
            textKeyword = findViewById(R.id.textKeyword)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textKeyword?.text = keyword
        if (pages.isEmpty()) {
            pages.add(AllResultFragment.newInstance(referral, "all", keyword))
            listOf("product", "service", "brand", "article", "user", "talk-group", "talk-topic").forEach {
                pages.add(SearchResultFragment.newInstance(referral, it, keyword))
            }
        }
        val titles = listOf(
            FDString.fdbrSearchTabAll(),
            FDString.fdbrSearchTabProducts(),
            FDString.fdbrSearchTabTreatment(),
            FDString.fdbrSearchTabBrands(),
            FDString.fdbrSearchTabArticles(),
            FDString.fdbrSearchTabUsers(),
            FDString.fdbrSearchTabGroups(),
            FDString.fdbrSearchTabTopics(),
        )
        tabAdapter = BaseTabAdapter(childFragmentManager).apply {
            pages.forEachIndexed { index, page -> addFragment(page, titles[index]) }
        }
        pagerSearch?.adapter = tabAdapter
        pagerSearch?.offscreenPageLimit = 1
        tabSearch?.setupWithViewPager(pagerSearch)

        // A tab asked for by the caller (type_page) is opened once.
        typePage?.let { openTypePage(it) }
        typePage = null
    }

    override fun listener() {
        super.listener()
        textKeyword?.setOnClickListener { openSearchDefault() }
        pagerSearch?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The newly shown tab catches up with the current keyword.
                pagerSearch?.post { pages.getOrNull(position)?.loadSearch(keyword) }
            }
        })
    }

    private fun openTypePage(page: String) {
        val type = SearchResultEnum.from(page) ?: return
        val position = when (type) {
            SearchResultEnum.PRODUCT -> 1
            SearchResultEnum.SERVICE -> 2
            SearchResultEnum.BRAND_PRODUCT, SearchResultEnum.BRAND_SERVICE -> 3
            SearchResultEnum.ARTICLE -> 4
            SearchResultEnum.USER -> 5
            SearchResultEnum.GROUP -> 6
            SearchResultEnum.TOPIC -> 7
        }
        setTab(position)
        if (position == 3) (pages[3] as? SearchResultFragment)?.updateTabSelected(page)
    }

    /**
     * Opens the quick search screen with the current keyword; its answer comes back through
     * onNavigationResult.
     */
    private fun openSearchDefault() {
        val bundle = Bundle().apply {
            putString("keyword", keyword)
            putString("referral", referral)
            putBoolean("is_search_result", true)
        }
        navigateForResult(R.id.navigationSearchDefault, REQUEST_SEARCH, bundle)
    }

    override fun onNavigationResult(backNavigationResult: BackNavigationResult) {
        if (backNavigationResult.resultCode != Activity.RESULT_OK) return
        val data = backNavigationResult.data ?: return
        val newKeyword = data.getString("keyword").orEmpty()
        if (newKeyword.isNotEmpty()) {
            keyword = newKeyword
            textKeyword?.text = keyword
            pages.getOrNull(pagerSearch?.currentItem ?: 0)?.loadSearch(keyword)
        }
        data.getString("type_page")?.let { openTypePage(it) }
    }

    fun setTab(position: Int) {
        pagerSearch?.currentItem = position
    }

    fun navigateToProductDetail(data: Variant) {
        navigate(
            directions = SearchFragmentDirections.actionToProductDetail(
                referral = ProductDetailReferral.SearchResult().key,
                id = data.id
            )
        )
    }

    fun navigateToServiceDetail(data: Variant) {
        navigate(
            directions = SearchFragmentDirections.actionToTreatmentDetail(
                slug = data.slug.orEmpty(),
                referral = TreatmentDetailReferral.SearchResult().key
            )
        )
    }

    fun navigateToBrandDetail(data: BrandV2) {
        navigate(
            directions = SearchFragmentDirections.actionToBrandDetail(
                brandSlug = data.slug.orEmpty(),
                type = data.type,
                referral = BrandDetailReferral.SearchResult().key
            )
        )
    }

    fun navigateToArticleDetail(activity: FdActivity, slug: String?, title: String?) {
        slug ?: return
        activity.goToModuleArticleDetail(
            slugOrId = slug,
            referral = ArticleDetailReferral.SearchResult().key
        )
    }

    fun navigateToProfileUser(user: User) {
        navigate(
            directions = SearchFragmentDirections.actionToProfile(
                userId = user.id,
                userName = user.username,
                referral = ProfileReferral.SearchResult().key
            )
        )
    }

    fun navigateToGroupDetail(group: Group) {
        navigate(
            directions = SearchFragmentDirections.actionToGroupDetail(
                referral = GroupDetailReferral.SearchResult().key,
                groupId = group.id,
                slug = group.slug
            )
        )
    }

    fun navigateToTopicDetail(topic: Topic) {
        navigate(
            directions = SearchFragmentDirections.actionToTopicDetail(
                topicId = topic.id,
                groupTitle = topic.group?.title,
                slug = topic.slug,
                referral = TopicDetailReferral.SearchResult().key
            )
        )
    }

    companion object {
        private const val REQUEST_SEARCH = 1001
    }
}
