/*
 * Shows a beauty-profile form of six single-choice groups (skin type, skin tone, skin undertone,
 * hair type, colored hair, hijab) and saves the choices. Options come from PredefineViewModel
 * streams, which fill the lists and radio groups. The stored profile from AuthViewModel then
 * preselects the user's current values and supplies the unedited fields for the save request. Save
 * validates every group, sends a ProfileReq and handles the update response: it records completion
 * flags, sends analytics, shows any toast, then calls nextStep. In edit mode nextStep finishes the
 * activity with a result; otherwise VerifyNavigationHelper decides where to go next.
 */
package com.galtania.beauty.verifybeautyprofile

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.android.base.R as BaseR
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.PredefineViewModel
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.commons.preference.Preferences
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UserStepEvent
import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.util.view.gone
import com.galtania.commons.ext.observeFreshly
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.profile.BeautyProfileActivity
import com.galtania.beauty.R
import com.galtania.profile.helper.VerifyNavigationHelper
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.components.FdRadioGroup
import com.galtania.components.RadioItem
import com.galtania.components.interfaces.FdRadio
import com.galtania.components.message.ResultType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the selected options in the radio group views, not in fields. Field state is limited to
 * flags from the host activity, the loaded option lists and the bound user.
 */
class VerifyBeautyProfileFragment : FdFragment(R.layout.view_verify_beauty_profile) {

    /**
     * Scoped to this fragment; it loads the profile, sends the update and stores the completion
     * and beauty-profile data after a successful save.
     */
    private val authVm by lazy { ViewModelProvider(this)[AuthViewModel::class.java] }
    private val predefineVM by lazy {
        ViewModelProvider(this)[PredefineViewModel::class.java]
    }
    /**
     * Stays 0 until initialize reads it from preferences; the profile load, completion updates and
     * navigation helper all use it.
     */
    private var userId = 0
    /**
     * Edit mode. When true, the skip button and subtitle are hidden, success toasts are handled
     * differently, and nextStep finishes with a result instead of navigating.
     */
    private var isChangeData = false
    /**
     * Only consulted in edit mode: when true, the success toast text is stored and returned
     * instead of shown.
     */
    private var isTnR = false
    /**
     * Assigned only by bindingUserDataWithBeautyProfile, and only when the profile has a non-null
     * user.
     */
    private lateinit var user: User
    /**
     * Options as last delivered, kept so bindingUserDataWithBeautyProfile can match the user's
     * stored ids; each list is cleared and rebuilt on every emission.
     */
    private val listSkinType = mutableListOf<RadioItem>()
    private val listSkinTone = mutableListOf<RadioItem>()
    private val listSkinUnderTone = mutableListOf<RadioItem>()
    private val listHairType = mutableListOf<RadioItem>()
    private val listHairColor = mutableListOf<RadioItem>()
    private val listHairHijab = mutableListOf<RadioItem>()
    /**
     * Looked up in initiateUiComponent; every use is null-safe, so calls made while a view is
     * missing do nothing.
     */
    private var radioGroupSkinType: FdRadioGroup? = null
    private var radioGroupSkinTone: FdRadioGroup? = null
    private var radioGroupSkinUnderTone: FdRadioGroup? = null
    private var radioGroupHairType: FdRadioGroup? = null
    private var radioGroupColoredHair: FdRadioGroup? = null
    private var radioGroupHijab: FdRadioGroup? = null

    /**
     * Made visible by validateData for each unanswered group and hidden again as soon as that
     * group gets a selection.
     */
    private var textErrorSkinType: FdTextView? = null
    private var textErrorSkinTone: FdTextView? = null
    private var textErrorSkinUnderTone: FdTextView? = null
    private var textErrorHairType: FdTextView? = null
    private var textErrorColoredHair: FdTextView? = null
    private var textErrorHijab: FdTextView? = null

    private var labelSubtitle: FdTextView? = null
    private var buttonSaveBeautyProfile: FdButton? = null
    private var buttonSkipBeautyProfile: FdTextView? = null
    private var layoutLoader: ConstraintLayout? = null
    private var scrollBeautyProfile: NestedScrollView? = null
    /**
     * Passed to MixPanel; falls back to "fromverifystep" when the host isn't BeautyProfileActivity
     * or returns null.
     */
    private var referral: String = emptyString()
    /**
     * Returned as the "reward_information" extra in edit mode; stays empty unless the TnR branch
     * of redirectToNextPage sets it.
     */
    private var pointRewardInformation: String = emptyString()

