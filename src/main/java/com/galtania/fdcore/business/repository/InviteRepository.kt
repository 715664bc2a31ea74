/*
 * Wraps the local contact DAO and the user service for inviting contacts. check and invite send
 * the contacts' emails to the service and return a live data that moves from loading to success or
 * error. The suspend methods write to the contact table and must run in a coroutine. With no DAO
 * passed, reads return null and writes do nothing.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.LiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.entity.Contact
import com.galtania.domain.fdprofile.request.InviteContactReq
import com.galtania.fdcore.application.schema.response.invite.InviteContactRes
import com.galtania.fdcore.business.api.UserService
import com.galtania.fdcore.business.dao.ContactDao

open class InviteRepository constructor(private val contactDao: ContactDao? = null) {
    /**
     * Created with the repository and not injectable. If it is null, check and invite return live
     * data that never receives a value.
     */
    private val userApi: UserService? = UserService.init()

    open fun contacts(): LiveData<List<Contact>>? {
        return contactDao?.getAll()
    }


    open fun check(contacts: List<Contact>): FdMutableLiveData<List<String>> {
        val item = FdMutableLiveData<List<String>>()

        val req = contacts.map {
            it.email.toString()
        }

        userApi?.let {
            item.isLoading()

            it.checkContact(InviteContactReq(req))
                .observe()
                ?.subscribe ({
                    // A null response posts nothing, leaving the live data in its loading state.
                    it?.let { item.isSuccess(it) }
                }) {
                    item.isError(it)
                }
        }


        return item
    }

    open fun invite(contacts: List<Contact>): FdMutableLiveData<InviteContactRes> {
        val item = FdMutableLiveData<InviteContactRes>()

        val emails = contacts.map {
            it.email.toString()
        }

        userApi?.let {
            item.isLoading()

            it.invite(InviteContactReq(emails))
                .observe()
                ?.subscribe ({
                    it?.let { item.isSuccess(it) }
                }) {
                    item.isError(it)
                }
        }


        return item
    }

    suspend fun insertContact(user: List<Contact>) {
        // Contacts are written one insertOrUpdate at a time, in list order.
        for (contact in user) {
            contactDao?.insertOrUpdate(contact)
        }
    }

    suspend fun updateFollow(email: String, follow: Boolean) {
        contactDao?.update(
            email,
            follow
        )
    }

    suspend fun deleteContact() {
        contactDao?.resetTable()
    }
}
