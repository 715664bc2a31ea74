/*
 * Drives the hair step of the beauty profile flow, with three radio groups for hair type, colored
 * hair and hijab. Each group is filled from a PredefineViewModel list and preselected from the
 * stored user. That user comes from BeautyProfileActivity or from a GetUserData bus event. Both
 * the list observers and the user paths call bindingUserData, so selections are applied whichever
 * data arrives last. When a CompleteProfileSubmit event comes in, the fragment checks that all
 * three groups have a choice. It then copies the user's other fields plus these choices into a
 * ProfileReq and hands it to the activity's updateProfile. The two bus subscriptions are kept as
 * disposables and released in onDestroy.
 */
package com.galtania.profile.ui.beauty.verifybeautyprofile

import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewHairProfile
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CompleteProfileSubmit
import com.galtania.commons.eventbus.event.GetUserData
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.components.interfaces.FdRadio
import com.galtania.components.view.FdTextView
import com.galtania.components.view.RadioItem
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userAreYouHijaber
import com.galtania.domainkmp.stringres.data.userColoredHair
import com.galtania.domainkmp.stringres.data.userDescriptionHairProfileComplete
import com.galtania.domainkmp.stringres.data.userErrorHairType
import com.galtania.domainkmp.stringres.data.userHairProfileComplete
import com.galtania.domainkmp.stringres.data.userHairProfileIncomplete
import com.galtania.domainkmp.stringres.data.userHairType
import com.galtania.domainkmp.stringres.data.userHijabers
import com.galtania.domainkmp.stringres.data.userPleaseChooseOne
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.PredefineViewModel
import com.galtania.fdcore.util.view.FdRadioGroupBeautyProfile
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import io.reactivex.disposables.Disposable
import java.util.Locale

class CompleteHairProfileFragment : FdFragment(R.layout.view_complete_hair_profile) {
    /**
     * These lists mirror the items last given to each radio group, and bindingUserData searches
     * them by id. They stay empty until the matching observer fires, so binding before then
     * selects nothing.
     */
    private val listHairType = mutableListOf<RadioItem>()
    private val listColoredHair = mutableListOf<RadioItem>()
    private val listIsHijab = mutableListOf<RadioItem>()

    private var predefineVm: PredefineViewModel? = null
    /**
     * Holds the submit subscription created in listener; onDestroy disposes it.
     */
    private var completeProfileSubmit: Disposable? = null
    /**
     * Holds the GetUserData subscription created in listener; onDestroy disposes it.
     */
    private var getUserData: Disposable? = null
    /**
     * Set in initUI from the activity or later from a GetUserData event. It is the source of every
     * non-hair field sent on submit, so while it is null a submit sends nothing.
     */
    private var userData: User? = null

    private var radioGroupHairType: FdRadioGroupBeautyProfile? = null
    private var radioGroupColoredHair: FdRadioGroupBeautyProfile? = null
    private var radioGroupHijab: FdRadioGroupBeautyProfile? = null
    private var textErrorHairType: FdTextView? = null
    private var textErrorColoredHair: FdTextView? = null
    private var textErrorHijab: FdTextView? = null
    private var textWarning: FdTextView? = null
    private var scrollView: ScrollView? = null
    private var layoutIncomplete: RelativeLayout? = null

    private var textTitleCompleteHair: FdTextView? = null
    private var textDescriptionCompleteHair: FdTextView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Scoped to this fragment; observer reads its three predefined lists.
        predefineVm = ViewModelProvider(this)[PredefineViewModel::class.java]
        // The cast yields null when the host is not a BeautyProfileActivity, and then page
        // registration is skipped.
        val activity = fdActivityCastTo<BeautyProfileActivity>()
        activity?.apply {
            setPositionPage(4)
            setActiveFragment(this@CompleteHairProfileFragment)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            radioGroupHairType = findViewById(R.id.radioGroupHairType)
            radioGroupColoredHair = findViewById(R.id.radioGroupColoredHair)
            radioGroupHijab = findViewById(R.id.radioGroupHijab)
            textErrorHairType = findViewById(R.id.textErrorHairType)
            textErrorColoredHair = findViewById(R.id.textErrorColoredHair)
            textErrorHijab = findViewById(R.id.textErrorHijab)
            textWarning = findViewById(R.id.textWarning)
            textTitleCompleteHair = findViewById(R.id.textTitleCompleteHair)
            textDescriptionCompleteHair = findViewById(R.id.textDescriptionCompleteHair)
            scrollView = findViewById(R.id.scrollView)
            layoutIncomplete = findViewById(R.id.layoutIncomplete)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textWarning?.setText(FDString.userHairProfileIncomplete())
        textTitleCompleteHair?.setText(FDString.userHairProfileComplete())
        textDescriptionCompleteHair?.setText(FDString.userDescriptionHairProfileComplete())
        textErrorHairType?.text = FDString.userErrorHairType()
        textErrorColoredHair?.text = FDString.userPleaseChooseOne()
        textErrorHijab?.text = FDString.userPleaseChooseOne()

        // Reuses the user already held by the activity so this step can preselect without a new
        // load.
        val activity = fdActivityCastTo<BeautyProfileActivity>()
        userData = activity?.userData

        // With no user yet, the activity is asked to load one. Any user that arrives in a
        // GetUserData event is bound by the subscription in listener.
        if (userData == null) {
            val activity = fdActivityCastTo<BeautyProfileActivity>()
            activity?.loadDataUser()
        } else {
            userData?.let { bindingUserData(it) }
        }
    }

