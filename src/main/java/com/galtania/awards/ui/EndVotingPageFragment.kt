/*
 * Shows the thank-you page after a vote in one award category, with the award and category texts,
 * the category banner and a two-column grid of categories that open their own vote intro. The
 * category comes from AwardsRecipient in initialize, and initUI reads it, so initialize must run
 * first; views bound in initiateUiComponent are likewise needed by initUI. Categories are
 * requested from local storage first. Their observer shows any rows and asks the server for fresh
 * ones. A successful server reply is passed to insertCategoriesAward.
 */
package com.galtania.awards.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.referral.fdaward.IntroVoteReferral
import com.galtania.analytics.referral.fdaward.MyVoteReferral
import com.galtania.awards.R
import com.galtania.awards.adapter.CategoryAwardAdapter
import com.galtania.awards.recipient.AwardsRecipient
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.awardsDescriptionFinishVote
import com.galtania.domainkmp.stringres.data.awardsThankYou
import com.galtania.domainkmp.stringres.data.awardsVoteOtherCategory
import com.galtania.domainkmp.stringres.data.ctaSeeMyVote
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat

class EndVotingPageFragment :
    FdFragment(R.layout.view_end_voting_page) {

    /**
     * Set in initialize. Every use is a safe call, so calls made before then do nothing.
     */
    private var awardsVm: AwardsViewModel? = null

    /**
     * Read once in handleIntent. When null, award id, title, description and banner fall back to
     * empty strings.
     */
    private var categoryAward: CategoryAward? = null

    private var categoryAwardAdapter: CategoryAwardAdapter? = null
    /**
     * Limits the server fetch in the non-empty branch of the local observer to the first emission.
     * The empty branch fetches on every empty emission regardless of this flag.
     */
    private var isFirstTime: Boolean = true

    private var layoutError: ConstraintLayout? = null
    private var shimmerListCategory: ShimmerFrameLayout? = null

    private var buttonSeeMyVote: FdButton? = null
    private var imageBannerCategory: AppCompatImageView? = null
    private var textCategory: FdTextView? = null
    private var textDesc: FdTextView? = null
    private var textVoteOtherCategory: FdTextView? = null
    private var textGreeting: FdTextView? = null
    private var textTitleIntro: FdTextView? = null
    private var listCategory: RecyclerView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        awardsVm = ViewModelProvider(this).get(AwardsViewModel::class.java)

        setHasOptionsMenu(true)

        handleIntent()
    }

    private fun handleIntent() {
        // If getCategoryAward is not set, the safe call leaves categoryAward null.
        categoryAward = AwardsRecipient.getCategoryAward?.invoke(this)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // With no view yet, every field stays null and the later safe calls skip their work.
        view?.run {
            listCategory = findViewById(R.id.listCategory)

            layoutError = findViewById(R.id.layoutError)
            shimmerListCategory = findViewById(R.id.shimmerListCategory)

            textDesc = findViewById(R.id.textDesc)
            textVoteOtherCategory = findViewById(R.id.textVoteOtherCategory)
            textTitleIntro = findViewById(R.id.textTitleIntro)
            textGreeting = findViewById(R.id.textGreeting)
            textCategory = findViewById(R.id.textCategory)

            buttonSeeMyVote = findViewById(R.id.buttonSeeMyVote)

            imageBannerCategory = findViewById(R.id.imageBannerCategory)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        fdActivity?.run {
            pageBack(false)
            pageTitle(categoryAward?.categoryName ?: "")
            pageBottomLine(true)
        }

        // Gives the error layout to the base fragment's layoutPageError property.
        layoutPageError = layoutError

        textGreeting?.text = FDString.awardsThankYou()
        // Fills the finish-vote description template with the award name, or with an empty string
        // when there is none.
        textDesc?.text = FDString.replace(FDString.awardsDescriptionFinishVote(), categoryAward?.awardName ?: "")
        buttonSeeMyVote?.text = FDString.ctaSeeMyVote()
        textVoteOtherCategory?.text = FDString.awardsVoteOtherCategory()

        textTitleIntro?.text = categoryAward?.awardName
        textCategory?.text = categoryAward?.categoryName

        imageBannerCategory?.let { imageView ->
            (Glide.with(this)).imageFlat(
                imageView,
                categoryAward?.categoryBanner ?: "",
                imageView.context
            )
        }

        // The adapter is created only once; later initUI calls keep the existing adapter and its
        // rows.
        if (categoryAwardAdapter == null) {
            categoryAwardAdapter = CategoryAwardAdapter(
                context = context,
                data = arrayListOf(),
                glide = Glide.with(this),
                itemVoteClickListener = { itemData ->
                    if (itemData.categoryId != null &&
                        itemData.categoryName != null) {
                        val action = EndVotingPageFragmentDirections.actionToIntroVoteFromEndVoting(
                            categoryId = itemData.categoryId ?: "",
                            categoryName = itemData.categoryName ?: "",
                            referral = IntroVoteReferral.ThankYou().key
                        )

                        // Navigation runs only while the fragment is visible.
                        if (isVisible) {
                            navigate(directions = action)
                        }
                    }
                }
            )

            listCategory?.apply {
                setHasFixedSize(true)
                this.isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                adapter = categoryAwardAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Starts from locally stored categories for this award; the categoriesAwardLocal observer
        // decides when to hit the server.
        awardsVm?.getLocalCategories(awardId = categoryAward?.awardId ?: "")
    }

    override fun listener() {
        // back navigation is disabled on this page
        fdActivity?.back = {
        }

        // Retry hides the error layout and goes straight to the server, not to local storage.
        errorRetry = {
            layoutError?.gone()
            awardsVm?.getBobaCategories(awardId = categoryAward?.awardId ?: "")
        }

        buttonSeeMyVote?.setOnClickListener {
            // Opens the award list with the ThankYou referral and isWinner false.
            val action = EndVotingPageFragmentDirections.actionToAwardListFromEndVoting(
                awardId = categoryAward?.awardId ?: "",
                referral = MyVoteReferral.ThankYou().key,
                isWinner = false
            )

            navigate(directions = action)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        with(awardsVm) {
            // The shimmer shows only while loading with an empty grid. For example, loading with 6
            // tiles already shown gives isLoading false, and the tiles stay visible.
            this?.bobaCategories?.observeFreshly(viewLifecycleOwner, Observer { data ->
                showLoadingShimmerList(
                    shimmerLayout = shimmerListCategory,
                    list = listCategory,
                    isLoading = data.status.isLoading() && sizeAdapterCategory() == 0
                )

                when (data.status) {
                    Status.SUCCESS -> {
                        // A null payload or data inserts an empty list.
                        awardsVm?.insertCategoriesAward(categories = data.payload?.data ?: listOf())
                    }
                    Status.ERROR -> {
                        data.meta.isError {
                            // state is true only when the grid has no rows, so the error layout is
                            // requested only when there is nothing else to show.
                            viewError(
                                state = sizeAdapterCategory() == 0,
                                layoutCustom = layoutError,
                                retry = true,
                                meta = data.meta,
                            )
                        }
                    }
                    else -> {
                    }
                }
            })

            // local categories are shown first, then refreshed from the server once
            this?.categoriesAwardLocal?.observeFreshly(viewLifecycleOwner, Observer { list ->
                if (!list.isNullOrEmpty()) {
                    // For example, a first emission of 4 categories shows them, clears isFirstTime
                    // and fetches once. A later emission of 5 only refreshes the grid.
                    showListCategories(list)

                    if (isFirstTime) {
                        isFirstTime = false
                        awardsVm?.getBobaCategories(awardId = categoryAward?.awardId ?: "")
                    }
                } else {
                    // With nothing stored locally, the server is asked directly so the grid can
                    // fill.
                    isFirstTime = false
                    awardsVm?.getBobaCategories(awardId = categoryAward?.awardId ?: "")
                }
            })
        }
    }

    private fun showListCategories(data: List<CategoryAward>?) {
        data?.let {
            categoryAwardAdapter?.apply {
                // Hands the list to the adapter's addAndClear; a null list leaves the adapter
                // untouched.
                addAndClear(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vote, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The close item from menu_vote navigates up; the superclass result is still returned for
        // every item.
        if (item.itemId == R.id.close) {
            findNavController().navigateUp()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun sizeAdapterCategory(): Int {
        // Counts the adapter's mDatas, and gives 0 when the adapter or its data is null; the
        // shimmer and error checks use this count.
        return categoryAwardAdapter?.mDatas?.size ?: 0
    }
}
