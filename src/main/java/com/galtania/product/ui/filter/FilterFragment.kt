/*
 * Shows a product filter screen, fills its checkboxes and tags from the incoming navigation
 * arguments, and returns the user's choices to the caller as a bundle. On the way in, initView
 * reads the arguments into the selection fields, and observer then loads skin concerns and skin
 * types from PredefineViewModel. The adapter callback, the tag checkbox listeners and the brand
 * and shade picker results all update those same fields while the user edits. Apply reads the
 * rating checkboxes, joins each set into a comma-separated string, logs the active filter kinds
 * and sends everything back packed as FilterFragmentArgs.
 */
package com.galtania.product.ui.filter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.base.BackNavigationListener
import com.galtania.android.application.base.BackNavigationResult
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.beauty.SkinConcerns
import com.galtania.android.business.viewmodel.PredefineViewModel
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.extensions.invisible
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.components.AmButton
import com.galtania.components.AmCheckBox
import com.galtania.components.AmTextView
import com.galtania.components.AppFlowLayout
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.product.R
import com.galtania.product.adapter.filter.FilterCategoryAdapter

class FilterFragment : AmFragment(R.layout.view_filter), BackNavigationListener {

    /**
     * Taken from the activity's profile and used only to decide whether the beauty-ID checkbox is
     * offered.
     */
    private var user : User? = null
    private var predefineVM: PredefineViewModel? = null
    private var skinTypeAdapter: FilterCategoryAdapter? = null
    /**
     * Read from preferences and sent back as beautyId when the beauty-ID checkbox is checked,
     * otherwise 0 is sent.
     */
    private var userId = 0
    /**
     * Kept so that Reset can rebuild the concern tags without waiting for the ViewModel to emit
     * again.
     */
    private var concerns : List<SkinConcerns> = listOf()
    /**
     * Makes the argument prefill in initView run only the first time for this fragment instance.
     */
    private var loaded = false
    /**
     * Holds concern names, while the next set holds the matching ids as strings; only the id set
     * goes into the result.
     */
    private val selectedItemsSkin = HashSet<String>()
    private val selectedItemsSkinInt = HashSet<String>()
    /**
     * Holds skin type ids as strings, for example {"3","7"}. initView replaces it from the
     * arguments and the adapter callback adds or removes entries.
     */
    private var selectedSkinTypeInt = hashSetOf<String>()
    /**
     * Filled only when Apply is pressed, from the five rating checkboxes.
     */
    private val selectedRating = HashSet<String>()
    /**
     * Holds the brand and shade selections exactly as the picker screens return them; an empty
     * string means nothing is chosen and keeps the indicator hidden.
     */
    private var selectedBrandInt: String = emptyString()
    private var selectedShadeInt: String = emptyString()
    private val args: FilterFragmentArgs by navArgs()

    companion object {
        // Tag type passed to ConcernViewHolder; onTagClick changes the skin sets only for this
        // value.
        const val TAGSKIN = 1

        private const val CONST_PREF_USER_ID = "constPrefUserId"
        private const val REQUEST_CODE_SHADE = 2002
        private const val REQUEST_CODE_BRAND = 2003
        // Request code passed back to the caller together with the filter result
        private const val EVENT_FILTER = 2114191737
    }

    override fun onStart() {
        super.onStart()
        getAmActivity()?.pageBack(show = false, icon = true)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
    }

