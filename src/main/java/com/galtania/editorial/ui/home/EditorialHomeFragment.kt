/*
 * Builds the editorial home screen from several sections: a sponsored slider, a campaign block,
 * latest, popular, lifestyle and people articles, latest videos, beauty files and tabbed beauty
 * articles, each fed by its own view-model stream. The builder methods create each section's
 * adapter once and attach it to its RecyclerView. initProcess then requests only the sections
 * whose adapter or backing list is still empty, so filled sections are not loaded again. The
 * observers turn each stream into one of three section states: shimmer while loading, adapter rows
 * on success, and a retry panel on error. Every retry panel calls retryEditorialHomePage, which
 * again requests only the sections that still hold no data. Results arrive in two shapes, sealed
 * FDLoading/FDSuccess/FDError values or resources with a Status enum, and each observer checks the
 * shape its stream uses.
 */
package com.galtania.editorial.ui.home

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdeditorial.AnalyticsClickMainMenu
import com.galtania.analytics.event.fdeditorial.AnalyticsViewEditorialHome
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdeditorial.EditorialCategoryReferral
import com.galtania.analytics.referral.fdeditorial.EditorialListReferral
import com.galtania.analytics.referral.fdeditorial.VideoHomeReferral
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.components.ext.gone
import com.galtania.components.ext.imageFlat
import com.galtania.components.ext.setTextOrDash
import com.galtania.components.ext.visible
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdClickAblePager
import com.galtania.components.view.FdTextView
import com.galtania.editorial.R
import com.galtania.editorial.adapter.home.BeautyFilesAdapter
import com.galtania.editorial.adapter.home.EditorialSliderAdapter
import com.galtania.editorial.adapter.video.LatestVideosAdapter
import com.galtania.fdcore.adapter.article.ArticleGridAdapter
import com.galtania.fdcore.adapter.article.ArticleListAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.fdcore.application.entity.BeautyMenu
import com.galtania.fdcore.application.entity.EditorialCampaign
import com.galtania.fdcore.business.viewmodel.ArticleViewModel
import com.galtania.fdcore.business.viewmodel.EditorialViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.VideoViewModel
import com.google.android.material.tabs.TabLayout

/**
 * View, adapter and view-model fields start as null and are read through ?. everywhere, so a hook
 * that runs before a field is set does nothing instead of throwing.
 */
class EditorialHomeFragment : FdFragment(R.layout.view_home_editorial) {

    /**
     * Only the referral argument is read, and it is sent with the editorial home view event.
     */
    private val args: EditorialHomeFragmentArgs by navArgs()

    /**
     * Supplies the sponsored, campaign, beauty menu, beauty, beauty files, popular, lifestyle and
     * people streams, plus their retry calls.
     */
    internal var editorVm: EditorialViewModel? = null
    private var articleVm: ArticleViewModel? = null
    private var videoVm: VideoViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null

    private var listVideos: RecyclerView? = null
    private var listLatestArticle: RecyclerView? = null
    private var listCampaigns: RecyclerView? = null
    private var listBeautyFiles: RecyclerView? = null
    private var listBeautyArticle: RecyclerView? = null
    private var listPopularArticle: RecyclerView? = null
    private var listLifestyle: RecyclerView? = null
    private var listPeople: RecyclerView? = null
    private var tabLayoutBeauty: TabLayout? = null
    private var buttonMoreArticle: FdButton? = null
    private var buttonMoreArticleBeauty: FdButton? = null
    private var slider: FdClickAblePager? = null
    private var sliderIndicator: TabLayout? = null
    internal var labelPeople: FdTextView? = null
    internal var labelLifeStyle: FdTextView? = null
    internal var labelLatestVideo: FdTextView? = null
    private var labelCampaignTitle: FdTextView? = null
    private var labelTitleCampaign: FdTextView? = null
    private var labelAuthorCampaign: FdTextView? = null
    private var imageHeroCampaign: ImageView? = null
    private var wrapCampaign: ConstraintLayout? = null
    private var wrapHighlight: ConstraintLayout? = null
    private var buttonPodcast: FdButton? = null
    private var buttonQuiz: FdButton? = null
    private var buttonRead: LinearLayout? = null
    private var buttonVideo: FdButton? = null
    private var imageCampaign: ImageView? = null
    /**
     * Holds the slide count from the most recent initSlider call.
     */
    private var sliderNumberPage = 0
    private var layoutBanner: ConstraintLayout? = null
    /**
     * Bound to the main looper and used only by reArrangeOrientation to delay the portrait
     * request.
     */
    private var handlerRotate: Handler = Handler(Looper.getMainLooper())

    /**
     * Each shimmer is looked up inside its own container because several containers reuse the same
     * inner ids, shimmerArticlesList and shimmerArticlesListHorizontal; a search from the root
     * view would return only the first match.
     */
    private var shimmerArticlesLatest: ShimmerFrameLayout? = null
    private var shimmerArticleSlider: ShimmerFrameLayout? = null
    private var shimmerArticlesPopular: ShimmerFrameLayout? = null
    private var shimmerArticlesBeautyFiles: ShimmerFrameLayout? = null
    private var shimmerBeauty: ShimmerFrameLayout? = null
    private var shimmerArticleLifestyle: ShimmerFrameLayout? = null
    private var shimmerArticlePeoples: ShimmerFrameLayout? = null
    private var shimmerVideos: ShimmerFrameLayout? = null

