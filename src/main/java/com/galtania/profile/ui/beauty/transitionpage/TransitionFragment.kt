/*
 * Routes the user, on entry, to one screen of the beauty profile flow, chosen by a numeric start
 * code. initialize calls pageBack(false) on the host activity, then handleIntentData fills the
 * fields from the hosting BeautyProfileActivity and the fragment arguments, and only then does
 * initProcess read them to choose where to navigate. That order matters: if routing ran first, it
 * would see only the defaults.
 */
package com.galtania.profile.ui.beauty.transitionpage

import android.content.Context
import android.os.Bundle
import com.galtania.commons.helper.SSOHelper
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleVerifyYourAccount
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R

class TransitionFragment : FdFragment(R.layout.fragment_transition) {
    //fill value from activity
    private var pageStart: Int = 0
    //fill value from activity
    private var authName: String = ""
    //fill from activity
    private var countDownTime: Long = 60000
    //fill from activity
    private var verifyType: Int = 0

    //value from arguments
    private var isJustNeedVerify : Boolean= false


    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        fdActivity?.pageBack(false)
        handleIntentData()
        initProcess()
    }

    private fun handleIntentData() {
        (fdActivityCastTo<BeautyProfileActivity>()).let {
            pageStart = it?.pageStart() ?: 0
            authName = it?.authName() ?: ""
            countDownTime = it?.getCountDownTime() ?: 60000
            verifyType = it?.verifyType() ?: 0
        }
        // Only this flag comes from the fragment's own arguments; with no bundle or no key it
        // stays false.
        arguments?.let {
            isJustNeedVerify = it.getBoolean("isJustNeedVerify", false)
        }
    }


    private fun initProcess() {
        // Codes 0 to 5 and 10 each lead to one destination; any other code, such as 7, matches no
        // branch, so the fragment navigates nowhere.
        when (pageStart) {
            // Sets the verify-account title and picks one of two landing destinations by
            // SSOHelper.isAllo; with no host activity neither the title nor navigation happens.
            0 -> {
                fdActivity?.let {
                    pageTitle(FDString.titleVerifyYourAccount())
                    if (SSOHelper.isAllo(it)) {
                        navigate(R.id.navigationLandingPageAllo)
                    } else {
                        navigate(R.id.navigationLandingPage)
                    }
                }
            }
            1 -> navigate(R.id.navigationCompletePersonalInfo)
            2 -> navigate(R.id.navigationCompleteSkinProfile)
            3 -> navigate(R.id.navigationCompleteHairProfile)
            4 -> navigate(R.id.navigationCompleteBeautyConcern)
            5 -> {
                // As in case 0, SSOHelper.isAllo picks the email destination, and nothing happens
                // without a host activity.
                fdActivity?.let {
                    if (SSOHelper.isAllo(it)) {
                        navigate(R.id.navigationCompleteEmailAllo)
                    } else {
                        navigate(R.id.navigationCompleteEmail)
                    }
                }
            }
            // Hands the host's verification values to the verify destination through
            // navigateController, with isChangeData and isFromSetting always true; with no host,
            // countDownTime arrives as 60000.
            10 -> {
                val bundle = Bundle()
                bundle.putString("authName", authName)
                bundle.putInt("verifyType", verifyType)
                bundle.putLong("countDownTime", countDownTime)
                bundle.putBoolean("isChangeData", true)
                bundle.putBoolean("isFromSetting", true)
                bundle.putBoolean("isJustNeedVerify", isJustNeedVerify)
                navigateController(R.id.navigationVerify, bundle)
            }
        }
    }
}
