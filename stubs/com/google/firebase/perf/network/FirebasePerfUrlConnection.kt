// Stand-in for Firebase Performance's URL-connection wrapper (com.google.firebase.perf), which the registry does not serve: plain connections, no tracing.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()

    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
