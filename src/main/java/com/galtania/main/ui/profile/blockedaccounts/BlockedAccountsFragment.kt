/*
 * Lists the accounts the stored user has blocked and unblocks one after the user confirms in a
 * dialog. initialize creates the BlockViewModel, reads the user id and builds the adapter whose
 * tap callback opens that dialog. initUI later attaches this adapter to the list found in
 * initiateUiComponent, so initialize has to run before initUI. initProcess asks the view model for
 * the blocked users of userId, and observer feeds each result from blockedUsers into the adapter.
 */
package com.galtania.main.ui.profile.blockedaccounts

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.preference.Preferences
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaUnblock
import com.galtania.domainkmp.stringres.data.titleBlockAccounts
import com.galtania.domainkmp.stringres.data.userQuestionBlockUser
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.BlockViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.main.R
import com.galtania.main.adapter.profile.BlockedAccountsAdapter

class BlockedAccountsFragment : FdFragment(R.layout.view_blocked_accounts) {

    private var blockVm: BlockViewModel? = null
    /**
     * Stays 0 until initialize reads the stored id.
     */
    private var userId = 0

    private var listBlockedAccounts: RecyclerView? = null

    private var blockedAdapter: BlockedAccountsAdapter? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        blockVm = ViewModelProvider(this).get(BlockViewModel::class.java)
        userId = Preferences(
            context,
            "constPrefUserId"
        ).getInt()
        // The callback receives the tapped blocked entry, and its fullNameBlocked fills in the
        // dialog's question.
        blockedAdapter = BlockedAccountsAdapter(context) {
            // Ask for confirmation before unblocking the tapped user
            FdDialog.list(
                context,
                listOf(FDString.ctaUnblock(), FDString.ctaCancel()),
                FDString.replace(FDString.userQuestionBlockUser(), it.fullNameBlocked)
            ) { action ->
                if (action == FDString.ctaUnblock())
                    // Runs only when the chosen label equals the unblock text, so picking cancel
                    // sends no request.
                    blockVm?.unblockUser(
                        it
                    )
                action
            }.show()
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            // If the view is null the list stays null, and the later safe-call adapter assignment
            // does nothing.
            listBlockedAccounts = findViewById(R.id.listBlockedAccounts)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.apply {
            pageTitle(FDString.titleBlockAccounts())
            pageBack(true)
            pageBottomLine(true)
        }
        listBlockedAccounts?.adapter = blockedAdapter
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        blockVm?.getBlockedUsers(userId)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        blockVm?.blockedUsers?.observeFreshly(viewLifecycleOwner) {
            // A null result is replaced with an empty list before it reaches the adapter.
            blockedAdapter?.addAndClear(it ?: mutableListOf())
        }
    }
}
