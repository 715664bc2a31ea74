/*
 * Shows the signed-in user's beauty profile and beauty concerns as read-only rows, and opens a
 * separate beauty module to edit either section. Data flows one way: `initProcess` asks
 * `AuthViewModel` for the profile of the stored user id, `observer` subscribes to `authVm.user`,
 * and `bindingUserInfo` fills the rows and toggles a warning banner for each section. Each edit
 * tap launches the module with request code 502 (profile) or 504 (concerns), and `onResult` turns
 * a successful return into a success snackbar. `authVm` and the view fields are nullable and are
 * reached with `?.`, so calls made before they are assigned do nothing.
 */
package com.galtania.profile.ui.beauty.editbeautyid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galtania.analytics.referral.fduser.CompleteProfileReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.preference.Preferences
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdTextView
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaEdit
import com.galtania.domainkmp.stringres.data.messageSuccessUpdateBeautyConcern
import com.galtania.domainkmp.stringres.data.messageSuccessUpdateBeautyProfile
import com.galtania.domainkmp.stringres.data.titleBeautyId
import com.galtania.domainkmp.stringres.data.userBeautyConcern
import com.galtania.domainkmp.stringres.data.userBeautyProfile
import com.galtania.domainkmp.stringres.data.userBodyConcerns
import com.galtania.domainkmp.stringres.data.userColoredHair
import com.galtania.domainkmp.stringres.data.userHairConcerns
import com.galtania.domainkmp.stringres.data.userHairType
import com.galtania.domainkmp.stringres.data.userHijabers
import com.galtania.domainkmp.stringres.data.userInfoBeautyConcern
import com.galtania.domainkmp.stringres.data.userInfoBeautyProfile
import com.galtania.domainkmp.stringres.data.userSkinConcerns
import com.galtania.domainkmp.stringres.data.userSkinTone
import com.galtania.domainkmp.stringres.data.userSkinType
import com.galtania.domainkmp.stringres.data.userSkinUndertone
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.profile.R

/**
 * Inflates `view_beauty_setting`; its view fields stay null until `initiateUiComponent` looks them
 * up.
 */
class EditBeautyIDFragment : FdFragment(R.layout.view_beauty_setting) {

    /**
     * Stays 0 until `initialize` reads it from preferences, and is the id passed to
     * `authVm.profile`.
     */
    private var userId = 0
    /**
     * Holds the last user bound by `bindingUserInfo`; only written here.
     */
    private var userData: User? = null
    /**
     * Assigned in `initialize`. `loadDataUser` and `observer` use `?.`, so if they ran before that
     * they would silently skip the request or the subscription.
     */
    private var authVm: AuthViewModel? = null

    private var layoutEditBeautyProfile: RelativeLayout? = null
    private var layoutEditBeautyConcern: RelativeLayout? = null

    private var layoutBeautyProfileWarning: RelativeLayout? = null
    private var layoutBeautyConcernWarning: RelativeLayout? = null

    private var inputSkinType: FdTextView? = null
    private var inputSkinTone: FdTextView? = null
    private var inputSkinUndertone: FdTextView? = null
    private var inputHairType: FdTextView? = null
    private var inputColoredHair: FdTextView? = null
    private var inputHijaber: FdTextView? = null
    private var inputSkinConcern: FdTextView? = null
    private var inputBodyConcern: FdTextView? = null
    private var inputHairConcern: FdTextView? = null

    private var textBeautyProfile: FdTextView? = null
    private var textEditBeautyProfile: FdTextView? = null
    private var textInfoBeautyProfile: FdTextView? = null

    private var textSkinType: FdTextView? = null
    private var textSkinTone: FdTextView? = null
    private var textSkinUndertone: FdTextView? = null
    private var textHairType: FdTextView? = null
    private var textColoredHair: FdTextView? = null
    private var textHijaber: FdTextView? = null

    private var textBeautyConcern: FdTextView? = null
    private var textEditBeautyConcern: FdTextView? = null
    private var textInfoBeautyConcern: FdTextView? = null

