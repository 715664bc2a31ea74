/*
 * Settings screen that loads the user's complete profile, builds the settings list from it and
 * handles logout and the profile-edit result. The lifecycle hooks bind the views, create an empty
 * adapter and start the profile load, and observer collects two SsoViewModel flows. A profile
 * success caches the profile in AuthViewModel and appends four rows. Tapping a row hands back its
 * title text, which menuClick compares against the localized strings to pick a destination. A
 * successful logout clears notification state and local data before the activity signs out.
 */
package com.galtania.profile.ui.setting.setting

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.enums.ElementIDEnum
import com.galtania.commons.ext.getDeviceId
import com.galtania.commons.ext.observeIn
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.Setting
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.dialogDescriptionLogOut
import com.galtania.domainkmp.stringres.data.messageSuccessUpdateProfile
import com.galtania.domainkmp.stringres.data.titleSettings
import com.galtania.domainkmp.stringres.data.userSettingAccount
import com.galtania.domainkmp.stringres.data.userSettingBeautyId
import com.galtania.domainkmp.stringres.data.userSettingLogOut
import com.galtania.domainkmp.stringres.data.userSettingProfile
import com.galtania.domainkmp.stringres.data.userSettingSubtitleAccount
import com.galtania.domainkmp.stringres.data.userSettingSubtitleBeautyId
import com.galtania.domainkmp.stringres.data.userSettingSubtitleSubtitle
import com.galtania.domainkmp.stringres.data.userSettingVersion
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.profile.R
import com.galtania.profile.adapter.setting.SettingAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingFragment : FdFragment(R.layout.view_setting), BackNavigationListener {
    private val ssoViewModel by viewModel<SsoViewModel>()
    /**
     * Assigned in initialize and only ever used through safe calls, so calls made before then are
     * skipped rather than failing.
     */
    private var authVm: AuthViewModel? = null
    private var listSetting: RecyclerView? = null
    private var textVersion: FdTextView? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutLoader: ConstraintLayout? = null

    private var settingAdapter: SettingAdapter? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Scoped to this fragment through ViewModelProvider, while ssoViewModel comes from Koin.
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]
        fdActivity?.pageBack(true)
        fdActivity?.pageBottomLine(true)
        fdActivity?.pageTitle(FDString.titleSettings())
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.also { view ->
            listSetting = view.findViewById(R.id.listSetting)
            textVersion = view.findViewById(R.id.textVersion)
            layoutError = view.findViewById(R.id.layoutError)
            layoutLoader = view.findViewById(R.id.layoutLoader)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Hands the loader layout to the base-class field, so the loader(...) calls in observer
        // have a layout to drive.
        layoutPageLoader = layoutLoader
        lists(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        loadCompleteProfile()
    }

    private fun loadCompleteProfile() {
        ssoViewModel.loadCompleteProfile()
    }

    private fun lists(context: Context) {
        // Starts with an empty list; rows appear only after the profile arrives in initListMenu.
        // The click lambda receives a row's title string, not a position.
        settingAdapter = SettingAdapter(context, arrayListOf()) { menu ->
            menuClick(menu)
        }.also { adapter ->
            listSetting?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            listSetting?.setHasFixedSize(true)
            listSetting?.adapter = adapter
        }

        // Fills the version template with the version name from BuildConfigUtils.
        textVersion?.text = FDString.replace(FDString.userSettingVersion(), BuildConfigUtils.getVersionName())
    }

    /**
     * Each row's isVerified comes from the matching completeness flag on the profile, so the
     * account, profile and Beauty ID rows reflect what the backend reports. The logout row has no
     * subtitle and a different type value.
     */
    private fun initListMenu(completeProfileEntity: CompleteProfile) {
        settingAdapter?.also { adapter ->
            adapter.add(
                Setting(title = FDString.userSettingAccount(), subtitle = FDString.userSettingSubtitleAccount(), type = 1, elementId = ElementIDEnum.CELL_ACCOUNT.id, isVerified = completeProfileEntity.completeAccount)
            )
            adapter.add(
                Setting(title = FDString.userSettingProfile(), subtitle = FDString.userSettingSubtitleSubtitle(), type = 1, elementId = ElementIDEnum.CELL_PROFILE.id, isVerified = completeProfileEntity.completePersonalInfo)
            )
            adapter.add(
                Setting(title = FDString.userSettingBeautyId(), subtitle = FDString.userSettingSubtitleBeautyId(), type = 1, elementId = ElementIDEnum.CELL_BEAUTYID.id, isVerified = completeProfileEntity.completeBeautyId)
            )
            adapter.add(
                Setting(title = FDString.userSettingLogOut(), type = 2, elementId = ElementIDEnum.BUTTON_LOGOUT.id)
            )
        }
    }

    /**
     * Rows are matched by exact string equality with the same FDString calls used as titles in
     * initListMenu. For example, tapping the Beauty ID row passes FDString.userSettingBeautyId()
     * and opens navigationEditBeautyId. A string that matches no branch does nothing.
     */
    private fun menuClick(action: String) {
        if (action == FDString.userSettingAccount()) {
            navigate(com.galtania.fdcore.R.id.navigationEditAccount)
        } else if (action == FDString.userSettingProfile()) {
            // Request code 3001 must match the check in onNavigationResult, or the success
            // snackbar will not show.
            navigateForResult(
                requestCode = 3001,
                navDirections = SettingFragmentDirections.actionToEditProfile()
            )
        } else if (action == FDString.userSettingBeautyId()) {
            navigate(com.galtania.fdcore.R.id.navigationEditBeautyId)
        } else if (action == FDString.userSettingLogOut()) {
            // The prompt needs the activity as its context; if fdActivity is null, no dialog
            // appears and logout cannot start. Sign-out runs only from the positive button, using
            // this device's id.
            fdActivity?.also { activity ->
                FdDialog.prompt(context = activity, title = FDString.generalOhNo(), description = FDString.dialogDescriptionLogOut(), positiveCallBack = {
                    ssoViewModel.signOut(getDeviceId(activity))
                }).show()
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Collection is tied to viewLifecycleOwner, so emissions stop once the view is destroyed.
        ssoViewModel.signOutFlow.observeIn(viewLifecycleOwner) {
            if (it is FDLoading) {
                fdActivity?.dialogLoader(state = it.isLoading)
            } else if (it is FDSuccess) {
                // Teardown runs in a fixed order: topic unsubscription, notification clearing and
                // local data deletion all happen before the activity's signOut.
                fdActivity?.unsubscribeTopic()
                fdActivity?.clearAllNotificationBar()
                authVm?.deleteAllData()
                fdActivity?.signOut()
            } else if (it is FDError) {
                // Errors leave the user signed in and only show the server's message.
                showMessage(it.meta.message)
            }
        }

        ssoViewModel.completeProfileFlow.observeIn(viewLifecycleOwner) { data ->
            if (data is FDLoading) {
                loader(data.isLoading)
            } else if (data is FDSuccess) {
                // If payload or its data is null, the success is dropped: nothing is cached and no
                // rows are added.
                data.payload?.data?.also { payload ->
                    authVm?.insertCompleteProfile(payload)
                    initListMenu(payload)
                }
            } else if (data is FDError) {
                // On failure the error layout replaces the list. Retry hides that layout first,
                // then requests the profile again, so a later success builds the rows.
                viewErrorNewMeta(
                    state = true,
                    layoutCustom = layoutError,
                    meta = data.meta,
                    actionRetry = {
                        layoutError?.gone()
                        ssoViewModel.loadCompleteProfile()
                    }
                )
            }
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // The snackbar appears only if the result is RESULT_OK, the request code is the
        // profile-edit code 3001 and the activity is still attached. Any other result is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.requestCode == 3001 && fdActivity != null) {
                showSnackBarMessageApp(message = FDString.messageSuccessUpdateProfile(), resultType = ResultType.SUCCESS)
            }
        }
    }
}
