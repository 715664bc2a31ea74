/*
 * Shows the home screen's editor-choice product section as one Groupie item, backed by a
 * ProductEditorSectionViewModel that the injector's factory builds. loadProducts starts collecting
 * the ViewModel's product stream as a Job and then sends the request. Each result fills the
 * EditorVariantAdapter with a loading row, the products or an error row, and then calls
 * notifyChanged. An empty result sets a flag instead, and on the next bind the section asks its
 * owner to remove it. The collection Job is cancelled when Groupie unregisters this item's data
 * observer.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.components.R
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.product.editor.ProductEditorSectionViewModel
import com.galtania.fdcore.business.viewmodel.product.editor.ProductEditorSectionViewModelFactory
import com.galtania.fdcore.util.view.setUpBackground
import com.galtania.main.adapter.home.EditorVariantAdapter
import com.galtania.main.databinding.ViewEditorChoiceSectionBinding
import com.galtania.main.di.viewmodel.MainVmInjector
import com.xwray.groupie.Group
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.Job

class ProductEditorSection(
    owner: ViewModelStoreOwner,
    private val activity: FdActivity,
    private val section: HomeSection,
    private val queries: HashMap<String, String>,
    private val profileClick: (profileId: Int, username: String) -> Unit,
    private val productClick: (slug: String, reviewUserId: Int) -> Unit,
    private val moreClick: (link: String) -> Unit,
    private val retry: () -> Unit,
    private val onRemoveSection: (section: Group) -> Unit
) : BindableItem<ViewEditorChoiceSectionBinding>() {

    private val productAdapter = EditorVariantAdapter(
        activity,
        type = "product",
        profileClick = { id, username -> profileClick(id, username) },
        itemClick = { slug, reviewUserId -> productClick(slug, reviewUserId) },
        retryClick = { retry() })

    /**
     * Keyed by section.position in the owner's store, so a rebuilt section at the same position
     * reuses the same ViewModel.
     */
    private var viewModel: ProductEditorSectionViewModel? = null
    /**
     * Set once an empty product list arrives. After that, bind removes the section instead of
     * drawing it.
     */
    private var isRemoveSection = false
    /**
     * Holds the collection started by loadProducts so it can be cancelled in
     * unregisterGroupDataObserver.
     */
    private var job: Job? = null

    init {
        if (viewModel == null) {
            viewModel = ViewModelProvider(owner, getFactory())
                .get("${section.position}", ProductEditorSectionViewModel::class.java)
        }
    }

    private fun getFactory(): ProductEditorSectionViewModelFactory = MainVmInjector.productEditorSectionViewModelFactory

    // item types: 12 = loading, 11 = error, 1 = success
    fun isLoading() = productAdapter.mDatas.firstOrNull()?.let { it.itemType == ListType.TYPE_LOADING } ?: false

    fun loadProducts() {
        viewModel?.run {
            // Collection starts before the request on the next line, so the emission produced by
            // that request is received.
            job = getEditorProducts().observeIn(activity) {
                when (it) {
                    is FDLoading -> {
                        if (it.isLoading) loading()
                    }
                    is FDSuccess -> {
                        val editorChoices = it.payload.data
                        if (editorChoices.isNullOrEmpty()) {
                            // An empty or null payload removes the section rather than showing an
                            // error row.
                            removeSection()
                        } else addProducts(editorChoices)
                    }
                    is FDError -> error()
                }
            }
            getEditorProducts(queries)
        }
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        // Stops the flow collection before the item detaches, so later results no longer update
        // this section's adapter.
        job?.cancel()
        super.unregisterGroupDataObserver(groupDataObserver)
    }

    private fun loading() {
        productAdapter.addAndClear(Variant().apply { itemType = ListType.TYPE_LOADING })
        notifyChanged()
    }

    private fun addProducts(products: List<Variant>) {
        products.forEach { it.itemType = ListType.TYPE_ITEM }
        productAdapter.addAndClear(products)
        notifyChanged()
    }

    private fun removeSection() {
        // Setting the flag alone changes nothing on screen. notifyChanged triggers the rebind that
        // performs the removal.
        isRemoveSection = true
        notifyChanged()
    }

    private fun error() {
        productAdapter.addAndClear(Variant().apply { itemType = ListType.TYPE_ERROR })
        notifyChanged()
    }

    fun retry() {
        // Skips the request when the first row is already a real product. Otherwise it requests
        // again, and the result reaches the Job started by loadProducts.
        if (isSuccess()) return
        viewModel?.getEditorProducts(queries)
    }

    private fun isSuccess(): Boolean {
        val data = productAdapter.mDatas.firstOrNull()
        return data != null && data.itemType == ListType.TYPE_ITEM
    }

    override fun getLayout(): Int = com.galtania.main.R.layout.view_editor_choice_section

    override fun initializeViewBinding(view: View): ViewEditorChoiceSectionBinding = ViewEditorChoiceSectionBinding.bind(view)

    override fun bind(viewBinding: ViewEditorChoiceSectionBinding, position: Int) {
        if (isRemoveSection) {
            // Passes this item to the owner for removal and returns early, so no views are bound
            // for a section that is being removed.
            onRemoveSection(this)
            return
        }

        if (isSuccess()) {
            // Only a loaded section gets its configured colour or image. Loading and error states
            // get a white background.
            viewBinding.background.setUpBackground(activity, section.colorBackground, section.imageBackground)
        } else {
            viewBinding.background.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
        }

        viewBinding.componentTitleSection.run {
            textTitleSection.text = section.title

            // The "view all" link is shown only when the section button has a URL. Its text falls
            // back to an empty string when there is no button.
            textViewAll.visibility = if (section.button?.buttonUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            textViewAll.text = section.button?.title ?: ""
            textViewAll.setOnClickListener { moreClick(emptyString()) }
        }

        viewBinding.listEditorChoice.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = productAdapter
        }
    }
}
