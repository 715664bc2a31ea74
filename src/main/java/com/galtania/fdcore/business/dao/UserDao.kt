/*
 * Room access to user_aggregate and the address table. Single-column UPDATE queries change follow
 * state, counters and profile fields in place. insertOrUpdate reads a user by id inside a
 * transaction and either inserts it or copies only a changed follow flag onto the stored row.
 * Reads return LiveData that re-emits on table changes, except getUserSingle and user, which block
 * and must run off the main thread.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.commons.enums.DataStateEnum
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.entity.relation.Profile
import com.galtania.data.fdtnr.local.entity.AddressEntity

@Dao
interface UserDao {
    @Query("SELECT * FROM user_aggregate ")
    fun getAll(): LiveData<List<User>>

    @Insert
    suspend fun insert(user: User)

    @Insert
    suspend fun insertAll(user: List<User>)

    /**
     * Removes every user except the given id, and an id with no row empties the table. This method
     * is not suspend.
     */
    @Query("DELETE FROM user_aggregate WHERE user_aggregate.id != :userId")
    fun deleteNot(userId: Int)

    @Query("SELECT * FROM user_aggregate WHERE id IN (:id)")
    fun getAllIn(id: List<Int>): LiveData<List<User>>

    @Query("SELECT * FROM user_aggregate WHERE id = :id")
    fun getUserSingle(id: Int): User?

    @Query("SELECT * FROM user_aggregate WHERE username = :username")
    fun getUser(username: String): LiveData<User>

    @Update()
    suspend fun update(user: User)

    @Transaction
    suspend fun insertOrUpdate(user: User) {
        val data = getUserSingle(user.id)
        if (data == null) {
            insert(user)
            return
        }

        // with follow attribute
        if (user.follow != null && data.follow != user.follow){
            // For an existing row, only follow is copied from the incoming user and its other
            // fields are dropped. Nothing is written when follow is null or unchanged.
            data.follow = user.follow
            update(data)
            return
        }
    }

    @Query("SELECT * FROM user_relation WHERE id = :id")
    fun getProfile(id: Int): LiveData<Profile>

    @Query("UPDATE user_aggregate SET followers = followers + 1 WHERE id = :id")
    suspend fun incrementFollower(id: Int)

    /**
     * The followers >= 1 guard keeps the count from going below zero, so at 0 the row is left as
     * it is.
     */
    @Query("UPDATE user_aggregate SET followers = followers - 1 WHERE id = :id AND followers >= 1")
    suspend fun decrementFollower(id: Int)

    @Query("UPDATE user_aggregate SET follow = :follow WHERE id = :id")
    suspend fun update(id: Int, follow: Boolean)

    @Query("UPDATE user_aggregate SET followings = followings + 1 WHERE id = :activeUser")
    suspend fun incrementFollowing(activeUser: Int)

    @Query("UPDATE user_aggregate SET followings = followings - 1 WHERE id = :activeUser AND followings >= 1")
    suspend fun decrementFollowing(activeUser: Int)

    @Query("UPDATE user_aggregate SET dataStateEnum = :dataState WHERE id = :id")
    suspend fun update(id: Int, dataState: Enum<DataStateEnum>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(address: List<AddressEntity>)

    @Query("DELETE FROM address_entity")
    suspend fun resetTableAddress()

    @Query("SELECT * FROM address_entity")
    fun getListAddress(): LiveData<List<AddressEntity>>

    /**
     * Values bind by name, not by position, so skinType reaches skin_type_id even though the
     * argument order differs from the column order.
     */
    @Query("UPDATE user_aggregate SET hair_color_id = :hairColor, hair_type_id = :hairType, hijab_id = :hijab, skin_tone_id = :skinTone, skin_type_id  = :skinType, skin_under_tone_id = :skinUnderTone WHERE id = :id")
    suspend fun updateBeautyProfile(id: Int, hairColor: Int, hairType: Int, hijab: Int, skinType: Int, skinTone: Int,skinUnderTone: Int)

    @Query("UPDATE user_aggregate SET hair_concern = :hairConcerns, skin_concern = :skinConcerns, body_concern = :bodyConcerns, id_hair_concern = :idHairConcerns, id_skin_concern = :idSkinConcerns, id_body_concern = :idBodyConcerns WHERE id = :id")
    suspend fun updateBeautyConcern(
        id: Int,
        idBodyConcerns: String,
        idSkinConcerns: String,
        idHairConcerns: String,
        hairConcerns: String,
        bodyConcerns: String,
        skinConcerns: String
    )

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM user_aggregate WHERE id = :id")
    fun user(id: Int): Profile

    @Query("UPDATE user_aggregate SET phone = :phone WHERE id = :id")
    suspend fun updatePhone(id: Int, phone: String)

    @Query("UPDATE user_aggregate SET email = :email WHERE id = :id")
    suspend fun updateEmail(id: Int, email: String)

    /**
     * Overwrites all eight fields at once, so any field that should stay the same must be passed
     * with its current value.
     */
    @Query("UPDATE user_aggregate SET phone = :phone, gender = :gender, location_id= :locationId, location_name = :locationName, photo = :photo, name = :name, birthday = :birthday, bio =:bio WHERE id = :id")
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

}
