/*
 * Lets the user pick where a reviewed product was obtained, using three tabs with indexes 0, 1 and
 * 2 for places whose top level is "Online", "Offline" and "Others". The place list from the
 * product view model is split by that top level, and a choice saved earlier in the activity's
 * review request is restored. Each tab's SourceFragment then receives the sub-places of the first
 * entry in its group. A pick arrives through setSourceNoSubClick for a two-level place, or through
 * the dialog callback of openSourcePickDialog for a three-level one; both rebuild placeSource and
 * orderPlace together and clear the other two tabs. Next copies those two values into the
 * activity's review request before moving on, while Back replaces the request with an empty one.
 */
package com.galtania.add.review.sourceproduct

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.add.review.sourceproduct.dialogsourcepick.SourcePickDialogFragment
import com.galtania.add.review.sourceproduct.source.SourceFragment
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.BaseTabAdapter
import com.galtania.domain.fdbr.model.variant.PlaceProduct
import com.galtania.fdcore.application.model.PlaceSource
import com.galtania.fdcore.application.schema.request.review.AddReviewReq
import com.galtania.fdcore.business.viewmodel.ProductViewModel
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.fdcore.util.view.visible
import com.galtania.commons.network.base.state.Status
import com.galtania.components.view.FdButton
import com.google.android.material.tabs.TabLayout

/**
 * This fragment is used for source product review.
 * In this role there are 3 tab to place the product which were offline, online and others.
 */
