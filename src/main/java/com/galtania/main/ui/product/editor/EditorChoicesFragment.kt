/*
 * Shows a vertical list of editor-choice variants, either products or services, picked by the
 * "type" navigation argument and an optional "queries" map read in initialize. isService must be
 * set before initUI and observer run, because it decides which ViewModel fetch is called, which
 * single stream is observed, which analytics event is sent and which detail screen a tap opens.
 * initUI builds the adapter and starts the first fetch. observer sends loading, success and error
 * states to the loader, the adapter and a retryable error view.
 */
package com.galtania.main.ui.product.editor

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsViewProductList
import com.galtania.analytics.event.fdbr.AnalyticsViewServiceList
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdbr.VariantsReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getSerializableData
import com.galtania.commons.ext.observeIn
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleEditorChoice
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.editorchoices.EditorChoicesViewModel
import com.galtania.fdcore.business.viewmodel.editorchoices.EditorChoicesViewModelFactory
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.main.R
import com.galtania.main.adapter.product.product.VariantsAdapter
import com.galtania.main.di.viewmodel.MainVmInjector

class EditorChoicesFragment :
    FdFragment(R.layout.view_editor_choices) {

    /**
     * These views are looked up in initiateUiComponent and stay null if no view exists yet, so
     * every use goes through a safe call.
     */
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var listVariant: RecyclerView? = null

    /**
     * The viewModels delegate reads this factory only when the ViewModel is first created.
     */
    private val factory by lazy { MainVmInjector.editorChoicesViewModelFactory }
    private val viewModel: EditorChoicesViewModel by viewModels { factory }

    private val args: EditorChoicesFragmentArgs by navArgs()
    /**
     * When the arguments carry no "queries" map, this empty map is what both fetches send.
     */
    private var queries: HashMap<String, String> = HashMap()
    /**
     * Only the exact string "service" switches to treatments; null or any other value, such as
     * "Service", means products.
     */
    private var type: String = "product"
    private var adapter: VariantsAdapter? = null
    private var isService = false

    /**
     * The back button is turned on here and off again in onStop, so it shows only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.let {
            it.pageTitle(FDString.titleEditorChoice())
            it.pageBack(true)
        }
    }

    override fun onStop() {
        super.onStop()
        fdActivity?.pageBack(false)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Keep the default queries unless the arguments carry a map
        arguments?.getSerializableData("queries", HashMap::class.java).let {
            // The elvis applies only to the else branch. A HashMap argument replaces queries,
            // while a missing or non-map value gives null ?: queries and keeps the current map.
            // Its entries are cast unchecked to String.
            queries = if (it is HashMap<*, *>) it as HashMap<String, String> else null
                ?: queries
        }
        type = args.type ?: "product"
        isService = type == "service"
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            layoutError = it.findViewById(R.id.layoutError)
            listVariant = it.findViewById(R.id.listProduct)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // Hands the found views to the inherited page loader and error slots.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        initEditorChoices(context)
    }

    private fun initEditorChoices(context: Context) {
        // Once an adapter exists this returns early, so the adapter is built and the first fetch
        // made only once per fragment instance.
        if (adapter != null) return
        // The tap callback reads isService at click time to pick the treatment or product detail
        // screen, passing the variant's slug.
        adapter = VariantsAdapter.newInstance(
            context,
            arrayListOf(),
            isService,
            0
        ) { variant ->
            if (isService) navigateToTreatmentDetail(variant.slug)
            else navigateToProductDetail(variant.slug)
        }
        listVariant?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Tells RecyclerView that its size does not change when the adapter's items change.
        listVariant?.setHasFixedSize(true)
        listVariant?.adapter = adapter
        getEditorChoices()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Only one of the two streams is observed. Tying it to viewLifecycleOwner ends the
        // observation when the view is destroyed.
        if (isService) {
            viewModel.editorTreatments.observeIn(viewLifecycleOwner) {
                when (it) {
                    is FDLoading -> loader(it.isLoading)
                    is FDSuccess -> {
                        // The event fires on every success, so each retry that succeeds sends
                        // another one.
                        sendAnalytics()
                        // A null payload becomes an empty list, so add always gets a list.
                        addEditorChoices(it.payload.data ?: emptyList())
                    }
                    is FDError -> showError(it.meta)
                }
            }
        } else {
            viewModel.editorProducts.observeIn(viewLifecycleOwner) {
                when (it) {
                    is FDLoading -> loader(it.isLoading)
                    is FDSuccess -> {
                        sendAnalytics()
                        addEditorChoices(it.payload.data ?: emptyList())
                    }
                    is FDError -> showError(it.meta)
                }
            }
        }
    }

    private fun addEditorChoices(data: List<Variant>) {
        // Does nothing if the adapter has not been created yet.
        adapter?.add(data)
    }

    private fun showError(meta: MetaShared) {
        // The retry action hides the error layout and repeats the same fetch with the same
        // queries.
        viewErrorNewMeta(true, layoutError, meta = meta) {
            layoutError?.gone()
            getEditorChoices()
        }
    }

    private fun getEditorChoices() {
        if (isService) viewModel.getEditorTreatments(queries)
        else viewModel.getEditorProducts(queries)
    }

    private fun navigateToProductDetail(slug: String) {
        val direction: NavDirections =
            EditorChoicesFragmentDirections.actionToProductDetail(
                referral = ProductDetailReferral.EditorChoice().key,
                slug = slug
            )
        navigate(directions = direction)
    }

    private fun navigateToTreatmentDetail(slug: String) {
        val direction: NavDirections =
            EditorChoicesFragmentDirections.actionToTreatmentDetail(
                slug = slug,
                referral = TreatmentDetailReferral.EditorChoice().key
            )
        navigate(directions = direction)
    }

    /**
     * Both events carry two empty strings and the same editor-choice referral key; only the event
     * class depends on isService.
     */
    private fun sendAnalytics() {
        val event =
            if (isService) AnalyticsViewServiceList(emptyString(), emptyString(), VariantsReferral.EditorChoice().key)
            else AnalyticsViewProductList(emptyString(), emptyString(), VariantsReferral.EditorChoice().key)
        AnalyticsModule.sendAnalytics(event)
    }

}