    /**
     * Shown and hidden as a whole by showAndHideShimmer, while the inner shimmer only starts and
     * stops its animation.
     */
    private var shimmerArticlesLatestContainer: ConstraintLayout? = null
    private var shimmerArticleSliderContainer: ConstraintLayout? = null
    private var shimmerArticlesPopularContainer: ConstraintLayout? = null
    private var shimmerArticlesBeautyFilesContainer: ConstraintLayout? = null
    private var shimmerBeautyContainer: ConstraintLayout? = null
    private var shimmerArticleLifestyleContainer: ConstraintLayout? = null
    private var shimmerArticlePeoplesContainer: ConstraintLayout? = null
    private var shimmerVideosContainer: ConstraintLayout? = null

    /**
     * Every error panel contains a retry button with the same id, buttonRetryNoNetwork, so each
     * button is resolved from inside its own panel.
     */
    internal var errorPopular: ConstraintLayout? = null
    internal var errorPopularButton: FdButton? = null

    internal var errorArticleSlider: ConstraintLayout? = null
    internal var errorArticleSliderButton: FdButton? = null

    internal var errorLatestArticle: ConstraintLayout? = null
    internal var errorLatestArticleButton: FdButton? = null

    internal var errorBeautyFiles: ConstraintLayout? = null
    internal var errorBeautyFilesButton: FdButton? = null

    internal var errorBeauty: ConstraintLayout? = null
    internal var errorBeautyButton: FdButton? = null

    internal var errorArticleLifestyle: ConstraintLayout? = null
    internal var errorArticleLifestyleButton: FdButton? = null

    internal var errorArticlePeoples: ConstraintLayout? = null
    internal var errorArticlePeoplesButton: FdButton? = null

    internal var errorVideos: ConstraintLayout? = null
    internal var errorVideosButton: FdButton? = null

    /**
     * Each adapter is built once by its builder method. Its itemCount is what initProcess and
     * retryEditorialHomePage check to decide whether a section still needs a request.
     */
    internal var latestArticleAdapter: ArticleListAdapter? = null
    private var campaignAdapter: ArticleListAdapter? = null
    internal var beautyFilesAdapter: BeautyFilesAdapter? = null
    internal var beautyAdapter: ArticleListAdapter? = null
    internal var popularAdapter: ArticleGridAdapter? = null
    internal var lifestyleAdapter: ArticleGridAdapter? = null
    internal var peopleAdapter: ArticleGridAdapter? = null
    internal var latestVideosAdapter: LatestVideosAdapter? = null

    /**
     * Collects beauty menus from successful loads; while it is empty, initProcess and the retry
     * path request the menu again.
     */
    internal var menusBeauty: MutableList<BeautyMenu> = mutableListOf()
    /**
     * Collects sponsored articles and is the same list the slider adapter shows, so a slide
     * position indexes straight into it.
     */
    internal var dataBanner: MutableList<Article> = mutableListOf()

