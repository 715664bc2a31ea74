/*
 * Shows the user's beauty profile and beauty concerns as read-only text, marks either section with
 * a warning when its data is missing, and opens the beauty module to edit one section. initView
 * gets a fragment-scoped AuthViewModel and the stored user id. initProcess asks that view model
 * for the profile, and observer receives the result through its user LiveData and passes it to
 * bindingUserInfo. bindingUserInfo writes into the views looked up in initiateUiComponent, and any
 * that are still null are skipped by the safe calls. An edit that returns RESULT_OK only shows a
 * success message here.
 */
package com.galtania.beauty.editbeautyid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.business.viewmodel.AuthViewModel
import com.galtania.android.util.common.Configure
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.beauty.R
import com.galtania.components.AmTextView
import com.galtania.components.message.ResultType

class EditBeautyIDFragment : AmFragment(R.layout.view_beauty_setting) {

    private var authVm: AuthViewModel? = null

    /**
     * Stays 0 until initView reads the stored id, and loadDataUser sends whatever value is set at
     * that moment.
     */
    private var userId: Int = 0
    private var userData: User? = null

    /**
     * Both flags start true and are recomputed on every profile emission; they only drive the
     * warning visibility.
     */
    private var isBeautyProfileEmpty: Boolean = true
    private var isBeautyConcernEmpty: Boolean = true

    private var layoutEditBeautyProfile: RelativeLayout? = null
    private var layoutEditBeautyConcern: RelativeLayout? = null

    private var layoutBeautyProfileWarning: RelativeLayout? = null
    private var layoutBeautyConcernWarning: RelativeLayout? = null

    private var inputSkinType: AmTextView? = null
    private var inputSkinTone: AmTextView? = null
    private var inputSkinUndertone: AmTextView? = null
    private var inputHairType: AmTextView? = null
    private var inputColoredHair: AmTextView? = null
    private var inputHijaber: AmTextView? = null

    private var inputSkinConcern: AmTextView? = null
    private var inputBodyConcern: AmTextView? = null
    private var inputHairConcern: AmTextView? = null

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        // `this.let` passes the fragment itself, so the view model is scoped to this fragment
        // rather than to its activity.
        authVm = this.let { ViewModelProvider(it).get(AuthViewModel::class.java) }
        userId = Preferences(context, "constPrefUserId").int

        getAmActivity()?.pageBottomLine(true)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // This only starts the request; the data arrives later through the user LiveData
        // subscribed in observer.
        loadDataUser()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            layoutEditBeautyProfile = findViewById(R.id.layoutEditBeautyProfile)
            layoutEditBeautyConcern = findViewById(R.id.layoutEditBeautyConcern)

            layoutBeautyProfileWarning = findViewById(R.id.layoutBeautyProfileWarning)
            layoutBeautyConcernWarning = findViewById(R.id.layoutBeautyConcernWarning)

            inputSkinType = findViewById(R.id.inputSkinType)
            inputSkinTone = findViewById(R.id.inputSkinTone)
            inputSkinUndertone = findViewById(R.id.inputSkinUndertone)
            inputHairType = findViewById(R.id.inputHairType)
            inputColoredHair = findViewById(R.id.inputColoredHair)
            inputHijaber = findViewById(R.id.inputHijaber)

            inputSkinConcern = findViewById(R.id.inputSkinConcern)
            inputBodyConcern = findViewById(R.id.inputBodyConcern)
            inputHairConcern = findViewById(R.id.inputHairConcern)
        }
    }

    private fun loadDataUser() {
        authVm?.profile(userId)
    }

    override fun listener() {
        super.listener()

        // The two click handlers differ only in pageStep, 3 for the profile and 4 for the
        // concerns, and both use the same request code, so onActivityResult cannot tell which
        // section was edited.
        layoutEditBeautyProfile?.setOnClickListener {
            val intent = Intent()
            intent.putExtra("changeData", true)
            intent.putExtra("pageStep", 3)
            intent.putExtra("referral", "fromeditprofile")
            // With no AmActivity available, the click does nothing.
            getAmActivity()?.let {
                it.loadAndLaunchModule(
                    Configure.Feature(it).moduleBeauty,
                    intent,
                    true,
                    RequestCodeConstant.UPDATE_BEAUTY_ID
                )
            }
        }

        layoutEditBeautyConcern?.setOnClickListener {
            val intent = Intent()
            intent.putExtra("changeData", true)
            intent.putExtra("pageStep", 4)
            intent.putExtra("referral", "fromeditprofile")
            getAmActivity()?.let {
                it.loadAndLaunchModule(
                    Configure.Feature(it).moduleBeauty,
                    intent,
                    true,
                    RequestCodeConstant.UPDATE_BEAUTY_ID
                )
            }
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        // Tied to viewLifecycleOwner, so the subscription ends when the fragment's view is
        // destroyed rather than the fragment itself.
        authVm?.user?.observeFreshly(viewLifecycleOwner, Observer { profileData ->
            bindingUserInfo(profileData)
        })
    }

    private fun bindingUserInfo(data: Profile?) {
        // A null profile or a profile without a user changes nothing, and the previously bound
        // values stay on screen.
        data?.user?.let { user ->
            this.userData = user

            // All six fields must be empty to show the warning. For example, if only skinTypeName
            // is set, the flag is false and the warning is hidden.
            isBeautyProfileEmpty =
                data.skinTypeName.isNullOrEmpty() &&
                        data.skinToneName.isNullOrEmpty() &&
                        data.skinUnderToneName.isNullOrEmpty() &&
                        data.hairTypeName.isNullOrEmpty() &&
                        data.hairColorName.isNullOrEmpty() &&
                        user.hijabString().isEmpty()
            layoutBeautyProfileWarning?.visibility =
                if (isBeautyProfileEmpty) View.VISIBLE else View.GONE

            inputSkinType?.setTextOrDash(data.skinTypeName)
            inputSkinTone?.setTextOrDash(data.skinToneName)
            inputSkinUndertone?.setTextOrDash(data.skinUnderToneName)
            inputHairType?.setTextOrDash(data.hairTypeName)
            // The shown value comes from user.hairColored(), while the emptiness check above uses
            // data.hairColorName.
            inputColoredHair?.setTextOrDash(user.hairColored())
            inputHijaber?.setTextOrDash(user.hijabString())

            // Unlike the profile check, any single missing list shows the warning. For example,
            // skin and body concerns filled but hairConcerns empty gives true, and the warning is
            // visible.
            isBeautyConcernEmpty =
                user.skinConcerns.isNullOrEmpty() ||
                        user.bodyConcerns.isNullOrEmpty() ||
                        user.hairConcerns.isNullOrEmpty()
            layoutBeautyConcernWarning?.visibility =
                if (isBeautyConcernEmpty) View.VISIBLE else View.GONE

            inputSkinConcern?.setTextOrDash(user.skinConcerns)
            inputBodyConcern?.setTextOrDash(user.bodyConcerns)
            inputHairConcern?.setTextOrDash(user.hairConcerns)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code or request code is ignored, and no profile reload is triggered
        // from here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodeConstant.UPDATE_BEAUTY_ID) {
                getAmActivity()?.let {
                    showSnackBarMessageApp(
                        it.getString(R.string.label_beauty_profile_updated),
                        ResultType.SUCCESS
                    )
                }
            }
        }
    }
}
