/*
 * Shows a bottom sheet that lists the Shade items passed in its arguments and reports the chosen
 * one to the enclosing fragment. newInstance stores the list under SHADES, and handleIntent reads
 * it back during initialize. initiateUiComponent looks up the views, and initUI needs both the
 * shades and listVariant before it can build the adapter and attach it. Picking a shade calls
 * setVariant on the parent when that parent is a VotingChoicePageFragment, then dismisses the
 * sheet, while Cancel only dismisses it.
 */
package com.galtania.awards.ui

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.awards.R
import com.galtania.awards.adapter.VariantAdapter
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.Shade
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.awardsChooseVariant
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.fdcore.application.base.FdBottomSheetFragment

class VariantBottomSheetFragment :
    FdBottomSheetFragment(R.layout.view_variant_bottom_sheet) {

    private var listVariant: RecyclerView? = null
    private var buttonCancel: FdTextView? = null
    private var textChooseVariant: FdTextView? = null

    /**
     * Starts as an empty list, and handleIntent replaces it with the argument list; that becomes
     * null when the arguments lack SHADES, in which case no adapter is built.
     */
    private var shades: ArrayList<Shade>? = arrayListOf()
    private var variantAdapter: VariantAdapter? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
    }

    private fun handleIntent() {
        arguments?.let {
            shades = it.getParcelableArrayList(SHADES)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.run {
            listVariant = findViewById(R.id.listVariant)
            buttonCancel = findViewById(R.id.buttonCancel)
            textChooseVariant = findViewById(R.id.textChooseVariant)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textChooseVariant?.text = FDString.awardsChooseVariant()
        buttonCancel?.text = FDString.ctaCancel()

        // This guard keeps initUI from rebuilding the adapter if it runs again, so the list is
        // wired only the first time.
        if (variantAdapter == null) {
            shades?.let { sls ->
                variantAdapter = VariantAdapter(context, sls.toMutableList()) {
                    (parentVoting())?.setVariant(it)
                    dismiss()
                }

                listVariant?.run {
                    setHasFixedSize(true)
                    // A vertical LinearLayoutManager is required; without a layout manager the
                    // RecyclerView shows no rows.
                    layoutManager = LinearLayoutManager(context)
                    adapter = variantAdapter
                }
            }
        }
    }

    override fun listener() {
        buttonCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The safe cast yields null when the parent is not a VotingChoicePageFragment, so the
     * selection is dropped but the sheet still closes.
     */
    private fun parentVoting(): VotingChoicePageFragment? =
        parentFragment as? VotingChoicePageFragment

    companion object {

        const val SHADES = "shades"

        @JvmStatic
        fun newInstance(shades: ArrayList<Shade>) =
            VariantBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // Shade must be Parcelable to go into the Bundle, and handleIntent reads it
                    // back with the same SHADES key.
                    putParcelableArrayList(SHADES, shades)
                }
            }
    }
}
