/*
 * Shows a vertical list of four support actions and sends each tap to the feedback screen, a
 * rating dialog or a web page. initialize sets the back button and page title. initiateUiComponent
 * looks up the RecyclerView, and initUI then fills the labels and attaches the adapter. The
 * adapter reports a tap with its position and label, and gotoSupportPage maps that position to an
 * action, so the order of labels must match the branches there.
 */
package com.galtania.profile.ui.setting.support

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleSupport
import com.galtania.domainkmp.stringres.data.userSupportFeedback
import com.galtania.domainkmp.stringres.data.userSupportPrivacyPolicy
import com.galtania.domainkmp.stringres.data.userSupportRateOurApp
import com.galtania.domainkmp.stringres.data.userSupportTermsAndConditions
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.R as FdCoreR
import com.galtania.profile.R
import com.galtania.profile.adapter.support.SupportAdapter
import com.galtania.profile.ui.setting.rate.RateFragment
import com.galtania.profile.ui.setting.setting.SettingFragmentDirections

class SupportFragment : FdFragment(R.layout.view_support) {
    private var listSupport : RecyclerView? = null
    private var supportAdapter : SupportAdapter? = null
    /**
     * Labels for the list rows. Each label's index is the position that gotoSupportPage switches
     * on, so reordering these adds changes which action a row opens.
     */
    private var listAction = arrayListOf<String>()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        fdActivity?.pageBack(true)
        fdActivity?.pageTitle(FDString.titleSupport())
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        listSupport = view?.findViewById(R.id.listSupport)
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // Only the first call fills the labels and builds the adapter. Without this guard, a
        // second initUI call would append the four labels again, giving 8 rows. If listSupport is
        // still null at that point, the adapter is created but never attached, and later calls
        // skip this block.
        if (supportAdapter == null) {
            listAction.apply {
                add(FDString.userSupportFeedback())
                add(FDString.userSupportRateOurApp())
                add(FDString.userSupportTermsAndConditions())
                add(FDString.userSupportPrivacyPolicy())
            }
            // The callback passes the tapped row's position and its label. The label is reused as
            // the web page title.
            supportAdapter = SupportAdapter(context, listAction, { position, title ->
                gotoSupportPage(position, title)
            })
            listSupport?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = supportAdapter
            }
        }
    }

    private fun gotoSupportPage(position: Int, title: String) {
        // Positions follow the add order in initUI: 0 feedback, 1 rate, 2 terms, 3 privacy. Any
        // other position does nothing.
        when(position) {
            0 -> {
                navigate(FdCoreR.id.navigationFeedback)
            }
            1 -> { // rate our app
                rateDialog()
            }
            2 -> { // term condition
                // The row label is passed as the page title together with the address to load.
                navigate(directions = SettingFragmentDirections.actionToWeb(title, "https://app-vendor.example/terms-and-conditions/"))
            }
            3 -> { // privacy policy
                navigate(directions = SettingFragmentDirections.actionToWeb(title, "https://app-vendor.example/privacy-policy/"))
            }
        }
    }

    private fun rateDialog() {
        // Shown as a dialog on this fragment's childFragmentManager with an empty arguments
        // bundle, under the tag "RateFragment".
        RateFragment().apply {
            arguments = Bundle()
        }.show(childFragmentManager, "RateFragment")
    }
}
