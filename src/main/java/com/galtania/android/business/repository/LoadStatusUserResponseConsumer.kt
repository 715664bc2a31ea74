/*
 * Success callback for loading the user status from a payload of StatusUserRes items. When the
 * meta code is 200..299, the payload is passed through UserMapper.transformStatusUser and the
 * result goes to isSuccess. Any other code sends errorData to isErrorFromMeta, and a null payload
 * posts nothing.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.beauty.StatusUserEntity
import com.galtania.android.application.model.mapper.UserMapper
import com.galtania.android.application.schema.response.auth.StatusUserRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload
import io.reactivex.functions.Consumer

internal class LoadStatusUserResponseConsumer<T>(private val loadStatusUser: AmMutableLiveData<StatusUserEntity>) :
    Consumer<Payload<List<StatusUserRes>>?> {
    override fun accept(it: Payload<List<StatusUserRes>>?) {
        it?.let {
            // A missing meta or code is read as 0 and so takes the error branch; the mapper runs
            // only on the success branch.
            if (it.meta?.code ?: 0 !in 200..299) {
                loadStatusUser.isErrorFromMeta(it.errorData ?: emptyList())
            } else loadStatusUser.isSuccess(UserMapper.transformStatusUser(it))
        }
    }
}
