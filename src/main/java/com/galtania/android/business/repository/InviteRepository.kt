/*
 * Connects contact data between a local DAO and the user API. Stored contacts are read and written
 * through the optional DAO, while check and invite turn contacts into email lists and send them to
 * the server. Network calls return a live-data holder at once and fill it from an asynchronous
 * subscription, while the DAO writes are suspend functions run from coroutines. Without a DAO,
 * every local operation does nothing and contacts returns null.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Contact
import com.galtania.android.application.schema.request.invite.InviteContactReq
import com.galtania.android.application.schema.response.invite.InviteContactRes
import com.galtania.android.business.api.User
import com.galtania.android.business.dao.ContactDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class InviteRepository(private val contactDao: ContactDao? = null) {

    private val userApi = User.init()

    fun contacts(): LiveData<List<Contact>>? {
        return contactDao?.getAll()
    }

    fun check(contacts: List<Contact>): AmMutableLiveData<List<String>?> {
        val response: AmMutableLiveData<List<String>?> = AmMutableLiveData()
        // Each contact contributes its email text, in the same order as the input list.
        val list: List<String> = contacts.map { it.email.toString() }

        userApi?.let { api ->
            isLoading(response)

            observe(api.checkContact(InviteContactReq(list)))?.subscribe({ result ->
                result?.let { isSuccess(response, it) }
            }, { e ->
                isError(response, e)
            })
        }

        return response
    }

    fun invite(contacts: List<Contact>): AmMutableLiveData<InviteContactRes?> {
        val response: AmMutableLiveData<InviteContactRes?> = AmMutableLiveData()
        val list: List<String> = contacts.map { it.email.toString() }

        userApi?.let { api ->
            isLoading(response)

            observe(api.invite(InviteContactReq(list)))?.subscribe({ result ->
                result?.let { isSuccess(response, it) }
            }, { e ->
                isError(response, e)
            })
        }

        return response
    }

    suspend fun insertContact(user: List<Contact>) {
        // Each contact is inserted or updated by its own DAO call, in list order.
        for (contact in user) {
            contactDao?.insertOrUpdate(contact)
        }
    }

    suspend fun updateFollow(email: String, follow: Boolean) {
        contactDao?.update(email, follow)
    }

    suspend fun deleteContact() {
        contactDao?.resetTable()
    }

}