class SourceProductFragment :
        FdFragment(R.layout.view_source_product) {

    /**
     * Pages of the tab pager for indexes 0, 1 and 2; initTab sets them when it builds the adapter,
     * so they stay null until the places data has loaded successfully once.
     */
    private var onlineSourceFragment: SourceFragment? = null
    private var offlineSourceFragment: SourceFragment? = null
    private var othersSourceFragment: SourceFragment? = null

    private var productVM: ProductViewModel? = null

    /**
     * Places from the last successful load whose top-level place is exactly "Online", "Offline" or
     * "Others"; an entry with any other value lands in none of the three lists.
     */
    private var onlineSource = listOf<PlaceProduct>()
    private var offlineSource = listOf<PlaceProduct>()
    private var othersSource = listOf<PlaceProduct>()

    /**
     * Set once a place has been picked in this instance, so initProcess keeps Next enabled even
     * when orderPlace is empty.
     */
    private var isEnable = false

    private var sourceTabAdapter: BaseTabAdapter? = null
    /**
     * Works with the null adapter check in initTab so the pager and its tabs are wired only once
     * per fragment instance.
     */
    private var isTabNotInitialize: Boolean = true

    /**
     * Nested path chosen so far, with one PlaceSource per level and an empty PlaceSource at the
     * end; orderPlace holds the same levels as a flat list and is always replaced together with
     * it.
     */
    private var placeSource = PlaceSource()
    /**
     * Selected path as strings: index 0 is the top level, index 1 the second level and, when
     * present, index 2 the third level.
     */
    private var orderPlace = mutableListOf<String>()
    private var request: AddReviewReq? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        //changing title
        (fdActivityCastTo<AddActivity>())?.setUpTitlePage()

        // Used only as the source of the saved order in initProcess; prepareAddReviewReq reads the
        // activity's request again rather than this field.
        request = (fdActivityCastTo<AddActivity>())?.reviewReq

        productVM = ViewModelProvider(this).get(ProductViewModel::class.java)
        setLayoutPageLoader(requireView().findViewById(R.id.layoutLoader))
        setLayoutPageError(requireView().findViewById(R.id.layoutError))
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Only reads the places data property; the observer registered on it in observer splits
        // the result and builds the tabs.
        productVM?.placesProduct     // API : Get all valid place for placing the review product

        // Restores the path saved in the request when coming back to this screen; with no saved
        // order the list starts empty.
        orderPlace = request?.placeToGet?.order?.toMutableList() ?: mutableListOf()

        if (isEnable) {
            requireView().findViewById<FdButton>(R.id.buttonNext)?.isEnabled = isEnable
        }else{
            // If nothing has been picked in this instance, Next is enabled only when a saved path
            // exists.
            requireView().findViewById<FdButton>(R.id.buttonNext)?.isEnabled = !orderPlace.isEmpty()
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        requireView().findViewById<FdButton>(R.id.buttonPrev)?.visible()

        // Sets a fixed progress mark; the touch listener returns true, which consumes every touch
        // so the user cannot drag it.
        requireView().findViewById<AppCompatSeekBar>(R.id.seekBarReview)?.progress = 75
        requireView().findViewById<AppCompatSeekBar>(R.id.seekBarReview)?.setOnTouchListener { _, _ -> true }
    }

    override fun listener() {
        super.listener()

        requireView().findViewById<FdButton>(R.id.buttonPrev)?.setOnClickListener {
            findNavController().popBackStack()
        }

        requireView().findViewById<FdButton>(R.id.buttonNext)?.setOnClickListener {
            // Writes the current pick into the activity's request before navigating, so the next
            // screen receives it.
            prepareAddReviewReq()
            navigate(R.id.SourcePriceProductFragment )
        }

        // Sends the activity's back handling to backPickProduct instead of a plain pop.
        fdActivity?.back = {
            backPickProduct()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        productVM?.apply {

            // Toggles the page loader while loading. On success the data is split and the saved
            // path restored; on error only the meta error handler runs and no tabs are built.
            placesProduct?.observeFreshly(viewLifecycleOwner, Observer { resource ->
                loader(resource.status.isLoading())
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A missing payload counts as an empty list, so every tab then gets an
                        // empty sub list.
                        val data = resource.payload?.data ?: mutableListOf()
                        //seperating the source online, offline and othet
                        onlineSource = data.filter { it.place == "Online" }
                        offlineSource = data.filter { it.place == "Offline" }
                        othersSource = data.filter { it.place == "Others" }

                        // Restores a saved path. orderPlace[1] names the second-level place to
                        // mark, and the third entry, when present, becomes its selected value;
                        // otherwise "y" marks it. Example: ["Offline", "Mall", "Shop A"] sets
                        // selected to "Shop A" on each Offline sub entry named "Mall" and rebuilds
                        // the path for type 1. This step reads orderPlace[1], so it expects at
                        // least two entries.
                        if(orderPlace.isNotEmpty()){
                            //checking after back and forth
                            when(orderPlace[0]){
                                "Online"-> {
                                    onlineSource.forEach{
                                        it.sub.forEach{
                                            if(it.place==orderPlace[1].trim())
                                                it.selected= if(orderPlace.size>2)orderPlace[2].trim() else "y"
                                        }
                                    }
                                    // Rebuilds placeSource from the restored path so Next can send
                                    // it even if nothing new is picked; the arguments are read
                                    // before updatePlaceSource clears orderPlace.
                                    updatePlaceSource(0,orderPlace[1].trim(),if(orderPlace.size>2) orderPlace[2].trim() else null)
                                }
                                "Offline"-> {
                                    offlineSource.forEach{
                                        it.sub.forEach{
                                            if(it.place==orderPlace[1].trim())
                                                it.selected= if(orderPlace.size>2)orderPlace[2].trim() else "y"
                                        }
                                    }
                                    updatePlaceSource(1,orderPlace[1].trim(),if(orderPlace.size>2) orderPlace[2].trim() else null)
                                }
                                "Others"-> {
                                    othersSource.forEach{
                                        it.sub.forEach{
                                            if(it.place==orderPlace[1].trim())
                                                it.selected= if(orderPlace.size>2)orderPlace[2].trim() else "y"
                                        }
                                    }
                                    updatePlaceSource(2,orderPlace[1].trim(),if(orderPlace.size>2) orderPlace[2].trim() else null)
                                }
                            }

                        }
                        // Runs after the restore step, so the sub lists passed to the tab
                        // fragments already carry the selected marks.
                        initTab()
                    }
                    Status.ERROR -> resource.meta.isError { }
                    else -> {}
                }
            })

        }
    }

    private fun initTab(){
        // Builds the pager only once, and only while the fragment is attached, because
        // childFragmentManager and requireView need that.
        if (sourceTabAdapter == null && isTabNotInitialize && this.isAdded) {
            sourceTabAdapter = BaseTabAdapter(childFragmentManager)
            // Each tab gets the sub-places of the first entry in its group, or an empty list if
            // the group is empty, together with its tab index, which matches the type values used
            // in this class.
            if (sourceTabAdapter?.count == 0) {
                //initialize the fragments only if its being called for first time
                onlineSourceFragment = SourceFragment().initSource(onlineSource.firstOrNull()?.sub.orEmpty(), 0)
                offlineSourceFragment = SourceFragment().initSource(offlineSource.firstOrNull()?.sub.orEmpty(), 1)
                othersSourceFragment = SourceFragment().initSource(othersSource.firstOrNull()?.sub.orEmpty(), 2)
            }

            //adding all the fragment to tab
            onlineSourceFragment?.let { sourceTabAdapter?.addFragment(it, "Online") }
            offlineSourceFragment?.let { sourceTabAdapter?.addFragment(it, "Offline") }
            othersSourceFragment?.let { sourceTabAdapter?.addFragment(it, "Others") }

            requireView().findViewById<ViewPager>(R.id.pagerSource)?.adapter = sourceTabAdapter
            // With three pages, a limit of 3 keeps every tab attached, so resetData on a hidden
            // tab reaches a live fragment.
            requireView().findViewById<ViewPager>(R.id.pagerSource)?.offscreenPageLimit=3
            requireView().findViewById<ViewPager>(R.id.pagerSource)?.apply {
                requireView().findViewById<TabLayout>(R.id.tabSourceProduct)?.setupWithViewPager(this)
            }

            isTabNotInitialize = false
            // Runs after setupWithViewPager because the tabs it styles exist only after that call.
            tabText()
        }

        // Runs on every successful load, even when the pager already exists, and selects the tab
        // of the saved top level; an unknown value falls back to the first tab.
        if(orderPlace.isNotEmpty()){
            requireView().findViewById<TabLayout>(R.id.tabSourceProduct).getTabAt(when(orderPlace[0]){
                "Online"->0
                "Offline"->1
                "Others"->2
                else -> 0
            })?.select()
        }
    }

    /**
     * In this method function responsible to open place picker dialog for next level of source
     *
     * @param placeLevelTwo is current selectedPlaces
     * @param placeLis is next level of source that have to show in dialog
     * @param type is current source priority to choose based on that know which dialog is open
     */
    fun openSourcePickDialog(placeLevelTwo: String, placeLis: List<PlaceProduct>, type: Int) {
        // The callback gets the picked place. It clears the other two tabs, marks the pick in this
        // tab's fragment and stores a three-level path: the tab's top level, placeLevelTwo, then
        // the picked place.
        SourcePickDialogFragment(placeLis, {
            // when user select from a dialog we need to disable the last selected from other tab
            resetCurrentSelectedPlaceList(type)

            when (type) {
                0 -> onlineSourceFragment?.setSelectedPlace(it.place)
                1 -> offlineSourceFragment?.setSelectedPlace(it.place)
                2 -> othersSourceFragment?.setSelectedPlace(it.place)
            }

            enableButtonNext()

            updatePlaceSource(type, placeLevelTwo, it.place)
        }).show(parentFragmentManager, "SourcePickDialog")
    }

    /**
     * Set data model on source place selected.
     * In this function get model of that place and set that model value to data model of review to post
     *
     * @param product that needs to set on its place
     * @param type of source which are 3 by priority
     */
    fun setSourceNoSubClick(product: PlaceProduct, type: Int) {
        // Two-level pick: the stored path is only the tab's top level and product.place.
        enableButtonNext()

        updatePlaceSource(type, product.place, null)


        // Clears the other tabs after the path is stored; the clicked tab keeps its own state.
        resetCurrentSelectedPlaceList(type)
    }

    /**
     * Maps type to a top level, where any value other than 0 or 1 counts as "Others", then
     * replaces both placeSource and orderPlace. Example: type 1 with "Mall" and null gives Offline
     * > Mall > empty and orderPlace ["Offline", "Mall"]; with "Shop A" it gives Offline > Mall >
     * Shop A > empty and three entries. An empty third level is handled like null.
     */
    private fun updatePlaceSource(type: Int, placeLevelTwo: String, placeLevelThree: String?) {
        val placeLevelOne = when (type) {
            0 -> "Online"
            1 -> "Offline"
            else -> "Others"
        }
        if (placeLevelThree == null || placeLevelThree.isEmpty()) {
            placeSource = PlaceSource(placeLevelOne, sub = PlaceSource(placeLevelTwo, sub = PlaceSource()))
            orderPlace.clear()
            orderPlace.add(0,placeLevelOne)
            orderPlace.add(1,placeLevelTwo)
        } else {
            placeSource = PlaceSource(
                    placeLevelOne, sub = PlaceSource(placeLevelTwo, sub = PlaceSource(placeLevelThree, sub = PlaceSource()))
            )
            orderPlace.clear()
            orderPlace.add(0,placeLevelOne)
            orderPlace.add(1,placeLevelTwo)
            orderPlace.add(2,placeLevelThree)
        }
    }

    private fun enableButtonNext() {
        // Kept so that a later initProcess leaves Next enabled.
        isEnable = true
        requireView().findViewById<FdButton>(R.id.buttonNext)?.isEnabled = true
    }

    /**
     * This a function used to reset the currently selected place based on te place type.
     *
     * @param selectedPlaceType the current selected place type
     */
    private fun resetCurrentSelectedPlaceList(selectedPlaceType: Int) {
        // Resets the two tabs other than the given one; any value outside 0 to 2 resets nothing.
        when (selectedPlaceType) {
            0 -> {   // online
                offlineSourceFragment?.resetData()
                othersSourceFragment?.resetData()
            }
            1 -> {   // offline
                onlineSourceFragment?.resetData()
                othersSourceFragment?.resetData()
            }
            2 -> {   // others
                onlineSourceFragment?.resetData()
                offlineSourceFragment?.resetData()
            }
        }
    }

    private fun prepareAddReviewReq() {
        // Reads the request from the activity each time; if there is none, nothing is written.
        val reviewReq = (fdActivityCastTo<AddActivity>())?.reviewReq
        reviewReq?.let {
            reviewReq.placeToGet = placeSource
            // Assigns this fragment's own orderPlace list. This must come after placeToGet because
            // order is a property of that object.
            reviewReq.placeToGet?.order=orderPlace
            (fdActivityCastTo<AddActivity>())?.reviewReq = it
        }
    }

    /**
     * Styles each tab label through the TabLayout child views. Child 0 is taken as the tab strip,
     * and each of its children as a LinearLayout whose child 1 is the TextView; the casts throw if
     * the layout differs. The font is loaded from assets once per tab, and the size is applied in
     * pixels from the dimension resource.
     */
    private fun tabText() {
        if (requireView().findViewById<TabLayout>(R.id.tabSourceProduct) != null) {
            for (i in 0 until requireView().findViewById<TabLayout>(R.id.tabSourceProduct).tabCount) {
                requireView().findViewById<TabLayout>(R.id.tabSourceProduct)?.apply {
                    getTabAt(i)?.apply {
                        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabSourceProduct).getChildAt(0) as ViewGroup
                        val tabChild = tabLayout.getChildAt(getPosition()) as LinearLayout
                        val tabTextView = tabChild.getChildAt(1) as TextView
                        tabTextView.setTypeface(Typeface.createFromAsset(
                                activity?.assets,
                                "fonts/Poppins-Regular.ttf"
                        ), Typeface.NORMAL)
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                tabTextView.resources.getDimensionPixelSize(R.dimen.txt_label_size)
                                        .toFloat())
                    }
                }
            }
        }
    }


    /**
     * Handles Back. A review started from a post goes back to the add home screen with RESULT_OK;
     * otherwise the user is sent to the product picker. In both cases the activity's request is
     * then replaced by an empty one, so the pick made here is dropped.
     */
    fun backPickProduct(){
        fdActivityCastTo<AddActivity>().let {
            if (it?.isUserStartReviewFromPost == true) {
                navigateBackWithResult(R.id.AddHomeFragment, Activity.RESULT_OK, null, R.id.navHostAddFragments, 2003)
            }else{
                findNavController().navigate(SourceProductFragmentDirections.actionToPickProduct())
            }
        }

        fdActivityCastTo<AddActivity>()?.reviewReq = AddReviewReq()
    }
}
