/*
 * Shows one user's followers and following lists as two tabs of a pager. handleIntent copies the
 * navigation arguments into fields, initiateUiComponent finds the tab layout and pager, and
 * initTab builds both pages from those fields, so it needs both steps done first. onStart sets the
 * page title from userName each time the screen starts, and navigateProfile leads on to a profile
 * screen.
 */
package com.galtania.main.ui.profile.follow

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdTabLayout
import com.galtania.fdcore.application.base.BaseTabAdapter
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.main.R

class FollowPageDetailFragment : FdFragment(R.layout.view_follow_page_detail) {
    private var tabLayoutFollow: FdTabLayout? = null
    private var pagerFollow: ViewPager? = null
    /**
     * Filled on first access from the fragment's arguments Bundle through
     * FollowPageDetailFragmentArgs.fromBundle, which throws if a required key is missing.
     */
    private val args: FollowPageDetailFragmentArgs by navArgs()

    private var followTabAdapter: BaseTabAdapter? = null

    private var followersPage: FollowFragment? = null
    private var followingPage: FollowFragment? = null

    private var userName: String = emptyString()
    private var userId:Int = 0
    private var countFollow:Int = 0
    private var countFollowers:Int = 0
    /**
     * Index of the tab shown first. Followers is added first, so 0 opens followers and 1 opens
     * following.
     */
    private var positiion:Int = 0
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            tabLayoutFollow= findViewById(R.id.tabLayoutFollow)
            pagerFollow= findViewById(R.id.pagerFollow)
        }
    }

    private fun handleIntent() {
        userName = args!!.userName
        userId = args!!.userId
        countFollow = args!!.countFollow
        countFollowers = args!!.countFollowers
        positiion = args!!.positiion
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        initTab()
    }

    override fun onStart() {
        super.onStart()
        fdActivity?.pageTitle(userName)
        fdActivity?.pageBack(true)
    }

    private fun initTab() {
        // Builds the adapter only once, so a later call keeps the existing pages. isAdded makes
        // sure childFragmentManager is usable.
        if (followTabAdapter == null && isAdded) {
            followTabAdapter = BaseTabAdapter(childFragmentManager)
            
            // The two pages differ only in the boolean: followersPage gets false and followingPage
            // gets true.
            followersPage = FollowFragment.newInstance(userId, false, userName)
            followingPage = FollowFragment.newInstance(userId, true, userName)

            // Titles use the counts passed in, so countFollowers 12 gives "12 Followers". They are
            // not updated afterwards.
            followersPage?.let { followTabAdapter?.addFragment(it, "${countFollowers} Followers") }
            followingPage?.let { followTabAdapter?.addFragment(it, "${countFollow} Following") }

            pagerFollow?.let {
                it.adapter = followTabAdapter
                // A limit of 1 keeps the neighbouring page alive, so with two pages neither is
                // destroyed when the user swipes.
                it.offscreenPageLimit = 1
                tabLayoutFollow?.setupWithViewPager(it, false)
            }

            // Both the tab indicator and the pager move to positiion, so they start on the same
            // tab.
            tabLayoutFollow?.setScrollPosition(positiion, 0f, true, true)
            pagerFollow?.setCurrentItem(positiion, true)
        }
    }

    /**
     * Builds the profile action from the given id and name and passes it to the base class's
     * navigate.
     */
    fun navigateProfile(userId:Int, userName:String){
        val directions =
            FollowPageDetailFragmentDirections.actionToProfile(userId=  userId, userName= userName)
        navigate(directions= directions)
    }
}
