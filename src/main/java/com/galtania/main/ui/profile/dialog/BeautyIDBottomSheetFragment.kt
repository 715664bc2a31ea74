/*
 * Presents a user's Beauty ID in a bottom sheet, or an empty state that invites the user to
 * complete it. newInstance puts the Profile and the own-user flag into the arguments bundle and
 * passes the callbacks to the constructor. initView reads the bundle back through handleIntent
 * before the views are bound and filled. initUI writes the field captions, then passes each
 * profile value through isEmptyBeautyId, which may switch the sheet to its empty state. Each
 * button either hands the profile to actionEdit or, for the empty-state button with no profile,
 * calls actionAddBeautyId, and then dismisses; every dismissal ends in actionDismiss.
 */
package com.galtania.main.ui.profile.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galtania.commons.ext.getParcelableData
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCompleteBeautyId
import com.galtania.domainkmp.stringres.data.ctaEdit
import com.galtania.domainkmp.stringres.data.fdbrTitleEmptyNotification
import com.galtania.domainkmp.stringres.data.userBodyConcerns
import com.galtania.domainkmp.stringres.data.userColoredHair
import com.galtania.domainkmp.stringres.data.userEmptyBeautyId
import com.galtania.domainkmp.stringres.data.userHairConcerns
import com.galtania.domainkmp.stringres.data.userHairType
import com.galtania.domainkmp.stringres.data.userHijabers
import com.galtania.domainkmp.stringres.data.userSettingBeautyId
import com.galtania.domainkmp.stringres.data.userSkinConcerns
import com.galtania.domainkmp.stringres.data.userSkinTone
import com.galtania.domainkmp.stringres.data.userSkinType
import com.galtania.domainkmp.stringres.data.userSkinUndertone
import com.galtania.fdcore.application.base.BaseBottomSheetDialog
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R

/**
 * isFull is passed on to BaseBottomSheetDialog. The callbacks live only in these constructor
 * fields, not in the arguments bundle.
 */
