/*
 * Shows either award winners or the signed-in user's own votes for a chosen award year and
 * category, depending on the isWinner navigation argument. Data moves through a fixed chain of
 * requests. initProcess asks AwardsViewModel for the awards, and the awards observer turns them
 * into Sorting entries. populateAwards then picks the first year, builds the year bottom sheet and
 * requests that year's categories. The categories observer builds one tab per category through
 * populateCategories, which requests winners or votes for the first tab; the winners and myVotes
 * observers filter the rows into AwardAdapter and send a page-view analytics event. awardsName,
 * categoryName and selectedYearId carry the current year and category between these steps, and
 * dialogYear also records that awards have already been loaded.
 */
package com.galtania.awards.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdaward.AnalyticsViewMyVoteBoba
import com.galtania.analytics.event.fdaward.AnalyticsViewWinnerPage
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdaward.IntroVoteReferral
import com.galtania.analytics.referral.fdbr.BrandDetailReferral
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.awards.R
import com.galtania.awards.adapter.AwardAdapter
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.toCapitalizeWord
import com.galtania.commons.network.base.state.Status
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTabLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdboba.model.winner.Winner
import com.galtania.domain.fdbr.model.sort.Sorting
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.awardsHaveNotVoteCategory
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaStartVote
import com.galtania.domainkmp.stringres.data.dialogDescriptionPageNotFound
import com.galtania.domainkmp.stringres.data.dialogTitlePageNotFound
import com.galtania.domainkmp.stringres.data.dialogYearSelection
import com.galtania.domainkmp.stringres.data.titleAwardsMyVote
import com.galtania.domainkmp.stringres.data.titleAwardsWinners
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.util.bottom.sort.BottomYearsFragment
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.retinol.dialog.Dialog
import com.google.android.material.tabs.TabLayout

/**
 * Every view reference is a nullable field filled in initiateUiComponent, so each use goes through
 * a safe call and does nothing while the view is absent.
 */
class AwardListFragment : FdFragment(R.layout.view_award_list) {
    private val args: AwardListFragmentArgs by navArgs()
    private var awardId: String = emptyString()
    /**
     * Label of the selected year; it is sent as awardsName in both analytics events.
     */
    private var awardsName: String = emptyString()
    /**
     * Text of the category whose list is loading or shown; it is updated from the first category
     * and on each tab selection before the analytics event reads it.
     */
    private var categoryName: String = emptyString()

    /**
     * Only one of the two loaders is ever toggled; every observer picks viewLoaderWinner or
     * viewLoaderMyVote from isWinner.
     */
    private var viewLoaderWinner: View? = null
    private var viewLoaderMyVote: View? = null
    private var viewError: View? = null
    private var lists: RecyclerView? = null
    private var awardsVm: AwardsViewModel? = null
    private var listDataAdapter: AwardAdapter? = null
    private var labelSelectionYear: FdTextView? = null
    private var labelNotVote: FdTextView? = null
    /**
     * Stays null until the first successful awards response reaches populateAwards, so it also
     * tells initProcess whether awards were already fetched.
     */
    private var dialogYear: BottomYearsFragment? = null
    /**
     * Action id of the chosen year, passed to the bottom sheet as active so the sheet can mark the
     * current choice.
     */
    private var selectedYearId: String? = null
    /**
     * Read from the navigation args; it chooses the loader, page title, adapter mode, product
     * referral key and whether tabs request winners or votes.
     */
    private var isWinner = false
    private var buttonVoteNow: FdButton? = null
    private var tabCategoryAward: FdTabLayout? = null
    private var viewNotVote: View? = null
    /**
     * Kept so populateCategories can detach the previous listener before adding new tabs;
     * otherwise every year change would add another listener and send duplicate requests.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun onStart() {
        super.onStart()
        fdActivity?.pageBack(true)
    }

    override fun initialize(context: Context, savedInstance: Bundle?) {
        // Args are read first so isWinner is set before any later step uses it.
        handleIntent()

        // The view model is scoped to this fragment, so its LiveData outlives view recreation
        // while the fragment instance lives.
        awardsVm = ViewModelProvider(this).get(AwardsViewModel::class.java)
    }

    override fun listener() {
        super.listener()
        labelSelectionYear?.setOnClickListener {
            // Before awards arrive dialogYear is null and the tap does nothing; the visibility
            // check keeps a second tap from showing the sheet again while it is open.
            this.dialogYear?.takeIf { !it.isVisible }?.show(parentFragmentManager, "BottomYearDialog")
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // A non-null dialogYear means awards were populated earlier on this instance, so the
        // request and the current year selection are not repeated.
        if (dialogYear == null) awardsVm?.getAwards(isWinner)
    }

    private fun handleIntent() {
        awardId = args.awardId
        isWinner = args.isWinner
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            labelSelectionYear = it.findViewById(R.id.selectYear)
            lists = it.findViewById(R.id.listsData)
            tabCategoryAward = it.findViewById(R.id.tabCategoryAward)
            viewError = it.findViewById(R.id.error)
            viewLoaderWinner = it.findViewById(R.id.loaderWinner)
            viewLoaderMyVote = it.findViewById(R.id.loaderMyVote)
            viewNotVote = it.findViewById(R.id.viewNotVote)

            // The vote button and its message live inside the empty-vote view, not in the root
            // layout.
            buttonVoteNow = viewNotVote?.findViewById(R.id.buttonVote)
            labelNotVote = viewNotVote?.findViewById(R.id.textError)
            // Must run after lists is found, because initLists attaches the adapter to that
            // RecyclerView.
            initLists()
        }
    }

    /**
     * Toggles the "no vote yet" view, and on every call rebinds the vote button to the currently
     * selected tab, whose tag holds the category id set in populateCategories.
     */
    private fun emptyMyVote(state: Boolean) {
        viewNotVote?.visibility = if (state) View.VISIBLE else View.GONE
        tabCategoryAward?.let { tab ->
            tab.getTabAt(tab.selectedTabPosition)?.let {
                val categoryName = it.text.toString()
                val categoryId = it.tag.toString()
                buttonVoteNow?.setOnClickListener {
                    pageCategoryAward(categoryId, categoryName)
                }
                // The message text is reset here as well as in initUI.
                labelNotVote?.text = FDString.awardsHaveNotVoteCategory()
            }
        }
    }

