/*
 * Drives the invite screen. Contact lists pushed into two MutableLiveData triggers become
 * repository calls through switchMap, and the screen observes the results through the getters. The
 * check trigger feeds two streams at once: the server check and a reload of stored contacts. Every
 * check therefore also refreshes the local list. Insert, update and delete of stored contacts run
 * outside this LiveData flow, as coroutines on the IO dispatcher.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Contact
import com.galtania.android.application.schema.response.invite.InviteContactRes
import com.galtania.android.business.dao.ContactDao
import com.galtania.android.business.repository.InviteRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InviteViewModel : AmViewModel() {

    private val contactDao: ContactDao = AmDatabase.database(context, viewModelScope).contact()
    private var inviteRepository = InviteRepository(contactDao)

    private val _checks = MutableLiveData<List<Contact>>()
    private val _invites = MutableLiveData<List<Contact>>()

    /**
     * Each new list posted to _checks starts a fresh repository check, and switchMap stops
     * following the previous result.
     */
    private val check: LiveData<Resource<Payload<List<String>>>> = Transformations.switchMap(_checks) {
        inviteRepository.check(it)
    }

    private val invite: LiveData<Resource<Payload<InviteContactRes>>> = Transformations.switchMap(_invites) {
        inviteRepository.invite(it)
    }

    /**
     * Shares the _checks trigger with check, so the stored contacts are read again whenever a
     * check runs.
     */
    private val data: LiveData<List<Contact>> = Transformations.switchMap(_checks) {
        inviteRepository.contacts()
    }

    fun getCheck(): LiveData<Resource<Payload<List<String>>>> = check
    fun getInvite(): LiveData<Resource<Payload<InviteContactRes>>> = invite
    fun getData(): LiveData<List<Contact>> = data

    fun getCheck(contacts: List<Contact>) {
        _checks.postValue(contacts)
    }

    fun getInvite(contacts: List<Contact>) {
        // Keeps the contacts whose invited flag is false or null. For example, three contacts
        // flagged true, false and null send only the last two.
        val invites = ArrayList<Contact>()
        contacts.forEach {
            if (it.invited != true) invites.add(it)
        }

        _invites.postValue(invites)
    }

    /**
     * Reposting the last list reruns the request; nothing happens if no list was posted yet.
     */
    fun retryCheck() {
        _checks.value?.let { _checks.postValue(it) }
    }

    fun retryInvite() {
        _invites.value?.let { _invites.postValue(it) }
    }

    fun insertContact(contact: List<Contact>): Job = viewModelScope.launch(Dispatchers.IO) {
        inviteRepository.insertContact(contact)
    }

    fun updateContact(contact: List<Contact>): Job = viewModelScope.launch(Dispatchers.IO) {
        contact.forEach {
            inviteRepository.updateFollow(it.email, it.invited ?: false)
        }
    }

    fun deleteContact(): Job = viewModelScope.launch(Dispatchers.IO) {
        inviteRepository.deleteContact()
    }
}