    override fun initAnalytics() {
        super.initAnalytics()
        val activity = fdActivityCastTo<BeautyProfileActivity>()
        // Falls back to an empty referral when the activity cast fails, so the view event is still
        // sent.
        val hashReferral = activity?.handleReferral() ?: ""
        AnalyticsModule.sendAnalytics(AnalyticsViewHairProfile(hashReferral))
    }

    override fun listener() {
        super.listener()
        // A choice hides that group's error text. invisible keeps its layout space, so the form
        // does not shift.
        radioGroupHairType?.setOnSelected(object : FdRadio {
            override fun onSelected(radio: RadioButton, result: String) {
                textErrorHairType?.invisible()
            }
        })

        radioGroupColoredHair?.setOnSelected(object : FdRadio {
            override fun onSelected(radio: RadioButton, result: String) {
                textErrorColoredHair?.invisible()
            }
        })

        radioGroupHijab?.setOnSelected(object : FdRadio {
            override fun onSelected(radio: RadioButton, result: String) {
                textErrorHijab?.invisible()
            }
        })

        // Acts only while this fragment is visible. isValidInput(true) shows errors and scrolls to
        // the first missing group, and only a fully valid form builds a request.
        completeProfileSubmit = RxBus.listen(CompleteProfileSubmit::class.java).subscribe {
            if (isVisible && isValidInput(true)) {
                // Inside apply, the unqualified names read the User's own fields, and the local
                // vals shadow them from here on.
                userData?.apply {
                    val birthDay = birthday.orEmpty()
                    val idBodyConcern = idBodyConcerns.orEmpty()
                    val name = name.orEmpty()
                    val gender = gender.orEmpty().lowercase(Locale.getDefault())
                    // Validation has already confirmed a selection; orZero only covers a null id
                    // on the selected item.
                    val hairColor = radioGroupColoredHair?.getSelected()?.id.orZero()
                    val hairConcerns = idHairConcerns.orEmpty()
                    val hairType = radioGroupHairType?.getSelected()?.id.orZero()
                    val hijab = radioGroupHijab?.getSelected()?.id.orZero()
                    val locationId = locationId.orZero()
                    val phone = this.phone.orEmpty()
                    val photo = photo.orEmpty()
                    val skinConcerns = idSkinConcerns.orEmpty()
                    val skinTone = skinTone.orZero()
                    val skinType = skinType.orZero()
                    val skinUndertone = skinUnderTone.orZero()
                    val bio = bio.orEmpty()
                    val userId = id

                    // Arguments are positional, so their order must match the ProfileReq
                    // constructor. Fields this step does not own are sent as emptyString() or 0.
                    val req = ProfileReq(
                        birthDay,
                        emptyString(),
                        idBodyConcern,
                        0,
                        emptyString(),
                        name,
                        gender,
                        hairColor,
                        hairConcerns,
                        0,
                        hairType,
                        emptyString(),
                        hijab,
                        locationId,
                        phone,
                        emptyString(),
                        photo,
                        skinConcerns,
                        skinTone,
                        skinType,
                        skinUndertone,
                        emptyString(),
                        userId,
                        emptyString(),
                        bio
                    )
                    // Passes both the built request and the current User, which is the receiver of
                    // apply here.
                    val activity = fdActivityCastTo<BeautyProfileActivity>()
                    activity?.updateProfile(
                        req,
                        this
                    )
                }
            }
        }

        getUserData = RxBus.listen(GetUserData::class.java).subscribe {
            // The event's user is cast to User, then stored and bound, so later submits carry it.
            if (isVisible && it != null) {
                it.user?.let { user ->
                    userData = user as User
                    bindingUserData(user)
                }
            }
        }
    }

    /**
     * For each group, this scans its list for the item whose id equals the user's stored value and
     * selects it. A null stored value selects nothing. Example: user hairType 3 with listHairType
     * ids [1, 2, 3] leads to setDataSelected(3) on the hair type group. It ends by refreshing the
     * incomplete banner.
     */
    private fun bindingUserData(userData: User) {
        // Binding Hair type
        listHairType.forEach { hairType ->
            val idLocal = hairType.id
            val idHairType = userData.hairType
            if (idHairType != null && idLocal == idHairType) {
                radioGroupHairType?.setDataSelected(hairType.id)
            }
        }

        // Matches the colored-hair choice by id, the same way as hair type above.
        listColoredHair.forEach { coloredHair ->
            val idLocal = coloredHair.id
            val idHairColor = userData.hairColor
            if (idHairColor != null && idLocal == idHairColor) {
                radioGroupColoredHair?.setDataSelected(coloredHair.id)
            }
        }

        // Binding is hijabers
        listIsHijab.forEach { hijab ->
            val idLocal = hijab.id
            val idHijab = userData.hijab
            if (idHijab != null && idLocal == idHijab) {
                radioGroupHijab?.setDataSelected(hijab.id)
            }
        }

        showHideWarningIncomplete()
    }

