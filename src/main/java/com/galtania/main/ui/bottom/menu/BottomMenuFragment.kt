/*
 * Shows a bottom-sheet menu with three add options (post, review, product) and a cancel button,
 * with every label taken from FDString rather than the layout. initiateUiComponent looks up the
 * views and stores them in the nullable fields, initUI sets their text, and listener attaches the
 * click handlers. initUI and listener depend on initiateUiComponent having run first; if it has
 * not, each safe call finds a null field and silently does nothing. Each option runs its
 * caller-supplied callback and then closes the sheet.
 */
package com.galtania.main.ui.bottom.menu

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.dialogDescriptionAddPost
import com.galtania.domainkmp.stringres.data.dialogDescriptionAddProduct
import com.galtania.domainkmp.stringres.data.dialogDescriptionAddReview
import com.galtania.domainkmp.stringres.data.dialogTitleAdd
import com.galtania.domainkmp.stringres.data.dialogTitleAddPost
import com.galtania.domainkmp.stringres.data.dialogTitleAddProduct
import com.galtania.domainkmp.stringres.data.dialogTitleAddReview
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.main.R

/**
 * The three callbacks live only in this instance and each may be null; a null callback still lets
 * its row close the sheet.
 */
class BottomMenuFragment(
    private val addPost: (() -> Unit)? = null,
    private val addReview: (() -> Unit)? = null,
    private val addProduct: (() -> Unit)? = null
) : FdBottomSheetFragment(R.layout.component_menu) {
    override fun initialize(context: Context, savedInstanceState: Bundle?) {}

    /**
     * These stay null until initiateUiComponent finds them in the inflated view.
     */
    private var buttonCancel: FdTextView? = null
    private var labelMenuTitle: FdTextView? = null
    private var textPost: FdTextView? = null
    private var textReview: FdTextView? = null
    private var textProduct: FdTextView? = null
    private var textDescriptionPost: FdTextView? = null
    private var textDescriptionReview: FdTextView? = null
    private var textDescriptionProduct: FdTextView? = null
    private var actionAddProduct: ConstraintLayout? = null
    private var actionAddPost: ConstraintLayout? = null
    private var actionAddReview: ConstraintLayout? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // When the fragment has no view yet, the block is skipped and every field stays null.
        view?.apply {
            buttonCancel = findViewById(R.id.buttonCancel)
            labelMenuTitle = findViewById(R.id.labelMenuTitle)
            textProduct = findViewById(R.id.textProduct)
            textDescriptionPost = findViewById(R.id.textDescriptionPost)
            textPost = findViewById(R.id.textPost)
            textDescriptionReview = findViewById(R.id.textDescriptionReview)
            textReview = findViewById(R.id.textReview)
            textDescriptionProduct = findViewById(R.id.textDescriptionProduct)
            actionAddProduct = findViewById(R.id.actionAddProduct)
            actionAddPost = findViewById(R.id.actionAddPost)
            actionAddReview = findViewById(R.id.actionAddReview)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // The titles and descriptions are filled in pairs, one pair for each option row, plus the
        // sheet title and the cancel label.
        labelMenuTitle?.text = FDString.dialogTitleAdd()
        textReview?.text = FDString.dialogTitleAddReview()
        textDescriptionReview?.text = FDString.dialogDescriptionAddReview()
        textPost?.text = FDString.dialogTitleAddPost()
        textDescriptionPost?.text = FDString.dialogDescriptionAddPost()
        textProduct?.text = FDString.dialogTitleAddProduct()
        textDescriptionProduct?.text = FDString.dialogDescriptionAddProduct()
        buttonCancel?.text = FDString.ctaCancel()
    }

    override fun listener() {
        super.listener()
        // Cancel only closes the sheet and never calls any of the three callbacks.
        buttonCancel?.setOnClickListener { dismiss() }
        actionAddProduct?.setOnClickListener {
            // The callback runs before dismiss, so it is still called while the sheet is showing;
            // with a null callback the tap only dismisses.
            addProduct?.invoke()
            dismiss()
        }
        actionAddPost?.setOnClickListener {
            addPost?.invoke()
            dismiss()
        }
        actionAddReview?.setOnClickListener {
            addReview?.invoke()
            dismiss()
        }
    }
}
