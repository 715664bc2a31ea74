/*
 * Local store for users and their addresses. Reads either return LiveData that follows table
 * changes or run directly: getUserSingle and user are not suspend, so they block the calling
 * thread, and Room rejects them on the main thread by default. Writes either replace whole User
 * rows or change single columns by id. insertOrUpdate combines a direct read with these writes.
 */
package com.galtania.data.fdprofile.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtania.commons.enums.DataStateEnum
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.local.entity.AddressEntity
import com.galtania.domain.fdprofile.model.user.User

@Dao
interface UserDao {

    @Query("SELECT * FROM users where username=:username")
    fun getUser(username: String): LiveData<User>

    @Query("SELECT * FROM users where id=:id")
    fun getUserSingle(id: Int): User?

    @Query("SELECT * FROM users where id in (:id) and dataState <> 2")
    fun getAllIn(id: List<Int>): LiveData<List<User>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(user: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(user: List<User>)

    @Query("SELECT * FROM users")
    fun getAll(): LiveData<List<User>>

    /**
     * Removes every user row except the one with userId. It is not a suspend function, so it runs
     * on the caller's thread.
     */
    @Query("DELETE FROM users where id <> :userId")
    fun deleteNot(userId: Int)

    @Query("UPDATE users set isFollow=:follow where id =:id ")
    suspend fun update(id: Int, follow: Boolean)

    @Query("UPDATE users set email=:email where id =:id ")
    suspend fun updateEmail(id: Int, email : String)

    @Query("UPDATE users set phoneNumber=:phone where id =:id ")
    suspend fun updatePhone(id: Int, phone : String)

    /**
     * With no stored row, the given user is inserted whole. With a stored row, only follow is
     * considered. If the incoming follow is non-null and differs, the stored row takes that value
     * and is written back, keeping its other columns. Example: stored false, incoming true gives a
     * write of true. Incoming null writes nothing.
     */
    suspend fun insertOrUpdate(user: User) {
        val userSingle : User? = getUserSingle(user.id)
        if (userSingle != null){
            if (user.follow != null) {
                user.follow.let { follow ->
                    if (userSingle.follow != follow) {
                        userSingle.follow = follow
                        update(userSingle)
                    }
                }
            }
        }else{
            insert(user)
        }
    }

    @Query("UPDATE users set dataState=:dataState where id =:id ")
    suspend fun update(id: Int, dataState: Enum<DataStateEnum>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(address : List<AddressEntity>)

    @Query("select * from table_address")
    fun getListAddress() : LiveData<List<AddressEntity>>

    @Query("delete from table_address")
    suspend fun resetTableAddress()

    /**
     * Emits null while no user has this id.
     */
    @Query("select * from users where id is :id")
    fun getProfile(id : Int) : LiveData<Profile?>

    @Query("select * from users where id is :id")
    fun user(id : Int) : Profile?

    @Query("UPDATE users set following_count = following_count + 1 where id =:activeUser ")
    suspend fun incrementFollowing(activeUser: Int)

    /**
     * The addition happens in SQL, so no prior read is needed. A NULL count stays NULL, and an
     * unknown id changes nothing.
     */
    @Query("UPDATE users set follower_count = follower_count + 1 where id =:id ")
    suspend fun incrementFollower(id: Int)

    @Query("UPDATE users set following_count = following_count - 1 where id =:activeUser ")
    suspend fun decrementFollowing(activeUser: Int)


    @Query("UPDATE users set follower_count = follower_count - 1 where id =:id ")
    suspend fun decrementFollower(id: Int)

    /**
     * Writes all six concern columns for one user in a single statement, so they change together.
     * These are the same six values BeautyConcern carries.
     */
    @Query("UPDATE users set bodyConcernId = :idBodyConcerns, skinConcernId = :idSkinConcerns, hairConcernId = :idHairConcerns, hairConcern = :hairConcerns, bodyConcern = :bodyConcerns, skinConcern = :skinConcerns where id =:id")
    suspend fun updateBeautyConcern(id: Int, idBodyConcerns : String, idSkinConcerns : String, idHairConcerns : String, hairConcerns : String, bodyConcerns : String, skinConcerns : String)

    @Query("UPDATE users set hairColor = :hairColor, hairType = :hairType, hijab = :hijab, skinType = :skinType, skinTone = :skinTone, skinUnderTone = :skinUnderTone where id =:id")
    suspend fun updateBeautyProfile(id: Int, hairColor : Int, hairType : Int, hijab : Int, skinType : Int, skinTone : Int, skinUnderTone : Int)

    @Query("UPDATE users set phoneNumber = :phone, gender = :gender, locationId = :locationId, locationName = :locationName, photo = :photo, name = :name, birthday = :birthday, bio = :bio where id =:id")
    suspend fun updatePersonalInfo(id: Int, phone: String, gender: String, locationId: Int, locationName: String, photo: String, name: String, birthday: String, bio: String)
}
