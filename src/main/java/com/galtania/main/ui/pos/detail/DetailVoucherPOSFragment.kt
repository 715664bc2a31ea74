/*
 * Shows the detail page for a point-of-sale promotion that arrives through navigation arguments.
 * The promotion is handed to the view model, which is asked to load it; the fragment then observes
 * the view model's promotion state. A shimmer is shown while loading, an error layout with a retry
 * action on failure, and the banner, name, period and description on success, where an analytics
 * event is also sent. A close menu item leads back through the host activity.
 */
package com.galtania.main.ui.pos.detail

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdbr.AnalyticsDetailPromotionPOS
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.observeIn
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrDescriptionNoDescription
import com.galtania.domainkmp.stringres.data.fdbrTitleNoDescription
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.MainVmInjector

class DetailVoucherPOSFragment : FdFragment(R.layout.view_detail_voucher_pos) {

    /**
     * Its promotionPOS argument may be null, so it is read with a null check in initProcess.
     */
    private val args by navArgs<DetailVoucherPOSFragmentArgs>()
    private val viewModelFactory by lazy {
        MainVmInjector.detailVoucherPOSViewModelFactory
    }

    private val viewModel by viewModels<DetailVoucherPOSViewModel> { viewModelFactory }

    // region widget
    private var shimmerDetailVoucherPos : ShimmerFrameLayout? = null
    private var layoutError : ConstraintLayout? = null
    private var containerNoHaveDescription : LinearLayout? = null
    private var imagePromotionPOS : ImageView? = null
    private var textNamePromotionPOS : TextView? = null
    private var textPeriodPromotionPOS : TextView? = null
    private var textDescriptionPromotionPOS : TextView? = null
    private var labelDescription : TextView? = null
    private var textTitleEmptyDescription : TextView? = null
    private var textDescriptionEmptyDescription : TextView? = null
    private var dividerHeader : View? = null
    // endregion

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Without this, onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is not yet created, no widget is looked up and all of them stay null.
        view?.run {
            shimmerDetailVoucherPos = findViewById(R.id.shimmerDetailVoucherPos)
            layoutError = findViewById(R.id.layoutError)
            containerNoHaveDescription = findViewById(R.id.containerNoHaveDescription)
            imagePromotionPOS = findViewById(R.id.imagePromotionPOS)
            textNamePromotionPOS = findViewById(R.id.textNamePromotionPOS)
            textPeriodPromotionPOS = findViewById(R.id.textPeriodPromotionPOS)
            textDescriptionPromotionPOS = findViewById(R.id.textDescriptionPromotionPOS)
            labelDescription = findViewById(R.id.labelDescription)
            textTitleEmptyDescription = findViewById(R.id.textTitleEmptyDescription)
            textDescriptionEmptyDescription = findViewById(R.id.textDescriptionEmptyDescription)
            dividerHeader = findViewById(R.id.dividerHeader)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // These empty-state texts are set once here; renderDetailVoucherPOS only makes their
        // container visible.
        textTitleEmptyDescription?.text = FDString.fdbrTitleNoDescription()
        textDescriptionEmptyDescription?.text = FDString.fdbrDescriptionNoDescription()
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        viewModel.run {
            // A null argument leaves the view model's existing promotionArgs in place instead of
            // overwriting it.
            args.promotionPOS?.let {
                promotionArgs = it
            }
            fdActivity?.run {
                // This reads promotionArgs, so it must come after the assignment above; the title
                // is the tenant's name and the back control is turned off.
                pageTitle(promotionArgs.tenant.name)
                pageBack(false)
            }
            // This starts the load whose results reach the promotionsPOS observer below.
            getPromotionPOS()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        viewModel.run {
            promotionsPOS.observeIn(
                owner = viewLifecycleOwner,
                action = {
                    when (it) {
                        is FDLoading -> {
                            // The shimmer follows the isLoading flag, so it shows while loading is
                            // true and hides when it is false.
                            shimmerDetailVoucherPos?.visibility = if(it.isLoading) View.VISIBLE else View.GONE
                        }
                        is FDError -> {
                            val meta = it.meta

                            // The retry action first hides the error layout and then calls
                            // getPromotionPOS again, so the new loading and result states are
                            // shown in place of the old error.
                            this@DetailVoucherPOSFragment.viewErrorNewMeta(
                                state = true,
                                layoutCustom = layoutError,
                                meta = meta,
                                actionRetry ={
                                    this@DetailVoucherPOSFragment.viewErrorNewMeta(
                                        state = false,
                                        layoutCustom = layoutError
                                    )
                                    getPromotionPOS()
                                },
                            )
                        }
                        is FDSuccess -> {
                            val payloadShared: PayloadShared<PromotionPOS?> = it.payload
                            val promotionPOS = payloadShared.data

                            // When the payload holds no promotion, nothing is rendered and the
                            // views keep their current content.
                            promotionPOS?.run {
                                renderDetailVoucherPOS(
                                    activity = activity,
                                    data = promotionPOS
                                )
                            }

                            // This runs on every success, including one with null data.
                            sendAnalytic()
                        }
                        else -> {

                        }
                    }

                }
            )
        }
    }

    /**
     * The event is named from promotionArgs, the promotion passed in, not from the loaded payload.
     */
    private fun sendAnalytic() {
        viewModel.run {
            val namePromotion = promotionArgs.name
            AnalyticsModule.sendAnalytics(AnalyticsDetailPromotionPOS(namePromotion))
        }
    }

    private fun renderDetailVoucherPOS(activity : FdActivity, data : PromotionPOS) {
        // The divider follows the fragment's own isVisible state at render time.
        dividerHeader?.visibility = if(isVisible) View.VISIBLE else View.GONE

        // An empty description shows the no-description container; otherwise the description is
        // rendered from HTML and its label is shown. Neither branch hides the views used by the
        // other.
        if(data.description.isEmpty()) {
            containerNoHaveDescription?.visible()
        } else {
            textDescriptionPromotionPOS?.text = data.description.fromHtml()
            labelDescription?.visible()
        }

        // The given placeholder drawable goes to imageFlat along with the banner URL, fitted with
        // CenterInside.
        imagePromotionPOS.imageFlat(
            url = data.bannerUrl,
            context = activity,
            transform = CenterInside(),
            placeholderImage = com.galtania.components.R.drawable.bg_image_error_promotion_3_2
        )

        textNamePromotionPOS?.text = data.name
        textPeriodPromotionPOS?.text = data.datePeriod
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close -> {
                // The close item uses the activity's back behaviour; the method still returns the
                // superclass result for every item.
                fdActivity?.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
