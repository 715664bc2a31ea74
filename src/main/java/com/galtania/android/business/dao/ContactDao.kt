/*
 * Stores contacts in Room's contact table and merges incoming contacts into it. The list is
 * observable LiveData ordered by fullName, while insertOrUpdate uses the blocking lookup by email
 * to choose between an insert and a narrow update.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtania.android.application.entity.Contact

@Dao
interface ContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(review : Contact)

    @Query("SELECT * FROM contact ORDER BY fullName")
    fun getAll(): LiveData<List<Contact>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reviews: List<Contact>)

    @Query("SELECT * FROM contact WHERE email = :email")
    fun getUserSingle(email : String?) : Contact?

    @Update
    suspend fun update(user: Contact)

    @Query("UPDATE contact SET invited =:invited WHERE email = :email")
    suspend fun update(email: String?, invited: Boolean)

    @Query("DELETE FROM contact")
    suspend fun resetTable()

    /**
     * An existing contact only ever changes from invited false to true, and the incoming contact's
     * other fields are dropped. For example, stored false with incoming true writes true, while
     * stored true with incoming false writes nothing.
     */
    suspend fun insertOrUpdate(user: Contact) {
        val local = getUserSingle(user.email)
        if (local != null) {
            if (user.invited == true && local.invited == false) {
                local.invited = user.invited
                update(local)
            }
        } else {
            insert(user)
        }
    }

}
