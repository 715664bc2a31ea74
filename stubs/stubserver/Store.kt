// Stand-in backend's memory: the seed data plus everything the app sent since start.
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import java.util.Base64

object Store {
    private val collections = mutableMapOf<String, MutableList<JsonObject>>()
    private var seq = 100000

    /** token -> account id */
    val sessions = mutableMapOf<String, Int>()

    /** auth name (e-mail or phone) -> last one-time code sent */
    val codes = mutableMapOf<String, String>()

    /** auth names whose code was verified */
    val verified = mutableSetOf<String>()

    /** text key -> string set of the remote string/image texts */
    var texts = JsonObject()

    private var privateKeyText: String? = null

    fun load(seed: File) {
        collections.clear(); sessions.clear(); codes.clear(); verified.clear()
        val root = JsonParser.parseString(seed.readText()).asJsonObject
        root.entrySet().forEach { (name, value) ->
            if (value.isJsonArray) collections[name] = value.asJsonArray.map { it.asJsonObject }.toMutableList()
            else if (name == "texts") texts = value.asJsonObject
        }
        privateKeyText = File(seed.parentFile, "auth-key.pem").takeIf { it.exists() }?.readText()
    }

    fun nextId(): Int = ++seq

    fun all(name: String): MutableList<JsonObject> = collections.getOrPut(name) { mutableListOf() }

    fun find(name: String, id: String?): JsonObject? =
        all(name).firstOrNull { it.str("id") == id || (id != null && (it.str("slug") == id || it.str("title_slug") == id)) }

    /** Adds [item] to [name] with a new id and the time; newest first. */
    fun add(name: String, item: JsonObject): JsonObject {
        if (!item.has("id")) item.addProperty("id", nextId())
        if (!item.has("created_at")) item.addProperty("created_at", now())
        all(name).add(0, item)
        return item
    }

    fun remove(name: String, id: String?): Boolean = all(name).removeIf { it.str("id") == id }

    fun userById(id: Int): JsonObject? = all("users").firstOrNull { it.int("id") == id }

    fun userByAuthName(authName: String?): JsonObject? = authName?.lowercase()?.let { n ->
        all("users").firstOrNull { u ->
            listOf("email", "phone_no", "username").any { u.str(it)?.lowercase() == n } || u.str("phone_no")?.let(::phone62) == n
        }
    }

    /** A local number (08...) in the international 62... form the app sends. */
    private fun phone62(number: String): String = if (number.startsWith("0")) "62" + number.drop(1) else number

    fun newSession(user: JsonObject): String {
        val token = java.util.UUID.randomUUID().toString().replace("-", "")
        sessions[token] = user.int("id")
        return token
    }

    /** A user's public card (the "user" object in posts, reviews, talks). */
    fun card(user: JsonObject?): JsonObject = obj(
        "id" to user?.int("id"), "user_id" to user?.int("id"), "username" to user?.str("username"),
        "fullname" to user?.str("fullname"), "picture" to user?.get("picture"), "level" to user?.str("level"),
    )

    /**
     * Reads AuthRequest.data: hex of RSA-OAEP(SHA-512) over JSON, under the key pair whose private half
     * is auth-key.pem (the app's public key must be its match). Null when it can't be read.
     */
    /**
     * Reads the article web view's path: base64 of AES/CBC over "user||token||slug" (or the bare slug for a
     * guest), under the key and IV in article-key (the app's article secret key and IV must be these).
     */
    fun decryptArticle(data: String): String? = runCatching {
        val (key, iv) = File(System.getProperty("stubserver.home", "stubs/stubserver"), "article-key").readLines()
        Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.DECRYPT_MODE, javax.crypto.spec.SecretKeySpec(key.toByteArray(), "AES"), javax.crypto.spec.IvParameterSpec(iv.toByteArray()))
            String(doFinal(Base64.getDecoder().decode(data)))
        }
    }.getOrNull()

    fun decrypt(hex: String?): JsonObject? {
        val pem = privateKeyText ?: return null
        if (hex.isNullOrEmpty()) return null
        val key = KeyFactory.getInstance("RSA").generatePrivate(
            PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString("")))
        )
        val bytes = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        for (mgf in listOf(MGF1ParameterSpec.SHA512, MGF1ParameterSpec.SHA1)) {
            val text = runCatching {
                Cipher.getInstance("RSA/ECB/OAEPPadding").run {
                    init(Cipher.DECRYPT_MODE, key, OAEPParameterSpec("SHA-512", "MGF1", mgf, PSource.PSpecified.DEFAULT))
                    String(doFinal(bytes))
                }
            }.getOrNull() ?: continue
            return runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
        }
        return null
    }
}
