/*
 * Shows the promotions returned by PromotionFDSViewModel, lets the user pick coupons, and sends
 * the picked coupon codes to applyCoupon. initialize gets the view model and reads the referral,
 * initUI builds the adapter, and initProcess starts a fetch. Each successful fetch, and each
 * selection callback from the adapter, reruns checkCombinationPromotion. That method rebuilds
 * couponApplied and the enable flags from dataListPromotion and then refreshes the list and the
 * apply button. A successful apply closes the screen with RESULT_OK, and errors are shown in a
 * snackbar.
 */
package com.galtania.fds.presentation.promotion

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fds.AnalyticsViewPromotionList
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.DetailPromotionFDSReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.components.base.CustomError
import com.galtania.components.message.ResultType
import com.galtania.domain.fds.model.AppliedPromotionFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaApply
import com.galtania.domainkmp.stringres.data.fdsDescriptionEmptyPromotion
import com.galtania.domainkmp.stringres.data.fdsTitleEmptyPromotion
import com.galtania.domainkmp.stringres.data.titleBrowsePromotion
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.PromotionFDSViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R
import com.galtania.fds.adapter.PromotionAdapter

class BrowsePromotionFDSFragment : FdFragment(R.layout.view_browse_promotion_fds) {
    private var shimmerPromotion: ShimmerFrameLayout? = null
    private var listPromotion: RecyclerView? = null
    private var buttonApplyPromotion: AppCompatButton? = null
    private var loaderBottom: FrameLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var promotionBSVm: PromotionFDSViewModel? = null
    private var promotionAdapter: PromotionAdapter? = null
    /**
     * Holds the full list from the last successful fetch, including unpublished items, and its
     * indices are the positions that updateSelectedProduct uses.
     */
    private var dataListPromotion: List<PromotionFDS> = emptyList()
    private val couponApplied = mutableSetOf<String>() // Coupon codes sent when the apply button is clicked
    private var referral = emptyString()
    /**
     * Set to true only while at least one published promotion is applied, and it drives whether
     * the apply button is enabled.
     */
    private var isHavePromoSelected = false
    /**
     * While the error snackbar is showing, cekButtonApplyEnable leaves the button alone, and the
     * snackbar's callback re-enables it instead.
     */
    private var isSnackBarErrorVisible = false

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        promotionBSVm = ViewModelProvider(this).get(PromotionFDSViewModel::class.java)
        onHandleIntent()
    }

    private fun onHandleIntent() {
        arguments?.let {
            val type = it.getString("referral")
            // A missing or null referral argument becomes an empty string before the analytics
            // event is sent.
            referral = type ?: ""
        }

        sendAnalyticPromotion()
    }

    private fun sendAnalyticPromotion() {
        AnalyticsModule.sendAnalytics(AnalyticsViewPromotionList(referral))
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            shimmerPromotion = findViewById(R.id.shimmerPromotion)
            listPromotion = findViewById(R.id.listPromotion)
            buttonApplyPromotion = findViewById(R.id.buttonApplyPromotion)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutError = findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonApplyPromotion?.text = FDString.ctaApply()
        fdActivity?.pageTitle(FDString.titleBrowsePromotion())
        setLayoutPageError(layoutError)

        // The adapter and the RecyclerView setup run only while the adapter field is still null.
        if (promotionAdapter == null) {
            val data: ArrayList<PromotionFDS> = arrayListOf()
            promotionAdapter = PromotionAdapter(context, data, Glide.with(this),
                { toDetailPromotion(it) },
                itemSelected = { position, isSelected -> updateSelectedProduct(position, isSelected) })
            listPromotion?.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = promotionAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Fetches only when the adapter holds no items, so a list that is already loaded is not
        // requested again.
        if (getItemsPromotion() == 0) promotionBSVm?.getBrowsePromotions()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        promotionBSVm?.browsePromotion?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    val dataList =
                        it.payload.data ?: listOf()
                    dataListPromotion = dataList
                    if (dataList.isEmpty()) {
                        showEmptyPromotion()
                    } else checkCombinationPromotion()
                }
                is FDLoading -> {
                    // The shimmer and the apply button are toggled in opposite directions, so the
                    // button is hidden while loading.
                    shimmerPromotion?.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                    buttonApplyPromotion?.visibility = if (it.isLoading) View.GONE else View.VISIBLE
                }
                is FDError -> viewErrorNewMeta(
                    true,
                    layoutPageError,
                    meta = it.meta,
                    actionRetry = {
                        layoutError?.gone()
                        promotionBSVm?.getBrowsePromotions()
                    }
                )
            }
        }

        promotionBSVm?.appliedCoupons?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    val data: AppliedPromotionFDS? = it.payload.data
                    // On a partial failure the screen closes only after the snackbar callback
                    // runs, and only if some promotions still succeeded. With no error it closes
                    // right away.
                    if (data?.isHasError == true) {
                        isSnackBarErrorVisible = true
                        fdActivity?.showSnackBarMessageApp(data.message, ResultType.ERROR) {
                            isSnackBarErrorVisible = false
                            buttonApplyPromotion?.isEnabled = true
                            if (isAdded && data.successPromotion.isNotEmpty()) {
                                setResultPromotionApplied()
                            }
                        }
                    } else if (isAdded) setResultPromotionApplied()
                }
                is FDLoading -> {
                    activity.dialogLoader(it.isLoading)
                    // The button is disabled on every loading state. Only the error paths turn it
                    // back on, or the screen closes.
                    buttonApplyPromotion?.isEnabled = false
                }
                is FDError -> {
                    buttonApplyPromotion?.isEnabled = true
                    fdActivity?.showSnackBarMessageApp(
                        it.meta?.message ?: "",
                        ResultType.ERROR
                    )
                }
            }
        }
    }

    // Start Listener Interface
    private fun toDetailPromotion(ruleId: String) {
        // The detail screen receives the PromotionList referral key and the tapped rule id.
        val direction =
            DetailPromotionFDSFragmentDirections.actionToDetailPromotionFDS(
                DetailPromotionFDSReferral.PromotionList().key,
                ruleId
            )
        navigate(directions = direction)
    }
    // End Listener Interface

    private fun cekButtonApplyEnable() {
        // The button follows isHavePromoSelected unless the error snackbar is open.
        if (!isSnackBarErrorVisible) buttonApplyPromotion?.isEnabled = isHavePromoSelected
    }

    private fun showPromotion() {
        // Unpublished promotions are filtered out, so a fetch that returns only unpublished items
        // still shows the empty state.
        val list = dataListPromotion.filter { it.isPublished }
        if (list.isEmpty()) showEmptyPromotion()
        else promotionAdapter?.addAndClear(list)
    }

    private fun showEmptyPromotion() {
        val error = CustomError(
            com.galtania.components.R.drawable.ic_empty,
            FDString.fdsTitleEmptyPromotion(),
            FDString.fdsDescriptionEmptyPromotion(),
            needButton = false
        )
        val response = MetaResponse(1028)

        viewError(true, layoutPageError, meta = response, customError = error)
    }

    override fun listener() {
        super.listener()
        buttonApplyPromotion?.setOnClickListener {
            // Sends a snapshot of the selected codes in the order they were first added, since
            // mutableSetOf keeps insertion order.
            promotionBSVm?.applyCoupon(couponApplied.toList())
        }
    }

    private fun updateSelectedProduct(position: Int, isApplied: Boolean) {
        // The position indexes the full dataListPromotion, not the filtered list, and changes the
        // item's flag in place before the rules are recomputed.
        dataListPromotion[position].isApplied = isApplied
        checkCombinationPromotion()
    }

    private fun checkCombinationPromotion() {
        // The selection state is rebuilt from scratch on each call from the items' isApplied
        // flags.
        isHavePromoSelected = false
        val combinableRules = mutableSetOf<String>()
        dataListPromotion.forEachIndexed { index, dataList ->
            dataList.position = index
            // Only the first coupon code of each promotion counts, and promotions with no coupon
            // never enter couponApplied.
            val text = dataList.coupon.firstOrNull()?.code
            text?.let { code ->
                if (dataList.isApplied) {
                    couponApplied.add(code)
                    // Collects the union of the rule ids that any applied promotion allows to be
                    // combined with it.
                    combinableRules.addAll(dataList.combinableRule)
                } else couponApplied.remove(code)
            }

            if (dataList.isPublished && dataList.isApplied) {
                isHavePromoSelected = true
            }
        }

        dataListPromotion.forEach {
            // With nothing applied, every applicable item is enabled. With one code, say A, whose
            // combinableRule is [r2], only applicable items with ruleId r2 or already applied stay
            // enabled. With two or more codes, only applied items stay enabled, so no third can be
            // picked.
            it.isEnable = when {
                couponApplied.isEmpty() -> it.isApplicable
                couponApplied.size >= 2 -> {
                    it.isApplied
                }
                else -> (combinableRules.contains(it.ruleId) || it.isApplied) && it.isApplicable
            }
        }

        // The flags must be set before the list is refreshed so the adapter shows the new enable
        // state.
        showPromotion()
        cekButtonApplyEnable()
    }

    private fun setResultPromotionApplied() {
        val data = Bundle()
        // Returns an empty bundle with RESULT_OK, so the previous screen learns only that applying
        // succeeded.
        navigateBackWithResult(
            Activity.RESULT_OK,
            data,
            R.id.navHostFragments
        )
    }

    private fun getItemsPromotion(): Int {
        // Returns 0 when the adapter has not been created yet.
        return promotionAdapter?.mDatas?.size ?: 0
    }
}