    /**
     * If the host activity is not a BeautyProfileActivity, each cast yields null, so both flags
     * default to false and the referral uses its fallback.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        userId = Preferences(context, "constPrefUserId").getInt()
        isChangeData = (fdActivityCastTo<BeautyProfileActivity>())?.isNeedChangeData() ?: false
        isTnR = (fdActivityCastTo<BeautyProfileActivity>())?.isTnR() ?: false
        fdActivity?.pageBack(isChangeData)
        (fdActivityCastTo<BeautyProfileActivity>())?.setUpTitlePage(getString(BaseR.string.text_beauty_profile))

        referral = (fdActivityCastTo<BeautyProfileActivity>())?.getReferral()
            ?: "fromverifystep"
    }

    /**
     * When the fragment has no view yet, every view field stays null and the null-safe calls
     * elsewhere become no-ops.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            buttonSkipBeautyProfile = it.findViewById(R.id.buttonSkipBeautyProfile)
            buttonSaveBeautyProfile = it.findViewById(R.id.buttonSaveBeautyProfile)
            radioGroupHijab = it.findViewById(R.id.radioGroupHijab)
            radioGroupColoredHair = it.findViewById(R.id.radioGroupColoredHair)
            radioGroupHairType = it.findViewById(R.id.radioGroupHairType)
            radioGroupSkinTone = it.findViewById(R.id.radioGroupSkinTone)
            radioGroupSkinType = it.findViewById(R.id.radioGroupSkinType)
            radioGroupSkinUnderTone = it.findViewById(R.id.radioGroupSkinUnderTone)
            textErrorColoredHair = it.findViewById(R.id.textErrorColoredHair)
            textErrorHairType = it.findViewById(R.id.textErrorHairType)
            textErrorHijab = it.findViewById(R.id.textErrorHijab)
            textErrorSkinTone = it.findViewById(R.id.textErrorSkinTone)
            textErrorSkinType = it.findViewById(R.id.textErrorSkinType)
            textErrorSkinUnderTone = it.findViewById(R.id.textErrorSkinUnderTone)
            scrollBeautyProfile = it.findViewById(R.id.scrollBeautyProfile)
            labelSubtitle = it.findViewById(R.id.labelSubtitle)
        }
    }

    override fun listener() {
        super.listener()
        // Skips without saving or validating; nextStep decides where to go.
        buttonSkipBeautyProfile?.setOnClickListener {
            nextStep()
        }
        buttonSaveBeautyProfile?.setOnClickListener {
            // validateData has already marked and scrolled to the missing groups; the snackbar
            // adds a general message on top.
            if (!validateData()) {
                fdActivity?.let {
                    showSnackBarMessageApp(
                        it.getString(BaseR.string.message_error_need_fill_data),
                        ResultType.ERROR
                    )
                }
                return@setOnClickListener
            }

            prepareUpdateBeautyProfile()
        }

        // Each group clears only its own error label on selection; labels are shown again only by
        // the next failed save.
        radioGroupHijab?.setOnSelected(object : FdRadio {
            override fun onSelected(v: RadioButton, selected: String) {
                textErrorHijab?.gone()
            }
        })

        radioGroupColoredHair?.setOnSelected(object : FdRadio {
            override fun onSelected(v: RadioButton, selected: String) {
                textErrorColoredHair?.gone()
            }
        })


        radioGroupHairType?.setOnSelected(object : FdRadio {
            override fun onSelected(v: RadioButton, selected: String) {
                textErrorHairType?.gone()
            }
        })

        radioGroupSkinUnderTone?.setOnSelected(object : FdRadio {
            override fun onSelected(v: RadioButton, selected: String) {
                textErrorSkinUnderTone?.gone()
            }
        })

        radioGroupSkinTone?.setOnSelected(object : FdRadio {
            override fun onSelected(v: RadioButton, selected: String) {
                textErrorSkinTone?.gone()
            }
        })

        radioGroupSkinType?.setOnSelected(object : FdRadio {
            override fun onSelected(v: RadioButton, selected: String) {
                textErrorSkinType?.gone()
            }
        })
    }

    /**
     * Each isEnable flag is true when its group has no selection, including when the group view
     * itself is null, which also fails validation. All missing groups get their error label first;
     * then the scroll goes to the first missing one in the order skin type, tone, undertone, hair
     * type, colored hair, hijab. Example: with tone and hijab unanswered, both labels show, the
     * view scrolls to the tone group and false is returned.
     */
    private fun validateData(): Boolean {
        val isEnableSkinType = radioGroupSkinType?.selected == null
        val isEnableSkinTone = radioGroupSkinTone?.selected == null
        val isEnableSkinUnderTone = radioGroupSkinUnderTone?.selected == null
        val isEnableHairType = radioGroupHairType?.selected == null
        val isEnableColorHair = radioGroupColoredHair?.selected == null
        val isEnableHijab = radioGroupHijab?.selected == null

        if (isEnableSkinType) {
            textErrorSkinType?.visible()
        }
        if (isEnableSkinTone) {
            textErrorSkinTone?.visible()
        }
        if (isEnableSkinUnderTone) {
            textErrorSkinUnderTone?.visible()
        }
        if (isEnableHairType) {
            textErrorHairType?.visible()
        }
        if (isEnableColorHair) {
            textErrorColoredHair?.visible()
        }
        if (isEnableHijab) {
            textErrorHijab?.visible()
        }

        if (isEnableSkinType) {
            // Scrolls to the group's top as reported by getTop, or to 0 when the group view is
            // null.
            scrollBeautyProfile?.smoothScrollTo(0, radioGroupSkinType?.getTop() ?: 0)
            return false
        }

        if (isEnableSkinTone) {
            scrollBeautyProfile?.smoothScrollTo(0, radioGroupSkinTone?.getTop() ?: 0)
            return false
        }

        if (isEnableSkinUnderTone) {
            scrollBeautyProfile?.smoothScrollTo(0, radioGroupSkinUnderTone?.getTop() ?: 0)
            return false
        }

        if (isEnableHairType) {
            scrollBeautyProfile?.smoothScrollTo(0, radioGroupHairType?.getTop() ?: 0)
            return false
        }

        if (isEnableColorHair) {
            scrollBeautyProfile?.smoothScrollTo(0, radioGroupColoredHair?.getTop() ?: 0)
            return false
        }

        if (isEnableHijab) {
            scrollBeautyProfile?.smoothScrollTo(0, radioGroupHijab?.getTop() ?: 0)
            return false
        }

        return true
    }

