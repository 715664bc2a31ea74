// Stand-in for the app's backend: one HTTPS server on 127.0.0.1:443 (the hosts file's localhost) for the app's hosts (README "Stub server").
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** One request: method, host, path, query, path parameters, headers and the body read as JSON. */
class Req(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val text: String,
    val contentType: String,
) {
    var params: Map<String, String> = emptyMap()

    /** JSON body, a form body, or the text fields of a multipart body, as one object. */
    val body: JsonObject by lazy {
        when {
            contentType.startsWith("multipart/") -> multipart()
            contentType.contains("x-www-form-urlencoded") -> JsonObject().also { o ->
                parseQuery(text).forEach { (k, v) -> o.addProperty(k, v.first()) }
            }
            text.isBlank() -> JsonObject()
            else -> runCatching { JsonParser.parseString(text) }.getOrNull()
                ?.let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("items", it) } } ?: JsonObject()
        }
    }

    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun p(name: String): String? = params[name]
    fun b(name: String): String? = body.get(name)?.takeIf { it.isJsonPrimitive }?.asString
    fun header(name: String): String? = headers[name.lowercase()]
    val token: String? get() = header("authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotEmpty() }

    /** The signed-in account of this request, or null. */
    val user: JsonObject? get() = token?.let { Store.sessions[it] }?.let { Store.userById(it) }

    private fun multipart(): JsonObject {
        val out = JsonObject()
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        text.split(boundary).forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]+)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            if (head.contains("filename=")) {
                out.addProperty(name, "https://image.beautyhub.example/uploads/" + name + "-" + Store.nextId() + ".jpg")
            } else {
                out.addProperty(name, part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
            }
        }
        return out
    }
}

/** An answer: HTTP status and JSON body (or an HTML page, for the web views, or another text of [type]). */
class Res(val status: Int, val body: JsonElement, val html: String? = null, val type: String = "text/html; charset=utf-8")

typealias Handler = (Req) -> Res

fun parseQuery(raw: String?): Map<String, List<String>> {
    if (raw.isNullOrEmpty()) return emptyMap()
    return raw.split('&').filter { it.isNotEmpty() }.map {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }.groupBy({ it.first }, { it.second })
}

// ---- answers in the app's PayloadResponse shape: {meta:{code,message}, data, pagination} ----

fun meta(code: Int, message: String) = JsonObject().apply { addProperty("code", code); addProperty("message", message) }

fun ok(data: JsonElement? = null, pagination: JsonObject? = null, message: String = "Success"): Res =
    Res(200, JsonObject().apply {
        add("meta", meta(200, message))
        add("data", data ?: JsonNull.INSTANCE)
        if (pagination != null) add("pagination", pagination)
    })

fun fail(status: Int, message: String, field: String? = null): Res =
    Res(status, JsonObject().apply {
        add("meta", meta(status, message))
        add("data", JsonNull.INSTANCE)
        // the text also as the top-level "error", which the app's NetworkException reads (and shows as meta.error)
        addProperty("error", message)
        add("error_data", JsonArray().apply {
            add(JsonObject().apply { addProperty("field", field); addProperty("info", message); addProperty("message", message) })
        })
    })

fun unauthorized() = fail(401, "Unauthorized")
fun notFound(what: String = "Data") = fail(404, "$what not found")

/** Runs [block] for a signed-in request, else answers 401 (the app then tries its token refresh). */
fun signedIn(req: Req, block: (JsonObject) -> Res): Res = req.user?.let(block) ?: unauthorized()