class BeautyIDBottomSheetFragment(
    private var actionEdit: ((Profile) -> Unit)? = null,
    private var actionAddBeautyId: (() -> Unit)? = null,
    private var isFull: Boolean = false,
    private var actionDismiss : (() -> Unit)? = null
) : BaseBottomSheetDialog(R.layout.view_beauty_id_bottom_sheet, isFull) {

    private var buttonEdit: FdTextView? = null
    private var labelUserName: FdTextView? = null
    private var labelAge: FdTextView? = null
    private var labelBeautyId: FdTextView? = null
    private var componentEmpty: LinearLayout? = null
    private var contentBeautyId: ConstraintLayout? = null

    private var imageEmpty: ImageView? = null
    private var titleEmpty: FdTextView? = null
    private var messageEmpty: FdTextView? = null
    private var btnEmpty: FdButton? = null

    /**
     * The text views receive fixed captions in initUI, while the matching label views below
     * receive the profile's values.
     */
    private var textSkinType: FdTextView? = null
    private var textSkinTone: FdTextView? = null
    private var textSkinUnderTone: FdTextView? = null

    private var textHairType: FdTextView? = null
    private var textColoredHair: FdTextView? = null

    private var textHijaber: FdTextView? = null

    private var textSkinConcern: FdTextView? = null
    private var textBodyConcern: FdTextView? = null
    private var textHairConcern: FdTextView? = null

    /**
     * This is filled from the "profile" argument; a null value makes initUI show the empty state.
     */
    private var profile: Profile? = null

    private var labelSkinType: FdTextView? = null
    private var labelSkinTone: FdTextView? = null
    private var labelSkinUnderTone: FdTextView? = null

    private var labelHairType: FdTextView? = null
    private var labelColoredHair: FdTextView? = null

    private var labelHijabers: FdTextView? = null

    private var labelSkinConcerns: FdTextView? = null
    private var labelBodyConcerns: FdTextView? = null
    private var labelHairConcerns: FdTextView? = null

    /**
     * It defaults to true both here and when the bundle lacks the key, so a sheet built without
     * arguments behaves as the owner's.
     */
    private var isOwnUser: Boolean = true

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        handleIntent(context)
    }

    private fun handleIntent(context: Context) {
        // Without arguments, profile stays null and isOwnUser stays true.
        arguments?.let { bundle ->
            profile = bundle.getParcelableData(
                "profile",
                Profile::class.java
            )
            isOwnUser = bundle.getBoolean(
                "isOwnUser",
                true
            )
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            buttonEdit = findViewById(R.id.buttonEdit)
            labelAge = findViewById(R.id.labelAge)
            labelBeautyId = findViewById(R.id.labelBeautyId)
            labelUserName = findViewById(R.id.labelFullName)

            labelSkinType = findViewById(R.id.labelSkinType)
            labelSkinTone = findViewById(R.id.labelSkinTone)
            labelSkinUnderTone = findViewById(R.id.skinUndertone)

            labelHairType = findViewById(R.id.labelHairType)
            labelColoredHair = findViewById(R.id.labelColoredHair)
            labelSkinConcerns = findViewById(R.id.labelSkinConcerns)
            labelBodyConcerns = findViewById(R.id.labelBodyConcern)
            labelHairConcerns = findViewById(R.id.labelHairConcern)

            labelHijabers = findViewById(R.id.labelHijabers)

            contentBeautyId = findViewById(R.id.contentBeautyId)
            componentEmpty = findViewById(R.id.componentEmpty)
            // These four views are looked up inside componentEmpty with fdcore ids. If
            // componentEmpty is missing, all four stay null and the empty-state setup below is
            // skipped.
            imageEmpty = componentEmpty?.findViewById(com.galtania.fdcore.R.id.imageEmpty)
            titleEmpty = componentEmpty?.findViewById(com.galtania.fdcore.R.id.titleEmpty)
            messageEmpty = componentEmpty?.findViewById(com.galtania.fdcore.R.id.messageEmpty)
            btnEmpty = componentEmpty?.findViewById(com.galtania.fdcore.R.id.buttonAction)

            textSkinType = findViewById(R.id.textSkinType)
            textSkinTone = findViewById(R.id.textSkinTone)
            textSkinUnderTone = findViewById(R.id.textSkinUnderTone)

            textHairType = findViewById(R.id.textHairType)
            textHairType = findViewById(R.id.textHairType)
            textColoredHair = findViewById(R.id.textColoredHair)

            textHijaber = findViewById(R.id.textHijaber)

            textSkinConcern = findViewById(R.id.textSkinConcern)
            textBodyConcern = findViewById(R.id.textBodyConcern)
            textHairConcern = findViewById(R.id.textHairConcern)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelBeautyId?.text = FDString.userSettingBeautyId()
        buttonEdit?.text = FDString.ctaEdit()

        textSkinType?.text = FDString.userSkinType()
        textSkinTone?.text = FDString.userSkinTone()
        textSkinUnderTone?.text = FDString.userSkinUndertone()

        textHairType?.text = FDString.userHairType()
        textColoredHair?.text = FDString.userColoredHair()

        textHijaber?.text = FDString.userHijabers()

        textSkinConcern?.text = FDString.userSkinConcerns()
        textBodyConcern?.text = FDString.userBodyConcerns()
        textHairConcern?.text = FDString.userHairConcerns()

        // Only the owner may edit, so the button is made invisible for anyone else;
        // isEmptyBeautyId may also hide it later.
        if (isOwnUser) {
            buttonEdit?.visible()
        } else {
            buttonEdit?.invisible()
        }

        // A null profile goes straight to the empty state. Its button then calls actionAddBeautyId,
        // because there is no profile to pass to actionEdit.
        profile?.let { profile ->
            labelAge?.setTextOrDash(profile.user.ageRange)
            labelUserName?.text = profile.user.name.orEmpty()

            // Each call may switch the whole sheet to the empty state, and no later call switches
            // it back. For the owner, a single missing field therefore decides the outcome: with
            // skinTypeName null and the other eight values set, the sheet still ends in the empty
            // state. The remaining labels are filled either way.
            labelHairConcerns?.let { isEmptyBeautyId(it, profile.user.hairConcerns) }
            labelSkinConcerns?.let { isEmptyBeautyId(it, profile.user.skinConcerns) }
            labelBodyConcerns?.let { isEmptyBeautyId(it, profile.user.bodyConcerns) }
            labelSkinType?.let { isEmptyBeautyId(it, profile.skinTypeName) }
            labelSkinTone?.let { isEmptyBeautyId(it, profile.skinToneName) }
            labelSkinUnderTone?.let { isEmptyBeautyId(it, profile.skinUnderToneName) }
            labelHairType?.let { isEmptyBeautyId(it, profile.hairTypeName) }
            labelColoredHair?.let { isEmptyBeautyId(it, profile.user.hairColored()) }
            labelHijabers?.let { isEmptyBeautyId(it, profile.user.hijabString()) }
        } ?: run {
            componentEmpty?.visible()
            contentBeautyId?.gone()
        }

        // From here on, the empty state is set up on every run, whether or not it is shown. Only
        // the visibility of componentEmpty and contentBeautyId decides which part the user sees.
        titleEmpty?.apply {
            gone()
            text = FDString.fdbrTitleEmptyNotification()
        }

        // The button is made visible regardless of isOwnUser, so another user's empty sheet also
        // offers it.
        btnEmpty?.visible()
        messageEmpty?.apply {
            text = FDString.userEmptyBeautyId()
            setTextColor(ContextCompat.getColor(context, com.galtania.components.R.color.colorBlack))
        }
        btnEmpty?.apply {
            text = FDString.ctaCompleteBeautyId()
            setAllCaps(true)
        }

        imageEmpty?.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    com.galtania.components.R.drawable.ic_beauty_id_empty
                )
            )
        }
    }

    override fun listener() {
        super.listener()
        // With no profile, this only dismisses the sheet.
        buttonEdit?.setOnClickListener {
            profile?.apply {
                actionEdit?.invoke(this)
            }
            dismiss()
        }
        // profile?.apply returns the profile itself, so actionAddBeautyId runs only when profile
        // is null. With a profile but no actionEdit, nothing is called before dismiss.
        btnEmpty?.setOnClickListener {
            profile?.apply {
                actionEdit?.invoke(this)
            } ?: actionAddBeautyId?.invoke()
            dismiss()
        }
    }

    // For the own user, any missing Beauty ID field switches the sheet to the empty state
    private fun isEmptyBeautyId(textView: FdTextView, content: String?) {
        // There are three outcomes. For the owner, null or empty content flips the sheet to its
        // empty state and leaves textView untouched, while a real value is shown as given. For
        // another user, the value always goes through setTextOrDash, so a missing value never
        // triggers the empty state. For example, a skinToneName of "" shows the empty state for
        // the owner but is handed to setTextOrDash for others.
        if (content.isNullOrEmpty() && isOwnUser) {
            componentEmpty?.visible()
            contentBeautyId?.gone()
            buttonEdit?.invisible()
        } else {
            if (!isOwnUser) {
                textView.setTextOrDash(content)
            } else {
                textView.text = content ?: ""
            }
        }
    }

    /**
     * This runs for every dismissal, including the dismiss() after either button, so actionDismiss
     * follows actionEdit or actionAddBeautyId.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        actionDismiss?.invoke()
    }

    companion object {
        /**
         * The keys "profile" and "isOwnUser" must match those read in handleIntent; isOwenUser is
         * stored under "isOwnUser". A null profile is stored as null and leads to the empty state.
         */
        fun newInstance(
            profile: Profile?,
            isOwenUser: Boolean,
            actionEdit: ((Profile) -> Unit)? = null,
            actionAddBeautyId: (() -> Unit)? = null,
            isFull: Boolean = false,
            actionDismiss : (() -> Unit)? = null
        ): BeautyIDBottomSheetFragment {
            val newInstance =
                BeautyIDBottomSheetFragment(actionEdit, actionAddBeautyId, isFull, actionDismiss)
            newInstance.arguments = Bundle().apply {
                putParcelable("profile", profile)
                putBoolean("isOwnUser", isOwenUser)
            }

            return newInstance
        }
    }
}
