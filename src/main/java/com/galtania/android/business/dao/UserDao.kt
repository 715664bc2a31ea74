/*
 * Declares the Room data access object for the users and addressLocation tables. It mixes one-shot
 * reads, LiveData reads that Room refreshes when the table changes, and suspend writes. Most
 * updates are single UPDATE statements keyed by id that touch only the named columns, so callers
 * can change a field without loading the row. The one method with a body, insertOrUpdate, combines
 * getUserSingle with insert or update to merge incoming users into stored rows.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.Address
import com.galtania.android.application.model.DataState

@Dao
interface UserDao {

    /**
     * This is neither suspend nor LiveData, so the query runs synchronously on the calling thread;
     * getProfile runs the same query but returns a LiveData.
     */
    @Query("SELECT * FROM users where id = :id")
    fun user(id: Int): Profile

    /**
     * With REPLACE, a user whose primary key already exists overwrites the stored row wholesale,
     * unlike insertOrUpdate.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insert(user: User)

    @Insert(onConflict = REPLACE)
    suspend fun insertAll(user: List<User>)

    @Update
    suspend fun update(user: User)

    @Query("UPDATE users SET phone=:phone WHERE id=:id")
    suspend fun updatePhone(id: Int, phone: String)

    @Query("UPDATE users SET email=:email WHERE id=:id")
    suspend fun updateEmail(id: Int, email: String)

    @Query("UPDATE users SET dataState=:dataState WHERE id=:id")
    suspend fun update(id: Int, dataState: Enum<DataState>)

    @Query("UPDATE users SET follow=:follow WHERE id=:id")
    suspend fun update(id: Int, follow: Boolean)

    @Query("SELECT * FROM users where username = :username")
    fun getUser(username: String): LiveData<User>

    /**
     * The birthday argument is bound to the birthDate column. Every listed column is overwritten
     * at once, so callers pass current values for fields they leave unchanged.
     */
    @Query(
        "UPDATE users SET photo = :photo, name = :name, gender=:gender" +
            ", birthDate=:birthday, bio=:bio, locationId=:locationId, locationName=:locationName " +
            ", phone=:phone WHERE id=:id"
    )
    suspend fun updatePersonalInfo(
        id: Int,
        phone: String,
        gender: String,
        locationId: Int,
        locationName: String,
        photo: String,
        name: String,
        birthday: String,
        bio: String
    )

    /**
     * Argument names differ from the columns here: hijab fills hijabName and skinUnderTone fills
     * skinUndertone.
     */
    @Query("UPDATE users SET hairColor=:hairColor, hairType=:hairType, hijabName=:hijab, skinType=:skinType, skinTone=:skinTone, skinUndertone=:skinUnderTone WHERE id=:id")
    suspend fun updateBeautyProfile(
        id: Int,
        hairColor: Int,
        hairType: Int,
        hijab: Int,
        skinType: Int,
        skinTone: Int,
        skinUnderTone: Int
    )

    /**
     * Arguments are matched by name, not position, so idHairConcerns fills hairPrimaryConcernId
     * although it is the fourth parameter.
     */
    @Query("UPDATE users SET hairPrimaryConcernId=:idHairConcerns, bodyPrimaryConcernId=:idBodyConcerns, skinPrimaryConcernId=:idSkinConcerns, hairPrimaryConcernName=:hairConcerns, bodyPrimaryConcernName=:bodyConcerns, skinPrimaryConcernName=:skinConcerns WHERE id=:id")
    suspend fun updateBeautyConcern(id: Int, idBodyConcerns: String, idSkinConcerns: String, idHairConcerns: String, hairConcerns: String, bodyConcerns: String, skinConcerns: String)

    @Query("SELECT * FROM users WHERE id in (:id)")
    fun getAllIn(id: List<Int>): LiveData<List<User>>

    @Query("SELECT * FROM users")
    fun getAll(): LiveData<List<User>>

    @Query("SELECT * FROM users where id = :id")
    fun getUserSingle(id: Int): User?

    @Query("SELECT * FROM users where id = :id")
    fun getProfile(id: Int): LiveData<Profile>

    @Query("SELECT * FROM addressLocation")
    fun getListAddress(): LiveData<List<Address>>

    @Insert(onConflict = REPLACE)
    suspend fun insertAddress(address: List<Address>)

    @Query("DELETE FROM addressLocation")
    suspend fun resetTableAddress()

    /**
     * The counter is changed inside SQL, so no read of the row is needed; an id with no row
     * changes nothing.
     */
    @Query("UPDATE users SET followerCount = followerCount + 1 WHERE id = :id ")
    suspend fun incrementFollower(id: Int)

    @Query("UPDATE users SET followerCount = followerCount - 1 WHERE id = :id ")
    suspend fun decrementFollower(id: Int)

    @Query("UPDATE users SET followingCount = followingCount + 1 WHERE id = :activeUser")
    suspend fun incrementFollowing(activeUser: Int)

    @Query("UPDATE users SET followingCount = followingCount - 1 WHERE id = :activeUser")
    suspend fun decrementFollowing(activeUser: Int)

    /**
     * Deletes every user row except userId; if that id is not stored, the table is emptied.
     */
    @Query("DELETE FROM users WHERE id != :userId")
    fun deleteNot(userId: Int)

    // An existing user only gets its follow state refreshed; unknown users are inserted
    suspend fun insertOrUpdate(user: User) {
        // This blocking read sits inside a suspend function, so it runs on whatever dispatcher the
        // caller uses.
        val _user = getUserSingle(user.id)
        if (_user != null) {
            // A null or unchanged incoming follow writes nothing, and other fields of user are
            // never copied. For example, stored follow=false with incoming true saves the stored
            // row with follow=true.
            if (user.follow != null && _user.follow != user.follow) {
                _user.follow = user.follow
                update(_user)
            }
        } else {
            insert(user)
        }
    }
}
