package com.galtania.profile.ui.setting.contact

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
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.entity.Contact
import com.galtania.fdcore.business.viewmodel.InviteViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.profile.R
import com.galtania.profile.adapter.contact.ContactAdapter

/**
 * The phone-book contacts with an e-mail, each invitable once; inviting earns points.
 */
class ContactFragment : FdFragment(R.layout.view_contact) {

    private val inviteVm: InviteViewModel by lazy {
        ViewModelProvider(this)[InviteViewModel::class.java]
    }

    private var contactAdapter: ContactAdapter? = null
    private var contacts: List<Contact> = emptyList()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        fdActivity?.pageBack(true)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Loader and error layouts must be set before lists() calls loader(true).
        layoutPageLoader = view?.findViewById(R.id.layoutLoader)
        layoutPageError = view?.findViewById(R.id.layoutError)
        lists(context)
    }

    override fun listener() {
        super.listener()

        errorRetry = {
            inviteVm.retryCheck()
        }

        view?.findViewById<LinearLayout>(R.id.buttonInviteAll)?.setOnClickListener {
            if (contacts.isNotEmpty()) {
                inviteVm.getInvite(contacts)

                // The adapter marks every row invited as soon as the request is sent, without
                // waiting for the invite response.
                contactAdapter?.inviteAll()
            } else {
                showMessage(getString(R.string.text_contact_not_found))
            }
        }
    }

    private fun lists(context: Context) {
        contactAdapter = ContactAdapter(context) { item ->
            inviteVm.getInvite(listOf(item))
        }

        view?.findViewById<RecyclerView>(R.id.listContact)?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.setHasFixedSize(true)
            it.adapter = contactAdapter
        }

        loader(true)

        // contacts is assigned before getCheck so the check observer marks the same list that
        // was sent.
        contacts = getContacts()
        inviteVm.getCheck(contacts)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        inviteVm.check.observeFreshly(viewLifecycleOwner, {
            loader(it.status.isLoading())

            val hasError = it.meta.isError(function = { message -> showMessage(message) })
            if (hasError) return@observeFreshly

            it.payload?.data?.let { uninvited ->
                // The check returns the e-mails that have not been invited yet
                for (contact in contacts) {
                    contact.invited = !uninvited.contains(contact.email)
                }
                // Contacts are stored only after their invited flags are set from the check
                // result.
                inviteVm.insertContact(contacts)
            }
        })

        inviteVm.invite.observeFreshly(viewLifecycleOwner, {
            if (it.meta.isError(function = { message -> showMessage(message) })) return@observeFreshly

            it.payload?.data?.let { result ->
                // A missing or zero point skips the button, label and updateContact refresh.
                if ((result.point ?: 0) > 0) {
                    showMessage(getString(R.string.text_point_plus, result.point.toString()))
                    updateInviteAll()
                    contactAdapter?.items()?.let { items ->
                        inviteVm.updateContact(items)
                    }
                }
            }
        })

        inviteVm.data.observeFreshly(viewLifecycleOwner, {
            it?.let { stored ->
                contactAdapter?.add(stored)
                updateInviteAll()
            }
        })
    }

    private fun updateInviteAll() {
        view?.findViewById<LinearLayout>(R.id.buttonInviteAll)?.isVisible = contactAdapter?.thereIsUninvited() ?: false
        // Each uninvited contact counts 100 points; three uninvited contacts show "300".
        view?.findViewById<FdTextView>(R.id.labelPoints)?.text =
            getString(R.string.text_earn_up_to, ((contactAdapter?.numOfUninvited() ?: 0) * 100).toString())
    }

    private fun getContacts(): List<Contact> {
        val contacts = mutableListOf<Contact>()

        // Without an activity the resolver is null and an empty list is returned with no message.
        val resolver: ContentResolver? = fdActivity?.contentResolver
        val cursor: Cursor? = resolver?.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)

        cursor?.let {
            if (it.count > 0) {
                while (it.moveToNext()) {
                    // One Contact is added per non-empty e-mail.
                    val id = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    val name = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                    // E-mails are only collected for contacts that have a phone number
                    if (it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)).toInt() > 0) {
                        val cursorEmail: Cursor? = resolver.query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                            "${ContactsContract.CommonDataKinds.Email.CONTACT_ID}=?", arrayOf(id), null
                        )
                        cursorEmail?.let { emails ->
                            while (emails.moveToNext()) {
                                val email = emails.getString(
                                    emails.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA)
                                ) ?: emptyString()
                                if (email.isNotEmpty()) {
                                    contacts.add(Contact(email, name))
                                }
                            }
                            emails.close()
                        }
                    }
                }
            } else {
                // The empty list is still passed to getCheck.
                showMessage("No Contact")
            }
            it.close()
        }

        return contacts
    }
}
