/*
 * Shows one home section of editor-picked treatments as a list inside a Groupie item. Construction
 * obtains a view model keyed by the section position, and loadTreatments starts collecting its
 * result stream and then requests data with the given queries. Each loading, success or error
 * result sets the adapter to a loading row, the product rows or an error row, then calls
 * notifyChanged so Groupie rebinds. An empty or null payload instead flags the section, and the
 * next bind hands it to onRemoveSection. The collection job is cancelled when Groupie unregisters
 * its observer.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.components.R
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.util.view.setUpBackground
import com.galtania.main.adapter.home.EditorVariantAdapter
import com.galtania.main.adapter.home.viewmodel.TreatmentEditorSectionViewModel
import com.galtania.main.adapter.home.viewmodel.TreatmentEditorSectionViewModelFactory
import com.galtania.main.databinding.ViewEditorChoiceSectionBinding
import com.galtania.main.di.viewmodel.MainVmInjector
import com.xwray.groupie.Group
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.Job

class TreatmentEditorSection(owner: ViewModelStoreOwner, private val activity: FdActivity, private val section: HomeSection, private val queries: HashMap<String, String>,
                             private val profileClick: (Int, String) -> Unit,
                             private val treatmentClick: (String, Int) -> Unit,
                             private val moreClick: (String) -> Unit,
                             private val retry: () -> Unit,
                             private val onRemoveSection: (Group)-> Unit
) : BindableItem<ViewEditorChoiceSectionBinding>() {

    /**
     * Set only when the payload is null or empty; bind checks it before anything else and skips
     * all drawing.
     */
    private var isRemoveSection = false

    /**
     * Holds the collection started by loadTreatments so unregisterGroupDataObserver can cancel it.
     */
    private var job: Job? = null
    private val factory: TreatmentEditorSectionViewModelFactory
        get() = MainVmInjector.treatmentEditorSectionViewModelFactory

    private var viewModel: TreatmentEditorSectionViewModel? = null
    private val treatmentAdapter = EditorVariantAdapter(
        activity,
        type = "service",
        profileClick = { userId, username -> profileClick(userId, username) },
        itemClick = { slug, reviewUserId -> treatmentClick(slug, reviewUserId) },
        retryClick = { retry.invoke() }
    )



    /**
     * The view model is stored under section.position as a string key, so two sections with the
     * same position on one owner share a single instance.
     */
    init {
        if (viewModel == null) {
            viewModel =
                ViewModelProvider(owner, factory).get(section.position.toString(), TreatmentEditorSectionViewModel::class.java)
        }

    }

    /**
     * Reads the first row only; an empty adapter gives false.
     */
    val isLoading : Boolean
    get() = treatmentAdapter.mDatas.firstOrNull()?.itemType == LOADING

    fun loadTreatments() {
        viewModel?.let {
            job = it.editorTreatments.observeIn(activity) { result ->
                when (result) {
                    is FDLoading -> {
                        // A loading result whose isLoading is false leaves the current rows
                        // untouched.
                        if(result.isLoading) loading()
                    }
                    is FDSuccess -> {
                        val datas = result.payload.data
                        // A null or empty list removes the section rather than showing an empty
                        // list.
                        if (datas == null || datas.isEmpty()) {
                            removeSection()
                        } else {
                            addProducts(datas as List<Variant>)
                        }
                    }
                    is FDError -> {
                        error()
                    }
                    else -> {
                    }
                }
            }
            // Collection starts before the request, so results emitted by the request reach the
            // observer above.
            it.getEditorTreatments(queries)
        }
    }

    private fun loading() {
        val variant = Variant()
        variant.itemType = LOADING
        // The placeholder row goes to addAndClear, and notifyChanged then makes Groupie rebind
        // this item.
        treatmentAdapter.addAndClear(variant)
        notifyChanged()
    }

    private fun addProducts(products: List<Variant>) {
        products.forEach {
            // Tagging rows PRODUCT is what isSuccess reads, both for the section background and to
            // make retry skip reloading.
            it.itemType = PRODUCT
        }
        treatmentAdapter.addAndClear(products)
        notifyChanged()
    }

    private fun removeSection(){
        isRemoveSection = true
        notifyChanged()
    }

    private fun error() {
        val variant = Variant()
        variant.itemType = ERROR
        treatmentAdapter.addAndClear(variant)
        notifyChanged()
    }

    fun retry() {
        // Reloads while the first row is the loading or error placeholder, or the adapter is
        // empty; once products are shown it does nothing.
        if (isSuccess()) return
        viewModel?.getEditorTreatments(queries)
    }


    private fun isSuccess() = treatmentAdapter.mDatas.firstOrNull()?.itemType == PRODUCT


    override fun bind(viewBinding: ViewEditorChoiceSectionBinding, position: Int) {
        if(isRemoveSection){
            onRemoveSection(this)
            return
        }
        // The section's own colour or image is applied only once products arrive; loading and
        // error states get a white background.
        if (isSuccess()) {
            viewBinding.background.setUpBackground(
                activity, section.colorBackground, section.imageBackground
            )
        } else {
            viewBinding.background.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.colorWhite
                )
            )
        }

        viewBinding.componentTitleSection.apply {
            textTitleSection.text = section.title
            // A null button or null URL counts as an empty string, which hides the link.
            textViewAll.visibility = if ((section.button?.buttonUrl ?: "").isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            textViewAll.text = section.button?.title ?: ""

            textViewAll.setOnClickListener {
                // The click always passes an empty string, whatever the button URL holds.
                moreClick(emptyString())
            }
        }



        viewBinding.listEditorChoice.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = treatmentAdapter
        }
    }

    override fun getLayout(): Int = com.galtania.main.R.layout.view_editor_choice_section


   override fun initializeViewBinding(view: View): ViewEditorChoiceSectionBinding {
        return ViewEditorChoiceSectionBinding.bind(view)
    }


    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        // Cancelling here stops results from updating an item that Groupie no longer observes.
        job?.cancel()
        super.unregisterGroupDataObserver(groupDataObserver)
    }

    /**
     * The three values differ, so the first row's itemType alone tells the section's state.
     */
    companion object {
        // Item types used by the adapter's rows
        private const val PRODUCT = 1
        private const val ERROR = 11
        private const val LOADING = 12
    }
}