    /**
     * The banner shows whenever any group lacks a choice. Passing false checks silently, without
     * error texts or scrolling.
     */
    private fun showHideWarningIncomplete() {
        if (isValidInput(false)) {
            layoutIncomplete?.gone()
        } else {
            layoutIncomplete?.visible()
        }
    }

    /**
     * The three flags are true when a group has no selection. A null radio group also counts as
     * missing.
     */
    private fun isValidInput(isSubmit: Boolean): Boolean {
        var isHairType = false
        var isColoredHair = false
        var isHijab = false

        if (radioGroupHairType?.getSelected() == null) {
            isHairType = true
        }

        if (radioGroupColoredHair?.getSelected() == null) {
            isColoredHair = true
        }

        if (radioGroupHijab?.getSelected() == null) {
            isHijab = true
        }

        // On submit, every missing group shows its error at once, not only the first.
        if (isSubmit) {
            if (isHairType) {
                textErrorHairType?.visible()
            }

            if (isColoredHair) {
                textErrorColoredHair?.visible()
            }

            if (isHijab) {
                textErrorHijab?.visible()
            }
        }

        // Only the first missing group, in the order hair type, colored hair, hijab, gets a
        // scroll. Example: hair type chosen but colored hair and hijab empty shows both errors,
        // scrolls to the colored hair group and returns false.
        if (isHairType) {
            if (isSubmit) {
                // top is the group's offset within its parent. orZero scrolls to the very top when
                // the group is null.
                scrollView?.smoothScrollTo(0, radioGroupHairType?.top.orZero())
            }
            return false
        }

        if (isColoredHair) {
            if (isSubmit) {
                scrollView?.smoothScrollTo(0, radioGroupColoredHair?.top.orZero())
            }
            return false
        }

        if (isHijab) {
            if (isSubmit) {
                scrollView?.smoothScrollTo(0, radioGroupHijab?.top.orZero())
            }
            return false
        }

        return true
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Clearing first keeps repeated emissions from duplicating items. The received list is
        // reversed, so the items show in the opposite order to how they arrive.
        predefineVm?.lisHairType?.observeFreshly(viewLifecycleOwner, {
            listHairType.clear()
            it.asReversed().forEach { type ->
                listHairType.add(
                    RadioItem(
                        type.id,
                        type.name.orEmpty(),
                        type.image.orEmpty()
                    )
                )
            }

            // The trailing lambda is empty, so nothing runs in it; selection handling lives in the
            // listeners set in listener.
            radioGroupHairType?.setData(
                activity,
                listHairType,
                FDString.userHairType(),
                false,
                FDString.userHairType(),
                FDString.userHairType(),
                tagId = "id_skintype_"
            ) {
            }
            // Rebinds because the user may have arrived before this list, when no item could be
            // matched.
            userData?.let { bindingUserData(it) }
        })

        // Same flow for hair color, with the label taken from the item's value instead of name.
        predefineVm?.listHairColor?.observeFreshly(viewLifecycleOwner, {
            listColoredHair.clear()
            it.asReversed().forEach { color ->
                listColoredHair.add(
                    RadioItem(
                        color.id,
                        color.value.orEmpty(),
                        color.image.orEmpty()
                    )
                )
            }

            radioGroupColoredHair?.setData(
                activity,
                listColoredHair,
                FDString.userColoredHair(),
                false,
                FDString.userColoredHair(),
                FDString.userColoredHair(),
                tagId = "id_coloredhair_"
            ) {
            }
            userData?.let { bindingUserData(it) }
        })

        // Same flow for the hijab options, again labelled by value.
        predefineVm?.listHijab?.observeFreshly(viewLifecycleOwner, {
            listIsHijab.clear()
            it.asReversed().forEach { isHijab ->
                listIsHijab.add(
                    RadioItem(
                        isHijab.id,
                        isHijab.value.orEmpty(),
                        isHijab.image.orEmpty()
                    )
                )
            }

            radioGroupHijab?.setData(
                activity,
                listIsHijab,
                FDString.userHijabers(),
                false,
                FDString.userAreYouHijaber(),
                FDString.userAreYouHijaber(),
                tagId = "id_hijaber_"
            ) {
            }
            // Rebinding here also refreshes the incomplete banner once all lists have loaded.
            userData?.let { bindingUserData(it) }
        })
    }

    override fun onDestroy() {
        // Both bus subscriptions are disposed only if still active, before the base class teardown
        // runs.
        completeProfileSubmit?.apply { if (!this.isDisposed) dispose() }
        getUserData?.apply { if (!this.isDisposed) dispose() }
        super.onDestroy()
    }
}