    /**
     * Runs on every start, so the host page settings are applied again whenever the user comes
     * back to this screen.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.pageBottomLine(false)
        fdActivity?.pageBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment gets no onCreateOptionsMenu callback and the search item
        // never shows.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editorial, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the search item is handled here. The result still comes from super, so the base class
     * sees every item, including search.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.toolbarSearch -> {
                navigate(directions = EditorialHomeFragmentDirections.actionToEditorialSearch())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes each view model to this fragment, so the same instances
        // serve every hook below.
        articleVm = ViewModelProvider(this).get(ArticleViewModel::class.java)
        editorVm = ViewModelProvider(this).get(EditorialViewModel::class.java)
        videoVm = ViewModelProvider(this).get(VideoViewModel::class.java)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // If the fragment has no view yet, none of these fields are set and every later ?. access
        // on them does nothing.
        view?.let {
            listVideos = it.findViewById(R.id.listVideos)
            listLatestArticle = it.findViewById(R.id.listLatestArticle)
            listCampaigns = it.findViewById(R.id.listCampaigns)
            listBeautyFiles = it.findViewById(R.id.listBeautyFiles)
            listBeautyArticle = it.findViewById(R.id.listBeautyArticle)
            listPopularArticle = it.findViewById(R.id.listPopularArticle)
            listLifestyle = it.findViewById(R.id.listLifestyle)
            listPeople = it.findViewById(R.id.listPeople)
            tabLayoutBeauty = it.findViewById(R.id.tabLayoutBeauty)
            buttonMoreArticleBeauty = it.findViewById(R.id.buttonMoreArticleBeauty)
            buttonMoreArticle = it.findViewById(R.id.buttonMoreArticle)
            slider = it.findViewById(R.id.slider)
            sliderIndicator = it.findViewById(R.id.sliderIndicator)
            labelPeople = it.findViewById(R.id.labelPeople)
            labelLifeStyle = it.findViewById(R.id.labelLifeStyle)
            labelLatestVideo = it.findViewById(R.id.labelLatestVideo)
            wrapCampaign = it.findViewById(R.id.wrapCampaign)
            labelCampaignTitle = it.findViewById(R.id.labelCampaignTitle)
            labelTitleCampaign = it.findViewById(R.id.labelTitleCampaign)
            labelAuthorCampaign = it.findViewById(R.id.labelAuthorCampaign)
            imageHeroCampaign = it.findViewById(R.id.imageHeroCampaign)
            wrapHighlight = it.findViewById(R.id.wrapHighlight)
            buttonPodcast = it.findViewById(R.id.buttonPodcast)
            buttonQuiz = it.findViewById(R.id.buttonQuiz)
            buttonRead = it.findViewById(R.id.buttonRead)
            buttonVideo = it.findViewById(R.id.buttonVideo)
            imageCampaign = it.findViewById(R.id.imageCampaign)
            layoutBanner = it.findViewById(R.id.layoutBanner)

            shimmerArticleSliderContainer = it.findViewById(R.id.shimmerArticleSliderContainer)
            shimmerArticleSlider = shimmerArticleSliderContainer?.findViewById(R.id.shimmerArticleSlider)

            shimmerArticlesPopularContainer = it.findViewById(R.id.shimmerArticlesPopularContainer)
            shimmerArticlesPopular = shimmerArticlesPopularContainer?.findViewById(R.id.shimmerArticlesListHorizontal)

            shimmerArticlesLatestContainer = it.findViewById(R.id.shimmerArticlesLatestContainer)
            shimmerArticlesLatest = shimmerArticlesLatestContainer?.findViewById(R.id.shimmerArticlesList)

            shimmerArticlesBeautyFilesContainer = it.findViewById(R.id.shimmerArticlesBeautyFilesContainer)
            shimmerArticlesBeautyFiles = shimmerArticlesBeautyFilesContainer?.findViewById(R.id.shimmerArticlesBeautyFiles)

            shimmerBeautyContainer = it.findViewById(R.id.shimmerBeautyContainer)
            shimmerBeauty = shimmerBeautyContainer?.findViewById(R.id.shimmerArticlesList)

            shimmerArticleLifestyleContainer = it.findViewById(R.id.shimmerArticleLifestyleContainer)
            shimmerArticleLifestyle = shimmerArticleLifestyleContainer?.findViewById(R.id.shimmerArticlesListHorizontal)

            shimmerArticlePeoplesContainer = it.findViewById(R.id.shimmerArticlePeoplesContainer)
            shimmerArticlePeoples = shimmerArticlePeoplesContainer?.findViewById(R.id.shimmerArticlesListHorizontal)

            shimmerVideosContainer = it.findViewById(R.id.shimmerVideosContainer)
            shimmerVideos = shimmerVideosContainer?.findViewById(R.id.shimmerArticlesListHorizontal)

            errorPopular = it.findViewById(R.id.errorPopular)
            // The retry button is searched inside the panel just found, not from the root, for the
            // reason noted on the error fields.
            errorPopularButton = errorPopular?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)

            errorArticleSlider = it.findViewById(R.id.errorArticleSlider)
            errorArticleSliderButton = errorArticleSlider?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)

            errorLatestArticle = it.findViewById(R.id.errorLatestArticle)
            errorLatestArticleButton = errorLatestArticle?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)

            errorBeautyFiles = it.findViewById(R.id.errorBeautyFiles)
            errorBeautyFilesButton = errorBeautyFiles?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)

            errorBeauty = it.findViewById(R.id.errorBeauty)
            errorBeautyButton = errorBeauty?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)

            errorArticleLifestyle = it.findViewById(R.id.errorArticleLifestyle)
            errorArticleLifestyleButton = errorArticleLifestyle?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)

            errorArticlePeoples = it.findViewById(R.id.errorArticlePeoples)
            errorArticlePeoplesButton = errorArticlePeoples?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)

            errorVideos = it.findViewById(R.id.errorVideos)
            errorVideosButton = errorVideos?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Sets the page title, then runs the builders. Each builder returns early when its adapter
        // already exists, so a second initUI keeps the data already shown.
        fdActivity?.pageTitle(context.getString(com.galtania.fdcore.R.string.text_editorial))
        popularArticle(context)
        latestArticle(context)
        lifestyleArticle(context)
        peopleArticle(context)
        listVideos(context)
        campaignArticle(context)
        beautyFiles(context)
        beautyArticle(context)
    }

    override fun initAnalytics() {
        super.initAnalytics()
        // The view event carries the referral the screen was opened with.
        AnalyticsModule.sendAnalytics(AnalyticsViewEditorialHome(args.referral))
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Clears any earlier retry panels before new requests, so a stale error does not stay over
        // a section that is reloading.
        hideErrors()

        // Both sponsored and campaign depend on the banner list being empty. The slider asks for 3
        // sponsored items, and once any banner is stored neither is requested again from here.
        if (dataBanner.isEmpty()) {
            editorVm?.sponsored(3)

            editorVm?.campaign()
        }

        if (menusBeauty.isEmpty()) {
            editorVm?.beautyMenu()
        }

        // The ?: 0 fallback treats a missing adapter as empty, so the request is still made then.
        // For example, an adapter with 4 items gives 4 <= 0, which is false, so beauty files are
        // not requested again.
        if ((beautyFilesAdapter?.itemCount ?: 0) <= 0) {
            editorVm?.beautyFiles()
        }

        if ((popularAdapter?.itemCount ?: 0) <= 0) {
            editorVm?.popular(4)
        }

        if ((latestArticleAdapter?.itemCount ?: 0) <= 0) {
            // The 5 requested here is the same number the daily observer compares with to decide
            // whether the more-articles button shows.
            articleVm?.daily(5)
        }

        if ((lifestyleAdapter?.itemCount ?: 0) <= 0) {
            editorVm?.lifestyle(4)
        }

        if ((latestVideosAdapter?.itemCount ?: 0) <= 0) {
            videoVm?.latest(4)
        }
    }

    private fun listVideos(context: Context) {
        // The click handler forwards the id, slug and referral that the adapter supplies, with
        // request code 4000 and the current user profile, to the video module.
        if (latestVideosAdapter == null) {
            latestVideosAdapter = LatestVideosAdapter(
                glide = Glide.with(this),
                context = context,
                itemClick = { id, slug, referral ->
                    fdActivity?.goToModuleVideo(
                        requestCode = 4000,
                        referral = referral,
                        link = slug,
                        slugOrId = id,
                        profile = fdActivity?.userProfile
                    )
                }
            )

            listVideos?.let {
                // Horizontal strip; setHasFixedSize tells the RecyclerView that content changes do
                // not resize the list itself.
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.setHasFixedSize(true)
                it.adapter = latestVideosAdapter
            }
        }
    }

    private fun latestArticle(context: Context) {
        if (latestArticleAdapter == null) {
            latestArticleAdapter = ArticleListAdapter(
                context = context,
                data = mutableListOf(),
                articleClick = { item, _ ->
                    if (item != null) {
                        fdActivity?.goToModuleArticleDetail(
                            item,
                            ArticleDetailReferral.LatestArticle().key
                        )
                    }
                },
                tagStart = "latestArticle"
            )

            listLatestArticle?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                it.setHasFixedSize(true)
                it.adapter = latestArticleAdapter
            }

            // Starts the shimmer as soon as the adapter exists, so the latest section shows
            // placeholders before the first stream value arrives.
            showAndHideShimmer(true, shimmerArticlesLatest, shimmerArticlesLatestContainer, listLatestArticle)
        }
    }

    private fun campaignArticle(context: Context) {
        // The campaign list receives every campaign article except the first, which initCampaign
        // shows as the highlight. tagState is false for this list.
        if (campaignAdapter == null) {
            campaignAdapter = ArticleListAdapter(
                context = context,
                data = mutableListOf(),
                articleClick = { item, _ ->
                    if (item != null) {
                        fdActivity?.goToModuleArticleDetail(item, ArticleDetailReferral.Campaign().key)
                    }
                },
                tagState = false
            )

            listCampaigns?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                it.setHasFixedSize(true)
                it.adapter = campaignAdapter
            }
        }
    }

    private fun beautyFiles(context: Context) {
        if (beautyFilesAdapter == null) {
            // A click opens the editorial list for that file. The referral is the BeautyFiles key
            // with the file title appended, so each file sends its own referral string.
            beautyFilesAdapter = BeautyFilesAdapter(
                glide = Glide.with(this),
                context = context,
                data = mutableListOf(),
                articleClick = { title, slug ->
                    navigate(
                        directions = EditorialHomeFragmentDirections.actionToEditorialList(
                            title = title,
                            slug = slug,
                            referral = EditorialListReferral.BeautyFiles().key + title
                        )
                    )
                }
            )

            listBeautyFiles?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.setHasFixedSize(true)
                it.adapter = beautyFilesAdapter
            }
        }
    }

    private fun beautyArticle(context: Context) {
        // Filled by the beauty stream for the menu whose tab is selected, and cleared before each
        // new menu is requested.
        if (beautyAdapter == null) {
            beautyAdapter = ArticleListAdapter(
                context = context,
                data = mutableListOf(),
                articleClick = { item, _ ->
                    if (item != null) {
                        fdActivity?.goToModuleArticleDetail(item, ArticleDetailReferral.Beauty().key)
                    }
                }
            )

            listBeautyArticle?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                it.setHasFixedSize(true)
                it.adapter = beautyAdapter
            }
        }
    }

    private fun popularArticle(context: Context) {
        if (popularAdapter == null) {
            // Horizontal grid of popular articles, built with isNoDate set to true.
            popularAdapter = ArticleGridAdapter(
                glide = Glide.with(this),
                context = context,
                data = mutableListOf(),
                articleClick = { item, _ ->
                    if (item != null) {
                        fdActivity?.goToModuleArticleDetail(item, ArticleDetailReferral.Popular().key)
                    }
                },
                isNoDate = true,
                tagStart = "popularArticle"
            )

            listPopularArticle?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.setHasFixedSize(true)
                it.adapter = popularAdapter
            }
        }
    }

    private fun lifestyleArticle(context: Context) {
        // Horizontal grid for lifestyle articles, opening details with the LifeStyle referral.
        if (lifestyleAdapter == null) {
            lifestyleAdapter = ArticleGridAdapter(
                glide = Glide.with(this),
                context = context,
                data = mutableListOf(),
                articleClick = { item, _ ->
                    if (item != null) {
                        fdActivity?.goToModuleArticleDetail(item, ArticleDetailReferral.LifeStyle().key)
                    }
                }
            )

            listLifestyle?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.setHasFixedSize(true)
                it.adapter = lifestyleAdapter
            }
        }
    }

    private fun peopleArticle(context: Context) {
        // Horizontal grid for people articles, opening details with the People referral.
        if (peopleAdapter == null) {
            peopleAdapter = ArticleGridAdapter(
                glide = Glide.with(this),
                context = context,
                data = mutableListOf(),
                articleClick = { item, _ ->
                    if (item != null) {
                        fdActivity?.goToModuleArticleDetail(item, ArticleDetailReferral.People().key)
                    }
                }
            )

            listPeople?.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.setHasFixedSize(true)
                it.adapter = peopleAdapter
            }

            // Unlike the other sections, people are requested here when the adapter is created,
            // not in initProcess, so they load only once per adapter. If editorVm is still null at
            // this point, no request is made and only retryPeople can load them later.
            editorVm?.people(4)
        }
    }
    /**
     * Rebuilds the beauty tabs from the menu list in list order, so a tab's position equals its
     * menu index. Each tag is "beauty" plus the slug, so slug "skin" becomes "beautyskin". The
     * method also loads the first menu and wires both more-article buttons.
     */
    private fun initTabBeauty(styles: List<BeautyMenu>?) {
        tabLayoutBeauty?.let { tabs ->
            tabs.removeAllTabs()

            styles?.forEach {
                val tab = tabs.newTab()
                tab.text = it.name
                tab.tag = ("beauty${it.slug}")

                tabLayoutBeauty?.addTab(tab)
            }

            // Reloads the beauty articles for the menu of the selected tab
            val listenerTab = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Maps the tab back to its menu by position; getOrNull yields null for a
                    // position past the end of the list, and then nothing loads.
                    val slug = tab?.let { styles?.getOrNull(it.position)?.slug }
                    if (slug != null) {
                        // The beauty observer appends results, so the adapter is cleared first to
                        // make the new menu's articles replace the old ones instead of following
                        // them.
                        beautyAdapter?.clear()

                        editorVm?.beauty(slug)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }

            // Each call adds another listener to the tab layout.
            tabLayoutBeauty?.addOnTabSelectedListener(listenerTab)

            // The listener is attached after the tabs are added, so the automatic selection of the
            // first tab never reached it. The first menu is therefore loaded explicitly here.
            val slug = styles?.firstOrNull()?.slug
            if (slug != null) {
                beautyAdapter?.clear()

                editorVm?.beauty(slug)
            }

            buttonMoreArticleBeauty?.setOnClickListener {
                // Uses the selected tab position as the index into styles. The referral is the
                // BeautyMore key followed by the menu name, or nothing when the name is null.
                val selectedMenu = styles?.get(tabs.selectedTabPosition)
                val slicedSlug = selectedMenu?.slug

                if (slicedSlug != null) {
                    navigate(
                        directions = EditorialHomeFragmentDirections.actionToEditorialList(
                            title = selectedMenu?.name,
                            slug = slicedSlug,
                            referral = EditorialListReferral.BeautyMore().key + (selectedMenu?.name ?: "")
                        )
                    )
                }
            }

            // Because this click handler is set inside initTabBeauty, the latest-articles more
            // button navigates only after a beauty menu has loaded. It opens the list with no
            // slug, titled with the latest-article string.
            buttonMoreArticle?.setOnClickListener {
                navigate(
                    directions = EditorialHomeFragmentDirections.actionToEditorialList(
                        title = getString(com.galtania.fdcore.R.string.text_latest_article),
                        referral = EditorialListReferral.LatestMoreArticle().key
                    )
                )
            }
        }
    }

