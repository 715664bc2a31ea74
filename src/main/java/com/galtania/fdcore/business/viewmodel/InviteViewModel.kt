/*
 * Drives contact checking and inviting through two triggers. Posting a contact list to a trigger
 * makes a switchMap call the repository's check or invite for that list, and a retry re-posts the
 * last list. Local contact rows are inserted, updated and deleted on the IO dispatcher in
 * viewModelScope. The stored contact list in data is queried again each time a new check is
 * posted.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.application.entity.Contact
import com.galtania.fdcore.application.schema.response.invite.InviteContactRes
import com.galtania.fdcore.business.dao.ContactDao
import com.galtania.fdcore.business.repository.InviteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InviteViewModel: FdViewModel() {

    private val contactDao: ContactDao = FdDatabase.database(this.context, this.viewModelScope).contact()
    /**
     * Public and mutable; the switchMap lambdas read this property each time they run, so a
     * replaced repository serves every later check or invite.
     */
    var inviteRepository : InviteRepository = InviteRepository(contactDao)

    private val _checks = MutableLiveData<List<Contact>>()
    private val _invites = MutableLiveData<List<Contact>>()

    val check : LiveData<Resource<PayloadResponse<List<String>>>> = _checks.switchMap {
        inviteRepository.check(it)
    }

    val invite : LiveData<Resource<PayloadResponse<InviteContactRes>>> = _invites.switchMap {
        inviteRepository.invite(it)
    }

    fun getCheck(contacts: List<Contact>) {
        _checks.postValue(contacts)
    }

    /**
     * Only contacts whose invited flag is not true (false or null) are sent; for example, three
     * contacts flagged true, false and null post a list of two.
     */
    fun getInvite(contacts: List<Contact>) {
        val temp = ArrayList<Contact>()
        contacts.map {
            if (it.invited != true) {
                temp.add(it)
            }
        }
        _invites.postValue(temp)
    }

    fun retryCheck(){
        // postValue is applied asynchronously, so a retry made just after getCheck may still read
        // the older list, or read null and post nothing.
        val data = _checks.value
        data?.let {
            _checks.postValue(it)
        }
    }

    fun retryInvite(){
        val data = _invites.value
        data?.let {
            _invites.postValue(it)
        }
    }

    fun insertContact(contact: List<Contact>) = viewModelScope.launch(Dispatchers.IO) {
        inviteRepository.insertContact(contact)
    }

    fun updateContact(contact: List<Contact>) = viewModelScope.launch(Dispatchers.IO) {
        contact.map {
            val email = it.email
            // A null invited flag is stored as not invited.
            val isInvited = it.invited == true
            inviteRepository.updateFollow(email, isInvited)
        }
    }

    fun deleteContact() = viewModelScope.launch(Dispatchers.IO) {
        inviteRepository.deleteContact()
    }

    val data: LiveData<List<Contact>> = _checks.switchMap {
        inviteRepository.contacts()
    }
}
