/*
 * Stores contacts in Room, exposes the full list as LiveData, and merges incoming contacts by
 * email so that an existing contact's invited flag can only move from false to true.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.fdcore.application.entity.Contact

@Dao
interface ContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reviews: List<Contact>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(review: Contact)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(user: Contact)

    @Query(value = "DELETE from contact")
    suspend fun resetTable()

    @Query(value = "SELECT * from contact")
    fun getAll(): LiveData<List<Contact>>

    @Query(value = "SELECT * from contact where contact.email=:email LIMIT 1")
    fun getUserSingle(email: String?): Contact?

    @Query(value = "update contact set invited=:invited where contact.email=:email")
    suspend fun update(email: String?, invited: Boolean)

    @Transaction
    suspend fun insertOrUpdate(user: Contact) {
        // With a null email the SQL equality matches no row, so the contact is inserted.
        val userDb = getUserSingle(user.email)
        if (userDb == null) {
            insert(user)
        } else {
            // Only a stored false becomes true. A stored null or true, or a change to any other
            // field, leaves the stored row untouched.
            if (user.invited == true && userDb.invited == false) {
                userDb.invited = user.invited
                update(userDb)
            }
        }
    }
}