    private fun pageCategoryAward(categoryId: String?, categoryName: String?) {
        // Navigation happens only when both values are present; otherwise the click is ignored.
        if (categoryId != null && categoryName != null) {
            IntroVoteReferral.MyVote().key.let {
                navigate(
                    directions = AwardsHomeFragmentDirections.actionToIntroVote(
                        categoryId,
                        categoryName,
                        it
                    )
                )
            }
        }
    }

    private fun initLists() {
        // The adapter is built only once per fragment instance; its callbacks open product detail,
        // brand detail or the not-found dialog.
        if (context != null && listDataAdapter == null) {
            listDataAdapter = AwardAdapter(
                context = requireContext(),
                isWinner = isWinner,
                itemProductClick = { slug ->
                    navigateToProductDetail(slug)
                },
                itemBrandClick = { slug, type ->
                    navigateToBrandDetail(slug, type)
                },
                itemNotFound = {
                    showDataNotExist()
                }
            )

            lists?.let {
                it.layoutManager = LinearLayoutManager(
                    it.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                it.setHasFixedSize(true)
                it.adapter = listDataAdapter
            }
        }
    }

    private fun populateAwards(data: List<Sorting>) {
        // With no awards the year selector is hidden, and no categories are requested.
        labelSelectionYear?.apply { visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE }

        // The first award becomes the default year; for entries [A, B], A's label is shown and A's
        // categories are requested.
        data.firstOrNull()?.let {
            awardsName = it.label
            labelSelectionYear?.text = it.label
            selectedYearId = it.action

            // reset tab layout and list
            tabCategoryAward?.removeAllTabs()
            listDataAdapter?.clear()
            tabCategoryAward?.gone()
            lists?.gone()

            awardsVm?.getBobaCategories(it.action)
        }
        // The sheet is rebuilt on each awards success with the current list. Its action repeats
        // the reset above, also hiding the error and the empty-vote view, then requests categories
        // for the picked id; its third argument is ignored.
        dialogYear = BottomYearsFragment(
            sorting = data,
            active = selectedYearId,
            title = FDString.dialogYearSelection(),
            action = { id, name, _ ->
                this.awardsName = name ?: emptyString()
                labelSelectionYear?.text = name
                this.selectedYearId = id

                // reset tab layout and list
                tabCategoryAward?.removeAllTabs()
                listDataAdapter?.clear()
                tabCategoryAward?.gone()
                viewError?.gone()
                emptyMyVote(false)
                lists?.gone()

                awardsVm?.getBobaCategories(id)
            }
        )
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonVoteNow?.text = FDString.ctaStartVote()
        labelNotVote?.text = FDString.awardsHaveNotVoteCategory()
        // The page title follows the mode chosen by isWinner.
        fdActivity?.pageTitle(if (isWinner) FDString.titleAwardsWinners() else FDString.titleAwardsMyVote())
    }

    private fun populateCategories(data: List<CategoryAward>) {
        tabCategoryAward?.let {
            // Detaching first matters because TabLayout selects the first tab added to an empty
            // layout, which would otherwise fire onTabSelected and request the list twice.
            tabSelectedListener?.let { l -> it.removeOnTabSelectedListener(l) }
            // Each tab stores the category id in its tag; onTabSelected and emptyMyVote read the
            // id back from there.
            repeat(data.size) { index ->
                val tabs = it.newTab()
                val category = data[index]
                tabs.text = category.categoryName
                tabs.tag = category.categoryId
                it.addTab(tabs)
            }

            // The first category is requested directly, because its automatic selection happened
            // while no listener was attached.
            data.firstOrNull()?.let { category ->
                categoryName = category.categoryName.toString()
                if (isWinner) awardsVm?.getWinners(
                    categoryId = category.categoryId.toString()
                ) else awardsVm?.getMyVote(
                    categoryId = category.categoryId.toString()
                )
            }

            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { t ->
                        val categoryId = t.tag
                        // A tab with no tag is ignored, so nothing is requested for it.
                        categoryId?.let { id ->
                            categoryName = t.text.toString()
                            // The winners path clears error and rows here; the votes path relies
                            // on the LOADING branch of the myVotes observer to do the same.
                            if (isWinner) {
                                viewError?.gone()
                                listDataAdapter?.clear()
                                awardsVm?.getWinners(categoryId = id.toString())
                            } else {
                                awardsVm?.getMyVote(categoryId = id.toString())
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }.also { l -> tabSelectedListener = l })

            // The tab strip is shown only when the year has at least one category.
            it.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        awardsVm?.awards?.observeFreshly(viewLifecycleOwner) { data ->
            (if (isWinner) viewLoaderWinner else viewLoaderMyVote)?.apply { visibility = if (data.status.isLoading()) View.VISIBLE else View.GONE }
            when (data.status) {
                Status.SUCCESS -> {
                    emptyMyVote(false)
                    val items = arrayListOf<Sorting>()
                    // A missing name or id becomes an empty string, so every award still yields a
                    // Sorting entry.
                    data.payload?.data?.onEach {
                        items.add(
                            Sorting(
                                label = it.name ?: "",
                                action = it.id ?: "",
                                sortType = emptyString()
                            )
                        )
                    }
                    populateAwards(items)
                }

                Status.ERROR -> {
                    labelSelectionYear?.gone()
                    (if (isWinner) viewLoaderWinner else viewLoaderMyVote)?.let {
                        it.visibility = View.GONE
                    }
                    // Retry hides the error view and asks the view model to repeat the awards
                    // request.
                    viewError(state = true, layoutCustom = viewError, retry = true, meta = data.meta) {
                        viewError?.visibility = View.GONE
                        awardsVm?.retryAwards()
                    }
                }

                else -> {
                    // Any status other than success or error hides the error view.
                    viewError(false, viewError)
                }
            }
        }

        awardsVm?.bobaCategories?.observeFreshly(viewLifecycleOwner) { data ->
            (if (isWinner) viewLoaderWinner else viewLoaderMyVote)?.apply { visibility = if (data.status.isLoading()) View.VISIBLE else View.GONE }
            when (data.status) {
                Status.SUCCESS -> {
                    data.payload?.data?.let {
                        // A success with a null payload leaves the current tabs untouched.
                        populateCategories(it)
                    }
                }

                Status.ERROR -> {
                    (if (isWinner) viewLoaderWinner else viewLoaderMyVote)?.let {
                        it.visibility = View.GONE
                    }
                    // The tab strip is hidden on error so tabs from a failed year are not offered.
                    tabCategoryAward?.gone()
                    viewError(state = true, layoutCustom = viewError, retry = true, meta = data.meta) {
                        viewError?.visibility = View.GONE
                        awardsVm?.retryBobaCategories()
                    }
                }

                else -> {
                    viewError(false, viewError)
                }
            }
        }

        awardsVm?.winners?.observeFreshly(viewLifecycleOwner) { data ->
            (if (isWinner) viewLoaderWinner else viewLoaderMyVote)?.apply { visibility = if (data.status.isLoading()) View.VISIBLE else View.GONE }
            when (data.status) {
                Status.SUCCESS -> {
                    data.payload?.data?.let {
                        val lists = arrayListOf<Winner>()
                        // Categories whose winners list is empty are dropped; if every entry is
                        // dropped, the list is hidden and no analytics are sent.
                        it.forEach { items ->
                            if (items.winners.isNotEmpty()) {
                                lists.add(items)
                            }
                        }
                        // addAndClear receives the filtered rows, which then replace what the
                        // adapter showed.
                        listDataAdapter?.addAndClear(lists)
                        this.lists?.visibility = if (lists.isEmpty()) View.GONE else View.VISIBLE

                        // The winner page view is reported only when at least one row is shown.
                        if (lists.isNotEmpty()) AnalyticsModule.sendAnalytics(
                            AnalyticsViewWinnerPage(
                                awardsName = awardsName,
                                categoryName = categoryName
                            )
                        )
                    }
                }

                Status.ERROR -> {
                    (if (isWinner) viewLoaderWinner else viewLoaderMyVote)?.let {
                        it.visibility = View.GONE
                    }
                    lists?.gone()
                    viewError(state = true, layoutCustom = viewError, retry = true, meta = data.meta) {
                        viewError?.visibility = View.GONE
                        awardsVm?.retryWinners()
                    }
                }

                // Rows from the previous category are removed as soon as a new winners request
                // starts.
                Status.LOADING -> {
                    listDataAdapter?.clear()
                }

                else -> {
                    viewError(false, viewError)
                }
            }
        }

        awardsVm?.myVotes?.observeFreshly(viewLifecycleOwner) { data ->
            (if (isWinner) viewLoaderWinner else viewLoaderMyVote)?.apply { visibility = if (data.status.isLoading()) View.VISIBLE else View.GONE }
            when (data.status) {
                Status.SUCCESS -> {
                    data.payload?.data?.let {
                        val lists = arrayListOf<Winner>()
                        it.forEach { items ->
                            // product votes are only shown when the product is present
                            if ((items.vote.choiceType == 1 && (items.vote.product != null))
                                || items.vote.choiceType != 1
                            )
                                lists.add(items)
                        }
                        listDataAdapter?.addAndClear(lists)
                        this.lists?.visibility = if (lists.isEmpty()) View.GONE else View.VISIBLE

                        if (lists.isNotEmpty()) AnalyticsModule.sendAnalytics(
                            AnalyticsViewMyVoteBoba(
                                email = activity.userProfile?.user?.email ?: emptyString(),
                                awardsName = awardsName,
                                categoryName = categoryName,
                                referral = args.referral
                            )
                        )

                        // An empty filtered list shows the prompt to start voting for the selected
                        // category.
                        emptyMyVote(lists.isEmpty())
                    }
                }

                Status.ERROR -> {
                    (if (isWinner) viewLoaderWinner else viewLoaderMyVote)?.let {
                        it.visibility = View.GONE
                    }
                    lists?.gone()
                    viewError(state = true, layoutCustom = viewError, retry = true, meta = data.meta) {
                        viewError?.visibility = View.GONE
                        awardsVm?.retryMyVote()
                    }
                }

                // A new votes request clears the error, the rows and the empty prompt, so none of
                // them linger from the previous category.
                Status.LOADING -> {
                    viewError?.gone()
                    listDataAdapter?.clear()
                    emptyMyVote(false)
                }

                else -> {
                    viewError(false, viewError)
                }
            }
        }
    }

    private fun navigateToProductDetail(slug: String) {
        // The referral key records whether product detail was opened from the winners list or from
        // my votes.
        navigate(
            directions = AwardsHomeFragmentDirections.actionToProductDetail(
                if (isWinner) ProductDetailReferral.Winner().key else ProductDetailReferral.MyVote().key,
                slug = slug
            )
        )
    }

    private fun navigateToBrandDetail(slug: String, type: String) {
        navigate(
            directions = AwardsHomeFragmentDirections.actionToBrandDetail(
                slug,
                type,
                BrandDetailReferral.Winner().key
            )
        )
    }

    /**
     * Opened when the adapter reports a missing item; with no attached context nothing is shown,
     * and the button text is lowercased and then word-capitalized.
     */
    private fun showDataNotExist() {
        context?.let {
            Dialog.OneButton(
                context = it,
                title = FDString.dialogTitlePageNotFound(),
                desc = SpannedString.valueOf(FDString.dialogDescriptionPageNotFound()),
                textAction = FDString.ctaOk().lowercase()
                    .toCapitalizeWord(),
                action = {

                },
            ).build().show()
        }
    }
}
