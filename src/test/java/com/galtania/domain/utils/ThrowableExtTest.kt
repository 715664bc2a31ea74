/*
 * Maps failures to the meta the screens show: a NetworkException passes on its server code,
 * message and error; a socket timeout or unknown host becomes 502 with the connect prompt; and
 * another throwable such as IllegalStateException becomes 500 with a generic message.
 */
package com.galtania.domain.utils

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ThrowableExtTest {

    @Test
    fun failuresBecomeTheMetaTheScreensShow() {
        // The exception's second argument, not the MetaResponse's null third value, is what
        // getMeta reports as error.
        val server = NetworkException(MetaResponse(422, "Email already used", null), "email")
        val serverMeta = server.getMeta()
        assertEquals(422, serverMeta.code)
        assertEquals("email", serverMeta.error)
        assertEquals("Email already used", serverMeta.message)

        val timeout = SocketTimeoutException().getMeta()
        assertEquals(502, timeout.code)
        assertEquals("Please connect to the internet", timeout.message)

        // An unknown host is handled like a timeout and also gives 502.
        assertEquals(502, UnknownHostException().getMeta().code)

        val other = IllegalStateException().getMeta()
        assertEquals(500, other.code)
        assertEquals("Something went wrong", other.message)
    }
}