    /**
     * Replaces the slider adapter with one over the whole list on each call, so an added banner
     * gets a fresh adapter instead of an in-place update.
     */
    private fun initSlider(context: Context, slideList: MutableList<Article>) {
        sliderNumberPage =  slideList.size

        slider?.let {
            it.adapter = EditorialSliderAdapter(
                context,
                slideList,
                listener = { position ->
                    val slug = dataBanner[position].slug
                    fdActivity?.goToModuleArticleDetail(slug, ArticleDetailReferral.Sponsor().key)
                }
            )
        }

        // Links the indicator to the pager, giving it one tab per page.
        sliderIndicator?.setupWithViewPager(slider)
        // The indicator only reflects the slider position and ignores touches
        sliderIndicator?.setOnTouchListener { _, _ -> true }
        // Removes the tab-selected listener that setupWithViewPager installs, so selecting a dot
        // cannot move the pager. The loop below also makes each dot's view non-clickable.
        sliderIndicator?.clearOnTabSelectedListeners()

        for (i in 0 until (sliderIndicator?.tabCount ?: 0)) {
            val tab = sliderIndicator?.getTabAt(i)
            tab?.view?.isClickable = false
        }

        // Hides the whole banner area when there are no slides.
        layoutBanner?.visibility = if (slideList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops delivering when the fragment's
     * view is destroyed.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // The shimmer shows only for FDLoading with isLoading true; any other value hides it and
        // shows the list.
        articleVm?.daily?.observeFreshly(viewLifecycleOwner, { res ->
            showAndHideShimmer(res is FDLoading && res.isLoading, shimmerArticlesLatest, shimmerArticlesLatestContainer, listLatestArticle)

            when(res) {
                is FDError -> {
                    // Each error panel's retry button calls the same whole-page retry, which
                    // reloads only the sections that are still empty.
                    showErrorView(errorLatestArticle, errorLatestArticleButton) { retryEditorialHomePage() }
                }
                is FDSuccess -> {
                    res.payload.data?.let { dataLatest ->
                        val countData = dataLatest.size
                        // The button shows only when exactly 5 articles came back, the count
                        // requested by daily(5). For example, 5 articles make it visible and 3
                        // hide it.
                        buttonMoreArticle?.visibility = if (countData == 5) View.VISIBLE else View.GONE

                        latestArticleAdapter?.add(dataLatest)
                    }
                }
                else -> {}
            }
        })
        // A null list is passed because the slider is a pager, not a RecyclerView; its visibility
        // is handled in the success and loading branches below.
        editorVm?.sponsored?.observeFreshly(viewLifecycleOwner, { res ->
            showAndHideShimmer(res is FDLoading && res.isLoading, shimmerArticleSlider, shimmerArticleSliderContainer, null)

            when(res) {
                is FDError -> {
                    showErrorView(errorArticleSlider, errorArticleSliderButton) { retryEditorialHomePage() }
                }
                is FDSuccess -> {
                    // The slider is made visible on every success, even when no data is present;
                    // only layoutBanner in initSlider reacts to an empty list.
                    slider?.visible()
                    res.payload.data?.let {
                        // Appends the new items to dataBanner, then rebuilds the slider over the
                        // whole list.
                        dataBanner.addAll(it)
                        initSlider(requireContext(), dataBanner)
                    }
                }
                is FDLoading -> if (res.isLoading) slider?.gone()
                else -> {}
            }
        })

        editorVm?.popular?.observeFreshly(viewLifecycleOwner, {
            showAndHideShimmer(it is FDLoading && it.isLoading, shimmerArticlesPopular, shimmerArticlesPopularContainer, listPopularArticle)

            when(it) {
                is FDError -> {
                    showErrorView(errorPopular, errorPopularButton) { retryEditorialHomePage() }
                }
                is FDSuccess -> {
                    it.payload.data?.let { dataPopular ->
                        when(dataPopular.any()) {
                            true -> { popularAdapter?.add(dataPopular) }
                            else -> showErrorView(errorPopular, errorPopularButton) { retryEditorialHomePage() }
                        }
                    }
                }
                else -> {}
            }
        })

        editorVm?.people?.observeFreshly(viewLifecycleOwner, {
            // Puts the right-arrow drawable at the end of the people label on every emission of
            // this stream.
            labelPeople?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), com.galtania.fdcore.R.drawable.ic_arrow_right_black), null)

            showAndHideShimmer(it is FDLoading && it.isLoading, shimmerArticlePeoples, shimmerArticlePeoplesContainer, listPeople)

            when(it) {
                is FDError -> {
                    showErrorView(errorArticlePeoples, errorArticlePeoplesButton) { retryEditorialHomePage() }
                }
                is FDSuccess -> {
                    it.payload.data?.let { dataPeople ->
                        peopleAdapter?.add(dataPeople)
                    }
                }
                else -> {}
            }
        })

        editorVm?.lifestyle?.observeFreshly(viewLifecycleOwner, {
            // Same arrow decoration for the lifestyle label, applied on every lifestyle emission.
            labelLifeStyle?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), com.galtania.fdcore.R.drawable.ic_arrow_right_black), null)

            showAndHideShimmer(it is FDLoading && it.isLoading, shimmerArticleLifestyle, shimmerArticleLifestyleContainer, listLifestyle)

            when(it) {
                is FDError -> {
                    showErrorView(errorArticleLifestyle, errorArticleLifestyleButton) { retryEditorialHomePage() }
                }
                is FDSuccess -> {
                    it.payload.data?.let { dataLifestyle ->
                        lifestyleAdapter?.add(dataLifestyle)
                    }
                }
                else -> {}
            }
        })

        videoVm?.latest?.observeFreshly(viewLifecycleOwner, {
            // Same arrow decoration for the latest video label, applied on every video emission.
            labelLatestVideo?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), com.galtania.fdcore.R.drawable.ic_arrow_right_black), null)

            // This stream uses the Status-based resource shape, so loading is read from status
            // instead of a type check.
            showAndHideShimmer(it.status.isLoading(), shimmerVideos, shimmerVideosContainer, listVideos)

            when(it.status) {
                Status.ERROR -> {
                    // Whether the retry panel appears is decided by the meta.isError helper, which
                    // invokes the passed function.
                    it.meta.isError(
                        function = {
                            showErrorView(errorVideos, errorVideosButton) { retryEditorialHomePage() }
                        }
                    )
                }
                Status.SUCCESS -> {
                    it.payload?.data?.let { dataVideos ->
                        latestVideosAdapter?.add(dataVideos)
                    }
                }
                else -> {}
            }
        })

        editorVm?.beautyMenu?.observeFreshly(viewLifecycleOwner, {
            // Shares the beauty article shimmer and list, so loading the menu and loading articles
            // both drive the same placeholder.
            showAndHideShimmer(it.status.isLoading(), shimmerBeauty, shimmerBeautyContainer, listBeautyArticle)

            when(it.status) {
                Status.ERROR -> {
                    it.meta.isError(
                        function = {
                            showErrorView(errorBeauty, errorBeautyButton) { retryEditorialHomePage() }
                        }
                    )
                }
                Status.SUCCESS -> {
                    it.payload?.data?.let { dataBeautyMenu ->
                        menusBeauty.addAll(dataBeautyMenu)

                        tabLayoutBeauty?.visible()

                        initTabBeauty(dataBeautyMenu)
                    }
                }
                Status.LOADING -> {
                    // Hides the tab layout while the menus load; the success branch shows it
                    // again.
                    tabLayoutBeauty?.gone()
                }
                else -> {}
            }
        })

        editorVm?.beauty?.observeFreshly(viewLifecycleOwner, { res ->
            showAndHideShimmer(res is FDLoading && res.isLoading, shimmerBeauty, shimmerBeautyContainer, listBeautyArticle)

            when(res) {
                is FDError -> {
                    showErrorView(errorBeauty, errorBeautyButton) { retryEditorialHomePage() }
                }
                is FDSuccess -> {
                    // Hides the more button when the payload is null or empty. For example, 0
                    // articles hide it, and the branch below then shows the retry panel.
                    buttonMoreArticleBeauty?.visibility = if (res.payload.data.isNullOrEmpty()) View.GONE else View.VISIBLE

                    res.payload.data?.let { beauty ->
                        when(beauty.any()) {
                            true -> { beautyAdapter?.add(beauty) }
                            else -> showErrorView(errorBeauty, errorBeautyButton) { retryEditorialHomePage() }
                        }
                    }
                }
                is FDLoading -> if (res.isLoading) {
                    // While beauty articles load, both the more button and any earlier beauty
                    // error panel are hidden.
                    buttonMoreArticleBeauty?.gone()

                    errorBeauty?.gone()
                }
                else -> {}
            }
        })

        // Status is not checked here, so any emission whose payload data is null hides the
        // campaign block, including loading and error values.
        editorVm?.campaign?.observeFreshly(viewLifecycleOwner, { resource ->
            val campaign = resource.payload?.data

            wrapCampaign?.visibility = if (campaign == null) View.GONE else View.VISIBLE

            campaign?.let { campaignItem ->
                initCampaign(campaignItem)
            }
        })

        // Resource-shaped like the video stream: loading comes from status, and errors go through
        // meta.isError.
        editorVm?.beautyFiles?.observeFreshly(viewLifecycleOwner, { res ->
            showAndHideShimmer(res.status.isLoading(), shimmerArticlesBeautyFiles, shimmerArticlesBeautyFilesContainer, listBeautyFiles)

            when(res.status) {
                Status.ERROR -> {
                    res.meta.isError(
                        function = {
                            showErrorView(errorBeautyFiles, errorBeautyFilesButton) { retryEditorialHomePage() }
                        }
                    )
                }
                Status.SUCCESS -> {
                    res?.payload?.data?.let { dataFiles ->
                        beautyFilesAdapter?.add(dataFiles)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Clears the list first, so a second campaign emission replaces the articles instead of adding
     * to them. With 4 campaign articles, the first fills the highlight and the other 3 go into the
     * list.
     */
    private fun initCampaign(campaign: EditorialCampaign) {
        campaignAdapter?.clear()

        // The banner image is loaded only when the campaign has an image link.
        campaign.image?.let { imageLink ->
            imageCampaign?.let {
                imageFlat(Glide.with(this), it, imageLink, requireContext(), transform = CenterCrop())
            }
        }

        labelCampaignTitle?.setTextOrDash(campaign.title)

        campaign.data?.let { article ->
            article.firstOrNull()?.let { highlightData ->
                labelTitleCampaign?.setTextOrDash(highlightData.title)
                labelAuthorCampaign?.setTextOrDash(highlightData.author?.name)
                val image = highlightData.image

                imageHeroCampaign?.let {
                    imageFlat(Glide.with(this), it, image, requireContext(), transform = CenterCrop())
                }

                // The hero image and the highlight wrapper both open the same first article with
                // the Campaign referral.
                imageHeroCampaign?.setOnClickListener { fdActivity?.goToModuleArticleDetail(highlightData.slug, ArticleDetailReferral.Campaign().key) }
                wrapHighlight?.setOnClickListener { fdActivity?.goToModuleArticleDetail(highlightData.slug, ArticleDetailReferral.Campaign().key) }
            }

            // The first article is shown as the highlight, the rest go to the list
            article.forEachIndexed { index, articles ->
                if (index > 0) {
                    campaignAdapter?.add(articles)
                }
            }
        }
    }

    /**
     * Uses == 0 on a nullable itemCount, so a section whose adapter was never built gives null and
     * is skipped. initProcess instead treats a missing adapter as empty through ?: 0.
     */
    internal fun retryEditorialHomePage() {
        hideErrors()

        if (latestArticleAdapter?.itemCount == 0) {
            articleVm?.retryDaily()
        }

        // The sponsored slider is retried when no banner is stored; the campaign is checked
        // separately at the end.
        if (dataBanner.size == 0) {
            editorVm?.retrySponsored()
        }

        if (popularAdapter?.itemCount == 0) {
            editorVm?.retryPopular()
        }

        if (peopleAdapter?.itemCount == 0) {
            editorVm?.retryPeople()
        }

        if (lifestyleAdapter?.itemCount == 0) {
            editorVm?.retryLifestyle()
        }

        if (latestVideosAdapter?.itemCount == 0) {
            videoVm?.retryLatest()
        }

        if (menusBeauty.size == 0) {
            editorVm?.retryBeautyMenu()
        }

        if (beautyAdapter?.itemCount == 0) {
            // The beauty retry is left to the view model, which is not given a slug here.
            editorVm?.retryBeauty()
        }

        if (beautyFilesAdapter?.itemCount == 0) {
            editorVm?.retryBeautyFiles()
        }

        // The campaign is retried only when its block is hidden and its list is missing or empty.
        // A campaign with one article leaves the list empty but the block visible, so it is not
        // retried.
        if (wrapCampaign?.visibility == View.GONE) {
            if (campaignAdapter == null || campaignAdapter?.itemCount == 0) {
                editorVm?.retryCampaign()
            }
        }
    }

    /**
     * Hides all eight section error panels at once. It is used before a full load and before a
     * retry.
     */
    private fun hideErrors() {
        errorLatestArticle?.gone()

        errorArticleSlider?.gone()

        errorPopular?.gone()

        errorArticlePeoples?.gone()

        errorArticleLifestyle?.gone()

        errorVideos?.gone()

        errorBeauty?.gone()

        errorBeautyFiles?.gone()
    }

    /**
     * Wires the section headers and the four main-menu buttons to navigation. The list
     * destinations use fixed slugs, and the header routes take their title from the label's text.
     */
    override fun listener() {
        super.listener()
        labelPeople?.setOnClickListener {
            navigate(
                directions = EditorialHomeFragmentDirections.actionToEditorialList(
                    title = labelPeople?.text.toString() ,
                    slug = "beautiful-people",
                    referral = EditorialListReferral.PeopleMoreArticle().key
                )
            )
        }
        labelLifeStyle?.setOnClickListener {
            navigate(
                directions = EditorialHomeFragmentDirections.actionToEditorialList(
                    title = labelLifeStyle?.text.toString(),
                    slug = "lifestyle",
                    referral = EditorialListReferral.LifeStyleMore().key
                )
            )
        }
        // Opens the video home with the Editorial referral.
        labelLatestVideo?.setOnClickListener { navigate(directions = EditorialHomeFragmentDirections.actionVideos(VideoHomeReferral.Editorial().key)) }
        buttonVideo?.setOnClickListener {
            // Sends the main-menu analytics, then reuses the latest video label's click handler
            // for navigation. If that label is null, only the event is sent.
            AnalyticsModule.sendAnalytics(AnalyticsClickMainMenu(mainMenu = "mainmenu-video", referral = EditorialCategoryReferral.EditorialHome().key))

            labelLatestVideo?.performClick()
        }
        buttonPodcast?.setOnClickListener {
            // Podcast opens the editorial list with slug "podcast" and the MainPodcast referral.
            AnalyticsModule.sendAnalytics(AnalyticsClickMainMenu(mainMenu = "mainmenu-podcast", referral = EditorialCategoryReferral.EditorialHome().key))

            navigate(
                directions = EditorialHomeFragmentDirections.actionToEditorialList(
                    title = (fdActivity?.getString(com.galtania.fdcore.R.string.text_podcast) ?: ""),
                    slug = "podcast",
                    referral = EditorialListReferral.MainPodcast().key
                )
            )
        }
        buttonQuiz?.setOnClickListener {
            // Quiz opens the editorial list with slug "quiz" and the MainQuiz referral.
            AnalyticsModule.sendAnalytics(AnalyticsClickMainMenu(mainMenu = "mainmenu-quiz", referral = EditorialCategoryReferral.EditorialHome().key))

            navigate(
                directions = EditorialHomeFragmentDirections.actionToEditorialList(
                    title = fdActivity?.getString(com.galtania.fdcore.R.string.text_quiz),
                    slug = "quiz",
                    referral = EditorialListReferral.MainQuiz().key
                )
            )
        }
        buttonRead?.setOnClickListener {
            // Read opens the editorial category screen instead of a list.
            AnalyticsModule.sendAnalytics(AnalyticsClickMainMenu(mainMenu = "mainmenu-read", referral = EditorialCategoryReferral.EditorialHome().key))

            navigate(directions = EditorialHomeFragmentDirections.actionToEditorialCategory())
        }
    }

    override fun onDestroy() {
        // Publishes a DESTROY video state on the RxBus before the base class runs its own destroy
        // step.
        destroyVideoWidget()

        super.onDestroy()
    }

    private fun destroyVideoWidget() {
        RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
    }

    /**
     * If the fragment is still added when scheduled, it requests portrait orientation 350 ms later
     * on the main looper. isAdded is checked only when scheduling, not when the delayed task runs.
     */
    private fun reArrangeOrientation() {
        fdActivity?.let { activity ->
            if (isAdded) {
                handlerRotate.postDelayed({
                    activity.runOnUiThread { activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
                }, 350)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a landscape request triggers the switch back to portrait on resume; other
        // orientations are left as they are.
        if (fdActivity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            reArrangeOrientation()
        }
    }

    /**
     * When true, hides the list, shows the placeholder container and starts the shimmer; when
     * false, does the reverse. A null list argument is allowed, as with the slider.
     */
    private fun showAndHideShimmer(isShow: Boolean, shimmer: ShimmerFrameLayout?, shimmerContainer: ConstraintLayout?, item: RecyclerView?) {
        when(isShow) {
            true -> {
                item?.gone()
                shimmerContainer?.visible()

                shimmer?.startShimmer()
            }
            else -> {
                item?.visible()
                shimmerContainer?.gone()

                shimmer?.stopShimmer()
            }
        }
    }

    /**
     * Shows the panel and replaces the retry button's click handler on each call. A tap hides the
     * panel first, then runs func.
     */
    internal fun showErrorView(errorContainer: ConstraintLayout?, errorButton: FdButton?, func: () -> Unit) {
        errorContainer?.visible()
        errorButton?.setOnClickListener {
            errorContainer?.gone()
            func()
        }
    }
}