    override fun initView(context: Context, savedInstanceState: Bundle?) {

        // Scoped to this fragment, so the lists observed in loadDataConcern belong to this screen.
        predefineVM = ViewModelProvider(this).get(PredefineViewModel::class.java)
        userId = context.let { Preferences(it,CONST_PREF_USER_ID).getInt() }
        user = getAmActivity()?.userProfile?.user
        if(!loaded) {

            // Only type 1 shows the skin-care section and its prefill; any other type hides it and
            // skips the rating and skin prefill.
            if(args.type == 1){
                createList(context)
                // True only when all six profile fields are set and the three concern lists are
                // non-empty; a null user gives false.
                val isCompleteBeauty : Boolean = (user?.skinTone != null
                        && user?.skinUnderTone != null
                        && user?.skinType != null
                        && !user?.skinConcerns.isNullOrEmpty()
                        && !user?.bodyConcerns.isNullOrEmpty()
                        && !user?.hairConcerns.isNullOrEmpty())

                // The hint label appears when the profile is incomplete. The beauty-ID checkbox is
                // then made invisible and its label greyed out.
                requireView().findViewById<AmTextView>(R.id.labelCompleteBeautyId)?.isVisible = !isCompleteBeauty
                if(!isCompleteBeauty) {
                    requireView().findViewById<AmTextView>(R.id.labelMyBeautyId)?.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey_ac))
                    requireView().findViewById<AmCheckBox>(R.id.actionBeautyId)?.invisible()
                } else {
                    requireView().findViewById<AmTextView>(R.id.labelMyBeautyId)?.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey_3f))
                    requireView().findViewById<AmCheckBox>(R.id.actionBeautyId)?.visible()
                }

                // A null argument counts as 0, so the box is prechecked only for a positive id.
                if((args.beautyId ?: 0) > 0){
                    requireView().findViewById<AmCheckBox>(R.id.actionBeautyId)?.isChecked = true
                }

                if((args.inMarket ?: 0) > 0){
                    requireView().findViewById<AppCompatCheckBox>(R.id.actionBeautyStudio)?.isChecked = true
                }

                // For example "2,5" checks rating2 and rating5. Entries outside "1" to "5", or
                // with spaces, match no branch and are ignored.
                args.ratings?.split(",")?.let {
                    it.forEach {
                        when (it) {
                            "1" -> requireView().findViewById<AmCheckBox>(R.id.rating1).isChecked = true
                            "2" -> requireView().findViewById<AmCheckBox>(R.id.rating2).isChecked = true
                            "3" -> requireView().findViewById<AmCheckBox>(R.id.rating3).isChecked = true
                            "4" -> requireView().findViewById<AmCheckBox>(R.id.rating4).isChecked = true
                            "5" -> requireView().findViewById<AmCheckBox>(R.id.rating5).isChecked = true
                        }
                    }
                }
                // Must be set before the skin type list arrives in loadDataConcern, which marks
                // items selected by looking them up in this set.
                selectedSkinTypeInt = args.skinTypeIds?.split(",")?.toHashSet() ?: hashSetOf()
                requireView().findViewById<ConstraintLayout>(R.id.layoutSkinCare)?.isVisible = true
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.layoutSkinCare)?.isVisible = false
            }

            // The shade button and its divider show only when hasShade is true; null hides them.
            requireView().findViewById<View>(R.id.divider5)?.isVisible = args.hasShade ?: false
            requireView().findViewById<AmTextView>(R.id.actionShade)?.isVisible = args.hasShade ?: false
            // Brand and shade indicators are turned on only for non-empty incoming ids; otherwise
            // they keep their layout state.
            if(!args.shadeIds.isNullOrEmpty()){
                selectedShadeInt = args.shadeIds.toString()
                requireView().findViewById<View>(R.id.indicatorFilterShade)?.isVisible = selectedShadeInt.isNotEmpty()
            }
            if(!args.brandIds.isNullOrEmpty()) {
                selectedBrandInt = args.brandIds.toString()
                requireView().findViewById<View>(R.id.indicatorFilterBrand)?.isVisible = selectedBrandInt.isNotEmpty()
            }

            loaded = true
        }
    }

    /**
     * Builds the skin type adapter only once. Its click callback keeps selectedSkinTypeInt in step
     * by adding or removing the clicked id as a string.
     */
    private fun createList(context: Context){
        if (skinTypeAdapter == null) {
            skinTypeAdapter = FilterCategoryAdapter(
                context = context,
                onClickListener = { id,isAdd ->
                    if(isAdd){
                        selectedSkinTypeInt.add(id.toString())
                    } else {
                        selectedSkinTypeInt.remove(id.toString())
                    }
                }
            )

            requireView().findViewById<RecyclerView>(R.id.listSkinType)?.apply {
                this.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )
                this.isNestedScrollingEnabled = false
                this.adapter = skinTypeAdapter
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the close item appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Close is routed through the activity's back press; the super result is still
            // returned.
            R.id.close -> getAmActivity()?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        // Guarded because the observers use viewLifecycleOwner, and the tag setup calls
        // requireView.
        if(view != null) {
            loadDataConcern(activity)
        }
    }

    private fun loadDataConcern(activity: AmActivity){
        // Each emission replaces the cached concerns and rebuilds all concern tags from scratch.
        predefineVM?.listSkinConcerns ?.observeFreshly(viewLifecycleOwner, Observer {
            concerns = it
            setupTagSkin(concerns)
        })

        // A null list is skipped. Each item whose id is in selectedSkinTypeInt is marked selected
        // before it is handed to the adapter.
        predefineVM?.listSkinType ?.observeFreshly(viewLifecycleOwner, Observer {
            if(it != null)
            for (i in it) {
                if(selectedSkinTypeInt.contains(i.id.toString())){
                    i.selected = true
                }
                skinTypeAdapter?.addOrUpdate(i)
            }
        })
    }

    override fun listener() {
        super.listener()

        // Opens the brand picker with the current brand ids, using category 1 when none is given;
        // its answer comes back through onNavigationResult under REQUEST_CODE_BRAND.
        requireView().findViewById<AmTextView>(R.id.actionBrand)?.setOnClickListener {
            val action = HomeFragmentDirections.actionToFilterBrand(
                catId  = args.categoryId ?: 1,
                brandIds = selectedBrandInt,
                isSearch = false
            )
            navigateForResult(REQUEST_CODE_BRAND,action)
        }

        // Same pattern as brand, with the shade ids passed as the current selection and the answer
        // matched on REQUEST_CODE_SHADE.
        requireView().findViewById<AmTextView>(R.id.actionShade)?.setOnClickListener {
            val action = HomeFragmentDirections.actionToFilterItem(
                type  = "shade",
                categoryId = args.categoryId ?: 1,
                selected = selectedShadeInt
            )
            navigateForResult(REQUEST_CODE_SHADE,action)
        }

        // Clears the screen and every selection field. setupTagSkin is called with reset=true, so
        // the tags are rebuilt unchecked and the incoming skinConcernIds are ignored.
        requireView().findViewById<AmButton>(R.id.buttonReset)?.setOnClickListener {
            requireView().findViewById<AmCheckBox>(R.id.rating1)?.isChecked = false
            requireView().findViewById<AmCheckBox>(R.id.rating2)?.isChecked = false
            requireView().findViewById<AmCheckBox>(R.id.rating3)?.isChecked = false
            requireView().findViewById<AmCheckBox>(R.id.rating4)?.isChecked = false
            requireView().findViewById<AmCheckBox>(R.id.rating5)?.isChecked = false
            requireView().findViewById<View>(R.id.indicatorFilterBrand)?.isVisible = false
            requireView().findViewById<View>(R.id.indicatorFilterShade)?.isVisible = false
            setupTagSkin(concerns,true)
            requireView().findViewById<AppCompatCheckBox>(R.id.actionBeautyStudio)?.isChecked = false
            requireView().findViewById<AmCheckBox>(R.id.actionBeautyId)?.isChecked = false
            skinTypeAdapter?.reset()
            selectedSkinTypeInt.clear()
            selectedBrandInt = emptyString()
            selectedShadeInt = emptyString()
            selectedRating.clear()
            selectedItemsSkinInt.clear()
            selectedItemsSkin.clear()
        }

        // Collects the checked ratings, for example rating2 and rating4 give {"2","4"}. Joining a
        // HashSet gives no fixed order, so the string may read "4,2".
        requireView().findViewById<AmButton>(R.id.buttonApply)?.setOnClickListener {

            requireView().findViewById<AmCheckBox>(R.id.rating1)?.let {
                if (it.isChecked) {
                    selectedRating.add("1")
                }
            }
            requireView().findViewById<AmCheckBox>(R.id.rating2)?.let {
                if (it.isChecked) {
                    selectedRating.add("2")
                }
            }

            requireView().findViewById<AmCheckBox>(R.id.rating3)?.let {
                if (it.isChecked) {
                    selectedRating.add("3")
                }
            }

            requireView().findViewById<AmCheckBox>(R.id.rating4)?.let {
                if (it.isChecked) {
                    selectedRating.add("4")
                }
            }

            requireView().findViewById<AmCheckBox>(R.id.rating5)?.let {
                if (it.isChecked) {
                    selectedRating.add("5")
                }
            }

            // Removing spaces keeps each comma-separated string to bare ids.
            val selectedRatingStr = selectedRating.joinToString(separator = ",").replace(" ","")
            val beautyID = if (requireView().findViewById<AmCheckBox>(R.id.actionBeautyId)?.isChecked == true) userId else 0
            val beautyStudio = if (requireView().findViewById<AppCompatCheckBox>(R.id.actionBeautyStudio)?.isChecked == true) 1 else 0
            val skinConcernStr = selectedItemsSkinInt.joinToString(separator = ",").replace(" ","")
            val skinTypeStr = selectedSkinTypeInt.joinToString(separator = ",").replace(" ","")

            // The result is packed in the same argument class the screen was opened with, so the
            // caller can read it with the same keys.
            val filterArgs = FilterFragmentArgs(
                inMarket = beautyStudio,
                beautyId = beautyID,
                ratings = selectedRatingStr,
                skinConcernIds = skinConcernStr,
                skinTypeIds = skinTypeStr,
                brandIds = selectedBrandInt,
                shadeIds = selectedShadeInt
            )
            val returnedBundle = filterArgs.toBundle()

            // Lists the kind of each active filter. For example, brand and rating give
            // "brand,rating," and the trailing comma is cut before logging; no event is sent when
            // nothing is active.
            getAmActivity()?.let { activity ->
                var selectedAnalytic = emptyString()
                if(!filterArgs.brandIds.isNullOrEmpty())
                    selectedAnalytic += "brand,"
                if(!filterArgs.shadeIds.isNullOrEmpty())
                    selectedAnalytic += "shade,"
                if(!filterArgs.ratings.isNullOrEmpty())
                    selectedAnalytic += "rating,"
                if(!filterArgs.skinConcernIds.isNullOrEmpty())
                    selectedAnalytic += "skinconcern,"
                if(!filterArgs.skinTypeIds.isNullOrEmpty())
                    selectedAnalytic += "skintype,"
                if(filterArgs.beautyId > 0)
                    selectedAnalytic += "beautyID,"
                if(filterArgs.inMarket > 0)
                    selectedAnalytic += "beautystudio,"
                if(selectedAnalytic.isNotEmpty()) {
                    MixPanel(activity, activity.userProfile).TapOnFilterProduct(selectedAnalytic.substring(0,selectedAnalytic.length-1))
                }
            }

            // Hands the bundle back with RESULT_OK under EVENT_FILTER.
            navigateBackWithResult(Activity.RESULT_OK, returnedBundle,EVENT_FILTER)
        }
    }

    /**
     * Rebuilds the concern tags from scratch. Unless reset is true, each tag whose id matches an
     * entry of args.skinConcernIds (after trimming) starts checked and is added to both skin sets.
     */
    private fun setupTagSkin(datas: List<SkinConcerns>?,reset : Boolean = false) {

        requireView().findViewById<AppFlowLayout>(R.id.listSkinConcern)?.removeAllViews()
        val selected : List<String> = if(reset) listOf() else args.skinConcernIds?.split(",") ?: listOf()

        if (!datas.isNullOrEmpty()) {
            val inflater = layoutInflater

            for (i in datas) {
                val concernId = i.id.toString()
                val concern = i.name ?: emptyString()

                val tagView = inflater.inflate(
                    R.layout.item_setup_tag_concern_product,
                    requireView().findViewById<AppFlowLayout>(R.id.listSkinConcern),
                    false
                )
                val holder = ConcernViewHolder(
                    tagView,
                    concernId,
                    concern,
                    TAGSKIN,
                    "id_skinconc_"
                )
                holder.textView?.text = holder.text
                // Starts every tag unchecked before matching. Setting it to checked below also
                // fires the holder's listener, which adds the same values again; the sets ignore
                // the duplicates.
                holder.textView?.isChecked = false
                selected.forEach {
                    if(it.trim() == concernId){
                        selectedItemsSkin.add(concern)
                        selectedItemsSkinInt.add(concernId)
                        holder.textView?.isChecked = true
                    }
                }
                requireView().findViewById<AppFlowLayout>(R.id.listSkinConcern)?.addView(tagView)
            }
        }
    }

    /**
     * Mirrors the tag's checked state into both skin sets: checking adds the name and the id,
     * unchecking removes them. Tags of any other type are ignored.
     */
    private fun onTagClick(holder: ConcernViewHolder, tagType: Int) {
        if (holder.textView?.isChecked == true) {
            if (tagType == TAGSKIN) {
                selectedItemsSkin.add(holder.text)
                selectedItemsSkinInt.add(holder.id)
            }
        } else {
            if (tagType == TAGSKIN) {
                selectedItemsSkin.remove(holder.text)
                selectedItemsSkinInt.remove(holder.id)
            }
        }
    }

    /**
     * Only OK results are used. A missing "shade" or "brand" string leaves the earlier selection
     * and its indicator as they were.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            when (result.requestCode) {
                REQUEST_CODE_SHADE -> {
                    result.data?.getString("shade")?.let {
                        selectedShadeInt = it
                        requireView().findViewById<View>(R.id.indicatorFilterShade)?.isVisible = selectedShadeInt.isNotEmpty()
                    }
                }
                REQUEST_CODE_BRAND -> {
                    result.data?.getString("brand")?.let {
                        selectedBrandInt = it
                        requireView().findViewById<View>(R.id.indicatorFilterBrand)?.isVisible = selectedBrandInt.isNotEmpty()
                    }
                }
            }
        }
    }


    /**
     * Wraps one inflated concern tag. It sets the checkbox text and tag to the concern name and
     * sends every checked change to onTagClick along with the holder's id and text.
     */
    inner class ConcernViewHolder(parent: View, var id: String, var text: String, tagType: Int, tagId: String) {
        var textView: AmCheckBox? = parent.findViewById(R.id.textView)
        var container: LinearLayout? = null
        private var tagType: Int = 0
            init {
                textView?.text = text
                this.tagType = tagType
                textView?.tag = text
                textView?.setOnCheckedChangeListener { _, _ ->
                    onTagClick(this, tagType)
                }
        }
    }

}
