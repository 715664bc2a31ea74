/*
 * Lets the user change a full name through FdFragment's hooks: initialize reads the User argument
 * and the stored user id, and initUI fills the field. The save listener copies the trimmed name
 * plus the User's gender and bio into EditProfileViewModel, then calls prepareUpdateUser. The
 * observer on updateProfile stores the returned name in preferences, calls updatePersonalInfo with
 * the returned profile and navigates back with RESULT_OK.
 */
package com.galtania.main.ui.profile.editprofile

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.preference.Preferences
import com.galtania.components.message.FdMessageFactory
import com.galtania.components.message.ResultType
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaSave
import com.galtania.domainkmp.stringres.data.userPlaceholderFullName
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.setting.EditProfileViewModel
import com.galtania.main.R
import com.galtania.main.databinding.ViewEditFullnameBinding

/**
 * Edits the full name of the user passed as "data" (actionEditFullname) and saves it with the
 * rest of that user's profile unchanged.
 */
class EditFullnameFragment : FdFragment(R.layout.view_edit_fullname) {
    /**
     * Null until initiateUiComponent binds the view; every use goes through ?., so earlier calls
     * do nothing.
     */
    private var binding: ViewEditFullnameBinding? = null
    private var user: User? = null

    private val editVm: EditProfileViewModel by lazy {
        ViewModelProvider(this).get(EditProfileViewModel::class.java)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        user = arguments?.getParcelableData("data", User::class.java)
        // The id comes from preferences rather than from the User argument, and is later passed to
        // updatePersonalInfo.
        editVm.userId = Preferences(context, "constPrefUserId").getInt()
        fdActivity?.run {
            pageBottomLine(true)
            pageBack(true)
            pageTitle(FDString.userPlaceholderFullName())
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { binding = ViewEditFullnameBinding.bind(it) }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        binding?.apply {
            inputFullnameLayout.hint = FDString.userPlaceholderFullName()
            buttonSave.text = FDString.ctaSave()
            inputFullname.setText(user?.name.orEmpty())
            layoutPageLoader = layoutLoader.root
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // FDLoading drives the loader; an FDSuccess whose payload data is null does nothing at
        // all.
        editVm.updateProfile.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> it.payload.data?.let { data ->
                    Preferences(activity, "prefUsName").setString(data.fullname.orEmpty())
                    // Feeds the returned profile to updatePersonalInfo with the stored user id;
                    // null text fields become empty strings and the location id goes through
                    // orZero.
                    editVm.updatePersonalInfo(
                        editVm.userId,
                        data.phoneNo.orEmpty(),
                        data.gender.orEmpty(),
                        data.location?.id.orZero(),
                        data.location?.name.orEmpty(),
                        data.picture?.medium.orEmpty(),
                        data.fullname.orEmpty(),
                        data.birthday.orEmpty(),
                        data.bio.orEmpty()
                    )
                    loader(false)
                    // Navigation follows the updatePersonalInfo call at once, without waiting for
                    // any result from it.
                    navigateBackWithResult(RESULT_OK, null, R.id.navHostFragments)
                }
                is FDError -> FdMessageFactory.showMessageApp(activity, it.meta.message, {}, ResultType.ERROR)
                is FDErrorMeta -> {
                    // Unlike the FDError branch, this one hides the loader first and shows only
                    // the first error entry's message, or an empty message when that is null. An
                    // empty error list shows nothing.
                    loader(false)
                    it.errorData?.getOrNull(0)?.let { errorApp ->
                        FdMessageFactory.showMessageApp(activity, errorApp.message ?: "", {}, ResultType.ERROR)
                    }
                }
                else -> Unit
            }
        })
    }

    override fun listener() {
        super.listener()
        binding?.buttonSave?.setOnClickListener {
            // The text is trimmed, so "  abc  " is saved as "abc" and a blank entry counts as
            // empty.
            val fullname = binding?.inputFullname?.text?.toString()?.trim().orEmpty()
            if (fullname.isEmpty()) return@setOnClickListener
            // All fields are set before prepareUpdateUser runs; gender and bio are copied
            // unchanged from the passed User, and are empty when it is null.
            editVm.userData = user
            editVm.fullname = fullname
            editVm.genderUser = user?.gender.orEmpty()
            editVm.bio = user?.bio.orEmpty()
            editVm.prepareUpdateUser()
        }
    }
}
