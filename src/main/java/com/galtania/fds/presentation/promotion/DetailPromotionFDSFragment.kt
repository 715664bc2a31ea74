/*
 * Shows one promotion's detail, chosen by the rule id passed as a navigation argument.
 * `initialize` creates `PromotionFDSViewModel` and copies the arguments into fields. `initProcess`
 * hides the error layout and asks the view model for the detail. `observer` reacts to each state
 * of `promotionDetail`: the shimmer shows while loading, and the content shows once loading ends.
 * On success the views are filled, the analytics event is sent and the copy button is wired; on
 * error the content is hidden and a retry view is shown.
 */
package com.galtania.fds.presentation.promotion

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fds.AnalyticsViewPromotionDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.components.message.ResultType
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.ctaCopyCode
import com.galtania.domainkmp.stringres.data.fdsDescription
import com.galtania.domainkmp.stringres.data.fdsNoDescription
import com.galtania.domainkmp.stringres.data.fdsPromoNoHaveDescription
import com.galtania.domainkmp.stringres.data.messageCodeCopied
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.PromotionFDSViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.commons.ext.setClipboard
import com.galtania.commons.ext.fromHtml
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R
import com.google.android.material.appbar.AppBarLayout

class DetailPromotionFDSFragment : FdFragment(R.layout.view_detail_promotion_fds) {

	/**
	 * Resolved by the `navArgs` delegate from the fragment's arguments when first read, which here
	 * is in `onHandleIntent`.
	 */
	private val args: DetailPromotionFDSFragmentArgs by navArgs()

	private var appBarBrands: AppBarLayout? = null
	private var shimmerPromotion: ShimmerFrameLayout? = null
	private var layoutError: ConstraintLayout? = null
	private var containerTicket: ConstraintLayout? = null
	private var containerPromotion: ScrollView? = null
	private var containerDescriptionEmpty: LinearLayout? = null
	private var containerDescription: LinearLayout? = null
	private var imagePromotion: ImageView? = null
	private var textPromotionValue: TextView? = null
	private var textDatePromotionValue: TextView? = null
	private var textDescPromotionValue: TextView? = null
	private var textCouponCode: TextView? = null
	private var labelDescription: TextView? = null
	private var titleNoHaveDescription: TextView? = null
	private var labelNoHaveDescription: TextView? = null
	private var buttonCopyCode: AppCompatButton? = null

	/**
	 * Stays null until `initialize` runs; every later use is null-safe, so a fetch or observe
	 * before then does nothing.
	 */
	private var promotionBSVm: PromotionFDSViewModel? = null

	/**
	 * Nullable; `fetchDetailPromotion` turns a null into an empty id before calling the view
	 * model.
	 */
	private var ruleId: String? = null
	/**
	 * Replaced by the navigation argument in `onHandleIntent` and later sent with the analytics
	 * event.
	 */
	private var referral: String = emptyString()

	override fun initialize(context: Context, savedInstanceState: Bundle?) {
		promotionBSVm = ViewModelProvider(this).get(PromotionFDSViewModel::class.java)
		onHandleIntent()
		setHasOptionsMenu(true)
	}

	private fun onHandleIntent() {
		referral = args.referral
		ruleId = args.ruleId
	}

	override fun initiateUiComponent() {
		super.initiateUiComponent()
		view?.apply {
			appBarBrands = findViewById(R.id.appBarBrands)
			shimmerPromotion = findViewById(R.id.shimmerPromotion)
			layoutError = findViewById(R.id.layoutError)
			imagePromotion = findViewById(R.id.imagePromotion)
			textPromotionValue = findViewById(R.id.textPromotionValue)
			textDatePromotionValue = findViewById(R.id.textDatePromotionValue)
			textDescPromotionValue = findViewById(R.id.textDescPromotionValue)
			textCouponCode = findViewById(R.id.textCouponCode)
			buttonCopyCode = findViewById(R.id.buttonCopyCode)
			labelDescription = findViewById(R.id.labelDescription)
			titleNoHaveDescription = findViewById(R.id.titleNoHaveDescription)
			labelNoHaveDescription = findViewById(R.id.labelNoHaveDescription)
			containerTicket = findViewById(R.id.containerTicket)
			containerPromotion = findViewById(R.id.containerPromotion)
			containerDescriptionEmpty = findViewById(R.id.containerDescriptionEmpty)
			containerDescription = findViewById(R.id.containerDescription)
		}
	}

