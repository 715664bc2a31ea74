package com.galtania.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fdprofile.model.user.BlockUser
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.request.FeedbackRequest
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.data.fdprofile.response.user.ActionFollowRes
import com.galtania.fdcore.business.viewmodel.BlockViewModel
import com.galtania.fdcore.business.viewmodel.FeedbackViewModel
import com.galtania.fdcore.business.viewmodel.FollowViewModel
import com.galtania.fdcore.business.viewmodel.ReportViewModel
import com.galtania.fdcore.business.viewmodel.setting.EditProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile screen's account jobs, through the view models ProfileFragment, EditProfileFragment
 * and the settings screens use, against the stub server with "rina" (id 1) signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileAccountTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var me = 0

    @Before
    fun setUp() {
        ProfileTestSupport.setUp(app)
        me = ProfileTestSupport.signIn(app, "rina@mail.example", "rina-pass-1")
    }

    /** The first answer of [live] that is not a loading state, after [start]. */
    private fun <T> answerOf(live: LiveData<Resource<PayloadResponse<T>>>, start: () -> Unit): Resource<PayloadResponse<T>> {
        var answer: Resource<PayloadResponse<T>>? = null
        val observer = androidx.lifecycle.Observer<Resource<PayloadResponse<T>>> { if (it.status != Status.LOADING) answer = it }
        live.observeForever(observer)
        start()
        ProfileTestSupport.waitFor("an answer") { answer != null }
        live.removeObserver(observer)
        return answer!!
    }

    @Test
    fun anotherUserIsFollowedThenUnfollowed() {
        val followVm = FollowViewModel().apply { setActiveUser(me) }
        val answers = mutableListOf<Resource<*>>()
        followVm.follow.observeForever { if (it.status != Status.LOADING) answers.add(it) }

        followVm.follow(2, true)
        ProfileTestSupport.waitFor("the follow") { answers.size == 1 }
        followVm.follow(2, false)
        ProfileTestSupport.waitFor("the unfollow") { answers.size == 2 }

        assertEquals("${answers.map { it.meta }}", listOf(Status.SUCCESS, Status.SUCCESS), answers.map { it.status })
        assertEquals(listOf<Boolean?>(true, false), answers.map { ((it.payload as? PayloadResponse<*>)?.data as? ActionFollowRes)?.follow })
    }

    @Test
    fun anotherUserIsReported() {
        val reportVm = ReportViewModel()
        var answer: FDResources<*>? = null
        reportVm.reportUser.observeForever { if (it !is FDLoading) answer = it }

        reportVm.reportUser(2, "spam")

        ProfileTestSupport.waitFor("the report") { answer != null }
        assertTrue("$answer", answer is FDSuccess)
    }

    @Test
    fun blockedUserIsKeptLocallyUntilUnblocked() {
        val blockVm = BlockViewModel()
        var blocked: List<BlockUser>? = null
        blockVm.blockedUsers.observeForever { blocked = it }
        blockVm.getBlockedUsers(me)

        blockVm.blockUser(2, me, "Dewi Lestari", "dewi", null)
        ProfileTestSupport.waitFor("the block") { blocked?.map { it.userIdBlocked } == listOf(2) }

        blockVm.unblockUser(blocked!!.single())
        ProfileTestSupport.waitFor("the unblock") { blocked?.isEmpty() == true }
    }

    @Test
    fun editedNameIsSavedOnTheServer() {
        val editVm = EditProfileViewModel().apply {
            userId = me
            userData = User(id = me, name = "Rina Putri", birthday = "1995-04-12", gender = "female")
            fullname = "Rina Ayu"
            genderUser = "female"
        }
        var answer: FDResources<*>? = null
        editVm.updateProfile.observeForever { if (it !is FDLoading) answer = it }

        editVm.prepareUpdateUser()

        ProfileTestSupport.waitFor("the profile update") { answer != null }
        assertTrue("$answer", answer is FDSuccess)
        val saved = ((answer as FDSuccess<*>).payload as PayloadShared<*>).data as ProfileRes
        assertEquals("Rina Ayu", saved.fullname)
    }

    @Test
    fun feedbackIsSent() {
        val feedbackVm = FeedbackViewModel()

        val sent = answerOf(feedbackVm.feedback) { feedbackVm.feedback(FeedbackRequest(feedback = "The search is quick")) }

        assertEquals("${sent.meta}", Status.SUCCESS, sent.status)
    }
}
