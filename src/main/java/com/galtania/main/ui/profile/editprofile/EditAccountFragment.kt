/*
 * Shows the account settings rows (phone, email, change password, an optional blocked-accounts
 * row, delete account) and routes each tap to a module launch or a navigation target. Data moves
 * in one chain: loadAllDataUser asks authVm for the stored profile, and the observers in observer
 * rebuild the rows through addAccountData. That method requests the complete profile, and a
 * successful result reaches bindingStatusUser, which marks phone and email as verified or not and
 * only then hands the rows to the adapter. onResult records which change screen returned, so later
 * send-code handling targets email or phone.
 */
package com.galtania.main.ui.profile.editprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.getCoundownTimerOTP
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.convertToPhoneNumberFormat
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.components.message.ResultType
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.EditAccount
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleAccount
import com.galtania.domainkmp.stringres.data.userPhoneNumber
import com.galtania.domainkmp.stringres.data.userEmail
import com.galtania.domainkmp.stringres.data.userChangePassword
import com.galtania.domainkmp.stringres.data.userBlockedAccounts
import com.galtania.domainkmp.stringres.data.userPhoneNotVerify
import com.galtania.domainkmp.stringres.data.userEmailNoteVerify
import com.galtania.domainkmp.stringres.data.userDeleteAccount
import com.galtania.domainkmp.stringres.data.dialogTitleSorry
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.main.R
import com.galtania.main.adapter.profile.EditAccountAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditAccountFragment : FdFragment(R.layout.view_edit_account) {

    /**
     * Backing rows for the adapter. addAccountData always puts phone at index 0 and email at index
     * 1, which bindingStatusUser depends on.
     */
    private val dataEditAccount: ArrayList<EditAccount> = arrayListOf()

    private var listEditAccount: RecyclerView? = null
    private var layoutLoader: ConstraintLayout? = null

    /**
     * Last profile passed to addAccountData. Send-code retries and the verify page read its email
     * and phone, falling back to empty strings while it is null.
     */
    private var userData: User? = null
    private var userId = 0
    /**
     * Stays 0 until onResult sees a change-email or change-phone result. Every check only compares
     * it with CHANGE_EMAIL, so 0 follows the phone path.
     */
    private var requestCodeChangeData: Int = 0
    /**
     * Guards the 401/410 retry in observer so that repeated failures trigger only one extra
     * request. A success resets it.
     */
    private var completeProfileRetried = false

    private var editAccountAdapter: EditAccountAdapter? = null

    /**
     * Assigned in initialize. Every use goes through ?., so calls made before then do nothing.
     */
    private var authVm: AuthViewModel? = null
    private val ssoViewModel: SsoViewModel by viewModel()


    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]
        fdActivity?.pageBack(true)
        fdActivity?.pageBottomLine(true)
        fdActivity?.pageTitle(FDString.titleAccount())

        // The stored id is used as an Int for the local lookup and as a String for the server
        // reload.
        userId = Preferences(context, "constPrefUserId").getInt()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        listEditAccount = view?.findViewById(R.id.listEditAccount)
        layoutLoader = view?.findViewById(R.id.layoutLoader)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Gives the base class the loader view found in initiateUiComponent. It is null if that
        // lookup has not run yet.
        layoutPageLoader = layoutLoader
        lists(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        loadAllDataUser()
    }

    private fun loadCompleteProfile() {
        ssoViewModel.loadCompleteProfile()
    }

    private fun lists(context: Context) {
        // The adapter starts empty, and rows reach it only in bindingStatusUser. Each tap passes
        // the row's action text and a sub value to menuClick.
        editAccountAdapter = EditAccountAdapter(
            context, arrayListOf()
        ) { action, sub ->
            menuClick(action, sub)
        }

        listEditAccount?.let { e ->
            e.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            e.setHasFixedSize(true)
            e.adapter = editAccountAdapter
        }
    }

    /**
     * The stored profile's user wins over profileOnline. When both are null nothing changes, so
     * rows cleared by loadAllDataUser or refreshDataUser stay empty. Rebuilt rows are not shown
     * yet: the method ends by requesting the complete profile, and only its success displays them.
     */
    private fun addAccountData(profile: Profile? = null, profileOnline: User? = null) {
        (profile?.user ?: profileOnline)?.let { data ->
            // Add user data
            userData = data

            dataEditAccount.clear()

            // A null phone gives a null value instead of a formatted number. Phone and email start
            // at type 2, the same value bindingStatusUser gives an unverified row.
            val phoneNumber = EditAccount(
                FDString.userPhoneNumber(),
                data.phone?.convertToPhoneNumberFormat(),
                2,
                "textStatusPhone"
            )
            dataEditAccount.add(phoneNumber)

            val email = EditAccount(
                FDString.userEmail(), data.email,
                2,
                "textStatusEmail"
            )
            dataEditAccount.add(email)

            val changePassword = EditAccount(
                FDString.userChangePassword(), emptyString(),
                3,
                emptyString()
            )
            dataEditAccount.add(changePassword)

            // The blocked-accounts row sits between change password and delete account only when
            // isBlockActive is true. The phone and email rows stay at indexes 0 and 1 either
            // way.
            if (isBlockActive) {
                val blockedAccounts = EditAccount(
                    FDString.userBlockedAccounts(), emptyString(),
                    3,
                    emptyString()
                )
                dataEditAccount.add(blockedAccounts)
            }

            val deleteAccount = EditAccount(
                FDString.userDeleteAccount(), emptyString(),
                3,
                emptyString()
            )
            dataEditAccount.add(deleteAccount)
            // Runs for every rebuilt list, so each profile emission costs one complete-profile
            // request.
            loadCompleteProfile()
        }
    }

    private fun loadAllDataUser() {
        // Clears the rows before the stored profile is requested. The list only refills when an
        // observer in observer receives a profile.
        dataEditAccount.clear()
        //get data user from local
        authVm?.profile(
            userId
        )
    }

    private fun refreshDataUser() {
        dataEditAccount.clear()
        // Same as loadAllDataUser but passes the id as text to the server lookup. It runs after a
        // successful email change.
        authVm?.profileOnline(
            userId.toString()
        )
    }

    /**
     * Matches the tapped row by comparing its action with the localized label strings, so an
     * action equal to none of them does nothing. The not-verified phone action opens the same step
     * 11 as the phone row. The not-verified email action opens step 12 like the email row but also
     * passes sub as authName.
     */
    private fun menuClick(action: String, sub: String) {

        if (action == FDString.userPhoneNumber()) {
            val data = Intent()
            data.putExtra("changeData", true)
            data.putExtra("pageStep", 11)
            // The request code given here comes back in onResult, which is how
            // requestCodeChangeData learns whether email or phone was being changed.
            fdActivity?.loadAndLaunchModule(
                ConfigureConstant.Feature(fdActivity!!).moduleBeauty,
                data, true, RequestCodeConstant.CHANGE_PHONE
            )
        } else if (action == FDString.userEmail()) {
            val data = Intent()
            data.putExtra("changeData", true)
            data.putExtra("pageStep", 12)
            data.putExtra("isFromSetting", true)
            fdActivity?.loadAndLaunchModule(
                ConfigureConstant.Feature(fdActivity!!).moduleBeauty,
                data, true, RequestCodeConstant.CHANGE_EMAIL
            )
        } else if (action == FDString.userChangePassword()) {
            navigate(com.galtania.fdcore.R.id.navigationChangePassword)
        } else if (action == FDString.userBlockedAccounts()) {
            navigate(com.galtania.fdcore.R.id.navigationBlockedAccounts)
        } else if (action == FDString.userPhoneNotVerify()) {
            val data = Intent()
            data.putExtra("changeData", true)
            data.putExtra("pageStep", 11)
            fdActivity?.loadAndLaunchModule(
                ConfigureConstant.Feature(fdActivity!!).moduleBeauty,
                data, true, RequestCodeConstant.CHANGE_PHONE
            )
        } else if (action == FDString.userEmailNoteVerify()) {
            val data = Intent()
            data.putExtra("changeData", true)
            data.putExtra("pageStep", 12)
            data.putExtra("isFromSetting", true)
            data.putExtra("authName", sub)
            fdActivity?.loadAndLaunchModule(
                ConfigureConstant.Feature(fdActivity!!).moduleBeauty,
                data, true, RequestCodeConstant.CHANGE_EMAIL
            )
        } else if (action == FDString.userDeleteAccount()) {
            navigate(com.galtania.fdcore.R.id.navigationDeletionLanding)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        authVm?.let {
            // This emission is a stored Profile, passed as the first argument so that its user
            // field is read.
            it.user?.observeFreshly(viewLifecycleOwner, { data ->
                addAccountData(data)
            })
        }

        authVm?.let {
            it.profile?.observeFreshly(viewLifecycleOwner, { resource ->
                when (resource.status) {
                    Status.LOADING -> loader(true)
                    Status.SUCCESS -> {
                        loader(false)
                        // On success the server user is pushed into authVm before the rows are
                        // rebuilt. LOADING shows the loader and any other status is ignored.
                        resource.payload?.data?.let { data ->
                            //add to authVm
                            authVm?.update(data)
                            addAccountData(null, data)
                        }
                    }

                    else -> {

                    }
                }
            })
        }

        //request data complete profile
        ssoViewModel.completeProfileFlow.observeIn(viewLifecycleOwner, action = { result ->
            when (result) {
                is FDLoading -> {
                    loader(result.isLoading)
                }

                is FDSuccess -> {
                    completeProfileRetried = false
                    // The complete profile is saved locally and then used to set the row statuses.
                    // A success without data leaves the list unchanged.
                    result.payload.data?.let { data ->
                        //save data to Local
                        authVm?.insertCompleteProfile(data)
                        //set condition to view
                        bindingStatusUser(data)
                    }
                }

                is FDError -> {
                    // On 401 or 410 the complete profile is requested again once. Other errors leave
                    // the rows unfilled.
                    if ((result.meta.code == TypeConstant.NetworkType.NOT_AUTHORIZED || result.meta.code == TypeConstant.NetworkType.GONE) && !completeProfileRetried) {
                        // Set before the request, so an error from this second attempt skips the
                        // branch.
                        completeProfileRetried = true
                        //get data auth from server
                        ssoViewModel.loadCompleteProfile()
                    }
                }

                else -> {}
            }
        })

        // Handles results of verifyExistingUserSendCode. Success opens the OTP page, a plain error
        // offers a retry dialog, and a meta error is handled through its first entry only.
        ssoViewModel.veSendCodeFlow.observeIn(viewLifecycleOwner, action = {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }

                is FDSuccess -> {
                    //redirected to fill OTP Page
                    redirectToVerifyPage(it.payload.data)
                }

                is FDError -> {
                    showDialogPrompt(
                        FDString.dialogTitleSorry(),
                        it.meta.message,
                        FDString.ctaRetry(),
                        null,
                        {
                            // The retry resends to the email channel only after a change-email
                            // result. Otherwise, including before any result, it resends by SMS to
                            // the phone.
                            if (requestCodeChangeData == RequestCodeConstant.CHANGE_EMAIL) {
                                ssoViewModel.verifyExistingUserSendCode(
                                    userData?.email ?: "", "email"
                                )
                            } else {
                                ssoViewModel.verifyExistingUserSendCode(
                                    userData?.phone ?: "", "sms"
                                )
                            }
                        }
                    )
                }

                is FDErrorMeta -> {
                    // Only index 0 is read. A null errorData or an empty list shows nothing.
                    it.errorData?.let { error ->
                        error.getOrNull(0)?.let { err ->
                            when (err.field) {
                                "on_hold" -> {
                                    // An on-hold answer still opens the verify page. This does
                                    // nothing when the payload is null.
                                    redirectToVerifyPage(it.payload?.data)
                                }

                                "on_suspend" -> {
                                    // The text joins message, info and " minutes" with nothing
                                    // between the first two. For example, message "Wait " and info
                                    // "5" give "Wait 5 minutes".
                                    showSnackBarMessageApp(
                                        message = "${err.message ?: ""}${err.info.orEmpty()} minutes",
                                        resultType = ResultType.OTHERS
                                    )

                                }

                                else -> {
                                    showSnackBarMessageApp(
                                        message = err.message ?: "",
                                        resultType = ResultType.OTHERS
                                    )
                                }
                            }

                        }

                    }
                }

                else -> {}
            }
        })
    }

    /**
     * Sets the verification status of the phone and email rows.
     *
     * @param data
     */
    private fun bindingStatusUser(data: CompleteProfile) {
        // Only the first two rows are typed: verified sets type 1 and not verified sets type 2.
        // The size check covers a list cleared by a reload. When filled, the list always holds at
        // least four rows, so index 1 exists.
        if (dataEditAccount.size != 0) {

            if (data.completeVerifyPhone) {
                dataEditAccount.first().type = 1
            } else {
                dataEditAccount.first().type = 2
            }

            if (data.completeVerifyEmail) {
                dataEditAccount[1].type = 1
            } else {
                dataEditAccount[1].type = 2
            }
        }
        // The adapter is refilled with the whole list, even when it is empty. It is then notified
        // for the first two positions, the phone and email rows.
        editAccountAdapter?.clear()
        editAccountAdapter?.addAll(dataEditAccount)
        editAccountAdapter?.notifyItemRangeChanged(0, 2)
    }

    private fun redirectToVerifyPage(data: SendCodeDomainModel?) {
        data?.let {
            // The countdown is derived from issuedAt and onHoldUntil, each replaced by an empty
            // string when missing.
            val countDownTime = getCoundownTimerOTP(
                it.issuedAt ?: emptyString(),
                it.onHoldUntil ?: emptyString()
            )
            val data = Intent()
            data.putExtra("changeData", true)
            data.putExtra("pageStep", 10)
            data.putExtra("countDownTime", countDownTime)

            //request code change is 500 for email | 501 for phone number
            data.putExtra("verify", if (requestCodeChangeData == RequestCodeConstant.CHANGE_EMAIL) 3 else 4)
            // authName follows the verify type: the email for a change-email code, otherwise the
            // phone.
            data.putExtra(
                "authName",
                if (requestCodeChangeData == RequestCodeConstant.CHANGE_EMAIL) {
                    userData?.email ?: emptyString()
                } else {
                    userData?.phone ?: emptyString()
                }
            )
            // Launched with requestCodeChangeData, so the verify result returns to onResult under
            // the same code.
            fdActivity?.loadAndLaunchModule(
                ConfigureConstant.Feature(fdActivity!!).moduleBeauty,
                data, true, requestCodeChangeData
            )
        }
    }

    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        // Records the code for both change flows whatever the result code, so a later send-code
        // retry targets the same channel.
        if (requestCode == RequestCodeConstant.CHANGE_EMAIL || requestCode == RequestCodeConstant.CHANGE_PHONE) {
            requestCodeChangeData = requestCode
        }
        // Only a successful email change reloads from the server. A phone change result is only
        // recorded.
        if (requestCode == RequestCodeConstant.CHANGE_EMAIL && activityResult.resultCode == Activity.RESULT_OK) {
            //refresh data
            refreshDataUser()
        }
    }

}