	override fun initProcess(context: Context) {
		super.initProcess(context)
		// Hides any earlier error view before the request starts, so only the observer's result
		// decides whether it shows.
		viewError(false, layoutError)
		fetchDetailPromotion()
	}

	override fun initUI(context: Context) {
		super.initUI(context)
		labelDescription?.text = FDString.fdsDescription()
		titleNoHaveDescription?.text = FDString.fdsNoDescription()
		labelNoHaveDescription?.text = FDString.fdsPromoNoHaveDescription()
		buttonCopyCode?.text = FDString.ctaCopyCode()
	}

	private fun fetchDetailPromotion() {
		promotionBSVm?.getPromotionDetail(ruleId.orEmpty())
	}

	@SuppressLint("SetTextI18n")
	override fun observer(activity: FdActivity) {
		super.observer(activity)
		promotionBSVm?.promotionDetail?.observeFreshly(viewLifecycleOwner, {
			// A loading state shows the shimmer and hides the content. Any other state does the
			// reverse, before the `when` branch runs.
			showLoader(it.status.isLoading())
			showDetailPromotionContent(!it.status.isLoading())
			when(it.status){
				Status.SUCCESS -> {
					// The payload or its data may be null. `initDetailPromotion` then changes
					// nothing, and the analytics event is sent with an empty name.
					val data = it.payload?.data
					initDetailPromotion(data)
					sendAnalyticPromotion(data?.name.orEmpty())
				}
				Status.ERROR -> {
					// Undoes the content shown two lines above, so on error only the error layout
					// is visible.
					showDetailPromotionContent(false)
					// Retry hides the error layout and fetches again; the new states come back
					// through this same observer.
					viewError(true, layoutError, meta = it.meta, actionRetry = {
						layoutError?.gone()
						fetchDetailPromotion()
					})
					it.meta.isError()
				}
				else -> {}
			}
		})
	}

	/**
	 * Pairs the promotion name with the `referral` argument received on entry.
	 */
	private fun sendAnalyticPromotion(promotionName: String) {
		AnalyticsModule.sendAnalytics(AnalyticsViewPromotionDetail(promotionName, referral))
	}

	private fun showLoader(loading: Boolean) {
		shimmerPromotion?.visibility = if (loading) View.VISIBLE else View.GONE
	}

	/**
	 * A `true` argument makes both the ticket and the scroll container visible, and `false` hides
	 * them, despite the parameter name.
	 */
	private fun showDetailPromotionContent(loading: Boolean) {
		containerTicket?.visibility = if (loading) View.VISIBLE else View.GONE
		containerPromotion?.visibility = if (loading) View.VISIBLE else View.GONE
	}

	@SuppressLint("CheckResult")
	private fun initDetailPromotion(data: PromotionFDS?) {
		data?.also {
			// Sets the screen title from the promotion name.
			fdActivity?.pageTitle(it.name, isTitleFDS = true)
			context?.also { itContext ->
				Glide.with(this)
					.imageFlat(imagePromotion, it.bannerImage, itContext, placeholderImage = com.galtania.components.R.drawable.ic_error_image_promotion_2_1)
			}
			// Only the first coupon is shown and copied. An empty list leaves the code empty.
			val code: String = it.coupon.firstOrNull()?.code.orEmpty()

			textPromotionValue?.text = it.name
			textDatePromotionValue?.text = it.dateCouponActive
			setVisibilityDescription(it.description)
			textCouponCode?.text = code

			// The listener captures the `code` from this success. A later success replaces the
			// listener through `setOnClickListener`, so the button copies the latest code.
			buttonCopyCode?.setOnClickListener {
				// After the copy, a success snackbar confirms it.
				code.setClipboard(activity)
				fdActivity?.showSnackBarMessageApp(FDString.messageCodeCopied(), ResultType.SUCCESS)
			}
		}
	}

	/**
	 * An empty description shows the placeholder container instead of the description block. The
	 * text view is still set from the HTML-converted string either way.
	 */
	private fun setVisibilityDescription(description: String) {
		containerDescriptionEmpty?.visibility = if (description.isEmpty()) View.VISIBLE else View.GONE
		containerDescription?.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
		textDescPromotionValue?.text = description.fromHtml()
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		// Adds the close item before the base class adds its own menu items.
		inflater.inflate(R.menu.menu_close_fds, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// The close item goes back through the activity. The base class result is still
			// returned for every item.
			R.id.actionClose -> {
				fdActivity?.onBackPressed()
			}
		}
		return super.onOptionsItemSelected(item)
	}

}