    private var textSkinConcern: FdTextView? = null
    private var textBodyConcern: FdTextView? = null
    private var textHairConcern: FdTextView? = null

    /**
     * Both flags start true and are recomputed on every profile emission; only `bindingUserInfo`
     * sets them.
     */
    private var isBeautyConcernEmpty: Boolean = true
    private var isBeautyProfileEmpty: Boolean = true

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

        // `ViewModelProvider(this)` scopes the view model to this fragment, so it lives as long as
        // the fragment and not the host activity.
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)

        // Reads the user id under the `constPrefUserId` key, which is then used for the profile
        // request.
        userId = Preferences(context, "constPrefUserId").getInt()

        // Sets up the host activity's toolbar: bottom line, back button and title. This is skipped
        // when `fdActivity` is null.
        fdActivity?.apply {
            pageBottomLine(true)
            pageBack(true)
            pageTitle(FDString.titleBeautyId())
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Starts the profile fetch. The result arrives through `authVm.user`, not as a return
        // value.
        loadDataUser()
    }

    /**
     * Looks up every row, label and banner view from the inflated layout. All of these must be set
     * before `initUI` and `bindingUserInfo` write to them.
     */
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

            textBeautyProfile = findViewById(R.id.textBeautyProfile)
            textEditBeautyProfile = findViewById(R.id.textEditBeautyProfile)
            textInfoBeautyProfile = findViewById(R.id.textInfoBeautyProfile)

            textSkinType = findViewById(R.id.textSkinType)
            textSkinTone = findViewById(R.id.textSkinTone)
            textSkinUndertone = findViewById(R.id.textSkinUndertone)
            textHairType = findViewById(R.id.textHairType)
            textColoredHair = findViewById(R.id.textColoredHair)
            textHijaber = findViewById(R.id.textHijaber)

            textBeautyConcern = findViewById(R.id.textBeautyConcern)
            textEditBeautyConcern = findViewById(R.id.textEditBeautyConcern)
            textInfoBeautyConcern = findViewById(R.id.textInfoBeautyConcern)
            textSkinConcern = findViewById(R.id.textSkinConcern)
            textBodyConcern = findViewById(R.id.textBodyConcern)
            textHairConcern = findViewById(R.id.textHairConcern)
        }

    }

    /**
     * Puts localized labels on the static texts. Both edit buttons share the same `ctaEdit`
     * string.
     */
    override fun initUI(context: Context) {
        textBeautyProfile?.text = FDString.userBeautyProfile()
        textEditBeautyProfile?.text = FDString.ctaEdit()
        textInfoBeautyProfile?.text = FDString.userInfoBeautyProfile()

        textSkinType?.text = FDString.userSkinType()
        textSkinTone?.text = FDString.userSkinTone()
        textSkinUndertone?.text = FDString.userSkinUndertone()
        textHairType?.text = FDString.userHairType()
        textColoredHair?.text = FDString.userColoredHair()
        textHijaber?.text = FDString.userHijabers()

        textBeautyConcern?.text = FDString.userBeautyConcern()
        textEditBeautyConcern?.text = FDString.ctaEdit()
        textInfoBeautyConcern?.text = FDString.userInfoBeautyConcern()

        textSkinConcern?.text = FDString.userSkinConcerns()
        textBodyConcern?.text = FDString.userBodyConcerns()
        textHairConcern?.text = FDString.userHairConcerns()

        // Calls the base implementation only after the labels are set.
        super.initUI(context)
    }

    private fun loadDataUser() {
        authVm?.profile(userId)
    }

    override fun listener() {
        super.listener()

        // Launches the beauty module at step 2 (the profile step). Inside `apply`, `this` is the
        // Intent that carries the extras, and 502 is the request code that `onResult` matches.
        layoutEditBeautyProfile?.setOnClickListener {
            Intent().apply {
                putExtra("changeData", true)
                putExtra("pageStep", 2)
                putExtra("referral", CompleteProfileReferral.EditProfile().key)

                fdActivity?.let { activity ->
                    // Intent ke module BEAUTY ID
                    activity.loadAndLaunchModule(
                        ConfigureConstant.Feature(activity).moduleBeauty,
                        this,
                        true,
                        502
                    )
                }
            }
        }

        // Launches the same beauty module at step 4 (the concerns step) with request code 504.
        // Apart from those two values it matches the profile listener.
        layoutEditBeautyConcern?.setOnClickListener {
            Intent().apply {
                putExtra("changeData", true)
                putExtra("pageStep", 4)
                putExtra("referral", CompleteProfileReferral.EditProfile().key)

                fdActivity?.let { activity ->
                    // Intent ke module BEAUTY ID
                    activity.loadAndLaunchModule(
                        ConfigureConstant.Feature(activity).moduleBeauty,
                        this,
                        true,
                        504
                    )
                }
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Binds each emitted profile to the views for the lifetime of `viewLifecycleOwner`, so
        // updates stop once the view is destroyed.
        authVm?.user?.observeFreshly(viewLifecycleOwner, Observer { bindingUserInfo(it) })
    }

    /**
     * Does nothing when the profile or its `user` is null, so the rows keep their earlier values.
     */
    private fun bindingUserInfo(profile: Profile?) {
        profile?.run {
            user?.let { data ->

                userData = data

                // handle layout beauty profile empty
                isBeautyProfileEmpty = profile.skinTypeName.isNullOrEmpty() &&
                        profile.skinToneName.isNullOrEmpty() &&
                        profile.skinUnderToneName.isNullOrEmpty() &&
                        profile.hairTypeName.isNullOrEmpty() &&
                        profile.hairColorName.isNullOrEmpty() &&
                        data.hijabString().isEmpty()
                // The profile banner shows only when every one of the six values is empty, because
                // the check joins them with `&&`. For example, a profile that has only a skin type
                // hides the banner.
                layoutBeautyProfileWarning?.visibility =
                    if (isBeautyProfileEmpty) View.VISIBLE else View.GONE
                // end handle layout beauty profile empty

                inputSkinType?.setTextOrDash(profile.skinTypeName)
                inputSkinTone?.setTextOrDash(profile.skinToneName)
                inputSkinUndertone?.setTextOrDash(profile.skinUnderToneName)
                inputHairType?.setTextOrDash(profile.hairTypeName)
                // The colored-hair row shows `data.hairColored()`, while the emptiness check above
                // tests `profile.hairColorName`.
                inputColoredHair?.setTextOrDash(data.hairColored())
                inputHijaber?.setTextOrDash(data.hijabString())

                // handle layout beauty concern empty
                isBeautyConcernEmpty = (
                        data.skinConcerns.isNullOrEmpty() ||
                                data.bodyConcerns.isNullOrEmpty() ||
                                data.hairConcerns.isNullOrEmpty()
                        )
                // The concern banner uses `||`, so it shows when any one concern list is null or
                // empty. For example, having skin and body concerns but no hair concerns still
                // shows it.
                layoutBeautyConcernWarning?.visibility =
                    if (isBeautyConcernEmpty) View.VISIBLE else View.GONE
                // end handle layout beauty concern empty

                inputSkinConcern?.setTextOrDash(data.skinConcerns)
                inputBodyConcern?.setTextOrDash(data.bodyConcerns)
                inputHairConcern?.setTextOrDash(data.hairConcerns)
            }
        }
    }

    /**
     * Runs the base handling first, then ignores every result that is not `RESULT_OK`, including a
     * cancelled edit.
     */
    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)

        if (activityResult.resultCode != Activity.RESULT_OK) {
            return
        }

        // Code 502 matches the beauty profile edit launched above. The snackbar only reports
        // success; the rows are refreshed only if `authVm.user` emits again.
        if (requestCode == 502 && fdActivity != null) {
            showSnackBarMessageApp(
                FDString.messageSuccessUpdateBeautyProfile(),
                ResultType.SUCCESS
            )
        }

        // Code 504 matches the beauty concern edit. Each request code triggers at most one of
        // these two branches.
        if (requestCode == 504 && fdActivity != null) {
            showSnackBarMessageApp(
                FDString.messageSuccessUpdateBeautyConcern(),
                ResultType.SUCCESS
            )
        }
    }
}
