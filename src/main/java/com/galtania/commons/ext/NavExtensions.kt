/*
 * Wires a BottomNavigationView to one NavHostFragment per navigation graph, each kept in the
 * fragment manager under a tag built from its list index and shown by attaching or detaching.
 * setupWithNavController finds or creates every host through obtainNavHostFragment and attaches
 * only the one matching the selected item. It then installs selection, reselection and back-stack
 * listeners that share three captured locals: the graph-to-tag map, the selected tag and the
 * first-graph flag. The first graph acts as a fixed start destination, because switching to
 * another graph pushes a back-stack entry named after the first tag, so back returns to it. Deep
 * links are routed once, after every host exists, and the returned LiveData publishes whichever
 * NavController is current.
 */
package com.galtania.commons.ext

import android.content.Intent
import android.util.SparseArray
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Must be called while the fragment manager's state is not saved, since the helpers use commitNow,
 * which throws otherwise. Menu item ids must equal the root ids of the inflated graphs so that
 * selectedItemId can be looked up in graphIdToTagMap. isUserNotLogin is read as passed here, so a
 * later login is not seen by the listener.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    plusButton:(()-> Unit)? = null,
    isUserNotLogin:Boolean = false,
    userNotLogin:((Int)-> Unit)? = null,
    menusUserNeedLogin:List<Int> = listOf()
): LiveData<NavController> {

    // Maps each graph's root id to its fragment tag; an item id missing from this map means that
    // item has no graph behind it.
    val graphIdToTagMap = SparseArray<String>()

    val selectedNavController = MutableLiveData<NavController>()

    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )

        // The key is the id of the inflated graph, not navGraphId, which is the navigation
        // resource id.
        val graphId = navHostFragment.navController.graph.id

        if (index == 0) {
            firstFragmentGraphId = graphId
        }

        graphIdToTagMap[graphId] = fragmentTag

        if (this.selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            // The host becomes primary navigation fragment here only when it is the first graph;
            // other hosts are made primary later, in the selection listener's transaction.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    // Example: with three graphs and the item for index 2 selected, selectedItemTag is
    // bottomNavigation#2 and firstFragmentTag is bottomNavigation#0, so isOnFirstFragment starts
    // false.
    var selectedItemTag = graphIdToTagMap[selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    setOnItemSelectedListener { item ->

        if (isUserNotLogin && menusUserNeedLogin.contains(item.itemId)) {
            userNotLogin?.invoke(item.itemId)
            return@setOnItemSelectedListener false
        }

        // The item is reported as selected only when its graph was switched to.
        var isSwitched = false
         // Once state is saved no transaction is attempted, because committing would throw; the
         // tap then leaves the selection unchanged.
         if (!fragmentManager.isStateSaved) {
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]

            // An item with no graph, such as an action button, only runs plusButton and is never
            // shown as selected.
            if (newlySelectedItemTag == null) {
                plusButton?.invoke()
            } else {
                if (selectedItemTag != newlySelectedItemTag) {
                    // Pop everything above the first fragment (the "fixed start destination")
                    fragmentManager.popBackStack(
                        firstFragmentTag, POP_BACK_STACK_INCLUSIVE
                    )
                    // Null when no host was ever added under that tag; then nothing switches and
                    // the listener returns false.
                    val selectedFragment = fragmentManager.findFragmentByTag(
                        newlySelectedItemTag
                    ) as NavHostFragment?

                    if (selectedFragment != null) {
                        // Exclude the first fragment tag because it's always in the back stack.
                        if (firstFragmentTag != newlySelectedItemTag) {
                            // Commit a transaction that cleans the back stack and adds the first fragment
                            // to it, creating the fixed started destination.
                            fragmentManager.beginTransaction()
                                .attach(selectedFragment)
                                .setPrimaryNavigationFragment(selectedFragment)
                                .apply {
                                    graphIdToTagMap.forEach { _, fragmentTagIter ->
                                        if (fragmentTagIter != newlySelectedItemTag) {
                                            detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                                        }
                                    }
                                }
                                .addToBackStack(firstFragmentTag)
                                .setReorderingAllowed(true)
                                .commit()
                        }

                        // Update the selected item tag and the selected controller.
                        selectedItemTag = newlySelectedItemTag
                        // Kept current so the back-stack listener knows whether a non-first graph
                        // is showing.
                        isOnFirstFragment = selectedItemTag == firstFragmentTag
                        selectedNavController.value = selectedFragment.navController
                        isSwitched = true
                    }
                }
            }
        }
        isSwitched
    }

    // Reselecting the current item pops its controller back to that graph's start destination.
    setupItemReselected(this, graphIdToTagMap, fragmentManager)

    // Runs after the selection listener is installed, so setting selectedItemId for a deep link
    // goes through that listener and switches hosts.
    setupDeepLinks(this, navGraphIds, fragmentManager, containerId, intent)

    fragmentManager.addOnBackStackChangedListener {
        // If a non-first graph was showing and the entry named after the first tag has left the
        // back stack, back has returned to the first graph, so the bar is set to it; that
        // assignment runs the selection listener, which updates the shared state.
        if (!isOnFirstFragment) {
            // The user has navigated away from the first fragment, via the back stack.
            // Select the corresponding item in the NavigationBar
            if (!isOnBackStack(
                    fragmentManager, firstFragmentTag!!
                )
            ) {
                selectedItemId = firstFragmentGraphId
            }
        }
        // A controller with no current destination is sent to its own graph, which opens the
        // graph's start destination.
        selectedNavController.value?.apply {

            if (this.currentDestination == null) {
                this.navigate(this.graph.id)
            }
        }
    }
    return selectedNavController
}

/**
 * Hosts already exist by now, so obtainNavHostFragment only finds them here. Every controller is
 * offered the intent; when more than one handles it, the last graph in list order ends up
 * selected.
 */
private fun setupDeepLinks(
    view: BottomNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager, fragmentTag, navGraphId, containerId
        )

        // Handle deep link
        val navController = navHostFragment.navController
        if (navController.handleDeepLink(intent) &&
            view.selectedItemId != navController.graph.id
        ) {
            view.selectedItemId = navController.graph.id
        }
    }
}

/**
 * popBackStack with inclusive false keeps the start destination itself on the stack and removes
 * only what is above it.
 */
private fun setupItemReselected(
    view: BottomNavigationView,
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    view.setOnNavigationItemReselectedListener { item ->
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        val selectedFragment = fragmentManager.findFragmentByTag(
            newlySelectedItemTag
        ) as NavHostFragment
        val navController = selectedFragment.navController
        // Pop the back stack to the start destination of the current navController graph
        navController.popBackStack(
            navController.graph.startDestinationId, false
        )
    }
}

/**
 * commitNow applies the detach immediately, so only the selected host is attached when setup
 * continues.
 */
private fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

/**
 * Returns a host already registered under the tag, such as one restored after recreation, so no
 * graph is added twice; otherwise it adds a new host synchronously so that its navController can
 * be used straight away.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * Linear scan of back-stack entry names; an empty back stack returns false.
 */
private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String): Boolean {
    val backStackCount = fragmentManager.backStackEntryCount
    for (index in 0 until backStackCount) {
        if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Tags depend only on list position, such as bottomNavigation#1 for index 1, so a restored host is
 * matched by index, not by graph.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"
