/*
 * Manages the users that one user has blocked. Block and unblock calls run as repository
 * coroutines on the IO dispatcher. The blocked list is exposed through a switchMap keyed by the id
 * passed to getBlockedUsers. With no repository injected, a database-backed one is built in init,
 * so every member below assumes init has run.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdauth.repository.BlockRepository
import com.galtania.domain.fdprofile.model.user.BlockUser
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockViewModel(private var repository: BlockRepository? = null, private var dao: BlockDao? = null) :
    FdViewModel() {

    init {
        // Without an injected repository, fall back to the local database
        if (repository == null) {
            dao = FdDatabase.database(context, viewModelScope).blockDao()
            repository = BlockRepository(dao)
        }
    }

    private val _userIdWhoBlockedUsers = MutableLiveData<Int?>()

    /**
     * The returned Boolean is the Job's isCompleted, read right after the launch. It reflects only
     * whether the coroutine had finished at that instant, not the repository result.
     */
    fun unblockUser(block: BlockUser): Boolean =
        viewModelScope.launch(Dispatchers.IO) {
            repository?.unblockUser(block)
        }.isCompleted

    fun blockUser(
        userIdBlocked: Int,
        userIdWhoBlock: Int?,
        fullNameBlocked: String?,
        userNameBlocked: String?,
        imageUrl: String?
    ): Boolean {
        return viewModelScope.launch(Dispatchers.IO) {
            // A null blocker id is sent as 0, and null text fields are sent as empty strings via
            // orEmpty.
            repository?.blockUser(userIdWhoBlock ?: 0, userIdBlocked, fullNameBlocked.orEmpty(), userNameBlocked.orEmpty(),imageUrl.orEmpty())
        }.isCompleted
    }

    fun getBlockedUsers(userIdWhoBlock: Int?) {
        this._userIdWhoBlockedUsers.value = userIdWhoBlock
    }

    /**
     * When the id is null, the lambda returns null, so no repository LiveData is attached. Null
     * entries inside a loaded list are dropped, so observers get a list with no nulls.
     */
    val blockedUsers: LiveData<List<BlockUser>?> =
        _userIdWhoBlockedUsers.switchMap {
            it?.let { userId -> repository?.getBlockedUsers(userId)?.map { list -> list?.filterNotNull() } }
        }
}
