/*
 * Shows a two-column grid of the award categories for one award, drawing first from locally stored
 * categories and then refreshing them from the network. The view model is created in initialize,
 * and the award id and referral are read there from the navigation arguments. The views are found
 * in initiateUiComponent, the adapter is built in initUI, and initProcess starts the local read.
 * The local observer fills the grid and starts the remote fetch. A successful remote result is
 * written to local storage through the view model rather than drawn directly, and a view analytics
 * event is sent with the referral.
 */
package com.galtania.awards.ui

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdaward.AnalyticsViewCategorySurveyBoba
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdaward.IntroVoteReferral
import com.galtania.awards.R
import com.galtania.awards.adapter.CategoryAwardAdapter
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.awardsChooseCategory
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone

class CategoryDetailFragment :
    FdFragment(R.layout.view_category_detail) {

    private val args: CategoryDetailFragmentArgs by navArgs()

    private var listCategory: RecyclerView? = null
    private var shimmerListCategory: ShimmerFrameLayout? = null
    private var layoutError: ConstraintLayout? = null

    private var awardsVm: AwardsViewModel? = null
    private var categoryAwardAdapter: CategoryAwardAdapter? = null
    private var awardId = emptyString()
    /**
     * Limits the remote fetch to the first non-empty local emission. An empty or null local list
     * starts a fetch on every emission.
     */
    private var isFirstTime = true
    private var referral = emptyString()

    override fun onStart() {
        super.onStart()
        fdActivity?.pageBack(true)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        awardsVm = ViewModelProvider(this).get(AwardsViewModel::class.java)
        handleIntent()
    }

    private fun handleIntent() {
        awardId = args.awardId
        referral = args.referral
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            listCategory = findViewById(R.id.listCategory)
            layoutError = findViewById(R.id.layoutError)
            shimmerListCategory = findViewById(R.id.shimmerListCategory)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        layoutPageError = layoutError
        fdActivity?.pageTitle(FDString.awardsChooseCategory())
        fdActivity?.pageBottomLine(true)

        // The adapter and the grid setup are created only while the adapter is still null, so
        // later calls to initUI leave both as they are.
        if (categoryAwardAdapter == null) {
            categoryAwardAdapter = context?.let { c ->
                CategoryAwardAdapter(c, mutableListOf(), Glide.with(this)) { itemData ->
                    if (itemData.categoryId != null && itemData.categoryName != null) {
                        // Only items with both a category id and a name navigate, and the tap does
                        // nothing otherwise. The BOBACategory referral key marks this screen as
                        // the source of the intro vote screen.
                        navigate(
                            null, AwardsHomeFragmentDirections.actionToIntroVote(
                                itemData.categoryId ?: "",
                                itemData.categoryName ?: "",
                                IntroVoteReferral.BOBACategory().key
                            )
                        )
                    }
                }
            }
            listCategory?.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                // Two spans give two categories per row.
                layoutManager = GridLayoutManager(context, 2)
                adapter = categoryAwardAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Only the local read starts here. The remote fetch depends on what the local observer
        // receives.
        awardsVm?.getLocalCategories(awardId)
    }

    override fun listener() {
        super.listener()
        // Retry goes straight to the remote fetch, not to the local read.
        errorRetry = {
            if (layoutError != null) {
                layoutError?.gone()
            }
            awardsVm?.getBobaCategories(awardId)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // The shimmer shows only while loading with an empty adapter. For example, with 6 cached
        // categories on screen, a refresh in progress keeps the grid visible instead of showing
        // the shimmer.
        awardsVm?.bobaCategories?.observeFreshly(viewLifecycleOwner, { data ->

            showLoadingShimmerList(
                shimmerListCategory,
                listCategory,
                data.status.isLoading() && sizeAdapterCategory() == 0
            )

            when (data.status) {
                Status.SUCCESS -> {
                    // A null payload stores an empty list.
                    awardsVm?.insertCategoriesAward(data.payload?.data ?: listOf())
                    AnalyticsModule.sendAnalytics(AnalyticsViewCategorySurveyBoba(referral))
                }
                Status.ERROR -> {
                    // The first argument is true only when the adapter holds no categories.
                    data.meta.isError {
                        viewError(
                            sizeAdapterCategory() == 0,
                            layoutError,
                            true,
                            data.meta
                        )
                    }
                }
                else -> {}
            }
        })

        // Trace: a first emission of 3 items draws them, clears isFirstTime and fetches. A later
        // emission of 5 items only redraws. An empty emission fetches again.
        awardsVm?.categoriesAwardLocal?.observeFreshly(viewLifecycleOwner, {
            if ((it != null) && it.isNotEmpty()) {
                showListCategories(it)
                if (isFirstTime) {
                    isFirstTime = false
                    awardsVm?.getBobaCategories(awardId)
                }
            } else {
                isFirstTime = false
                awardsVm?.getBobaCategories(awardId)
            }
        })
    }

    private fun showListCategories(data: List<CategoryAward>?) {
        // A null list leaves the adapter unchanged.
        data?.let { categoryAwardAdapter?.addAndClear(it) }
    }

    /**
     * Returns 0 when the adapter has not been built or has no list.
     */
    private fun sizeAdapterCategory() = categoryAwardAdapter?.mDatas?.size ?: 0
}
