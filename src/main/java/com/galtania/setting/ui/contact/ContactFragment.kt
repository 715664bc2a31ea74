/*
 * Lists the device's contacts that have an e-mail address and lets the user invite them one at a
 * time or all at once. During setup the list is built and the contacts are read from the contacts
 * provider off the main thread. The list is then sent to the view model's check, whose observer
 * marks who is already invited and passes the list to insertContact. The data observer adds
 * whatever the view model emits to the adapter and refreshes the invite-all button and points
 * label. Invites go through getInvite; a positive point reward refreshes the same views and sends
 * the adapter's items to updateContact.
 */
package com.galtania.setting.ui.contact

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Contact
import com.galtania.android.business.viewmodel.InviteViewModel
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.components.AmTextView
import com.galtania.setting.R
import com.galtania.setting.adapter.contact.ContactAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactFragment : AmFragment(R.layout.view_contact) {

    /**
     * Created on first use and scoped to this fragment.
     */
    private val inviteVm: InviteViewModel by lazy {
        ViewModelProvider(this)[InviteViewModel::class.java]
    }

    private var contactAdapter: ContactAdapter? = null
    /**
     * Both the invite-all button and the check observer read this list; it stays empty until the
     * query finishes, so a tap before then shows the not-found message.
     */
    private var contacts: List<Contact> = emptyList()

    private var job: Job = Job()
    /**
     * Every coroutine here runs under this job, so cancelling it in onDestroy also cancels a
     * contact query still running.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    override fun initView(context: Context, savedInstanceState: Bundle?) {

        setLayoutPageLoader(requireView().findViewById(R.id.layoutLoader))
        setLayoutPageError(requireView().findViewById(R.id.layoutError))

        amActivity?.pageBack(true)

        lists(context)
    }

    override fun listener() {
        super.listener()

        setErrorRetry {
            inviteVm.retryCheck()
        }

        requireView().findViewById<LinearLayout>(R.id.buttonInviteAll)?.setOnClickListener {
            if (contacts.isNotEmpty()) {
                inviteVm.getInvite(contacts)

                // The adapter marks everyone as invited at once, before the invite result comes
                // back.
                contactAdapter?.inviteAll()
            }
            else {
                val text = getString(R.string.text_contact_not_found)
                message(text)
            }
        }
    }

    private fun lists(context: Context) {

        contactAdapter = ContactAdapter(context) { item ->
            inviteVm.getInvite(listOf(item))
        }

        requireView().findViewById<RecyclerView>(R.id.listContact)?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.setHasFixedSize(true)
            it.adapter = contactAdapter
        }

        // The check observer hides the loader again, based on the status of the check.
        loader(true)

        coroutineScope.launch {
            // contacts is assigned before getCheck so the check observer marks the same list that
            // was sent; the contact query runs on the IO dispatcher and the result is used on
            // the main thread.
            withContext(Dispatchers.Main) {
                contacts = withContext(Dispatchers.IO) { getContacts() }
                inviteVm.getCheck(contacts)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        inviteVm.check.observeFreshly(viewLifecycleOwner, {
            loader(it.status.isLoading())

            // isError shows any error text through message; when it returns true the error page is
            // shown and the payload is not read.
            val hasError = it.meta.isError(activity) { message(it) }
            error(hasError)
            if (hasError) return@observeFreshly

            it.payload?.data?.let {
                // The check returns the e-mails that have not been invited yet
                for (contact in contacts) {
                    // For example, if the check returns only a@x, the contact with a@x gets
                    // invited = false and every other contact gets true.
                    contact.invited = !it.contains(contact.email)
                }
                inviteVm.insertContact(contacts)
            }
        })

        inviteVm.invite.observeFreshly(viewLifecycleOwner, {
            if (it.meta.isError(activity) { message(it) }) return@observeFreshly

            it.payload?.data?.let {
                // A null point count is treated as 0, so only a real reward refreshes the views
                // and saves the adapter's items.
                if ((it.point ?: 0) > 0) {
                    message(getString(R.string.text_point_plus, it.point.toString()))

                    requireView().findViewById<LinearLayout>(R.id.buttonInviteAll)?.isVisible = contactAdapter?.thereIsUninvited() ?: false
                    // Each uninvited contact is worth 100 points here, so 3 uninvited contacts
                    // give "300" in the label.
                    requireView().findViewById<AmTextView>(R.id.labelPoints)?.text = getString(R.string.text_earn_up_to, ((contactAdapter?.numOfUninvited() ?: 0) * 100).toString())

                    contactAdapter?.items()?.let {
                        inviteVm.updateContact(it)
                    }
                }
            }
        })

        inviteVm.data.observeFreshly(viewLifecycleOwner, {
            it?.let {
                contactAdapter?.add(it)
                requireView().findViewById<LinearLayout>(R.id.buttonInviteAll)?.isVisible = contactAdapter?.thereIsUninvited() ?: false
                requireView().findViewById<AmTextView>(R.id.labelPoints)?.text = getString(R.string.text_earn_up_to, ((contactAdapter?.numOfUninvited() ?: 0) * 100).toString())
            }
        })
    }

    /**
     * Runs on the IO dispatcher. It adds one entry per e-mail row, so a contact with two addresses
     * appears twice with the same name. Contacts without a phone number are skipped, and so are
     * empty e-mails.
     */
    private fun getContacts(): List<Contact> {
        val contacts = mutableListOf<Contact>()

        // When no activity is attached, the resolver and the cursor are both null, and an empty
        // list is returned.
        val resolver: ContentResolver? = amActivity?.contentResolver
        val cursor: Cursor? = resolver?.query(ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null)

        cursor?.let {
            if ((it.count > 0)) {
                while (it.moveToNext()) {
                    val id = it.getString(it.getColumnIndex(ContactsContract.Contacts._ID))
                    val name = it.getString(it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    // E-mails are only collected for contacts that have a phone number
                    if (it.getString(it.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).toInt() > 0) {
                        // The contact's id is passed as a selection argument, so only that
                        // contact's e-mail rows are returned.
                        val cursorEmail: Cursor? = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                            "${ContactsContract.CommonDataKinds.Email.CONTACT_ID}=?", arrayOf(id), null)
                        cursorEmail?.let {
                            if ((it.count > 0)) {
                                while (it.moveToNext()) {
                                    val email = it.getString(cursorEmail.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                                        ?: emptyString()

                                    if (email.isNotEmpty()) {
                                        contacts.add(Contact(email, name))
                                    }
                                }
                            }
                            it.close()
                        }
                    }
                }
            }
            else {
                // This code runs off the main thread, so the message is posted to the view; if the
                // view is already gone, nothing is shown.
                view?.post { message("No Contact") }
            }
            // The main cursor is closed in both branches, after any nested e-mail cursors have
            // been closed.
            it.close()
        }

        return contacts
    }
}