/** One page of [items] by the request's page/limit (or next_id: the id after which to go on). */
fun paged(req: Req, items: List<JsonElement>, defaultLimit: Int = 10): Res {
    val limit = (req.q("limit") ?: req.q("per_page") ?: req.q("pageSize") ?: req.q("size"))?.toIntOrNull()?.takeIf { it > 0 } ?: defaultLimit
    val nextId = req.q("next_id")?.toIntOrNull()
    val from = if (nextId != null && nextId > 0) {
        items.indexOfFirst { it.isJsonObject && it.asJsonObject.get("id")?.asString == nextId.toString() } + 1
    } else ((req.q("page") ?: req.q("current_page") ?: req.q("currentPage"))?.toIntOrNull()?.coerceAtLeast(1) ?: 1).minus(1) * limit
    val page = items.drop(from).take(limit)
    val pagination = JsonObject().apply {
        addProperty("limit", limit)
        addProperty("page", from / limit + 1)
        // next_id on every non-empty page, the last one's too: the feed adds a page only with one and ends its paging on an empty page
        (page.lastOrNull() as? JsonObject)?.get("id")?.let { add("next_id", it) }
        addProperty("total_page", (items.size + limit - 1) / limit)
        addProperty("total", items.size)
    }
    return ok(JsonArray().apply { page.forEach(::add) }, pagination)
}

/** Items whose text fields hold the search words of [words] (case-insensitive); all items when blank. */
fun search(items: List<JsonObject>, words: String?, vararg fields: String): List<JsonObject> {
    if (words.isNullOrBlank()) return items
    val w = words.lowercase()
    return items.filter { o -> fields.any { f -> o.get(f)?.takeIf { it.isJsonPrimitive }?.asString?.lowercase()?.contains(w) == true } }
}

/** Items whose [field] equals [value] (when given). */
fun where(items: List<JsonObject>, field: String, value: String?): List<JsonObject> =
    if (value.isNullOrEmpty()) items else items.filter { it.get(field)?.takeIf { e -> e.isJsonPrimitive }?.asString == value }

fun arr(items: Collection<JsonElement>) = JsonArray().apply { items.forEach(::add) }
fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
    pairs.forEach { (k, v) ->
        when (v) {
            null -> add(k, JsonNull.INSTANCE)
            is JsonElement -> add(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            else -> addProperty(k, v.toString())
        }
    }
}

fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.int(name: String): Int = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 0
fun JsonObject.bump(name: String, by: Int) = addProperty(name, (int(name) + by).coerceAtLeast(0))
fun now(plusMinutes: Long = 0): String =
    java.time.LocalDateTime.now().plusMinutes(plusMinutes).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** Routes: method + path pattern ({name} segments), optionally for one host only. */
object Router {
    private class Route(val method: String, val host: String?, val regex: Regex, val names: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun on(method: String, path: String, host: String? = null, handler: Handler) {
        val names = Regex("\\{([^}]+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex.escape(path.trimEnd('/')).replace(Regex("\\{[^}]+}"), "\\\\E([^/]+)\\\\Q")
        routes += Route(method, host, Regex(pattern), names, handler)
    }

    fun get(path: String, host: String? = null, h: Handler) = on("GET", path, host, h)
    fun post(path: String, host: String? = null, h: Handler) = on("POST", path, host, h)
    fun put(path: String, host: String? = null, h: Handler) = on("PUT", path, host, h)
    fun patch(path: String, host: String? = null, h: Handler) = on("PATCH", path, host, h)
    fun delete(path: String, host: String? = null, h: Handler) = on("DELETE", path, host, h)

    fun dispatch(req: Req): Res {
        val path = req.path.trimEnd('/').ifEmpty { "/" }
        // a route for this host first, then one for any host
        val candidates = routes.filter { it.method == req.method && (it.host == null || req.host.startsWith(it.host)) }
            .sortedBy { if (it.host == null) 1 else 0 }
        for (r in candidates) {
            val m = r.regex.matchEntire(path) ?: continue
            req.params = r.names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
            return nested(req, r.handler(req))
        }
        return fail(404, "No endpoint ${req.method} ${req.path}")
    }

    /** The talk (comm, less its reports) and Try & Review services answer with data and pagination also inside "payload". */
    private fun nested(req: Req, res: Res): Res {
        val comm = req.path.matches(Regex("/app/v[123]/comm/.*")) && !req.path.endsWith("/report")
        if (!(comm || req.host.startsWith("giveaway."))) return res
        val body = res.body.asJsonObject
        // the top-level copies stay: some of their mappers read data inside payload but pagination outside
        body.add("payload", JsonObject().apply {
            listOf("data", "pagination", "error_data").forEach { k -> body.get(k)?.let { add(k, it) } }
        })
        return res
    }
}

object StubServer {
    private var server: HttpsServer? = null
    private var routed = false
    private val home = File(System.getProperty("stubserver.home", "stubs/stubserver"))
    private val keyStore = File(System.getProperty("stubserver.keystore", "target/stubserver/server.p12"))
    private const val PASSWORD = "stubserver"

