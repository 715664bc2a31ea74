/*
 * Builds the settings screen: a vertical list filled with three navigation rows and a logout row,
 * plus a version label. Row taps arrive in menuClick as a string tag, which is matched against the
 * same localized titles used to build the rows. The first three rows navigate, while logout asks
 * for confirmation before calling signOut on the auth view model. The observer then handles the
 * sign-out LiveData: it toggles the loader and shows errors, and when a payload arrives it clears
 * topics, notifications, stored data and contacts before the activity signs out.
 */
package com.galtania.setting.ui.setting

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.model.Setting
import com.galtania.android.business.viewmodel.AuthViewModel
import com.galtania.android.business.viewmodel.InviteViewModel
import com.galtania.android.util.extensions.getDeviceId
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.components.AmTextView
import com.galtania.components.dialog.AmDialog
import com.galtania.setting.R
import com.galtania.setting.adapter.setting.SettingAdapter

class SettingFragment : AmFragment(R.layout.view_setting) {
    /**
     * Bound in initiateUiComponent and null until then, so the null-safe calls in lists skip the
     * list setup if binding has not run first.
     */
    private var listSetting: RecyclerView? = null
    private var textVersion: AmTextView? = null
    /**
     * Obtained in initView with this fragment as owner; after a successful sign-out it is used to
     * delete stored contacts.
     */
    var inviteVm: InviteViewModel? = null
    var authVm: AuthViewModel? = null

    override fun initUI(context: Context) {
        super.initUI(context)
        lists(context)
    }

    private fun lists(context: Context) {
        // The adapter starts empty and rows are appended after it is attached; the lambda forwards
        // each tapped row's tag to menuClick.
        val settingAdapter = SettingAdapter(context, ArrayList()) {
            menuClick(it)
        }
        listSetting?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = settingAdapter
        }


        // Rows with type 1 carry a title and a subtitle here, while the type 2 logout row below is
        // built with a title only.
        settingAdapter.add(
            Setting(
                getString(R.string.text_account_main),
                getString(R.string.text_account_sub),
                type = 1,
                action = "cellAccount"
            )
        )
        settingAdapter.add(
            Setting(
                getString(R.string.text_profile_main),
                getString(R.string.text_profile_sub),
                type = 1,
                action = "cellProfile"
            )
        )
        settingAdapter.add(
            Setting(
                getString(R.string.text_beauty_id),
                getString(R.string.text_beauty_sub),
                type = 1,
                action = "cellBeautyID"
            )
        )
        settingAdapter.add(
            Setting(
                title = getString(R.string.text_logout),
                type = 2,
                action = "btnLogout"
            )
        )
        // Formats the fixed version into the text_version resource; nothing happens if textVersion
        // was not bound.
        textVersion?.text = getString(R.string.text_version, "4.5.4")
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listSetting = it.findViewById(R.id.listSetting)
            textVersion = it.findViewById(R.id.textVersion)
        }
    }

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        inviteVm = ViewModelProvider(this).get(InviteViewModel::class.java)
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        getAmActivity()?.pageBack(true)
        getAmActivity()?.pageBottomLine(true)
    }

    /**
     * The tag is compared with localized titles at call time, so only an exact match with the
     * resource text does anything; any other tag is ignored.
     */
    private fun menuClick(tag: String) {
        when (tag) {
            getString(R.string.text_account_main) -> {
                val action = R.id.actionToAccount
                navigate(action)
            }
            getString(R.string.text_profile_main) -> {
                val action = R.id.actionToProfile
                navigate(action)
            }
            getString(R.string.text_beauty_id) -> {
                val action = R.id.actionToBeautyID
                navigate(action)
            }
            // Logout does not sign out directly: the prompt's listener calls signOut with this
            // device's id, and the result is handled in observer.
            getString(R.string.text_logout) -> {
                getAmActivity()?.let { listener ->
                    AmDialog().prompt(context = listener,
                        data = listener.getString(R.string.text_confirmation),
                        message = listener.getString(R.string.message_log_out),
                        listener = {
                            authVm?.signOut(getDeviceId(listener))
                        }
                    ).show()
                }
            }
        }
    }

    /**
     *  Observer meant to consume sign out liveData
     * */
    override fun observer(activity: AmActivity) {
        super.observer(activity)
        /**
         * Handle sign out response
         * */
        authVm?.signOut?.observeFreshly(viewLifecycleOwner, {
            // The loader stays visible only while the status reports loading; a null item hides
            // it.
            getAmActivity()?.dialogLoader(it?.status?.isLoading() == true)

            // isError receives two handlers: one shows the global error string, the other shows
            // the error text it is given.
            it.meta.isError(activity, {
                message(activity.getString(R.string.error_mesaage_global))
            }) { error ->
                message(error)
            }

            // Any non-null payload data counts as a successful sign-out. Topic subscriptions and
            // notifications are cleared first, then local auth data and contacts are wiped, and
            // the activity's signOut runs last, after local state is gone.
            it?.payload?.data?.let { _ ->
                getAmActivity()?.unsubscribeTopic()
                getAmActivity()?.clearAllNotificationBar()

                authVm?.deleteAllData()
                inviteVm?.deleteContact()

                getAmActivity()?.signOut()
            }
        })
    }
}
