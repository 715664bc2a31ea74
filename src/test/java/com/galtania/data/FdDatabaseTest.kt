/*
 * Opens the app's Room database through FdDatabase.database and empties it before each test. Each
 * test exercises one DAO: blocked users and the feed filter built on them, the home section cache,
 * the studio cart's per-user count, and the cached user profile with its partial updates. Every
 * test writes rows and then reads them back through the same DAO, checking what was replaced,
 * merged or left alone.
 */
package com.galtania.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galtania.data.fdauth.local.BlockLocalDataSource
import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.data.fdbr.local.entity.home.HomeSectionEntity
import com.galtania.data.fdbr.local.entity.home.mapToListHomeSection
import com.galtania.data.fds.local.entity.CartFDSEntity
import com.galtania.data.utils.filterBlockedUsers
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.base.FdDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's database as Room builds it (FdDatabase.database), one job per DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FdDatabaseTest {
    /**
     * clearAllTables runs before every test, so each test starts from empty tables whatever
     * instance database() returns.
     */
    private lateinit var db: FdDatabase

    @Before
    fun open() {
        db = FdDatabase.database(ApplicationProvider.getApplicationContext())
        db.clearAllTables()
    }

    @Test
    fun blockThenUnblockUser() = runBlocking {
        val dao = db.blockDao()
        val block = BlockUserEntity(id = 1, userIdWhoBlock = 10, userIdBlocked = 20, fullNameBlocked = "Rina")
        dao.insert(block)
        assertTrue(dao.isBlocked(10, 20))
        // BlockLocalDataSource reads the blocks made by user 10, which is exactly the one row
        // inserted above.
        val blocked = BlockLocalDataSource(dao).getBlockedUsers(10)
        assertEquals(listOf(block), blocked)

        // the blocked author's post is dropped from a feed page, the others stay
        val own = Feed(id = 1).apply { user = User(id = 30) }
        val fromBlocked = Feed(id = 2).apply { user = User(id = 20) }
        // filterBlockedUsers keeps only the posts whose author is not among the blocked users,
        // which here drops post 2 by user 20.
        val page = PayloadResponse(data = listOf(own, fromBlocked)).filterBlockedUsers(blocked)
        assertEquals(listOf(own), page.data)

        dao.delete(block)
        assertFalse(dao.isBlocked(10, 20))
        assertTrue(BlockLocalDataSource(dao).getBlockedUsers(10).isEmpty())
    }

    @Test
    fun homeSectionsCacheIsReplacedAndReadBack() {
        val dao = db.homeSectionDao()
        dao.insert(listOf(section(1, "menu"), section(2, "product")))
        // resetAndInsert replaces the whole cache, so menu and product are gone and only editor is
        // read back.
        dao.resetAndInsert(listOf(section(3, "editor")))

        // mapToListHomeSection folds each row's buttonTitle and buttonUrl into the section's
        // button object.
        val sections = dao.getHomeSections().mapToListHomeSection()
        assertEquals(listOf("editor"), sections.map { it.dataType })
        assertEquals("See all", sections[0].button?.title)
        assertEquals("fd://editor", sections[0].button?.buttonUrl)
    }

    @Test
    fun studioCartCountIsAddedCountedAndRemoved() = runBlocking {
        val dao = db.cartBSDao()
        dao.insertOrUpdate(CartFDSEntity(userId = 5, cartCount = 2))
        // The second write for user 5 overwrites the count rather than adding a row, so the result
        // is 3, not 2 or 5. User 6 gets its own separate row.
        dao.insertOrUpdate(CartFDSEntity(userId = 5, cartCount = 3))
        dao.insertOrUpdate(CartFDSEntity(userId = 6, cartCount = 1))

        val cart = dao.getSingleCart(5)!!
        assertEquals(3, cart.transformCart().cartCount)
        val firstId = cart.id

        dao.insertOrUpdate(CartFDSEntity(userId = 5, cartCount = 0))
        val emptied = dao.getSingleCart(5)!!
        // Writing a zero count updates the same row, with its id unchanged, instead of deleting
        // it. A user with no row reads back as null.
        assertEquals(firstId, emptied.id)
        assertEquals(0, emptied.cartCount)
        assertEquals(1, dao.getSingleCart(6)!!.cartCount)
        assertNull(dao.getSingleCart(7))
    }

    @Test
    fun userProfileIsSavedAndReadAndOnlyFollowIsMergedLater() = runBlocking {
        val dao = db.user()
        dao.insert(User(id = 7, username = "dina", name = "Dina", email = "dina@example.org"))

        val saved = dao.getUserSingle(7)!!
        assertEquals("dina", saved.username)
        assertEquals("dina@example.org", saved.email)

        // insertOrUpdate on an existing id keeps the saved username and takes only follow from the
        // new object.
        dao.insertOrUpdate(User(id = 7, username = "other", name = "Other").apply { follow = true })
        val merged = dao.getUserSingle(7)!!
        assertEquals("dina", merged.username)
        assertEquals(true, merged.follow)
    }

    @Test
    fun beautyProfileAndConcernsChangeOnlyTheGivenUser() = runBlocking {
        val dao = db.user()
        dao.insert(User(id = 7, username = "dina", skinType = 1, hairConcerns = "Dandruff"))
        dao.insert(User(id = 8, username = "other", skinType = 2, hairConcerns = "Frizz"))

        // Both updates are keyed by id and pass every column they set. Only skin type 4 and the
        // new hair concern are read back.
        dao.updateBeautyProfile(id = 7, hairColor = 1, hairType = 3, hijab = 0, skinType = 4, skinTone = 5, skinUnderTone = 6)
        dao.updateBeautyConcern(
            id = 7, idBodyConcerns = "", idSkinConcerns = "", idHairConcerns = "9",
            hairConcerns = "Hair Fall", bodyConcerns = "", skinConcerns = ""
        )

        val dina = dao.getUserSingle(7)!!
        assertEquals(4, dina.skinType)
        assertEquals("Hair Fall", dina.hairConcerns)
        // another cached user keeps their own profile
        val other = dao.getUserSingle(8)!!
        assertEquals(2, other.skinType)
        assertEquals("Frizz", other.hairConcerns)
    }

    /**
     * Builds a cached section row in which only the position, type, title and button fields vary,
     * all derived from the two arguments.
     */
    private fun section(position: Int, type: String) = HomeSectionEntity(
        dataType = type, desc = "", title = type, position = position, url = "",
        styleCard = "", colorBackground = "", imageBackground = "",
        buttonTitle = "See all", buttonUrl = "fd://$type"
    )
}
