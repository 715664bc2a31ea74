/*
 * Shows a screen that explains how points work. It loads a HowItWorks record through
 * BeautyPointViewModel and fills a banner image, three name and description pairs, and a list
 * adapter from it; the total points and level text come from navigation arguments instead. The
 * FdFragment hooks split the work: view lookup, view model and Glide setup, list setup, the fetch
 * request, and rendering from the observed result. Every field is nullable, so each hook quietly
 * does nothing if an earlier one has not filled what it needs. Four tappable headers form an
 * accordion: tapping one toggles its own section, collapses the other three and rotates each arrow
 * to match.
 */
package com.galtania.main.ui.beautypoint

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.analytics.event.fdbr.AnalyticsViewHowItWorks
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.components.ext.imageFlat
import com.galtania.components.view.ExpandableLayout
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.domain.fdauth.model.beautypoint.HowItWorks
import com.galtania.fdcore.business.viewmodel.BeautyPointViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.main.R
import com.galtania.main.adapter.beautypoint.BeautyPointAdapter

/**
 * Views are looked up by id into nullable fields rather than through view binding, so every later
 * use goes through a safe call.
 */
class BeautyPointFragment : FdFragment(R.layout.view_beauty_point) {

    /**
     * Holds totalpoint and level, which are shown as text exactly as passed in and are never taken
     * from the fetched HowItWorks data.
     */
    private val args: BeautyPointFragmentArgs by navArgs()

    private var pointVm : BeautyPointViewModel? = null
    private var glide : RequestManager? = null
    private var pointAdapter: BeautyPointAdapter? = null
    private var animatingArrow : Boolean = false

    /**
     * Header, expandable section and arrow with the same number belong together, and the click
     * listeners pair them by that number.
     */
    private var layoutHowTo1 : FrameLayout? = null
    private var layoutHowTo2 : FrameLayout? = null
    private var layoutHowTo3 : FrameLayout? = null
    private var layoutHowTo4 : FrameLayout? = null
    private var layoutExpand1 : ExpandableLayout? = null
    private var layoutExpand2 : ExpandableLayout? = null
    private var layoutExpand3 : ExpandableLayout? = null
    private var layoutExpand4 : ExpandableLayout? = null
    private var imageExpandArrow1 : ImageView? = null
    private var imageExpandArrow2 : ImageView? = null
    private var imageExpandArrow3 : ImageView? = null
    private var imageExpandArrow4 : ImageView? = null
    private var imageTotalPointInfo : ImageView? = null
    private var imageUserLevelInfo : ImageView? = null
    private var imageBanner : ImageView? = null

