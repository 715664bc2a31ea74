/*
 * Builds the awards home screen: three view models supply a banner placement, an editorial article
 * list and the award data, and the results fill a banner slider, horizontal article and panelist
 * lists, a schedule list, a two-column category grid and sponsor, floating and header images. Work
 * is split across the overridden FdFragment hooks: initialize creates the view models and Glide,
 * initiateUiComponent binds views, initUI sets labels and adapters, initProcess starts requests
 * and observer routes each result to setData, initSlider or setCategory. Award data arrives
 * through setData, which stores dataBoba and awardId for the click handlers, saves the categories
 * locally and then reads them back to draw the grid. onStop and onResume share a flag so the local
 * categories are read again each time the fragment returns to the foreground.
 */
package com.galtania.awards.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdaward.AnalyticsViewAwardsPage
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdaward.CategoryBOBAReferral
import com.galtania.analytics.referral.fdaward.IntroVoteReferral
import com.galtania.analytics.referral.fdaward.MyVoteReferral
import com.galtania.analytics.referral.fdbr.MainReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.awards.R
import com.galtania.awards.adapter.PanelistAdapter
import com.galtania.awards.adapter.ScheduleAdapter
import com.galtania.awards.recipient.AwardsRecipient
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.enums.EditorialIntentTypeEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.tickerFlow
import com.galtania.commons.network.base.state.Status
import com.galtania.components.ext.dpToPx
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdClickAblePager
import com.galtania.components.view.FdGroupBalloon
import com.galtania.components.view.FdTextView
import com.galtania.data.fdboba.network.response.awards.BobaAwardsResponse
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.utils.FDSuccess
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.awardsSlug
import com.galtania.domainkmp.stringres.data.awardsTitleAboutAwards
import com.galtania.domainkmp.stringres.data.awardsTitleArticle
import com.galtania.domainkmp.stringres.data.awardsTitleCategory
import com.galtania.domainkmp.stringres.data.awardsTitleMeetOurPanelist
import com.galtania.domainkmp.stringres.data.awardsTitleSchedule
import com.galtania.domainkmp.stringres.data.awardsTitleSubCategory
import com.galtania.domainkmp.stringres.data.titleAwardsMyVote
import com.galtania.domainkmp.stringres.data.titleAwardsWinners
import com.galtania.domainkmp.stringres.data.titleFdAwards
import com.galtania.domainkmp.stringres.data.titleHomeAwards
import com.galtania.fdcore.adapter.article.ArticleGridAdapter
import com.galtania.fdcore.adapter.slider.FdSliderAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.business.viewmodel.EditorialViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.google.android.material.tabs.TabLayout
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AwardsHomeFragment : FdFragment(R.layout.view_home_awards) {

    /**
     * Supplies the referral sent with the page-view analytics event.
     */
    private val args: AwardsHomeFragmentArgs by navArgs()
    /**
     * The view models are nullable and created in initialize, so every use goes through a safe
     * call and is skipped while they are missing.
     */
    private var bannerVm: BannerViewModel? = null
    private var editorVm: EditorialViewModel? = null
    private var awardsVm: AwardsViewModel? = null

    /**
     * The pager's pages come from FdSliderAdapter in initSlider, and the ticker started there
     * advances them.
     */
    private var slider: FdClickAblePager? = null
    private var viewError: View? = null
    private var buttonMyVote: LinearLayout? = null
    private var listArticle: RecyclerView? = null
    private var buttonWinners: LinearLayout? = null
    private var labelDescription: FdTextView? = null
    private var sliderIndicator: TabLayout? = null
    /**
     * Kept so that a repeated initSlider can cancel the running ticker before starting another;
     * otherwise two tickers would both advance the slider.
     */
    private var swipeTimerBannerJob: Job? = null
    private var layoutBanner: ConstraintLayout? = null
    private var imageBanner: ImageView? = null
    /**
     * popularArticle and panelists only create their adapters once this is set, and the image
     * loads in setData are skipped while it is null.
     */
    private var glide: RequestManager? = null
    private var listPanelist: RecyclerView? = null
    private var imageSponsor: ImageView? = null
    private var panelistAdapter: PanelistAdapter? = null
    private var popularAdapter: ArticleGridAdapter? = null
    private var fabEventAward: FdGroupBalloon? = null
    private var imageXb: ImageView? = null
    private var listSchedule: RecyclerView? = null
    private var scheduleAdapter: ScheduleAdapter? = null
    private var categoryLeft: LinearLayout? = null
    private var categoryRight: LinearLayout? = null
    private var loaderBobaShimmer: ShimmerFrameLayout? = null
    private var layoutSchedule: ConstraintLayout? = null
    private var labelSchedule: FdTextView? = null
    private var labelCategory: FdTextView? = null
    private var labelTitle: FdTextView? = null
    private var labelArticle: FdTextView? = null
    private var labelSubCategory: FdTextView? = null
    private var labelPanelist: FdTextView? = null
    private var dividerSponsored: View? = null
    private var textWinner: FdTextView? = null
    private var textMyVote: FdTextView? = null
    private var containerSchedule: ConstraintLayout? = null
    private var containerCategories: ConstraintLayout? = null

    /**
     * Replaced on each successful banner result; the slider's click and page-change listeners
     * index into it by page position, so it has to match the list handed to the slider adapter.
     */
    private var dataBanner: MutableList<Banner> = mutableListOf()
    /**
     * Last award data accepted by setData; while it is null the My Vote, Winners and
     * floating-button taps do nothing.
     */
    private var dataBoba: BobaAwardsResponse? = null
    /**
     * Set in onStop and consumed in onResume to trigger one reload of the local categories.
     */
    private var isNeedUpdateCategory: Boolean = false
    private var awardId: String = emptyString()

    /**
     * Index of the page the next tick will show; it wraps to 0 once it reaches sliderNumberPage.
     */
    private var sliderCurrentPage = 0
    private var sliderNumberPage = 0

    /**
     * Runs on every start, so these host-activity settings are applied again when the user comes
     * back from another screen.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.pageBottomLine(false)
        fdActivity?.pageBack(true)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the view models to this fragment, so they outlive a
        // recreated view.
        bannerVm = ViewModelProvider(this)[BannerViewModel::class.java]
        editorVm = ViewModelProvider(this)[EditorialViewModel::class.java]
        awardsVm = ViewModelProvider(this)[AwardsViewModel::class.java]
        glide = Glide.with(this)
    }

    override fun initAnalytics() {
        super.initAnalytics()

        // Sends the page-view event with the referral taken from the navigation arguments.
        AnalyticsModule.sendAnalytics(
            AnalyticsViewAwardsPage(referral = args.referral)
        )
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null no field is bound, and later code skips those views through its safe
        // calls.
        view?.run {
            slider = findViewById(R.id.slider)
            labelDescription = findViewById(R.id.labelDescription)
            sliderIndicator = findViewById(R.id.sliderIndicator)
            layoutBanner = findViewById(R.id.layoutBanner)
            buttonMyVote = findViewById(R.id.buttonMyVote)
            listArticle = findViewById(R.id.listArticle)
            listPanelist = findViewById(R.id.listPanelist)
            imageSponsor = findViewById(R.id.imageSponsor)
            fabEventAward = findViewById(R.id.fabEventAward)
            imageXb = findViewById(R.id.imageXb)
            // The field named imageBanner holds the view with id imageBoba; setData loads the
            // award's bannerImage into it.
            imageBanner = findViewById(R.id.imageBoba)
            listSchedule = findViewById(R.id.listSchedule)
            categoryLeft = findViewById(R.id.categoryLeft)
            categoryRight = findViewById(R.id.categoryRight)
            buttonWinners = findViewById(R.id.buttonWinners)
            loaderBobaShimmer = findViewById(R.id.loaderBobaShimmer)
            // The error layout; listener() attaches a retry action to the button inside it.
            viewError = findViewById(R.id.error)
            layoutSchedule = findViewById(R.id.layoutSchedule)
            labelPanelist = findViewById(R.id.labelPanelist)
            labelArticle = findViewById(R.id.labelArticle)
            dividerSponsored = findViewById(R.id.dividerSponsored)
            containerSchedule = findViewById(R.id.containerSchedule)
            containerCategories = findViewById(R.id.containerCategories)

            textWinner = findViewById(R.id.textWinner)
            textMyVote = findViewById(R.id.textMyVote)
            labelTitle = findViewById(R.id.labelTitle)
            labelSchedule = findViewById(R.id.labelSchedule)
            labelCategory = findViewById(R.id.labelCategory)
            labelSubCategory = findViewById(R.id.labelSubCategory)
        }
    }

    /**
     * Sets the fixed section texts from FDString and then makes sure the three list adapters exist
     * before any data arrives.
     */
    override fun initUI(context: Context) {
        super.initUI(context)

        textWinner?.text = FDString.titleAwardsWinners()
        textMyVote?.text = FDString.titleAwardsMyVote()
        labelTitle?.text = FDString.awardsTitleAboutAwards()
        labelSchedule?.text = FDString.awardsTitleSchedule()
        labelCategory?.text = FDString.awardsTitleCategory()
        labelSubCategory?.text = FDString.awardsTitleSubCategory()
        labelPanelist?.text = FDString.awardsTitleMeetOurPanelist()
        labelArticle?.text = FDString.awardsTitleArticle()

        fdActivity?.pageTitle(title = FDString.titleHomeAwards())

        // Popular Article
        popularArticle(context)
        // Panelist
        panelists(context)
        //Schedule
        scheduleList(context)
    }

    private fun popularArticle(context: Context) {
        // The adapter is created only once and only after glide exists. The click callback ignores
        // its second argument and opens article detail for non-null data with the BOBA referral.
        if (popularAdapter == null && glide != null) {
            popularAdapter = ArticleGridAdapter(glide!!, context, arrayListOf(), { data, item ->
                data?.let { article ->
                    fdActivity?.goToModuleArticleDetail(
                        slugOrId = article,
                        referral = ArticleDetailReferral.BOBA().key,
                    )
                }
            })
            listArticle?.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Tells the RecyclerView that adapter changes do not alter its own size.
                setHasFixedSize(true)
                adapter = popularAdapter
            }
        }
    }

    private fun scheduleList(context: Context) {
        // Needs no Glide, so unlike the other lists it only checks that the adapter is missing.
        if (scheduleAdapter == null) {
            scheduleAdapter = ScheduleAdapter(context, arrayListOf())
            listSchedule?.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = scheduleAdapter
            }
        }
    }

    private fun panelists(context: Context) {
        if (panelistAdapter == null && glide != null) {
            // The click callback is empty, so tapping a panelist does nothing.
            panelistAdapter = PanelistAdapter(glide!!, context, arrayListOf(), { _, _ ->

            })
            listPanelist?.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = panelistAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The banner placement is requested on every call, but the article and award requests only
        // when their adapter is missing or empty; orZero turns a null count into 0. Example: with
        // articles already in popularAdapter, editorVm.awards is skipped.
        bannerVm?.getBannerPlacement("boba_mobile")
        if (popularAdapter?.itemCount.orZero() <= 0) editorVm?.awards(4)
        if (panelistAdapter?.itemCount.orZero() <= 0) awardsVm?.getBoba()
    }

    override fun listener() {
        super.listener()

        // Both buttons share navigateToAwardList; the flag picks the winners list or the user's
        // votes.
        buttonMyVote?.setOnClickListener { navigateToAwardList(false) }

        buttonWinners?.setOnClickListener { navigateToAwardList(true) }

        fabEventAward?.setOnClickListener {
            dataBoba?.run {
                // Inside dataBoba?.run the name awardId resolves to the response's own property,
                // because the run receiver is nearer than the fragment, which is why it is handled
                // as nullable here.
                if ((awardId?.length.orZero()) > 0) {
                    awardId?.let {
                        val directions =
                            AwardsHomeFragmentDirections.actionToCategoryDetail(it, CategoryBOBAReferral.BOBA().key)
                        navigate(directions = directions)
                    }
                }
            }
        }

        // The retry button lives inside the error layout and has a library-module id, so it is
        // looked up there rather than bound in initiateUiComponent.
        viewError?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
            ?.setOnClickListener { awardsVm?.retryBoba() }

        // Opens the editorial article list filtered by the awards slug tag, with the awards title
        // in upper case as the screen title.
        labelArticle?.setOnClickListener {
            navigateToEditorialList(
                tag = FDString.awardsSlug(),
                title = FDString.titleFdAwards().uppercase(),
                referral = ArticleListReferral.BOBA().key
            )
        }
    }

    /**
     * Packs referral, tag and title as extras under literal keys that the receiving module has to
     * read back under the same names, marks the intent as ARTICLE_LIST and asks the host activity
     * to load the editorial module and launch it.
     */
    private fun navigateToEditorialList(tag: String?, title: String?, referral: String) {
        val intent = Intent()
        intent.putExtra("referral", referral)
        intent.putExtra("tag", tag)
        intent.putExtra("title", title)
        EditorialIntentTypeEnum.toIntent(intent, EditorialIntentTypeEnum.ARTICLE_LIST)
        fdActivity?.let { activity ->
            activity.loadAndLaunchModule(ConfigureConstant.Feature(activity).moduleEditorial, intent, true)
        }
    }

    private fun navigateToAwardList(isWinner: Boolean) {
        // Taps are ignored while the fragment is not visible or before award data has given a
        // non-empty award id.
        if (!isVisible) return
        val awardId = dataBoba?.awardId ?: ""
        if (awardId.isEmpty()) return

        // Both buttons send the same MyVote referral key; only isWinner differs.
        navigate(
            directions = AwardsHomeFragmentDirections.actionToAwardList(
                awardId = awardId,
                isWinner = isWinner,
                referral = MyVoteReferral.BOBA().key
            )
        )
    }

    /**
     * Requires a non-empty list, since slideList[0] is read first; the banner observer only calls
     * this with banners present. The first banner's impression is sent here because the
     * page-change listener only reports later page selections.
     */
    private fun initSlider(context: Context, slideList: List<Banner>) {
        initialAnalyticViewBanner(slideList[0])

        sliderNumberPage = slideList.size

        slider?.run {
            adapter = FdSliderAdapter(context, slideList)
            setOnClickListener {
                // The indicator is tied to the pager, so its selected tab is the current page;
                // without an indicator the first banner is used.
                val banner = dataBanner[sliderIndicator?.selectedTabPosition ?: 0]
                AnalyticsModule.sendAnalytics(
                    AnalyticsViewBannerDetail(
                        bannerName = banner.name.orEmpty(),
                        placement = banner.placement.orEmpty()
                    )
                )
                AwardsRecipient.navigationDeeplinkBanner(this@AwardsHomeFragment, banner, MainReferral.Banner().key)
            }
            // Clearing first stops repeated calls from stacking listeners that would send each
            // impression several times. setupWithViewPager runs afterwards, so the tab layout's
            // own pager listener is registered again after this clear.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    dataBanner.getOrNull(position)?.let { data ->
                        initialAnalyticViewBanner(data)
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        sliderIndicator?.run {
            setupWithViewPager(slider)
            // Returning true consumes every touch, and together with the removed tab listener and
            // the non-clickable tabs this keeps the indicator as a display that only follows the
            // pager.
            setOnTouchListener { _, _ -> true }
            clearOnTabSelectedListeners()
            repeat(tabCount) {
                getTabAt(it)?.view?.isClickable = false
            }

            // Cancels the ticker from any earlier call before starting a new one.
            swipeTimerBannerJob?.cancel()
            // The ticker is launched in the view's lifecycleScope, so it stops when the view is destroyed.
            swipeTimerBannerJob = tickerFlow(5.toDuration(DurationUnit.SECONDS)).onEach {
                // Wraps the counter. Example with 3 banners: the ticks show pages 0, 1 and 2, then
                // the counter is 3, which resets it to 0. The >= check also handles a shorter new
                // list: with the counter at 5 and 2 banners it restarts at 0.
                if (sliderCurrentPage >= sliderNumberPage) {
                    sliderCurrentPage = 0
                }

                slider?.setCurrentItem(sliderCurrentPage++, true)
            }.launchIn(viewLifecycleOwner.lifecycleScope)


            // Hides the banner block for an empty list and shows it otherwise.
            layoutBanner?.visibility = if (slideList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Sends a banner impression; a null name or placement is sent as an empty string.
     */
    private fun initialAnalyticViewBanner(data: Banner){
        AnalyticsModule.sendAnalytics(
            AnalyticsViewBanner(
                bannerName = data.name.orEmpty(),
                placement = data.placement.orEmpty()
            )
        )
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        bannerVm?.run {
            // The else belongs to the status check, so any non-success status hides the banner
            // block. A success with an empty list only empties dataBanner and does not rebuild the
            // slider, and a success without payload data changes nothing.
            bannerPlacement?.observeFreshly(viewLifecycleOwner, Observer { data ->
                if (data.status == Status.SUCCESS) data.payload?.data?.let { banners ->
                    dataBanner.clear()
                    if (banners.isNotEmpty()) {
                        // Stores a copy of the received list, so the slider listeners index into
                        // this fragment's own list.
                        dataBanner = banners.toMutableList()
                        context?.let { context -> initSlider(context, dataBanner) }
                    }
                }else {
                    layoutBanner?.visibility = View.GONE
                }
            })
        }

        // Only a success with non-null data reaches the article adapter; every other result is
        // ignored.
        editorVm?.awards?.observeFreshly(viewLifecycleOwner, Observer { result ->
            when(result) {
                is FDSuccess -> result.payload.data?.let { popularAdapter?.add(it) }
                else -> {

                }
            }
        })

        awardsVm?.run {
            boba?.observeFreshly(viewLifecycleOwner, Observer { result ->
                loaderBobaShimmer?.visibility = if (result.status.isLoading()) View.VISIBLE else View.GONE
                when(result.status) {
                    // Only the first entry of the returned list is used.
                    Status.SUCCESS -> result.payload?.data?.firstOrNull()?.let { setData(it) }
                    Status.ERROR -> {
                        // On error, the error view is shown with a retry action that hides it
                        // again and repeats the award request.
                        result.meta?.isError(
                            function = {
                                viewError(true, viewError, true, result.meta, actionRetry = {
                                    viewError?.visibility = View.GONE
                                    awardsVm?.retryBoba()
                                })
                            }
                        )
                    }
                    Status.LOADING -> viewError(false, viewError)
                    else -> {}
                }
            })

            // The grid is shown only when the loaded award data has categories and the local list
            // is non-empty. Before setData runs, dataBoba is null, so the grid stays hidden.
            categoriesAwardLocal?.observeFreshly(viewLifecycleOwner, Observer {
                if (!dataBoba?.categories.isNullOrEmpty()) {
                    if (!it.isNullOrEmpty()) {
                        setCategory(it)
                        containerCategories?.visible()
                    } else {
                        containerCategories?.gone()
                    }
                } else {
                    containerCategories?.gone()
                }
            })
        }

    }

    /**
     * Removes the previous cells from both columns, then builds one text cell per category and
     * alternates columns. Example with 5 categories: indices 0, 2 and 4 go left, 1 and 3 go right.
     */
    private fun setCategory(data: List<CategoryAward>) {
        categoryLeft?.removeAllViews()
        categoryRight?.removeAllViews()
        data.forEachIndexed { index, categoryAward ->
            val txtCategory = FdTextView(context = requireContext())
            with(txtCategory) {
                // The view id is the category's position in the list.
                id = index
                isClickable = true
                isFocusable = true
                setFontFamilyPoppins(6)
                setOnClickListener { actionCategory(categoryAward) }
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                    bottomMargin = dpToPx(24)
                }
                // Exactly two lines with an end ellipsis, so each cell has the same text height
                // whatever the length of the name.
                setLines(2)
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                text = categoryAward.categoryName
                isAllCaps = true
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(requireContext(), com.galtania.components.R.color.colorBlack))
            }

            // A check overlay is used when the category is marked voted by the server data or
            // locally.
            val layerTopIcon = if (categoryAward.isVoted == true || categoryAward.isVotedLocal == true){
                ContextCompat.getDrawable(requireContext(), com.galtania.components.R.drawable.ic_layer_checkec_circle)
            } else {
                null
            }

            txtCategory.compoundDrawablePadding = dpToPx(12)

            // Loads the category image at 80dp square into a custom target that places it above
            // the text as the top compound drawable, with a default circle as placeholder.
            Glide.with(txtCategory)
                .load(categoryAward.categoryImg)
                .apply(
                    RequestOptions().placeholder(com.galtania.components.R.drawable.ic_category_default_circle)
                        .fitCenter()
                )
                .into(object : CustomTarget<Drawable>(dpToPx(80), dpToPx(80)){
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // With a check overlay, both are combined in a LayerDrawable; later layers
                        // are drawn on top, so the check sits over the image.
                        layerTopIcon?.let {
                            txtCategory.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                LayerDrawable(arrayOf(resource, it)),
                                null,
                                null
                            )
                        } ?: txtCategory.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            resource,
                            null,
                            null
                        )
                    }

                    // Glide clears the resource here, so the text view drops its drawable and no
                    // longer shows a bitmap Glide may reuse.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        txtCategory.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }

                    // On failure the same layering is applied to the error drawable Glide passes
                    // in.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        layerTopIcon?.let {
                            txtCategory.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                LayerDrawable(arrayOf(errorDrawable, it)),
                                null,
                                null
                            )
                        } ?: txtCategory.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            errorDrawable,
                            null,
                            null
                        )
                    }
                })


            // Even positions go to the left column and odd positions to the right.
            if (index % 2 == 0) {
                categoryLeft?.addView(txtCategory)
            } else {
                categoryRight?.addView(txtCategory)
            }
        }
    }

    private fun actionCategory(categoryAward: CategoryAward) {
        // Navigates to the voting intro only when the category has an id and a name and is not
        // marked voted in either flag; taps on voted categories do nothing.
        if (
            categoryAward.categoryId != null &&
            categoryAward.categoryName != null &&
            categoryAward.isVoted != true &&
            categoryAward.isVotedLocal != true
        ) {
            val directions = AwardsHomeFragmentDirections.actionToIntroVote(
                categoryId = categoryAward.categoryId ?: "",
                categoryName = categoryAward.categoryName ?: "",
                referral = IntroVoteReferral.BOBA().key
            )
            navigate(directions = directions)
        }
    }

    private fun setData(data: BobaAwardsResponse) {
        // The whole body runs only when content is non-null; otherwise dataBoba and awardId keep
        // their previous values. Inside run, panelist, description, schedule, sponsor,
        // floatingImage and bannerImage are properties of content.
        data.content?.run {
            dataBoba = data
            awardId = data.awardId ?: ""

            // Panelist
            panelist?.let { panelistAdapter?.add(it) }
            // The panelist title and list are hidden together when there are no panelists.
            labelPanelist?.visibility = if (panelist.isNullOrEmpty()) View.GONE else View.VISIBLE
            listPanelist?.visibility = if (panelist.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Description
            labelDescription?.text = description?.fromHtml()

            // Schedule
            schedule?.run {
                // An empty schedule hides the whole schedule section, while a null schedule leaves
                // it as it is.
                if (this.isNotEmpty()) {
                    scheduleAdapter?.add(this)
                } else {
                    containerSchedule?.gone()
                }
            }

            // Sponsor Image
            if (!sponsor.isNullOrEmpty()) {
                // Only sponsor entries named mobile are used; if several match, the last one sets
                // the final margin and visibility.
                sponsor?.filterNotNull()?.forEach { item ->
                    if (item.name == "mobile") {
                        item.image?.let { image ->
                            imageSponsor?.let { imageView ->
                                glide?.let {
                                    it.imageFlat(imageView, image, requireContext(), transform = CenterCrop())
                                }
                            }
                        }
                        // Requires imageSponsor to sit in a ConstraintLayout, because its layout
                        // params are cast to that type.
                        val layoutParams = imageSponsor?.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = if (!item.image.isNullOrEmpty()) dpToPx(4) else 0
                        imageSponsor?.layoutParams = layoutParams
                        imageSponsor?.visibility = if (item.image.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // The sponsor image and the divider are shown exclusively: the divider
                        // appears only when there is no sponsor image.
                        dividerSponsored?.visibility = if (item.image.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }
            } else {
                // With no sponsor entries the image is hidden with zero top margin and the divider
                // is shown.
                val layoutParams = imageSponsor?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = 0
                imageSponsor?.run {
                    this.layoutParams = layoutParams
                    visibility = View.GONE
                }
                dividerSponsored?.visibility = View.VISIBLE
            }

            // Floating image
            fabEventAward?.visibility = if (floatingImage.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The floating image is fitted with CenterInside, while the sponsor and header images
            // use CenterCrop.
            floatingImage?.let { img ->
                imageXb?.let {
                    glide?.let { it1 ->
                        it1.imageFlat(it, img, requireContext(), transform = CenterInside())
                    }
                }
            }

            bannerImage?.let { img ->
                imageBanner?.let {
                    glide?.let { it1 ->
                        it1.imageFlat(it, img, requireContext(), transform = CenterCrop())
                    }
                }
            }

            // The fragment's lifecycleScope is used here, not the view's.
            data.categories?.let {
                lifecycleScope.launch {
                    // Waiting for the insert to finish ensures the local read that follows sees
                    // the new categories; its result reaches the categoriesAwardLocal observer,
                    // which draws the grid.
                    awardsVm?.insertCategoriesAward(it)?.await()
                    awardsVm?.getLocalCategories(awardId)
                }
            }
        }
    }

    /**
     * The flag is false on the first resume, so the first grid comes only from setData. After a
     * stop it triggers one reload of the local categories, so the grid reflects changes to the
     * stored categories since the fragment stopped.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedUpdateCategory){
            isNeedUpdateCategory = false
            awardsVm?.getLocalCategories(awardId)
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks that the local categories must be read again on the next onResume.
        isNeedUpdateCategory = true
    }
}