    /**
     * Reads the lateinit `user`, which is only assigned once the profile response has been bound.
     * Calling this before then does nothing. Fields the form
     * doesn't edit are copied from `user`, with null strings sent as empty and null ids as 0.
     */
    fun prepareUpdateBeautyProfile() {
        if (!::user.isInitialized) return
        // Arguments are positional, so their order must match the ProfileReq constructor. Each
        // selected id falls back to 0 when its group has no selection, which validateData rules
        // out on the save path.
        val dto = ProfileReq(
            user.birthday ?: emptyString(),
            emptyString(),
            user.idBodyConcerns ?: emptyString(),
            0,
            emptyString(),
            user.name ?: emptyString(),
            user.gender ?: emptyString(),
            radioGroupColoredHair?.selected?.id ?: 0,
            user.idHairConcerns ?: emptyString(),
            0,
            radioGroupHairType?.selected?.id ?: 0,
            emptyString(),
            radioGroupHijab?.selected?.id ?: 0,
            user.locationId ?: 0,
            user.phone ?: emptyString(),
            emptyString(),
            user.photo ?: emptyString(),
            user.idSkinConcerns ?: emptyString(),
            radioGroupSkinTone?.selected?.id ?: 0,
            radioGroupSkinType?.selected?.id ?: 0,
            radioGroupSkinUnderTone?.selected?.id ?: 0,
            emptyString(),
            user.id,
            emptyString(),
            user.bio ?: emptyString()
        )
        // The outcome is not returned here; it arrives through the authVm.updateProfile observer
        // in observer, which calls redirectToNextPage.
        doUpdateDataBeautyProfile(dto)
    }

    private fun doUpdateDataBeautyProfile(profileReq: ProfileReq) {
        authVm.updateProfile(profileReq)
    }