    /**
     * Starts the server once; the store starts from seed.json. Does nothing while a stub server already
     * answers on this machine (this class loader's, another Robolectric sandbox's or another process's).
     */
    @JvmStatic
    @Synchronized
    fun start(port: Int = Integer.getInteger("stubserver.port", 443)) {
        if (server != null || call("GET", "ping") != null) return
        Store.load(File(home, "seed.json"))
        if (!routed) {
            routed = true
            Routes.install()
            Router.get("/__stub/ping", "localhost") { ok(obj("stubserver" to true)) }
            Router.get("/__stub/otp", "localhost") { req -> Store.codes[req.q("auth_name")]?.let { ok(JsonPrimitive(it)) } ?: notFound("Code") }
            Router.post("/__stub/reset", "localhost") { Store.load(File(home, "seed.json")); ok() }
        }
        val ks = KeyStore.getInstance("PKCS12").apply { FileInputStream(keyStore).use { load(it, PASSWORD.toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, PASSWORD.toCharArray()) }
        val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        server = HttpsServer.create(InetSocketAddress(java.net.InetAddress.getByName("localhost"), port), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            createContext("/") { ex -> handle(ex) }
            executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stubserver").apply { isDaemon = true } }
            start()
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The one-time code last sent to [authName] (what the user would read from the SMS or e-mail). */
    @JvmStatic
    fun otp(authName: String): String? =
        if (server != null) synchronized(Store) { Store.codes[authName] }
        else call("GET", "otp?auth_name=" + java.net.URLEncoder.encode(authName, "UTF-8"))?.asString

    /** Back to the seed data: accounts, sessions and everything sent are dropped. */
    @JvmStatic
    fun reset() {
        if (server != null) synchronized(Store) { Store.load(File(home, "seed.json")) } else call("POST", "reset")
    }

    /** A call to the running server's own endpoints (https://localhost/__stub/...); its data, or null. */
    private fun call(method: String, what: String): JsonElement? = try {
        val c = java.net.URI("https://localhost/__stub/$what").toURL().openConnection() as javax.net.ssl.HttpsURLConnection
        c.requestMethod = method
        c.connectTimeout = 1000
        c.readTimeout = 5000
        if (c.responseCode != 200) null else JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.get("data")
    } catch (e: java.io.IOException) {
        null
    }

    private fun handle(ex: HttpExchange) {
        val res = try {
            val req = Req(
                ex.requestMethod.uppercase(),
                (ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':'),
                ex.requestURI.rawPath,
                parseQuery(ex.requestURI.rawQuery),
                ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") },
                ex.requestBody.readBytes().toString(Charsets.UTF_8),
                ex.requestHeaders.getFirst("Content-Type") ?: "",
            )
            synchronized(Store) { Router.dispatch(req) }
        } catch (e: Exception) {
            e.printStackTrace()
            fail(500, e.toString())
        }
        val bytes = (res.html ?: res.body.toString()).toByteArray()
        ex.responseHeaders.add("Content-Type", if (res.html != null) res.type else "application/json; charset=utf-8")
        ex.sendResponseHeaders(res.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        if (System.getProperty("stubserver.log") != null) println("${ex.requestMethod} ${ex.requestURI} -> ${res.status}")
    }
}

/** Runs the server until the process is stopped. */
fun main() {
    System.setProperty("stubserver.log", "true")
    StubServer.start()
    println("stub server on https://127.0.0.1:" + Integer.getInteger("stubserver.port", 443))
    Thread.currentThread().join()
}
