/*
 * Acts as a routing screen with no interaction of its own: it disables page-back, copies the start
 * page and verification settings from the hosting BeautyProfileActivity, then immediately
 * navigates to the matching step. The fields are written by handleIntentData and read by
 * initProcess, so those two calls must run in that order.
 */
package com.galtania.beauty.transitionpage

import android.content.Context
import android.os.Bundle
import com.galtania.android.application.base.AmFragment
import com.galtania.beauty.BeautyProfileActivity
import com.galtania.beauty.R

class TransitionFragment : AmFragment(R.layout.fragment_transition){
    private var pageStart: Int = 0
    private var verifyType = 0
    private var authName = ""
    /**
     * Kept in milliseconds, and used when the host is not a BeautyProfileActivity.
     */
    private var countDownTime: Long = 60000L
    private var isJustNeedVerify : Boolean = false



    override fun initView(context: Context, savedInstanceState: Bundle?) {
        amActivity?.pageBack(false)
        handleIntentData()
        initProcess()
    }

    private fun handleIntentData() {
        // Each cast returns null for any other host activity, so every value falls back to its
        // default.
        pageStart = amActivityCastTo<BeautyProfileActivity>()?.pageStart() ?: 0
        authName = amActivityCastTo<BeautyProfileActivity>()?.authName() ?: ""
        countDownTime = amActivityCastTo<BeautyProfileActivity>()?.countDownTime ?: 60000L
        verifyType = amActivityCastTo<BeautyProfileActivity>()?.verifyType() ?: 0

        // This flag comes from the fragment's arguments, not the activity, and defaults to false.
        arguments?.let {
            isJustNeedVerify = it.getBoolean("isJustNeedVerify",false)
        }
    }

    // Forwards straight to the verification step matching the requested start page
    private fun initProcess() {
        // A pageStart outside 0–4 and 10 navigates nowhere and leaves this fragment showing.
        when (pageStart) {
            0 -> {
                navigate(R.id.navigationVerifyPhone)
            }
            1 -> {
                navigate(R.id.navigationWVerifyEmail)
            }
            2 -> {
                navigate(R.id.navigationVerifyPersonalInfo)
            }
            3 -> {
                navigate(R.id.navigationVerifyBeautyProfile)
            }
            4 -> {
                navigate(R.id.navigationVerifyBeautyConcern)
            }
            10 -> {
                navigate(
                    directions = TransitionFragmentDirections.actionToVerify(
                        authName,
                        verifyType,
                        countDownTime
                    ).apply {
                        isChangeData = true
                        isFromSetting = true
                        // The label is needed because inside apply a bare name resolves to the
                        // directions object's own property.
                        this.isJustNeedVerify = this@TransitionFragment.isJustNeedVerify
                    }
                )
            }

        }
    }
}
