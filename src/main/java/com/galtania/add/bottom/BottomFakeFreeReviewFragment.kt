/*
 * Shows a bottom sheet that explains fake or free reviews as a numbered list of titles with
 * descriptions, and asks the user to confirm or cancel. The title and description arrays travel in
 * the arguments bundle and are read back in initialize. initiateUiComponent finds the views,
 * initUI fills the texts and the list from those fields, and listener wires the two buttons. The
 * cancel callback is held only in a field set by newInstance.
 */
package com.galtania.add.bottom

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import com.galtania.components.R
import com.galtania.components.view.FdNumberTitleAndDescListTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaIUnderstand
import com.galtania.domainkmp.stringres.data.dialogDescriptionFakeFreeEmail
import com.galtania.domainkmp.stringres.data.dialogQuestionFakeFree
import com.galtania.domainkmp.stringres.data.dialogTitleFakeFree
import com.galtania.fdcore.application.base.FdBottomSheetFragment

class BottomFakeFreeReviewFragment : FdBottomSheetFragment(R.layout.component_bottom_fake_free_review) {

    private var textFakeReviewList: FdNumberTitleAndDescListTextView? = null
    private var buttonCancel: AppCompatButton? = null
    private var buttonUnderstand: AppCompatButton? = null
    private var titleFakeFree: TextView? = null
    private var textQuestionFakeFree: TextView? = null
    private var textDescriptionFakeFree: TextView? = null
    /**
     * These arrays stay empty when the arguments or either key are missing, in which case setData
     * receives empty arrays.
     */
    private var titleArrayRes = arrayOf<String>()
    private var descriptionArrayRes = arrayOf<String>()
    private var onCanceled: (() -> Unit)? = null


    companion object {
        fun newInstance(
            titleArrayRes: Array<String>,
            descriptionArrayRes: Array<String>,
            onCanceled: () -> Unit
        ) =
            BottomFakeFreeReviewFragment().apply {
                this.onCanceled = onCanceled
                arguments = Bundle().apply {
                    putStringArray("title_array_res", titleArrayRes)
                    putStringArray("description_array_res", descriptionArrayRes)
                }
            }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Back press and outside taps cannot close the sheet, so the user must press one of the
        // two buttons.
        isCancelable = false
        arguments?.let {
            titleArrayRes = it.getStringArray("title_array_res") ?: arrayOf<String>()
            descriptionArrayRes =
                it.getStringArray("description_array_res") ?: arrayOf<String>()
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            textFakeReviewList = findViewById(R.id.textFakeReviewList)
            buttonCancel = findViewById(R.id.buttonCancel)
            buttonUnderstand = findViewById(R.id.buttonUnderstand)
            titleFakeFree = findViewById(R.id.titleFakeFree)
            textQuestionFakeFree = findViewById(R.id.textQuestionFakeFree)
            textDescriptionFakeFree = findViewById(R.id.textDescriptionFakeFree)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        titleFakeFree?.text = FDString.dialogTitleFakeFree()
        textQuestionFakeFree?.text = FDString.dialogQuestionFakeFree()
        textDescriptionFakeFree?.text = FDString.dialogDescriptionFakeFreeEmail()
        buttonCancel?.text = FDString.ctaCancel()
        buttonUnderstand?.text = FDString.ctaIUnderstand()

        // Uses the arrays read in initialize and the list view found in initiateUiComponent. If
        // the view lookup returned null, the call is skipped.
        textFakeReviewList?.setData(
            context,
            titleArrayRes,
            descriptionArrayRes,
        )
    }

    override fun listener() {
        super.listener()
        buttonUnderstand?.setOnClickListener {
            dismiss()
        }
        // Only Cancel reports back: the sheet is dismissed first and then onCanceled runs, while
        // Understand just dismisses.
        buttonCancel?.setOnClickListener {
            dismiss()
            onCanceled?.invoke()
        }
    }

    /**
     * Adds the sheet through a manual transaction committed with commitAllowingStateLoss, so
     * showing it after the host's state has been saved does not throw. Any IllegalStateException
     * that still occurs is printed instead of being propagated.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