    private var recyclerViewContainerPoints : RecyclerView? = null
    private var textTotalPoints : FdTextView? = null
    private var textUserLevel : FdTextView? = null
    private var textInfo1 : FdTextView? = null
    private var textInfo2 : FdTextView? = null
    private var textInfo3 : FdTextView? = null
    private var textDesc1 : FdTextView? = null
    private var textDesc2 : FdTextView? = null
    private var textDesc3 : FdTextView? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the fragment has no view yet, every field stays null and all later safe calls on them
        // are skipped.
        view?.let {
            layoutHowTo1 = it.findViewById(R.id.layoutHowTo1)
            layoutHowTo2 = it.findViewById(R.id.layoutHowTo2)
            layoutHowTo3 = it.findViewById(R.id.layoutHowTo3)
            layoutHowTo4 = it.findViewById(R.id.layoutHowTo4)
            layoutExpand1 = it.findViewById(R.id.layoutExpand1)
            layoutExpand2 = it.findViewById(R.id.layoutExpand2)
            layoutExpand3 = it.findViewById(R.id.layoutExpand3)
            layoutExpand4 = it.findViewById(R.id.layoutExpand4)
            imageExpandArrow1 = it.findViewById(R.id.imageExpandArrow1)
            imageExpandArrow2 = it.findViewById(R.id.imageExpandArrow2)
            imageExpandArrow3 = it.findViewById(R.id.imageExpandArrow3)
            imageExpandArrow4 = it.findViewById(R.id.imageExpandArrow4)
            imageTotalPointInfo = it.findViewById(R.id.imageTotalPointInfo)
            imageUserLevelInfo = it.findViewById(R.id.imageUserLevelInfo)
            imageBanner = it.findViewById(R.id.imageBanner)
            recyclerViewContainerPoints = it.findViewById(R.id.recyclerViewContainerPoints)
            textTotalPoints = it.findViewById(R.id.textTotalPoints)
            textUserLevel = it.findViewById(R.id.textUserLevel)
            textInfo1 = it.findViewById(R.id.textInfo1)
            textInfo2 = it.findViewById(R.id.textInfo2)
            textInfo3 = it.findViewById(R.id.textInfo3)
            textDesc1 = it.findViewById(R.id.textDesc1)
            textDesc2 = it.findViewById(R.id.textDesc2)
            textDesc3 = it.findViewById(R.id.textDesc3)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        fdActivity?.pageBack(true)
        // Using the fragment as the owner scopes the view model to this fragment, so it outlives
        // view recreation within the same fragment.
        pointVm = ViewModelProvider(this).get(BeautyPointViewModel::class.java)
        // Binds image requests to this fragment's lifecycle, so loads stop when the fragment goes
        // away.
        glide = Glide.with(this)
        AnalyticsModule.sendAnalytics(AnalyticsViewHowItWorks())
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        initList(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Only starts the request; the result arrives through the howItWorks stream that
        // observer() renders.
        pointVm?.howItWorks()
    }

    override fun listener() {
        super.listener()
        // Accordion rule: the tapped section toggles, and the other three are collapsed whatever
        // their state, so at most one section stays open after a tap.
        layoutHowTo1?.setOnClickListener {
            // A missing layout makes isExpanded not equal true, so the tap takes the expand
            // branch, which is then skipped by the safe call. Each arrow animation is chained on
            // the result of collapse or expand and runs only when that result is non-null.
            if(layoutExpand1?.isExpanded == true) layoutExpand1?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow1)
            }
            else layoutExpand1?.expand(true)?.also {
                animateExpandArrow(imageExpandArrow1)
            }

            // Collapsing an already closed section still animates its arrow to 0 degrees, which
            // does not visibly move an arrow already at 0.
            layoutExpand2?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow2)
            }
            layoutExpand3?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow3)
            }
            layoutExpand4?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow4)
            }
        }

        // Same toggle-and-collapse pattern as section 1, applied to section 2.
        layoutHowTo2?.setOnClickListener {
            if(layoutExpand2?.isExpanded == true) layoutExpand2?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow2)
            }
            else layoutExpand2?.expand(true)?.also {
                animateExpandArrow(imageExpandArrow2)
            }

            layoutExpand1?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow1)
            }
            layoutExpand3?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow3)
            }
            layoutExpand4?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow4)
            }
        }

        // Same pattern for section 3; sections 1, 2 and 4 are forced closed.
        layoutHowTo3?.setOnClickListener {
            if(layoutExpand3?.isExpanded == true) layoutExpand3?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow3)
            }
            else layoutExpand3?.expand(true)?.also {
                animateExpandArrow(imageExpandArrow3)
            }
            layoutExpand1?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow1)
            }
            layoutExpand2?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow2)
            }
            layoutExpand4?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow4)
            }
        }

        // Same pattern for section 4; sections 1 to 3 are forced closed.
        layoutHowTo4?.setOnClickListener {
            if(layoutExpand4?.isExpanded == true) layoutExpand4?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow4)
            }
            else layoutExpand4?.expand(true)?.also {
                animateExpandArrow(imageExpandArrow4)
            }

            layoutExpand1?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow1)
            }
            layoutExpand2?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow2)
            }
            layoutExpand3?.collapse(true)?.also {
                animateCollapseArrow(imageExpandArrow3)
            }
        }

        // The dialog title and body come from string resources, so changing the text needs no code
        // change here.
        imageTotalPointInfo?.setOnClickListener {
            FdDialog.initDialogInfoPoint(requireContext(),
                resources.getString(R.string.str_title_poininfo),
                resources.getString(R.string.str_poin_info)).show()
        }

        imageUserLevelInfo?.setOnClickListener {
            FdDialog.initDialogInfoPoint(requireContext(),
                resources.getString(R.string.str_title_userlevel),
                resources.getString(R.string.str_level_info)).show()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so results never
        // reach views that have been torn down.
        pointVm?.howItWorks?.observeFreshly(viewLifecycleOwner, Observer { result ->
            if (result.payload == null) return@Observer
            // The payload must be a PayloadResponse with non-null data; any other payload type, or
            // null data, is dropped silently.
            val data = (result.payload as? PayloadResponse<*>)?.data
                ?: return@Observer
            // This cast is unchecked, so data of any type other than HowItWorks throws a
            // ClassCastException.
            setHowitWorksView(data as HowItWorks)
        })
    }

    private fun initList(context: Context){
        // The null check keeps this to a single adapter for the fragment instance.
        if(pointAdapter == null) {
            // Starts with an empty list and a click callback that does nothing; items arrive later
            // through setHowitWorksView.
            pointAdapter = BeautyPointAdapter(
                context, arrayListOf()
            ) {}

            recyclerViewContainerPoints?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Tells the RecyclerView that item changes do not change its own size, which lets
                // it skip some layout passes.
                setHasFixedSize(true)
                adapter = pointAdapter
            }
        }
    }

    private fun setHowitWorksView(data : HowItWorks){
        val banner = data.banner
        imageBanner?.let { image ->
            glide?.let { requestManager ->
                imageFlat(
                    requestManager, image, banner, requireContext(),
                    false, CenterCrop()
                )
            }
        }
        // These two values come from the navigation arguments, not from the fetched data.
        textTotalPoints?.text = args.totalpoint
        textUserLevel?.text = args.level
        // Fixed indexes 0 to 2 need at least three info entries; with fewer, an out-of-bounds
        // exception is thrown, and any entries past the third are not shown.
        textInfo1?.text = data.info[0].name
        textDesc1?.text = data.info[0].desc
        textInfo2?.text = data.info[1].name
        textDesc2?.text = data.info[1].desc
        textInfo3?.text = data.info[2].name
        textDesc3?.text = data.info[2].desc

        // The settings from the response go into the list adapter created in initList.
        pointAdapter?.add(data.setting)
    }

    /**
     * Rotates the arrow to an absolute 90 degrees; with a single target value, ObjectAnimator
     * starts from the current rotation.
     */
    private fun animateExpandArrow(
        arrowView: View?
    ){
        arrowView?.let{
            animatingArrow = true
            // Example: an arrow at 0 degrees turns to 90 over 300 ms and slows near the end; an
            // arrow already at 90 does not move.
            val animArrow : ObjectAnimator = ObjectAnimator.ofFloat(it, "rotation", 90f).setDuration(300)
            animArrow.interpolator = DecelerateInterpolator()
            animArrow.start()
        }
    }

    /**
     * Counterpart of animateExpandArrow: it returns the arrow to 0 degrees with the same duration
     * and easing.
     */
    private fun animateCollapseArrow(
        arrowView: View?
    ) {
        arrowView?.let{
            animatingArrow = true
            val animArrow : ObjectAnimator = ObjectAnimator.ofFloat(it, "rotation", 0f).setDuration(300)
            animArrow.interpolator = DecelerateInterpolator()
            animArrow.start()
        }
    }
}
