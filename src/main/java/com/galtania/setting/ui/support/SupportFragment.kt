/*
 * Shows the support menu: four localized entries in a vertical list, with taps routed by their
 * position. Positions 0, 2 and 3 navigate, either to the about page or to a web screen that
 * receives the tapped title and a fixed address. Position 1 opens the rating dialog as a child
 * fragment. The adapter and its backing list are created once per fragment instance, so later
 * initUI calls don't append duplicate entries.
 */
package com.galtania.setting.ui.support

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.android.application.base.AmFragment
import com.galtania.setting.R
import com.galtania.setting.adapter.SupportAdapter
import com.galtania.setting.ui.rate.RateFragment
import com.galtania.setting.ui.setting.SettingFragmentDirections

class SupportFragment : AmFragment(R.layout.view_support) {
    private var listSupport: RecyclerView? = null
    private var supportAdapter: SupportAdapter? = null
    /**
     * Backing list passed to the adapter; the order in which titles are added defines the
     * positions matched in gotoSupportPage.
     */
    private val listAction = ArrayList<String>()

    override fun initUI(context: Context) {
        super.initUI(context)
        // Without this guard, each repeated initUI call would add the four titles to listAction
        // again.
        if (supportAdapter == null) {
            listAction.add(context.getString(R.string.text_about))
            listAction.add(context.getString(R.string.text_rate_this_app))
            listAction.add(context.getString(R.string.text_terms_condition))
            listAction.add(context.getString(R.string.text_privacy_policy))

            supportAdapter = SupportAdapter(context, listAction) { position, title ->
                gotoSupportPage(position, title)
            }
            listSupport?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = supportAdapter
            }
        }
    }


    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listSupport = it.findViewById(R.id.listSupport)
        }
    }

    override fun initView(context: Context, savedInstanceState: Bundle?) {

    }

    private fun gotoSupportPage(position: Int, title: String) {
        // Position is the list index, so reordering listAction means these cases must change with
        // it; unknown positions are ignored.
        when (position) {
            0 -> {
                navigate(R.id.actionSupportToSupportAbout)
            }
            1 -> {
                rateDialog()
            }
            2 -> {
                // Uses the web direction defined for SettingFragment, passing the tapped row's
                // title and the terms page address.
                navigate(
                    action = SettingFragmentDirections.actionToWeb(
                        title,
                        "https://beautyapp.example/terms-and-conditions/"
                    )
                )
            }
            3 -> {
                navigate(
                    action = SettingFragmentDirections.actionToWeb(
                        title,
                        "https://beautyapp.example/privacy-policy/"
                    )
                )
            }
        }
    }

    private fun rateDialog() {
        val rateDialog = RateFragment()
        // An empty arguments bundle is attached before show; childFragmentManager ties the dialog
        // to this fragment, tagged with the class simple name.
        rateDialog.arguments = Bundle()
        rateDialog.show(childFragmentManager, RateFragment::class.java.simpleName)
    }
}
