/*
 * Stores contacts through InviteRepository into the app database and reads them back through the
 * DAO. Re-inserting a contact must never clear an invited mark, while updateFollow can set it
 * either way.
 */
package com.galtania.fdcore.business

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.entity.Contact
import com.galtania.fdcore.business.repository.InviteRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Phone contacts kept for inviting: a contact once invited stays invited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteContactsTest {
    @Test
    fun storedContactsKeepTheirInvitedMark() = runBlocking {
        // The provider is initialized before the database is opened.
        ApplicationProviderUtils.initialize(ApplicationProvider.getApplicationContext())
        val db = FdDatabase.database(ApplicationProvider.getApplicationContext())
        // Tables are emptied first so rows left by an earlier test cannot affect the invited
        // flags.
        db.clearAllTables()
        val dao = db.contact()
        val repository = InviteRepository(dao)

        repository.insertContact(listOf(Contact("a@x.id", "Ana"), Contact("b@x.id", "Bea", invited = true)))
        // A second insert of the same emails: Ana goes from false to true, and Bea is sent as
        // false. The assertions expect both to end up true.
        repository.insertContact(listOf(Contact("a@x.id", "Ana", invited = true), Contact("b@x.id", "Bea", invited = false)))

        assertEquals(true, dao.getUserSingle("a@x.id")?.invited)
        assertEquals(true, dao.getUserSingle("b@x.id")?.invited)

        // Unlike insertContact, updateFollow writes the flag as given, so Ana returns to false.
        repository.updateFollow("a@x.id", false)
        assertEquals(false, dao.getUserSingle("a@x.id")?.invited)
    }
}