    /**
     * Each option stream is shown in reverse order: an emission [A, B, C] fills the group as C, B,
     * A. Null names or values become "". Skin options take the label from name, while hair color
     * and hijab take it from value.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        predefineVM.listSkinType?.observeFreshly(viewLifecycleOwner, Observer {
            listSkinType.clear()
            // map is used only for its side effect of filling the list; its result is discarded.
            it.reversed().map { it1 ->
                listSkinType.add(
                    RadioItem(
                        it1.id,
                        it1.name ?: "",
                        it1.image ?: ""
                    )
                )
            }
            radioGroupSkinType?.setData(
                activity,
                listSkinType,
                getString(BaseR.string.text_skin_type),
                false,
                true,
                getString(BaseR.string.text_skin_type_title),
                getString(BaseR.string.text_skin_type_description),
                "id_skintype_"
            )
        })

        predefineVM.listSkinTone?.observeFreshly(viewLifecycleOwner, Observer {
            listSkinTone.clear()
            it.reversed().map { it1 ->
                listSkinTone.add(
                    RadioItem(
                        it1.id,
                        it1.name ?: "",
                        it1.image ?: ""
                    )
                )
            }
            radioGroupSkinTone?.setData(
                activity,
                listSkinTone,
                getString(BaseR.string.text_skin_tone),
                true,
                false,
                "",
                "",
                "id_skintone_"
            )
        })

        predefineVM.listSkinUndertone?.observeFreshly(viewLifecycleOwner, Observer {
            listSkinUnderTone.clear()
            it.reversed().map { it1 ->
                listSkinUnderTone.add(
                    RadioItem(
                        it1.id,
                        it1.name ?: "",
                        it1.image ?: ""
                    )
                )
            }
            radioGroupSkinUnderTone?.setData(
                activity,
                listSkinUnderTone,
                getString(BaseR.string.text_skin_undertone),
                false,
                true,
                getString(BaseR.string.text_skin_undertone_title),
                getString(BaseR.string.text_skin_undertone_description),
                "id_skinundertone_"
            )
        })

        predefineVM.lisHairType?.observeFreshly(viewLifecycleOwner, Observer {
            listHairType.clear()
            it.reversed().map { it1 ->
                listHairType.add(
                    RadioItem(
                        it1.id,
                        it1.name ?: "",
                        it1.image ?: ""
                    )
                )
            }
            // The three hair and hijab groups get requireContext(), while the skin groups get the
            // activity passed to observer.
            radioGroupHairType?.setData(
                requireContext(),
                listHairType,
                getString(BaseR.string.text_hair_type),
                false,
                false,
                "",
                "",
                "id_hairtype_"
            )
        })

        predefineVM.listHairColor?.observeFreshly(viewLifecycleOwner, Observer {
            listHairColor.clear()
            it.reversed().map { it1 ->
                listHairColor.add(
                    RadioItem(
                        it1.id,
                        it1.value ?: "",
                        it1.image ?: ""
                    )
                )
            }
            radioGroupColoredHair?.setData(
                requireContext(),
                listHairColor,
                getString(BaseR.string.text_colored_hair),
                false,
                false,
                "",
                "",
                "id_coloredhair_"
            )
        })

        predefineVM.listHijab?.observeFreshly(viewLifecycleOwner, Observer {
            listHairHijab.clear()
            it.reversed().map { it1 ->
                listHairHijab.add(
                    RadioItem(
                        it1.id,
                        it1.value ?: "",
                        it1.image ?: ""
                    )
                )
            }
            radioGroupHijab?.setData(
                requireContext(),
                listHairHijab,
                getString(BaseR.string.text_hijaber),
                false,
                false,
                "",
                "",
                "id_hijaber_"
            )
        })

        // Requests the stored profile, which arrives through authVm.user. Preselection matches
        // only options already in the lists when the profile is bound.
        authVm.profile(userId)

        authVm.user?.observeFreshly(viewLifecycleOwner, Observer {
            bindingUserDataWithBeautyProfile(it)
        })

        // Any value that is not an FDSuccess casts to null, and redirectToNextPage then does
        // nothing, leaving the form as it is.
        authVm.updateProfile.observeFreshly(viewLifecycleOwner, Observer {
            redirectToNextPage((it as? FDSuccess<PayloadShared<ProfileRes>>)?.payload?.data)
        })
    }

    /**
     * Does nothing when data is null. Otherwise it marks skin and hair complete even when the
     * response has no beautyProfile.
     */
    fun redirectToNextPage(data: ProfileRes?) {
        data?.let {

            authVm.updateCompleteSkinProfile(userId, true)
            authVm.updateCompleteHairProfile(userId, true)

            // Analytics and local storage of the beauty profile run only when the response carries
            // one.
            data.beautyProfile?.let { beauty ->

                //MIXPANEL
                fdActivity?.let {
                    // The analytics helper gets a copy of the activity's current userProfile, or
                    // null when there is none.
                    val mixPanel = MixPanel(it, it.userProfile?.let { p -> com.galtania.fdcore.application.entity.relation.Profile(p.user, p.skinToneName, p.skinUnderToneName, p.skinTypeName, p.hairTypeName, p.hairColorName) })
                    mixPanel.setBeautyProfile(
                        data.username ?: "",
                        beauty.skinToneName ?: emptyString(),
                        beauty.skinTypeName ?: emptyString(),
                        beauty.skinUndertoneName ?: emptyString(),
                        beauty.skinHairtypeName ?: emptyString(),
                        if (beauty.hairColor == 1) "Yes" else "No",
                        if (beauty.isHijab == 1) "Yes" else "No",
                        referral,
                    )
                }

                // Stores the returned beauty profile for this user.
                authVm.updateBeautyProfile(userId, beauty)
            }

            // Only the first toast is considered. A toast without displayInfo goes straight on to
            // nextStep, like no toast.
            val toast = data.toast?.getOrNull(0)
            if (toast?.displayInfo != null) {
                toast.displayInfo?.let { displayInfo ->
                    if (!isChangeData) {
                        // In the normal flow both buttons are disabled so another save or skip
                        // can't start while the toast or delay is pending; in edit mode they stay
                        // enabled.
                        buttonSkipBeautyProfile?.isEnabled = false
                        buttonSaveBeautyProfile?.isEnabled = false

                        // A non-empty text is shown and nextStep is passed as the snackbar's
                        // callback; an empty text waits 2500 ms on the main thread before nextStep
                        // instead.
                        if (displayInfo.isNotEmpty()) {
                            showSnackBarMessageApp(
                                displayInfo,
                                ResultType.SUCCESS
                            ) {
                                nextStep()
                            }
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(2500)
                                nextStep()
                            }
                        }
                    } else {
                        // In edit mode without TnR the text is shown before continuing; with TnR
                        // nothing is shown and the text is kept, so nextStep returns it to the
                        // caller.
                        if (!isTnR) {
                            showSnackBarMessageApp(
                                displayInfo,
                                ResultType.SUCCESS
                            ) {
                                nextStep()
                            }
                        } else {
                            pointRewardInformation = displayInfo

                            nextStep()
                        }
                    }
                }
            } else {
                nextStep()
            }
        }
    }

    /**
     * Returns without assigning user when data or its user is null. For each group it selects
     * every listed option whose id equals the user's stored value, so a value missing from the
     * list leaves the group unselected.
     */
    private fun bindingUserDataWithBeautyProfile(data: Profile?) {
        data?.let { userProfile ->

            user = userProfile.user ?: return
            listSkinType.map { type ->
                if (type.id == user.skinType) {
                    radioGroupSkinType?.setDataSelected(type.id)
                }
            }
            listSkinTone.map { type ->
                if (type.id == user.skinTone) {
                    radioGroupSkinTone?.setDataSelected(type.id)
                }
            }
            listSkinUnderTone.map { type ->
                if (type.id == user.skinUnderTone) {
                    radioGroupSkinUnderTone?.setDataSelected(type.id)
                }
            }
            listHairType.map { type ->
                if (type.id == user.hairType) {
                    radioGroupHairType?.setDataSelected(type.id)
                }
            }
            listHairColor.map { type ->
                if (type.id == user.hairColor) {
                    radioGroupColoredHair?.setDataSelected(type.id)
                }
            }
            listHairHijab.map { type ->
                if (type.id == user.hijab) {
                    radioGroupHijab?.setDataSelected(type.id)
                }
            }
        }
    }

    /**
     * Hands layoutLoader to the base loader handling. In edit mode hiding skip leaves save as the
     * only way to reach nextStep from this form.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        setLayoutPageLoader(layoutLoader)
        if (isChangeData) {
            buttonSkipBeautyProfile?.gone()
            labelSubtitle?.gone()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from the background, so step 3 is published
        // again each time.
        RxBus.publish(UserStepEvent(3))
    }

    /**
     * In edit mode it finishes the activity with the reward text. Otherwise it builds a
     * VerifyNavigationHelper, provided the view and activity exist.
     */
    fun nextStep() {
        if (isChangeData) {
            fdActivity?.let {
                val intent = Intent()
                // Carries an empty string unless the TnR branch stored a toast text.
                intent.putExtra("reward_information", pointRewardInformation)
                it.setResult(RESULT_OK, intent)
                it.finish()
            }
        } else {
            // Nothing happens when the view is gone; when fdActivity is null the method returns
            // before building the helper.
            view?.let {
                // The helper gets step 4, the host's complete-profile entity and two callbacks.
                // One navigates to a destination id; the other finishes the activity with the user
                // status as an OK result.
                VerifyNavigationHelper(
                    fdActivity ?: return,
                    viewLifecycleOwner,
                    this,
                    userId,
                    4,
                    fdActivityCastTo<BeautyProfileActivity>()?.getCompleteProfileEntity(),
                    { navId ->
                        navigate(navId)
                    },
                    { statusUserEntity ->
                        val intent = Intent()
                        intent.putExtra("user_status", statusUserEntity)
                        fdActivity?.setResult(RESULT_OK, intent)
                        fdActivity?.finish()
                    }
                )
            }
        }
    }
}
