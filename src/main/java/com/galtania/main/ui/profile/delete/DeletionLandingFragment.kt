/*
 * Shows the landing screen where a user chooses between deactivating and deleting an account.
 * Views are looked up once in initiateUiComponent and kept in nullable fields. initUI fills their
 * texts, initProcess loads the profile photo from the hosting activity's user, and listener wires
 * the two buttons. Deactivate navigates straight to the detail screen, while delete first asks for
 * confirmation in a dialog. Both paths pass a string argument naming the chosen action, and
 * onResume sets the activity's page title.
 */
package com.galtania.main.ui.profile.delete

import android.content.Context
import android.os.Bundle
import android.text.SpannedString
import android.widget.ImageView
import android.widget.TextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaDeactivateAccount
import com.galtania.domainkmp.stringres.data.ctaDeleteAccount
import com.galtania.domainkmp.stringres.data.ctaYesDelete
import com.galtania.domainkmp.stringres.data.dialogDescriptionDeletionAccount
import com.galtania.domainkmp.stringres.data.dialogTitleDeletionAccount
import com.galtania.domainkmp.stringres.data.titleDeleteAccount
import com.galtania.domainkmp.stringres.data.userDescriptionLandingDeactivate
import com.galtania.domainkmp.stringres.data.userDescriptionLandingDelete
import com.galtania.domainkmp.stringres.data.userTitleDeactivateOrDeleting
import com.galtania.domainkmp.stringres.data.userTitleLandingDeactivate
import com.galtania.domainkmp.stringres.data.userTitleLandingDelete
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.main.R
import com.galtania.retinol.dialog.Dialog
import com.google.android.material.button.MaterialButton

class DeletionLandingFragment: FdFragment(R.layout.view_deletion_landing) {

    /**
     * These are nullable because they are set only once a view exists. Every later use goes
     * through safe calls, so a missing view id skips the matching step instead of throwing.
     */
    private var buttonDeactive: MaterialButton? = null
    private var buttonDelete: MaterialButton? = null

    private var textTitle: TextView? = null
    private var textTitleDeactivate: TextView? = null
    private var textDescriptionDeactivate: TextView? = null
    private var textTitleDelete: TextView? = null
    private var textDescriptionDelete: TextView? = null
    private var imageProfilePicture: ImageView? =null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // With no view yet, nothing is bound, and every later step that touches these fields does
        // nothing.
        view?.let {
            buttonDeactive = it.findViewById(R.id.buttonDeactive)
            buttonDelete = it.findViewById(R.id.buttonDelete)
            textTitle = it.findViewById(R.id.textTitle)
            textTitleDeactivate = it.findViewById(R.id.textTitleDeactivate)
            textDescriptionDeactivate = it.findViewById(R.id.textDescriptionDeactivate)
            textTitleDelete = it.findViewById(R.id.textTitleDelete)
            textDescriptionDelete = it.findViewById(R.id.textDescriptionDelete)
            imageProfilePicture = it.findViewById(R.id.imageProfilePicture)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // This relies on the fields bound in initiateUiComponent; any field still null keeps
        // whatever text the layout gave it.
        textTitle?.text = FDString.userTitleDeactivateOrDeleting()
        textTitleDeactivate?.text = FDString.userTitleLandingDeactivate()
        textDescriptionDeactivate?.text = FDString.userDescriptionLandingDeactivate()
        textTitleDelete?.text = FDString.userTitleLandingDelete()
        textDescriptionDelete?.text = FDString.userDescriptionLandingDelete()
        buttonDeactive?.text = FDString.ctaDeactivateAccount()
        buttonDelete?.text = FDString.ctaDeleteAccount()
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        fdActivity?.let {
            // A null user or a null photo becomes an empty path, so the check below skips loading
            // and leaves the image view unchanged.
            val imagePath = it.user()?.userPhoto ?: ""
            if (imagePath.isNotEmpty()) {
                imageProfilePicture.imageCircle(imagePath, it, false)
            }
        }
    }

    override fun listener() {
        super.listener()
        buttonDeactive?.setOnClickListener {
            // The string argument tells the detail screen which action was chosen; the delete path
            // passes "Delete_account" instead.
            val direction = DeletionLandingFragmentDirections.actionToDeletionDetail("Deactivate_account")
            navigate(directions = direction)
        }

        buttonDelete?.setOnClickListener {
            fdActivity?.let {
                // Only the second callback does anything; the first is empty, so choosing the
                // other option triggers no navigation.
                val clearDialog = Dialog.Horizontal(
                    it,
                    FDString.dialogTitleDeletionAccount(),
                    SpannedString.valueOf(FDString.dialogDescriptionDeletionAccount()),
                    false,
                    FDString.ctaCancel(),
                    FDString.ctaYesDelete(), {

                    },
                    {
                        // The dialog can be answered after the fragment has left its activity, so
                        // navigation is attempted only while the fragment is still added.
                        if (isAdded) {
                            val direction = DeletionLandingFragmentDirections.actionToDeletionDetail("Delete_account")
                            navigate(directions = direction)
                        }
                    }
                ).build()
                clearDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume rather than once, so it is restored when the user comes
        // back to this screen.
        fdActivity?.pageTitle(FDString.titleDeleteAccount())
    }
}
