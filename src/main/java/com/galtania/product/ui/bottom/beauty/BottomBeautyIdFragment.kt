/*
 * Bottom sheet that shows the signed-in user's name, age range and skin details. initialize gets
 * an AuthViewModel, registers the observers and then asks for the profile of the stored user id. A
 * non-null user from the user stream is bound to the labels. A null one triggers profileOnline.
 * Each profile response toggles the top loader and passes any returned data to insertUser.
 */
package com.galtania.product.ui.bottom.beauty

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.commons.preference.Preferences
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.ext.setTextOrDash
import com.galtania.components.view.FdTextView
import com.galtania.product.R

class BottomBeautyIdFragment : FdBottomSheetFragment(R.layout.component_beauty_id) {

    /**
     * This stays null until initialize runs. Every use goes through ?., so calls made earlier do
     * nothing.
     */
    private var authVm: AuthViewModel? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)

        // The observers are registered before the profile request is made.
        observer()

        // A stored id of zero or below skips the request.
        val userId = Preferences(context, "constPrefUserId").getInt()
        if (userId > 0) authVm?.profile(userId)
    }

    override fun listener() {
        super.listener()

        // The button lookup is nullable, so a layout without buttonCancel simply gets no listener.
        requireView().findViewById<FdTextView?>(R.id.buttonCancel)?.setOnClickListener {
            dismiss()
        }
    }

    private fun observer() {
        authVm?.user?.observeFreshly(viewLifecycleOwner, {

            if (it != null) {
                bindingUserInfo(it)
            } else {
                authVm?.profileOnline()
            }
        })

        // The loader is visible only while the status reports loading. Data is stored only when
        // the payload and its data are both non-null.
        authVm?.profile?.observeFreshly(viewLifecycleOwner, { res ->

            requireView().findViewById<View?>(R.id.loaderTop)?.isVisible = res.status?.isLoading() == true
            res.payload?.data?.let { authVm?.insertUser(it) }
        })
    }

    private fun bindingUserInfo(user: Profile) {
        val userDetail = user.user

        // The title joins the name and the age range with a comma.
        requireView().findViewById<FdTextView?>(R.id.labelMenuTitle)?.setTextOrDash("${userDetail.name}, ${userDetail.ageRange}")
        requireView().findViewById<FdTextView?>(R.id.labelSkinTone)?.setTextOrDash(user.skinToneName)
        requireView().findViewById<FdTextView?>(R.id.labelSkinUndertone)?.setTextOrDash(user.skinUnderToneName)
        requireView().findViewById<FdTextView?>(R.id.labelSkinType)?.setTextOrDash(user.skinTypeName)
        requireView().findViewById<FdTextView?>(R.id.labelSkinConcerns)?.setTextOrDash(userDetail.skinConcerns ?: "")
    }
}
